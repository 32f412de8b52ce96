package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): a BaseQuickAdapter whose rows use
 * one layout per item type. The view type of a row is its item's getItemType(), and each type
 * needs a layout registered with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int dataViewType(int index) {
        return getData().get(index).getItemType();
    }

    @Override
    int layoutIdForType(int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalStateException("No layout added with addItemType for item type " + viewType);
        }
        return layoutResId;
    }
}
