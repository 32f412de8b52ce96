/*
 * Lays out one child view per adapter item using FlowLayout, wrapping the tags onto new lines with
 * 8 dp gaps between items and between lines. Setting an adapter registers a listener, so the
 * adapter's notifyDataChanged triggers a full rebuild. Each rebuild removes every child and
 * creates fresh views from getView, each with a click handler that carries its index.
 */
package com.lc.dianshang.myb.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.internal.FlowLayout;

/**
 * 标签流式布局：把 TagAdapter 的每一项排成一行行的标签，点标签回调 OnTagClickListener
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gap = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setItemSpacing(gap);
        setLineSpacing(gap);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            // The adapter holds only one listener, so an adapter attached to several layouts
            // notifies only the layout it was attached to last.
            adapter.setOnDataChangedListener(this::changeAdapter);
        }
        // Also runs for a null adapter, which just clears all the tags.
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Rebuilds every tag from the adapter
     */
    private void changeAdapter() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            final int position = i;
            // The listener field is read at click time, so a listener set after the adapter still
            // receives clicks.
            tag.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            addView(tag);
        }
    }

    /**
     * The type parameter captures the adapter's wildcard type, so the item from getItem can be
     * passed to getView without a cast.
     */
    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    public interface OnTagClickListener {

        /**
         * @return true when the click was handled
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
