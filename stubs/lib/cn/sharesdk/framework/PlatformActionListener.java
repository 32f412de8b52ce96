package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Plain stand-in for ShareSDK (an outside sign-in and sharing service): the result of a share or
 * sign-in action of a Platform.
 */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
