package com.lc.dianshang.myb.pay;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器下发的微信支付参数（调起微信支付要用的 PayReq 字段）
 */
public class WeBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    /** "Sign=WXPay"; the JSON key is "package", a Java keyword */
    @SerializedName("package")
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
