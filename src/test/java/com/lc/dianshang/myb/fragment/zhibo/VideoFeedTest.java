/*
 * Exercises the short-video feed reached through openFeed: likes, collects and follows from a
 * video's page, loading more videos, the bottom bar, and logged-out actions sending the user to
 * login. Most actions are checked twice, on the video's views and in server.data through marks and
 * follows, where type "1" is a collect and "2" a like. The location notice is declined on the
 * first visit and remembered in Hawk, which the last test relies on.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.bean.VideoBean;

import android.widget.TextView;

import com.lc.dianshang.myb.fragment.FRT_my;
import com.lc.dianshang.myb.fragment.business.Frt_Business_Info;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_apply;
import com.lc.dianshang.myb.fragment.home.FRT_new_classfiy_product_list;
import com.lc.dianshang.myb.fragment.home.FRT_search_zhibo_list;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The short-video feed opened from the home search's video results. */
public class VideoFeedTest extends VideoTest {

    @Test
    public void aLikeCountsOnceAndASecondTapTakesItBack() {
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        FRT_zhibo_det det = openFeed(main, "美甲", 0);
        View video = video(det, 0);
        assertEquals("日式美甲教程", text(video, R.id.content_tv));
        assertEquals("@指尖艺术美甲", text(video, R.id.name_tv));
        // the goods the video sells
        assertEquals("日式美甲", text(video, R.id.title_tv));
        // All likes of video 904 by anyone; the counter on the page must show the same number.
        long before = marks("2", "904", null);
        assertEquals(String.valueOf(before), text(video, R.id.tv_num));

        click(video.findViewById(R.id.heart_iv));
        // The counter rises by exactly one, so 5 would become 6.
        waitUntil(() -> String.valueOf(before + 1).equals(text(video, R.id.tv_num)));
        assertTrue(video.findViewById(R.id.heart_iv).isSelected());
        // Exactly one like record now belongs to member 3.
        assertEquals(1, marks("2", "904", "3"));

        // A second tap on the selected heart removes the like, and the counter goes back to its
        // earlier value.
        click(video.findViewById(R.id.heart_iv));
        waitUntil(() -> String.valueOf(before).equals(text(video, R.id.tv_num)));
        assertFalse(video.findViewById(R.id.heart_iv).isSelected());
        assertEquals(0, marks("2", "904", "3"));
    }

    @Test
    public void theFeedStartsAtTheTappedVideoAndLoadsThePageAfterTheCallers() {
        ACT_Main main = launch();
        // the results list 4 of the 6 videos; the third one is near the end of what the feed got
        FRT_zhibo_det det = openFeed(main, "", 2);
        View video = video(det, 2);
        assertEquals("精华液的正确用法", text(video, R.id.content_tv));
        RecyclerView rv = det.getView().findViewById(R.id.rv);
        // The feed keeps the rows it opened with and adds the next page, reaching six.
        waitUntil(() -> rv.getAdapter().getItemCount() == 6);
        List<String> ids = new ArrayList<>();
        for (VideoBean v : ((com.lc.dianshang.myb.adapter.TikTokRecyclerViewAdapter) rv.getAdapter()).list) {
            ids.add(v.id);
        }
        // Ids run in order, so the added videos follow the ones the results already had.
        assertEquals(List.of("901", "902", "903", "904", "905", "906"), ids);

        // swiping up shows the next video
        rv.smoothScrollToPosition(3);
        // video waits for position 3's holder and its view count before the text is read.
        assertEquals("日式美甲教程", text(video(det, 3), R.id.content_tv));
    }

    @Test
    public void followingFromTheFeedFollowsTheUploaderAndCollectingToggles() {
        ACT_Main main = launch();
        logIn(main, "13800000002", "123456");
        View video = video(openFeed(main, "美甲", 0), 0);
        TextView follow = video.findViewById(R.id.focus_tv);
        // The follow button shows because member 2 does not yet follow this uploader.
        assertEquals(View.VISIBLE, follow.getVisibility());
        click(follow);
        waitForToast("关注成功");
        assertEquals("已关注", follow.getText().toString());
        // After following, the button keeps its new text but is hidden.
        assertEquals(View.INVISIBLE, follow.getVisibility());
        // Member 2 now follows 104, the uploader.
        assertTrue(follows("2", "104"));

        click(video.findViewById(R.id.coll_iv));
        waitForToast("收藏成功");
        assertTrue(video.findViewById(R.id.coll_iv).isSelected());
        // Type "1" is a collect: one record of video 904 by member 2.
        assertEquals(1, marks("1", "904", "2"));
        click(video.findViewById(R.id.coll_iv));
        waitForToast("取消收藏");
        assertFalse(video.findViewById(R.id.coll_iv).isSelected());
        assertEquals(0, marks("1", "904", "2"));
    }

    @Test
    public void loggedOutTheFeedsActionsOpenTheLoginPage() {
        ACT_Main main = launch();
        FRT_zhibo_det det = openFeed(main, "美甲", 0);
        View video = video(det, 0);
        // Each of these actions, including tapping the avatar and sharing, opens login, and back
        // returns to the feed before the next one.
        for (int id : new int[]{R.id.heart_iv, R.id.focus_tv, R.id.coll_iv, R.id.header_iv, R.id.zhuanfa_tv}) {
            click(video.findViewById(id));
            waitForPage(main, FRT_login.class);
            main.onBackPressed();
            waitForPage(main, FRT_zhibo_det.class);
        }
        click(det.getView().findViewById(R.id.bt_car));
        waitForPage(main, FRT_login.class);
        // No like was stored under the member text "null" while logged out.
        assertEquals(0, marks("2", "904", "null"));
    }

    @Test
    public void theBottomBarOpensMyPageConsumablesOrdersAndUpload() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_det det = openFeed(main, "美甲", 0);
        click(det.getView().findViewById(R.id.bt_home));
        // bt_home on the feed opens no page, and the feed stays current.
        assertTrue(main.getCurrentFragment() == det);
        click(det.getView().findViewById(R.id.bt_near));
        // The consumables list opens with its title passed as an argument.
        assertEquals("耗材", waitForPage(main, FRT_new_classfiy_product_list.class).getArguments().getString("title"));
        main.onBackPressed();
        click(waitForPage(main, FRT_zhibo_det.class).getView().findViewById(R.id.bt_car));
        // The business page opens with type "1".
        assertEquals("1", waitForPage(main, Frt_Business_Info.class).getArguments().getString("type"));
        main.onBackPressed();
        click(waitForPage(main, FRT_zhibo_det.class).getView().findViewById(R.id.bt_my));
        waitForPage(main, FRT_my.class);
        main.onBackPressed();
        // 小美 has no right to publish videos: the shop application page opens
        click(waitForPage(main, FRT_zhibo_det.class).getView().findViewById(R.id.bt_good));
        waitForPage(main, FRT_store_apply.class);
    }

    @Test
    public void aDeclinedLocationNoticeIsNotShownAgain() {
        ACT_Main main = launch();
        openFeed(main, "美甲", 0);
        // openFeed declined the notice, which set the refuse flag in Hawk.
        assertTrue(Hawk.get("refuse", false));
        // Dialog count before the feed is opened again; it must not grow.
        int dialogs = ShadowDialog.getShownDialogs().size();
        main.onBackPressed();
        FRT_search_zhibo_list results = waitForPage(main, FRT_search_zhibo_list.class);
        // Reopening the feed from the first result is the second visit.
        click(((RecyclerView) results.getView().findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView);
        waitForPage(main, FRT_zhibo_det.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
