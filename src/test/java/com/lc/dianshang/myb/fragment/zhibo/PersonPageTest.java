/*
 * Checks a member's profile page, reached by tapping the author's avatar on the first video of the
 * 补水 feed, with openFeed and video inherited from VideoTest. One test follows and unfollows the
 * member and then starts a chat, comparing the follower label with the server's own follows list
 * as counted by followers. Another opens the member's video tab and returns from a video to the
 * same profile, and the last checks that one's own profile hides follow and chat. openProfile
 * waits until the name label fills, so every test reads a loaded page.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.PersonPageFragment;
import com.lc.dianshang.myb.fragment.frt_my.tab.FRT_TAB_pulish;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's profile page, opened from the avatar on the feed. */
public class PersonPageTest extends VideoTest {

    private static PersonPageFragment openProfile(ACT_Main main) {
        // Opens the 补水 feed at its first video and taps that video's avatar.
        View video = video(openFeed(main, "补水", 0), 0);
        click(video.findViewById(R.id.header_iv));
        PersonPageFragment person = waitForPage(main, PersonPageFragment.class);
        waitUntil(() -> !text(person.getView(), R.id.tv_name).isEmpty());
        return person;
    }

    private static int followers(String cmid) {
        // Holds the monitor of server.data while it walks the follows array.
        synchronized (server.data) {
            int n = 0;
            // With no follows array yet, the count is 0.
            if (server.data.has("follows")) {
                for (com.google.gson.JsonElement e : server.data.getAsJsonArray("follows")) {
                    // Counts the entries whose cmid is this member; two entries with cmid 101 give
                    // 2.
                    n += e.getAsJsonObject().get("cmid").getAsString().equals(cmid) ? 1 : 0;
                }
            }
            return n;
        }
    }

    @Test
    public void followingChangesTheButtonAndTheFollowerCountAndChatOpensOnce() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        View page = openProfile(main).getView();
        assertEquals("悦颜店长", text(page, R.id.tv_name));
        assertEquals("主营：美容", text(page, R.id.tv_intro));
        // The baseline comes from the server rather than a fixed number, so the follows already on
        // the server do not change what is checked.
        int fans = followers("101");
        assertEquals(String.valueOf(fans), text(page, R.id.tv_follow_num));
        assertEquals("+关注", text(page, R.id.bt_follow));

        // Following shows a toast, turns the button to 已关注 and raises the label by one; the second
        // tap undoes both.
        click(page.findViewById(R.id.bt_follow));
        waitForToast("关注成功");
        waitUntil(() -> text(page, R.id.bt_follow).equals("已关注"));
        assertEquals(String.valueOf(fans + 1), text(page, R.id.tv_follow_num));
        assertTrue(follows("1", "101"));

        click(page.findViewById(R.id.bt_follow));
        waitForToast("已取消关注");
        waitUntil(() -> text(page, R.id.bt_follow).equals("+关注"));
        assertEquals(String.valueOf(fans), text(page, R.id.tv_follow_num));

        click(page.findViewById(R.id.bt_chat));
        // The chat is a separate activity, started with the IM id myb_101 and the shop name as its
        // extras.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TUIC2CChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("myb_101", chat.getStringExtra("chatId"));
        assertEquals("悦颜店长", chat.getStringExtra("chatName"));
        // The application's queue holds no further start, so the chat was opened only once.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theVideoTabListsTheMembersVideosAndOpensThemInTheFeed() {
        ACT_Main main = launch();
        logIn(main, "13800000002", "123456");
        PersonPageFragment person = openProfile(main);
        // two tabs, one per page
        RecyclerView tabs = person.getView().findViewById(R.id.recyclerView);
        assertEquals(2, tabs.getAdapter().getItemCount());
        // Of the two tabs, the video list is the FRT_zhibo_list_person child whose state argument
        // is 0.
        FRT_zhibo_list_person videos = (FRT_zhibo_list_person) person.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FRT_zhibo_list_person && f.getArguments().getInt("state") == 0).findFirst().get();
        RecyclerView rv = videos.getView().findViewById(R.id.rv);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
        waitUntil(() -> adapter.getData().size() == 1);
        // The row is created and bound by hand, so its text can be read without the list laying it
        // out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("补水护理全过程", text(row.itemView, R.id.content_tv));
        click(row.itemView);
        FRT_zhibo_det det = waitForPage(main, FRT_zhibo_det.class);
        // From the profile's own list the feed opens with isSelf set, and its avatar returns to
        // this same profile instance rather than a new one.
        assertTrue(det.getArguments().getBoolean("isSelf"));
        // the avatar of one's own list goes back to the profile
        click(video(det, 0).findViewById(R.id.header_iv));
        assertTrue(waitForPage(main, PersonPageFragment.class) == person);
    }

    @Test
    public void onesOwnPageHidesFollowAndChatAndOpensMyPublications() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        View page = openProfile(main).getView();
        // INVISIBLE, not GONE, so both buttons still take their space in the layout.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.bt_follow).getVisibility());
        assertEquals(View.INVISIBLE, page.findViewById(R.id.bt_chat).getVisibility());
        click(page.findViewById(R.id.tv_my_out));
        waitForPage(main, FRT_TAB_pulish.class);
    }
}
