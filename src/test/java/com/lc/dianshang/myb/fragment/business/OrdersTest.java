/*
 * The tests drive the shop order manager. Each one opens order tabs in its ViewPager, acts on an
 * order card or its detail page, and checks both the cards and the stored order record. The
 * manager field holds the manager page once it is open, so tab can be called again in the same
 * test without reopening it. list finds a tab's OrderListFragment by mapping the fragment's
 * arguments back to a tab index, and cards counts the adapter's data. shows searches a view tree,
 * RecyclerView rows included, for a text. Shop 103's orders are shipped, while shop 101's are
 * confirmed as consumed.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.fragment.frt_my.FRT_order_logistics;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Orders by tab, search, consumption, shipping, logistics, detail, refund. */
public class OrdersTest extends BizTest {

    /**
     * Null until tab first opens the page. JUnit makes a new instance for each test method, so
     * every test starts with null.
     */
    private ShopOrderManagerFragment manager;

    /** The order list of tab i, once it has n cards. */
    private RecyclerView tab(String uid, int i, int n) {
        // uid is used only on this first call. Later calls reuse the open page.
        if (manager == null) {
            click(backOffice(uid).getView().findViewById(R.id.ll_order));
            manager = page(ShopOrderManagerFragment.class);
        }
        ViewPager pager = manager.getView().findViewById(R.id.viewPager);
        pager.setCurrentItem(i, false);
        // a page made earlier beside the shown one keeps its list until pulled down
        waitUntil(() -> list(i) != null);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) list(i).getParent()).findViewById(R.id.pull)).autoRefresh();
        // Waits for exactly n cards and a laid-out first row.
        waitUntil(() -> list(i) != null && cards(list(i)) == n && row(list(i), 0) != null);
        // the page's earlier requests answer before the test acts, so none lands after an action's reload
        waitForAnswers();
        // The list is looked up again rather than kept, since the tab's fragment view can be
        // rebuilt.
        return list(i);
    }

    private RecyclerView list(int i) {
        // Only fragments with a view are searched. The result is null until the tab's page has
        // been built.
        for (Fragment f : manager.getChildFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getView() != null
                    && String.valueOf(i).equals(String.valueOf(indexOf((OrderListFragment) f)))) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        return null;
    }

    private int indexOf(OrderListFragment f) {
        // The arrays list param2 status values in tab order. A param1 of "1" selects the service
        // array and anything else the ids array. For example, type "1" with status "3" gives index
        // 3, and a status not in the array gives -1, which matches no tab.
        String[] ids = {"all", "0", "1", "2", "4", "5", "6"};
        String status = f.getArguments().getString("param2");
        String type = f.getArguments().getString("param1");
        String[] service = {"all", "0", "1", "3", "6"};
        return java.util.Arrays.asList("1".equals(type) ? service : ids).indexOf(status);
    }

    private static int cards(RecyclerView rv) {
        // Counts the adapter's data list, not the rows laid out on screen.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    /** Whether a text view under root (list rows included) shows the text. */
    private static boolean shows(View root, String text) {
        // A RecyclerView's rows are reached only through row(rv, i), and rows not laid out are
        // skipped. The ViewGroup branch below excludes RecyclerView so rows are not walked twice.
        if (root instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) root;
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                if (row(rv, i) != null && shows(row(rv, i), text)) {
                    return true;
                }
            }
        }
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof android.view.ViewGroup && !(root instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The goods line j of card i. */
    private static View line(RecyclerView rv, int i, int j) {
        // Each card holds an inner recyclerView of goods lines, and j indexes into it.
        return row(row(rv, i).findViewById(R.id.recyclerView), j);
    }

    @Test
    public void aShippedOrderMovesToAwaitingReceipt() {
        RecyclerView toShip = tab("103", 2, 1); // 待发货
        View card = row(toShip, 0);
        assertEquals("待发货", text(card, R.id.tv_status));
        assertEquals("147.90", text(card, R.id.tv_pay_money));
        // The goods line starts with the order number, buyer nickname and payment method on
        // separate lines.
        assertTrue(text(line(toShip, 0, 0), R.id.tv_info).startsWith("订单号：S202403060001\n买家昵称：小美\n支付方式：支付宝"));
        click(card.findViewById(R.id.button));
        View dialog = window(R.id.tv_name);
        // Submitting before a courier is chosen is refused.
        click(dialog.findViewById(R.id.bt_ok));
        waitForToast("请选择快递公司");
        click(dialog.findViewById(R.id.tv_name));
        View couriers = window(R.id.recyclerView);
        // The courier list's second entry becomes the dialog's courier name.
        click(row(couriers.findViewById(R.id.recyclerView), 1));
        waitUntil(() -> "中通快递".equals(text(dialog, R.id.tv_name)));
        // The spaces around the number are dropped, so ZT1000 is what gets stored.
        type(dialog, R.id.et_num, " ZT1000 ");
        click(dialog.findViewById(R.id.bt_ok));
        waitForToast("发货成功");
        waitUntil(() -> cards(toShip) == 0);
        // Shipping sets order 5005 to status 2.
        assertEquals("2", find("orders", "id", "5005").get("status").getAsString());
        assertEquals("ZT1000", find("orders", "id", "5005").get("express_number").getAsString());

        RecyclerView toReceive = tab("103", 3, 2); // 待收货
        // the newest first: 5006, then the order just shipped
        assertEquals("待收货", text(row(toReceive, 1), R.id.tv_status));
        assertEquals("查看物流", text(row(toReceive, 1), R.id.button));
        // The shipped order's button opens the logistics page. The wait ends when that page shows
        // the courier and the number joined by a space.
        click(row(toReceive, 1).findViewById(R.id.button));
        FRT_order_logistics logistics = page(FRT_order_logistics.class);
        waitUntil(() -> shows(logistics.getView(), "中通快递 ZT1000"));
    }

    @Test
    public void confirmingConsumptionMovesTheMoneyToAvailable() {
        // For shop 101's lists, index 2 maps to status "1" in the service array.
        RecyclerView toUse = tab("101", 2, 1); // 待消费
        assertEquals("确认消费", text(row(toUse, 0), R.id.button));
        click(row(toUse, 0).findViewById(R.id.button));
        waitForToast("确认消费成功");
        waitUntil(() -> cards(toUse) == 0);
        // Index 3 maps to service status "3", the value order 5001 is then stored with.
        RecyclerView used = tab("101", 3, 2); // 已消费
        assertEquals("已消费", text(row(used, 0), R.id.tv_status));
        assertEquals("3", find("orders", "id", "5001").get("status").getAsString());
    }

    @Test
    public void searchFindsOrdersByGoodsOrBuyer() {
        // Index 0 is the all tab, which holds four cards. This call also sets manager before the
        // search button is used.
        tab("103", 0, 4);
        click(manager.getView().findViewById(R.id.bt_search));
        SearchOrderListFragment search = page(SearchOrderListFragment.class);
        RecyclerView rv = search.getView().findViewById(R.id.rv);
        type(search.getView(), R.id.et_search, "修护");
        // Typing alone runs the search; no button is clicked. A goods word and the buyer's
        // nickname each match two orders.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && row(rv, 0) != null);
        assertEquals("申请退款", text(row(rv, 0), R.id.tv_status));
        type(search.getView(), R.id.et_search, "小美");
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && "已完结".equals(text(row(rv, 0), R.id.tv_status)));
    }

    @Test
    public void detailShowsTheOrderAndARefundAgreedChangesIt() {
        // Index 6 maps to status "6" in the ids array, which holds one refund card. Its button
        // opens the detail page instead of agreeing at once.
        RecyclerView refunds = tab("103", 6, 1); // 退款中
        assertEquals("同意退款", text(row(refunds, 0), R.id.button));
        click(row(refunds, 0).findViewById(R.id.button));
        StoreOrderDetailFragment detail = page(StoreOrderDetailFragment.class);
        RecyclerView rv = detail.getView().findViewById(R.id.recyclerView);
        // The four rows are the header, two goods lines and the footer.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4);
        View header = row(rv, 0);
        assertEquals("申请退款", text(header, R.id.header_type_tv));
        assertEquals("阿丽", text(header, R.id.header_order_det_name_tv));
        assertEquals("山西省太原市迎泽区迎泽大街8号", text(header, R.id.header_order_det_address_tv));
        // Only the first goods line offers the do_tv action.
        assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.do_tv).getVisibility());
        assertEquals(View.GONE, row(rv, 2).findViewById(R.id.do_tv).getVisibility());
        View footer = row(rv, 3);
        assertEquals("¥177.90", text(footer, R.id.tv_all));
        assertTrue(text(footer, R.id.footer_info_tv).startsWith("订单编号：S202403090001\n订单类型：商品订单"));

        // Agreeing from the detail page changes the header and hides the action, and order 5008 is
        // stored with status 10.
        click(row(rv, 1).findViewById(R.id.do_tv));
        waitForToast("已同意退款");
        waitUntil(() -> "退货/退款成功".equals(text(row(rv, 0), R.id.header_type_tv)));
        assertEquals(View.GONE, row(rv, 1).findViewById(R.id.do_tv).getVisibility());
        assertEquals("10", find("orders", "id", "5008").get("status").getAsString());
    }
}
