/*
 * Tests the broadcaster's side of live video against the test server: asking to go live without a
 * shop, starting a live, chatting with a viewer, ending it and keeping or deleting the replay,
 * being logged out from another phone, and the start page's checks. near gives the live list,
 * goLive starts a broadcast with a title, and Phone stands for another device that joins, chats,
 * likes or logs in as the same member. chat reads the broadcaster's chat lines, and newestLive
 * reads the first entry of the server's lives, which the tests take to be the one just started.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.fragment.FRT_zhibo;
import com.lc.dianshang.myb.fragment.frt_my.FRT_login;
import com.lc.dianshang.myb.fragment.frt_my.FRT_store_state;


import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ask to go live, set up and start, broadcast, end. */
public class GoLiveTest extends LiveTest {

    /** The lines of the broadcaster's chat. */
    static String chat(FRT_zhibo_live live) {
        // Each position is bound into a fresh holder of view type 0 instead of reading the shown
        // rows, so lines off screen count too; lines are joined by newlines, and the last one is
        // trimmed.
        RecyclerView rv = live.getView().findViewById(R.id.msg_rv);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            lines.append(text(h.itemView, R.id.content_tv)).append('\n');
        }
        return lines.toString().trim();
    }

    static JsonObject newestLive() {
        // Relies on the server listing the newest live first; an empty lives array throws.
        return server.data.getAsJsonArray("lives").get(0).getAsJsonObject();
    }

    @Test
    public void aMemberWithoutAShopIsOfferedToOpenOne() {
        ACT_Main main = launch();
        // The live page is found as the parent of the near list.
        FRT_zhibo zhibo = (FRT_zhibo) near(main).getParentFragment();
        click(zhibo.getView().findViewById(R.id.live_ic));
        // Not logged in, the live icon opens login, and back returns from it.
        waitForPage(main, FRT_login.class);
        main.onBackPressed();

        logIn(main, "13800000001", "123456");
        // logging in shows 我的, three buttons away: the live page makes its view again
        zhibo = (FRT_zhibo) near(main).getParentFragment();
        click(zhibo.getView().findViewById(R.id.live_ic));
        // Member 1 has no shop, so the icon shows a dialog with cancel and go buttons instead of
        // the start page.
        waitUntil(() -> dialogWith(R.id.cancel_tv) != null);
        Dialog tips = dialogWith(R.id.cancel_tv);
        assertEquals("开通店铺后才能直播，是否去开店？", text(tips.getWindow().getDecorView(), R.id.content_tv));
        click(tips.findViewById(R.id.go_tv));
        waitForPage(main, FRT_store_state.class);
    }

    @Test
    public void anOwnerStartsALiveWhosePushIsRefusedWithoutALicenceAndTalksWithItsViewers() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        FRT_zhibo_live live = goLive(main, near(main), "春季护肤直播");

        // The push fails in the test setup and this toast shows, yet the live record is still
        // created on the server.
        waitForToast("推流失败，请联系管理员！");
        JsonObject started = newestLive();
        assertEquals("春季护肤直播", started.get("title").getAsString());
        // A running live has type 2; a kept replay is later listed as type 3.
        assertEquals(2, started.get("type").getAsInt());
        assertEquals("101", started.get("member_id").getAsString());

        Phone viewer = new Phone("2", "阿丽");
        viewer.enter(started.get("id").getAsString(), started.get("roomnum").getAsString());
        waitUntil(() -> chat(live).equals("阿丽 来了"));
        waitUntil(() -> text(live.getView(), R.id.num_tv).equals("1人"));
        viewer.say(started.get("roomnum").getAsString(), "老板好");
        waitUntil(() -> chat(live).equals("阿丽 来了\n阿丽 老板好"));
    }

    @Test
    public void endingALiveShowsItsFiguresAndAKeptReplayIsListed() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        FRT_zhibo_list list = near(main);
        FRT_zhibo_live live = goLive(main, list, "护肤答疑");
        JsonObject started = newestLive();
        Phone viewer = new Phone("2", "阿丽");
        viewer.enter(started.get("id").getAsString(), started.get("roomnum").getAsString());
        // Two likes from one viewer, shown at the end as one viewer and two likes.
        viewer.like(started.get("id").getAsString());
        viewer.like(started.get("id").getAsString());

        click(live.getView().findViewById(R.id.close_iv));
        Dialog tips = dialogWith(R.id.cancel_tv);
        assertEquals("观众正在赶来的路上", text(tips.getWindow().getDecorView(), R.id.content_tv));
        click(tips.findViewById(R.id.cancel_tv)); // 忍痛关闭
        FRT_zhibo_end end = waitForPage(main, FRT_zhibo_end.class);
        // A short test live gives a duration under a minute in hh:mm:ss form.
        assertTrue(text(end.getView(), R.id.time_tv).matches("00:00:\\d\\d"));
        assertEquals("1", text(end.getView(), R.id.num_tv));
        assertEquals("2", text(end.getView(), R.id.zan_tv));
        assertEquals("0", text(end.getView(), R.id.focus_tv));

        click(end.getView().findViewById(R.id.tv_save_replay));
        waitForToast("回放已保存");
        waitForPage(main, FRT_Main.class);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.getView().findViewById(R.id.pull)).autoRefresh();
        // After a refresh, the newest entry must be the kept replay, with type 3.
        waitUntil(() -> titles(list).get(0).equals("护肤答疑") && rooms(list).get(0).type == 3);
    }

    @Test
    public void aDeletedReplayIsNotListed() {
        ACT_Main main = launch();
        logIn(main, "13800000103", "123456");
        FRT_zhibo_live live = goLive(main, near(main), "试播一下");
        String id = newestLive().get("id").getAsString();
        click(live.getView().findViewById(R.id.close_iv));
        click(dialogWith(R.id.cancel_tv).findViewById(R.id.cancel_tv));
        FRT_zhibo_end end = waitForPage(main, FRT_zhibo_end.class);
        click(end.getView().findViewById(R.id.tv_delete_replay));
        waitForToast("回放已删除");
        waitForPage(main, FRT_Main.class);
        // WatchTest.live gives null once the live is no longer stored.
        assertTrue(WatchTest.live(id) == null);
    }

    @Test
    public void aBroadcasterLoggedInOnAnotherPhoneHasItsLiveClosed() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        goLive(main, near(main), "晚间直播");
        JsonObject started = newestLive();

        // Logging in as member 101 on another phone sends the broadcaster to login, and the live
        // record leaves type 2.
        new Phone("101", "悦颜店长");
        waitForPage(main, FRT_login.class);
        waitUntil(() -> started.get("type").getAsInt() != 2);
        assertTrue(WatchTest.live(started.get("id").getAsString()) == null);
    }

    @Test
    public void aLiveNeedsATitleACategoryAndAPositionAndMayHaveItsOwnCover() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000103", "123456");
        FRT_zhibo_list list = near(main);
        phoneReady();
        // With the location property cleared, the start page gets no position.
        System.clearProperty("myb.location");
        click(list.getView().findViewById(R.id.tv_start));
        // A dialog holding a webview may come first; its go button dismisses it.
        waitUntil(() -> main.getCurrentFragment() instanceof FRT_zhibo_start || dialogWith(R.id.webview) != null);
        if (dialogWith(R.id.webview) != null) {
            click(dialogWith(R.id.webview).findViewById(R.id.go_tv));
        }
        FRT_zhibo_start start = waitForPage(main, FRT_zhibo_start.class);
        ((EditText) start.getView().findViewById(R.id.name_ed)).setText("");
        click(start.getView().findViewById(R.id.start_tv));
        // The checks run in order: title, then position, then category, each with its own toast.
        assertEquals("请先输入直播标题!", ShadowToast.getTextOfLatestToast());

        ((EditText) start.getView().findViewById(R.id.name_ed)).setText("耗材上新");
        click(start.getView().findViewById(R.id.start_tv));
        // no position could be had
        assertEquals("未打开位置权限", text(start.getView(), R.id.location_tv));
        assertEquals("请先获取位置!", ShadowToast.getTextOfLatestToast());

        // The location property is given as comma-separated values; the label then starts with
        // province and city joined.
        System.setProperty("myb.location", "112.54,37.71,山西省,太原市,小店区,长风街");
        click(start.getView().findViewById(R.id.location_tv));
        waitUntil(() -> text(start.getView(), R.id.location_tv).startsWith("山西省太原市"));
        click(start.getView().findViewById(R.id.start_tv));
        assertEquals("请先选择直播分类!", ShadowToast.getTextOfLatestToast());
        assertEquals(FRT_zhibo_start.class, main.getCurrentFragment().getClass());

        // a category and a cover from the album, then the live starts with that cover
        pickFirstCategory(start);
        click(start.getView().findViewById(R.id.header_iv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_album_tv));
        // The album button starts a picker for a result; answerPicker answers it with this file
        // name and bytes.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 7, 7};
        answerPicker(main, picker, "cover.png", picture);
        click(start.getView().findViewById(R.id.start_tv));
        waitForPage(main, FRT_zhibo_live.class);
        String cover = newestLive().get("picUrl").getAsString();
        assertTrue(cover, cover.endsWith("-cover.png"));
        synchronized (server.data) {
            // uploads maps each name after "../upload/" to base64 content, which decoded must
            // equal the bytes handed to the picker.
            String stored = server.data.getAsJsonObject("uploads").get(cover.substring("../upload/".length())).getAsString();
            assertArrayEquals(picture, Base64.getDecoder().decode(stored));
        }
    }
}
