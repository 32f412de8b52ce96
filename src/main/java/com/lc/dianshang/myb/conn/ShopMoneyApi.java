/*
 * Asks newapi/shopmoney for trade totals for the uid stored in Hawk. The generic argument names
 * RespBean as the reply type, which adds a data block of three amounts to BaseRespBean.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.orhanobut.hawk.Hawk;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 交易额
 */
@HttpInlet("newapi/shopmoney")
public class ShopMoneyApi extends BaseGsonPost<ShopMoneyApi.RespBean> {

    /**
     * Read once at construction; a missing uid becomes the text "null".
     */
    public String member_id = Hawk.get("uid") + "";

    public ShopMoneyApi(AsyCallBack<ShopMoneyApi.RespBean> callBack) {
        super(callBack);
    }


    /**
     * Static nested classes let Gson build them without an outer instance. Gson fills the private
     * fields directly, so the getters and setters exist for callers.
     */
    public static class RespBean extends BaseRespBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * Amounts stay as strings, and Gson turns a JSON number into its text, so callers must
             * parse them before doing arithmetic.
             */
            private String dsum;
            private String ysum;
            private String sum;

            public String getDsum() {
                return dsum;
            }

            public void setDsum(String dsum) {
                this.dsum = dsum;
            }

            public String getYsum() {
                return ysum;
            }

            public void setYsum(String ysum) {
                this.ysum = ysum;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }
    }

}
