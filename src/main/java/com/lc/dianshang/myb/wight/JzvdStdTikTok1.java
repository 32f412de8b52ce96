package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

/**
 * 推荐短视频的竖屏播放器：只有画面，不显示顶栏和底栏（暂停时只露出播放按钮）；
 * 点一下画面暂停 / 继续
 */
public class JzvdStdTikTok1 extends JzvdStd {

    public JzvdStdTikTok1(Context context) {
        super(context);
    }

    public JzvdStdTikTok1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        fullscreenButton.setVisibility(View.GONE);
        backButton.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomContainer.setVisibility(View.GONE);
        posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Neither bar ever shows
        super.setAllControlsVisiblity(View.GONE, View.GONE, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
    }

    @Override
    protected void clickSurfaceContainer() {
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStatePause();
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStatePlaying();
        } else {
            super.clickSurfaceContainer();
        }
    }
}
