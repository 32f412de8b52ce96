/*
 * Drives three after-sale flows on an order line through the running activity: a refund from the
 * order detail, a return with a picture from the shipped list, and a review of a received line.
 * Each test logs in as the same user, places an order and moves it to a status with shopSets. It
 * then fills the form and checks both the screens and the JSON the server keeps in server.data.
 * Every read or write of that tree holds the server.data lock, which the server also holds while
 * it answers. refusedOnceThenSent makes the first send fail and the second succeed, so each form
 * is also checked for surviving a refusal.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrilio.helper.http.AsyCallBack;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.ProductDetApi;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_my_order;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Refund or return a line (with pictures), review a line. */
public class RefundReviewTest extends OrderTest {

    /**
     * Returns the first entry of the order's goods array, which is the line these tests act on. It
     * is the live object inside the server's tree, not a copy, so later reads see the server's
     * changes.
     */
    private static JsonObject line(JsonObject order) {
        synchronized (server.data) {
            return order.getAsJsonArray("goods").get(0).getAsJsonObject();
        }
    }

    @Test
    public void aPaidLineIsRefundedFromTheDetailAndTheOrderShowsUnderRefunds() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1005", 1);
        shopSets(order, 1);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_all_tv, FRT_TAB_my_order.class);
        click(row(listPage(tabs, FRT_product_order.class, "all", 1), "补水面膜10片装"));
        View detail = waitForPage(main, FRT_order_detail.class).getView();
        // The detail loads asynchronously, so the test waits for the action button to read 申请退款
        // before tapping it.
        waitUntil(() -> "申请退款".equals(shown(detail, R.id.do_tv)));
        View form = open(main, detail.findViewById(R.id.do_tv), FRT_order_refund.class).getView();
        assertEquals("补水面膜10片装", text(form, R.id.evaluate_title_tv));
        // The picture row is hidden for a refund; the return in the next test needs a proof
        // picture instead.
        assertEquals(View.GONE, form.findViewById(R.id.rv_ll).getVisibility());
        click(form.findViewById(R.id.evaluate_sure_tv));
        // An empty description is rejected on the form before any request is sent.
        waitForToast("请填写退款说明");
        type(form, R.id.evaluate_comment_ed, "不想要了");
        click(form.findViewById(R.id.evaluate_sure_tv));
        waitForToast("申请成功，请等待商家处理");
        waitForPage(main, FRT_order_detail.class);
        waitUntil(() -> "退款中".equals(shown(detail, R.id.header_type_tv)));
        // The order status becomes 6 and the line's tuistatus matches it; the refund cause is
        // stored exactly as typed.
        assertEquals(6, status(order));
        assertEquals("6", line(order).get("tuistatus").getAsString());
        assertEquals("不想要了", line(order).getAsJsonObject("refund").get("cause").getAsString());
        main.onBackPressed();
        waitForPage(main, FRT_TAB_my_order.class);
        // The tab at index 5 is the list requested with status "6", where the refunded order now
        // appears.
        swipeTo(tabs, 5);
        assertEquals("退款中", text(row(listPage(tabs, FRT_product_order.class, "6", 1), "补水面膜10片装"), R.id.item_order_type_tv));
    }

    @Test
    public void aShippedLineIsReturnedWithPicturesFromTheList() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1006", 1);
        // Status 2 puts the order in the shipped list, which is requested with type "2" from the
        // 待收货 entry.
        shopSets(order, 2);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daishou_tv, FRT_TAB_my_order.class);
        FRT_product_order shipped = listPage(tabs, FRT_product_order.class, "2", 1);
        // On a shipped row, the first button opens the same refund form as the detail page, here
        // in its return mode.
        View form = open(main, row(shipped, "修护面膜").findViewById(R.id.item_btn_tv1), FRT_order_refund.class).getView();
        assertEquals("修护面膜", text(form, R.id.evaluate_title_tv));
        type(form, R.id.evaluate_comment_ed, "包装破损");
        click(form.findViewById(R.id.evaluate_sure_tv));
        waitForToast("请上传凭证");
        // A return without a picture is refused on the form, and the order keeps status 2.
        assertEquals(2, status(order));

        // the add tile opens the picker; it hands back a compressed picture
        RecyclerView pictures = form.findViewById(R.id.rv);
        // Child 0 of the picture list is the add tile.
        click(pictures.getChildAt(0).findViewById(R.id.fiv));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(picker);
        // Any short byte run will do here; the test only checks that these exact bytes reach the
        // server's upload store.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 7, 7};
        answerPicker(main, picker, "broken.png", picture);
        // a refused request keeps the form with its text and picture, to be sent again
        refusedOnceThenSent(main, form, line(order), "tuistatus", "该商品已申请过退款");
        waitForToast("申请成功，请等待商家处理");
        // A return of a shipped line ends in status 7, whereas the paid-line refund above ends in
        // 6.
        assertEquals(7, status(order));
        String url = line(order).getAsJsonObject("refund").getAsJsonArray("pics").get(0).getAsString();
        synchronized (server.data) {
            // The picture URL is "../upload/" plus a key into the uploads map, and the stored
            // value is the file in Base64.
            String stored = server.data.getAsJsonObject("uploads").get(url.substring("../upload/".length())).getAsString();
            assertArrayEquals(picture, Base64.getDecoder().decode(stored));
        }
        // Once the line has moved to status 7, the shipped list reloads with no rows.
        listPage(tabs, FRT_product_order.class, "2", 0);
    }

    @Test
    public void aReceivedLineIsReviewedAndTheOrderIsDone() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        JsonObject order = placeOrder("3", "1007", 2);
        // Status 3 puts the order in the list requested with type "3", reached from the 待评价 entry.
        shopSets(order, 3);
        FRT_TAB_my_order tabs = fromMePage(main, R.id.order_daipingjia_tv, FRT_TAB_my_order.class);
        FRT_product_order received = listPage(tabs, FRT_product_order.class, "3", 1);
        View form = open(main, row(received, "一次性美容棉").findViewById(R.id.item_btn_tv2), FRT_order_evaluate.class).getView();
        type(form, R.id.evaluate_comment_ed, "很柔软，不掉絮");
        click(form.findViewById(R.id.evaluate_sure_tv));
        // Sending without stars is refused even when the text is filled in.
        waitForToast("请为商品打分");
        rate(form.findViewById(R.id.rating_bar), 4);
        // Four stars show the label 好评.
        assertEquals("好评", text(form, R.id.evaluate_comment_tv));
        // a refused review keeps the form, to be sent again
        refusedOnceThenSent(main, form, line(order), "review_time", "该商品已评价");
        waitForToast("评价成功");
        waitForPage(main, FRT_TAB_my_order.class);
        // After the review is accepted, the order reaches status 4 and the form closes back to the
        // tabs.
        assertEquals(4, status(order));
        JsonObject review;
        synchronized (server.data) {
            com.google.gson.JsonArray reviews = server.data.getAsJsonArray("reviews");
            // New reviews are appended, so the last entry of the reviews array is this one.
            review = reviews.get(reviews.size() - 1).getAsJsonObject();
        }
        assertEquals("1007", review.get("goods_id").getAsString());
        assertEquals(4, review.get("xing").getAsInt());
        assertEquals("很柔软，不掉絮", review.get("content").getAsString());
        listPage(tabs, FRT_product_order.class, "3", 0);
        // the product page's reviews (its type "3" request) show it first
        ProductDetApi.Comment[] reviews = new ProductDetApi.Comment[1];
        new ProductDetApi("1007", "3", "", "1", "3", "", new AsyCallBack<ProductDetApi.Comment>() {
            @Override
            public void onSuccess(int what, String toast, int type, ProductDetApi.Comment data) {
                reviews[0] = data;
            }
        }).execute(main, false);
        waitUntil(() -> reviews[0] != null);
        ProductDetApi.Comment.DataBeanX.DataBean first = reviews[0].getData().getData().get(0);
        assertEquals("很柔软，不掉絮", first.getContent());
        // 晓晓 is the nickname of user 13800000003, the user logged in for these tests.
        assertEquals("晓晓", first.getMember_id().getNickname());
    }

    /**
     * Sends the form while the line holds key (so the server refuses it), checks that the form
     * stays, then sends it again without key.
     */
    private static void refusedOnceThenSent(ACT_Main main, View form, JsonObject line, String key, String refusal) {
        // Recorded before the refused send so the test can show that the refusal leaves the same
        // page showing.
        Fragment page = main.getCurrentFragment();
        synchronized (server.data) {
            // Any value works; the server refuses the send while the key is present on the line.
            line.addProperty(key, "7");
        }
        click(form.findViewById(R.id.evaluate_sure_tv));
        waitForToast(refusal);
        // Runs any work the refusal posted to the main thread, such as a page change, before the
        // page is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(page, main.getCurrentFragment());
        synchronized (server.data) {
            // With the key removed, the second send goes through; the caller waits for the success
            // toast.
            line.remove(key);
        }
        click(form.findViewById(R.id.evaluate_sure_tv));
    }

    /** Touches the rating bar at its n-th star. */
    private static void rate(View bar, int stars) {
        // Aims at the centre of the n-th star, taking each star as 30dp wide. At density 1 with no
        // padding, 4 stars gives 0 + 3.5 × 30 = 105 px, which lies inside the fourth star's span
        // of 90 to 120.
        float x = bar.getPaddingLeft() + (stars - 0.5f) * 30 * bar.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap; the y of 10 px stays inside the
        // bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
