/*
 * A wallpaper service whose engine fills the whole surface with the single colour returned by
 * color(). Subclasses override only color() to get the same wallpaper in another colour. The
 * engine draws once when the surface is created or resized and again each time the wallpaper
 * becomes visible, so the colour returns after the surface is shown again.
 */
package com.lc.dianshang.myb.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * 相机动态壁纸（演示页 FRT_zhibo1 用）：这里只画一块纯色，不打开相机；另外两个演示壁纸换个颜色沿用它
 */
public class CameraLiveWallpaper extends WallpaperService {

    protected int color() {
        return Color.BLACK;
    }

    @Override
    public Engine onCreateEngine() {
        return new ColorEngine();
    }

    private class ColorEngine extends Engine {

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                draw(getSurfaceHolder());
            }
        }

        /**
         * lockCanvas can return null while the surface is not ready. That frame is then skipped,
         * and the next surface change or visibility event draws it.
         */
        private void draw(SurfaceHolder holder) {
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                canvas.drawColor(color());
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
