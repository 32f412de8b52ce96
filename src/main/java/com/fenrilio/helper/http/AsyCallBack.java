/*
 * Base callback whose hooks do nothing until a subclass overrides them. The extra-carrying
 * onSuccess and onFail forward to their shorter forms, so a subclass may override either form and
 * still receive each result.
 */
package com.fenrilio.helper.http;

/**
 * 请求回调，全部在主线程调用：onStart，然后 onSuccess 或 onFail，最后 onEnd
 */
public class AsyCallBack<T> {

    public void onStart(int what) throws Exception {
    }

    public void onSuccess(int what, String toast, int type, T t) throws Exception {
    }

    /**
     * extra 是服务器返回的整个 JSON
     */
    public void onSuccess(int what, String toast, int type, Object extra, T t) throws Exception {
        onSuccess(what, toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    /**
     * extra 是服务器返回的整个 JSON（网络错误时为 null）
     */
    public void onFail(String toast, int type, Object extra) throws Exception {
        onFail(toast, type);
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
