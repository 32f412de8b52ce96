package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.List;

/**
 * 商家--确认发货。只传 id 时取快递公司列表；带上快递公司和单号时发货。
 */
@HttpInlet("shop/quef")
public class QuefApi extends BaseGsonPost<QuefApi.RespBean> {

    public String id;// 订单id
    /**
     * Left null by the one-argument constructor, so they are not sent at all when only the
     * courier list is asked for.
     */
    public String kuaidi;// 快递公司名称
    public String danhao;// 物流单号

    public QuefApi(AsyCallBack<QuefApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }

    public QuefApi(AsyCallBack<QuefApi.RespBean> callBack, String kuaidi, String danhao, String id) {
        super(callBack);
        this.kuaidi = kuaidi;
        this.danhao = danhao;
        this.id = id;
    }

    public static class RespBean extends BaseRespBean {

        /**
         * Courier list for the picker. The shipping answer need not carry it, but if "data" is
         * present it must be an array, or Gson fails.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
