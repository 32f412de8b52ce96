/*
 * The same solid-colour wallpaper as CameraLiveWallpaper, drawn in #E8412F instead of black.
 */
package com.lc.dianshang.myb.service;

import android.graphics.Color;

/**
 * 动图动态壁纸（演示页 FRT_zhibo1 用）：这里只画一块纯色，不播放下载的图
 */
public class GIFWallpaperService3 extends CameraLiveWallpaper {

    @Override
    protected int color() {
        return Color.parseColor("#E8412F");
    }
}
