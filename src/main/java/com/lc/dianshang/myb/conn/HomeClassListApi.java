/*
 * Loads one column of the category page: its category list and a page of rows, filtered by
 * position, category levels, sort flags, member and area. The constructor stores these values and
 * reads the type argument of the caller's callback class by reflection. parserData uses that type
 * to choose which shape Gson fills; with a raw callback it falls back on type and returns either
 * the JSON text or Data. The nested classes mirror each column's reply. They share a status / data
 * / classify / goods layout but differ in row fields, so each shape has its own classes.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.lc.dianshang.myb.bean.ERBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

/**
 * 分类页：某一栏目（type）的分类和列表（分页）。
 * 不同栏目的返回结构不同：服务 Data、美圈 Bake、信息 Info、学习 Study、厂商 Factory、商品分类 Fenlei。
 */
@HttpInlet("newapi/classlist")
public class HomeClassListApi extends BaseAsyPost {

    /**
     * Set from doubles in the constructor, so these hold Double.toString text; 112.55 becomes
     * "112.55".
     */
    public String lng;
    public String lat;
    /**
     * page is sent as given, and each paged shape reports current_page and last_page back.
     */
    public String page;
    /**
     * 栏目类型，如 "4" 美圈、"5" 学习、"6" 信息、"13" 招商会、"18" 找品牌
     */
    public String type;
    /**
     * 一级分类 id
     */
    public String id;
    /**
     * 二级分类 id
     */
    public String erid;
    /**
     * 三级分类 id（调用方都传 ""）
     */
    public String sjclass;
    /**
     * 排序："" 不排，"1" 升序，"2" 降序；一次只有一个非空
     */
    public String all;
    public String cm;
    public String evaluate;
    public String sale_num;
    public String price;
    /**
     * Passed in by the caller rather than read from Hawk as in the Goods*Api requests.
     */
    public String member_id;
    public String area_name;

    /**
     * The type argument of the caller's callback, or null for a raw AsyCallBack.
     */
    private final Type resultType;

    /**
     * The callback is raw here, so the compiler ties it to no result class. The class used for
     * parsing comes only from what the caller's callback class declares at run time.
     */
    public HomeClassListApi(double lng, double lat, String page, String type, String id, String erid,
                            String sjclass, String all, String cm, String evaluate, String sale_num,
                            String price, String member_id, String area_name, AsyCallBack callBack) {
        super(callBack);
        this.lng = lng + "";
        this.lat = lat + "";
        this.page = page;
        this.type = type;
        this.id = id;
        this.erid = erid;
        this.sjclass = sjclass;
        this.all = all;
        this.cm = cm;
        this.evaluate = evaluate;
        this.sale_num = sale_num;
        this.price = price;
        this.member_id = member_id;
        this.area_name = area_name;
        // For an anonymous new AsyCallBack<HomeClassListApi.Study>() {...}, getGenericSuperclass()
        // is the parameterized AsyCallBack<Study>, so resultType becomes Study.class. Several
        // cases give no ParameterizedType here and leave resultType null: a null callback, a raw
        // anonymous subclass, and a callback class whose direct superclass is non-generic or that
        // only implements the type.
        Type t = callBack == null ? null : callBack.getClass().getGenericSuperclass();
        // Only the first type argument is taken. It may itself be generic, such as List<Fenlei>,
        // which is a ParameterizedType rather than a Class.
        resultType = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : null;
    }

    /**
     * Callers name the shape they want in their callback (AsyCallBack<HomeClassListApi.Study> and so
     * on), so the answer is parsed into that class. Raw callbacks get the JSON text for 美圈 / 招商会
     * (type "4" / "13", parsed by the caller) and Data otherwise.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        // A new Gson with default settings on each call, so JSON keys must match field names
        // exactly.
        Gson gson = new Gson();
        // Both checks matter. A generic argument such as List<Fenlei> is not a Class and falls
        // through, and AsyCallBack<Object> is handled like a raw callback instead of asking Gson
        // for a plain Object.
        if (resultType instanceof Class && resultType != Object.class) {
            return gson.fromJson(jo.toString(), resultType);
        }
        // Reached only when there is no usable result class. For example, type "13" returns the
        // JSON string, while type "6" returns Data even though Info is that column's shape; only a
        // callback typed with Info yields Info.
        if ("4".equals(type) || "13".equals(type)) {
            return jo.toString();
        }
        // Parses as the 服务 shape. If the reply's layout differs, for example with data as an array
        // as in Fenlei, Gson throws instead of returning.
        return gson.fromJson(jo.toString(), Data.class);
    }

    /**
     * 点赞 / 收藏 / 评论：数量和当前用户是否做过（1）
     */
    public static class CountBean {
        /**
         * num is the text the server sends; a missing iszt parses as 0, which reads as not done.
         */
        public String num;
        public int iszt;
    }

    /**
     * 服务栏目：分类（带 banner）和服务列表
     */
    public static class Data {
        /**
         * status only, with no msg field; Gson drops keys that have no matching field.
         */
        private int status;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        /**
         * The categories plus one page of rows; classify is null rather than empty when its key is
         * absent.
         */
        public static class DataBeanX {
            private List<ClassifyBean> classify;
            private GoodsBean goods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;
                /**
                 * 分类 banner 图
                 */
                private String picUrl;
                /**
                 * banner 点击打开的店铺 id，可为空
                 */
                public String linkUrl;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPicUrl() {
                    return picUrl;
                }
            }

            public static class GoodsBean {
                /**
                 * These are ints filled by Gson. A missing key gives 0, so a reply without them
                 * reads as page 0 of 0.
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
                    private String id;
                    private String title;
                    private String picUrl;
                    private String price;
                    private String market_price;
                    /**
                     * member_id holds the nested shop object (title, address, distance), not an id
                     * string.
                     */
                    private MemberIdBean member_id;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public String getMarket_price() {
                        return market_price;
                    }

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public static class MemberIdBean {
                        private String title;
                        private String address;
                        /**
                         * Distance in centimetres.
                         */
                        private double cm;

                        public String getTitle() {
                            return title;
                        }

                        public String getAddress() {
                            return address;
                        }

                        /**
                         * The value is in centimetres: 50000 is 500 m and 250000 is 2.5 km.
                         */
                        public double getCm() {
                            return cm;
                        }
                    }
                }
            }
        }
    }

    /**
     * 美圈 / 招商会（type "4" / "13"）。
     * The rows' pictures (picUrl, or picArr {"pic": url}) are read from the raw JSON by the caller.
     */
    public static class Bake {
        /**
         * Same layout as Data plus isfb, but the rows carry text, counts and a create_time object
         * instead of price and shop.
         */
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
             * "1" 显示发布按钮
             */
            public String isfb;
            private List<ClassifyBean> classify;
            private GoodsBean goods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class GoodsBean {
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

                /**
                 * sjzt and miaosu apply to 招商会 rows; for 美圈 rows Gson leaves them null when the
                 * reply omits them.
                 */
                public static class DataBean {
                    private String id;
                    private String title;
                    private String content;
                    /**
                     * 招商会状态："1" 进行中，其他已截止
                     */
                    private String sjzt;
                    /**
                     * 招商会的会议时间文字
                     */
                    private String miaosu;
                    /**
                     * create_time is an object, so the date text is read through
                     * getCreate_time().getDate(); a plain string under that key would make Gson
                     * throw.
                     */
                    private CreateTimeBean create_time;
                    /**
                     * Each count is its own object with num and iszt, and is null when its key is
                     * absent.
                     */
                    public CountBean call;
                    public CountBean collect;
                    public CountBean comment;
                    public String hits;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getContent() {
                        return content;
                    }

                    public String getSjzt() {
                        return sjzt;
                    }

                    public String getMiaosu() {
                        return miaosu;
                    }

                    public CreateTimeBean getCreate_time() {
                        return create_time;
                    }

                    public static class CreateTimeBean {
                        private String date;

                        public String getDate() {
                            return date;
                        }
                    }
                }
            }
        }
    }

    /**
     * 信息（type "6"）
     */
    public static class Info {
        /**
         * Rows here carry a poster, a phone, a picture list and only a collect count, with no call
         * or comment counts.
         */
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
             * "1" 显示发布按钮
             */
            public String isfb;
            private List<ClassifyBean> classify;
            private GoodsBean goods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class GoodsBean {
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
                    private String id;
                    private String title;
                    private String phone;
                    private String content;
                    /**
                     * 图片 url
                     */
                    private List<String> picArr;
                    /**
                     * This MemberIdBean is the poster (nickname, avatar) and is unrelated to
                     * Data's MemberIdBean of the same name; each is nested in its own row class,
                     * so the two never clash.
                     */
                    private MemberIdBean member_id;
                    private CreateTimeBean create_time;
                    public CountBean collect;
                    public String hits;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public String getContent() {
                        return content;
                    }

                    /**
                     * Plain URL strings here, unlike the {"pic": url} objects of 美圈 rows; null
                     * when the key is absent.
                     */
                    public List<String> getPicArr() {
                        return picArr;
                    }

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public CreateTimeBean getCreate_time() {
                        return create_time;
                    }

                    public static class MemberIdBean {
                        private String nickname;
                        private String avatar;

                        public String getNickname() {
                            return nickname;
                        }

                        public String getAvatar() {
                            return avatar;
                        }
                    }

                    /**
                     * Here the time text sits under value, while Bake's CreateTimeBean uses date,
                     * so the two classes cannot be swapped.
                     */
                    public static class CreateTimeBean {
                        /**
                         * 发布时间文字
                         */
                        private String value;

                        public String getValue() {
                            return value;
                        }
                    }
                }
            }
        }
    }

    /**
     * 学习（type "5"）
     */
    public static class Study {
        /**
         * No isfb field, and rows have only a title, a cover and three counts. A 学习 reply needs a
         * callback typed with Study to get this shape.
         */
        private int status;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private List<ClassifyBean> classify;
            private GoodsBean goods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }
            }

            public static class GoodsBean {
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
                    private String id;
                    private String title;
                    /**
                     * 视频封面
                     */
                    private String picUrl;
                    public CountBean call;
                    public CountBean collect;
                    public CountBean comment;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }
                }
            }
        }
    }

    /**
     * 厂商 / 找品牌 / 找项目 / 招商会栏目
     */
    public static class Factory {
        /**
         * Categories here carry cstype and an erji second level, which Data's classify lacks.
         */
        private int status;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private List<ClassifyBean> classify;
            private GoodsBean goods;

            public List<ClassifyBean> getClassify() {
                return classify;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public static class ClassifyBean {
                private String id;
                private String title;
                /**
                 * "1" 厂家商品页，"2" 厂家/店铺列表页
                 */
                private String cstype;
                /**
                 * 二级分类
                 */
                public List<ERBean> erji;

                public String getId() {
                    return id;
                }

                /**
                 * Among the column shapes, only this ClassifyBean has setters, so only its id and
                 * title can be changed after parsing.
                 */
                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCstype() {
                    return cstype;
                }
            }

            public static class GoodsBean {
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
                    private String id;
                    private String title;
                    private String picUrl;
                    /**
                     * 关键词文字和浏览量，直接显示
                     */
                    public String keytitle;
                    /**
                     * keytitle and hits are public text fields without getters and are read
                     * directly.
                     */
                    public String hits;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }
                }
            }
        }
    }

    /**
     * 商品分类树：一级 → 二级 ejclass → 三级 sanclass（也是 HomeCstypListApi 的返回）
     */
    public static class Fenlei {
        /**
         * Here data is a JSON array, so this shape only parses when the callback names Fenlei. The
         * raw fallback's Data expects an object at that key, and Gson throws.
         */
        private int status;
        private List<DataBean> data;

        public int getStatus() {
            return status;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String id;
            private String title;
            /**
             * Each level is null rather than empty when its key is missing, so walking the tree
             * needs a check at every level.
             */
            private List<EjclassBean> ejclass;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public List<EjclassBean> getEjclass() {
                return ejclass;
            }

            public static class EjclassBean {
                private String id;
                private String title;
                private List<SanclassBean> sanclass;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public List<SanclassBean> getSanclass() {
                    return sanclass;
                }

                /**
                 * The third level, with its own picture; parenTid links it back to its
                 * second-level category.
                 */
                public static class SanclassBean {
                    private String id;
                    private String title;
                    private String picUrl;
                    /**
                     * 所属二级分类 id
                     */
                    private String parenTid;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getPicUrl() {
                        return picUrl;
                    }

                    /**
                     * Gson matches the key parenTid exactly, capital T included, so a reply key
                     * spelled parentid would leave this null.
                     */
                    public String getParenTid() {
                        return parenTid;
                    }
                }
            }
        }
    }
}
