/*
 * Posts seven text fields, including both member_id and mid, and parses the reply into an empty
 * Data object. The parsed result therefore carries no reply values.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Xapi/sjbm")
public class YuyueAddApi extends BaseAsyPost1 {


    public String phone;
    public String address;
    public String name;
    public String member_id;
    public String vid;
    public String content;
    public String mid;

    /**
     * Seven String parameters in a row; the order phone, address, name, member_id, vid, content,
     * mid must be kept exactly, because mismatched arguments still compile.
     */
    public YuyueAddApi(String phone, String address, String name, String member_id, String vid,String content,String mid, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.phone = phone;
        this.address = address;
        this.name = name;
        this.member_id = member_id;
        this.vid = vid;
        this.content = content;
        this.mid = mid;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {
    }

}
