/*
 * Runs the body check-in screen: it shows an existing check-in and lets the user pick a photo and
 * submit a new one. onCreate either displays a passed-in BodyIfSignBean or fetches the check-in
 * status from the server. Submitting chains four steps: fetch a Qiniu token, upload the file at
 * photoPath through uploadManager, send the returned key with bodySign, then swap the sign area
 * for the signed label. photoPath is the shared state between picking, displaying and uploading.
 * The loading indicator opened on submit is closed only by a failure along the chain or by the
 * final success.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BodyIfSignBean;
import com.elvidex.base.bean.QiniuTokenBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NumberFormatUtils;
import app.common.PictureImageEngine;
import app.navigation.PermissionHelper;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * @description 描述  我要打卡-身体打卡-body
 */
@Route(path = "/mylike_mall/BodySignActivity")
public class BodySignActivity extends BaseActivity {
    public static final String TAG = "BodySignActivity";
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_pic)
    public BLTextView tvPic;
    @BindView(R.id.tv_sign)
    public BLTextView tvSign;
    @BindView(R.id.tv_signed)
    public BLTextView tvSigned;
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.ll_sign)
    public LinearLayout llSign;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_weight)
    public TextView tvWeight;
    @BindView(R.id.tv_date)
    public TextView tvDate;

    /**
     * Comes either from the "photo" extra or from the picker result. Submitting only proceeds
     * while it is non-empty, and any non-empty value is also shown in ivPic by showSignInfo.
     */
    @Autowired(name = "photo")
    public String photoPath;

    /**
     * Created in onCreate. It must exist before uploadPhoto runs.
     */
    public UploadManager uploadManager;
    @Autowired(name = "bean")
    public BodyIfSignBean signBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_sign);
        ButterKnife.bind(this);
        uploadManager = com.fennono.mall.utils.QiniuUpload.newUploadManager();
        // When a bean is passed in, the status request is skipped, so tvNum, llSign and tvSigned
        // are not updated on this path.
        if (signBean != null) {
            showSignInfo(signBean);
        } else {
            loadSignState();
        }
    }

    /**
     * First step of submission. The token bean and the path are handed on to uploadPhoto through
     * startUpload.
     */
    private void requestTokenAndUpload(String path) {
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getQiniuToken()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<QiniuTokenBean>() {
            @Override
            public void onHandleSuccess(QiniuTokenBean qiniuTokenBean, String msg) {
                BodySignActivity.startUpload(BodySignActivity.this, qiniuTokenBean, path);

            }

            @Override
            public void onError(int code, String msg) {
                // Closes the loading indicator opened in onViewClicked. On success it stays open
                // until the upload fails or the sign request finishes.
                dismissLoading();
            }
        });
    }

    private void loadSignState() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getClockInStatus()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BodyIfSignBean>() {
            @Override
            public void onHandleSuccess(BodyIfSignBean bodyIfSignBean, String msg) {

                // A can_clock_in of 0 means no check-in is allowed, so the signed label replaces
                // the sign area. Otherwise only llSign is shown and tvSigned keeps its layout
                // visibility.
                if (bodyIfSignBean.getCan_clock_in() == 0) {
                    tvSigned.setVisibility(View.VISIBLE);
                    llSign.setVisibility(View.GONE);
                } else {
                    llSign.setVisibility(View.VISIBLE);
                }

                // For times = 3 this builds "瘦身打卡第3次" with only the "3" coloured and enlarged to
                // 24pt converted to pixels.
                SpanUtils.with(tvNum)
                        .append("瘦身打卡第")
                        .append(bodyIfSignBean.getTimes() + "")
                        .setForegroundColor(Color.parseColor("#FF684D"))
                        .setFontSize(AdaptScreenUtils.pt2Px(24))
                        .append("次")
                        .create();
                displaySignInfo(BodySignActivity.this,bodyIfSignBean);
            }

            // Failures are ignored here, so the screen keeps its layout defaults.
            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * These static helpers only forward to the matching private instance methods.
     */
    public static void displaySignInfo(BodySignActivity activity, BodyIfSignBean bodyIfSignBean) {
        activity.showSignInfo(bodyIfSignBean);
    }

    public static void startUpload(BodySignActivity activity, QiniuTokenBean qiniuTokenBean, String path){
        activity.uploadPhoto(qiniuTokenBean,path);
    }

    public static void onUploadDone(BodySignActivity activity, String imageKey) {
        activity.submitSign(imageKey);
    }


    @OnClick({R.id.tv_pic, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pic:
                pickPhoto();
                break;
            case R.id.tv_sign:

                // With no photo selected, tapping sign does nothing and shows no message.
                if (!TextUtils.isEmpty(photoPath)) {
                    showLoading();
                    // 获取七牛token
                    requestTokenAndUpload(photoPath);
                }
                break;
        }
    }

    private void showSignInfo(BodyIfSignBean bodyIfSignBean) {
        // Server info is optional. Without it only the local photo, if any, is displayed.
        BodyIfSignBean.InfoBean infoBean = bodyIfSignBean.getInfo();
        if (infoBean != null) {
            tvDate.setText(infoBean.getDate());
            tvName.setText(infoBean.getUser().getNickname());
            // The avatar is circle-cropped, while the check-in image below is loaded as is.
            Glide.with(Utils.getApp())
                    .load(infoBean.getUser().getAvatar())
                    .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                    .into(ivHead);
            Glide.with(Utils.getApp())
                    .load(infoBean.getImage())
                    .into(ivPic);
            // The weight goes through NumberFormatUtils.formatOneDecimal and gets a "kg" suffix,
            // with the span set to 18pt.
            SpanUtils.with(tvWeight)
                    .append("体重:")
                    .append(NumberFormatUtils.formatOneDecimal(infoBean.getWeight()) + "kg")
                    .setFontSize(AdaptScreenUtils.pt2Px(18))
                    .create();

        }
        // Started after the server image request, so a local photo takes the place of
        // info.getImage() in ivPic.
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(Utils.getApp())
                    .load(photoPath)
                    .into(ivPic);
        }
    }

    /**
     * Last step of submission. It sends the uploaded object key to the bodySign endpoint.
     */
    private void submitSign(String imageKey) {
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .bodySign(imageKey)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("打卡成功");
                // On success the sign area is hidden and the signed label shown, which blocks a
                // second submission from this screen.
                llSign.setVisibility(View.GONE);
                tvSigned.setVisibility(View.VISIBLE);
                dismissLoading();
            }
        });
    }

    private void pickPhoto() {
        // Camera permission comes first. onGranted() opens the gallery with camera and compression, and
        // onDenied() shows the settings dialog.
        PermissionUtils.permission(Manifest.permission.CAMERA)
                .rationale((activity, shouldRequest) -> {
                    // The rationale dialog receives shouldRequest, so the user can choose to
                    // continue the permission request from there.
                    PermissionHelper.INSTANCE.showRationaleDialog(activity, "相机", shouldRequest);
                }).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(BodySignActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .isCamera(true)
                        .loadImageEngine(PictureImageEngine.getInstance())
                        .compress(true)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                // Only the first selected item is used. The compressed file is
                                // preferred; otherwise Android Q and later use the copied path
                                // from getAndroidQToPath and older versions use the raw path.
                                if (result.get(0).isCompressed()) {
                                    photoPath = result.get(0).getCompressPath();
                                } else {
                                    photoPath = SdkVersionUtils.checkedAndroid_Q() ? result.get(0).getAndroidQToPath() : result.get(0).getPath();
                                }
                                Log.d(TAG, "imgPath: " + photoPath);
                                Glide.with(Utils.getApp()).load(photoPath).into(ivPic);
                            }

                            // Cancelling keeps the previous photoPath and image.
                            @Override
                            public void onCancel() {

                            }
                        });
            }

            @Override
            public void onDenied() {
                PermissionHelper.INSTANCE.showSettingsDialog(BodySignActivity.this,"相机");
            }
        }).request();
    }

    /**
     * The photoPath parameter hides the field of the same name, so the upload uses the path passed
     * in from requestTokenAndUpload.
     */
    private void uploadPhoto(QiniuTokenBean tokenBean, String photoPath) {
        //  上传图片
        String key = System.currentTimeMillis() + "" + new Random().nextInt(1000) + ".jpg";

        // The object key is milliseconds plus a random number from 0 to 999 plus ".jpg": with
        // 123456 ms and a draw of 7 it is "1234567.jpg". The options pass no params or MIME type,
        // no CRC check, a progress logger and no cancellation signal.
        uploadManager.put(photoPath, key, tokenBean.getImgToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // On success the key given to the callback is handed on to submitSign
                        // through onUploadDone.
                        if (info.isOK()) {
                            Log.d(TAG, "Photo Upload Success");
                            Glide.with(Utils.getApp()).load(photoPath).into(ivPic);
                            onUploadDone(BodySignActivity.this,key);
                        } else {
                            // A failed upload only closes the loading indicator; the user sees no
                            // message.
                            Log.d(TAG, "Photo Upload Fail");
                            dismissLoading();
                        }
                        Log.d(TAG, key + ",\r\n " + info + ",\r\n " + res);
                    }
                }, new UploadOptions(null, null, false,
                        new UpProgressHandler() {
                            @Override
                            public void progress(String key, double percent) {
                                // percent is the upload fraction reported by the SDK, logged
                                // together with the key.
                                Log.d(TAG, key + ": " + percent);
                            }
                        }, null)
        );
    }

}
