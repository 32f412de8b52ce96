package com.lc.dianshang.myb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lc.dianshang.myb.R;
import com.lzy.ninegrid.NineGridView;

/**
 * 九宫格图片用 Glide 加载
 */
public class GlideLoadNine implements NineGridView.ImageLoader {

    @Override
    public void onDisplayImage(Context context, ImageView imageView, String url) {
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.def_myb_zheng)
                        .error(R.mipmap.def_myb_zheng)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Glide keeps no bitmap that can be read back synchronously, so the preview loads the url itself
     */
    @Override
    public Bitmap getCacheImage(String url) {
        return null;
    }
}
