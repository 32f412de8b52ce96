/*
 * Builds on the player above and also removes the bottom container, both at init and every time
 * control visibility is applied. That leaves the picture and whichever start, loading, poster and
 * progress items the library shows. Tap-to-pause is inherited unchanged.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 推荐短视频的竖屏播放器：只有画面，不显示顶栏和底栏（暂停时只露出播放按钮）；
 * 点一下画面暂停 / 继续
 */
public class JzvdStdTikTok1 extends JzvdStdTikTok {

    public JzvdStdTikTok1(Context context) {
        super(context);
    }

    public JzvdStdTikTok1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(View.GONE);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        // Neither bar ever shows
        super.setAllControlsVisiblity(topCon, View.GONE, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
    }
}
