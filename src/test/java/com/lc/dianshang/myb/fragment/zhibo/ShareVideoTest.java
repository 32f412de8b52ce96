/*
 * Opens the first 补水 video's share dialog once for each of four share targets, taps that target,
 * and expects the dialog to close with a failure toast.
 */
package com.lc.dianshang.myb.fragment.zhibo;

import android.app.Dialog;
import android.view.View;

import com.lc.dianshang.myb.R;
import com.lc.dianshang.myb.base.ACT_Main;
import com.lc.dianshang.myb.ui.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Sharing a video from the feed. */
public class ShareVideoTest extends VideoTest {

    @Test
    public void theShareDialogShowsAndEachShareReportsThatNoClientIsInstalled() {
        ACT_Main main = launch();
        logIn(main, "13800000001", "123456");
        View video = video(openFeed(main, "补水", 0), 0);
        int[] targets = {R.id.dialog_share_wechat_tv, R.id.dialog_share_quan_tv, R.id.dialog_share_qq_tv, R.id.dialog_share_weibo_tv};
        for (int target : targets) {
            click(video.findViewById(R.id.zhuanfa_tv));
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
            Dialog share = ShadowDialog.getLatestDialog();
            // Resetting clears the latest-dialog record, so the final check sees only dialogs
            // opened after the last tap.
            ShadowDialog.reset();
            click(share.findViewById(target));
            assertFalse(share.isShowing());
            waitForToast("分享失败");
            // Clearing toasts makes the next pass wait for its own failure toast rather than this
            // one.
            org.robolectric.shadows.ShadowToast.reset();
        }
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
