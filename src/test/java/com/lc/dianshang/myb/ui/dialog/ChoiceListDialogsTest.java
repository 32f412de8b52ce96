/*
 * Tests three dialogs that each report one picked entry through a three-argument listener as
 * position, id and text, which the lambdas join with slashes into results. Entries are built with
 * Gson from small JSON strings, giving the beans only the fields the test sets. ClassDialog and
 * ZhaoPinDialog open with row 0 ticked: a click on the ticked row keeps the dialog open and
 * reports nothing, while a click on another row reports it and closes. StoreClassDialog shows a
 * tab strip of first-level types over a grid of the shown type's second-level entries, keeps a
 * text summary of the checked grid entries, and reports the shown tab when sure is clicked.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.conn.FabuApi;
import com.lc.dianshang.myb.conn.StoreCreatApi;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Dialogs that pick one entry of a list and report it: ClassDialog, ZhaoPinDialog and
 * StoreClassDialog.
 */
public class ChoiceListDialogsTest extends UiTest {

    /**
     * Each listener call is appended as position/id/text, for example 1/2/美发 for the second class.
     */
    private final List<String> results = new ArrayList<>();

    /**
     * A row counts as ticked when its tick image has a drawable; an unticked row's image has none.
     */
    private static boolean ticked(View row) {
        return ((ImageView) row.findViewById(R.id.iv_duigou)).getDrawable() != null;
    }

    // ---- ClassDialog: collapsed to two rows, the first one chosen ----

    private static List<StoreCreatApi.Data.DataBean.TypeBean> classes() {
        // Four classes with ids 1 to 4, enough to see the dialog show only two of them until it is
        // expanded.
        List<StoreCreatApi.Data.DataBean.TypeBean> classes = new ArrayList<>();
        String[][] values = {{"1", "美容"}, {"2", "美发"}, {"3", "美甲"}, {"4", "美睫"}};
        for (String[] value : values) {
            classes.add(json("{\"id\":\"" + value[0] + "\",\"value\":\"" + value[1] + "\"}", StoreCreatApi.Data.DataBean.TypeBean.class));
        }
        return classes;
    }

    @Test
    public void classListShowsTwoRowsUntilOpened() {
        ClassDialog dialog = new ClassDialog(activity, classes());
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Starts collapsed at two rows; each click on the toggle layout switches between all four
        // rows and two.
        assertEquals(2, list.getAdapter().getItemCount());
        click(dialog.findViewById(R.id.ll_ruzhu));
        assertEquals(4, list.getAdapter().getItemCount());
        click(dialog.findViewById(R.id.ll_ruzhu));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void classChoiceReportsAnotherRowAndCloses() {
        ClassDialog dialog = new ClassDialog(activity, classes());
        dialog.setOnZhaopinListener((position, id, value) -> results.add(position + "/" + id + "/" + value));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        assertTrue(ticked(row(list, 0)));
        assertFalse(ticked(row(list, 1)));

        // Clicking the row that is already ticked reports nothing and leaves the dialog up, so
        // results stays empty until the next click.
        click(row(list, 0));
        assertTrue(dialog.isShowing());
        click(row(list, 1));
        assertFalse(dialog.isShowing());
        // Only the second click is reported: position 1, id 2, text 美发.
        assertEquals(List.of("1/2/美发"), results);
    }

    // ---- ZhaoPinDialog ----

    @Test
    public void zhaopinChoiceReportsAnotherRowAndCloses() {
        List<FabuApi.Data.DataBean> jobs = new ArrayList<>();
        // Two job types; the second has id 8, so picking position 1 must report 1/8/兼职.
        jobs.add(json("{\"id\":\"7\",\"title\":\"全职\"}", FabuApi.Data.DataBean.class));
        jobs.add(json("{\"id\":\"8\",\"title\":\"兼职\"}", FabuApi.Data.DataBean.class));
        ZhaoPinDialog dialog = new ZhaoPinDialog(activity, jobs);
        dialog.setOnZhaopinListener((position, id, name) -> results.add(position + "/" + id + "/" + name));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        assertTrue(ticked(row(list, 0)));
        assertFalse(ticked(row(list, 1)));

        // Same rule as the class dialog: the ticked row does nothing, another row reports and
        // closes.
        click(row(list, 0));
        assertTrue(dialog.isShowing());
        click(row(list, 1));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("1/8/兼职"), results);
    }

    // ---- StoreClassDialog: a tab of first-level types over a grid of its second-level ones ----

    private static List<StoreCreatApi.Data.DataBean.TypelistBean> storeTypes() {
        // Two first-level types, the first holding two second-level entries (11 and 12) and the
        // second holding one (21); the grid shows the entries of the shown tab.
        List<StoreCreatApi.Data.DataBean.TypelistBean> types = new ArrayList<>();
        types.add(json("{\"id\":\"1\",\"title\":\"美发\",\"classify\":[{\"id\":\"11\",\"title\":\"烫发\"},{\"id\":\"12\",\"title\":\"染发\"}]}",
                StoreCreatApi.Data.DataBean.TypelistBean.class));
        types.add(json("{\"id\":\"2\",\"title\":\"美甲\",\"classify\":[{\"id\":\"21\",\"title\":\"光疗\"}]}",
                StoreCreatApi.Data.DataBean.TypelistBean.class));
        return types;
    }

    @Test
    public void storeClassSummarisesCheckedItemsOfTheShownTab() {
        StoreClassDialog dialog = new StoreClassDialog(activity, storeTypes());
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        RecyclerView grid = dialog.findViewById(R.id.rv);
        // The first tab is shown at the start, and its title appears wrapped in doubled quote
        // marks on each side.
        assertEquals("\"\"美发\"\"", text(root, R.id.one_class_tv));

        // Checking both grid entries lists each one quoted the same way with one space on each
        // side, in grid order; unchecking the first entry removes only its own part.
        click(row(grid, 0));
        click(row(grid, 1));
        assertEquals(" \"\"烫发\"\"  \"\"染发\"\" ", text(root, R.id.two_class_tv));
        click(row(grid, 0));
        assertEquals(" \"\"染发\"\" ", text(root, R.id.two_class_tv));
    }

    @Test
    public void storeClassTabSwitchClearsChecksAndSureReportsTheTab() {
        List<StoreCreatApi.Data.DataBean.TypelistBean> types = storeTypes();
        StoreClassDialog dialog = new StoreClassDialog(activity, types);
        dialog.setOnZhaopinListener((position, id, title) -> results.add(position + "/" + id + "/" + title));
        dialog.show();
        View root = dialog.getWindow().getDecorView();
        RecyclerView grid = dialog.findViewById(R.id.rv);
        // Checks an entry of the first tab so that the tab switch below has a check to clear.
        click(row(grid, 0));

        // The second tab is found by its title text under the indicator view.
        View tab = withText(root.findViewById(R.id.magicIndicator), "美甲");
        assertNotNull(tab);
        click(tab);
        assertEquals("\"\"美甲\"\"", text(root, R.id.one_class_tv));
        assertEquals("光疗", text(row(grid, 0), R.id.item_two_class_tv));
        // Switching tabs clears the check on the first tab's entry in the bean itself and empties
        // the summary.
        assertFalse(types.get(0).getClassify().get(0).check);
        assertEquals("", text(root, R.id.two_class_tv));

        // Sure reports the shown tab, position 1 with id 2 and title 美甲, even with no grid entry
        // checked, and then closes.
        click(root, R.id.sure_tv);
        assertEquals(List.of("1/2/美甲"), results);
        assertFalse(dialog.isShowing());
    }
}
