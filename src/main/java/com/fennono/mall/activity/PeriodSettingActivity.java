/*
 * Lets the user enter a birth date, a period start date, a period length and a cycle length, each
 * through its own picker dialog. onCreate binds the views and builds all four pickers. A click on
 * a row shows the matching picker, and confirming writes the chosen value into that row's text
 * view. The two date pickers also store year, month and day in fields. All four dialogs follow one
 * pattern: a custom layout with a title plus confirm and cancel buttons, where confirm delivers
 * the current selection before closing.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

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
    /**
     * Built in initBirthdayPicker and null until onCreate has run it.
     */
    public TimePickerView birthdayPicker;
    /**
     * birthYear, birthMonth and birthDay stay 0 until a birth date is confirmed; birthMonth counts
     * from 1.
     */
    public int birthYear;
    public int birthMonth;
    public int birthDay;

    @BindView(R.id.tv_start)
    public TextView     tvStart;
    @BindView(R.id.ll_start)
    public LinearLayout llStart;
    /**
     * Built in initStartPicker; the start fields below stay 0 until a start date is confirmed, and
     * startMonth counts from 1.
     */
    public TimePickerView startPicker;
    public int startYear;
    public int startMonth;
    public int startDay;

    @BindView(R.id.tv_period_interval)
    public TextView     tvPeriodInterval;
    @BindView(R.id.ll_period_interval)
    public LinearLayout llPeriodInterval;
    /**
     * Built in initIntervalPicker; its single wheel lists cycle lengths as text labels.
     */
    public OptionsPickerView<String> intervalPicker;

    @BindView(R.id.tv_period_duration)
    public TextView     tvPeriodDuration;
    @BindView(R.id.ll_period_duration)
    public LinearLayout llPeriodDuration;
    /**
     * Built in initDurationPicker; its single wheel lists period lengths as text labels.
     */
    public OptionsPickerView<String> durationPicker;

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_birthday, R.id.ll_period_interval,
            R.id.ll_period_duration,
            R.id.ll_start})
    public void onViewClicked(View view) {
        // Each row id opens its own picker by calling show() on a field, so this depends on
        // onCreate having built all four pickers.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                break;
            case R.id.ll_birthday:
                birthdayPicker.show();
                break;
            case R.id.ll_period_interval:
                intervalPicker.show();
                break;
            case R.id.ll_period_duration:
                durationPicker.show();
                break;
            case R.id.ll_start:
                startPicker.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period_setting);
        // Binding comes before the pickers are built, so the value text views are assigned by the
        // time the pickers' callbacks write to them.
        ButterKnife.bind(this);

        tvTitle.setText("经期设置");

        // The order of the four init calls does not matter, since each one builds and stores a
        // separate picker.
        initBirthdayPicker();
        initStartPicker();
        initDurationPicker();
        initIntervalPicker();
    }

    /**
     * Builds the birth-date dialog: year, month and day wheels limited to dates from startDate to
     * endDate, opening on selectedDate, shown as a dialog that the block at the end centres.
     */
    private void initBirthdayPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // set changes only the year, month and day, so the time of day of the instance stays as it
        // was.
        selectedDate.set(2000, Calendar.JUNE, 6);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        // Setting endDate to its own year, month and day leaves it at the current instant, so
        // today is the last day that can be chosen.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        // In the builder chain, the first three setType flags keep only the year, month and day
        // wheels. The chain also blanks every unit label, stops the wheels from wrapping around
        // and lets a tap outside close the dialog. The text size is 20pt converted to pixels and
        // then to sp.
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                birthYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so a chosen June, which get returns as 5, is
                // stored as 6.
                birthMonth = calendar.get(Calendar.MONTH) + 1;
                // Calendar.DATE is the day of the month.
                birthDay = calendar.get(Calendar.DATE);
                // The label shows a four-digit year, a two-digit month and a two-digit day joined
                // by hyphens; the formatter uses the device's default locale.
                tvBirthday.setText(sdf.format(date));
            }
        })
                .setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // These ids belong to dialog_date_picker, the layout passed to
                        // setLayoutRes. The local tvTitle hides the activity field of the same
                        // name, so only the dialog's title changes.
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("出生日期");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm calls returnData() before dismiss(). Cancel calls only dismiss().
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[] {true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        // The centred layout params, with equal left and right margins of pt2Px(40.0F), are applied
        // only when getDialog() is non-null.
        if (birthdayPicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = AdaptScreenUtils.pt2Px(40.0F);
            params.rightMargin = AdaptScreenUtils.pt2Px(40.0F);
            // The params are set on the container returned by getDialogContainerLayout, so they
            // size the dialog content and not the activity's own views.
            birthdayPicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /**
     * Built the same way as the birth-date picker but writing the start fields and tvStart, with
     * its own title. Unlike the birth-date picker, it opens on endDate, which is today.
     */
    private void initStartPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        selectedDate.set(2000, Calendar.JUNE, 6);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH));

        startPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                startYear = calendar.get(Calendar.YEAR);
                // The same adjustment as for the birth month applies, so startMonth runs from 1 to
                // 12.
                startMonth = calendar.get(Calendar.MONTH) + 1;
                startDay = calendar.get(Calendar.DATE);
                tvStart.setText(sdf.format(date));
            }
        })
                .setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("月经开始日");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs the OnTimeSelectListener with the wheel's
                                // current date, which fills the start fields and tvStart; dismiss
                                // then closes the dialog.
                                startPicker.returnData();
                                startPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Because returnData is not called, the start fields and tvStart
                                // keep their previous values.
                                startPicker.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[] {true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        if (startPicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup
                    .LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

            params.leftMargin = AdaptScreenUtils.pt2Px(40.0F);
            params.rightMargin = AdaptScreenUtils.pt2Px(40.0F);
            startPicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /**
     * Builds a one-wheel picker of period lengths. The wheel holds seven labels for 3 through 9
     * days, and a chosen index maps back as index plus 3, so index 0 means 3 days and index 6
     * means 9 days.
     */
    private void initDurationPicker() {
        // The selection callback captures this list, so the indexes it receives line up only while
        // the same list is the one given to setPicker.
        List<String> items = new ArrayList<>();
        for (int i = 3; i < 10;
                i++) {
            items.add(i + "天");
        }
        durationPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Only options1 matters with a single wheel; for example, index 2 writes the label
                // for 5 days.
                tvPeriodDuration.setText(items.get(options1));
            }
        })
                .setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // tv_title here belongs to dialog_common_picker, the layout that both
                        // option pickers use.
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("经期长度");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs onOptionsSelect with the wheel's current index,
                                // which updates tvPeriodDuration before the dialog closes.
                                durationPicker.returnData();
                                durationPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing without returnData leaves tvPeriodDuration showing its
                                // previous text.
                                durationPicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();

        // Fills the single wheel with items, the same list that onOptionsSelect reads by index.
        durationPicker.setPicker(items);
    }


    /**
     * Cycle lengths run from 15 to 90 days, which gives 76 labels; index n stands for n plus 15
     * days, so index 13 is 28 days.
     */
    private void initIntervalPicker() {
        List<String> items = new ArrayList<>();
        for (int i = 15; i < 91; i++) {
            items.add(i + "天");
        }
        intervalPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The label text is the only record of the chosen interval; for example, index 0
                // writes the label for 15 days.
                tvPeriodInterval.setText(items.get(options1));
            }
        })
                .setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        // Sets the title of this picker's own dialog_common_picker view, separate
                        // from the duration picker's dialog.
                        tvTitle.setText("周期长度");
                        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the wheel's current index to onOptionsSelect
                                // before dismiss closes the dialog.
                                intervalPicker.returnData();
                                intervalPicker.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling leaves tvPeriodInterval showing its previous text.
                                intervalPicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        // As with the duration picker, the list is attached after build, and the callback's
        // indexes refer to it.
        intervalPicker.setPicker(items);
    }
}
