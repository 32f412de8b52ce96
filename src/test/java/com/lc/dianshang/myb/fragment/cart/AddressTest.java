/*
 * Tests the address list that opens from the confirm-order header. The first test adds an address,
 * checking each required field on the way; the new address becomes the default and its detail ends
 * up in the placed order. The second test edits one address through the row's swipe menu to make
 * it the default, then deletes it, and checks which address holds the default status. The static
 * helpers read and write the `addresses` array of the shared `server.data` JSON while holding its
 * lock. `address` and `noAddresses` are also used by the checkout tests to seed a member's
 * addresses.
 */
package com.lc.dianshang.myb.fragment.cart;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.frt_cart.FRT_confirm_order;
import com.lc.dianshang.myb.fragment.frt_my.FRT_address;
import com.lc.dianshang.myb.fragment.frt_my.FRT_new_addr;
import com.lc.dianshang.myb.fragment.frt_my.FRT_update_addr;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.cart.CartTest.cart;
import static com.lc.dianshang.myb.fragment.cart.CartTest.find;
import static com.lc.dianshang.myb.fragment.cart.CartTest.row;
import static com.lc.dianshang.myb.fragment.cart.CheckoutTest.checkOut;
import static com.lc.dianshang.myb.fragment.cart.CheckoutTest.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** List, choose and delete addresses, add one, edit one (from checkout's address header). */
@Config(qualifiers = "w360dp-h1400dp")
public class AddressTest extends AppTest {

    /** The member's stored addresses. */
    static List<JsonObject> addresses(String member) {
        // The scan holds the `server.data` lock, so other code locking the same object cannot
        // change the array in the middle of the loop.
        synchronized (server.data) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : server.data.getAsJsonArray("addresses")) {
                // `member_id` is compared as a string, which is the form `address` stores it in.
                if (e.getAsJsonObject().get("member_id").getAsString().equals(member)) {
                    found.add(e.getAsJsonObject());
                }
            }
            // The list holds the stored objects themselves, so later reads through them show
            // server-side changes, and `noAddresses` can remove them.
            return found;
        }
    }

    /** Opens the address list from the confirm page's header. */
    static FRT_address openAddresses(FRT_confirm_order confirm) {
        // Tapping the `qmll` header opens the list, and this helper returns the list page once it
        // has been shown.
        click(confirm.getView().findViewById(R.id.qmll));
        return waitForPage((ACT_Main) confirm.getActivity(), FRT_address.class);
    }

    /**
     * The text is set with `setText`, which runs the field's text watchers but sends no key
     * events.
     */
    static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    @Test
    public void aNewAddressIsCheckedSavedAndChosenForTheOrder() {
        // Member 2 starts with no addresses, so the confirm header shows its placeholder, and
        // submitting is refused with the same text.
        noAddresses("2");
        cart("2", "1016", 1);
        FRT_confirm_order confirm = checkOut("13800000002", "柳巷美妆集合店");
        ACT_Main main = (ACT_Main) confirm.getActivity();
        assertEquals("请添加收货地址", text(confirm.getView(), R.id.header_order_det_address_tv));
        click(confirm.getView().findViewById(R.id.confirm_sure_tv));
        waitForToast("请添加收货地址");

        FRT_address list = openAddresses(confirm);
        // A visible `empty_rl` means the list has finished loading and is empty, which only then
        // makes the add button's result meaningful.
        waitUntil(() -> list.getView().findViewById(R.id.empty_rl).getVisibility() == View.VISIBLE);
        click(list.getView().findViewById(R.id.addr_new_tv));
        FRT_new_addr form = waitForPage(main, FRT_new_addr.class);
        View page = form.getView();
        type(page, R.id.addr_new_name_tv, "阿丽");
        // The checks run in order: with only a name filled in, the phone check fails first; with
        // the phone added, the region check fails next.
        click(page.findViewById(R.id.sure_tv));
        waitForToast("请输入收件人手机号码");
        type(page, R.id.addr_new_tel_tv, "13800000002");
        click(page.findViewById(R.id.sure_tv));
        waitForToast("请选择所在地区");
        // the region picker opens on 山西省 太原市 小店区
        click(page.findViewById(R.id.addr_new_addr_tv));
        // The region picker is a `PopupWindow`, so it is taken from the application shadow as the
        // latest popup.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The id -1 matches any text view; tapping "确定" keeps the picker's starting choice.
        click(find(picker.getContentView(), -1, "确定"));
        assertEquals("山西省太原市小店区", text(page, R.id.addr_new_addr_tv));
        type(page, R.id.addr_new_del_tv, "长风街8号");
        click(page.findViewById(R.id.sure_tv));
        waitForToast("添加成功");

        // back on the list: the first address is the default; choosing it fills the order's header
        FRT_address back = waitForPage(main, FRT_address.class);
        waitUntil(() -> find(back.getView(), R.id.header_order_det_name_tv, "阿丽") != null);
        // Two levels above the name view is the row layout, and its `def_addr_tv` marks the
        // default address.
        View rowView = row(back.getView(), R.id.header_order_det_name_tv, "阿丽", 2);
        assertEquals(View.VISIBLE, rowView.findViewById(R.id.def_addr_tv).getVisibility());
        // The stored `area_id` joins the province, city and district codes with commas; this
        // member now has exactly one address, at index 0.
        assertEquals("14,1401,140105", addresses("2").get(0).get("area_id").getAsString());
        // The tap goes to the RecyclerView item that holds the row, because the item view is what
        // handles the click.
        click(((RecyclerView) back.getView().findViewById(R.id.rv)).findContainingItemView(rowView));
        FRT_confirm_order again = waitForPage(main, FRT_confirm_order.class);
        assertEquals("阿丽", text(again.getView(), R.id.header_order_det_name_tv));
        assertEquals("山西省太原市小店区长风街8号", text(again.getView(), R.id.header_order_det_address_tv));
        // The order count is read before submitting, so the new order sits at index `before` of
        // the member's list.
        int before = orders("2").size();
        click(again.getView().findViewById(R.id.confirm_sure_tv));
        waitUntil(() -> orders("2").size() == before + 1);
        // The order stores only the street detail in `address_site`, without the region part.
        assertEquals("长风街8号", orders("2").get(before).get("address_site").getAsString());
    }

    /** Adds an address for the member as the server stores one; returns its id. */
    static int address(String member, String name, int status) {
        synchronized (server.data) {
            int id = 800 + server.data.getAsJsonArray("addresses").size();
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("member_id", member);
            a.addProperty("name", name);
            a.addProperty("phone", "13900000000");
            a.addProperty("area_id", "14,1401,140106");
            a.addProperty("area_info", "山西省太原市迎泽区");
            a.addProperty("address", "解放路1号");
            a.addProperty("code", "");
            a.addProperty("status", status);
            server.data.getAsJsonArray("addresses").add(a);
            return id;
        }
    }

    /** Taps item i of the row's swipe menu (0 delete, 1 edit). */
    static void swipeMenu(FRT_address list, String name, int item) {
        // The row is found by its name view and then widened to the RecyclerView item that
        // contains it. Its `swipe_right` group holds the menu children in the order delete, edit.
        // The child is clicked directly, without a swipe gesture.
        View rowView = row(list.getView(), R.id.header_order_det_name_tv, name, 2);
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        View item0 = rv.findContainingItemView(rowView);
        ViewGroup menu = item0.findViewById(R.id.swipe_right);
        click(menu.getChildAt(item));
    }

    /** Removes the member's addresses. */
    static void noAddresses(String member) {
        // `addresses` takes the same lock again inside this block, which Java allows because
        // monitors are reentrant; each entry it returns is then removed from the stored array.
        synchronized (server.data) {
            for (JsonObject a : addresses(member)) {
                server.data.getAsJsonArray("addresses").remove(a);
            }
        }
    }

    @Test
    public void editingAndDeletingAddresses() {
        noAddresses("3");
        // Home starts as the default (status 1) and the office as a plain address (status 2).
        int home = address("3", "晓晓家", 1);
        address("3", "晓晓公司", 2);
        cart("3", "1013", 1);
        FRT_confirm_order confirm = checkOut("13800000003", "日化精品馆");
        ACT_Main main = (ACT_Main) confirm.getActivity();
        FRT_address list = openAddresses(confirm);
        // The list loads asynchronously, so the test waits for the office row before using its
        // swipe menu.
        waitUntil(() -> find(list.getView(), R.id.header_order_det_name_tv, "晓晓公司") != null);

        // Menu item 1 opens the edit page, prefilled with the tapped address.
        swipeMenu(list, "晓晓公司", 1);
        FRT_update_addr edit = waitForPage(main, FRT_update_addr.class);
        assertEquals("晓晓公司", ((EditText) edit.getView().findViewById(R.id.addr_new_name_tv)).getText().toString());
        type(edit.getView(), R.id.addr_new_name_tv, "晓晓办公室");
        click(edit.getView().findViewById(R.id.addr_new_def_cb));
        click(edit.getView().findViewById(R.id.sure_tv));
        waitForToast("修改成功");
        // Index 1 is the office, because `addresses` keeps the order in which they were stored.
        assertEquals("晓晓办公室", addresses("3").get(1).get("name").getAsString());
        // made the default: the other one no longer is
        assertEquals(1, addresses("3").get(1).get("status").getAsInt());
        assertEquals(2, addresses("3").get(0).get("status").getAsInt());

        // Pressing back leaves the edit page and shows the address list again.
        edit.getActivity().onBackPressed();
        FRT_address back = waitForPage(main, FRT_address.class);
        waitUntil(() -> find(back.getView(), R.id.header_order_det_name_tv, "晓晓办公室") != null);
        // deleting the default leaves the other one as the default
        swipeMenu(back, "晓晓办公室", 0);
        waitUntil(() -> addresses("3").size() == 1 && find(back.getView(), R.id.header_order_det_name_tv, "晓晓办公室") == null);
        // The remaining address is home, checked by the id `address` returned; it has status 1
        // again.
        assertEquals(home, addresses("3").get(0).get("id").getAsInt());
        assertEquals(1, addresses("3").get(0).get("status").getAsInt());
        assertNull(find(back.getView(), R.id.header_order_det_name_tv, "晓晓办公室"));
    }
}
