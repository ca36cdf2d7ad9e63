/* STAND-IN for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which is not served here:
   called by the stand-in SmartRefreshLayout when a refresh or a load-more starts. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener {

    /** A load-more has started; end it with finishLoadMore() or finishLoadMoreWithNoMoreData(). */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
