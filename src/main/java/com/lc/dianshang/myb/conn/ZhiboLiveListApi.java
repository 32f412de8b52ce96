/*
 * Requests one page of vzcon/zlist_new, filtered by fields a caller sets plus an area_name read
 * from Hawk when the object is built. parserData maps the reply into Data, with a paged VideoBean
 * list under zlist and a CheckBean list under vztype.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("vzcon/zlist_new")
public class ZhiboLiveListApi extends BaseAsyPost1<ZhiboLiveListApi.Data> {
    /**
     * page is an int and starts at 0 unless set.
     */
    public int page;
    public String pid;
    public String type;
    public String mid;
    /**
     * Read once per instance from the Hawk key title_city. The concatenation turns a null value
     * into the text "null", and an existing instance doesn't see a city changed later.
     */
    public String area_name = "" + Hawk.get("title_city");
    public String title;
    public String lng1;
    public String lat1;

    public ZhiboLiveListApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public int status;
        public DataX data;
        public String msg;

        public class DataX {

            public Result zlist;
            public List<CheckBean> vztype;

            public class Result {

                public int total;
                public int per_page;
                public int current_page;
                public int last_page;
                public List<VideoBean> data;

            }
        }


    }

}
