/*
 * Fetches one page of the member's orders from "Shopping/order_list", filtered by order status and
 * by service or goods type. The constructor stores the four filters, and parserData binds the
 * reply with Gson onto Data. Data holds the page numbers and a list of shop orders, each with its
 * shop and its goods. Each shop order implements MultiItemEntity and reports its status as its
 * item type. A multi-item list can therefore pick a row layout per order state.
 */
package com.lc.dianshang.myb.conn;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的订单列表（商品订单 / 服务订单）
 */
@HttpInlet("Shopping/order_list")
public class OrderListApi extends BaseAsyPost1<OrderListApi.Data> {

    public String member_id;
    /**
     * all 全部，或订单状态 0,1,2,3,6
     */
    public String status;
    /**
     * 1 服务订单，2 商品订单
     */
    public String type;
    /**
     * Page number as text. For example, current_page 3 with last_page 3 in the reply means this is
     * the last page.
     */
    public String page;

    /**
     * status is text so it can carry "all" as well as a code such as "0". All values are stored
     * unchanged.
     */
    public OrderListApi(String member_id, String status, String type, String page,
                        AsyCallBack<OrderListApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
        this.status = status;
        this.type = type;
        this.page = page;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // The JSONObject is serialised first because Gson parses text. Missing keys leave object
        // fields null and ints 0.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * Result code of the reply, not the state of any order.
         */
        private int status;
        private String msg;
        /**
         * Null when the reply has no data object.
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
             * With no page keys in the reply, current_page and last_page both read 0.
             */
            private int current_page;
            private int last_page;
            /**
             * Null if the key is absent, and an empty list for a page without orders.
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
             * 一个店铺订单
             */
            public static class DataBean implements MultiItemEntity {

                /**
                 * Row id of the order, separate from both order-number strings below.
                 */
                private int id;
                /**
                 * 支付用的总订单号
                 */
                public String order_number;
                /**
                 * 店铺订单号：取消、确认收货、详情用
                 */
                private String shop_order_number;
                /**
                 * 0 待付款，1 待发货 / 待消费，2 待收货，3 待评价 / 已消费，4 已完成，5 已取消，
                 * 6 退款中，7 退货中，9 退货中卖家验货，10 退货/退款成功，11 退货/退款失败
                 */
                private int status;
                /**
                 * 实付金额文字
                 */
                private String shopjsumf;
                /**
                 * An object here, not a string; in this list it holds only the creation date.
                 */
                private CreateTime create_time;
                /**
                 * An object with the shop's details despite its name; the numeric id is
                 * ShopIdBean.shop_id.
                 */
                private ShopIdBean shop_id;
                /**
                 * The goods of this shop order; null when the key is absent.
                 */
                private List<MemberOrderAttachedBean> member_order_attached;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getShop_order_number() {
                    return shop_order_number;
                }

                public void setShop_order_number(String shop_order_number) {
                    this.shop_order_number = shop_order_number;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public String getShopjsumf() {
                    return shopjsumf;
                }

                public void setShopjsumf(String shopjsumf) {
                    this.shopjsumf = shopjsumf;
                }

                public CreateTime getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(CreateTime create_time) {
                    this.create_time = create_time;
                }

                public ShopIdBean getShop_id() {
                    return shop_id;
                }

                public void setShop_id(ShopIdBean shop_id) {
                    this.shop_id = shop_id;
                }

                public List<MemberOrderAttachedBean> getMember_order_attached() {
                    return member_order_attached;
                }

                public void setMember_order_attached(List<MemberOrderAttachedBean> member_order_attached) {
                    this.member_order_attached = member_order_attached;
                }

                /**
                 * 行布局按订单状态选
                 */
                @Override
                public int getItemType() {
                    // The raw status is returned with no mapping, so each code from 0 to 11 is its
                    // own item type. A reply without status gives 0, the same type as an unpaid
                    // order.
                    return status;
                }

                /**
                 * Holds only date, unlike OrderDetApi's CreateTime, which also carries pay_time.
                 */
                public static class CreateTime {

                    /**
                     * 下单时间文字
                     */
                    private String date;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }
                }

                /**
                 * 店铺
                 */
                public static class ShopIdBean {

                    /**
                     * Numeric shop id; 0 when the key is missing.
                     */
                    private int shop_id;
                    private String shop_logo;
                    private String shop_title;
                    /**
                     * 商品件数
                     */
                    private int shop_num;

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

                    /**
                     * Read as the server sent it; it is not counted from member_order_attached
                     * here.
                     */
                    public int getShop_num() {
                        return shop_num;
                    }

                    public void setShop_num(int shop_num) {
                        this.shop_num = shop_num;
                    }
                }

                /**
                 * 订单里的一件商品
                 */
                public static class MemberOrderAttachedBean {

                    /**
                     * 订单商品 id（评价用）
                     */
                    public int orderattid;
                    private String picUrl;
                    private String title;
                    /**
                     * Named goods_price in this list, whereas the goods in OrderDetApi call the
                     * same kind of value price.
                     */
                    private String goods_price;
                    /**
                     * Quantity; 0 when the key is missing.
                     */
                    private int number;
                    /**
                     * 规格文字
                     */
                    private String attr;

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

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(String goods_price) {
                        this.goods_price = goods_price;
                    }

                    public int getNumber() {
                        return number;
                    }

                    public void setNumber(int number) {
                        this.number = number;
                    }

                    /**
                     * Returns the text as sent, or null when the item has no spec key.
                     */
                    public String getAttr() {
                        return attr;
                    }

                    public void setAttr(String attr) {
                        this.attr = attr;
                    }
                }
            }
        }
    }
}
