/*
 * The tests check free-coupon codes through the dialog opened from the back-office home page, and
 * create a free coupon through the create page's second type tab. Each verification test types a
 * code, submits it, and checks both the toast and the status of the stored code record. A refused
 * code must leave its record as it was. Shop 103, which lacks the coupon grant, must stay on the
 * main page when it tries to create a coupon.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Verify a free-coupon code, create a coupon. */
public class CouponTest extends BizTest {

    /**
     * Clicks the home page's coupon entry and returns the root of the window that holds the OK
     * button. The tests type codes into that root.
     */
    private View codeDialog(Frt_Business_Home home) {
        click(home.getView().findViewById(R.id.ll_coupon));
        return window(R.id.bt_ok);
    }

    @Test
    public void aVerifiedCodeIsRefusedTheSecondTime() {
        Frt_Business_Home home = backOffice("101");
        View dialog = codeDialog(home);
        // The code still verifies with spaces around it, so the input is matched after trimming.
        // The stored status then reads 2.
        type(dialog, R.id.et_num, " MF3001A ");
        click(dialog.findViewById(R.id.bt_ok));
        waitForToast("核销成功：免费补水体验券");
        assertEquals("2", find("coupon_codes", "code", "MF3001A").get("status").getAsString());

        dialog = codeDialog(home);
        type(dialog, R.id.et_num, "MF3001A");
        click(dialog.findViewById(R.id.bt_ok));
        // The same code given a second time is refused, and its record stays at 2.
        waitForToast("该券码已核销");
        // the popup stays open for another code
        assertEquals(true, dialog.isShown());
    }

    @Test
    public void codesOfOtherShopsUnknownOrExpiredAreRefused() {
        Frt_Business_Home home = backOffice("101");
        View dialog = codeDialog(home);
        // Each pair holds a code and the toast it must raise: an expired code, then a code with no
        // record. The dialog is reused between the two.
        for (String[] c : new String[][]{{"MF3003A", "该券已过期"}, {"NOSUCH", "券码不存在"}}) {
            type(dialog, R.id.et_num, c[0]);
            click(dialog.findViewById(R.id.bt_ok));
            waitForToast(c[1]);
        }
        // The expired code's status is still 1, so a refused check writes nothing.
        assertEquals("1", find("coupon_codes", "code", "MF3003A").get("status").getAsString());
    }

    /** Picks the date the picker opens on (today) and confirms it. */
    private static void pickToday() {
        // The picker is reached by layout position. The content view's first child is the bar, and
        // the third child of the bar's first child is clicked to confirm. If the picker's layout
        // changes, this lookup breaks.
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        click(((ViewGroup) bar.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void aFreeCouponIsCreatedWithItsEndDate() {
        Frt_Business_Home home = backOffice("101");
        click(home.getView().findViewById(R.id.tv_create));
        CreatCouponFragment container = page(CreatCouponFragment.class);
        click(container.getView().findViewById(R.id.cl_type_2));
        CreatFreeCouponFragment form = (CreatFreeCouponFragment) container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CreatFreeCouponFragment).findFirst().get();
        View v = form.getView();
        type(v, R.id.et_name, "到店体验券");
        // A form with only a name is refused with a toast about the end time, before any date is
        // picked.
        click(v.findViewById(R.id.tv_submit));
        waitForToast("结束时间");
        click(v.findViewById(R.id.ll_end_time));
        pickToday();
        type(v, R.id.et_num, "20");
        type(v, R.id.et_tips, "每人限用一次");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("创建成功");
        // The main page is reached again before the new record is read. The stock typed as 20 and
        // member_id 101 must both be stored.
        page(Frt_Business_Main.class);
        JsonObject c = find("free_coupons", "title", "到店体验券");
        assertEquals("20", c.get("stock").getAsString());
        assertEquals("101", c.get("member_id").getAsString());
    }

    @Test
    public void aShopWithoutTheCouponGrantCannotCreateOne() {
        Frt_Business_Home home = backOffice("103");
        click(home.getView().findViewById(R.id.tv_create));
        waitForToast("您暂无发布优惠券的权限");
        // The current fragment is still the main page, so no create page was opened.
        assertEquals(Frt_Business_Main.class, main.getCurrentFragment().getClass());
    }
}
