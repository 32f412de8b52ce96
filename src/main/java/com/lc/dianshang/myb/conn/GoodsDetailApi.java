/*
 * Loads one product of the signed-in shop so the edit screen can be filled. member_id comes from
 * Hawk and id from the constructor. The reply arrives as RespBean, the type argument given to
 * BaseGsonPost; its data carries the category list and, under xq, the product itself.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 修改产品--产品详情
 */
@HttpInlet("newapi/goodsxq")
public class GoodsDetailApi extends BaseGsonPost<GoodsDetailApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String id;// 产品id

    /**
     * Field initializers run after super(callBack) returns, so member_id is still null while the
     * superclass constructor runs and holds the Hawk value once this body starts.
     */
    public GoodsDetailApi(AsyCallBack<GoodsDetailApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    public static class RespBean extends BaseRespBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Holds the two parts of the answer. classify reuses VideoTypeApi's item type rather than
         * a class of its own, so a change to that class changes this parse too.
         */
        public static class DataBean {

            /**
             * Same list as GoodsUpdateApi; the caller fetches it but does not use it.
             */
            private List<VideoTypeApi.RespBean.DataBean> classify;
            private XqBean xq;

            public List<VideoTypeApi.RespBean.DataBean> getClassify() {
                return classify;
            }

            public void setClassify(List<VideoTypeApi.RespBean.DataBean> classify) {
                this.classify = classify;
            }

            public XqBean getXq() {
                return xq;
            }

            public void setXq(XqBean xq) {
                this.xq = xq;
            }

            /**
             * Gson fills this by field name, so each field name must match its JSON key exactly; a
             * key missing from the reply leaves a String null and an int 0.
             */
            public static class XqBean {

                private String title;
                /**
                 * price and market_price are kept as the text the server sends, so no number
                 * conversion happens between fetch and display.
                 */
                private String price;
                private String market_price;
                /**
                 * These are numbers here, while GoodsCreatUpdateApi sends inventory and sort as
                 * strings, so a value read back for an edit needs converting; inventory 25 becomes
                 * "25".
                 */
                private int inventory;// 库存
                private int sort;// 排序优先级
                /**
                 * 1 = 上架, anything else = 下架.
                 */
                private int state;
                private String picUrl;// 封面
                /**
                 * Carousel image URLs; may be absent (null is checked).
                 */
                private List<String> picArr;
                /**
                 * Description as HTML: the caller takes the img src values as the description
                 * images and the text as the description.
                 */
                private String webcon;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public int getInventory() {
                    return inventory;
                }

                public void setInventory(int inventory) {
                    this.inventory = inventory;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                /**
                 * A reply without a state key leaves 0 here, which the rule on state reads as 下架.
                 */
                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public List<String> getPicArr() {
                    return picArr;
                }

                public void setPicArr(List<String> picArr) {
                    this.picArr = picArr;
                }

                public String getWebcon() {
                    return webcon;
                }

                public void setWebcon(String webcon) {
                    this.webcon = webcon;
                }
            }
        }
    }
}
