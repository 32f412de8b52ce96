/*
 * Checks the coupon screens for several members, with server data edited under its lock before the
 * app asks for it. The coupon screen nests pages two deep: `CouponMainFragment` holds one page per
 * kind (argument `type`), and each of those holds `FRT_coupon` pages per tab (argument `status`).
 * `couponPage` walks both levels, and `findKind` finds the first level for swiping. Claims go
 * straight through `JuanLqApi` in `claim`, and `find` looks up server records by id.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrilio.helper.http.AsyCallBack;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.JuanListApi;
import com.lc.dianshang.myb.conn.JuanLqApi;
import com.lc.dianshang.myb.fragment.FRT_shop_detail;
import com.lc.dianshang.myb.fragment.business.CreatCouponFragment;
import com.lc.dianshang.myb.fragment.frt_my.tab.CouponMainFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My coupons, claiming (the centre's request), coupon detail and "use", create (a shop owner). */
public class CouponsTest extends OrderTest {

    /** The coupon list of a kind ("2" discount, "1" free) and tab (status), once it shows rows rows. */
    private static FRT_coupon couponPage(CouponMainFragment main, String type, String status, int rows) {
        // One-element array so the polling lambda can pass the page out.
        FRT_coupon[] found = new FRT_coupon[1];
        waitUntil(() -> {
            // Cleared on each poll so a page matched on an earlier round can't satisfy a later
            // one.
            found[0] = null;
            for (Fragment kind : main.getChildFragmentManager().getFragments()) {
                // Only kind pages that currently have a view are searched. `getArguments()` is
                // expected to be set on every child.
                if (kind.getView() != null && type.equals(kind.getArguments().getString("type"))) {
                    for (Fragment f : kind.getChildFragmentManager().getFragments()) {
                        // If several pages match, the last one in fragment order is kept.
                        if (f instanceof FRT_coupon && f.getView() != null && status.equals(f.getArguments().getString("status"))) {
                            found[0] = (FRT_coupon) f;
                        }
                    }
                }
            }
            // The wait ends only when the page exists and shows exactly `rows` rows. A list still
            // filling, or one with extra rows, keeps the wait going.
            return found[0] != null && rows(found[0]) == rows;
        });
        return found[0];
    }

    @Test
    public void myCouponsAreListedByKindAndState() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // Discount kind, tab `status` "1", expected to show two coupons.
        FRT_coupon unused = couponPage(coupons, "2", "1", 2);
        View row = row(unused, "满150元可用");
        assertEquals("20", text(row, R.id.tv_money));
        assertEquals("悦颜美容会所", text(row, R.id.tv_name));
        assertEquals("2024.01.01-2030.01.01", text(row, R.id.tv_time));
        assertEquals("立即使用", text(row, R.id.tv_status));
        // Pager index 1 holds `status` "2", as index 2 holds "3" below. The used tab is expected
        // to be empty for this member.
        swipeTo(findKind(coupons, "2"), 1);
        couponPage(coupons, "2", "2", 0);
        // the free ones
        click(coupons.getView().findViewById(R.id.tv_free));
        View free = row(couponPage(coupons, "1", "1", 1), "悦颜美容会所");
        assertEquals("适用项目 ：免费补水体验券", text(free, R.id.shop_project_tv));
        assertEquals("截止时间：2030.01.01", text(free, R.id.shop_time_tv));
        assertEquals("立即使用", text(free, R.id.get_tv));
        swipeTo(findKind(coupons, "1"), 2);
        assertEquals("已过期", text(row(couponPage(coupons, "1", "3", 1), "适用项目 ：免费肩颈体验券"), R.id.get_tv));
    }

    @Test
    public void expiredAndUsedCouponsHaveTheirOwnTabs() {
        // Edits are made under `server.data`'s lock, as every other edit of it in this file is.
        synchronized (server.data) {
            for (com.google.gson.JsonElement e : server.data.getAsJsonArray("my_coupons")) {
                JsonObject h = e.getAsJsonObject();
                // Every held coupon of member "2" is reassigned to member "3", the member who logs
                // in below.
                if (h.get("member_id").getAsString().equals("2")) {
                    h.addProperty("member_id", "3");
                }
            }
            // A held record for coupon 303 with its own `status` "1". The test expects it on the
            // list's `status` "2" tab, marked 已使用.
            JsonObject used = new JsonObject();
            used.addProperty("member_id", "3");
            used.addProperty("coupon_id", "303");
            used.addProperty("status", "1");
            server.data.getAsJsonArray("my_coupons").add(used);
        }
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // The unused discount tab is expected empty, since none of the member's coupons is unused.
        couponPage(coupons, "2", "1", 0);
        Fragment kind = findKind(coupons, "2");
        swipeTo(kind, 1);
        assertEquals("已使用", text(row(couponPage(coupons, "2", "2", 1), "满100元可用"), R.id.tv_status));
        swipeTo(kind, 2);
        assertEquals("已过期", text(row(couponPage(coupons, "2", "3", 1), "满200元可用"), R.id.tv_status));
    }

    @Test
    public void aHeldCouponsDetailShowsItsCodeAndUseGoesBackToTheMainScreen() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // a discount coupon is used in its shop
        click(row(couponPage(coupons, "2", "1", 2), "满150元可用").findViewById(R.id.tv_status));
        FRT_shop_detail shop = waitForPage(main, FRT_shop_detail.class);
        assertEquals("101", shop.getArguments().getString("id"));
        main.onBackPressed();
        waitForPage(main, CouponMainFragment.class);
        click(coupons.getView().findViewById(R.id.tv_free));
        click(row(couponPage(coupons, "1", "1", 1), "悦颜美容会所"));
        View det = waitForPage(main, FRT_coupon_det.class).getView();
        assertEquals("免费券", text(det, R.id.type_tv));
        assertEquals("适用项目：免费补水体验券", text(det, R.id.shop_title_tv));
        assertEquals("核销码：MF3001A", text(det, R.id.tv_code));
        assertEquals("立即使用", text(det, R.id.get_tv));
        click(det.findViewById(R.id.get_tv));
        // Using a free coupon is expected to start `ACT_Main` again and finish the current one.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ACT_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aClaimedCouponIsHeldOnceAndItsStockGoesDown() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        // what the coupon centre sends (nothing in the app opens the centre)
        assertEquals("领取成功", claim("303"));
        // A second claim of the same coupon is refused.
        assertEquals("您已经领取过该券", claim("303"));
        synchronized (server.data) {
            // The stock is read and coupon 304 is emptied under the lock; with stock 0 its claim
            // is refused below.
            assertEquals(19, find("coupons", "303").get("stock").getAsInt());
            find("coupons", "304").addProperty("stock", 0);
        }
        assertEquals("该券已领完", claim("304"));
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // The coupon claimed above now shows for member 3 as the only unused discount coupon.
        assertEquals("美业优选耗材店", text(row(couponPage(coupons, "2", "1", 1), "满100元可用"), R.id.tv_name));
        // the centre's list marks it claimed
        List<JuanListApi.RespBean.DataBean.JuanlistBean.CouponDataBean> centre = new ArrayList<>();
        // Only `onSuccess` fills the list, so a failed request leaves it empty and the wait below
        // doesn't end.
        new JuanListApi(new AsyCallBack<JuanListApi.RespBean>() {
            @Override
            public void onSuccess(int what, String toast, int type, JuanListApi.RespBean data) {
                centre.addAll(data.getData().getJuanlist().getData());
            }
        }, "1", "2", "4").execute(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> !centre.isEmpty());
        // Exactly one entry must have id 303 and be marked claimed (`islq` 1).
        assertEquals(1, centre.stream().filter(c -> c.getId() == 303 && c.getMid().getIslq() == 1).count());
    }

    @Test
    public void aShopOfServicesWithTheGrantCreatesCoupons() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // The 创建 button only appears after the page has loaded, so the test waits for it before
        // clicking.
        waitUntil(() -> find(coupons.getView(), "创建") != null);
        click(find(coupons.getView(), "创建"));
        waitForPage(main, CreatCouponFragment.class);
        // without the platform's grant the server refuses
        main.onBackPressed();
        waitForPage(main, CouponMainFragment.class);
        synchronized (server.data) {
            for (com.google.gson.JsonElement right : server.data.getAsJsonArray("publish_rights")) {
                // `JsonArray.remove(JsonElement)` drops the first element equal to "101" in each
                // right's members.
                right.getAsJsonObject().getAsJsonArray("members").remove(new com.google.gson.JsonPrimitive("101"));
            }
        }
        click(find(coupons.getView(), "创建"));
        waitForToast("您暂无发布优惠券的权限");
        // After the refusal the coupon list is still the current page.
        assertTrue(main.getCurrentFragment() instanceof CouponMainFragment);
    }

    @Test
    public void aGoodsShopGetsNoCreateButton() {
        ACT_Main main = launch();
        logIn(main, "13800000103", "123456");
        CouponMainFragment coupons = fromMePage(main, R.id.coupon_ll, CouponMainFragment.class);
        // Waiting for the empty unused list means the shop-type answer has already been handled,
        // since its request went out first.
        couponPage(coupons, "2", "1", 0);
        // newapi/ishop answers type 2: no 创建 (its request went out before the list's)
        assertNull(find(coupons.getView(), "创建"));
    }

    /**
     * Returns the toast from success or failure alike. A null toast would keep the wait going.
     */
    private static String claim(String id) {
        String[] answer = new String[1];
        new JuanLqApi(new AsyCallBack<JuanLqApi.RespBean>() {
            @Override
            public void onSuccess(int what, String toast, int type, JuanLqApi.RespBean data) {
                answer[0] = toast;
            }

            @Override
            public void onFail(String toast, int what) {
                answer[0] = toast;
            }
        }, id).execute(RuntimeEnvironment.getApplication(), false);
        waitUntil(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Returns the first record in `server.data[key]` whose `id` matches, or null. Callers hold
     * `server.data`'s lock, and each record must have an `id`.
     */
    private static JsonObject find(String key, String id) {
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page of one kind of coupons ("2" discount, "1" free). */
    private static Fragment findKind(CouponMainFragment main, String type) {
        // Unlike `couponPage`, this does not need the page's view, so it also finds a kind that
        // hasn't been shown yet.
        for (Fragment kind : main.getChildFragmentManager().getFragments()) {
            if (type.equals(kind.getArguments().getString("type"))) {
                return kind;
            }
        }
        throw new AssertionError("no page of type " + type);
    }
}
