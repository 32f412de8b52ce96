package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: the client's one-to-one conversations (see IMService). */
public class V2TIMConversationManager {

    private final V2TIMManager client;

    V2TIMConversationManager(V2TIMManager client) {
        this.client = client;
    }

    /** All conversations in one page (nextSeq and count are not needed for the short lists here). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        IMService.conversations(client, callback);
    }
}
