package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

/**
 * Stand-in for TUIKit (not served): starts, logs in and logs out the app's IM client
 * (V2TIMManager.getInstance(), itself a stand-in over the in-memory IM service).
 */
public class TUILogin {

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, callback);
    }

    public static void logout(V2TIMCallback callback) {
        V2TIMManager.getInstance().logout(callback);
    }
}
