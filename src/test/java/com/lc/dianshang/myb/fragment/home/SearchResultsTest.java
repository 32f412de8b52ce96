/*
 * Runs the search result page of the app from start to end under Robolectric. Static helpers reach
 * that page in three ways: searchIn goes through the home search box, menu goes through the home
 * menu, and consent answers the location dialog on home. Rows are read by binding them by hand,
 * and opens taps a row, checks the page it opens and comes back. Each test begins with start(),
 * which clears the saved search history, and waits for list ids instead of asserting at once,
 * because rows fill in later. The tests compare fixed ids and texts for sort tabs, paging, a new
 * word that replaces the rows, shop distance when there is no location fix, and searches made from
 * the study page and from a class list.
 */
package com.lc.dianshang.myb.fragment.home;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_Abulk_detail;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.lc.dianshang.myb.fragment.home.SearchTest.back;
import static com.lc.dianshang.myb.fragment.home.SearchTest.ids;
import static com.lc.dianshang.myb.fragment.home.SearchTest.openSearch;
import static com.lc.dianshang.myb.fragment.home.SearchTest.start;
import static com.lc.dianshang.myb.fragment.home.SearchTest.type;
import static com.lc.dianshang.myb.fragment.home.SearchTest.waitForRows;
import static com.lc.dianshang.myb.fragment.home.SearchTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The result list in the modes the app opens it in, its sort tabs and its rows. */
public class SearchResultsTest extends AppTest {

    /** Searches a word in a tab of the home search page and returns the result page. */
    static FRT_search_list searchIn(ACT_Main main, String tab, String word) {
        FRT_search search = openSearch(main);
        // The tab must be chosen before typing. The other tests show that from then reads 商品 or 店铺
        // to match the tab.
        click(withText(search.getView(), tab));
        type(search.getView(), word);
        return waitForPage(main, FRT_search_list.class);
    }

    /** Row i of a list, bound by hand. */
    static View row(RecyclerView rv, int i) {
        // Makes a new holder of this row's view type and binds it directly. A row can then be read
        // or clicked even if the list never laid it out.
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
        rv.getAdapter().bindViewHolder(row, i);
        return row.itemView;
    }

    static View row(Fragment page, String id) {
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        // The row is found by its position in the adapter's data. An id that is not there gives
        // -1, so callers wait for their rows with waitForRows first.
        return row(rv, ids(rv).indexOf(id));
    }

    /** Answers the home page's location consent dialog (allowing grants the permission). */
    static void consent(ACT_Main main, boolean allow) {
        // Going to home brings up the dialog. The loop keeps the last CustomDialog shown, and one
        // must have been shown, because consent is used below.
        HomeFeedTest.home(main);
        Dialog consent = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            consent = d instanceof CustomDialog ? d : consent;
        }
        // The permission is granted before the tap, so whatever the sure button starts already
        // finds it granted.
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        click(consent.findViewById(allow ? R.id.dialog_sure_tv : R.id.dialog_cancel_tv));
    }

    /** Taps an entry of the home menu. */
    static void menu(ACT_Main main, String title) {
        RecyclerView menu = HomeFeedTest.home(main).getView().findViewById(R.id.rv1);
        // The menu fills in later. Only its four entries are scanned, so a title not among them
        // taps nothing.
        waitUntil(() -> menu.getAdapter().getItemCount() == 4);
        for (int i = 0; i < 4; i++) {
            if (title.equals(text(row(menu, i), R.id.text))) {
                click(row(menu, i));
            }
        }
    }

    /** Opens a row's page and checks its class and id, then comes back. */
    static void opens(ACT_Main main, View row, Class<? extends Fragment> page, String id) {
        click(row);
        Fragment opened = waitForPage(main, page);
        assertEquals(id, opened.getArguments().getString("id"));
        // Waiting until the current fragment is no longer of that class keeps the next step from
        // acting on the page that is closing.
        main.onBackPressed();
        waitUntil(() -> !page.isInstance(main.getCurrentFragment()));
    }

    @Test
    public void goodsFollowTheSortTabsAndOpenTheirDetail() {
        ACT_Main main = start();
        FRT_search_list goods = searchIn(main, "商品", "精华");
        waitForRows(goods, List.of("1018", "1010", "1011", "1002"));
        View flash = row(goods, "1010");
        assertEquals("玻尿酸精华液", text(flash, R.id.title_tv));
        // on flash sale: the sale price
        assertEquals("99.00", text(flash, R.id.price_tv));
        assertEquals("260人付款", text(flash, R.id.num_tv));

        // 价格: high to low, then low to high; 销量: most sold first
        click(goods.getView().findViewById(R.id.p_tab3));
        waitForRows(goods, List.of("1002", "1018", "1010", "1011"));
        // A second tap on the same tab turns the order around: 1002,1018,1010,1011 becomes
        // 1011,1010,1018,1002.
        click(goods.getView().findViewById(R.id.p_tab3));
        waitForRows(goods, List.of("1011", "1010", "1018", "1002"));
        click(goods.getView().findViewById(R.id.p_tab2));
        waitForRows(goods, List.of("1010", "1011", "1018", "1002"));

        // a service shop's goods open the service detail, a goods shop's the goods detail
        opens(main, row(goods, "1002"), FRT_Abulk_detail.class, "1002");
        // Both rows come from the same goods list, yet 1002 opens FRT_Abulk_detail and 1010 opens
        // FRT_det.
        opens(main, row(goods, "1010"), FRT_det.class, "1010");
    }

    @Test
    public void moreGoodsLoadAtTheEndAndANewWordReplacesThem() {
        ACT_Main main = start();
        FRT_search_list goods = searchIn(main, "商品", "精");
        waitUntil(() -> ids(goods).size() == 4);
        RecyclerView rv = goods.getView().findViewById(R.id.rv);
        // The first load gives four rows. Scrolling far past the end asks for more, for six rows
        // in all.
        rv.scrollBy(0, 100000);
        waitUntil(() -> ids(goods).size() == 6);
        // The ids are sorted before the compare, so only which rows arrived is checked, not their
        // order.
        assertEquals(List.of("1002", "1010", "1011", "1016", "1018", "1019"), ids(goods).stream().sorted().toList());

        // Typing in the result page's own box replaces the rows rather than adding to them.
        type(goods.getView(), "面膜");
        waitForRows(goods, List.of("1005", "1006"));
        type(goods.getView(), "口红");
        waitForRows(goods, List.of());
        // The data list is empty, yet the adapter still binds a row at position 0, a tips view
        // that shows 暂无数据.
        assertEquals("暂无数据", text(row(rv, 0), R.id.tv_tips));
    }

    @Test
    public void shopsAreMeasuredFromTheHomePositionWhenLocationIsRefused() {
        ACT_Main main = start();
        consent(main, false);
        // no fix is kept (the 附近 page, made beside home, stores its default lon/lat)
        assertNull(Hawk.get("ding_area"));
        FRT_search_list shops = searchIn(main, "商家", "美甲");
        waitForRows(shops, List.of("104"));
        View shop = row(shops, "104");
        assertEquals("指尖艺术美甲", text(shop, R.id.tv_title));
        // 524645 cm from 112.53,37.7
        assertEquals("5.25km", text(shop, R.id.tv_km));
        // Each shop row holds its own nested list of that shop's goods, read with the same row
        // helper.
        RecyclerView goods = shop.findViewById(R.id.rv);
        assertEquals("日式美甲", text(row(goods, 0), R.id.tv_title));

        opens(main, row(goods, 0), FRT_Abulk_detail.class, "1008");
        // The nested goods row opens service 1008. The shop row itself opens the shop page for
        // 104.
        opens(main, shop, FRT_shop_detail.class, "104");
    }

    @Test
    public void theStudyPageSearchListsStudyItems() {
        ACT_Main main = start();
        consent(main, true);
        menu(main, "学习视频");
        FRT_TAB_study study = waitForPage(main, FRT_TAB_study.class);
        // The study page's search is reached through the qmll view in its top bar, not through the
        // home search box.
        click(study.getView().findViewById(R.id.topbar).findViewById(R.id.qmll));
        FRT_search search = waitForPage(main, FRT_search.class);
        type(search.getView(), "护肤");
        FRT_search_list items = waitForPage(main, FRT_search_list.class);
        // The result page learns its source only from the from argument: 学习 here, 日化 from a class,
        // 店铺 from the shops tab.
        assertEquals("学习", items.getArguments().getString("from"));
        waitForRows(items, List.of("601", "603"));
        assertEquals("敏感肌护肤要点", text(row(items, "603"), R.id.title_tv));
        // A study row opens from its inner qmll view, not from the row's root.
        opens(main, row(items, "603").findViewById(R.id.qmll), FRT_study_det.class, "603");
    }

    @Test
    public void aThirdLevelClassListsItsGoods() {
        ACT_Main main = start();
        consent(main, true);
        menu(main, "耗材");
        FRT_new_classfiy_product_list column = waitForPage(main, FRT_new_classfiy_product_list.class);
        click(column.getView().findViewById(R.id.tv_all_class));
        FRT_classify classes = waitForPage(main, FRT_classify.class);
        RecyclerView right = classes.getView().findViewById(R.id.rv_right);
        // The right class list fills in later, and its adapter may still be null until then.
        waitUntil(() -> right.getAdapter() != null && right.getAdapter().getItemCount() > 0);
        // The third level is the nested list rv2 inside the first second-level row. Its first
        // entry is bound by hand.
        View third = row((RecyclerView) row(right, 0).findViewById(R.id.rv2), 0);
        assertEquals("补水面膜", text(third, R.id.tvTitle));
        click(third.findViewById(R.id.iv_photo));

        FRT_search_list goods = waitForPage(main, FRT_search_list.class);
        assertEquals("日化", goods.getArguments().getString("from"));
        waitForRows(goods, List.of("1005"));
        opens(main, row(goods, "1005"), FRT_det.class, "1005");
    }
}
