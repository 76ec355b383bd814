/*
 * Stand-in for the SmartRefreshLayout 1.0 library (com.scwang.smartrefresh:SmartRefreshLayout,
 * package com.scwang.smartrefresh.layout), written for this project. The layout as its listeners
 * see it: they end a refresh or a load-more through it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadmore();

    RefreshLayout finishLoadmore(boolean success);

    RefreshLayout finishLoadmoreWithNoMoreData();

    RefreshLayout setEnableLoadmore(boolean enable);

    boolean autoRefresh();

    boolean autoLoadmore();
}
