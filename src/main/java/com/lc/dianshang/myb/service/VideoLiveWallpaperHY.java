package com.lc.dianshang.myb.service;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

/**
 * 视频动态壁纸（演示页 FRT_zhibo1 用）：这里只画一块纯色，不播放视频
 */
public class VideoLiveWallpaperHY extends CameraLiveWallpaper {

    /**
     * Would turn the video's sound on; this wallpaper plays no video, so there is nothing to unmute
     */
    public static void voiceNormal(Context context) {
    }

    /**
     * Opens the system live wallpaper chooser with this wallpaper preselected
     */
    public static void setToWallPaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoLiveWallpaperHY.class));
        context.startActivity(intent);
    }

    @Override
    protected int color() {
        return Color.DKGRAY;
    }
}
