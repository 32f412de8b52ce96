/*
 * Describes the merchant order list and search request and the typed reply it is parsed into.
 * member_id is taken from Hawk when the object is created, while status, title and page come from
 * the constructor, which also hands the callback to BaseGsonPost with RespBean as its type. The
 * reply nests a page object (DataBean) holding a list of ListDataBean orders, each with a shop
 * object, a create_time object and goods lines. Gson fills the private fields by their JSON names,
 * and statusX is mapped from status.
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
 * 商家--订单列表 / 订单搜索
 */
@HttpInlet("newapi/order_list")
public class MyOrderListApi extends BaseGsonPost<MyOrderListApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String status;// "all" 全部，或订单状态 0/1/2/3/4/5/6
    public String title;// 搜索关键字，"" 为不搜索
    public String page;

    /**
     * Argument order is callback, status, title, page, and the strings are stored exactly as
     * given; passing "" as title means no keyword search.
     */
    public MyOrderListApi(AsyCallBack<MyOrderListApi.RespBean> callBack, String status, String title, String page) {
        super(callBack);
        this.status = status;
        this.title = title;
        this.page = page;
    }

    /**
     * Adds the order page to the fields inherited from BaseRespBean; getData returns null when the
     * reply has no data key.
     */
    public static class RespBean extends BaseRespBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * One page of orders; current_page is kept by the caller and load-more asks for the next.
         */
        public static class DataBean {

            /**
             * Page counters as sent by the server; when current_page equals last_page, for example
             * 3 and 3, there is no further page to ask for.
             */
            private int current_page;
            private int last_page;
            /**
             * Orders of this page in the order the server sent them; null rather than empty if the
             * reply leaves out the list.
             */
            private List<ListDataBean> data;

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

            public List<ListDataBean> getData() {
                return data;
            }

            public void setData(List<ListDataBean> data) {
                this.data = data;
            }

            public static class ListDataBean {

                /**
                 * Numeric order id, separate from order_number and shop_order_number, which are
                 * kept as the text received.
                 */
                private int id;
                private String order_number;
                private String shop_order_number;
                /**
                 * Gson expects a JSON object here; a number or string in shop_id makes parsing
                 * fail instead of leaving the field null.
                 */
                private ShopIdBean shop_id;
                /**
                 * Order status as an int: 0 待付款, 1 待发货/待消费, 2 待收货/待消费, 3 已收货/已消费,
                 * 4 已完成, 5 已取消, 6 申请退款 ... Callers switch on it and also set it locally.
                 */
                @SerializedName("status")
                private int statusX;
                /**
                 * Kept as a String, so an amount such as "12.50" keeps the server's formatting and
                 * is not rounded as a float.
                 */
                private String shopjsumf;// 实付款
                /**
                 * "1" = 服务(店铺)订单, "2" = 商品订单. Must be present: callers call equals on it.
                 */
                private String goodstype;
                private String address_name;// 买家昵称
                private String way;// 支付方式
                /**
                 * Null when the reply has no create_time key, so calling
                 * getCreate_time().getDate() needs that key to be present.
                 */
                private CreateTimeBean create_time;
                /**
                 * Goods lines of this order; one order can carry several, and each is read through
                 * MemberOrderAttachedBean.
                 */
                private List<MemberOrderAttachedBean> member_order_attached;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getOrder_number() {
                    return order_number;
                }

                public void setOrder_number(String order_number) {
                    this.order_number = order_number;
                }

                public String getShop_order_number() {
                    return shop_order_number;
                }

                public void setShop_order_number(String shop_order_number) {
                    this.shop_order_number = shop_order_number;
                }

                public ShopIdBean getShop_id() {
                    return shop_id;
                }

                public void setShop_id(ShopIdBean shop_id) {
                    this.shop_id = shop_id;
                }

                public int getStatusX() {
                    return statusX;
                }

                public void setStatusX(int statusX) {
                    this.statusX = statusX;
                }

                public String getShopjsumf() {
                    return shopjsumf;
                }

                public void setShopjsumf(String shopjsumf) {
                    this.shopjsumf = shopjsumf;
                }

                public String getGoodstype() {
                    return goodstype;
                }

                public void setGoodstype(String goodstype) {
                    this.goodstype = goodstype;
                }

                public String getAddress_name() {
                    return address_name;
                }

                public void setAddress_name(String address_name) {
                    this.address_name = address_name;
                }

                public String getWay() {
                    return way;
                }

                public void setWay(String way) {
                    this.way = way;
                }

                public CreateTimeBean getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(CreateTimeBean create_time) {
                    this.create_time = create_time;
                }

                public List<MemberOrderAttachedBean> getMember_order_attached() {
                    return member_order_attached;
                }

                public void setMember_order_attached(List<MemberOrderAttachedBean> member_order_attached) {
                    this.member_order_attached = member_order_attached;
                }

                /**
                 * shop_id arrives as a nested object, not a number.
                 */
                public static class ShopIdBean {

                    private String shop_title;
                    private String shop_logo;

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
                }

                /**
                 * create_time is an object; only its date text is shown.
                 */
                public static class CreateTimeBean {

                    private String date;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }
                }

                /**
                 * One goods line of the order.
                 */
                public static class MemberOrderAttachedBean {

                    /**
                     * Id of this goods line itself, separate from the order id held in
                     * ListDataBean.
                     */
                    private int orderattid;
                    private String title;
                    private String picUrl;
                    /**
                     * Unit price as text, with the count kept in number; a line with price "9.90"
                     * and number 2 keeps both values, and no total is computed here.
                     */
                    private String goods_price;
                    private int number;
                    /**
                     * Text of the chosen goods attributes, kept as received.
                     */
                    private String attr;

                    public int getOrderattid() {
                        return orderattid;
                    }

                    public void setOrderattid(int orderattid) {
                        this.orderattid = orderattid;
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
