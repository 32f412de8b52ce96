/*
 * Drives NUMDialog through one helper that builds it with a count and a phone number, fills it
 * with setContent and shows it. The tests then check the count label, the dial intent started from
 * the contact button, the path for an empty number, and that both buttons only call the listener.
 * Each test builds its own dialog on the activity from UiTest, so no dialog state carries from one
 * test to the next.
 */
package com.lc.dianshang.myb.ui.dialog;

import android.content.Intent;
import android.net.Uri;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** NUMDialog: remaining count, the contact number and the two buttons. */
public class NUMDialogTest extends UiTest {

    /**
     * Sets the content and then shows the dialog; every test goes through this order.
     */
    private NUMDialog dialog(String num, String tel) {
        NUMDialog dialog = new NUMDialog(activity);
        dialog.setContent(num, tel, activity);
        dialog.show();
        return dialog;
    }

    @Test
    public void showsTheRemainingCount() {
        NUMDialog dialog = dialog("5", "");
        // The expected text keeps its trailing space, so the comparison includes that space.
        assertEquals("目前剩余条数为5条 ", text(dialog.getWindow().getDecorView(), R.id.tv_have));
    }

    @Test
    public void contactOpensTheDialerWithTheNumber() {
        NUMDialog dialog = dialog("5", "400-800-1234");
        click(dialog.findViewById(R.id.tv_contact));
        // getNextStartedActivity returns the intent the activity tried to start. The flag check
        // below only requires FLAG_ACTIVITY_NEW_TASK to be among the set bits and ignores any
        // other flags.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(Uri.parse("tel:400-800-1234"), intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void contactWithoutNumberSaysSo() {
        NUMDialog dialog = dialog("5", "");
        click(dialog.findViewById(R.id.tv_contact));
        // With an empty number the button shows a toast and starts nothing, so the next started
        // activity is null.
        assertEquals("暂无电话", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buttonsReachTheListenerAndLeaveClosingToIt() {
        List<String> calls = new ArrayList<>();
        NUMDialog dialog = dialog("5", "");
        dialog.setOnBClickListener(new NUMDialog.OnBClickListener() {
            @Override
            public void cancel() {
                calls.add("cancel");
            }

            @Override
            public void sure() {
                calls.add("sure");
            }
        });
        click(dialog.findViewById(R.id.dialog_cancel_tv));
        click(dialog.findViewById(R.id.dialog_sure_tv));
        assertEquals(List.of("cancel", "sure"), calls);
        // Clicking either button leaves the dialog showing, so dismissing it is up to the
        // listener.
        assertTrue(dialog.isShowing());
    }
}
