/*
 * Loads the coupon centre: coupon categories and one page of coupons. The three-argument
 * constructor leaves gtype null, while the four-argument one sets it. No parser is defined here,
 * so the response reaches the callback as RespBean built by BaseGsonPost. The data tree runs from
 * DataBean to the gtype tag list and to juanlist, whose CouponDataBean rows are Serializable
 * together with their MidBean shop so a whole coupon can be stored in a Bundle.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;
import java.util.List;

/**
 * 领券中心：券分类和券列表
 */
@HttpInlet("newapi/juanlist")
public class JuanListApi extends BaseGsonPost<JuanListApi.RespBean> {

    /**
     * Read from Hawk when this object is built (for the islq flags). With no stored uid it becomes
     * the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * Page number kept as the caller's string, for example "1".
     */
    public String page;
    /**
     * 1 免费券，2 优惠券
     */
    public String type;
    /**
     * 分类 id，"" 为全部；只取分类时不发送
     */
    public String gtype;

    /**
     * 只取分类（gtype）时用
     */
    public JuanListApi(AsyCallBack<JuanListApi.RespBean> callBack, String page, String type) {
        // gtype stays null here, which differs from the empty string used for all categories.
        super(callBack);
        this.page = page;
        this.type = type;
    }

    /**
     * Passing "" as gtype selects all categories, and an id selects one.
     */
    public JuanListApi(AsyCallBack<JuanListApi.RespBean> callBack, String page, String type, String gtype) {
        super(callBack);
        this.page = page;
        this.type = type;
        this.gtype = gtype;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * Null until set, or when the response lacks "data".
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Either list may be null when the server omits that key.
         */
        public static class DataBean {

            /**
             * 分类
             */
            private List<GtypeBean> gtype;
            /**
             * Holds the current page, the last page and the coupon rows for that page.
             */
            private JuanlistBean juanlist;

            public List<GtypeBean> getGtype() {
                return gtype;
            }

            public void setGtype(List<GtypeBean> gtype) {
                this.gtype = gtype;
            }

            public JuanlistBean getJuanlist() {
                return juanlist;
            }

            public void setJuanlist(JuanlistBean juanlist) {
                this.juanlist = juanlist;
            }

            /**
             * 优惠券分类，也被当作普通的 (id, title) 标签用
             */
            public static class GtypeBean {

                /**
                 * 分类 id，"" 表示全部
                 */
                private String id;
                /**
                 * Shown as the tag text, with id used to pick the category.
                 */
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

                /**
                 * Declaring the two-argument constructor removes Java's implicit default one, so
                 * this empty constructor keeps a no-argument path for Gson.
                 */
                public GtypeBean() {
                }

                /**
                 * Builds a tag by hand, for example new GtypeBean("", "全部") for an all-categories
                 * entry.
                 */
                public GtypeBean(String id, String title) {
                    this.id = id;
                    this.title = title;
                }
            }

            /**
             * 券分页
             */
            public static class JuanlistBean {

                /**
                 * When current_page equals last_page, no further page remains; both are 0 if
                 * missing.
                 */
                private int current_page;
                private int last_page;
                /**
                 * Null if the response omits data, so callers must check before adding rows.
                 */
                private List<CouponDataBean> data;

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

                public List<CouponDataBean> getData() {
                    return data;
                }

                public void setData(List<CouponDataBean> data) {
                    this.data = data;
                }

                /**
                 * 一张券；整条对象会放进 Bundle 传给详情页
                 */
                public static class CouponDataBean implements Serializable {

                    /**
                     * 券 id
                     */
                    private int id;
                    /**
                     * 免费券：适用项目；优惠券：减多少元
                     */
                    private String title;
                    /**
                     * 免费券：说明；优惠券：满多少元
                     */
                    private String content;
                    /**
                     * 开始时间文字
                     */
                    private String stime;
                    /**
                     * 截止时间文字
                     */
                    private String etime;
                    /**
                     * 剩余张数
                     */
                    private int synum;
                    /**
                     * 1 已使用，2 可使用，3 已过期
                     */
                    private int ishx;
                    /**
                     * 核销码（我的券）
                     */
                    private String hxcode;
                    /**
                     * MidBean must stay Serializable, because Java serialization of this coupon
                     * also writes mid; a non-serializable class there would make it throw
                     * NotSerializableException. Neither class declares serialVersionUID, so Java
                     * derives it from the class shape and changing fields changes it.
                     */
                    private MidBean mid;

                    /**
                     * An int here, while GtypeBean ids are strings.
                     */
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

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public String getStime() {
                        return stime;
                    }

                    public void setStime(String stime) {
                        this.stime = stime;
                    }

                    public String getEtime() {
                        return etime;
                    }

                    public void setEtime(String etime) {
                        this.etime = etime;
                    }

                    public int getSynum() {
                        return synum;
                    }

                    public void setSynum(int synum) {
                        this.synum = synum;
                    }

                    /**
                     * Gson leaves 0 when missing, which matches none of 1, 2 or 3.
                     */
                    public int getIshx() {
                        return ishx;
                    }

                    public void setIshx(int ishx) {
                        this.ishx = ishx;
                    }

                    /**
                     * The coupon carries its own hxcode and MidBean carries another; each getter
                     * returns only its own field.
                     */
                    public String getHxcode() {
                        return hxcode;
                    }

                    public void setHxcode(String hxcode) {
                        this.hxcode = hxcode;
                    }

                    public MidBean getMid() {
                        return mid;
                    }

                    public void setMid(MidBean mid) {
                        this.mid = mid;
                    }

                    /**
                     * 发券的店铺，以及当前用户的领取状态
                     */
                    public static class MidBean implements Serializable {

                        /**
                         * 店铺会员 id
                         */
                        private int mid;
                        /**
                         * 店铺名
                         */
                        private String title;
                        /**
                         * Logo address string, null if absent.
                         */
                        private String logo;
                        /**
                         * 距离，单位厘米
                         */
                        private int cm;
                        /**
                         * 当前用户是否已领取 (1 是)
                         */
                        private int islq;
                        /**
                         * 核销码
                         */
                        private String hxcode;

                        public int getMid() {
                            return mid;
                        }

                        public void setMid(int mid) {
                            this.mid = mid;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public String getLogo() {
                            return logo;
                        }

                        public void setLogo(String logo) {
                            this.logo = logo;
                        }

                        /**
                         * An int in this class, unlike the double cm in HomeRecommendApi.
                         */
                        public int getCm() {
                            return cm;
                        }

                        public void setCm(int cm) {
                            this.cm = cm;
                        }

                        /**
                         * Only the value 1 means taken; Gson leaves 0 when the key is absent.
                         */
                        public int getIslq() {
                            return islq;
                        }

                        public void setIslq(int islq) {
                            this.islq = islq;
                        }

                        /**
                         * Separate from CouponDataBean's hxcode, and null when the key is missing.
                         */
                        public String getHxcode() {
                            return hxcode;
                        }

                        public void setHxcode(String hxcode) {
                            this.hxcode = hxcode;
                        }
                    }
                }
            }
        }
    }
}
