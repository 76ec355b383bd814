/*
 * Stand-in for the SmartRefreshLayout 1.0 library (com.scwang.smartrefresh:SmartRefreshLayout,
 * package com.scwang.smartrefresh.layout), written for this project. Called when the user pulls the
 * content down at its top (or autoRefresh runs); the layout stays busy until finishRefresh.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
