/*
 * Posts a member id, a nickname and an avatar file as a form. parserData returns the reply's raw
 * JSON text rather than a parsed object, so this request never uses the Data class.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@HttpInlet("Member/upmer")
public class UpdateInfoApi extends BaseAsyPostForm {

    public String member_id;
    public String nickname;
    public File avatar;
    public UpdateInfoApi(String member_id,String nickname,File avatar,AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.member_id = member_id;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    protected Object parserData(JSONObject jo) throws JSONException {
        return jo.toString();
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // Only the avatar file field returns true here; every other field falls back to the base
        // class rule.
        if (fieldName.equals("avatar")){
            return true;
        }
        return super.skipSecret(fieldName);
    }

    public class Data{

    }
}
