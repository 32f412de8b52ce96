/*
 * Covers two home-menu screens that share one tab host. 找项目 shows a grid of factories that pages
 * by the selected sub-class and opens a factory page loaded in a web view. 找品牌 shows brand shops
 * that reorder by the chosen sort once a location fix is in. firstTab taps a menu entry and hands
 * back the first tab's fragment once its view exists, and shops reads the member ids the brand
 * list holds. Both tests compare those ids with the test server's data.
 */
package com.lc.dianshang.myb.fragment.home;

import android.Manifest;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.GetCShopApi;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.home.MenuTest.args;
import static com.lc.dianshang.myb.fragment.home.MenuTest.ids;
import static com.lc.dianshang.myb.fragment.home.MenuTest.row;
import static com.lc.dianshang.myb.fragment.home.MenuTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** 找项目 (factories by sub-class, a factory's page) and 找品牌 (brand shops and their sorts). */
public class BrandsTest extends GoodsTest {

    /** The page of the first tab of the screen that the menu entry opens. */
    @SuppressWarnings("unchecked")
    static <T extends androidx.fragment.app.Fragment> T firstTab(ACT_Main main, String menu, Class<T> page) {
        tapMenu(main, menu);
        // The tab host's child fragments come up after the host itself, so the wait holds until
        // one of the asked class has a view.
        FRT_TAB_factory_saler tabs = waitForPage(main, FRT_TAB_factory_saler.class);
        waitUntil(() -> tabs.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> page.isInstance(f) && f.getView() != null));
        // The wait above has already seen a match, so get finds one.
        return (T) tabs.getChildFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    static List<String> shops(RecyclerView rv) {
        // Ids come from each shop's nested member record, in the adapter's order, so the list
        // reflects the current sort.
        List<String> ids = new ArrayList<>();
        for (GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean s
                : ((BaseQuickAdapter<GetCShopApi.RespBean.DataBean.GshopBean.ListDataBean, ?>) rv.getAdapter()).getData()) {
            ids.add(s.getMember_id().getMember_id());
        }
        return ids;
    }

    @Test
    public void projectsPageTheFactoriesOfASubClassAndOpenAFactorysPage() {
        ACT_Main main = launchAs(null);
        FRT_factory_saler projects = firstTab(main, "找项目", FRT_factory_saler.class);
        RecyclerView chips = projects.getView().findViewById(R.id.er_rv);
        RecyclerView grid = projects.getView().findViewById(R.id.rv);
        waitUntil(() -> ids(grid).equals(List.of("504", "507", "508", "509")));
        assertEquals(List.of("皮肤管理加盟", "轻投资 快回本", "640"), List.of(text(row(grid, 0), R.id.title_tv),
                text(row(grid, 0), R.id.content_tv), text(row(grid, 0), R.id.hit_tv)));
        // Scrolling far past the end reaches the last card and asks for page 2, which adds 510
        // after the first four.
        grid.scrollBy(0, 100000); // the next page of 皮肤管理
        waitUntil(() -> ids(grid).equals(List.of("504", "507", "508", "509", "510")));

        click(row(chips, 1)); // 身体养护
        waitUntil(() -> ids(grid).equals(List.of("505")));
        click(row(grid, 0));
        FRT_factory_saler_det factory = waitForPage(main, FRT_factory_saler_det.class);
        // The factory page gets the tapped card's id, title and image path as arguments.
        assertEquals(List.of("505", "肩颈养护项目", "../upload/f505.png"), args(factory, "id", "title", "img"));
        WebView web = factory.getView().findViewById(R.id.factory_webview);
        waitUntil(() -> lastUrl(web) != null);
        // The web view loads the server's goods page, with type 8 and the factory id in the query.
        assertEquals(server.baseUrl() + "goods/page?type=8&id=505", lastUrl(web));

        // 转发: the share sheet; no WeChat client here
        click(factory.getView().findViewById(R.id.id));
        shareTo(R.id.dialog_share_quan_tv);
    }

    @Test
    public void brandShopsSortByRatingDistanceAndSalesAndOpenTheirShopsAndGoods() {
        // The location property is cleared in the finally block so later tests do not start
        // located here.
        System.setProperty("myb.location", "112.56,37.86,山西省,太原市,迎泽区,山西省太原市迎泽区");
        try {
            Hawk.put("refuse", false);
            ACT_Main main = launch();
            HomeFeedTest.home(main);
            // Permission is granted before the question's confirm is tapped, so the app's location
            // request finds it already given.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            click(MenuTest.locationQuestion().findViewById(R.id.dialog_sure_tv));
            // A stored longitude means the fix has landed before any sort is tried.
            waitUntil(() -> Hawk.get("lon") != null);

            FRT_factory_shop brands = firstTab(main, "找品牌", FRT_factory_shop.class);
            RecyclerView sorts = brands.getView().findViewById(R.id.rv_menu);
            RecyclerView list = brands.getView().findViewById(R.id.rv);
            waitUntil(() -> shops(list).equals(List.of("103", "105", "107"))); // 综合: by rating
            com.lc.dianshang.myb.fragment.HomeLocationTest.settle(); // no refresh under way
            // For example, by distance the order turns from 103, 105, 107 into 107, 105, 103.
            click(row(sorts, 1).findViewById(R.id.button)); // 离我最近
            waitUntil(() -> shops(list).equals(List.of("107", "105", "103")));
            com.lc.dianshang.myb.fragment.HomeLocationTest.settle();
            click(row(sorts, 2).findViewById(R.id.button)); // 销量最高
            waitUntil(() -> shops(list).equals(List.of("103", "107", "105")));

            // Scrolling the third shop into view lets its row, with its nested goods list, be
            // read.
            list.scrollToPosition(2);
            View shop = row(list, 2); // 日化精品馆 and its four goods
            assertEquals("日化精品馆", text(shop, R.id.tv_title));
            RecyclerView goods = shop.findViewById(R.id.recyclerView);
            assertEquals(4, goods.getAdapter().getItemCount());
            assertEquals(List.of("烟酰胺精华安瓶", "89.00"), List.of(text(row(goods, 1), R.id.tv_title), text(row(goods, 1), R.id.tv_price)));
            click(row(goods, 1));
            assertEquals("1011", waitForPage(main, FRT_det.class).getArguments().getString("id"));
            // After coming back, the list is scrolled again so that the third shop's row is at
            // hand for the tap.
            main.popBackStack();
            list.scrollToPosition(2);
            click(row(list, 2));
            assertEquals("105", waitForPage(main, FRT_product_store_det.class).getArguments().getString("id"));
        } finally {
            System.clearProperty("myb.location");
        }
    }
}
