package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its listeners see it.
 * SmartRefreshLayout implements it.
 */
public interface RefreshLayout {

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /**
     * Starts a refresh as if the user had pulled: shows the header and calls the refresh
     * listener. Returns false when a refresh is already running or about to start.
     */
    boolean autoRefresh();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /**
     * Ends the current load more and stops further load more until setNoMoreData(false) or the
     * next refresh.
     */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout setEnableLoadMore(boolean enabled);

    /**
     * Whether the content moves down with the header while pulling (true by default) or the
     * header is drawn over it.
     */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);
}
