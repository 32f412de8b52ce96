/*
 * Loads a member's cart and maps the reply with Gson into shops, each holding its goods lines. The
 * reply nests twice: data.data is the shop list and each shop's list holds the cart lines. Two
 * public booleans, isCheckShop and isCheckGoods, sit beside the server fields to hold tick state.
 * Gson never receives them, so they start false on every load.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 购物车列表，按店铺分组
 */
@HttpInlet("Shopping/cart")
public class CartListApi extends BaseAsyPost1<CartListApi.Data> {

    /**
     * The member whose cart is listed.
     */
    public String member_id;

    public CartListApi(String member_id, AsyCallBack<CartListApi.Data> callBack) {
        super(callBack);
        this.member_id = member_id;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Each call builds a new Gson and re-reads the JSON text, giving a fresh tree with all
        // tick flags false.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {

        /**
         * An int here, unlike the string status in AreaApi and AreaCityApi.
         */
        private int status;
        private String msg;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        /**
         * Gson does not use these setters; it writes the fields directly.
         */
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
         * Wrapper for the inner data key that holds the shop list.
         */
        public static class DataBeanX {

            /**
             * 店铺列表
             */
            private List<ShopBean> data;

            public List<ShopBean> getData() {
                return data;
            }

            public void setData(List<ShopBean> data) {
                this.data = data;
            }

            /**
             * One shop group. A reload replaces these objects, so any ticks the user made on the
             * old ones are lost.
             */
            public static class ShopBean {

                private int shop_id;
                private String shop_title;
                private String logo;
                /**
                 * Null when the shop has no list key. Gson does not supply an empty list.
                 */
                private List<ListBean> list;
                /**
                 * 本地勾选状态，不来自服务器
                 */
                public boolean isCheckShop;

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

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public void setList(List<ListBean> list) {
                    this.list = list;
                }

                /**
                 * 购物车里的一件商品
                 */
                public static class ListBean {

                    /**
                     * A string, while goods_id is an int. Gson accepts a JSON number for this
                     * string field.
                     */
                    private String cart_id;
                    /**
                     * A non-numeric value in the reply makes Gson throw for this int field.
                     */
                    private int goods_id;
                    private String title;
                    /**
                     * 规格文字
                     */
                    private String attr;
                    /**
                     * 单价，调用方用 Double.parseDouble 计算合计
                     */
                    private String price;
                    /**
                     * 数量，调用方直接加减
                     */
                    public int number;
                    /**
                     * 库存
                     */
                    private int inventory;
                    private String picUrl;
                    /**
                     * 本地勾选状态，不来自服务器
                     */
                    public boolean isCheckGoods;

                    public String getCart_id() {
                        return cart_id;
                    }

                    public void setCart_id(String cart_id) {
                        this.cart_id = cart_id;
                    }

                    public int getGoods_id() {
                        return goods_id;
                    }

                    public void setGoods_id(int goods_id) {
                        this.goods_id = goods_id;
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

                    /**
                     * With price "12.50" and number 3, the line total is 37.5. A null price makes
                     * Double.parseDouble throw NullPointerException, and "" makes it throw
                     * NumberFormatException.
                     */
                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    /**
                     * Nothing in this class ties number to inventory. Any limit must be applied by
                     * the code that changes number.
                     */
                    public int getInventory() {
                        return inventory;
                    }

                    public void setInventory(int inventory) {
                        this.inventory = inventory;
                    }

                    /**
                     * The image of the goods line.
                     */
                    public String getPicUrl() {
                        return picUrl;
                    }

                    public void setPicUrl(String picUrl) {
                        this.picUrl = picUrl;
                    }
                }
            }
        }
    }
}
