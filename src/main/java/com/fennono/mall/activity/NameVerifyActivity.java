/*
 * Runs a real-name check from two ID card photos. Tapping either image first checks camera and
 * storage permissions, then opens a single-image picker. The chosen file is shown, uploaded, and
 * its host URL is sent for OCR with the same type (1 front, 2 back). The OCR callback fills the
 * shown text and the stored fields. Submitting requires the four text views to be non-empty, posts
 * the OCR fields and both URLs, and routes to the result screen with state 1 or 0.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.IdCardOcrBean;
import com.elvidex.base.bean.RefreshUserEvent;
import com.elvidex.base.bean.UploadImgBean;
import com.elvidex.base.dialog.CommonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;

import com.blankj.utilcode.util.Utils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * 实名认证
 */
@Route(path = "/mylike_mall/NameVerifyActivity")
@RuntimePermissions
public class NameVerifyActivity extends BaseActivity {


    /**
     * Used for the settings page opened from the deny dialog. A result with this code matches no
     * case in onActivityResult, so it passes through with no action.
     */
    public static final int REQUEST_CODE_SETTINGS = 0x38;
    /**
     * 第一张身份证图片
     */
    public static final int REQUEST_CODE_FRONT_IMAGE = 0x17;
    /**
     * 第二张身份证图片
     */
    public static final int REQUEST_CODE_BACK_IMAGE = 0x18;
    /**
     * Log tag for the upload callbacks.
     */
    public static final String TAG = "NameVerifyActivity";
    //照片选择 样式
    public PictureParameterStyle pictureStyle;
    /**
     * Both styles are built in onCreate and handed to the picker in openPictureSelector, so they
     * exist before any image tap.
     */
    public PictureCropParameterStyle cropStyle;
    /**
     * Host URL from the upload of image type 1. It is passed to OCR, sent with the submission and
     * given to the result screen. It is null until that upload succeeds.
     */
    public String frontImageUrl;
    /**
     * Host URL from the upload of any non-1 type, that is, the back image. It is used the same way
     * as frontImageUrl.
     */
    public String backImageUrl;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_one)
    public ImageView ivOne;
    @BindView(R.id.iv_two)
    public ImageView ivTwo;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id_num)
    public TextView tvIdNum;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.tv_commit)
    public TextView tvCommit;


    //图片上传、OCR结果

    public String name;
    /**
     * Together with name, address, birthday, nation and sex, this is filled only by the OCR result
     * for type 1. issueDate and expiryDate come only from type 2. Each stays null until its OCR
     * call succeeds.
     */
    public String idNumber;
    /**
     * 地址
     */
    public String address;
    /**
     * 出生日期
     */
    public String birthday;
    /**
     * 民族
     */
    public String nation;
    /**
     * 性别
     */
    public String sex;
    /**
     * 签发日期
     */
    public String issueDate;
    /**
     * 有效期
     */
    public String expiryDate;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_verify);

        // Binding looks up the view ids in the content just set, so it has to follow
        // setContentView.
        ButterKnife.bind(this);
        initPictureStyles();
    }


    private void initPictureStyles() {
        pictureStyle = new PictureParameterStyle();
        pictureStyle.isChangeStatusBarFontColor = false;
        pictureStyle.isOpenCompletedNumStyle = false;
        pictureStyle.isOpenCheckNumStyle = false;
        pictureStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        pictureStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        pictureStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        pictureStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        pictureStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        pictureStyle.pictureTitleTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCancelTextColor = ContextCompat.getColor(this, R.color.picture_color_white);
        pictureStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureStyle.pictureBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_fa);
        pictureStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureStyle.picturePreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnPreviewTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        pictureStyle.pictureCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_fa632d);
        pictureStyle.pictureUnCompleteTextColor = ContextCompat.getColor(this, R.color.picture_color_9b);
        pictureStyle.picturePreviewBottomBgColor = ContextCompat.getColor(this, R.color.picture_color_grey_3e);
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
        // cropStyle reuses pictureStyle's status bar font flag, so it must be built after
        // pictureStyle is set up.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String cutPath;
        // Only RESULT_OK is handled, so a cancelled picker leaves the previous image, URLs and
        // fields unchanged.
        if (resultCode == RESULT_OK) {
            // 上传类型：1 第一张图片，2 第二张图片
            switch (requestCode) {
                case REQUEST_CODE_FRONT_IMAGE:
                    // Only the first item is read, matching the single-selection mode set in
                    // openPictureSelector.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // The compressed file is preferred when compression ran. Otherwise, on Android
                    // Q and later the path from getAndroidQToPath is used, else the raw path. The
                    // back image below follows the same rule.
                    if (selectList.get(0).isCompressed()) {
                        cutPath = selectList.get(0).getCompressPath();
                    } else {
                        cutPath = SdkVersionUtils.checkedAndroid_Q()
                                ? selectList.get(0).getAndroidQToPath()
                                : selectList.get(0).getPath();
                    }
                    Glide.with(this).load(cutPath).into(ivOne);
                    // Type 1 travels through the upload into the OCR request and decides which
                    // fields the OCR result fills.
                    uploadImage(1, cutPath);
                    break;
                case REQUEST_CODE_BACK_IMAGE:
                    List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
                    if (imageList.get(0).isCompressed()) {
                        cutPath = imageList.get(0).getCompressPath();
                    } else {
                        cutPath = SdkVersionUtils.checkedAndroid_Q()
                                ? imageList.get(0).getAndroidQToPath()
                                : imageList.get(0).getPath();
                    }
                    Glide.with(this).load(cutPath).into(ivTwo);
                    // Type 2 takes the non-1 branch in both the upload and OCR callbacks.
                    uploadImage(2, cutPath);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // delegate the permission handling to generated method
        NameVerifyActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @OnClick({R.id.iv_back, R.id.iv_one, R.id.iv_two, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_one:
                // The request code tells onActivityResult which image view and upload type the
                // pick belongs to. The dispatcher calls openPictureSelector only once the
                // permissions are held; otherwise it goes through the rationale or denial
                // callbacks below.
                NameVerifyActivityPermissionsDispatcher.openPictureSelectorWithPermissionCheck(this, REQUEST_CODE_FRONT_IMAGE);
                break;
            case R.id.iv_two:
                NameVerifyActivityPermissionsDispatcher.openPictureSelectorWithPermissionCheck(this, REQUEST_CODE_BACK_IMAGE);
                break;
            case R.id.tv_commit:
                // From this screen the type sent with the submission is always 0.
                int realNameAuthType = 0;
                submitVerify(realNameAuthType);
                break;
        }
    }


    //打开相册
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openPictureSelector(int requestCode) {
        // forResult uses the caller's request code, so the pick returns to onActivityResult under
        // that same code. Single mode with direct return closes the picker on the first pick.
        // Compression is on at quality 80.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .cameraFileName("")
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .openClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * Read by openPictureSelector; at 1, the picker returns a single image.
     */
    public int maxSelectNum = 1;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        // Both a plain denial and never-ask-again lead to the same dialog, which offers the app
        // settings page; cancelling finishes the screen.
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onNeverAskAgain() {
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onShowRationale(final PermissionRequest request) {
        // Shown before the system prompt. The sure button calls request.proceed() to continue
        // asking, while cancel finishes the whole activity.
        showRationaleDialog("本应用需要您的相机、存储空间权限，否则将影响您的正常使用。", request);
    }

    /**
     * The API 17 requirement comes from isDestroyed(), used below.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String text, final PermissionRequest request) {
        // The dialog cannot be cancelled by back or an outside touch, so the user must press one
        // of its two buttons.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(text)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> finish())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> request.proceed()).build();
        // The dialog is shown only while the activity is alive, since showing a dialog on a
        // destroyed or finishing activity fails with a window error.
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String text) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(text)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setCancelListener(() -> finish())
                .setSureListener(() -> {
                    // Opens this app's system details page, where permissions can be turned on;
                    // the package name comes from the application context.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                }).build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    private void uploadImage(final int type, String imageUrl) {
        // The loading indicator stays up through the OCR call that follows a successful upload. It
        // is dismissed in the OCR callbacks or on upload error.
        showLoading();
        File file = new File(imageUrl);
        // imageUrl is the local file path chosen in onActivityResult, not a remote URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //这里创建的是Multipart 的Part
        MultipartBody.Part multiPart = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        // The part is named img and carries the file's own name. Binding to the lifecycle ties the
        // request to this activity's lifecycle.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().uploadImg(multiPart)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<UploadImgBean>() {
            @Override
            public void onHandleSuccess(UploadImgBean uploadImgBean, String msg) {
                Log.e(TAG, "onHandleSuccess: 上传成功");
                // Only type 1 writes frontImageUrl; every other value writes backImageUrl. OCR
                // gets the uploaded host URL, not the local file.
                if (type == 1) {
                    frontImageUrl = uploadImgBean.getHost_url();
                    requestIdCardOcr(type, frontImageUrl);
                } else {
                    backImageUrl = uploadImgBean.getHost_url();
                    requestIdCardOcr(type, backImageUrl);
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
                Log.e(TAG, "onError: 上传失败");
                ToastUtils.showShort("头像上传失败，请重试");
                dismissLoading();
            }
        });
    }

    /**
     * 进行OCR检测的接口
     */
    private void requestIdCardOcr(final int type, String imageUrl) {
        // The parsed fields arrive in the object returned by getCode(). Which of them are read
        // depends on type.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().idCardOcr(type, imageUrl)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<IdCardOcrBean>() {
            @Override
            public void onHandleSuccess(IdCardOcrBean idCardOcrBean, String msg) {
                dismissLoading();
                // The front result shows name and ID number, and keeps address, birthday, nation
                // and sex only in fields. The back result shows and keeps the issue and expiry
                // dates. Picking the same side again overwrites the earlier values.
                if (type == 1) {
                    name = idCardOcrBean.getCode().getName();
                    idNumber = idCardOcrBean.getCode().getCode();
                    tvName.setText(name);
                    tvIdNum.setText(idNumber);

                    address = idCardOcrBean.getCode().getAddress();
                    birthday = idCardOcrBean.getCode().getBirthday();
                    nation = idCardOcrBean.getCode().getNation();
                    sex = idCardOcrBean.getCode().getSex();
                } else {
                    tvStartTime.setText(idCardOcrBean.getCode().getIssueDate());
                    tvEndTime.setText(idCardOcrBean.getCode().getExpiryDate());
                    issueDate = idCardOcrBean.getCode().getIssueDate();
                    expiryDate = idCardOcrBean.getCode().getExpiryDate();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the text views keep their previous text. After a first failed scan
                // they stay empty, which blocks submitVerify.
                dismissLoading();
            }
        });
    }

    /**
     * 提交审核
     */
    private void submitVerify(final int realNameAuthType) {
        // Checks read the text views, not the fields, in the order name, ID number, start date,
        // end date, and stop at the first empty one. Example: with the front scanned but not the
        // back, name and number pass, the start-date toast shows, and nothing is sent.
        if (TextUtils.isEmpty(tvName.getText())) {
            ToastUtils.showShort("未识别到姓名");
            return;
        }
        if (TextUtils.isEmpty(tvIdNum.getText())) {
            ToastUtils.showShort("未识别到身份证号");
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText())) {
            ToastUtils.showShort("未识别到身份证开始日期");
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText())) {
            ToastUtils.showShort("未识别到身份证结束日期");
            return;
        }

        // codeBean gathers the OCR fields so the success branch can pass them to the result screen
        // as one serializable extra. Its getters also feed the request.
        final IdCardOcrBean.CodeBean codeBean = new IdCardOcrBean.CodeBean();
        codeBean.setAddress(address);
        codeBean.setIssueDate(issueDate);
        codeBean.setExpiryDate(expiryDate);
        codeBean.setSex(sex);
        codeBean.setBirthday(birthday);
        codeBean.setNation(nation);
        codeBean.setName(name);
        codeBean.setCode(idNumber);
        // Name and ID number are sent from the text views; the rest comes from the stored OCR
        // fields and both URLs.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().submitAuthentication(tvName.getText().toString(), tvIdNum.getText().toString(),
                frontImageUrl, backImageUrl, realNameAuthType, codeBean.getIssueDate(), codeBean.getExpiryDate(),
                codeBean.getSex(), codeBean.getBirthday(), codeBean.getNation(), codeBean.getAddress())
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                // On failure the result screen gets state 0, the server message and both image
                // URLs. This screen closes in both outcomes.
                ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity")
                        .withInt("state", 0)
                        .withString("string", msg)
                        .withString("one", frontImageUrl)
                        .withString("two", backImageUrl)
                        .navigation();
                finish();
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                // The event is posted before navigating, so any EventBus subscriber for
                // RefreshUserEvent is notified of the successful submission.
                EventBus.getDefault().post(new RefreshUserEvent());
                ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity")
                        .withInt("state", 1)
                        .withSerializable("bean", codeBean)
                        .navigation();
                finish();
            }
        });
    }
}
