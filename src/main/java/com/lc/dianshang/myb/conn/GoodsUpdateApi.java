/*
 * Fetches the product categories for the product upload form. Only member_id is sent; the reply's
 * data.classify list reuses the item type of VideoTypeApi, so both screens share one category
 * model.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 上传产品--产品分类
 */
@HttpInlet("newapi/upgoods")
public class GoodsUpdateApi extends BaseGsonPost<GoodsUpdateApi.RespBean> {

    public String member_id = Hawk.get("uid") + "";

    public GoodsUpdateApi(AsyCallBack<GoodsUpdateApi.RespBean> callBack) {
        super(callBack);
    }

    public static class RespBean extends BaseRespBean {

        /**
         * Stays null when the reply carries no data object, and getData() then returns null, so
         * check it before calling getClassify().
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Gson fills this from the reply's data object; only classify is mapped, so any other keys
         * in it are ignored.
         */
        public static class DataBean {

            /**
             * Handed straight to SelectTypeDialog, so it must be present.
             */
            private List<VideoTypeApi.RespBean.DataBean> classify;

            public List<VideoTypeApi.RespBean.DataBean> getClassify() {
                return classify;
            }

            public void setClassify(List<VideoTypeApi.RespBean.DataBean> classify) {
                this.classify = classify;
            }
        }
    }
}
