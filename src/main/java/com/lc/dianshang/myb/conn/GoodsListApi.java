/*
 * Loads one page of the shop's own products for the management list. The request carries member_id
 * from Hawk and page as text. The reply nests as data.glist.data, a list of ProductBean.
 * ProductBean is also the item type of GoodsSelectListApi, so a field change there alters both
 * parses.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 商家--产品管理列表
 */
@HttpInlet("newapi/goodslist")
public class GoodsListApi extends BaseGsonPost<GoodsListApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String page;

    /**
     * page is sent exactly as the caller gives it, for example "1" for the first page; nothing
     * here checks the number.
     */
    public GoodsListApi(AsyCallBack<GoodsListApi.RespBean> callBack, String page) {
        super(callBack);
        this.page = page;
    }

    public static class RespBean extends BaseRespBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private GlistBean glist;

            public GlistBean getGlist() {
                return glist;
            }

            public void setGlist(GlistBean glist) {
                this.glist = glist;
            }

            /**
             * The glist level wraps the page. GoodsSelectListApi's reply has no such level, so the
             * two requests cannot share a DataBean.
             */
            public static class GlistBean {

                /**
                 * The page number of this answer; Gson leaves it 0 when the key is missing.
                 */
                private int current_page;
                /**
                 * Read without a null check (isEmpty), so it must be present, possibly empty.
                 */
                private List<ProductBean> data;

                public int getCurrent_page() {
                    return current_page;
                }

                public void setCurrent_page(int current_page) {
                    this.current_page = current_page;
                }

                public List<ProductBean> getData() {
                    return data;
                }

                public void setData(List<ProductBean> data) {
                    this.data = data;
                }

                /**
                 * One product of the shop. Also the item type of GoodsSelectListApi and the gid of
                 * UpdateVideoDetailApi. selected is local UI state, not sent by the server.
                 */
                public static class ProductBean {

                    /**
                     * Kept as an int, unlike the String ids in HomeApi's goods; a missing key
                     * gives 0.
                     */
                    private int id;
                    private String title;
                    private String price;
                    private String picUrl;
                    /**
                     * 1 = 上架 (online); anything else is shown as offline. The caller flips it
                     * between 1 and 2 locally.
                     */
                    private int state;
                    /**
                     * Gson sets this only if the reply has a selected key; otherwise it stays
                     * false. Rows are marked through setSelected, and the mark lasts only as long
                     * as this object.
                     */
                    private boolean selected;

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

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public void setPicUrl(String picUrl) {
                        this.picUrl = picUrl;
                    }

                    /**
                     * With no state key Gson leaves 0, which counts as offline under the rule on
                     * state.
                     */
                    public int getState() {
                        return state;
                    }

                    public void setState(int state) {
                        this.state = state;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }
                }
            }
        }
    }
}
