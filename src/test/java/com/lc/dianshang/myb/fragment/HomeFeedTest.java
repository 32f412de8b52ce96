package com.lc.dianshang.myb.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.conn.HomeApi;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The home feed from the program's start. */
public class HomeFeedTest extends AppTest {

    /** The home page inside the main screen (shown, so that its view exists). */
    public static FRT_home home(ACT_Main main) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        // a tab two or more buttons away lets the home page's view go (logging in shows 我的):
        // its button brings it back; the pager lists pages in attach order, not button order
        if (frame.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof FRT_home && f.getView() != null)) {
            click(frame.getView().findViewById(R.id.bt_home));
        }
        waitUntil(() -> frame.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FRT_home && f.getView() != null));
        return (FRT_home) frame.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FRT_home).findFirst().get();
    }

    /** Ids of the shops in the home list. */
    @SuppressWarnings("unchecked")
    public static List<String> shopIds(FRT_home home) {
        RecyclerView rv = home.getView().findViewById(R.id.rv);
        List<String> ids = new ArrayList<>();
        for (HomeApi.Data.DataBean.ShopBean s : ((BaseQuickAdapter<HomeApi.Data.DataBean.ShopBean, ?>) rv.getAdapter()).getData()) {
            ids.add(s.getMember_id().getMember_id());
        }
        return ids;
    }

    @Test
    public void feedShowsTheNearestShopsOfTheDistrictThenLoadsMore() {
        FRT_home home = home(launch());
        waitUntil(() -> shopIds(home).size() == 4);
        // 太原市/小店区 by distance from the default position
        assertEquals(List.of("101", "102", "103", "104"), shopIds(home));

        RecyclerView rv = home.getView().findViewById(R.id.rv);
        RecyclerView.ViewHolder row = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(1));
        rv.getAdapter().bindViewHolder(row, 1);
        assertEquals("悦颜美容会所", text(row.itemView, R.id.tv_title));
        assertEquals("552.07m", text(row.itemView, R.id.tv_km));

        // scrolling to the end asks for the next page
        rv.scrollBy(0, 100000);
        waitUntil(() -> shopIds(home).size() == 5);
        assertEquals("105", shopIds(home).get(4));
    }
}
