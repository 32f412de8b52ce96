/*
 * Tests the city page opened from the home title bar, for a user who granted location and stands
 * in 太原市/小店区. start launches and waits for the detected province, openCities opens the page once
 * both the city and district lists have rows, and items renders a list with a star on the selected
 * row. The tests cover picking another city and district, backing out after only a city tap, and
 * an earlier stored choice. The location dialog offers to keep that choice before the user
 * switches to the detected place.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_home;
import com.lc.dianshang.myb.fragment.HomeLocationTest;
import com.lc.dianshang.myb.ui.dialog.LocationDialog;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.HomeFeedTest.home;
import static com.lc.dianshang.myb.fragment.HomeFeedTest.shopIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Choosing the city and the district from the home title bar. */
public class CityTest extends AppTest {

    /**
     * Set by start, which each test calls before openCities reads these fields.
     */
    private ACT_Main main;
    private FRT_home home;

    /** A user who allowed location, standing where shop 105 is (太原市/小店区). */
    @Before
    public void locatedInXiaodian() {
        // Runs before launch, so the app starts with permission and a location.
        HomeLocationTest.grantLocation();
        System.setProperty("myb.location", HomeLocationTest.XIAODIAN);
    }

    @After
    public void clearLocation() {
        System.clearProperty("myb.location");
    }

    /** Launches and waits for the fix, which gives the city page its province. */
    private void start() {
        main = launch();
        home = home(main);
        waitUntil(() -> Hawk.get("ding_province") != null);
    }

    private FRT_city openCities() {
        // Lets any location refresh under way end before the city button is tapped.
        HomeLocationTest.settle();
        click(home.getView().findViewById(R.id.bt_city));
        FRT_city city = waitForPage(main, FRT_city.class);
        // Both lists fill from requests, so the page is returned only after each has a row.
        waitUntil(() -> items(city, R.id.rv_city).size() > 0 && items(city, R.id.rv_area).size() > 0);
        return city;
    }

    /** The rows of a list as "title" or "title*" for the selected one. */
    private static List<String> items(FRT_city city, int list) {
        RecyclerView rv = city.getView().findViewById(list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView tv = row(rv, i).findViewById(R.id.qu_tv);
            // For example, the selected 太原市 shows as 太原市* and 大同市 stays plain.
            shown.add(tv.getText() + (tv.isSelected() ? "*" : ""));
        }
        return shown;
    }

    private static View row(RecyclerView rv, int position) {
        // Pending main-thread work runs first so that the adapter's rows are bound. Unlike the
        // other row helpers, nothing is laid out here, and a missing holder fails with its
        // position.
        shadowIdle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingACityThenADistrictShowsItsShops() {
        start();
        FRT_city city = openCities();
        // The title bar shows the detected district, and the province, city and district labels
        // come from the fix.
        assertEquals("当前地区-小店区", ((QMUITopBarLayout) city.getView().findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertEquals("山西省", text(city.getView(), R.id.tv_province));
        assertEquals("当前:太原市", text(city.getView(), R.id.tv_city));
        assertEquals("当前:小店区", text(city.getView(), R.id.tv_area));
        assertEquals(List.of("太原市*", "大同市"), items(city, R.id.rv_city));
        assertEquals(List.of("小店区*", "迎泽区", "杏花岭区", "万柏林区"), items(city, R.id.rv_area));

        // Tapping 大同市 loads its districts and moves the star to it.
        click(row(city.getView().findViewById(R.id.rv_city), 1));
        waitUntil(() -> items(city, R.id.rv_area).equals(List.of("平城区", "云冈区")));
        assertEquals(List.of("太原市", "大同市*"), items(city, R.id.rv_city));

        // Tapping a district closes the page and stores the city, the area and the home title's
        // text.
        click(row(city.getView().findViewById(R.id.rv_area), 0));
        waitForPage(main, FRT_Main.class);
        assertEquals("平城区", text(home.getView(), R.id.bt_city));
        assertEquals(List.of("大同市", "平城区", "平城区"), List.of(Hawk.get("city"), Hawk.get("area"), Hawk.get("title_city")));
        waitUntil(() -> shopIds(home).equals(List.of("109")));
    }

    @Test
    public void backingOutAfterTappingACityKeepsTheChosenPlace() {
        start();
        FRT_city city = openCities();
        click(row(city.getView().findViewById(R.id.rv_city), 1));
        waitUntil(() -> items(city, R.id.rv_area).equals(List.of("平城区", "云冈区")));
        // Backing out with only a city tapped leaves the stored place unchanged.
        main.onBackPressed();
        waitForPage(main, FRT_Main.class);
        HomeLocationTest.settle();

        // the home still shows 小店区, and reloading it still finds the shops of 太原市/小店区
        assertEquals("小店区", text(home.getView(), R.id.bt_city));
        // Tapping the tag reloads the feed from the stored place.
        click(home.getView().findViewById(R.id.tag_ll_1));
        waitUntil(() -> shopIds(home).equals(List.of("105", "104", "103", "102")));
        assertEquals(List.of("太原市", "小店区"), List.of(Hawk.get("city"), Hawk.get("area")));
        // Reopening lists 太原市 as current, so the earlier city tap did not stick.
        FRT_city again = openCities();
        assertEquals("当前:太原市", text(again.getView(), R.id.tv_city));
    }

    @Test
    public void keepingAnEarlierChoiceThenUsingTheDetectedPlace() {
        // chosen on an earlier visit: 大同市/平城区; the user is now in 小店区
        Hawk.put("city", "大同市");
        Hawk.put("area", "平城区");
        start();
        // The stored choice differs from the fix, so the location dialog offers it; the cancel tap
        // keeps the stored place.
        waitUntil(() -> !HomeLocationTest.shown(LocationDialog.class).isEmpty());
        LocationDialog offer = HomeLocationTest.shown(LocationDialog.class).get(0);
        assertEquals("大同市-平城区", text(offer.getWindow().getDecorView(), R.id.select_tv));
        click(offer.findViewById(R.id.cancel_tv));
        assertEquals("平城区", text(home.getView(), R.id.bt_city));
        waitUntil(() -> shopIds(home).equals(List.of("109")));

        FRT_city city = openCities();
        // The city page marks the stored choice, not the detected one.
        assertEquals(List.of("太原市", "大同市*"), items(city, R.id.rv_city));
        assertEquals(List.of("平城区*", "云冈区"), items(city, R.id.rv_area));
        // tv_change switches to the detected place, storing 太原市/小店区 and returning home.
        click(city.getView().findViewById(R.id.tv_change));
        waitForPage(main, FRT_Main.class);
        assertEquals(List.of("太原市", "小店区"), List.of(Hawk.get("city"), Hawk.get("area")));
        assertEquals("小店区", text(home.getView(), R.id.bt_city));
        waitUntil(() -> shopIds(home).equals(List.of("105", "104", "103", "102")));
    }
}
