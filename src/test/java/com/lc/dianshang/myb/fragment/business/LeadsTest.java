/*
 * The tests cover the appointment page and the lead pages reached from the back office. These are
 * the masked lead list, unlocking a lead against the shop's quota, loading a later page, exporting
 * unlocked leads through the platform's DownloadManager, the quota record page, and replacing
 * appointment pictures. Most tests start with leads(uid), which opens the list and waits until the
 * first row and the page's own tel field are filled. They then check the shown text, the server's
 * stored data, or both. field reads a private field of a page by reflection to follow its request
 * state through tel, have, page and downloadId. Shop 101 starts with one unlock left.
 */
package com.lc.dianshang.myb.fragment.business;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The appointment page's pictures, leads and unlocking, export, quota records. */
public class LeadsTest extends BizTest {

    /**
     * The list rows and the page's own fields come from separate requests, so the wait covers
     * both. It needs at least one item, a laid-out first row, and a tel that is not empty.
     */
    private RecyclerView leads(String uid) {
        Frt_Business_Home home = backOffice(uid);
        click(home.getView().findViewById(R.id.ll_num_1));
        RecyclerView rv = page(FRT_NUM_list.class).getView().findViewById(R.id.rv);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null && !"".equals(field(page(FRT_NUM_list.class), "tel")));
        return rv;
    }

    /** A field of the page (what its own requests filled in). */
    private static Object field(Object page, String name) {
        // Only fields declared by the page's own class are found, not inherited ones. A wrong name
        // or a refused access becomes an IllegalStateException, so the test fails at once.
        try {
            java.lang.reflect.Field f = page.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the unlock dialog from the first row and checks the remaining count it shows, trailing
     * space included, before confirming. The argument left is the count expected at that moment.
     */
    private static void unlockFirst(RecyclerView rv, String left) {
        click(row(rv, 0).findViewById(R.id.qmll));
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("目前剩余条数为" + left + "条 ", ((TextView) d.findViewById(R.id.tv_have)).getText().toString());
        click(d.findViewById(R.id.dialog_sure_tv));
    }

    @Test
    public void unlockingALeadUsesUpTheQuotaAndWithNoneLeftTheServerRefuses() {
        RecyclerView rv = leads("101");
        assertEquals("小** | 138********", text(row(rv, 0), R.id.tv_name_tel));
        assertEquals("门店地址：山西********", text(row(rv, 0), R.id.tv_addr));
        // Shop 101 has one unlock left, so this one succeeds and leaves zero.
        unlockFirst(rv, "1");
        waitForToast("解锁成功，剩余0条");
        // After the unlock the list reloads with two items. The unlocked lead now shows its full
        // name, phone and address instead of masked text.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && "小美 | 13800000001".equals(text(row(rv, 0), R.id.tv_name_tel)));
        assertEquals("门店地址：山西省太原市迎泽区迎泽大街100号", text(row(rv, 0), R.id.tv_addr));

        // Clicking ll_2 brings up two items headed by another masked lead.
        click(page(FRT_NUM_list.class).getView().findViewById(R.id.ll_2));
        waitUntil(() -> rv.getAdapter().getItemCount() == 2 && "李** | 139********".equals(text(row(rv, 0), R.id.tv_name_tel)));
        // the page's quota is asked again after the unlock
        waitUntil(() -> "0".equals(String.valueOf(field(page(FRT_NUM_list.class), "have"))));
        // The dialog now shows zero left, but confirming still sends the request. The server's
        // refusal leaves lead 4002 at status 0.
        unlockFirst(rv, "0");
        waitForToast("剩余条数不足，请联系客服购买");
        assertEquals("0", find("leads", "id", "4002").get("status").getAsString());
        // lead_quota in the server data is keyed by shop ID.
        assertEquals(0, server.data.getAsJsonObject("lead_quota").get("101").getAsInt());
    }

    @Test
    public void aLaterPageFoundEmptyKeepsTheLeadsListed() {
        // five locked leads (two copies added): two pages; one is unlocked elsewhere before the
        // second page is asked for
        synchronized (server.data) {
            // Copying lead 4001 as 4901 and 4902 gives five locked leads. The edit holds
            // server.data's monitor, as the later status change does.
            for (int i = 1; i <= 2; i++) {
                JsonObject lead = find("leads", "id", "4001").deepCopy();
                lead.addProperty("id", "490" + i);
                server.data.getAsJsonArray("leads").add(lead);
            }
        }
        RecyclerView rv = leads("101");
        // The first page holds four of the five leads.
        waitUntil(() -> rv.getAdapter().getItemCount() == 4);
        // Pending answers finish first, so the first page is built from the data before the change
        // below.
        waitForAnswers();
        synchronized (server.data) {
            // Status 1 takes 4901 out of the locked set. Five locked minus one leaves four, all
            // already on the first page, so the second page comes back empty.
            find("leads", "id", "4901").addProperty("status", "1");
        }
        // a drag up at the end of the list asks for the next page (once the first page's refresh is over)
        View pull = page(FRT_NUM_list.class).getView().findViewById(R.id.pull);
        waitUntil(() -> {
            // Each poll first checks whether the page counter has reached 2. Otherwise it sends
            // the refresh layout a synthetic drag from y 800 to y 400: down, move 50 ms later, up
            // at 100 ms. Polling repeats until the load-more request has started.
            if (field(page(FRT_NUM_list.class), "page").equals(2)) {
                return true;
            }
            long now = SystemClock.uptimeMillis();
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 800, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
            pull.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 400, 0));
            return false;
        });
        waitForAnswers();
        // Even after the empty page, the layout stays visible and the four rows stay listed.
        assertEquals(View.VISIBLE, pull.getVisibility());
        assertEquals(4, rv.getAdapter().getItemCount());
    }

    @Test
    public void exportDownloadsTheUnlockedLeadsAsAWorkbook() throws Exception {
        RecyclerView rv = leads("101");
        click(page(FRT_NUM_list.class).getView().findViewById(R.id.tv_out));
        // ShadowDownloadManager records each enqueued request, so one click must give exactly one.
        DownloadManager dm = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        assertEquals(1, shadow.getRequestCount());
        // The page keeps the ID it got from enqueue in downloadId. That ID picks the request here
        // and is carried by the completion broadcast later.
        long id = (Long) field(page(FRT_NUM_list.class), "downloadId");
        DownloadManager.Request request = shadow.getRequest(id);
        String url = shadowOf(request).getUri().toString();
        // The URL is the myb.base_url system property followed by the export path with the shop's
        // member_id.
        assertEquals(System.getProperty("myb.base_url") + "Xapi/dcsj?member_id=101", url);

        // what the platform's download fetches
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The URL is fetched directly to see what the download would receive: an xlsx content type
        // and a zip body.
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", c.getContentType());
        String sheet = "";
        try (ZipInputStream zip = new ZipInputStream(c.getInputStream())) {
            // Entries are read until getNextEntry returns null, and only sheet1.xml is kept.
            // readAllBytes stops at the end of the current entry.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("xl/worksheets/sheet1.xml")) {
                    sheet = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
        }
        // The sheet must hold an unlocked lead's name and phone, and must not hold a locked lead's
        // name.
        assertTrue(sheet.contains("<t>张女士</t>") && sheet.contains("<t>13700001111</t>"));
        assertTrue(!sheet.contains("王女士"));

        // The broadcast carries the same id, so the page's receiver matches it and shows the
        // finished toast.
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        waitForToast("下载完成,请在内部存储/Download/下查看");

        // exported again, then the page is left: no completion receiver stays behind
        click(page(FRT_NUM_list.class).getView().findViewById(R.id.tv_out));
        // The wait passes only when no registered receiver's filter still has
        // ACTION_DOWNLOAD_COMPLETE after the page is left.
        main.onBackPressed();
        waitUntil(() -> !(main.getCurrentFragment() instanceof FRT_NUM_list) && shadowOf(main.getApplication())
                .getRegisteredReceivers().stream().noneMatch(w -> w.getIntentFilter().hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)));
    }

    @Test
    public void quotaPageShowsWhatIsLeftAndItsRecords() {
        Frt_Business_Home home = backOffice("101");
        click(home.getView().findViewById(R.id.ll_num_2));
        View v = page(FRT_NUM_out_list.class).getView();
        RecyclerView rv = v.findViewById(R.id.recyclerView);
        // tv_num shows the quota left, 1, beside two records.
        waitUntil(() -> "1".equals(text(v, R.id.tv_num)) && rv.getAdapter().getItemCount() == 2);
        assertEquals("解锁留资：张女士", text(row(rv, 0), R.id.tv_name));
        // A spent unlock shows as -1. The +2 record is an addition and is drawn in red, #FF0000.
        assertEquals("-1", text(row(rv, 0), R.id.tv_num));
        assertEquals("+2", text(row(rv, 1), R.id.tv_num));
        assertEquals(Color.parseColor("#FF0000"), ((TextView) row(rv, 1).findViewById(R.id.tv_num)).getCurrentTextColor());
    }

    @Test
    public void appointmentPicturesAreReplacedAndAdded() throws Exception {
        Frt_Business_Home home = backOffice("101");
        click(home.getView().findViewById(R.id.tv_yuyue));
        View v = page(CreatYuyueFragment.class).getView();
        RecyclerView rv = v.findViewById(R.id.rv);
        // The appointment page loads with three items in its picture list.
        waitUntil(() -> rv.getAdapter().getItemCount() == 3);
        // The third picture and then the cover are replaced with new files.
        album(row(rv, 2), "detail.png");
        album(v.findViewById(R.id.iv_cover), "cover.png");
        click(v.findViewById(R.id.tv_submit));
        waitForToast("保存成功");
        // The saved page is stored under the shop's ID. The new cover and the replaced third
        // picture are uploads named ../upload/biz_. The first entry keeps its earlier file, so
        // picArr still has three slots in their order.
        com.google.gson.JsonObject page = server.data.getAsJsonObject("yuyue").getAsJsonObject("101");
        assertTrue(page.get("picUrl").getAsString().startsWith("../upload/biz_"));
        assertEquals(3, page.getAsJsonArray("picArr").size());
        assertTrue(page.getAsJsonArray("picArr").get(0).getAsString().endsWith("/upload/yy101_1.png"));
        assertTrue(page.getAsJsonArray("picArr").get(2).getAsString().startsWith("../upload/biz_"));
    }
}
