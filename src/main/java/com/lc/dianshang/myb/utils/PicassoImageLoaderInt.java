/*
 * A banner image loader that casts the path object to Integer and has Picasso load that resource
 * id. Any other type fails the cast.
 */
package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载本地资源图片，path 是 drawable / mipmap 的资源 id
 */
public class PicassoImageLoaderInt extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Picasso.with(context).load((Integer) path).into(imageView);
    }
}
