/*
 * Shows one status tab of tasks with pull-to-refresh, paging and per-row actions.
 * loadTaskList(true) restarts from page 1 and replaces the list, while the load-more callback
 * increments page and calls loadTaskList(false) to append. Page 1 is reloaded on every resume, on
 * a swipe (after the filters are cleared), after each successful cancel, receive or confirm, and
 * on each RefreshTaskEvent. The event reload happens only in the tab whose statusFilter is 0, and
 * the event's time range, phone and task type become the query filters. The fragment is registered
 * with EventBus from onCreateView until onDestroyView.
 */
package com.fennono.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.bean.RefreshTaskEvent;
import com.elvidex.base.bean.TaskListBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.fragment.BaseFragment;
import com.fennono.mall.R;
import com.fennono.mall.adapter.StaffTaskAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import lib.base.cache.util.CacheUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StaffTaskFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * phone, startTime, endTime and taskType are query filters; they are set only from a
     * RefreshTaskEvent and reset by a swipe refresh.
     */
    private String phone;
    private String startTime;
    private int page = 1;
    private int lastPage;
    /**
     * statusFilter goes into every task list request and to the adapter; it stays 0 when the
     * no-argument constructor is used.
     */
    private int statusFilter;
    private StaffTaskAdapter adapter;
    private ArrayList<TaskListBean.DataBean> dataList;
    private String endTime;
    private int taskType;
    private int designIdentity;

    public StaffTaskFragment() {

    }

    public StaffTaskFragment(int statusFilter) {
        this.statusFilter = statusFilter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_task, container, false);
        ButterKnife.bind(this, view);
        initAdapter();
        // designIdentity keeps its default 0 when no user is cached.
        UserBean userBean = (UserBean)CacheUtils.get("user_bean");
        if (userBean != null) {
            designIdentity = userBean.getDesign_identity();
        }
        initListener();
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its views exist.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new StaffTaskAdapter(R.layout.item_all_task, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setClickPosition(statusFilter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int status = dataList.get(position)
                                     .getStatus();
                int id = dataList.get(position)
                                 .getId();
                switch (view.getId()) {
                    // For tv_operate, status 3 opens the evaluation route with the task id, status
                    // 1 or 2 cancels the task, and any other status does nothing.
                    case R.id.tv_operate:
                        if (status == 3) {
                            //跳转评价
                            ARouter.getInstance().build("/mylike_mall/TaskEvaluateActivity").withInt("id", id).navigation();
                        } else if (status == 1 || status == 2) {
                            cancelTask(id);//取消任务
                        }
                        break;
                    case R.id.tv_operate_big:
                        // For tv_operate_big, status 1 receives the task and status 2 confirms it;
                        // control then runs into default, which only breaks.
                        if (status == 1) {
                            receiveTask(id);//领取任务
                        } else if (status == 2) {
                            confirmTask(id);
                        }
                    default:
                        break;
                }
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                if (page < lastPage) {
                    page++;
                    loadTaskList(false);
                }
            }
        });
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startTime = null;
                endTime = null;
                phone = null;
                taskType = 0;
                loadTaskList(true);
            }
        });
    }

    private void loadTaskList(boolean refresh) {
        // A refresh restarts at page 1; load-more callers increment page themselves before calling
        // with false.
        if (refresh) {
            page = 1;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .getTaskList(statusFilter, startTime, endTime, phone, taskType, page)
            .compose(provider.bindToLifecycle()), new LoginRedirectObserver<TaskListBean>() {
            @Override
            public void onHandleSuccess(TaskListBean taskListBean, String msg) {
                // The spinner is stopped on both success and error, whether the load came from a
                // swipe, an event or a resume.
                refreshLayout.setRefreshing(false);
                // Only a refresh discards the old rows. For example, 10 rows from page 1 plus 10
                // from page 2 gives 20 rows in dataList, which the adapter shares.
                if (refresh) {
                    dataList.clear();
                }
                dataList.addAll(taskListBean.getData());
                adapter.notifyDataSetChanged();
                lastPage = taskListBean.getLast_page();
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_task);
                }
                // With page 1 and lastPage 1, loadMoreEnd(true) stops paging; with lastPage 3 the
                // footer stays ready for page 2.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Only a load-more incremented page, so only that case is rolled back, letting the
                // next scroll retry the same page.
                if (!refresh) {
                    page--;
                }
                refreshLayout.setRefreshing(false);
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * On failure the server message is shown; on success the list reloads from page 1 so the row
     * shows its new status. receiveTask and confirmTask follow the same pattern.
     */
    private void cancelTask(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .cancelTask(id)
            .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("取消成功");
                loadTaskList(true);
            }
        });
    }

    private void receiveTask(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .receiveTask(id)
            .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("领取成功");
                loadTaskList(true);
            }
        });
    }

    private void confirmTask(int id) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
            .confirmTask(id)
            .compose(provider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("确认成功");
                loadTaskList(true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume also covers the first display, since onCreateView starts no
        // request.
        loadTaskList(true);
    }

    /**
     * Delivered on the main thread because the handler changes views. Only the tab with
     * statusFilter 0 applies the filters, and it turns the spinner on by hand because the refresh
     * did not come from a swipe.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshTaskEvent refreshTaskEvent) {
        if (statusFilter == 0) {
            startTime = refreshTaskEvent.getStartTime();
            endTime = refreshTaskEvent.getEndTime();
            phone = refreshTaskEvent.getPhone();
            taskType = refreshTaskEvent.getTaskType();
            refreshLayout.setRefreshing(true);
            loadTaskList(true);
        }
    }
}
