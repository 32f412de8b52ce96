/*
 * Deletes one or more of the current user's videos, posting the user id as mid together with the
 * joined video ids.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 删除我发布的视频
 */
@HttpInlet("vzcon/delvideo")
public class DelVideoApi extends BaseGsonPost<DelVideoApi.RespBean> {

    /**
     * Sent under the key mid, not member_id; read from Hawk when the request is built.
     */
    public String mid = Hawk.get("uid") + "";
    /**
     * 视频 id，逗号分隔，如 "3,8"
     */
    public String id;

    public DelVideoApi(AsyCallBack<DelVideoApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    /**
     * Only status and msg are read.
     */
    public static class RespBean extends BaseRespBean {
    }
}
