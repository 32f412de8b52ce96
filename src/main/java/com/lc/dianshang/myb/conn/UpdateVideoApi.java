/*
 * Sends a video record's fields together with the stored user id and parses the reply into a bare
 * RespBean. picUrl and vurl are plain text here, matching the String data that UploadPicApi and
 * UploadVideoApi read back.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

@HttpInlet("newapi/upvideo")
public class UpdateVideoApi extends BaseGsonPost<UpdateVideoApi.RespBean> {

    public String mid;

    public String parenTid;

    public String title;

    public String pp;

    public String picUrl;

    public String vurl;

    public String lng;

    public String lat;

    public String gid;

    public String id;

    public String vid;

    /**
     * Ten String arguments follow the callback. Swapping two of them, such as lng and lat, still
     * compiles, so the argument order must match the assignments below.
     */
    public UpdateVideoApi(AsyCallBack<RespBean> callBack, String parenTid, String title, String pp, String picUrl, String vurl, String lng, String lat, String gid, String id, String vid) {
        super(callBack);
        // As in StoreOrderViewApi, a missing "uid" entry yields the text "null" rather than an
        // empty value.
        mid = Hawk.get("uid")+"";
        this.parenTid = parenTid;
        this.title = title;
        this.pp = pp;
        this.picUrl = picUrl;
        this.vurl = vurl;
        this.lng = lng;
        this.lat = lat;
        this.gid = gid;
        this.id = id;
        this.vid = vid;
    }

    public static class RespBean extends BaseRespBean {
    }
}
