/*
 * Tests the booking page of a video's shop. openBooking goes from the feed of video 901 to its
 * booking row, fill writes phone, address and name into one of the page's two forms, and lead
 * reads back what the server stored. The checks cover the required-name message, a phone the
 * server refuses, which form is sent when both are filled, and the shop's booking pictures and
 * count.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Booking with the shop of a video (预约), its checks and its two forms. */
public class BookingTest extends VideoTest {

    /** From the feed of video 901 (shop 101): its booking row. */
    private static FRT_zhibo_yuyue openBooking(ACT_Main main) {
        // The search word 补水 and feed position 0 pick video 901, whose shop is 101.
        return openBooking(main, openFeed(main, "补水", 0));
    }

    private static FRT_zhibo_yuyue openBooking(ACT_Main main, FRT_zhibo_det det) {
        View video = video(det, 0);
        // The booking row is tapped only once it is visible, so the tap never lands on a hidden
        // view.
        waitUntil(() -> video.findViewById(R.id.yuyue_ll).getVisibility() == View.VISIBLE);
        click(video.findViewById(R.id.yuyue_ll));
        return waitForPage(main, FRT_zhibo_yuyue.class);
    }

    /**
     * values follow the order tel, address, name; fewer than three values throw an
     * ArrayIndexOutOfBoundsException.
     */
    private static void fill(View page, int tel, int addr, int name, String... values) {
        int[] ids = {tel, addr, name};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** The newest lead of shop 101 with this name, or null. */
    private static JsonObject lead(String name) {
        // A missing "leads" array counts as no leads; when several match, the last one in the
        // array wins and is taken as the newest.
        synchronized (server.data) {
            JsonArray leads = server.data.has("leads") ? server.data.getAsJsonArray("leads") : new JsonArray();
            JsonObject found = null;
            for (JsonElement e : leads) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name) && e.getAsJsonObject().get("member_id").getAsString().equals("101")) {
                    found = e.getAsJsonObject();
                }
            }
            return found;
        }
    }

    @Test
    public void anEmptyNameShowsTheCodesMessageAndAGoodBookingBecomesALeadOfTheShop() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        FRT_zhibo_yuyue booking = openBooking(main);
        View page = booking.getView();
        fill(page, R.id.ed_tel, R.id.ed_addr, R.id.ed_name, "13912340001", "太原市小店区长风街8号", "");
        // With the name left empty, tv_dot_3 shows and tv_dot_1 stays hidden before any save.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_dot_3).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_dot_1).getVisibility());
        click(page.findViewById(R.id.tv_save));
        // The empty name stops the save with this toast, so no lead is stored.
        waitForToast("请输入真实姓名");

        ((EditText) page.findViewById(R.id.ed_name)).setText("周女士");
        ((EditText) page.findViewById(R.id.ed_remark)).setText("想做补水护理");
        click(page.findViewById(R.id.tv_save));
        waitForToast("预约成功");
        waitForPage(main, FRT_zhibo_det.class);
        JsonObject lead = lead("周女士");
        assertEquals("13912340001", lead.get("phone").getAsString());
        assertEquals("想做补水护理", lead.get("content").getAsString());
        // Logged in as member 1, the lead names member 1 and video 901, with status "0".
        assertEquals("1", lead.get("mid").getAsString());
        assertEquals("901", lead.get("vid").getAsString());
        assertEquals("0", lead.get("status").getAsString());
    }

    @Test
    public void eitherFormIsSentAndTheFirstWinsWhenBothPhonesAreFilled() {
        ACT_Main main = launch();
        FRT_zhibo_yuyue booking = openBooking(main);
        View page = booking.getView();
        fill(page, R.id.ed_tel, R.id.ed_addr, R.id.ed_name, "13912340002", "迎泽大街1号", "吴先生");
        fill(page, R.id.ed_tel_1, R.id.ed_addr_1, R.id.ed_name_1, "13912340003", "迎泽大街2号", "郑先生");
        click(page.findViewById(R.id.tv_save));
        waitForToast("预约成功");
        // With both forms full, only the first (吴先生) is sent and the second is dropped.
        assertEquals("13912340002", lead("吴先生").get("phone").getAsString());
        assertNull(lead("郑先生"));
        // not logged in: the booking names no member
        assertEquals("null", lead("吴先生").get("mid").getAsString());

        // Booking again from the detail the page returned to, with only the second form filled, so
        // that form and its address are sent.
        View again = openBooking(main, waitForPage(main, FRT_zhibo_det.class)).getView();
        fill(again, R.id.ed_tel_1, R.id.ed_addr_1, R.id.ed_name_1, "13912340004", "迎泽大街3号", "");
        click(again.findViewById(R.id.tv_save));
        waitForToast("请输入真实姓名");
        ((EditText) again.findViewById(R.id.ed_name_1)).setText("王先生");
        click(again.findViewById(R.id.tv_save));
        waitForToast("预约成功");
        assertEquals("迎泽大街3号", lead("王先生").get("address").getAsString());
    }

    @Test
    public void aWrongPhoneIsRefusedByTheServerAndThePageStays() {
        ACT_Main main = launch();
        View page = openBooking(main).getView();
        fill(page, R.id.ed_tel, R.id.ed_addr, R.id.ed_name, "12345", "迎泽大街5号", "钱女士");
        click(page.findViewById(R.id.tv_save));
        waitForToast("请输入正确的手机号码");
        // The refused phone leaves the booking page on top and stores no lead.
        assertEquals(FRT_zhibo_yuyue.class, main.getCurrentFragment().getClass());
        assertNull(lead("钱女士"));
    }

    @Test
    public void theShopsBookingPicturesAndCountShow() {
        // The booking pictures for shop 101 are added only when the data has no "yuyue" entry, so
        // an existing one is kept.
        synchronized (server.data) {
            JsonObject pages = new JsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("picUrl", "../upload/yy101.png");
            JsonArray pics = new JsonArray();
            pics.add("../upload/yy101_1.png");
            pics.add("../upload/yy101_2.png");
            p.add("picArr", pics);
            pages.add("101", p);
            if (!server.data.has("yuyue")) {
                server.data.add("yuyue", pages);
            }
        }
        ACT_Main main = launch();
        View page = openBooking(main).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        // Two items, one for each picArr entry.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // The shop's lead count is taken from the stored data, and both counters on the page must
        // show it.
        int leads = 0;
        synchronized (server.data) {
            if (server.data.has("leads")) {
                for (JsonElement e : server.data.getAsJsonArray("leads")) {
                    leads += e.getAsJsonObject().get("member_id").getAsString().equals("101") ? 1 : 0;
                }
            }
        }
        assertEquals(String.valueOf(leads), text(page, R.id.tv_yuyue_people));
        assertEquals(String.valueOf(leads), text(page, R.id.tv_yuyue_people2));
    }
}
