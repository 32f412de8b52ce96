package cn.sharesdk.wechat.moments;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the name of the WechatMoments
 * platform, for ShareSDK.getPlatform().
 */
public final class WechatMoments {

    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
