/*
 * Posts an order review to Shopping/goods_evaluate through the form-post base, with text, grade
 * and a list of image files. Image parts are keyed by index, picArr is kept out of signing, and
 * the reply parses into an empty Data.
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
 * 商家--评价
 */
@HttpInlet(value = "Shopping/goods_evaluate")
public class StoreEvaluteApi extends BaseAsyPostForm {

    public String member_id;
    public String shop_id;
    public String order_number;    //    	订单id
    public String orderattid;    //    	订单id ，商品id连体的
    public String content;    //    	评价内容
    public String grade;    //    	评分
    public List<File> picArr;//	多图片

    /**
     * picArr arrives as a raw List and is assigned to List<File> unchecked, so a list holding
     * non-File items only fails with ClassCastException when an element is read as a File.
     */
    public StoreEvaluteApi(String uid, String shopID, String orderNumber, String id, String content, String grade,
                           List picArr, AsyCallBack callBack) {
        super(callBack);
        this.member_id = uid;
        this.shop_id = shopID;
        this.order_number = orderNumber;
        this.orderattid = id;
        this.content = content;
        this.grade = grade;
        this.picArr = picArr;
    }


    @Override
    protected String fieldKey(String name, int index) {
        return "" + index;
    }

    @Override
    protected boolean skipSecret(String key) {
        // Excludes the picArr key from signing; every other key is left to super.
        if (key.equals("picArr")) {
            return true;
        }
        return super.skipSecret(key);
    }


    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        return gson.fromJson(t.toString(), Data.class);
    }

    public class Data {
    }
}
