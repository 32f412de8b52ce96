package com.tencent.imsdk.v2;

/** Stand-in for the Tencent IM SDK: the result of a call with a value. */
public interface V2TIMValueCallback<T> {

    void onError(int code, String desc);

    void onSuccess(T t);
}
