/*
 * Submits a form to vzcon/kszb with a picture File plus title, id, parenTid and coordinates set by
 * the caller, and maps the reply into Data with Gson. skipSecret exempts picUrl by name and leaves
 * every other field to BaseAsyPostForm.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.lc.dianshang.myb.bean.ShopBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("vzcon/kszb")
public class ZhiboStartApi extends BaseAsyPostForm {
    public File picUrl;
    public String title;
    public String id;
    public String parenTid;
    public String lng;
    public String lat;


    public ZhiboStartApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Object parserData(JSONObject jsonObject) throws JSONException {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }

    // The picture file field is left out of the secret handling
    @Override
    protected boolean skipSecret(String name) {
        // The match against the field name is exact and case-sensitive, so renaming picUrl means
        // updating this string too.
        if (name.equals("picUrl")) {
            return true;
        }
        // Every other name keeps the base class decision.
        return super.skipSecret(name);
    }


    public class Data {

        public String msg;
        public int status;
        public DataX data;

        public class DataX {

            public ShopBean mid;
            public String id;
            public String vurl;
            public String title;
            public int livestate;
            public String tlurl;
            public String online;
            public String picUrl;
            public String roomnum;
            /**
             * livestate and type are ints in this reply, and roomnum and tlurl appear only here.
             */
            public int type;
        }
    }

}
