/*
 * A FrameLayout that holds one content view and passes each selection and scroll callback to the
 * listener, if one is set.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Stand-in for MagicIndicator's CommonPagerTitleView (not served): a title that shows any content
 * view and hands the selection and scroll callbacks to the app's OnPagerTitleChangeListener.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    private OnPagerTitleChangeListener onPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    public void setContentView(View contentView) {
        removeAllViews();
        if (contentView == null) {
            return;
        }
        // Keeps the FrameLayout params the content already has, such as those from
        // setContentView(int), which inflates against this view; MagicIndicator's
        // setContentView(View) gives the content MATCH_PARENT both ways instead.
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams)) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        addView(contentView, lp);
    }

    public void setContentView(int layoutId) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        this.onPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (onPagerTitleChangeListener != null) {
            onPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    public interface OnPagerTitleChangeListener {

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
