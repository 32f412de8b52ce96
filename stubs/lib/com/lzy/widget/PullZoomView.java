package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Stand-in for PullZoomView (com.lzy.widget, not served): a ScrollView that reports its scroll
 * position to an OnScrollListener. The library's zooming of a header view when pulled past the
 * top is left out: pulling down just over-scrolls like a plain ScrollView.
 */
public class PullZoomView extends ScrollView {

    private OnScrollListener onScrollListener;

    public PullZoomView(Context context) {
        super(context);
    }

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    /** Told of every scroll; the app's listeners override onScroll and call super. */
    public abstract static class OnScrollListener {

        public void onScroll(int l, int t, int oldl, int oldt) {
        }
    }
}
