/*
 * A JzvdStd player with the fullscreen button, back button and top bar hidden, and the poster
 * cropped to fill the view. Each time the library applies control visibility, the override forces
 * the top container gone and hides the fullscreen button again. A tap on the picture pauses or
 * resumes directly; in any other state the library's own tap handling runs.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 直播回放的竖屏播放器：铺满显示，不要顶栏、返回和全屏按钮，保留底部进度条；
 * 点一下画面暂停 / 继续
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        fullscreenButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        // CENTER_CROP fills the view by cutting off edges instead of leaving bars.
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // The top bar never shows
        super.setAllControlsVisiblity(View.GONE, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        // Hidden again after every call, so whatever the superclass sets for this button does not
        // last.
        fullscreenButton.setVisibility(View.GONE);
    }

    @Override
    protected void clickSurfaceContainer() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            // After the media pauses, onStatePause moves the player's state and controls to
            // paused; the resume branch mirrors this with onStatePlaying.
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else {
            super.clickSurfaceContainer();
        }
    }
}
