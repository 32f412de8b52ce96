/*
 * Requests the full goods category list and parses the response into HomeClassListApi.Fenlei,
 * reusing that type's shape. The constructor only hands the callback to BaseAsyPost1, and
 * parserData turns the JSONObject back into text for Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 全部商品分类（礼品 / 耗材 / 其他），结构同 HomeClassListApi.Fenlei
 */
@HttpInlet("newapi/cstype")
public class HomeCstypListApi extends BaseAsyPost1<HomeClassListApi.Fenlei> {

    public HomeCstypListApi(AsyCallBack<HomeClassListApi.Fenlei> callBack) {
        super(callBack);
    }

    @Override
    protected HomeClassListApi.Fenlei parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), HomeClassListApi.Fenlei.class);
    }
}
