/*
 * Sends a keyword search whose result shape depends on type, then binds the reply to a bean chosen
 * by that type. The constructor stringifies the coordinates and stores the keyword, category and
 * area. parserData switches on the same type field, so callers must cast the result to the class
 * matching the type they sent. Every result class wraps its rows in a current_page, last_page and
 * data paging object next to a status string. Several row types share CountBean for their call,
 * collect and comment counts.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 搜索厂商 / 美圈 / 学习 / 信息。type 选择返回的结构：
 * "18"、"14" Factory，"4" Bake，"5" Study，"6" Info（Search3Api 也解析成 Info）
 */
@HttpInlet("common/search")
public class SearchOtherApi extends BaseAsyPost {

    /**
     * Text from the constructor's doubles via concatenation; for example, 30.0 becomes "30.0".
     */
    public String lng;
    public String lat;
    public String page;
    public String type;
    /**
     * 关键字
     */
    public String title;
    /**
     * 分类 id
     */
    public String classid;
    public String member_id;
    public String area_name;

    /**
     * Six String arguments follow the coordinates in a fixed order; page, type, title, classid,
     * member_id and area_name are stored as given, null included.
     */
    public SearchOtherApi(double lng, double lat, String page, String type, String title, String classid,
                          String member_id, String area_name, AsyCallBack callBack) {
        super(callBack);
        this.lng = lng + "";
        this.lat = lat + "";
        this.page = page;
        this.type = type;
        this.title = title;
        this.classid = classid;
        this.member_id = member_id;
        this.area_name = area_name;
    }

    /**
     * The callers cast the result by the type they asked for. Other types get the JSONObject, which
     * the callers ignore.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        Gson gson = new Gson();
        // A switch on a null String throws NullPointerException, so a null type is mapped to ""
        // and lands in the default branch.
        switch (type == null ? "" : type) {
            // "18" and "14" fall through to the same branch, so type "18" and type "14" both yield
            // a Factory.
            case "18":
            case "14":
                return gson.fromJson(jo.toString(), Factory.class);
            case "4":
                return gson.fromJson(jo.toString(), Bake.class);
            case "5":
                return gson.fromJson(jo.toString(), Study.class);
            case "6":
                return gson.fromJson(jo.toString(), Info.class);
            // Any other type, such as "1" or "", returns the JSONObject itself unparsed, so a
            // caller casting it to one of the beans gets ClassCastException.
            default:
                return jo;
        }
    }

    /**
     * 点赞 / 收藏 / 评论：数量和当前用户是否做过（1）
     */
    public static class CountBean {
        /**
         * Public and without getters; num holds the count as text, and iszt is 0 when the reply
         * omits it.
         */
        public String num;
        public int iszt;
    }

    /**
     * 厂商结果，显示在和 NewapiCserApi 同一个表格里
     */
    public static class Factory {
        /**
         * Callers compare status with "1".
         */
        private String status;
        /**
         * Paging wrapper; Factory carries no msg, unlike Info.
         */
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() {
                return current_page;
            }

            public int getLast_page() {
                return last_page;
            }

            /**
             * Rows are Factory.DataBeanX.DataBean, which declares nothing itself; Gson still fills
             * the fields inherited from NewapiCserApi's row class, so the two lists can share one
             * row type.
             */
            public List<DataBean> getData() {
                return data;
            }

            /**
             * Same row as NewapiCserApi: id, type, title, picUrl, keytitle, hits.
             */
            public static class DataBean extends NewapiCserApi.RespBean.DataBean {
            }
        }
    }

    /**
     * 美圈结果
     */
    public static class Bake {
        /**
         * Callers compare status with "1".
         */
        private String status;
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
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
             * A community post row whose picArr is a single object, while Info's picArr is a
             * string list, so the two types need separate beans even though the JSON key is the
             * same.
             */
            public static class DataBean {
                private String id;
                private String title;
                private String content;
                /**
                 * 头图 {"pic": url}
                 */
                private PicArrBean picArr;
                /**
                 * Time wrapper read through getDate; Info's time wrapper uses a value key instead.
                 */
                private CreateTimeBean create_time;
                /**
                 * call, collect and comment share CountBean; each is null when its key is absent,
                 * so reading num needs a null check.
                 */
                public CountBean call;
                public CountBean collect;
                public CountBean comment;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getContent() {
                    return content;
                }

                public PicArrBean getPicArr() {
                    return picArr;
                }

                public CreateTimeBean getCreate_time() {
                    return create_time;
                }

                public static class PicArrBean {
                    private String pic;

                    public String getPic() {
                        return pic;
                    }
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

    /**
     * 学习结果
     */
    public static class Study {
        /**
         * Callers compare status with "1".
         */
        private String status;
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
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
             * A study row with a cover, a title and the same three counts as a community post, but
             * no content or time.
             */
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

    /**
     * 信息结果
     */
    public static class Info {
        /**
         * Callers compare status with "1".
         */
        private String status;
        /**
         * Info alone carries msg beside status and data.
         */
        private String msg;
        private DataBeanX data;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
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
             * An information row; unlike the other types, its poster is a nickname and avatar
             * object in member_id, and it has a contact phone.
             */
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
                 * Binds only nickname and avatar from the poster object; Gson skips every other
                 * key.
                 */
                private MemberIdBean member_id;
                private CreateTimeBean create_time;
                public CountBean collect;
                /**
                 * View count kept as text and read directly, with no getter.
                 */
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
                 * The field is named value, so a reply that sends date here leaves it null.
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
