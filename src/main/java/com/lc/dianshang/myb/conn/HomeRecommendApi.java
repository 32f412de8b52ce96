/*
 * Loads one page of recommended content: category tags plus nearby shops, each shop carrying some
 * goods. The constructor stores area and type_id as given and turns lng, lat, page and type into
 * strings. parserData rebuilds the JSON text and lets Gson fill the nested tree: Data, then
 * DataBeanX holding classify and the paged lists, whose rows wrap the shop in a member_id object
 * that in turn holds its goods. Every getter simply returns what Gson stored, so absent keys come
 * back as null or 0.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.lc.dianshang.myb.bean.ERBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 更多推荐：分类标签和附近店铺（分页）
 */
@HttpInlet("newapi/recommend")
public class HomeRecommendApi extends BaseAsyPost1<HomeRecommendApi.Data> {

    public String area;
    public String lng;
    public String lat;
    public String page;
    public String type_id;
    public String type;

    /**
     * type arrives as an int while type_id stays a string; for example type 2 and page 1 are held
     * as "2" and "1".
     */
    public HomeRecommendApi(String area, double lng, double lat, int page, String type_id, int type,
                            AsyCallBack<Data> callBack) {
        super(callBack);
        this.area = area;
        // Double.toString is used, so 31.2 becomes "31.2", and a coordinate below 0.001 in size is
        // written in E notation.
        this.lng = lng + "";
        this.lat = lat + "";
        this.page = page + "";
        this.type_id = type_id;
        this.type = type + "";
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            /**
             * 分类标签（每个标签一页）
             */
            public List<ERBean> classify;
            /**
             * Paging is read from lists.current_page and lists.last_page; both are 0 when the keys
             * are absent.
             */
            public DataB lists;

            public static class DataB {
                public int current_page;
                public int last_page;
                public List<DataBean> data;

                public static class DataBean {
                    /**
                     * Each row holds only this wrapper, so shop data is reached through
                     * getMember_id(), which is null if the row lacks that key.
                     */
                    private MemberIdBean member_id;

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public static class MemberIdBean {
                        /**
                         * A string shop id that sits inside the object also named member_id.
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
                         * May be null when the shop object has no goods key.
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

                        /**
                         * A double here, while JuanListApi's MidBean keeps its cm as an int.
                         */
                        public double getCm() {
                            return cm;
                        }

                        /**
                         * Gson leaves 0 when the key is missing, and 0 falls on the non-1 side of
                         * the type rule.
                         */
                        public int getType() {
                            return type;
                        }

                        public List<GoodsBean> getGoods() {
                            return goods;
                        }

                        public static class GoodsBean {
                            private String id;
                            private String title;
                            /**
                             * Price, market price and sale count stay strings, so any arithmetic
                             * needs parsing first.
                             */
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
}
