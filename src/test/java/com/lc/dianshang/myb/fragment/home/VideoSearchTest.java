/*
 * Drives the home search's video results. Typing a word opens the results with that word and state
 * 0, and going back shows the word in the history. Tapping the history tag searches again, and
 * tapping a result opens the video detail with the results and paging state as arguments. The
 * second test searches again from the results box and pages through every video, four at a time.
 */
package com.lc.dianshang.myb.fragment.home;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.fragment.zhibo.FRT_zhibo_det;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static com.lc.dianshang.myb.fragment.home.SearchResultsTest.row;
import static com.lc.dianshang.myb.fragment.home.SearchTest.back;
import static com.lc.dianshang.myb.fragment.home.SearchTest.history;
import static com.lc.dianshang.myb.fragment.home.SearchTest.ids;
import static com.lc.dianshang.myb.fragment.home.SearchTest.openSearch;
import static com.lc.dianshang.myb.fragment.home.SearchTest.start;
import static com.lc.dianshang.myb.fragment.home.SearchTest.tapTag;
import static com.lc.dianshang.myb.fragment.home.SearchTest.type;
import static com.lc.dianshang.myb.fragment.home.SearchTest.waitForRows;
import static org.junit.Assert.assertEquals;

/** The video results of the home search's 视频 tab. */
public class VideoSearchTest extends AppTest {

    @Test
    public void aVideoSearchListsTheVideosWithTheWordAndOpensTheTappedOne() {
        ACT_Main main = start();
        FRT_search search = openSearch(main);
        // 视频 is the tab chosen first
        type(search.getView(), "美甲");
        FRT_search_zhibo_list videos = waitForPage(main, FRT_search_zhibo_list.class);
        assertEquals("美甲", videos.getArguments().getString("search"));
        assertEquals(0, videos.getArguments().getInt("state"));
        waitForRows(videos, List.of("904"));
        // Going back returns to the search page, where the word has joined the history.
        back(videos);
        assertEquals(List.of("美甲"), history(waitForPage(main, FRT_search.class)));

        // Tapping the history tag runs the same search again and opens a new results page.
        tapTag(search, "美甲");
        FRT_search_zhibo_list again = waitForPage(main, FRT_search_zhibo_list.class);
        waitForRows(again, List.of("904"));
        RecyclerView rv = again.getView().findViewById(R.id.rv);
        // A holder for position 0 exists only once the list has laid out, hence the wait before
        // reading it.
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        RecyclerView.ViewHolder shown = rv.findViewHolderForAdapterPosition(0);
        assertEquals("日式美甲教程", text(shown.itemView, R.id.content_tv));
        // the goods the video sells, with its price
        assertEquals("日式美甲", text(shown.itemView, R.id.name_tv));
        assertEquals("¥128.00", text(shown.itemView, R.id.price_tv));

        click(shown.itemView);
        FRT_zhibo_det det = waitForPage(main, FRT_zhibo_det.class);
        Bundle args = det.getArguments();
        // The detail gets the tapped position 0, page 1 of 1 and a total of one, plus the result
        // videos themselves, so it can move through the same results.
        assertEquals(List.of(0, 0, 1, 1, 1), List.of(args.getInt("state"), args.getInt("po"), args.getInt("page"),
                args.getInt("lastPage"), args.getInt("total")));
        assertEquals(List.of("1", "0", "美甲"), List.of(args.getString("type"), args.getString("pid"), args.getString("search")));
        List<String> list = new ArrayList<>();
        for (Object v : (List<?>) args.getSerializable("list")) {
            list.add(((VideoBean) v).id);
        }
        assertEquals(List.of("904"), list);
    }

    @Test
    public void theResultBoxSearchesAgainAndPagesThroughAllVideos() {
        ACT_Main main = start();
        type(openSearch(main).getView(), "发型");
        FRT_search_zhibo_list videos = waitForPage(main, FRT_search_zhibo_list.class);
        waitForRows(videos, List.of("902"));
        RecyclerView rv = videos.getView().findViewById(R.id.rv);
        // a video without goods names its shop
        assertEquals("@丝语美发沙龙", text(row(rv, 0), R.id.name_tv));
        // With no goods there is no price, so the price field is empty.
        assertEquals("", text(row(rv, 0), R.id.price_tv));

        // an empty word lists every video (also outside 山西), 4 a page
        type(videos.getView(), "");
        waitForRows(videos, List.of("901", "902", "903", "904"));
        // Scrolling past the end loads the second page, which adds 905 and 906.
        rv.scrollBy(0, 100000);
        waitForRows(videos, List.of("901", "902", "903", "904", "905", "906"));
    }
}
