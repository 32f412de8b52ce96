/*
 * Loads one part of a goods or service page at a time and parses it into the class for that part.
 * The type given to the constructor is kept on the instance and steers parserData, so one instance
 * always yields the same result class, which the caller has to cast. Detail and Spec share the
 * spec-group class, so groups from either reply have the same type. Comment replies are paged
 * through page, and Spec replies are looked up by spec.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 商品 / 服务详情。type 选择返回的部分：
 * "" 详情（Detail），"1" 参数（Param），"2" 规格（Spec），"3" 评价（Comment）
 */
@HttpInlet("Shopping/goods_info")
public class ProductDetApi extends BaseAsyPost {

    public String id;
    public String type;
    /**
     * 已选规格 id（仅 type "2" 时用来查价格和库存），否则 ""
     */
    public String spec;
    /**
     * 评价页码
     */
    public String page;
    public String member_id;
    /**
     * 限时抢购场次 id，可为 "" 或 null（null 不发送）
     */
    public String timeid;

    /**
     * Every value is positional and all but callBack are Strings, so swapping id and member_id
     * compiles unnoticed; pass "" rather than null for type, since null falls through to Comment.
     */
    public ProductDetApi(String id, String type, String spec, String page, String member_id, String timeid,
                         AsyCallBack callBack) {
        super(callBack);
        this.id = id;
        this.type = type;
        this.spec = spec;
        this.page = page;
        this.member_id = member_id;
        this.timeid = timeid;
    }

    /**
     * The callers cast the result by the type they asked for: "" Detail, "1" Param, "2" Spec, any
     * other value Comment.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        // Each test puts the literal on the left, so a null type does not throw; null, "3" or any
        // unlisted value such as "9" all reach the Comment branch. A new Gson is built per call
        // and the JSON is turned back into text first.
        Gson gson = new Gson();
        if ("".equals(type)) {
            return gson.fromJson(jo.toString(), Detail.class);
        } else if ("1".equals(type)) {
            return gson.fromJson(jo.toString(), Param.class);
        } else if ("2".equals(type)) {
            return gson.fromJson(jo.toString(), Spec.class);
        }
        // A reply of another shape parsed as Comment gives an object whose unmatched fields are
        // null or 0 rather than an error, unless a key's value type clashes.
        return gson.fromJson(jo.toString(), Comment.class);
    }

    /**
     * type ""
     */
    public static class Detail {
        /**
         * Detail, Param and Comment read status, but Spec has no such field, so the status key of
         * a type "2" reply is dropped.
         */
        private int status;
        private DataBean data;

        public int getStatus() {
            return status;
        }

        public DataBean getData() {
            return data;
        }

        /**
         * Private fields with getters only: Gson fills them by reflection, so callers can read but
         * not change them, except the public collect.
         */
        public static class DataBean {
            /**
             * Image URLs in reply order; null when the key is absent.
             */
            private List<String> picArr;
            private String title;
            /**
             * 服务简介
             */
            private String jianjie;
            private String price;
            private String market_price;
            /**
             * 1 正在限时抢购（价格用 limit）
             */
            private int activity;
            private String limit;
            /**
             * 1 收快递费 freight，其他免运费
             */
            private int freight_type;
            private String freight;
            private String sale_number;
            /**
             * 详情网页 url
             */
            private String content;
            /**
             * 1 已收藏该商品
             */
            public int collect;
            /**
             * 抢购开始和结束时间 "yyyy-MM-dd HH:mm:ss"
             */
            private String start_time;
            /**
             * Same pattern as start_time, so one date format parses both.
             */
            private String end_time;
            /**
             * 已抢数量和抢购总量
             */
            private int purchase_number;
            /**
             * With purchase_number 30 and act_number 100, 70 are left and 30% are sold; act_number
             * can read 0 when the key is absent, so check it before dividing.
             */
            private int act_number;
            private GoodsAttrBean goods_attr;
            private MemberIdBean member_id;

            public List<String> getPicArr() {
                return picArr;
            }

            public String getTitle() {
                return title;
            }

            public String getJianjie() {
                return jianjie;
            }

            public String getPrice() {
                return price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public int getActivity() {
                return activity;
            }

            public String getLimit() {
                return limit;
            }

            public int getFreight_type() {
                return freight_type;
            }

            public String getFreight() {
                return freight;
            }

            public String getSale_number() {
                return sale_number;
            }

            public String getContent() {
                return content;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getPurchase_number() {
                return purchase_number;
            }

            public int getAct_number() {
                return act_number;
            }

            public GoodsAttrBean getGoods_attr() {
                return goods_attr;
            }

            public MemberIdBean getMember_id() {
                return member_id;
            }

            /**
             * attr uses Spec's group class, so a group list from a Detail reply has the same type
             * as one from a Spec reply.
             */
            public static class GoodsAttrBean {
                /**
                 * 默认规格
                 */
                private GuigeBean guige;
                /**
                 * 规格组；空表示商品没有规格
                 */
                private List<Spec.DataBean.GoodsAttrBean.AttrBeanX> attr;

                public GuigeBean getGuige() {
                    return guige;
                }

                public List<Spec.DataBean.GoodsAttrBean.AttrBeanX> getAttr() {
                    return attr;
                }

                /**
                 * Carries the default spec's name and ids but no price or stock; those come from
                 * Spec.DataBean.GoodsAttrBean.GuigeBean.
                 */
                public static class GuigeBean {
                    /**
                     * 规格名称，如 "红色L"
                     */
                    private String title;
                    /**
                     * 规格 id，多个用逗号连接，如 "12,34"
                     */
                    private String attrid;

                    public String getTitle() {
                        return title;
                    }

                    /**
                     * Split on commas to get single ids, e.g. "12,34" gives "12" and "34".
                     */
                    public String getAttrid() {
                        return attrid;
                    }
                }
            }

            /**
             * 店铺
             */
            public static class MemberIdBean {
                /**
                 * Shop owner id as text; the enclosing key is also named member_id but holds this
                 * whole object.
                 */
                private String member_id;
                /**
                 * 1 服务店铺，其他为商品店铺
                 */
                private int type;
                private String title;
                private String logo;
                /**
                 * 发货城市
                 */
                private String shi;
                private String address;
                private String phone;
                /**
                 * IM 账号，聊天用
                 */
                private String userid;
                /**
                 * 店铺经纬度 "lng,lat"
                 */
                public String jwd;
                /**
                 * 1 已收藏该店铺
                 */
                public int collect;

                /**
                 * Only the private fields have getters; jwd and collect are read as public fields.
                 */
                public String getMember_id() {
                    return member_id;
                }

                public int getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getLogo() {
                    return logo;
                }

                public String getShi() {
                    return shi;
                }

                public String getAddress() {
                    return address;
                }

                public String getPhone() {
                    return phone;
                }

                public String getUserid() {
                    return userid;
                }
            }
        }
    }

    /**
     * type "1"
     */
    public static class Param {
        private int status;
        /**
         * Name and value rows for the parameter table; null when absent.
         */
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String flag_name;
            private String flag_value;

            public String getFlag_name() {
                return flag_name;
            }

            public String getFlag_value() {
                return flag_value;
            }
        }
    }

    /**
     * type "2"
     */
    public static class Spec {
        /**
         * The only field; a reply without data leaves getData() null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            /**
             * 商品 id
             */
            private int id;
            private GoodsAttrBean goods_attr;

            public int getId() {
                return id;
            }

            public GoodsAttrBean getGoods_attr() {
                return goods_attr;
            }

            public static class GoodsAttrBean {
                /**
                 * The check flags of the options start false after every parse, so picks kept on
                 * older objects do not carry over when a new Spec reply replaces them.
                 */
                private List<AttrBeanX> attr;
                /**
                 * 当前（或 spec 指定的）规格的价格和库存
                 */
                private GuigeBean guige;

                public List<AttrBeanX> getAttr() {
                    return attr;
                }

                public GuigeBean getGuige() {
                    return guige;
                }

                public static class GuigeBean {
                    private String price;
                    private String limit;
                    /**
                     * Public int read without a getter; a missing key reads 0, the same as no
                     * stock.
                     */
                    public int inventory;

                    public String getPrice() {
                        return price;
                    }

                    public String getLimit() {
                        return limit;
                    }
                }

                /**
                 * 规格组，如 "颜色"
                 */
                public static class AttrBeanX {
                    private String name;
                    private List<AttrBean> attr;

                    public String getName() {
                        return name;
                    }

                    public List<AttrBean> getAttr() {
                        return attr;
                    }

                    public static class AttrBean {
                        /**
                         * Int here but sent as text in spec, e.g. id 12 goes out as "12".
                         */
                        private int id;
                        private String title;
                        /**
                         * Selection flag used by the spec dialog, not sent by the server.
                         */
                        public boolean check;

                        public int getId() {
                            return id;
                        }

                        public String getTitle() {
                            return title;
                        }
                    }
                }
            }
        }
    }

    /**
     * type "3"
     */
    public static class Comment {
        private int status;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            /**
             * Compare with last_page to tell whether another comment page exists: current_page 3
             * with last_page 3 is the end.
             */
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                /**
                 * 评价图片 url
                 */
                private List<String> picArr;
                /**
                 * Author of the comment, as an object with avatar and nickname, not an id despite
                 * the key name.
                 */
                private MemberIdBean member_id;
                private GradeBean grade;
                private String create_time;
                private String content;

                public List<String> getPicArr() {
                    return picArr;
                }

                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public GradeBean getGrade() {
                    return grade;
                }

                public String getCreate_time() {
                    return create_time;
                }

                public String getContent() {
                    return content;
                }

                /**
                 * Distinct from Detail.DataBean.MemberIdBean despite the same simple name, so code
                 * using both must name the outer class.
                 */
                public static class MemberIdBean {
                    private String avatar;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }
                }

                public static class GradeBean {
                    /**
                     * 评价文字，如 "好评"
                     */
                    private String pj;
                    /**
                     * 星级
                     */
                    private float xing;

                    public String getPj() {
                        return pj;
                    }

                    /**
                     * A float, so half stars such as 4.5 are kept; a missing key reads 0.0.
                     */
                    public float getXing() {
                        return xing;
                    }
                }
            }
        }
    }
}
