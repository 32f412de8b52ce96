/*
 * Parses the whole reply, status and msg included, into T, and finds T from the subclass's generic
 * superclass.
 */
package com.lc.dianshang.myb.base;

import com.fenrilio.helper.http.AsyCallBack;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用 Gson 把整个返回解析成泛型参数 T 的类
 */
public abstract class BaseGsonPost<T> extends BaseAsyPost<T> {

    public BaseGsonPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected T parserData(JSONObject jo) throws Exception {
        Type type = getClass().getGenericSuperclass();
        // Climbs to the first parameterized superclass; for X extends BaseGsonPostForm<Foo> that
        // is BaseGsonPostForm<Foo>, and argument 0 gives Foo.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return new Gson().fromJson(jo.toString(), ((ParameterizedType) type).getActualTypeArguments()[0]);
    }
}
