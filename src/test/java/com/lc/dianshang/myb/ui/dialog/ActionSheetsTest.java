/*
 * Checks two bottom sheets by showing each on the test activity, clicking its rows through the
 * base click helper and logging which listener method ran into calls. Each logged word names one
 * method, and the log's order follows the click order, so one equality check shows that each row
 * reaches its own method. A click on the sheet's root layout must hide the sheet and log nothing.
 */
package com.lc.dianshang.myb.ui.dialog;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.ui.UiTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bottom sheets that route each row to one listener method: PhotoDialog and ShareDialog. */
public class ActionSheetsTest extends UiTest {

    /**
     * Filled by the listeners in call order; JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Builds the photo sheet with a listener that logs one word per method, then shows it so the
     * tests can click its rows.
     */
    private PhotoDialog photo() {
        PhotoDialog dialog = new PhotoDialog(activity);
        dialog.setListener(new PhotoDialog.OnLlClickListener() {
            @Override
            public void onAlbum() {
                calls.add("album");
            }

            @Override
            public void OnCancel() {
                calls.add("cancel");
            }

            @Override
            public void onPhoto() {
                calls.add("photo");
            }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void photoRowsReachTheirMethods() {
        PhotoDialog dialog = photo();
        // Clicks photo, album and cancel in that order; a row routed to the wrong method would
        // change the logged order below.
        for (int id : new int[]{R.id.dialog_photo_tv, R.id.dialog_album_tv, R.id.dialog_cancel_tv}) {
            click(dialog.findViewById(id));
        }
        assertEquals(List.of("photo", "album", "cancel"), calls);
        // Even the cancel row leaves the sheet up: calling OnCancel does not by itself dismiss it.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void photoBackgroundHidesTheSheetWithoutACallback() {
        PhotoDialog dialog = photo();
        // The root layout behind the rows acts as the outside area: a click there must dismiss
        // with no listener call.
        click(dialog.findViewById(R.id.dialog_root_rl));
        assertFalse(dialog.isShowing());
        assertEquals(List.of(), calls);
    }

    @Test
    public void shareTargetsReachTheirMethods() {
        ShareDialog dialog = new ShareDialog(activity);
        dialog.setOnShareListener(new ShareDialog.OnShareListener() {
            @Override
            public void onWechat() {
                calls.add("wechat");
            }

            @Override
            public void onQuan() {
                calls.add("quan");
            }

            @Override
            public void OnQQ() {
                calls.add("qq");
            }

            @Override
            public void OnWeibo() {
                calls.add("weibo");
            }
        });
        dialog.show();
        // Each share target is clicked once in this order; the expected list ties one method to
        // each target.
        for (int id : new int[]{R.id.dialog_share_wechat_tv, R.id.dialog_share_quan_tv,
                R.id.dialog_share_qq_tv, R.id.dialog_share_weibo_tv}) {
            click(dialog.findViewById(id));
        }
        assertEquals(List.of("wechat", "quan", "qq", "weibo"), calls);
    }
}
