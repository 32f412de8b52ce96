/*
 * Requests one page of a member's addresses from member/address and parses the entire reply with
 * Gson into Data. member_id and page are the only request fields; signed in sorted order,
 * member_id=7 and page=1 become member_id=7&page=1&key= plus the secret. Data mirrors the reply:
 * status and msg on top, and data holding the paging numbers and this page's rows.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 收货地址列表
 */
@HttpInlet("member/address")
public class AdressListApi extends BaseAsyPost1<AdressListApi.Data> {

    /**
     * Both are Strings; a null one is left out of the request and of sign.
     */
    public String member_id;
    public String page;

    public AdressListApi(String member_id, String page, AsyCallBack<AdressListApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.page = page;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Gson fills the private fields directly, without the setters; keys the reply lacks stay 0
        // or null.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * status and msg repeat what BaseAsyPost already passes as the callback's own arguments.
         */
        private int status;
        private String msg;
        /**
         * Null when the reply has no data key, so check it before reading paging numbers or rows.
         */
        private DataBeanX data;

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

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * 分页
         */
        public static class DataBeanX {

            /**
             * current_page and last_page stay 0 if the reply omits them.
             */
            private int current_page;
            private int last_page;
            /**
             * Null, not an empty list, when the paging object has no data key.
             */
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public void setLast_page(int last_page) {
                this.last_page = last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * 一条地址
             */
            public static class DataBean {

                /**
                 * An int here, while AdressDetApi and AdressUpdateApi take the id as a String, so
                 * it must be converted when passed on.
                 */
                private int id;
                private String name;
                private String phone;
                /**
                 * 省,市,区 的 id，如 "14,1401,1405"
                 */
                private String area_id;
                /**
                 * 省市区文字
                 */
                private String area_info;
                private String address;
                /**
                 * 1 默认地址，2 普通
                 */
                private int status;
                /**
                 * 邮编
                 */
                public String code;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getArea_id() {
                    return area_id;
                }

                public void setArea_id(String area_id) {
                    this.area_id = area_id;
                }

                public String getArea_info() {
                    return area_info;
                }

                public void setArea_info(String area_info) {
                    this.area_info = area_info;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                /**
                 * Returned as an int to compare with 1 for the default address, while the request
                 * classes send status as a String.
                 */
                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
