/*
 * A screen that creates a diary book from three photos, a set of projects, an operation date and a
 * doctor, or shows an existing one when started with a nonzero id. In edit mode the photos,
 * project and date inputs are locked, and only the doctor can be changed and sent. onCreate binds
 * views, builds the date picker, requests camera and storage permissions, loads the saved diary in
 * edit mode, and builds the picker styles. Clicks start the gallery and the project and doctor
 * screens, and onActivityResult writes their results into shared fields: the three photo paths,
 * projectIds, categoryId and doctorId. Submitting checks every field, uploads the three images,
 * then sends the returned URLs with the other fields in a second request.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DiaryBookBean;
import com.elvidex.base.bean.ExpertListBean;
import com.elvidex.base.bean.GoodsCategoryBean;
import com.elvidex.base.bean.UploadImgBean;
import com.elvidex.base.dialog.CommonDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.compress.CompressionPredicate;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.compress.OnRenameListener;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/NewDiaryBookActivity")
@RuntimePermissions
public class NewDiaryBookActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult switches on; each photo code decides which path field
     * and which preview the picked image fills.
     */
    public static final int REQUEST_POSITIVE_PHOTO = 0x17;
    public static final int REQUEST_INCLINED_PHOTO = 0x18;
    public static final int REQUEST_SIDE_PHOTO = 0x19;
    /**
     * Returning from the app settings page with this code re-runs the permission request, whatever
     * the result code is.
     */
    public static final int REQUEST_SETTINGS = 0x38;
    /**
     * Its result carries a parcelable list "list" of chosen categories and an int "id" that
     * becomes categoryId.
     */
    public static final int REQUEST_PROJECT = 0x20;
    /**
     * Its result carries a serializable "bean" whose name fills tvDoctor and whose id fills
     * doctorId.
     */
    public static final int REQUEST_DOCTOR = 0x2d;
    public static final String TAG = "NewDiaryBookActivity";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_positive)
    public ImageView ivPositive;
    @BindView(R.id.iv_half_side)
    public ImageView ivHalfSide;
    @BindView(R.id.iv_side)
    public ImageView ivSide;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    /**
     * Submit button: it creates a diary when diaryId is 0 and otherwise sends only the doctor
     * change.
     */
    @BindView(R.id.tv_new)
    public TextView tvNew;


    /**
     * Built once in initDatePicker; the custom confirm and cancel buttons call back into this
     * field, so it must be assigned before the dialog can be shown.
     */
    public TimePickerView timePicker;
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * Category child ids from the project screen; each result clears and refills the list, and an
     * empty list makes submitDiary stop with a toast.
     */
    public ArrayList<Integer> projectIds = new ArrayList<>();
    public int categoryId;
    /**
     * 0 means no doctor chosen; submitDiary and updateDiary both refuse to go on while it is 0.
     */
    public int doctorId;
    /**
     * Local file paths of the picked images, set in onActivityResult; each stays null until a
     * picture is chosen, and submitDiary rejects a null or empty path.
     */
    public String positivePhotoPath;
    public String inclinedPhotoPath;
    public String sidePhotoPath;

    @BindView(R.id.tv_doctor)
    public TextView tvDoctor;
    /**
     * Holds the chosen date as yyyy-MM-dd text; createDiary sends this text as it stands, and
     * submitDiary treats empty text as no date chosen.
     */
    @BindView(R.id.tv_time)
    public TextView tvTime;
    /**
     * Set from the "id" extra when ARouter injection runs; a nonzero value makes onCreate lock the
     * inputs and makes the submit button call updateDiary instead of submitDiary.
     */
    @Autowired(name = "id")
    public int diaryId;



    /**
     * Must run before any gallery opens, since openGallery passes pictureStyle and cropStyle as
     * they are. onCreate runs it before any click can arrive.
     */
    private void initPictureStyle() {
        // The selector theme gives the status bar and title bar one shared color and turns off the
        // numbered check and completion styles, which suits single selection.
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

        // The crop style reuses the status bar font flag from pictureStyle so both screens match;
        // openGallery turns cropping off, so it only takes effect if enableCrop is set.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor);
    }

    private void loadDiaryDetail() {
        // Fetches the saved diary by diaryId and binds the request to the activity lifecycle, so
        // the callbacks stop once the activity is torn down.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDiaryBook(diaryId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DiaryBookBean>() {
            @Override
            public void onHandleSuccess(DiaryBookBean bean, String msg) {
                // Images are shown from the returned URLs only, so the local path fields stay null
                // in edit mode; updateDiary does not need them.
                Glide.with(MainApplication.getInstance()).load(bean.getPositive_photo()).into(ivPositive);
                Glide.with(MainApplication.getInstance()).load(bean.getInclined_photo()).into(ivHalfSide);
                Glide.with(MainApplication.getInstance()).load(bean.getSide_photo()).into(ivSide);
                tvProject.setText(bean.getName());
                tvTime.setText(bean.getOperationd_at());
                // Taking doctorId from the loaded diary lets updateDiary pass its zero check even
                // if the user picks no other doctor.
                tvDoctor.setText(bean.getDoctor().getName());
                doctorId = bean.getDoctor().getId();
            }

            @Override
            public void onError(int errorCode, String msg) {
                // Falls back to a fixed failure toast when the server message is empty.
                ToastUtils.showShort(TextUtils.isEmpty(msg) ? "加载失败，请重试" : msg);
            }
        });
    }


    /**
     * 获取压缩后的图片保存路径
     *
     * @return 压缩图片保存路径
     */
    private String getCompressDir() {
        // Joins a fixed subfolder onto the app's own external Pictures folder as a string; mkdirs'
        // result is ignored, so a folder that already exists is fine.
        String dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Luban/image/";
        File file = new File(dir);
        // 目录不存在时创建
        file.mkdirs();

        return dir;
    }

    private void openGallery(int requestCode) {
        // Opens a one-image picker whose result comes back to onActivityResult under requestCode;
        // SINGLE mode with isSingleDirectReturn returns on the first tap, and compress(true) means
        // the result may carry a compressed path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .setPictureStyle(pictureStyle)
                .setPictureCropStyle(cropStyle)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .openClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Passed to the picker as the most images allowed; onActivityResult reads only index 0 of the
     * result.
     */
    public int maxSelectNum = 1;


    /**
     * Builds a date-only picker that ranges from the start of 1900 to today and opens on today; a
     * confirmed date is written into tvTime.
     */
    private void initDatePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, Calendar.JANUARY, 1);
        Calendar endData = Calendar.getInstance();
        int year = endData.get(Calendar.YEAR);
        int month = endData.get(Calendar.MONTH);
        int day = endData.get(Calendar.DATE);
        // Setting year, month and day again leaves endData on today; hour, minute and second keep
        // their current values.
        endData.set(year, month, day);
        timePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern gives a four-digit year and a two-digit month and day separated by
                // dashes, the form createDiary sends.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                tvTime.setText(sdf.format(date));
            }
        }).setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons, so confirm must call
                // returnData to fire onTimeSelect before dismissing; cancel only dismisses and
                // leaves tvTime as it was.
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false)
                .setDate(endData)//设置默认选中时间
                .setRangDate(startDate, endData)//设置可选日期
                .isDialog(true)
                .setLabel("", "", "", "", "", "") //设置单位
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();

        // Only in dialog mode: the content is centered at full width with a margin of 40 converted
        // points on each side.
        if (timePicker.getDialog() != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            layoutParams.leftMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            layoutParams.rightMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            timePicker.getDialogContainerLayout().setLayoutParams(layoutParams);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String msg) {
        // A dialog that only the buttons close: cancel finishes the activity, and confirm opens
        // this app's system settings page under REQUEST_SETTINGS so onActivityResult asks again on
        // return.
        Dialog dialog = new CommonDialog.Builder(NewDiaryBookActivity.this)
                .setTitle("权限申请").setContent(msg)
                .setCancelText("取消").setSureText("去设置").setCancelable(false).setCanceledOnTouchOutside(false).setCancelListener(() -> {
                    finish();
                }).setSureListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
                    startActivityForResult(intent, REQUEST_SETTINGS);
                }).build();
        // Showing a dialog on a finishing or destroyed activity fails; isDestroyed needs API 17,
        // which is why the method carries @RequiresApi.
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String msg, PermissionRequest request) {
        // Confirm calls request.proceed() to bring up the system permission prompt; cancel
        // finishes the activity, so refusing the explanation leaves the screen.
        Dialog dialog = new CommonDialog.Builder(NewDiaryBookActivity.this)
                .setTitle("权限申请").setContent(msg)
                .setCancelText("取消").setSureText("好的").setCancelListener(() -> {
                    finish();
                }).setCancelable(false).setCanceledOnTouchOutside(false).setSureListener(() -> request.proceed()).build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Reads the upload results by index as positive, inclined and side, the order submitDiary
     * added the parts; a list shorter than three throws IndexOutOfBoundsException.
     */
    private void createDiary(List<UploadImgBean> list) {
        String positive_photo = list.get(0).getHost_url();
        String inclined_photo = list.get(1).getHost_url();
        String side_photo = list.get(2).getHost_url();
        // Unboxes projectIds into the int array the create call takes.
        int[] ids = new int[projectIds.size()];
        for (int i = 0; i < projectIds.size(); i++) {
            ids[i] = projectIds.get(i);
        }
        // The loading indicator shown by submitDiary stays up until this request ends; success
        // sets RESULT_OK for the caller and closes the screen, while an error only hides the
        // loading.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createDiaryBook(positive_photo, side_photo, inclined_photo, doctorId, categoryId, ids, tvTime.getText().toString()
        ).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int errorCode, String msg) {
                dismissLoading();
            }

            @Override
            public void onHandleSuccess(Object tData, String msg) {
                dismissLoading();
                ToastUtils.showShort("创建成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    private void updateDiary() {
        // Edit mode sends only diaryId and doctorId; photos, project and date are not sent again,
        // which matches their views being locked in onCreate.
        if (doctorId == 0) {
            ToastUtils.showShort("请选择医生");
            return;
        }
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().updateDiaryBook(diaryId,doctorId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort("修改失败");
            }

            @Override
            public void onHandleSuccess(Object tData, String msg) {
                ToastUtils.showShort("修改成功");
            }
        });
    }

    /**
     * Checks run in screen order and stop at the first missing field with a toast; only when all
     * pass does it upload the three images, and createDiary then runs from the upload callback.
     */
    private void submitDiary() {
        if (TextUtils.isEmpty(positivePhotoPath)) {
            ToastUtils.showShort("请重新上传正面照");
            return;
        }
        if (TextUtils.isEmpty(inclinedPhotoPath)) {
            ToastUtils.showShort("请重新上传侧门45照");
            return;
        }
        if (TextUtils.isEmpty(sidePhotoPath)) {
            ToastUtils.showShort("请重新上传侧面照");
            return;
        }
        if (projectIds.size() == 0) {
            ToastUtils.showShort("请选择项目");
            return;
        }
        if (TextUtils.isEmpty(tvTime.getText())) {
            ToastUtils.showShort("请选择手术时间");
            return;
        }
        if (doctorId == 0) {
            ToastUtils.showShort("请选择医生");
            return;
        }
        //创建 RequestBody 对象
        File positiveFile = new File(positivePhotoPath);
        File inclinedFile = new File(inclinedPhotoPath);
        File sideFile = new File(sidePhotoPath);
        // OkHttp reads each file when the request body is written, not here, so a path that no
        // longer exists fails during the upload.
        RequestBody requestFilePositive = RequestBody.create(MediaType.parse("multipart/form-data"), positiveFile);
        RequestBody requestFileInclined = RequestBody.create(MediaType.parse("multipart/form-data"), inclinedFile);
        RequestBody requestFileSide = RequestBody.create(MediaType.parse("multipart/form-data"), sideFile);
        //创建 MultipartBody 对象
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // All three parts share the field name imgs[] so the server receives one array, in
        // positive, inclined, side order that createDiary relies on.
        builder.addFormDataPart("imgs[]", positiveFile.getName(), requestFilePositive);
        builder.addFormDataPart("imgs[]", inclinedFile.getName(), requestFileInclined);
        builder.addFormDataPart("imgs[]", sideFile.getName(), requestFileSide);

        // Only the parts list is passed on; the built multipart body is not used further.
        List<MultipartBody.Part> parts = builder.build().parts();
        // Loading stays visible across both requests and is hidden in createDiary's callbacks or
        // in this upload's error callback.
        showLoading();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().uploadImages(parts).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<UploadImgBean>>() {
            @Override
            public void onHandleSuccess(List<UploadImgBean> tData, String msg) {
                Log.e(TAG, "onHandleSuccess: 上传成功");
                // Chains the second request, passing the server URLs returned for the three
                // uploaded images.
                createDiary(tData);
            }

            @Override
            public void onError(int errorCode, String msg) {
                dismissLoading();
                Log.e(TAG, "onError: 上传失败");
                ToastUtils.showShort("上传失败，请重试");
                dismissLoading();
            }
        });
    }


    /**
     * 压缩图片
     *
     * @param list 图片链接或图片(file,uri)
     * @param slot 标志
     * @param <T>  泛型
     */
    private <T> void compressImages(List<T> list, int slot) {
        // Files under 100 KB are skipped, and so are empty paths and GIFs, which the filter below
        // rejects. Parameter slot is 1 for positive, 2 for inclined, 3 for side. Any
        // other value stores nothing.
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Lower-casing first means an upper-case .GIF ending is skipped too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        try {
                            // Names the output file by the MD5 of its source path, written as an
                            // unsigned number in base 32, so the same source path always gets the
                            // same file name.
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            return new BigInteger(1, md.digest()).toString(32);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        return "";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> results) {
                        // Reads only the first result; an uncompressed one falls back to the
                        // sandbox copy path on Android Q and later, else the original path.
                        switch (slot) {
                            case 1:
                                if (results.get(0).isCompressed()) {
                                    positivePhotoPath = results.get(0).getCompressPath();
                                } else {
                                    positivePhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                            results.get(0).getAndroidQToPath() : results.get(0).getPath();
                                }
                                break;
                            case 2:
                                if (results.get(0).isCompressed()) {
                                    inclinedPhotoPath = results.get(0).getCompressPath();
                                } else {
                                    inclinedPhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                            results.get(0).getAndroidQToPath() : results.get(0).getPath();
                                }
                                break;
                            case 3:
                                if (results.get(0).isCompressed()) {
                                    sidePhotoPath = results.get(0).getCompressPath();
                                } else {
                                    sidePhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                            results.get(0).getAndroidQToPath() : results.get(0).getPath();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: 压缩失败");
                        ToastUtils.showShort("图片上传失败，请重试");
                        dismissLoading();
                    }


                }).launch();    //启动压缩
    }

    /**
     * Denial and never-ask-again both lead to the settings dialog, because after never-ask-again a
     * new request shows no system prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        String msg = "请在设置中开启相机、存储空间权限，否则将影响您的正常使用。";
        showDenyDialog(msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraNeverAskAgain() {
        String msg = "请在设置中开启相机、存储空间权限，否则将影响您的正常使用。";
        showDenyDialog(msg);
    }

    /**
     * Called before the system prompt when an explanation is due; the request waits until the user
     * confirms in showRationaleDialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraShowRationale(PermissionRequest request) {
        String msg = "本应用需要您的相机、存储空间权限，否则将影响您的正常使用。";
        showRationaleDialog(msg, request);
    }


    /**
     * Runs once all three permissions are granted and does nothing more, since the camera and
     * gallery are opened later by clicks.
     */
    @NeedsPermission({Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestCameraPermission() {
        // 仅作为权限申请入口，无需额外处理
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the results on lets PermissionsDispatcher call requestCameraPermission, the
        // denied handler or the never-ask-again handler as fits.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        NewDiaryBookActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo codes are handled in this switch; the project and doctor codes fall to
        // default and are handled by the separate checks below.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调，已压缩时取压缩路径
            switch (requestCode) {
                case REQUEST_POSITIVE_PHOTO:
                    List<LocalMedia> result1 = PictureSelector.obtainMultipleResult(data);
                    // Prefers the compressed copy; otherwise on Android Q and later it takes the
                    // sandbox copy path, because submitDiary later opens this value as a File.
                    if (result1.get(0).isCompressed()) {
                        positivePhotoPath = result1.get(0).getCompressPath();
                    } else {
                        positivePhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                result1.get(0).getAndroidQToPath() : result1.get(0).getPath();
                    }
                    // The preview loads the same local path that submitDiary later uploads.
                    Glide.with(this).load(positivePhotoPath).into(ivPositive);
                    break;
                case REQUEST_INCLINED_PHOTO:
                    List<LocalMedia> result2 = PictureSelector.obtainMultipleResult(data);
                    if (result2.get(0).isCompressed()) {
                        inclinedPhotoPath = result2.get(0).getCompressPath();
                    } else {
                        inclinedPhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                result2.get(0).getAndroidQToPath() : result2.get(0).getPath();
                    }
                    Glide.with(this).load(inclinedPhotoPath).into(ivHalfSide);
                    break;
                case REQUEST_SIDE_PHOTO:
                    List<LocalMedia> result3 = PictureSelector.obtainMultipleResult(data);
                    if (result3.get(0).isCompressed()) {
                        sidePhotoPath = result3.get(0).getCompressPath();
                    } else {
                        sidePhotoPath = SdkVersionUtils.checkedAndroid_Q() ?
                                result3.get(0).getAndroidQToPath() : result3.get(0).getPath();
                    }
                    Glide.with(this).load(sidePhotoPath).into(ivSide);
                    break;
                default:
                    break;
            }
        }
        if (requestCode == REQUEST_PROJECT && resultCode == RESULT_OK) {
            // Each name is followed by a separator and deleteCharAt drops the last one, so names A
            // and B give A、B.
            ArrayList<GoodsCategoryBean.ChildrenBeanX> list = data.getParcelableArrayListExtra("list");
            StringBuffer buffer = new StringBuffer();
            projectIds.clear();
            for (GoodsCategoryBean.ChildrenBeanX childrenBeanX : list) {
                buffer.append(childrenBeanX.getName());
                buffer.append("、");
                projectIds.add(childrenBeanX.getId());
            }
            buffer.deleteCharAt(buffer.length() - 1);
            tvProject.setText(buffer.toString());
            // categoryId comes from the same result's int extra "id", 0 when it is missing.
            categoryId = data.getIntExtra("id", 0);
        }
        if (requestCode == REQUEST_DOCTOR && resultCode == RESULT_OK) {
            ExpertListBean.DataBean bean = (ExpertListBean.DataBean) data.getSerializableExtra("bean");
            // Replaces any doctor loaded in edit mode, so updateDiary sends the newly picked id.
            tvDoctor.setText(bean.getName());
            doctorId = bean.getId();
        }
        // Not gated on RESULT_OK, so any return from settings checks again, and a permission still
        // refused brings back the deny dialog.
        if (requestCode == REQUEST_SETTINGS) {
            NewDiaryBookActivityPermissionsDispatcher.requestCameraPermissionWithPermissionCheck(this);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_diary_book);
        ButterKnife.bind(this);
        // The date picker is built here, before any click on tvTime can show it.
        initDatePicker();
        // Asks for camera and storage permissions on entry; refusing leads to dialogs whose cancel
        // button closes the screen.
        NewDiaryBookActivityPermissionsDispatcher.requestCameraPermissionWithPermissionCheck(this);
        // Edit mode locks the photo, project and date views, leaving the doctor and submit active,
        // then loads the saved diary to fill them.
        if (diaryId != 0) {
            ivPositive.setEnabled(false);
            ivHalfSide.setEnabled(false);
            ivSide.setEnabled(false);
            tvProject.setEnabled(false);
            tvTime.setEnabled(false);
            loadDiaryDetail();
        }
        initPictureStyle();
    }

    @OnClick({R.id.iv_back, R.id.iv_positive, R.id.iv_half_side,
            R.id.iv_side, R.id.tv_project, R.id.tv_time, R.id.tv_new, R.id.tv_doctor})
    public void onViewClicked(View view) {
        // Each photo view opens the picker with its own request code, which onActivityResult uses
        // to send the chosen image to the right field and preview.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_positive:
                openGallery(REQUEST_POSITIVE_PHOTO);
                break;
            case R.id.iv_half_side:
                openGallery(REQUEST_INCLINED_PHOTO);
                break;
            case R.id.iv_side:
                openGallery(REQUEST_SIDE_PHOTO);
                break;
            case R.id.tv_project:
                // Passes this class's simple name as "from" and waits for the result under
                // REQUEST_PROJECT.
                ARouter.getInstance().build("/mylike_mall/GoodsClassificationActivity").withString("from", NewDiaryBookActivity.class.getSimpleName()).navigation(this,
                        REQUEST_PROJECT);
                break;
            case R.id.tv_doctor:
                ARouter.getInstance().build("/mylike_mall/ChooseDoctorActivity").navigation(this,
                        REQUEST_DOCTOR);
                break;
            case R.id.tv_time:
                // tvTime is disabled in edit mode, so the picker opens only when creating a diary.
                timePicker.show();
                break;
            case R.id.tv_new:
                // A zero diaryId means create mode and runs the full upload; any other value sends
                // only the doctor change.
                if (diaryId == 0) {
                    submitDiary();
                }else{
                    updateDiary();
                }
                break;
            default:
                break;
        }
    }


}
