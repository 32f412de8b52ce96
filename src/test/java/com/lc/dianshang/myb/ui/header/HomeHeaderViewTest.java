/*
 * Builds a HomeHeaderView for each test with a listener that logs each callback as a short string.
 * The tests then drive the tag tabs, the menu list, the shop class list and the more button, and
 * check the log, the text colors and the bean flags. Menu data and class data are filled through
 * setClassfy and setClassData before their rows are tapped.
 */
package com.lc.dianshang.myb.ui.header;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.ERBean;
import com.lc.dianshang.myb.conn.HomeApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** HomeHeaderView: the tag tabs, the menu entries, the shop class row and "more". */
public class HomeHeaderViewTest extends UiTest {

    /**
     * Each callback adds its name and arguments; for example, onMenu(1, "学习中心", 3, 0) adds "menu
     * 1/学习中心/3/0".
     */
    private final List<String> calls = new ArrayList<>();
    private HomeHeaderView home;

    @Before
    public void buildHeaders() {
        home = new HomeHeaderView(activity);
        home.setOnHomeListener(new HomeHeaderView.HomeListener() {
            @Override
            public void onMenu(int pos, String title, int id, int type) {
                calls.add("menu " + pos + "/" + title + "/" + id + "/" + type);
            }

            @Override
            public void onFlash(int pos, String title, int id) {
                calls.add("flash " + pos);
            }

            @Override
            public void onBanner(int pos) {
                calls.add("banner " + pos);
            }

            @Override
            public void onMore() {
                calls.add("more");
            }

            @Override
            public void onTagType(int type) {
                calls.add("tag " + type);
            }

            @Override
            public void onTagClass(String classId) {
                calls.add("class " + classId);
            }

            @Override
            public void onLimitProduct(int goodsId) {
                calls.add("limit " + goodsId);
            }
        });
    }

    /**
     * Reads the current text color of a tab label so it can be compared with the parsed colors.
     */
    private int color(int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tagTabsReportTheirTypeAndOnlyTheTappedOneIsOrange() {
        int orange = Color.parseColor("#FF5827");
        int gray = Color.parseColor("#999999");
        // Tab 2 reports type 1 and tab 1 reports type 0, so tab n reports n-1. The tapped tab
        // turns orange and the other two turn gray.
        click(home.findViewById(R.id.tag_ll_2));
        assertEquals(List.of(gray, orange, gray), List.of(color(R.id.tag_tv_1), color(R.id.tag_tv_2), color(R.id.tag_tv_3)));
        click(home.findViewById(R.id.tag_ll_1));
        assertEquals(List.of(orange, gray, gray), List.of(color(R.id.tag_tv_1), color(R.id.tag_tv_2), color(R.id.tag_tv_3)));
        assertEquals(List.of("tag 1", "tag 0"), calls);
    }

    @Test
    public void menuKeepsOnlyTheHomeEntriesAndReportsTheTappedOne() {
        List<HomeApi.Data.DataBean.ClassifyBean> entries = new ArrayList<>();
        String[] titles = {"找品牌", "美发", "学习中心", "耗材", "找项目", "耗材商城"};
        // Ids run from 1 to 6 and the type alternates 0 and 1 by index, so 学习中心 gets id 3 and type
        // 0.
        for (int i = 0; i < titles.length; i++) {
            entries.add(json("{\"id\":" + (i + 1) + ",\"title\":\"" + titles[i] + "\",\"type\":" + (i % 2) + "}",
                    HomeApi.Data.DataBean.ClassifyBean.class));
        }
        home.setClassfy(entries);
        RecyclerView menu = home.findViewById(R.id.rv1);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            shown.add(text(row(menu, i), R.id.text));
        }
        // Only four of the six entries are shown, in input order; 美发 and 耗材商城 are left out.
        assertEquals(List.of("找品牌", "学习中心", "耗材", "找项目"), shown);

        // Menu row 1 is 学习中心, reported with its row position, id 3 and type 0.
        click(row(menu, 1));
        assertEquals(List.of("menu 1/学习中心/3/0"), calls);
    }

    @Test
    public void shopClassTapChecksOnlyThatClassAndReportsItsId() {
        List<ERBean> classes = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ERBean bean = new ERBean();
            bean.id = String.valueOf(i);
            bean.title = "分类" + i;
            // Only class 1 starts checked. Tapping row 2 moves the check to class 3 and reports
            // its id string.
            bean.check = i == 1;
            classes.add(bean);
        }
        home.setClassData(classes);
        click(row((RecyclerView) home.findViewById(R.id.class_rv), 2));
        assertEquals(List.of(false, false, true), List.of(classes.get(0).check, classes.get(1).check, classes.get(2).check));
        assertEquals(List.of("class 3"), calls);
    }

    @Test
    public void moreReachesTheListener() {
        click(home.findViewById(R.id.more_rl));
        assertEquals(List.of("more"), calls);
    }
}
