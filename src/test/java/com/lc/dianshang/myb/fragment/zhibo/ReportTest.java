/*
 * Checks the report screen by building ReportActivity straight from an intent carrying its chatId,
 * then filling in its reason, picking pictures and submitting. A picture is picked by answering
 * the picker request that Robolectric records, after first resetting PictureSelector's click
 * guard. Results are read from the shared server.data JSON under its lock: the reports array and
 * the uploads object keyed by file name. The screen's private pic field is read by reflection to
 * know when an upload has answered.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.base.ReportActivity;
import com.luck.picture.lib.PictureSelector;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.Base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RPT-01: the report screen. Nothing in the code starts it; it is declared and works when started
 * with its chatId extra, as its code expects.
 */
public class ReportTest extends VideoTest {

    private static ReportActivity report(ACT_Main main) {
        // The chatId extra is what the stored report carries as typeid.
        Intent intent = new Intent(main, ReportActivity.class).putExtra("chatId", "myb_103");
        // Robolectric drives the activity through creation and resume and makes it visible, so its
        // views can be clicked.
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().visible().get();
    }

    @Test
    public void aReportWithItsReasonAndPictureIsStored() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        ReportActivity report = report(main);
        assertEquals("举报信息", ((com.qmuiteam.qmui.widget.QMUITopBarLayout) report.findViewById(R.id.toolbar)).getTopBar().getTitle().toString());

        // These bytes are later compared with what the server stored, after Base64 decoding.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 7, 7};
        pick(report, "evidence.png", picture);

        ((android.widget.EditText) report.findViewById(R.id.et_reason)).setText("  发布虚假广告  ");
        // the picture's upload answers before the report is sent
        waitUntil(() -> uploads() > 0 && picOf(report) != null);
        // Submitting before pic is set would send the report with no picture.
        click(report.findViewById(R.id.tv_submit));
        waitForToast("举报成功，我们会尽快处理");
        // A successful report closes the screen.
        waitUntil(report::isFinishing);
        // Reads under the same lock that the other helpers take on server.data.
        synchronized (server.data) {
            JsonArray reports = server.data.getAsJsonArray("reports");
            JsonObject stored = reports.get(reports.size() - 1).getAsJsonObject();
            // Member 1 is the account logged in above.
            assertEquals("1", stored.get("member_id").getAsString());
            assertEquals("7", stored.get("type").getAsString());
            // typeid is the chatId extra given when the screen was started.
            assertEquals("myb_103", stored.get("typeid").getAsString());
            // The spaces around the typed reason are gone from what was stored.
            assertEquals("发布虚假广告", stored.get("content").getAsString());
            String pic = stored.get("pic").getAsString();
            assertTrue(pic, pic.startsWith("../upload/pic_"));
            // The pic address without its ../upload/ prefix is the key in uploads, whose value is
            // the file's bytes in Base64.
            String data = server.data.getAsJsonObject("uploads").get(pic.substring("../upload/".length())).getAsString();
            assertArrayEquals(picture, Base64.getDecoder().decode(data));
        }
    }

    @Test
    public void aPictureWhoseUploadFailedIsNotSent() throws Exception {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        ReportActivity report = report(main);
        pick(report, "evidence.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 7, 7});
        // The first picture's address is set before the second pick.
        waitUntil(() -> picOf(report) != null);
        // the second picture is empty: its upload is refused and the preview goes back
        pick(report, "empty.png", new byte[0]);
        waitForToast("请选择图片");
        ((android.widget.EditText) report.findViewById(R.id.et_reason)).setText("发布虚假广告");
        click(report.findViewById(R.id.tv_submit));
        waitForToast("举报成功，我们会尽快处理");
        synchronized (server.data) {
            JsonArray reports = server.data.getAsJsonArray("reports");
            // The refused second picture leaves pic empty, so the first picture's address is not
            // sent either.
            assertEquals("", reports.get(reports.size() - 1).getAsJsonObject().get("pic").getAsString());
        }
    }

    private static void pick(ReportActivity report, String name, byte[] picture) throws Exception {
        // PictureSelector takes one pick every 800 ms
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        // Zeroing the static last click time makes this click look far later than any before it,
        // so a second pick within 800 ms is not dropped.
        last.setAccessible(true);
        last.set(null, 0L);
        click(report.findViewById(R.id.iv_pic));
        // The picker's launch is recorded rather than shown, and answerPicker gets it together
        // with the file name and bytes.
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        answerPicker(report, picker, name, picture);
    }

    @Test
    public void aBlankReasonIsNotSent() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        ReportActivity report = report(main);
        // Count taken before, to show that the blank reason stored nothing.
        int before = reports();
        ((android.widget.EditText) report.findViewById(R.id.et_reason)).setText("   ");
        click(report.findViewById(R.id.tv_submit));
        waitForToast("请输入举报原因");
        // The screen stays open after the refusal.
        assertFalse(report.isFinishing());
        assertEquals(before, reports());
    }

    private static int reports() {
        synchronized (server.data) {
            // Returns 0 while no report has been stored and the key is absent.
            return server.data.has("reports") ? server.data.getAsJsonArray("reports").size() : 0;
        }
    }

    /** The uploaded picture's address that the screen will send. */
    private static Object picOf(ReportActivity report) {
        try {
            // pic is private, so it is read by reflection; the waits above treat null as no
            // uploaded address yet.
            java.lang.reflect.Field f = ReportActivity.class.getDeclaredField("pic");
            f.setAccessible(true);
            return f.get(report);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test with the reflection error attached.
            throw new IllegalStateException(e);
        }
    }

    private static int uploads() {
        synchronized (server.data) {
            int n = 0;
            if (server.data.has("uploads")) {
                for (String k : server.data.getAsJsonObject("uploads").keySet()) {
                    // Only keys beginning with pic_ are counted, so other uploads in the shared
                    // data are ignored; with no uploads object the count is 0.
                    n += k.startsWith("pic_") ? 1 : 0;
                }
            }
            return n;
        }
    }
}
