/*
 * Drives a self-registration form. On creation it starts three independent requests: share info,
 * verified identity, and the branch's option lists. When the option lists arrive it builds the
 * city, source, job and marriage pickers, then looks up any existing registration for the stored
 * phone number and fills the form from it. Form state lives partly in the views and partly in id
 * fields (sex, isBook, nationality, area and source ids, jobId, marriageId, regId); the pickers,
 * the click handler, the id-card watcher and the server callbacks all write these fields, and
 * submit reads them. Submit checks the visible fields, posts them with orgId and, on success,
 * opens the result screen with the returned registration id. A separate share flow turns the
 * loaded invite info into a link share, a copied link, or a poster image that can be shared or
 * saved.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.InviteNewShareBean;
import com.elvidex.base.bean.SelfRegisterAddBean;
import com.elvidex.base.bean.SelfRegisterCheckBean;
import com.elvidex.base.bean.SelfRegisterInforBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.VerifyInforBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.fennono.mall.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered with ARouter under this path. ButterKnife binds the annotated view fields in
 * onCreate, so none of them may be touched before ButterKnife.bind runs.
 */
@Route(path = "/mylike_mall/SelfRegisterActivity")
public class SelfRegisterActivity extends BaseActivity {
    public static final String TAG = "SelfRegisterActivity";
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_male)
    public TextView tvMale;
    @BindView(R.id.iv_male)
    public ImageView ivMale;
    @BindView(R.id.tv_female)
    public TextView tvFemale;
    @BindView(R.id.iv_female)
    public ImageView ivFemale;
    @BindView(R.id.tv_age)
    public TextView tvAge;
    @BindView(R.id.tv_marriage)
    public TextView tvMarriage;
    @BindView(R.id.tv_china)
    public TextView tvChina;
    @BindView(R.id.iv_china)
    public ImageView ivChina;
    @BindView(R.id.tv_foriegn)
    public TextView tvForiegn;
    @BindView(R.id.iv_foriegn)
    public ImageView ivForiegn;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_id_card)
    public EditText etIdCard;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.ll_city)
    public LinearLayout llCity;
    @BindView(R.id.tv_from)
    public TextView tvFrom;
    @BindView(R.id.et_recommend_name)
    public EditText etRecommendName;
    @BindView(R.id.et_recommend_phone)
    public EditText etRecommendPhone;
    @BindView(R.id.tv_order_yes)
    public TextView tvOrderYes;
    @BindView(R.id.iv_order_yes)
    public ImageView ivOrderYes;
    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;
    @BindView(R.id.iv_order_no)
    public ImageView ivOrderNo;
    @BindView(R.id.et_intent)
    public EditText etIntent;
    @BindView(R.id.tv_qrcode)
    public TextView tvQrcode;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Each stays null until built. The age picker is built in onCreate, the other four only after
     * the option request succeeds, which is why each click checks for null before showing.
     */
    public OptionsPickerView cityPicker, agePicker, marriagePicker, jobPicker, fromPicker;
    /**
     * Sex code sent on submit; null until the user picks, the id-card watcher derives it, or a
     * server response sets it. Submit does not check it.
     */
    public Integer sex;
    /**
     * Booking choice, 0 or 1. Submit refuses to post while neither booking icon is selected.
     */
    public Integer isBook;
    /**
     * Holds chinaId or foreignId after a tap, or the stored registration's nationality id after
     * the check request.
     */
    public String nationality;
    /**
     * The three area ids are written together by the city picker or by the check response, and
     * submit sends them even while the city row is hidden.
     */
    public String provinceId;
    public String countyId;
    public String regionId;
    public String mediumId;
    public String mediumSubId;
    public String regId;

    /**
     * Three parallel lists feed the three-level city picker: index i of areaList is a province,
     * areaChildList.get(i) holds its counties, and areaGrandChildList.get(i).get(j) holds the
     * regions of county j. The picker's selected indices are used directly against these lists, so
     * the lists must stay aligned.
     */
    public ArrayList<SelfRegisterInforBean.AreasBean.ChildBeanX> areaList = new ArrayList<>();
    public ArrayList<ArrayList<SelfRegisterInforBean.AreasBean.ChildBeanX.ChildBeanXX>> areaChildList = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<SelfRegisterInforBean.AreasBean.ChildBeanX.ChildBeanXX.ChildBeanXXX>>> areaGrandChildList = new ArrayList<>();
    public String chinaId;
    public String foreignId;
    public String jobId;
    public String orgId;
    /**
     * Sent as is when the marriage picker is never used; choosing an entry overwrites it with that
     * entry's id.
     */
    public String marriageId = "1";
    /**
     * Parallel like the area lists: mediumChildList.get(i) holds the sub-sources of
     * mediumList.get(i). The source picker uses both, and loadUserInfo uses them to find the
     * stored source's display names.
     */
    public ArrayList<SelfRegisterInforBean.MediumlistBean> mediumList = new ArrayList<>();
    public ArrayList<ArrayList<SelfRegisterInforBean.MediumlistBean.ChildBean>> mediumChildList = new ArrayList<>();
    //邀新分享
    public InviteNewShareBean shareInfo;

    /**
     * The requests start in this order but may complete in any order. loadVerifyInfo and
     * loadUserInfo both write the name, phone and id-card fields, so whichever answers last
     * decides their text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_register);
        ButterKnife.bind(this);

        tvTitle.setText("自助挂号");
        loadInviteShare();
        loadVerifyInfo();
        UniacidBean uniacidBean = null;
        try {
            // orgId must be read before loadUserInfo runs, because both the check request and the
            // later submit send it. If the stored JSON is malformed or missing, orgId stays null.
            uniacidBean = new Gson().fromJson(SPStaticUtils.getString("uniacid_bean"), UniacidBean.class);
            if (uniacidBean != null) {
                orgId = uniacidBean.getOrgid();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Only changes how 'x' is displayed; the text that submit reads keeps whatever case the
        // user typed.
        etIdCard.setTransformationMethod(new UpperXTransformationMethod());
        // Disabled until the check request finds an existing registration, because this button
        // navigates with regId, which only that response or a successful submit sets.
        tvQrcode.setEnabled(false);
        initAgePicker();
        loadRegisterOptions();
        initListener();
    }



    /**
     * Prefills the phone from storage and asks the server for an existing registration under orgId
     * and that phone. On code 200 the record fills every field and id. Otherwise, or on a network
     * error, only name and phone are prefilled. It runs from loadRegisterOptions after the medium
     * lists are filled, because the source label is looked up in them.
     */
    private void loadUserInfo(List<SelfRegisterInforBean.WorktypelistBean> jobBeans, List<SelfRegisterInforBean.MarrylistBean> marrylist) {
        String phoneNum = SPStaticUtils.getString("phone_num");
        etPhone.setText(phoneNum);
        RetrofitClient.getApiService().checkSelfRegister(orgId, phoneNum).compose(lifecycleProvider.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelfRegisterCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {// 忽略
                    }

                    @Override
                    public void onNext(SelfRegisterCheckBean selfRegisterCheckBean) {
                        // Only code 200 counts as a stored registration, and only then is the QR
                        // button enabled.
                        if (selfRegisterCheckBean.getCode() == 200) {
                            tvQrcode.setEnabled(true);
                            SelfRegisterCheckBean.DataBean data = selfRegisterCheckBean.getData();
                            etName.setText(data.getFname());
                            // Setting the id card fires the watcher from initListener, which sets
                            // sex and age from the number. The lines below then overwrite age with
                            // the stored value, and overwrite sex when the stored code is 0 or 1.
                            etIdCard.setText(data.getFidcard());
                            tvAge.setText(data.getFage());
                            if (TextUtils.equals(data.getFsex(), "1")) {
                                //0:男 1:女
                                sex = 1;
                                ivFemale.setSelected(true);
                                ivMale.setSelected(false);
                            } else if (TextUtils.equals(data.getFsex(), "0")) {
                                //0:男 1:女
                                sex = 0;
                                ivFemale.setSelected(false);
                                ivMale.setSelected(true);
                            }
                            if (TextUtils.equals(data.getFisbook(), "1")) {
                                //0:否 1:是
                                isBook = 1;
                                ivOrderYes.setSelected(true);
                                ivOrderNo.setSelected(false);
                            } else if (TextUtils.equals(data.getFisbook(), "0")) {
                                //0:否 1:是
                                isBook = 0;
                                ivOrderYes.setSelected(false);
                                ivOrderNo.setSelected(true);
                            }
                            nationality = data.getFnationalityid();
                            // Only selects the matching icon; the other icon is left as it was.
                            if (TextUtils.equals(data.getFnationalityid(), chinaId)) {
                                ivChina.setSelected(true);
                            } else if (TextUtils.equals(data.getFnationalityid(), foreignId)) {
                                ivForiegn.setSelected(true);
                            }
                            provinceId = data.getFprovinceid();
                            countyId = data.getFcountyid();
                            regionId = data.getFreqionid();
                            // Joined with single spaces, the same format the city picker writes.
                            tvCity.setText(data.getFprovincename() + " " + data.getFcountyname() + " " + data.getFreqionname());
                            mediumId = data.getFmediumid();
                            mediumSubId = data.getFmediumsstid();
                            // Finds the stored source by id in mediumList, then its sub-source in
                            // the matching mediumChildList row; if no sub-source matches, only the
                            // parent name is shown. If the option request failed, the lists are
                            // empty, the loop does nothing and the label stays blank, while
                            // mediumId and mediumSubId are still kept.
                            for (int i = 0; i < mediumList.size(); i++) {
                                boolean isSeleted = false;
                                if (TextUtils.equals(mediumList.get(i).getId(), data.getFmediumid())) {
                                    for (int j = 0; j < mediumChildList.get(i).size(); j++) {
                                        if (TextUtils.equals(mediumChildList.get(i).get(j).getId(), data.getFmediumsstid())) {
                                            tvFrom.setText(mediumList.get(i).getName() + " " + mediumChildList.get(i).get(j).getName());
                                            isSeleted = true;
                                            break;
                                        }
                                    }
                                    if (!isSeleted) {
                                        tvFrom.setText(mediumList.get(i).getName());
                                    }
                                    break;
                                }
                            }
                            // Kept for the QR button, which passes it to the result screen.
                            regId = data.getRegid();
                            etRecommendName.setText(data.getFreferrername());
                            etRecommendPhone.setText(data.getFreferrerphone());
                            etIntent.setText(data.getFintention());
                        } else {
                            // Any code other than 200 means no stored registration is used. The
                            // name falls back to the stored real name, and to the nickname when
                            // that is empty.
                            String realName = SPStaticUtils.getString("real_name");
                            if (!TextUtils.isEmpty(realName)) {
                                etName.setText(realName);
                            } else {
                                etName.setText(SPStaticUtils.getString("nickname"));
                            }
                            etPhone.setText(SPStaticUtils.getString("phone_num"));
                        }
                    }

                    // Same fallback as a non-200 response, so a network failure still leaves a
                    // usable form.
                    @Override
                    public void onError(Throwable e) {
                        String realName = SPStaticUtils.getString("real_name");
                        if (!TextUtils.isEmpty(realName)) {
                            etName.setText(realName);
                        } else {
                            etName.setText(SPStaticUtils.getString("nickname"));
                        }
                        etPhone.setText(SPStaticUtils.getString("phone_num"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The checks run in order and stop at the first failure with a toast: name present, phone
     * exactly 11 characters, id card exactly 18, age chosen, booking chosen. Everything else,
     * including sex, job, nationality, area and source ids, goes out as it stands, null included.
     */
    private void submit() {
        if (TextUtils.isEmpty(etName.getText())) {
            ToastUtils.showShort("请填写您的姓名");
            return;
        }
        if (TextUtils.isEmpty(etPhone.getText())) {
            ToastUtils.showShort("请填写您的手机号");
            return;
        }
        // Checks length only. For example, a 10-character entry is refused and any 11-character
        // entry passes.
        if (etPhone.getText().length() != 11) {
            ToastUtils.showShort("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(etIdCard.getText())) {
            ToastUtils.showShort("请填写您的身份证号");
            return;
        }
        if (etIdCard.getText().length() != 18) {
            ToastUtils.showShort("请填写正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(tvAge.getText())) {
            ToastUtils.showShort("请选择您的年龄");
            return;
        }
        // The test reads the icons' selected state rather than isBook, so a selection made by a
        // tap or by the check response both satisfy it.
        if (!ivOrderYes.isSelected() && !ivOrderNo.isSelected()) {
            ToastUtils.showShort("请选择是否预约");
            return;
        }
        // Arguments follow the API's parameter order; three positions are passed as null and orgId
        // comes last.
        RetrofitClient.getApiService().addSelfRegister(etName.getText().toString(), etPhone.getText().toString()
                , etIdCard.getText().toString(), tvAge.getText().toString()
                , sex, jobId, marriageId, nationality, provinceId, countyId, regionId,
                mediumId, mediumSubId, etRecommendName.getText().toString(),
                etRecommendPhone.getText().toString(), isBook,
                etIntent.getText().toString(),null,
                null,null,orgId).compose(lifecycleProvider.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SelfRegisterAddBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {// 忽略
                    }

                    @Override
                    public void onNext(SelfRegisterAddBean bean) {
                        // On success the server returns the new registration id, which replaces
                        // regId and is passed with orgId to the result screen. Otherwise the
                        // server's message is shown.
                        if (bean.getCode() == 200) {
                            regId = bean.getData();
                            ARouter.getInstance().build("/mylike_mall/SelfRegisterResultActivity").withString("string", regId).withString("id", orgId).navigation();
                        } else {
                            ToastUtils.showShort(bean.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("提交失败，请稍后重试");
                    }
                });
    }

    /**
     * One handler serves every tappable control. The text label and the icon of the same option
     * share a case, so both act alike, and each choice is mirrored in the icons' selected flags.
     */
    @OnClick({R.id.iv_back, R.id.tv_male, R.id.iv_male, R.id.tv_female, R.id.iv_female, R.id.tv_age, R.id.tv_marriage, R.id.tv_china, R.id.iv_china, R.id.tv_foriegn, R.id.iv_foriegn, R.id.tv_job, R.id.tv_city, R.id.tv_from, R.id.tv_order_yes, R.id.iv_order_yes, R.id.tv_order_no, R.id.iv_order_no, R.id.tv_qrcode, R.id.tv_commit, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_male:
            case R.id.iv_male:
                sex = 0;
                ivFemale.setSelected(false);
                ivMale.setSelected(true);
                break;
            case R.id.tv_female:
            case R.id.iv_female:
                sex = 1;
                ivFemale.setSelected(true);
                ivMale.setSelected(false);
                break;
            case R.id.tv_age:
                if (agePicker != null) {
                    agePicker.show();
                }
                break;
            case R.id.tv_marriage:
                if (marriagePicker != null) {
                    marriagePicker.show();
                }
                break;
            // Choosing China shows the city row and choosing foreign hides it; the area ids are
            // left untouched either way.
            case R.id.tv_china:
            case R.id.iv_china:
                ivChina.setSelected(true);
                ivForiegn.setSelected(false);
                llCity.setVisibility(View.VISIBLE);
                nationality = chinaId;
                break;
            case R.id.tv_foriegn:
            case R.id.iv_foriegn:
                ivChina.setSelected(false);
                ivForiegn.setSelected(true);
                llCity.setVisibility(View.GONE);
                nationality = foreignId;
                break;
            case R.id.tv_job:
                if (jobPicker != null) {
                    jobPicker.show();
                }
                break;
            case R.id.tv_city:
                if (cityPicker != null) {
                    cityPicker.show();
                }
                break;
            case R.id.tv_from:
                if (fromPicker != null) {
                    fromPicker.show();
                }
                break;
            case R.id.tv_order_yes:
            case R.id.iv_order_yes:
                isBook = 1;
                ivOrderYes.setSelected(true);
                ivOrderNo.setSelected(false);
                break;
            case R.id.tv_order_no:
            case R.id.iv_order_no:
                isBook = 0;
                ivOrderYes.setSelected(false);
                ivOrderNo.setSelected(true);
                break;
            // Opens the result screen for the known registration; the button can only be pressed
            // after the check response enables it.
            case R.id.tv_qrcode:
                ARouter.getInstance().build("/mylike_mall/SelfRegisterResultActivity").withString("string", regId).withString("id", orgId).navigation();
                break;
            case R.id.tv_commit:
                submit();
                break;
            // Ignored until loadInviteShare has stored the share info, since every share path
            // reads it.
            case R.id.iv_share:
                if (shareInfo != null) {
                    showShareSheet();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化年龄选择器
     */
    private void initAgePicker() {
        // Builds the values "1" to "100", so list index i holds age i+1 and the picker's options1
        // maps directly to the text shown in tvAge.
        ArrayList<String> ages = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ages.add((i + 1) + "");
        }
        // The select listener fires through returnData from the custom confirm button. The lambdas
        // reach agePicker through the field, which build has already assigned before any click can
        // happen. setSelectOptions(17) opens the wheel on index 17, the entry "18".
        agePicker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            tvAge.setText(ages.get(options1));
        })

                .setLayoutRes(R.layout.dialog_sex_picker, view -> {
                    TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                    TextView tvCancle = view.findViewById(R.id.tv_cancel);
                    TextView tvTitle = view.findViewById(R.id.tv_title);
                    tvTitle.setText("年龄");
                    tvConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agePicker.returnData();
                            agePicker.dismiss();
                        }
                    });
                    tvCancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            agePicker.dismiss();
                        }
                    });
                })

                .setSelectOptions(17)
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20f)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        // Single-level wheel, so only options1 matters in the listener.
        agePicker.setPicker(ages);
    }

    /**
     * The form's choices (api/crm/areas for this branch): the city, source, job and marriage pickers
     * are built from them, then the stored registration is looked up, whose source is matched
     * against the source list. Without them the pickers stay unbuilt and the lookup still runs.
     */
    private void loadRegisterOptions() {
        // Uses orgId, which onCreate has read just before calling this.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getSelfRegisterAreas(orgId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<SelfRegisterInforBean>() {

            @Override
            public void onHandleSuccess(SelfRegisterInforBean bean, String msg) {
                // For each province, copies its county list and, for each county, its region list,
                // so the three lists grow in step. They are only ever appended to, and onCreate
                // calls this once.
                for (SelfRegisterInforBean.AreasBean.ChildBeanX province : bean.getAreas().getChild()) {
                    ArrayList<ArrayList<SelfRegisterInforBean.AreasBean.ChildBeanX.ChildBeanXX.ChildBeanXXX>> regions = new ArrayList<>();
                    for (SelfRegisterInforBean.AreasBean.ChildBeanX.ChildBeanXX county : province.getChild()) {
                        regions.add(new ArrayList<>(county.getChild()));
                    }
                    areaList.add(province);
                    areaChildList.add(new ArrayList<>(province.getChild()));
                    areaGrandChildList.add(regions);
                }
                // options1 to options3 index areaList, areaChildList and areaGrandChildList
                // directly; they stay in range because the picker was fed these same lists.
                cityPicker = buildPicker("所在地区", (options1, options2, options3, v) -> {
                    provinceId = areaList.get(options1).getId();
                    countyId = areaChildList.get(options1).get(options2).getId();
                    regionId = areaGrandChildList.get(options1).get(options2).get(options3).getId();
                    tvCity.setText(areaList.get(options1).getName() + " " + areaChildList.get(options1).get(options2).getName()
                            + " " + areaGrandChildList.get(options1).get(options2).get(options3).getName());
                });
                cityPicker.setPicker(areaList, areaChildList, areaGrandChildList);

                for (SelfRegisterInforBean.MediumlistBean medium : bean.getMediumlist()) {
                    mediumList.add(medium);
                    mediumChildList.add(new ArrayList<>(medium.getChild()));
                }
                fromPicker = buildPicker("来源", (options1, options2, options3, v) -> {
                    mediumId = mediumList.get(options1).getId();
                    mediumSubId = mediumChildList.get(options1).get(options2).getId();
                    tvFrom.setText(mediumList.get(options1).getName() + " " + mediumChildList.get(options1).get(options2).getName());
                });
                // Passing null as the third level makes this a two-level wheel, so options3 is not
                // used.
                fromPicker.setPicker(mediumList, mediumChildList, null);

                List<SelfRegisterInforBean.WorktypelistBean> jobs = bean.getWorktypelist();
                jobPicker = buildPicker("职业", (options1, options2, options3, v) -> {
                    jobId = jobs.get(options1).getId();
                    tvJob.setText(jobs.get(options1).getName());
                });
                jobPicker.setPicker(jobs);

                List<SelfRegisterInforBean.MarrylistBean> marriages = bean.getMarrylist();
                marriagePicker = buildPicker("婚姻状况", (options1, options2, options3, v) -> {
                    marriageId = marriages.get(options1).getId();
                    tvMarriage.setText(marriages.get(options1).getName());
                });
                marriagePicker.setPicker(marriages);
                // Called last, once every list is ready, so the stored source can be matched and
                // the pickers exist if the user then changes a field.
                loadUserInfo(jobs, marriages);
            }

            @Override
            public void onError(int code, String msg) {
                // The pickers stay null and their taps do nothing, but the stored registration is
                // still fetched.
                loadUserInfo(null, null);
            }
        });
    }

    /** A picker under the title with cancel and confirm, built as the age picker is. */
    private OptionsPickerView buildPicker(String title, OnOptionsSelectListener listener) {
        // A one-element array lets the lambdas inside the layout callback refer to the picker that
        // build() is still creating. They only read it on a click, which comes after the
        // assignment.
        OptionsPickerView[] picker = new OptionsPickerView[1];
        picker[0] = new OptionsPickerBuilder(this, listener)
                .setLayoutRes(R.layout.dialog_sex_picker, view -> {
                    ((TextView) view.findViewById(R.id.tv_title)).setText(title);
                    // returnData reports the current wheel indices to the listener passed in, then
                    // the dialog closes. Cancel only closes it, so nothing is written.
                    view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                    view.findViewById(R.id.tv_cancel).setOnClickListener(v -> picker[0].dismiss());
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20f)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        return picker[0];
    }

    /**
     * Fetches the account's identity verification. When the status is 1, the verified name, phone
     * and id card replace the form's values and are locked, together with age. Sex is also set and
     * locked when the gender matches one of the two recognised values. On failure the form stays
     * editable and unchanged.
     */
    private void loadVerifyInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVerifyInfo()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<VerifyInforBean>() {

            @Override
            public void onHandleSuccess(VerifyInforBean verifyInforBean, String msg) {
                if (verifyInforBean.getAuth_status() == 1) {
                    etName.setText(verifyInforBean.getAuth_name());
                    etPhone.setText(verifyInforBean.getMobile());
                    // Setting the id card triggers the watcher, which derives sex and age. The
                    // gender branch below then replaces the derived sex; if gender matches neither
                    // value, the derived sex stays.
                    etIdCard.setText(verifyInforBean.getAuth_idcard());
                    if (TextUtils.equals("女", verifyInforBean.getGender())) {
                        sex = 1;
                        ivFemale.setSelected(true);
                        ivMale.setSelected(false);
                        ivFemale.setEnabled(false);
                        ivMale.setEnabled(false);
                        tvFemale.setEnabled(false);
                        tvMale.setEnabled(false);
                    } else if (TextUtils.equals("男", verifyInforBean.getGender())) {
                        sex = 0;
                        ivFemale.setSelected(false);
                        ivMale.setSelected(true);
                        ivFemale.setEnabled(false);
                        ivMale.setEnabled(false);
                        tvFemale.setEnabled(false);
                        tvMale.setEnabled(false);
                    }
                    // Disabled views take no clicks, so the age picker can no longer open and the
                    // id card can't be edited. This also stops the watcher from changing sex or
                    // age afterwards.
                    etName.setEnabled(false);
                    etPhone.setEnabled(false);
                    etIdCard.setEnabled(false);
                    tvAge.setEnabled(false);
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    /**
     * Display transformation for the id-card field that shows every 'x' as 'X'. getOriginal and
     * getReplacement are matched position by position, one character each here.
     */
    public class UpperXTransformationMethod extends ReplacementTransformationMethod {

        @Override
        public char[] getOriginal() {
            char[] contents = new char[1];
            contents[0] = 'x';
            return contents;
        }

        @Override
        public char[] getReplacement() {
            char[] contents = new char[1];
            contents[0] = 'X';
            return contents;
        }
    }

    /**
     * Derives sex and age from the id number once it reaches 18 characters, whether typed or set
     * by a response.
     */
    @Override
    public void initListener() {
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Other lengths do nothing, so partial input never changes sex or age.
                if (s.length() == 18) {
                    // Uses the parity of the character at index 16. A digit's char code has the
                    // same parity as the digit because '0' is 48, so '3' gives sex 0 and '4' gives
                    // sex 1.
                    if (s.charAt(16) % 2 == 0) {
                        sex = 1;
                        ivFemale.setSelected(true);
                        ivMale.setSelected(false);
                    } else {
                        sex = 0;
                        ivFemale.setSelected(false);
                        ivMale.setSelected(true);
                    }
                    int currentYear = 0;
                    Calendar date = Calendar.getInstance();
                    currentYear = date.get(Calendar.YEAR);
                    try {
                        // Characters 6 to 9 are read as a four-digit birth year. Age is the
                        // current year minus that year, floored at 0; for example, a birth year 30
                        // below the current year shows "30". If those characters aren't digits,
                        // parsing throws and the age is left as it was.
                        int birthYear = Integer.parseInt(s.toString().substring(6, 10));
                        tvAge.setText((currentYear - birthYear) >= 0 ? (currentYear - birthYear) + "" : 0 + "");
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 分享sheet
     */
    private void showShareSheet() {
        // Bottom sheet with four targets: a link share to WeChat chat or to Moments, the poster
        // dialog, or copying the link. Each action closes the sheet.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // The bottom sheet's own container is made transparent so the inflated layout's background
        // shows through.
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SelfRegisterActivity.this.showSharePicDialog();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw share link, not the card built for the WeChat link share.
                ClipboardHelper.copyText(shareInfo.getShare_link());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 图片分享
     */
    private void showSharePicDialog() {
        // The dialog is shown first and its content replaced afterwards, so the findViewById calls
        // on it below find views of the inflated layout.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);
        // This container is captured as the poster bitmap for both sharing and saving.
        View snap = view.findViewById(R.id.cl_all);

        final TextView tvTitle = view.findViewById(R.id.tv_title);
        final TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText(shareInfo.getTitle());
        tvContent.setText(shareInfo.getDesc());
        final ImageView ivGoods = view.findViewById(R.id.iv_goods);
        final ImageView ivBg = view.findViewById(R.id.iv_bg);
        final ImageView ivQr = view.findViewById(R.id.iv_qrcode);
        // When the cover image loads, it fills the image view, and a scaled-down, blurred copy
        // (scale 0.1, radius 5) fills the background.
        Glide.with(this).asBitmap().load(shareInfo.getUrl()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap bitmap) {
                ivGoods.setImageBitmap(bitmap);
                ivBg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5f));
            }
        });

        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                // Encodes the share link off the main thread. A null result means encoding failed,
                // and onPostExecute then shows a toast instead of setting the image.
                return QRCodeEncoder.syncEncodeQRCode(shareInfo.getShare_link(), AdaptScreenUtils.pt2Px(65f));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQr.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//使dialog充满全屏
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The full-screen flags, together with the match_parent size, make the dialog cover the
        // whole screen.
        params.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(params);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, true, snap);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, snap);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view is captured on the main thread before the hand-off, because views are
                // drawn on the UI thread; only the file write runs on a single background thread.
                Bitmap bitmap = ImageUtils.view2Bitmap(snap);

                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {

                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // Success is announced only when a Uri comes back; a null result shows no
                        // message.
                        if (result != null) {
                            ToastUtils.showShort("保存成功");
                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * With shareImg true, the snapshot of snap becomes both the image and its thumbnail. Otherwise
     * snap is ignored and a web card is built from the share link, title, description and cover
     * URL. Both paths toast on success, failure or cancel.
     */
    private void shareTo(SHARE_MEDIA shareMedia, boolean shareImg, View snap) {
        if (shareImg) {
            Bitmap bitmap = ImageUtils.view2Bitmap(snap);
            final UMImage image = new UMImage(SelfRegisterActivity.this, bitmap);
            image.setThumb(new UMImage(this, bitmap));
            new ShareAction(this).setPlatform(shareMedia).withMedia(image).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消");
                }
            }).share();
        } else {
            // Here the share library loads the thumbnail from the cover URL, unlike the image
            // path, which uses a local bitmap.
            UMWeb web = new UMWeb(shareInfo.getShare_link());
            web.setTitle(shareInfo.getTitle());
            web.setDescription(shareInfo.getDesc());
            web.setThumb(new UMImage(SelfRegisterActivity.this, shareInfo.getUrl()));

            new ShareAction(this).setPlatform(shareMedia).withMedia(web).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    ToastUtils.showShort("分享取消");
                }
            }).share();
        }
    }

    /**
     * 获取邀新分享信息
     */
    private void loadInviteShare() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getInviteShare()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<InviteNewShareBean>() {

            @Override
            public void onHandleSuccess(InviteNewShareBean inviteNewShareBean, String msg) {
                // Kept for the share flows; until this arrives, or if the request fails, the share
                // icon does nothing.
                SelfRegisterActivity.this.shareInfo = inviteNewShareBean;
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

}
