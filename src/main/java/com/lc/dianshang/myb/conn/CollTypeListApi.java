/*
 * Fetches the categories of the member's collection, one per page, and maps them onto a list of
 * CheckBean with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.CheckBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的收藏的分类（每个分类一页）
 */
@HttpInlet("member/collect_type")
public class CollTypeListApi extends BaseAsyPost1<CollTypeListApi.Data> {

    /**
     * Only a callback is taken. This class declares no request fields.
     */
    public CollTypeListApi(AsyCallBack<CollTypeListApi.Data> callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Each call builds a new Gson from the reply's JSON text.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * An int here, unlike the string status in AreaApi.
         */
        public int status;
        public String msg;
        /**
         * 分类：id, title
         */
        public List<CheckBean> data;
    }
}
