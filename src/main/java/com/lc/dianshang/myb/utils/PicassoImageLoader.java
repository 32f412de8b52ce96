/*
 * A banner image loader that turns the path object into a string with String.valueOf and has
 * Picasso load that into the view.
 */
package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载网络图片，path 是图片地址
 */
public class PicassoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Picasso.with(context).load(String.valueOf(path)).into(imageView);
    }
}
