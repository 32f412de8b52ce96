package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** MY-29 goods orders by status, MY-30 cancel, MY-31 pay, MY-32 confirm receipt. */
public class GoodsOrdersTest extends OrderTest {

    @Test
    public void anUnpaidOrderShowsUnderDaifukuanAndCancellingTakesItOff() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1005", 2);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 1);
        View row = row(unpaid, "补水面膜10片装");
        assertEquals("待付款", text(row, R.id.item_order_type_tv));
        click(row.findViewById(R.id.item_btn_tv1));
        waitForToast("取消成功");
        waitUntil(() -> rows(unpaid) == 0);
        assertEquals(5, status(order));
    }
}
