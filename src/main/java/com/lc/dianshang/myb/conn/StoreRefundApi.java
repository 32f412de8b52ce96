/*
 * Posts a refund request as a form with text fields and a list of picture files, then parses the
 * reply into an empty Data object. The base form class calls two hooks for each field: fieldKey
 * names each list element by its index, and skipSecret singles out picArr.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("Shopping/order_refund")
public class StoreRefundApi extends BaseAsyPostForm {

    public String orderattid;
    public String member_id;
    public String cause;
    public String order_number;
    public String type;
    public List<File> picArr;

    public StoreRefundApi(String type,String orderattid, String member_id, String cause, String order_number, List picArr, AsyCallBack asyCallBack) {
        super(asyCallBack);
        this.type = type;
        this.orderattid = orderattid;
        this.member_id = member_id;
        this.cause = cause;
        this.order_number = order_number;
        this.picArr = picArr;
    }

    @Override
    protected String fieldKey(String fieldName, int listIndex) {
        // Ignores fieldName completely, so three pictures are keyed "0", "1" and "2" rather than
        // under picArr.
        return listIndex + "";
    }

    @Override
    protected boolean skipSecret(String fieldName) {
        // Only picArr returns true; every other field falls back to the base class rule.
        if (fieldName.equals("picArr")) {
            return true;
        }
        return super.skipSecret(fieldName);
    }

    @Override
    protected Object parserData(JSONObject jo) {
        return new Gson().fromJson(jo.toString(), Data.class);
    }

    public class Data {
    }

}
