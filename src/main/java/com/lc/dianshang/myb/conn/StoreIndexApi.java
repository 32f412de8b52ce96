/*
 * Loads the merchant-centre view from newapi/sindex for the uid stored in Hawk. RespBean extends
 * BaseRespBean with a data block that splits into shop, describing the store, and shopsj, holding
 * order and payment figures. Every nested class is static, so Gson can build it without an outer
 * instance, and Gson fills the private fields directly, so the getters and setters serve callers
 * only.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.annotations.SerializedName;
import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家中心
 */
@HttpInlet("newapi/sindex")
public class StoreIndexApi extends BaseGsonPost<StoreIndexApi.RespBean> {

    /**
     * Read from Hawk when the request object is built; a missing uid becomes the text "null".
     */
    public String member_id = Hawk.get("uid") + "";

    public StoreIndexApi(AsyCallBack<StoreIndexApi.RespBean> callBack) {
        super(callBack);
    }


    public static class RespBean extends BaseRespBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Either child stays null when its key is missing from the reply, so callers check before
         * use.
         */
        public static class DataBean {
            private ShopBean shop;
            private ShopsjBean shopsj;

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public ShopsjBean getShopsj() {
                return shopsj;
            }

            public void setShopsj(ShopsjBean shopsj) {
                this.shopsj = shopsj;
            }

            public static class ShopBean {

                /**
                 * An int here, though the request sends member_id as a string. Gson accepts a
                 * quoted number but throws on non-numeric text.
                 */
                private int member_id;
                private String logo;
                private String title;
                /**
                 * Zero when the reply has no type key, the int default.
                 */
                private int type;
                /**
                 * Maps the JSON key status onto statusX; the field can be renamed freely, but
                 * changing the annotation value breaks the mapping.
                 */
                @SerializedName("status")
                private int statusX;

                public int getMember_id() {
                    return member_id;
                }

                public void setMember_id(int member_id) {
                    this.member_id = member_id;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                /**
                 * Returns 0 when the reply had no status key.
                 */
                public int getStatusX() {
                    return statusX;
                }

                public void setStatusX(int statusX) {
                    this.statusX = statusX;
                }
            }

            /**
             * Figures stay as strings: numbers sent by the server arrive as their text and must be
             * parsed before summing or comparing.
             */
            public static class ShopsjBean {

                private String ordernum;
                private String paysum;
                private String paycount;
                private String paymer;
                /**
                 * Also a string, so "0" and a missing key (null) differ and need separate checks.
                 */
                private String tuicount;

                public String getOrdernum() {
                    return ordernum;
                }

                public void setOrdernum(String ordernum) {
                    this.ordernum = ordernum;
                }

                public String getPaysum() {
                    return paysum;
                }

                public void setPaysum(String paysum) {
                    this.paysum = paysum;
                }

                public String getPaycount() {
                    return paycount;
                }

                public void setPaycount(String paycount) {
                    this.paycount = paycount;
                }

                public String getPaymer() {
                    return paymer;
                }

                public void setPaymer(String paymer) {
                    this.paymer = paymer;
                }

                public String getTuicount() {
                    return tuicount;
                }

                public void setTuicount(String tuicount) {
                    this.tuicount = tuicount;
                }
            }
        }
    }

}
