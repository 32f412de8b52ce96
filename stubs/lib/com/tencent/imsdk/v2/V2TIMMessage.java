package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: a sent group message (text or custom data). */
public class V2TIMMessage {

    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    final String msgID;
    final String sender;
    final String nickName;
    final String groupID;
    final String text;
    final byte[] customData;

    V2TIMMessage(String msgID, V2TIMGroupMemberInfo sender, String groupID, String text, byte[] customData) {
        this.msgID = msgID;
        this.sender = sender.userID;
        this.nickName = sender.nickName;
        this.groupID = groupID;
        this.text = text;
        this.customData = customData;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nickname when it was sent. */
    public String getNickName() {
        return nickName;
    }

    /** The text of a text message, null for a custom one. */
    public V2TIMTextElem getTextElem() {
        return text == null ? null : new V2TIMTextElem(text);
    }

    public String getGroupID() {
        return groupID;
    }
}
