/*
 * Posts a member id with price, name, phone and account, all as text, and parses the reply into an
 * empty Data object. The constructor copies its arguments as given, without checks, so any
 * formatting of price must happen before construction.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("member/ti")
public class StoreTixianApi extends BaseAsyPost1 {
    public String member_id;

    public String price;
    public String name;
    public String phone;
    public String account;

    public StoreTixianApi(String member_id, String price, String name, String phone, String account, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.member_id = member_id;

        this.price = price;
        this.name = name;
        this.phone = phone;
        this.account = account;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {
    }
}
