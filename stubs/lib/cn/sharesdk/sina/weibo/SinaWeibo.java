package cn.sharesdk.sina.weibo;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the name of the SinaWeibo
 * platform, for ShareSDK.getPlatform().
 */
public final class SinaWeibo {

    public static final String NAME = "SinaWeibo";

    private SinaWeibo() {
    }
}
