/*
 * Exercises opening a shop from the me page's 我要开店 row: the state page, the application form with
 * its region popup, class dialog and map page, picture uploads, and the application the server
 * stores in shop_applications. Before each test, camera and location permissions are granted and
 * the myb.location property is set to shop 101's position, so the map opens at 亲贤北街18号. The
 * helpers build on one another: state opens form, fill and logoAndLicence complete it, and the
 * test ticks the agreement and submits. The form checks its fields in a fixed order, which
 * theFormChecksItsFieldsInTheCodesOrder walks through one field at a time.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Main;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop entry, the application state, the application, the map. */
public class ShopApplyTest extends ShopAreaTest {

    /** The position of shop 101 (山西省太原市小店区亲贤北街18号). */
    private static final String AT_SHOP_101 = "112.535,37.703,山西省,太原市,小店区,山西省太原市小店区亲贤北街18号";

    /**
     * Runs before every test, so each test starts with both permissions and the same position. The
     * property lists longitude, latitude, province, city, district and address, in that order.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("myb.location", AT_SHOP_101);
    }

    /** User 1 (no shop yet): 我要开店, the state page once it offers 申请开店. */
    private static View state(ACT_Main main) {
        openRow(main, "13800000001", "小美", "我要开店");
        View state = waitForPage(main, FRT_store_state.class).getView();
        // The state page loads asynchronously; a user with a refused application sees 重新提交 here
        // instead.
        waitUntil(() -> "申请开店".equals(text(state, R.id.state_in_tv)));
        return state;
    }

    /** The state page's 申请开店: the form once its choices are in. */
    private static View form(ACT_Main main) {
        View form = open(main, state(main).findViewById(R.id.state_in_tv), FRT_store_ruzhu.class).getView();
        // 服务类门店 is the default category; seeing it shows that the form's choices have arrived.
        waitUntil(() -> "服务类门店".equals(text(form, R.id.classify_tv)));
        return form;
    }

    private static void submitAndExpect(View form, String toast) {
        click(form.findViewById(R.id.ruzhu_open_tv));
        waitForToast(toast);
    }

    /** The first region of the picker: 山西省 太原市 小店区. */
    private static void pickRegion(View form) {
        click(form.findViewById(R.id.addr_tv));
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Confirming without scrolling keeps the first entry of every column.
        click(withText(picker.getContentView(), "确定"));
        assertEquals("山西省太原市小店区", text(form, R.id.addr_tv));
    }

    /** The first tab of the store class sheet (美容). */
    private static void pickStoreClass(View form) {
        click(form.findViewById(R.id.store_classify_tv));
        // Confirming the sheet without changing it picks its first tab.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure_tv));
        assertEquals("美容", text(form, R.id.store_classify_tv));
    }

    /** Opens the map from the form; it starts where the device is. */
    private static View map(ACT_Main main, View form) {
        View map = open(main, form.findViewById(R.id.addr_tv_1), FRT_select_addr.class).getView();
        // The map has settled once it shows the street of the position set in the property.
        waitUntil(() -> "亲贤北街18号".equals(text(map, R.id.tv_location)));
        return map;
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or null
     * when none matches. For views that are not groups, the loop condition is false at once, so
     * they are only compared, not searched.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Fills the form of a 服务类门店 up to the pictures, the map giving the device's position. */
    private static void fill(ACT_Main main, View form) {
        type(form, R.id.name_ed, "王丽");
        type(form, R.id.shop_ed, "丽人美容");
        pickStoreClass(form);
        pickRegion(form);
        // Confirming the map takes the place it shows and closes back to the form.
        click(map(main, form).findViewById(R.id.address_search_confirm));
        waitForPage(main, FRT_store_ruzhu.class);
        type(form, R.id.tel_ed, "13900000011");
    }

    private static void logoAndLicence(ACT_Main main, View form) throws Exception {
        tapPicker(form.findViewById(R.id.ll_avatar));
        pickPictures(main, "logo.png");
        tapPicker(form.findViewById(R.id.pic3_tv));
        pickPictures(main, "licence.png");
        assertEquals("已上传", text(form, R.id.pic3_tv));
    }

    /** The applications of the user stored by the server. */
    private static List<JsonObject> applications(String member) {
        // Deep copies let callers check the results after the lock is released without seeing
        // later changes.
        List<JsonObject> found = new ArrayList<>();
        synchronized (server.data) {
            for (JsonElement a : server.data.getAsJsonArray("shop_applications")) {
                if (a.getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    found.add(a.getAsJsonObject().deepCopy());
                }
            }
        }
        return found;
    }

    @Test
    public void aSubmittedApplicationIsStoredAndShowsAsUnderReview() throws Exception {
        ACT_Main main = launch();
        View form = form(main);
        fill(main, form);
        // The map fills the street into the address field and marks the map row as 已选择.
        assertEquals(List.of("亲贤北街18号", "已选择"), List.of(text(form, R.id.addr_ed), text(form, R.id.addr_tv_1)));
        logoAndLicence(main, form);
        ((CheckBox) form.findViewById(R.id.xieyi_cb)).setChecked(true);
        click(form.findViewById(R.id.ruzhu_open_tv));
        waitForPage(main, FRT_store_sucess.class);

        JsonObject a = applications("1").get(0);
        // The default category 服务类门店 is stored with type_id "1".
        assertEquals(List.of("丽人美容", "王丽", "13900000011", "服务类门店", "1", "山西省", "太原市", "小店区", "亲贤北街18号"),
                List.of(a.get("title").getAsString(), a.get("name").getAsString(), a.get("phone").getAsString(),
                        a.get("type_name").getAsString(), a.get("type_id").getAsString(), a.get("province").getAsString(),
                        a.get("city").getAsString(), a.get("district").getAsString(), a.get("address").getAsString()));
        assertEquals(112.535, a.get("lng").getAsDouble(), 1e-9);
        assertEquals(37.703, a.get("lat").getAsDouble(), 1e-9);
        // The pics keys keep the order they were added in: the logo first, then the licence.
        assertEquals(List.of("logo", "companypic"), new ArrayList<>(a.getAsJsonObject("pics").keySet()));
        String licence = a.getAsJsonObject("pics").get("companypic").getAsString().substring("../upload/".length());
        synchronized (server.data) {
            // The stored bytes are the picker's content for the chosen name.
            assertEquals("picture licence.png", new String(Base64.getDecoder().decode(
                    server.data.getAsJsonObject("uploads").get(licence).getAsString()), java.nio.charset.StandardCharsets.UTF_8));
        }
        // shop_status "0" marks an application under review; before any application it is "", as
        // the next test shows.
        assertEquals("0", user("1").get("shop_status").getAsString());

        // back on the me page, the entry now shows the application under review
        main.onBackPressed();
        FRT_my my = mePage(main);
        // Looks up the row's current position in the me page's menu instead of assuming an index.
        tapRow(my.getView().findViewById(R.id.rv), LoginTest.menu(my).indexOf("我要开店"));
        View state = waitForPage(main, FRT_store_state.class).getView();
        waitUntil(() -> state.findViewById(R.id.wait_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, state.findViewById(R.id.state_ll).getVisibility());
    }

    @Test
    public void theFormChecksItsFieldsInTheCodesOrder() throws Exception {
        ACT_Main main = launch();
        View form = form(main);
        // Each submit stops at the first missing field, and the next line fills in exactly that
        // field.
        submitAndExpect(form, "请填写店主姓名");
        type(form, R.id.name_ed, "王丽");
        submitAndExpect(form, "请填写店铺名称");
        type(form, R.id.shop_ed, "丽人美容");
        submitAndExpect(form, "请选择店铺分类");
        pickStoreClass(form);
        submitAndExpect(form, "请选择所属地区");
        // the map needs the region first
        click(form.findViewById(R.id.addr_tv_1));
        // Tapping the map row before a region is chosen only shows a toast.
        waitForToast("请先选择所属地区");
        pickRegion(form);
        submitAndExpect(form, "请选择地址");
        click(map(main, form).findViewById(R.id.address_search_confirm));
        waitForPage(main, FRT_store_ruzhu.class);
        // Clears the street the map filled in, to reach the next check.
        type(form, R.id.addr_ed, "");
        submitAndExpect(form, "请填写详细地址");
        type(form, R.id.addr_ed, "亲贤北街18号");
        submitAndExpect(form, "请填写联系电话");
        type(form, R.id.tel_ed, "1390000");
        // A phone number of 7 digits is refused.
        submitAndExpect(form, "请输入正确的手机号码");
        type(form, R.id.tel_ed, "13900000011");
        submitAndExpect(form, "请上传店铺LOGO");
        tapPicker(form.findViewById(R.id.ll_avatar));
        pickPictures(main, "logo.png");
        // an application without a licence picture
        submitAndExpect(form, "请上传营业执照");
        tapPicker(form.findViewById(R.id.pic3_tv));
        pickPictures(main, "licence.png");
        submitAndExpect(form, "请先同意注册协议");
        // No application is stored and shop_status stays "", because every submit was stopped on
        // the form.
        assertEquals(List.of(), applications("1"));
        assertEquals("", user("1").get("shop_status").getAsString());
    }

    @Test
    public void theChoiceRowsTappedBeforeTheChoicesArriveDoNothing() {
        ACT_Main main = launch();
        View state = state(main);
        View form;
        synchronized (server.data) { // the server answers nothing until the block ends
            form = open(main, state.findViewById(R.id.state_in_tv), FRT_store_ruzhu.class).getView();
            click(form.findViewById(R.id.classify_tv));
            click(form.findViewById(R.id.store_classify_tv));
            click(form.findViewById(R.id.addr_tv));
        }
        // Once the lock is released the choices arrive, and the region row works normally.
        waitUntil(() -> "服务类门店".equals(text(form, R.id.classify_tv)));
        pickRegion(form);
    }

    @Test
    public void theCategoryDecidesTheRowsAndACompanyNeedsIdPictures() throws Exception {
        ACT_Main main = launch();
        View form = form(main);
        // 个人店铺 (third, shown after expanding the list): no store class, no shop photos
        click(form.findViewById(R.id.classify_tv));
        Dialog classes = ShadowDialog.getLatestDialog();
        // Expands the category list so that the third entry can be reached.
        click(classes.findViewById(R.id.ll_ruzhu));
        RecyclerView rv = classes.findViewById(R.id.rv);
        click(row(rv, 2));
        assertEquals("个人店铺", text(form, R.id.classify_tv));
        // The values follow the order of visibility(): the store class row, the ID rows, then the
        // shop photos.
        assertEquals(List.of(View.GONE, View.VISIBLE, View.GONE), visibility(form));

        // 产品类公司: store class, ID rows and shop photos
        click(form.findViewById(R.id.classify_tv));
        // Opens the same category dialog again and picks its second entry.
        click(row(classes.findViewById(R.id.rv), 1));
        assertEquals("产品类公司", text(form, R.id.classify_tv));
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE), visibility(form));
        fill(main, form);
        logoAndLicence(main, form);
        ((CheckBox) form.findViewById(R.id.xieyi_cb)).setChecked(true);
        // Even with every other field done and the agreement ticked, a company still needs both ID
        // pictures, front first.
        submitAndExpect(form, "请上传身份证正面照");
        tapPicker(form.findViewById(R.id.pic1_tv));
        pickPictures(main, "id-front.png");
        submitAndExpect(form, "请上传身份证反面照");
        tapPicker(form.findViewById(R.id.pic2_tv));
        pickPictures(main, "id-back.png");

        // three shop photos, uploaded at once when picked; the second is deleted again
        RecyclerView photos = form.findViewById(R.id.show_pic_rv);
        // Row 0 of the photo list is the add slot.
        tapPicker(row(photos, 0));
        pickPictures(main, "shop1.png", "shop2.png", "shop3.png");
        waitForToast("上传成功");
        click(row(photos, 1).findViewById(R.id.tv_delete));
        MeTabTest.confirm("确定删除么？");
        assertEquals(3, photos.getAdapter().getItemCount()); // two photos and the add slot

        click(form.findViewById(R.id.ruzhu_open_tv));
        waitForPage(main, FRT_store_sucess.class);
        JsonObject a = applications("1").get(0);
        assertEquals(List.of("logo", "cardzpic", "cardfpic", "companypic"), new ArrayList<>(a.getAsJsonObject("pics").keySet()));
        // Only the two photos left after the deletion are sent, and neither of them is shop2.
        assertEquals(2, a.getAsJsonArray("picArr").size());
        synchronized (server.data) {
            for (JsonElement url : a.getAsJsonArray("picArr")) {
                String stored = server.data.getAsJsonObject("uploads").get(url.getAsString().substring("../upload/".length())).getAsString();
                assertTrue(!new String(Base64.getDecoder().decode(stored), StandardCharsets.UTF_8).contains("shop2"));
            }
        }
        // Choosing 产品类公司 sets the user's shop_type to "2".
        assertEquals("2", user("1").get("shop_type").getAsString());
    }

    /** Visibility of the store class row, the ID rows and the shop photos. */
    private static List<Integer> visibility(View form) {
        return List.of(form.findViewById(R.id.store_ll).getVisibility(), form.findViewById(R.id.ll_id_one).getVisibility(),
                form.findViewById(R.id.ll_show_pic).getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theMapHandsASearchedPlaceToTheForm() throws Exception {
        ACT_Main main = launch();
        View form = form(main);
        type(form, R.id.name_ed, "王丽");
        type(form, R.id.shop_ed, "丽人美容");
        pickStoreClass(form);
        pickRegion(form);
        View map = map(main, form);
        click(map.findViewById(R.id.search_tv));
        waitForToast("请输入地址");

        // places of the chosen region (小店区) whose name or street has the word
        type(map, R.id.title_keyword, "街");
        click(map.findViewById(R.id.search_tv));
        RecyclerView rv = map.findViewById(R.id.address_search_rec);
        // Four places match the search, and their list replaces the map's own results.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        List<String> titles = new ArrayList<>();
        for (PoiItem p : ((BaseQuickAdapter<PoiItem, ?>) rv.getAdapter()).getData()) {
            titles.add(p.getTitle());
        }
        assertEquals(List.of("悦颜美容会所", "丝语美发沙龙", "美业优选耗材店", "日化精品馆"), titles);
        assertEquals("山西省太原市小店区长风街66号", text(row(rv, 1), R.id.poa_address));
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the loading dialog closed

        // Picking 山西省太原市小店区长风街66号 fills the street without the region prefix, giving 长风街66号.
        click(row(rv, 1));
        waitForPage(main, FRT_store_ruzhu.class);
        assertEquals(List.of("长风街66号", "已选择"), List.of(text(form, R.id.addr_ed), text(form, R.id.addr_tv_1)));
        type(form, R.id.tel_ed, "13900000011");
        logoAndLicence(main, form);
        ((CheckBox) form.findViewById(R.id.xieyi_cb)).setChecked(true);
        click(form.findViewById(R.id.ruzhu_open_tv));
        waitForPage(main, FRT_store_sucess.class);
        JsonObject a = applications("1").get(0);
        // The coordinates saved are those of the picked place, not of the device position.
        assertEquals(List.of(112.548, 37.715), List.of(a.get("lng").getAsDouble(), a.get("lat").getAsDouble()));
    }

    @Test
    public void aRefusedApplicantSeesTheReasonAndAppliesAgain() {
        ACT_Main main = launch();
        openRow(main, "13800000003", "晓晓", "我要开店");
        View state = waitForPage(main, FRT_store_state.class).getView();
        // User 3 has a refused application, so the state page offers 重新提交 and shows the refusal
        // reason.
        waitUntil(() -> "重新提交".equals(text(state, R.id.state_in_tv)));
        assertEquals("被拒原因：营业执照照片不清晰", text(state, R.id.tv_3));
        View form = open(main, state.findViewById(R.id.state_in_tv), FRT_store_ruzhu.class).getView();
        waitUntil(() -> "服务类门店".equals(text(form, R.id.classify_tv)));
        // the state page made way for the form
        main.onBackPressed();
        waitForPage(main, FRT_Main.class);
    }

    @Test
    public void aShopOwnersEntryOpensTheBackOffice() {
        ACT_Main main = launch();
        // A shop owner's menu has 商家后台, which opens the business back office instead of the state
        // page.
        openRow(main, "13800000101", "悦颜店长", "商家后台");
        waitForPage(main, Frt_Business_Main.class);
    }
}
