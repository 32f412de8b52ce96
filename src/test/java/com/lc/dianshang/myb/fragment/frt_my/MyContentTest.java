/*
 * Tests of the me page's published videos, favourites and leads pages, checked both on screen and
 * in the shared server's JSON. marks and videoExists read server.data under its lock to see what a
 * deletion did on the server. rows, videos, myVideos and favourites reach into the tab hosts'
 * child fragments and adapters, and they wait until the lists have loaded before a test uses them.
 * Tests first log in and open a me-page row through inherited helpers such as openRow, waitForPage
 * and row.
 */
package com.lc.dianshang.myb.fragment.frt_my;

import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.conn.MyVideoApi;
import com.lc.dianshang.myb.fragment.business.UploadVIdeoFragment;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_collection;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_pulish;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_video_list_publish;
import com.lc.dianshang.myb.fragment.home.FRT_video_list;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My published videos, my favourites by type, my leads. */
public class MyContentTest extends ShopAreaTest {

    /** The ids of a kind of target ("6" videos) that a member marked (type "1" collected, "2" liked). */
    private static List<String> marks(String member, String type, String classify) {
        // Scans every favourites record and keeps the id of each one whose member_id, type and
        // classify all match exactly. The ids stay in server order, and the list is empty when
        // nothing matches. For example, ("1", "1", "6") gives member 1's collected videos.
        List<String> ids = new ArrayList<>();
        synchronized (server.data) {
            for (JsonElement e : server.data.getAsJsonArray("favourites")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("member_id").getAsString().equals(member) && f.get("type").getAsString().equals(type)
                        && f.get("classify").getAsString().equals(classify)) {
                    ids.add(f.get("id").getAsString());
                }
            }
        }
        return ids;
    }

    /**
     * Scans the videos array linearly and returns true at the first matching id, or false once the
     * array is exhausted.
     */
    private static boolean videoExists(String id) {
        synchronized (server.data) {
            for (JsonElement v : server.data.getAsJsonArray("videos")) {
                if (v.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(RecyclerView rv) {
        // T is picked by the caller and the cast is unchecked, so a wrong T fails only when an
        // element is used. The helper is re-called in each waitUntil poll, so it sees rows as they
        // arrive.
        return ((BaseQuickAdapter<T, ?>) rv.getAdapter()).getData();
    }

    /** The 我的发布 page of owner 101, once its video list shows the owner's one video. */
    private static FRT_TAB_pulish myVideos(ACT_Main main) {
        openRow(main, "13800000101", "悦颜店长", "我的发布");
        FRT_TAB_pulish tabs = waitForPage(main, FRT_TAB_pulish.class);
        // The video list is a child fragment of the tab host. It must exist with a view before
        // videos() runs, because that helper calls findFirst().get() and getView() without checks.
        waitUntil(() -> tabs.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FRT_video_list_publish && f.getView() != null));
        // The owner starts with exactly one video in the server data.
        waitUntil(() -> rows(videos(tabs)).size() == 1);
        return tabs;
    }

    private static RecyclerView videos(FRT_TAB_pulish tabs) {
        // findFirst().get() throws if no such child exists; callers wait for it first.
        Fragment page = tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_video_list_publish).findFirst().get();
        return page.getView().findViewById(R.id.rv);
    }

    @Test
    public void myVideosAreListedEditedAndDeleted() {
        ACT_Main main = launch();
        FRT_TAB_pulish tabs = myVideos(main);
        RecyclerView rv = videos(tabs);
        View row = row(rv, 0);
        assertEquals(List.of("补水护理全过程", "@悦颜美容会所", "2024-03-01 10:00:00"),
                List.of(text(row, R.id.tv_name), text(row, R.id.tv_shop_name), text(row, R.id.tv_date)));

        // edit opens the upload page with the video's id
        click(row.findViewById(R.id.iv_edit));
        // The edit button passes the video's id to the upload page as its "id" argument.
        assertEquals("901", waitForPage(main, UploadVIdeoFragment.class).getArguments().getString("id"));
        main.onBackPressed();
        // The test waits for the tab host to be back on top before touching its views again.
        waitForPage(main, FRT_TAB_pulish.class);

        // 管理: nothing chosen yet, then the only video chosen (select-all follows), deleted
        View v = tabs.getView();
        // tv_line (管理) enters edit mode, which shows the delete bar.
        click(v.findViewById(R.id.tv_line));
        assertEquals(View.VISIBLE, v.findViewById(R.id.bottom_del_rl).getVisibility());
        click(v.findViewById(R.id.bottom_del_tv));
        waitForToast("请选择需要删除的项目");
        // Choosing the only row means every row is chosen, so select-all ticks itself.
        click(row(rv, 0));
        assertTrue(((CheckBox) v.findViewById(R.id.bottom_all_cb)).isChecked());
        click(v.findViewById(R.id.bottom_del_tv));
        confirm("确定要删除吗？");
        // After the confirm, the list empties. The server then has neither the video nor member
        // 1's collected mark for 901.
        waitUntil(() -> rows(rv).isEmpty());
        assertTrue(!videoExists("901"));
        assertEquals(List.of(), marks("1", "1", "6").stream().filter("901"::equals).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    public void tappingTheTabClearsSelectAllBeforeTheNextEdit() {
        ACT_Main main = launch();
        FRT_TAB_pulish tabs = myVideos(main);
        RecyclerView rv = videos(tabs);

        // 管理, 全选, then the tab is tapped (edit mode ends, the box shows unticked) and 管理 again
        View v = tabs.getView();
        click(v.findViewById(R.id.tv_line));
        click(v.findViewById(R.id.bottom_all_cb));
        // OrderTest.find walks the indicator's views for the 视频 tab title; tapping it ends edit
        // mode.
        click(OrderTest.find(v.findViewById(R.id.magicIndicator), "视频"));
        click(v.findViewById(R.id.tv_line));
        // On entering edit mode again, select-all must show unticked, and delete must still refuse
        // with nothing chosen, so 901 survives on the server.
        assertTrue(!((CheckBox) v.findViewById(R.id.bottom_all_cb)).isChecked());
        click(v.findViewById(R.id.bottom_del_tv));
        waitForToast("请选择需要删除的项目");
        assertTrue(videoExists("901"));
    }

    /** The favourites page of user 1 and its pages, one per kind of video, once the first has its rows. */
    private static List<FRT_video_list> favourites(ACT_Main main) {
        openRow(main, "13800000001", "小美", "我的收藏");
        FRT_TAB_collection tabs = waitForPage(main, FRT_TAB_collection.class);
        List<FRT_video_list> pages = new ArrayList<>();
        // pages is cleared on each poll so that fragments from earlier polls don't pile up. It
        // ends holding the FRT_video_list children that have views, in fragment-manager order.
        waitUntil(() -> {
            pages.clear();
            tabs.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_video_list && f.getView() != null)
                    .forEach(f -> pages.add((FRT_video_list) f));
            return !pages.isEmpty();
        });
        return pages;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void favouritesAreListedByKindAndTheChosenOnesDeleted() {
        ACT_Main main = launch();
        // Page 0 is 护肤. favourites only waited for a page to exist, so its rows are awaited below.
        RecyclerView rv = favourites(main).get(0).getView().findViewById(R.id.rv);
        FRT_TAB_collection tabs = waitForPage(main, FRT_TAB_collection.class);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount()); // 护肤, 美发, 美甲
        // 护肤: the collected videos 901 and 903, each row showing the video's hits
        waitUntil(() -> rows(rv).size() == 2);
        List<Integer> ids = new ArrayList<>();
        for (Object o : rows(rv)) {
            // getXqid gives the video id behind each favourite row.
            ids.add(((MyCollApi.Study.DataBeanX.DataBean) o).getXqid());
        }
        assertEquals(List.of(901, 903), ids);
        // The second row's title_tv shows the video's hit count rather than a title.
        assertEquals("432", text(row(rv, 1), R.id.title_tv));

        View v = tabs.getView();
        click(v.findViewById(R.id.tv_line));
        // In edit mode each row shows a mask with its own checkbox; only the second row is ticked.
        View second = row(rv, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.mask_fl).getVisibility());
        click(second.findViewById(R.id.mask_cb));
        click(v.findViewById(R.id.bottom_del_tv));
        // Only 903 is deleted, so 901 stays on the list. On the server, the mark for 902, which
        // isn't on this page's list, is untouched.
        waitUntil(() -> rows(rv).size() == 1);
        assertEquals(901, ((MyCollApi.Study.DataBeanX.DataBean) rows(rv).get(0)).getXqid());
        assertEquals(List.of("901", "902"), marks("1", "1", "6"));
    }

    @Test
    public void favouritesWithoutKindsShowNoPages() {
        synchronized (server.data) {
            // Replacing video_types with an empty array before launch makes the page's first
            // request find no kinds.
            server.data.add("video_types", new JsonArray());
        }
        ACT_Main main = launch();
        openRow(main, "13800000001", "小美", "我的收藏");
        FRT_TAB_collection tabs = waitForPage(main, FRT_TAB_collection.class);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        // The pager gets its adapter only after the answer arrives, so the count is read once it
        // exists.
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals(0, pager.getAdapter().getCount());
    }

    @Test
    public void myLeadsShowWhenLeftAndWhenCalledBack() {
        ACT_Main main = launch();
        // Logs in, then taps yuyue_ll on the me page to open the leads list.
        View page = open(main, loggedIn(main, "13800000001", "小美").getView().findViewById(R.id.yuyue_ll), FRT_my_yuyue_list.class).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // The member has two leads, listed newest first.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        List<String> newest = texts(row(rv, 0));
        // The newest lead has an empty 回访时间 because it hasn't been called back yet; the older one
        // shows both times.
        assertEquals(List.of("留资时间：2024-03-08 09:00:00", "回访时间：", "小美 | 13800000001",
                "门店地址：山西省太原市迎泽区迎泽大街100号", "商户名称：指尖艺术美甲"), newest);
        assertEquals(List.of("留资时间：2024-03-05 10:20:00", "回访时间：2024-03-06 15:00:00"), texts(row(rv, 1)).subList(0, 2));
    }

    @Test
    public void noLeadsHideTheList() {
        ACT_Main main = launch();
        View page = open(main, loggedIn(main, "13800000002", "阿丽").getView().findViewById(R.id.yuyue_ll), FRT_my_yuyue_list.class).getView();
        // For a member with no leads, the pull container is hidden instead of showing an empty
        // list.
        waitUntil(() -> page.findViewById(R.id.pull).getVisibility() == View.GONE);
    }

    private static List<String> texts(View row) {
        List<String> t = new ArrayList<>();
        // Reads the five text views of a lead row in a fixed order: time, call-back time, name
        // with phone, address, shop name.
        for (int id : new int[]{R.id.tv_time, R.id.tv_time_2, R.id.tv_name_tel, R.id.tv_addr, R.id.tv_store_name}) {
            t.add(text(row, id));
        }
        return t;
    }
}
