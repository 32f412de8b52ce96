/*
 * Uploads a batch of image files in one form post and returns their URLs. Two hooks change how the
 * form base class handles the picArr list: fieldKey names each part by its position, and
 * skipSecret answers true for that field.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

/**
 * 一次上传多张图片（开店申请的店铺图片），返回图片地址
 */
@HttpInlet("shop/picarr")
public class PicListApi extends BaseAsyPostForm<PicListApi.Data> {

    public List<File> picArr;

    public PicListApi(List<File> picArr, AsyCallBack<PicListApi.Data> callBack) {
        super(callBack);
        this.picArr = picArr;
    }

    /**
     * Each file is keyed by its index only: picArr.get(0) goes as "0", picArr.get(1) as "1".
     */
    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        // fieldName is not consulted, so only the position decides the key; adding an int to ""
        // gives its decimal text.
        return listIndex + "";
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // fieldName must be non-null here, since equals is called on it.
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
         * Public fields with no getters; callers and Gson use them directly.
         */
        public int status;
        public String msg;
        /**
         * 上传后的图片地址，顺序同上传顺序
         */
        public List<String> data;
    }
}
