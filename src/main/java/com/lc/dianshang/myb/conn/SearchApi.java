/*
 * Sends a goods or store search and picks the reply bean by the type it was built with. The
 * constructor stringifies the coordinates and stores the keyword, sort and filter values.
 * parserData reads the same type field afterwards, so type must not change between building the
 * request and the reply arriving. Goods replies bind to Data and store replies to StoreBean. Both
 * wrap their rows in the same current_page, last_page and data paging object, with status and msg
 * alongside.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索商品（type "1"，返回 Data）或店铺（type "2"，返回 StoreBean）
 */
@HttpInlet("common/search_goods")
public class SearchApi extends BaseAsyPost {

    /**
     * Held as text built from the constructor's doubles; for example, 22.5 becomes "22.5".
     */
    public String lng;
    public String lat;
    public String page;
    /**
     * "1" 商品，"2" 店铺
     */
    public String type;
    /**
     * 关键字
     */
    public String title;
    /**
     * 排序："" 不排，"1" 升序，"2" 降序；一次只有一个非空
     */
    public String all;
    public String cm;
    public String evaluate;
    public String sale_num;
    public String price;
    public String member_id;
    public String area_name;

    /**
     * The callback is a raw AsyCallBack, so the result type is not checked at compile time; ten
     * String arguments follow the coordinates in a fixed order that only the field names document.
     */
    public SearchApi(double lng, double lat, String page, String type, String title, String all, String cm,
                     String evaluate, String sale_num, String price, String member_id, String area_name,
                     AsyCallBack callBack) {
        super(callBack);
        this.lng = lng + "";
        this.lat = lat + "";
        this.page = page;
        this.type = type;
        this.title = title;
        this.all = all;
        this.cm = cm;
        this.evaluate = evaluate;
        this.sale_num = sale_num;
        this.price = price;
        this.member_id = member_id;
        this.area_name = area_name;
    }

    /**
     * The callers cast the result by the type they asked for: "2" StoreBean, otherwise Data.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        // "2".equals(null) returns false, so a null or unknown type falls through to Data; for
        // example, type "1" and type null both yield Data, while only "2" yields StoreBean.
        if ("2".equals(type)) {
            return new Gson().fromJson(jo.toString(), StoreBean.class);
        }
        // A fresh Gson is built per reply; a reply whose data key is not an object makes Gson
        // throw JsonSyntaxException here.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * 商品结果
     */
    public static class Data {
        /**
         * Callers compare status with "1".
         */
        private String status;
        private String msg;
        /**
         * Paging wrapper; when the reply omits it, getData returns null, so callers reading
         * current_page must check for that first.
         */
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * A goods row that, unlike Search1Api's Product row, also carries the seller object in
             * member_id, whose only bound field is its type.
             */
            public static class DataBean {
                private String id;
                private String title;
                private String picUrl;
                private String price;
                private String sale_number;
                /**
                 * 1 正在限时抢购（显示 limit 价）
                 */
                public int activity;
                /**
                 * Read directly together with activity; it has no getter and stays null when
                 * absent.
                 */
                public String limit;
                private GoodsAttrBean goods_attr;
                private MemberIdBean member_id;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getPrice() {
                    return price;
                }

                public String getSale_number() {
                    return sale_number;
                }

                public GoodsAttrBean getGoods_attr() {
                    return goods_attr;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public static class GoodsAttrBean {
                    private GuigeBean guige;

                    public GuigeBean getGuige() {
                        return guige;
                    }

                    public static class GuigeBean {
                        /**
                         * 默认规格名称，可为 null（不显示）
                         */
                        private String title;

                        public String getTitle() {
                            return title;
                        }
                    }
                }

                /**
                 * Only type is declared, so Gson skips every other key of the seller object, and
                 * an absent type leaves it at 0.
                 */
                public static class MemberIdBean {
                    /**
                     * 1 服务店铺（打开服务详情），其他打开商品详情
                     */
                    private int type;

                    public int getType() {
                        return type;
                    }
                }
            }
        }
    }

    /**
     * 店铺结果
     */
    public static class StoreBean {
        /**
         * Callers compare status with "1".
         */
        private String status;
        private String msg;
        /**
         * Same paging wrapper as Data, but each row is a store rather than a goods item.
         */
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * A store row holds nothing but the member_id object, so every displayed value
                 * comes from that nested store.
                 */
                private MemberIdBean member_id;

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public static class MemberIdBean {
                    /**
                     * The store's own id as a string, distinct from the row-level member_id object
                     * that wraps it.
                     */
                    private String member_id;
                    private String title;
                    private String logo;
                    private String address;
                    /**
                     * Distance in centimetres.
                     */
                    private double cm;
                    /**
                     * 1 服务店铺，其他为商品店铺
                     */
                    private int type;
                    /**
                     * The goods listed under this store; null when the reply has no goods key, and
                     * empty when the reply sends [].
                     */
                    private List<GoodsBean> goods;

                    public String getMember_id() {
                        return member_id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getLogo() {
                        return logo;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public double getCm() {
                        return cm;
                    }

                    public int getType() {
                        return type;
                    }

                    public List<GoodsBean> getGoods() {
                        return goods;
                    }

                    /**
                     * Goods preview under a store; price and market_price are kept as text and
                     * never parsed into numbers here.
                     */
                    public static class GoodsBean {
                        private String id;
                        private String title;
                        private String price;
                        private String market_price;
                        private String sale_number;

                        public String getId() {
                            return id;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public String getPrice() {
                            return price;
                        }

                        public String getMarket_price() {
                            return market_price;
                        }

                        public String getSale_number() {
                            return sale_number;
                        }
                    }
                }
            }
        }
    }
}
