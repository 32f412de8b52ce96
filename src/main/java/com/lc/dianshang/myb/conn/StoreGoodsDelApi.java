/*
 * Deletes a goods item by id through newapi/delgoods and expects only the base BaseRespBean fields
 * back.
 */
package com.lc.dianshang.myb.conn;

import com.lc.dianshang.myb.base.BaseGsonPost;
import com.lc.dianshang.myb.bean.BaseRespBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 删除商品
 */
@HttpInlet("newapi/delgoods")
public class StoreGoodsDelApi extends BaseGsonPost<StoreGoodsDelApi.RespBean> {

    public String id;

    /**
     * Takes the callback first and the id second, the reverse of PublishDelApi.
     */
    public StoreGoodsDelApi(AsyCallBack<StoreGoodsDelApi.RespBean> callBack, String id) {
        super(callBack);
        this.id = id;
    }


    public static class RespBean extends BaseRespBean {
    }

}
