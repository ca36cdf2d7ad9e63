/*
 * Edits a body profile, with nickname, birth date, sex and height, and saves it to the server. The
 * form starts from bodyPageBean, an autowired intent extra, with female preselected. The date and
 * height are picked in dialogs that write formatted text into their fields. Each edit re-runs
 * updateCommitState, which enables the commit button only when name, date and height are all
 * filled. commitBodyInfo reads the fields back, strips the height unit and sends the request, with
 * its subscription bound to the activity lifecycle.
 */
package com.fennono.mall.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BodyPageBean;
import com.elvidex.base.bean.RefreshWeightEvent;
import com.fennono.mall.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.zyyoona7.picker.DatePickerView;
import com.zyyoona7.wheel.WheelView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/BodyPersonalActivity")
public class BodyPersonalActivity extends BaseActivity {
    @BindView(R.id.et_name)
    public BLEditText etName;
    @BindView(R.id.tv_date)
    public BLTextView tvDate;
    @BindView(R.id.tv_male)
    public BLTextView tvMale;
    @BindView(R.id.tv_female)
    public BLTextView tvFemale;
    @BindView(R.id.tv_height)
    public BLTextView tvHeight;
    @BindView(R.id.tv_commit)
    public BLTextView tvCommit;
    /**
     * May be null; initData then fills nothing, and the commit button keeps its layout state until
     * an edit re-checks it.
     */
    @Autowired(name = "bean")
    public BodyPageBean bodyPageBean;


    /**
     * Height is sent without the "cm" suffix the pickers add. sex is 1 when male is selected and 2
     * otherwise. On success the message is shown, RefreshWeightEvent is posted, BodyActivity opens
     * unless it is open already, and this screen closes.
     */
    private void commitBodyInfo() {
        String height = tvHeight.getText().toString().replace("cm", "");
        int sex = tvMale.isSelected() ? 1 : 2;
        // bindToLifecycle ties the subscription to the activity lifecycle, ending it on the
        // matching lifecycle event instead of leaving it to outlive the screen.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .saveBodyInfo(height
                                , sex
                                , etName.getText().toString()
                                , tvDate.getText().toString()
                        )
                        .compose(lifecycleProvider.bindToLifecycle())
                , new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object o, String message) {
                        // The toast shows the payload o, which must be a String, rather than the
                        // message argument.
                        ToastUtils.showShort((String) o);
                        EventBus.getDefault().post(new RefreshWeightEvent());
                        // The event refreshes an open BodyActivity; it is opened again only when it
                        // closed itself to send the user here (no profile yet).
                        if (!ActivityUtils.isActivityExistsInStack(BodyActivity.class)) {
                            ARouter.getInstance().build("/mylike_mall/BodyActivity").navigation();
                        }
                        BodyPersonalActivity.this.finish();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        // On failure only the message is shown; the screen stays open with its
                        // fields filled.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Runs after each change of name, date or height; isEmpty treats null and zero-length text
     * alike.
     */
    private void updateCommitState() {
        if (TextUtils.isEmpty(etName.getText())
                || TextUtils.isEmpty(tvDate.getText())
                || TextUtils.isEmpty(tvHeight.getText())) {
            tvCommit.setEnabled(false);
        } else {
            tvCommit.setEnabled(true);
        }
    }

    private void showDatePicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_body_date);
        // show() installs the dialog's layout, so the findViewById calls below only work after it.
        AlertDialog dialog = builder.show();
        dialog.getWindow()
                .getAttributes().width = DensityUtils.dp2px(308);
        dialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        DatePickerView picker = dialog.findViewById(R.id.dpv);
        picker.setShowLabel(false);
        picker.setTextSize(DensityUtils.dp2px(22));
        picker.setShowDivider(true);
        picker.setDividerType(0);
        picker.setDividerColor(Color.parseColor("#FF684D"));
        picker.setDividerPaddingForWrap(DensityUtils.dp2px(15), false);
        picker.setLineSpacing(DensityUtils.dp2px(30), false);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer buffer = new StringBuffer();
                // Only the month is zero-padded: year 1990, month 3, day 15 gives 1990-03-15.
                if (picker.getSelectedMonth() < 10) {
                    buffer.append(0);
                    buffer.append(picker.getSelectedMonth());
                } else {
                    buffer.append(picker.getSelectedMonth());
                }
                tvDate.setText(picker.getSelectedYear() + "-" + buffer.toString() + "-"
                        + picker.getSelectedDay());
                dialog.dismiss();
                // Re-checked here because the text watcher covers the name field only.
                updateCommitState();
            }
        });
    }

    private void showHeightPicker() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_body_height);
        AlertDialog dialog = builder.show();
        dialog.getWindow()
                .getAttributes().width = DensityUtils.dp2px(248);
        dialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        WheelView wheelView = dialog.findViewById(R.id.wv_height);
        // Holds the labels 100 to 250, which is 151 entries, so position 70 below preselects 170.
        List<String> heights = new ArrayList<>(1);
        for (int i = 100; i < 251; i++) {
            heights.add(i + "");
        }
        wheelView.setData(heights);
        wheelView.setSelectedItemPosition(70);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected label such as 170 is shown as 170cm; commitBodyInfo strips the cm
                // again before sending.
                String height = (String) wheelView.getSelectedItemData();
                tvHeight.setText(height + "cm");
                dialog.dismiss();
                updateCommitState();
            }
        });
    }

    private void initData() {
        // Without a bean nothing is filled and the commit state is not recomputed.
        if (bodyPageBean != null) {
            BodyPageBean.InfoBean info = bodyPageBean.getInfo();
            if (info != null) {
                etName.setText(info.getNickname());
                // Any gender other than 1 selects female, the same as the default set in onCreate.
                if (info.getGender() == 1) {
                    tvMale.setSelected(true);
                    tvFemale.setSelected(false);
                } else {
                    tvFemale.setSelected(true);
                    tvMale.setSelected(false);
                }
                tvDate.setText(info.getBirthdays());
                // The unit is added only when a height exists, so an empty height leaves the field
                // empty and commit disabled.
                if (!TextUtils.isEmpty(info.getHeight())) {
                    tvHeight.setText(info.getHeight() + "cm");
                }
            }
            updateCommitState();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_body_personal);
        ButterKnife.bind(this);
        // Female is preselected before initData, so one sex is always chosen even without saved
        // data, and commitBodyInfo then sends 2.
        tvFemale.setSelected(true);
        initData();
        // The watcher is added after initData, so filling the saved nickname does not trigger it;
        // initData calls updateCommitState itself.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCommitState();
            }
        });
    }


    @OnClick({R.id.tv_male, R.id.tv_female, R.id.tv_date, R.id.tv_height, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Male and female act as a two-way toggle, since selecting one deselects the other;
        // commitBodyInfo reads the choice through tvMale.isSelected().
        switch (view.getId()) {
            case R.id.tv_commit:
                commitBodyInfo();
                break;
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_female:
                tvFemale.setSelected(true);
                tvMale.setSelected(false);
                break;
            case R.id.tv_height:
                showHeightPicker();
                break;
            case R.id.tv_male:
                tvMale.setSelected(true);
                tvFemale.setSelected(false);
                break;
        }
    }
}
