package cn.sharesdk.wechat.friends;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the name of the Wechat
 * platform, for ShareSDK.getPlatform().
 */
public final class Wechat {

    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
