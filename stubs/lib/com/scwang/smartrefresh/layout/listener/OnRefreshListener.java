package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): called when a refresh starts, by a pull or by
 * autoRefresh(). The listener ends it with finishRefresh().
 */
public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
