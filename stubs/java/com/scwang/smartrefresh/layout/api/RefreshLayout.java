/* STAND-IN for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which is not served here:
   the interface the refresh listeners receive; SmartRefreshLayout implements it. */
package com.scwang.smartrefresh.layout.api;

/** What a refresh listener may do with the layout that called it. */
public interface RefreshLayout {

    /** Ends a running refresh: the header springs back. Does nothing when no refresh is running. */
    RefreshLayout finishRefresh();
}
