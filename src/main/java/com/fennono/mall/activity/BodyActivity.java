/*
 * Drives a body-tracking screen that shows a profile header, a target weight, today's weight, five
 * circumference rows, six composition metrics and three chart pages, and opens related screens
 * through ARouter paths. loadBodyPage fills the header and the circumference rows from the server,
 * and it runs again on every RefreshWeightEvent. loadBodyData fills the composition rows, but only
 * when it is called with type 1. The fields weight and targetWeight are shared state: the page
 * load, the dialogs and the measuring screen's result all write them, and the gap text, the
 * clock-in gate and loadBodyData read them. initAdapter must build both adapters before any
 * response writes into them by fixed index.
 */
package com.fennono.mall.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BodyAdapterBean;
import com.elvidex.base.bean.BodyDataBean;
import com.elvidex.base.bean.BodyIfSignBean;
import com.elvidex.base.bean.BodyPageBean;
import com.elvidex.base.bean.RefreshWeightEvent;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.widget.NoScrollViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BodyDataAdapter;
import com.fennono.mall.adapter.BodyFPAdapter;
import com.fennono.mall.adapter.BodyMeasureAdapter;
import com.fennono.mall.fragment.BodyFragment;
import com.noober.background.view.BLTextView;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.common.PictureImageEngine;
import app.navigation.BigDecimalUtils;
import app.navigation.PermissionHelper;
import app.util.AppContextHolder;
import app.util.DensityUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers the screen under this ARouter path, so other screens can open it by path. Every screen
 * this class opens is reached the same way.
 */
@Route(path = "/mylike_mall/BodyActivity")
public class BodyActivity extends BaseActivity {

    /**
     * Log tag, used only when logging the picked photo path.
     */
    public static final String TAG = "BodyActivity";

    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_set_name)
    public TextView tvSetName;
    @BindView(R.id.tv_aim_weight)
    public TextView tvAimWeight;
    @BindView(R.id.tv_set_aim_weight)
    public TextView tvSetAimWeight;
    @BindView(R.id.tv_aim_weight_gap)
    public TextView tvAimWeightGap;
    @BindView(R.id.iv_more)
    public ImageView ivMore;
    @BindView(R.id.rv_body_measure_data)
    public RecyclerView rvBodyMeasureData;
    @BindView(R.id.rv_body_data)
    public RecyclerView rvBodyData;
    @BindView(R.id.tv_measure_weight)
    public BLTextView tvMeasureWeight;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_set_weight)
    public BLTextView tvSetWeight;
    @BindView(R.id.tv_sign_record)
    public BLTextView tvSignRecord;
    @BindView(R.id.imageView9)
    public ImageView imageView9;
    @BindView(R.id.textView5)
    public TextView textView5;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.ll_sign)
    public LinearLayout llSign;
    @BindView(R.id.midle_guide)
    public Guideline midleGuide;
    @BindView(R.id.tv_week)
    public BLTextView tvWeek;
    @BindView(R.id.tv_month)
    public BLTextView tvMonth;
    @BindView(R.id.tv_half_year)
    public BLTextView tvHalfYear;
    @BindView(R.id.vp)
    public NoScrollViewPager vp;

    /**
     * Holds five circumference rows in a fixed order. Indices 0 to 4 match getChest,
     * getWaist_circumference, getHipline, getThigh_circumference and getCrus_surrounds, and both
     * loadBodyPage and the body data dialog write by those indices.
     */
    public BodyDataAdapter dataAdapter;
    /**
     * Holds six composition rows. Indices 0 to 5 are filled from getBmi, getAxunge,
     * getFat_level_str, getMuscle, getWet and getBody_age in loadBodyData.
     */
    public BodyMeasureAdapter measureAdapter;
    /**
     * Today's weight as raw text. It stays null or empty until the server reports a clock-in, the
     * user types a weight, or the measuring screen returns one. While it is empty, clock-in is
     * blocked and no gap text is drawn.
     */
    public String weight;
    /**
     * The latest page response, passed to the personal screen. It is null until the first response
     * arrives.
     */
    public BodyPageBean pageBean;
    /**
     * Set only by a type-1 loadBodyData response and passed to the rule screen, so it can be null
     * before any measurement returns.
     */
    public BodyDataBean bodyDataBean;
    /**
     * Target weight as raw text, taken from the server or from the aim weight dialog.
     */
    public String targetWeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body);
        // Binds the annotated views and click handlers; it must run before any view field is
        // touched.
        ButterKnife.bind(this);
        // Registers for onEvent. The matching unregister in onDestroy stops EventBus from holding
        // on to the destroyed activity.
        EventBus.getDefault().register(this);
        // Marks the week tab as selected to match page 0, which the pager shows first.
        tvWeek.setSelected(true);
        // The success path writes into dataAdapter by index, so that adapter must exist by the
        // time the response is handled. initAdapter runs on the next line, right after the request
        // starts.
        loadBodyPage();
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, EventBus keeps a reference to the activity and keeps delivering events to
        // it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the reload updates views. The whole page is refetched,
     * not just the weight.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshWeightEvent weightEvent) {
        loadBodyPage();
    }

    @OnClick({R.id.tv_set_name, R.id.iv_more, R.id.tv_set_weight, R.id.tv_sign_record, R.id.ll_sign, R.id.tv_measure_weight, R.id.tv_record, R.id.tv_week, R.id.tv_month, R.id.tv_half_year, R.id.tv_set_aim_weight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_record:
                ARouter.getInstance().build("/mylike_mall/BodyRecordActivity").navigation();
                break;
            case R.id.tv_sign_record:
                ARouter.getInstance().build("/mylike_mall/BodySignRecordActivity").navigation();
                break;
            case R.id.ll_sign:
                // Clock-in needs a weight recorded today. An empty weight (null or "") shows a
                // dialog whose confirm button opens the measuring screen instead.
                if (TextUtils.isEmpty(weight)) {
                    new CommonDialog.Builder(this)
                            .setContent("今日你还没有记录体重，可测量体重后 再进行打卡")
                            .setSureText("去测量")
                            .setSureListener(new CommonDialog.DialogClickListener() {
                                @Override
                                public void onClick() {
                                    // Uses request code 0, so the measured weight comes back
                                    // through the code-0 branch of onActivityResult.
                                    ARouter.getInstance().build("/mylike_mall/BodyMeasureActivity").navigation(BodyActivity.this, 0);
                                }
                            })
                            .build()
                            .show();
                } else {
                    // A weight is present, so the server decides whether the user may clock in.
                    checkCanClockIn();
                }
                break;
            case R.id.tv_set_name:
                // pageBean is still null if the page has not loaded yet.
                ARouter.getInstance().build("/mylike_mall/BodyPersonalActivity").withSerializable("bean", pageBean).navigation();
                break;
            case R.id.iv_more:
                // bodyDataBean is null until a type-1 loadBodyData response has arrived.
                ARouter.getInstance().build("/mylike_mall/BodyRuleActivity").withSerializable("bean", bodyDataBean).navigation();
                break;
            case R.id.tv_measure_weight:
                // Same request code 0 as the dialog path, so both routes share one result handler.
                ARouter.getInstance().build("/mylike_mall/BodyMeasureActivity").navigation(this,0);
                break;
            case R.id.tv_set_weight:
                showTodayWeightDialog();
                break;
            // Each tab selects itself, clears the other two and shows its page. Pages 0, 1 and 2
            // hold the fragments built in initAdapter with date_type 1, 2 and 3. For example,
            // tapping month shows page 1, the date_type 2 fragment.
            case R.id.tv_week:
                tvWeek.setSelected(true);
                tvMonth.setSelected(false);
                tvHalfYear.setSelected(false);
                vp.setCurrentItem(0);
                break;
            case R.id.tv_month:
                tvMonth.setSelected(true);
                tvWeek.setSelected(false);
                tvHalfYear.setSelected(false);
                vp.setCurrentItem(1);
                break;
            case R.id.tv_half_year:
                tvHalfYear.setSelected(true);
                tvWeek.setSelected(false);
                tvMonth.setSelected(false);
                vp.setCurrentItem(2);
                break;
            case R.id.tv_set_aim_weight:
                showAimWeightDialog();
                break;
        }
    }

    /**
     * 更新目标体重
     */
    private void updateAimWeight() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().saveTargetWeight(targetWeight)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(@NonNull Object o, @Nullable String msg) {

                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }
                });
    }

    /**
     * 更新身体各项数据
     */
    private void updateBodyData(String breast, String waist, String hip, String thigh, String shank) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().saveBodyMeasurements(breast, waist, hip, thigh, shank)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(@NonNull Object o, @Nullable String msg) {

                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }
                });
    }

    /**
     * 获取身体详细数据
     */
    private void loadBodyPage() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBodyPage()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<BodyPageBean>() {
                    @Override
                    public void onHandleSuccess(@NonNull BodyPageBean pageBean, @Nullable String msg) {
                        // Stored before the code check, so the personal screen always receives the
                        // latest response.
                        BodyActivity.this.pageBean = pageBean;
                        // Code 0 opens the personal screen with this response and closes this
                        // screen, so none of the views below are filled.
                        if (pageBean.getCode() == 0) {
                            ARouter.getInstance().build("/mylike_mall/BodyPersonalActivity").withSerializable("bean", pageBean).navigation();
                            finish();
                        } else {
                            BodyPageBean.InfoBean infoBean = pageBean.getInfo();
                            // A null info leaves every view and field unchanged.
                            if (infoBean != null) {
                                // Loads the avatar with the application context and a circle crop.
                                Glide.with(AppContextHolder.getContext())
                                        .load(infoBean.getAvatar())
                                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                                        .into(ivHead);
                                tvName.setText(infoBean.getNickname());
                                // An empty target keeps the previous targetWeight and label. A
                                // non-empty one is shown formatted to one decimal.
                                if (!TextUtils.isEmpty(infoBean.getTarget_weight())) {
                                    targetWeight = infoBean.getTarget_weight();
                                    tvAimWeight.setText(String.format("目标体重%skg", NumberFormatUtils.formatOneDecimalString(targetWeight)));
                                }
                                // A clock value of 1 takes today's weight from the server and
                                // relabels the entry button. Any other value leaves weight as it
                                // was, which is still empty on the first load.
                                if (pageBean.getClock() == 1) {
                                    weight = infoBean.getWeight();
                                    tvWeight.setText(NumberFormatUtils.formatOneDecimalString(weight));
                                    tvSetWeight.setText("重新输入");
                                }
                                // The gap line is drawn only when both weights are present. The
                                // difference from BigDecimalUtils.subtractText is shown in red
                                // between the fixed text and the kg unit.
                                if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(targetWeight)) {
                                    SpanUtils.with(tvAimWeightGap)
                                            .append("距离目标体重还差")
                                            .append(BigDecimalUtils.subtractText(weight, targetWeight))
                                            .setForegroundColor(Color.parseColor("#FF684D"))
                                            .append("kg")
                                            .create();
                                }
                                // Each circumference is copied only when it is non-empty, so a
                                // blank from the server keeps the row's current value. Indices
                                // follow the row order built in initAdapter.
                                if (!TextUtils.isEmpty(infoBean.getChest())) {
                                    dataAdapter.getItem(0).setValue(infoBean.getChest());
                                }
                                if (!TextUtils.isEmpty(infoBean.getWaist_circumference())) {
                                    dataAdapter.getItem(1).setValue(infoBean.getWaist_circumference());
                                }
                                if (!TextUtils.isEmpty(infoBean.getHipline())) {
                                    dataAdapter.getItem(2).setValue(infoBean.getHipline());
                                }
                                if (!TextUtils.isEmpty(infoBean.getThigh_circumference())) {
                                    dataAdapter.getItem(3).setValue(infoBean.getThigh_circumference());
                                }
                                if (!TextUtils.isEmpty(infoBean.getCrus_surrounds())) {
                                    dataAdapter.getItem(4).setValue(infoBean.getCrus_surrounds());
                                }
                                // A single refresh after all five possible updates.
                                dataAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }
                });
    }

    /**
     * A can_clock_in value of 0 opens the sign screen with the status bean. Any other value opens
     * the camera picker, whose photo path goes to that same sign screen under "photo".
     */
    private void checkCanClockIn() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getClockInStatus()
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<BodyIfSignBean>() {
                    @Override
                    public void onHandleSuccess(@NonNull BodyIfSignBean bodyIfSignBean, @Nullable String msg) {
                        if (bodyIfSignBean.getCan_clock_in() == 0) {
                            ARouter.getInstance().build("/mylike_mall/BodySignActivity").withSerializable("bean", bodyIfSignBean).navigation();
                        } else {
                            openCameraPicker();
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }
                });
    }

    /**
     * Requests body data for the given type, passing the constant 600 and the current weight. Only
     * type 1 stores bodyDataBean and fills the six composition rows. The type-0 call made after
     * typing a weight changes no view on this screen.
     */
    private void loadBodyData(final int type) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBodyData(type, 600, weight)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<BodyDataBean>() {
                    @Override
                    public void onHandleSuccess(@NonNull BodyDataBean dataBean, @Nullable String msg) {
                        if (type == 1) {
                            bodyDataBean = dataBean;
                            measureAdapter.getItem(0).setValue(dataBean.getBmi());
                            // Body fat, muscle and water are shown with a percent sign appended.
                            // BMI, fat level and body age are shown as returned.
                            measureAdapter.getItem(1).setValue(dataBean.getAxunge() + "%");
                            measureAdapter.getItem(2).setValue(dataBean.getFat_level_str());
                            measureAdapter.getItem(3).setValue(dataBean.getMuscle() + "%");
                            measureAdapter.getItem(4).setValue(dataBean.getWet() + "%");
                            measureAdapter.getItem(5).setValue(dataBean.getBody_age());
                            measureAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {

                    }
                });
    }

    private void showAimWeightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_aim_weight);
        // The dialog is shown before its views are looked up, because the content view set on the
        // builder is only inflated once the dialog is shown.
        AlertDialog dialog = builder.show();
        // Fixes the width at 295dp, and the transparent background lets the layout's own shape
        // show.
        dialog.getWindow().getAttributes().width = DensityUtils.dp2px(295.0F);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText editText = dialog.findViewById(R.id.et_weight);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Accepts the raw text as it is, even when empty, and shows it unformatted, unlike the
            // one-decimal format used on page load. The gap line is not recomputed here.
            targetWeight = editText.getText().toString();
            tvAimWeight.setText(String.format("目标体重%skg", targetWeight));
            updateAimWeight();
            dialog.dismiss();
        });
    }

    /**
     * Opened by tapping any circumference row; the tapped position is not used. Only filled boxes
     * change their rows and get sent. For example, filling only the waist box with 68 sets row 1
     * to 68 and calls updateBodyData(null, "68", null, null, null).
     */
    private void showBodyDataDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_body_data);
        AlertDialog dialog = builder.show();
        dialog.getWindow().getAttributes().width = DensityUtils.dp2px(295.0F);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText etBreast = dialog.findViewById(R.id.et_breast);
        EditText etWaist = dialog.findViewById(R.id.et_waist);
        EditText etHip = dialog.findViewById(R.id.et_hip);
        EditText etThigh = dialog.findViewById(R.id.et_thigh);
        EditText etShank = dialog.findViewById(R.id.et_shank);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String breast = null;
            if (!TextUtils.isEmpty(etBreast.getText())) {
                breast = etBreast.getText().toString();
                dataAdapter.getItem(0).setValue(breast);
            }
            String waist = null;
            if (!TextUtils.isEmpty(etWaist.getText())) {
                waist = etWaist.getText().toString();
                dataAdapter.getItem(1).setValue(waist);
            }
            String hip = null;
            if (!TextUtils.isEmpty(etHip.getText())) {
                hip = etHip.getText().toString();
                dataAdapter.getItem(2).setValue(hip);
            }
            String thigh = null;
            if (!TextUtils.isEmpty(etThigh.getText())) {
                thigh = etThigh.getText().toString();
                dataAdapter.getItem(3).setValue(thigh);
            }
            String shank = null;
            if (!TextUtils.isEmpty(etShank.getText())) {
                shank = etShank.getText().toString();
                dataAdapter.getItem(4).setValue(shank);
            }
            // A single refresh covers every row changed above before the values are sent.
            dataAdapter.notifyDataSetChanged();
            updateBodyData(breast, waist, hip, thigh, shank);
            dialog.dismiss();
        });
    }

    private void showTodayWeightDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(R.layout.dialog_today_weight);
        AlertDialog dialog = builder.show();
        dialog.getWindow().getAttributes().width = DensityUtils.dp2px(295.0F);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        EditText editText = dialog.findViewById(R.id.et_weight);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Replaces today's weight with the typed text, unformatted and possibly empty, then
            // redraws the gap line when both weights are present.
            weight = editText.getText().toString();
            tvWeight.setText(weight);
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(targetWeight)) {
                SpanUtils.with(tvAimWeightGap)
                        .append("距离目标体重还差")
                        .append(BigDecimalUtils.subtractText(weight, targetWeight))
                        .setForegroundColor(Color.parseColor("#FF684D"))
                        .append("kg")
                        .create();
            }
            // Type 0 only sends the request; the composition rows change only on a type-1 call.
            loadBodyData(0);
            dialog.dismiss();
        });
    }

    private void openCameraPicker() {
        // Asks for the camera permission, showing a rationale dialog when the system requires one.
        // Denial opens a dialog that points to the settings screen.
        PermissionUtils.permission("android.permission.CAMERA")
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "相机", shouldRequest))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Opens an image-only picker that includes a camera entry and compresses
                        // the chosen picture.
                        PictureSelector.create(BodyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .isCamera(true)
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .compress(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        String imgPath;
                                        //是否是压缩的图片
                                        if (result.get(0).isCompressed()) {
                                            //（独立原图跟压缩是2套逻辑，没压缩则取原图地址
                                            imgPath = result.get(0).getCompressPath();
                                        } else {
                                            boolean android_q = SdkVersionUtils.checkedAndroid_Q();
                                            LocalMedia localMedia = result.get(0);
                                            imgPath = android_q ? localMedia.getAndroidQToPath() : localMedia.getPath();
                                        }
                                        Log.d(TAG, "imgPath: " + imgPath);
                                        // Passes the photo path to the sign screen as the "photo"
                                        // extra.
                                        ARouter.getInstance().build("/mylike_mall/BodySignActivity").withString("photo", imgPath).navigation();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied() {
                        PermissionHelper.INSTANCE.showSettingsDialog(BodyActivity.this, "相机");
                    }
                })
                .request();
    }

    @Override
    public void initAdapter() {
        ArrayList<BodyAdapterBean> list = new ArrayList<>();
        String[] measure = new String[]{"BMI", "体脂率", "肥胖等级", "肌肉率", "体水分", "身体年龄"};
        // The loop count of 6 matches the six labels, and each row starts with only its key set.
        // The fixed order fixes the indices loadBodyData writes to.
        for (int i = 0; i < 6; i++) {
            BodyAdapterBean body_adapter_bean = new BodyAdapterBean();
            body_adapter_bean.setKey(measure[i]);
            list.add(body_adapter_bean);
        }
        measureAdapter = new BodyMeasureAdapter(R.layout.item_measure_data, list);
        rvBodyMeasureData.setAdapter(measureAdapter);
        ArrayList<BodyAdapterBean> dataList = new ArrayList<>();
        String[] data = new String[]{"胸围", "腰围", "臀围", "大腿围", "小腿围"};
        // Five rows in the index order that loadBodyPage and the body data dialog rely on.
        for (int i = 0; i < 5; i++) {
            BodyAdapterBean body_adapter_bean = new BodyAdapterBean();
            body_adapter_bean.setKey(data[i]);
            dataList.add(body_adapter_bean);
        }
        dataAdapter = new BodyDataAdapter(R.layout.item_measure_data, dataList);
        rvBodyData.setAdapter(dataAdapter);
        // Every row opens the same dialog, which edits all five values at once.
        dataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                showBodyDataDialog();
            }
        });
        List<Fragment> fragments = new ArrayList<>();
        // Builds three chart fragments with date_type i+1, that is 1, 2 and 3, all with type 1.
        // They match the week, month and half-year tabs in page order.
        for (int i = 0; i < 3; i++) {
            Fragment fragment = new BodyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("date_type", i + 1);
            bundle.putInt("type", 1);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        BodyFPAdapter adapter = new BodyFPAdapter(getSupportFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive, so switching tabs does not rebuild a fragment.
        vp.setOffscreenPageLimit(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles request code 0, used by both routes to the measuring screen, and only when
        // it finishes with RESULT_OK.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Takes the measured weight from the "weight" extra, shows it unformatted and redraws
            // the gap line when both weights are present.
            weight = data.getStringExtra("weight");
            tvWeight.setText(weight);
            if (!TextUtils.isEmpty(weight) && !TextUtils.isEmpty(targetWeight)) {
                SpanUtils.with(tvAimWeightGap)
                        .append("距离目标体重还差")
                        .append(BigDecimalUtils.subtractText(weight, targetWeight))
                        .setForegroundColor(Color.parseColor("#FF684D"))
                        .append("kg")
                        .create();
            }
            // Type 1 fills the six composition rows and stores bodyDataBean for the rule screen,
            // then the measure button is relabelled.
            loadBodyData(1);
            tvMeasureWeight.setText("重新测量");
        }
    }
}
