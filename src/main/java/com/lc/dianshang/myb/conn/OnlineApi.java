package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.UserBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 直播间在线观众
 */
@HttpInlet("vzcon/online")
public class OnlineApi extends BaseAsyPost1<OnlineApi.Data> {

    public String id;// 直播间id（zid）

    public OnlineApi(String id, AsyCallBack<OnlineApi.Data> callBack) {
        super(callBack);
        this.id = id;
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    public class Data {

        public String msg;
        public int status;
        public DataX data;

        public class DataX {

            public Glist glist;

            /**
             * total is the audience count shown as "N人"; data is iterated without a null check,
             * so it must be present (may be empty).
             */
            public class Glist {

                public int total;
                public List<Item> data;

                /**
                 * Entries whose mid is null are skipped by the callers.
                 */
                public class Item {

                    public UserBean mid;
                }
            }
        }
    }
}
