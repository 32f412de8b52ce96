package com.lc.dianshang.myb.fragment;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;

import com.fenrilio.helper.http.Http;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.home.FRT_city;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.lc.dianshang.myb.ui.dialog.LocationDialog;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import static com.lc.dianshang.myb.fragment.HomeFeedTest.home;
import static com.lc.dianshang.myb.fragment.HomeFeedTest.shopIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Asking for the location permission, locating, and the "switch district?" dialog. */
public class HomeLocationTest extends AppTest {

    /** Where shop 107 stands, in 太原市/迎泽区. */
    public static final String YINGZE = "112.57,37.865,山西省,太原市,迎泽区,山西省太原市迎泽区柳巷";
    /** Where shop 105 stands, in 太原市/小店区. */
    public static final String XIAODIAN = "112.585,37.75,山西省,太原市,小店区,山西省太原市小店区坞城路";

    @After
    public void clearLocation() {
        System.clearProperty("myb.location");
    }

    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** The dialogs of this type shown so far, oldest first. */
    public static <T extends Dialog> List<T> shown(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d)) {
                found.add(type.cast(d));
            }
        }
        return found;
    }

    /**
     * Lets every request in flight answer and its callbacks run (the feed is asked for several
     * times at start, and a late answer would replace a newer list).
     */
    public static void settle() {
        try {
            Field field = Http.class.getDeclaredField("executor");
            field.setAccessible(true);
            ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(Http.getInstance());
            do {
                waitUntil(() -> requests.getActiveCount() == 0 && requests.getQueue().isEmpty());
                shadowOf(Looper.getMainLooper()).idle();
            } while (requests.getActiveCount() != 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String title(FRT_home home) {
        return text(home.getView(), R.id.bt_city);
    }

    @Test
    public void allowingLocationOffersTheDetectedDistrictAndSwitchesToIt() {
        System.setProperty("myb.location", YINGZE);
        FRT_home home = home(launch());
        waitUntil(() -> shopIds(home).size() == 4);
        settle();

        CustomDialog consent = shown(CustomDialog.class).get(0);
        assertTrue(consent.isShowing());
        assertEquals("美业杯正在向您获取”位置“权限，同意后，将提供定位位置的相关店铺信息展示",
                text(consent.getWindow().getDecorView(), R.id.dialog_content_tv));
        // the user allows, then grants the permission when the system asks
        grantLocation();
        click(consent.findViewById(R.id.dialog_sure_tv));
        assertFalse(consent.isShowing());

        waitUntil(() -> !shown(LocationDialog.class).isEmpty());
        LocationDialog offer = shown(LocationDialog.class).get(0);
        assertEquals("太原市-小店区", text(offer.getWindow().getDecorView(), R.id.select_tv));
        assertEquals("太原市-迎泽区", text(offer.getWindow().getDecorView(), R.id.location_tv));
        assertEquals(List.of("山西省", "太原市", "迎泽区"), List.of(Hawk.get("ding_province"), Hawk.get("ding_city"), Hawk.get("ding_area")));
        // until the user answers, 小店区 stays, measured from the detected position
        assertEquals("小店区", title(home));
        waitUntil(() -> shopIds(home).equals(List.of("105", "104", "103", "102")));
        settle();

        click(offer.findViewById(R.id.change_tv));
        assertFalse(offer.isShowing());
        assertEquals("迎泽区", title(home));
        assertEquals(List.of("太原市", "迎泽区", "迎泽区"), List.of(Hawk.get("city"), Hawk.get("area"), Hawk.get("title_city")));
        waitUntil(() -> shopIds(home).equals(List.of("107", "106")));
    }

    @Test
    public void refusalIsRememberedUntilTheCityButtonAsksAgain() {
        FRT_home home = home(launch());
        CustomDialog consent = shown(CustomDialog.class).get(0);
        click(consent.findViewById(R.id.dialog_cancel_tv));
        assertFalse(consent.isShowing());
        assertEquals(true, Hawk.get("refuse"));
        // the feed is there all the same, from the default position
        waitUntil(() -> shopIds(home).equals(List.of("101", "102", "103", "104")));

        // the next launch asks nothing
        ACT_Main again = launch();
        FRT_home next = home(again);
        waitUntil(() -> shopIds(next).size() == 4);
        assertEquals(1, shown(CustomDialog.class).size());

        // the city button asks again, over the city page
        click(next.getView().findViewById(R.id.bt_city));
        waitForPage(again, FRT_city.class);
        assertEquals(2, shown(CustomDialog.class).size());
        assertTrue(shown(CustomDialog.class).get(1).isShowing());
    }

    @Test
    public void laterLaunchWithThePermissionLocatesAndMeasuresFromThere() {
        grantLocation();
        System.setProperty("myb.location", XIAODIAN);
        ACT_Main main = launch();
        FRT_home home = home(main);
        waitUntil(() -> Hawk.get("ding_area") != null);
        settle();
        // pulled down: nearest first from where the user is (shop 105), not from the default position
        ((RefreshLayout) home.getView().findViewById(R.id.refreshLayout)).autoRefresh();
        waitUntil(() -> shopIds(home).equals(List.of("105", "104", "103", "102")));
        assertEquals("小店区", title(home));
        assertEquals("山西省太原市小店区坞城路", Hawk.get("address"));
        assertTrue(shown(CustomDialog.class).isEmpty());
        assertTrue(shown(LocationDialog.class).isEmpty());

        // the city button only opens the city page, even when the user has moved
        System.setProperty("myb.location", YINGZE);
        click(home.getView().findViewById(R.id.bt_city));
        waitForPage(main, FRT_city.class);
        settle();
        assertTrue(shown(CustomDialog.class).isEmpty());
        assertTrue(shown(LocationDialog.class).isEmpty());
    }

    @Test
    public void failedFixSaysSoAndKeepsTheChosenDistrict() {
        // chosen on an earlier visit: 大同市/平城区; this time no fix can be had
        Hawk.put("city", "大同市");
        Hawk.put("area", "平城区");
        grantLocation();
        FRT_home home = home(launch());
        waitForToast("定位失败");
        assertEquals(List.of("山西省", "太原市", "小店区", "山西省太原市小店区"),
                List.of(Hawk.get("ding_province"), Hawk.get("ding_city"), Hawk.get("ding_area"), Hawk.get("address")));
        assertEquals(List.of(112.53, 37.7), List.of(Hawk.get("lon"), Hawk.get("lat")));
        assertEquals("平城区", title(home));
        assertEquals("平城区", Hawk.get("title_city"));
        waitUntil(() -> shopIds(home).equals(List.of("109")));
    }
}
