/*
 * Describes a request for one nearby shop's detail page together with one page of that shop's
 * goods. The shop id, page number and current coordinates are held in public fields that the
 * constructor sets. The callback is typed to RespBean, whose data object splits into two blocks: a
 * shop block with an owner sub-object, and a goods block with paging counters and the rows of the
 * requested page. All nested classes are plain holders whose field names mirror the JSON keys. No
 * method here computes anything; counts, prices and distances arrive ready-made.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 同城店铺详情和它的商品
 */
@HttpInlet("shop/xq")
public class StoreXqApi extends BaseGsonPost<StoreXqApi.RespBean> {

    /**
     * 店铺 id
     */
    public String id;
    /**
     * Goods page number held as text, such as "1", so a caller keeping an int counter must convert
     * it before building the request.
     */
    public String page;
    /**
     * 当前位置（Hawk "lon" / "lat"），用来算距离
     */
    public String lng;
    /**
     * Paired with lng and passed through as text with no check, so the caller must supply both in
     * the constructor's order, lng before lat.
     */
    public String lat;

    /**
     * Arguments run callback first, then id, page, lng and lat; because all four are Strings,
     * swapping lng with lat or id with page still compiles, so keep call sites in this order.
     */
    public StoreXqApi(AsyCallBack<StoreXqApi.RespBean> callBack, String id, String page, String lng, String lat) {
        // The fields below are assigned only after super(callBack) returns, so nothing the base
        // constructor does can see id, page, lng or lat; they are still null at that point.
        super(callBack);
        this.id = id;
        this.page = page;
        this.lng = lng;
        this.lat = lat;
    }

    /**
     * Adds only the data object to whatever BaseRespBean already carries; both the shop and its
     * goods sit under this single key.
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
         * Holds two independent blocks, shop and goods, each of which is null if the reply leaves
         * its key out, so check both before reading.
         */
        public static class DataBean {

            private ShopBean shop;
            private GoodsBean goods;

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public void setGoods(GoodsBean goods) {
                this.goods = goods;
            }

            /**
             * 店铺
             */
            public static class ShopBean {

                private String logo;
                private String title;
                private String address;
                /**
                 * 简介
                 */
                private String des;
                /**
                 * Despite the key name this is an object, not an id: it carries the owner's phone,
                 * distance, chat user id, coordinates and address, so the JSON under member_id
                 * must be an object.
                 */
                private MemberIdBean member_id;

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

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getDes() {
                    return des;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public void setMember_id(MemberIdBean member_id) {
                    this.member_id = member_id;
                }

                /**
                 * 店主
                 */
                public static class MemberIdBean {

                    /**
                     * Kept as text, so leading zeros and any separators stay exactly as the server
                     * sent them.
                     */
                    private String phone;
                    /**
                     * 距离，单位厘米
                     */
                    private int cm;
                    /**
                     * 店铺的腾讯 IM 用户 id
                     */
                    private String userid;
                    /**
                     * 经纬度 "lng,lat"，没有时为 ""
                     */
                    private String jwd;
                    /**
                     * This address is separate from the shop's own address field above, and
                     * nothing here reconciles the two, so choose deliberately which one to show.
                     */
                    private String address;

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    /**
                     * Returns the raw centimetre count, and any conversion for display is left to
                     * the caller; for example, 152300 cm is 1523 m, or about 1.5 km.
                     */
                    public int getCm() {
                        return cm;
                    }

                    public void setCm(int cm) {
                        this.cm = cm;
                    }

                    public String getUserid() {
                        return userid;
                    }

                    public void setUserid(String userid) {
                        this.userid = userid;
                    }

                    /**
                     * Returns the text unchanged; note that "".split(",") yields a one-element
                     * array holding "", so a caller that reads index 1 without checking throws on
                     * a shop with no coordinates.
                     */
                    public String getJwd() {
                        return jwd;
                    }

                    public void setJwd(String jwd) {
                        this.jwd = jwd;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public void setAddress(String address) {
                        this.address = address;
                    }
                }
            }

            /**
             * 商品分页
             */
            public static class GoodsBean {

                /**
                 * Paging counters held as ints; a reply without them leaves both at 0.
                 */
                private int current_page;
                private int last_page;
                /**
                 * Holds only the rows of the requested page, so joining pages together is the
                 * caller's job; the list is null rather than empty when the key is missing.
                 */
                private List<InnerDataBean> data;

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

                public List<InnerDataBean> getData() {
                    return data;
                }

                public void setData(List<InnerDataBean> data) {
                    this.data = data;
                }

                /**
                 * 一件商品
                 */
                public static class InnerDataBean {

                    /**
                     * The goods id is an int here, while the request classes send ids as Strings,
                     * so convert it with String.valueOf before passing it on.
                     */
                    private int id;
                    private String title;
                    private String picUrl;
                    /**
                     * Price is kept as text exactly as received, such as "19.90", so parse it
                     * before doing any arithmetic.
                     */
                    private String price;
                    private int sale_number;
                    /**
                     * Only the default spec's title is modelled; any other keys under goods_attr
                     * have no field here and are not kept.
                     */
                    private GoodsAttrBean goods_attr;

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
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

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public int getSale_number() {
                        return sale_number;
                    }

                    public void setSale_number(int sale_number) {
                        this.sale_number = sale_number;
                    }

                    public GoodsAttrBean getGoods_attr() {
                        return goods_attr;
                    }

                    public void setGoods_attr(GoodsAttrBean goods_attr) {
                        this.goods_attr = goods_attr;
                    }

                    public static class GoodsAttrBean {

                        private GuigeBean guige;

                        public GuigeBean getGuige() {
                            return guige;
                        }

                        public void setGuige(GuigeBean guige) {
                            this.guige = guige;
                        }

                        public static class GuigeBean {

                            /**
                             * 默认规格名
                             */
                            private String title;

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }
                        }
                    }
                }
            }
        }
    }
}
