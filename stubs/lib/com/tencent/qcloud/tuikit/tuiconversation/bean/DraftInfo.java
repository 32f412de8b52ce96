package com.tencent.qcloud.tuikit.tuiconversation.bean;

/**
 * Stand-in for TUIKit (not served): the unsent text of a conversation and when it was saved.
 */
public class DraftInfo {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTime() {
        return draftTime;
    }
}
