package com.lc.dianshang.myb.fragment.frt_my;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.fragment.FRT_my;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps that the shop area's tests share; the stand-in server's data is put back after each test. */
abstract class ShopAreaTest extends MeTabTest {

    private JsonObject saved;

    @Before
    public void keepData() {
        synchronized (server.data) {
            saved = server.data.deepCopy();
        }
    }

    @After
    public void putDataBack() {
        System.clearProperty("myb.location");
        // a new process starts with the me page's titles as compiled (a shop owner's login renames row 3)
        FRT_my.my_titles[3] = "我要开店";
        synchronized (server.data) {
            for (String key : new ArrayList<>(server.data.keySet())) {
                server.data.remove(key);
            }
            saved.entrySet().forEach(e -> server.data.add(e.getKey(), e.getValue()));
        }
    }

    /** Logs in and taps the me page's menu row with this title; returns the me page. */
    static FRT_my openRow(ACT_Main main, String tel, String nickname, String title) {
        FRT_my my = loggedIn(main, tel, nickname);
        waitUntil(() -> LoginTest.menu(my).contains(title));
        tapRow(my.getView().findViewById(R.id.rv), LoginTest.menu(my).indexOf(title));
        return my;
    }

    /** Taps a view that opens the picture picker (which ignores taps within 800 ms of the last, by the clock). */
    static void tapPicker(View view) throws InterruptedException {
        Thread.sleep(850);
        click(view);
    }

    /** Answers the picker opened last with new picture files, as the picker returns them (compressed). */
    static void pickPictures(ACT_Main main, String... names) throws Exception {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(main).getNextStartedActivityForResult();
            assertNotNull("the picker was not opened", asked);
        } while (!asked.intent.getComponent().getClassName().equals(PictureSelectorActivity.class.getName()));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(main.getCacheDir(), name);
            Files.write(file.toPath(), ("picture " + name).getBytes(StandardCharsets.UTF_8));
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        shadowOf(main).callOnActivityResult(asked.requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row i of a list as it shows (laid out at the screen's width when it was not yet). */
    static View row(RecyclerView rv, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        if (rv.findViewHolderForAdapterPosition(i) == null) {
            int width = rv.getResources().getDisplayMetrics().widthPixels;
            rv.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The user's record in the server's data. */
    static JsonObject user(String id) {
        synchronized (server.data) {
            for (com.google.gson.JsonElement u : server.data.getAsJsonArray("users")) {
                if (u.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return u.getAsJsonObject().deepCopy();
                }
            }
        }
        throw new AssertionError("no user " + id);
    }
}
