/*
 * Searches manufacturers by a company-name keyword through "newapi/cser". Unlike the BaseAsyPost1
 * classes, it extends BaseGsonPost and overrides no parser, so reading the reply into RespBean is
 * left to that base class. RespBean adds a list of rows to the shared BaseRespBean fields. Each
 * row carries an id, a type, a title and a picture, plus two public fields read directly.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 厂商搜索
 */
@HttpInlet("newapi/cser")
public class NewapiCserApi extends BaseGsonPost<NewapiCserApi.RespBean> {

    /**
     * 搜索关键字（公司名称），可为空
     */
    public String title;

    /**
     * The callback comes first and the keyword second, the reverse of the other constructors here,
     * where the callback is last.
     */
    public NewapiCserApi(AsyCallBack<NewapiCserApi.RespBean> callBack, String title) {
        super(callBack);
        this.title = title;
    }

    public static class RespBean extends BaseRespBean {
        /**
         * Null when the reply has no data key, and an empty list when it is "[]".
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Also the base of SearchOtherApi.Factory rows, which are shown in the same grid.
         */
        public static class DataBean {
            private String id;
            /**
             * "8" 厂商（打开厂商详情），其他打开店铺
             */
            private String type;
            private String title;
            private String picUrl;
            /**
             * Read directly by the grid.
             */
            public String keytitle;
            /**
             * Like keytitle, it is public with no accessors; Gson fills it from the "hits" key as
             * it does the private fields.
             */
            public String hits;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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
        }
    }
}
