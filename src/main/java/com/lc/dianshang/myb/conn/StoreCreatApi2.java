/*
 * Registers a merchant at shop/create through the form-post base. The constructor copies seventeen
 * string values and five image files into public fields, skipSecret keeps the five files out of
 * the signing step, and the reply is parsed into an empty Result.
 */
package com.lc.dianshang.myb.conn;

import com.google.gson.Gson;
import com.lc.dianshang.myb.base.BaseAsyPostForm;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

/**
 * 商家注册
 */
@HttpInlet("shop/create")
public class StoreCreatApi2 extends BaseAsyPostForm {

    public String member_id;
    public String type;
    public String title;
    public String type_id;// 入驻类型
    public String type_arr;// 行业
    public File logo;
    public File cardzpic;
    public File cardfpic;
    public File companypic;// 门店照片
    public File otherpic;// 其他资质证明
    public String tjmer;
    public String name;
    public String card;
    public String phone;
    public String qq;
    public String sheng;
    public String shi;
    public String xian;
    public String address;
    public String jwd;
    public String jwddz;
    public String picArr;

    /**
     * The argument order differs from the field order: type_id and type_arr come before title, and
     * picArr sits between otherpic and tjmer. Neighbouring arguments share a type, so a shifted
     * one compiles silently.
     */
    public StoreCreatApi2(String member_id, String type, String type_id, String type_arr, String title, File logo, File cardzpic, File cardfpic,
                          File companypic, File otherpic, String picArr, String tjmer, String name, String card,
                          String phone, String qq, String sheng, String shi, String xian, String address, String jwd, String jwddz, AsyCallBack callBack) {
        super(callBack);
        this.member_id = member_id;
        this.logo = logo;
        this.type = type;
        this.type_id = type_id;
        this.type_arr = type_arr;
        this.title = title;
        this.cardzpic = cardzpic;
        this.cardfpic = cardfpic;
        this.companypic = companypic;
        this.otherpic = otherpic;
        this.tjmer = tjmer;
        this.name = name;
        this.card = card;
        this.phone = phone;
        this.qq = qq;
        this.sheng = sheng;
        this.shi = shi;
        this.xian = xian;
        this.address = address;
        this.jwd = jwd;
        this.jwddz = jwddz;
        this.picArr = picArr;
    }

    // 图片字段不参与签名
    @Override
    protected boolean skipSecret(String key) {
        // Returns true only for the five File fields. picArr is a String despite its name, so it
        // goes to super.skipSecret like every other text field.
        if (key.equals("logo") || key.equals("cardzpic") || key.equals("cardfpic")
                || key.equals("companypic") || key.equals("otherpic")) {
            return true;
        }
        return super.skipSecret(key);
    }


    @Override
    protected Object parserData(JSONObject t) {
        Gson gson = new Gson();
        // Result has no fields, so any content in the reply is dropped.
        return gson.fromJson(t.toString(), StoreCreatApi2.Result.class);
    }

    public class Result {
    }


}
