/*
 * Loads the member's addresses from the server into one shared list that the adapter displays.
 * After each add, edit or delete the whole list is fetched again rather than patched locally.
 * onCreate reads the pick flag, wires the adapter and listeners, then makes the first request.
 * initAdapter has to run before requestAddresses, because the success callback calls
 * adapter.notifyDataSetChanged. The addresses list is handed to the adapter once and only its
 * contents change, so click positions index straight into it.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ReceivingAddressBean;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ReceivingAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * The user's shipping addresses. Settings opens it to manage them ("boolen" false); the confirm-order screens
 * open it for result to pick one ("boolen" true): a tapped address goes back as RESULT_OK with the
 * ReceivingAddressBean under "bean". 管理 in the title bar shows each row's edit and delete; adding and editing
 * happen in EditAddressActivity, after which the list is loaded again.
 */
@Route(path = "/mylike_mall/MyAddressActivity")
public class MyAddressActivity extends BaseActivity {
    /**
     * One request code serves both adding and editing, and onActivityResult reloads only when the
     * editor comes back with RESULT_OK.
     */
    private static final int REQUEST_EDIT = 1;

    public TitleLayout titleLayout;
    public RecyclerView rvAddress;
    public TextView tvAddAddress;

    /** extra "boolen": true when the caller wants an address picked */
    public boolean pickMode;
    /**
     * requestAddresses refills this instance with clear and addAll rather than replacing it, since
     * the adapter was built on it and click positions index into it.
     */
    public List<ReceivingAddressBean> addresses = new ArrayList<>();
    public ReceivingAddressAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        titleLayout = findViewById(R.id.title_layout);
        rvAddress = findViewById(R.id.rv_address);
        tvAddAddress = findViewById(R.id.tv_add_address);
        // Defaults to false, so a caller that passes no extra gets manage mode, where tapping a
        // row does nothing.
        pickMode = getIntent().getBooleanExtra("boolen", false);
        initAdapter();
        initListener();
        requestAddresses();
    }

    @Override
    protected void initAdapter() {
        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceivingAddressAdapter(R.layout.item_receiving_address, addresses);
        rvAddress.setAdapter(adapter);
        // In manage mode a row tap is ignored; only the edit and delete children act.
        adapter.setOnItemClickListener((a, view, position) -> {
            if (pickMode) {
                // The bean also goes through withSerializable below, which is what lets it travel
                // here as an Intent extra.
                setResult(RESULT_OK, new Intent().putExtra("bean", addresses.get(position)));
                finish();
            }
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            int id = view.getId();
            // Both the icon and the text of each action respond, so either id has to be matched.
            if (id == R.id.iv_edit || id == R.id.tv_edit) {
                // Opening the editor with a bean means editing that address; the add button opens
                // it with no bean.
                ARouter.getInstance().build("/mylike_mall/EditAddressActivity")
                        .withSerializable("bean", addresses.get(position))
                        .navigation(this, REQUEST_EDIT);
            } else if (id == R.id.iv_delete || id == R.id.tv_delete) {
                // Nothing is sent to the server until 删除 is tapped in the dialog.
                confirmDelete(addresses.get(position));
            }
        });
    }

    @Override
    protected void initListener() {
        titleLayout.setOnEndClickListener(v -> {
            // Flips the adapter's flag and swaps the title text to match. notifyDataSetChanged
            // makes every visible row redraw its edit and delete controls.
            adapter.setEditMode(!adapter.isEditMode());
            titleLayout.endText.setText(adapter.isEditMode() ? R.string.address_manage_done : R.string.address_manage);
            adapter.notifyDataSetChanged();
        });
        // The activity itself is the listener, and onClick filters by id.
        tvAddAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_address) {
            ARouter.getInstance().build("/mylike_mall/EditAddressActivity").navigation(this, REQUEST_EDIT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the editor leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) {
            requestAddresses();
        }
    }

    private void requestAddresses() {
        // bindToLifecycle ties the request to this activity, so the callback is not delivered
        // after the activity is destroyed.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getReceivingAddresses().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<ReceivingAddressBean>>() {
            @Override
            public void onHandleSuccess(List<ReceivingAddressBean> data, String msg) {
                // A null result is treated as an empty list.
                addresses.clear();
                if (data != null) {
                    addresses.addAll(data);
                }
                adapter.notifyDataSetChanged();
                if (addresses.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the list keeps its previous contents and only the message is shown.
                ToastUtils.showShort(msg);
            }
        });
    }

    private void confirmDelete(ReceivingAddressBean address) {
        CommonDialog dialog = new CommonDialog.Builder(this)
                .setTitle("提示")
                .setContent("确定删除该收货地址吗？")
                .setCancelText("取消")
                .setSureText("删除")
                .setSureListener(() -> deleteAddress(address))
                .build();
        dialog.show();
    }

    private void deleteAddress(ReceivingAddressBean address) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteMemberAddress(address.getId()).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("删除成功");
                // Loaded again rather than removed locally, so the default mark shows what the server now holds.
                requestAddresses();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}
