/*
 * Drives the launch flow with Robolectric. The launcher either shows the consent dialog or, once
 * consent is stored under the Hawk key give, goes straight to ACT_Main. The tests read the dialog
 * through ShadowDialog and the next started activity through the launcher's shadow. They then
 * build that activity from the same intent to check what it shows.
 */
package com.lc.dianshang.myb.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lc.dianshang.myb.AppTest;
import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.dialog.CustomDialog;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherActivityTest extends AppTest {

    @Test
    public void agreeingStoresConsentAndOpensTheMainScreen() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.dialog_sure_tv)).getText().toString());

        // Agreeing must store consent, dismiss the dialog, finish the launcher and start ACT_Main,
        // all of which are checked below.
        dialog.findViewById(R.id.dialog_sure_tv).performClick();

        assertTrue(Hawk.get("give", false));
        assertFalse(dialog.isShowing());
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ACT_Main.class.getName(), next.getComponent().getClassName());

        ACT_Main main = Robolectric.buildActivity(ACT_Main.class, next).setup().get();
        // The main frame fragment is attached asynchronously, so its view is read only after it
        // becomes current. The five bottom buttons and the home label show that it is built.
        waitUntil(() -> main.getCurrentFragment() instanceof FRT_Main);
        View root = main.getCurrentFragment().getView();
        for (int id : new int[]{R.id.bt_home, R.id.bt_near, R.id.bt_good, R.id.bt_car, R.id.bt_my}) {
            assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        }
        assertEquals("首页", ((TextView) root.findViewById(R.id.tv_home)).getText().toString());
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        // With consent already stored, no dialog is created at all and the main screen is started
        // directly.
        Hawk.put("give", true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(ACT_Main.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rule_ll).getVisibility());
        // Each row pairs the id expected in the link's query with the title passed to the web
        // page, in the same order as views.
        String[][] links = {{"2", "注册协议"}, {"5", "隐私协议"}};
        int[] views = {R.id.rule_tv_1, R.id.rule_tv_2};
        for (int i = 0; i < views.length; i++) {
            // Runs pending main-looper work before each click; getNextStartedActivity then takes
            // the intent that this click started.
            shadowOf(Looper.getMainLooper()).idle();
            dialog.findViewById(views[i]).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(ACT_web.class.getName(), intent.getComponent().getClassName());
            assertEquals("http://myb.example/api/common/web?model=web&field=content&id=" + links[i][0], intent.getStringExtra("url"));
            assertEquals(links[i][1], intent.getStringExtra("title"));

            ACT_web web = Robolectric.buildActivity(ACT_web.class, intent).setup().get();
            // The intent carries the configured address, while the web page is expected to load
            // the same path and query under the test server's base address.
            assertEquals(server.baseUrl() + "common/web?model=web&field=content&id=" + links[i][0],
                    shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        }
        // the links do not close the dialog or give consent
        assertTrue(dialog.isShowing());
        assertFalse(Hawk.get("give", false));
    }
}
