/*
 * Plays a live stream in the player view next to a chat room, with a portrait layout and a
 * full-screen landscape layout. initView binds the views and configures the player. It also calls
 * loadLiveInfo, which stores the LiveBean, joins the chat room, and then either shows a cover
 * image or sets the play source. Player events come back through nested listener classes that hold
 * weak references to the activity and forward to private handler methods. The static PlayParameter
 * fields hold the source type, video id and STS credentials, and are shared by setPlaySource, the
 * STS request and retry callbacks, and the expired-credential path. Praise taps are batched by a
 * background thread and sent as chat room command messages.
 */
package com.easemob.livedemo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;
import com.aliyun.vodplayer.R;
import com.aliyun.vodplayerview.constants.PlayParameter;
import com.aliyun.vodplayerview.listener.OnChangeQualityListener;
import com.aliyun.vodplayerview.listener.OnStoppedListener;
import com.aliyun.vodplayerview.playlist.AlivcPlayListAdapter;
import com.aliyun.vodplayerview.playlist.AlivcVideoInfo;
import com.aliyun.vodplayerview.utils.Common;
import com.aliyun.vodplayerview.utils.FixedToastUtils;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.utils.VidStsUtil;
import com.aliyun.vodplayerview.utils.database.DatabaseManager;
import com.aliyun.vodplayerview.utils.download.AliyunDownloadMediaInfo;
import com.aliyun.vodplayerview.view.choice.AlivcShowMoreDialog;
import com.aliyun.vodplayerview.view.control.ControlView;
import com.aliyun.vodplayerview.view.download.DownloadDataProvider;
import com.aliyun.vodplayerview.view.gesturedialog.BrightnessDialog;
import com.aliyun.vodplayerview.view.more.AliyunShowMoreValue;
import com.aliyun.vodplayerview.view.more.ShowMoreView;
import com.aliyun.vodplayerview.view.more.SpeedValue;
import com.aliyun.vodplayerview.view.tipsview.ErrorInfo;
import com.aliyun.vodplayerview.widget.AliyunScreenMode;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.easemob.livedemo.R2;
import com.easemob.livedemo.data.restapi.model.LiveStatusModule;
import com.easemob.livedemo.data.restapi.model.StatisticsType;
import com.elvidex.base.bean.LiveBean;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.exceptions.HyphenateException;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.easemob.livedemo.TaskExecutor;
import com.easemob.livedemo.data.restapi.LiveManager;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 观看直播的activity
 */
@Route(path = "/live_room/LiveHorizontalActivity")
public class LiveHorizontalActivity extends LiveBaseActivity {

    @BindView(R2.id.cover_view)
    public ImageView coverView;

    @BindView(R2.id.volume_progressbar)
    public ProgressBar progressBar;

    @BindView(R2.id.loading_layout)
    public RelativeLayout loadingLayout;

    @BindView(R2.id.tv_loading_text)
    public TextView loadingText;

    /**
     * Set to null in onDestroy, which is why most methods and listeners check it for null before
     * using it.
     */
    @BindView(R2.id.video_view)
    public AliyunVodPlayerView mAliyunVodPlayerView;


    @BindView(R2.id.iv_cover)
    public ImageView ivCover;

    @BindView(R2.id.tv_next_time)
    public TextView tvNextTime;

    /**
     * Title area. updatePlayerViewMode shows it in portrait and hides it in landscape.
     */
    @BindView(R2.id.fl_tile)
    public View flTile;
    public static final String TAG = "LiveHorizontalActivity";
    /**
     * Cleared in onDestroy, where any pending MSG_ERROR_LOG messages are removed before the
     * reference is dropped.
     */
    public MessageHandler messageHandler;
    public AlivcShowMoreDialog moreDialog;


    /**
     * Final, so it is assigned exactly once, in the constructor, as 4 * 1000 = 4000 ms.
     */
    public final int refreshDelayMillis;

    /**
     * Pattern used to timestamp the playback log lines. "SS" is the millisecond field padded to at
     * least two digits, so 7 ms prints as "07" and 250 ms prints as "250".
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SS");
    public List<String> events = new ArrayList<>();
    /**
     * Starts as Small and is changed only by hideShowMoreDialog, and then only when the player
     * reports the Small mode.
     */
    public AliyunScreenMode screenMode = AliyunScreenMode.Small;
    public static final int ACTIVITY_REQUEST_CODE = 1000;
    public static final int VOLUME_STEP = 200;
    public static final String DEFAULT_PLAY_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";
    public static final String DEFAULT_VID = "8bb9b7d5c7c64cf49d51fa808b1f0957";
    public static final int DISPLAY_MODE_SMALL = 1;
    public static final int DISPLAY_MODE_FULL = 2;
    public static final int DISPLAY_MODE_FLOAT = 3;
    public static String currentVid;
    public static final String ERROR_KEY = "error_key";
    public static String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    public ArrayList<AlivcVideoInfo.DataBean.VideoListBean> videoList;
    /**
     * Guard flag for STS requests. requestVidSts sets it, and onStsSuccess, onStsFail and
     * onStsRetrySuccess clear it. While it is true, setPlaySource skips the vidsts branch, so the
     * player never gets a VidSts built from credentials that are still being fetched.
     */
    public boolean stsRequesting;
    /**
     * Read by onNext. While it equals UnConnectInternet, switching to the next video is refused.
     */
    public ErrorInfo errorInfo = ErrorInfo.Normal;
    /**
     * True between onStop and onResume. changePlayVidSource uses it to turn autoplay off, so a
     * source switched while hidden does not start playing.
     */
    public boolean inBackground = false;
    public AlivcPlayListAdapter playListAdapter;
    public int displayMode = DISPLAY_MODE_SMALL;
    /**
     * Set by onError when the player reports a server POP unknown error. Cleared when STS
     * credentials arrive. While it is true, changePlayVidSource fetches fresh credentials instead
     * of reusing the stored ones.
     */
    public boolean timeExpired = false;
    public static final int PERMISSION_REQUEST_CODE = 0x01;
    public boolean pendingDownload;
    public static final int MSG_ERROR_LOG = 0x01;
    public List<AliyunDownloadMediaInfo> downloadList;
    public List<AliyunDownloadMediaInfo> downloadedList;
    public DownloadDataProvider downloadDataProvider;
    public Common common;
    public AliyunScreenMode fullScreenMode;
    /**
     * Null until loadLiveInfo succeeds. setPlaySource checks it before reading the FLV address.
     */
    public LiveBean liveBean;
    /**
     * Index into videoList. onNext advances it and wraps it back to 0 after the last entry.
     */
    public int playIndex;

    /**
     * Maximum delay applied in setPlaySource when the URL starts with "artp". Every other URL gets
     * 5000 ms.
     */
    public static final int ARTP_DELAY_MILLIS = 100;

    /**
     * downloadList starts empty and downloadedList starts null, so code that reads downloadedList
     * must handle null.
     */
    public LiveHorizontalActivity() {
        refreshDelayMillis = 4 * 1000;
        downloadList = new ArrayList<>();
        downloadedList = null;
    }

    /**
     * Asks LiveManager for the live status via executeTask and maps the result to UI actions. Both
     * the success and error paths hide the loading layout first.
     */
    private void loadLiveStatus() {
        executeTask(new TaskExecutor.Task<LiveStatusModule.LiveStatus>() {

            @Override
            public void onError(HyphenateException e) {
                loadingLayout.setVisibility(View.INVISIBLE);
                showErrorToast("加载失败");
            }

            @Override
            public LiveStatusModule.LiveStatus onRequest() throws HyphenateException {
                return LiveManager.getInstance().getLiveStatus(liveId);
            }

            @Override
            public void onSuccess(LiveStatusModule.LiveStatus status) {
                loadingLayout.setVisibility(View.INVISIBLE);
                // completed has no break, so after its toast it falls through to ongoing and the
                // chat room is still joined. closed finishes the activity. not_start only shows a
                // toast.
                switch (status) {
                    case completed:
                        showToast("直播已结束");
                    case ongoing:
                        enterChatRoom();
                        break;
                    case closed:
                        showToast("直播间已关闭");
                        finish();
                        break;
                    case not_start:
                        showToast("直播尚未开始");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Writes the chosen video id into the global PlayParameter before any check, so the retry path
     * in onTimExpiredError fetches credentials for this video. Autoplay is turned on only when the
     * activity is in the foreground.
     */
    private void changePlayVidSource(AlivcVideoInfo.DataBean.VideoListBean videoInfo) {

        VidSts vidSts = new VidSts();
        PlayParameter.PLAY_PARAM_VID = videoInfo.getVideoId();
        mAliyunVodPlayerView.setAutoPlay(!inBackground);

        // With expired credentials, the source is not set here. StsRetryListener later calls
        // onStsRetrySuccess, which sets it with the new credentials.
        if (timeExpired) {
            onTimExpiredError();
        } else {
            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);

            //设置点播的视频id等信息
            vidSts.setTitle(videoInfo.getTitle());
            mAliyunVodPlayerView.setVidSts(vidSts);
        }
    }

    /**
     * Fetches the live info over Retrofit. On success it stores the bean, uses its chat id as the
     * chat room id and joins the room. It then picks the view from the status: 1 shows the cover
     * image and the next-time text, and any other value starts playback through setPlaySource.
     */
    private void loadLiveInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveUrl(), new LoginRedirectObserver<LiveBean>() {
            @Override
            public void onHandleSuccess(LiveBean bean, String t) {
                liveBean = bean;
                setChatroomId(bean.getChat_id());
                enterChatRoom();
                // With status 1 no play source is set, so the player view stays idle behind the
                // cover.
                if (bean.getStatus() == 1) {
                    ivCover.setVisibility(View.VISIBLE);
                    Glide.with(Utils.getApp()).load("http://pic.example/android/zhuanqianbn1.png").into(ivCover);
                    tvNextTime.setVisibility(View.VISIBLE);
                } else {
                    setPlaySource();
                }

            }

            @Override
            public void onError(int code, String msg) {
            }

        });
    }

    /**
     * Joins the chat room whose id is in chatroomId, so setChatroomId must run first, as it does
     * in loadLiveInfo. On success it stores the room, registers the change listener, runs the
     * joined hook, and reports a JOIN statistic for the current user.
     */
    private void enterChatRoom() {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(final EMChatRoom value) {
                chatroom = value;
                addChatRoomChangeListener();
                onChatroomJoined();
                sendStatistics(StatisticsType.JOIN, EMClient.getInstance().getCurrentUser());
            }

            @Override
            public void onError(final int error, String errorMsg) {
                // Codes 703 and 603 are treated as no permission and 704 as room full, and each of
                // these finishes the activity. The generic failure toast below still runs for
                // every error code, these included.
                if (error == 703 || error == 603) {
                    showToast("你没有权限加入此房间");
                    finish();
                } else if (error == 704) {
                    showToast("房间成员已满");
                    finish();
                }
                showToast("加入聊天室失败: " + errorMsg);
            }
        });
    }

    public Thread refreshThread;


    /**
     * Returns at once when the activity is stopped or refreshReady is already set. Otherwise it
     * starts one daemon thread. Until the activity finishes or isStop turns true, that thread
     * posts the runnable to the UI thread and then sleeps between 3000 and 5999 ms (nextInt(3000)
     * gives 0 to 2999, plus 3000).
     */
    private void startRefreshThread() {
        if (isStop || refreshReady) return;

        final Runnable run = new Runnable() {
            @Override
            public void run() {
                // refreshReady only ever goes from false to true here. After the first post, later
                // iterations change nothing.
                if (!refreshReady) {
                    refreshReady = true;
                }
            }
        };

        // Keeps a second refresh thread from starting while the first is still running.
        if (refreshThread != null && refreshThread.isAlive()) return;

        refreshThread = new Thread() {
            @Override
            public void run() {
                while (!isFinishing() && !isStop) {
                    runOnUiThread(run);
                    try {
                        // An interrupt ends the loop, so interrupting refreshThread stops it
                        // early.
                        sleep(new Random().nextInt(3000) + 3 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        break;
                    }
                }
            }
        };

        // Daemon, so the thread does not keep the process alive by itself.
        refreshThread.setDaemon(true);
        refreshThread.start();
    }

    public Thread praiseThread;
    /**
     * Taps not yet sent. Every read and write is done while holding the activity's monitor,
     * because the UI thread adds taps and praiseThread drains them.
     */
    public int praiseCount;

    /**
     * Shows a heart at once and adds one to praiseCount. On the first tap it starts praiseThread,
     * which runs until the activity finishes. Each cycle takes the pending count, resets it to
     * zero, sends it if positive, then sleeps 4000 to 5999 ms. For example, seven taps in one
     * cycle become a single command with count 7.
     */
    @OnClick(R2.id.iv_praise)
    public void Praise() {
        periscopeLayout.addHeart();
        synchronized (this) {
            ++praiseCount;
        }

        if (praiseThread == null) {
            praiseThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!isFinishing()) {
                        int praiseCount_tmp;
                        // Reading and zeroing in one synchronized block means a tap arriving
                        // during the send is kept for the next cycle rather than lost.
                        synchronized (LiveHorizontalActivity.this) {
                            praiseCount_tmp = praiseCount;
                            praiseCount = 0;
                        }
                        if (praiseCount_tmp > 0) {
                            sendPraiseCommand(praiseCount_tmp);
                        }
                        try {
                            Thread.sleep(new Random().nextInt(2000) + 4 * 1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }

                    }
                }
            });

            praiseThread.setDaemon(true);
            praiseThread.start();
        }
    }

    /**
     * Sends a CMD message with action "cmd_live_praise" to the chat room. The tap total travels in
     * the "live_praise_count" attribute, and the chat type must be ChatRoom for chatroomId to be
     * treated as a room.
     */
    private void sendPraiseCommand(int count) {
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMsg.setTo(chatroomId);
        EMCmdMessageBody body = new EMCmdMessageBody("cmd_live_praise");
        cmdMsg.addBody(body);
        cmdMsg.setChatType(EMMessage.ChatType.ChatRoom);
        cmdMsg.setAttribute("live_praise_count", count);
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
    }

    /**
     * Builds a new options dialog on every call, pre-filled with the player's current speed and
     * volume, and replaces moreDialog with it. The dialog is shown before the listeners are
     * attached. They handle download, cast, barrage, speed, brightness and volume.
     */
    private void showMoreOptions(LiveHorizontalActivity activity) {

        moreDialog = new AlivcShowMoreDialog(activity);

        AliyunShowMoreValue aliyunShowMoreValue = new AliyunShowMoreValue();
        aliyunShowMoreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        aliyunShowMoreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView showMoreView = new ShowMoreView(activity, aliyunShowMoreValue);
        moreDialog.setContentView(showMoreView);
        moreDialog.show();


        showMoreView.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
                // Ignores a second download click within 1000 ms of the last one. For example,
                // clicks at 5000 and 5800 ms give 800 ≤ 1000, so the second click is dropped.
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - lastDownloadClickTime <= 1000) {
                    return;
                }
                lastDownloadClickTime = currentClickTime;
                moreDialog.dismiss();
                //判断当前的播放资源是否为url资源，或者为本地资源，满足其中一个条件，则不支持下载;
                if ("url".equals(PlayParameter.PLAY_PARAM_TYPE) || "localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                    FixedToastUtils.show(activity, getResources().getString(R.string.alivc_video_not_support_download));
                } else {
                    fullScreenMode = AliyunScreenMode.Full;
                    pendingDownload = true;

                    if (mAliyunVodPlayerView != null) {
                        MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                        if (mediaInfo != null) {
                            if (mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                                VidSts vidSts = new VidSts();
                                vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                                vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                                vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                                vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                                vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                            }
                        }
                    }
                }
            }
        });
        showMoreView.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        showMoreView.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        showMoreView.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Each radio button id maps to one SpeedValue. An id not listed leaves the speed
                // unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }
            }
        });
        if (mAliyunVodPlayerView != null) {
            showMoreView.setBrightness(mAliyunVodPlayerView.getScreenBrightness());
        }
        showMoreView.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }
            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies the same 0–255 progress to both the window, through setWindowBrightness,
                // and the player view, so the two stay in step.
                setWindowBrightness(progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        if (mAliyunVodPlayerView != null) {
            showMoreView.setVoiceVolume(mAliyunVodPlayerView.getCurrentVolume());
        }
        showMoreView.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales the seek bar's 0–100 progress to the player's 0.0–1.0 volume. For
                // example, 50 becomes 0.5f.
                mAliyunVodPlayerView.setCurrentVolume(progress / 100f);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }

    /**
     * Converts a 0–255 brightness into the 0.0–1.0 range of
     * WindowManager.LayoutParams.screenBrightness. For example, 255 gives 1.0 and 128 gives about
     * 0.502. The value applies to this window only.
     */
    private void setWindowBrightness(int progress) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        float brightness = progress / 255.0f;
        layoutParams.screenBrightness = brightness;
        window.setAttributes(layoutParams);
    }

    public long lastDownloadClickTime;
    public long lastClickTime;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // On the listed devices the theme is left unchanged; it must be set before the layout.
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        // ButterKnife binding must follow setContentView, because it looks up views in the layout
        // that was just set.
        setContentView(com.easemob.livedemo.R.layout.activity_live_horizontal);
        ButterKnife.bind(this);

        switchCameraView.setVisibility(View.INVISIBLE);
        likeImageView.setVisibility(View.VISIBLE);

        loadingLayout.setVisibility(View.INVISIBLE);
        // The request is asynchronous. Its success path calls setPlaySource, which uses the player
        // view configured by initAliyunPlayerView at the end of this method.
        loadLiveInfo();

        messageView.setShowInputView(true);
        KeyboardUtils.hideSoftInput(this);
        bottomBar.setVisibility(View.GONE);
        // Creates the player's download database before any download state is read.
        DatabaseManager.getInstance().createDataBase(this);
        //设置是否开启了后台下载
        pendingDownload = false;
        initAliyunPlayerView();
    }

    /**
     * Sets up the player view: screen kept on, default URL, cache settings, theme, autoplay, then
     * one listener object for each player event. Each listener holds only a weak reference to this
     * activity and forwards to the matching private handler. The default URL stored in
     * PlayParameter.PLAY_PARAM_URL is what setPlaySource tests for the "artp" prefix.
     */
    private void initAliyunPlayerView() {

        //使用SurfaceView需要设置
        mAliyunVodPlayerView.setKeepScreenOn(true);
        //设置默认的URL资源
        PlayParameter.PLAY_PARAM_URL = DEFAULT_PLAY_URL;
        //设置点播缓存功能，以及缓存的路径和大小
        String cacheRootDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "test_save_cache";
        // The first argument, false, leaves play caching off. The directory and the two limits are
        // passed along with it.
        mAliyunVodPlayerView.setPlayingCache(false, cacheRootDir, 60 * 60, 300);

        //设置主题
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Blue);

        //设置自动播放
        mAliyunVodPlayerView.setAutoPlay(true);

        //设置播放准备监听
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));
        //设置网络连接监听
        mAliyunVodPlayerView.setNetConnectedListener(new NetConnectedListener(this));
        //设置播放完成监听
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));
        //设置首帧显示监听器
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new RenderingStartListener(this));
        //设置清晰度切换监听器
        mAliyunVodPlayerView.setOnChangeQualityListener(new ChangeQualityListener(this));
        //设置停止播放监听器
        mAliyunVodPlayerView.setOnStoppedListener(new StoppedListener(this));
        //设置播放器view的点击监听
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));
        //设置屏幕方向变化监听
        mAliyunVodPlayerView.setOrientationChangeListener(new OrientationChangeListener(this));
        //设置过期失效监听
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new TimeExpiredErrorListener(this));
        //设置更多设置界面打开监听
        mAliyunVodPlayerView.setOnShowMoreClickListener(new ShowMoreClickListener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new PlayStateBtnClickListener(this));
        //设置seek完成监听器
        mAliyunVodPlayerView.setOnSeekCompleteListener(new SeekCompleteListener(this));
        //设置seek监听器
        mAliyunVodPlayerView.setOnSeekStartListener(new SeekStartListener(this));
        //设置屏幕亮度
        mAliyunVodPlayerView.setOnScreenBrightness(new ScreenBrightnessListener(this));
        //设置错误监听
        mAliyunVodPlayerView.setOnErrorListener(new ErrorListener(this));
        //current bright
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(LiveHorizontalActivity.this));
        //设置SEI数据监听
        mAliyunVodPlayerView.setSeiDataListener(new SeiDataListener(this));

        // Turns on the player's native logging for this view.
        mAliyunVodPlayerView.enableNativeLog();
    }

    /**
     * Returns true when Build.DEVICE matches, ignoring case, one of a fixed list of device codes.
     * Two entries must also match Build.MANUFACTURER. On a match, initView keeps the default theme
     * and landscape mode skips the full-screen flags. Each call writes an error-level log line.
     */
    public boolean isStrangePhone() {
        boolean result = false;
        String model = Build.DEVICE;
        // && binds tighter than ||, so each manufacturer check applies only to the device code
        // paired with it.
        if("mx5".equalsIgnoreCase(model)
                || "Redmi Note2".equalsIgnoreCase(model)
                ||"Z00A_1".equalsIgnoreCase(model)
                || "hwH60-L02".equalsIgnoreCase(model)
                ||"hermes".equalsIgnoreCase(model)
                ||"V4".equalsIgnoreCase(model)&&"Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                ||"m1metal".equalsIgnoreCase(model)&&"Meizu".equalsIgnoreCase(Build.MANUFACTURER)){
            result = true;
        }
        VcPlayerLog.e("StrangePhone "," Build.Device = "+Build.DEVICE+" , isStrange = "+result);
        return result;
    }

    /**
     * Stores the refreshed video id and credentials in the global PlayParameter and clears both
     * the request and expired flags before building the VidSts. The region stays as it was.
     * Setting the new VidSts restarts playback with the fresh token.
     */
    private void onStsRetrySuccess(String vid, String akid, String akSecret, String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        stsRequesting = false;
        this.timeExpired = false;


        VidSts vidSts = new VidSts();
        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    /**
     * Fetches credentials for the given video synchronously through VidStsUtil.getVidSts(vid) and
     * copies them into PlayParameter. The region field is not updated. The quality argument is not
     * read.
     */
    private void onUrlTimeExpired(String vid, String quality) {
        VidSts vidSts = VidStsUtil.getVidSts(vid);
        PlayParameter.PLAY_PARAM_VID = vidSts.getVid();
        PlayParameter.PLAY_PARAM_AK_SECRE = vidSts.getAccessKeySecret();
        PlayParameter.PLAY_PARAM_AK_ID = vidSts.getAccessKeyId();
        PlayParameter.PLAY_PARAM_SCU_TOKEN = vidSts.getSecurityToken();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setVidSts(vidSts);
        }
    }

    /**
     * Starts an asynchronous credential fetch for the video id currently in PlayParameter. Success
     * goes to onStsRetrySuccess. On failure StsRetryListener does nothing, so timeExpired stays
     * true.
     */
    private void onTimExpiredError() {
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new StsRetryListener(this));
    }


    /**
     * Volatile because the background refresh thread reads these flags while the UI thread writes
     * them.
     */
    public volatile boolean isStop;
    public volatile boolean refreshReady;

    private void onReNetConnected(boolean isReconnect) {
        Log.d(TAG, "onReNetConnected: " + isReconnect);
    }

    private void onNetUnConnected() {
        Log.d(TAG, "onNetUnConnected: ");
    }

    /**
     * Advances to the next video in videoList and wraps around. For example, with 3 entries and
     * playIndex 2 the index becomes 3, which is greater than 2, so it resets to 0. With an empty
     * list the index is set to 0 and no source is changed.
     */
    private void onNext() {
        if (errorInfo == ErrorInfo.UnConnectInternet) {
            // 无网络时仅提示，不切换视频
            if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                // Shows an error tip only for vidsts sources. In every offline case the method
                // returns without switching.
                mAliyunVodPlayerView.showErrorTipView(4014, "-1", "当前网络不可用");
            }
            return;
        }
        playIndex++;
        if (playIndex > videoList.size() - 1) {
            playIndex = 0;
        }
        if (videoList.size() > 0) {
            AlivcVideoInfo.DataBean.VideoListBean videoInfo = videoList.get(playIndex);
            if (videoInfo != null) {
                changePlayVidSource(videoInfo);
            }
        }
    }

    private void onPrepared() {
        Log.d(TAG, "onPrepared: ");
    }

    private void onCompletion() {
        Log.d(TAG, "onCompletion: ");
    }

    /**
     * Logs the startup milestones from the player's debug info. create_player is read as absolute
     * epoch milliseconds, and the other entries are treated as offsets added to it. For example,
     * create_player "1000.0" and open-url "35.5" log open-url at 1000 + 35 = 1035 ms. Without
     * create_player the offsets are logged from epoch 0.
     */
    private void onFirstFrameStart() {
        if (mAliyunVodPlayerView != null) {
            Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
            // A null map ends the method, so no milestone, not even the first-frame line, is
            // logged.
            if (debugInfo == null) return;
            long createPts = 0;
            if (debugInfo.get("create_player") != null) {
                String createStartTime = debugInfo.get("create_player");
                createPts = (long) Double.parseDouble(createStartTime);
                Log.d(TAG, "onFirstFrameStart: " + dateFormat.format(new Date(createPts)) + getString(R.string.log_player_create_success));
            }
            if (debugInfo.get("open-url") != null) {
                String openurlStartTime = debugInfo.get("open-url");
                long openPts = (long) Double.parseDouble(openurlStartTime) + createPts;
                Log.d(TAG, "onFirstFrameStart: " + dateFormat.format(new Date(openPts)) + getString(R.string.log_open_url_success));
            }
            if (debugInfo.get("find-stream") != null) {
                String requestStartTime = debugInfo.get("find-stream");
                long findPts = (long) Double.parseDouble(requestStartTime) + createPts;
                Log.d(TAG, "onFirstFrameStart: " + dateFormat.format(new Date(findPts)) + getString(R.string.log_request_stream_success));
            }
            if (debugInfo.get("open-stream") != null) {
                String requestStartTime = debugInfo.get("open-stream");
                long openPts = (long) Double.parseDouble(requestStartTime) + createPts;
                Log.d(TAG, "onFirstFrameStart: " + dateFormat.format(new Date(openPts)) + getString(R.string.log_start_open_stream));
            }


            Log.d(TAG, "onFirstFrameStart: " + dateFormat.format(new Date()) + getString(R.string.log_first_frame_played));

        }
    }

    private void onStopped() {
        Log.d(TAG, "onStopped: " + getString(R.string.log_play_stopped));
    }

    /**
     * Only the server POP unknown code marks the credentials as expired. The flag takes effect at
     * the next changePlayVidSource call, which fetches new credentials before setting the source.
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            timeExpired = true;
        }
    }

    private void onSeekComplete() {
        Log.d(TAG, "onSeekComplete: " + getString(R.string.log_seek_completed));
    }

    private void onSeekStart(int position) {
        Log.d(TAG, "onSeekStart: " + getString(R.string.log_seek_start));
    }

    /**
     * The isPortrait argument is not read. The dialog is dismissed and the stored screenMode
     * updated only when the player switches to Small. Other modes leave the dialog and the field
     * alone.
     */
    private void hideShowMoreDialog(boolean isPortrait, AliyunScreenMode screenMode) {
        if (moreDialog != null) {
            if (screenMode == AliyunScreenMode.Small) {
                moreDialog.dismiss();
                this.screenMode = screenMode;
            }
        }
    }

    /**
     * Returns at once while a request is in flight. Otherwise it sets stsRequesting, falls back to
     * DEFAULT_VID when no video id is set, and starts an asynchronous fetch whose result arrives
     * at StsRequestListener.
     */
    private void requestVidSts() {
        Log.e("sts_log", "requestVidSts: ");

        if (stsRequesting) {
            return;
        }
        stsRequesting = true;

        if (TextUtils.isEmpty(PlayParameter.PLAY_PARAM_VID)) {
            PlayParameter.PLAY_PARAM_VID = DEFAULT_VID;
        }
        Log.e("sts_log", "requestVidSts:xx ");
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new StsRequestListener(this));
    }

    /**
     * Only stores the credentials and clears the flags. It does not set a player source, so
     * playback changes only when setPlaySource or a similar call runs later.
     */
    private void onStsSuccess(String videoId, String akid, String akSecret, String token) {
        PlayParameter.PLAY_PARAM_VID = videoId;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        this.timeExpired = false;
        stsRequesting = false;
        if (videoList != null && videoList.size() == 0) {
            videoList.clear();
        }
    }

    /**
     * Shows a failure toast and clears stsRequesting, so the next showMore click can try again.
     */
    private void onStsFail() {
        FixedToastUtils.show(getApplicationContext(), R.string.request_vidsts_fail);
        stsRequesting = false;
    }

    /**
     * Sets the player source from the global type. For "localSource" it plays the live bean's FLV
     * address, with SEI enabled and a maximum delay chosen from PLAY_PARAM_URL. For "vidsts" it
     * builds a VidSts from the stored credentials unless a request is still running. Any other
     * type sets nothing.
     */
    private void setPlaySource() {
        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            if(liveBean!=null) {
                urlSource.setUri(liveBean.getFLV());
            }

            String url = PlayParameter.PLAY_PARAM_URL;
            int maxDelayTime = 5000;
            // The delay choice tests PlayParameter.PLAY_PARAM_URL, not the FLV address set above.
            // An "artp" URL gets ARTP_DELAY_MILLIS (100 ms), anything else 5000 ms.
            if (url.startsWith("artp")) {
                maxDelayTime = ARTP_DELAY_MILLIS;
            }

            if(mAliyunVodPlayerView!=null) {
                // The player config is read, changed and written back, so any settings already in
                // it are kept.
                PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
                config.mMaxDelayTime = maxDelayTime;
                config.mMaxDelayTime = maxDelayTime;
                // Turns on SEI delivery for this source, so SeiDataListener receives SEI data.
                config.mEnableSEI = true;
                mAliyunVodPlayerView.setPlayerConfig(config);

                mAliyunVodPlayerView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            if (!stsRequesting) {
                VidSts vidSts = new VidSts();
                vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setVidSts(vidSts);
                }
            }
        }
    }

    private void onChangeQualitySuccess(String finalQuality) {
        Log.d(TAG, "onChangeQualitySuccess: " +
                dateFormat.format(new Date())
                + getString(R.string.log_change_quality_success));
    }

    public void onChangeQualityFail(int code, String msg) {
        Log.d(TAG, "onChangeQualitySuccess: " +
                dateFormat.format(new Date()) +
                getString(R.string.log_change_quality_fail)
                + " : " + msg);
    }

    private void onPlayStateSwitch(int playState) {
    }

    @OnClick(R2.id.video_view)
    public void onViewClicked() {
    }

    /**
     * activity事件
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs the base setup, then switches the status bar to light mode.
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(this, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling keeps the current source, and OK sets it again.
        if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == RESULT_CANCELED) {
            return;
        }
        if (requestCode == ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            setPlaySource();
        }
    }

    /**
     * Handles only PERMISSION_REQUEST_CODE and reads only the first result. A denial shows a
     * toast. Either way the result is consumed here and never reaches super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                FixedToastUtils.show(this, "没有sd卡读写权限, 无法下载");
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both configuration and focus changes re-run the layout, so the portrait or landscape
        // sizing is re-applied after rotation and after returning to the window.
        updatePlayerViewMode();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * Undoes onStop: clears inBackground, turns autoplay back on and resumes the player. It
     * refreshes the message list only after the room has been joined. It registers msgListener,
     * which onPause removes, so chat messages are handled only while the activity is in the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        inBackground = false;
        updatePlayerViewMode();
        //处于停止状态，重新开始播放
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();

        }
        if(isJoinedRoom) {
            messageView.refresh();
        }
        EaseUI.getInstance().pushActivity(this);
        // register the event listener when enter the foreground
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }


    /**
     * 停止播放
     */
    @Override
    public void onStop() {
        // Marks the activity as backgrounded and turns off autoplay before stopping the player, so
        // a source set while hidden does not start playing.
        super.onStop();
        inBackground = true;
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * Releases the player and nulls it first, so later listener callbacks see null and skip their
     * work. Pending handler messages are removed next. After super.onDestroy, the room is left and
     * a LEAVE statistic is sent only if it was joined, and the room change listener is removed.
     */
    @Override
    public void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;

        }
        if (messageHandler!=null) {
            messageHandler.removeMessages(MSG_ERROR_LOG);
            messageHandler = null;
        }
        if (common!=null) {
            common.onDestroy();
            common = null;
        }

        super.onDestroy();
        if(isJoinedRoom){
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
            sendStatistics(StatisticsType.LEAVE, EMClient.getInstance().getCurrentUser());
        }
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomChangeListener);
        }
    }

    @OnClick({4811, 4834})
    public void close() {
        finish();
    }

    /**
     * When the player view's onKeyDown returns false, this method returns false without calling
     * super, so the activity's default handling of that key is skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(mAliyunVodPlayerView!=null) {
            if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity
     * reachable. MSG_ERROR_LOG logs the string stored under ERROR_KEY in the message's bundle.
     * Other codes and messages that arrive after the activity is collected are ignored.
     */
    public static class MessageHandler extends Handler {
        public final WeakReference<LiveHorizontalActivity> mActivty;

        public MessageHandler(LiveHorizontalActivity activity) {
            mActivty = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveHorizontalActivity activity = mActivty.get();
            super.handleMessage(msg);
            if (activity != null) {
                Bundle bundle;
                switch (msg.what) {
                    case MSG_ERROR_LOG:
                        bundle = msg.getData();
                        Log.d("donwload", bundle.getString(ERROR_KEY));
                        break;
                }
            }
        }
    }


    /**
     * Sizes the player for the current orientation by editing its RelativeLayout params in place,
     * so the player's parent must be a RelativeLayout. Portrait shows the system bars and the chat
     * UI, and sets a 16:9 height from the screen width. Landscape fills the parent, hides the chat
     * UI, and goes full screen except on the devices matched by isStrangePhone.
     */
    private void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //公共代码 导航栏与状态栏显示
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                // Height is width × 9 / 16, cut to an int. For example, a width of 1080 gives
                // 607.5, which becomes 607 px.
                layoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                messageView.setVisibility(View.VISIBLE);
                flTile.setVisibility(View.VISIBLE);
                messageView.setShowInputView(true);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    // The immersive-sticky flags hide both the navigation and status bars, and let
                    // them come back only briefly after a swipe.
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                flTile.setVisibility(View.GONE);
                messageView.setVisibility(View.GONE);
                messageView.setShowInputView(false);
            }
        }
    }



    /**
     * Pairs with onResume: the message listener and the activity registration are removed whenever
     * the activity leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        // unregister this event listener when this activity enters the
        // background
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EaseUI.getInstance().popActivity(this);
    }


    /**
     * Forwards network reconnect and disconnect events to the activity. Both handlers there only
     * log.
     */
    public class NetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public NetConnectedListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Forwards the player's prepared event to onPrepared, which only logs it.
     */
    public static class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public PreparedListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    /**
     * Forwards the rendering-start event to onFirstFrameStart, which logs the startup timeline
     * from the player's debug info.
     */
    public static class RenderingStartListener implements IPlayer.OnRenderingStartListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public RenderingStartListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    /**
     * Forwards playback completion to onCompletion, which only logs it.
     */
    public static class CompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public CompletionListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Forwards quality-change success and failure to the activity's logging methods.
     */
    public static class ChangeQualityListener implements OnChangeQualityListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public ChangeQualityListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onChangeQualitySuccess(finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }
    }


    /**
     * Forwards the player's stop event to onStopped, which logs it.
     */
    public static class StoppedListener implements OnStoppedListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public StoppedListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    /**
     * Shares lastClickTime with ShowMoreClickListener, so a click on either within 1000 ms of the
     * other is dropped. A click on the Download view records the screen mode and marks a download
     * as pending.
     */
    public class PlayerViewClickListener implements AliyunVodPlayerView.OnPlayerViewClickListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public PlayerViewClickListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerView.PlayViewType viewType) {
            long currentClickTime = System.currentTimeMillis();
            if (currentClickTime - lastClickTime <= 1000) {
                return;
            }
            lastClickTime = currentClickTime;
            if (viewType == AliyunVodPlayerView.PlayViewType.Download) {
                fullScreenMode = screenMode;
                LiveHorizontalActivity activity = activityRef.get();
                if (activity != null) {
                    activity.pendingDownload = true;
                }
                //点击下载按钮

                if (mAliyunVodPlayerView != null) {
                    MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                    if (mediaInfo != null) {
                        if (mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                            VidSts vidSts = new VidSts();
                            vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                            vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                            vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                            vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                            vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                        }
                    }
                }
            }

        }
    }

    /**
     * Forwards the player's time-expired event to onTimExpiredError, which fetches fresh
     * credentials for the current video.
     */
    public static class TimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public TimeExpiredErrorListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }

    /**
     * Forwards orientation changes to hideShowMoreDialog, which closes the options dialog when the
     * player returns to Small mode.
     */
    public static class OrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {
        public final WeakReference<LiveHorizontalActivity> activityRef;

        public OrientationChangeListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean isVertical, AliyunScreenMode currentScreenMode) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideShowMoreDialog(isVertical, currentScreenMode);
            }
        }
    }

    /**
     * Forwards play and pause button clicks to onPlayStateSwitch, whose body is empty.
     */
    public static class PlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public PlayStateBtnClickListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playState);
            }
        }
    }

    /**
     * Debounces on the activity's shared lastClickTime. It then opens the options dialog and
     * starts an STS request. A request already in flight makes requestVidSts return without a
     * second fetch.
     */
    public static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public ShowMoreClickListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                long currentClickTime = System.currentTimeMillis();
                if (currentClickTime - activity.lastClickTime <= 1000) {
                    return;
                }
                activity.lastClickTime = currentClickTime;

                activity.showMoreOptions(activity);
                activity.requestVidSts();
            }
        }
    }

    /**
     * Forwards seek completion to onSeekComplete, which logs it.
     */
    public static class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        public WeakReference<LiveHorizontalActivity> activityRef;

        public SeekCompleteListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    /**
     * Forwards the seek start and its position to onSeekStart, which logs without using the
     * position.
     */
    public static class SeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {

        public WeakReference<LiveHorizontalActivity> activityRef;

        public SeekStartListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onSeekStart(int currentPosition) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onSeekStart(currentPosition);
            }
        }
    }

    /**
     * Forwards player errors to onError, where only the server POP unknown code changes state.
     */
    public static class ErrorListener implements IPlayer.OnErrorListener {

        public WeakReference<LiveHorizontalActivity> activityRef;

        public ErrorListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * Finishes the activity when the player view reports its finish click, provided the activity
     * has not been collected.
     */
    public static class FinishListener implements AliyunVodPlayerView.OnFinishListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public FinishListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Applies a brightness change from the player's gesture to the window and then back to the
     * player view, the same two steps the options dialog's brightness slider uses.
     */
    public static class ScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public ScreenBrightnessListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightnessValue) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.setWindowBrightness(brightnessValue);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightnessValue);
                }
            }
        }
    }

    /**
     * Delivers the result of requestVidSts. Success stores the credentials, and failure shows a
     * toast. Both paths clear stsRequesting.
     */
    public static class StsRequestListener implements VidStsUtil.OnStsResultListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public StsRequestListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String videoId, String akid, String akSecret, String token) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStsSuccess(videoId, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStsFail();
            }
        }
    }

    /**
     * Delivers the result of onTimExpiredError. Success sets a new VidSts on the player. onFail
     * has no body, so stsRequesting and timeExpired keep their values.
     */
    public static class StsRetryListener implements VidStsUtil.OnStsResultListener {
        public WeakReference<LiveHorizontalActivity> activityRef;

        public StsRetryListener(LiveHorizontalActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String videoId, String akid, String akSecret, String token) {
            LiveHorizontalActivity activity = activityRef.get();
            if (activity != null) {
                activity.onStsRetrySuccess(videoId, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {

        }
    }

    /**
     * Receives SEI payloads, which setPlaySource enables for local sources. The bytes are decoded
     * with the platform default charset and logged at error level whether or not the activity is
     * still alive.
     */
    public static class SeiDataListener implements IPlayer.OnSeiDataListener {
        public WeakReference<LiveHorizontalActivity> weakReference;

        public SeiDataListener(LiveHorizontalActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeiData(int type, byte[] data) {
            LiveHorizontalActivity activity = weakReference.get();
            String sei = new String(data);
            if (activity != null) {
                String log = new SimpleDateFormat("HH:mm:ss.SS").format(new Date()) + "SEI:" + "type:" + type + ",content:" + sei + "\n";
            }
            Log.e("SEI:","type:" + type + ",content:" + sei);
        }

    }

}
