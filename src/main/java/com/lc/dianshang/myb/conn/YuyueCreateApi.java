/*
 * Posts an image path, an image list and a member id as plain text, and parses the reply's status
 * and msg into Data.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPost1;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("Xapi/sjup")
public class YuyueCreateApi extends BaseAsyPost1 {


    public String picUrl;
    /**
     * A single String here, not a file list, so several paths must already be combined into one
     * text value.
     */
    public String picArr;
    public String member_id;

    public YuyueCreateApi( String picUrl,String picArr, String member_id, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.picUrl = picUrl;
        this.picArr = picArr;
        this.member_id = member_id;
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {


        /**
         * status : 1
         * msg : 成功
         */

        public String status;
        /**
         * status is read as a String here, unlike the int status in StoreStateApi.Data, so a
         * numeric 1 in the reply arrives as the text "1".
         */
        public String msg;
    }

}
