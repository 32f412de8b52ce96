/*
 * Drives the live room's red packet flow end to end: the broadcasting app fills the packet sheet
 * and picks a pay way, a Phone viewer or the logged-in app grabs, and each test then checks the
 * shared server.data JSON. packet, lastPacket and money read that JSON by id, and lastPacket takes
 * the newest packet to be the last entry of red_packets. pay clicks the live page's packet button
 * on every call, so each call begins a new packet. Whether paying succeeds is set through
 * PayTask.paidByTest and WeChatApp, which are static and so must be set before pay is called and
 * cleared afterwards.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.alipay.sdk.app.PayTask;
import com.lc.dianshang.myb.conn.ZhiboStartApi;
import com.lc.dianshang.myb.fragment.cart.WeChatApp;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Send a red packet (paid), grab one. */
public class RedPacketTest extends LiveTest {

    /**
     * Walks red_packets for the entry whose id text matches, and returns null when no packet has
     * that id.
     */
    static JsonObject packet(String id) {
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("red_packets")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject lastPacket() {
        // With an empty red_packets, size() - 1 is -1 and the get throws.
        com.google.gson.JsonArray all = server.data.getAsJsonArray("red_packets");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    static String money(String uid) {
        // The balance comes back as the server's text, which the grab test adds to with
        // BigDecimal.
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(uid)) {
                return e.getAsJsonObject().get("money").getAsString();
            }
        }
        return null;
    }

    /** The broadcaster's red packet sheet, then the pay-way sheet with the pay way chosen. */
    static void pay(FRT_zhibo_live live, String money, String num, int way) {
        click(live.getView().findViewById(R.id.send_red_iv));
        // dialogWith finds the showing dialog by a view it holds: pay_tv marks the packet sheet
        // and sure_tv marks the pay-way sheet.
        Dialog red = dialogWith(R.id.pay_tv);
        ((EditText) red.findViewById(R.id.money_ed)).setText(money);
        ((EditText) red.findViewById(R.id.num_ed)).setText(num);
        // The total label mirrors the typed amount before paying, so typing 1 must show 1.
        assertEquals(money, text(red.getWindow().getDecorView(), R.id.money_tv));
        click(red.findViewById(R.id.pay_tv));
        Dialog payWay = dialogWith(R.id.sure_tv);
        // way is the view id of a pay option row, R.id.ali_ll or R.id.wx_ll.
        click(payWay.findViewById(way));
        click(payWay.findViewById(R.id.sure_tv));
    }

    @Test
    public void anUnpaidRedPacketIsNotSentToTheRoom() {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        FRT_zhibo_live live = goLive(main, near(main), "红包福利场");
        JsonObject started = GoLiveTest.newestLive();
        Phone viewer = new Phone("1", "小美");
        viewer.enter(started.get("id").getAsString(), started.get("roomnum").getAsString());

        // Alipay without paidByTest set ends in the failure toast, yet the packet is still
        // recorded, unpaid.
        pay(live, "1", "3", R.id.ali_ll);
        waitForToast("支付失败");
        JsonObject packet = lastPacket();
        assertEquals(started.get("id").getAsString(), packet.get("live_id").getAsString());
        // 1 split 3 ways is 0.33 each with 0.01 left over, which the first share carries, so the
        // shares add up to 1.00.
        assertEquals("[\"0.34\",\"0.33\",\"0.33\"]", packet.get("shares").toString());
        assertEquals(false, packet.get("paid").getAsBoolean());

        // WeChat Pay needs the WeChat app, which this phone does not have
        pay(live, "2", "1", R.id.wx_ll);
        waitForToast("请先安装微信");
        // Neither unpaid packet reached the viewer as a custom message.
        assertTrue(viewer.customs.isEmpty());
    }

    @Test
    public void aPaidRedPacketIsAnnouncedToTheRoom() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000101", "123456");
        FRT_zhibo_live live = goLive(main, near(main), "红包福利场");
        JsonObject started = GoLiveTest.newestLive();
        Phone viewer = new Phone("1", "小美");
        viewer.enter(started.get("id").getAsString(), started.get("roomnum").getAsString());

        // Alipay pays (the test sets its stand-in to paid): it tells the server, then the app
        PayTask.paidByTest = true;
        // The flag is static, so the finally block clears it even when pay or the toast wait
        // fails, which keeps later tests on the failing path.
        try {
            pay(live, "0.5", "2", R.id.ali_ll);
            waitForToast("发送成功");
        } finally {
            PayTask.paidByTest = false;
        }
        // Read after the success toast, when the server has marked the packet paid.
        JsonObject alipaid = lastPacket();
        assertTrue(alipaid.get("paid").getAsBoolean());
        waitUntil(() -> viewer.customs.size() == 1);
        // Type 2 is the custom message kind the viewer receives for a packet, where WatchTest sees
        // type 1 for a like; hbid carries the packet id.
        assertEquals(2, viewer.customs.get(0).type);
        assertEquals(alipaid.get("id").getAsString(), viewer.customs.get(0).hbid);

        // WeChat pays: its server tells ours, then WeChat hands the app the answer
        WeChatApp.install();
        pay(live, "0.3", "1", R.id.wx_ll);
        // A one-element array lets the waitUntil lambda store the request, because a lambda cannot
        // assign a local variable.
        PayReq[] req = new PayReq[1];
        // Waits until the app has handed WeChat a pay request; its prepayId is the trade number
        // that the notify below sends.
        waitUntil(() -> (req[0] = WeChatApp.request()) != null);
        // Captured before the notify yet checked for paid at the end, which relies on Gson's
        // JsonArray.get returning the server's own object.
        JsonObject wepaid = lastPacket();
        // Calls the server's notify address as the pay service would, with a total of 0.30;
        // reading the whole reply makes the request finish before the app gets its answer.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "vzcon/rednotify?trade_no=" + req[0].prepayId
                + "&total_amount=0.30").openStream()) {
            in.readAllBytes();
        }
        WeChatApp.answer(req[0], WeChatApp.PAID);
        waitUntil(() -> viewer.customs.size() == 2);
        assertEquals(wepaid.get("id").getAsString(), viewer.customs.get(1).hbid);
        assertTrue(wepaid.get("paid").getAsBoolean());
    }

    @Test
    public void aViewerGrabsAShareOfAPaidPacketOnce() {
        // A phone account broadcasts while the app logs in as the member whose balance money("3")
        // reads.
        Phone anchor = new Phone("103", "优选店长");
        ZhiboStartApi.Data.DataX started = anchor.goLive("抢红包啦");
        ACT_Main main = launch();
        logIn(main, "13800000003", "123456");
        FRT_zhibo_list list = near(main);
        click(row(list, titles(list).indexOf("抢红包啦")));
        WatchTest.room(main);
        // Balance before the grab, to compare with after.
        String before = money("3");

        // 0.05 over 2 shares splits as 0.03 and 0.02, and this grab expects the 0.03 share.
        String first = anchor.sendRedPacket(started.id, started.roomnum, "0.05", "2");
        waitUntil(() -> dialogWith(R.id.qiang_tv) != null);
        Dialog grab = dialogWith(R.id.qiang_tv);
        click(grab.findViewById(R.id.qiang_tv));
        waitForToast("抢到红包0.03元");
        assertEquals(View.VISIBLE, grab.findViewById(R.id.open_red_rl).getVisibility());
        assertEquals("0.03", text(grab.getWindow().getDecorView(), R.id.money_tv));
        // BigDecimal keeps the decimal digits exact, so a balance of 10.00 plus 0.03 must read
        // 10.03.
        assertEquals(new java.math.BigDecimal(before).add(new java.math.BigDecimal("0.03")).toPlainString(), money("3"));

        // another packet, then the first one again: its dialog opens, but the grab is refused
        anchor.sendRedPacket(started.id, started.roomnum, "0.01", "1");
        // Announcing the first packet again makes the viewer see its grab dialog a second time.
        anchor.announce(started.roomnum, first);
        // The identity check skips the first grab dialog, which can still be found.
        waitUntil(() -> dialogWith(R.id.qiang_tv) != null && dialogWith(R.id.qiang_tv) != grab);
        Dialog again = dialogWith(R.id.qiang_tv);
        click(again.findViewById(R.id.qiang_tv));
        waitForToast("您已经抢过这个红包了");
        // The refusal added no second grab to the first packet.
        assertEquals(1, packet(first).getAsJsonArray("grabs").size());
    }
}
