/*
 * Builds a category listing request and hands the raw reply text back instead of a bean. The
 * constructor turns the coordinates into strings and stores every filter and sort value in a
 * public field. parserData returns the reply as a JSON string, and the caller then feeds it to
 * Gson with Product or Service. Both nested shapes share the same paging wrapper, with data
 * holding current_page, last_page and the row list, and differ only in their row fields.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 按分类列商品或服务。返回整段 JSON 文本，调用方自己解析成 Product（按二级/三级分类）或
 * Service（按一级分类 classid）。
 */
@HttpInlet("common/search_class")
public class Search1Api extends BaseAsyPost1<String> {

    /**
     * Filled from the constructor's doubles by string concatenation, so they hold Double.toString
     * text rather than a formatted number.
     */
    public String lng;
    public String lat;
    public String page;
    /**
     * 调用方固定传 "1"
     */
    public String type;
    /**
     * 一级、二级、三级分类 id
     */
    public String classid;
    public String erclass;
    public String sjclass;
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
     * 商品类别："3" 日化/耗材/礼品，"2" 其他，"" 不限
     */
    public String goods_type;

    /**
     * The fourteen String arguments sit in a fixed order, and any two can be swapped without a
     * compile error, so a new caller must match the field order exactly; empty strings and null
     * are stored unchanged.
     */
    public Search1Api(double lng, double lat, String page, String type, String classid, String erclass,
                      String sjclass, String title, String all, String cm, String evaluate, String sale_num,
                      String price, String member_id, String area_name, String goods_type,
                      AsyCallBack<String> callBack) {
        super(callBack);
        // Concatenation gives Double.toString text: 113.25 becomes "113.25", 0.0 becomes "0.0",
        // and a magnitude below 0.001 switches to exponent form, so 0.0005 becomes "5.0E-4".
        this.lng = lng + "";
        this.lat = lat + "";
        this.page = page;
        this.type = type;
        this.classid = classid;
        this.erclass = erclass;
        this.sjclass = sjclass;
        this.title = title;
        this.all = all;
        this.cm = cm;
        this.evaluate = evaluate;
        this.sale_num = sale_num;
        this.price = price;
        this.member_id = member_id;
        this.area_name = area_name;
        this.goods_type = goods_type;
    }

    /**
     * No bean is built here, so a reply of any shape reaches the callback; a mismatch with Product
     * or Service shows up only where the caller parses the string.
     */
    @Override
    protected String parserData(JSONObject jo) {
        return jo.toString();
    }

    /**
     * 商品列表
     */
    public static class Product {
        /**
         * Gson fills these private fields by reflection even without setters, so the beans expose
         * getters only.
         */
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            /**
             * Missing paging keys leave both ints at 0, so current_page equals last_page when the
             * reply carries no paging.
             */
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
                 * Public and without a getter, it is read directly together with activity, and it
                 * stays null when the reply has no limit key.
                 */
                public String limit;
                /**
                 * Nested as goods_attr.guige.title; any level may be absent, so readers must
                 * null-check goods_attr and guige before reaching the title.
                 */
                private GoodsAttrBean goods_attr;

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
            }
        }
    }

    /**
     * 服务列表
     */
    public static class Service {
        /**
         * Same paging wrapper as Product, but its rows carry market_price and the store object
         * instead of the sale and flash-sale fields.
         */
        private DataBeanX data;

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
                private String id;
                private String title;
                private String picUrl;
                private String price;
                private String market_price;
                /**
                 * In the reply, member_id is an object with the store's title, address and cm,
                 * unlike the String member_id sent in the request; a plain string here would make
                 * Gson throw.
                 */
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

                public String getMarket_price() {
                    return market_price;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public static class MemberIdBean {
                    private String title;
                    private String address;
                    /**
                     * Distance in centimetres.
                     */
                    private double cm;

                    public String getTitle() {
                        return title;
                    }

                    public String getAddress() {
                        return address;
                    }

                    public double getCm() {
                        return cm;
                    }
                }
            }
        }
    }
}
