package cn.sharesdk.framework;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): hands out a Platform for
 * a platform name. No platform client can be reached here.
 */
public class ShareSDK {

    private ShareSDK() {
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
