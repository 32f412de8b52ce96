/*
 * Shows each popup on a fragment from UiTest and taps rows in its recyclerView, then reads what
 * the listener received and the selected flags left on the beans. The type popups, plain and live,
 * share one set of rules and both run through typePopup, where titles() turns each listener call
 * into a title string. The coupon and video-type popups are built from beans made in the tests and
 * report one bean, or null, per confirm or tap.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.CheckBean;
import com.lc.dianshang.myb.conn.OrderSureApi;
import com.lc.dianshang.myb.conn.VideoTypeApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * Popups that pick from a list: SelectSimpleDialog, SelectTypeDialog, SelectLiveTypeDialog,
 * SelectCouponDialog and SelectVideoTypeDialog.
 */
public class SelectPopupsTest extends UiTest {

    private Fragment fragment;
    /**
     * Shared by the listeners that record strings; each test starts with it empty.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void host() {
        fragment = fragment();
    }

    /**
     * Returns a new mutable list on every call, so a popup that sets flags on the beans cannot
     * affect the next run.
     */
    private static List<VideoTypeApi.RespBean.DataBean> types() {
        return new ArrayList<>(Arrays.asList(new VideoTypeApi.RespBean.DataBean(1, "美发"),
                new VideoTypeApi.RespBean.DataBean(2, "美甲"), new VideoTypeApi.RespBean.DataBean(3, "美睫")));
    }

    /**
     * Joins the titles with spaces and marks selected ones with "*"; for example, 美发 selected and
     * 美甲 not selected gives "美发* 美甲".
     */
    private static String titles(List<VideoTypeApi.RespBean.DataBean> types) {
        StringBuilder out = new StringBuilder();
        for (VideoTypeApi.RespBean.DataBean type : types) {
            out.append(type.getTitle()).append(type.isSelected() ? "*" : "").append(' ');
        }
        return out.toString().trim();
    }

    // ---- SelectSimpleDialog ----

    @Test
    public void simpleRowHandsItsTextToTheListener() {
        List<SelectSimpleDialog> dialogs = new ArrayList<>();
        SelectSimpleDialog dialog = new SelectSimpleDialog(fragment, Arrays.asList("顺丰", "中通", "圆通"), (s, d) -> {
            results.add(s);
            dialogs.add(d);
        });
        dialog.showPopupWindow();
        // Row 1 holds the second string. The listener also receives the dialog itself, and the
        // popup stays open.
        click(row(dialog.getContentView(), R.id.recyclerView, 1));
        assertEquals(List.of("中通"), results);
        assertEquals(List.of(dialog), dialogs);
        assertTrue(dialog.isShowing());
    }

    // ---- SelectTypeDialog and SelectLiveTypeDialog: the same rules in two popups ----

    private View typePopup(boolean live, List<VideoTypeApi.RespBean.DataBean> types, boolean multi) {
        if (live) {
            SelectLiveTypeDialog dialog = new SelectLiveTypeDialog(fragment, types, multi, (chosen, d) -> results.add(titles(chosen)));
            dialog.showPopupWindow();
            return dialog.getContentView();
        }
        SelectTypeDialog dialog = new SelectTypeDialog(fragment, types, multi, (chosen, d) -> results.add(titles(chosen)));
        dialog.showPopupWindow();
        return dialog.getContentView();
    }

    @Test
    public void singleTypeChoiceMovesAndCannotBeCleared() {
        for (boolean live : new boolean[]{false, true}) {
            List<VideoTypeApi.RespBean.DataBean> types = types();
            View root = typePopup(live, types, false);
            // In single mode, tapping row 2 moves the choice off row 0, and tapping row 2 again
            // keeps it selected, so confirm reports only 美睫 as selected.
            click(row(root, R.id.recyclerView, 0));
            click(row(root, R.id.recyclerView, 2));
            click(row(root, R.id.recyclerView, 2));
            click(root, R.id.button);
        }
        assertEquals(List.of("美睫*", "美睫*"), results);
    }

    @Test
    public void multiTypeChoiceTogglesRowsAndReportsThemInListOrder() {
        for (boolean live : new boolean[]{false, true}) {
            List<VideoTypeApi.RespBean.DataBean> types = types();
            View root = typePopup(live, types, true);
            // In multi mode, taps on rows 2, 1 and 0 select them, and the second tap on row 1
            // deselects it, leaving rows 0 and 2 selected.
            for (int position : new int[]{2, 1, 0, 1}) {
                click(row(root, R.id.recyclerView, position));
            }
            click(root, R.id.button);
            // The flags are set on the beans that were passed in, and the reported list follows
            // list order rather than tap order.
            assertEquals("美发* 美甲 美睫*", titles(types));
        }
        assertEquals(List.of("美发* 美睫*", "美发* 美睫*"), results);
    }

    @Test
    public void confirmingNoTypeAsksForOne() {
        for (boolean live : new boolean[]{false, true}) {
            View root = typePopup(live, types(), true);
            click(row(root, R.id.recyclerView, 1));
            // Two taps on the same row leave nothing selected, so confirm shows a toast and the
            // listener is not called.
            click(row(root, R.id.recyclerView, 1));
            click(root, R.id.button);
            assertEquals("请选择分类", toast());
        }
        assertEquals(List.of(), results);
    }

    // ---- SelectCouponDialog: at most one coupon, tapping it again clears it ----

    @Test
    public void couponChoiceMovesAndClearsAndConfirmReportsIt() {
        List<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean> coupons = new ArrayList<>();
        for (String json : new String[]{"{\"id\":1,\"title\":\"5\",\"content\":\"50\"}", "{\"id\":2,\"title\":\"20\",\"content\":\"99\"}"}) {
            coupons.add(json(json, OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean.class));
        }
        List<OrderSureApi.Data.DataBeanX.DataBean.JuanlistBean> reported = new ArrayList<>();
        SelectCouponDialog dialog = new SelectCouponDialog(fragment, coupons, (coupon, d) -> reported.add(coupon));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        // The row text combines content and title: content 99 and title 20 show as 满99减20元.
        assertEquals("满99减20元", text(row(root, R.id.recyclerView, 1), R.id.tv_title));

        // Row 1 takes the choice from row 0, and the first confirm reports that coupon object
        // itself. Tapping row 1 again clears it, so the second confirm reports null.
        click(row(root, R.id.recyclerView, 0));
        click(row(root, R.id.recyclerView, 1));
        click(root, R.id.button);
        click(row(root, R.id.recyclerView, 1));
        click(root, R.id.button);

        assertEquals(2, reported.size());
        assertSame(coupons.get(1), reported.get(0));
        assertNull(reported.get(1));
        // After the clear, neither bean is left selected.
        assertEquals(List.of(false, false), List.of(coupons.get(0).isSelected(), coupons.get(1).isSelected()));
    }

    // ---- SelectVideoTypeDialog: every tap reports the tapped entry, at most one is checked ----

    @Test
    public void videoTypeTapsReportTheEntryWithItsNewState() {
        List<CheckBean> entries = new ArrayList<>();
        for (String title : new String[]{"全部", "视频", "直播"}) {
            CheckBean bean = new CheckBean();
            bean.title = title;
            entries.add(bean);
        }
        SelectVideoTypeDialog dialog = new SelectVideoTypeDialog(fragment, entries, (bean, d) -> results.add(bean.title + (bean.check ? "*" : "")));
        dialog.showPopupWindow();
        View root = dialog.getContentView();
        // Each tap reports the tapped entry with its new check state: 视频 on, then 直播 on, then 直播
        // off.
        for (int position : new int[]{1, 2, 2}) {
            click(row(root, R.id.recyclerView, position));
        }
        assertEquals(List.of("视频*", "直播*", "直播"), results);
        // After the last tap no entry is checked, which also shows that turning 直播 on cleared 视频.
        assertEquals(List.of(false, false, false), List.of(entries.get(0).check, entries.get(1).check, entries.get(2).check));
    }
}
