/*
 * Plays back a recorded live session in a full-size video player and shows a goods card for a
 * product linked to it. onCreate binds the views, asks for STS playback credentials and configures
 * the player. Then, depending on the intent extras, it loads the session details (which supply the
 * video and goods id), loads the goods details, or opens a given video URL directly. Player events
 * reach static listener classes that hold the activity weakly, and these forward through static
 * dispatch methods to private handlers. Source type, vid and credentials live in PlayParameter's
 * static fields, which several handlers read and overwrite, so that state is shared across the
 * process. Lifecycle callbacks keep the player's auto-play, the paused flag, the full-screen
 * layout and the goods countdown in step with the activity.
 */
package com.easemob.livedemo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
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
import com.aliyun.vodplayerview.widget.AliyunVodPlayerViewHistory;
import com.blankj.utilcode.util.SpanUtils;
import com.easemob.livedemo.R2;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.LiveHistoryDetailBean;
import com.hyphenate.easeui.EaseUI;

import app.util.AppContextHolder;
import app.util.DensityUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_AK_ID;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_AK_SECRE;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_REGION;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_SCU_TOKEN;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_TYPE;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_URL;
import static com.aliyun.vodplayerview.constants.PlayParameter.PLAY_PARAM_VID;

/**
 * 直播回放页面
 */

@Route(path = "/live_room/LiveHistoryActivity")
public class LiveHistoryActivity extends BaseActivity {
    @BindView(R2.id.root_layout)
    public FrameLayout rootLayout;
    /**
     * Filled from the "id" extra by the generated injector; 0 means there is no session to load,
     * and onCreate then skips loadLiveHistoryDetail.
     */
    @Autowired(name = "id")
    public int liveId;
    /**
     * Starts from the "goods_id" extra and is overwritten with the server's value once the session
     * detail arrives; 0 disables both the goods request in onCreate and the goods-card click.
     */
    @Autowired(name = "goods_id")
    public int goodsId;
    /**
     * Seconds to wait before the service row is swapped for the goods card; loadGoodsDetail
     * multiplies it by 1000 for the countdown, and 0 means no countdown is started.
     */
    @Autowired(name = "time")
    public int goodsShowTime;
    /**
     * Direct video address; when non-empty, onCreate hands it to openSource without waiting for
     * any network call.
     */
    @Autowired(name = "video")
    public String videoUrl;

    /**
     * Prefix for each logList entry, e.g. 14:03:07.123; the millisecond field is padded to at
     * least two digits, so 5 ms prints as 05.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SS");
    /**
     * Grows with prepare, first-frame, completion and quality-change events and is not trimmed
     * anywhere in this class.
     */
    public List<String> logList = new ArrayList<>();
    /**
     * Changed only by hideShowMoreDialog, when the player returns to small-screen mode.
     */
    public AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /*网络变化状态值*/
    public ErrorInfo errorState = ErrorInfo.Normal;
    /*是否暂停*/
    public boolean paused = false;
    public static final int SECOND_MILLIS = 1000;
    /**
     * Maximum delay openSource uses when the shared PLAY_PARAM_URL starts with "artp".
     */
    public static final int LOW_DELAY_MS = 100;
    public static final int MEDIUM_DELAY_MS = 200;
    public static final String DEFAULT_VIDEO_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";
    /**
     * Fallback vid that requestVidSts stores in the shared PlayParameter field when that field is
     * empty.
     */
    public static final String DEFAULT_VID = "8bb9b7d5c7c64cf49d51fa808b1f0957";
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_ERROR = 3;

    /**
     * Volatile because startTickThread's background loop reads stopped, while tickEnabled is
     * written by a runnable on the UI thread and also read in the start guard.
     */
    public volatile boolean tickEnabled;
    public volatile boolean stopped;
    public Thread mTickThread;
    public Thread mDummyThread;
    public int mTickCount;
    public static String sTempString;
    public int stateFlag = STATE_IDLE;
    public static final String TAG = "LiveHistoryActivity";


    /*时间是否过期*/
    public boolean timeExpired = false;
    /*当前播放的列表下标*/
    public int mPlayIndex;
    /*STS 视频资源列表*/
    public ArrayList<AlivcVideoInfo.DataBean.VideoListBean> videoList;
    /*STS AS请求是否正在请求*/
    public boolean stsRequesting;
    /**
     * Only one goods countdown runs at a time: loadGoodsDetail cancels any existing timer before
     * creating a new one, and onDestroy cancels and clears it.
     */
    public CountDownTimer timer;
    /**
     * Recreated on each showMoreDialog call; hideShowMoreDialog dismisses the latest instance when
     * the player returns to small-screen mode.
     */
    public AlivcShowMoreDialog moreDialog;
    @BindView(R2.id.iv_service)
    public ImageView ivService;
    @BindView(R2.id.ll_service)
    public LinearLayout llService;
    @BindView(R2.id.iv_goods)
    public ImageView ivGoods;
    @BindView(R2.id.tv_goods)
    public TextView tvGoods;
    @BindView(R2.id.tv_price)
    public TextView tvPrice;
    @BindView(R2.id.tv_num)
    public TextView tvNum;
    @BindView(R2.id.cl_goods)
    public ConstraintLayout clGoods;

    @BindView(R2.id.tv_service)
    public TextView tvService;


    /**
     * Bound by ButterKnife in onCreate and set to null in onDestroy after being destroyed, which
     * is why most callers check it for null first.
     */
    @BindView(R2.id.id_player)
    public AliyunVodPlayerViewHistory mAliyunVodPlayerView;

    public Common commonUtils;
    public DownloadDataProvider downloadProvider;
    /**
     * onDestroy removes its pending MSG_DOWNLOAD_ERROR messages before dropping the reference.
     */
    public DownloadHandler mHandler;

    public final int delayMillis = 1000 * 4;
    public static final String ERROR_KEY_NAME = "error_key";
    public static final int MSG_DOWNLOAD_ERROR = 1;
    public AlivcPlayListAdapter playListAdapter;

    /*SD卡读写权限*/
    public static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Shared timestamp for the 1000 ms tap debounce in both ShowMoreClickListener and
     * PlayerViewClickListener, so a tap on either within a second of an accepted tap on the other
     * is ignored.
     */
    public long lastShowMoreTime;
    /**
     * Debounce timestamp for the download button inside the more dialog; it starts at 0, so the
     * first tap always passes.
     */
    public long lastDownloadTime;
    public AliyunScreenMode lastScreenMode;
    public boolean downloading;

    /*下载资源信息*/
    public List<AliyunDownloadMediaInfo> downloadMediaList = new ArrayList<>();
    public List<AliyunDownloadMediaInfo> pendingDownloadList = null;


    /**
     * Requests the goods record for the current goodsId, with the stream bound to the activity
     * lifecycle so the subscription ends with the activity. On success it fills the card's title,
     * sales count, price and rounded thumbnail, then starts a countdown that reveals the card if
     * goodsShowTime is set. Errors are ignored and leave the card's earlier contents in place.
     */
    private void loadGoodsDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getGoodsDetail(goodsId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<GoodsDetailBean>() {
            @Override
            public void onHandleSuccess(GoodsDetailBean goodsDetailBean, String msg) {
                tvGoods.setText(goodsDetailBean.getTitle());
                tvNum.setText(goodsDetailBean.getSales() + "人已购");
                // is_group equal to 1 selects the group price; any other value shows new_price.
                if (goodsDetailBean.getIs_group() == 1) {
                    // SpanUtils applies setFontSize to the segment appended just before it, so
                    // only the currency sign is drawn at 9 dp while the price keeps the view's own
                    // text size.
                    SpanUtils.with(tvPrice)
                            .append("￥")
                            .setFontSize(DensityUtils.dp2px(9.0F))
                            .append(goodsDetailBean.getGroup_price())
                            .create();
                } else {
                    SpanUtils.with(tvPrice)
                            .append("￥")
                            .setFontSize(DensityUtils.dp2px(9.0F))
                            .append(goodsDetailBean.getNew_price())
                            .create();
                }
                // Loads with the application context, so the image request is not tied to this
                // activity's lifecycle; the corners are rounded by 5 dp converted to pixels.
                com.bumptech.glide.Glide.with(AppContextHolder.getContext()).load(goodsDetailBean.getThumb())
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(5.0F))))
                        .into(ivGoods);

                // 0 means no delayed reveal, and the card keeps whatever visibility the layout
                // gives it.
                if (goodsShowTime != 0) {
                    // Cancelling first matters because this callback can run twice, from onCreate
                    // and again after the session detail supplies goodsId; without the cancel,
                    // both timers would fire.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // The duration is seconds times 1000, with a 1 s tick that does nothing; e.g.
                    // a "time" extra of 30 fires onFinish after 30000 ms.
                    timer = new CountDownTimer(goodsShowTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // When the countdown ends, the customer-service row is hidden and the
                            // goods card is shown in its place.
                            llService.setVisibility(View.GONE);
                            clGoods.setVisibility(View.VISIBLE);
                        }
                    };
                    timer.start();
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Fetches the session record for liveId. On success it plays the record's video through
     * openSource, replaces goodsId with the server's value and loads that product, so the goods
     * card follows the session rather than the "goods_id" extra. A null body or an error changes
     * nothing.
     */
    private void loadLiveHistoryDetail() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveHistoryDetail(liveId).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<LiveHistoryDetailBean>() {
            @Override
            public void onHandleSuccess(LiveHistoryDetailBean liveHistoryDetailBean, String msg) {
                if (liveHistoryDetailBean == null) return;
                playVideo(LiveHistoryActivity.this, liveHistoryDetailBean.getVideo());
                // Must be assigned before loadGoods, because loadGoodsDetail reads the goodsId
                // field when it builds its request.
                goodsId = liveHistoryDetailBean.getGoods_id();
                loadGoods(LiveHistoryActivity.this);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    /**
     * Returns without starting anything when stopped is set, tickEnabled is already true, or an
     * earlier tick thread is still alive, so at most one loop runs. The loop continues until the
     * activity is finishing or stopped is set; each pass posts a UI-thread runnable that sets
     * tickEnabled and then sleeps.
     */
    private void startTickThread() {
        if (stopped || tickEnabled || (mTickThread != null && mTickThread.isAlive())) {
            return;
        }
        mTickThread = new Thread() {
            public void run() {

                while (!isFinishing() && !stopped) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            if (!tickEnabled) {
                                tickEnabled = true;
                            }
                        }
                    });
                    try {
                        // Sleeps for a random 3000 to 5999 ms: nextInt(3000) yields 0..2999, which
                        // is added to 3000.
                        Thread.sleep(3000 + new Random().nextInt(3000));

                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                        // An interrupt ends the loop for good instead of resuming the sleep cycle.
                        break;
                    }
                }
            }
        };
        // As a daemon, this thread does not keep the process alive on its own.
        mTickThread.setDaemon(true);
        mTickThread.start();
    }

    /**
     * Builds a player source according to the shared PlayParameter.PLAY_PARAM_TYPE. "localSource"
     * plays the given URL, and "vidsts" ignores the URL and uses the stored vid and credentials.
     * Any other type does nothing.
     */
    private void openSource(String videoUrl) {

        if ("localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoUrl);
            // The maximum delay is 5000 ms by default and drops to LOW_DELAY_MS (100) only when
            // the shared PLAY_PARAM_URL, not the URL passed in, starts with "artp".
            int maxDelayTime = 5000;
            if (PlayParameter.PLAY_PARAM_URL.startsWith("artp")) {
                maxDelayTime = LOW_DELAY_MS;
            }

            if (mAliyunVodPlayerView != null) {
                // Reads the player's current config, changes only the delay and SEI fields and
                // writes it back, so other settings survive; SEI is enabled so SeiDataListener
                // receives embedded data, and the source is set only after the config.
                PlayerConfig currentPlayerConfig = mAliyunVodPlayerView.getPlayerConfig();
                currentPlayerConfig.mMaxDelayTime = maxDelayTime;
                currentPlayerConfig.mMaxDelayTime = maxDelayTime;
                currentPlayerConfig.mEnableSEI = true;
                mAliyunVodPlayerView.setPlayerConfig(currentPlayerConfig);
                mAliyunVodPlayerView.setLocalSource(urlSource);
            }
        } else if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            /**
             * 设置STS类型播放凭证
             * vid,region,accessKeyId,accessKeySecret,securityToken
             */
            if (!stsRequesting) {
                // Skipped while a credential request is in flight; onStsSuccess stores the new
                // credentials but does not call setVidSts itself.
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


    /**
     * Builds a fresh settings dialog on each call, seeds it with the player's current speed,
     * volume and brightness and shows it. It then wires the dialog's download, cast, barrage,
     * speed, brightness and volume controls back to the player and the window.
     */
    private void showMoreDialog(final LiveHistoryActivity activity) {
        moreDialog = new AlivcShowMoreDialog(activity);
        /**
         * 手动修改demo显示界面的参数。
         * Manually change the display parameters of the demo.
         */
        AliyunShowMoreValue moreValue = new AliyunShowMoreValue();
        moreValue.setSpeed(mAliyunVodPlayerView.getCurrentSpeed());
        moreValue.setVolume((int) mAliyunVodPlayerView.getCurrentVolume());
        ShowMoreView more = new ShowMoreView(activity, moreValue);
        moreDialog.setContentView(more);
        moreDialog.show();
        more.setOnDownloadButtonClickListener(new ShowMoreView.OnDownloadButtonClickListener() {
            @Override
            public void onDownloadClick() {
                long currentTime = System.currentTimeMillis();
                // Ignores taps within 1000 ms of the last accepted one; e.g. taps at t=0 and t=800
                // ms keep only the first, while a tap at t=1200 ms goes through.
                if (currentTime - getLastDownloadTime(LiveHistoryActivity.this) <= 1000) {
                    return;
                }
                lastDownloadTime = currentTime;
                moreDialog.dismiss();
                // URL-based sources cannot be downloaded while playing, so the user gets a toast
                // and the download state is left untouched.
                if ("url".equals(PlayParameter.PLAY_PARAM_TYPE) || "localSource".equals(PlayParameter.PLAY_PARAM_TYPE)) {
                    // 播放地址的形式不支持边播边下
                    FixedToastUtils.show(activity, getResources().getString(R.string.alivc_video_not_support_download));
                    return;
                }
                // Records Full as the screen mode to come back to and marks download mode before
                // checking the current media.
                lastScreenMode = AliyunScreenMode.Full;
                downloading = true;
                if (mAliyunVodPlayerView != null) {
                    MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                    if (mediaInfo != null) {
                        // Continues only when the player's current media is the video named by the
                        // shared PLAY_PARAM_VID.
                        if (!mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                            return;
                        }
                        VidSts vidSts = new VidSts();
                        vidSts.setVid(PlayParameter.PLAY_PARAM_VID);
                        vidSts.setRegion(PlayParameter.PLAY_PARAM_REGION);
                        vidSts.setAccessKeyId(PlayParameter.PLAY_PARAM_AK_ID);
                        vidSts.setAccessKeySecret(PlayParameter.PLAY_PARAM_AK_SECRE);
                        vidSts.setSecurityToken(PlayParameter.PLAY_PARAM_SCU_TOKEN);
                    }
                }
            }

        });
        /**
         * 投屏点击事件
         * Screen cast click listener.
         */
        more.setOnScreenCastButtonClickListener(new ShowMoreView.OnScreenCastButtonClickListener() {
            @Override
            public void onScreenCastClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        /**
         * 弹幕点击事件
         * Barrage click listener.
         */
        more.setOnBarrageButtonClickListener(new ShowMoreView.OnBarrageButtonClickListener() {
            @Override
            public void onBarrageClick() {
                Toast.makeText(activity, "功能正在开发中......", Toast.LENGTH_SHORT).show();
            }
        });
        /**
         * 播放速度
         * Speed checked changed listener.
         */
        more.setOnSpeedCheckedChangedListener(new ShowMoreView.OnSpeedCheckedChangedListener() {
            @Override
            public void onSpeedChanged(RadioGroup group, int checkedId) {
                // Maps the four speed radio buttons to player speeds; any other checked id leaves
                // the speed unchanged.
                if (checkedId == R.id.rb_speed_normal) {
                    // 正常
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.One);
                } else if (checkedId == R.id.rb_speed_onequartern) {
                    // 1.25倍
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneQuartern);
                } else if (checkedId == R.id.rb_speed_onehalf) {
                    // 1.5倍
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.OneHalf);
                } else if (checkedId == R.id.rb_speed_twice) {
                    // 2.0倍
                    mAliyunVodPlayerView.changeSpeed(SpeedValue.Twice);
                }


            }
        });
        if (mAliyunVodPlayerView != null) {
            // Seeds the brightness slider from the player view before its listener is attached.
            int currentLight = mAliyunVodPlayerView.getScreenBrightness();
            more.setBrightness(currentLight);
        }
        more.setOnLightSeekChangeListener(new ShowMoreView.OnLightSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {
            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Each slider move updates both the window brightness, scaled from 0–255 in
                // setWindowBrightness, and the player view's own brightness value.
                dispatchWindowBrightness(LiveHistoryActivity.this, progress);
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setScreenBrightness(progress);
                }
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
        /**
         * 音频
         * set current volume of voice
         */
        if (mAliyunVodPlayerView != null) {
            float currentVolume = mAliyunVodPlayerView.getCurrentVolume();
            more.setVoiceVolume(currentVolume);
        }
        more.setOnVoiceSeekChangeListener(new ShowMoreView.OnVoiceSeekChangeListener() {
            @Override
            public void onStart(SeekBar seekBar) {

            }

            @Override
            public void onProgress(SeekBar seekBar, int progress, boolean fromUser) {
                // Slider progress is divided by 100 for the player, e.g. 50 becomes 0.5f; the
                // float cast keeps the fraction instead of integer division giving 0.
                mAliyunVodPlayerView.setCurrentVolume((float) progress / 100);
            }

            @Override
            public void onStop(SeekBar seekBar) {

            }
        });
    }


    /**
     * Static entry point that lets the anonymous network callback reach the private openSource.
     */
    public static void playVideo(LiveHistoryActivity activity, String videoUrl) {
        activity.openSource(videoUrl);
    }

    public static void loadGoods(LiveHistoryActivity activity) {
        activity.loadGoodsDetail();
    }

    /**
     * 切换到列表中的视频
     * @param item
     */
    private void changePlayVidSource(AlivcVideoInfo.DataBean.VideoListBean item) {
        // The shared PLAY_PARAM_VID is overwritten first, so a credential refresh also targets the
        // new video. Auto-play follows the paused flag. Expired credentials trigger
        // onTimExpiredError instead of setting a source now, and StsRetryListener later gives the
        // player a source built from the fresh credentials.
        VidSts vidSts = new VidSts();
        PLAY_PARAM_VID = item.getVideoId();
        mAliyunVodPlayerView.setAutoPlay(!paused);
        if (timeExpired) {
            onTimExpiredError();
        } else {
            vidSts.setVid(PLAY_PARAM_VID);
            vidSts.setRegion(PLAY_PARAM_REGION);
            vidSts.setAccessKeyId(PLAY_PARAM_AK_ID);
            vidSts.setAccessKeySecret(PLAY_PARAM_AK_SECRE);
            vidSts.setSecurityToken(PLAY_PARAM_SCU_TOKEN);
            vidSts.setTitle(item.getTitle());
            mAliyunVodPlayerView.setVidSts(vidSts);
        }

    }

    /*
    当用户变更清晰度后，清晰度切换成功回调
    @param quality 切换到的清晰度，字符串描述

     */
    private void onChangeQualitySuccess(String finalQuality) {
        // Appends a timestamped success line to logList and shows the same text as a toast.
        logList.add(timeFormat.format(new Date()) + getString(R.string.log_change_quality_success));
        FixedToastUtils.show(getApplicationContext(), getString(R.string.log_change_quality_success));
    }

    private void onStopped() {
    }


    /**
     * Holds the activity weakly, so the player's reference to this listener does not keep a
     * destroyed activity reachable; once the reference is cleared, the stop event is dropped. The
     * other listener classes below follow the same pattern.
     */
    public static class StoppedListener implements OnStoppedListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public StoppedListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchStopped(activity);
            }
        }
    }

    /**
     * 下载Handler
     */
    public static class DownloadHandler extends Handler {

        /**
         * Weak like the listeners, so queued messages do not pin the activity after destroy;
         * handleMessage ignores messages once the activity is gone.
         */
        public final WeakReference<LiveHistoryActivity> activityRef;

        public DownloadHandler(LiveHistoryActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveHistoryActivity activity = activityRef.get();
            super.handleMessage(msg);
            if (activity != null) {
                // Only MSG_DOWNLOAD_ERROR is handled: the bundle string under ERROR_KEY_NAME is
                // logged, and other message codes do nothing.
                switch (msg.what) {
                    case MSG_DOWNLOAD_ERROR:
                        Bundle data = msg.getData();
                        String errorMessage = data.getString(ERROR_KEY_NAME);
                        Log.d("donwload", errorMessage);
                        break;
                }
            }
        }
    }

    /**
     * Quality success goes through notifyChangeQualitySuccess to the private handler, while
     * failure calls the public onChangeQualityFail directly.
     */
    public static class ChangeQualityListener implements OnChangeQualityListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public ChangeQualityListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                notifyChangeQualitySuccess(activity, finalQuality);
            }
        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                activity.onChangeQualityFail(code, msg);
            }
        }
    }

    /*
    当用户变更清晰度后，清晰度切换失败回调
    @param code 错误码
    @param msg 错误信息

     */
    public void onChangeQualityFail(int code, final String msg) {
        // The log line appends the player's message after " : ", while the toast shows only the
        // fixed failure text.
        logList.add(timeFormat.format(new Date()) + getString(R.string.log_change_quality_fail) + " : " + msg);
        FixedToastUtils.show(getApplicationContext(), getString(R.string.log_change_quality_fail));
    }

    /*
    播放器播放开始事件回调
     */
    private void onFirstFrameStart() {
        // Reads the player's debug timing map and turns each known stage into a timestamped
        // logList line, followed by a line for the first frame itself; a null map, possible on the
        // first play, skips all of it.
        if (mAliyunVodPlayerView != null) {
            Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
            /*第一次播放,可能会拿不到debugInfo信息*/
            if (debugInfo == null) {
                return;
            }
            // create_player is treated as an absolute millisecond time and the later stages as
            // offsets added to it; when create_player is absent, the offsets are added to 0.
            long createStartTime = 0;
            // create player
            if (debugInfo.get("create_player") != null) {
                String timeStr = debugInfo.get("create_player");
                // Values are parsed as doubles and truncated to long; e.g. create_player "1000.9"
                // gives 1000, and an open-url of "25.7" then logs 25 + 1000 = 1025 ms. A
                // non-numeric value makes parseDouble throw NumberFormatException.
                double time = Double.parseDouble(timeStr);
                createStartTime = (long) time;
                String timeStrText = timeFormat.format(new Date(createStartTime));
                logList.add(timeStrText + getString(R.string.log_player_create_success));
            }

            // open url
            if (debugInfo.get("open-url") != null) {
                String timeStr = debugInfo.get("open-url");
                double time = Double.parseDouble(timeStr);
                long openUrlTime = (long) time + createStartTime;
                String timeStrText = timeFormat.format(new Date(openUrlTime));
                logList.add(timeStrText + getString(R.string.log_open_url_success));
            }
            // find stream
            if (debugInfo.get("find-stream") != null) {
                String timeStr = debugInfo.get("find-stream");

                double time = Double.parseDouble(timeStr);
                long requestStreamTime = (long) time + createStartTime;
                String timeStrText = timeFormat.format(new Date(requestStreamTime));
                logList.add(timeStrText + getString(R.string.log_request_stream_success));
            }

            //open stream
            if (debugInfo.get("open-stream") != null) {
                String timeStr = debugInfo.get("open-stream");
                double time = Double.parseDouble(timeStr);
                long startOpenStreamTime = (long) time + createStartTime;
                String timeStrText = timeFormat.format(new Date(startOpenStreamTime));
                logList.add(timeStrText + getString(R.string.log_start_open_stream));
            }

            // Unlike the stages above, this line uses the current clock, not a debug timing.
            logList.add(timeFormat.format(new Date()) + getString(R.string.log_first_frame_played));
            for (String log : logList) {
            }
        }
    }

    /*
    判断当前网络恢复，加载错误信息
     */
    private void onReNetConnected(boolean isReconnect) {
        // Network is back: errorState returns to Normal even when isReconnect is false, so onNext
        // can advance again.
        errorState = ErrorInfo.Normal;
        if (isReconnect) {
            if (downloadMediaList != null && downloadMediaList.size() > 0) {
                // Counts downloads left in Stop status; they are not restarted here, and the toast
                // only asks the user to resume them by hand.
                int unStartCount = 0;
                for (AliyunDownloadMediaInfo info : downloadMediaList) {
                    if (info.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
                        unStartCount++;
                    }
                }
                if (unStartCount > 0) {
                    FixedToastUtils.show(this, "网络恢复, 请手动开启下载任务...");
                }
            }
            // A null list skips this; only a list that exists but is empty triggers a fresh
            // credential request for the shared vid.
            if (videoList != null && videoList.size() == 0) {
                VidStsUtil.getVidSts(PLAY_PARAM_VID, new StsListener(this));
            }
        }
    }

    /**
     * Receives asynchronous credential results for requestVidSts and for the reconnect path,
     * forwarding them only while the activity still exists.
     */
    public static class StsListener implements VidStsUtil.OnStsResultListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public StsListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchStsSuccess(activity, vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchStsFail(activity);
            }
        }
    }

    /**
     * Stores the new vid and credentials in the shared PlayParameter fields and clears both
     * timeExpired and stsRequesting; it does not hand a new source to the player.
     */
    private void onStsSuccess(String vid, String akid, String akSecret, String token) {
        PLAY_PARAM_VID = vid;
        PLAY_PARAM_AK_ID = akid;
        PLAY_PARAM_AK_SECRE = akSecret;
        PLAY_PARAM_SCU_TOKEN = token;
        timeExpired = false;
        stsRequesting = false;
        if (videoList != null && videoList.size() == 0) {
            videoList.clear();
        }
    }

    private void onStsFail() {
        // Clearing stsRequesting lets the next requestVidSts call try again.
        FixedToastUtils.show(getApplicationContext(), R.string.request_vidsts_fail);
        stsRequesting = false;
    }

    /*
    播放器播放完成事件回调
     */
    private void onCompletion() {
        // After logging, only the vidsts source type moves on to the next list entry.
        logList.add(timeFormat.format(new Date()) + getString(R.string.log_play_completion));
        for (String log : logList) {
        }

        if ("vidsts".equals(PLAY_PARAM_TYPE)) {
            onNext();
        }
    }

    /*
    下一视频回调
     */
    private void onNext() {

        // While offline in vidsts mode, the player's error tip is shown with a fixed code, "-1"
        // and a no-network message instead of advancing. Otherwise the index moves round-robin:
        // with 3 videos and mPlayIndex 2, the increment gives 3, which is above 2 and wraps to 0.
        if (errorState == ErrorInfo.UnConnectInternet) {
            if ("vidsts".equals(PLAY_PARAM_TYPE)) {
                mAliyunVodPlayerView.showErrorTipView(4014, "-1", "当前网络不可用");
            }
        } else {
            if (videoList == null) {
                return;
            }
            mPlayIndex++;
            if (mPlayIndex > videoList.size() - 1) {
                mPlayIndex = 0;
            }

            // With an empty list the index still resets (1 > -1 gives 0), and this check then
            // keeps get(0) from throwing.
            if (videoList.size() > 0) {
                AlivcVideoInfo.DataBean.VideoListBean videoInfo = videoList.get(mPlayIndex);
                if (videoInfo != null) {
                    changePlayVidSource(videoInfo);
                }
            }
        }

    }

    /*
    播放器播放错误事件回调
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        // Only ERROR_SERVER_POP_UNKNOWN, compared by numeric value, marks credentials as expired;
        // other errors change no state here.
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            timeExpired = true;
        }
    }

    /*播放器准备完成回调*/
    private void onPrepared() {
        logList.add(timeFormat.format(new Date()) + getString(R.string.log_prepare_success));
        for (String log : logList) {
        }
    }

    private void onPlayStateSwitch(int playState) {


    }


    private void onSeekStart(int position) {

    }

    private void onSeekComplete() {

    }


    /**
     * Refetches credentials asynchronously for the shared vid; StsRetryListener applies them to
     * the player on success, and on failure nothing happens, so timeExpired stays set.
     */
    private void onTimExpiredError() {
        // 重新获取sts
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new StsRetryListener(this));
    }

    /**
     * Unlike onStsSuccess, this also builds a VidSts from the new values plus the stored region
     * and hands it to the player, so playback continues with fresh credentials.
     */
    private void onStsRetrySuccess(String vid, String akid, String akSecret, String token) {
        PlayParameter.PLAY_PARAM_VID = vid;
        PlayParameter.PLAY_PARAM_AK_ID = akid;
        PlayParameter.PLAY_PARAM_AK_SECRE = akSecret;
        PlayParameter.PLAY_PARAM_SCU_TOKEN = token;
        timeExpired = false;
        stsRequesting = false;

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


    public static class StsRetryListener implements VidStsUtil.OnStsResultListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public StsRetryListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchStsRetrySuccess(activity, vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {
        }
    }

    /*
    播放地址过期时，重新获取sts并设置给播放器
     */
    private void onUrlTimeExpired(String vid, String quality) {
        // Uses the synchronous getVidSts overload, which returns the source directly; its vid,
        // secret, key id and token are copied into the shared fields and the same object is given
        // to the player.
        VidSts vidSts = VidStsUtil.getVidSts(vid);
        PLAY_PARAM_VID = vidSts.getVid();
        PLAY_PARAM_AK_SECRE = vidSts.getAccessKeySecret();
        PLAY_PARAM_AK_ID = vidSts.getAccessKeyId();
        PLAY_PARAM_SCU_TOKEN = vidSts.getSecurityToken();
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setVidSts(vidSts);
        }
    }

    /**
     * 判断是否为需要特殊处理全屏的机型
     */
    public boolean isStrangePhone() {
        // Compares Build.DEVICE case-insensitively against a fixed list, with two entries also
        // requiring a manufacturer match, and logs the result on each call. Both onCreate and
        // updatePlayerViewMode call it: matching devices keep the default theme and skip the
        // full-screen window flags in landscape.
        boolean strangePhone = "mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
        VcPlayerLog.e("dev1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation re-runs the full-screen layout logic.
        updatePlayerViewMode();
    }

    /**
     * onResume时，同步事件到player
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears paused and re-enables auto-play before forwarding onResume to the player, undoing
        // what onStop set.
        paused = false;
        updatePlayerViewMode();
        if (mAliyunVodPlayerView != null) {
            //设置activity的生命周期
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports each pause to EaseUI through popActivity, not only when the activity finishes.
        EaseUI.getInstance().popActivity(this);
    }

    /**
     * onStop时，同步事件到player
     */
    @Override
    public void onStop() {
        super.onStop();
        // Sets paused and turns auto-play off before stopping the player, so a changePlayVidSource
        // call made while in the background keeps auto-play off until onResume.
        paused = true;
        if (mAliyunVodPlayerView != null) {
            //设置activity的生命周期
            mAliyunVodPlayerView.setAutoPlay(false);
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * 请求STS信息
     */
    private void requestVidSts() {
        // Guarded by stsRequesting, so calls from onCreate and repeated show-more taps yield one
        // request at a time; an empty shared vid falls back to DEFAULT_VID. The flag is cleared
        // only by the success, failure or retry-success handlers.
        Log.e("devlog", "requestVidSts: ");
        if (stsRequesting) {
            return;
        }
        stsRequesting = true;
        Log.e("devlog", "requestVidSts:xx ");

        if (TextUtils.isEmpty(PlayParameter.PLAY_PARAM_VID)) {
            PlayParameter.PLAY_PARAM_VID = DEFAULT_VID;
        }
        VidStsUtil.getVidSts(PlayParameter.PLAY_PARAM_VID, new StsListener(this));
    }


    private void initAliyunPlayerView() {
        // Must run after ButterKnife.bind, because mAliyunVodPlayerView is injected there. It
        // resets the shared PLAY_PARAM_URL to DEFAULT_VIDEO_URL, sets the cache, theme, looping
        // and auto-play, and registers the event listeners.
        mAliyunVodPlayerView.setKeepScreenOn(true);
        PLAY_PARAM_URL = DEFAULT_VIDEO_URL;

        // Cache parameters are a directory under external storage, 60 * 60 = 3600 s of duration
        // and 300 MB of size, passed with caching switched off.
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        String testSaveCache = sdDir + "/test_save_cache";
        // 边播边存设置（此处关闭）
        mAliyunVodPlayerView.setPlayingCache(false, testSaveCache, 60 * 60 /*时长, s */, 300 /*大小，MB*/);
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerViewHistory.Theme.Blue);

        /**
         * 循环播放
         */
        mAliyunVodPlayerView.setCirclePlay(true);
        mAliyunVodPlayerView.setAutoPlay(true);
        //播放器事件监听
        mAliyunVodPlayerView.setOnPreparedListener(new PreparedListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new NetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new CompletionListener(this));

        mAliyunVodPlayerView.setOnFirstFrameStartListener(new RenderingStartListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new ChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new StoppedListener(this));
        mAliyunVodPlayerView.setmOnPlayerViewClickListener(new PlayerViewClickListener(this));
        mAliyunVodPlayerView.setOrientationChangeListener(new OrientationChangeListener(this));
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new TimeExpiredErrorListener(this));

        mAliyunVodPlayerView.setOnShowMoreClickListener(new ShowMoreClickListener(this));

        /*
        部分事件在此处理
         */
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new PlayStateClickListener(this));
        mAliyunVodPlayerView.setOnSeekCompleteListener(new SeekCompleteListener(this));
        mAliyunVodPlayerView.setOnSeekStartListener(new SeekStartListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new ScreenBrightnessListener(this));

        mAliyunVodPlayerView.setOnErrorListener(new ErrorListener(this));


        /**
         * 设置默认的亮度
         */
        int currentBrightness = BrightnessDialog.getActivityBrightness(LiveHistoryActivity.this);
        // Seeds the player view with the activity's current window brightness, so both start from
        // the same value.
        mAliyunVodPlayerView.setScreenBrightness(currentBrightness);
        mAliyunVodPlayerView.setSeiDataListener(new SeiDataListener(this));

        mAliyunVodPlayerView.enableNativeLog();
    }

    /**
     * Decodes each SEI payload with the platform default charset and logs it with its type, even
     * when the activity is already gone.
     */
    public static class SeiDataListener implements IPlayer.OnSeiDataListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public SeiDataListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeiData(int type, byte[] data) {
            LiveHistoryActivity activity = activityRef.get();
            String content = new String(data);
            if (null != activity) {
                String timeText = new SimpleDateFormat("HH:mm:ss.SS").format(new Date());
                String seiText = timeText + "SEI:type:" + type + ",content:" + content + "\n";
            }
            Log.e("SEI:", "type:" + type + ",content:" + content);

        }
    }

    /**
     * Forwards player errors to onError, which only tracks credential expiry.
     */
    public static class ErrorListener implements IPlayer.OnErrorListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public ErrorListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchError(activity, errorInfo);
            }
        }
    }

    /**
     * Brightness changes from the player view are applied to the window and echoed back to the
     * player view, matching what the dialog's slider does.
     */
    public static class ScreenBrightnessListener implements AliyunVodPlayerViewHistory.OnScreenBrightnessListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public ScreenBrightnessListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchWindowBrightness(activity, brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * Finishes the activity on the player's finish click, if the activity still exists.
     */
    public static class FinishListener implements AliyunVodPlayerViewHistory.OnFinishListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public FinishListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinishClick() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Forwards seek-start positions to onSeekStart through dispatchSeekStart.
     */
    public static class SeekStartListener implements AliyunVodPlayerViewHistory.OnSeekStartListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public SeekStartListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int postion) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchSeekStart(activity, postion);
            }
        }
    }

    public static class SeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public SeekCompleteListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchSeekComplete(activity);
            }
        }
    }

    public static class PlayStateClickListener implements AliyunVodPlayerViewHistory.OnPlayStateBtnClickListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public PlayStateClickListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchPlayStateSwitch(activity, playState);
            }
        }
    }

    /**
     * Opens the settings dialog on the player's more button and then requests credentials.
     */
    public static class ShowMoreClickListener implements ControlView.OnShowMoreClickListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public ShowMoreClickListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                long currentTime = System.currentTimeMillis();
                // Same 1000 ms debounce as the download button, but on the lastShowMoreTime shared
                // with PlayerViewClickListener.
                if (currentTime - getLastShowMoreTime(activity) <= 1000) {
                    return;
                }
                setLastShowMoreTime(activity,currentTime);
                // The dialog opens first; the credential request that follows is a no-op while an
                // earlier one is still pending.
                openShowMore(activity,activity);
                dispatchRequestVidSts(activity);
            }
        }
    }

    /**
     * Credential-expiry reports from the player view go to onTimExpiredError, which refetches
     * credentials.
     */
    public static class TimeExpiredErrorListener implements AliyunVodPlayerViewHistory.OnTimeExpiredErrorListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public TimeExpiredErrorListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void onTimeExpiredError() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchTimeExpiredError(activity);
            }
        }
    }


    /**
     * Orientation changes go to hideShowMoreDialog, which acts only when the player returns to
     * small-screen mode.
     */
    public static class OrientationChangeListener implements AliyunVodPlayerViewHistory.OnOrientationChangeListener {
        public final WeakReference<LiveHistoryActivity> activityRef;

        public OrientationChangeListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchOrientationChange(activity, from, currentMode);
            }
        }
    }

    /**
     * An inner class that reads and writes the activity's fields directly. Its debounce shares
     * lastShowMoreTime with the more button, and only the Download view type triggers any further
     * work.
     */
    public class PlayerViewClickListener implements AliyunVodPlayerViewHistory.OnPlayerViewClickListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public PlayerViewClickListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onClick(AliyunScreenMode screenMode, AliyunVodPlayerViewHistory.PlayViewType viewType) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - getLastShowMoreTime(LiveHistoryActivity.this) <= 1000) {
                return;
            }
            setLastShowMoreTime(LiveHistoryActivity.this,currentTime);
            // For Download it remembers the current screen mode and marks downloading, then
            // continues only if the current media matches the shared vid.
            if (viewType == AliyunVodPlayerViewHistory.PlayViewType.Download) {
                lastScreenMode = screenMode;
                LiveHistoryActivity activity = activityRef.get();
                if (activity != null) {
                    setDownloading(activity, true);
                }
                if (mAliyunVodPlayerView != null) {
                    MediaInfo mediaInfo = mAliyunVodPlayerView.getCurrentMediaInfo();
                    if (mediaInfo != null) {
                        if (!mediaInfo.getVideoId().equals(PlayParameter.PLAY_PARAM_VID)) {
                            return;
                        }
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


    //网络状态变化监听
    public class NetConnectedListener implements AliyunVodPlayerViewHistory.NetConnectedListener {
        /**
         * Network loss and recovery from the player view are forwarded to onNetUnConnected and
         * onReNetConnected, which keep errorState current.
         */
        public WeakReference<LiveHistoryActivity> activityRef;

        public NetConnectedListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onNetUnConnected() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchNetUnConnected(activity);
            }
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchReNetConnected(activity, isReconnect);
            }
        }
    }

    /**
     * Only a change back to small-screen mode dismisses the dialog and records that mode in
     * screenMode.
     */
    private void hideShowMoreDialog(boolean from, AliyunScreenMode currentMode) {
        if (moreDialog != null && currentMode == AliyunScreenMode.Small) {
            moreDialog.dismiss();
            screenMode = currentMode;
        }
    }

    /**
     * The first rendered frame triggers onFirstFrameStart, which writes the startup timings to
     * logList.
     */
    public static class RenderingStartListener implements IPlayer.OnRenderingStartListener {

        public WeakReference<LiveHistoryActivity> activityRef;

        public RenderingStartListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchFirstFrameStart(activity);
            }
        }
    }

    public static class CompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public CompletionListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchCompletion(activity);
            }
        }
    }

    public static class PreparedListener implements IPlayer.OnPreparedListener {
        public WeakReference<LiveHistoryActivity> activityRef;

        public PreparedListener(LiveHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            LiveHistoryActivity activity = activityRef.get();
            if (activity != null) {
                dispatchPrepared(activity);
            }
        }
    }

    /**
     * Static accessors for the goods countdown; setTimer returns the value it has just stored.
     */
    public static CountDownTimer getTimer(LiveHistoryActivity activity) {
        return activity.timer;
    }

    public static void notifyChangeQualitySuccess(LiveHistoryActivity activity, String finalQuality) {
        activity.onChangeQualitySuccess(finalQuality);
    }

    public static CountDownTimer setTimer(LiveHistoryActivity activity, CountDownTimer timer) {
        activity.timer =  timer;
        return activity.timer;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the theme applies to the inflated layout; devices in
        // isStrangePhone's list keep their default theme.
        if (!isStrangePhone()) {
            setTheme(R.style.NoActionTheme);
        }
        setContentView(com.easemob.livedemo.R.layout.activity_live_history2);
        // Binding must come before initAliyunPlayerView and every view access below, since the
        // @BindView fields are null until then.
        ButterKnife.bind(this);
        //创建数据库
        DatabaseManager.getInstance().createDataBase(this);
        downloading = false;
        // Starts the asynchronous credential fetch before the player is configured; its success
        // handler only updates the shared PlayParameter fields.
        requestVidSts();
        /**
         * 初始化播放器
         */
        initAliyunPlayerView();

        // Three independent start paths: a session id loads details and that session's video, a
        // goods id loads the card, and a direct URL opens at once; any combination of them may
        // run.
        if (liveId != 0) {
            loadLiveHistoryDetail();
        }
        if (goodsId != 0) {
            loadGoodsDetail();
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            openSource(videoUrl);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus re-applies the orientation-based window flags and system UI
        // visibility.
        updatePlayerViewMode();
    }

    /**
     * 根据屏幕方向更新播放器的显示模式和大小
     */
    private void updatePlayerViewMode() {
        // In portrait, the full-screen flag is cleared and normal system UI restored; in
        // landscape, full-screen and immersive-sticky flags are set unless the device is in
        // isStrangePhone's list. Both orientations set the player's layout params to fill the
        // parent, and any other orientation value changes nothing.
        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.VISIBLE);
                FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (!isStrangePhone()) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }

                FrameLayout.LayoutParams aliVcVideoViewLayoutParams = (FrameLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            }
        }

    }

    @Override
    public void onDestroy() {
        // The player view is destroyed and its field nulled, which the null checks elsewhere rely
        // on; the goods timer is cancelled so its onFinish cannot touch views afterwards.
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_DOWNLOAD_ERROR);
            mHandler = null;
        }
        if (commonUtils != null) {
            commonUtils.onDestroy();
            commonUtils = null;
        }
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the player view returns false for the key, the activity also returns false and skips
        // the default handling; otherwise the key goes to the superclass.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R2.id.iv_service, R2.id.tv_service, R2.id.cl_goods})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both service views open the customer chat; the goods card opens the goods detail only
        // when goodsId is non-zero. The ids are compared against the module's R constants, while
        // the bindings use R2.
        if (id == com.easemob.livedemo.R.id.iv_service|| id==com.easemob.livedemo.R.id.tv_service) {
            NavigationHelper.openCustomerChat();

        } else if (id == com.easemob.livedemo.R.id.cl_goods) {
            if (goodsId != 0) {
                NavigationHelper.openGoodsDetail(goodsId);
            }
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event != null) {
            int keycode = event.getKeyCode();
            // Swallows the delete key while a player view exists, by returning false without
            // dispatching it further.
            if (keycode == KeyEvent.KEYCODE_DEL && mAliyunVodPlayerView != null) {
                return false;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /*
    监听 请求权限(申请)
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 is handled here: only the first result is checked, and a denial shows a
        // toast saying downloads need storage read/write permission. Other codes go to the
        // superclass.
        if (requestCode == 1) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                FixedToastUtils.show(this, "没有sd卡读写权限, 无法下载");
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The first argument owns the moreDialog field, while the second is the context the dialog and
     * its views are built with.
     */
    public static void openShowMore(LiveHistoryActivity activity, LiveHistoryActivity showMoreActivity) {
        activity.showMoreDialog(showMoreActivity);
    }

    /**
     * These static dispatch methods let the static listener classes reach the activity's private
     * handlers; each one forwards its arguments unchanged.
     */
    public static void dispatchError(LiveHistoryActivity activity, com.aliyun.player.bean.ErrorInfo errorInfo) {
        activity.onError(errorInfo);
    }

    public static void dispatchSeekStart(LiveHistoryActivity activity, int postion) {
        activity.onSeekStart(postion);
    }

    public static void dispatchStopped(LiveHistoryActivity activity) {
        activity.onStopped();
    }

    public static void dispatchPlayStateSwitch(LiveHistoryActivity activity, int playState) {
        activity.onPlayStateSwitch(playState);
    }

    public static void dispatchSeekComplete(LiveHistoryActivity activity) {
        activity.onSeekComplete();
    }

    public static void dispatchWindowBrightness(LiveHistoryActivity activity, int brightness) {
        activity.setWindowBrightness(brightness);
    }

    private void setWindowBrightness(int brightness) {
        // Converts a 0–255 level to the window's 0–1 fraction, e.g. 128 / 255.0f ≈ 0.502; the
        // float divisor avoids integer division, which would give 0 for any level below 255.
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 255.0f;
        window.setAttributes(lp);
    }

    public static void dispatchRequestVidSts(LiveHistoryActivity activity) {
        activity.requestVidSts();
    }

    public static void dispatchReNetConnected(LiveHistoryActivity activity, boolean isReconnect) {
        activity.onReNetConnected(isReconnect);
    }

    public static void dispatchNetUnConnected(LiveHistoryActivity activity) {
        activity.onNetUnConnected();
    }

    private void onNetUnConnected() {
        // Marks the network as lost, so onNext shows an error tip instead of advancing.
        errorState = ErrorInfo.UnConnectInternet;
        if (downloadMediaList != null && downloadMediaList.size() > 0) {
            ConcurrentLinkedQueue<AliyunDownloadMediaInfo> infoQueue = new ConcurrentLinkedQueue<>();
            infoQueue.addAll(downloadProvider.getAllDownloadMediaInfo());
        }
    }


    public static void dispatchOrientationChange(LiveHistoryActivity activity, boolean from, AliyunScreenMode currentMode) {
        activity.hideShowMoreDialog(from, currentMode);
    }

    public static void dispatchTimeExpiredError(LiveHistoryActivity activity) {
        activity.onTimExpiredError();
    }

    public static void dispatchStsFail(LiveHistoryActivity activity) {
        activity.onStsFail();
    }

    public static void dispatchStsSuccess(LiveHistoryActivity activity, String vid, String akid, String akSecret, String token) {
        activity.onStsSuccess(vid, akid, akSecret, token);
    }

    public static void dispatchStsRetrySuccess(LiveHistoryActivity activity, String vid, String akid, String akSecret, String token) {
        activity.onStsRetrySuccess(vid, akid, akSecret, token);
    }

    public static void dispatchFirstFrameStart(LiveHistoryActivity activity) {
        activity.onFirstFrameStart();
    }

    public static void dispatchCompletion(LiveHistoryActivity activity) {
        activity.onCompletion();
    }
    public static void dispatchPrepared(LiveHistoryActivity activity){
        activity.onPrepared();
    }

    /**
     * Debounce timestamp accessors; each setter returns the value it has just stored.
     */
    public static long getLastShowMoreTime(LiveHistoryActivity activity) {
        return activity.lastShowMoreTime;
    }

    public static long setLastShowMoreTime(LiveHistoryActivity activity, long lastShowMoreTime) {
       activity.lastShowMoreTime=lastShowMoreTime;
       return activity.lastShowMoreTime;
    }
    public static long getLastDownloadTime(LiveHistoryActivity activity) {
        return activity.lastDownloadTime;
    }
    public static long setLastDownloadTime(LiveHistoryActivity activity, long lastDownloadTime) {
         activity.lastDownloadTime=lastDownloadTime;
         return activity.lastDownloadTime;
    }
    public static AliyunScreenMode setLastScreenMode(LiveHistoryActivity activity, AliyunScreenMode mode) {
        activity.lastScreenMode=mode;
        return activity.lastScreenMode;
    }
    /**
     * Used by PlayerViewClickListener to flag download mode, returning the stored value.
     */
    public static boolean setDownloading(LiveHistoryActivity activity, boolean downloading) {
        activity.downloading=downloading;
        return activity.downloading;
    }

    public static AlivcShowMoreDialog getMoreDialog(LiveHistoryActivity activity) {
        return activity.moreDialog;
    }
}
