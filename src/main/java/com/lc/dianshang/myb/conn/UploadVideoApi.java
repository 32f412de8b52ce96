/*
 * Uploads one video file as a form and reads back a single string in data. skipSecret returns true
 * for every field.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPostForm;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpTimeout;

import java.io.File;

/**
 * Of the requests in this group, this is the only class that declares timeouts; the annotation
 * sets connect, read and write to 60 each.
 */
@HttpInlet("newapi/vurl")
@HttpTimeout(connect = 60, read = 60, write = 60)
public class UploadVideoApi extends BaseGsonPostForm<UploadVideoApi.RespBean> {

    public File vurl;

    public UploadVideoApi(AsyCallBack<UploadVideoApi.RespBean> callBack, File vurl) {
        super(callBack);
        this.vurl = vurl;
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        return true;
    }

    public static class RespBean extends BaseRespBean{

        /**
         * data : ../upload/video/cropped-90544781588E.mp4
         */

        private String data;

        /**
         * Null when the reply has no data key, since the field has no initializer.
         */
        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
