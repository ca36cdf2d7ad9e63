/*
 * Shows one chat thread, keyed by the chat id it is routed with, and sends new messages as JSON
 * over a shared socket client. History is read from a local greenDAO table in pages of 20, newest
 * first, and older pages load as the list is pulled upward. Text, images, videos and recorded
 * voice are first added to the list, the database and the conversation row as a local message.
 * Media then requests an upload token and is uploaded (videos after an ffmpeg re-encode), and only
 * a successful upload publishes a second, freshly built message that carries the remote URL.
 * Incoming messages arrive through EventBus on the main thread and are appended only when their
 * chat id matches this screen's.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnUpFetchListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.MessaageNumBean;
import com.elvidex.base.bean.QiniuTokenBean;
import com.elvidex.base.bean.UserInforBean;
import com.elvidex.base.bean.chat.ChatDataMessage;
import com.elvidex.base.bean.chat.ChatMessage;
import com.elvidex.base.bean.chat.ConversationBean;
import com.elvidex.base.bean.chat.FileType;
import com.elvidex.base.bean.chat.UpdateConversationEvent;
import com.elvidex.base.dao.ChatDataMessageDao;
import com.elvidex.base.dao.ConversationBeanDao;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.widget.TitleLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;
import com.fennono.mall.adapter.ChatAdapter;
import com.fennono.mall.widget.EaseVoiceRecorderView;
import com.noober.background.view.BLTextView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import io.github.rockerhieu.emojicon.EmojiconGridFragment;
import io.github.rockerhieu.emojicon.EmojiconsFragment;
import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.PictureImageEngine;
import app.navigation.PermissionHelper;
import app.chat.ChatSocketClient;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * Routed screen whose four autowired fields are filled from intent extras of the same names when
 * ARouter injection runs for it. It also listens to the emoji fragment, so emoji taps and the
 * fragment's backspace edit the message field.
 */
@Route(path = "/mylike_mall/SocketChatActivity")
public class SocketChatActivity extends BaseActivity implements EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {
    public static final String TAG = "ChatActivity";
    @BindView(R.id.title_layout)
    public TitleLayout titleLayout;
    /**
     * Peer id. It becomes the outgoing message's recipient and the from field of a newly created
     * conversation row.
     */
    @Autowired(name = "id")
    public String targetId;
    /**
     * Key for history queries, for filtering incoming events and for the conversation row's unique
     * id. When it is empty, loadHistory reads nothing.
     */
    @Autowired(name = "chat_id")
    public String chatId;
    @Autowired(name = "nickname")
    public String nickname;
    /**
     * Compared with the phone number stored for the signed-in user to decide what an avatar tap
     * opens, and used to look up member info.
     */
    @Autowired(name = "phone_num")
    public String phoneNum;
    @BindView(R.id.rv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.iv_album)
    public ImageView ivAlbum;
    @BindView(R.id.iv_camera)
    public ImageView ivCamera;
    @BindView(R.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R.id.iv_voice)
    public ImageView ivVoice;
    @BindView(R.id.iv_location)
    public ImageView ivLocation;
    @BindView(R.id.iv_face)
    public ImageView ivFace;
    @BindView(R.id.et_content)
    public EditText etContent;
    @BindView(R.id.tv_send)
    public BLTextView tvSend;
    @BindView(R.id.recorder_view)
    public EaseVoiceRecorderView recorderView;
    @BindView(R.id.ll_speak)
    public LinearLayout llSpeak;
    @BindView(R.id.fl_emojicon)
    public FrameLayout flEmojicon;
    /**
     * Items are kept oldest first, so index 0 is the oldest shown message and serves as the paging
     * cursor for loadHistory.
     */
    public ChatAdapter chatAdapter;
    /**
     * Created at the end of onCreate and shared by the image, video and voice uploads.
     */
    public UploadManager uploadManager;


    /**
     * Marks the up-fetch as busy so the adapter starts no second load, then queries after a 300 ms
     * delay on the RecyclerView's message queue. The query sorts by send time descending so that
     * the limit keeps the newest 20 rows, then reverses them to oldest first before prepending.
     * For example, with send times 1 to 50 the first call shows 31 to 50, the next call adds 11 to
     * 30, then 1 to 10, and a fourth call gets no rows and turns up-fetch off.
     */
    private void loadHistory(boolean isFirst) {
        chatAdapter.getUpFetchModule().setUpFetching(true);
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(chatId)) {
                    QueryBuilder<ChatDataMessage> queryBuilder = MainApplication.getInstance().getDaoSession().getChatDataMessageDao().queryBuilder().
                            where(ChatDataMessageDao.Properties.Chat_id.eq(chatId));
                    // A first load, or any load while the list is empty, takes the newest page;
                    // later loads only take rows older than the item at index 0.
                    if (!isFirst && !chatAdapter.getData().isEmpty()) {
                        queryBuilder.where(ChatDataMessageDao.Properties.Send_time.lt(chatAdapter.getData().get(0).getSend_time()));
                    }
                    List<ChatDataMessage> dataMessages = queryBuilder
                            .limit(20)
                            .orderDesc(ChatDataMessageDao.Properties.Send_time)
                            .list();
                    Collections.reverse(dataMessages);

                    // Prepending at index 0 keeps the whole list in ascending time order.
                    chatAdapter.addData(0, dataMessages);
                    if (isFirst) {
                        // Only the first page jumps to the newest message; later pages are
                        // inserted above without moving the view to the bottom.
                        mRecyclerView.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                    chatAdapter.getUpFetchModule().setUpFetching(false);
                    // A page with no rows means nothing older exists, so further up-fetch calls
                    // are stopped.
                    if (dataMessages.size() == 0) {
                        chatAdapter.getUpFetchModule().setUpFetchEnable(false);//禁止自动调取加载更多数据
                    }
                }
            }
        }, 300);
    }


    /**
     * System audio service, set to normal mode with the speaker on before each voice clip plays.
     */
    public AudioManager audioManager;
    /**
     * One player is shared by all voice messages, so starting a clip stops any clip already
     * playing. onDestroy releases it and sets it to null.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Sets up the player and the adapter and wires item-child taps and upward paging. onCreate
     * calls it before loadHistory, which needs the adapter.
     */
    @Override
    public void initAdapter() {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer = new MediaPlayer();
        chatAdapter = new ChatAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(chatAdapter);
        /**
         * item点击事件
         */
        chatAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The tapped row's message. Each child view below acts on this row.
                ChatDataMessage message = chatAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_head:
                        // An avatar tap opens the adviser screen when this chat's phone equals the
                        // stored own phone. Otherwise only staff (is_staff == 1) fetch member info
                        // by phone and open the customer screen with the returned id. Errors are
                        // ignored.
                        if (TextUtils.equals(phoneNum, SPStaticUtils.getString("phone_num"))) {
                            ARouter.getInstance().build("/mylike_mall/AdviserActivity").navigation();
                        } else {
                            int is_staff = SPStaticUtils.getInt("is_staff");
                            if (is_staff == 1) {
                                RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getMemberInfo(phoneNum), new LoginRedirectObserver<UserInforBean>() {
                                    @Override
                                    public void onHandleSuccess(UserInforBean s, String msg) {
                                        ARouter.getInstance().build("/mylike_mall/CustomerInforActivity").withString("id", s.getId()).navigation();
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                    }
                                });
                            }
                        }
                        break;
                    case R.id.iv_pic:
                        // A local file path wins over the remote URL. Images open in the photo
                        // screen; any other type is played as video, a remote one through the
                        // application's proxy URL.
                        String url = message.getContent().getUrl();
                        String filePath = message.getContent().getFilePath();
                        if (!TextUtils.isEmpty(filePath)) {
                            if (TextUtils.equals(message.getType(), "image")) {
                                ARouter.getInstance().build("/mylike_mall/PhotoActivity").withString("url", filePath).navigation();
                            } else {
                                PictureSelector.create(SocketChatActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(filePath);
                            }
                        } else {
                            if (TextUtils.equals(message.getType(), "image")) {
                                ARouter.getInstance().build("/mylike_mall/PhotoActivity").withString("url", url).navigation();
                            } else {
                                String proxyUrl = MainApplication.getProxy(SocketChatActivity.this).getProxyUrl(url);
                                PictureSelector.create(SocketChatActivity.this).themeStyle(R.style.picture_default_style).externalPictureVideo(proxyUrl);
                            }
                        }

                        break;
                    case R.id.ll_voice:
                        playVoice(message);
                        break;
                }
            }
        });
        /**
         * 向上加载历史消息
         */
        chatAdapter.getUpFetchModule().setOnUpFetchListener(new OnUpFetchListener() {
            @Override
            public void onUpFetch() {
                // Older pages are read from before the oldest shown message.
                loadHistory(false);
            }
        });
        chatAdapter.getUpFetchModule().setUpFetchEnable(true);
    }

    /**
     * Stops any current clip and resets the player to the idle state, which setDataSource
     * requires. It then prefers the local recording and otherwise streams the remote URL through
     * the application's proxy. If a non-empty local path points to no file, no source is set,
     * prepare throws IllegalStateException, and that exception is only logged, so nothing plays.
     */
    public void playVoice(ChatDataMessage message) {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.reset();
        String filePath = message.getContent().getFilePath();
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (file.exists() && file.isFile()) {
                try {
                    mediaPlayer.setDataSource(message.getContent().getFilePath());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                String proxyUrl = MainApplication.getProxy(SocketChatActivity.this).getProxyUrl(message.getContent().getUrl());
                mediaPlayer.setDataSource(proxyUrl);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        configureAudioOutput();
        try {
            // prepare() is synchronous, so for a remote source this thread waits until the stream
            // is ready.
            mediaPlayer.prepare();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Stopping and resetting on completion returns the shared player to idle,
                    // ready for the next clip.
                    SocketChatActivity.this.mediaPlayer.stop();
                    SocketChatActivity.this.mediaPlayer.reset();
                }
            });
            mediaPlayer.start();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag chooses the source, not the media type: true opens the gallery (storage permission
     * path) and false opens the camera (camera permission path). The sheet's image or video row
     * then picks the media type, and every row dismisses the sheet.
     */
    private void showMediaPickerDialog(boolean isImage) {
        BottomSheetDialog dialog = new BottomSheetDialog(SocketChatActivity.this);
        dialog.setContentView(R.layout.dialog_image_video);
        dialog.show();
        dialog.findViewById(R.id.tv_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isImage) {
                    openGallery(true);
                } else {
                    openCamera(true);
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isImage) {
                    openGallery(false);
                } else {
                    openCamera(false);
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Captures one image or video. An image is shown and stored locally and then uploaded; a video
     * is shown with its original path, re-encoded, and only the re-encoded file is uploaded.
     */
    private void openCamera(boolean isImage) {
        int mMimeType = isImage ? PictureMimeType.ofImage() : PictureMimeType.ofVideo();
        PictureSelector.create(SocketChatActivity.this)
                .openCamera(mMimeType)
                .imageEngine(PictureImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used.
                        LocalMedia media = result.get(0);
                        String path;
                        // Path choice: the compressed copy if one exists; else, on Android Q and
                        // later, the library's copy at getAndroidQToPath; else the original path.
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                path = media.getAndroidQToPath();
                            } else {
                                path = media.getPath();
                            }
                        }
                        if (isImage) {
                            addLocalMessage("image", null, media.getFileName(), path, null, 0, media.getSize(), media.getWidth(), media.getHeight());
                            requestTokenAndUpload(FileType.IMAGE, null, media.getFileName(), path, 0, media.getSize(), media.getWidth(), media.getHeight());
                        } else {
                            addLocalMessage("video", null, media.getFileName(), path, null, media.getDuration(), media.getSize(), media.getWidth(), media.getHeight());
                            compressVideo(FileType.VIDEO, null, media.getFileName(), path, media.getDuration(), media.getSize(), media.getWidth(), media.getHeight());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Single-item gallery pick with compression on, no camera tile, and an immediate return after
     * the first tap. The result is handled exactly as in openCamera.
     */
    private void openGallery(boolean isImage) {
        int mMimeType = isImage ? PictureMimeType.ofImage() : PictureMimeType.ofVideo();
        PictureSelector.create(SocketChatActivity.this)
                .openGallery(mMimeType)
                .isCompress(true)
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)//single or multiple
                .isSingleDirectReturn(true)
                .imageEngine(PictureImageEngine.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia media = result.get(0);
                        String path;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else {
                            if (SdkVersionUtils.checkedAndroid_Q()) {
                                path = media.getAndroidQToPath();
                            } else {
                                path = media.getPath();
                            }
                        }
                        if (isImage) {
                            addLocalMessage("image", null, media.getFileName(), path, null, 0, media.getSize(), media.getWidth(), media.getHeight());
                            requestTokenAndUpload(FileType.IMAGE, null, media.getFileName(), path, 0, media.getSize(), media.getWidth(), media.getHeight());
                        } else {
                            addLocalMessage("video", null, media.getFileName(), path, null, media.getDuration(), media.getSize(), media.getWidth(), media.getHeight());
                            compressVideo(FileType.VIDEO, null, media.getFileName(), path, media.getDuration(), media.getSize(), media.getWidth(), media.getHeight());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Holds only the latest compression job, and onDestroy disposes it. A second compression
     * replaces the reference.
     */
    public VideoCompressSubscriber compressDisposable;

    /**
     * Re-encodes the picked video into the app's movies directory. The -y flag lets ffmpeg
     * overwrite an existing file of the same name, and the superfast preset favours speed over
     * output size.
     */
    private void compressVideo(FileType fileType, String content, String fileName, String filePath, long duration, long fileSize, int width, int height) {
        // The output name is the current time in milliseconds, for example 1234.mp4. The
        // subscriber keeps its own copy for onFinish.
        String outputPath = PathUtils.getExternalAppMoviesPath() + File.separator + System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "compressFilePath: " + outputPath);
        // one argument per element, so paths containing spaces stay intact
        String[] command = {"ffmpeg", "-y", "-i", String.valueOf(filePath), "-preset", "superfast", outputPath};
        // The constructor takes no output path, so it is assigned right after construction.
        // onFinish uploads that path, not the original.
        compressDisposable = new VideoCompressSubscriber(this, fileType, content, fileName, filePath, duration, fileSize, width, height);
        compressDisposable.outputPath = outputPath;
        // The command runs asynchronously. Completion, errors and cancellation reach the
        // subscriber, not this method.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(command)
                .subscribe(compressDisposable);

    }


    /**
     * Static, and holding the activity only weakly, so a running ffmpeg job does not keep a
     * destroyed screen in memory. Every callback that acts looks up the activity first and drops
     * its result when it is gone. The fields carry the picked video's metadata (original duration,
     * size and dimensions) through to the upload.
     */
    public static class VideoCompressSubscriber extends RxFFmpegSubscriber {
        public WeakReference<SocketChatActivity> activityWeakReference;
        public String outputPath;
        public FileType fileType;
        public String content;
        public String fileName;
        public String filePath;
        public long duration;
        public long size;
        public int width;
        public int height;

        public VideoCompressSubscriber(SocketChatActivity activity, FileType fileType, String content, String fileName, String filePath, long duration, long size, int width, int height) {
            activityWeakReference = new WeakReference<>(activity);
            this.fileType = fileType;
            this.fileName = fileName;
            this.content = content;
            this.filePath = filePath;
            this.duration = duration;
            this.size = size;
            this.width = width;
            this.height = height;
        }

        /**
         * 15 * 1024 * 1024 = 15,728,640 bytes. A 16,000,000-byte output only shows a toast and is
         * never uploaded, so its local message stays without a URL. Anything at or below the limit
         * goes to the token request with the re-encoded path.
         */
        @Override
        public void onFinish() {
            SocketChatActivity activity = activityWeakReference.get();
            if (activity != null) {
                File compressVideoFile = new File(outputPath);
                Log.d(TAG, "compressVideoFile: " + compressVideoFile.length());
                if (compressVideoFile.length() > 15 * 1024 * 1024) {
                    ToastUtils.showShort("视频太大，换个视频试试");
                } else {
                    activity.requestTokenAndUpload(fileType, content, fileName, outputPath, duration, size, width, height);
                }
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            SocketChatActivity activity = activityWeakReference.get();
        }

        @Override
        public void onCancel() {
            SocketChatActivity activity = activityWeakReference.get();
        }

        /**
         * The error is logged in every case, but the toast appears only while the activity still
         * exists.
         */
        @Override
        public void onError(String message) {
            Log.d(TAG, "onError: " + message);
            SocketChatActivity activity = activityWeakReference.get();
            if (activity != null) {
                ToastUtils.showShort("出错了,请重试");
            }
        }
    }


    /**
     * Non-cancelable dialog whose confirm button opens this app's system settings page. The dialog
     * is built first, but it is not shown once the activity is destroyed, since a dialog cannot
     * attach to a finished activity's window.
     */
    private void showDenyDialog(String permission) {
        //去设置弹窗
        Dialog dialog = new CommonDialog.Builder(SocketChatActivity.this).setTitle("权限申请")
                .setContent("为保证你正常使用该功能，请前往系统设置开启" + permission)
                .setCancelText("取消").setSureText("去设置").setCancelable(false).setCanceledOnTouchOutside(false)
                .setSureListener(() -> AppUtils.launchAppDetailsSettings()).build();
        if (isDestroyed()) {
            return;
        }
        dialog.show();
    }


    /**
     * Needs storage and camera together. The rationale goes through the shared helper; a grant
     * opens the picker in camera mode, and a denial offers the settings dialog.
     */
    private void requestCameraPermission() {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "相机", shouldRequest))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showMediaPickerDialog(false);
                    }

                    @Override
                    public void onDenied() {
                        showDenyDialog("相机权限");
                    }
                })
                .request();
    }

    /**
     * Only the video upload uses these options; they log each progress percent under the upload
     * key.
     */
    private UploadOptions getUploadOptions() {
        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.d(TAG, key + ": " + percent);
            }
        };
        return new UploadOptions(null, null, false, upProgressHandler, null);

    }

    /**
     * The token request is bound to the activity lifecycle, so no upload starts after the screen
     * is destroyed. Token errors show a toast, and the local message stays unsent.
     */
    private void requestTokenAndUpload(FileType fileType, String content, String fileName, String filePath, long duration, long fileSize, int width, int height) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getQiniuToken()
                        .compose(this.lifecycleProvider.bindToLifecycle())
                ,
                new LoginRedirectObserver<QiniuTokenBean>() {
                    @Override
                    public void onHandleSuccess(QiniuTokenBean s, String msg) {
                        // Only IMAGE, VIDEO and VOICE are dispatched; any other type gets a token
                        // and does nothing with it.
                        if (fileType == FileType.IMAGE) {
                            uploadImage(s, FileType.IMAGE, content, fileName, filePath, duration, fileSize, width, height);
                        } else if (fileType == FileType.VIDEO) {
                            uploadVideo(s, fileType, content, fileName, filePath, duration, fileSize, width, height);
                        } else if (fileType == FileType.VOICE) {
                            uploadVoice(s, fileType, content, fileName, filePath, duration, fileSize, width, height);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort("出错了,请重试");
                    }
                });
    }

    /**
     * The key is the prefix, the current milliseconds and a random number from 0 to 999 joined
     * with no separator. For example, milliseconds 1000 and random 42 give chat_image/100042.jpg.
     * The public URL is the token's host URL plus the key. Only a successful upload publishes; a
     * failure is logged, and the local message keeps a null URL.
     */
    private void uploadImage(QiniuTokenBean tokenBean, FileType fileType, String content, String fileName, String filePath, long duration, long fileSize, int width, int height) {
        String fileKey = "chat_image/" + System.currentTimeMillis() + new Random().nextInt(1000) + ".jpg";
        UpCompletionHandler completionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String image_host_url = tokenBean.getImg_host_url();
                String url = image_host_url + key;
                if (info.isOK()) {
                    Log.d(TAG, "Photo Upload Success");
                    publishChatMessage("image", content, fileName, filePath, url, duration, fileSize, width, height);

                } else {
                    Log.d(TAG, "Photo Upload Fail");
                }
                Log.d(TAG, key + ",\r\n " + info + ",\r\n " + response);
            }
        };
        uploadManager.put(filePath, fileKey, tokenBean.getImgToken(), completionHandler, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
            }
        }, null));
    }

    /**
     * Same flow as uploadImage with a chat_video/ prefix and a .mp4 key. Here filePath is the
     * re-encoded output, and the progress logging options are used.
     */
    private void uploadVideo(QiniuTokenBean tokenBean, FileType fileType, String content, String fileName, String filePath, long duration, long fileSize, int width, int height) {
        String fileKey = "chat_video/" + System.currentTimeMillis() + new Random().nextInt(1000) + ".mp4";
        UpCompletionHandler completionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String image_host_url = tokenBean.getImg_host_url();
                String url = image_host_url + key;
                if (info.isOK()) {
                    Log.d(TAG, "Video Upload Success");
                    publishChatMessage("video", content, fileName, filePath, url, duration, fileSize, width, height);
                } else {
                    Log.d(TAG, "Video Upload Fail");
                }
                Log.d(TAG, key + ",\r\n " + info + ",\r\n " + response);
            }
        };
        uploadManager.put(filePath, fileKey, tokenBean.getImgToken(), completionHandler, getUploadOptions());
    }

    /**
     * Same flow with a chat_voice/ prefix and an .aac key. Width and height are published as 0
     * because a voice clip has none.
     */
    private void uploadVoice(QiniuTokenBean tokenBean, FileType fileType, String content, String fileName, String filePath, long duration, long fileSize, int width, int height) {
        String fileKey = "chat_voice/" + System.currentTimeMillis() + new Random().nextInt(1000) + ".aac";
        UpCompletionHandler completionHandler = new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                String image_host_url = tokenBean.getImg_host_url();
                String url = image_host_url + key;
                if (info.isOK()) {
                    Log.d(TAG, "Photo Upload Success");
                    publishChatMessage("voice", content, fileName, filePath, url, duration, fileSize, 0, 0);

                } else {
                    Log.d(TAG, "Photo Upload Fail");
                }
                Log.d(TAG, key + ",\r\n " + info + ",\r\n " + response);
            }
        };
        uploadManager.put(filePath, fileKey, tokenBean.getImgToken(), completionHandler, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
            }
        }, null));
    }


    /**
     * Each grant toggles voice mode. Turning it on shows the hold-to-speak panel, hides the emoji
     * panel, deselects the face icon and closes the keyboard; turning it off hides the panel. The
     * toggle lives in the grant callback, so a tap without the permission changes nothing.
     */
    private void requestRecordPermission() {
        PermissionUtils.permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "录音", shouldRequest))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        ivVoice.setSelected(!ivVoice.isSelected());
                        if (ivVoice.isSelected()) {
                            llSpeak.setVisibility(View.VISIBLE);
                            flEmojicon.setVisibility(View.GONE);
                            ivFace.setSelected(false);
                            if (KeyboardUtils.isSoftInputVisible(SocketChatActivity.this)) {
                                KeyboardUtils.hideSoftInput(SocketChatActivity.this);
                            }
                        } else {
                            llSpeak.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDenied() {
                        showDenyDialog("录音权限");
                    }
                })
                .request();
    }

    /**
     * Needs read and write storage. A grant opens the picker in gallery mode, and a denial offers
     * the settings dialog.
     */
    private void requestStoragePermission() {
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale((activity, shouldRequest) -> PermissionHelper.INSTANCE.showRationaleDialog(activity, "存储", shouldRequest))
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showMediaPickerDialog(true);
                    }

                    @Override
                    public void onDenied() {
                        showDenyDialog("存储访问权限");
                    }
                })
                .request();
    }

    /**
     * Keyboard, emoji panel and voice panel are kept mutually exclusive here, in the face toggle
     * and in the record grant. When the keyboard opens (height above 0), both panels close and
     * both icons are deselected.
     */
    @Override
    public void initListener() {
        KeyboardUtils.registerSoftInputChangedListener(SocketChatActivity.this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    ivFace.setSelected(false);
                    ivVoice.setSelected(false);
                    llSpeak.setVisibility(View.GONE);
                    flEmojicon.setVisibility(View.GONE);

                }
            }
        });
        llSpeak.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Every touch on the speak panel goes to the recorder view, and its return value
                // tells Android whether the touch was consumed. A finished recording is shown and
                // stored locally and then uploaded as voice.
                return recorderView.onPressToSpeakBtnTouch(view, motionEvent, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFileName, String voiceFilePath, int duration, long fileLength) {
                        Log.d(TAG, "onVoiceRecordComplete: voiceFileName:" + voiceFileName);
                        Log.d(TAG, "onVoiceRecordComplete: voiceFilePath:" + voiceFilePath);
                        Log.d(TAG, "onVoiceRecordComplete: duration:" + duration);
                        Log.d(TAG, "onVoiceRecordComplete: fileLength:" + fileLength);
                        addLocalMessage("voice", null, voiceFileName, voiceFilePath, null, duration, fileLength, 0, 0);
                        requestTokenAndUpload(FileType.VOICE, null, voiceFileName, voiceFilePath, duration, fileLength, 0, 0);

                    }
                });
            }
        });
    }

    /**
     * Plays through the speaker on the media stream in normal audio mode. It must run before
     * prepare().
     */
    private void configureAudioOutput() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Order matters. Views must be bound before initAdapter uses the RecyclerView, and the adapter
     * must exist before loadHistory. EventBus registration happens early so incoming messages are
     * handled from the start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_socket_chat);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        KeyboardUtils.fixAndroidBug5497(this);
        initAdapter();
        if (!TextUtils.isEmpty(nickname)) {
            titleLayout.setTitle(nickname);
        }
        /**
         * 第一次打开页面的时候加载一页消息
         */
        loadHistory(true);
        // Places the emoji picker inside the emoji panel, which stays hidden until the face icon
        // is selected.
        FragmentUtils.add(getSupportFragmentManager(),
                EmojiconsFragment.newInstance(false),
                R.id.fl_emojicon
        );
        initListener();
        uploadManager = com.fennono.mall.utils.QiniuUpload.newUploadManager();
    }

    /**
     * Unregistering stops event delivery to a destroyed screen, and disposing the latest
     * compression stops its callbacks. The player is released and set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (compressDisposable != null)
            compressDisposable.dispose();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Shows the message at once, scrolls to it, refreshes the conversation row and inserts the row
     * into the message table. The stored row keeps the local file path and, for media, a null URL;
     * the uploaded URL goes only into the separately built message that is sent.
     */
    private void addLocalMessage(String type, String content, String fileName, String filePath, String url, long duration, long fileSize, int width, int height) {
        ChatMessage chatMessage = buildChatMessage(type, content, fileName, filePath, url, duration, fileSize, width, height);
        chatAdapter.addData(chatMessage.getData());
        mRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        updateConversation(chatMessage);
        MainApplication.getInstance().getDaoSession().getChatDataMessageDao().insert(chatMessage.getData());
    }

    /**
     * Events for other chats are ignored. Each matching message resets this conversation's unread
     * count to 0 and lowers the global unread count by one before broadcasting it; for example, a
     * stored 3 becomes 2 and is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatMessage message) {
        if (TextUtils.equals(message.getData().getChat_id(), chatId)) {
            chatAdapter.addData(message.getData());
            mRecyclerView.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
            /**
             * 减未读消息数, 将未读消息置为0并更新ui
             */
            ConversationBean conversationBean = MainApplication.getInstance()
                    .getDaoSession()
                    .getConversationBeanDao()
                    .queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq(chatId))
                    .unique();
            conversationBean.setUnreadNum(0);
            MainApplication.getInstance()
                    .getDaoSession()
                    .getConversationBeanDao()
                    .update(conversationBean);
            int unreadNum = SPStaticUtils.getInt("unread_num", 0);
            unreadNum--;
            SPStaticUtils.put("unread_num", unreadNum);
            EventBus.getDefault().post(new MessaageNumBean(unreadNum));
        }
    }

    /**
     * 发送聊天消息到服务器
     */
    private void publishChatMessage(String type, String content, String fileName, String filePath, String url, long duration, long fileSize, int width, int height) {
        ChatMessage chatMessage = buildChatMessage(type, content, fileName, filePath, url, duration, fileSize, width, height);
        chatMessage.getData().getContent().setFilePath("");
        String json = new Gson().toJson(chatMessage);
        Log.d("chat_tag", json);
        ChatSocketClient.getInstance().send(json);
    }

    /**
     * 更新对话列表数据表数据，第一次需要插入
     */
    private void updateConversation(ChatMessage chatMessage) {
        ConversationBean conversationBean = MainApplication.getInstance()
                .getDaoSession()
                .getConversationBeanDao()
                .queryBuilder().where(ConversationBeanDao.Properties.Uniqueid.eq(chatId))
                .unique();
        if (conversationBean == null) {
            conversationBean = new ConversationBean();
            conversationBean.setUniqueid(chatId);
            ConversationBean.FromUserBean fromUserBean = new ConversationBean.FromUserBean();
            ConversationBean.MessageBean messageBean = new ConversationBean.MessageBean();
            ConversationBean.MessageBean.ContentBean contentBean = new ConversationBean.MessageBean.ContentBean();
            // The row stands for the other side: the peer this chat was opened with (its avatar is not known here).
            fromUserBean.setNickname(nickname);
            fromUserBean.setMobile(phoneNum);
            // Text shows its own content; voice, video and image show a bracketed placeholder; any
            // other type leaves the preview text unset.
            if (TextUtils.equals(chatMessage.getData().getType(), "text")) {
                contentBean.setText(chatMessage.getData().getContent().getText());
            } else if (TextUtils.equals(chatMessage.getData().getType(), "voice")) {
                contentBean.setText("[语音]");
            } else if (TextUtils.equals(chatMessage.getData().getType(), "video")) {
                contentBean.setText("[视频]");
            } else if (TextUtils.equals(chatMessage.getData().getType(), "image")) {
                contentBean.setText("[图片]");
            }
            messageBean.setContent(contentBean);
            conversationBean.setMessage(messageBean);
            conversationBean.setFrom(targetId);
            conversationBean.setTo(chatMessage.getData().getFrom());
            messageBean.setType(chatMessage.getData().getType());
            messageBean.setSend_time(chatMessage.getData().getSend_time());
            conversationBean.setUnreadNum(1);
            conversationBean.setFrom_user(fromUserBean);
            MainApplication.getInstance()
                    .getDaoSession()
                    .getConversationBeanDao()
                    .insert(conversationBean);
        } else {
            ConversationBean.MessageBean messageBean = new ConversationBean.MessageBean();
            ConversationBean.MessageBean.ContentBean contentBean = new ConversationBean.MessageBean.ContentBean();
            // The same preview rules apply as for a new row; the other fields of the existing row
            // are left unchanged.
            if (TextUtils.equals(chatMessage.getData().getType(), "text")) {
                contentBean.setText(chatMessage.getData().getContent().getText());
            } else if (TextUtils.equals(chatMessage.getData().getType(), "voice")) {
                contentBean.setText("[语音]");
            } else if (TextUtils.equals(chatMessage.getData().getType(), "video")) {
                contentBean.setText("[视频]");
            } else if (TextUtils.equals(chatMessage.getData().getType(), "image")) {
                contentBean.setText("[图片]");
            }
            messageBean.setContent(contentBean);
            messageBean.setType(chatMessage.getData().getType());
            messageBean.setSend_time(chatMessage.getData().getSend_time());
            conversationBean.setMessage(messageBean);
            MainApplication.getInstance()
                    .getDaoSession()
                    .getConversationBeanDao()
                    .update(conversationBean);
        }
        EventBus.getDefault().post(new UpdateConversationEvent());
    }


    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(etContent, emojicon);
    }

    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(etContent);
    }

    /**
     * The face icon toggles the emoji panel, closing the voice panel and the keyboard while the
     * panel is open.
     */
    @OnClick({R.id.iv_album, R.id.iv_camera, R.id.iv_goods, R.id.iv_voice, R.id.iv_location, R.id.iv_face, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_album:
                requestStoragePermission();
                break;
            case R.id.iv_camera:
                requestCameraPermission();
                break;
            case R.id.iv_goods:
                break;
            case R.id.iv_voice:
                requestRecordPermission();
                break;
            case R.id.iv_location:
                break;
            case R.id.iv_face:
                ivFace.setSelected(!ivFace.isSelected());
                if (ivFace.isSelected()) {
                    flEmojicon.setVisibility(View.VISIBLE);
                    llSpeak.setVisibility(View.GONE);
                    ivVoice.setSelected(false);
                    if (KeyboardUtils.isSoftInputVisible(this)) {
                        KeyboardUtils.hideSoftInput(this);
                    }
                } else {
                    flEmojicon.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_send:
                // The text is read before addLocalMessage, because buildChatMessage clears the
                // input field; the captured string is then used for the local message and for the
                // published one. An empty field sends nothing.
                String etString = etContent.getText().toString();
                if (!TextUtils.isEmpty(etString)) {
                    addLocalMessage("text", etString, null, null, null, 0, 0, 0, 0);
                    publishChatMessage("text", etString, null, null, null, 0, 0, 0, 0);

                }
                break;
            default:
                break;
        }

    }

    /**
     * Builds the send envelope for any type. Sender nickname, avatar and user id come from stored
     * preferences, and send time is the current milliseconds as a string. Numbers become strings,
     * so a duration of 12 is stored as "12". Voice is always labelled audio/aac, video video/mp4
     * and image image/jpeg. A text build also clears the input field as a side effect.
     */
    @NotNull
    private ChatMessage buildChatMessage(String type, String content, String fileName, String filePath, String url, long duration, long fileSize, int width, int height) {
        // This local nickname is the signed-in sender's and hides the field of the same name,
        // which holds the peer's.
        String nickname = SPStaticUtils.getString("nickname");
        String head = SPStaticUtils.getString("head");
        int userId = SPStaticUtils.getInt("user_id");
        ChatMessage chatMessage = new ChatMessage();
        ChatDataMessage dataMessage = new ChatDataMessage();
        ChatDataMessage.ContentBean contentBean = new ChatDataMessage.ContentBean();
        if (TextUtils.equals(type, "text")) {
            contentBean.setText(content);
            etContent.setText("");
        } else if (TextUtils.equals(type, "voice")) {
            contentBean.setName(fileName);
            contentBean.setContentType("audio/aac");
            contentBean.setUrl(url);
            contentBean.setFilePath(filePath);
            contentBean.setDuration(duration + "");
            contentBean.setSize(fileSize + "");
        } else if (TextUtils.equals(type, "video")) {
            contentBean.setName(fileName);
            contentBean.setContentType("video/mp4");
            contentBean.setUrl(url);
            contentBean.setWidth(width + "");
            contentBean.setHeight(height + "");
            contentBean.setDuration(duration + "");
            contentBean.setFilePath(filePath);
            contentBean.setSize(fileSize + "");
        } else if (TextUtils.equals(type, "image")) {
            contentBean.setName(fileName);
            contentBean.setContentType("image/jpeg");
            contentBean.setUrl(url);
            contentBean.setFilePath(filePath);
            contentBean.setWidth(width + "");
            contentBean.setHeight(height + "");
            contentBean.setSize(fileSize + "");
        }
        dataMessage.setType(type);
        dataMessage.setContent(contentBean);
        // The recipient is the routed peer id, and the chat id ties the message to this thread for
        // filtering and history queries.
        dataMessage.setTo(targetId);
        dataMessage.setChat_id(chatId);
        dataMessage.setNickname(nickname);
        dataMessage.setAvatar(head);
        dataMessage.setSend_time(System.currentTimeMillis() + "");
        dataMessage.setFrom(userId + "");
        chatMessage.setEvent("message");
        chatMessage.setData(dataMessage);
        return chatMessage;
    }


}
