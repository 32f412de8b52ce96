package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK: one page of a group's member list. */
public class V2TIMGroupMemberInfoResult {

    private final long nextSeq;
    private final List<V2TIMGroupMemberFullInfo> members;

    V2TIMGroupMemberInfoResult(long nextSeq, List<V2TIMGroupMemberFullInfo> members) {
        this.nextSeq = nextSeq;
        this.members = members;
    }

    public long getNextSeq() {
        return nextSeq;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return members;
    }
}
