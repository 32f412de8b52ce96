/*
 * Drives the app from login through the home feed to a group-buy service, then to its confirm
 * page, where a coupon that doesn't apply is refused and one that does lowers the total. It then
 * pays through the WeChatApp helper and checks the order the server stored and the success page.
 * `row` waits until a list has bound a row, and `pickCoupon` works the coupon sheet through `row`.
 * `field` reads the private sheet out of the confirm fragment for `pickCoupon`. The payment steps
 * must run in order: submit, capture the request, notify the server, then hand the answer to the
 * app.
 */
package com.lc.dianshang.myb.fragment.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_home;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_service_order;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_service_pay_sucess;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import static com.lc.dianshang.myb.fragment.cart.CartTest.find;
import static com.lc.dianshang.myb.fragment.cart.CheckoutTest.orders;
import static com.lc.dianshang.myb.fragment.cart.CheckoutTest.submitAndPay;
import static org.junit.Assert.assertEquals;

/** A service (group-buy) order with a coupon, its payment result. */
@Config(qualifiers = "w360dp-h1400dp")
public class ServiceOrderTest extends AppTest {

    /** Row i of a list, once laid out. */
    static View row(RecyclerView rv, int i) {
        // A view holder for position i exists only once the list has laid out that row, so each
        // poll asks for a fresh layout until the row is bound.
        waitUntil(() -> {
            rv.requestLayout();
            return rv.findViewHolderForAdapterPosition(i) != null;
        });
        // The holder is looked up again after the wait because the lambda can only report a
        // boolean.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Picks the coupon with this label in the coupon sheet and confirms. */
    static void pickCoupon(FRT_confirm_service_order confirm, String label) {
        click(confirm.getView().findViewById(R.id.ll_coupon));
        // The sheet's view is reached through the fragment's private `couponDialog` field, read by
        // `field` below.
        View sheet = ((BasePopupWindow) field(confirm, "couponDialog")).getContentView();
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View r = row(list, i);
            // Every row whose title matches is clicked unless it is already selected. Calling this
            // twice with the same label therefore leaves that coupon chosen.
            if (find(r, R.id.tv_title, label) != null && !r.isSelected()) {
                click(r);
            }
        }
        // Nothing is applied until this confirm button is pressed; the row clicks only mark a
        // choice.
        click(sheet.findViewById(R.id.button));
    }

    /**
     * Reads a field declared on the object's own runtime class. `getDeclaredField` does not search
     * superclasses, so a field declared only in a parent ends in `IllegalStateException`.
     */
    static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aCouponComesOffOnlyWhenItAppliesAndThePaidOrderShowsItsResult() throws Exception {
        WeChatApp.install();
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_home));
        // 深层补水护理 (¥198.00) of 悦颜美容会所, the first shop of the home feed
        FRT_home home = HomeFeedTest.home(main);
        RecyclerView feed = home.getView().findViewById(R.id.rv);
        // The feed must hold its four shops before row 1 is touched. Row 1 holds the first shop's
        // inner list, and row 0 of that inner list is the service.
        waitUntil(() -> HomeFeedTest.shopIds(home).size() == 4);
        click(row(row(feed, 1).findViewById(R.id.rv), 0));
        FRT_Abulk_detail service = waitForPage(main, FRT_Abulk_detail.class);
        waitUntil(() -> text(service.getView(), R.id.tv_title).equals("深层补水护理"));
        click(service.getView().findViewById(R.id.buy_tv));
        FRT_confirm_service_order confirm = waitForPage(main, FRT_confirm_service_order.class);
        View page = confirm.getView();
        // Waiting for 198.00 makes sure the price has loaded before a coupon is chosen against it.
        waitUntil(() -> find(page, R.id.item_order_det_all_tv, "198.00") != null);

        // 满500减50 does not apply to 198.00: the server refuses it
        pickCoupon(confirm, "满500减50元");
        waitForToast("未满500元，不能使用该优惠券");
        pickCoupon(confirm, "满150减20元");
        // 198.00 − 20.00 = 178.00, the new total once the 满150 coupon applies.
        waitUntil(() -> find(page, R.id.item_order_det_all_tv, "178.00") != null);
        assertEquals("满150减20元", text(page, R.id.tv_coupon));

        // The count is taken before submitting, so the new order is the one at index `before`
        // afterwards.
        int before = orders("1").size();
        submitAndPay(confirm, 1);
        PayReq[] req = new PayReq[1];
        // `request` drains started activities until one targets the WeChat package. The
        // one-element array lets the lambda hand the request out.
        waitUntil(() -> (req[0] = WeChatApp.request()) != null);
        JsonObject order = orders("1").get(before);
        // Expects goods type "1", a 20.00 coupon, and 178.00 as the amount to pay.
        assertEquals(List.of("1", "20.00", "178.00"), List.of(order.get("goodstype").getAsString(),
                order.get("coupon_price").getAsString(), order.get("shopjsumf").getAsString()));
        // The server is told the trade is paid before the app gets its answer, so the order is
        // already paid when the result page loads. `status` 1 at the end checks this.
        WeChatApp.notifyPaid(server.baseUrl(), req[0].prepayId, "178.00");
        // `PAID` is errCode 0. `answer` starts `WXPayEntryActivity` with that response, which
        // should lead to the service success page.
        WeChatApp.answer(req[0], WeChatApp.PAID);
        FRT_service_pay_sucess result = waitForPage(main, FRT_service_pay_sucess.class);
        assertEquals("深层补水护理", text(result.getView(), R.id.service_pay_success_title_tv));
        assertEquals("订单编号" + order.get("order_number").getAsString(), text(result.getView(), R.id.service_pay_success_tradeno_tv));
        assertEquals(1, order.get("status").getAsInt());
    }
}
