/*
 * Sends a list of image files as a form to the picarrbd path and reads back a list of strings, in
 * the same way as UploadPicsApi. skipSecret returns true for every field here too.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPostForm;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@HttpInlet("newapi/picarrbd")
public class UploadPicsApi1 extends BaseGsonPostForm<UploadPicsApi1.RespBean> {


    public List<File> files;

    public UploadPicsApi1(AsyCallBack<UploadPicsApi1.RespBean> callBack, List<File> files) {
        super(callBack);
        this.files = files;
    }

    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        // Each file is keyed only by its position; a list of three gives "0", "1" and "2", and the
        // field name is dropped.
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
         * Yields the initialized empty list when the reply carries no data key, so callers need no
         * null check for that case.
         */
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

    }
}
