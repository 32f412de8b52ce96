/*
 * Loads the home screen in one request: banners, menu categories, flash-sale items, shop category
 * tags and the first page of nearby shops. The constructor stores the city, area, position and
 * filters and turns the coordinates into text. parserData maps the whole reply onto Data with
 * Gson. The beans have getters but no setters; limitxcpic and shopclassify are public fields
 * instead. So the parsed reply is read as it came.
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
 * 首页：轮播、菜单、限时抢购、店铺分类和附近店铺第 1 页
 */
@HttpInlet("newapi/index")
public class HomeApi extends BaseAsyPost1<HomeApi.Data> {

    public String city;
    /**
     * 区县名，如 "小店区"
     */
    public String area;
    public String lng1;
    public String lat1;
    /**
     * 选中的店铺分类 id，"" 为全部
     */
    public String type_id;
    /**
     * 标签排序："0" / "1" / "2"
     */
    public String ortype;

    /**
     * lng1 + "" uses Double.toString, so 112.55 is sent as "112.55" and 0.0 as "0.0". A value
     * smaller than 0.001 in size would come out in E notation, such as "1.0E-4".
     */
    public HomeApi(String city, String area, double lng1, double lat1, String type_id, String ortype,
                   AsyCallBack<Data> callBack) {
        super(callBack);
        this.city = city;
        this.area = area;
        this.lng1 = lng1 + "";
        this.lat1 = lat1 + "";
        this.type_id = type_id;
        this.ortype = ortype;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Gson fills private fields by name without setters. A key missing from the reply leaves
        // its field null or 0, so getStatus() returns 0 both for a reported 0 and for a reply with
        // no status key.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    /**
     * The top level has status beside data but no msg field; Gson drops keys that have no matching
     * field, so any message the server sends is lost in parsing.
     */
    public static class Data {
        private int status;
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * Each list is null, not empty, when its key is absent, so code that iterates them
             * needs a null check.
             */
            private List<BannerBean> banner;
            private List<ClassifyBean> classify;
            private List<LimitBean> limit;
            /**
             * 限时抢购区背景图
             */
            private String limitpic;
            /**
             * 日化入口图
             */
            public String limitxcpic;
            /**
             * 店铺分类标签
             */
            public List<ERBean> shopclassify;
            /**
             * Only one list, with no paging fields in this bean, so further shop pages are not
             * described by this reply.
             */
            private List<ShopBean> shop;

            public List<BannerBean> getBanner() {
                return banner;
            }

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public List<LimitBean> getLimit() {
                return limit;
            }

            public String getLimitpic() {
                return limitpic;
            }

            public List<ShopBean> getShop() {
                return shop;
            }

            public static class BannerBean {
                private String picUrl;
                /**
                 * "shop"、"url"、"xq"、"show"、"video"
                 */
                private String skip_type;
                /**
                 * 1 打开服务店铺详情，其他打开商品店铺
                 */
                private int goodstype;
                private String linkUrl;

                public String getPicUrl() {
                    return picUrl;
                }

                public String getSkip_type() {
                    return skip_type;
                }

                public int getGoodstype() {
                    return goodstype;
                }

                public String getLinkUrl() {
                    return linkUrl;
                }
            }

            /**
             * id and type are ints, so a non-numeric value in the reply makes Gson throw during
             * parsing.
             */
            public static class ClassifyBean {
                private int id;
                private String title;
                private int type;
                private String picUrl;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public int getType() {
                    return type;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }

            /**
             * An id missing from an entry parses as 0.
             */
            public static class LimitBean {
                private int id;
                private String title;
                private String picUrl;

                public int getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }

            /**
             * 限时商品（header 的 setLimitGoods 使用的类型）
             */
            public static class LimitgoodsBean {
                private int goods_id;
                private String title;
                private String picUrl;
                private String limit;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public String getLimit() {
                    return limit;
                }
            }

            /**
             * One shop row; the shop itself sits under member_id.
             */
            public static class ShopBean {
                /**
                 * The member_id key holds a whole shop object here, not an id; the shop's id is
                 * the String member_id inside it.
                 */
                private MemberIdBean member_id;

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public static class MemberIdBean {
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
                     * Null when the shop row has no goods key.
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
                     * The value is in centimetres, so 152000 means 1.52 km: divide by 100000 for
                     * km or by 100 for metres.
                     */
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
                     * Every field here is a String, including id and sale_number, unlike the
                     * product beans in the Goods*Api requests.
                     */
                    public static class GoodsBean {
                        private String id;
                        private String title;
                        private String price;
                        /**
                         * market_price and price are text, so any comparison or arithmetic needs
                         * parsing first.
                         */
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
