package com.lc.dianshang.myb.fragment.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.standin.GoodsEndpoints;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.arch.QMUIFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Clock;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Base of the goods, services and shops tests: the paths from the home page to them. */
public abstract class GoodsTest extends AppTest {

    @Before
    public void noLocationAsked() {
        Hawk.put("refuse", true); // declined location earlier: no consent dialog over the page
    }

    @After
    public void realClock() {
        GoodsEndpoints.clock = Clock.systemDefaultZone();
    }

    /** Starts the program, logged in with this phone (password 123456) unless it is null, on the home tab. */
    static ACT_Main launchAs(String tel) {
        ACT_Main main = launch();
        if (tel != null) {
            logIn(main, tel, "123456");
            click(waitForPage(main, com.lc.dianshang.myb.base.FRT_Main.class).getView().findViewById(R.id.bt_home));
        }
        return main;
    }

    /** The row of the home feed at this position (101, 102, 103, 104 from the default position). */
    static View shopRow(ACT_Main main, int position) {
        RecyclerView rv = HomeFeedTest.home(main).getView().findViewById(R.id.rv);
        waitUntil(() -> HomeFeedTest.shopIds(HomeFeedTest.home(main)).size() == 4);
        rv.scrollToPosition(position + 1); // after the header
        return MenuTest.row(rv, position + 1);
    }

    /** Taps a goods row under a home feed shop and returns the page it opens. */
    static <T extends QMUIFragment> T openGoods(ACT_Main main, int shop, int goods, Class<T> page) {
        click(MenuTest.row(shopRow(main, shop).findViewById(R.id.rv), goods));
        return waitForPage(main, page);
    }

    /** The rows of a list (without its header and footer views). */
    static int size(RecyclerView rv) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The cart lines of a member stored by the server. */
    static List<JsonObject> carts(String member) {
        List<JsonObject> lines = new ArrayList<>();
        synchronized (server.data) {
            if (server.data.has("carts")) {
                server.data.getAsJsonArray("carts").forEach(e -> {
                    if (e.getAsJsonObject().get("member_id").getAsString().equals(member)) {
                        lines.add(e.getAsJsonObject());
                    }
                });
            }
        }
        return lines;
    }

    /** Whether the member's favourite (collect) of this goods ("1") or shop ("2") is stored. */
    static boolean favourite(String member, String classify, String id) {
        synchronized (server.data) {
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray("favourites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("member_id").getAsString().equals(member) && f.get("type").getAsString().equals("1")
                        && f.get("classify").getAsString().equals(classify) && f.get("id").getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The activity the app started last (dialer, map app, chat screen), or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String lastUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Picks a target in the share sheet that is showing; with no client installed, sharing fails. */
    static void shareTo(int target) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(target));
        waitForToast("分享失败");
    }
}
