/*
 * A white horizontal row with its children centred vertically, all set in code so layouts need no
 * attributes for it; it adds no touch or drawing behaviour of its own.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * 排序栏：横向排开的一行 FilterTab
 */
public class FilterBar extends LinearLayout {

    public FilterBar(Context context) {
        this(context, null);
    }

    public FilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
    }
}
