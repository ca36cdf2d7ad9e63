/*
 * Shows a paged list of the user's invite records, filtered by a start date and an end date that
 * the user picks. onCreate binds the views, builds the adapter and the date picker, and requests
 * page one. Each later page is requested when the list's load-more footer fires and pageNum is
 * below the last page the server reported. A bottom-sheet dialog holds the pending start and end
 * dates, and the wheel picker writes into whichever of its two fields was tapped. Confirming the
 * dialog copies both dates into startDate and endDate and reloads the list from page one.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.DateUtils2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MyInviteBean;
import com.elvidex.base.dialog.CommonDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.MyInviteAdapter;

import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/mylike_mall/MyInviteActivity")
public class MyInviteActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_lower)
    public RecyclerView rvLower;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.iv_calendar)
    public ImageView ivCalendar;

    public MyInviteAdapter adapter;
    /**
     * Last page number from the most recent response. It is zero until the first response arrives,
     * so load-more sends nothing before then.
     */
    public int lastPage;
    /**
     * Page that the next request asks for. The load-more listener raises it before requesting, and
     * the error handler lowers it again if that request fails.
     */
    public int pageNum = 1;
    /**
     * Backing list shared with the adapter. It is filled in place and never replaced, so
     * notifyDataSetChanged sees each change.
     */
    public List<MyInviteBean.DataBean> dataList;


    /**
     * Built on the first call of showDateRangeDialog and reused after that, so its fields keep the
     * last dates shown.
     */
    public BottomSheetDialog dateRangeDialog;
    /**
     * Dates sent with every list request. They stay null until the dialog's confirm button is
     * pressed, so the first request from onCreate passes null for both.
     */
    public String startDate;
    public String endDate;
    /**
     * Fields inside the date dialog that the picker's listener writes to. They are null until the
     * dialog has been built.
     */
    public TextView startTimeView;
    public TextView endTimeView;
    public TimePickerView timePicker;
    public boolean selectingStart = true;


    /**
     * Fetches page pageNum with the current date filter. With refresh it resets to page one, and
     * the success handler replaces the list instead of appending to it.
     */
    private void requestInvites(boolean refresh) {
        if (refresh) pageNum = 1;
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMyInviteList(startDate, endDate, pageNum).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<MyInviteBean>() {
            @Override
            public void onHandleSuccess(MyInviteBean myInviteBean, String msg) {
                if (refresh) dataList.clear();
                lastPage = myInviteBean.getLast_page();
                dataList.addAll(myInviteBean.getData());
                adapter.notifyDataSetChanged();
                // The empty view is only ever set here, never removed. It shows while the list has
                // no rows.
                if (dataList.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
                // Example: with lastPage 3, pages 1 and 2 end with loadMoreComplete so the footer
                // can fire again, and page 3 ends with loadMoreEnd.
                if (pageNum < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }

            }

            @Override
            public void onError(int code, String msg) {
                // A failed next-page request undoes the load-more increment, so a retry asks for
                // the same page again.
                if (!refresh) pageNum--;
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new MyInviteAdapter(R.layout.item_my_invite, dataList);
        rvLower.setAdapter(adapter);
        // The listener increments pageNum before requesting. Once pageNum has reached lastPage,
        // nothing is sent.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            if (pageNum < lastPage) {
                pageNum++;
                requestInvites(false);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        // ButterKnife.bind fills the bound view fields and wires the click handler, and every line
        // below uses them.
        ButterKnife.bind(this);
        tvTitle.setText("我的推荐");
        // initAdapter must run before requestInvites, because the response handler writes to
        // dataList and adapter.
        initAdapter();
        requestInvites(true);
        // The labels show today's date from the start. startDate and endDate change only when the
        // dialog is confirmed.
        tvStartTime.setText(DateUtils2.currentDate());
        tvEndTime.setText(DateUtils2.currentDate());
        initTimePicker();
    }

    /**
     * Builds the year-month-day wheel picker once. It is opened from the dialog's start and end
     * fields, and its select listener fills whichever field selectingStart points at.
     */
    private void initTimePicker() {
        // 创建日期选择器实例
        Calendar selectedDate = Calendar.getInstance();
        // Setting the same year, month and day keeps the current time of day, so the wheel opens
        // on today.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // 设置可选日期范围
        Calendar minDate = Calendar.getInstance();
        minDate.set(1900, Calendar.JANUARY, 1); // 设置开始日期
        Calendar maxDate = Calendar.getInstance();
        // The upper bound is today, so no future date can be picked. The lower bound is 1 January
        // 1900.
        maxDate.set(maxDate.get(Calendar.YEAR), maxDate.get(Calendar.MONTH), maxDate.get(Calendar.DAY_OF_MONTH)); // 设置结束日期
        // 在 OnTimeSelectListener 中获取选定的日期
        // 设置按钮点击事件监听器
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, (date, v) -> {
            // 获取选定的日期
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // 获取用户选择的日期
            Calendar selectedCalendar = Calendar.getInstance();
                    selectedCalendar.setTime(date);
                    // selectingStart is set by whichever dialog field was tapped and decides which
                    // field receives the date. startTimeView and endTimeView are null until
                    // showDateRangeDialog has run once. The text is a four-digit year, two-digit
                    // month and two-digit day joined by hyphens.
                    if (selectingStart) {
                        if (startTimeView != null) startTimeView.setText(dateFormat.format(date));
                    } else {
                        if (endTimeView != null) endTimeView.setText(dateFormat.format(date));
                    }
        }).setLayoutRes(R.layout.dialog_date_picker,  v -> {
            TextView confirmButton = v.findViewById(R.id.tv_confirm);
            TextView cancelButton = v.findViewById(R.id.tv_cancel);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // returnData passes the wheel's current date to the select listener above,
                    // which writes it into the dialog field. dismiss then closes the picker.
                    timePicker.returnData();
                    timePicker.dismiss();
                }
            });

            // 设置取消按钮点击事件
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    timePicker.dismiss();
                }
            });
        }).setType(new boolean[]{true, true, true, false, false, false}).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20.0F))).isCyclic(false).setDate(selectedDate).setRangDate(minDate, maxDate).isDialog(true).setLabel("", "", "", "", "", "").setOutSideColor(Color.TRANSPARENT).setOutSideCancelable(true).build();
        // 使用自定义布局和全宽度设置
        if (timePicker.getDialog() != null) {
            // 使用 FrameLayout 的 LayoutParams
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
            );
            // 设置左右边距
            ((FrameLayout.LayoutParams) params).leftMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            ((FrameLayout.LayoutParams) params).rightMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            // The picker spans the window width less 40 pt on each side, centred.
            timePicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_right, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_calendar})
    public void onViewClicked(View view) {
        // Both date labels and the calendar icon open the same range dialog.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
            case R.id.tv_end_time:
            case R.id.iv_calendar:
                showDateRangeDialog();
                break;
            case R.id.iv_right:
                // The info icon shows a one-button notice. Outside taps and back are disabled, so
                // it closes only through its button.
                new CommonDialog.Builder(this)
                        .setContent("灰色背景为非郑州的女性用户无邀请奖励")
                        .setCancelText("确定")
                        .setCancelTextColor(R.color.orange_ff7b54)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable(false)
                        .build()
                        .show();
                break;
        }
    }


    /**
     * Builds the bottom sheet on first use, wires its preset and custom-date buttons, then shows
     * it. Later calls only show it again, with its fields as they were last left.
     */
    private void showDateRangeDialog() {
        if (dateRangeDialog == null) {
            dateRangeDialog = new BottomSheetDialog(this);
            dateRangeDialog.setContentView(R.layout.dialog_project_reward);
            startTimeView = dateRangeDialog.findViewById(R.id.tv_start);
            endTimeView = dateRangeDialog.findViewById(R.id.tv_end);
            final TextView todayView = dateRangeDialog.findViewById(R.id.tv_today);
            final TextView yesterdayView = dateRangeDialog.findViewById(R.id.tv_yesterday);
            final TextView weekView = dateRangeDialog.findViewById(R.id.tv_week);

            // A newly built dialog starts with today's date in both fields.
            startTimeView.setText(DateUtils2.currentDate());
            endTimeView.setText(DateUtils2.currentDate());

            dateRangeDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dateRangeDialog.dismiss());
            dateRangeDialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                // Confirm is the only place where startDate and endDate change. It copies the
                // dialog's text, mirrors it in the page labels and reloads from page one.
                startDate = startTimeView.getText().toString();
                endDate = endTimeView.getText().toString();
                tvStartTime.setText(startDate);
                tvEndTime.setText(endDate);
                requestInvites(true);
                dateRangeDialog.dismiss();
            });
            dateRangeDialog.findViewById(R.id.tv_today).setOnClickListener(v -> {
                startTimeView.setText(DateUtils2.currentDate());
                endTimeView.setText(DateUtils2.currentDate());
                todayView.setSelected(true);
                yesterdayView.setSelected(false);
                weekView.setSelected(false);
            });
            dateRangeDialog.findViewById(R.id.tv_yesterday).setOnClickListener(v -> {
                // 24 * 60 * 60 * 1000 is 86,400,000 ms, which is one day, so both fields get
                // yesterday's date.
                startTimeView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                endTimeView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                todayView.setSelected(false);
                yesterdayView.setSelected(true);
                weekView.setSelected(false);
            });
            dateRangeDialog.findViewById(R.id.tv_week).setOnClickListener(v -> {
                // 6 days is 518,400,000 ms, which fits in an int. With today as the end, the range
                // covers seven calendar days, for example the 3rd through the 9th.
                startTimeView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                endTimeView.setText(DateUtils2.currentDate());
                todayView.setSelected(false);
                yesterdayView.setSelected(false);
                weekView.setSelected(true);
            });
            // The presets mark only their own button as selected. A custom date from the picker
            // leaves the preset highlight as it was.
            dateRangeDialog.findViewById(R.id.tv_start).setOnClickListener(v -> {
                if (timePicker != null) {
                    selectingStart = true;
                    timePicker.show();
                }

            });
            dateRangeDialog.findViewById(R.id.tv_end).setOnClickListener(v -> {
                if (timePicker != null) {
                    selectingStart = false;
                    timePicker.show();
                }
            });
        }
        dateRangeDialog.show();
    }
}
