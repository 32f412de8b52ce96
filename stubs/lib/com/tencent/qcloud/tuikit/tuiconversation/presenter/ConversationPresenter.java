package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TUIKit (not served): holds the conversation list in memory, pinned ones first.
 * Without the IM cloud the list starts empty and nothing adds to it.
 */
public class ConversationPresenter {

    private static final String MODULE = "TUIConversation";
    private static final int ERR_NOT_FOUND = -1;

    private final List<ConversationInfo> conversations = new ArrayList<>();

    public void setConversationListener() {
        // no IM cloud here, so no conversation changes will ever be reported
    }

    /** The live list, for ConversationLayout to show. */
    public List<ConversationInfo> getConversations() {
        return conversations;
    }

    /** Pins the conversation, or unpins it if it is pinned. */
    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        if (!conversations.contains(info)) {
            if (callback != null) {
                callback.onError(MODULE, ERR_NOT_FOUND, "conversation not in the list");
            }
            return;
        }
        info.setTop(!info.isTop());
        // a stable sort: pinned rows first, otherwise the order is kept
        Collections.sort(conversations, (a, b) -> Boolean.compare(b.isTop(), a.isTop()));
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void deleteConversation(ConversationInfo info) {
        conversations.remove(info);
    }
}
