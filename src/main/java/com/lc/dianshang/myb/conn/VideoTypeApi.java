/*
 * Builds the POST to "newapi/vtype" that fetches the list of video types. It has no request fields
 * of its own. The reply's DataBean items are also built by hand as (id, title, selected) values
 * for type chips.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

/**
 * 视频分类
 */
@HttpInlet("newapi/vtype")
public class VideoTypeApi extends BaseGsonPost<VideoTypeApi.RespBean> {

    public VideoTypeApi(AsyCallBack<VideoTypeApi.RespBean> callBack) {
        super(callBack);
    }

    public static class RespBean extends BaseRespBean {

        /**
         * One entry per type, in the order the server sends them.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Also used by many screens as a plain (id, title, selected) holder for type chips, and
         * passed in fragment arguments, hence Serializable. selected is local UI state; the
         * server does not need to send it.
         */
        public static class DataBean implements Serializable {

            /**
             * Held as an int here. UpdateVideoDetailApi carries the type id as a String, which
             * callers must parse before comparing it with this.
             */
            private int id;
            private String title;
            private boolean selected;

            /**
             * Leaves selected false, so a chip built this way starts unselected.
             */
            public DataBean(int id, String title) {
                this.id = id;
                this.title = title;
            }

            /**
             * Sets the selection state directly, for example to mark the video's current type when
             * the list is rebuilt.
             */
            public DataBean(int id, String title, boolean selected) {
                this.id = id;
                this.title = title;
                this.selected = selected;
            }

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

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
