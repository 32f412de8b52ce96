package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: a one-to-one conversation with its newest message. */
public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    private final String userID;
    private final String showName;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(String userID, String showName, V2TIMMessage lastMessage) {
        this.userID = userID;
        this.showName = showName;
        this.lastMessage = lastMessage;
    }

    public String getConversationID() {
        return "c2c_" + userID;
    }

    public int getType() {
        return V2TIM_C2C;
    }

    public String getUserID() {
        return userID;
    }

    /** The peer's nickname, else its user ID. */
    public String getShowName() {
        return showName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
