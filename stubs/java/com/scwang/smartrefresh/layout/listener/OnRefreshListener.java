/* STAND-IN for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which is not served here:
   called by the stand-in SmartRefreshLayout when a pull-down refresh starts. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** A refresh has started; call {@link RefreshLayout#finishRefresh()} when it is done. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
