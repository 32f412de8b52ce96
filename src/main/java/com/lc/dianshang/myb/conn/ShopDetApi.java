/*
 * Describes one POST call that fetches a shop's detail page, plus the reply model it is read into.
 * The constructor copies the shop id, the review page, the coordinates and the member id into
 * public fields. parserData turns the reply into a ShopDet tree through Gson. The tree nests the
 * shop block, its goods and one page of reviews. Gson fills every nested static class by field
 * name, so each field name must match its JSON key exactly.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 服务店铺详情：店铺信息、服务、图片和评价（分页）
 */
@HttpInlet("newapi/dpxq")
public class ShopDetApi extends BaseAsyPost1<ShopDetApi.ShopDet> {

    public String shop_id;
    /**
     * 评价页码
     */
    public String page;
    /**
     * The request keeps the coordinates as two separate strings, while the reply's jwd packs a
     * pair into one "lng,lat" string.
     */
    public String lng;
    public String lat;
    /**
     * The member id comes in from the caller here, whereas StoreListApi reads it from Hawk
     * storage.
     */
    public String member_id;

    /**
     * All five values are Strings taken in the order shop_id, page, lng, lat, member_id. Swapping
     * two still compiles and sends each value under the other's name.
     */
    public ShopDetApi(String shop_id, String page, String lng, String lat, String member_id,
                      AsyCallBack<ShopDet> callBack) {
        super(callBack);
        this.shop_id = shop_id;
        this.page = page;
        this.lng = lng;
        this.lat = lat;
        this.member_id = member_id;
    }

    /**
     * Turns the JSONObject back into text and lets Gson map it onto ShopDet. Keys missing from the
     * reply leave fields at null, 0 or 0.0. A key whose value has the wrong type, such as an
     * object where status expects a number, makes Gson throw.
     */
    @Override
    protected ShopDet parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), ShopDet.class);
    }

    /**
     * Root of the reply, holding status and the data object. Only getters exist, so the values
     * come solely from Gson's reflective filling.
     */
    public static class ShopDet {
        private int status;
        private DataBeanXX data;

        public int getStatus() {
            return status;
        }

        public DataBeanXX getData() {
            return data;
        }

        /**
         * Holds the shop block, its pictures, its rating text and the current page of reviews.
         */
        public static class DataBeanXX {
            /**
             * The JSON key member_id carries the whole shop object, not an id, and Gson maps it
             * onto MemberIdBean.
             */
            private MemberIdBean member_id;
            /**
             * 店铺经纬度 "lng,lat"
             */
            public String jwd;
            /**
             * 店铺展示图 url
             */
            public List<String> picArr;
            /**
             * 好评率文字
             */
            private String rate;
            /**
             * One page of reviews; the request's page field chooses which page.
             */
            private EvaluateBean evaluate;

            public MemberIdBean getMember_id() {
                return member_id;
            }

            public String getRate() {
                return rate;
            }

            public EvaluateBean getEvaluate() {
                return evaluate;
            }

            /**
             * Shop card for the detail page, including its goods list. Fields absent from the
             * reply stay null or zero.
             */
            public static class MemberIdBean {
                private String title;
                private String logo;
                private String address;
                private String phone;
                /**
                 * IM 账号，聊天用
                 */
                private String userid;
                /**
                 * Distance in centimetres.
                 */
                private double cm;
                /**
                 * 1 已收藏该店铺
                 */
                public int collect;
                /**
                 * Null when the reply has no goods key, so check for null before iterating.
                 */
                private List<GoodsBean> goods;

                public String getTitle() {
                    return title;
                }

                public String getLogo() {
                    return logo;
                }

                public String getAddress() {
                    return address;
                }

                public String getPhone() {
                    return phone;
                }

                public String getUserid() {
                    return userid;
                }

                public double getCm() {
                    return cm;
                }

                public List<GoodsBean> getGoods() {
                    return goods;
                }

                /**
                 * One goods entry. Prices and the sales count arrive as text and need parsing
                 * before any arithmetic.
                 */
                public static class GoodsBean {
                    private int id;
                    private String title;
                    private String picUrl;
                    private String price;
                    private String market_price;
                    private String sale_number;

                    public int getId() {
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

                    public String getSale_number() {
                        return sale_number;
                    }
                }
            }

            /**
             * Paging block for the reviews. Comparing current_page with last_page shows whether
             * another page exists; for example, page 2 of 5 means pages 3 to 5 remain.
             */
            public static class EvaluateBean {
                /**
                 * The total count is kept as text, unlike the int page numbers beside it.
                 */
                private String total;
                private int current_page;
                private int last_page;
                private List<DataBean> data;

                public String getTotal() {
                    return total;
                }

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
                 * One review row with its pictures, author, grade, time and text.
                 */
                public static class DataBean {
                    /**
                     * 评价图片 url；the row calls toString() on it, so send [] rather than null.
                     */
                    private List<String> picArr;
                    /**
                     * Inside DataBean the simple name MemberIdBean resolves to the nested author
                     * class below, not to the shop class of the same name further up.
                     */
                    private MemberIdBean member_id;
                    private GradeBean grade;
                    private String create_time;
                    private String content;

                    public List<String> getPicArr() {
                        return picArr;
                    }

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public GradeBean getGrade() {
                        return grade;
                    }

                    public String getCreate_time() {
                        return create_time;
                    }

                    public String getContent() {
                        return content;
                    }

                    public static class MemberIdBean {
                        private String avatar;
                        private String nickname;

                        public String getAvatar() {
                            return avatar;
                        }

                        public String getNickname() {
                            return nickname;
                        }
                    }

                    /**
                     * Grade of a review; xing defaults to 0.0 when the reply leaves it out.
                     */
                    public static class GradeBean {
                        /**
                         * 评价文字，如 "好评"
                         */
                        private String pj;
                        /**
                         * 星级
                         */
                        private float xing;

                        public String getPj() {
                            return pj;
                        }

                        public float getXing() {
                            return xing;
                        }
                    }
                }
            }
        }
    }
}
