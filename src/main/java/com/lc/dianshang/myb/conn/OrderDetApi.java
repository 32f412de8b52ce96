/*
 * Loads the full detail of one shop order through "Shopping/order_detail", looked up by member id
 * and shop order number. parserData serialises the reply and lets Gson fill Data, a status and msg
 * wrapper around one DataBean. DataBean holds the delivery address, the money amounts, the payment
 * text, a create_time object, a shop object and a list of goods. Money amounts are all strings, so
 * they arrive formatted exactly as sent. The status, the goods type, the quantities and the ids
 * are ints that read 0 when their key is missing.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 订单详情（按店铺订单号）
 */
@HttpInlet("Shopping/order_detail")
public class OrderDetApi extends BaseAsyPost1<OrderDetApi.Data> {

    public String member_id;
    /**
     * 店铺订单号 shop_order_number
     */
    public String order_number;

    /**
     * Both values are stored unchanged; nothing here checks that order_number is non-empty.
     */
    public OrderDetApi(String member_id, String order_number, AsyCallBack<OrderDetApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.order_number = order_number;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // The JSONObject is turned back into text because Gson parses strings. Unknown keys are
        // skipped, and absent keys leave object fields null and ints 0.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * Result code of the reply itself, separate from DataBean.status, which is the state of
         * the order.
         */
        private int status;
        private String msg;
        /**
         * Null when the reply carries no data object, so it must be checked before any order field
         * is read.
         */
        private DataBean data;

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

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * 一个店铺订单
         */
        public static class DataBean {

            /**
             * 支付用的总订单号
             */
            public String order_number;
            /**
             * 订单状态，同 OrderListApi
             */
            private int status;
            /**
             * 1 服务，2 实物
             */
            private int goodstype;
            /**
             * Recipient name. Together with address_phone, address_area and address_site it forms
             * the delivery address, all held as plain text.
             */
            private String address_name;
            /**
             * A string, so leading zeros and separators in the number survive parsing.
             */
            private String address_phone;
            /**
             * 省市区文字
             */
            private String address_area;
            /**
             * 详细地址
             */
            private String address_site;
            /**
             * 美币抵扣金额
             */
            private String iscoin;
            /**
             * 红包抵扣金额
             */
            private String ismoney;
            /**
             * 优惠券金额
             */
            private String coupon_price;
            /**
             * 买家留言
             */
            private String message;
            /**
             * 商品合计
             */
            private String shopsum;
            /**
             * 运费
             */
            private String freight;
            /**
             * 实付
             */
            private String shopjsumf;
            /**
             * 付款时间文字
             */
            private String pay_time;
            /**
             * 支付方式文字
             */
            private String way;
            /**
             * create_time arrives as a JSON object, not a string. Its pay_time is a separate value
             * from the pay_time field of this class.
             */
            private CreateTime create_time;
            /**
             * Despite its name this is an object with the shop's details; the numeric id is
             * ShopIdBean.shop_id.
             */
            private ShopIdBean shop_id;
            /**
             * Null when the reply has no goods key; each entry is one line of the order.
             */
            private List<GoodsBean> goods;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getGoodstype() {
                return goodstype;
            }

            public void setGoodstype(int goodstype) {
                this.goodstype = goodstype;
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

            /**
             * Returns the amount text as sent. A reply without the key gives null rather than "0",
             * so format or parse with that in mind.
             */
            public String getIscoin() {
                return iscoin;
            }

            public void setIscoin(String iscoin) {
                this.iscoin = iscoin;
            }

            public String getIsmoney() {
                return ismoney;
            }

            public void setIsmoney(String ismoney) {
                this.ismoney = ismoney;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            /**
             * Text as sent. Doing arithmetic with any of these amounts needs parsing first, and a
             * null or non-numeric value would make such parsing throw.
             */
            public String getShopsum() {
                return shopsum;
            }

            public void setShopsum(String shopsum) {
                this.shopsum = shopsum;
            }

            public String getFreight() {
                return freight;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            /**
             * Returned exactly as the server formatted it; nothing here computes it from shopsum,
             * freight or the deductions.
             */
            public String getShopjsumf() {
                return shopjsumf;
            }

            public void setShopjsumf(String shopjsumf) {
                this.shopjsumf = shopjsumf;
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

            /**
             * Null when the reply has no create_time object, so getDate and getPay_time must be
             * reached through a null check.
             */
            public CreateTime getCreate_time() {
                return create_time;
            }

            public void setCreate_time(CreateTime create_time) {
                this.create_time = create_time;
            }

            /**
             * Null when the reply has no shop object.
             */
            public ShopIdBean getShop_id() {
                return shop_id;
            }

            public void setShop_id(ShopIdBean shop_id) {
                this.shop_id = shop_id;
            }

            /**
             * Returns the parsed list itself, so changes made through it change this object.
             */
            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            /**
             * Maps the create_time object of the reply. Both of its values are plain text, not
             * parsed dates.
             */
            public static class CreateTime {

                /**
                 * 创建时间文字
                 */
                private String date;
                /**
                 * 服务订单的有效期来源，形如 "2024-05-01 12:00:00"（要有空格）
                 */
                private String pay_time;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                /**
                 * Returned unchanged; any splitting into a date part and a time part relies on the
                 * space the field comment requires.
                 */
                public String getPay_time() {
                    return pay_time;
                }

                public void setPay_time(String pay_time) {
                    this.pay_time = pay_time;
                }
            }

            /**
             * 店铺
             */
            public static class ShopIdBean {

                /**
                 * Numeric shop id; an absent key leaves it 0.
                 */
                private int shop_id;
                private String shop_logo;
                private String shop_title;
                /**
                 * Kept as text so leading zeros and dashes survive.
                 */
                private String shop_tel;
                /**
                 * 店铺的腾讯 IM 用户 id
                 */
                private String userid;

                public int getShop_id() {
                    return shop_id;
                }

                public void setShop_id(int shop_id) {
                    this.shop_id = shop_id;
                }

                public String getShop_logo() {
                    return shop_logo;
                }

                public void setShop_logo(String shop_logo) {
                    this.shop_logo = shop_logo;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public void setShop_title(String shop_title) {
                    this.shop_title = shop_title;
                }

                public String getShop_tel() {
                    return shop_tel;
                }

                public void setShop_tel(String shop_tel) {
                    this.shop_tel = shop_tel;
                }

                public String getUserid() {
                    return userid;
                }

                public void setUserid(String userid) {
                    this.userid = userid;
                }
            }

            /**
             * 订单里的一件商品
             */
            public static class GoodsBean {

                /**
                 * 订单商品 id
                 */
                private int orderattid;
                /**
                 * Picture text as sent.
                 */
                private String picUrl;
                private String title;
                private String attr;
                /**
                 * Price text as sent; it is not multiplied by number anywhere here.
                 */
                private String price;
                /**
                 * Quantity of this line; an absent key leaves 0.
                 */
                private int number;
                /**
                 * 退款状态：0 无，6 退款中，7 退货中，9 卖家验货，10 成功，11 失败
                 */
                public int tuistatus;

                /**
                 * Int id of this line within the order, distinct from the string order numbers.
                 */
                public int getOrderattid() {
                    return orderattid;
                }

                public void setOrderattid(int orderattid) {
                    this.orderattid = orderattid;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getAttr() {
                    return attr;
                }

                public void setAttr(String attr) {
                    this.attr = attr;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public int getNumber() {
                    return number;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }
        }
    }
}
