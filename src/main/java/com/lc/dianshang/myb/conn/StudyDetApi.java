/*
 * Requests one study video's details plus one page of its comments, for the video id, comment page
 * and member id given to the constructor. It extends BaseAsyPost1, and its parserData hands the
 * reply text to Gson to fill StudyDet. Only the data key is modelled, so any status or message
 * keys beside it are skipped. The video fields, the like and collect counters and the comment page
 * all hang off DataBeanX, with the comment rows under other. Most fields have getters but no
 * setters, so Gson fills them through the fields themselves.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 学习视频详情和评论（分页）
 */
@HttpInlet("newapi/xxxq")
public class StudyDetApi extends BaseAsyPost1<StudyDetApi.StudyDet> {

    /**
     * Video id as text.
     */
    public String id;
    /**
     * 评论页码
     */
    public String page;
    public String member_id;

    /**
     * The order is id, page, member_id, then callback; all three are Strings, so the compiler
     * cannot catch a swapped argument.
     */
    public StudyDetApi(String id, String page, String member_id, AsyCallBack<StudyDet> callBack) {
        super(callBack);
        this.id = id;
        this.page = page;
        this.member_id = member_id;
    }

    @Override
    protected StudyDet parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), StudyDet.class);
    }

    public static class StudyDet {
        private DataBeanX data;

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private String title;
            /**
             * 视频地址
             */
            private String isvideo;
            /**
             * 视频封面
             */
            private String picUrl;
            private String hits;
            /**
             * 评论数
             */
            private String num;
            /**
             * call, collect and create_time are public and have no getters, unlike the private
             * fields around them, so read them directly.
             */
            public CountBean call;
            public CountBean collect;
            public CreateTimeBean create_time;
            private OtherBean other;

            public String getTitle() {
                return title;
            }

            public String getIsvideo() {
                return isvideo;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public String getHits() {
                return hits;
            }

            public String getNum() {
                return num;
            }

            public OtherBean getOther() {
                return other;
            }

            /**
             * Like / collect: count and whether this user did it (1).
             */
            public static class CountBean {
                public String num;
                /**
                 * A missing key reads as 0.
                 */
                public int iszt;
            }

            public static class CreateTimeBean {
                public String date;

                public String getDate() {
                    return date;
                }
            }

            /**
             * 评论分页
             */
            public static class OtherBean {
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
                    private String content;
                    /**
                     * Reuses CreateTimeBean, so each comment's time must also arrive as an object
                     * with a date key.
                     */
                    private CreateTimeBean create_time;
                    /**
                     * An object holding the commenter's avatar and nickname, not an id.
                     */
                    private MemberIdBean member_id;
                    /**
                     * 评论图片 url；the row calls toString() on it, so send [] rather than null.
                     */
                    private List<String> picArr;

                    public String getContent() {
                        return content;
                    }

                    public CreateTimeBean getCreate_time() {
                        return create_time;
                    }

                    public MemberIdBean getMember_id() {
                        return member_id;
                    }

                    public List<String> getPicArr() {
                        return picArr;
                    }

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
                }
            }
        }
    }
}
