/*
 * Watches live rooms and a replay from the near list, with Phone objects acting as the broadcaster
 * and other viewers against the same server and messaging. room finds the watched room's view
 * inside FRT_zhibo_det_2's pager by its po argument, chat reads every chat line from the message
 * adapter, and live reads a live's record from server.data. The tests cover joining, viewer
 * counts, chat both ways, likes, leaving, a replay listed first, swiping between rooms, the goods
 * sheet and the anchor ending the live.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.conn.ZhiboStartApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Watch a live room, watch a replay. */
public class WatchTest extends LiveTest {

    /** The page of the room being watched. */
    static View room(ACT_Main main) {
        FRT_zhibo_det_2 det = waitForPage(main, FRT_zhibo_det_2.class);
        RecyclerView rv = det.getView().findViewById(R.id.rv);
        // po is the tapped room's position in the pager's list, so its holder is the room on
        // screen.
        int po = det.getArguments().getInt("po");
        waitUntil(() -> rv.findViewHolderForAdapterPosition(po) != null);
        return rv.findViewHolderForAdapterPosition(po).itemView;
    }

    static String chat(View room) {
        RecyclerView rv = room.findViewById(R.id.msg_rv);
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Each message is bound into a new holder of view type 0, so rows off screen are read
            // too, in adapter order.
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
            rv.getAdapter().bindViewHolder(h, i);
            lines.append(text(h.itemView, R.id.content_tv)).append('\n');
        }
        // trim drops the last newline, and with no messages the result is an empty string.
        return lines.toString().trim();
    }

    static JsonObject live(String id) {
        // Returns null when no live has that id.
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("lives")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aViewerWatchesAPhonesLiveTalksLikesAndLeaves() {
        Phone anchor = new Phone("103", "优选店长");
        ZhiboStartApi.Data.DataX started = anchor.goLive("面膜试用直播");
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_list list = near(main);
        click(row(list, titles(list).indexOf("面膜试用直播")));
        waitForToast("进入直播间");
        View room = room(main);

        // the stream plays with its sound; the viewer is counted and shown
        {
            // The video view's first child is a caption naming the stream address.
            TextView caption = (TextView) ((ViewGroup) room.findViewById(R.id.video_view)).getChildAt(0);
            waitUntil(() -> caption.getText().toString().equals("直播画面 " + started.vurl));
        }
        waitUntil(() -> text(room, R.id.nick_tv).equals("美业优选耗材店"));
        // The server lists member 1 as the only viewer.
        assertEquals("[\"1\"]", live(started.id).get("viewers").toString());
        // the room asks for its viewers while it registers this one: once both have answered, a
        // second viewer comes in, and the room shows the server's count and an avatar
        waitForAnswers();
        new Phone("2", "阿丽").enter(started.id, started.roomnum);
        // The count text is the server's number followed by 人.
        waitUntil(() -> text(room, R.id.num_tv).equals("2人"));
        assertEquals(1, ((RecyclerView) room.findViewById(R.id.header_rv)).getAdapter().getItemCount());

        anchor.say(started.roomnum, "欢迎来到直播间");
        // Chat order: the second viewer's arrival line, then the anchor's message.
        waitUntil(() -> chat(room).equals("阿丽 来了\n优选店长 欢迎来到直播间"));
        EditText say = room.findViewById(R.id.msg_ed);
        say.setText("面膜怎么卖");
        say.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The anchor receives the viewer's text as nickname, a colon, then the message.
        waitUntil(() -> anchor.texts.contains("小美:面膜怎么卖"));
        waitUntil(() -> chat(room).equals("阿丽 来了\n优选店长 欢迎来到直播间\n小美 面膜怎么卖"));

        click(room.findViewById(R.id.send_red_iv)); // 点赞
        // A like reaches the anchor as custom message type 1, and the server's zan becomes 1.
        waitUntil(() -> anchor.customs.size() == 1 && anchor.customs.get(0).type == 1);
        assertEquals(1, live(started.id).get("zan").getAsInt());

        click(room.findViewById(R.id.close_iv));
        waitForPage(main, FRT_Main.class);
        // Leaving took member 1 off the list, so member 2 is the only viewer left.
        assertEquals("[\"2\"]", live(started.id).get("viewers").toString());
    }

    @Test
    public void aLiveListedAfterAReplayPlaysWithItsSound() {
        ZhiboStartApi.Data.DataX started = new Phone("103", "优选店长").goLive("面膜试用直播");
        // The lives array is rebuilt under the lock with 952 first: that record is taken out of
        // the old array, the rest follow it, and the new array replaces the old one.
        synchronized (server.data) {
            // the server lists a replay first
            com.google.gson.JsonArray lives = new com.google.gson.JsonArray();
            lives.add(live("952"));
            server.data.getAsJsonArray("lives").remove(live("952"));
            lives.addAll(server.data.getAsJsonArray("lives"));
            server.data.add("lives", lives);
        }
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_list list = near(main);
        // Type 3 on the first row is the replay moved to the top.
        assertEquals(3, rooms(list).get(0).type);
        click(row(list, titles(list).indexOf("面膜试用直播")));
        View room = room(main);
        TextView caption = (TextView) ((ViewGroup) room.findViewById(R.id.video_view)).getChildAt(0);
        // The live listed after the replay still plays its own stream.
        waitUntil(() -> caption.getText().toString().equals("直播画面 " + started.vurl));
    }

    @Test
    public void aRoomSwipedToShowsEachMessageOnce() {
        Phone anchor = new Phone("103", "优选店长");
        ZhiboStartApi.Data.DataX started = anchor.goLive("面膜试用直播");
        new Phone("101", "悦颜店长").goLive("美容护理直播");
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_list list = near(main);
        // The other live must sit one row above, so the room opened is the one before and the
        // swipe moves on to next.
        int next = titles(list).indexOf("面膜试用直播");
        assertEquals(next - 1, titles(list).indexOf("美容护理直播"));
        click(row(list, next - 1));
        room(main);

        // swiping up to the next live: its messages show once, not once per room bound before
        RecyclerView rv = waitForPage(main, FRT_zhibo_det_2.class).getView().findViewById(R.id.rv);
        // Clearing toasts lets the wait below see the entry toast of the room swiped to, not the
        // first room's.
        org.robolectric.shadows.ShadowToast.reset();
        rv.smoothScrollToPosition(next);
        waitForToast("进入直播间");
        View room = rv.findViewHolderForAdapterPosition(next).itemView;
        anchor.say(started.roomnum, "欢迎来到直播间");
        waitUntil(() -> chat(room).contains("欢迎来到直播间"));
        // Once all answers are in, a duplicate would show up as a second line.
        waitForAnswers();
        assertEquals("优选店长 欢迎来到直播间", chat(room));
    }

    @Test
    public void theGoodsOfALiveOpenFromItsRoom() {
        Phone anchor = new Phone("103", "优选店长");
        anchor.goLive("耗材特卖");
        // The goods are given as ids 1006 then 1005.
        anchor.addGoods("1006,1005");
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_list list = near(main);
        click(row(list, titles(list).indexOf("耗材特卖")));
        View room = room(main);
        // The goods count label shows 2 for the two added.
        waitUntil(() -> text(room, R.id.product_tv).equals("2"));

        click(room.findViewById(R.id.product_fl));
        waitUntil(() -> dialogWith(R.id.btn_sort) != null);
        android.app.Dialog goods = dialogWith(R.id.btn_sort);
        assertEquals("直播商品", text(goods.getWindow().getDecorView(), R.id.title_tv));
        RecyclerView rows = goods.findViewById(R.id.rv);
        assertEquals(java.util.List.of("修护面膜", "补水面膜10片装"), LiveGoodsTest.titles(rows));
        // Tapping the second row opens product 1005.
        click(LiveGoodsTest.shown(rows, 1).itemView);
        com.lc.dianshang.myb.fragment.FRT_Abulk_detail detail = waitForPage(main, com.lc.dianshang.myb.fragment.FRT_Abulk_detail.class);
        assertEquals("1005", detail.getArguments().getString("id"));
    }

    @Test
    public void theViewerIsToldWhenTheAnchorEndsAndCannotComeBackIn() {
        Phone anchor = new Phone("103", "优选店长");
        ZhiboStartApi.Data.DataX started = anchor.goLive("清仓直播");
        ACT_Main main = launch();
        logIn(main, "13800000002", "123456");
        FRT_zhibo_list list = near(main);
        click(row(list, titles(list).indexOf("清仓直播")));
        View room = room(main);

        // Dismissing the group ends the live for its viewers.
        anchor.im.dismissGroup(started.roomnum, anchor.done());
        waitForToast("主播关播了");
        // A gone label stays over the room after the toast.
        assertEquals(View.VISIBLE, room.findViewById(R.id.gone_tv).getVisibility());
        click(room.findViewById(R.id.close_iv));
        waitForPage(main, FRT_Main.class);

        // the room is still listed, but its group is gone
        click(row(list, titles(list).indexOf("清仓直播")));
        // Entering is refused with this toast, and the main page stays current.
        waitForToast("主播已下播");
        assertTrue(main.getCurrentFragment() instanceof FRT_Main);
    }

    @Test
    public void aReplayPlaysWithItsAnchor() {
        ACT_Main main = launch();
        FRT_zhibo_list list = near(main);
        click(row(list, titles(list).indexOf("发型改造回看")));
        View room = room(main);
        // The replay's layout uses the views ending in _1, starting with video_ll.
        assertEquals(View.VISIBLE, room.findViewById(R.id.video_ll).getVisibility());
        waitUntil(() -> text(room, R.id.nick_tv_1).equals("丝语美发沙龙"));
        // The replay shows the anchor's follow label and a goods count of 0.
        assertEquals("关注", text(room, R.id.focus_tv_1));
        assertEquals("0", text(room, R.id.product_tv_1));

        // Closing the replay returns to the main page.
        click(room.findViewById(R.id.close_iv_1));
        waitForPage(main, FRT_Main.class);
    }
}
