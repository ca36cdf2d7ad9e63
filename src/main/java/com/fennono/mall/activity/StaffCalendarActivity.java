/*
 * Shows the staff on duty in one group on a chosen day. onCreate reads the department and group
 * ids from the intent, which default to 0 when absent. It then builds the adapter over the
 * arranges list, wires the calendar, and loads the calendar's current date. Every date pick
 * requests the arrangements again with the same two ids. Each answer refills arranges in place, so
 * the adapter, which was given that list, shows the new rows after the notify.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.StaffArrangeBean;
import com.fennono.mall.R;
import com.fennono.mall.adapter.StaffArrangeAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Duty calendar of one group: the staff on duty on the day picked in the calendar (today at first).
 * Extras from StaffDepartmentAdapter: "string" the title ("department-group"), "id" the department
 * (sector_id) and "son_id" the group (group_id).
 */
@Route(path = "/mylike_mall/StaffCalendarActivity")
public class StaffCalendarActivity extends BaseActivity {

    public TextView tvTitle;
    public CalendarView calendarView;
    public RecyclerView recyclerView;

    public int sectorId;
    public int groupId;
    public List<StaffArrangeBean> arranges;
    public StaffArrangeAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_calendar);
        tvTitle = findViewById(R.id.tv_title);
        calendarView = findViewById(R.id.calendar_view);
        recyclerView = findViewById(R.id.recycler_view);
        tvTitle.setText(getIntent().getStringExtra("string"));
        sectorId = getIntent().getIntExtra("id", 0);
        groupId = getIntent().getIntExtra("son_id", 0);
        initAdapter();
        initListener();
        // getDate is in milliseconds and is formatted as yyyy-MM-dd, the same shape the date
        // listener builds, so both paths send one date format to the server.
        loadArranges(TimeUtils.millis2String(calendarView.getDate(), "yyyy-MM-dd"));
    }

    @Override
    protected void initAdapter() {
        // The adapter is constructed with this list, and later loads clear and refill it rather
        // than assign a new one, so it must exist before any load.
        arranges = new ArrayList<>();
        adapter = new StaffArrangeAdapter(R.layout.item_staff_arrange, arranges);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // month is 0-based
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) ->
                loadArranges(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth)));
    }

    /**
     * Sends the stored sector and group ids with the given date; the request is bound to the
     * activity lifecycle.
     */
    private void loadArranges(String date) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getStaffArranges(sectorId, groupId, date)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<StaffArrangeBean>>() {
            @Override
            public void onHandleSuccess(List<StaffArrangeBean> data, String msg) {
                // Clearing before adding means a null answer shows an empty day rather than the
                // previously picked date's staff.
                arranges.clear();
                if (data != null) {
                    arranges.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure only a toast appears; the list keeps whatever the previous date
                // loaded.
                ToastUtils.showShort(msg);
            }
        });
    }
}
