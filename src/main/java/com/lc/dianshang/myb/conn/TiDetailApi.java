/*
 * Requests a page of the merchant's income details or withdrawal records, chosen by type and
 * optionally filtered by order number and status. The member id is not a constructor argument; it
 * is read from Hawk when the object is built, while page, filters and type come from the
 * constructor. The reply reaches the callback as RespBean and nests data twice before the paging
 * counters and rows, so the rows are reached through getData().getData().getData(). Each row keeps
 * its status as text under the Java name statusX.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.annotations.SerializedName;
import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 商家--收益明细（type 1）/ 提现记录（type 2）
 */
@HttpInlet("newapi/tidetail")
public class TiDetailApi extends BaseGsonPost<TiDetailApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * Page number as text, such as "1".
     */
    public String page;
    public String order_number;// 按订单号筛选，"" 为不筛选
    public String status;// 收益：1 已到账，2 未到账，"" 为全部
    public String type;// 1 收益明细，2 提现记录

    /**
     * member_id is not among the arguments; page, order_number, status and type are all Strings in
     * that order, so a swapped argument still compiles.
     */
    public TiDetailApi(AsyCallBack<TiDetailApi.RespBean> callBack, String page, String order_number, String status, String type) {
        // Field initialisers run right after this call returns, so member_id is filled from Hawk
        // only after the base constructor has finished; during super(callBack) it is still null.
        super(callBack);
        this.page = page;
        this.order_number = order_number;
        this.status = status;
        this.type = type;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * The outer data holds another data, which holds the page itself; if either level is
         * missing, the chain stops at null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private InnerDataBean data;

            public InnerDataBean getData() {
                return data;
            }

            public void setData(InnerDataBean data) {
                this.data = data;
            }

            /**
             * current_page and last_page are strings that callers pass to Integer.parseInt, so
             * they must hold whole numbers (a JSON number also fills them).
             */
            public static class InnerDataBean {

                private String current_page;
                private String last_page;
                /**
                 * The same row class serves both record types, so any field a reply leaves out
                 * stays null in that row.
                 */
                private List<ListDataBean> data;

                public String getCurrent_page() {
                    return current_page;
                }

                public void setCurrent_page(String current_page) {
                    this.current_page = current_page;
                }

                public String getLast_page() {
                    return last_page;
                }

                public void setLast_page(String last_page) {
                    this.last_page = last_page;
                }

                public List<ListDataBean> getData() {
                    return data;
                }

                public void setData(List<ListDataBean> data) {
                    this.data = data;
                }

                public static class ListDataBean {

                    /**
                     * A plain string here, unlike the object-shaped create_time in StudyDetApi, so
                     * the two cannot share a class.
                     */
                    private String create_time;
                    private String order_number;
                    private String balance;
                    private String price;
                    private String title;
                    /**
                     * Compared as text: income "1" = 已到账; withdrawal "1" = 审核通过,
                     * "2" = 审核拒绝, anything else = 审核中.
                     */
                    @SerializedName("status")
                    private String statusX;

                    public String getCreate_time() {
                        return create_time;
                    }

                    public void setCreate_time(String create_time) {
                        this.create_time = create_time;
                    }

                    public String getOrder_number() {
                        return order_number;
                    }

                    public void setOrder_number(String order_number) {
                        this.order_number = order_number;
                    }

                    public String getBalance() {
                        return balance;
                    }

                    public void setBalance(String balance) {
                        this.balance = balance;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * The JSON key stays "status" through the annotation, so renaming this field
                     * or its accessors does not change parsing, whereas renaming any other field
                     * here does.
                     */
                    public String getStatusX() {
                        return statusX;
                    }

                    public void setStatusX(String statusX) {
                        this.statusX = statusX;
                    }
                }
            }
        }
    }
}
