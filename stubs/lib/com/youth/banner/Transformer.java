package com.youth.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for Banner 1.4's Transformer (not served): page animations for
 * Banner.setBannerAnimation. Default is the plain slide.
 */
public class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    static class DefaultTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View page, float position) {
        }
    }
}
