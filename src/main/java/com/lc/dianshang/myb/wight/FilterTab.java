/*
 * Centred 14sp text with an arrow drawable on its right. Two independent flags drive its look: the
 * checked field picks the text colour, and the view's own selected state picks the up or down
 * arrow. Each setter changes one flag and then calls update, which redraws both, so changing one
 * never resets the other.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lc.dianshang.myb.R;

/**
 * 排序栏里的一项：文字右边一个箭头。
 * setFilterChecked 标出当前生效的排序（文字变主题色），setFilterTabSelected 切换升降序（箭头朝上 / 朝下）
 */
public class FilterTab extends AppCompatTextView {

    private static final int COLOR_NORMAL = Color.parseColor("#222222");

    /**
     * Arrow width and height in pixels, from 10 dp, e.g. 30 px at a density of 3.
     */
    private final int arrowSize;
    private boolean checked;

    public FilterTab(Context context) {
        this(context, null);
    }

    public FilterTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = Math.round(10 * density);
        setCompoundDrawablePadding(Math.round(4 * density));
        // The starting state is unchecked and unselected, which gives the normal colour and the
        // down arrow.
        update();
    }

    /**
     * Selected shows the up arrow, not selected the down arrow
     */
    public void setFilterTabSelected(boolean selected) {
        setSelected(selected);
        update();
    }

    /**
     * Checked marks the sort in use
     */
    public void setFilterChecked(boolean checked) {
        this.checked = checked;
        update();
    }

    private void update() {
        setTextColor(checked ? ContextCompat.getColor(getContext(), R.color.app_color) : COLOR_NORMAL);
        Drawable arrow = ContextCompat.getDrawable(getContext(), isSelected() ? R.mipmap.jiantou_up : R.mipmap.jiantou_down);
        if (arrow != null) {
            // setCompoundDrawables uses the drawable's own bounds, so the arrow is sized here; if
            // the drawable can't be loaded, the right side is left empty.
            arrow.setBounds(0, 0, arrowSize, arrowSize);
        }
        setCompoundDrawables(null, null, arrow, null);
    }
}
