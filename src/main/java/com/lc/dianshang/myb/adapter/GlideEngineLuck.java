/*
 * Implements the picker's image engine with Glide through one lazily created shared instance.
 * Plain previews and grid thumbnails load straight into the ImageView, and folder covers are
 * decoded to bitmaps and wrapped in rounded drawables. Long-image previews are decoded to a bitmap
 * and report load start and end to the optional callback. The bitmap's proportions then decide
 * which of the two views shows it, and the other is hidden.
 */
package com.lc.dianshang.myb.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 图片选择器（PictureSelector）用 Glide 加载图片
 */
public class GlideEngineLuck implements ImageEngine {

    private static GlideEngineLuck instance;

    /**
     * Private, so instances come only from createGlideEngine.
     */
    private GlideEngineLuck() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static GlideEngineLuck createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngineLuck.class) {
                if (instance == null) {
                    instance = new GlideEngineLuck();
                }
            }
        }
        return instance;
    }

    /**
     * Preview of one image
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide fits the request to the ImageView's size and ties it to the lifecycle of the given
        // context.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview that may be a long image: a long one goes to the zoomable longImageView, any other to imageView
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Decoded as a Bitmap so that setResource has the width and height for the long-image
        // test.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // super keeps ImageViewTarget's placeholder handling; the callback is
                        // optional and null-checked each time.
                        super.onLoadStarted(placeholder);
                        if (callback != null) {
                            callback.onShowLoading();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The spinner is hidden on failure as well, so it does not stay up when no
                        // bitmap arrives.
                        super.onLoadFailed(errorDrawable);
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                    }

                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // Also called with null when a load starts or is cleared
                        if (resource == null) {
                            return;
                        }
                        // Hidden only once a real bitmap is present, after the null calls are
                        // filtered out above.
                        if (callback != null) {
                            callback.onHideLoading();
                        }
                        // Without a longImageView the result is always treated as a normal image.
                        boolean longImage = longImageView != null
                                && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                        if (longImage) {
                            // Both branches set both views, so whichever kind was shown before
                            // does not stay visible.
                            longImageView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                            longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                            // cachedBitmap hands over the bitmap Glide already decoded instead of
                            // decoding the source again.
                            longImageView.setImage(ImageSource.cachedBitmap(resource),
                                    new ImageViewState(0, new PointF(0, 0), 0));
                        } else {
                            if (longImageView != null) {
                                longImageView.setVisibility(View.GONE);
                            }
                            // setResource is overridden, so the default ImageViewTarget display is
                            // replaced by setting the bitmap here.
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageBitmap(resource);
                        }
                    }
                });
    }

    /**
     * Album cover in the folder list: small, rounded corners
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // override 180x180 scaled by sizeMultiplier 0.5 makes Glide load at 90x90 px,
        // center-cropped, with the picker placeholder while loading.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                        .override(180, 180)
                        .centerCrop()
                        .sizeMultiplier(0.5f)
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the decoded bitmap using the context's resources; setCornerRadius
                        // takes pixels, so the radius is 8 px at every density.
                        RoundedBitmapDrawable rounded =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        rounded.setCornerRadius(8);
                        imageView.setImageDrawable(rounded);
                    }
                });
    }

    /**
     * Thumbnail in the picking grid
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Loaded at 200x200 px and center-cropped, with the picker placeholder shown until the
        // image arrives.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .override(200, 200)
                        .centerCrop()
                        .placeholder(R.drawable.picture_image_placeholder))
                .into(imageView);
    }
}
