/*
 * Requests a member's own shop home page, which holds the shop profile, an earnings text, a
 * pending-count text and one page of goods, for the member_id and page given to the constructor.
 * Unlike StoreXqApi, it extends BaseAsyPost1 and overrides parserData: the JSONObject is turned
 * back into text and handed to Gson, which fills Data in one pass. Data carries status and msg
 * next to data itself, so the whole envelope is modelled here rather than in a shared base bean.
 * Every nested class maps fields to JSON keys by name, so a missing key leaves null or 0 and extra
 * keys are skipped.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的店铺主页：店铺资料、收益、待处理数和商品
 */
@HttpInlet("shop/index")
public class StroreDetApi extends BaseAsyPost1<StroreDetApi.Data> {

    /**
     * Sent exactly as given, with no fallback to a stored uid of the kind TiDetailApi reads from
     * Hawk.
     */
    public String member_id;
    /**
     * Goods page number as text, such as "1".
     */
    public String page;

    /**
     * The callback comes last here, the reverse of StoreXqApi; member_id and page are both
     * Strings, so swapping them still compiles.
     */
    public StroreDetApi(String member_id, String page, AsyCallBack<StroreDetApi.Data> callBack) {
        // As in the other requests, the fields are set only after the base constructor has
        // returned, so it sees them as null.
        super(callBack);
        this.member_id = member_id;
        this.page = page;
    }

    /**
     * Runs once per reply: jo.toString() re-serialises the object and a fresh Gson maps the text
     * onto Data; a type mismatch, such as an array where an object is expected, makes fromJson
     * throw JsonSyntaxException out of this method.
     */
    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * Top-level envelope parsed from the same object as its contents; data stays null when the
     * reply has no data key, independent of what status holds.
     */
    public static class Data {

        /**
         * A plain int; Gson also accepts a JSON string made of digits here, but non-numeric text
         * makes the whole parse fail.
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

        public static class DataBeanX {

            private ShopBean shop;
            /**
             * 收益，空时显示 0.0
             */
            private String money;
            /**
             * 待处理订单数文字，"无" 隐藏这一行
             */
            private String dai;
            /**
             * Has the same paging shape as in StoreXqApi, but its rows are a different class with
             * an extra member_id block, so the two row types cannot be interchanged.
             */
            private GoodsBean goods;

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getDai() {
                return dai;
            }

            public void setDai(String dai) {
                this.dai = dai;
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

                private String title;
                private String logo;
                /**
                 * sheng, shi, xian and address are four separate strings, each parsed on its own;
                 * nothing here joins them, so any combined text is built by the caller.
                 */
                private String sheng;
                private String shi;
                private String xian;
                private String address;
                private String phone;
                /**
                 * 1 服务类，其他 实物类
                 */
                private int type;
                /**
                 * 简介
                 */
                private String des;
                /**
                 * 轮播图
                 */
                private List<String> picArr;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getSheng() {
                    return sheng;
                }

                public void setSheng(String sheng) {
                    this.sheng = sheng;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getXian() {
                    return xian;
                }

                public void setXian(String xian) {
                    this.xian = xian;
                }

                public String getAddress() {
                    return address;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                /**
                 * Any value other than 1 falls into the second case, including 0 when the key is
                 * missing; for example, a reply with no type reads as 实物类.
                 */
                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getDes() {
                    return des;
                }

                public void setDes(String des) {
                    this.des = des;
                }

                /**
                 * Returns the list Gson built, or null when picArr is absent, so check for null
                 * before iterating.
                 */
                public List<String> getPicArr() {
                    return picArr;
                }

                public void setPicArr(List<String> picArr) {
                    this.picArr = picArr;
                }
            }

            /**
             * 商品分页
             */
            public static class GoodsBean {

                private int current_page;
                private int last_page;
                /**
                 * Rows of the requested page only, and null rather than empty if the key is
                 * absent.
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
                 * 一件商品
                 */
                public static class DataBean {

                    /**
                     * The goods id is an int, while request fields carry ids as Strings, so
                     * convert it before sending.
                     */
                    private int id;
                    private String title;
                    private String picUrl;
                    private String price;
                    private int sale_number;
                    private GoodsAttrBean goods_attr;
                    /**
                     * Another object under the key member_id, holding only the shop type; it is
                     * parsed for each row, so each goods row carries its own type value.
                     */
                    private MemberIdBean member_id;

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

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(MemberIdBean member_id) {
                        this.member_id = member_id;
                    }

                    /**
                     * Same shape as the class in StoreXqApi but a distinct class, so code typed
                     * for one row class cannot take the other.
                     */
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

                    /**
                     * 所属店铺
                     */
                    public static class MemberIdBean {

                        /**
                         * 1 服务类（打开团购详情），其他 商品详情
                         */
                        private int type;

                        /**
                         * A missing key reads as 0, which takes the non-1 branch and so opens
                         * 商品详情.
                         */
                        public int getType() {
                            return type;
                        }

                        public void setType(int type) {
                            this.type = type;
                        }
                    }
                }
            }
        }
    }
}
