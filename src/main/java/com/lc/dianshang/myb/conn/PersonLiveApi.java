/*
 * Fetches one page of a user's live and replay videos and maps the reply onto RespBean, where
 * data.vlist carries the paging numbers and the items of that page. The caller passes the page as
 * text and reads current_page, per_page and total back to decide whether to ask for the next page.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 个人主页--直播 / 回放
 */
@HttpInlet("vzcon/grzlist")
public class PersonLiveApi extends BaseGsonPost<PersonLiveApi.RespBean> {

    public String mid;// 主页用户id
    public String page;

    /**
     * page is a String, so a caller converts its counter first, e.g. 2 becomes "2".
     */
    public PersonLiveApi(AsyCallBack<PersonLiveApi.RespBean> callBack, String mid, String page) {
        super(callBack);
        this.mid = mid;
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

            private VlistBean vlist;

            public VlistBean getVlist() {
                return vlist;
            }

            public void setVlist(VlistBean vlist) {
                this.vlist = vlist;
            }

            /**
             * Paging numbers are ints; load-more continues while current_page * per_page < total.
             */
            public static class VlistBean {

                /**
                 * Worked example of the rule above: current_page 2, per_page 10, total 25 gives 20
                 * < 25, so page 3 is loaded; then 30 < 25 is false and loading stops.
                 */
                private int current_page;
                /**
                 * Parsed beside the other numbers; the stop rule above does not read it.
                 */
                private int last_page;
                private int per_page;
                private int total;
                /**
                 * Null rather than an empty list when the key is absent.
                 */
                private List<VideoBean> data;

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

                public int getPer_page() {
                    return per_page;
                }

                public void setPer_page(int per_page) {
                    this.per_page = per_page;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public List<VideoBean> getData() {
                    return data;
                }

                public void setData(List<VideoBean> data) {
                    this.data = data;
                }
            }
        }
    }
}
