package cn.sharesdk.framework;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the signed-in account of
 * a Platform. Nobody is ever signed in here, so there is no user id.
 */
public class PlatformDb {

    public String getUserId() {
        return null;
    }
}
