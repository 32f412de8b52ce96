package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 发布权限检查：status 1 有权限，其他 status 的 msg 会提示给用户
 */
@HttpInlet("newapi/isqx")
public class IsQxApi extends BaseGsonPost<IsQxApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * 权限名称："优惠券"、"视频"、"美圈"、"其它"
     */
    public String title;

    public IsQxApi(AsyCallBack<IsQxApi.RespBean> callBack, String title) {
        super(callBack);
        this.title = title;
    }

    /**
     * Callers only need success or failure, so nothing beyond status and msg is read.
     */
    public static class RespBean extends BaseRespBean {
    }
}
