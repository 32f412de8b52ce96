/*
 * Requests one page of the flash-sale list and maps the reply onto a typed tree with Gson. The
 * constructor copies the page number, entry id, subcategory and session filters into the public
 * fields, turning the int page into text. parserData writes the whole JSONObject back out as a
 * string and maps it onto Data. Data's DataBean carries three parts: the category tabs, the sale
 * sessions and a paged goods list. Keys the reply leaves out keep their fields at null or 0.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 限时抢购：分类、场次和商品（分页）
 */
@HttpInlet("newapi/limitlist")
public class LimitClassListApi extends BaseAsyPost1<LimitClassListApi.Data> {

    /**
     * Page number held as text; the constructor builds it from an int, so 1 becomes "1".
     */
    public String page;
    /**
     * 抢购入口 id（首页限时抢购块）
     */
    public String classid;
    /**
     * 二级分类 id，"" 为不限
     */
    public String ejclassid;
    /**
     * 场次 id，"" 为不限
     */
    public String timeid;

    /**
     * An unfiltered first load passes page 1, the entry id, and "" for both ejclassid and timeid.
     */
    public LimitClassListApi(int page, String classid, String ejclassid, String timeid, AsyCallBack<Data> callBack) {
        super(callBack);
        this.page = page + "";
        this.classid = classid;
        this.ejclassid = ejclassid;
        this.timeid = timeid;
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // Goes through a string because Gson reads text rather than org.json objects; a value
        // whose JSON type does not fit its field makes fromJson throw instead of returning.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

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
             * Each list stays null when its key is absent from the reply, so check it before
             * iterating.
             */
            private List<ClassifyBean> classify;
            private List<TimeBean> time;
            private LimitgoodsBean limitgoods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public List<TimeBean> getTime() {
                return time;
            }

            public LimitgoodsBean getLimitgoods() {
                return limitgoods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class TimeBean {
                private String id;
                /**
                 * 场次时间文字，如 "10:00"
                 */
                private String time;
                /**
                 * "正在抢购"、"即将开始"、"已结束"
                 */
                private String zt;

                public String getId() {
                    return id;
                }

                public String getTime() {
                    return time;
                }

                public String getZt() {
                    return zt;
                }
            }

            /**
             * Another page remains while current_page is below last_page, so 2 of 5 has more and 5
             * of 5 is the last.
             */
            public static class LimitgoodsBean {
                private int current_page;
                private int last_page;
                private List<DataBeanX> data;

                public int getCurrent_page() {
                    return current_page;
                }

                public int getLast_page() {
                    return last_page;
                }

                public List<DataBeanX> getData() {
                    return data;
                }

                public static class DataBeanX {
                    private String goods_id;
                    private String title;
                    private String picUrl;
                    private String price;
                    /**
                     * 抢购价
                     */
                    private String limit;
                    /**
                     * 已抢数量和总数量（算进度条）
                     */
                    private int purchase_number;
                    /**
                     * Total quantity for the sale. With purchase_number 30 and number 120 the sold
                     * share is 0.25, but dividing the two ints directly gives 0 unless one is cast
                     * first.
                     */
                    private int number;

                    public String getGoods_id() {
                        return goods_id;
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

                    public String getLimit() {
                        return limit;
                    }

                    public int getPurchase_number() {
                        return purchase_number;
                    }

                    public int getNumber() {
                        return number;
                    }
                }
            }
        }
    }
}
