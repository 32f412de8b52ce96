/*
 * Drives the flash-sale screen from the home page and checks what it lists for each class and time
 * slot. openTabs taps the first tile of the home header's tile list and waits for the two-tab
 * pager. classPage selects a tab and waits until that page has goods. goods and slots read the
 * page's adapter data and its slot title views. at pins GoodsEndpoints.clock to a whole hour
 * today, which decides which slot is running; GoodsTest's @After puts the system clock back after
 * every test.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.LimitClassListApi;
import com.lc.dianshang.myb.fragment.HomeFeedTest;
import com.lc.dianshang.myb.standin.GoodsEndpoints;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import org.junit.Test;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Flash sales by class and time slot, from the home page's flash-sale tiles. */
public class FlashSaleTest extends GoodsTest {

    /** Taps the home flash-sale tile 今日秒杀 and returns its screen, once its class tabs are there. */
    static QMUIViewPager openTabs(ACT_Main main) {
        RecyclerView tiles = MenuTest.header(HomeFeedTest.home(main)).findViewById(R.id.rv2);
        // Row 0 is tapped only once the tile list holds exactly three tiles, so the tap lands on a
        // bound row.
        waitUntil(() -> tiles.getAdapter().getItemCount() == 3);
        click(MenuTest.row(tiles, 0));
        QMUIViewPager pager = waitForPage(main, FRT_TAB_flash_sale.class).getView().findViewById(R.id.viewPager);
        // The adapter is set after the tab data arrives, so both the null check and the count of
        // two class tabs are needed before any page is read.
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        return pager;
    }

    /** The page of a class tab, once its goods are there. */
    static FRT_flash_sale classPage(QMUIViewPager pager, int tab) {
        // Selecting the tab without smooth scrolling lets the page be created and laid out at
        // once.
        pager.setCurrentItem(tab, false);
        FRT_flash_sale page = MenuTest.page(pager, tab);
        // The view is checked first because goods() calls getView() on the page.
        waitUntil(() -> page.getView() != null && !goods(page).isEmpty());
        return page;
    }

    /** Opens the product of a row of the flash-sale class tab. */
    static FRT_det openFlash(ACT_Main main, int tab, int row) {
        click(MenuTest.row(classPage(openTabs(main), tab).getView().findViewById(R.id.rv), row));
        return waitForPage(main, FRT_det.class);
    }

    @SuppressWarnings("unchecked")
    static List<String> goods(FRT_flash_sale page) {
        List<String> ids = new ArrayList<>();
        RecyclerView rv = page.getView().findViewById(R.id.rv);
        for (LimitClassListApi.Data.DataBean.LimitgoodsBean.DataBeanX g
                : ((BaseQuickAdapter<LimitClassListApi.Data.DataBean.LimitgoodsBean.DataBeanX, ?>) rv.getAdapter()).getData()) {
            ids.add(g.getGoods_id());
        }
        return ids;
    }

    /** The slot titles of the page (time and state views inside each). */
    static List<View> slotTitles(FRT_flash_sale page) {
        List<View> found = new ArrayList<>();
        collect(page.getView().findViewById(R.id.magic), found);
        return found;
    }

    /**
     * Depth-first walk that skips any subtree without a flash_time_tv, since findViewById also
     * searches descendants. Each time view adds its grandparent, the title holding both time and
     * state, in child order; index 3 is therefore the fourth slot, 16:00.
     */
    private static void collect(View v, List<View> found) {
        if (v.findViewById(R.id.flash_time_tv) == null) {
            return;
        }
        if (v.getId() == R.id.flash_time_tv) {
            found.add((View) v.getParent().getParent());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    /**
     * Each entry is the time and state joined by a space, for example "12:00 正在抢购".
     */
    static List<String> slots(FRT_flash_sale page) {
        List<String> slots = new ArrayList<>();
        for (View t : slotTitles(page)) {
            slots.add(text(t, R.id.flash_time_tv) + " " + text(t, R.id.flash_text_tv));
        }
        return slots;
    }

    static void at(int hour) {
        ZoneId zone = ZoneId.systemDefault();
        // at(13) gives 13:00 today in the default zone, which falls inside the 12:00 slot. 00:00
        // and 08:00 have ended, and 16:00 and 20:00 have yet to start.
        GoodsEndpoints.clock = Clock.fixed(LocalDate.now().atTime(hour, 0).atZone(zone).toInstant(), zone);
    }

    @Test
    public void anotherSlotLoadsMoreAfterTheLastPageOfTheFirst() {
        // The lock on server.data keeps the server from reading the array while it is changed.
        // Slot ids "3" and "4" put the four added goods into both the 12:00 and the 16:00 lists of
        // class 61.
        synchronized (server.data) { // 6 goods of 护肤 in the slots of 12:00 and 16:00: 2 pages each
            for (String id : new String[]{"1005", "1006", "1007", "1016"}) {
                server.data.getAsJsonArray("flash_goods").add(JsonParser.parseString("{\"goods_id\": \"" + id
                        + "\", \"classid\": \"61\", \"slots\": [\"3\", \"4\"], \"limit\": \"9.90\", \"number\": 10, \"purchase_number\": 1}"));
            }
        }
        at(13);
        FRT_flash_sale skin = classPage(openTabs(launchAs(null)), 0);
        RecyclerView rv = skin.getView().findViewById(R.id.rv);
        // Scrolling to the end loads the next page; six goods means both pages of 12:00 are in.
        rv.scrollBy(0, 100000);
        waitUntil(() -> goods(skin).size() == 6);
        rv.scrollBy(0, 100000); // the last page of 12:00: no more
        // Tapping 16:00 replaces the list with that slot's first page of four goods. The test then
        // checks that the finished state left by 12:00 does not stop that slot from loading more.
        click(slotTitles(skin).get(3));
        waitUntil(() -> goods(skin).equals(List.of("1010", "1011", "1005", "1006")));
        // Scrolling up and back down reaches the end again and triggers load-more.
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        waitUntil(() -> goods(skin).equals(List.of("1010", "1011", "1005", "1006", "1007", "1016")));
    }

    @Test
    public void eachClassListsTheGoodsOfTheRunningSlotAndOthersOnATap() {
        at(13);
        ACT_Main main = launchAs(null);
        QMUIViewPager pager = openTabs(main);
        FRT_flash_sale skin = classPage(pager, 0);
        // These states follow from at(13) above.
        assertEquals(List.of("00:00 已结束", "08:00 已结束", "12:00 正在抢购", "16:00 即将开始", "20:00 即将开始"), slots(skin));
        // the first tab lists its own class only (护肤), in the running slot
        assertEquals(List.of("1010", "1012"), goods(skin));
        RecyclerView rv = skin.getView().findViewById(R.id.rv);
        View row = MenuTest.row(rv, 1);
        assertEquals(List.of("氨基酸洁面乳", "35.00", "¥49.00", "已抢40件", "马上抢"), List.of(text(row, R.id.item_flash_name_tv),
                text(row, R.id.item_flash_money_tv), text(row, R.id.item_flash_price_tv), text(row, R.id.item_flash_num_tv),
                text(row, R.id.item_flash_sale_tv)));

        // the second class
        assertEquals(List.of("1013", "1017"), goods(classPage(pager, 1)));

        // a later slot of the first: its goods, not on sale yet
        pager.setCurrentItem(0, false);
        click(slotTitles(skin).get(3));
        // Without seeded goods, class 61 has only 1010 and 1011 in 16:00.
        waitUntil(() -> goods(skin).equals(List.of("1010", "1011")));
        assertEquals("即将开抢", text(MenuTest.row(rv, 1), R.id.item_flash_sale_tv));
        click(MenuTest.row(rv, 1));
        FRT_det det = waitForPage(main, FRT_det.class);
        // The product page receives the goods id and "4", the slot id of the tapped 16:00 title.
        assertEquals(List.of("1011", "4"), MenuTest.args(det, "id", "timeid"));
    }
}
