/*
 * A product page title bar that inflates a layout holding a QMUITabSegment and fills it with three
 * fixed-width tabs. Index 0 is selected when the view is built. A tap on a tab is forwarded as its
 * index to the listener set through setOnGoodsSelctListener. Pages may call tabSegment.selectTab
 * directly to move the highlight as the user scrolls, and that does not reach the listener.
 */
package com.lc.dianshang.myb.ui.title;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lc.dianshang.myb.R;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

/**
 * 商品页顶栏中间的 "商品 / 详情 / 评价" 三个标签，点标签时回调 OnGoodsSelctListener
 */
public class GoodsTitleView extends LinearLayout {

    /**
     * The order of this array is the index passed to onSelect: 0, 1, 2.
     */
    private static final String[] TITLES = {"商品", "详情", "评价"};

    public QMUITabSegment tabSegment;
    private OnGoodsSelctListener onGoodsSelctListener;

    public GoodsTitleView(Context context) {
        this(context, null);
    }

    public GoodsTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.goods_title_view, this, true);
        tabSegment = findViewById(R.id.tabMode);
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // The first colour is for unselected tabs and the second is the app colour, used for the
        // selected tab.
        builder.setColor(Color.parseColor("#222222"), ContextCompat.getColor(context, R.color.app_color));
        for (String title : TITLES) {
            tabSegment.addTab(builder.setText(title).build(context));
        }
        tabSegment.setMode(QMUITabSegment.MODE_FIXED);
        // Only taps are reported: selectTab from the pages must not call back
        tabSegment.setOnTabClickListener((tabView, index) -> {
            // Taps made before a listener is set only move the highlight.
            if (onGoodsSelctListener != null) {
                onGoodsSelctListener.onSelect(index);
            }
            return false;
        });
        // This builds the tab views from the tabs added above. selectTab(0) comes after it so that
        // a tab 0 exists to select.
        tabSegment.notifyDataChanged();
        tabSegment.selectTab(0);
    }

    public void setOnGoodsSelctListener(OnGoodsSelctListener onGoodsSelctListener) {
        this.onGoodsSelctListener = onGoodsSelctListener;
    }

    public interface OnGoodsSelctListener {

        /**
         * @param position 0 商品, 1 详情, 2 评价
         */
        void onSelect(int position);
    }
}
