/*
 * Requests one post and one page of its comments, then maps the reply onto nested beans with Gson.
 * BakeDet holds the post fields. OtherBean holds the comment page, and each comment reuses the
 * post's CreateTimeBean and MemberIdBean shapes. Most values sit in private fields behind getters.
 * call, collect, hits and picbk are public and are read directly.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

import org.json.JSONObject;

/**
 * 美圈 / 招商会帖子详情和评论（分页）
 */
@HttpInlet("newapi/mqxq")
public class BakeDetApi extends BaseAsyPost1<BakeDetApi.BakeDet> {

    /**
     * Id of the post whose details and comments are requested.
     */
    public String id;
    /**
     * 评论页码
     */
    public String page;
    public String member_id;

    public BakeDetApi(String id, String page, String member_id, AsyCallBack<BakeDet> callBack) {
        super(callBack);
        this.id = id;
        this.page = page;
        this.member_id = member_id;
    }

    @Override
    protected BakeDet parserData(JSONObject jo) {
        // A new Gson is built on each call, and the JSONObject is turned back into text before
        // mapping.
        return new Gson().fromJson(jo.toString(), BakeDet.class);
    }

    public static class BakeDet {
        /**
         * Gson writes private fields by reflection, so getters are enough and no setters are
         * needed.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String title;
            private String content;
            /**
             * 招商会的会议时间文字
             */
            private String miaosu;
            /**
             * The reply must send create_time as an object with a date key. A bare string there
             * makes Gson throw.
             */
            private CreateTimeBean create_time;
            /**
             * 作者；member_id 为 0 时不显示作者
             */
            private MemberIdBean member_id;
            /**
             * 评论数
             */
            private String num;
            /**
             * Both counters share CountBean: num is the count and iszt is this user's flag. These
             * fields are public and have no getters.
             */
            public CountBean call;
            public CountBean collect;
            public String hits;
            /**
             * 头图：[{"pic":"url"}, …]. Kept loose: the caller re-serializes it with Gson and reads
             * "pic" from each element.
             */
            public Object picbk;
            /**
             * The comment page for the requested page number.
             */
            private OtherBean other;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getMiaosu() {
                return miaosu;
            }

            public CreateTimeBean getCreate_time() {
                return create_time;
            }

            /**
             * Returns an object, not an id. The author's numeric id is getMember_id() on the
             * result.
             */
            public MemberIdBean getMember_id() {
                return member_id;
            }

            public String getNum() {
                return num;
            }

            public OtherBean getOther() {
                return other;
            }

            public static class CreateTimeBean {
                private String date;

                public String getDate() {
                    return date;
                }
            }

            public static class MemberIdBean {
                /**
                 * Stays 0 when the key is missing, because Gson leaves an absent int at its
                 * default.
                 */
                private int member_id;
                private String avatar;
                private String nickname;
                /**
                 * 1 已关注
                 */
                private int isgz;

                public int getMember_id() {
                    return member_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getIsgz() {
                    return isgz;
                }
            }

            /**
             * Like / collect: count and whether this user did it (1).
             */
            public static class CountBean {
                public String num;
                /**
                 * An int here, while CollZanCommentApi.Data returns iszt as a string. Compare each
                 * with the matching type.
                 */
                public int iszt;
            }

            /**
             * 评论分页
             */
            public static class OtherBean {
                private int current_page;
                /**
                 * Another page exists while current_page is below last_page. For example, 2 of 5
                 * means three more pages.
                 */
                private int last_page;
                private List<DataBeanO> data;

                public int getCurrent_page() {
                    return current_page;
                }

                public int getLast_page() {
                    return last_page;
                }

                public List<DataBeanO> getData() {
                    return data;
                }

                /**
                 * One comment. Its author and time parse the same way as the post's.
                 */
                public static class DataBeanO {
                    private String content;
                    private CreateTimeBean create_time;
                    private MemberIdBean member_id;
                    /**
                     * 评论图片 url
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

                    /**
                     * Null when the comment has no picArr key, so check before looping over it.
                     */
                    public List<String> getPicArr() {
                        return picArr;
                    }
                }
            }
        }
    }
}
