/*
 * Extends LinearLayoutManager with a PagerSnapHelper that is attached while the RecyclerView is on
 * the window, so scrolling settles on one child. It reports three events to the listener: the
 * first layout that has children, each settle when scrolling goes idle, and each child detaching.
 * drift keeps the latest scroll step, whose sign decides whether a detached page counts as left
 * forward. It is reset to 0 on each settle, so a detach with no scroll since then is reported as
 * forward.
 */
package com.lc.dianshang.myb.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 让 RecyclerView 像 ViewPager 一样一页一页翻（抖音式竖屏视频），并通过 OnViewPagerListener 报告翻页
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private RecyclerView recyclerView;
    /**
     * Set once and never reset, so onInitComplete fires at most once per manager, even after a
     * detach and reattach.
     */
    private boolean initComplete;
    /** The last scroll step; positive means toward the next page */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    if (onViewPagerListener != null) {
                        // drift >= 0 counts as forward, e.g. a last step of 35 gives true and -35
                        // gives false.
                        onViewPagerListener.onPageRelease(drift >= 0, getPosition(view));
                    }
                }
            };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Same as (context, orientation); the activity is not needed
     */
    public ViewPagerLayoutManager(Activity activity, Context context, int orientation) {
        this(context, orientation);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // The helper and the detach listener live only while attached; onDetachedFromWindow
        // removes both and drops the RecyclerView reference.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Attaching null unhooks the helper, so it can be attached again when the view returns.
        snapHelper.attachToRecyclerView(null);
        recyclerView = null;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!initComplete && getChildCount() > 0) {
            initComplete = true;
            if (onViewPagerListener != null) {
                onViewPagerListener.onInitComplete();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only settling matters; a null recyclerView means the manager is detached.
        if (state != RecyclerView.SCROLL_STATE_IDLE || recyclerView == null) {
            return;
        }
        // The snap view is the child the helper aligns to; with no child there is nothing to
        // report.
        View snapView = snapHelper.findSnapView(this);
        if (snapView == null) {
            return;
        }
        drift = 0;
        int position = getPosition(snapView);
        if (onViewPagerListener != null) {
            // isBottom is true only for the last adapter position, e.g. position 9 of 10 items.
            onViewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested step is stored before super, which may consume less at an edge; the sign
        // still gives the direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
