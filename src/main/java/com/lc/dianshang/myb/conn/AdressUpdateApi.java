/*
 * Posts edits to an existing address to member/address_update; it sends the create request's
 * fields plus id, signed in the order address, area_id, area_info, code, id, member_id, name,
 * phone, status.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改收货地址
 */
@HttpInlet("member/address_update")
public class AdressUpdateApi extends BaseAsyPost1<AdressUpdateApi.Data> {

    /**
     * 地址 id
     */
    public String id;
    public String member_id;
    public String name;
    public String phone;
    /**
     * 省市区文字
     */
    public String area_info;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 1 设为默认，2 不是默认
     */
    public String status;
    /**
     * 邮编，调用方总是传 ""
     */
    public String code;
    /**
     * 省,市,区 的 id
     */
    public String area_id;

    /**
     * id comes first, then status before code; a null argument leaves that field out of both the
     * request and the sign.
     */
    public AdressUpdateApi(String id, String member_id, String name, String phone, String area_info, String address,
                           String status, String code, String area_id, AsyCallBack<AdressUpdateApi.Data> callBack) {
        super(callBack);
        this.id = id;
        this.member_id = member_id;
        this.name = name;
        this.phone = phone;
        this.area_info = area_info;
        this.address = address;
        this.status = status;
        this.code = code;
        this.area_id = area_id;
    }

    /**
     * The caller shows the callback's msg and reads nothing from this object.
     */
    @Override
    protected Data parserData(JSONObject jo) {
        // Data has no fields, so Gson returns an empty object for any JSON object reply, and
        // success is told only by status.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
    }
}
