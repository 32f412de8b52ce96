package com.tencent.imsdk.v2;

/**
 * Stand-in for the Tencent IM SDK: the SDK's connection listener. The stand-in service calls
 * onKickedOffline when the same user ID logs in from another client; it keeps no signature
 * expiry, so onUserSigExpired is never called by it.
 */
public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
