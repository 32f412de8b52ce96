/*
 * Covers the 附近 live list as seen after a fresh launch. It checks where a room started on another
 * phone sits beside the replays, filtering by scope and by category tag, the search page, and the
 * 找品牌 and 发布 entries, whose targets depend on who is logged in. Each test reaches the list through
 * near from LiveTest and reads it through rooms, titles and row, waiting on adapter data because
 * every list fills from asynchronous requests.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_zhibo;
import com.lc.dianshang.myb.fragment.business.UploadVIdeoFragment;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_apply;
import com.lc.dianshang.myb.fragment.home.FRT_TAB_factory_saler;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse the live rooms, search them, publish a video, 找品牌. */
public class LiveListTest extends LiveTest {

    @Test
    public void aRoomStartedOnAnotherPhoneIsListedFirstAsLiveBesideTheReplays() {
        // Starts the room on the server before the app launches, so the list's first load can
        // already include it.
        new Phone("103", "优选店长").goLive("面膜试用直播");
        // Grants the permissions and sets the myb.location property, which clearLocation removes
        // again after each test.
        phoneReady();
        FRT_zhibo_list list = near(launch());
        // the list came before the position: pulled down, it keeps the rooms of this province
        ((SmartRefreshLayout) list.getView().findViewById(R.id.pull)).autoRefresh();
        // Waits until the refreshed list has dropped 石家庄护肤直播, the room that the province filter
        // leaves out.
        waitUntil(() -> !titles(list).contains("石家庄护肤直播"));

        // The new room heads the list with type 2 and 0人 viewers, since no viewer entered it; the
        // replay 发型改造回看 keeps type 3.
        assertEquals("面膜试用直播", titles(list).get(0));
        assertEquals(2, rooms(list).get(0).type);
        assertEquals("美业优选耗材店", text(row(list, 0), R.id.name_tv));
        assertEquals("0人", text(row(list, 0), R.id.num_tv));
        assertEquals(3, rooms(list).get(titles(list).indexOf("发型改造回看")).type);
        RecyclerView scopes = list.getView().findViewById(R.id.magic);
        // Picking the second scope in the magic bar widens the list again, so the room that was
        // filtered out comes back.
        click(scopes.findViewHolderForAdapterPosition(1).itemView);
        waitUntil(() -> titles(list).contains("石家庄护肤直播"));
    }

    @Test
    public void aCategoryTagKeepsItsRooms() {
        FRT_zhibo_list list = near(launch());
        RecyclerView tags = list.getView().findViewById(R.id.rv1);
        // Waits for the four tags to be laid out; 全部 is at index 0 and 美发 at index 2.
        waitUntil(() -> tags.getChildCount() == 4);
        assertEquals("全部", text(tags.getChildAt(0), R.id.tv));
        assertEquals("美发", text(tags.getChildAt(2), R.id.tv));

        // Tapping 美发 narrows the rooms to the single replay 发型改造回看.
        click(tags.getChildAt(2));
        waitUntil(() -> titles(list).equals(List.of("发型改造回看")));
    }

    @Test
    public void theSearchBarOpensASearchPageWhoseKeywordFiltersTheRooms() {
        ACT_Main main = launch();
        FRT_zhibo_list tab = near(main);
        // The search bar belongs to the parent FRT_zhibo, not to the list page, so it is reached
        // through getParentFragment.
        FRT_zhibo zhibo = (FRT_zhibo) tab.getParentFragment();
        click(zhibo.getView().findViewById(R.id.ll_input));

        FRT_zhibo search = waitForPage(main, FRT_zhibo.class);
        // The search page hosts a single FRT_zhibo_list as its child; it is read only once it is
        // attached.
        waitUntil(() -> search.getChildFragmentManager().getFragments().size() == 1);
        FRT_zhibo_list found = (FRT_zhibo_list) search.getChildFragmentManager().getFragments().get(0);
        EditText keyword = search.getView().findViewById(R.id.title_ed);
        assertTrue(keyword.isShown());
        // the page's own first load (no keyword) answers first
        waitUntil(() -> !titles(found).isEmpty());
        keyword.setText("回看");
        // Firing IME_ACTION_SEARCH on the field runs the search as the keyboard's search key
        // would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> titles(found).equals(List.of("发型改造回看")));

        // Back leaves the search page and returns to the main frame.
        click(search.getView().findViewById(R.id.iv_back));
        waitForPage(main, com.lc.dianshang.myb.base.FRT_Main.class);
    }

    @Test
    public void findBrandsNeedsALoginAndTheVideoRight() {
        ACT_Main main = launch();
        FRT_zhibo_list list = near(main);
        // While logged out, 找品牌 opens the login page first.
        click(list.getView().findViewById(R.id.tv_yugao));
        waitForPage(main, FRT_login.class);
        main.onBackPressed();

        // Once this member is logged in, 找品牌 leads to the store application instead of the brands.
        logIn(main, "13800000001", "123456");
        // logging in shows 我的, three buttons away: the live page makes its view again
        list = near(main);
        click(list.getView().findViewById(R.id.tv_yugao));
        waitForPage(main, FRT_store_apply.class);
    }

    @Test
    public void findBrandsOpensTheBrandsAndPublishOpensTheVideoFormForAnOwnerWithTheVideoRight() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        FRT_zhibo_list list = near(main);
        click(list.getView().findViewById(R.id.tv_yugao));
        FRT_TAB_factory_saler brands = waitForPage(main, FRT_TAB_factory_saler.class);
        // The brands page is the factory/saler tab, opened with 找品牌 as its title argument.
        assertEquals("找品牌", brands.getArguments().getString("title"));
        main.onBackPressed();

        // 发布, shown to a shop owner in the top bar
        View publish = ((FRT_zhibo) near(main).getParentFragment()).getView().findViewById(R.id.bt_fabu);
        // isShown needs the button and each of its parents to be visible, so the wait covers the
        // whole top bar as well.
        waitUntil(publish::isShown);
        click(publish);
        waitForPage(main, UploadVIdeoFragment.class);
    }
}
