/*
 * Places goods orders straight on the server, opens the order tabs from the me page, and acts on
 * row buttons. It checks what lands in the order's server record (status, payment method, the
 * user's coins and money) and in each tab's list. `listPage` returns a tab's page once it shows
 * the given row count, and `shopSets` changes an order's status as the shop would between steps.
 * Pager index maps to status: 1 → "0", 2 → "1", 4 → "3", 5 → "6".
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.MotionEvent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;

import com.lc.dianshang.myb.bean.event.EventOrder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Goods orders by status, cancel, pay, confirm receipt. */
public class GoodsOrdersTest extends OrderTest {

    @Test
    public void anUnpaidOrderShowsUnderDaifukuanAndCancellingItGivesTheCoinsBack() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        // less 30 coins (3.00) and the red packet (2.00)
        JsonObject order = placeOrder("3", "1005", 2, "1");
        // The order uses a 2.00 red packet and 30 coins, so the member is left with 0 coins.
        assertEquals("2.00", order.get("ismoney").getAsString());
        assertEquals("0", serverUser("13800000003").get("coin").getAsString());
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 1);
        View row = row(unpaid, "补水面膜10片装");
        assertEquals("待付款", text(row, R.id.item_order_type_tv));
        assertEquals(order.get("shopjsumf").getAsString(), text(row, R.id.item_goods_price_tv));
        assertEquals("共计2件商品", text(row, R.id.item_goods_num_tv));
        click(row.findViewById(R.id.item_btn_tv1));
        waitForToast("取消成功");
        waitUntil(() -> rows(unpaid) == 0);
        // `status` 5 is cancelled; cancelling is expected to give back both the 30 coins and the
        // 2.00.
        assertEquals(5, status(order));
        assertEquals("30", serverUser("13800000003").get("coin").getAsString());
        assertEquals("2.00", serverUser("13800000003").get("money").getAsString());
    }

    @Test
    public void anEmptyLaterPageKeepsTheOrdersAlreadyListed() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        // Nine orders are placed; the tab is expected to show 4 rows on load and 8 after one more
        // page.
        for (int i = 0; i < 9; i++) {
            placeOrder("3", "1005", 1);
        }
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 4);
        dragUp(unpaid);
        // After one drag the list holds two pages.
        waitUntil(() -> rows(unpaid) == 8);
        // one cancelled: the server now has two pages, the list still counts three
        click(row(unpaid, "补水面膜10片装").findViewById(R.id.item_btn_tv1));
        waitForToast("取消成功");
        waitUntil(() -> rows(unpaid) == 7);
        dragUp(unpaid);
        // Waits for the empty page's reply before counting, so a count of 7 isn't read before the
        // reply has been handled.
        waitForAnswers();
        assertEquals(7, rows(unpaid));
    }

    /** A drag up at the end of a list page, which asks for its next page. */
    private static void dragUp(FRT_product_order page) {
        // Sends a down, a move and an up at x 100 on the pull view, moving from y 800 to y 400
        // over 100 ms: a 400-pixel drag up.
        View pull = page.getView().findViewById(R.id.pull);
        long now = android.os.SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 800, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void payingFromTheListWithAlipayMovesTheOrderToDaifahuo() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1005", 1);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 1);
        // Reset in `finally` so other tests keep the unpaid Alipay answer, even when a step here
        // fails.
        PayTask.paidByTest = true;
        try {
            click(row(unpaid, "补水面膜10片装").findViewById(R.id.item_btn_tv2));
            // Method 2 is Alipay, recorded as 支付宝 below; method 1 is WeChat.
            payWith(2);
            waitForToast("支付成功");
        } finally {
            PayTask.paidByTest = false;
        }
        waitUntil(() -> rows(unpaid) == 0);
        assertEquals(1, status(order));
        assertEquals("支付宝", order.get("way").getAsString());
        // Index 2 is the `status` "1" (待发货) tab.
        swipeTo(tabs, 2);
        assertEquals("待发货", text(row(listPage(tabs, FRT_product_order.class, "1", 1), "补水面膜10片装"), R.id.item_order_type_tv));
    }

    @Test
    public void confirmingReceiptMovesAShippedOrderToDaipingjia() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1006", 1);
        // `status` 2 marks the order shipped, which puts it under the receipt tab.
        shopSets(order, 2);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daishou_tv, FRT_TAB_my_order.class);
        FRT_product_order shipped = listPage(tabs, FRT_product_order.class, "2", 1);
        click(row(shipped, "修护面膜").findViewById(R.id.item_btn_tv3));
        confirm("确认收货后不可进行退款是否确认收货?");
        waitForToast("确认收货成功");
        waitUntil(() -> rows(shipped) == 0);
        assertEquals(3, status(order));
        swipeTo(tabs, 4);
        assertEquals("待评价", text(row(listPage(tabs, FRT_product_order.class, "3", 1), "修护面膜"), R.id.item_order_type_tv));
    }

    @Test
    public void eachTabListsItsOwnOrders() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject unpaidOrder = placeOrder("3", "1005", 1);
        shopSets(placeOrder("3", "1006", 1), 1);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_all_tv, FRT_TAB_my_order.class);
        listPage(tabs, FRT_product_order.class, "all", 2);
        swipeTo(tabs, 1);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 1);
        swipeTo(tabs, 2);
        FRT_product_order toShip = listPage(tabs, FRT_product_order.class, "1", 1);
        swipeTo(tabs, 1);
        // the order is paid and a screen says so: every page reloads its own tab
        shopSets(unpaidOrder, 1);
        EventBus.getDefault().post(new EventOrder());
        // Both pages must reload: the to-ship list goes from 1 to 2 rows and the unpaid list goes
        // from 1 to 0.
        waitUntil(() -> rows(toShip) == 2 && rows(unpaid) == 0);
    }

    @Test
    public void doneAndRefundStatesShowUnderAllAndRefunds() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        shopSets(placeOrder("3", "1005", 1), 4);
        shopSets(placeOrder("3", "1006", 1), 7);
        shopSets(placeOrder("3", "1007", 1), 10);
        JsonObject cancelled = placeOrder("3", "1010", 1);
        shopSets(cancelled, 5);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_all_tv, FRT_TAB_my_order.class);
        // Four orders exist but the all tab expects 3 rows, so the cancelled (`status` 5) one
        // isn't listed there.
        FRT_product_order all = listPage(tabs, FRT_product_order.class, "all", 3);
        assertEquals("已完成", text(row(all, "补水面膜10片装"), R.id.item_order_type_tv));
        assertEquals("退货中", text(row(all, "修护面膜"), R.id.item_order_type_tv));
        assertEquals("退货/退款成功", text(row(all, "一次性美容棉"), R.id.item_order_type_tv));
        swipeTo(tabs, 5);
        // Index 5 is the refunds tab (`status` "6"), expected to list two orders.
        listPage(tabs, FRT_product_order.class, "6", 2);
    }

    @Test
    public void actionsOnAStaleRowAreRefusedAndUnpaidPaymentsFail() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1005", 1);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        FRT_product_order unpaid = listPage(tabs, FRT_product_order.class, "0", 1);
        // The same row view is used for every action below, even after the server changes the
        // order under it.
        View row = row(unpaid, "补水面膜10片装");
        // Alipay answers unpaid; WeChat is not installed
        click(row.findViewById(R.id.item_btn_tv2));
        payWith(2);
        waitForToast("支付失败");
        click(row.findViewById(R.id.item_btn_tv2));
        payWith(1);
        waitForToast("请先安装微信");
        assertEquals(0, status(order));
        // paid elsewhere since the list was shown: it can't be cancelled any more
        shopSets(order, 1);
        click(row.findViewById(R.id.item_btn_tv1));
        waitForToast("该订单不能取消");
        // The refused cancel leaves the order paid.
        assertEquals(1, status(order));
    }
}
