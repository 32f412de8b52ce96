package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Banner 1.4's ImageLoader (not served): the base the app's banner loaders extend;
 * they only implement displayImage. Pages are plain ImageViews cropped to fill the banner.
 */
public abstract class ImageLoader implements ImageLoaderInterface {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
