/*
 * Checks service orders placed by user 3 across the service-order tabs: cancelling and paying from
 * the unpaid list, the detail page's validity line and cancel button, and the rows shown in the
 * used and all tabs. The statuses seen are 0 for unpaid, 1 for paid (待消费), 3 for used, 4 for done
 * and 5 for cancelled. placeOrder returns the order's live JSON, so status and field changes are
 * read from the same object.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_service_order;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Service orders by status (cancel, pay), service order detail with its validity. */
public class ServiceOrdersTest extends OrderTest {

    @Test
    public void unpaidServicesAreCancelledOrPaidFromTheList() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject dropped = placeOrder("3", "1001", 1);
        JsonObject paid = placeOrder("3", "1002", 1);
        FRT_TAB_service_order tabs = fromMePage(main, R.id.service_daifu_tv, FRT_TAB_service_order.class);
        // The unpaid tab is requested with status "0" and holds both new orders.
        FRT_service_order unpaid = listPage(tabs, FRT_service_order.class, "0", 2);
        click(row(unpaid, "深层补水护理").findViewById(R.id.item_btn_tv1));
        // The first button on an unpaid row cancels it, which sets status 5 and drops the row from
        // the list.
        waitForToast("取消成功");
        waitUntil(() -> rows(unpaid) == 1);
        assertEquals(5, status(dropped));
        // A static flag that makes the Alipay PayTask report success. The finally block clears it
        // even when an assertion fails, so it never carries over into other tests.
        PayTask.paidByTest = true;
        try {
            click(row(unpaid, "玻尿酸精华导入").findViewById(R.id.item_btn_tv2));
            payWith(2);
            waitForToast("支付成功");
        } finally {
            PayTask.paidByTest = false;
        }
        waitUntil(() -> rows(unpaid) == 0);
        assertEquals(1, status(paid));
        // The tab at index 2 is the list requested with status "1", where the paid order now shows
        // as 待消费.
        swipeTo(tabs, 2);
        assertEquals("待消费", text(row(listPage(tabs, FRT_service_order.class, "1", 1), "玻尿酸精华导入"), R.id.item_order_type_tv));
    }

    @Test
    public void theDetailShowsTheValidityOfAnUnpaidServiceAndCancelsIt() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1001", 1);
        // The first ten characters of create_time are its yyyy-MM-dd date.
        String day = order.get("create_time").getAsString().substring(0, 10);
        FRT_TAB_service_order tabs = fromMePage(main, R.id.service_all_tv, FRT_TAB_service_order.class);
        click(row(listPage(tabs, FRT_service_order.class, "all", 1), "深层补水护理"));
        View page = waitForPage(main, FRT_service_order_detail.class).getView();
        waitUntil(() -> "待付款".equals(shown(page, R.id.header_type_tv)));
        // payable for a day
        assertEquals("有效期至" + java.time.LocalDate.parse(day).plusDays(1), text(page, R.id.header_order_det_exp_tv));
        // The phone number shows only its first three and last four digits.
        assertEquals("138****0003", text(page, R.id.header_order_det_tel_tv));
        assertEquals("订单类型：服务订单", text(page, R.id.footer_type_tv));
        click(page.findViewById(R.id.daifukuan_tv_1));
        waitForToast("取消成功");
        waitForPage(main, FRT_TAB_service_order.class);
        assertEquals(5, status(order));
        // A cancelled order no longer appears in the all list.
        listPage(tabs, FRT_service_order.class, "all", 0);
    }

    @Test
    public void aValidityWithoutATimeIsShownWhole() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1001", 1);
        synchronized (server.data) {
            // an order whose creation time the server can't read has no deadline
            order.addProperty("create_time", "");
        }
        FRT_TAB_service_order tabs = fromMePage(main, R.id.service_daifu_tv, FRT_TAB_service_order.class);
        click(row(listPage(tabs, FRT_service_order.class, "0", 1), "深层补水护理"));
        View page = waitForPage(main, FRT_service_order_detail.class).getView();
        waitUntil(() -> "待付款".equals(shown(page, R.id.header_type_tv)));
        // With no deadline, only the label is shown.
        assertEquals("有效期至", text(page, R.id.header_order_det_exp_tv));
    }

    @Test
    public void usedAndDoneServicesShowWhenTheTabsOpenAgain() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        // Statuses 3 and 4 are the used and done states checked below.
        shopSets(placeOrder("3", "1001", 1), 3);
        shopSets(placeOrder("3", "1002", 1), 4);
        FRT_TAB_service_order tabs = fromMePage(main, R.id.service_yixiao_tv, FRT_TAB_service_order.class);
        assertEquals("已消费", text(row(listPage(tabs, FRT_service_order.class, "3", 1), "深层补水护理"), R.id.item_order_type_tv));
        // Going back and reopening from the me page makes the tabs load their lists again.
        main.onBackPressed();
        tabs = fromMePage(main, R.id.service_all_tv, FRT_TAB_service_order.class);
        assertEquals("已完成", text(row(listPage(tabs, FRT_service_order.class, "all", 2), "玻尿酸精华导入"), R.id.item_order_type_tv));
    }
}
