package com.chad.library.adapter.base.entity;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item of a
 * BaseMultiItemQuickAdapter, which picks the row layout from getItemType().
 */
public interface MultiItemEntity {

    int getItemType();
}
