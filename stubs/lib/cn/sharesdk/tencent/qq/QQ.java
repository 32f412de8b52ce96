package cn.sharesdk.tencent.qq;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the name of the QQ
 * platform, for ShareSDK.getPlatform().
 */
public final class QQ {

    public static final String NAME = "QQ";

    private QQ() {
    }
}
