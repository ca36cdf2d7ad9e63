/*
 * Defers a subclass's data loading until the fragment both has a created view and has been marked
 * visible to the user, then calls lazyLoad exactly once. setUserVisibleHint and onViewCreated each
 * record their half of the condition and call loadIfReady, so the two can arrive in either order.
 * The needLoad flag makes the load one-shot for the fragment instance.
 */
package com.elvidex.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * 是否可见
     */
    public boolean userVisible = false;
    /**
     * 是否已经创建
     */
    public boolean viewCreated = false;
    /**
     * 是否需要加载数据
     */
    public boolean needLoad = true;


    /**
     * 记录是否可见，满足条件时加载数据
     *
     * @param isVisibleToUser 是否可见
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        loadIfReady();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadIfReady();
    }

    private void loadIfReady() {
        // needLoad is cleared before lazyLoad runs, so even if lazyLoad throws it is not called
        // again. viewCreated is never reset, so a recreated view does not trigger a second load.
        if (userVisible && viewCreated && needLoad) {
            needLoad = false;
            lazyLoad();//加载数据，该方法仅执行一次
        }
    }

    /**
     * 加载数据
     */
    public abstract void lazyLoad();
}
