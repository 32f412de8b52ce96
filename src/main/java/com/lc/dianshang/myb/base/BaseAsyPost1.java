package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;

/**
 * 与 BaseAsyPost 相同：status 为 1 时成功
 */
public abstract class BaseAsyPost1<T> extends BaseAsyPost<T> {

    public BaseAsyPost1(AsyCallBack<T> callBack) {
        super(callBack);
    }
}
