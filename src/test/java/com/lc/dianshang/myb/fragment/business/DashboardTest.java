package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

import com.lc.dianshang.myb.R;

/** The shop dashboard. */
public class DashboardTest extends BizTest {

    @Test
    public void dashboardShowsTheShopAndItsFigures() {
        Frt_Business_Home home = backOffice("101");
        View v = home.getView();
        waitUntil(() -> "悦颜美容会所".equals(text(v, R.id.tv_store_name)) && "1".equals(text(v, R.id.tv_num_pay)));
        // paid orders 5001, 5002, 5003 of two buyers; 5003 asks for a refund; 5001 and 5003 wait for the shop
        assertEquals("2", text(v, R.id.tv_buyer_num));
        assertEquals("694.00", text(v, R.id.tv_money_num));
        assertEquals("3", text(v, R.id.tv_order_num));
        assertEquals("1", text(v, R.id.tv_refund_num));
        assertEquals("2", text(v, R.id.bt_order_num));
        // three locked leads, one unlock left
        assertEquals("3", text(v, R.id.tv_num_nopay));
    }
}
