package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Banner 1.4's ImageLoaderInterface (not served): makes the view of one banner page
 * and shows one of the paths given to Banner.setImages in it.
 */
public interface ImageLoaderInterface {

    void displayImage(Context context, Object path, ImageView imageView);

    ImageView createImageView(Context context);
}
