/*
 * Serves the merchant withdrawal screen in two steps: the one-argument constructor asks for the
 * last withdrawal account and the available balance, and the five-argument one submits a
 * withdrawal. member_id is sent both times; the same RespBean parses both replies, and its data
 * may be absent.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 商家--提现。不带参数时取上次的提现账户和可提现金额；带参数时提交提现申请。
 */
@HttpInlet("newapi/tixian")
public class WithDrawApi extends BaseGsonPost<WithDrawApi.RespBean> {

    /**
     * Read from Hawk when the request is built, so a request made before login keeps the text
     * "null".
     */
    public String member_id = Hawk.get("uid") + "";
    /**
     * Null (so not sent) for the prefill request.
     */
    public String price;// 提现金额
    /**
     * Like price, account, real_name and name stay null in the prefill request.
     */
    public String account;// 银行卡号
    public String real_name;// 持卡人姓名
    public String name;// 开户行

    /**
     * Prefill request: only member_id is set.
     */
    public WithDrawApi(AsyCallBack<WithDrawApi.RespBean> callBack) {
        super(callBack);
    }

    /**
     * Submits a withdrawal; the amount and card details are stored as given, with no checks here.
     */
    public WithDrawApi(AsyCallBack<WithDrawApi.RespBean> callBack, String price, String account, String real_name, String name) {
        super(callBack);
        this.price = price;
        this.account = account;
        this.real_name = real_name;
        this.name = name;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * May be absent; the caller checks for null.
         */
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Uses the same names as the request fields account, name and real_name, so a prefilled
         * account can be sent back as is.
         */
        public static class DataBean {

            private String account;
            private String name;
            private String real_name;
            /**
             * Available balance. Must parse as a double when non-empty.
             */
            private String price;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
