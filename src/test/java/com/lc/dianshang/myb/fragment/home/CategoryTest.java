/*
 * Drives the 耗材 menu entry into the category product list and, from it, the category browser. The
 * list test walks first- and third-level class filters, the price sort toggle, a title search over
 * all classes, and a back button that clears the search before leaving. The browser test checks
 * the two-level tree, a third-level icon that opens search results, and the search box.
 * countWithId counts the views with a given id in a subtree.
 */
package com.lc.dianshang.myb.fragment.home;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Test;

import java.util.List;

import static com.lc.dianshang.myb.fragment.home.MenuTest.args;
import static com.lc.dianshang.myb.fragment.home.MenuTest.column;
import static com.lc.dianshang.myb.fragment.home.MenuTest.ids;
import static com.lc.dianshang.myb.fragment.home.MenuTest.launchLocated;
import static com.lc.dianshang.myb.fragment.home.MenuTest.row;
import static com.lc.dianshang.myb.fragment.home.MenuTest.tapMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The category product list and the category browser, both from the menu's 耗材. */
public class CategoryTest extends AppTest {

    @After
    public void clearLocation() {
        // Clears the location property after each test, so the next test starts without a fix.
        System.clearProperty("myb.location");
    }

    @Test
    public void categoryListFiltersByClassSortsSearchesAndClearsTheSearchOnBack() {
        ACT_Main main = launchLocated();
        tapMenu(main, "耗材");
        FRT_new_classfiy_product_list screen = waitForPage(main, FRT_new_classfiy_product_list.class);
        View page = screen.getView();
        RecyclerView goods = page.findViewById(R.id.rv);
        RecyclerView firsts = page.findViewById(R.id.class_rv_1);
        RecyclerView thirds = page.findViewById(R.id.class_rv_2);

        // column 3's classes; the list starts with the first class's first second level (面膜)
        waitUntil(() -> !ids(goods).isEmpty());
        assertEquals(List.of("1005", "1006"), ids(goods));
        // The third-level row spans both second levels of the first class: two under 面膜 and two
        // under 美容工具.
        assertEquals(List.of("补水面膜", "修护面膜", "美容棉", "刮痧板"), column(thirds, "getTitle"));

        // a third-level class
        click(row(thirds, 2).findViewById(R.id.ll));
        // Row 2 is 美容棉, whose only good is 1007.
        waitUntil(() -> ids(goods).equals(List.of("1007")));

        // another first-level class: its third levels, and its goods
        click(row(firsts, 1).findViewById(R.id.name_tv));
        // The third levels are already replaced when the tap returns, while the goods come from a
        // new request and need the wait below.
        assertEquals(List.of("精油", "按摩膏"), column(thirds, "getTitle"));
        waitUntil(() -> ids(goods).equals(List.of("1016")));

        // sorting the first class's goods by price: down, then up
        click(row(firsts, 0).findViewById(R.id.name_tv));
        waitUntil(() -> ids(goods).equals(List.of("1005", "1006")));
        // p_tab3 toggles the price order: the first tap gives descending, 1006 before 1005, and
        // the second gives ascending.
        click(page.findViewById(R.id.p_tab3));
        waitUntil(() -> ids(goods).equals(List.of("1006", "1005")));
        click(page.findViewById(R.id.p_tab3));
        waitUntil(() -> ids(goods).equals(List.of("1005", "1006")));

        // the search box searches the goods of every class by title (still by price, up)
        EditText box = page.findViewById(R.id.title_ed);
        box.setText("精");
        // The search runs when the box reports the keyboard's search action, sent here after the
        // text is set.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Four goods from different classes with 精 in their titles, in ascending price.
        waitUntil(() -> ids(goods).equals(List.of("1016", "1011", "1010", "1018")));

        // back first clears the search and reloads without it (page 1 of all goods), then leaves
        QMUITopBarLayout topBar = page.findViewById(R.id.topbar);
        click(topBar.findViewById(R.id.qmui_topbar_item_left_back));
        // The first back press empties the box right away but stays on the page; the reload
        // follows.
        assertEquals("", box.getText().toString());
        waitUntil(() -> ids(goods).equals(List.of("1007", "1013", "1012", "1005")));
        assertTrue(main.getCurrentFragment() instanceof FRT_new_classfiy_product_list);
        click(topBar.findViewById(R.id.qmui_topbar_item_left_back));
        waitForPage(main, FRT_Main.class);
    }

    @Test
    public void categoryBrowserShowsTheClassTreeAndOpensAThirdLevelAndTheSearch() {
        ACT_Main main = launchLocated();
        tapMenu(main, "耗材");
        FRT_new_classfiy_product_list list = waitForPage(main, FRT_new_classfiy_product_list.class);
        click(list.getView().findViewById(R.id.tv_all_class));
        FRT_classify browser = waitForPage(main, FRT_classify.class);
        // The browser gets the list's class id 3, type 17 and title 耗材.
        assertEquals(List.of("3", "17", "耗材"), args(browser, "id", "type", "title"));
        View page = browser.getView();
        // countWithId walks the whole top bar, so a second back button anywhere in it would fail
        // this check.
        assertEquals(1, countWithId(page.findViewById(R.id.topbar), R.id.qmui_topbar_item_left_back));

        // first levels on the left, the selected one's second levels with their third levels on the right
        RecyclerView left = page.findViewById(R.id.rv);
        RecyclerView right = page.findViewById(R.id.rv_right);
        waitUntil(() -> column(left, "getTitle").equals(List.of("面部耗材", "身体耗材")));
        assertEquals(List.of("面膜", "美容工具"), column(right, "getTitle"));
        // Each second-level row nests its own list of third levels.
        RecyclerView tools = row(right, 1).findViewById(R.id.rv2);
        assertEquals(List.of("美容棉", "刮痧板"), column(tools, "getTitle"));

        click(row(left, 1).findViewById(R.id.tv_commclass));
        // Picking 身体耗材 swaps the right side to its one second level, 按摩油, whose third levels then
        // load into the nested list.
        waitUntil(() -> column(right, "getTitle").equals(List.of("按摩油")));
        RecyclerView oils = row(right, 0).findViewById(R.id.rv2);
        waitUntil(() -> column(oils, "getTitle").equals(List.of("精油", "按摩膏")));

        // a third-level icon opens the goods of that class
        click(row(oils, 0).findViewById(R.id.iv_photo));
        FRT_search_list result = waitForPage(main, FRT_search_list.class);
        // The results page gets the third-level id 2211 as sjclass, an empty erclass and search,
        // and goods type 3, alongside id and type.
        assertEquals(List.of("日化", "", "3", "17", "", "2211", "3"),
                args(result, "from", "search", "id", "type", "erclass", "sjclass", "goods_type"));
        RecyclerView found = result.getView().findViewById(R.id.rv);
        waitUntil(() -> ids(found).equals(List.of("1016")));
        // Popping returns to the browser, whose view, read earlier, is tapped again below.
        main.popBackStack();
        waitForPage(main, FRT_classify.class);

        // the search box opens the search page for classes
        click(page.findViewById(R.id.title_ed));
        FRT_search search = waitForPage(main, FRT_search.class);
        // The search page receives mark class plus goods type 3, id 3 and type 17.
        assertEquals(List.of("class", "3", "3", "17"), args(search, "mark", "goods_type", "id", "type"));
    }

    /**
     * Counts the root and every descendant whose id matches, depth first; a plain view counts only
     * itself, giving 0 or 1. For example, a top bar holding one back button gives 1.
     */
    static int countWithId(View root, int id) {
        int n = root.getId() == id ? 1 : 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += countWithId(((ViewGroup) root).getChildAt(i), id);
            }
        }
        return n;
    }
}
