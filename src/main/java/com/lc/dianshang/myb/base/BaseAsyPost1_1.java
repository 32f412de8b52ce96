/*
 * Treats every reply as success, so onSuccess also gets non-1 statuses and parserData runs on
 * failure replies too.
 */
package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * 任何 status 都回调 onSuccess，由调用方自己读 status 和 msg
 */
public abstract class BaseAsyPost1_1<T> extends BaseAsyPost<T> {

    public BaseAsyPost1_1(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected boolean isSuccess(JSONObject jo) {
        return true;
    }
}
