/*
 * Keeps all IM state of the process in static maps guarded by LOCK, so every client (V2TIMManager)
 * sees the same logins, profiles, groups and one-to-one messages. Each entry method checks its
 * inputs and the caller's session under the lock, then changes the shared state. It then posts
 * callbacks, and events for the other group members, to the main thread through a new Handler.
 * signOut and leave expect the caller to hold the lock already, and a sign-out that leaves a live
 * room tells the remaining online members. Unlike the Tencent IM cloud, nothing here outlives the
 * process.
 */
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.BaseConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the Tencent IM cloud (it can't be had): an in-memory IM service shared by the
 * clients (V2TIMManager) of this process. It keeps who is logged in on which client (one client
 * per user ID), the users' profiles, one-to-one text messages (listed as each user's
 * conversations), and the groups with their members, and hands group messages
 * and group events to the other members' clients on the main thread. Live rooms (AVChatRoom)
 * hold only online members: logging out leaves them.
 */
final class IMService {

    private static final Object LOCK = new Object();
    private static final Map<String, V2TIMManager> online = new HashMap<>();
    private static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private static final Map<String, Group> groups = new HashMap<>();
    /** One-to-one messages in the order sent: {sender, receiver, message}. */
    private static final List<Object[]> c2c = new ArrayList<>();
    private static long seq;

    private static final class Group {
        final String type;
        final String owner;
        final Map<String, Long> members = new LinkedHashMap<>();

        Group(String type, String owner) {
            this.type = type;
            this.owner = owner;
        }
    }

    private IMService() {
    }

    static void login(V2TIMManager client, String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty userSig is accepted here, whereas the Tencent IM service checks the
        // signature against the app's key and rejects a bad one.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, BaseConstants.ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (LOCK) {
            if (!userID.equals(client.user)) {
                signOut(client);
            }
            V2TIMManager other = online.put(userID, client);
            client.user = userID;
            if (!profiles.containsKey(userID)) {
                V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
                profile.userID = userID;
                profiles.put(userID, profile);
            }
            if (other != null && other != client) {
                // The same user ID on another client: that client is logged out and told so.
                other.user = null;
                post(() -> {
                    V2TIMSDKListener listener = other.sdkListener;
                    if (listener != null) {
                        listener.onKickedOffline();
                    }
                });
            }
        }
        ok(callback);
    }

    static void logout(V2TIMManager client, V2TIMCallback callback) {
        synchronized (LOCK) {
            signOut(client);
        }
        ok(callback);
    }

    static void setSelfInfo(V2TIMManager client, V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (LOCK) {
            V2TIMUserFullInfo profile = client.user == null ? null : profiles.get(client.user);
            if (profile == null) {
                fail(callback, BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info.nickName != null) {
                profile.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                profile.faceUrl = info.faceUrl;
            }
        }
        ok(callback);
    }

    static void createGroup(V2TIMManager client, String type, String groupID, String name,
                            V2TIMValueCallback<String> callback) {
        String id;
        synchronized (LOCK) {
            String user = client.user;
            if (user == null) {
                fail(callback, BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            id = TextUtils.isEmpty(groupID) ? "@TGS#" + (++seq) : groupID;
            Group group = groups.get(id);
            if (group != null) {
                boolean own = user.equals(group.owner);
                fail(callback, own ? BaseConstants.ERR_SVR_GROUP_GROUPID_IN_USED_FOR_SUPER
                        : BaseConstants.ERR_SVR_GROUP_GROUPID_IN_USED, "group id in use");
                return;
            }
            // The name argument is not kept, unlike the real SDK, which stores it as the group's
            // name.
            group = new Group(type, user);
            group.members.put(user, System.currentTimeMillis() / 1000);
            groups.put(id, group);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(id));
        }
    }

    static void joinGroup(V2TIMManager client, String groupID, V2TIMCallback callback) {
        synchronized (LOCK) {
            Group group = group(client, groupID, callback, false);
            if (group == null) {
                return;
            }
            String user = client.user;
            if (group.members.containsKey(user)) {
                if (V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(group.type)) {
                    ok(callback);
                } else {
                    fail(callback, BaseConstants.ERR_SVR_GROUP_ALLREADY_MEMBER, "already a member");
                }
                return;
            }
            group.members.put(user, System.currentTimeMillis() / 1000);
            V2TIMGroupMemberInfo member = memberInfo(user);
            toOthers(group, client, c -> {
                V2TIMGroupListener listener = c.groupListener;
                if (listener != null) {
                    listener.onMemberEnter(groupID, new ArrayList<>(Collections.singletonList(member)));
                }
            });
        }
        ok(callback);
    }

    static void quitGroup(V2TIMManager client, String groupID, V2TIMCallback callback) {
        synchronized (LOCK) {
            Group group = group(client, groupID, callback, true);
            if (group == null) {
                return;
            }
            if (client.user.equals(group.owner) && !V2TIMManager.GROUP_TYPE_WORK.equals(group.type)) {
                fail(callback, BaseConstants.ERR_SVR_GROUP_SUPER_NOT_ALLOW_QUIT, "the owner can't quit");
                return;
            }
            leave(group, groupID, client.user);
        }
        ok(callback);
    }

    static void dismissGroup(V2TIMManager client, String groupID, V2TIMCallback callback) {
        synchronized (LOCK) {
            Group group = group(client, groupID, callback, false);
            if (group == null) {
                return;
            }
            if (!client.user.equals(group.owner)) {
                fail(callback, BaseConstants.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner can dismiss");
                return;
            }
            groups.remove(groupID);
            V2TIMGroupMemberInfo op = memberInfo(client.user);
            toOthers(group, client, c -> {
                V2TIMGroupListener listener = c.groupListener;
                if (listener != null) {
                    listener.onGroupDismissed(groupID, op);
                }
            });
        }
        ok(callback);
    }

    /** Sends a text (customData null) or custom message to the group's other members. */
    static String send(V2TIMManager client, String groupID, String text, byte[] customData,
                       V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (LOCK) {
            if (group(client, groupID, callback, true) == null) {
                return null;
            }
            V2TIMGroupMemberInfo sender = memberInfo(client.user);
            message = new V2TIMMessage("msg-" + (++seq), sender, groupID, text, customData);
            toOthers(groups.get(groupID), client, c -> {
                for (V2TIMSimpleMsgListener listener : c.msgListeners) {
                    if (customData == null) {
                        listener.onRecvGroupTextMessage(message.msgID, groupID, sender, text);
                    } else {
                        listener.onRecvGroupCustomMessage(message.msgID, groupID, sender, customData.clone());
                    }
                }
            });
        }
        if (callback != null) {
            post(() -> callback.onSuccess(message));
        }
        return message.msgID;
    }

    /** Keeps a one-to-one text message; both users find it in their conversation lists. */
    static String sendC2C(V2TIMManager client, String userID, String text, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message;
        synchronized (LOCK) {
            if (client.user == null) {
                fail(callback, BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return null;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(text)) {
                fail(callback, BaseConstants.ERR_INVALID_PARAMETERS, "userID or text is empty");
                return null;
            }
            message = new V2TIMMessage("msg-" + (++seq), memberInfo(client.user), null, text, null);
            // The message is only recorded for conversations(). Unlike the real SDK, the
            // receiver's onRecvC2CTextMessage listeners are not called.
            c2c.add(new Object[]{client.user, userID, message});
        }
        if (callback != null) {
            post(() -> callback.onSuccess(message));
        }
        return message.msgID;
    }

    /** The client's one-to-one conversations, the one with the newest message first. */
    static void conversations(V2TIMManager client, V2TIMValueCallback<V2TIMConversationResult> callback) {
        // Only one-to-one conversations are built, all in a single result. In the real SDK, the
        // conversation list also holds the user's group conversations.
        List<V2TIMConversation> list = new ArrayList<>();
        synchronized (LOCK) {
            if (client.user == null) {
                fail(callback, BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<String> peers = new ArrayList<>();
            for (int i = c2c.size() - 1; i >= 0; i--) {
                Object[] m = c2c.get(i);
                String peer = client.user.equals(m[0]) ? (String) m[1] : client.user.equals(m[1]) ? (String) m[0] : null;
                if (peer != null && !peers.contains(peer)) {
                    peers.add(peer);
                    V2TIMUserFullInfo profile = profiles.get(peer);
                    String name = profile == null || TextUtils.isEmpty(profile.nickName) ? peer : profile.nickName;
                    list.add(new V2TIMConversation(peer, name, (V2TIMMessage) m[2]));
                }
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(new V2TIMConversationResult(list)));
        }
    }

    static void memberList(V2TIMManager client, String groupID, int filter,
                           V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        synchronized (LOCK) {
            Group group = group(client, groupID, callback, false);
            if (group == null) {
                return;
            }
            for (Map.Entry<String, Long> e : group.members.entrySet()) {
                V2TIMGroupMemberFullInfo info = new V2TIMGroupMemberFullInfo();
                info.setProfile(e.getKey(), profiles.get(e.getKey()));
                info.role = e.getKey().equals(group.owner) ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER
                        : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
                info.joinTime = e.getValue();
                boolean owner = info.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
                if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL
                        || (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER && owner)
                        || (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON && !owner)) {
                    list.add(info);
                }
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(new V2TIMGroupMemberInfoResult(0, list)));
        }
    }

    /** The group for a call of a logged-in client (and a member, if asked); else answers the error. */
    private static Group group(V2TIMManager client, String groupID, Object callback, boolean member) {
        if (client.user == null) {
            fail(callback, BaseConstants.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        Group group = groupID == null ? null : groups.get(groupID);
        if (group == null) {
            fail(callback, BaseConstants.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        if (member && !group.members.containsKey(client.user)) {
            fail(callback, BaseConstants.ERR_SVR_GROUP_PERMISSION_DENY, "not a member of the group");
            return null;
        }
        return group;
    }

    // Under LOCK: the client's session ends; its user leaves the live rooms.
    private static void signOut(V2TIMManager client) {
        String user = client.user;
        if (user == null) {
            return;
        }
        client.user = null;
        online.remove(user, client);
        for (Iterator<Map.Entry<String, Group>> it = groups.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Group> e = it.next();
            if (V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(e.getValue().type) && e.getValue().members.containsKey(user)) {
                leave(e.getValue(), e.getKey(), user);
            }
        }
    }

    // Under LOCK.
    private static void leave(Group group, String groupID, String user) {
        group.members.remove(user);
        V2TIMGroupMemberInfo member = memberInfo(user);
        toOthers(group, null, c -> {
            V2TIMGroupListener listener = c.groupListener;
            if (listener != null) {
                listener.onMemberLeave(groupID, member);
            }
        });
    }

    private static V2TIMGroupMemberInfo memberInfo(String user) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.setProfile(user, profiles.get(user));
        return info;
    }

    // Under LOCK: runs the action on the main thread for each online member's client but one.
    private static void toOthers(Group group, V2TIMManager except, Consumer<V2TIMManager> action) {
        for (String member : group.members.keySet()) {
            V2TIMManager c = online.get(member);
            if (c != null && c != except) {
                post(() -> action.accept(c));
            }
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static void ok(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    private static void fail(Object callback, int code, String desc) {
        if (callback instanceof V2TIMCallback) {
            post(() -> ((V2TIMCallback) callback).onError(code, desc));
        } else if (callback instanceof V2TIMValueCallback) {
            post(() -> ((V2TIMValueCallback<?>) callback).onError(code, desc));
        }
    }
}
