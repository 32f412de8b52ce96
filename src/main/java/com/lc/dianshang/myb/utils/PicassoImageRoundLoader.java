/*
 * A banner image loader that has Picasso fit and center-crop the image to the view's size, then
 * round its corners through a Picasso Transformation. The cropping happens first, so the corner
 * radius is measured on the bitmap at the view's size.
 */
package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载网络图片并切成圆角（8dp）
 */
public class PicassoImageRoundLoader extends ImageLoader {

    private static final int RADIUS_DP = 8;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The radius is converted to pixels on each call. For example, 8 dp at density 3 gives 24
        // px.
        float radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        Picasso.with(context).load(String.valueOf(path))
                .fit()
                .centerCrop()
                .transform(new RoundTransformation(radius))
                .into(imageView);
    }

    /**
     * Cuts the bitmap to a rounded rectangle of the given corner radius in pixels
     */
    private static class RoundTransformation implements Transformation {

        private final float radius;

        RoundTransformation(float radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The CLAMP shader paints the source pixels inside the rounded rectangle, and the
            // cut-off corners stay transparent in the ARGB_8888 result.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
            // Picasso expects a transformation that returns a new bitmap to recycle the source
            // itself.
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso caches transformed images under this key, so a different radius, for example
            // on another screen density, gets its own cache entry.
            return "round" + radius;
        }
    }
}
