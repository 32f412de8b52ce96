/*
 * Builds the POST to "newapi/videoxq" that loads one video's details for the edit-video screen.
 * The public fields mid and id carry the request values. The reply reaches the AsyCallBack given
 * to the constructor as RespBean. Its DataBean holds the linked product, the video type, the
 * title, the cover and the video address.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 修改视频--视频详情
 */
@HttpInlet("newapi/videoxq")
public class UpdateVideoDetailApi extends BaseGsonPost<UpdateVideoDetailApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String mid = Hawk.get("uid") + "";
    public String id;// 视频id

    /**
     * Only the video id is passed in. mid was already read when the fields were initialised, so a
     * request built before the uid is stored carries the old value.
     */
    public UpdateVideoDetailApi(AsyCallBack<UpdateVideoDetailApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * Wraps a single video, not a list.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * gid reuses the product type from GoodsListApi's reply, so a linked product here has the
         * same fields as a goods-list entry.
         */
        public static class DataBean {

            /**
             * Linked product, or null/absent when the video has none.
             */
            private GoodsListApi.RespBean.DataBean.GlistBean.ProductBean gid;
            /**
             * Video type, or null/absent.
             */
            private ParenTidBean parenTid;
            private String title;
            private String picUrl;// 封面
            private String vurl;// 视频地址

            public GoodsListApi.RespBean.DataBean.GlistBean.ProductBean getGid() {
                return gid;
            }

            public void setGid(GoodsListApi.RespBean.DataBean.GlistBean.ProductBean gid) {
                this.gid = gid;
            }

            public ParenTidBean getParenTid() {
                return parenTid;
            }

            public void setParenTid(ParenTidBean parenTid) {
                this.parenTid = parenTid;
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

            public String getVurl() {
                return vurl;
            }

            public void setVurl(String vurl) {
                this.vurl = vurl;
            }

            /**
             * Holds the type as two strings, unlike VideoTypeApi.DataBean, whose id is an int.
             */
            public static class ParenTidBean {

                /**
                 * Text that the caller passes to Integer.parseInt, so it must be a whole number.
                 */
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
