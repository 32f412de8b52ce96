/*
 * Edits member 101's shop in the back office and checks that the changes are saved and shown. The
 * test opens the detail page from the dashboard's store name and checks that the prefilled fields
 * are read-only. It then uses the same top-bar view first to turn editing on and then to save. One
 * save is refused for the phone number before a valid save succeeds. The saved values are read
 * from the server's shop record, and the dashboard name is checked once the page is closed.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** View and edit the shop's info. */
public class ShopInfoTest extends BizTest {

    @Test
    public void shopInfoIsEditedAndSavedWithTheCodesChecks() {
        Frt_Business_Home home = backOffice("101");
        click(home.getView().findViewById(R.id.tv_store_name));
        View v = page(StoreDetailFragment.class).getView();
        // The fields fill in only after the shop loads, so the test waits on the name before it
        // reads the other fields.
        waitUntil(() -> "悦颜美容会所".equals(text(v, R.id.et_name)));
        assertEquals("山西省太原市小店区", text(v, R.id.tv_address));
        assertEquals("亲贤北街18号", text(v, R.id.et_detail));
        assertEquals("美容", text(v, R.id.tv_type));
        // The form starts read-only, and the edit tap below is what enables its fields.
        assertEquals(false, v.findViewById(R.id.et_name).isEnabled());

        click(v.findViewById(R.id.back)); // 编辑
        assertEquals(true, v.findViewById(R.id.et_name).isEnabled());
        type(v, R.id.et_name, "悦颜美容SPA");
        click(v.findViewById(R.id.back)); // 保存: the shop's landline is not a mobile number
        waitForToast("请输入正确的手机号码");
        type(v, R.id.et_phone, "13912340000");
        type(v, R.id.et_des, "专注面部护理");
        // Tapping this switch once is what leaves the stored `yshop` at "2".
        click(v.findViewById(R.id.iv_swich));
        click(v.findViewById(R.id.back));
        waitForToast("保存成功");
        assertEquals(false, v.findViewById(R.id.et_name).isEnabled());
        JsonObject shop = find("shops", "member_id", "101");
        assertEquals("悦颜美容SPA", shop.get("title").getAsString());
        assertEquals("13912340000", shop.get("phone").getAsString());
        assertEquals("2", shop.get("yshop").getAsString());
        // The stored address joins the region and the detail into one string: "山西省太原市小店区" +
        // "亲贤北街18号".
        assertEquals("山西省太原市小店区亲贤北街18号", shop.get("address").getAsString());

        // the dashboard shows the new name when it is back
        main.onBackPressed();
        // The dashboard updates its name only after it is shown again, so the test waits instead
        // of asserting at once.
        waitUntil(() -> "悦颜美容SPA".equals(text(home.getView(), R.id.tv_store_name)));
    }
}
