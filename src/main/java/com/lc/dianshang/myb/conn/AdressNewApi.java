/*
 * Posts a new address to member/address_create and keeps only status and msg from the reply. All
 * eight public Strings are submitted and signed, sorted as address, area_id, area_info, code,
 * member_id, name, phone, status, and a null one is dropped from both.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 新增收货地址
 */
@HttpInlet("member/address_create")
public class AdressNewApi extends BaseAsyPost1<AdressNewApi.Data> {

    public String member_id;
    public String name;
    public String phone;
    /**
     * 省市区文字，如 "山西省太原市小店区"
     */
    public String area_info;
    /**
     * 详细地址
     */
    public String address;
    /**
     * 邮编，调用方总是传 ""
     */
    public String code;
    /**
     * 1 设为默认，2 不是默认
     */
    public String status;
    /**
     * 省,市,区 的 id，如 "14,1401,1405"
     */
    public String area_id;

    /**
     * Parameters follow field order, with code before status; AdressUpdateApi's constructor takes
     * status before code, and both are Strings, so a swap still compiles.
     */
    public AdressNewApi(String member_id, String name, String phone, String area_info, String address, String code,
                        String status, String area_id, AsyCallBack<AdressNewApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.name = name;
        this.phone = phone;
        this.area_info = area_info;
        this.address = address;
        this.code = code;
        this.status = status;
        this.area_id = area_id;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Keys other than status and msg, such as data, are ignored because Data declares only
        // those two.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        private int status;
        private String msg;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
