/*
 * Describes the request for the current user's own videos and the reply it is parsed into. The uid
 * stored in Hawk is read into mid when the object is created, and the constructor adds page and
 * hands the typed callback to BaseGsonPost. The reply puts the paged list one level deeper than
 * the other lists here, under data.vlist, and its entries carry a title, a cover, time text, the
 * publishing shop and a local selection flag.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 我发布的视频
 */
@HttpInlet("vzcon/myvideo")
public class MyVideoApi extends BaseGsonPost<MyVideoApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String mid = Hawk.get("uid") + "";
    public String page;

    /**
     * Only page is passed in, so mid always starts as the stored uid and changes only if the
     * public field is assigned afterwards.
     */
    public MyVideoApi(AsyCallBack<MyVideoApi.RespBean> callBack, String page) {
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

            /**
             * The video page sits under vlist, so callers reach the entries through
             * getData().getVlist().getData(); a missing vlist key leaves this null.
             */
            private VlistBean vlist;

            public VlistBean getVlist() {
                return vlist;
            }

            public void setVlist(VlistBean vlist) {
                this.vlist = vlist;
            }

            /**
             * 分页
             */
            public static class VlistBean {

                /**
                 * Page counters as sent by the server; current_page equal to last_page, for
                 * example 2 and 2, marks the final page.
                 */
                private int current_page;
                private int last_page;
                private List<VideoDataBean> data;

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

                public List<VideoDataBean> getData() {
                    return data;
                }

                public void setData(List<VideoDataBean> data) {
                    this.data = data;
                }

                /**
                 * 一条视频
                 */
                public static class VideoDataBean {

                    private int id;
                    private String title;
                    /**
                     * 封面
                     */
                    private String picUrl;
                    /**
                     * 发布时间文字
                     */
                    private String ctime;
                    /**
                     * In the reply mid is an object holding the shop title, unlike the request's
                     * mid field, which is the uid string.
                     */
                    private MidBean mid;
                    /**
                     * 本地选中状态，不来自服务器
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

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public void setPicUrl(String picUrl) {
                        this.picUrl = picUrl;
                    }

                    public String getCtime() {
                        return ctime;
                    }

                    public void setCtime(String ctime) {
                        this.ctime = ctime;
                    }

                    public MidBean getMid() {
                        return mid;
                    }

                    public void setMid(MidBean mid) {
                        this.mid = mid;
                    }

                    public boolean isSelected() {
                        return selected;
                    }

                    /**
                     * Sets the flag on this entry only; each newly parsed entry starts false
                     * unless the reply carries a selected key.
                     */
                    public void setSelected(boolean selected) {
                        this.selected = selected;
                    }

                    /**
                     * 发布的店铺
                     */
                    public static class MidBean {

                        /**
                         * 店铺名
                         */
                        private String title;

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
    }
}
