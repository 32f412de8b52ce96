/*
 * Tests four popups that take typed input and pass it to a listener that also receives the popup
 * itself. Each popup is built on the fragment that host() adds to the activity before every test,
 * and is opened with showPopupWindow. Fields are filled through type(), and a click on the confirm
 * view runs the checks: a missing value shows a toast and calls nothing, while valid input reaches
 * the listener trimmed and leaves the popup open. Results are logged as slash-joined strings.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.FabuApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Popups that check typed input before handing it to their listener: CheckFreeCouponDialog,
 * InputKdInfoDialog, FilterIncomeListDialog and FabuNeedDialog.
 */
public class InputPopupsTest extends UiTest {

    /**
     * The host fragment for the popups, replaced before each test.
     */
    private Fragment fragment;
    private final List<String> results = new ArrayList<>();

    @Before
    public void host() {
        fragment = fragment();
    }

    /**
     * Sets the text directly, as if typed; the cast lets it fill both edit fields and plain text
     * views such as the company name.
     */
    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    // ---- CheckFreeCouponDialog ----

    @Test
    public void couponCodeMustNotBeBlank() {
        CheckFreeCouponDialog dialog = new CheckFreeCouponDialog(fragment, (code, d) -> results.add(code));
        dialog.showPopupWindow();
        // Only spaces: the input is trimmed before the empty check, so it counts as blank and must
        // bring the toast.
        type(dialog.getContentView(), R.id.et_num, "   ");
        click(dialog.getContentView(), R.id.bt_ok);
        assertEquals("请填写需要核销的免费券码", toast());
        assertEquals(List.of(), results);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void couponCodeIsPassedTrimmedWithTheOpenPopup() {
        List<CheckFreeCouponDialog> dialogs = new ArrayList<>();
        CheckFreeCouponDialog dialog = new CheckFreeCouponDialog(fragment, (code, d) -> {
            results.add(code);
            dialogs.add(d);
        });
        dialog.showPopupWindow();
        // The spaces around the code are removed before the listener gets it, and the listener
        // receives this same popup, which stays open.
        type(dialog.getContentView(), R.id.et_num, " MYB2024 ");
        click(dialog.getContentView(), R.id.bt_ok);
        assertEquals(List.of("MYB2024"), results);
        assertEquals(List.of(dialog), dialogs);
        assertTrue(dialog.isShowing());
    }

    // ---- InputKdInfoDialog ----

    @Test
    public void expressNeedsACompanyThenANumber() {
        InputKdInfoDialog dialog = new InputKdInfoDialog(fragment, "9", (name, num, d) -> results.add(name + "/" + num));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        // A number with no company: the company is checked first, so the company toast shows.
        type(root, R.id.et_num, "SF123");
        click(root, R.id.bt_ok);
        assertEquals("请选择快递公司", toast());
        type(root, R.id.tv_name, "顺丰");
        // With a company set, a blank number brings the second toast; neither attempt reaches the
        // listener.
        type(root, R.id.et_num, " ");
        click(root, R.id.bt_ok);
        assertEquals("请填写物流单号", toast());
        assertEquals(List.of(), results);
    }

    @Test
    public void expressCompanyAndNumberArePassedTrimmed() {
        InputKdInfoDialog dialog = new InputKdInfoDialog(fragment, "9", (name, num, d) -> results.add(name + "/" + num));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        // Both values, padded with spaces, arrive trimmed and are logged as 顺丰/SF123.
        type(root, R.id.tv_name, " 顺丰 ");
        type(root, R.id.et_num, " SF123 ");
        click(root, R.id.bt_ok);
        assertEquals(List.of("顺丰/SF123"), results);
        assertTrue(dialog.isShowing());
    }

    // ---- FilterIncomeListDialog: 0 none, 1 income, 2 pending; tapping the active one clears ----

    @Test
    public void incomeFilterSwitchesAndClearsItsChoice() {
        FilterIncomeListDialog dialog = new FilterIncomeListDialog(fragment, (num, isCome, d) -> results.add(num + "/" + isCome));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        type(root, R.id.et_num, " 2024 ");
        // Zero means submit with no filter tap; every entry is followed by a sure click, so the
        // four results trace none (0), income (1), pending (2), and pending tapped again, which
        // clears back to 0; the typed number arrives trimmed each time.
        int[] taps = {0, R.id.bt_income, R.id.bt_uncome, R.id.bt_uncome};
        for (int tap : taps) {
            if (tap != 0) {
                click(root, tap);
            }
            click(root, R.id.tv_sure);
        }
        assertEquals(List.of("2024/0", "2024/1", "2024/2", "2024/0"), results);
    }

    // ---- FabuNeedDialog: one type checked (the first at the start), submit sends its id ----

    private static List<FabuApi.Data.DataBean> types() {
        // Three need types with ids 11 to 13; the first one is checked when the popup opens.
        List<FabuApi.Data.DataBean> types = new ArrayList<>();
        types.add(json("{\"id\":\"11\",\"title\":\"找厂家\"}", FabuApi.Data.DataBean.class));
        types.add(json("{\"id\":\"12\",\"title\":\"找品牌\"}", FabuApi.Data.DataBean.class));
        types.add(json("{\"id\":\"13\",\"title\":\"找项目\"}", FabuApi.Data.DataBean.class));
        return types;
    }

    @Test
    public void needSubmitsTheFirstTypeUntilAnotherIsTappedWithTheTypedFields() {
        List<FabuApi.Data.DataBean> types = types();
        FabuNeedDialog dialog = new FabuNeedDialog(fragment, types,
                (id, brand, name, store, phone, address, d) -> results.add(String.join("/", id, brand, name, store, phone, address)));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        type(root, R.id.et_brand, "美业");
        type(root, R.id.et_name, "张三");
        type(root, R.id.et_store_name, "美店");
        type(root, R.id.et_store_phone, "13800000000");
        type(root, R.id.et_store_address, "西湖路1号");
        // The first submit uses the default first type, id 11.
        click(root, R.id.tv_submit);
        // Tapping the third row's tag makes it the only checked type, so the second submit sends
        // id 13 and the beans' check flags become false, false, true.
        click(row(root, R.id.recyclerView, 2).findViewById(R.id.mb_tag));
        click(root, R.id.tv_submit);
        assertEquals(List.of("11/美业/张三/美店/13800000000/西湖路1号", "13/美业/张三/美店/13800000000/西湖路1号"), results);
        assertEquals(List.of(false, false, true), List.of(types.get(0).check, types.get(1).check, types.get(2).check));
    }
}
