/*
 * Requests one page of manufacturers or shops in a category, sorted by the chosen order. Each
 * entry carries a few goods. The location comes from Hawk as each object is built, and the other
 * values come from the constructor. The reply type is RespBean, built on BaseRespBean. It nests as
 * data.gshop for paging, gshop.data for shops and member_id.goods for each shop's goods. This
 * class defines no parsing of its own.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 分类下的厂家/店铺列表，每家带几件商品
 */
@HttpInlet("newapi/getcshop")
public class GetCShopApi extends BaseGsonPost<GetCShopApi.RespBean> {

    /**
     * 排序："1" 综合，"2" 离我最近，"3" 销量最高
     */
    public String sort;
    /**
     * 分类 id
     */
    public String typeid;
    /**
     * Page number as text, passed through unchanged.
     */
    public String page;
    /**
     * Read from Hawk when this object is built, for the distance sort. Missing values become
     * "null".
     */
    public String lng = Hawk.get("lon") + "";
    /**
     * Field initializers run after super(callBack) returns, once per object. A location saved
     * later reaches only requests built after it.
     */
    public String lat = Hawk.get("lat") + "";

    /**
     * The callback comes first here, unlike the classes built on BaseAsyPost1.
     */
    public GetCShopApi(AsyCallBack<GetCShopApi.RespBean> callBack, String sort, String typeid, String page) {
        super(callBack);
        this.sort = sort;
        this.typeid = typeid;
        this.page = page;
    }

    public static class RespBean extends BaseRespBean {
        /**
         * Read through getData().getGshop() to reach the paging block.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private GshopBean gshop;

            public GshopBean getGshop() {
                return gshop;
            }

            public void setGshop(GshopBean gshop) {
                this.gshop = gshop;
            }

            public static class GshopBean {
                /**
                 * More shops exist while current_page is below last_page. For example, 1 of 3
                 * means two pages remain.
                 */
                private int current_page;
                private int last_page;
                /**
                 * Null when the page has no data key. Check it before iterating.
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
                    private String title;
                    private String logo;
                    /**
                     * An object holding the shop's member id and goods, not a plain id.
                     */
                    private MemberIdBean member_id;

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

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public void setMember_id(MemberIdBean member_id) {
                        this.member_id = member_id;
                    }

                    public static class MemberIdBean {
                        /**
                         * A string here, while BakeDetApi's MemberIdBean holds member_id as an
                         * int.
                         */
                        private String member_id;
                        /**
                         * The list shows at most 4 of them.
                         */
                        private List<GoodsBean> goods;

                        public String getMember_id() {
                            return member_id;
                        }

                        public void setMember_id(String member_id) {
                            this.member_id = member_id;
                        }

                        /**
                         * May be null. Limiting the list to 4 is left to the code that shows it.
                         */
                        public List<GoodsBean> getGoods() {
                            return goods;
                        }

                        public void setGoods(List<GoodsBean> goods) {
                            this.goods = goods;
                        }

                        public static class GoodsBean {
                            private String id;
                            private String title;
                            private String picUrl;
                            /**
                             * Text as sent by the server. No number conversion is done here.
                             */
                            private String price;

                            public String getId() {
                                return id;
                            }

                            /**
                             * Gson does not use these setters; it writes the fields directly.
                             */
                            public void setId(String id) {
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
                        }
                    }
                }
            }
        }
    }
}
