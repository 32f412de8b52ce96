/*
 * The tests check shop 101's money pages: the funds summary, the income list with its status
 * filter, and a withdrawal from form to records. money(uid) opens the funds page from the back
 * office and waits until the total is no longer 0.00, which shows that the summary has loaded.
 * Later steps use that view or pages reached from it. The withdrawal test ends by checking that
 * the available amount has dropped to zero after going back.
 */
package com.lc.dianshang.myb.fragment.business;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Funds, income with its filter, withdraw, withdrawal records. */
public class MoneyTest extends BizTest {

    private View money(String uid) {
        Frt_Business_Home home = backOffice(uid);
        click(home.getView().findViewById(R.id.ll_money));
        View v = page(MoneyManageFragment.class).getView();
        // 0.00 counts as not yet loaded, so a shop whose total really is zero would make this wait
        // time out.
        waitUntil(() -> !"0.00".equals(text(v, R.id.tv_money)));
        return v;
    }

    @Test
    public void fundsShowTheShopsIncomeLessWithdrawals() {
        View v = money("101");
        // 298 arrived (5002), 198 pending (5001), 100 withdrawn
        assertEquals("496.00", text(v, R.id.tv_money));
        // Available is the 298 that arrived less the 100 withdrawn, which gives 198. The total of
        // 496 is 298 plus the pending 198.
        assertEquals("198.00", text(v, R.id.tv_avaiable_money));
        assertEquals("198.00", text(v, R.id.tv_uncome_money));
    }

    /**
     * Counts the adapter's items, whether or not their rows are laid out.
     */
    private static int rows(View page) {
        return ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void incomeIsFilteredByStatusAndTheFilterGoesBackToAll() {
        View money = money("101");
        click(money.findViewById(R.id.ll_detail));
        View v = page(IncomeListFragment.class).getView();
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        waitUntil(() -> rows(v) == 2);
        assertEquals("S202403020001", text(row(rv, 0), R.id.tv_order_num));
        assertEquals("已到账", text(row(rv, 0), R.id.tv_status));
        assertEquals("未到账", text(row(rv, 1), R.id.tv_status));

        click(v.findViewById(R.id.back)); // 筛选
        // The filter popup is found by the window holding its not-arrived button.
        View filter = window(R.id.bt_uncome);
        // With only the not-arrived status chosen and confirmed, one row is left: the pending
        // +198.00.
        click(filter.findViewById(R.id.bt_uncome));
        click(filter.findViewById(R.id.tv_sure));
        waitUntil(() -> rows(v) == 1 && "+198.00".equals(text(row(rv, 0), R.id.tv_money)));

        // choosing neither button again shows all of them
        click(v.findViewById(R.id.back));
        filter = window(R.id.bt_uncome);
        // The second click is on the button already chosen, so confirming sends no status and both
        // rows come back.
        click(filter.findViewById(R.id.bt_uncome));
        click(filter.findViewById(R.id.tv_sure));
        waitUntil(() -> rows(v) == 2);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndIsRefusedAboveIt() {
        View money = money("101");
        click(money.findViewById(R.id.tv_withdraw));
        View v = page(WithDrawFragment.class).getView();
        // the last account is filled in
        waitUntil(() -> "6222020200001234".equals(text(v, R.id.et_card_num)));
        assertEquals("可提现金额198.00元", text(v, R.id.tv_all_money));
        // A zero amount is refused, and so is 250, which is above the 198 available.
        type(v, R.id.et_money, "0");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("提现金额需要大于0");
        type(v, R.id.et_money, "250");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("可提现金额不足");
        // tv_all fills in the whole available amount, 198.00.
        click(v.findViewById(R.id.tv_all));
        assertEquals("198.00", text(v, R.id.et_money));
        click(v.findViewById(R.id.tv_submit));
        waitForToast("提现申请已提交");

        // the records, the newest first and under review
        View records = page(WithDrawDetailFragment.class).getView();
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        // There are two records. The new one comes first and is under review; the earlier one is
        // approved.
        waitUntil(() -> rows(records) == 2);
        assertEquals("-198.00", text(row(rv, 0), R.id.tv_money));
        assertEquals("审核中", text(row(rv, 0), R.id.tv_status));
        assertEquals("审核通过", text(row(rv, 1), R.id.tv_status));
        main.onBackPressed();
        View after = page(MoneyManageFragment.class).getView();
        // Back on the funds page, available reads 0.00 once reloaded, since 198 - 198 = 0.
        waitUntil(() -> "0.00".equals(text(after, R.id.tv_avaiable_money)));
    }
}
