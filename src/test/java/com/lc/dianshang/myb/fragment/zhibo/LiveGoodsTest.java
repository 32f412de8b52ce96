/*
 * Drives an anchor's live through its goods from start to end: a logged-in shop owner goes live
 * from the 附近 list, and a second Phone enters the room as a viewer. The test then ticks goods on
 * the add page, reorders them in the on-live sheet and deletes one. The two helpers read a
 * RecyclerView: shown waits until a position has a bound holder, and titles reads the adapter's
 * data rather than its child views. Each step waits on the page, the count label or the viewer's
 * received messages before it asserts, because every request answers asynchronously.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.bean.UserBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The goods of a live, as its anchor puts them on, sorts and removes them. */
public class LiveGoodsTest extends LiveTest {

    /**
     * Waits until the row at this adapter position has a holder, then looks it up again, because
     * the wait's lambda does not keep the value it found.
     */
    static RecyclerView.ViewHolder shown(RecyclerView rv, int position) {
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @SuppressWarnings("unchecked")
    static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // Casts the adapter to BaseQuickAdapter of UserBean to reach its data; any other adapter
        // type throws ClassCastException here.
        for (UserBean g : ((com.chad.library.adapter.base.BaseQuickAdapter<UserBean, ?>) rv.getAdapter()).getData()) {
            titles.add(g.title);
        }
        return titles;
    }

    @Test
    public void anOwnerPutsGoodsOnItsLiveSortsAndRemovesThem() {
        ACT_Main main = launch();
        logIn(main, "13800000103", "123456");
        FRT_zhibo_live live = goLive(main, near(main), "耗材上新");
        JsonObject started = GoLiveTest.newestLive();
        Phone viewer = new Phone("1", "小美");
        viewer.enter(started.get("id").getAsString(), started.get("roomnum").getAsString());

        click(live.getView().findViewById(R.id.add_product_iv));
        FRT_add_product_list add = waitForPage(main, FRT_add_product_list.class);
        RecyclerView goods = add.getView().findViewById(R.id.rv);
        // Waits for the three goods to load, so the empty-selection check below runs against a
        // filled list where nothing is ticked yet.
        waitUntil(() -> titles(goods).size() == 3);
        click(add.getView().findViewById(R.id.sure_btn));
        // With no box ticked, 确定 answers with the toast asking for at least one good.
        assertEquals("请至少选择一个商品", ShadowToast.getTextOfLatestToast());
        // Ticks rows 0 and 1, so two goods go on the live and the count label then reads "2".
        click(shown(goods, 0).itemView.findViewById(R.id.cb));
        click(shown(goods, 1).itemView.findViewById(R.id.cb));
        assertEquals(true, ((CheckBox) shown(goods, 1).itemView.findViewById(R.id.cb)).isChecked());
        click(add.getView().findViewById(R.id.sure_btn));

        waitForPage(main, FRT_zhibo_live.class);
        waitUntil(() -> text(live.getView(), R.id.product_tv).equals("2"));
        // the viewers are told the goods changed
        waitUntil(() -> viewer.customs.stream().anyMatch(c -> c.type == 400));

        click(live.getView().findViewById(R.id.product_fl));
        Dialog sheet = dialogWith(R.id.btn_sort);
        RecyclerView onLive = sheet.findViewById(R.id.rv);
        assertEquals(List.of("补水面膜10片装", "修护面膜"), titles(onLive));
        ((EditText) shown(onLive, 0).itemView.findViewById(R.id.ed_sort)).setText("9");
        click(sheet.findViewById(R.id.btn_sort));
        waitUntil(() -> titles(onLive).equals(List.of("修护面膜", "补水面膜10片装")));

        // Deletes the row that is now first (修护面膜), which drops the count label to "1" and leaves
        // only the other good in the sheet.
        click(shown(onLive, 0).itemView.findViewById(R.id.iv_del));
        waitUntil(() -> text(live.getView(), R.id.product_tv).equals("1"));
        assertEquals(List.of("补水面膜10片装"), titles(onLive));
    }
}
