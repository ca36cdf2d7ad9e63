/*
 * onViewCreated reads the LiveBean from the arguments and copies its watch-time red packets into
 * redList, which is the adapter's backing list. It then wires taps on each row's state view and
 * calls refreshSelection with the larger of the two minute counts. refreshSelection stores the
 * minutes in the adapter. Those stored minutes later decide whether a tap may claim a packet and
 * are sent to the server when claiming. A successful claim marks the packet received and redraws
 * its row. The host activity must be LivePortraitActivity, because receiveRed reads its liveId.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.adapter.LiveWatchAdapter;
import com.elvidex.base.bean.LiveBean;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with the watch-time red packets of the live in LivePortraitActivity. The arguments
 * hold the LiveBean as "bean" and the minutes watched as int "time"; the activity passes newer
 * minutes through refreshSelection. A packet whose minutes are reached can be received.
 */
public class WatchTimeDialog extends BottomSheetDialogFragment {

    /**
     * Bound in onViewCreated and updated only by refreshSelection.
     */
    private TextView tvWatchTime;
    private LiveWatchAdapter adapter;
    /**
     * Filled once from the bean's watch_red. The adapter displays this same list.
     */
    private final List<LiveBean.WatchRedBean> redList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_watch_time, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvWatchTime = view.findViewById(R.id.tv_watch_time);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The "bean" argument must be present. A missing arguments bundle or bean fails here.
        LiveBean bean = (LiveBean) getArguments().getSerializable("bean");
        if (bean.getWatch_red() != null) {
            redList.addAll(bean.getWatch_red());
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new LiveWatchAdapter(R.layout.item_live_watch, redList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Only taps on the tv_state view of a row reach the child-click listener.
        adapter.addChildClickViewIds(R.id.tv_state);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                LiveBean.WatchRedBean red = redList.get(position);
                // The parameter named adapter hides the field, so the field is reached through
                // WatchTimeDialog.this. A packet with time 10 is claimed at 12 watched minutes if
                // it is not yet received. At 9 minutes, or once is_receive is 1, the tap does
                // nothing.
                if (red.getIs_receive() != 1 && WatchTimeDialog.this.adapter.getWatchTime() >= red.getTime()) {
                    receiveRed(position);
                }
            }
        });
        // The larger of the stored minutes and the live's own count when it was loaded.
        refreshSelection(Math.max(getArguments().getInt("time"), bean.getWatch_time()));
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        // The same bottom placement and three-fifths height as the notice sheet, computed with
        // integer division.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.getScreenHeight() / 5 * 3);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    /** Shows the minutes watched and which packets they reach. */
    public void refreshSelection(int watchMinutes) {
        // Before onViewCreated there is no adapter, so any earlier call is dropped. The view's
        // first refresh then takes its minutes from the arguments.
        if (adapter == null) {
            return;
        }
        // For 12 minutes the label reads that 12 minutes have been watched.
        tvWatchTime.setText(String.format("已观看%d分钟", watchMinutes));
        // The adapter's copy of the minutes is what the claim check and receiveRed read later.
        adapter.setWatchTime(watchMinutes);
        adapter.notifyDataSetChanged();
    }

    private void receiveRed(final int position) {
        final LiveBean.WatchRedBean red = redList.get(position);
        // The cast throws if the sheet is shown by any other activity.
        int liveId = ((LivePortraitActivity) requireActivity()).liveId;
        // Minutes are sent as seconds: 12 watched minutes go to the server as 720.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().receiveWatchRed(liveId, red.getId(), adapter.getWatchTime() * 60),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("领取成功");
                        // red is the same object held in redList, so this change makes a second
                        // tap on the row do nothing.
                        red.setIs_receive(1);
                        // The reply may arrive after the sheet is gone, so the row is redrawn only
                        // while the fragment is still added.
                        if (isAdded()) {
                            adapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // The packet stays unreceived, so a later tap can try the claim again.
                        ToastUtils.showShort(errorMsg);
                    }
                });
    }
}
