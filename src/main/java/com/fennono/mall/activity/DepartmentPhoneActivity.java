/*
 * Shows a list of department phone entries. onCreate inflates the layout, binds the views, sets
 * the title, builds an adapter over an empty list, then requests the entries from the API service.
 * On success the returned items are appended to that same list and the adapter is told to redraw.
 * A failure changes nothing, so the list stays empty. The back arrow closes the screen.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DepartmentPhoneBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DepartmentPhoneAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mylike_mall/DepartmentPhoneActivity")
public class DepartmentPhoneActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public List<DepartmentPhoneBean> departmentPhones;
    public DepartmentPhoneAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_department_phone);
        // Binding must come before any use of tvTitle or recyclerView, which stay null until this
        // call.
        ButterKnife.bind(this);
        tvTitle.setText("院内电话");
        // initAdapter runs before the request so that departmentPhones and adapter already exist
        // when the success callback touches them.
        initAdapter();
        loadDepartmentPhones();
    }


    private void loadDepartmentPhones() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDepartmentPhones(), new LoginRedirectObserver<List<DepartmentPhoneBean>>() {
            @Override
            public void onHandleSuccess(List<DepartmentPhoneBean> phones, String retMsg) {
                // Adds into the list that was handed to the adapter, and then notifyDataSetChanged
                // makes the RecyclerView rebind its rows.
                departmentPhones.addAll(phones);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String retMsg) {

            }
        });
    }

    @Override
    public void initAdapter() {
        departmentPhones = new ArrayList<>();
        adapter = new DepartmentPhoneAdapter(R.layout.item_department_phone, departmentPhones);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
