package com.tencent.qcloud.tuicore;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.BaseConstants;
import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Stand-in for TUIKit (not served): IM login without the IM cloud or the native SDK. It keeps the
 * logged-in user id here; login succeeds when the user id and signature are non-empty. Callbacks
 * run on the main thread.
 */
public class TUILogin {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile String loginUser;

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            if (callback != null) {
                MAIN.post(() -> callback.onError(BaseConstants.ERR_INVALID_PARAMETERS,
                        "userId or userSig is empty"));
            }
            return;
        }
        loginUser = userId;
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    public static void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }
}
