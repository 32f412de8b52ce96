package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the pull-to-refresh header, a centred line of
 * text. Inside a SmartRefreshLayout it sits above the content and the layout sets its text as the
 * pull goes on ("下拉刷新", "释放立即刷新", "正在刷新", "刷新完成").
 */
public class ClassicsHeader extends AppCompatTextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinHeight(DensityUtil.dp2px(60));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#666666"));
        setText("下拉刷新");
    }
}
