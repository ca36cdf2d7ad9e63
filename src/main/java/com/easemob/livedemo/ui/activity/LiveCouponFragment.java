/*
 * Loads a room's coupons once when the view is created, lists them through a LiveCouponAdapter,
 * and receives a coupon when its row button is tapped. couponList is the adapter's data; a
 * successful receive marks that coupon object received in place and redraws only its row. onStart
 * sizes and places the sheet, and onDestroyView cancels the countdown timers the adapter keeps.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.adapter.LiveCouponAdapter;
import com.elvidex.base.bean.LiveCouponBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the coupons of a live room. The arguments hold the live id as int "id".
 * "立即领取" receives the coupon; the row then shows it received.
 */
public class LiveCouponFragment extends BottomSheetDialogFragment {

    private RecyclerView recyclerView;
    private LiveCouponAdapter adapter;
    /**
     * Owned here and shown through the adapter; each change to it is followed by a notify call.
     */
    private final List<LiveCouponBean> couponList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_coupon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter must exist before loadCoupons, whose reply notifies it.
        initAdapter();
        loadCoupons();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is three fifths of the screen height, divided first: 2000 px gives 2000 / 5 *
        // 3 = 1200, and 2001 px also gives 1200.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // Clearing the parent's background afterwards lets the sheet layout's own background and
        // corners show.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 5 * 3);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's countdowns would otherwise keep ticking into detached rows.
        for (CountDownTimer timer : adapter.countDownTimers.values()) {
            timer.cancel();
        }
    }

    private void initAdapter() {
        adapter = new LiveCouponAdapter(R.layout.item_live_coupon, couponList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // tv_state is enabled only while the coupon can be received.
        adapter.addChildClickViewIds(R.id.tv_state);
        // The position given is used as an index into couponList by receiveCoupon.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                receiveCoupon(position);
            }
        });
    }

    private void loadCoupons() {
        // The live id is read as an int; Bundle.getInt gives 0 when the key is absent.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveCoupons(getArguments().getInt("id")),
                new LoginRedirectObserver<List<LiveCouponBean>>() {
                    @Override
                    public void onHandleSuccess(List<LiveCouponBean> coupons, String msg) {
                        // The reply can come after the sheet is closed; it is then dropped, as the
                        // adapter's views are gone.
                        if (!isAdded()) {
                            return;
                        }
                        // Clear then add, so a reload shows the server's list once; a null list
                        // leaves it empty.
                        couponList.clear();
                        if (coupons != null) {
                            couponList.addAll(coupons);
                        }
                        adapter.notifyDataSetChanged();
                        if (couponList.isEmpty()) {
                            adapter.setEmptyView(R.layout.layout_no_coupon);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // A toast needs no attached view, so the error is shown even after the
                        // sheet is closed.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }

    private void receiveCoupon(final int position) {
        // The coupon object is captured now, so the reply marks this coupon even if the list
        // changes meanwhile.
        final LiveCouponBean coupon = couponList.get(position);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().receiveLiveCoupon(getArguments().getInt("id"), coupon.getId()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("领取成功");
                        // Marking the local object lets the row show received without reloading
                        // the list.
                        coupon.setIs_receive(1);
                        // The flag is set even when detached; only the redraw needs the fragment
                        // attached.
                        if (isAdded()) {
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
