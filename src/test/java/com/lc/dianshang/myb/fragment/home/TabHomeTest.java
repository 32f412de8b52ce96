package com.lc.dianshang.myb.fragment.home;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.LocalData;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import static com.lc.dianshang.myb.fragment.home.MenuTest.args;
import static com.lc.dianshang.myb.fragment.home.MenuTest.ids;
import static com.lc.dianshang.myb.fragment.home.MenuTest.launchLocated;
import static com.lc.dianshang.myb.fragment.home.MenuTest.menuListener;
import static com.lc.dianshang.myb.fragment.home.MenuTest.page;
import static com.lc.dianshang.myb.fragment.home.MenuTest.row;
import static com.lc.dianshang.myb.fragment.home.MenuTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/**
 * The category tab screen of a service column, with its pages. Only FRT_home.onMenu's
 * default branch opens it, and HomeHeaderView keeps in the menu only 找品牌, 找项目, 耗材 and titles
 * containing 学习, which all have their own cases except titles like "学习资料". The server's menu
 * has no such title: its service column, 美容服务 (id 6, type 1), is dropped by the header. So the
 * tests hand that entry to the header's listener, as a tap on it would, and onMenu builds the
 * screen's arguments as it does for any title without a case.
 */
public class TabHomeTest extends AppTest {

    @After
    public void clear() {
        System.clearProperty("myb.location");
        // the sort tabs' directions live in a static array
        for (LocalData.TabSelectBean tab : LocalData.TAB_SELECT) {
            tab.setSelect(false);
        }
    }

    static FRT_Tab_home openServices(ACT_Main main) {
        menuListener(main, 5, "美容服务", 6, 1);
        FRT_Tab_home tabs = waitForPage(main, FRT_Tab_home.class);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        return tabs;
    }

    /** The list of the pager's page at this position, once it has rows. */
    static RecyclerView list(FRT_Tab_home tabs, int position) {
        FRT_Page_home page = page(tabs.getView().findViewById(R.id.viewPager), position);
        waitUntil(() -> page.getView() != null && !ids(page.getView().findViewById(R.id.rv)).isEmpty());
        return page.getView().findViewById(R.id.rv);
    }

    @Test
    public void serviceColumnShowsItsClassesAsTabsAndThePageOpensBannerItemAndSearch() {
        ACT_Main main = launchLocated();
        FRT_Tab_home tabs = openServices(main);
        assertEquals(List.of("6", "1", "美容服务"), args(tabs, "id", "type", "title"));
        assertEquals("美容服务", title(tabs.getView().findViewById(R.id.topbar)));
        @SuppressWarnings("unchecked")
        List<Object> classes = (List<Object>) MenuTest.field(tabs, FRT_Tab_home.class, "mDataList");
        assertEquals(List.of("面部护理", "美发造型", "美甲美睫", "身体SPA"), titles(classes));

        // the first page: services of 面部护理, page 1 of 2
        RecyclerView rv = list(tabs, 0);
        assertEquals(List.of("1001", "1002", "1014", "1020"), ids(rv));
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(0));
        rv.getAdapter().bindViewHolder(row, 0);
        assertEquals("深层补水护理", text(row.itemView, R.id.tv_title));
        assertEquals("悦颜美容会所", text(row.itemView, R.id.tv_desc));
        assertEquals("¥198.00", text(row.itemView, R.id.tv_price));
        assertEquals("552.07m", text(row.itemView, R.id.tv_km));

        click(row.itemView);
        assertEquals(List.of("1001"), args(waitForPage(main, FRT_Abulk_detail.class), "id"));
        main.popBackStack();
        FRT_Page_home first = page(waitForPage(main, FRT_Tab_home.class).getView().findViewById(R.id.viewPager), 0);

        // the class banner opens its shop
        click(first.getView().findViewById(R.id.banner_iv));
        assertEquals(List.of("101"), args(waitForPage(main, FRT_shop_detail.class), "id"));
        main.popBackStack();
        waitForPage(main, FRT_Tab_home.class);

        click(tabs.getView().findViewById(R.id.topbar).findViewById(R.id.main_aty));
        FRT_search search = waitForPage(main, FRT_search.class);
        assertEquals(List.of("service", "6", "1"), args(search, "mark", "id", "type"));

        // a found service opens its own detail
        SearchTest.type(search.getView(), "补水");
        FRT_search_list found = waitForPage(main, FRT_search_list.class);
        SearchTest.waitForRows(found, List.of("1001"));
        SearchResultsTest.opens(main, SearchResultsTest.row(found, "1001"), FRT_Abulk_detail.class, "1001");
    }

    @Test
    public void aSortTabStartsTheListAgainFromItsFirstPage() {
        FRT_Tab_home tabs = openServices(launchLocated());
        RecyclerView rv = list(tabs, 0);
        rv.scrollBy(0, 100000);
        waitUntil(() -> ids(rv).equals(List.of("1001", "1002", "1014", "1020", "1021")));

        // 销量: up, then down
        RecyclerView sort = ((FRT_Page_home) page(tabs.getView().findViewById(R.id.viewPager), 0)).getView().findViewById(R.id.rv_tab);
        assertEquals("销量", text(row(sort, 3), R.id.text));
        click(row(sort, 3));
        waitUntil(() -> ids(rv).equals(List.of("1021", "1002", "1001", "1014")));
        click(row(sort, 3));
        waitUntil(() -> ids(rv).equals(List.of("1020", "1014", "1001", "1002")));

        // 综合 keeps its own direction, and a second tap reverses it
        click(row(sort, 0));
        waitUntil(() -> ids(rv).equals(List.of("1001", "1002", "1014", "1020")));
        click(row(sort, 0));
        waitUntil(() -> ids(rv).equals(List.of("1021", "1020", "1014", "1002")));
    }

    @Test
    public void aPageReachedBySwipingListsItsOwnClassAndItsBannerOpensItsOwnShop() {
        ACT_Main main = launchLocated();
        FRT_Tab_home tabs = openServices(main);
        list(tabs, 0);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);

        pager.setCurrentItem(1);
        assertEquals(List.of("1003", "1004"), ids(list(tabs, 1)));
        click(page(pager, 1).getView().findViewById(R.id.banner_iv));
        assertEquals(List.of("102"), args(waitForPage(main, FRT_shop_detail.class), "id"));
        main.popBackStack();
        waitForPage(main, FRT_Tab_home.class);

        // 美甲美睫 has no shop: its banner only shows
        pager.setCurrentItem(2);
        assertEquals(List.of("1008", "1009"), ids(list(tabs, 2)));
        click(page(pager, 2).getView().findViewById(R.id.banner_iv));
        assertSame(tabs, main.getCurrentFragment());
    }

    static List<String> titles(List<Object> classes) {
        return classes.stream().map(c -> ((com.lc.dianshang.myb.conn.HomeClassListApi.Data.DataBeanX.ClassifyBean) c).getTitle()).collect(java.util.stream.Collectors.toList());
    }
}
