/*
 * Builds a report to xq/report from the current user's uid, a fixed type and the caller's typeid,
 * content and pic; the reply is a BaseRespBean.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

@HttpInlet("xq/report")
public class ReportApi extends BaseGsonPost<BaseRespBean> {

    public ReportApi(AsyCallBack<BaseRespBean> callBack, String typeid, String content, String pic) {
        super(callBack);
        this.typeid = typeid;
        this.content = content;
        this.pic = pic;
    }

    /**
     * Read from Hawk each time an instance is built; a missing uid turns into the text "null".
     */
    public String member_id = Hawk.get("uid") + "";
    public String type = "7";
    public String content;
    public String pic;
    public String typeid;
}
