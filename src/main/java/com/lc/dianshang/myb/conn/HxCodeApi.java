package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--核销免费券码
 */
@HttpInlet("newapi/hxcode")
public class HxCodeApi extends BaseGsonPost<HxCodeApi.RespBean> {

    /**
     * Read from Hawk when this object is built. With no stored uid it becomes the string "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String code;// 券码，已去掉首尾空格

    public HxCodeApi(AsyCallBack<HxCodeApi.RespBean> callBack, String code) {
        super(callBack);
        this.code = code;
    }

    /**
     * The caller shows msg on success and on failure; nothing else is read.
     */
    public static class RespBean extends BaseRespBean {
    }
}
