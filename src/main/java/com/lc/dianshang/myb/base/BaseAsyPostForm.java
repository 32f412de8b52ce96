/*
 * Turns on multipart mode: File fields go as file parts, and the file name, not its path, is
 * signed.
 */
package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;

/**
 * multipart 表单：File 字段作为文件提交
 */
public abstract class BaseAsyPostForm<T> extends BaseAsyPost<T> {

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected boolean isForm() {
        return true;
    }
}
