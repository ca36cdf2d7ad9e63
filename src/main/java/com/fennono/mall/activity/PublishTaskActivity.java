/*
 * Runs the screen for publishing a task, where the user picks a task type from a list loaded from
 * the server, types a description and attaches up to three images. onCreate binds the views,
 * starts the task type request, and sets up the photo grid, gallery styling and character counter.
 * Tapping publish runs submitTask, which either publishes at once with no images or first uploads
 * the chosen files in one multipart request and then passes the returned image URLs to
 * publishTask. The list selectedMedia is shared by the adapter, the gallery and the upload, and is
 * replaced each time the gallery returns a result. Opening the gallery goes through the permission
 * dispatcher, whose rationale, denial and never-ask-again callbacks show dialogs that either go on
 * or close the screen.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.TaskTypeBean;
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
import com.fennono.mall.adapter.RefundImageAdapter;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;

import java.io.File;
import java.util.ArrayList;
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

@RuntimePermissions
@Route(path = "/mylike_mall/PublishTaskActivity")
public class PublishTaskActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_task_type)
    public LinearLayout llTaskType;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.rv_photo)
    public RecyclerView rvPhoto;
    @BindView(R.id.tv_publish)
    public TextView tvPublish;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    /**
     * 预览所需参数
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Built once in initPictureStyle and read later by openGallery and by the image preview in
     * initAdapter.
     */
    public PictureParameterStyle pictureStyle;
    public PictureCropParameterStyle cropStyle;
    /**
     * Stays null until the task type request succeeds, which is why onViewClicked checks it before
     * showing.
     */
    public OptionsPickerView<TaskTypeBean> taskTypePicker;
    /**
     * 0 means no type has been chosen yet, and publishTask refuses to send while it is 0.
     */
    public int taskTypeId;
    /**
     * Caps the selection in both the gallery (maxSelectNum) and the photo grid (setMaxCount), so
     * the two agree.
     */
    public int maxSelectNum = 3;
    public RefundImageAdapter imageAdapter;

    /**
     * Request code sent with the app-details settings intent started from showDenyDialog.
     */
    public static final int SETTINGS_REQUEST_CODE = 56;
    public static final String LOG_TAG = "PublishTaskActivity";
    /**
     * 添加照片按钮监听器
     */
    public RefundImageAdapter.OnAddClickListener addPhotoListener = new RefundImageAdapter.OnAddClickListener() {

        @Override
        public void onAddClick() {
            // Goes through the generated dispatcher rather than calling openGallery directly, so
            // the camera and storage permissions are checked or requested first.
            PublishTaskActivityPermissionsDispatcher.openGalleryWithPermissionCheck(PublishTaskActivity.this);
        }
    };

    /**
     * Fills the gallery and crop themes with fixed colours and drawables, and must run before
     * openGallery or a preview tap reads them.
     */
    private void initPictureStyle() {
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
        // 外部预览图片删除按钮样式
        pictureStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 设置外部预览界面删除按钮showOrGone
        pictureStyle.pictureExternalPreviewGonePreviewDelete = true;
        // The crop style takes the same status bar font flag as the gallery style, so both screens
        // treat the status bar alike.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.gray_999999),
                ContextCompat.getColor(this, R.color.white),
                pictureStyle.isChangeStatusBarFontColor
        );
    }

    /**
     * Fetches the task types once from onCreate, bound to the activity lifecycle. On success it
     * builds the picker, and on error nothing happens, so taskTypePicker stays null and the type
     * row does nothing when tapped.
     */
    private void loadTaskTypes() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getTaskTypes().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<TaskTypeBean>>() {
                    @Override
                    public void onHandleSuccess(List<TaskTypeBean> data, String msg) {
                        showTaskTypePicker(data);
                    }

                    @Override
                    public void onError(int code, String msg) {

                    }
                }
        );
    }

    /**
     * options1 is an index into taskTypes, so the list given to setPicker must be the same list the
     * callback reads.
     */
    private void showTaskTypePicker(List<TaskTypeBean> taskTypes) {
        // The picker reports the chosen row as options1. For example, with types [A id 3, B id 7],
        // choosing the second row gives options1 = 1, so taskTypeId becomes 7 and tvType shows B.
        taskTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                taskTypeId = taskTypes.get(options1).getId();
                tvType.setText(taskTypes.get(options1).getName());
            }

        }).setLayoutRes(R.layout.dialog_common_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout replaces the picker's own buttons, so confirm and cancel must
                // be wired here by hand.
                final TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                tvTitle.setText("任务类型");
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the highlighted row to the OnOptionsSelectListener
                        // above, and it is the only way confirm stores a choice. Cancel only
                        // dismisses, so any earlier choice is kept.
                        taskTypePicker.returnData();
                        taskTypePicker.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        taskTypePicker.dismiss();
                    }
                });
            }
        }).setDividerColor(Color.WHITE).setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F))).isDialog(true).setOutSideCancelable(true).build();
        // Loads the list shown as rows, and the select callback indexes this same list.
        taskTypePicker.setPicker(taskTypes);
    }

    /**
     * The type and description checks run only here, which submitTask reaches after the upload
     * completes whenever images are attached.
     */
    private void publishTask(List<UploadImgBean> uploadedImages) {
        if (taskTypeId == 0) {
            ToastUtils.showShort("请选择任务类型");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText())) {
            ToastUtils.showShort("请输入任务具体描述");
            return;
        }
        // images stays null when there were no uploads. Otherwise it holds each uploaded image's
        // host URL in the order returned; two uploads give an array of two URLs.
        String[] images = null;
        if (uploadedImages != null) {
            images = new String[uploadedImages.size()];
            for (int i = 0; i < uploadedImages.size(); i++) {
                images[i] = uploadedImages.get(i).getHost_url();
            }
        }
        // Success shows a toast and closes the screen, while an error shows the server's message
        // and leaves the form as it is.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().createTask(
                taskTypeId,
                etContent.getText().toString(),
                images
        ).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onHandleSuccess(Object o, String message) {
                ToastUtils.showShort("发布成功");
                PublishTaskActivity.this.finish();
            }
        });

    }

    /**
     * Sends images first only when some are selected, then hands the upload result to publishTask.
     */
    private void submitTask() {
        // With no images it skips the upload and publishes straight away with a null image list.
        if (selectedMedia.size() == 0) {
            publishTask(null);
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia localMedia = selectedMedia.get(i);
            String realPath;
            // 是否压缩
            if (localMedia.isCompressed()) {
                realPath = localMedia.getCompressPath();
            } else {
                if (SdkVersionUtils.checkedAndroid_Q()) {
                    realPath = localMedia.getAndroidQToPath();
                } else {
                    realPath = localMedia.getPath();
                }
            }
            File file = new File(realPath);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Every file goes under the same field name imgs[], in selectedMedia order, so the
            // server receives them as one array.
            builder.addFormDataPart("imgs[]", file.getName(), requestFile);

        }
        // Only the parts are taken from the built body, because uploadImages takes them as a list.
        List<MultipartBody.Part> parts = builder.build().parts();
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().uploadImages(
                        parts
                ).compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<List<UploadImgBean>>() {

                    @Override
                    public void onHandleSuccess(List<UploadImgBean> data, String msg) {
                        Log.e(LOG_TAG, "onHandleSuccess: 上传成功");
                        // Publishing starts only after a successful upload, using the server's
                        // list of stored images.
                        publishTask(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Log.e(LOG_TAG, "onError: 上传失败");
                        ToastUtils.showShort("上传失败，请重试");
                        // A failed upload stops here and does not publish, so the user can tap
                        // publish again.
                        PublishTaskActivity.this.dismissLoading();
                    }

                }
        );
    }

    /**
     * Neither back nor an outside tap closes this dialog, so the user must either leave the screen
     * or open this app's details page in Settings. It is shown only while the activity is alive
     * and not finishing, because showing a dialog on a destroyed window fails.
     */
    private void showDenyDialog(String message) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(message)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setCancelListener(() -> {
                    finish();
                })
                .setSureListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, SETTINGS_REQUEST_CODE);
                })
                .build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Confirm calls request.proceed(), which resumes the system permission prompt, and cancel
     * closes the screen.
     */
    private void showRationaleDialog(String message, final PermissionRequest request) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(message)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> finish())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> request.proceed())
                .build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Runs only through the generated dispatcher, once camera, read storage and write storage are
     * all granted.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void openGallery() {
        // The request code PictureConfig.CHOOSE_REQUEST given to forResult must match the case in
        // onActivityResult.
        // selectionMedia passes in the current picks so they show as already selected.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(PictureImageEngine.getInstance())
                .theme(R.style.picture_default_style) // 设置相册主题
                .setPictureStyle(pictureStyle)// 动态自定义相册主题
                .setPictureCropStyle(cropStyle)// 动态自定义裁剪主题
                .maxSelectNum(maxSelectNum)            //最大图片选择数量
                .minSelectNum(1)                    // 最小选择数量
                .imageSpanCount(4)                  // 每行显示个数
                .cameraFileName("")    // 重命名拍照文件名
                .selectionMode(PictureConfig.MULTIPLE)   // 多选 or 单选
                .isSingleDirectReturn(false)    //PictureConfig.SINGLE模式下是否直接返回
                .previewImage(true)             // 是否可预览图片
                .previewVideo(true)             //是否预览视频
                .enablePreviewAudio(true)       //是否预览音频
                .isCamera(true)                 //是否显示拍照按钮
                .isZoomAnim(true)               // 图片列表点击 缩放效果
                .enableCrop(false)              // 是否裁剪
                .compress(true)                 //是否压缩
                .compressQuality(80)            // 图片压缩质量
                .synOrAsy(true)                 //同步false或异步true 压缩
                .withAspectRatio(1, 1)   // 裁剪比例
                .hideBottomControls(false)      // 是否隐藏uCrop工具栏
                .isGif(false)                   // 是否显示gif图片
                .freeStyleCropEnabled(false)    // 裁剪框是否可拖拽
                .circleDimmedLayer(false)       // 是否圆形裁剪
                .showCropFrame(true)            // 是否显示裁剪矩形边框
                .showCropGrid(true)             // 是否显示裁剪矩形网格
                .openClickSound(false)          // 是否开启点击声音
                .selectionMedia(selectedMedia)  // 传入已选图片
                .cutOutQuality(90)              // 裁剪输出质量
                .minimumCompressSize(100)       // 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Called after a plain denial, and it shows the same settings dialog as the never-ask-again
     * case.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onCameraPermissionDenied() {
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionNeverAskAgain() {
        showDenyDialog("请在设置中开启相机、存储空间权限，否则将影响您的正常使用。");
    }

    /**
     * Called when the system says a rationale should be shown. The request is passed on so the
     * dialog can resume it.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionRationale(final PermissionRequest request) {
        showRationaleDialog("本应用需要您的相机、存储空间权限，否则将影响您的正常使用。", request);
    }

    /**
     * Creates selectedMedia and gives the adapter that same list object, and onActivityResult must
     * hand the adapter any new list.
     */
    @Override
    public void initAdapter() {
        selectedMedia = new ArrayList<>();
        imageAdapter = new RefundImageAdapter(this, addPhotoListener);
        imageAdapter.setMediaList(selectedMedia);
        imageAdapter.setMaxCount(maxSelectNum);
        rvPhoto.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position, v) -> {
            // Guards against a tap arriving while the list is empty, which would make
            // get(position) throw.
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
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
                        PictureSelector.create(this).setPictureStyle(pictureStyle).isNotPreviewDownload(true).loadImageEngine(PictureImageEngine.getInstance()).openExternalPreview(position, selectedMedia);
                        break;
                }
            }
        });
    }

    /**
     * Keeps the counter in step with the text. For example, 15 characters show as "15/200". The
     * listener only displays the count and does not cut the text.
     */
    @Override
    public void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNum.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled gallery leaves the current selection as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    // Replaces the selection rather than appending to it, because earlier picks
                    // were passed in as already selected.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // selectedMedia now points to a new list, so the adapter must be given it or
                    // it would keep showing the old one.
                    imageAdapter.setMediaList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * ButterKnife.bind must come before any use of tvTitle or rvPhoto. The task type request is
     * asynchronous and runs alongside the rest of the setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_task);
        ButterKnife.bind(this);
        tvTitle.setText("发布任务");
        loadTaskTypes();
        initAdapter();
        initPictureStyle();
        initListener();
    }

    /**
     * Both calls are needed. The forward lets the dispatcher choose between openGallery and the
     * denial callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forward, openGallery never runs after the user grants the permissions.
        PublishTaskActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The back, task type and publish views are routed here by the generated binding.
     */
    @OnClick({R.id.iv_back, R.id.ll_task_type, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_task_type:
                if (taskTypePicker != null) {
                    taskTypePicker.show();
                }
                break;
            case R.id.tv_publish:
                submitTask();
                break;
            default:
                break;
        }
    }

}
