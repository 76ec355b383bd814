/*
 * Stand-in for the SmartRefreshLayout 1.0 library (com.scwang.smartrefresh:SmartRefreshLayout,
 * package com.scwang.smartrefresh.layout), written for this project. Called when the user pulls the
 * content up at its bottom (or autoLoadmore runs); the layout stays busy until finishLoadmore.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {

    void onLoadmore(RefreshLayout refreshlayout);
}
