/*
 * Tests four dialogs built around two main buttons by showing them on the test activity, clicking
 * through the base click helper and logging listener calls in calls. CustomDialog passes every
 * action to its listener and stays open, and its row of rule links appears, underlined, only after
 * setContentTvLine. TipsDialog, TipsRuleDialog and LocationDialog notify their listener and then
 * dismiss themselves, and TipsDialog also closes when no listener is set. TipsRuleDialog's web
 * view client is called directly: a tel URL is handed to the system as a view intent, while an
 * https URL loads in the same web view.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Two-button dialogs: CustomDialog, TipsDialog, TipsRuleDialog and LocationDialog. */
public class ConfirmDialogsTest extends UiTest {

    /**
     * Listener calls in the order they happen; each test gets a fresh list.
     */
    private final List<String> calls = new ArrayList<>();

    // ---- CustomDialog: every action goes to the listener, the dialog never closes itself ----

    @Test
    public void customDialogButtonsAndLinksReachTheirMethodsAndKeepItOpen() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.setOnBClickListener(new CustomDialog.OnBClickListener() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void sure() {
                calls.add("sure");
            }

            @Override
            public void onRegister() {
                calls.add("register");
            }

            @Override
            public void onPrivate() {
                calls.add("private");
            }
        });
        dialog.show();
        // Two buttons, then two rule links, clicked in this order and expected in the same order;
        // none of the four closes the dialog.
        for (int id : new int[]{R.id.dialog_cancel_tv, R.id.dialog_sure_tv, R.id.rule_tv_1, R.id.rule_tv_2}) {
            click(dialog.findViewById(id));
        }
        assertEquals(List.of("cancel", "sure", "register", "private"), calls);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void customDialogLabelsConfirmWithTheFirstTextAndCancelWithTheSecond() {
        CustomDialog dialog = new CustomDialog(activity);
        // The first argument labels the confirm button and the second labels the cancel one; the
        // labels are read without showing the dialog.
        dialog.setButtonTv("同意", "不同意");
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.dialog_sure_tv)).getText().toString());
        assertEquals("不同意", ((TextView) dialog.findViewById(R.id.dialog_cancel_tv)).getText().toString());
    }

    @Test
    public void customDialogShowsUnderlinedRuleLinksOnlyWhenAsked() {
        CustomDialog dialog = new CustomDialog(activity);
        // GONE by default, so the link row takes no space until setContentTvLine is called.
        assertEquals(View.GONE, dialog.findViewById(R.id.rule_ll).getVisibility());
        dialog.setContentTvLine();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rule_ll).getVisibility());
        for (int id : new int[]{R.id.rule_tv_1, R.id.rule_tv_2}) {
            // The underline is a paint flag, so it is tested by masking the flags with
            // UNDERLINE_TEXT_FLAG.
            assertTrue((((TextView) dialog.findViewById(id)).getPaint().getFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        }
    }

    // ---- TipsDialog and TipsRuleDialog: notify the optional listener, then close ----

    private TipsDialog tips() {
        TipsDialog dialog = new TipsDialog(activity);
        dialog.setOnTipsListener(new TipsDialog.OnTipsListener() {
            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onGo() {
                calls.add("go");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void tipsButtonsNotifyTheirMethodThenClose() {
        // Two separate dialogs are used because the first one closes on its click; both log into
        // the same list, so the order is go, then cancel.
        TipsDialog go = tips();
        click(go.findViewById(R.id.go_tv));
        assertFalse(go.isShowing());
        TipsDialog cancel = tips();
        click(cancel.findViewById(R.id.cancel_tv));
        assertFalse(cancel.isShowing());
        assertEquals(List.of("go", "cancel"), calls);
    }

    @Test
    public void tipsDialogClosesWithoutAListener() {
        // No listener is set here, and the go button must still dismiss the dialog.
        TipsDialog dialog = new TipsDialog(activity);
        dialog.show();
        click(dialog.findViewById(R.id.go_tv));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipsRuleGoNotifiesThenCloses() {
        TipsRuleDialog dialog = new TipsRuleDialog(activity);
        // This listener has a single method, so a lambda fits.
        dialog.setOnTipsListener(() -> calls.add("go"));
        dialog.show();
        click(dialog.findViewById(R.id.go_tv));
        assertEquals(List.of("go"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tipsRulePageHandsOtherSchemesToTheSystemAndKeepsWebLinks() {
        TipsRuleDialog dialog = new TipsRuleDialog(activity);
        WebView web = dialog.findViewById(R.id.webview);
        // The client is taken from the shadow and called directly, so no page load is involved.
        WebViewClient client = shadowOf(web).getWebViewClient();

        // True means the client handled the URL itself; for tel it starts an ACTION_VIEW activity
        // carrying the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent intent = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("tel:10086"), intent.getData());

        // The https URL is handled too, but by loading it into the same web view; the tel intent
        // was already consumed above, so the null next intent means this call started no activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://myb.example/rule"));
        assertEquals("https://myb.example/rule", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
    }

    // ---- LocationDialog: old place and located place, change or cancel, then close ----

    @Test
    public void locationShowsTheChosenAndTheLocatedPlace() {
        LocationDialog dialog = new LocationDialog(activity);
        // The arguments are the chosen city and district, then the located city and district; each
        // pair is shown joined with a hyphen.
        dialog.setText("杭州市", "西湖区", "上海市", "浦东新区");
        assertEquals("杭州市-西湖区", ((TextView) dialog.findViewById(R.id.select_tv)).getText().toString());
        assertEquals("上海市-浦东新区", ((TextView) dialog.findViewById(R.id.location_tv)).getText().toString());
    }

    @Test
    public void locationChangeAndCancelNotifyThenClose() {
        LocationDialog.OnLocationListener listener = new LocationDialog.OnLocationListener() {
            @Override
            public void onChange() {
                calls.add("change");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };
        // A fresh dialog for each button, since each click closes its dialog; the shared listener
        // logs change, then cancel.
        for (int id : new int[]{R.id.change_tv, R.id.cancel_tv}) {
            LocationDialog dialog = new LocationDialog(activity);
            dialog.setOnLocationListener(listener);
            dialog.show();
            click(dialog.findViewById(id));
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("change", "cancel"), calls);
    }
}
