/*
 * Shared helpers for the live tab's tests, built on AppTest's click, wait and page helpers. near
 * opens the 附近 tab and answers the list page once it has rows; rooms, titles and row read that
 * list. goLive walks through the app's own going-live screens. phoneReady grants permissions and
 * sets a myb.location property, which clearLocation removes after every test. Phone stands for a
 * second member with its own IM manager and the app's API request classes, and each of its calls
 * blocks in waitUntil until its callback fires, so a test can start, enter, like, tip or stock a
 * room alongside the app.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.FRT_Main;
import com.lc.dianshang.myb.bean.CustomBean;
import com.lc.dianshang.myb.bean.VideoBean;
import com.lc.dianshang.myb.conn.ZhiboLiveIsCanApi;
import com.lc.dianshang.myb.conn.ZhiboStartApi;
import com.lc.dianshang.myb.fragment.FRT_zhibo;
import com.fenrilio.helper.http.AsyCallBack;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Base of the live tab's tests: the 附近 page, going live, and a second phone. */
public abstract class LiveTest extends AppTest {

    /**
     * Removes the position that phoneReady sets, so it does not carry over into the next test.
     */
    @After
    public void clearLocation() {
        System.clearProperty("myb.location");
    }

    /** Taps 附近 and answers the live list page once its first rows are there. */
    static FRT_zhibo_list near(ACT_Main main) {
        FRT_Main frame = waitForPage(main, FRT_Main.class);
        click(frame.getView().findViewById(R.id.bt_near));
        // FRT_zhibo is found among the main frame's children by its type; get() throws if tapping
        // 附近 did not add it.
        FRT_zhibo zhibo = (FRT_zhibo) frame.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FRT_zhibo).findFirst().get();
        // Waits for exactly one child that already has a view, because the list is then read
        // through getView.
        waitUntil(() -> zhibo.getChildFragmentManager().getFragments().size() == 1
                && zhibo.getChildFragmentManager().getFragments().get(0).getView() != null);
        FRT_zhibo_list list = (FRT_zhibo_list) zhibo.getChildFragmentManager().getFragments().get(0);
        // Answers only once the first rows have arrived, so callers can read the titles at once.
        waitUntil(() -> !rooms(list).isEmpty());
        return list;
    }

    @SuppressWarnings("unchecked")
    static List<VideoBean> rooms(FRT_zhibo_list list) {
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // The cast throws ClassCastException if the list's adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<VideoBean, ?>) rv.getAdapter()).getData();
    }

    static List<String> titles(FRT_zhibo_list list) {
        List<String> titles = new ArrayList<>();
        // Collects the titles in list order, so the result can be compared with List.of.
        rooms(list).forEach(v -> titles.add(v.title));
        return titles;
    }

    /** The shown row of the room at this position. */
    static View row(FRT_zhibo_list list, int position) {
        RecyclerView rv = list.getView().findViewById(R.id.rv);
        // Scrolls first so that a row off screen gets a holder, then waits for that holder to be
        // bound.
        rv.scrollToPosition(position);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What going live needs on the phone: camera, microphone, storage, location and a position. */
    static void phoneReady() {
        // Granting on Robolectric's shadow application makes the app's permission checks pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The comma-separated value holds the coordinates followed by the province, city, district
        // and street; 112.535 and 37.703 are also the lng and lat that Phone.goLive sends.
        System.setProperty("myb.location", "112.535,37.703,山西省,太原市,小店区,亲贤北街18号");
    }

    /** The dialog on top that has this view, or null. */
    static android.app.Dialog dialogWith(int id) {
        android.app.Dialog found = null;
        // Each match overwrites the one before, so the last showing dialog that contains the view
        // wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    /**
     * From the live list, as a logged-in shop owner: 我要开播, the agreement when it shows, the
     * setup page with the title and the first category, 开始直播; answers the broadcaster's page.
     */
    static FRT_zhibo_live goLive(ACT_Main main, FRT_zhibo_list list, String title) {
        phoneReady();
        click(list.getView().findViewById(R.id.tv_start));
        // The agreement dialog, which holds a webview, may come before the setup page, so the wait
        // accepts either one.
        waitUntil(() -> main.getCurrentFragment() instanceof FRT_zhibo_start || dialogWith(R.id.webview) != null);
        if (dialogWith(R.id.webview) != null) {
            // Accepting with go_tv moves on to the setup page.
            click(dialogWith(R.id.webview).findViewById(R.id.go_tv));
        }
        FRT_zhibo_start start = waitForPage(main, FRT_zhibo_start.class);
        ((android.widget.EditText) start.getView().findViewById(R.id.name_ed)).setText(title);
        pickFirstCategory(start);
        // Waits for the location label to fill from the position that phoneReady set before
        // starting.
        waitUntil(() -> !text(start.getView(), R.id.location_tv).isEmpty());
        click(start.getView().findViewById(R.id.start_tv));
        FRT_zhibo_live live = waitForPage(main, FRT_zhibo_live.class);
        // the page's own first requests (its viewers among them) answer before a test acts on it
        waitForAnswers();
        return live;
    }

    /** The setup page's category sheet: the first category, 确定. */
    static void pickFirstCategory(FRT_zhibo_start start) {
        click(start.getView().findViewById(R.id.type_tv));
        RecyclerView types = start.dialog.getContentView().findViewById(R.id.recyclerView);
        // The sheet's list is not laid out on its own here, so it is measured and laid out by hand
        // to give getChildAt(0) a row.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 1000);
        click(types.getChildAt(0));
        click(start.dialog.getContentView().findViewById(R.id.button));
    }

    /**
     * Another member's phone: its own IM client (logged in, with a nickname) that keeps the group
     * texts and custom messages it receives, and requests through the app's API classes.
     */
    static class Phone {
        final String uid;
        /**
         * Each phone has its own V2TIMManager instance, separate from the app's.
         */
        final V2TIMManager im = new V2TIMManager();
        /**
         * Group texts, stored as nickname:text.
         */
        final List<String> texts = new ArrayList<>();
        final List<CustomBean> customs = new ArrayList<>();
        /**
         * Set by the callback that done hands out; done clears it first, so each wait sees only
         * its own call.
         */
        boolean ok;

        Phone(String uid, String nick) {
            this.uid = uid;
            // Logs in as the IM user myb_ plus the uid, with a signature built from the same id,
            // and blocks until that succeeds.
            im.login("myb_" + uid, "sig-myb_" + uid, done());
            waitUntil(() -> ok);
            V2TIMUserFullInfo me = new V2TIMUserFullInfo();
            me.setNickname(nick);
            // Sets the nickname without waiting; received texts carry each sender's nickname.
            im.setSelfInfo(me, null);
            im.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
                @Override
                public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                    texts.add(sender.getNickName() + ":" + text);
                }

                @Override
                public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] data) {
                    // Custom messages arrive as JSON bytes and are read into a CustomBean; new
                    // String uses the platform's default charset.
                    customs.add(new Gson().fromJson(new String(data), CustomBean.class));
                }
            });
        }

        V2TIMCallback done() {
            // ok is cleared before the callback is made, so the waitUntil that follows cannot pass
            // on an earlier success.
            ok = false;
            return new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    ok = true;
                }

                @Override
                public void onError(int code, String desc) {
                    // Any IM failure fails the test with the SDK's description.
                    throw new AssertionError(desc);
                }
            };
        }

        void join(String roomnum) {
            // Joins the room's group with an empty message and blocks until done's callback
            // reports success.
            im.joinGroup(roomnum, "", done());
            waitUntil(() -> ok);
        }

        /** Comes into a live as a viewer: its details (the server counts the viewer), then its group. */
        void enter(String liveId, String roomnum) {
            // A one-element array lets the anonymous callback set a flag that the wait's lambda
            // reads.
            boolean[] seen = new boolean[1];
            com.lc.dianshang.myb.conn.ZhiboDetApi det = new com.lc.dianshang.myb.conn.ZhiboDetApi(new AsyCallBack<Object>() {
                @Override
                public void onSuccess(int what, String msg, int status, Object o) {
                    seen[0] = true;
                }
            });
            det.id = liveId;
            det.mid = uid;
            det.type = "2";
            det.execute(RuntimeEnvironment.getApplication(), false);
            waitUntil(() -> seen[0]);
            // The phone joins the group only after the details request has answered.
            join(roomnum);
        }

        void like(String liveId) {
            boolean[] liked = new boolean[1];
            com.lc.dianshang.myb.conn.ZhiboZanApi zan = new com.lc.dianshang.myb.conn.ZhiboZanApi(new AsyCallBack<Object>() {
                @Override
                public void onSuccess(int what, String msg, int status, Object o) {
                    liked[0] = true;
                }
            });
            zan.id = liveId;
            zan.mid = uid;
            // Sends the like for this member and waits for the server to answer.
            zan.execute(RuntimeEnvironment.getApplication(), false);
            waitUntil(() -> liked[0]);
        }

        /**
         * Sends a red packet to the room: made on the server, paid (the test tells the server, as
         * the payment service would), then announced to the room; answers its id.
         */
        String sendRedPacket(String liveId, String roomnum, String money, String num) {
            com.lc.dianshang.myb.conn.ZhiboGiveRedApi1.Data[] made = new com.lc.dianshang.myb.conn.ZhiboGiveRedApi1.Data[1];
            com.lc.dianshang.myb.conn.ZhiboGiveRedApi1 give = new com.lc.dianshang.myb.conn.ZhiboGiveRedApi1(
                    new AsyCallBack<com.lc.dianshang.myb.conn.ZhiboGiveRedApi1.Data>() {
                        @Override
                        public void onSuccess(int what, String msg, int status, com.lc.dianshang.myb.conn.ZhiboGiveRedApi1.Data d) {
                            made[0] = d;
                        }
                    });
            give.id = liveId;
            give.money = money;
            give.num = num;
            give.type = "2";
            give.execute(RuntimeEnvironment.getApplication(), false);
            // The server's order carries its payment fields in con as &-separated key=value pairs.
            waitUntil(() -> made[0] != null);
            java.util.Map<String, String> order = new java.util.HashMap<>();
            // Splits each pair at its first '=', so total_amount=5.00 gives the key total_amount
            // and the value 5.00; a value that contains '=' keeps everything after the first one.
            for (String pair : made[0].data.con.split("&")) {
                order.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            try {
                // Calls notify_url with the order's trade number and amount as query parameters;
                // opening the stream sends the GET, and its body is not read.
                java.net.URL paid = new java.net.URL(order.get("notify_url") + "?trade_no=" + order.get("out_trade_no")
                        + "&total_amount=" + order.get("total_amount"));
                paid.openStream().close();
            } catch (java.io.IOException e) {
                // A failed request is rethrown unchecked, so the test fails.
                throw new IllegalStateException(e);
            }
            // The packet is announced to the room only after the payment has been reported to the
            // server.
            announce(roomnum, made[0].data.id);
            return made[0].data.id;
        }

        /** Puts these goods of its shop on its running live. */
        void addGoods(String ids) {
            boolean[] added = new boolean[1];
            new com.lc.dianshang.myb.conn.ZBProductAddApi(ids, new AsyCallBack<Object>() {
                @Override
                public void onSuccess(int what, String msg, int status, Object o) {
                    added[0] = true;
                }
            }).execute(RuntimeEnvironment.getApplication(), false);
            // Blocks until the server has answered the add request.
            waitUntil(() -> added[0]);
        }

        /** The custom message type 2 that announces a packet. */
        void announce(String roomnum, String hbid) {
            CustomBean packet = new CustomBean();
            packet.id = uid;
            // imid repeats the IM user id used at login, and hbid is the packet id the server
            // answered.
            packet.imid = "myb_" + uid;
            packet.type = 2;
            packet.hbid = hbid;
            // Sent to the room's group with priority 2 and no callback, so the call does not wait
            // for delivery.
            im.sendGroupCustomMessage(new Gson().toJson(packet).getBytes(), roomnum, 2, null);
        }

        void say(String roomnum, String text) {
            // Sent to the group with priority 0 and no callback, without waiting.
            im.sendGroupTextMessage(text, roomnum, 0, null);
        }

        /** Goes live as this phone's shop owner (iszb, kszb, the room's group); answers the live. */
        ZhiboStartApi.Data.DataX goLive(String title) {
            JSONObject[] room = new JSONObject[1];
            // First asks whether this member may go live; the answer's data.id names the room that
            // the start request then uses.
            ZhiboLiveIsCanApi can = new ZhiboLiveIsCanApi(new AsyCallBack<JSONObject>() {
                @Override
                public void onSuccess(int what, String msg, int status, JSONObject o) {
                    room[0] = o;
                }
            });
            can.mid = uid;
            can.execute(RuntimeEnvironment.getApplication(), false);
            waitUntil(() -> room[0] != null);
            ZhiboStartApi.Data[] live = new ZhiboStartApi.Data[1];
            ZhiboStartApi start = new ZhiboStartApi(new AsyCallBack<ZhiboStartApi.Data>() {
                @Override
                public void onSuccess(int what, String msg, int status, ZhiboStartApi.Data d) {
                    live[0] = d;
                }
            });
            start.id = room[0].optJSONObject("data").optString("id");
            start.title = title;
            start.parenTid = "1";
            // These coordinates match the position that phoneReady sets for the app.
            start.lng = "112.535";
            start.lat = "37.703";
            start.execute(RuntimeEnvironment.getApplication(), false);
            waitUntil(() -> live[0] != null);
            boolean[] made = new boolean[1];
            // Creates an AVChatRoom group whose id is the server's roomnum, so viewers who join
            // that roomnum land in this group.
            im.createGroup("AVChatRoom", live[0].data.roomnum, "直播群测试", new com.tencent.imsdk.v2.V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    made[0] = true;
                }

                @Override
                public void onError(int code, String desc) {
                    throw new AssertionError(desc);
                }
            });
            waitUntil(() -> made[0]);
            return live[0].data;
        }
    }
}
