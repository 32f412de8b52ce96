/*
 * Requests one user's profile card as seen by the logged-in viewer and maps the reply onto
 * RespBean's nested DataBean. The constructor takes the callback first, then the viewed user's id
 * and the viewer's id, and keeps both as public fields.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 个人主页--资料
 */
@HttpInlet("vzcon/grxq")
public class PersonDetailApi extends BaseGsonPost<PersonDetailApi.RespBean> {

    public String cmid;// 被查看的用户id
    public String mid;// 当前登录用户id，未登录时为 "null"

    /**
     * Both ids are Strings, so swapping cmid and mid compiles yet asks for the wrong profile or
     * viewer.
     */
    public PersonDetailApi(AsyCallBack<PersonDetailApi.RespBean> callBack, String cmid, String mid) {
        super(callBack);
        this.cmid = cmid;
        this.mid = mid;
    }

    /**
     * Adds only the data field to BaseRespBean.
     */
    public static class RespBean extends BaseRespBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            private String avatar;
            private String nickname;
            /**
             * IM user id used as chatId.
             */
            private String userid;
            /**
             * Counts are shown as text, so they stay strings.
             */
            private String gznum;
            /**
             * Like-count, kept as text in the same way as gznum.
             */
            private String zannum;
            private String zhuy;// 主营
            /**
             * 1 = the current user follows this person; anything else = not followed.
             */
            private int isgz;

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

            /**
             * Returned unchanged, so a null or empty userid would reach whatever chat screen uses
             * it.
             */
            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getGznum() {
                return gznum;
            }

            public void setGznum(String gznum) {
                this.gznum = gznum;
            }

            public String getZannum() {
                return zannum;
            }

            public void setZannum(String zannum) {
                this.zannum = zannum;
            }

            public String getZhuy() {
                return zhuy;
            }

            public void setZhuy(String zhuy) {
                this.zhuy = zhuy;
            }

            /**
             * An absent isgz key leaves 0, which reads as not followed.
             */
            public int getIsgz() {
                return isgz;
            }

            public void setIsgz(int isgz) {
                this.isgz = isgz;
            }
        }
    }
}
