package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for TUIKit (not served): the conversation list, loaded from the IM client's
 * one-to-one conversations (the in-memory IM stand-in), pinned ones first; pins are kept here.
 */
public class ConversationPresenter {

    private static final String MODULE = "TUIConversation";
    private static final int ERR_NOT_FOUND = -1;

    private final List<ConversationInfo> conversations = new ArrayList<>();

    public void setConversationListener() {
        // the list is read again each time it is shown (loadConversation)
    }

    /** Reloads the list from the IM client, keeping the pinned state, then runs done. */
    public void loadConversation(Runnable done) {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> loaded = new ArrayList<>();
                for (V2TIMConversation c : result.getConversationList()) {
                    ConversationInfo info = new ConversationInfo(c.getUserID(), c.getShowName(),
                            c.getLastMessage() == null || c.getLastMessage().getTextElem() == null ? "" : c.getLastMessage().getTextElem().getText());
                    for (ConversationInfo old : conversations) {
                        if (old.getId().equals(info.getId())) {
                            info.setTop(old.isTop());
                        }
                    }
                    loaded.add(info);
                }
                Collections.sort(loaded, (a, b) -> Boolean.compare(b.isTop(), a.isTop()));
                conversations.clear();
                conversations.addAll(loaded);
                done.run();
            }

            @Override
            public void onError(int code, String desc) {
                done.run();
            }
        });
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
