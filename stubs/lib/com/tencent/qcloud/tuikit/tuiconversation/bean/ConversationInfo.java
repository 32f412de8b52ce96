package com.tencent.qcloud.tuikit.tuiconversation.bean;

/**
 * Stand-in for TUIKit (not served): one row of the conversation list, made from an IM
 * conversation; only the pinned state changes (ConversationPresenter sets it).
 */
public class ConversationInfo {

    private String id;
    private String title;
    private String iconPath;
    private boolean group;
    private String groupType;
    private boolean top;
    private DraftInfo draft;
    private String lastMessage;

    public ConversationInfo() {
    }

    /** A one-to-one conversation with a user, its title and the text of its newest message. */
    public ConversationInfo(String id, String title, String lastMessage) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconPath() {
        return iconPath;
    }

    public boolean isGroup() {
        return group;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public DraftInfo getDraft() {
        return draft;
    }
}
