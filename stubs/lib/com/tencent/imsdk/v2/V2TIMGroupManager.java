package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: group queries of a client, answered by the stand-in service. */
public class V2TIMGroupManager {

    private final V2TIMManager client;

    V2TIMGroupManager(V2TIMManager client) {
        this.client = client;
    }

    /** All members that pass the filter, in one page (nextSeq 0). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        IMService.memberList(client, groupID, filter, callback);
    }
}
