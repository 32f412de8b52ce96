/*
 * Tests the confirm-order page reached from the cart, through to creating the order and paying it.
 * It covers the server-computed totals and freight, and payments that fail, are cancelled or lack
 * the app, which leave the order at status 0. It also covers WeChat and Alipay payments that set
 * status 1 and open the orders tab, coins plus a red packet that cover the whole total, a remark
 * kept through a summary reload, and a stock refusal that sends the user back. `checkOut` and
 * `orders` are shared with the address tests. Orders are read as the stored objects, so later
 * server updates show through them.
 */
package com.lc.dianshang.myb.fragment.cart;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_car;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_order;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.cart.CartTest.cart;
import static com.lc.dianshang.myb.fragment.cart.CartTest.find;
import static com.lc.dianshang.myb.fragment.cart.CartTest.line;
import static com.lc.dianshang.myb.fragment.cart.CartTest.openCart;
import static com.lc.dianshang.myb.fragment.cart.CartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Checking out the cart's lines, creating the order and paying it. */
@Config(qualifiers = "w360dp-h1400dp")
public class CheckoutTest extends AppTest {

    /** Opens the member's cart, checks the shop's lines and taps 结算; returns the confirm page once loaded. */
    static FRT_confirm_order checkOut(String tel, String shop) {
        // `openCart` waits for exactly one shop card, so the member's cart must hold lines from
        // one shop only.
        FRT_car car = openCart(tel, 1);
        // Checking the shop's box checks all of its lines before 结算 is tapped.
        click(row(car.getView(), R.id.tvShop, shop, 2).findViewById(R.id.spc_cb_shops));
        click(car.getView().findViewById(R.id.bt_save));
        FRT_confirm_order confirm = waitForPage((ACT_Main) car.getActivity(), FRT_confirm_order.class);
        // The total field stays empty until the order summary has loaded, so a non-empty total
        // means the page is ready.
        waitUntil(() -> !text(confirm.getView(), R.id.item_order_det_all_tv).isEmpty());
        return confirm;
    }

    /** Submits the order and picks the way to pay in the sheet (1 WeChat, 2 Alipay). */
    static void submitAndPay(androidx.fragment.app.Fragment confirm, int way) {
        click(confirm.getView().findViewById(R.id.confirm_sure_tv));
        // The pay sheet appears only after the order has been submitted, so the test waits until a
        // showing `PayWayDialog` is the latest dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayWayDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        // `way` 1 picks `wx_ll`; any other value picks `ali_ll`.
        click(sheet.findViewById(way == 1 ? R.id.wx_ll : R.id.ali_ll));
        click(sheet.findViewById(R.id.sure_tv));
    }

    /** The member's stored orders. */
    static List<JsonObject> orders(String member) {
        // Orders are kept in the order they were stored, so index `before` (the count taken before
        // submitting) is the newest order.
        synchronized (server.data) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    found.add(e.getAsJsonObject());
                }
            }
            return found;
        }
    }

    /** Sets a field of a goods' detail entry (data "goods_details"). */
    static void detail(String goodsId, String key, String value) {
        // `setStock` ensures the goods' entry exists, and as a side effect it also sets that
        // goods' stock to 500.
        CartTest.setStock(goodsId, 500);
        synchronized (server.data) {
            server.data.getAsJsonObject("goods_details").getAsJsonObject(goodsId).addProperty(key, value);
        }
    }

    @Test
    public void checkingOutCreatesOneUnpaidOrderAndEmptiesTheLines() {
        // A freight of 6.00 is set on goods 1012, and the page's total should include it.
        detail("1012", "freight", "6.00");
        AddressTest.noAddresses("3");
        // The member's only address, with status 1, so it is the default the header shows.
        AddressTest.address("3", "晓晓", 1);
        String[] ids = cart("3", "1012", 1, "1013", 2);
        int before = orders("3").size();
        FRT_confirm_order confirm = checkOut("13800000003", "日化精品馆");
        View page = confirm.getView();
        // the default address, the shop's freight and the total the server computed: 49 + 2 × 45 + 6
        assertEquals("晓晓", text(page, R.id.header_order_det_name_tv));
        assertEquals("山西省太原市迎泽区解放路1号", text(page, R.id.header_order_det_address_tv));
        assertNotNull(find(page, R.id.express_tv, "¥6.00"));
        assertEquals("共3件", text(page, R.id.num_tv));
        // The total is 49 + 2 × 45 + 6 = 145.00.
        assertEquals("¥145.00", text(page, R.id.footer_all_price_tv));
        assertNotNull(find(page, R.id.item_order_det_all_tv, "145.00"));

        // Alipay answers unpaid: the app says so and the order stays unpaid
        submitAndPay(confirm, 2);
        waitForToast("支付失败");
        assertEquals(before + 1, orders("3").size());
        JsonObject order = orders("3").get(before);
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("145.00", order.get("shopjsumf").getAsString());
        assertEquals("6.00", order.get("freight").getAsString());
        assertEquals("解放路1号", order.get("address_site").getAsString());
        // One order holds both goods lines, and creating it removed both cart lines from the
        // server.
        assertEquals(2, order.getAsJsonArray("goods").size());
        assertNull(line(ids[0]));
        assertNull(line(ids[1]));
    }

    @Test
    public void weChatNotInstalledLeavesTheOrderUnpaid() {
        // WeChat is not installed in this test, so choosing it shows the install toast; the order
        // exists but stays at status 0 and the confirm page stays open.
        cart("3", "1013", 1);
        int before = orders("3").size();
        FRT_confirm_order confirm = checkOut("13800000003", "日化精品馆");
        submitAndPay(confirm, 1);
        waitForToast("请先安装微信");
        assertEquals(0, orders("3").get(before).get("status").getAsInt());
        assertTrue(confirm.isResumed());
    }

    @Test
    public void weChatPaysThroughTheEntryActivityAndOpensTheOrders() throws Exception {
        // `WeChatApp.install` makes the WeChat app look present, so the SDK request is sent and
        // `request` can capture it.
        WeChatApp.install();
        cart("3", "1013", 1);
        int before = orders("3").size();
        FRT_confirm_order confirm = checkOut("13800000003", "日化精品馆");
        ACT_Main main = (ACT_Main) confirm.getActivity();
        submitAndPay(confirm, 1);
        PayReq[] req = new PayReq[1];
        // The assignment inside the lambda keeps the first non-null request it sees.
        waitUntil(() -> (req[0] = WeChatApp.request()) != null);
        JsonObject order = orders("3").get(before);
        // the SDK got the server's parameters for this order's trade
        assertTrue(req[0].prepayId.contains(order.get("order_number").getAsString()));
        assertEquals("Sign=WXPay", req[0].packageValue);

        // cancelled in WeChat: nothing moves
        WeChatApp.answer(req[0], WeChatApp.CANCELLED);
        // The main looper is run until idle, so any work caused by the cancel answer happens
        // before the checks.
        shadowOfLooperIdle();
        assertTrue(confirm.isResumed());
        assertEquals(0, order.get("status").getAsInt());

        // The server is told first that the order was paid (45.00, the price of one 1013) and then
        // the app gets the paid answer, which makes the app open the orders tab.
        WeChatApp.notifyPaid(server.baseUrl(), req[0].prepayId, "45.00");
        WeChatApp.answer(req[0], WeChatApp.PAID);
        waitForPage(main, FRT_TAB_my_order.class);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("微信", order.get("way").getAsString());
    }

    @Test
    public void coinsAndRedPacketThatCoverTheTotalSkipPayment() {
        // `user` is the stored record, so its coin and money fields show the deductions after the
        // order.
        JsonObject user = user("1");
        cart("1", "1007", 1);
        FRT_confirm_order confirm = checkOut("13800000001", "美业优选耗材店");
        ACT_Main main = (ACT_Main) confirm.getActivity();
        View page = confirm.getView();
        assertEquals("使用美币：120美币", text(page, R.id.footer_coin_tv));
        // 120 美币 are 12.00 off 19.90, then the red packet covers the rest
        click(page.findViewById(R.id.footer_coin_cb));
        // The footer keeps the goods total of 19.90, while the amount left to pay drops to 19.90 −
        // 12.00 = 7.90.
        waitUntil(() -> text(page, R.id.footer_all_price_tv).equals("¥19.90") && text(page, R.id.item_order_det_all_tv).equals("7.90"));
        click(page.findViewById(R.id.footer_red_cb));
        waitUntil(() -> text(page, R.id.item_order_det_all_tv).equals("0.00"));
        int before = orders("1").size();
        // With 0.00 left to pay, submitting opens the orders tab with no pay sheet.
        click(page.findViewById(R.id.confirm_sure_tv));
        waitForPage(main, FRT_TAB_my_order.class);
        JsonObject order = orders("1").get(before);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("12.00", order.get("iscoin").getAsString());
        assertEquals("7.90", order.get("ismoney").getAsString());
        assertEquals("0", user.get("coin").getAsString());
        // The red packet's 7.90 has been taken from the money balance, which leaves 7.60.
        assertEquals("7.60", user.get("money").getAsString());
    }

    @Test
    public void aRemarkTypedBeforeADeductionGoesWithTheOrder() {
        cart("1", "1007", 1);
        FRT_confirm_order confirm = checkOut("13800000001", "美业优选耗材店");
        View page = confirm.getView();
        ((android.widget.EditText) page.findViewById(R.id.remark_ed)).setText("请周末送达");
        // the summary reloads with the coins taken off
        click(page.findViewById(R.id.footer_coin_cb));
        waitUntil(() -> text(page, R.id.item_order_det_all_tv).equals("7.90"));
        int before = orders("1").size();
        click(page.findViewById(R.id.confirm_sure_tv));
        waitUntil(() -> orders("1").size() == before + 1);
        assertEquals("请周末送达", orders("1").get(before).get("message").getAsString());
    }

    @Test
    public void alipayPaidByTheTestOpensTheOrders() {
        cart("3", "1013", 1);
        int before = orders("3").size();
        FRT_confirm_order confirm = checkOut("13800000003", "日化精品馆");
        ACT_Main main = (ACT_Main) confirm.getActivity();
        // `paidByTest` makes the `PayTask` stub answer paid; the `finally` block clears it, so
        // other tests still get the unpaid answer even if this one fails.
        PayTask.paidByTest = true;
        try {
            submitAndPay(confirm, 2);
            waitForPage(main, FRT_TAB_my_order.class);
        } finally {
            PayTask.paidByTest = false;
        }
        JsonObject order = orders("3").get(before);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("支付宝", order.get("way").getAsString());
    }

    @Test
    public void linesThatCannotBeBoughtAnyMoreSendTheUserBackToTheCart() {
        // The stock is 3 when the cart is shown with 2 in it, then drops to 1 before 结算, so the
        // checkout is refused.
        CartTest.setStock("1007", 3);
        cart("3", "1007", 2);
        FRT_car car = openCart("13800000003", 1);
        ACT_Main main = (ACT_Main) car.getActivity();
        CartTest.setStock("1007", 1); // sold out meanwhile
        click(row(car.getView(), R.id.tvShop, "美业优选耗材店", 2).findViewById(R.id.spc_cb_shops));
        click(car.getView().findViewById(R.id.bt_save));
        waitForToast("一次性美容棉库存不足");
        // The main looper's clock is moved on by 2 seconds, so the delayed move back to the main
        // frame can run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitForPage(main, com.lc.dianshang.myb.base.FRT_Main.class);
        // No order of member 3 may start with goods 1007; orders from other tests hold 1013, so
        // they pass this check.
        assertTrue(orders("3").stream().noneMatch(o -> o.getAsJsonArray("goods").get(0).getAsJsonObject()
                .get("goods_id").getAsString().equals("1007")));
    }

    static JsonObject user(String id) {
        // This scan runs without the `server.data` lock and returns the stored user object itself,
        // or null when no id matches.
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void shadowOfLooperIdle() {
        // Runs the tasks already due on the main looper without moving its clock forward.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
