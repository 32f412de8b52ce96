/*
 * Loads one page of the shop's products so the user can pick the product tied to an uploaded
 * video. It sends member_id from Hawk and page, as GoodsListApi does, but here the page sits
 * directly under data. The rows reuse GoodsListApi's ProductBean, and its local selected flag
 * marks the pick.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 上传视频--选择关联产品（本店产品分页）
 */
@HttpInlet("newapi/goodsselect")
public class GoodsSelectListApi extends BaseGsonPost<GoodsSelectListApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String page;

    public GoodsSelectListApi(AsyCallBack<GoodsSelectListApi.RespBean> callBack, String page) {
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

        /**
         * A plain page (no "glist" level, unlike GoodsListApi); the items share GoodsListApi's
         * ProductBean.
         */
        public static class DataBean {

            /**
             * current_page is 0 and data is null when their keys are absent, so check for a null
             * list before using it.
             */
            private int current_page;
            private List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> getData() {
                return data;
            }

            public void setData(List<GoodsListApi.RespBean.DataBean.GlistBean.ProductBean> data) {
                this.data = data;
            }
        }
    }
}
