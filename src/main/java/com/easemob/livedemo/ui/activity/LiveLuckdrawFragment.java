/*
 * Shows the current user's lucky-draw activities in a bottom sheet and lets the user join them.
 * ButterKnife binds the views in onCreateView. After that, onViewCreated builds the adapter over a
 * shared list and starts the list request. The request's success callback appends to that list and
 * refreshes the adapter. A child click on an item checks its result code. Code 0 sends a join
 * request, which on success shows a dialog and sets the item to 1. Code 2 opens another screen
 * through ARouter. onStart sizes the sheet and its window to three fifths of the screen height.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.adapter.LiveLuckdrawAdapter;
import com.elvidex.base.bean.LiveLuckdrawListBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import app.util.AppPrefs;
import app.util.DisplayUtils;
import app.api.BaseResponse;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveLuckdrawFragment extends BottomSheetDialogFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private LiveLuckdrawAdapter adapter;
    /**
     * This is the same list instance the adapter holds. Change it in place (addAll,
     * setResult_code) and call notifyDataSetChanged; replacing it would leave the adapter showing
     * the old list.
     */
    private List<LiveLuckdrawListBean.ActivityBean> activityList;

    private void initAdapter() {
        activityList = new ArrayList<>();
        adapter = new LiveLuckdrawAdapter(R.layout.item_live_luckdraw, activityList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only codes 0 and 2 act. Any other code, such as the 1 set after joining, makes
                // the click do nothing.
                switch (activityList.get(position).getResult_code()) {
                    case 0:
                        // The position is passed along so the success handler updates the entry
                        // that was tapped.
                        requestPartake(activityList.get(position).getId(), position);
                        break;
                    case 2:
                        ARouter.getInstance().build("/mylike_mall/MyLiveLuckdrawActivity").navigation();
                        break;
                }
            }
        });
    }

    private void loadLuckdrawList() {
        int userId = AppPrefs.getInt("user_id");
        // uniacid_bean holds a UniacidBean as JSON, and its id selects which list loads; with none
        // stored, fromJson yields null and the id is 0, as in LiveShareDialog.
        String uniacidJson = AppPrefs.getString("uniacid_bean");
        UniacidBean bean = new Gson().fromJson(uniacidJson, UniacidBean.class);
        // The request uses the stored user id, and falls back to 0 when no uniacid bean is stored.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLuckdrawList(bean == null ? 0 : bean.getId(), userId), new LoginRedirectObserver<LiveLuckdrawListBean>() {
            @Override
            public void onHandleSuccess(LiveLuckdrawListBean data, String msg) {
                // The server's ecs_time is scaled by 1000 for the adapter. The long literal makes
                // the product a long, so a value of 2,000,000,000 gives 2,000,000,000,000 rather
                // than overflowing int.
                adapter.setServerTime(data.getEcs_time() * 1000L);
                // Entries are appended to whatever the list already holds. It starts empty because
                // initAdapter creates it fresh.
                activityList.addAll(data.getActivity());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    private void requestPartake(int id, int position) {
        int userId = AppPrefs.getInt("user_id");
        // onNext is overridden, so the response's own error code decides the outcome.
        // onHandleSuccess stays empty.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().partakeLuckdraw(userId, id), new LoginRedirectObserver() {
            @Override
            public void onHandleSuccess(Object data, String msg) {

            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Error code 0 means the join worked. The item moves to code 1 so later clicks on
                // it fall through the switch. Any other code shows the server's message.
                if (baseResponse.getErrorCode() == 0) {
                    showPartakeDialog();
                    activityList.get(position).setResult_code(1);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(baseResponse.getErrorMsg());
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtils.showShort(errorMessage);
            }
        });
    }

    private void showPartakeDialog() {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(getActivity());
        builder.setView(R.layout.dialog_luckdraw_partake);
        builder.show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_luckdraw, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment view's parent is the sheet container. Its CoordinatorLayout params carry
        // the BottomSheetBehavior whose peek height is set below.
        View view = (View) getView().getParent();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
        // The division comes first, so the remainder is dropped. A 1920 px screen gives 1920 / 5 =
        // 384, then 384 * 3 = 1152. A 1001 px screen gives 200 * 3 = 600.
        int peekHeight = DisplayUtils.getScreenHeight() / 5 * 3;
        behavior.setPeekHeight(peekHeight);
        //背景设置成透明
        view.setBackgroundColor(Color.TRANSPARENT);

        //找到BottomSheet布局（设计补丁库里的id)
        getDialog().findViewById(R.id.design_bottom_sheet);
        // The window is pinned to the bottom at the same three-fifths height as the peek, so the
        // sheet opens at full size.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.getScreenHeight() / 5 * 3);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAdapter must run before loadLuckdrawList, because the load callback writes to
        // adapter and activityList.
        initAdapter();
        loadLuckdrawList();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just dismisses the sheet.
                dismiss();
            }
        });
    }
}
