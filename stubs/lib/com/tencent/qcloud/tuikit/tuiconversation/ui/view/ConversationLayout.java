package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;

/**
 * Stand-in for TUIKit (not served): the conversation screen's view, a title bar above the
 * conversation list. initDefault() loads and shows the presenter's list; pinning and deleting
 * change that list and redraw it.
 */
public class ConversationLayout extends LinearLayout {

    private static final String MODULE = "TUIConversation";
    private static final int ERR_NO_PRESENTER = -1;

    private final ConversationTitleBar titleBar;
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new ConversationTitleBar(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Loads the presenter's list from the IM client and shows it; calling it again reloads it. */
    public void initDefault() {
        if (presenter == null) {
            conversationList.setConversations(new ArrayList<>());
            return;
        }
        presenter.loadConversation(() -> conversationList.setConversations(presenter.getConversations()));
    }

    public ConversationTitleBar getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Void> callback) {
        if (presenter == null) {
            if (callback != null) {
                callback.onError(MODULE, ERR_NO_PRESENTER, "no presenter set");
            }
            return;
        }
        presenter.setConversationTop(conversation, callback);
        conversationList.refresh();
    }

    public void deleteConversation(ConversationInfo conversation) {
        if (presenter != null) {
            presenter.deleteConversation(conversation);
            conversationList.refresh();
        }
    }

    public void clearConversationMessage(ConversationInfo conversation) {
        // no messages are kept here, so there is nothing to clear
    }
}
