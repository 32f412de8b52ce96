/*
 * Checks the group-buy service page FRT_Abulk_detail, reached from the home feed through facial,
 * which opens the first goods of the first feed row and waits for its title. Each test logs in by
 * phone number, or as a guest with null, then checks the page's texts, reviews and web
 * description. It then follows each action to where it lands: cart lines and favourites read back
 * through GoodsTest helpers, started intents, and the next page.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_service_order;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A service (group-buy) of a service shop, from the home feed. */
public class ServiceDetailTest extends GoodsTest {

    /** The page of 深层补水护理 (shop 101, the first of the feed), once loaded. */
    static View facial(ACT_Main main) {
        // The indexes 0, 0 pick the first feed row and its first goods. The title wait is needed
        // because the fields fill in after the page opens.
        View v = openGoods(main, 0, 0, FRT_Abulk_detail.class).getView();
        waitUntil(() -> text(v, R.id.tv_title).equals("深层补水护理"));
        return v;
    }

    @Test
    public void theServiceWithAllItsReviewsIsBoughtForTheConfirmOrder() {
        ACT_Main main = launchAs("13800000001");
        View v = facial(main);
        assertEquals(List.of("60分钟深层补水：洁面、导入、面膜一次完成", "198.00", "原价：¥398.00", "月销120件", "悦颜美容会所"),
                List.of(text(v, R.id.tv_desc), text(v, R.id.tv_price), text(v, R.id.tv_old_price), text(v, R.id.sale_num_tv),
                        text(v, R.id.tv_shop_title)));
        // the second page of reviews comes with the first, and the description stays
        RecyclerView reviews = v.findViewById(R.id.rv);
        waitUntil(() -> size(reviews) == 5);
        assertEquals(List.of("手法专业，做完皮肤很水润", "服务热情，推荐"), List.of(text(MenuTest.row(reviews, 0), R.id.tv_pl),
                text(MenuTest.row(reviews, 4), R.id.tv_pl)));
        // The description is a WebView. Its last loaded url carries type=2 and the service id
        // 1001.
        assertEquals(server.baseUrl() + "goods/page?type=2&id=1001", lastUrl((WebView) v.findViewById(R.id.webview)));

        // The user's cart lines are taken before buying, so the line the buy tap adds can be
        // picked out as the new one.
        List<JsonObject> before = carts("1");
        click(v.findViewById(R.id.buy_tv));
        FRT_confirm_service_order confirm = waitForPage(main, FRT_confirm_service_order.class);
        JsonObject line = ProductDetailTest.newLine(before, "1");
        assertEquals(line.get("cart_id").getAsString(), confirm.getArguments().getString("cartId"));
        // The new line is goods 1001, type 2, one unit, from shop 101.
        assertEquals(List.of("1001", "2", "1", "101"), List.of(line.get("goods_id").getAsString(), line.get("type").getAsString(),
                line.get("number").getAsString(), line.get("shop_id").getAsString()));
    }

    @Test
    public void favouritesChatCallNavigateAndTheShop() {
        ACT_Main main = launchAs("13800000003");
        View v = facial(main);
        click(v.findViewById(R.id.bt_shoucang));
        // The selected state is set only after the favourite call, so the test waits for it before
        // checking the stored favourite. In these calls the second argument is 1 for the service
        // and 2 for the shop.
        waitUntil(() -> v.findViewById(R.id.bt_shoucang).isSelected());
        assertTrue(favourite("3", "1", "1001"));
        click(v.findViewById(R.id.bt_shoucang));
        waitForToast("取消收藏");
        // After cancelling, both the button's state and the stored favourite must be cleared.
        assertFalse(v.findViewById(R.id.bt_shoucang).isSelected() || favourite("3", "1", "1001"));
        click(v.findViewById(R.id.coll_store_tv));
        waitUntil(() -> v.findViewById(R.id.coll_store_tv).isSelected());
        assertTrue(favourite("3", "2", "101"));

        click(v.findViewById(R.id.iv_qq));
        Intent chat = started();
        // The chat id is myb_ followed by the shop id 101.
        assertEquals(List.of(TUIC2CChatActivity.class.getName(), "myb_101"), List.of(chat.getComponent().getClassName(),
                chat.getStringExtra("chatId")));
        click(v.findViewById(R.id.tv_tel));
        Intent dial = started();
        assertEquals(List.of(Intent.ACTION_DIAL, "tel:0351-7001001"), List.of(dial.getAction(), dial.getDataString()));
        click(v.findViewById(R.id.tv_address));
        String url = waitForPage(main, FRT_webview.class).getArguments().getString("url");
        // The map url puts the shop's coordinates and address in its to parameter.
        assertTrue(url, url.contains("&to=112.535,37.703,山西省太原市小店区亲贤北街18号&"));
        // Popping the web page returns to the service page, which is looked up again before the
        // next tap.
        main.popBackStack();

        click(waitForPage(main, FRT_Abulk_detail.class).getView().findViewById(R.id.in_store_tv));
        assertEquals("101", waitForPage(main, FRT_shop_detail.class).getArguments().getString("id"));
    }

    @Test
    public void aGuestIsSentToLogInToBuy() {
        ACT_Main main = launchAs(null);
        click(facial(main).findViewById(R.id.buy_tv));
        waitForPage(main, FRT_login.class);
    }
}
