package com.fennono.mall.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvidex.base.activity.BaseActivity;
import com.fennono.mall.R;

import j.d.a.e.e_2;
import j.d.a.e.g_2;
import j.d.a.g.a;
import j.d.a.g.b;
import j.e.b.c.y0;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Period settings screen, opened from the calendar's tv_setting. It offers four pickers: birthday,
 * start date, period length and cycle length.
 */
@Route(path = "/mylike_mall/PeriodSettingActivity")
public class PeriodSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView  tvTitle;
    @BindView(R.id.tv_save)
    public TextView  tvSave;

    @BindView(R.id.tv_birthday)
    public TextView     tvBirthday;
    @BindView(R.id.ll_birthday)
    public LinearLayout llBirthday;
    public b            birthdayPicker;
    /**
     * Month is stored 1-based, from Calendar.MONTH + 1. All three fields stay 0 until a date is
     * chosen.
     */
    public int birthYear;
    public int birthMonth;
    public int birthDay;

    @BindView(R.id.tv_start)
    public TextView     tvStart;
    @BindView(R.id.ll_start)
    public LinearLayout llStart;
    public b            startPicker;
    public int startYear;
    public int startMonth;
    public int startDay;

    @BindView(R.id.tv_period_interval)
    public TextView     tvPeriodInterval;
    @BindView(R.id.ll_period_interval)
    public LinearLayout llPeriodInterval;
    public a<String> intervalPicker;

    @BindView(R.id.tv_period_duration)
    public TextView     tvPeriodDuration;
    @BindView(R.id.ll_period_duration)
    public LinearLayout llPeriodDuration;
    public a<String> durationPicker;

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_birthday, R.id.ll_period_interval,
            R.id.ll_period_duration,
            R.id.ll_start})
    public void onViewClicked(View view) {
        // Each picker is built in onCreate, so these clicks rely on onCreate having run first.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                break;
            case R.id.ll_birthday:
                birthdayPicker.x();
                break;
            case R.id.ll_period_interval:
                intervalPicker.x();
                break;
            case R.id.ll_period_duration:
                durationPicker.x();
                break;
            case R.id.ll_start:
                startPicker.x();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period_setting);
        ButterKnife.bind(this);

        tvTitle.setText("经期设置");

        initBirthdayPicker();
        initStartPicker();
        initDurationPicker();
        initIntervalPicker();
    }

    /**
     * Calendar months are zero-based, so set(2000, 5, 6) is 6 June 2000. The range runs from 1
     * January 1900 to the current moment.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(2000, 5, 6);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Setting endDate to its own year, month and day leaves the time of day unchanged, so the
        // upper bound is the present instant.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        birthdayPicker = new j.d.a.c.b(this, new g_2() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0: June gives 5 and is stored as 6. The text shown is
                // "yyyy-MM-dd", for example 2000-06-06.
                birthMonth = calendar.get(Calendar.MONTH) + 1;
                birthDay = calendar.get(Calendar.DATE);
                tvBirthday.setText(sdf.format(date));
            }
        })
                .s(R.layout.dialog_date_picker, new j.d.a.e.a() {
                    @Override
                    public void a(View v) {
                        // dialog_date_picker is shared with the start picker; only this title text
                        // tells the two dialogs apart.
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("出生日期");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm calls H() before f(). Cancel calls only f().
                                birthdayPicker.H();
                                birthdayPicker.f();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.f();
                            }
                        });
                    }
                })
                .J(new boolean[] {true, true, true, false, false, false})
                .n(-1)
                .k(y0.h(j.e.b.c.b.m(20.0F)))
                .e(false)
                .l(selectedDate)
                .x(startDate, endDate)
                .f(true)
                .r("", "", "", "", "", "")
                .w(0)
                .v(true)
                .b();

        // The centred layout params, with equal left and right margins of m(40.0F), are applied
        // only when j() is non-null.
        if (birthdayPicker.j() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = j.e.b.c.b.m(40.0F);
            params.rightMargin = j.e.b.c.b.m(40.0F);
            birthdayPicker.k().setLayoutParams(params);
        }
    }

    /**
     * Same as the birthday picker except for the title, the fields it fills and the initial
     * selection. It starts on endDate, the current day, and cannot go past it.
     */
    private void initStartPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(2000, 5, 6);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        startPicker = new j.d.a.c.b(this, new g_2() {
            @Override
            public void a(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                startYear = calendar.get(Calendar.YEAR);
                // Stored 1-based like birthMonth. For example, a March date gives Calendar.MONTH 2
                // and startMonth 3.
                startMonth = calendar.get(Calendar.MONTH) + 1;
                startDay = calendar.get(Calendar.DATE);
                tvStart.setText(sdf.format(date));
            }
        })
                .s(R.layout.dialog_date_picker, new j.d.a.e.a() {
                    @Override
                    public void a(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("月经开始日");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startPicker.H();
                                startPicker.f();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startPicker.f();
                            }
                        });
                    }
                })
                .J(new boolean[] {true, true, true, false, false, false})
                .n(-1)
                .k(y0.h(j.e.b.c.b.m(20.0F)))
                .e(false)
                .l(endDate)
                .x(startDate, endDate)
                .f(true)
                .r("", "", "", "", "", "")
                .w(0)
                .v(true)
                .b();

        if (startPicker.j() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = j.e.b.c.b.m(40.0F);
            params.rightMargin = j.e.b.c.b.m(40.0F);
            startPicker.k().setLayoutParams(params);
        }
    }

    private void initDurationPicker() {
        List<String> items = new ArrayList<>();
        // Seven entries, "3天" to "9天". The upper bound is exclusive, so 10 is not offered.
        for (int i = 3; i < 10;
                i++) {
            items.add(i + "天");
        }
        durationPicker = new j.d.a.c.a(this, new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                // options1 is a position in items. Index 0 shows "3天" and index 6 shows "9天".
                tvPeriodDuration.setText(items.get(options1));
            }
        })
                .r(R.layout.dialog_common_picker, new j.d.a.e.a() {
                    @Override
                    public void a(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("经期长度");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                durationPicker.E();
                                durationPicker.f();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                durationPicker.f();
                            }
                        });
                    }
                })
                .n(-1)
                .k(y0.h(j.e.b.c.b.m(20.0F)))
                .e(true)
                .u(true)
                .b();

        // The options are supplied after the picker is built. The callback indexes the same list,
        // so the displayed text always matches the chosen position.
        durationPicker.G(items);
    }


    private void initIntervalPicker() {
        List<String> items = new ArrayList<>();
        // 76 entries, "15天" to "90天". Index 0 is 15 days and index 75 is 90 days.
        for (int i = 15; i < 91; i++) {
            items.add(i + "天");
        }
        intervalPicker = new j.d.a.c.a(this, new e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                tvPeriodInterval.setText(items.get(options1));
            }
        })
                .r(R.layout.dialog_common_picker, new j.d.a.e.a() {
                    @Override
                    public void a(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("周期长度");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intervalPicker.E();
                                intervalPicker.f();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                intervalPicker.f();
                            }
                        });
                    }
                })
                .n(-1)
                .k(y0.h(j.e.b.c.b.m(20.0F)))
                .e(true)
                .u(true)
                .b();
        // Same list as the callback reads from. Changing the range here changes the text for every
        // index.
        intervalPicker.G(items);
    }
}
