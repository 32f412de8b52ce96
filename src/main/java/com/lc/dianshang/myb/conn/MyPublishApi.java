/*
 * Describes the request for a member's published posts and chooses the reply type at parse time.
 * The constructor stores page, type and member_id and hands the untyped callback to BaseAsyPost1;
 * ismy is set separately. parserData reads type when the reply arrives: "3" yields a Bake of image
 * posts and any other value an Info of listings, so the callback gets a plain Object that it must
 * cast to the class matching the type it asked for. Both reply trees use Count for their tallies,
 * but their CreateTime classes have different shapes.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的发布（美圈 / 信息）。type "3" 回调 Bake，其他回调 Info。
 */
@HttpInlet("member/type_list")
public class MyPublishApi extends BaseAsyPost1 {

    public String page;
    /**
     * 3 美圈，5 信息
     */
    public String type;
    /**
     * 发布人的会员 id
     */
    public String member_id;
    /**
     * 调用方的参数里有 "ismy" 时才赋值，否则不发送
     */
    public String ismy;

    /**
     * ismy has no default and stays null unless the caller assigns it after construction.
     */
    public MyPublishApi(String page, String type, String member_id, AsyCallBack callBack) {
        super(callBack);
        this.page = page;
        this.type = type;
        this.member_id = member_id;
    }

    /**
     * BaseAsyPost1 is used raw, so this returns Object, and the class chosen here is what the
     * callback receives.
     */
    @Override
    protected Object parserData(JSONObject jo) {
        // type is read when the reply is parsed, not at construction, so changing the public field
        // before the reply arrives changes the class built; "3".equals also accepts a null type,
        // which then falls through to Info.
        if ("3".equals(type)) {
            return new Gson().fromJson(jo.toString(), Bake.class);
        }
        // Every type except "3" ends up here, for example "5" and also an unexpected value such as
        // "4", which is then read with Info's field names.
        return new Gson().fromJson(jo.toString(), Info.class);
    }

    /**
     * 点赞 / 收藏 / 评论 的计数
     */
    public static class Count {

        /**
         * 数量
         */
        public int num;
        /**
         * 当前用户是否点过 (1 是，0 否)
         */
        public int iszt;
    }

    /**
     * type 3：美圈
     */
    public static class Bake {

        /**
         * status and msg sit beside data at the top of the Bake reply; they stay 0 and null when
         * the keys are missing.
         */
        private int status;
        private String msg;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * 分页
         */
        public static class DataBeanX {

            /**
             * Page counters as sent; when current_page equals last_page the list has no further
             * page.
             */
            private int current_page;
            private int last_page;
            private List<DataBean> data;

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

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * 一条美圈帖子
             */
            public static class DataBean {

                private int id;
                private String title;
                private String content;
                /**
                 * 封面
                 */
                private String picUrl;
                /**
                 * 图片，数组或对象都可以，调用方只转成文字
                 */
                private Object picArr;
                /**
                 * Public Count fields with no accessors, read directly and null if the key is
                 * missing; for example, collect.num 5 with collect.iszt 0 means five saves, none
                 * of them by the current user.
                 */
                public Count call;
                public Count collect;
                public Count comment;
                /**
                 * This CreateTime reads a date key, unlike the CreateTime inside Info, which reads
                 * value; they are two separate classes that share a name.
                 */
                private CreateTime create_time;
                /**
                 * 本地选中状态；调用方既判 null 又直接拆箱
                 */
                public Boolean isSelect;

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

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                /**
                 * Returns whatever Gson built for the JSON value, which is a List for an array and
                 * a Map for an object; the array ["a.jpg"] becomes the text "[a.jpg]" when joined
                 * to a string.
                 */
                public Object getPicArr() {
                    return picArr;
                }

                public void setPicArr(Object picArr) {
                    this.picArr = picArr;
                }

                public CreateTime getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(CreateTime create_time) {
                    this.create_time = create_time;
                }

                public static class CreateTime {

                    private String date;

                    public String getDate() {
                        return date;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }
                }
            }
        }
    }

    /**
     * type 5：信息
     */
    public static class Info {

        /**
         * Same top-level shape as Bake, but its list holds DataBean entries with Info's own field
         * names.
         */
        private int status;
        private String msg;
        private DataBeanX data;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public DataBeanX getData() {
            return data;
        }

        public void setData(DataBeanX data) {
            this.data = data;
        }

        /**
         * 分页
         */
        public static class DataBeanX {

            private int current_page;
            private int last_page;
            private List<DataBean> data;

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

            public List<DataBean> getData() {
                return data;
            }

            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * 一条信息
             */
            public static class DataBean {

                private int id;
                private String title;
                /**
                 * Contact phone kept as text, so it keeps exactly what the server sent, leading
                 * zeros included.
                 */
                private String phone;
                private String content;
                /**
                 * 图片地址数组；调用方用 "" + picArr 后取 [ ] 之间的内容
                 */
                private Object picArr;
                /**
                 * In the reply member_id is an object with avatar and nickname, not the id string
                 * that the request sends under the same name.
                 */
                private MemberIdBean member_id;
                private CreateTime create_time;
                /**
                 * Only collect is counted for Info; it has no call or comment Count, so Gson
                 * ignores those keys if they are sent.
                 */
                public Count collect;
                /**
                 * 查看数
                 */
                public String hits;
                /**
                 * 本地选中状态
                 */
                public boolean isSelect;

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

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public Object getPicArr() {
                    return picArr;
                }

                public void setPicArr(Object picArr) {
                    this.picArr = picArr;
                }

                /**
                 * Null when the reply has no member_id key, so getMember_id().getNickname() needs
                 * that key to be present.
                 */
                public MemberIdBean getMember_id() {
                    return member_id;
                }

                public void setMember_id(MemberIdBean member_id) {
                    this.member_id = member_id;
                }

                public CreateTime getCreate_time() {
                    return create_time;
                }

                public void setCreate_time(CreateTime create_time) {
                    this.create_time = create_time;
                }

                /**
                 * 发布人
                 */
                public static class MemberIdBean {

                    private String avatar;
                    private String nickname;

                    public String getAvatar() {
                        return avatar;
                    }

                    public void setAvatar(String avatar) {
                        this.avatar = avatar;
                    }

                    public String getNickname() {
                        return nickname;
                    }

                    public void setNickname(String nickname) {
                        this.nickname = nickname;
                    }
                }

                /**
                 * Reads value, not date; a type 5 reply that sends create_time.date leaves value
                 * null.
                 */
                public static class CreateTime {

                    /**
                     * 显示用的时间文字
                     */
                    private String value;

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }
    }
}
