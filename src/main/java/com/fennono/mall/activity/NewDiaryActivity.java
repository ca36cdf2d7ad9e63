/*
 * Screen for writing a diary entry in the book passed in as diaryBook: the user types text, picks
 * up to nine images and a date, then submits. Picking goes through PictureSelector, and its result
 * lands in onActivityResult, which replaces selectedMedia, the list shared with the grid adapter.
 * Submitting runs two network calls in a fixed order: uploadMedia posts the image files as one
 * multipart form, and only its success calls submitDiary with the returned URLs, the text, the
 * book's id and operateDays. operateDays is counted from the book's surgery date, against today in
 * onCreate and against the picked date in the date picker.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.DiaryBookBean;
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
import com.fennono.mall.R;
import com.fennono.mall.adapter.RefundImageAdapter;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.DateUtils2;
import app.common.PictureImageEngine;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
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

/**
 * 新建眸记
 */
@Route(path = "/mylike_mall/NewDiaryActivity")
@RuntimePermissions
public class NewDiaryActivity extends BaseActivity {

    /**
     * Log tag used by the upload and compression callbacks.
     */
    public static final String TAG = "NewDiaryActivity";

    /**
     * Request code sent with the app-settings intent from showDenyDialog.
     */
    public static final int REQUEST_CODE_SETTINGS = 0x38;

    /**
     * Filled from the "bean" extra of the launch intent; onCreate reads its name and surgery date,
     * and submitDiary reads its id and surgery date, so it must be non-null before onCreate
     * reaches those reads.
     */
    @Autowired(name = "bean")
    public DiaryBookBean diaryBook; // 眸记本信息

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_new)
    public TextView tvNew;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_position)
    public TextView tvPositon;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_operate_date)
    public TextView tvOperateDate;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.et_content)
    public EditText etContent;

    /**
     * Built once in initDatePicker; the custom confirm and cancel buttons refer back to this
     * field, so it has to be assigned before either can be tapped.
     */
    public TimePickerView datePicker;

    /**
     * Day count from the book's surgery date to the displayed date, in TimeUtils' day unit; it is
     * recomputed on every date pick and sent as text by submitDiary.
     */
    public long operateDays;  // 距离手术日的天数

    public int defaultRequestCode = 43;

    public static final int GRID_SPAN_COUNT = 3;
    public RefundImageAdapter imageAdapter;
    /**
     * Both styles stay null until initPictureStyle runs at the end of onCreate; they are only read
     * when the picker or the preview is opened by a click.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * Current picks. The adapter gets this same list, and onActivityResult swaps in a new list and
     * hands that to the adapter too, so code must read the field each time and not keep its own
     * copy.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * One cap, passed to both the adapter and the picker's maxSelectNum.
     */
    public int maxSelectNum = 9;

    @Override
    public void initAdapter() {
        // Starts empty so the size checks in onViewClicked and in the preview click work before
        // anything is picked.
        selectedMedia = new ArrayList<>();
        imageAdapter = new RefundImageAdapter(this, addPhotoListener);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(maxSelectNum);
        rvPhoto.setAdapter(imageAdapter);
        // Position indexes selectedMedia; the size check ignores clicks while the list is empty.
        imageAdapter.setOnItemClickListener((position, v) -> {
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
                // The stored MIME string is mapped to a type constant that picks the viewer: video
                // and audio open in the library's external players, and anything else opens the
                // image preview at the tapped position with the whole list, so swiping reaches the
                // other picks.
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .setPictureStyle(pictureStyle)
                                .isNotPreviewDownload(true)
                                .loadImageEngine(PictureImageEngine.getInstance())
                                .openExternalPreview(position, selectedMedia);
                        break;
                }
            }
        });
    }

    /**
     * Run by the adapter's add tile. Opens the gallery for images only, pre-checks the items
     * already in selectedMedia, and returns the full new selection to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST; the crop settings below matter only when cropping is enabled,
     * and here it is off.
     */
    public RefundImageAdapter.OnAddClickListener addPhotoListener = () -> {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .cameraFileName("")// 照相时文件名
                .selectionMode(PictureConfig.MULTIPLE)// 单选 or 多选
                .isSingleDirectReturn(false)// 单选并返回
                .previewImage(true)// 是否可预览图片
                .previewVideo(true) // 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量
                .synOrAsy(true)// 同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪框
                .showCropGrid(true)// 是否显示裁剪框网格
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selectedMedia)// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    };

    //  初始化图片选择器的style
    private void initPictureStyle() {
        // Colours and drawables for the picker's title bar, bottom bar and check marks; the
        // complete and preview texts each get one colour for the enabled state and another for the
        // disabled state.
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

        // Takes its status-bar font flag from pictureStyle, so pictureStyle has to be filled in
        // first.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor
        );
    }

    //  压缩图片的保存目录
    private String getCompressDir() {
        // Luban/image/ inside the app-specific external pictures folder; mkdirs creates any
        // missing parents, and its result is ignored, so an existing folder is fine.
        String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/Luban/image/";
        new File(path).mkdirs();
        return path;
    }

    //  压缩图片，完成后上传
    private <T> void compressImages(List<T> list) {
        // The loading view goes up first; the error callback below takes it down, as do the
        // callbacks reached through uploadMedia.
        showLoading();
        // Luban leaves files under 100 KB as they are (ignoreBy), writes its output into
        // getCompressDir, and compresses only paths the filter accepts: non-empty and not ending
        // in .gif in any letter case, so "a.GIF" is passed through unchanged.
        Luban.with(this)
                .load(list)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .setFocusAlpha(false)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // gif 不压缩
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // 用原文件名的 MD5 命名压缩文件
                        try {
                            // Each output is named after the MD5 of its source path, written as an
                            // unsigned base-32 number, so one source path always gives the same
                            // name; the 128-bit digest needs at most 26 base-32 digits.
                            MessageDigest md = MessageDigest.getInstance("MD5");
                            md.update(filePath.getBytes());
                            return new BigInteger(1, md.digest()).toString(32);
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        uploadMedia();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression is logged, reported to the user, and closes the
                        // loading view so the screen can be used again.
                        Log.e(TAG, "onError: 压缩失败");
                        ToastUtils.showShort("照片上传失败，请重试");
                        NewDiaryActivity.this.dismissLoading();
                    }
                }).launch();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_diary);
        // Views must be bound before initAdapter sets the adapter on rvPhoto, and before the text
        // views below are written.
        ButterKnife.bind(this);
        initAdapter();
        initDatePicker();
        // Starts the camera and storage request through the dispatcher; its outcome comes back
        // through onRequestPermissionsResult to the annotated handlers further down.
        NewDiaryActivityPermissionsDispatcher.requestPermissionsCheckedWithPermissionCheck(this);
        // diaryBook has to be filled by now; a null book throws here.
        tvPositon.setText(diaryBook.getName());
        String today = DateUtils2.currentDate();
        tvDate.setText(today + " >");
        // Parsed with TimeUtils' default pattern, so the stored surgery date has to match it to
        // give a non-null Date.
        Date operateDate = TimeUtils.string2Date(diaryBook.getOperationd_at());
        // Days from the surgery date to now; for example, a surgery 30 days before today gives 30,
        // shown as 术后第30天 with only the number coloured.
        operateDays = TimeUtils.getTimeSpan(new Date(), operateDate, TimeConstants.DAY);
        SpanUtils.with(tvOperateDate)
                .append("术后第")
                .append(operateDays + "")
                .setForegroundColor(Color.parseColor("#FFFF7B54"))
                .append("天").create();
        // Runs last, because the styles are needed only once the user taps the photo grid.
        initPictureStyle();
    }

    @OnClick({R.id.iv_back, R.id.tv_new, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_new:
                // Two checks gate sending: non-empty text, then at least one picture. The second
                // also stops uploadMedia from building a multipart body with no parts, which
                // OkHttp refuses to build.
                if (TextUtils.isEmpty(etContent.getText())) {
                    ToastUtils.showShort("请写下您的美丽日记");
                    return;
                }
                if (selectedMedia.size() == 0) {
                    ToastUtils.showShort("请选择照片");
                    return;
                }
                // Disabled before the upload so a second tap cannot start a parallel submit; the
                // error callbacks of uploadMedia and submitDiary enable it again, and success
                // closes the screen.
                tvNew.setEnabled(false);
                showLoading();
                uploadMedia();
                break;
            case R.id.tv_date:
                // The dialog's confirm button leads to onTimeSelect, which rewrites tvDate and
                // operateDays.
                datePicker.show();
                break;
            default:
                break;
        }
    }

    //  提交日记
    private void submitDiary(List<UploadImgBean> list) {
        // URLs keep the order of the upload response, one per returned record; an empty response
        // gives an empty array.
        String[] urls = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            UploadImgBean bean = list.get(i);
            urls[i] = bean.getHost_url();
        }
        // Sends the value for the date last shown, whether that is today or a picked day.
        String days = String.valueOf(operateDays);
        // Bound to the screen's lifecycle so the request is disposed of if the screen goes away;
        // on error only the loading view and the button are reset, and nothing is shown to the
        // user here.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createDiary(
                days,
                etContent.getText().toString(),
                diaryBook.getId(),
                diaryBook.getOperationd_at(),
                urls
        ).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String errorMessage) {
                NewDiaryActivity.this.dismissLoading();
                tvNew.setEnabled(true);
            }

            @Override
            public void onHandleSuccess(Object data, String msg) {
                NewDiaryActivity.this.dismissLoading();
                ToastUtils.showShort("创建成功");
                // RESULT_OK tells the screen that launched this one that a diary was created,
                // before this screen closes.
                NewDiaryActivity.this.setResult(RESULT_OK);
                NewDiaryActivity.this.finish();
            }
        });
    }

    private void initDatePicker() {
        //选中日期
        Calendar selectedDate = Calendar.getInstance();
        //起始时间
        Calendar startDate = Calendar.getInstance();
        // Only the date is set; the time of day stays the current one.
        startDate.set(1900, Calendar.JANUARY, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2100, Calendar.JANUARY, 1);
        // The picker opens on today, allows dates from 1900-01-01 to 2100-01-01, and the setType
        // flags show year, month and day wheels while hiding hour, minute and second.
        datePicker = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Shows the picked day as yyyy-MM-dd followed by the same " >" marker that
                // onCreate uses.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                tvDate.setText(format.format(date) + " >");
                Date operateDate = TimeUtils.string2Date(diaryBook.getOperationd_at());
                // Counts from the picked date instead of from now; for example, picking the day 5
                // days after the surgery gives 5.
                operateDays = TimeUtils.getTimeSpan(date, operateDate, TimeConstants.DAY);
                SpanUtils.with(tvOperateDate)
                        .append("术后第")
                        .append(operateDays + "")
                        .setForegroundColor(Color.parseColor("#FFFF7B54"))
                        .append("天").create();
            }
        }).setLayoutRes(R.layout.dialog_date_picker, new CustomListener() {
            // The custom layout replaces the picker's own buttons. Confirm must call returnData,
            // which hands the wheels' date to onTimeSelect, before dismissing; cancel only
            // dismisses and leaves the date as it was.
            @Override
            public void customLayout(View v) {
                TextView tv_confirm = v.findViewById(R.id.tv_confirm);
                TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.returnData();
                        datePicker.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        datePicker.dismiss();
                    }
                });
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(20.0F)))
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isDialog(true)
                .setLabel("", "", "", "", "", "")
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(true)
                .build();
        // isDialog(true) makes the picker use a dialog, so this branch stretches its container to
        // full width and centres it, with a pt2Px(40) margin on each side.
        if (datePicker.getDialog() != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
            );
            params.leftMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            params.rightMargin = com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(40.0F);
            datePicker.getDialogContainerLayout().setLayoutParams(params);
        }
    }

    /*
      权限申请
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void requestPermissionsChecked() {

    }

    /**
     * isDestroyed, used in the dialog helpers below, needs API 17, so every caller carries the
     * same annotation. Called by the dispatcher after a denial; the dialog lets the user go to
     * settings or leave the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        // 拒绝权限
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    /**
     * Shown before the system prompt when a rationale is due; 好的 calls request.proceed to ask
     * again, and cancel finishes the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionShowRationale(final PermissionRequest request) {
        // 向用户说明申请权限的原因
        showRationaleDialog("本应用需要您的相机、存储空间权限，否则将影响您的正常使用。", request);
    }

    /**
     * Reuses the denial dialog, because the system prompt will not appear again and access can
     * only be granted from the settings screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
        // 拒绝并且勾选了不再询问
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    /**
     * 权限被拒绝的弹窗
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String content) {
        // Back presses and outside taps cannot close it, so the user must choose: cancel finishes
        // the activity, and the other button opens this app's details page in system settings
        // through a package: URI.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setCancelListener(() -> finish())
                .setSureListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                }).build();
        // Showing a dialog on a destroyed or finishing activity fails for want of a live window,
        // so both states are checked first.
        if (!isDestroyed()) {
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * 说明申请权限原因的弹窗
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String content, PermissionRequest request) {
        // Built like showDenyDialog, but its positive button resumes the pending permission
        // request instead of opening settings.
        final Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> finish())
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setSureListener(() -> request.proceed()).build();
        if (!isDestroyed()) {
            if (!isFinishing()) {
                dialog.show();
            }
        }
    }

    //  上传日记图片
    private void uploadMedia() {
        // Builds one FORM multipart with one part named imgs[] per picked item, then passes only
        // its parts list to the upload call.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia localMedia = selectedMedia.get(i);
            String path;
            // The compressed copy is used when the item has one; otherwise, on Android Q and
            // newer, the copy path the picker provides for scoped storage is used, and on older
            // versions the original path.
            if (localMedia.isCompressed()) {
                path = localMedia.getCompressPath();
            } else {
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    path = localMedia.getAndroidQToPath();
                } else {
                    path = localMedia.getPath();
                }
            }
            File file = new File(path);
            // Each file goes with the multipart/form-data type under its own file name; for
            // example, three picks give three imgs[] parts in selection order.
            RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("imgs[]", file.getName(), fileRequestBody);
        }
        // build() throws when no part was added, which the picture check in onViewClicked rules
        // out.
        List<MultipartBody.Part> list = builder.build().parts();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().uploadImages(list).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<List<UploadImgBean>>() {
            @Override
            public void onHandleSuccess(List<UploadImgBean> data, String msg) {
                Log.e(NewDiaryActivity.TAG, "onHandleSuccess: 上传成功");
                // Only a successful upload leads to submitDiary, which gets the server's image
                // records; the loading view stays up across both calls.
                submitDiary(data);
            }

            @Override
            public void onError(int code, String errorMessage) {
                Log.e(NewDiaryActivity.TAG, "onError: 上传失败");
                ToastUtils.showShort("上传失败，请重试");
                NewDiaryActivity.this.dismissLoading();
                // Enabling submit again lets the user retry the whole upload.
                tvNew.setEnabled(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // PictureConfig.CHOOSE_REQUEST must match the forResult code in
                // addPhotoListener. On a cancelled pick the old selection is kept, because only
                // RESULT_OK is handled.
                case PictureConfig.CHOOSE_REQUEST:
                    //  图片、视频、音频选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // The picker returns the whole selection, not only the new picks, so the list
                    // is replaced and passed to the adapter again; the preview click and
                    // uploadMedia read the field and so see the new list.
                    imageAdapter.setMediaList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which routes it to requestPermissionsChecked,
        // onPermissionDenied or onPermissionNeverAskAgain; without this forward none of those
        // handlers would run.
        NewDiaryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
