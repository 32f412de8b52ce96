/*
 * Puts one goods item in the cart for member 1 and opens the cart with a set location. It then
 * taps the shop card and checks the shop page's header, its goods count, the dial intent from the
 * phone number, and the web route from the address. The location is passed through the
 * `myb.location` system property, and the `@After` method removes it.
 */
package com.lc.dianshang.myb.fragment.cart;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_car;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_product_store_det;
import com.lc.dianshang.myb.fragment.frt_my.FRT_webview;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.lc.dianshang.myb.fragment.HomeLocationTest.XIAODIAN;
import static com.lc.dianshang.myb.fragment.HomeLocationTest.grantLocation;
import static com.lc.dianshang.myb.fragment.cart.CartTest.cart;
import static com.lc.dianshang.myb.fragment.cart.CartTest.openCart;
import static com.lc.dianshang.myb.fragment.cart.CartTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop page reached from the cart (its goods, call, navigate). */
@Config(qualifiers = "w360dp-h1400dp")
public class ShopPageTest extends AppTest {

    /**
     * Runs after each test so the location property doesn't carry over into other tests in the
     * same JVM.
     */
    @After
    public void clearLocation() {
        System.clearProperty("myb.location");
    }

    @Test
    public void theShopCardOpensTheShopWithItsGoodsPhoneAndRoute() {
        System.setProperty("myb.location", XIAODIAN);
        grantLocation();
        // The stored `refuse` flag is set to false before any page is opened.
        Hawk.put("refuse", false);
        cart("1", "1007", 1);
        FRT_car car = openCart("13800000001", 1);
        ACT_Main main = (ACT_Main) car.getActivity();
        click(row(car.getView(), R.id.tvShop, "美业优选耗材店", 2));
        FRT_product_store_det shop = waitForPage(main, FRT_product_store_det.class);
        RecyclerView rv = shop.getView().findViewById(R.id.rv);
        // Four adapter items mean the shop's goods have loaded, not just the header.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4); // the header and the shop's 3 goods
        assertEquals("美业优选耗材店", text(shop.getView(), R.id.header_store_name_tv));
        assertEquals("0351-7001003", text(shop.getView(), R.id.header_store_tel_tv));

        click(shop.getView().findViewById(R.id.header_store_tel_tv));
        // The tap is expected to start an `ACTION_DIAL` intent, which opens the dialler with the
        // number filled in; the test reads it off the application shadow.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0351-7001003", dial.getDataString());

        // no AMap app: the web route starts where the app located the user (Hawk "lon", "lat")
        click(shop.getView().findViewById(R.id.header_store_addr_tv));
        FRT_webview web = waitForPage(main, FRT_webview.class);
        String url = web.getArguments().getString("url");
        // The start point must be the stored longitude and latitude, in that order. The URL is the
        // assertion message, so a failure shows it.
        assertTrue(url, url.startsWith("http://uri.amap.com/navigation?from=" + Hawk.get("lon") + "," + Hawk.get("lat") + ","));
        // `from=null` would mean no location was stored. `to` carries the shop's coordinates.
        assertTrue(url, !url.contains("from=null") && url.contains("&to=112.56,37.725,"));
    }
}
