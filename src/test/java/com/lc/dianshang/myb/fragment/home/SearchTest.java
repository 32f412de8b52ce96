package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.bean.SearchProductHistoryBean;
import com.lc.dianshang.myb.bean.SearchStoreHistoryBean;
import com.lc.dianshang.myb.bean.SearchStoreVideoBean;
import com.lc.dianshang.myb.bean.SearchStudyHistoryBean;
import com.lc.dianshang.myb.fragment.FRT_home;
import com.lc.dianshang.myb.fragment.HomeFeedTest;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The search page of the home title bar and its history, one per tab. */
public class SearchTest extends AppTest {

    /** Launches with no search history: LitePal's tables outlive a test (one database per JVM). */
    static ACT_Main start() {
        ACT_Main main = launch();
        for (Class<?> table : List.of(SearchProductHistoryBean.class, SearchStoreHistoryBean.class,
                SearchStoreVideoBean.class, SearchStudyHistoryBean.class)) {
            LitePal.deleteAll(table);
        }
        return main;
    }

    /** Taps the search box of the home title bar. */
    static FRT_search openSearch(ACT_Main main) {
        FRT_home home = HomeFeedTest.home(main);
        click(home.getView().findViewById(R.id.bt_search));
        return waitForPage(main, FRT_search.class);
    }

    /** Types a word in the page's search box and presses the keyboard's search key. */
    static void type(View page, String word) {
        EditText box = page.findViewById(R.id.title_ed);
        box.setText(word);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Taps the top bar's back button. */
    static void back(Fragment page) {
        click(page.getView().findViewById(R.id.qmui_topbar_item_left_back));
    }

    /** The first view showing this text (a tab title, a history tag...). */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The history tags shown, in order. */
    static List<String> history(FRT_search search) {
        ViewGroup tags = search.getView().findViewById(R.id.tag);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            words.add(text(tags.getChildAt(i), R.id.tag_tv));
        }
        return words;
    }

    /** Taps a history tag (the tag's root takes the click). */
    static void tapTag(FRT_search search, String word) {
        click((View) withText(search.getView().findViewById(R.id.tag), word).getParent());
    }

    /** Ids of the rows of a result list: the row's id, or a shop row's member id. */
    static List<String> ids(RecyclerView rv) {
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            JsonObject o = new Gson().toJsonTree(row).getAsJsonObject();
            ids.add((o.has("id") ? o.get("id") : o.getAsJsonObject("member_id").get("member_id")).getAsString());
        }
        return ids;
    }

    static List<String> ids(Fragment page) {
        return ids((RecyclerView) page.getView().findViewById(R.id.rv));
    }

    /** Waits until the result list shows these rows. */
    static void waitForRows(Fragment page, List<String> expected) {
        waitUntil(() -> expected.equals(ids(page)));
    }

    @Test
    public void aSearchedWordIsKeptInItsTabsHistorySearchesAgainFromThereAndIsDeletedByTheTrash() {
        ACT_Main main = start();
        FRT_search search = openSearch(main);
        click(withText(search.getView(), "商品"));
        assertEquals(List.of(), history(search));

        type(search.getView(), "精华");
        FRT_search_list results = waitForPage(main, FRT_search_list.class);
        assertEquals("商品", results.getArguments().getString("from"));
        assertEquals("精华", results.getArguments().getString("search"));
        // the goods whose titles hold the word (sorted by their shops' rating)
        waitForRows(results, List.of("1018", "1010", "1011", "1002"));

        back(results);
        assertSame(search, waitForPage(main, FRT_search.class));
        assertEquals("", text(search.getView(), R.id.title_ed));
        assertEquals(List.of("精华"), history(search));

        tapTag(search, "精华");
        FRT_search_list again = waitForPage(main, FRT_search_list.class);
        assertEquals("精华", again.getArguments().getString("search"));
        waitForRows(again, List.of("1018", "1010", "1011", "1002"));
        back(again);

        // the trash icon deletes the tab's history: also gone when the tab is chosen again
        click(search.getView().findViewById(R.id.search_tag_del_iv));
        assertEquals(List.of(), history(search));
        click(withText(search.getView(), "视频"));
        click(withText(search.getView(), "商品"));
        assertEquals(List.of(), history(search));
    }

    @Test
    public void aWordSearchedAgainMovesToTheFrontOnce() {
        ACT_Main main = start();
        FRT_search search = openSearch(main);
        click(withText(search.getView(), "商品"));
        for (String word : new String[]{"面膜", "精华", "面膜"}) {
            type(search.getView(), word);
            back(waitForPage(main, FRT_search_list.class));
            waitForPage(main, FRT_search.class);
        }
        assertEquals(List.of("面膜", "精华"), history(search));
        // the other tabs keep their own history
        click(withText(search.getView(), "视频"));
        assertEquals(List.of(), history(search));
    }

    @Test
    public void anEmptyOrBlankSearchAsksForAWord() {
        ACT_Main main = start();
        FRT_search search = openSearch(main);
        click(withText(search.getView(), "商品"));
        type(search.getView(), "");
        waitForToast("请输入点东西");
        type(search.getView(), "   ");
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("请输入点东西", ShadowToast.getTextOfLatestToast());
        assertSame(search, main.getCurrentFragment());
        assertEquals(List.of(), history(search));
    }

    @Test
    public void theMerchantTabListsShopsFromTheKeyboardAndFromItsHistory() {
        ACT_Main main = start();
        FRT_search search = openSearch(main);
        click(withText(search.getView(), "商家"));
        type(search.getView(), "美甲");
        FRT_search_list shops = waitForPage(main, FRT_search_list.class);
        assertEquals("店铺", shops.getArguments().getString("from"));
        waitForRows(shops, List.of("104"));
        back(shops);
        assertEquals(List.of("美甲"), history(search));

        // the history tag passes type "2" where the keyboard passed "1": still the shops
        tapTag(search, "美甲");
        FRT_search_list again = waitForPage(main, FRT_search_list.class);
        waitForRows(again, List.of("104"));
        // and a new word typed in the result page lists its shops
        type(again.getView(), "美容");
        waitForRows(again, List.of("101", "109"));
        back(again);

        click(withText(search.getView(), "商品"));
        assertEquals(List.of(), history(search));
    }
}
