package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrilio.helper.http.AsyCallBack;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.OrderCreatNewApi;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.lc.dianshang.myb.ui.dialog.PayWayDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps that the order and coupon tests share. */
@Config(qualifiers = "w360dp-h1400dp")
abstract class OrderTest extends MeTabTest {

    private static int lastCart;
    /**
     * Places an order of one goods for the member as checkout does: a cart line, then the app's
     * Shopping/order_create request. Returns the stored order.
     */
    static JsonObject placeOrder(String member, String goodsId, int count) {
        return placeOrder(member, goodsId, count, "");
    }

    /** As placeOrder; coins "1" also spends the member's coins and red packet on it. */
    static JsonObject placeOrder(String member, String goodsId, int count, String coins) {
        String cartId = "ord" + (++lastCart);
        synchronized (server.data) {
            JsonObject line = new JsonObject();
            line.addProperty("cart_id", cartId);
            line.addProperty("member_id", member);
            line.addProperty("goods_id", goodsId);
            line.addProperty("spec", "");
            line.addProperty("number", count);
            line.addProperty("type", "1");
            server.data.getAsJsonArray("carts").add(line);
        }
        String[] number = new String[1];
        new OrderCreatNewApi(member, cartId, "", coins, coins, "1", "", new ArrayList<>(), new AsyCallBack<OrderCreatNewApi.Data>() {
            @Override
            public void onSuccess(int what, String toast, int type, OrderCreatNewApi.Data data) {
                number[0] = data.getData();
            }
        }).execute(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> number[0] != null);
        return orders(number[0]).get(0);
    }

    /** The stored orders of a payment's order number. */
    static List<JsonObject> orders(String orderNumber) {
        synchronized (server.data) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("orders")) {
                if (e.getAsJsonObject().get("order_number").getAsString().equals(orderNumber)) {
                    found.add(e.getAsJsonObject());
                }
            }
            return found;
        }
    }

    static int status(JsonObject order) {
        synchronized (server.data) {
            return order.get("status").getAsInt();
        }
    }

    /** The shop moves the order on (ships it, marks a service used, ...), as its back office does. */
    static void shopSets(JsonObject order, int status) {
        synchronized (server.data) {
            order.addProperty("status", status);
            if (status == 2) {
                order.addProperty("express_name", "顺丰速运");
                order.addProperty("express_number", "SF" + order.get("shop_order_number").getAsString());
                order.addProperty("fh_time", "2024-03-08 09:00:00");
            }
        }
    }

    /** Picks the way to pay in the sheet shown last (1 WeChat, 2 Alipay) and confirms it. */
    static void payWith(int way) {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PayWayDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(way == 1 ? R.id.wx_ll : R.id.ali_ll));
        click(sheet.findViewById(R.id.sure_tv));
    }

    /** Shows page i of a tab host's pager, as a swipe does. */
    static void swipeTo(Fragment host, int i) {
        ((ViewPager) host.getView().findViewById(R.id.viewPager)).setCurrentItem(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens an entry of the me page (its view id) and returns the page of the given class. */
    static <T extends Fragment> T fromMePage(ACT_Main main, int id, Class<T> page) {
        FRT_my my = mePage(main);
        return open(main, my.getView().findViewById(id), page);
    }

    /** The list page of a tab host whose "status" argument is status, once its list has this many rows. */
    static <T extends Fragment> T listPage(Fragment host, Class<T> page, String status, int rows) {
        List<T> found = new ArrayList<>();
        waitUntil(() -> {
            found.clear();
            List<Fragment> pages = new ArrayList<>(host.getChildFragmentManager().getFragments());
            for (Fragment f : pages) {
                // pages of a tab host shown before are not on screen
                if (page.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()
                        && status.equals(f.getArguments().getString("status"))) {
                    found.add(page.cast(f));
                }
            }
            return !found.isEmpty() && rows(found.get(0)) == rows;
        });
        // a page may ask more than once for its list (resume, first show): all answers come first
        waitForAnswers();
        return found.get(0);
    }

    /** The rows of a list page (the data of its list rv). */
    static int rows(Fragment page) {
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** The text of the view under root with this id, "" while a list has not laid it out yet. */
    static String shown(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** The text view under root with this text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The list row (a child of rv) that shows this text. */
    static View row(Fragment page, String text) {
        // a frame passes, so the list has laid out its rows (a row knows its place only then)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        waitUntil(() -> find(page.getView(), text) != null);
        View v = find(page.getView(), text);
        while (!(v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.rv)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
