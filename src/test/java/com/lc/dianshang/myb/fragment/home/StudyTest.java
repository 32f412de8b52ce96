/*
 * Drives the study-video screens against the test server: paging a category's grid, opening a
 * video's detail, playing it, posting a comment with a picture, liking, favouriting and sharing,
 * and deleting favourite videos in edit mode. openStudy and header are the shared path into a
 * detail: the home button, the 学习视频 menu entry, the first pager tab, then the row with the wanted
 * id, returning once the header shows a title. Assertions read both the visible rows and
 * server.data, the JSON the test server keeps, so each check ties what the screen shows to what
 * was stored. favourites() logs in member 3 and opens 我的收藏, and the deletion tests build on that
 * member's favourites.
 */
package com.lc.dianshang.myb.fragment.home;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.conn.MyCollApi;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_collection;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;
import com.lzy.ninegrid.NineGridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import static com.lc.dianshang.myb.fragment.BakeTest.addPictures;
import static com.lc.dianshang.myb.fragment.BakeTest.assertStored;
import static com.lc.dianshang.myb.fragment.BakeTest.column;
import static com.lc.dianshang.myb.fragment.BakeTest.logOut;
import static com.lc.dianshang.myb.fragment.BakeTest.page;
import static com.lc.dianshang.myb.fragment.BakeTest.pick;
import static com.lc.dianshang.myb.fragment.BakeTest.row;
import static com.lc.dianshang.myb.fragment.BakeTest.tab;
import static com.lc.dianshang.myb.fragment.BakeTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The study tabs, a study video's detail, my favourite videos. */
public class StudyTest extends AppTest {

    /** Opens 学习视频 from the home menu, then the study video id from the first tab. */
    static FRT_study_det openStudy(ACT_Main main, String id) {
        // Tapping bt_home first brings the home page to the front, where the menu holding 学习视频 is.
        click(waitForPage(main, FRT_Main.class).getView().findViewById(R.id.bt_home));
        SearchResultsTest.menu(main, "学习视频");
        ViewPager pager = waitForPage(main, FRT_TAB_study.class).getView().findViewById(R.id.viewPager);
        // page(pager, 0) reads the pager's pages, and there are none before the adapter is set.
        waitUntil(() -> pager.getAdapter() != null);
        RecyclerView rv = page(pager, 0).getView().findViewById(R.id.rv);
        // The wanted id may arrive after the first rows, so the test waits for it and then taps
        // the qmll view of the row at its index; with ids [601, 602, 603], id 602 taps row 1.
        waitUntil(() -> column(rv, "getId").contains(id));
        click(row(rv, column(rv, "getId").indexOf(id)).findViewById(R.id.qmll));
        FRT_study_det det = waitForPage(main, FRT_study_det.class);
        // The detail counts as ready only once its header row has a non-empty title, so callers
        // can read header fields at once.
        waitUntil(() -> !text(header(det), R.id.title_tv).isEmpty());
        return det;
    }

    /**
     * The detail's header (title, time, player, counters, like and favourite buttons) is row 0 of
     * its list; comments start at row 1.
     */
    static View header(FRT_study_det det) {
        return row(det.getView().findViewById(R.id.rv), 0);
    }

    @Test
    public void theSecondTabPagesItsGridAndOpensAVideo() {
        ACT_Main main = launch();
        SearchResultsTest.menu(main, "学习视频");
        FRT_TAB_study study = waitForPage(main, FRT_TAB_study.class);
        ViewPager pager = study.getView().findViewById(R.id.viewPager);
        waitUntil(() -> pager.getAdapter() != null);
        tab(study.getView(), "经营管理");
        FRT_study_list lessons = page(pager, 1);
        RecyclerView grid = lessons.getView().findViewById(R.id.rv);
        // The first request returns four lessons, 604 to 607, which fixes the page size at four.
        waitUntil(() -> column(grid, "getId").equals(List.of("604", "605", "606", "607")));
        // scrolling to the end asks for the next page
        grid.scrollBy(0, 100000);
        // The scroll runs far past the end to trigger the next page, which adds only 608, making
        // five rows.
        waitUntil(() -> column(grid, "getId").size() == 5);
        assertEquals("608", column(grid, "getId").get(4));
        // the last page: nothing more is asked for
        grid.scrollBy(0, 100000);
        click(grid);
        assertEquals(5, column(grid, "getId").size());

        // Row 4 is 608, the lesson from the second page; its tap must pass "608" to the detail as
        // the "id" argument.
        View cell = row(grid, 4);
        assertEquals("门店成本核算", text(cell, R.id.title_tv));
        click(cell.findViewById(R.id.qmll));
        FRT_study_det det = waitForPage(main, FRT_study_det.class);
        assertEquals("608", det.getArguments().getString("id"));
    }

    @Test
    public void aVideoPlaysAndACommentWithAPictureComesFirst() throws Exception {
        ACT_Main main = launch();
        // Only a logged-in member can post a comment.
        logIn(main, "13800000001", "123456");
        FRT_study_det det = openStudy(main, "602");
        View header = header(det);
        assertEquals("面部按摩手法", text(header, R.id.title_tv));
        assertEquals("2024-02-03 10:00:00", text(header, R.id.time_tv));
        JzvdStd video = header.findViewById(R.id.video);
        // The player's source must be the upload path of study 602.
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("/upload/s602.mp4"));
        click(video.startButton);
        // off Wi-Fi the player asks first
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof android.app.AlertDialog) {
                click(((android.app.AlertDialog) d).getButton(android.app.AlertDialog.BUTTON_POSITIVE));
            }
        }
        // Either state passes, since preparing may not move on to playing in the test runtime.
        waitUntil(() -> video.state == Jzvd.STATE_PREPARING || video.state == Jzvd.STATE_PLAYING);

        View page = det.getView();
        type(page, R.id.det_comment_ed, "手法很清楚");
        // addPictures opens the picture list's add cell, and pick answers the chooser with s.png
        // and returns the files it handed over, compared later with the upload.
        addPictures(page.findViewById(R.id.rv2));
        List<File> picked = pick(main, "s.png");
        click(page.findViewById(R.id.det_send_tv));
        waitForToast("评论成功");
        // The header's comment count becomes 1, and the new comment is row 1, directly under the
        // header.
        waitUntil(() -> "1".equals(text(header(det), R.id.num_tv)));
        View first = row(page.findViewById(R.id.rv), 1);
        assertEquals("手法很清楚", text(first, R.id.content_tv));
        assertEquals(1, ((NineGridView) first.findViewById(R.id.nineGrid)).getChildCount());
        JsonObject stored = null;
        // Every stored comment is scanned and the last one with this text is kept; if none
        // matches, stored stays null and the next line throws.
        for (JsonElement c : server.data.getAsJsonArray("comments")) {
            stored = "手法很清楚".equals(c.getAsJsonObject().get("content").getAsString()) ? c.getAsJsonObject() : stored;
        }
        // Study comments are stored with classify "4", the same class the likes count filters on.
        assertEquals("4", stored.get("classify").getAsString());
        assertStored(stored.getAsJsonArray("pics").get(0), picked.get(0));
    }

    @Test
    public void likeAndFavouriteNeedALoginAndShareReportsTheMissingClient() {
        ACT_Main main = launch();
        FRT_study_det det = openStudy(main, "603");
        // Without a login, the like button (ll1) opens the login page instead of sending anything.
        click(header(det).findViewById(R.id.header_bake_det_ll1));
        waitForPage(main, FRT_login.class);
        // Three pops leave login, the detail and the study tab, so openStudy can start again from
        // the main frame.
        for (int i = 0; i < 3; i++) {
            main.popBackStack();
        }

        logIn(main, "13800000103", "123456");
        det = openStudy(main, "603");
        View like = header(det).findViewById(R.id.header_bake_det_ll1);
        click(like);
        waitForToast("点赞成功");
        // det is reassigned further down, so the lambdas capture this unchanging copy.
        FRT_study_det shown = det;
        waitUntil(() -> "1".equals(text(header(shown), R.id.zan_tv)));
        assertTrue(header(det).findViewById(R.id.header_bake_det_ll1).isSelected());
        // ll2 is the favourite button; its counter coll_tv must also reach 1.
        click(header(det).findViewById(R.id.header_bake_det_ll2));
        waitForToast("收藏成功");
        waitUntil(() -> "1".equals(text(header(shown), R.id.coll_tv)));

        // sharing: no WeChat here
        click(det.topbar.findViewById(R.id.qmll));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_share_wechat_tv));
        waitForToast("分享失败");
        // Two pops close the detail and the study tab, back to the main frame the next line waits
        // for.
        main.popBackStack();
        main.popBackStack();
        waitForPage(main, FRT_Main.class);

        // after logging out the like is not sent with an empty user
        logOut(main);
        det = openStudy(main, "603");
        click(header(det).findViewById(R.id.header_bake_det_ll1));
        waitForPage(main, FRT_login.class);
        // The logged-out tap opens login again, and the server still holds exactly the one like
        // made while logged in.
        assertEquals("1", String.valueOf(likes("603")));
    }

    /**
     * Counts favourites rows with type "2", classify "4" and this study id; after the test above
     * likes and favourites video 603 this count is 1, so the favourite row is not among them.
     */
    static int likes(String studyId) {
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            n += f.get("type").getAsString().equals("2") && f.get("classify").getAsString().equals("4")
                    && f.get("id").getAsString().equals(studyId) ? 1 : 0;
        }
        return n;
    }

    /** Member 3 opens 我的收藏 from the me page, with its three video classes as tabs. */
    static FRT_TAB_collection favourites() {
        // Member 3's stored favourites give the first class the videos 901, 905 and 906.
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_my));
        // The me page is a child of the main frame, not a page on the stack, so it is looked up
        // among the frame's child fragments; get() throws if it is absent.
        FRT_my my = (FRT_my) frame.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof FRT_my).findFirst().get();
        RecyclerView menu = my.getView().findViewById(R.id.rv);
        // Row 2 of the me menu opens 我的收藏, so the wait makes sure that row exists before it is
        // tapped.
        waitUntil(() -> menu.getAdapter().getItemCount() >= 3);
        click(row(menu, 2));
        FRT_TAB_collection favourites = waitForPage(main, FRT_TAB_collection.class);
        ViewPager pager = favourites.getView().findViewById(R.id.viewPager);
        // Three tabs, one per video class; the tests use page 0 and page 2 (美甲).
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        return favourites;
    }

    @Test
    public void aFavouriteChosenBeforeTheNextPageLoadsIsDeletedToo() {
        // The edits are made while holding the lock on server.data, the same lock the lookups in
        // these tests take.
        synchronized (server.data) {
            JsonObject model = null;
            // Video 905 serves as a template; if it is absent, model stays null and deepCopy
            // throws.
            for (JsonElement v : server.data.getAsJsonArray("videos")) {
                model = "905".equals(v.getAsJsonObject().get("id").getAsString()) ? v.getAsJsonObject() : model;
            }
            // Adds videos 907 and 908 with member 3's favourites of them (type "1", classify "6"),
            // so the first class holds five, 901, 905, 906, 907 and 908, one more than a page.
            for (String id : new String[]{"907", "908"}) {
                JsonObject video = model.deepCopy();
                video.addProperty("id", id);
                server.data.getAsJsonArray("videos").add(video);
                JsonObject favourite = new JsonObject();
                favourite.addProperty("member_id", "3");
                favourite.addProperty("type", "1");
                favourite.addProperty("classify", "6");
                favourite.addProperty("id", id);
                server.data.getAsJsonArray("favourites").add(favourite);
            }
        }
        FRT_TAB_collection favourites = favourites();
        ViewPager pager = favourites.getView().findViewById(R.id.viewPager);
        FRT_video_list skin = page(pager, 0);
        RecyclerView grid = skin.getView().findViewById(R.id.rv);
        waitUntil(() -> column(grid, "getXqid").equals(List.of("901", "905", "906", "907")));

        // tv_line switches the list into edit mode, where each cell shows a checkbox.
        click(favourites.getView().findViewById(R.id.tv_line));
        click(row(grid, 0).findViewById(R.id.mask_cb));
        // scrolling to the end loads the next page
        grid.scrollBy(0, 100000);
        waitUntil(() -> column(grid, "getXqid").size() == 5);
        // Row 4 is 908, selected after its page arrived; together with 901, chosen before, both
        // must be deleted.
        click(row(grid, 4).findViewById(R.id.mask_cb));
        click(favourites.getView().findViewById(R.id.bottom_del_tv));
        waitUntil(() -> column(grid, "getXqid").size() < 5);
        assertEquals(List.of("905", "906", "907"), column(grid, "getXqid"));
    }

    @Test
    public void deletingTwoSelectedFavouriteVideosLeavesTheRest() {
        FRT_TAB_collection favourites = favourites();
        ViewPager pager = favourites.getView().findViewById(R.id.viewPager);
        FRT_video_list skin = page(pager, 0);
        RecyclerView grid = skin.getView().findViewById(R.id.rv);
        waitUntil(() -> column(grid, "getXqid").equals(List.of("901", "905", "906")));
        // each cell shows the video's view count
        assertEquals(((MyCollApi.Study.DataBeanX.DataBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().get(0)).hits,
                text(row(grid, 0), R.id.title_tv));

        click(favourites.getView().findViewById(R.id.tv_line));
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.mask_fl).getVisibility());
        click(row(grid, 0).findViewById(R.id.mask_cb));
        click(row(grid, 2).findViewById(R.id.mask_cb));
        // getId gives the favourite records' ids, matched below against the stored fid, while
        // getXqid gives the video ids.
        List<String> ids = new ArrayList<>(column(grid, "getId"));
        click(favourites.getView().findViewById(R.id.bottom_del_tv));
        // Deleting rows 0 and 2 (901 and 906) leaves only 905.
        waitUntil(() -> column(grid, "getXqid").equals(List.of("905")));
        List<String> left = new ArrayList<>();
        // Of the stored favourites whose fid was on the screen, only the one for video 905 may
        // remain.
        for (JsonElement e : server.data.getAsJsonArray("favourites")) {
            JsonObject f = e.getAsJsonObject();
            if (f.has("fid") && ids.contains(f.get("fid").getAsString())) {
                left.add(f.get("id").getAsString());
            }
        }
        assertEquals(List.of("905"), left);

        // select all, delete: the type's list is empty; other types keep theirs
        click(favourites.getView().findViewById(R.id.bottom_all_cb));
        click(favourites.getView().findViewById(R.id.bottom_del_tv));
        waitUntil(() -> column(grid, "getXqid").isEmpty());
        tab(favourites.getView(), "美甲");
        // 美甲 is page 2; it still lists 904, and 905, deleted from the first class, is not listed
        // there.
        RecyclerView nails = page(pager, 2).getView().findViewById(R.id.rv);
        waitUntil(() -> column(nails, "getXqid").equals(List.of("904")));
        assertFalse(column(nails, "getXqid").contains("905"));
    }
}
