/*
 * Requests one order's detail for the stored user and describes the reply. The constructor reads
 * the current user id from Hawk storage and takes the order number, filling the two public request
 * fields, then hands the callback to BaseGsonPost. The base class's type argument ties the reply
 * to RespBean. RespBean wraps one DataBean, which holds order-level values plus three nested
 * shapes: the shop (ShopIdBean), a timing object (CreateTimeBean) and a list of line items
 * (GoodsBean). The beans only hold state: Gson fills their private fields by name, so the getters
 * and setters play no part in parsing.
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
 * The annotation fixes the server path for every instance; changing it changes the endpoint for
 * all callers.
 */
@HttpInlet("newapi/order_view")
public class StoreOrderViewApi extends BaseGsonPost<StoreOrderViewApi.RespBean> {
    /**
     * Set in the constructor from storage rather than from a parameter, so reassigning this public
     * field afterwards is the only way to query for another user.
     */
    public String member_id;
    /**
     * Copied from the constructor unchanged; nothing here checks it for null or empty text.
     */
    public String order_number;

    /**
     * The callback comes first and the order number second, unlike the callback-last constructors
     * of the BaseAsyPost1 requests.
     */
    public StoreOrderViewApi(AsyCallBack<StoreOrderViewApi.RespBean> callBack, String order_number) {
        super(callBack);
        // Hawk.get returns whatever is stored under "uid", or null if nothing is, and
        // concatenating with "" turns it into text. A stored 42 becomes "42", and a missing entry
        // becomes the four-character string "null".
        member_id = Hawk.get("uid") + "";
        this.order_number = order_number;
    }

    /**
     * Reply root; beyond what BaseRespBean declares, it adds only the data object.
     */
    public static class RespBean extends BaseRespBean {

        /**
         * No initializer, so getData() returns null for a reply that lacks the "data" key.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * One order; each field name must match its JSON key exactly, except statusX, so renaming
         * a field silently stops it from being filled.
         */
        public static class DataBean {

            /**
             * id and the other int fields accept a JSON number or a numeric string such as "7".
             * Non-numeric text, or a value above 2147483647, makes parsing fail, and a missing key
             * leaves 0.
             */
            private int id;
            /**
             * The shop_id key is read as an object into ShopIdBean; a plain number under that key
             * makes Gson fail with a type error instead of filling the field.
             */
            private ShopIdBean shop_id;
            private String address_name;
            private String address_phone;
            /**
             * create_time is likewise read as an object, not a number; the int value sits one
             * level down, in CreateTimeBean.create_time.
             */
            private CreateTimeBean create_time;
            /**
             * Maps the JSON key "status" onto statusX. Renaming statusX is harmless, but removing
             * the annotation would leave it at 0, because no key named statusX arrives.
             */
            @SerializedName("status")
            private int statusX;
            private String shop_order_number;
            private String order_number;
            /**
             * Filled from the pay_time key at this level, independently of the pay_time nested
             * inside create_time.
             */
            private String pay_time;
            private String way;
            /**
             * These and the other String fields accept either JSON strings or numbers; Gson keeps
             * a number such as 12.5 as the text "12.5", so any arithmetic needs parsing by the
             * caller.
             */
            private String ismoney;
            private String iscoin;
            private String coupon_price;
            private String shopcoinje;
            private String shopmoneyje;
            private String message;
            private String freight;
            private String shopsum;
            private String shopjsumf;
            private String address_area;
            private String address_site;
            private String goodstype;
            /**
             * No initializer, so goods is null rather than empty when the reply omits the key;
             * check for null before iterating.
             */
            private List<GoodsBean> goods;
            private String fh_time;

            public String getFh_time() {
                return fh_time;
            }

            public void setFh_time(String fh_time) {
                this.fh_time = fh_time;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public ShopIdBean getShop_id() {
                return shop_id;
            }

            public void setShop_id(ShopIdBean shop_id) {
                this.shop_id = shop_id;
            }

            public String getAddress_name() {
                return address_name;
            }

            public void setAddress_name(String address_name) {
                this.address_name = address_name;
            }

            public String getAddress_phone() {
                return address_phone;
            }

            public void setAddress_phone(String address_phone) {
                this.address_phone = address_phone;
            }

            public CreateTimeBean getCreate_time() {
                return create_time;
            }

            public void setCreate_time(CreateTimeBean create_time) {
                this.create_time = create_time;
            }

            /**
             * Returns the value read from the "status" key through the SerializedName mapping, or
             * 0 when that key is absent.
             */
            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getShop_order_number() {
                return shop_order_number;
            }

            public void setShop_order_number(String shop_order_number) {
                this.shop_order_number = shop_order_number;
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

            public String getWay() {
                return way;
            }

            public void setWay(String way) {
                this.way = way;
            }

            public String getIsmoney() {
                return ismoney;
            }

            public void setIsmoney(String ismoney) {
                this.ismoney = ismoney;
            }

            public String getIscoin() {
                return iscoin;
            }

            public void setIscoin(String iscoin) {
                this.iscoin = iscoin;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getShopcoinje() {
                return shopcoinje;
            }

            public void setShopcoinje(String shopcoinje) {
                this.shopcoinje = shopcoinje;
            }

            public String getShopmoneyje() {
                return shopmoneyje;
            }

            public void setShopmoneyje(String shopmoneyje) {
                this.shopmoneyje = shopmoneyje;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public String getShopsum() {
                return shopsum;
            }

            public void setShopsum(String shopsum) {
                this.shopsum = shopsum;
            }

            public String getShopjsumf() {
                return shopjsumf;
            }

            public void setShopjsumf(String shopjsumf) {
                this.shopjsumf = shopjsumf;
            }

            public String getAddress_area() {
                return address_area;
            }

            public void setAddress_area(String address_area) {
                this.address_area = address_area;
            }

            public String getAddress_site() {
                return address_site;
            }

            public void setAddress_site(String address_site) {
                this.address_site = address_site;
            }

            public String getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(String goodstype) {
                this.goodstype = goodstype;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * The shop this order belongs to; inside it, shop_id is a plain int, unlike the outer
             * key of the same name.
             */
            public static class ShopIdBean {

                private int shop_id;
                private String shop_title;
                private String shop_logo;
                private String shop_tel;
                private String shop_qq;
                private int shop_num;

                public int getShop_id() {
                    return shop_id;
                }

                public void setShop_id(int shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public void setShop_title(String shop_title) {
                    this.shop_title = shop_title;
                }

                public String getShop_logo() {
                    return shop_logo;
                }

                public void setShop_logo(String shop_logo) {
                    this.shop_logo = shop_logo;
                }

                public String getShop_tel() {
                    return shop_tel;
                }

                public void setShop_tel(String shop_tel) {
                    this.shop_tel = shop_tel;
                }

                public String getShop_qq() {
                    return shop_qq;
                }

                public void setShop_qq(String shop_qq) {
                    this.shop_qq = shop_qq;
                }

                public int getShop_num() {
                    return shop_num;
                }

                public void setShop_num(int shop_num) {
                    this.shop_num = shop_num;
                }
            }

            /**
             * The object found under create_time: a date text, its own pay_time, and a numeric
             * create_time.
             */
            public static class CreateTimeBean {

                private String date;
                private String pay_time;
                /**
                 * An int caps the value at 2147483647; a larger number in the reply makes parsing
                 * fail rather than wrap around.
                 */
                private int create_time;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public String getPay_time() {
                    return pay_time;
                }

                public void setPay_time(String pay_time) {
                    this.pay_time = pay_time;
                }

                public int getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(int create_time) {
                    this.create_time = create_time;
                }
            }

            /**
             * One line item; each element of the goods JSON array becomes one instance.
             */
            public static class GoodsBean {

                private int goods_id;
                private String attr;
                private int number;
                private String price;
                private String title;
                private String picUrl;
                /**
                 * Typed as Object, so Gson keeps whatever JSON arrives: an object becomes a map,
                 * an array a list, a number a Double, text a String, and null stays null. Check
                 * the runtime type before casting.
                 */
                private Object jianjie;
                /**
                 * An int here, while StoreRefundApi takes orderattid as a String, so a value
                 * carried from this bean into that request must be converted to text.
                 */
                private int orderattid;
                private String tuistatus;
                /**
                 * Shares its key name with DataBean.goodstype but is read per item, so items
                 * within one order can carry different values.
                 */
                private String goodstype;

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public String getAttr() {
                    return attr;
                }

                public void setAttr(String attr) {
                    this.attr = attr;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public Object getJianjie() {
                    return jianjie;
                }

                public void setJianjie(Object jianjie) {
                    this.jianjie = jianjie;
                }

                public int getOrderattid() {
                    return orderattid;
                }

                public void setOrderattid(int orderattid) {
                    this.orderattid = orderattid;
                }

                public String getTuistatus() {
                    return tuistatus;
                }

                public void setTuistatus(String tuistatus) {
                    this.tuistatus = tuistatus;
                }

                public String getGoodstype() {
                    return goodstype;
                }

                public void setGoodstype(String goodstype) {
                    this.goodstype = goodstype;
                }
            }
        }
    }
}
