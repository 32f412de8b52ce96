package com.lc.dianshang.myb.fragment.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_car;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** MY-22..24: the cart tab. */
@Config(qualifiers = "w360dp-h1400dp")
public class CartTest extends AppTest {

    // TODO until LOGIN-READY
    protected static void logIn(ACT_Main main, String tel, String password) {
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("tel").getAsString().equals(tel)) {
                Hawk.put("uid", e.getAsJsonObject().get("id").getAsString());
            }
        }
    }

    /** Empties the member's cart and puts these lines in it (goods id, count, ...); returns their cart ids. */
    static String[] cart(String member, Object... goodsAndCounts) {
        synchronized (server.data) {
            JsonArray carts = server.data.getAsJsonArray("carts");
            for (int i = carts.size() - 1; i >= 0; i--) {
                if (carts.get(i).getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    carts.remove(i);
                }
            }
            String[] ids = new String[goodsAndCounts.length / 2];
            for (int i = 0; i < ids.length; i++) {
                JsonObject line = new JsonObject();
                ids[i] = "t" + member + "_" + System.nanoTime();
                line.addProperty("cart_id", ids[i]);
                line.addProperty("member_id", member);
                line.addProperty("goods_id", (String) goodsAndCounts[2 * i]);
                line.addProperty("spec", "");
                line.addProperty("number", (Integer) goodsAndCounts[2 * i + 1]);
                line.addProperty("type", "1");
                carts.add(line);
            }
            return ids;
        }
    }

    /** Logs in and opens the cart tab; waits until it lists shops. */
    static FRT_car openCart(String tel, int shops) {
        ACT_Main main = launch();
        logIn(main, tel, "123456");
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_car));
        FRT_car[] car = new FRT_car[1];
        waitUntil(() -> {
            for (Fragment f : frame.getChildFragmentManager().getFragments()) {
                if (f instanceof FRT_car && f.getView() != null) {
                    car[0] = (FRT_car) f;
                }
            }
            return car[0] != null && ((androidx.recyclerview.widget.RecyclerView) car[0].getView().findViewById(R.id.rv)).getChildCount() == shops;
        });
        return car[0];
    }

    /** The view in root whose id is id and whose text is text, or null. */
    static View find(View root, int id, String text) {
        if (root.getId() == id && root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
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

    /** The goods row (or shop card) that shows this text under id. */
    static View row(View root, int id, String text, int levelsUp) {
        View v = find(root, id, text);
        assertNotNull(text, v);
        for (int i = 0; i < levelsUp; i++) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void selectedLinesAndShopsGiveTheTotal() {
        cart("1", "1005", 2, "1007", 1, "1012", 1);
        FRT_car car = openCart("13800000001", 2);
        View root = car.getView();
        assertNotNull(find(root, -1, "共4件商品"));
        // a shop's box checks its lines: 2 × 59.00 + 19.90
        View shop = row(root, R.id.tvShop, "美业优选耗材店", 2);
        click(shop.findViewById(R.id.spc_cb_shops));
        assertEquals("¥137.90", text(root, R.id.tv_price));
        assertEquals("结算(3)", text(root, R.id.bt_save));
    }
}
