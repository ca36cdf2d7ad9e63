/*
 * Shows a month calendar with marks on nine fixed days of the current month, keeps the month
 * header in step with paging and selection, and opens the period settings screen. onCreate
 * inflates the layout, binds the views through ButterKnife and then calls initListener.
 * initListener reads the calendar's current year and month to build the marks and attaches the
 * listeners, so it needs the bound calendarView. Selecting a day shows or hides the settings row
 * depending on whether that day lies after the current time. Header clicks go through
 * onViewClicked, which finishes, navigates or pages the calendar according to the clicked view's
 * id.
 */
package com.fennono.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.kyleduo.switchbutton.SwitchButton;
import com.fennono.mall.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/mylike_mall/PeriodCalendarActivity")
public class PeriodCalendarActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView   ivBack;
    @BindView(R.id.tv_title)
    public TextView    tvTitle;
    @BindView(R.id.tv_setting)
    public TextView       tvSetting;
    @BindView(R.id.iv_previous)
    public ImageView       ivPrevious;
    @BindView(R.id.tv_month)
    public TextView        tvMonth;
    @BindView(R.id.iv_next)
    public ImageView       ivNext;
    @BindView(R.id.calendarView)
    public CalendarView    calendarView;
    @BindView(R.id.calendarLayout)
    public CalendarLayout  calendarLayout;
    @BindView(R.id.switch_button)
    public SwitchButton   switchButton;
    @BindView(R.id.ll_setting)
    public LinearLayout llSetting;

    /**
     * Log tag for the two debug lines written on each day selection.
     */
    public static final String TAG = "PeriodCalendarActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period_calendar);
        // Binding must follow setContentView, because the bound fields are looked up in the
        // inflated layout; every later use of a bound field depends on this step.
        ButterKnife.bind(this);

        tvTitle.setText("生理周期");

        // The header starts at the calendar's current month, in the same year-then-month form that
        // the month-change and selection listeners write later.
        tvMonth.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        initListener();

    }

    /**
     * Marks exist only for the year and month read at the start of this method, and the map is
     * handed to the calendar in one setSchemeDate call before any listener is attached.
     */
    @Override
    public void initListener() {
        int year  = calendarView.getCurYear();  // 当前年份
        int month = calendarView.getCurMonth(); // 当前月

        // 设置日期事件
        Map<String, Calendar> map = new HashMap<>();
        // 假
        map.put(createScheme(year, month, 3, 0xff40db25, "假").toString(),
                createScheme(year, month, 3, 0xff40db25, "假"));
        // 事
        map.put(createScheme(year, month, 6, 0xffe69138, "事").toString(),
                createScheme(year, month, 6, 0xffe69138, "事"));
        // 议
        map.put(createScheme(year, month, 9, 0xffdf1356, "议").toString(),
                createScheme(year, month, 9, 0xffdf1356, "议"));
        // 记
        map.put(createScheme(year, month, 13, 0xffedc56d, "记").toString(),
                createScheme(year, month, 13, 0xffedc56d, "记"));
        // 记
        map.put(createScheme(year, month, 14, 0xffedc56d, "记").toString(),
                createScheme(year, month, 14, 0xffedc56d, "记"));
        // 假
        map.put(createScheme(year, month, 15, 0xffaacc44, "假").toString(),
                createScheme(year, month, 15, 0xffaacc44, "假"));
        // 记
        map.put(createScheme(year, month, 18, 0xffbc13f0, "记").toString(),
                createScheme(year, month, 18, 0xffbc13f0, "记"));
        // 假
        map.put(createScheme(year, month, 25, 0xff13acf0, "假").toString(),
                createScheme(year, month, 25, 0xff13acf0, "假"));
        // 多
        map.put(createScheme(year, month, 27, 0xff13acf0, "多").toString(),
                createScheme(year, month, 27, 0xff13acf0, "多"));
        // Each key is the toString() of a Calendar built with the same arguments as its value, so
        // key and value describe the same day; a second put for the same key would replace the
        // earlier entry.
        calendarView.setSchemeDate(map);  // 设置日期事件

        // switch button
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });

        // 月份改变
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // Paging with the arrows or by swiping rewrites the header in the same form that
                // onCreate used.
                tvMonth.setText(year + "年" + month + "月");
            }
        });

        // 选择日期
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header follows the selected day's own year and month, so a day picked from a
                // neighbouring month also moves the header.
                tvMonth.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                Log.d(TAG, "getTimeInMillis: " + calendar.getTimeInMillis());
                Log.d(TAG, "currentTimeMillis: " + System.currentTimeMillis());
                // Only a day whose millisecond time is strictly later than now hides the settings
                // row; an equal or earlier time shows it. For example, any day before the current
                // one leaves the row visible.
                if (calendar.getTimeInMillis() > System.currentTimeMillis()) { // 当前时间
                    llSetting.setVisibility(View.GONE);
                } else {
                    llSetting.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Every id in this list has a case below. The arrows page one month at a time, and tapping the
     * month header scrolls back to the current month.
     */
    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.iv_previous, R.id.tv_month,
            R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // The path matches the @Route on PeriodSettingActivity, so this opens the settings
                // screen.
                ARouter.getInstance().build("/mylike_mall/PeriodSettingActivity").navigation();
                break;
            case R.id.iv_previous:
                calendarView.scrollToPre();
                break;
            case R.id.tv_month:
                calendarView.scrollToCurrent(true);
                break;
            case R.id.iv_next:
                calendarView.scrollToNext();
                break;
        }
    }

    /**
     * Builds one marked day: the given date, color and text become the day's main scheme, and then
     * three sub-schemes are appended. The appended entries are the same on every call (an empty
     * Scheme and two entries sharing one fixed color), so they do not depend on the color or text
     * arguments.
     */
    private Calendar createScheme(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new Calendar.Scheme());
        calendar.addScheme(0xFF008800, "假");
        calendar.addScheme(0xFF008800, "节");
        return calendar;
    }

}
