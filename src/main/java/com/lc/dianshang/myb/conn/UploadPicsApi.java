/*
 * Uploads a list of image files as a form and reads back a list of strings. The hook below returns
 * true for every field, not just files.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPostForm;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@HttpInlet("newapi/picarr")
public class UploadPicsApi extends BaseGsonPostForm<UploadPicsApi.RespBean> {


    public List<File> files;

    public UploadPicsApi(AsyCallBack<UploadPicsApi.RespBean> callBack,List<File> files) {
        super(callBack);
        this.files = files;
    }

    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        // Ignores fieldName, so two files are keyed "0" and "1" and the name files never appears
        // as a key.
        return listIndex + "";
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        return true;
    }

    public static class RespBean extends BaseRespBean{

        /**
         * data : ["../upload/video/create-image21410.png"]
         */

        private List<String> data = new ArrayList<>();

        /**
         * Because of the initializer, a reply without a data key leaves this as an empty list
         * rather than null.
         */
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

    }
}
