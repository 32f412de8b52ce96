/*
 * Drives the home page through its banner, the 我要开店 button (more_rl) and the logged-in-elsewhere
 * event. Each test launches ACT_Main and takes the home page through loaded(), which waits for
 * four shops and a banner adapter and lets pending requests finish before anything is tapped. uid
 * values written to Hawk stand for users in different shop states. The last test swaps EventBus's
 * default instance and posts EventImOffline itself.
 */
package com.lc.dianshang.myb.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.bean.event.EventImOffline;
import com.lc.dianshang.myb.bean.event.EventLogin;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Main;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.orhanobut.hawk.Hawk;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.HomeFeedTest.home;
import static com.lc.dianshang.myb.fragment.HomeFeedTest.shopIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** Banners, the "我要开店" button, the forced logout. */
public class HomeEntriesTest extends AppTest {

    @Before
    public void noLocationAsked() {
        // This runs before each test's launch, so no consent dialog covers the views the tests
        // tap.
        Hawk.put("refuse", true); // declined location earlier: no consent dialog over the page
    }

    /** The home page once its list and banners are there. */
    private static FRT_home loaded(ACT_Main main) {
        FRT_home home = home(main);
        // Four shops and an attached adapter mark the first feed and banner load; settle() then
        // lets later replies land, so a stale answer cannot replace the list under a tap.
        waitUntil(() -> shopIds(home).size() == 4 && pager(home).getAdapter() != null);
        HomeLocationTest.settle();
        return home;
    }

    private static ViewPager pager(FRT_home home) {
        // The Banner's first child is the ViewPager that holds the image pages.
        return (ViewPager) ((Banner) home.getView().findViewById(R.id.banner)).getChildAt(0);
    }

    /** Swipes the banner to the image and taps it. */
    private static void tapBanner(FRT_home home, int image) {
        ViewPager pager = pager(home);
        // With that leading copy, image i sits at pager item i + 1, so image 2 is item 3.
        pager.setCurrentItem(image + 1, false); // page 0 is a copy of the last image
        // Running the main looper lets setCurrentItem lay out and scroll before the pages are
        // searched.
        shadowIdle();
        // The pager keeps neighbouring pages as children too; only the one whose left edge equals
        // the scroll offset is on screen.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                click(page);
                return;
            }
        }
        // Reached only when no child lines up with the scroll offset.
        fail("no banner page on screen");
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> String arg(T page, String key) {
        return page.getArguments().getString(key);
    }

    private static View moreButton(FRT_home home) {
        return home.getView().findViewById(R.id.more_rl);
    }

    @Test
    public void bannersOpenTheShopTheStoreOrTheLink() {
        ACT_Main main = launch();
        // loaded() is called again after each back press, so the pager and list are looked up on
        // the home page as it now stands.
        tapBanner(loaded(main), 0); // shop 101, a service shop
        assertEquals("101", arg(waitForPage(main, FRT_shop_detail.class), "id"));
        main.onBackPressed();

        tapBanner(loaded(main), 1); // shop 103, a goods shop
        assertEquals("103", arg(waitForPage(main, FRT_product_store_det.class), "id"));
        main.onBackPressed();

        tapBanner(loaded(main), 2); // "url"
        FRT_webview web = waitForPage(main, FRT_webview.class);
        // The link banner passes an empty title argument.
        assertEquals(List.of("http://myb.example/h5/spring.html", ""), List.of(arg(web, "url"), arg(web, "title")));
        main.onBackPressed();

        tapBanner(loaded(main), 3); // "xq"
        assertEquals("http://myb.example/h5/notice.html", arg(waitForPage(main, FRT_webview.class), "url"));
    }

    @Test
    public void openShopAsksAGuestToLogIn() {
        ACT_Main main = launch();
        FRT_home home = loaded(main);
        assertEquals(View.VISIBLE, moreButton(home).getVisibility());
        click(moreButton(home));
        waitForPage(main, FRT_login.class);
    }

    @Test
    public void openShopShowsTheApplicationStateOfTheUser() {
        // uid is stored before launch, so the home header reads it on start.
        Hawk.put("uid", "1"); // no shop yet
        ACT_Main main = launch();
        FRT_home home = loaded(main);
        // The visibility is awaited because, for a stored uid, it is set only after the header's
        // own load.
        waitUntil(() -> moreButton(home).getVisibility() == View.VISIBLE);
        click(moreButton(home));
        FRT_store_state state = waitForPage(main, FRT_store_state.class);
        View v = state.getView();
        waitUntil(() -> v.findViewById(R.id.state_ll).getVisibility() == View.VISIBLE);
        assertEquals("申请开店", text(v, R.id.state_in_tv));
        // For uid 1 the apply state shows iv_1 and hides tv_1 and the waiting block.
        assertEquals(List.of(View.VISIBLE, View.GONE, View.GONE),
                List.of(v.findViewById(R.id.iv_1).getVisibility(), v.findViewById(R.id.tv_1).getVisibility(), v.findViewById(R.id.wait_ll).getVisibility()));
        main.onBackPressed();

        Hawk.put("uid", "2"); // applied, waiting
        // Only uid changes between rounds; the same activity is reused and loaded() finds its home
        // page again.
        click(moreButton(loaded(main)));
        View waiting = waitForPage(main, FRT_store_state.class).getView();
        waitUntil(() -> waiting.findViewById(R.id.wait_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, waiting.findViewById(R.id.state_ll).getVisibility());
        main.onBackPressed();

        Hawk.put("uid", "3"); // refused
        click(moreButton(loaded(main)));
        View refused = waitForPage(main, FRT_store_state.class).getView();
        waitUntil(() -> "重新提交".equals(text(refused, R.id.state_in_tv)));
        assertEquals("被拒原因：营业执照照片不清晰", text(refused, R.id.tv_3));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.state_ll).getVisibility());
    }

    @Test
    public void shopOwnerEntersTheShopAndTheButtonIsHiddenForThem() {
        // a guest sees the button; after logging in as the owner of shop 101 it leads to the shop
        ACT_Main main = launch();
        FRT_home home = loaded(main);
        assertEquals(View.VISIBLE, moreButton(home).getVisibility());
        // uid is set after the load, so the button is still visible; the click reads the new uid
        // and opens the back office.
        Hawk.put("uid", "101");
        click(moreButton(home));
        waitForPage(main, Frt_Business_Main.class);

        // at the next launch the header hides the button for a shop owner
        FRT_home next = loaded(launch());
        // A new launch loads the header with uid 101 already stored, and the header then hides the
        // button with INVISIBLE.
        waitUntil(() -> moreButton(next).getVisibility() == View.INVISIBLE);
    }

    /** Collects the EventLogin posts. */
    public static class LoginEvents {
        /**
         * isLogin values in the order they were posted while the collector was registered.
         */
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void on(EventLogin event) {
            seen.add(event.isLogin);
        }
    }

    @Test
    public void loggedInElsewhereLogsOutAndOpensLogin() throws Exception {
        // a bus of its own, without the pages that earlier tests left registered
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // Clearing the static field makes the next getDefault() build a new bus, so subscribers
        // left by earlier tests' pages miss the event.
        bus.set(null, null);
        for (String k : new String[]{"uid", "username", "usernick", "userheader", "sign", "imid"}) {
            // uid gets "1" and the others "<key>-value", so an emptied value always differs from
            // what was stored.
            Hawk.put(k, k.equals("uid") ? "1" : k + "-value");
        }
        ACT_Main main = launch();
        loaded(main);
        LoginEvents events = new LoginEvents();
        // Registering after loaded() means the collector sees only what follows the post below.
        EventBus.getDefault().register(events);
        try {
            EventBus.getDefault().post(new EventImOffline());
        } finally {
            // The collector comes off the bus even if the post throws.
            EventBus.getDefault().unregister(events);
        }
        for (String k : new String[]{"uid", "username", "usernick", "userheader", "sign", "imid"}) {
            // Unlike the toast and page, the keys are checked straight after the post, so they
            // must already be empty strings by then.
            assertEquals(k, "", Hawk.get(k));
        }
        // Exactly one EventLogin is expected, carrying false.
        assertEquals(List.of(false), events.seen);
        waitForToast("您的帐号已在其它终端登录,马上为您跳转至登录页面");
        waitForPage(main, FRT_login.class);
    }
}
