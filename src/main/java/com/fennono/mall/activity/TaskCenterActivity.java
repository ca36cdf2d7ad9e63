/*
 * Shows the user's tasks in six tabs, one StaffTaskFragment per status index from 0 to 5, and lets
 * the user filter them by date range, task type and person. A bottom-sheet filter dialog is built
 * on first use and reused after that. A single date picker writes into that dialog's start or end
 * label, depending on pickingStart. The task-type and person pickers are rebuilt from a fresh
 * server list on every tap and save the chosen id and phone in fields. Confirming copies the two
 * labels and those fields into a RefreshTaskEvent, posts it on the default EventBus and jumps back
 * to the first tab. A cached user whose design_identity is 1 also sees a publish button.
 */
package com.fennono.mall.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.ViewPager2FragmentAdapter;
import com.elvidex.base.bean.AssistantBean;
import com.elvidex.base.bean.RefreshTaskEvent;
import com.elvidex.base.bean.TaskTypeBean;
import com.elvidex.base.bean.UserBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fennono.mall.R;
import com.fennono.mall.fragment.StaffTaskFragment;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.DateUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/TaskCenterActivity")
public class TaskCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout; 
    @BindView(R.id.view_pager)
    public ViewPager2 viewPager; 
    @BindView(R.id.ll_publish)
    public LinearLayout llPublish; 
    @BindView(R.id.iv_condition)
    public ImageView ivCondition;
 
    /**
     * Built once in onCreate and shared by both date labels, so the confirm and cancel handlers in
     * its layout always act on this one instance.
     */
    private TimePickerView timePicker; // 时间选择器
    private String startTime; // 开始时间
    private String endTime; // 结束时间
    private BottomSheetDialog conditionDialog; // 筛选条件对话框
    private boolean pickingStart = true; // 标记当前正在选择开始时间还是结束时间
    /**
     * tvStart and tvEnd stay null until showConditionDialog first builds the dialog; the date
     * callback checks for that before writing.
     */
    private TextView tvStart;
    private TextView tvEnd;
    private OptionsPickerView<AssistantBean> assistantPicker; //人员
    private OptionsPickerView<TaskTypeBean> taskTypePicker; //任务类型

    /**
     * Null until a person is chosen in the assistant picker, so a confirm with no person chosen
     * posts a null phone.
     */
    private String phone; //人
 
    /**
     * 0 until a task type is chosen; after that it holds the chosen TaskTypeBean's id, not its
     * position in the list.
     */
    private int taskType; //任务类型
  
    @Override
    public void initAdapter() {
        // Title i labels page i, and page i is StaffTaskFragment(i). The mediator asks for a title
        // for every adapter page, so both lists must keep the same order and length. For example,
        // tab 2 (执行中) shows StaffTaskFragment(2).
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("全部");
        tabTitles.add("待领取");
        tabTitles.add("执行中");
        tabTitles.add("待确认");
        tabTitles.add("已完成");
        tabTitles.add("已取消");
        ViewPager2FragmentAdapter viewpagerAdapter = new ViewPager2FragmentAdapter(this);
        ArrayList<Fragment> fragList = new ArrayList<>();
        fragList.add(new StaffTaskFragment(0));
        fragList.add(new StaffTaskFragment(1));
        fragList.add(new StaffTaskFragment(2));
        fragList.add(new StaffTaskFragment(3));
        fragList.add(new StaffTaskFragment(4));
        fragList.add(new StaffTaskFragment(5));
        viewpagerAdapter.setFragments(fragList);
        viewPager.setAdapter(viewpagerAdapter); 
        // The true argument is autoRefresh: the tabs are rebuilt whenever the adapter's data
        // changes, and each rebuilt tab is labelled through onConfigureTab.
        new TabLayoutMediator(tabLayout, viewPager, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                 tab.setText(tabTitles.get(position));
            }
        }).attach();  
      
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_center);
        // Binding has to come before any line below that touches tvTitle, llPublish or viewPager.
        ButterKnife.bind(this);
        tvTitle.setText("我的任务");
        // If no user is cached, or design_identity is not 1, the publish button keeps the
        // visibility set in the layout.
        UserBean userBean=(UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if(null!=userBean)
        {
            if(userBean.getDesign_identity()==1)
                llPublish.setVisibility(View.VISIBLE);
        }
        initAdapter();
        // The date picker is built here, before any dialog exists. The date labels open it later
        // without building it again, and their handlers still check it for null.
        showTimePicker();
    }
 

    @OnClick({R.id.iv_back, R.id.iv_condition,R.id.ll_publish})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick has its own case; a click from any other view falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break; 
            case R.id.iv_condition:
                showConditionDialog();
                break;
            case R.id.ll_publish:
                ARouter.getInstance().build("/mylike_mall/PublishTaskActivity").navigation();
                break;
        }
    }
 
    // 显示时间选择器
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));// 默认今天
 
        // Only year, month and day are set, so the range's lower end is 1 January 1900 at the
        // current time of day.
        Calendar startDate = Calendar.getInstance();
        // With endDate at today, future dates cannot be picked.
        startDate.set(1900, Calendar.JANUARY, 1);
          Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
        // The builder shows year, month and day wheels that do not wrap around. It starts on
        // selectedDate, is limited to startDate through endDate, and runs as a dialog that closes
        // on an outside tap. The empty labels remove the unit text after each wheel.
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label receives a four-digit year, two-digit month and two-digit day joined
                // by hyphens, and the filter's confirm button later sends that exact text as the
                // start or end time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // pickingStart is set by the date label that was tapped; before any tap it is
                // true, so the start label is the default target.
                if (pickingStart) {
                    if (tvStart != null) 
                        tvStart.setText(format.format(date));
                      
                } else {
                    if (tvEnd != null) 
                        tvEnd.setText(format.format(date));
                      
                }
            }
        }).setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                // The custom layout supplies its own buttons. Confirm calls returnData, which
                // hands the wheel's date to onTimeSelect, then dismisses. Cancel only dismisses,
                // so the label keeps its old value.
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        timePicker.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();
        // 设置pickerview布局参数
        if (timePicker.getDialog() != null) {
            // The picker runs as a dialog, so its container is resized to full width with a 40pt
            // margin on each side and centred vertically.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            params.leftMargin = AdaptScreenUtils.pt2Px(40.0F);
            params.rightMargin = AdaptScreenUtils.pt2Px(40.0F);
            timePicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    // 显示筛选条件对话框
    private void showConditionDialog() {
        // The views and listeners below are set up only on the first call. Later calls show the
        // same dialog again, so earlier date, type and person choices stay visible and in effect.
        if (conditionDialog == null) {
            conditionDialog = new BottomSheetDialog(this);
            conditionDialog.setContentView(R.layout.dialog_task_condition);
            tvStart = (TextView) conditionDialog.findViewById(R.id.tv_start);
            tvEnd = (TextView) conditionDialog.findViewById(R.id.tv_end); 
            final TextView   tvTaskType = (TextView) conditionDialog.findViewById(R.id.tv_task_type);
            final TextView   tvPeople = (TextView) conditionDialog.findViewById(R.id.tv_people);

            // Both labels start from DateUtils2.currentDate(). If the date picker is never used,
            // confirming sends that same text as both start and end time.
            tvStart.setText(DateUtils2.currentDate());
            tvEnd.setText(DateUtils2.currentDate());
            conditionDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    conditionDialog.dismiss();
                }
            });
            // 确认按钮，通知每个fragment更新列表
            conditionDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dates are taken from the label text, while phone and taskType come from
                    // fields the option pickers set. Switching to page 0 before posting brings the
                    // user back to the 全部 tab.
                    startTime =tvStart.getText().toString();
                    endTime = tvEnd.getText().toString();
                    viewPager.setCurrentItem(0);
                    RefreshTaskEvent refreshTaskEvent=new RefreshTaskEvent();
                    refreshTaskEvent.setStartTime(startTime);
                    refreshTaskEvent.setEndTime(endTime);
                    refreshTaskEvent.setPhone(phone);
                    refreshTaskEvent.setTaskType(taskType);
                    // The default EventBus delivers the event to every registered RefreshTaskEvent
                    // subscriber. Subscribers left at the default thread mode receive it on this
                    // thread, before the dialog is dismissed.
                    EventBus.getDefault().post(refreshTaskEvent);
                    conditionDialog.dismiss();
                }
            });
            // 开始时间点击
            conditionDialog.findViewById(R.id.tv_start).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timePicker != null) {
                        // Must be set before timePicker.show(), because the shared date callback
                        // reads it when a date is chosen.
                        pickingStart = true;
                        timePicker.show();
                    }
                }
            });
            // 结束时间点击
            conditionDialog.findViewById(R.id.tv_end).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (timePicker != null) {
                        // From here on, dates confirmed in the picker go to the end label until
                        // the start label is tapped again.
                        pickingStart = false;
                        timePicker.show();
                    }
                }
            }); 
            tvTaskType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap requests the task types again and builds a new picker from the
                    // reply, so the list always reflects the server's latest answer.
                    loadTaskTypes(tvTaskType);
                }
            });
            tvPeople.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadAssistants(tvPeople);
                }
            });
        }
        conditionDialog.show();
    } 

    // 加载任务类型
    private void loadTaskTypes(final TextView tvTaskType) { 
        // The request is bound to the activity lifecycle, so it ends with the screen. onError is
        // empty, so a failed load opens no picker and shows no message.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getTaskTypes()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<TaskTypeBean>>(){

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onHandleSuccess(List<TaskTypeBean> taskTypeBeans, String msg) {
                // The label is passed along so the picker's selection callback can write the
                // chosen name into the dialog.
                showTaskTypePicker(taskTypeBeans,tvTaskType);
             }
        });
    } 

    // 加载助理列表
    private void loadAssistants(final TextView tvPeople) {
        // Works like loadTaskTypes: a new request on every tap, bound to the lifecycle, and silent
        // on error.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getAssistants()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<AssistantBean>>(){

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onHandleSuccess(List<AssistantBean> assistantBeans, String msg) {
                showAssistantPicker(assistantBeans,tvPeople);
             }
        });
    }
    // 显示助理选择器
    private void showAssistantPicker(final List<AssistantBean> assistants, final TextView textView) {
        // Each load replaces assistantPicker with a new picker, so the confirm and cancel handlers
        // below act on the newest one.
        assistantPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the list passed to setPicker below. The phone number becomes the filter
                // value, and the name is only for display.
                phone=assistants.get(options1).getPhone();
                textView .setText(assistants.get(options1).getName());
            }
        })
                .setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView titleTextView = (TextView) v.findViewById(R.id.tv_title);
                        TextView cancelTextView = (TextView) v.findViewById(R.id.tv_cancel);
                        titleTextView.setText("执行人");
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData sends the current wheel index to onOptionsSelect,
                                // which sets phone and the label. Cancel skips this step, so phone
                                // keeps its previous value.
                                assistantPicker.returnData();
                                assistantPicker.dismiss();
                            }
                        });
                        cancelTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                assistantPicker.dismiss();
                            }
                        });
                    }
                }).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F))).isDialog(true)
                .setOutSideCancelable(true).build();
        // The wheel's positions are filled from this list in order, so the index onOptionsSelect
        // receives is the list index it looks up.
        assistantPicker.setPicker(assistants);
        assistantPicker.show();
    }
    // 显示任务类型选择器
    private void showTaskTypePicker(final List<TaskTypeBean> taskTypeBeans, final TextView textView) {
        // Mirrors showAssistantPicker, but saves the chosen type's id in taskType and titles the
        // sheet 任务类型.
        taskTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // For example, choosing the second entry gives options1 = 1, so taskType takes
                // taskTypeBeans.get(1).getId(), not 1.
                taskType=taskTypeBeans.get(options1).getId();
                textView.setText(taskTypeBeans.get(options1).getName());
            }
        })
                .setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView titleTextView = (TextView) v.findViewById(R.id.tv_title);

                        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                        TextView cancelTextView = (TextView) v.findViewById(R.id.tv_cancel);
                        titleTextView.setText("任务类型");
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                taskTypePicker.returnData();
                                taskTypePicker.dismiss();
                            }
                        });
                        cancelTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                taskTypePicker.dismiss();
                            }
                        });
                    }
                }).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isDialog(true)
                .setOutSideCancelable(true).build();
        taskTypePicker. setPicker(taskTypeBeans);
        taskTypePicker.show();
    } 
}
