package com.lc.dianshang.myb.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lc.dianshang.myb.bean.event.EventOrder;
import com.lc.dianshang.myb.bean.event.EventOrderDet;
import com.lc.dianshang.myb.bean.event.EventWePay;
import com.lc.dianshang.myb.bean.event.EventZhiboRed;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat hands a payment's result to this activity. A paid result is passed on to the screen that
 * waits for it, by Hawk "pay_type": "1" checkout, "0" order lists and details, "3" live red packet.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // a cancelled or failed payment leaves the waiting screen as it is
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String type = Hawk.get("pay_type", "");
            if (type.equals("1")) {
                EventBus.getDefault().post(new EventWePay());
            } else if (type.equals("3")) {
                EventBus.getDefault().post(new EventZhiboRed());
            } else if (type.equals("0")) {
                EventBus.getDefault().post(new EventOrder());
                EventBus.getDefault().post(new EventOrderDet());
            }
        }
        finish();
    }
}
