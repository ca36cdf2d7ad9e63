/*
 * Lets the user pick a short video, takes a frame of it as the cover, and publishes both with the
 * entered text. Picking a video stores its path and saves a frame as a JPEG cover in the
 * background. Pressing publish re-encodes the video with ffmpeg into the app's movies folder, and
 * a size check decides whether a Qiniu token request follows. After that come the video upload,
 * the cover upload and the publish request, each started only from the previous step's success
 * callback. One progress dialog serves every stage and is dismissed when a stage fails or after
 * the final request succeeds.
 */
package com.fennono.mall.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.QiniuTokenBean;
import com.elvidex.base.widget.TitleLayout;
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

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import app.api.LoginRedirectObserver;
import app.api.FileUploadObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.api.ProgressRequestBody;
import app.common.PictureImageEngine;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/mylike_mall/PublishVideoActivity")
public class PublishVideoActivity extends BaseActivity {

    public static final String TAG = "PublishActivity";
    public static final int REQUEST_PHOTO_CODE = 1;
    public static final int REQUEST_VIDEO_CODE = 2;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_length)
    TextView tvContentLength;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_publish)
    BLTextView tvPublish;
    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    /**
     * Cover image path, set by the photo picker or, once the background save finishes, by the
     * frame taken from a picked video; whichever finishes last wins. uploadCover sends this file.
     */
    private String photoPath;
    /**
     * Path of the picked video as the picker delivered it; compressVideo uses it as the ffmpeg
     * input, and the publish click does nothing while it is empty.
     */
    private String videoPath;
    private String realVideoPath;
    /**
     * Output file of the latest compression; uploadVideo uploads this file, not the picked
     * original.
     */
    private String compressedVideoPath;
    private UploadManager uploadManager;
    private String coverUrl;
    private String videoUrl;
    private ProgressDialog progressDialog;
    /**
     * Subscriber of the running ffmpeg command, kept so onDestroy can dispose it and stop further
     * callbacks into a closing screen.
     */
    private CompressSubscriber compressDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_video);
        ButterKnife.bind(PublishVideoActivity.this);
        // EventBus rejects a registered object that has no @Subscribe method, and onEvent is that
        // method here; onDestroy unregisters it.
        EventBus.getDefault().register(PublishVideoActivity.this);

        initListener();
        // The dialog must exist before any click, because compressVideo and onDestroy use it
        // directly.
        initProgressDialog();
        uploadManager = com.fennono.mall.utils.QiniuUpload.newUploadManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(PublishVideoActivity.this);
        // Dismissing while the window still exists avoids a leaked-window error when a stage is
        // still running.
        progressDialog.dismiss();
        // Disposing ends the ffmpeg subscription so its progress and finish callbacks stop
        // touching the dialog.
        if (compressDisposable != null) {
            compressDisposable.dispose();
        }
    }

    @OnClick({R.id.iv_video, R.id.iv_photo, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video:
                pickVideo();
                break;
            case R.id.iv_photo:
                pickPhoto();
                break;
            case R.id.tv_publish:
                // Empty text stops here with a toast; text without a picked video has no effect.
                // Otherwise compression starts the whole publish chain.
                if (TextUtils.isEmpty(etContent.getText())) {
                    ToastUtils.showShort("内容不能为空");
                } else {
                    if (!TextUtils.isEmpty(videoPath)) {
                        compressVideo();
                    }
                }
                break;
        }
    }

    private void compressVideo() {
        progressDialog.show();
        // Each run gets a new file named after the current millisecond time, so outputs of
        // repeated attempts do not collide.
        compressedVideoPath = PathUtils.getExternalAppMoviesPath() + File.separator
                + System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "compressFilePath: " + compressedVideoPath);

        // Each path is passed as a single argument, so spaces in it are kept. -y lets ffmpeg
        // overwrite an existing output without asking.
        String[] commandsArray = new String[]{"ffmpeg", "-y", "-i", videoPath, "-preset", "superfast",
                compressedVideoPath};

        // The subscriber holds the activity only weakly, so the running command does not keep it
        // in memory.
        compressDisposable = new CompressSubscriber(PublishVideoActivity.this);

        RxFFmpegInvoke.getInstance().runCommandRxJava(commandsArray).subscribe(compressDisposable);

    }

    private void fetchVideoUploadToken() {
        // The request is bound to the activity lifecycle. The returned bean carries both the video
        // token and the image token used by the two uploads that follow; on error only the dialog
        // is closed.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getQiniuToken()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<QiniuTokenBean>() {
            @Override
            public void onHandleSuccess(QiniuTokenBean qiniuTokenBean, String msg) {
                uploadVideo(qiniuTokenBean);
            }

            @Override
            public void onError(int code, String msg) {
                progressDialog.dismiss();
            }

        });
    }

    private void initProgressDialog() {
        progressDialog = new ProgressDialog(PublishVideoActivity.this);
        // A maximum of 100 fits both ffmpeg's percentage and the Qiniu fraction times 100. The
        // dialog cannot be cancelled, so the user cannot dismiss it partway through the chain.
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage("视频压缩中");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void pickPhoto() {
        PictureSelector.create(PublishVideoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCompress(false)
                .maxSelectNum(1)
                .isCamera(true)
                .loadImageEngine(PictureImageEngine.getInstance())
                .isMaxSelectEnabledMask(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // At most one item can be selected, so index 0 is the choice.
                        LocalMedia localMedia = result.get(0);
                        // Compression is off for photos here, so the else branch normally runs; on
                        // Android Q and later the picker's copied path is used instead of the
                        // original path.
                        if (localMedia.isCompressed()) {
                            photoPath = localMedia.getCompressPath();
                        } else {
                            photoPath = SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath();
                        }
                        Glide.with(Utils.getApp()).load(photoPath).into(ivPhoto);

                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    private void pickVideo() {
        PictureSelector.create(PublishVideoActivity.this)
                .openGallery(PictureMimeType.ofVideo())
                .isCompress(true)
                .maxSelectNum(1)
                .isCamera(false)
                .loadImageEngine(PictureImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {

                        LocalMedia localMedia = result.get(0);

                        long videoSize = localMedia.getSize();
                        long duration = localMedia.getDuration();

                        Log.d(TAG, "videoSize: " + videoSize);
                        Log.d(TAG, "duration: " + duration);

                        // Rejects files over 100,000,000 bytes or a duration above 15000; a
                        // duration of 16000, for example, is refused. Nothing is stored in that
                        // case, so an earlier pick stays in use.
                        if (videoSize > 100000000 || duration > 15000) {
                            ToastUtils.showShort("上传视频时间过长，换个试试");
                        } else {

                            if (localMedia.isCompressed()) {
                                videoPath = localMedia.getCompressPath();
                            } else {
                                videoPath = SdkVersionUtils.checkedAndroid_Q() ? localMedia.getAndroidQToPath() : localMedia.getPath();
                            }

                            realVideoPath = localMedia.getRealPath();
                            Log.d(TAG, "videoPath: " + videoPath);
                            Log.d(TAG, "videoRealPath: " + realVideoPath);

                            Glide.with(Utils.getApp()).load(videoPath).into(ivVideo);

                            // The retriever's no-argument call returns a representative frame,
                            // which is shown at once as the cover preview.
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            media.setDataSource(videoPath);
                            Bitmap bitmap = media.getFrameAtTime();
                            // A failed release is only logged, because the frame has already been
                            // extracted.
                            try {
                                media.release();
                            } catch (Exception e) {
                                Log.d(TAG, "release: " + e.getMessage());
                            }
                            ivPhoto.setImageBitmap(bitmap);

                            String imagePath = PathUtils.getInternalAppCachePath() + File.separator
                                    + System.currentTimeMillis() + ".jpg";

                            // The JPEG is written off the main thread. photoPath switches to it
                            // only if the save returned true, so a failed save keeps the previous
                            // cover path.
                            ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Boolean>() {
                                @Override
                                public Boolean doInBackground() throws Throwable {
                                    return ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.JPEG);
                                }

                                @Override
                                public void onSuccess(Boolean result) {
                                    if (result) {
                                        photoPath = imagePath;
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    private void publishVideo(String videoKey, String imageKey) {
        // Last step of the chain: sends both storage keys and the text. Success closes the screen;
        // failure shows the server message and leaves the screen open so the user can try again.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().publishVideo(videoKey, imageKey,
                etContent.getText().toString()).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Object>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                progressDialog.dismiss();
            }

            @Override
            public void onHandleSuccess(Object o, String msg) {
                ToastUtils.showShort("视频已上传，请静待审核");
                progressDialog.dismiss();
                finish();
            }

        });
    }

    /**
     * Sends the video and cover as one multipart request instead of storage keys; only the video
     * part reports progress, through ProgressRequestBody wrapping its body.
     */
    private void publishVideoWithFiles() {

        File videoFile = new File(videoPath);
        File imageFile = new File(photoPath);

        RequestBody videoBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                videoFile);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"),
                imageFile);
        progressDialog.setProgress(0);
        progressDialog.show();

        FileUploadObserver<Object> fileUploadObserver = new FileUploadObserver<Object>() {
            @Override
            public void onProgress(int progress) {
                // A value of 100 is shown as 99, so the bar reads complete only when onSuccess
                // closes the dialog after the server answers.
                if (progress == 100) {
                    progressDialog.setProgress(99);
                } else {
                    progressDialog.setProgress(progress);
                }
            }

            @Override
            public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {

            }

            @Override
            public void onSuccess(Object response, String msg) {
                ToastUtils.showShort("视频已上传，请静待审核");
                progressDialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                progressDialog.dismiss();
                ToastUtils.showShort(msg);
            }
        };

        ProgressRequestBody progressRequestBody = new ProgressRequestBody(videoBody, fileUploadObserver);

        MultipartBody.Part videoPart = MultipartBody.Part.createFormData("video", videoFile.getName(),
                progressRequestBody);

        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("image", imageFile.getName(), imageBody);

        RetrofitClient.getApiService()
                .uploadVideoFiles(videoPart,imagePart, etContent.getText().toString())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(fileUploadObserver);

    }

    private void uploadCover(QiniuTokenBean qiniuTokenBean, String key) {

        // The random number is appended to the timestamp as text before ".jpg". For example, 1000
        // and 25 give "100025.jpg", not "1025.jpg".
        final String imgKey = System.currentTimeMillis() + "" + new Random().nextInt(1000) + ".jpg";
        // On success the key returned by storage in s becomes the image key, paired with the video
        // key passed in; on failure only the dialog is closed.
        uploadManager.put(photoPath, imgKey, qiniuTokenBean.getImgToken(), new UpCompletionHandler() {

            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                if (responseInfo.isOK()) {
                    Log.d(TAG, "Photo Upload Success");
                    publishVideo(key, s);
                } else {
                    progressDialog.dismiss();
                    Log.d(TAG, "Photo Upload Fail");
                }
                Log.d(TAG, s + ",\r\n " + responseInfo + ",\r\n " + jsonObject);

            }
        }, new UploadOptions(null, null, false
                , new UpProgressHandler() {

            @Override
            public void progress(String s, double v) {

            }
        }, null));
    }

    private void uploadVideo(QiniuTokenBean qiniuTokenBean) {

        // The same text appending applies here, with ".mp4" at the end.
        final String videoKey = System.currentTimeMillis() + "" + new Random().nextInt(1000) + ".mp4";
        // The compressed file is uploaded, not videoPath. The key delivered to complete goes to
        // uploadCover and becomes the video key of the publish request.
        uploadManager.put(compressedVideoPath, videoKey, qiniuTokenBean.getVideoToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
                if (responseInfo.isOK()) {
                    Log.d(TAG, "Video Upload Success");
                    uploadCover(qiniuTokenBean,key);
                } else {
                    progressDialog.dismiss();
                    Log.d(TAG, "Video Upload Fail");
                }
                Log.d(TAG, key + ",\r\n " + responseInfo + ",\r\n " + jsonObject);
            }
        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double v) {
                Log.d(TAG, key + ": " + v);
                progressDialog.setMessage("视频上传中");
                // v is the uploaded fraction; for example 0.375 gives (int) 37.5 = 37 on the bar.
                progressDialog.setProgress((int) (v * 100));
            }
        }, null));

    }

    @Override
    public void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every edit, for example 12 characters show as 12/200; the
                // text itself is not cut here.
                tvContentLength.setText(s.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation event) {

    }

    /**
     * Static, with a weak reference, so the ffmpeg task never keeps a destroyed activity alive;
     * each callback does nothing once the activity has been collected.
     */
    private static class CompressSubscriber extends RxFFmpegSubscriber {

        private WeakReference<PublishVideoActivity> activityRef;

        CompressSubscriber(PublishVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            PublishVideoActivity activity = activityRef.get();
            if (activity != null) {
                File file = new File(activity.compressedVideoPath);
                Log.d(TAG, "compressVideoFile: "+file.length());
                // Output above 15 MiB (15,728,640 bytes) stops the chain. Otherwise the token
                // request starts the upload stage while the dialog stays open.
                if (file.length() > 15 * 1024 * 1024) {
                    ToastUtils.showShort("视频太大，换个视频试试");
                    activity.progressDialog.dismiss();
                } else {
                    activity.fetchVideoUploadToken();
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            PublishVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.progressDialog.setMessage("视频压缩中");
                // The message is reset because the same bar is reused for the upload stage.
                activity.progressDialog.setProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            PublishVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.progressDialog.dismiss();
            }
        }

        @Override
        public void onError(String message) {
            Log.d(TAG, "onError: " + message);
            PublishVideoActivity activity = activityRef.get();
            if (activity != null) {
                ToastUtils.showShort("出错了,请重试");
                activity.progressDialog.dismiss();
            }
        }

    }

}
