package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in for the Tencent IM SDK: one page of conversations (here always the last). */
public class V2TIMConversationResult {

    private final List<V2TIMConversation> list;

    V2TIMConversationResult(List<V2TIMConversation> list) {
        this.list = list;
    }

    public List<V2TIMConversation> getConversationList() {
        return list;
    }

    public long getNextSeq() {
        return 0;
    }

    public boolean isFinished() {
        return true;
    }
}
