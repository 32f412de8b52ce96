/*
 * Tests the product page reached from the third shop of the home feed or from the flash-sale list.
 * mask opens goods 1005 and waits for its default spec. sheet opens the spec dialog and waits
 * until all its groups are laid out, and option picks a choice by group and position. newLine
 * returns the cart line a member gained after a snapshot. Tests log in with a phone that maps to
 * member ids "1" to "3", act on the page, and assert both the shown text and the server's stored
 * carts and favourites. They also check the intents the page starts, the login redirect for
 * guests, the stock limits and the off-sale close. Tests that change server.data do so under its
 * lock before launching.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_order;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.lc.dianshang.myb.ui.dialog.ProductSelectDialog;
import com.orhanobut.hawk.Hawk;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product page (specs, cart, buy now, flash buy, favourites, hosts) and its rules. */
public class ProductDetailTest extends GoodsTest {

    /** The product page of 补水面膜10片装 (shop 103, the third shop of the feed), once loaded. */
    static View mask(ACT_Main main) {
        // Shop position 2 is shop 103, and goods row 0 is 1005. Waiting for the "已选" prefix means
        // a default spec has been chosen. The sold-out test waits on the title only, because its
        // spec text stays blank.
        View v = openGoods(main, 2, 0, FRT_det.class).getView();
        waitUntil(() -> text(v, R.id.tv_title).equals("补水面膜10片装") && text(v, R.id.spec_tv).startsWith("已选"));
        return v;
    }

    /** The spec sheet opened by a tap on this button, once its specs are there. */
    static View sheet(View button) {
        click(button);
        // The sheet is read through the dialog's decor view, since its views live in the dialog
        // window.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProductSelectDialog);
        View d = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RecyclerView groups = d.findViewById(R.id.rv);
        waitUntil(() -> groups.getAdapter().getItemCount() > 0);
        // Asking for the last group row makes row() relayout until that holder exists.
        MenuTest.row(groups, groups.getAdapter().getItemCount() - 1); // every group shown, with its default
        return d;
    }

    /** The option of a spec group in the sheet. */
    static TextView option(View sheet, int group, int option) {
        // Takes the group's row, then that row's own option list, then the option's tag_tv; the
        // click goes to that TextView.
        RecyclerView options = MenuTest.row(sheet.findViewById(R.id.rv), group).findViewById(R.id.rv);
        return MenuTest.row(options, option).findViewById(R.id.tag_tv);
    }

    /** The cart line that the member got after those. */
    static JsonObject newLine(List<JsonObject> before, String member) {
        // Polls until the member has more lines than in the snapshot, then treats the last entry
        // of carts(), which keeps array order, as the new line.
        waitUntil(() -> carts(member).size() > before.size());
        List<JsonObject> now = carts(member);
        return now.get(now.size() - 1);
    }

    @Test
    public void aChosenSpecAndCountAreStoredInTheUsersCart() {
        ACT_Main main = launchAs("13800000002");
        View v = mask(main);
        assertEquals(List.of("59.00", "99.00", "快递:8.00", "太原市", "已售520", "已选10片装补水", "美业优选耗材店"),
                List.of(text(v, R.id.tv_price), text(v, R.id.tv_price_origin), text(v, R.id.tv_express), text(v, R.id.tv_send_addr),
                        text(v, R.id.tv_sale_num), text(v, R.id.spec_tv), text(v, R.id.tv_shop_title)));
        RecyclerView reviews = v.findViewById(R.id.pl_rv);
        waitUntil(() -> size(reviews) == 2);
        assertEquals("面膜很服帖，补水明显", text(MenuTest.row(reviews, 0), R.id.tv_pl));

        View d = sheet(v.findViewById(R.id.add_tv_1));
        // Selecting 20片装 changes both the price and the stock. The two add taps that follow raise
        // the count from 1 to 3.
        click(option(d, 0, 1)); // 20片装 (with 补水)
        waitUntil(() -> text(d, R.id.money_tv).equals("109.00"));
        assertEquals("库存：15", text(d, R.id.kucun_tv));
        click(d.findViewById(R.id.add_tv));
        click(d.findViewById(R.id.add_tv));
        assertEquals("3", text(d, R.id.num_tv));
        // Snapshot taken before adding, so newLine can tell the new line from older ones.
        List<JsonObject> before = carts("2");
        click(d.findViewById(R.id.add_cart_bt));
        waitForToast("已加入购物车");
        JsonObject line = newLine(before, "2");
        // spec joins the ids of the chosen options of both groups; the buy-now test's default
        // gives "11,21". type "1" here marks an added line, against "2" for buy now.
        assertEquals(List.of("1005", "12,21", "3", "103", "109.00", "1"), List.of(line.get("goods_id").getAsString(),
                line.get("spec").getAsString(), line.get("number").getAsString(), line.get("shop_id").getAsString(),
                line.get("price").getAsString(), line.get("type").getAsString()));
    }

    @Test
    public void buyNowOpensTheConfirmOrderWithItsCartLine() {
        ACT_Main main = launchAs("13800000002");
        View d = sheet(mask(main).findViewById(R.id.buy_tv_1));
        List<JsonObject> before = carts("2");
        click(d.findViewById(R.id.buy_now_bt));
        FRT_confirm_order confirm = waitForPage(main, FRT_confirm_order.class);
        JsonObject line = newLine(before, "2");
        // Buy now also stores a cart line, and the confirm page gets that line's cart_id as
        // cartId.
        assertEquals(line.get("cart_id").getAsString(), confirm.getArguments().getString("cartId"));
        assertEquals(List.of("2", "11,21", "1"), List.of(line.get("type").getAsString(), line.get("spec").getAsString(),
                line.get("number").getAsString()));
    }

    @Test
    public void theRunningFlashSaleBuysAtTheFlashPrice() {
        ACT_Main main = launchAs("13800000003");
        // Class tab 0, row 0 of the running 12:00 slot.
        View v = FlashSaleTest.openFlash(main, 0, 0).getView(); // 玻尿酸精华液, on sale in every slot
        waitUntil(() -> text(v, R.id.tv_title).equals("玻尿酸精华液") && v.findViewById(R.id.limit_rl).getVisibility() == View.VISIBLE);
        // On a running flash sale the page shows the flash buy button and hides the normal button
        // bar.
        assertEquals(List.of("99.00", "已抢37件", View.VISIBLE, View.GONE), List.of(text(v, R.id.tv_price), text(v, R.id.num_tv),
                v.findViewById(R.id.buy_tv).getVisibility(), v.findViewById(R.id.btn_ll).getVisibility()));
        View d = sheet(v.findViewById(R.id.buy_tv));
        assertEquals("立即购买", text(d, R.id.buy_limit_bt));
        List<JsonObject> before = carts("3");
        click(d.findViewById(R.id.buy_limit_bt));
        waitForPage(main, FRT_confirm_order.class);
        JsonObject line = newLine(before, "3");
        // is_limit "1" and the flash price 99.00 mark this line as a flash purchase.
        assertEquals(List.of("1010", "31", "1", "99.00"), List.of(line.get("goods_id").getAsString(), line.get("spec").getAsString(),
                line.get("is_limit").getAsString(), line.get("price").getAsString()));
    }

    @Test
    public void favouritesOfTheProductAndTheShopAreStoredThenRemoved() {
        ACT_Main main = launchAs("13800000001");
        View v = mask(main);
        TextView goods = v.findViewById(R.id.bt_shoucang);
        click(goods);
        waitForToast("收藏成功");
        // favourite takes classify "1" for goods and "2" for the shop.
        assertTrue(goods.isSelected() && favourite("1", "1", "1005"));
        click(v.findViewById(R.id.coll_store_tv));
        waitUntil(() -> v.findViewById(R.id.coll_store_tv).isSelected());
        assertTrue(favourite("1", "2", "103"));

        // shown as selected when the page opens again; a second tap removes it
        main.popBackStack();
        // Reopening the page must load both favourites as selected from the server.
        View again = mask(main);
        waitUntil(() -> again.findViewById(R.id.bt_shoucang).isSelected() && again.findViewById(R.id.coll_store_tv).isSelected());
        click(again.findViewById(R.id.bt_shoucang));
        waitForToast("取消收藏");
        assertFalse(again.findViewById(R.id.bt_shoucang).isSelected() || favourite("1", "1", "1005"));
        click(again.findViewById(R.id.coll_store_tv));
        waitUntil(() -> !favourite("1", "2", "103"));
    }

    @Test
    public void shareChatCallNavigateAndEnterTheShop() {
        // GoodsTest's @Before stores a refusal, so it is undone here to let launchLocated answer
        // the location question. finally clears the location property whatever the outcome.
        try {
            Hawk.put("refuse", false);
            ACT_Main main = MenuTest.launchLocated();
            logIn(main, "13800000001", "123456");
            click(waitForPage(main, FRT_Main.class).getView().findViewById(R.id.bt_home));
            View v = mask(main);

            click(v.findViewById(R.id.share_button));
            // No share client is installed, so shareTo expects the failure toast.
            shareTo(R.id.dialog_share_wechat_tv);

            click(v.findViewById(R.id.iv_qq));
            // started() takes the next started activity, so each tap is checked straight after it.
            Intent chat = started();
            assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals(List.of("myb_103", "美业优选耗材店"), List.of(chat.getStringExtra("chatId"), chat.getStringExtra("chatName")));

            click(v.findViewById(R.id.tv_tel));
            Intent dial = started();
            assertEquals(List.of(Intent.ACTION_DIAL, "tel:0351-7001003"), List.of(dial.getAction(), dial.getDataString()));

            // without the AMap app: its web page, from the located position to the shop
            click(v.findViewById(R.id.tv_address));
            // Without the map app, a web page is opened that routes from the located position to
            // the shop's address.
            FRT_webview web = waitForPage(main, FRT_webview.class);
            assertEquals("http://uri.amap.com/navigation?from=112.53,37.7,山西省太原市小店区&to=112.56,37.725,山西省太原市小店区学府街120号"
                    + "&mode=car&policy=0&src=mypage&coordinate=gaode&callnative=0", web.getArguments().getString("url"));
            main.popBackStack();

            // with it: the app's route to the shop
            PackageInfo amap = new PackageInfo();
            amap.packageName = "com.autonavi.minimap";
            // Once the package is installed, the same tap starts the app's route instead. The page
            // is fetched again because popBackStack returned to it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
            View shown = waitForPage(main, FRT_det.class).getView();
            click(shown.findViewById(R.id.tv_address));
            Intent route = started();
            // The URI is passed as the message, so a failure shows it.
            assertTrue(route.getDataString(), route.getDataString().startsWith("amapuri://route/plan/?sid=BGVIS1")
                    && route.getDataString().contains("&dlat=37.725&dlon=112.56&dname=山西省太原市小店区学府街120号"));

            click(shown.findViewById(R.id.in_store_tv));
            assertEquals("103", waitForPage(main, FRT_product_store_det.class).getArguments().getString("id"));
        } finally {
            System.clearProperty("myb.location");
        }
    }

    @Test
    public void anAddressWithAnAmpersandReachesTheRouteWhole() {
        synchronized (server.data) {
            server.data.getAsJsonArray("shops").forEach(sh -> {
                if (sh.getAsJsonObject().get("member_id").getAsString().equals("103")) {
                    sh.getAsJsonObject().addProperty("address", "山西省太原市小店区学府街120号A座&B座");
                }
            });
        }
        ACT_Main main = launchAs(null);
        click(mask(main).findViewById(R.id.tv_address));
        String url = waitForPage(main, FRT_webview.class).getArguments().getString("url");
        // getQueryParameter decodes the value, so this holds only if the & reached the URL
        // percent-encoded; a raw & would end "to" at "A座".
        assertEquals("112.56,37.725,山西省太原市小店区学府街120号A座&B座", Uri.parse(url).getQueryParameter("to"));
    }

    @Test
    public void aGuestIsSentToLogInForTheCartBuyingFavouritesAndChat() {
        ACT_Main main = launchAs(null);
        View v = mask(main);
        // Each of the five actions sends a guest to login; popping back returns to the same
        // product page before the next one.
        for (int id : new int[]{R.id.add_tv_1, R.id.buy_tv_1, R.id.bt_shoucang, R.id.coll_store_tv, R.id.iv_qq}) {
            click(v.findViewById(id));
            waitForPage(main, FRT_login.class);
            main.popBackStack();
            waitForPage(main, FRT_det.class);
        }
    }

    @Test
    public void aCountAboveTheStockOfTheChosenSpecIsRefused() {
        ACT_Main main = launchAs("13800000002");
        View d = sheet(mask(main).findViewById(R.id.add_tv_1));
        click(d.findViewById(R.id.add_tv));
        // Count 3 fits the default 10片装补水, which has 30 in stock.
        click(d.findViewById(R.id.add_tv)); // 3 of 10片装补水 (30 in stock)
        // Switching to 美白 leaves the count at 3, above its stock of 2. The next add tap and the
        // cart add must both be refused, and the member's cart must stay the same size.
        click(option(d, 1, 1)); // 美白: 2 in stock
        waitUntil(() -> text(d, R.id.kucun_tv).equals("库存：2"));
        click(d.findViewById(R.id.add_tv));
        waitForToast("库存不够了");
        int before = carts("2").size();
        click(d.findViewById(R.id.add_cart_bt));
        waitForToast("库存不足");
        assertEquals(before, carts("2").size());
    }

    @Test
    public void withNoSpecInStockNoneIsChosenAndAddingIsRefused() {
        // Setting stock to 0 on every spec leaves no spec to preselect.
        synchronized (server.data) { // every spec sold out (each test starts from the data file)
            server.data.getAsJsonObject("goods_details").getAsJsonObject("1005").getAsJsonArray("specs")
                    .forEach(sp -> sp.getAsJsonObject().addProperty("stock", 0));
        }
        ACT_Main main = launchAs("13800000002");
        View v = openGoods(main, 2, 0, FRT_det.class).getView();
        waitUntil(() -> text(v, R.id.tv_title).equals("补水面膜10片装"));
        // With no spec chosen, spec_tv holds a single space.
        assertEquals(" ", text(v, R.id.spec_tv));
        View d = sheet(v.findViewById(R.id.add_tv_1));
        assertFalse(option(d, 0, 0).isSelected() || option(d, 0, 1).isSelected());
        click(d.findViewById(R.id.add_cart_bt));
        waitForToast("请选择规格");
    }

    @Test
    public void aProductTakenOffSaleClosesItsPage() {
        ACT_Main main = launchAs(null);
        View row = shopRow(main, 2);
        synchronized (server.data) { // 1006 修护面膜 goes off sale after the feed showed it
            // The change comes after the feed row is shown, so the row is still there to tap and
            // only the detail request sees the product as off sale.
            server.data.getAsJsonArray("goods").get(5).getAsJsonObject().addProperty("off", true);
        }
        click(MenuTest.row(row.findViewById(R.id.rv), 1));
        View v = waitForPage(main, FRT_det.class).getView();
        waitForToast("此商品已下架");
        // Advancing the main looper by two seconds runs the page's delayed close. The held view
        // still shows the off-sale label with the buttons hidden, and the page then returns to
        // FRT_Main.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of(View.VISIBLE, View.GONE), List.of(v.findViewById(R.id.xiajia_tv).getVisibility(),
                v.findViewById(R.id.btn_ll).getVisibility()));
        waitForPage(main, FRT_Main.class);
    }
}
