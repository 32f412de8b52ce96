/*
 * Posts to one endpoint in two modes: fetching the column list, or submitting a post with text
 * fields and optionally images and a cover. Each constructor fills a different set of public
 * fields, and the rest stay null. The two overrides give the images position-only keys and leave
 * both file fields out of signing. The reply is mapped with Gson into msg and an optional column
 * list.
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
 * 发布：栏目列表（pid 为空）或提交一条发布（pid 为所选栏目 id）
 */
@HttpInlet("newapi/fabu")
public class FabuApi extends BaseAsyPostForm<FabuApi.Data> {

    /**
     * 发布类型："6" 信息，"4" 美圈，"12" 需求发布
     */
    public String type;
    /**
     * Null when the first constructor is used.
     */
    public String member_id;
    /**
     * 所选栏目 id；为空时只返回栏目列表
     */
    public String pid;
    /**
     * 标题（需求发布时为名称）
     */
    public String title;
    /**
     * Only the third constructor sets content.
     */
    public String content;
    /**
     * 手机号（需求发布时为店铺手机号）
     */
    public String tel;
    /**
     * 需求发布：品牌、店铺名称、店铺地址
     */
    public String brand;
    /**
     * Only the second constructor sets the store fields.
     */
    public String store_name;
    public String store_address;
    /**
     * 图片（最多 9 张）
     */
    public List<File> picArr;
    /**
     * 封面图，可为 null（不发送）
     */
    public File fm_pic;

    /**
     * 只取栏目列表
     */
    public FabuApi(String type, AsyCallBack<Data> callBack) {
        // Only type is set here; every other field stays null.
        super(callBack);
        this.type = type;
    }

    /**
     * 栏目列表（其余参数全为 ""），或提交需求发布（type "12"）
     */
    public FabuApi(String type, String member_id, String pid, String title, String tel, String brand,
                   String store_name, String store_address, AsyCallBack<Data> callBack) {
        super(callBack);
        this.type = type;
        this.member_id = member_id;
        this.pid = pid;
        this.title = title;
        this.tel = tel;
        this.brand = brand;
        this.store_name = store_name;
        this.store_address = store_address;
    }

    /**
     * 提交信息 / 美圈发布，带图片和封面
     */
    public FabuApi(String type, String member_id, String pid, String title, String content, String tel,
                   List<File> picArr, File fm_pic, AsyCallBack<Data> callBack) {
        super(callBack);
        this.type = type;
        this.member_id = member_id;
        this.pid = pid;
        this.title = title;
        this.content = content;
        this.tel = tel;
        this.picArr = picArr;
        this.fm_pic = fm_pic;
    }

    /**
     * Images are keyed by position alone: 0, 1, 2…
     */
    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        // The key depends only on listIndex, whatever the field name. Three images go out as "0",
        // "1" and "2".
        return listIndex + "";
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // Files are not signed; every other field follows the base rule.
        if (fieldName.equals("picArr") || fieldName.equals("fm_pic")) {
            // Both file fields are excluded from signing.
            return true;
        }
        // Every non-file field falls back to the base rule.
        return super.skipSecret(fieldName);
    }

    @Override
    protected Data parserData(JSONObject jo) {
        // A new Gson per reply. A missing data key leaves the list null.
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public static class Data {
        private String msg;
        /**
         * 栏目列表；提交发布时可以省略
         */
        private List<DataBean> data;

        public String getMsg() {
            return msg;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            /**
             * The selected column's id is what a later call passes as pid.
             */
            private String id;
            private String title;
            /**
             * Selection flag used by the dialogs, not sent by the server.
             */
            public boolean check;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
