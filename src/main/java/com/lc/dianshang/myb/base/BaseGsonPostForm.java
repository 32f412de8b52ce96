/*
 * Same Gson parsing as its parent, with multipart mode on so File fields are sent as file parts.
 */
package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;

/**
 * multipart 表单版的 BaseGsonPost
 */
public abstract class BaseGsonPostForm<T> extends BaseGsonPost<T> {

    public BaseGsonPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected boolean isForm() {
        return true;
    }
}
