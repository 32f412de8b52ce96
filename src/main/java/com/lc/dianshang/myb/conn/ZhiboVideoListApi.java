/*
 * Requests one page of vzcon/vlist with the same filter fields as the zlist_new request. The reply
 * is mapped into Data, whose DataX holds a paged VideoBean list under vzlist and a CheckBean list
 * under vztype.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

@HttpInlet("vzcon/vlist")
public class ZhiboVideoListApi extends BaseAsyPost1<ZhiboVideoListApi.Data> {

    public int page;
    public String pid;
    public String type;
    public String mid;
    /**
     * Unlike the zlist_new request, area_name has no default here and stays null unless the caller
     * sets it.
     */
    public String area_name;
    public String lng1;
    public String lat1;
    public String title;



    public ZhiboVideoListApi(AsyCallBack callBack) {
        super(callBack);
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        String json = jsonObject.toString();
        return new Gson().fromJson(json, Data.class);
    }


    public class Data {

        public String msg;
        public int status;
        public DataX data;

        public class DataX {

            /**
             * The page list is keyed vzlist in this reply, not zlist, so the two Result classes
             * can't be swapped.
             */
            public Result vzlist;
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
