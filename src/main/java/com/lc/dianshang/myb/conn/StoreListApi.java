/*
 * Requests one page of the current member's shop orders, filtered by type and status, and reads
 * the reply into Data through Gson. member_id is filled from Hawk storage as the object is built,
 * while type, status and page come from the constructor. The reply nests a paging block whose rows
 * are DataBean orders. Each row implements MultiItemEntity and reports its own status as its item
 * type, so a multi-type list adapter can choose a row layout for each order state.
 */
package com.lc.dianshang.myb.conn;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的店铺的订单列表
 */
@HttpInlet("shop/order_list")
public class StoreListApi extends BaseAsyPost1<StoreListApi.Data> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * 调用方总是传 "1"（服务订单）
     */
    public String type;
    /**
     * "" 全部，2 待处理，3 已处理
     */
    public String status;
    /**
     * Page number as text, for example "1" for the first page.
     */
    public String page;

    /**
     * Takes no member id: the request always uses the uid stored in Hawk, not one the caller
     * chooses.
     */
    public StoreListApi(String type, String status, String page, AsyCallBack<StoreListApi.Data> callBack) {
        // Java runs the member_id initializer after this super call returns and before the
        // assignments below. While the base constructor runs, member_id is still null.
        super(callBack);
        this.type = type;
        this.status = status;
        this.page = page;
    }

    /**
     * Hands the reply text to Gson; a missing data key leaves getData() null.
     */
    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * Status of the call as a whole, separate from the order status inside each row.
         */
        private int status;
        private String msg;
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
             * More pages exist while current_page is below last_page; with 1 and 1 the list is
             * complete.
             */
            private int current_page;
            private int last_page;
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
             * 一个服务订单
             */
            public static class DataBean implements MultiItemEntity {

                /**
                 * 订单 id（标记已处理用）
                 */
                private int id;
                /**
                 * 2 待处理，3 已处理
                 */
                private int status;
                private String picUrl;
                private String order_number;
                /**
                 * 付款时间文字
                 */
                private String pay_time;
                /**
                 * 收货人 / 预约人
                 */
                private String address_name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }

                public String getPay_time() {
                    return pay_time;
                }

                public void setPay_time(String pay_time) {
                    this.pay_time = pay_time;
                }

                public String getAddress_name() {
                    return address_name;
                }

                public void setAddress_name(String address_name) {
                    this.address_name = address_name;
                }

                /**
                 * 行布局按状态选：2 待处理，3 已处理
                 */
                @Override
                public int getItemType() {
                    // Returns the raw order status, so status 2 gives item type 2 and status 3
                    // gives item type 3. A row without status parses to 0 and so matches neither
                    // layout.
                    return status;
                }
            }
        }
    }
}
