/*
 * Tests of the goods order detail page and the shipment tracking page, reached through the me
 * page's order tabs. Each test logs in and places a real order with placeOrder, which adds a cart
 * line and then sends the create request. shopSets can then move the order on as the shop would.
 * The test opens the order tab host from the me page, waits through listPage for the page with the
 * expected status argument and row count, and taps a row by its goods name. Checks compare the
 * page with the stored order and read status(order) to see the server's change.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Goods order detail (chat with the shop, cancel), shipment tracking. */
public class OrderDetailTest extends OrderTest {

    @Test
    public void theDetailShowsTheOrderChatsWithTheShopAndCancels() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        // placeOrder returns the server's stored JsonObject itself, so status(order) later reads
        // whatever the app's requests changed.
        JsonObject order = placeOrder("3", "1005", 2);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daifu_tv, FRT_TAB_my_order.class);
        // The status "0" page must list exactly this one order before its row is tapped.
        click(row(listPage(tabs, FRT_product_order.class, "0", 1), "补水面膜10片装"));
        FRT_order_detail detail = waitForPage(main, FRT_order_detail.class);
        View page = detail.getView();
        // shown returns "" until the header is laid out, so polling it never meets a missing view.
        waitUntil(() -> "待付款".equals(shown(page, R.id.header_type_tv)));
        assertEquals("晓晓", text(page, R.id.header_order_det_name_tv));
        assertEquals("山西省太原市迎泽区迎泽大街3号", text(page, R.id.header_order_det_address_tv));
        assertEquals("美业优选耗材店", text(page, R.id.item_order_name_tv));
        // The expected total and number come from the stored order, so the test doesn't depend on
        // prices.
        assertEquals("¥" + order.get("shopjsumf").getAsString(), text(page, R.id.item_order_det_all_tv));
        assertEquals("订单编号：" + order.get("shop_order_number").getAsString(), text(page, R.id.footer_tradeno_tv));
        assertEquals(View.VISIBLE, page.findViewById(R.id.daifukuan_ll).getVisibility());

        click(page.findViewById(R.id.item_order_contact_tv));
        // Contacting the shop starts a chat activity. Its intent carries the shop's IM id in the
        // myb_<uid> form that the login test also checks.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals("myb_103", chat.getStringExtra("chatId"));
        assertEquals("美业优选耗材店", chat.getStringExtra("chatName"));

        // Cancelling asks for confirmation. On success the header shows 已取消, the pay buttons hide,
        // and the server stores status 5.
        click(page.findViewById(R.id.daifukuan_tv_1));
        confirm("删除后不可进行退款是否确认删除?");
        waitForToast("取消成功");
        waitUntil(() -> "已取消".equals(shown(page, R.id.header_type_tv)));
        assertEquals(View.GONE, page.findViewById(R.id.daifukuan_ll).getVisibility());
        assertEquals(5, status(order));
    }

    @Test
    public void aShippedOrderShowsItsCourierAndTrack() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1006", 1);
        // Status 2 ships the order: shopSets adds a courier name, a tracking number of "SF" plus
        // the shop order number, and a ship time. The tracking page shows these values.
        shopSets(order, 2);
        String number = order.get("shop_order_number").getAsString();
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daishou_tv, FRT_TAB_my_order.class);
        // In the status "2" list, a row's second button opens tracking instead of the detail page.
        click(row(listPage(tabs, FRT_product_order.class, "2", 1), "修护面膜").findViewById(R.id.item_btn_tv2));
        View page = waitForPage(main, FRT_order_logistics.class).getView();
        // The page fills in after its request returns, so the test waits for the order number
        // before checking the rest.
        waitUntil(() -> number.equals(text(page, R.id.logs_tradenno_tv)));
        assertEquals("顺丰速运 SF" + number, text(page, R.id.logs_id_tv));
        assertEquals("【顺丰速运】已揽收，运单号：SF" + number, text(page, R.id.item_express_address_tv));
        assertEquals("2024-03-08 09:00:00", text(page, R.id.item_express_time_tv));
    }

    @Test
    public void receiptConfirmedInTheDetailTakesTheOrderOffDaishouhuo() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1006", 1);
        shopSets(order, 2);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daishou_tv, FRT_TAB_my_order.class);
        click(row(listPage(tabs, FRT_product_order.class, "2", 1), "修护面膜"));
        View detail = waitForPage(main, FRT_order_detail.class).getView();
        waitUntil(() -> "待收货".equals(shown(detail, R.id.header_type_tv)));
        click(detail.findViewById(R.id.daishouhuo_sure_tv));
        confirm("确认收货后不可进行退款是否确认收货?");
        waitForToast("确认收货成功");
        waitUntil(() -> "待评价".equals(shown(detail, R.id.header_type_tv)));
        assertEquals(View.GONE, detail.findViewById(R.id.daishouhuo_ll).getVisibility());
        // Confirming receipt moves the server's status from 2 to 3, and the header shows 待评价.
        assertEquals(3, status(order));
        main.onBackPressed();
        // Back on the tab host, listPage waits until the status "2" page has zero rows, so the
        // list must refresh on return.
        listPage(tabs, FRT_product_order.class, "2", 0);
    }
}
