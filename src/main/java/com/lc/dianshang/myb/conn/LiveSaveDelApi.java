/*
 * Asks the server to keep or drop a finished live room's replay, chosen by type, and maps the
 * reply's status and msg onto Data with Gson.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 直播结束--保存 / 删除回放
 */
@HttpInlet("vzcon/bchf")
public class LiveSaveDelApi extends BaseAsyPost1<LiveSaveDelApi.Data> {

    public String id;// 直播间id（zid）
    public String type;// 1 保存回放，2 删除回放

    public LiveSaveDelApi(String id, String type, AsyCallBack<LiveSaveDelApi.Data> callBack) {
        super(callBack);
        this.id = id;
        this.type = type;
    }

    @Override
    protected Data parserData(JSONObject jsonObject) {
        // Any other keys in the reply are ignored because Data declares only msg and status.
        return new Gson().fromJson(jsonObject.toString(), Data.class);
    }

    /**
     * Only status and msg are kept; the caller toasts the msg.
     */
    public class Data {

        public String msg;
        public int status;
    }
}
