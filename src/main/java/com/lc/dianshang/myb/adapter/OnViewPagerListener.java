package com.lc.dianshang.myb.adapter;

/**
 * ViewPagerLayoutManager 的翻页回调
 */
public interface OnViewPagerListener {

    /**
     * The first page has been laid out
     */
    void onInitComplete();

    /**
     * A page has left the screen; isNext is true when it left upward (the user went on to the next page)
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * A page has settled on screen; isBottom is true for the last page
     */
    void onPageSelected(int position, boolean isBottom);
}
