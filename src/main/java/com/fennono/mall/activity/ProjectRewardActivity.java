/*
 * Shows a paged list of project reward entries fetched from the API service, filtered by a type (1
 * or 2, picked with the tv_expect and tv_real tabs) and an optional start and end date. onCreate
 * binds views, sets up the adapter, loads page 1 and builds the date picker. After that, the
 * adapter's load-more callback and loadData share the page and lastPage counters to fetch later
 * pages. The calendar icon opens a bottom sheet, built on first use, whose quick-range buttons or
 * date picker fill its start and end labels. Only its confirm button copies those labels into
 * startTime and endTime and reloads from page 1.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.ProjectRewardBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ProjectRewardAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.DateUtils2;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/*
 * 项目奖励
 * */
@Route(path = "/mylike_mall/ProjectRewardActivity")
public class ProjectRewardActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_expect)
    public TextView tvExpect;
    @BindView(R.id.tv_real)
    public TextView tvReal;
    @BindView(R.id.iv_calendar)
    public ImageView ivCalendar;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    public ProjectRewardAdapter adapter;
    /**
     * Backing list shared with the adapter; loadData changes it in place and then notifies the
     * adapter, so it must not be replaced after initAdapter.
     */
    public ArrayList<ProjectRewardBean.DataBean> dataList;
    //时间筛选dialog
    public BottomSheetDialog filterDialog;
    /**
     * Label views inside filterDialog; they stay null until showFilterDialog first builds the
     * dialog, which is why the tab handlers null-check them.
     */
    public TextView startView;
    public TextView endView;
    public TextView todayView;
    public TextView yesterdayView;
    public TextView weekView;
    //时间筛选参数
    public String startTime;
    /**
     * Both null means no date filter; they are set together from the dialog labels on confirm and
     * cleared together when a tab is tapped.
     */
    public String endTime;
    //日期选择器
    public TimePickerView datePicker;

    /**
     * page is the page last requested; lastPage comes from the latest successful response and
     * stays 0 until then, so load-more does nothing before the first page arrives.
     */
    public Integer page = 1;
    public int lastPage;
    /**
     * Query type sent to getProjectReward: 1 for the tv_expect tab, the default that matches its
     * selected state in onCreate, and 2 for tv_real.
     */
    public Integer type = 1;
    //标识起始还是结束日期选择，默认true起始时间
    public boolean startSelected = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_reward);
        // Binding has to happen before any bound view is touched below.
        ButterKnife.bind(this);
        tvTitle.setText("项目奖励");
        tvExpect.setSelected(true);
        // initAdapter must run before loadData, because the response callback writes into dataList
        // and adapter.
        initAdapter();
        loadData(true);
        initDatePicker();
    }


    @Override
    public void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new ProjectRewardAdapter(R.layout.item_project_reward, dataList);
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances only while more pages remain; with lastPage 3, pages 2 and 3 are
                // fetched, and a further trigger at page 3 does nothing.
                if (page < lastPage) {
                    page++;
                    loadData(false);
                }
            }
        });
    }


    /**
     * Requests the current page with the current filters; refresh resets page to 1 and, on
     * success, replaces the list instead of appending to it.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // Snapshot of the page this request is for, so onError can tell whether page has moved
        // since.
        final int requestedPage = page;
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getProjectReward(startTime, endTime, type, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<ProjectRewardBean>() {
            @Override
            public void onHandleSuccess(final ProjectRewardBean data, String msg) {
                if (refresh) {
                    dataList.clear();
                }
                // Appends the returned rows; on refresh the clear above turns this into a
                // replacement.
                dataList.addAll(data.getData());
                adapter.notifyDataSetChanged();
                lastPage = data.getLast_page();
                // Tells the load-more module whether more pages exist: page 2 of lastPage 5 keeps
                // loading enabled, while page 5 of 5 ends it.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                // Applies only when the list is still empty after this response, such as a refresh
                // that returned no rows.
                if (dataList.size()==0){
                    adapter.setEmptyView(R.layout.layout_no_data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Rolls back the increment made by onLoadMore so the next load-more retries the
                // same page: page goes from 2 to 3, the request fails, and page returns to 2. A
                // failed refresh leaves page at 1.
                if (!refresh && page == requestedPage) {
                    page--;
                }
                adapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_expect, R.id.tv_real, R.id.iv_calendar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Switching tab also drops any date filter and clears any quick-range mark, then
            // reloads from page 1 with type 1.
            case R.id.tv_expect:
                tvReal.setSelected(false);
                tvExpect.setSelected(true);
                type = 1;
                startTime = null;
                endTime = null;
                if (todayView != null) {
                    todayView.setSelected(false);
                }
                if (yesterdayView != null) {
                    yesterdayView.setSelected(false);
                }
                if (weekView != null) {
                    weekView.setSelected(false);
                }
                loadData(true);
                break;
            // Same as the other tab, but with type 2.
            case R.id.tv_real:
                tvExpect.setSelected(false);
                tvReal.setSelected(true);
                type = 2;
                startTime = null;
                endTime = null;
                if (todayView != null) {
                    todayView.setSelected(false);
                }
                if (yesterdayView != null) {
                    yesterdayView.setSelected(false);
                }
                if (weekView != null) {
                    weekView.setSelected(false);
                }
                loadData(true);
                break;
            case R.id.iv_calendar:
                showFilterDialog();
                break;
        }
    }

    /**
     * Builds the dialog-style date picker once; it shows year, month and day only, opens on today
     * and allows dates from 1900-01-01 up to today.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable date is 1900-01-01, and the latest is today, from endDate.
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE));
        //时间选择器
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is written as yyyy-MM-dd into the start or end label of the
                // filter dialog; it reaches startTime or endTime only when that dialog is
                // confirmed.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // startSelected is set by the tv_start and tv_end handlers just before
                // datePicker.show().
                if (startSelected) {
                    if (startView != null) {
                        startView.setText(sdf.format(date));
                    }
                } else {
                    if (endView != null) {
                        endView.setText(sdf.format(date));
                    }
                }
            }
        })
                .setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {

                    // Replaces the picker's own buttons: confirm calls returnData, which passes
                    // the chosen date to onTimeSelect above, then closes the picker; cancel only
                    // closes it.
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.returnData();
                                datePicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                datePicker.dismiss();
                            }
                        });
                    }
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)

                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();
        // For a dialog-mode picker, the content container is stretched to full width, centred,
        // with a 40pt margin on each side.
        if (datePicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.leftMargin = AdaptScreenUtils.pt2Px(40);
            params.rightMargin = AdaptScreenUtils.pt2Px(40);
            datePicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }


    /**
     * Builds the bottom sheet and its listeners only on the first call and reuses it afterwards,
     * so the labels keep whatever dates were last chosen.
     */
    private void showFilterDialog() {
        if (filterDialog == null) {
            filterDialog = new BottomSheetDialog(this);
            filterDialog.setContentView(R.layout.dialog_project_reward);
            startView = filterDialog.findViewById(R.id.tv_start);
            endView = filterDialog.findViewById(R.id.tv_end);
            todayView = filterDialog.findViewById(R.id.tv_today);
            yesterdayView = filterDialog.findViewById(R.id.tv_yesterday);
            weekView = filterDialog.findViewById(R.id.tv_week);
            // Both labels start with the same value, so confirming at once gives a range whose
            // start and end are equal.
            startView.setText(DateUtils2.currentDate());
            endView.setText(DateUtils2.currentDate());

            filterDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterDialog.dismiss();
                }
            });
            filterDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only here do the dialog's labels become query parameters; the quick-range
                    // and picker handlers change the labels alone.
                    startTime = startView.getText().toString();
                    endTime = endView.getText().toString();
                    loadData(true);
                    filterDialog.dismiss();
                }
            });
            filterDialog.findViewById(R.id.tv_today).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startView.setText(DateUtils2.currentDate());
                    endView.setText(DateUtils2.currentDate());
                    todayView.setSelected(true);
                    yesterdayView.setSelected(false);
                    weekView.setSelected(false);
                }
            });
            filterDialog.findViewById(R.id.tv_yesterday).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Subtracts 86,400,000 ms, one day, from now and writes the result into both
                    // labels.
                    startView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                    endView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                    todayView.setSelected(false);
                    yesterdayView.setSelected(true);
                    weekView.setSelected(false);
                }
            });
            filterDialog.findViewById(R.id.tv_week).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Start is now minus 518,400,000 ms, six days, which still fits in int
                    // arithmetic; with end on the current date, the range spans seven calendar
                    // days.
                    startView.setText(DateUtils2.formatMillis(System.currentTimeMillis() - 6 * 24 * 60 * 60 * 1000, DateUtils2.dateFormat()));
                    endView.setText(DateUtils2.currentDate());
                    todayView.setSelected(false);
                    yesterdayView.setSelected(false);
                    weekView.setSelected(true);
                }
            });
            filterDialog.findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datePicker != null) {
                        // startSelected must be set before show() so that the picker callback writes
                        // into the right label.
                        startSelected = true;
                        datePicker.show();
                    }
                }
            });
            filterDialog.findViewById(R.id.tv_end).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (datePicker != null) {
                        // Routes the next picker result into the end label.
                        startSelected = false;
                        datePicker.show();
                    }
                }
            });
        }
        filterDialog.show();

    }


}
