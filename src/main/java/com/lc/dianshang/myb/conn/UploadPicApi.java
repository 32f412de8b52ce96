/*
 * Uploads one image file as a form and reads back a single string in data.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPostForm;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

@HttpInlet("newapi/picurl")
public class UploadPicApi extends BaseGsonPostForm<UploadPicApi.RespBean> {

    public File picurl;

    public UploadPicApi(AsyCallBack<UploadPicApi.RespBean> callBack, File picurl) {
        super(callBack);
        this.picurl = picurl;
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // Returns true for every field name, not only picurl, so the base hook applies to the
        // whole request.
        return true;
    }

    public static class RespBean extends BaseRespBean{

        /**
         * data : ../upload/video/create-image8770.png
         */

        private String data;

        /**
         * Returns null when the reply has no data key, since the field has no initializer.
         */
        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
