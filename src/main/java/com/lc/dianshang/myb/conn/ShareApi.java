/*
 * Fetches share content from member/share. type, id and mid come either from the first constructor
 * or are set on the object after the second, and the reply becomes Data with img, title, des and
 * url.
 */
package com.lc.dianshang.myb.conn;

import android.util.Log;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分享接口
 */
@HttpInlet("member/share")
public class ShareApi extends BaseAsyPost1 {
    public String id;
    public String type;
    public String mid;

    /**
     * Takes type before id, the reverse of the field order.
     */
    public ShareApi(String type, String id, String mid, AsyCallBack callBack) {
        super(callBack);
        this.id = id;
        this.type = type;
        this.mid = mid;
    }

    /**
     * Leaves id, type and mid null until the caller assigns them.
     */
    public ShareApi(AsyCallBack asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected Object parserData(JSONObject t) {
        // Logs the full raw reply at error level on every parse.
        Log.e("---yzm api:", t.toString());
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
        public String status;
        public String msg;
        public DataBean data;

        public class DataBean {
            public String img;
            public String title;
            public String des;
            public String url;
        }
    }
}
