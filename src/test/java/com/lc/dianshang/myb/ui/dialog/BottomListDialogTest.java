/*
 * Tests the three modes of one bottom list dialog, picked by constructor: the plain one lists
 * users with ranks, the one given an int lists products for viewers, and the one given "anchor"
 * lists products with sort and delete. Each test fills the list from users(), shows the dialog and
 * reads rows through the base row helper, which lays the list out so holders exist. Listener calls
 * are logged as text, so a single equality check pins both which methods ran and with which id.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.bean.UserBean;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** BottomListDialog: live audience ranks, viewers' product list and the anchor's product list. */
public class BottomListDialogTest extends UiTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * One listener shared by the product modes; each method logs its name, and the ones given an
     * id append it, so clicking the second row logs "product u1".
     */
    private final BottomListDialog.OnDialogProductListener listener = new BottomListDialog.OnDialogProductListener() {
        @Override
        public void onDialogProduct(String id) {
            calls.add("product " + id);
        }

        @Override
        public void onProductSort() {
            calls.add("sort");
        }

        @Override
        public void onProductDel(String id) {
            calls.add("del " + id);
        }
    };

    /**
     * Makes count users whose id is "u" plus the index and whose sort equals the index, so every
     * row's expected id and sort are known: for a count of 2, ids u0 and u1 with sorts 0 and 1.
     */
    private static List<UserBean> users(int count) {
        List<UserBean> users = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UserBean user = new UserBean();
            user.id = "u" + i;
            user.nickname = "用户" + i;
            user.title = "商品" + i;
            user.price = "9.9";
            user.sort = i;
            users.add(user);
        }
        return users;
    }

    @Test
    public void audienceRanksAreTwoDigits() {
        BottomListDialog dialog = new BottomListDialog(activity);
        dialog.setRvData(users(10));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Ranks are one-based and padded to two digits: position 0 shows 01, position 8 shows 09,
        // and position 9 shows 10 unchanged.
        assertEquals("01", text(row(list, 0), R.id.po_tv));
        assertEquals("09", text(row(list, 8), R.id.po_tv));
        assertEquals("10", text(row(list, 9), R.id.po_tv));
    }

    @Test
    public void titleClosesTheSheet() {
        BottomListDialog dialog = new BottomListDialog(activity);
        dialog.show();
        click(dialog.findViewById(R.id.title_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void viewerProductRowsAreNumberedAndReportTheirId() {
        // The int argument selects the viewer product list, whose order column counts from 1, so
        // position 1 reads 2.
        BottomListDialog dialog = new BottomListDialog(activity, 1);
        dialog.setOnDialogProductListener(listener);
        dialog.setRvData(users(2));
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        assertEquals("2", text(row(list, 1), R.id.order_tv));
        click(row(list, 1));
        assertEquals(List.of("product u1"), calls);
    }

    @Test
    public void anchorCanSortAndDeleteProducts() {
        BottomListDialog dialog = new BottomListDialog(activity, "anchor");
        dialog.setOnDialogProductListener(listener);
        dialog.setRvData(users(2));
        dialog.show();
        // The sort button is shown in this mode; the expected log has the sort click before the
        // delete of the second row.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_sort).getVisibility());
        click(dialog.findViewById(R.id.btn_sort));
        click(row((RecyclerView) dialog.findViewById(R.id.rv), 1).findViewById(R.id.iv_del));
        assertEquals(List.of("sort", "del u1"), calls);
    }

    @Test
    public void anchorSortFieldWritesTheItemAndEmptyMeansZero() {
        List<UserBean> users = users(2);
        BottomListDialog dialog = new BottomListDialog(activity, "anchor");
        dialog.setRvData(users);
        dialog.show();
        // The second row's sort field starts from that product's sort, 1.
        EditText field = row((RecyclerView) dialog.findViewById(R.id.rv), 1).findViewById(R.id.ed_sort);
        assertEquals("1", field.getText().toString());
        // Changing the text writes the number straight into the bound product; an empty text is
        // stored as 0 rather than keeping 7.
        field.setText("7");
        assertEquals(7, users.get(1).sort);
        field.setText("");
        assertEquals(0, users.get(1).sort);
    }

    @Test
    public void scrollingKeepsEachProductsSort() {
        // Forty products with sorts 0 to 39; after the scrolls below, every product's sort must
        // still equal its index, so moving rows in and out of view must not write one row's field
        // text into another product.
        List<UserBean> users = users(40);
        BottomListDialog dialog = new BottomListDialog(activity, "anchor");
        dialog.setRvData(users);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.rv);
        // Lays the list out and binds its first rows, so the scrolls below act on a list that
        // already has rows.
        row(list, 0);
        for (int i = 0; i < 60; i++) {
            list.scrollBy(0, 150);
        }
        for (int i = 0; i < users.size(); i++) {
            assertEquals(i, users.get(i).sort);
        }
    }
}
