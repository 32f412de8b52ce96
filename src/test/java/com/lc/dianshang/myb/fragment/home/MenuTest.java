package com.lc.dianshang.myb.fragment.home;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeApi;
import com.lc.dianshang.myb.fragment.FRT_home;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.header.HomeHeaderView;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The home menu grid opens each kept entry's screen, which loads its first data. */
public class MenuTest extends AppTest {

    @After
    public void clearLocation() {
        System.clearProperty("myb.location");
    }

    // ---- helpers shared by the home category tests

    static HomeHeaderView header(FRT_home home) {
        return (HomeHeaderView) field(home, FRT_home.class, "headerView");
    }

    static Object field(Object o, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The location question the home page asks at start. */
    static CustomDialog locationQuestion() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof CustomDialog) {
                return (CustomDialog) d;
            }
        }
        throw new AssertionError("no location question");
    }

    /** Starts the program; the user allows location and is found at the default position in 小店区. */
    static ACT_Main launchLocated() {
        System.setProperty("myb.location", "112.53,37.7,山西省,太原市,小店区,山西省太原市小店区");
        ACT_Main main = launch();
        HomeFeedTest.home(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(locationQuestion().findViewById(R.id.dialog_sure_tv));
        waitUntil(() -> Hawk.get("lon") != null);
        return main;
    }

    /** Taps the home menu entry with this title. */
    @SuppressWarnings("unchecked")
    static void tapMenu(ACT_Main main, String title) {
        RecyclerView rv1 = header(HomeFeedTest.home(main)).findViewById(R.id.rv1);
        waitUntil(() -> rv1.getAdapter().getItemCount() > 0);
        List<HomeApi.Data.DataBean.ClassifyBean> menu = ((BaseQuickAdapter<HomeApi.Data.DataBean.ClassifyBean, ?>) rv1.getAdapter()).getData();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.get(i).getTitle().equals(title)) {
                RecyclerView.ViewHolder row = rv1.getAdapter().createViewHolder(rv1, rv1.getAdapter().getItemViewType(i));
                rv1.getAdapter().bindViewHolder(row, i);
                click(row.itemView);
                return;
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /**
     * Hands a menu entry to the header's listener, as a tap on it would: for the entries that
     * HomeHeaderView.setClassfy drops from the menu.
     */
    static void menuListener(ACT_Main main, int pos, String title, int id, int type) {
        HomeHeaderView header = header(HomeFeedTest.home(main));
        ((HomeHeaderView.HomeListener) field(header, HomeHeaderView.class, "homeListener")).onMenu(pos, title, id, type);
        click(header);
    }

    /** The string arguments of a page under these keys. */
    static List<String> args(Fragment page, String... keys) {
        List<String> values = new ArrayList<>();
        for (String k : keys) {
            values.add(page.getArguments().getString(k));
        }
        return values;
    }

    /** What getter returns for each row of the list (e.g. "getId"). */
    static List<String> column(RecyclerView rv, String getter) {
        List<String> values = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            try {
                values.add(String.valueOf(row.getClass().getMethod(getter).invoke(row)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    static List<String> ids(RecyclerView rv) {
        return column(rv, "getId");
    }

    /** The laid-out row at this position (rows whose clicks read their adapter position). */
    static View row(RecyclerView rv, int position) {
        waitUntil(() -> {
            if (rv.findViewHolderForAdapterPosition(position) == null) {
                rv.requestLayout();
                return false;
            }
            return true;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String title(QMUITopBarLayout topBar) {
        return topBar.getTitleView() == null ? null : topBar.getTitleView().getText().toString();
    }

    /** The pages of a pager, in order. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(ViewPager pager, int position) {
        return (T) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    static void back(ACT_Main main) {
        main.popBackStack();
        waitForPage(main, com.lc.dianshang.myb.base.FRT_Main.class);
    }

    // ---- tests

    @Test
    public void eachMenuEntryOpensItsScreenWhichLoadsItsFirstData() {
        ACT_Main main = launchLocated();

        // 找品牌 / 找项目: the factory tabs with the fixed id "8"; the one tab whose title is in the
        // screen's title: 品牌 lists brand shops (BrandsTest), 项目 pages the factories of its
        // first sub-class
        tapMenu(main, "找品牌");
        FRT_TAB_factory_saler brands = waitForPage(main, FRT_TAB_factory_saler.class);
        assertEquals(List.of("8", "18", "1", "找品牌"), args(brands, "id", "type", "tabType", "title"));
        assertEquals("直播预告", title(brands.getView().findViewById(R.id.topbar)));
        back(main);

        tapMenu(main, "找项目");
        FRT_TAB_factory_saler projects = waitForPage(main, FRT_TAB_factory_saler.class);
        assertEquals(List.of("8", "18", "1", "找项目"), args(projects, "id", "type", "tabType", "title"));
        assertEquals("找项目", title(projects.getView().findViewById(R.id.topbar)));
        FRT_factory_saler projectPage = factoryPage(projects);
        assertEquals(List.of("8", "18", "42"), args(projectPage, "id", "type", "erid"));
        assertEquals(List.of("皮肤管理", "身体养护"), erTitles(projectPage.getView().findViewById(R.id.er_rv)));
        RecyclerView projectList = projectPage.getView().findViewById(R.id.rv);
        waitUntil(() -> ids(projectList).equals(List.of("504", "507", "508", "509")));
        back(main);

        // 耗材: the category list of menu column 3, filtered by its first second-level class
        tapMenu(main, "耗材");
        FRT_new_classfiy_product_list supplies = waitForPage(main, FRT_new_classfiy_product_list.class);
        assertEquals(List.of("3", "17", "耗材", "日化", "", "3"),
                args(supplies, "id", "type", "title", "from", "search", "goods_type"));
        RecyclerView goods = supplies.getView().findViewById(R.id.rv);
        waitUntil(() -> !ids(goods).isEmpty());
        assertEquals(List.of("1005", "1006"), ids(goods));
        assertEquals(List.of("面部耗材", "身体耗材"), column(supplies.getView().findViewById(R.id.class_rv_1), "getTitle"));
        back(main);

        // 学习视频: the study tabs; the first tab lists its own class only
        tapMenu(main, "学习视频");
        FRT_TAB_study study = waitForPage(main, FRT_TAB_study.class);
        assertEquals(List.of("4", "5", "学习视频"), args(study, "id", "type", "title"));
        ViewPager pager = study.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        FRT_study_list first = page(pager, 0);
        waitUntil(() -> first.getView() != null);
        RecyclerView lessons = first.getView().findViewById(R.id.rv);
        waitUntil(() -> !ids(lessons).isEmpty());
        assertEquals(List.of("601", "602", "603"), ids(lessons));
        assertEquals(List.of("study", "51"), args(first, "from", "erid"));
    }

    @Test
    public void theMenuScreensOpenForAUserWhoRefusedLocation() {
        ACT_Main main = launch();
        HomeFeedTest.home(main);
        click(locationQuestion().findViewById(R.id.dialog_cancel_tv));
        // no fix is kept (the 附近 page, made beside home, stores its default lon/lat)
        assertNull(Hawk.get("ding_area"));

        tapMenu(main, "找项目");
        RecyclerView factories = factoryPage(waitForPage(main, FRT_TAB_factory_saler.class)).getView().findViewById(R.id.rv);
        waitUntil(() -> ids(factories).equals(List.of("504", "507", "508", "509")));
        back(main);

        tapMenu(main, "学习视频");
        ViewPager pager = waitForPage(main, FRT_TAB_study.class).getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        FRT_study_list lessons = page(pager, 0);
        waitUntil(() -> lessons.getView() != null && !ids(lessons.getView().findViewById(R.id.rv)).isEmpty());
        back(main);

        // the menu's default branch (see TabHomeTest)
        menuListener(main, 5, "美容服务", 6, 1);
        ViewPager services = waitForPage(main, FRT_Tab_home.class).getView().findViewById(R.id.viewPager);
        waitUntil(() -> services.getAdapter() != null && services.getAdapter().getCount() == 4);
        FRT_Page_home page = page(services, 0);
        waitUntil(() -> page.getView() != null && ids(page.getView().findViewById(R.id.rv)).size() == 4);
    }

    /** The first page of the factory tabs, once its view exists. */
    static FRT_factory_saler factoryPage(FRT_TAB_factory_saler tabs) {
        waitUntil(() -> tabs.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FRT_factory_saler && f.getView() != null));
        return (FRT_factory_saler) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FRT_factory_saler).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    static List<String> erTitles(RecyclerView chips) {
        waitUntil(() -> chips.getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (ERBean e : ((BaseQuickAdapter<ERBean, ?>) chips.getAdapter()).getData()) {
            titles.add(e.title);
        }
        return titles;
    }
}
