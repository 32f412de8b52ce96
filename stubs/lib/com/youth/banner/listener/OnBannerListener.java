package com.youth.banner.listener;

/**
 * Stand-in for Banner 1.4's OnBannerListener (not served): told which image was tapped
 * (0-based, in the order given to Banner.setImages).
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
