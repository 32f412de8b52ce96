/*
 * A grid layout manager that reports it cannot scroll vertically, so an enclosing scroll view
 * handles vertical scrolling; everything else is left to GridLayoutManager.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在 ScrollView 里的网格：自己不滚动，按内容撑开全部行，由外层一起滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
