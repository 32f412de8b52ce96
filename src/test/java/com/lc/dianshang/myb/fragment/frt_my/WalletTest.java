/*
 * Drives the me page's wallet and coin screens under Robolectric against the test server. Each
 * page's balance header and record titles are read from its list adapter after a member logs in.
 * The wallet list is scrolled to its end to load a fifth record, and a member with no records gets
 * only the empty view.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.MyWalletApi;
import com.lc.dianshang.myb.fragment.FRT_my;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;

/** Red-packet wallet, coins: balance and records page by page. */
public class WalletTest extends MeTabTest {

    /**
     * Reads the titles of the records the list's adapter holds, not the rows laid out on screen;
     * the coin test reads its page through the same record type.
     */
    @SuppressWarnings("unchecked")
    private static List<String> titles(View page) {
        RecyclerView rv = page.findViewById(R.id.rv);
        return ((BaseQuickAdapter<MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean, ?>) rv.getAdapter()).getData().stream()
                .map(MyWalletApi.Data.DataBeanXX.DataBeanX.DataBean::getTitle).collect(Collectors.toList());
    }

    @Test
    public void walletShowsTheBalanceAndRecordsNewestFirstThenLoadsMore() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        View page = open(main, my.getView().findViewById(R.id.wallet_ll), FRT_wallet.class).getView();
        waitUntil(() -> titles(page).size() == 4);
        assertEquals("15.50", text(page, R.id.header_wallet_money_tv));
        assertEquals(List.of("活动奖励", "直播间红包", "购物抵扣", "邀请好友奖励"), titles(page));
        // scrolling to the end asks for the next page
        RecyclerView rv = page.findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() > 0);
        // the page asks for page 1 twice (iniRv and autoRefresh): the second answer comes first
        Object first = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // The wait compares list objects by identity, because a page-1 answer that replaces the
        // data puts in a new list. If none comes within 3 seconds, the test scrolls anyway.
        long until = System.currentTimeMillis() + 3000;
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData() != first || System.currentTimeMillis() > until);
        // A scroll far past the end reaches the last row, which makes the list ask for page 2
        // holding one more record.
        rv.scrollBy(0, 100000);
        waitUntil(() -> titles(page).size() == 5);
        assertEquals("签到红包", titles(page).get(4));
    }

    @Test
    public void coinsShowTheirOwnBalanceAndRecords() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000001", "小美");
        View page = open(main, my.getView().findViewById(R.id.coin_ll), FRT_coin.class).getView();
        waitUntil(() -> titles(page).size() == 2);
        assertEquals("120", text(page, R.id.header_coin_money_tv));
        assertEquals(List.of("评价奖励", "注册赠送美币"), titles(page));
    }

    @Test
    public void aMemberWithoutRecordsSeesTheEmptyView() {
        ACT_Main main = launch();
        FRT_my my = loggedIn(main, "13800000002", "阿丽");
        View page = open(main, my.getView().findViewById(R.id.wallet_ll), FRT_wallet.class).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // An item count of 1 with no data means the adapter shows only its empty view, since
        // BaseQuickAdapter counts that view as one item.
        waitUntil(() -> rv.getAdapter().getItemCount() == 1 && titles(page).isEmpty());
        assertEquals("0.00", text(page, R.id.header_wallet_money_tv));
    }
}
