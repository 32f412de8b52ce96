package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 收藏 / 点赞 / 评论 / 举报（评论可带图片）
 */
@HttpInlet("newapi/collzan")
public class CollZanCommentApi extends BaseAsyPostForm<CollZanCommentApi.Data> {

    /**
     * 对象 id（商品、店铺、帖子、视频…）
     */
    public String id;
    public String member_id;
    /**
     * 操作："1" 收藏(切换)，"2" 点赞(切换)，"3" 评论，"4" 举报
     */
    public String type;
    /**
     * 对象类别："1" 商品，"2" 店铺，"3" 美圈/招商会，"4" 学习，"5" 信息，"6" 视频
     */
    public String classify;
    /**
     * 评论内容，其他操作为 ""
     */
    public String content;
    /**
     * 评论图片，可为 null（不发送）
     */
    public List<File> picArr;

    public CollZanCommentApi(String id, String member_id, String type, String classify, String content,
                             List<File> picArr, AsyCallBack<Data> callBack) {
        super(callBack);
        this.id = id;
        this.member_id = member_id;
        this.type = type;
        this.classify = classify;
        this.content = content;
        this.picArr = picArr;
    }

    /**
     * Images are keyed by position alone: 0, 1, 2…
     */
    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        return listIndex + "";
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // The images are not signed; every other field follows the base rule.
        if (fieldName.equals("picArr")) {
            return true;
        }
        return super.skipSecret(fieldName);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        /**
         * Callers show it, and take a message containing "取消" as "turned off".
         */
        public String msg;
        public DataBean data;

        public static class DataBean {
            /**
             * New count after a collect / like.
             */
            public String num;
            /**
             * "1" when collected / liked after this call.
             */
            public String iszt;
        }
    }
}
