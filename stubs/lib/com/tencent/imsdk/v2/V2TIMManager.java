package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Tencent IM SDK (its core is native and its cloud can't be had): a client of
 * the in-memory IM service of this process (IMService). getInstance() is the app's client;
 * {@code new V2TIMManager()} makes another client (a second device: a run's or a test's second
 * login for the same or another user). Callbacks and listeners run on the main thread.
 */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    public static final String GROUP_TYPE_WORK = "Work";
    public static final String GROUP_TYPE_PUBLIC = "Public";
    public static final String GROUP_TYPE_MEETING = "Meeting";
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager APP = new V2TIMManager();

    volatile String user;
    volatile V2TIMSDKListener sdkListener;
    volatile V2TIMGroupListener groupListener;
    final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);

    public static V2TIMManager getInstance() {
        return APP;
    }

    /** The group manager of the app's client. */
    public static V2TIMGroupManager getGroupManager() {
        return APP.groupManager;
    }

    /** Starts the client afresh (as a new process would): no session, no listeners but this one. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        IMService.logout(this, null);
        msgListeners.clear();
        groupListener = null;
        sdkListener = listener;
        return true;
    }

    /** Logs in; another client logged in as the same user is logged out (onKickedOffline). */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        IMService.login(this, userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        IMService.logout(this, callback);
    }

    public String getLoginUser() {
        return user;
    }

    public int getLoginStatus() {
        return user != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        IMService.setSelfInfo(this, info, callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) {
            msgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    /** Replaces the group listener set before. */
    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        IMService.createGroup(this, groupType, groupID, groupName, callback);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        IMService.joinGroup(this, groupID, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        IMService.quitGroup(this, groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        IMService.dismissGroup(this, groupID, callback);
    }

    /** Sends a one-to-one text message to userID. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return IMService.sendC2C(this, userID, text, callback);
    }

    /** The conversation manager of the app's client. */
    public static V2TIMConversationManager getConversationManager() {
        return APP.conversationManager;
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return IMService.send(this, groupID, text, null, callback);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return IMService.send(this, groupID, null, customData, callback);
    }
}
