/*
 * Shows a fresh PayWayDialog for each test, with a product listener that appends each reported
 * type to a list. Clicks on the rows, the check boxes and the confirm button drive the choice, and
 * the list records what confirm sent, in order.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.widget.CheckBox;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** PayWayDialog: wx (row or box) is type 1, ali is type 2, confirm reports the chosen type. */
public class PayWayDialogTest extends UiTest {

    private PayWayDialog dialog;
    /**
     * Filled by the listener set in showDialog, with one entry per confirm.
     */
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void showDialog() {
        dialog = new PayWayDialog(activity);
        dialog.setOnDialogProductListener(reported::add);
        dialog.show();
    }

    private void confirm() {
        click(dialog.findViewById(R.id.sure_tv));
    }

    private boolean checked(int id) {
        return ((CheckBox) dialog.findViewById(id)).isChecked();
    }

    @Test
    public void confirmReportsWxBeforeAnyChoiceAndKeepsTheSheetOpen() {
        confirm();
        assertEquals(List.of(1), reported);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void rowsAndBoxesChooseTheirTypeAndCheckOnlyTheirBox() {
        // Each pair holds a view id and the type it should choose: ali row, wx row, ali box, wx
        // box. Every target is therefore tapped just after the other type was chosen.
        int[][] steps = {{R.id.ali_ll, 2}, {R.id.wx_ll, 1}, {R.id.ali_cb, 2}, {R.id.wx_cb, 1}};
        for (int[] step : steps) {
            click(dialog.findViewById(step[0]));
            // After each tap exactly one box is checked, the one that matches the step's type.
            assertEquals(step[1] == 1, checked(R.id.wx_cb));
            assertEquals(step[1] == 2, checked(R.id.ali_cb));
            confirm();
        }
        assertEquals(List.of(2, 1, 2, 1), reported);
    }

    @Test
    public void tappingTheCheckedBoxLeavesItChecked() {
        click(dialog.findViewById(R.id.ali_cb));
        // A second tap on a box that is already checked does not uncheck it, so the choice stays
        // at type 2.
        click(dialog.findViewById(R.id.ali_cb));
        assertTrue(checked(R.id.ali_cb));
        assertFalse(checked(R.id.wx_cb));
        confirm();
        assertEquals(List.of(2), reported);
    }
}
