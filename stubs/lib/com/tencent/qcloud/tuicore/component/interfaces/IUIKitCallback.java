package com.tencent.qcloud.tuicore.component.interfaces;

/**
 * Stand-in for TUIKit (not served): the result of a TUIKit operation.
 */
public interface IUIKitCallback<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
