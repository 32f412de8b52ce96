/*
 * Checks the shop page FRT_shop_detail, opened from the first shop row of the home feed by salon,
 * which waits until the title is filled in. The page has two lists with the id rv: the services
 * list in the goods header, and the page's reviews, which services() tells apart. The tests cover
 * the page texts, review paging after an idle pause, and the services and the all-services page.
 * They also cover the favourite, share, chat, call and map actions, and a guest being sent to log
 * in.
 */
package com.lc.dianshang.myb.fragment.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop page and all services of the shop, from the home feed. */
public class ShopDetailTest extends GoodsTest {

    /** The page of 悦颜美容会所 (the first shop of the feed), once loaded. */
    static FRT_shop_detail salon(ACT_Main main) {
        click(shopRow(main, 0));
        FRT_shop_detail shop = waitForPage(main, FRT_shop_detail.class);
        waitUntil(() -> text(shop.getView(), R.id.tv_title).equals("悦颜美容会所"));
        return shop;
    }

    /** The services list of the goods header (the page's own list has the same id). */
    static RecyclerView services(View shop) {
        // Searching from more_ll's parent reaches only views inside the header, so it finds the
        // services list and not the reviews list.
        return ((View) shop.findViewById(R.id.more_ll).getParent()).findViewById(R.id.rv);
    }

    @Test
    public void theShopWithItsServicesAndAllItsReviewsPages() {
        ACT_Main main = launchAs(null);
        View v = salon(main).getView();
        assertEquals(List.of("山西省太原市小店区亲贤北街18号", "0351-7001001", "评价(6)", "用户好评率67%"), List.of(text(v, R.id.tv_address),
                text(v, R.id.tv_tel), text(v, R.id.pj_num_tv), text(v, R.id.pj_rate_tv)));
        RecyclerView goods = services(v);
        // Two services are listed for this shop.
        assertEquals(2, goods.getAdapter().getItemCount());
        assertEquals("深层补水护理", text(MenuTest.row(goods, 0), R.id.tv_name));

        // the next page of reviews, asked for after a pause at the end of the list
        RecyclerView reviews = v.findViewById(R.id.rv);
        // The first page of reviews holds four.
        waitUntil(() -> GoodsTest.size(reviews) == 4);
        MenuTest.row(reviews, 4); // after the headers
        waitUntil(() -> {
            // Each check moves the main looper on 1.5 seconds, so the request that waits on the
            // pause can run. Six reviews means the second page was added.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            return GoodsTest.size(reviews) == 6;
        });
        assertEquals(2, goods.getAdapter().getItemCount()); // not again with the second page

        // The second service opens the detail for 1002.
        click(MenuTest.row(goods, 1));
        assertEquals("1002", waitForPage(main, FRT_Abulk_detail.class).getArguments().getString("id"));
    }

    @Test
    public void allServicesOfTheShop() {
        ACT_Main main = launchAs(null);
        click(salon(main).getView().findViewById(R.id.more_ll));
        FRT_more_service more = waitForPage(main, FRT_more_service.class);
        // The all-services page gets the shop id in its shopid argument.
        assertEquals("101", more.getArguments().getString("shopid"));
        RecyclerView rv = more.getView().findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The second row shows 玻尿酸精华导入 with its price, shop price and count sold.
        assertEquals(List.of("玻尿酸精华导入", "298.00", "门市价：598.00", "已售85"), List.of(text(MenuTest.row(rv, 1), R.id.tv_name),
                text(MenuTest.row(rv, 1), R.id.tv_price), text(MenuTest.row(rv, 1), R.id.tv_shi_price), text(MenuTest.row(rv, 1), R.id.tv_yishou)));
        click(MenuTest.row(rv, 0));
        assertEquals("1001", waitForPage(main, FRT_Abulk_detail.class).getArguments().getString("id"));
    }

    @Test
    public void favouriteShareChatCallAndNavigate() {
        ACT_Main main = launchAs("13800000002");
        View v = salon(main).getView();
        View star = v.findViewById(R.id.bar_xing_iv);
        click(star);
        waitForToast("收藏成功");
        // The star in the top bar and the page's xing_iv must both show the favourite, and shop
        // 101 must be stored as user 2's favourite.
        assertTrue(star.isSelected() && v.findViewById(R.id.xing_iv).isSelected() && favourite("2", "2", "101"));
        click(star);
        waitForToast("取消收藏");
        assertFalse(star.isSelected() || favourite("2", "2", "101"));

        click(v.findViewById(R.id.share_iv));
        // The share dialog is answered with its Weibo entry.
        shareTo(R.id.dialog_share_weibo_tv);

        click(v.findViewById(R.id.qq_iv));
        Intent chat = started();
        // The chat intent carries the shop's name as well as myb_101.
        assertEquals(List.of(TUIC2CChatActivity.class.getName(), "myb_101", "悦颜美容会所"), List.of(chat.getComponent().getClassName(),
                chat.getStringExtra("chatId"), chat.getStringExtra("chatName")));
        click(v.findViewById(R.id.tv_tel));
        assertEquals("tel:0351-7001001", started().getDataString());
        click(v.findViewById(R.id.tv_address));
        String url = waitForPage(main, FRT_webview.class).getArguments().getString("url");
        assertTrue(url, url.contains("&to=112.535,37.703,山西省太原市小店区亲贤北街18号&"));
    }

    @Test
    public void aGuestIsSentToLogInToFavouriteOrChat() {
        ACT_Main main = launchAs(null);
        View v = salon(main).getView();
        // Each guarded button leads to login. Popping back must bring the shop page back before
        // the next button is tried.
        for (int id : new int[]{R.id.bar_xing_iv, R.id.qq_iv}) {
            click(v.findViewById(id));
            waitForPage(main, FRT_login.class);
            main.popBackStack();
            waitForPage(main, FRT_shop_detail.class);
        }
    }
}
