package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): called when the content reaches its end and
 * more items may be loaded. The listener ends it with finishLoadMore() or
 * finishLoadMoreWithNoMoreData().
 */
public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
