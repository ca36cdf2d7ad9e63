/*
 * Staff home screen. onCreate binds the views, sets up the menu adapter and the click handlers,
 * then fires two independent requests, one for the profile and one for the menu. The profile
 * answer is kept in staffInfo, which gates the tv_end tap and is handed whole to the modify
 * screen. When that screen comes back with RESULT_OK under MODIFY_REQUEST_CODE, only the profile
 * is reloaded. Each menu tap passes the entry's turn type, value, tag and name to
 * NavigationHelper, so the server data decides where an entry leads.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffInforBean;
import com.elvidex.base.bean.StaffMenuBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.StaffMenuAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工中心: the staff member's name and department (tv_end opens StaffModifyActivity to change them)
 * above the staff menu; each menu entry opens its screen through NavigationHelper.navigateByType.
 */
@Route(path = "/mylike_mall/StaffCenterActivity")
public class StaffCenterActivity extends BaseActivity {
    /**
     * StaffModifyActivity answers RESULT_OK after saving, and the header is then reloaded.
     */
    public static final int MODIFY_REQUEST_CODE = 1;
    /**
     * The menu is short; one page of this size holds all of it.
     */
    public static final int MENU_PAGE_SIZE = 100;

    public TextView tvTitle;
    public TextView tvEnd;
    public TextView tvName;
    public TextView tvDepartment;
    public RecyclerView recyclerView;

    /**
     * The same list object is given to the adapter; loadMenus clears and refills it, and item
     * clicks index into it by position.
     */
    public List<StaffMenuBean.DataBean> menus;
    public StaffMenuAdapter adapter;
    /**
     * Null until getStaffInfo has answered; tv_end does nothing before that.
     */
    public StaffInforBean staffInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_center);
        tvTitle = findViewById(R.id.tv_title);
        tvEnd = findViewById(R.id.tv_end);
        tvName = findViewById(R.id.tv_name);
        tvDepartment = findViewById(R.id.tv_department);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText("员工中心");
        // initAdapter runs before the loads because both success callbacks use menus and adapter,
        // and initListener before loadStaffInfo so tv_end already checks staffInfo.
        initAdapter();
        initListener();
        loadStaffInfo();
        loadMenus();
    }

    @Override
    protected void initAdapter() {
        menus = new ArrayList<>();
        adapter = new StaffMenuAdapter(R.layout.item_staff_menu, menus);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The clicked position is read straight from menus, which matches the adapter's
                // rows because menus only changes in loadMenus, followed by notifyDataSetChanged.
                StaffMenuBean.DataBean menu = menus.get(position);
                NavigationHelper.navigateByType(menu.getTurn_type(), menu.getValue(), menu.getTag(), menu.getName());
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        tvEnd.setOnClickListener(v -> {
            if (staffInfo != null) {
                // Sends the whole profile bean as a Serializable extra and starts the screen for a
                // result, so onActivityResult can refresh the header after a save.
                ARouter.getInstance().build("/mylike_mall/StaffModifyActivity")
                        .withSerializable("bean", staffInfo)
                        .navigation(this, MODIFY_REQUEST_CODE);
            }
        });
    }

    private void loadStaffInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffInfo()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<StaffInforBean>() {
            @Override
            public void onHandleSuccess(StaffInforBean data, String msg) {
                // Assigned even when null, so a null answer makes tv_end do nothing again; the
                // text fields are only overwritten for a non-null bean.
                staffInfo = data;
                if (data != null) {
                    tvName.setText(data.getRealname());
                    tvDepartment.setText(data.getOrganization_name());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void loadMenus() {
        // Only page 1 is requested, with MENU_PAGE_SIZE entries, and no further pages are asked
        // for.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffMenus(1, MENU_PAGE_SIZE)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<StaffMenuBean>() {
            @Override
            public void onHandleSuccess(StaffMenuBean data, String msg) {
                // Clear then refill keeps the list object the adapter holds; a null bean or null
                // data leaves the menu empty.
                menus.clear();
                if (data != null && data.getData() != null) {
                    menus.addAll(data.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without RESULT_OK, such as finishing the modify screen without saving, leaves
        // the header as it was.
        if (requestCode == MODIFY_REQUEST_CODE && resultCode == RESULT_OK) {
            loadStaffInfo();
        }
    }
}
