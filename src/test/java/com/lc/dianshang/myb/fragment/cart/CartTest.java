/*
 * Tests the cart tab: totals and counts built from checked lines and shops, how the shop and
 * select-all boxes follow the line boxes, count changes sent to the server's cart line, stock
 * limits, and deleting checked lines in manage mode. The static helpers seed a member's lines in
 * `server.data` and read lines back from it. Another helper logs in and opens the cart tab, and
 * two more find views by id and text. The address and checkout tests reuse these helpers. Cart ids
 * come from one static counter, so lines seeded by any test get fresh ids.
 */
package com.lc.dianshang.myb.fragment.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_car;

import com.lc.dianshang.myb.bean.event.EventCar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The cart tab and its total, a line's count, deleting lines. */
@Config(qualifiers = "w360dp-h1400dp")
public class CartTest extends AppTest {

    /**
     * The counter is pre-incremented, so the first line gets id "900001", and ids keep rising
     * across every `cart` call in the run.
     */
    private static int lastId = 900000;

    /** Empties the member's cart and puts these lines in it (goods id, count, ...), as product pages add them; returns their ids. */
    static String[] cart(String member, Object... goodsAndCounts) {
        synchronized (server.data) {
            JsonArray carts = server.data.getAsJsonArray("carts");
            // The loop runs backwards so that removing an element does not shift the next one it
            // still has to check.
            for (int i = carts.size() - 1; i >= 0; i--) {
                if (carts.get(i).getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    carts.remove(i);
                }
            }
            // Arguments come in pairs of goods id and count, so six arguments make three lines,
            // and any odd last argument is ignored by the integer division.
            String[] ids = new String[goodsAndCounts.length / 2];
            for (int i = 0; i < ids.length; i++) {
                JsonObject line = new JsonObject();
                ids[i] = String.valueOf(++lastId);
                line.addProperty("cart_id", ids[i]);
                line.addProperty("member_id", member);
                // Each pair must be a `String` and then an `Integer`; any other types make these
                // casts throw `ClassCastException`.
                line.addProperty("goods_id", (String) goodsAndCounts[2 * i]);
                line.addProperty("spec", "");
                line.addProperty("number", (Integer) goodsAndCounts[2 * i + 1]);
                line.addProperty("type", "1");
                carts.add(line);
            }
            return ids;
        }
    }

    /** The stored cart line, or null. */
    static JsonObject line(String cartId) {
        synchronized (server.data) {
            // The stored object itself is returned, so a caller that changes it under the lock
            // changes the server's data.
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray("carts")) {
                if (e.getAsJsonObject().get("cart_id").getAsString().equals(cartId)) {
                    return e.getAsJsonObject();
                }
            }
            return null;
        }
    }

    /** Launches, logs in with the phone number and opens the cart tab; waits until it lists this many shops. */
    static FRT_car openCart(String tel, int shops) {
        ACT_Main main = launch();
        logIn(main, tel, "123456");
        // The cart is a child fragment of the main frame, so the bottom-bar button is tapped on
        // the frame's view.
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_car));
        // A one-element array holds the result, because a lambda may only write through an
        // effectively final reference.
        FRT_car[] car = new FRT_car[1];
        waitUntil(() -> {
            for (Fragment f : frame.getChildFragmentManager().getFragments()) {
                if (f instanceof FRT_car && f.getView() != null) {
                    car[0] = (FRT_car) f;
                }
            }
            // The wait ends only when the fragment has a view and its list shows exactly `shops`
            // shop cards, so a wrong count stalls the wait.
            return car[0] != null && ((RecyclerView) car[0].getView().findViewById(R.id.rv)).getChildCount() == shops;
        });
        return car[0];
    }

    /** The text view under root with this id (any id when -1) and text, or null. */
    static View find(View root, int id, String text) {
        // The search is depth-first in child order and returns the first text view that matches;
        // `getText().toString()` has to equal `text` exactly.
        if ((id == -1 || root.getId() == id) && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), id, text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The view levelsUp above the one that shows text under id (a goods row is 3 above its title, a shop card 2). */
    static View row(View root, int id, String text, int levelsUp) {
        View v = find(root, id, text);
        // `assertNotNull` fails with the missing text as its message, so the parent walk below
        // never starts from null.
        assertNotNull(text, v);
        for (int i = 0; i < levelsUp; i++) {
            // Each step climbs one parent, so callers must pass the depth of their layout: 3 for a
            // goods row and 2 for a shop card.
            v = (View) v.getParent();
        }
        return v;
    }

    static View goods(FRT_car car, String title) {
        return row(car.getView(), R.id.spc_tv_shop_name_msg, title, 3);
    }

    @Test
    public void selectedLinesAndShopsGiveTheTotal() {
        cart("1", "1006", 2, "1007", 1, "1012", 1);
        FRT_car car = openCart("13800000001", 2);
        View root = car.getView();
        // The "共4件商品" figure counts pieces, not lines: 2 + 1 + 1 = 4.
        assertNotNull(find(root, -1, "共4件商品"));
        // a shop's box checks its lines: 2 × 79.00 + 19.90
        click(row(root, R.id.tvShop, "美业优选耗材店", 2).findViewById(R.id.spc_cb_shops));
        assertEquals("¥177.90", text(root, R.id.tv_price));
        // The button counts the checked shop's pieces, 2 + 1 = 3.
        assertEquals("结算(3)", text(root, R.id.bt_save));
        // a line of the other shop: every shop is now checked, so select-all is too
        click(goods(car, "氨基酸洁面乳").findViewById(R.id.spc_cb_goods));
        // The other shop's 49.00 line is added: 177.90 + 49.00 = 226.90.
        assertEquals("¥226.90", text(root, R.id.tv_price));
        assertEquals(true, ((android.widget.CheckBox) root.findViewById(R.id.cb_all)).isChecked());
        // unchecking one line takes its shop and select-all off
        click(goods(car, "一次性美容棉").findViewById(R.id.spc_cb_goods));
        // Taking off the 19.90 line leaves 226.90 − 19.90 = 207.00.
        assertEquals("¥207.00", text(root, R.id.tv_price));
        assertEquals(false, ((android.widget.CheckBox) root.findViewById(R.id.cb_all)).isChecked());
        assertEquals(false, ((android.widget.CheckBox) row(root, R.id.tvShop, "美业优选耗材店", 2).findViewById(R.id.spc_cb_shops)).isChecked());
    }

    @Test
    public void changingACountChangesTheTotalAndTheServerLine() {
        String[] ids = cart("1", "1007", 1);
        FRT_car car = openCart("13800000001", 1);
        click(goods(car, "一次性美容棉").findViewById(R.id.spc_cb_goods));
        View row = goods(car, "一次性美容棉"); // checking rebinds the rows
        click(row.findViewById(R.id.spc_btn_comm_count_jia));
        // The count changes asynchronously, so the test waits for it; the total is then 2 × 19.90
        // = 39.80.
        waitUntil(() -> text(row, R.id.spc_et_comm_count).equals("2"));
        assertEquals("¥39.80", text(car.getView(), R.id.tv_price));
        assertEquals(2, line(ids[0]).get("number").getAsInt());
        click(row.findViewById(R.id.spc_btn_comm_count_jian));
        waitUntil(() -> text(row, R.id.spc_et_comm_count).equals("1"));
        assertEquals(1, line(ids[0]).get("number").getAsInt());
        // not below 1
        click(row.findViewById(R.id.spc_btn_comm_count_jian));
        // At a count of 1 the minus button only shows this toast, and the server line stays at 1.
        waitForToast("不能再少了！");
        assertEquals(1, line(ids[0]).get("number").getAsInt());
    }

    @Test
    public void countsStopAtTheStock() {
        // With the stock at 3 and 2 in the cart, one plus reaches 3, and the next plus is refused
        // in the app with "库存不够了".
        setStock("1007", 3);
        String[] ids = cart("1", "1007", 2);
        FRT_car car = openCart("13800000001", 1);
        View row = goods(car, "一次性美容棉");
        click(row.findViewById(R.id.spc_btn_comm_count_jia));
        waitUntil(() -> text(row, R.id.spc_et_comm_count).equals("3"));
        click(row.findViewById(R.id.spc_btn_comm_count_jia));
        waitForToast("库存不够了");
        // the stock fell since the cart was shown: the server refuses and the count stays
        synchronized (server.data) {
            // The stored line is set back to 1 under the lock, and `EventCar(true)` is posted so
            // the cart reloads and shows that count.
            line(ids[0]).addProperty("number", 1);
        }
        EventBus.getDefault().post(new EventCar(true));
        waitUntil(() -> find(car.getView(), R.id.spc_et_comm_count, "1") != null);
        // The stock is lowered only on the server, so the app still allows the plus tap and the
        // server's refusal ("库存不足") is what gets tested.
        setStock("1007", 1);
        // After the reload the row is looked up again, instead of reusing the old `row` view.
        click(goods(car, "一次性美容棉").findViewById(R.id.spc_btn_comm_count_jia));
        waitForToast("库存不足");
        assertEquals("1", text(goods(car, "一次性美容棉"), R.id.spc_et_comm_count));
        assertEquals(1, line(ids[0]).get("number").getAsInt());
    }

    /** Sets a goods' stock in its detail entry (data "goods_details"). */
    static void setStock(String goodsId, int stock) {
        // The `goods_details` object and the goods' entry are created when absent; `addProperty`
        // replaces any earlier stock value.
        synchronized (server.data) {
            if (!server.data.has("goods_details")) {
                server.data.add("goods_details", new JsonObject());
            }
            JsonObject all = server.data.getAsJsonObject("goods_details");
            if (!all.has(goodsId)) {
                all.add(goodsId, new JsonObject());
            }
            all.getAsJsonObject(goodsId).addProperty("stock", stock);
        }
    }

    @Test
    public void deletingCheckedLines() {
        String[] ids = cart("1", "1006", 2, "1012", 1);
        FRT_car car = openCart("13800000001", 2);
        View root = car.getView();
        // The "管理" toggle is the view with id `back`, and its label changes to "完成" in manage
        // mode.
        TextView manage = (TextView) find(root, R.id.back, "管理");
        click(manage);
        assertEquals("完成", manage.getText().toString());
        click(root.findViewById(R.id.bt_del));
        waitForToast("请至少选择一件商品");
        click(goods(car, "修护面膜").findViewById(R.id.spc_cb_goods));
        click(root.findViewById(R.id.bt_del));
        // Deleting "修护面膜" (the line `ids[0]`) removes its stored line and its shop card, which
        // leaves one card.
        waitUntil(() -> line(ids[0]) == null && ((RecyclerView) root.findViewById(R.id.rv)).getChildCount() == 1);
        assertNull(find(root, R.id.spc_tv_shop_name_msg, "修护面膜"));
        assertNotNull(line(ids[1]));
        assertNotNull(find(root, -1, "共1件商品"));
    }
}
