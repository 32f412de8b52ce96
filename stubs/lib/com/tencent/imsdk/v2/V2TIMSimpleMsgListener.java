package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: receives group messages, on the main thread. */
public abstract class V2TIMSimpleMsgListener {

    public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
    }

    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
