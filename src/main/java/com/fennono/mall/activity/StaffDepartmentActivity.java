/*
 * Lists the departments with their groups. onCreate sets the title and back button, creates the
 * adapter over the departments list and loads the groups once. The success callback refills that
 * same list in place and notifies the adapter. Opening a group's calendar is left to the adapter,
 * and nothing here pages or reloads after the first request.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffGroupBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.StaffDepartmentAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工部门: each department with its groups; tapping a group opens its duty calendar
 * (StaffDepartmentAdapter navigates).
 */
@Route(path = "/mylike_mall/StaffDepartmentActivity")
public class StaffDepartmentActivity extends BaseActivity {

    public TextView tvTitle;
    public RecyclerView recyclerView;

    /**
     * Handed to the adapter at construction; loadDepartments clears and refills it instead of
     * replacing it, so the adapter keeps showing this object.
     */
    public List<StaffGroupBean> departments;
    public StaffDepartmentAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_department);
        tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText("员工部门");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        initAdapter();
        // Called after initAdapter, so the callback finds departments and adapter already set.
        loadDepartments();
    }

    @Override
    protected void initAdapter() {
        departments = new ArrayList<>();
        adapter = new StaffDepartmentAdapter(R.layout.item_department_one, departments);
        recyclerView.setAdapter(adapter);
    }

    private void loadDepartments() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffGroups()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<StaffGroupBean>>() {
            @Override
            public void onHandleSuccess(List<StaffGroupBean> data, String msg) {
                // Clearing first makes a null answer show an empty list.
                departments.clear();
                if (data != null) {
                    departments.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast appears; the list stays empty since nothing retries the
                // request.
                ToastUtils.showShort(msg);
            }
        });
    }
}
