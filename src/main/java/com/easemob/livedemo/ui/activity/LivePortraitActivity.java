/*
 * Plays a live stream in portrait with the Aliyun player and ties it to a Hyphenate chat room,
 * with timed extras around it. initView creates the player, wires its listeners and starts the
 * loads; loadLiveInfo sets the chat room id, joins the room until one join succeeds, submits entry
 * (which then loads the viewer count) and prepares the stream. A main-thread handler drives the
 * per-minute watch timer, which reports each minute and reloads the red-bag countdown every fifth
 * minute; that countdown ends in the 3-2-1 animation and RedRainTask. Lucky-draw countdowns are
 * kept in countDownTimers by list position and request results when they end, while onDestroy
 * stops the player, leaves the room and cancels every timer.
 */
package com.easemob.livedemo.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.amap.api.location.AMapLocation;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.easemob.livedemo.R;
import com.easemob.livedemo.R2;
import com.easemob.livedemo.data.restapi.model.StatisticsType;
import com.easemob.livedemo.ui.adapter.LiveIconAdapter;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.LiveBean;
import com.elvidex.base.bean.LiveIconBean;
import com.elvidex.base.bean.LiveLuckdrawListBean;
import com.elvidex.base.bean.LiveLuckdrawResultBean;
import com.elvidex.base.bean.LivePeopleNumBean;
import com.elvidex.base.bean.LiveRedBagBean;
import com.elvidex.base.bean.LiveRedOpenBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.dialog.BaseAlertDialogBuilder;
import com.elvidex.base.dialog.CommonDialog;
import com.game.redrain.core.widget.RedRainController;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.easeui.EaseUI;
import com.noober.background.view.BLTextView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The companion LivePortraitActivity$$ARouter$$Autowired injector reads the "id" extra for this
 * route into liveId.
 */
@Route(path = "/live_room/LivePortraitActivity")
public class LivePortraitActivity extends LiveBasePeopleActivity {

    public static final String TAG = "LivePortraitActivity";

    /**
     * Shows peopleNum: loadPeopleNum sets it from the server, then each member-joined callback
     * adds one locally.
     */
    @BindView(R2.id.tv_peopleNum)
    public BLTextView tvPeopleNum;

    @BindView(R2.id.iv_cover)
    public ImageView coverView;
    @BindView(R2.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R2.id.surface_view)
    public SurfaceView surfaceView;
    @BindView(R2.id.fl_surface)
    public FrameLayout flSurface;
    @BindView(R2.id.loading_layout)
    public RelativeLayout loadingLayout;
    @BindView(R2.id.loading_text)
    public TextView loadingText;
    @BindView(R2.id.tv_reconnect)
    public BLTextView tvReconnect;
    @BindView(R2.id.tv_service_finish)
    public TextView tvServiceFinish;

    @BindView(R2.id.iv_share)
    public ImageView ivShare;
    @BindView(R2.id.ll_finish)
    public LinearLayout llFinish;
    @BindView(R2.id.rv_icon)
    public RecyclerView rvIcon;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.ll_watch)
    public LinearLayout llWatch;
    @BindView(R2.id.iv_watch_money)
    public ImageView ivWatchMoney;
    @BindView(R2.id.tv_watch_time)
    public TextView tvWatchTime;
    @BindView(R2.id.tv_message)
    public TextView tvMessage;

    /**
     * Filled by the ARouter injector from the "id" extra; when the extra is missing the field
     * keeps its current value, 0 unless set elsewhere.
     */
    @Autowired(name = "id")
    public int liveId;

    /**
     * Taken from liveBean.getActivity() on each successful load; icon type 1 opens it only when it
     * is non-empty.
     */
    public String activityUrl;
    /**
     * Created empty in initAdapter; loadLiveIcons appends the fetched icons to it.
     */
    public LiveIconAdapter iconAdapter;
    /**
     * Set only in the joinChatRoom success callback. It stops a repeated loadLiveInfo from
     * joining and submitting entry again.
     */
    public boolean hasJoinedRoom;
    /**
     * Created in initView and nulled in onDestroy after stop and release; playStream, the surface
     * callbacks and the player listeners all dereference it.
     */
    public AliPlayer player;
    public GoodsDetailBean goodsDetail;
    /**
     * Viewer count shown in tvPeopleNum; it grows locally by one on each member-joined callback
     * and is not refetched.
     */
    public int peopleNum;
    /**
     * Lucky-draw countdowns keyed by the draw's index in the last fetched list, not by draw id;
     * onDestroy cancels each one and clears the map.
     */
    public Map<Integer, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Built while the activity is constructed on the main thread, so posted runnables run there;
     * it carries the per-minute watch runnable and is cleared in onPause and onDestroy.
     */
    public Handler handler = new Handler();
    public final int pollIntervalMs;
    /**
     * Incremented on each successful loadLiveInfo; the player error listener schedules a reload
     * only while this is below 3.
     */
    public int retryCount;
    /**
     * The last dialog opened from llWatch; the watch timer pushes the new minute count into it
     * while it is still added.
     */
    public WatchTimeDialog watchTimeDialog;
    /**
     * Created once by loadRedBagTimer and reused by every RedRainTask run; onDestroy releases it.
     */
    public RedRainController redBagHelper;
    /**
     * At most one red-bag countdown is kept here; each successful reload cancels the previous one
     * before deciding on a new one.
     */
    public CountDownTimer redBagTimer;
    /**
     * Set from the live info and passed as the goods fragment's "id" argument; null until a load
     * has succeeded.
     */
    public String liveGoodsId;
    /**
     * Starts from the server's watch time and grows by one for each full minute on screen; a
     * multiple of 5 triggers a red-bag reload.
     */
    public int watchMinutes;
    /**
     * Likes not yet sent to the room; guarded by the activity's monitor because the click handler
     * and praiseThread both touch it.
     */
    public int praiseCount;
    /**
     * Started by the first like and kept for the life of the activity; it exits once the activity
     * is finishing or the thread is interrupted.
     */
    public Thread praiseThread;
    /**
     * volatile because the periodic worker thread reads these while the main thread writes them.
     */
    public volatile boolean periodicStopped;
    public volatile boolean periodicTriggered;
    public Thread periodicThread;

    public LivePortraitActivity() {
        pollIntervalMs = 4000;
    }

    /**
     * 点赞
     */
    @OnClick(R2.id.iv_like)
    public void Praise() {
        // The heart shows at once; only the count sent to the room is batched.
        periscopeLayout.addHeart();
        synchronized (this) {
            praiseCount++;
        }
        //开启线程上传点赞数
        if (praiseThread == null) {
            // Created once; the null check and assignment run only in the click handler on the
            // main thread, so later likes reuse the running thread.
            praiseThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!LivePortraitActivity.this.isFinishing()) {
                        int itemPraiseCount;
                        // Read and reset under the same lock the click handler uses, so likes
                        // tapped while a batch is being sent fall into the next batch instead of
                        // being lost or counted twice.
                        synchronized (LivePortraitActivity.this) {
                            itemPraiseCount = LivePortraitActivity.this.praiseCount;
                            LivePortraitActivity.this.praiseCount = 0;
                        }

                        // An empty window sends nothing.
                        if (itemPraiseCount > 0) {
                            sendPraise(itemPraiseCount);
                        }

                        try {
                            // Waits 4000 to 5999 ms between batches; seven taps inside one window
                            // go out as a single message with count 7.
                            Thread.sleep(4000 + new Random().nextInt(2000));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // An interrupt ends the loop and with it the thread.
                            break;
                        }
                    }

                }
            });
            // Daemon, so this thread does not keep the process alive.
            praiseThread.setDaemon(true);
            praiseThread.start();
        }

    }

    /**
     * Splits a second count into days, hours, minutes and seconds, formats each part with
     * NumberFormatUtils.formatTwoDigits and only logs the result, prefixing days with 天 when
     * non-zero. Example: 90061 s gives day 1, hour 90061/3600 − 24 = 1, minute 1501 − 60 − 1440 =
     * 1, second 90061 − 3600 − 60 − 86400 = 1.
     */
    public void formatLongToTimeStr(Long seconds) {
        StringBuffer time = new StringBuffer();
        int hour = 0;
        int minute = 0;
        int second = 0;
        int day = 0;
        day = (int) (seconds / (24 * 60 * 60));
        // Each smaller unit is the whole count in that unit minus what the larger units already
        // account for.
        hour = (int) (seconds / (60 * 60) - day * 24);
        minute = (int) (seconds / 60 - hour * 60 - day * 24 * 60);
        second = (int) (seconds - hour * 60 * 60 - minute * 60 - day * 24 * 60 * 60);
        if (day != 0) {
            time.append(day + "天");
            time.append(NumberFormatUtils.formatTwoDigits(hour) + ":");
        } else {
            time.append(NumberFormatUtils.formatTwoDigits(hour) + ":");
        }
        time.append(NumberFormatUtils.formatTwoDigits(minute) + ":");
        time.append(NumberFormatUtils.formatTwoDigits(second));
        Log.d(TAG, "formatLongToTimeStr: " + time.toString());
    }

    @Override
    public Resources getResources() {
        // Returns the resources with AdaptScreenUtils adaptation closed, so this screen lays out
        // with the system density.
        return com.blankj.utilcode.util.AdaptScreenUtils.closeAdapt(super.getResources());
    }

    /**
     * Call this only after player has been created. Every callback here dereferences it, and
     * initView calls this right after AliPlayerFactory.
     */
    public void initListener() {
        // 设置SurfaceView

        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            // Frames are drawn only while a surface is attached, so the player gets the holder as
            // soon as it exists.
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // 设置显示
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // 通知播放器更新
                player.redraw();
            }

            // Detaching here keeps the player from holding a surface that is being torn down.
            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // 清理
                player.setDisplay(null);
            }
        });


        //设置监听
        //1、播放完成事件
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                Log.d(TAG, "onCompletion:播放完成事件 ");
            }
        });
        //2、出错事件
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Log.d(TAG, "onError: 出错事件");
                // The retry reloads the live info after 3 s instead of re-preparing the current
                // source; loadLiveInfo prepares the stream again, and hasJoinedRoom stops it from
                // rejoining a room it is already in.
                if (retryCount < 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadLiveInfo(); // 尝试重新播放流
                        }
                    }, 3000); // 延迟3秒后重试
                }
            }
        });
        //3、准备成功事件
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                Log.d(TAG, "onPrepared: 准备成功事件");
            }
        });
        //4、视频大小变化事件
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int i, int i1) {
                Log.d(TAG, "onVideoSizeChanged: 视频分辨率变化回调");
            }
        });
        //5、首帧渲染显示事件
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                Log.d(TAG, "onRenderingStart:首帧渲染显示事件 ");
            }
        });
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                Log.d(TAG, "onInfo: " + new Gson().toJson(infoBean));
                // Other info codes are only logged as JSON.
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                    Log.d(TAG, "自动播放开始事件");
                }
            }
        });
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Log.d(TAG, "onLoadingBegin:缓冲开始 ");
            }

            @Override
            public void onLoadingEnd() {
                Log.d(TAG, "onLoadingEnd:缓冲结束 ");
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                Log.d(TAG, "onLoadingProgress: 缓冲进度" + percent);
            }
        });
        player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                Log.d(TAG, "onSeekComplete:拖动结束 ");
            }
        });
        player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleHide(long l) {
                Log.d(TAG, "onSubtitleHide: 隐藏字幕");
            }

            @Override
            public void onSubtitleShow(long l, String s) {
                Log.d(TAG, "onSubtitleShow: 显示字幕");
            }
        });
        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                Log.d(TAG, "onChangedSuccess: 切换音视频流或者清晰度成功");
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                Log.d(TAG, "onChangedFail: 切换音视频流或者清晰度失败");
            }
        });
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                Log.d(TAG, "onStateChanged: 播放器状态改变事件" + newState);
            }
        });
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bitmap, int i, int i1) {
                Log.d(TAG, "onSnapShot:截图事件 ");
            }
        });
    }

    @OnClick({R2.id.tv_service_finish, R2.id.tv_message, R2.id.iv_back, R2.id.tv_reconnect})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_service_finish) {
            NavigationHelper.openCustomerChat();
        } else if (view.getId() == R.id.iv_back) {
            confirmExit();
        } else if (view.getId() == R.id.tv_reconnect) {
            // Reconnect reloads the live info, which joins the room only if no join has succeeded
            // yet, and logs in again with the cached user.
            loadLiveInfo();
            loadUserAndLogin();
        } else if (view.getId() == R.id.tv_message) {
            // Opens the chat input and then raises the soft keyboard for it.
            showInputView();
                KeyboardUtils.showSoftInput(LivePortraitActivity.this);
        }
    }

    /**
     * 退出时确认
     */
    private void confirmExit() {
        // Only the cancel button (不看了) finishes the activity; the sure button (继续看) has no
        // listener set here.
        new CommonDialog.Builder(this)
                .setContent("亲，后面的直播内容更精彩\n确定离开直播间吗？")
                .setCancelTextColor(R.color.black_323232)
                .setCancelText("不看了")
                .setCancelListener(new CommonDialog.DialogClickListener() {
                    @Override
                    public void onClick() {
                        LivePortraitActivity.this.finish();
                    }
                })
                .setSureTextColor(R.color.orange_ff683f)
                .setSureText("继续看").build().show();
    }

    /**
     * Starts with an empty list that loadLiveIcons fills later; each click is dispatched on the
     * icon's type, not on its position.
     */
    public void initAdapter() {
        iconAdapter = new LiveIconAdapter(R.layout.item_live_icon, new ArrayList<>());
        rvIcon.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Types 1 to 6 open the activity page, goods, coupons, lucky draw, customer chat
                // and a heart; any other type does nothing.
                switch (iconAdapter.getItem(position).getType()) {
                    case 1:
                        // Without an activity URL from the live info, the icon does nothing.
                        if (!TextUtils.isEmpty(activityUrl)) {
                            ARouter
                                    .getInstance()
                                    .build("/mylike_mall/BrowserActivity")
                                    .withString("url", activityUrl)
                                    .navigation();
                        }
                        break;
                    case 2:
                        LiveGoodsFragment liveGoodsFragment = new LiveGoodsFragment();
                        Bundle bundle = new Bundle();
                        // liveGoodsId comes from the last successful loadLiveInfo, so before that
                        // the fragment receives null.
                        bundle.putString("id", liveGoodsId);
                        liveGoodsFragment.setArguments(bundle);
                        liveGoodsFragment.show(getSupportFragmentManager(), "");
                        break;
                    case 3:
                        LiveCouponFragment couponFragment = new LiveCouponFragment();
                        Bundle couponBundle = new Bundle();
                        couponBundle.putInt("id", liveId);
                        couponFragment.setArguments(couponBundle);
                        couponFragment.show(getSupportFragmentManager(), "");
                        break;
                    case 4:
                        LiveLuckdrawFragment luckdrawFragment = new LiveLuckdrawFragment();
                        luckdrawFragment.show(getSupportFragmentManager(), "");
                        // Opening the draw list also refetches the draws, which cancels and
                        // restarts their countdowns slot by slot.
                        loadLuckdrawTimers();
                        break;
                    case 5:
                        NavigationHelper.openCustomerChat();
                        break;
                    case 6:
                        periscopeLayout.addHeart();
                        break;
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are touched right after super.onCreate, so the binding in initView must
        // already have run by then.
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        // Pushes the title bar down by the status bar height, since the status bar was just made
        // transparent and the content now starts under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.fl_title));
        // The video container fills its parent.
        flSurface.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Log.d(TAG, "isSupportNavBar: " + BarUtils.isSupportNavBar());
        Log.d(TAG, "isNavBarVisible: " + BarUtils.isNavBarVisible(this));
        initAdapter();
    }

    @Override
    public void onDestroy() {
        // Teardown order matters: the player is stopped before release and then dropped, so later
        // surface callbacks cannot reach a released player through this field.
        super.onDestroy();
        if (player != null) {
            player.stop();
        }
        if (player != null) {
            player.release();
            player = null;
        }
        if (surfaceView != null) {
            surfaceView = null;
        }
        // The room is left and LEAVE statistics sent only when isJoinedRoom is set.
        if (isJoinedRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
            sendStatistics(StatisticsType.LEAVE, EMClient.getInstance().getCurrentUser());
        }
        if (chatRoomChangeListener != null) {
            EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomChangeListener);
        }
        // Removes the pending watch-minute runnable so no tick runs after destroy.
        handler.removeCallbacksAndMessages(null);
        if (redBagHelper != null) {
            redBagHelper.release();
        }
        if (redBagTimer != null) {
            redBagTimer.cancel();
        }
        // Cancels every lucky-draw countdown so none calls requestLuckdraw after destroy.
        for (CountDownTimer timer : countDownTimers.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimers.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same exit confirmation as the back icon and is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the message listener, the EaseUI activity stack entry and
        // keep-screen-on are all undone.
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
        EaseUI.getInstance().popActivity(this);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Stops the watch timer, so minutes are counted only while the screen is in the
        // foreground.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The message list is refreshed only after the room has been joined.
        if (isJoinedRoom) {
            messageView.refresh();
        }
        EaseUI.getInstance().pushActivity(this);
        //添加消息监听
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Each resume schedules a fresh timer whose first tick is a full minute away, so a partial
        // minute before the last onPause is not counted.
        startWatchTimer();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Views are bound right after the layout is set because everything below touches them.
        setContentView(R.layout.activity_live_portrait);
        ButterKnife.bind(this);
        switchCameraView.setVisibility(View.INVISIBLE);
        likeImageView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.INVISIBLE);
        // The player has to exist before initListener, initConfig and loadLiveInfo, all of which
        // use it.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        initListener();
        initConfig();
        KeyboardUtils.hideSoftInput(this);
        bottomBar.setVisibility(View.GONE);
        loadLiveInfo();
        loadRedBagTimer();
        loadLiveIcons();
        loadUserAndLogin();
        // When the keyboard closes (height 0 or less) the chat input view is hidden too.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height <= 0) {
                    messageView.setShowInputView(false);
                }
            }
        });
        loadLuckdrawTimers();
        // Sets the navigation bar to black.
        BarUtils.setNavBarColor(this, Color.parseColor("#000000"));
    }

    private void initConfig() {
        // The config is fetched, edited and then handed back; the edits take effect only through
        // setConfig.
        PlayerConfig config = player.getConfig();
        //网络超时时间，单位ms
        config.mNetworkTimeout = 5000;
        //在网络异常的时候重试次数
        config.mNetworkRetryCount = 2;
        player.setConfig(config);
    }

    /**
     * 加载直播间信息
     */
    private void loadLiveInfo() {
        // Errors are ignored here; the room join, entry and playback all happen only on a
        // successful response.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getLiveInfo(liveId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveBean>() {
                    @Override
                    public void onError(int code, String errMsg) {

                    }

                    @Override
                    public void onHandleSuccess(LiveBean liveBean, String msg) {
                        // Counts successful loads, which is what the player error listener's retry
                        // limit checks.
                        retryCount++;
                        if (liveBean != null) {
                            // The room id is set on every load, even when the join below is
                            // skipped.
                            setChatroomId(liveBean.getChat_id());
                            if (!hasJoinedRoom) {
                                joinChatRoom(liveBean.getChat_id());
                                // Entry is submitted right after the join request, without waiting
                                // for it; after a failed join, a later load both joins and submits
                                // again.
                                submitEntry(liveBean.getChat_id());
                            }
                            // Every successful load sets the source and prepares again, including
                            // reloads from the error retry.
                            playStream(liveBean);
                            // Status 1 shows the finish panel, even though the stream has still
                            // been prepared above.
                            if (liveBean.getStatus() == 1) {
                                showFinishPanel();
                            }
                            liveGoodsId = liveBean.getLive_goods_id();
                            tvTitle.setText(liveBean.getTitle());
                            // The listener captures this bean, so sharing always uses the latest
                            // load's data.
                            ivShare.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    LiveShareDialog liveShareDialog = new LiveShareDialog();
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", liveId);
                                    bundle.putSerializable("bean", liveBean);
                                    liveShareDialog.setArguments(bundle);
                                    liveShareDialog.show(getSupportFragmentManager(), "");
                                }
                            });
                            if (liveBean.getActivity() != null) {
                                activityUrl = liveBean.getActivity().getUrl();
                            }
                            // Watch-reward status 1 shows the watch widget; watchMinutes is reset
                            // to the server's watch time on every such load.
                            if (liveBean.getWatch_red_status() == 1) {
                                llWatch.setVisibility(View.VISIBLE);
                                Glide.with(Utils.getApp())
                                        .load(liveBean.getWatch_red_cover())
                                        .into(ivWatchMoney);
                                watchMinutes = liveBean.getWatch_time();
                                tvWatchTime.setText(String.format("已观看%d分钟", watchMinutes));
                                llWatch.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog's time comes from the value stored under
                                        // "liveId" plus the id, not from watchMinutes; the watch
                                        // timer later pushes watchMinutes through
                                        // refreshSelection.
                                        int watchTime = SPStaticUtils.getInt("liveId" + liveId);
                                        watchTimeDialog = new WatchTimeDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("bean", liveBean);
                                        bundle.putInt("time", watchTime);
                                        watchTimeDialog.setArguments(bundle);
                                        watchTimeDialog.show(getSupportFragmentManager(), "");
                                    }
                                });
                            }
                        }
                    }
                });
    }

    /**
     * 加载直播间图标
     */
    private void loadLiveIcons() {
        // Called once from initView. addData appends, so any further call would add the icons
        // again.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getLiveIcons(liveId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveIconBean>() {
                    @Override
                    public void onError(int code, String errMsg) {

                    }

                    @Override
                    public void onHandleSuccess(LiveIconBean liveIconBean, String msg) {
                        //数据反转
                        Collections.reverse(liveIconBean.getData());
                        // The list is reversed in place before it is appended, so the icons appear
                        // in the opposite order to the server's list.
                        iconAdapter.addData(liveIconBean.getData());
                    }
                });
    }

    /**
     * 加载用户信息并登录
     */
    private void loadUserAndLogin() {
        // Without a cached user there is no chat login.
        UserBean userBean = (UserBean) CacheDoubleStaticUtils.getSerializable("user_bean");
        if (userBean != null) {
            loginChat(userBean);
        }
    }

    /**
     * 登录环信
     */
    private void loginChat(final UserBean user) {
        // Login is skipped when the phone number or chat password is empty.
        if (TextUtils.isEmpty(user.getMobile()) || TextUtils.isEmpty(user.getEmchat_password())) {
            return;
        }
        DemoDBManager.getInstance().closeDB();
        // reset current user name before login
        DemoHelper.getInstance().setCurrentUserName(user.getMobile() + "");
        EMClient.getInstance().login(user.getMobile(), user.getEmchat_password(), new EMCallBack() {

            @Override
            public void onSuccess() {
                // After login the groups and conversations are loaded; the local nickname is
                // updated only if the push nickname update returned true.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d(TAG, "登录聊天服务器成功！");
                // 更新当前用户的nickname
                boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(user.getNickname());
                if (updatenick) {
                    DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(user.getNickname());
                }
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                Log.d(TAG, "登录聊天服务器失败！");
                Log.d(TAG, "登录聊天服务器失败！" + "code:" + code + "message:" + message);
            }
        });
    }

    /**
     * 提交进入记录，环信里的房间号
     */
    private void submitEntry(String chatId) {
        // The viewer count is loaded only after the server accepts the entry.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .enterLiveRoom(chatId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String errMsg) {

                    }

                    @Override
                    public void onHandleSuccess(Object o, String msg) {
                        loadPeopleNum(chatId);
                    }
                });
    }

    /**
     * 播放流
     */
    private void playStream(LiveBean liveBean) {
        // The FLV URL from the bean is the source; auto-play starts playback once prepare
        // completes, so no explicit start call follows.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(liveBean.getFLV());
        //设置播放源
        player.setDataSource(urlSource);
        //设置自动播放
        player.setAutoPlay(true);
        player.prepare();
    }

    /**
     * 进入聊天室
     */
    private void joinChatRoom(String chatId) {
        EMClient.getInstance().chatroomManager().joinChatRoom(chatId, new EMValueCallBack<EMChatRoom>() {

            @Override
            public void onSuccess(EMChatRoom room) {
                // Set first, so any load that arrives after this skips joining and entry.
                hasJoinedRoom = true;
                chatroom = room;
                onChatroomJoined();
                addChatRoomChangeListener();
                // JOIN statistics are sent only after a successful join, matching the LEAVE sent
                // in onDestroy.
                sendStatistics(StatisticsType.JOIN, EMClient.getInstance().getCurrentUser());
                // View changes go through runOnUiThread so they run on the main thread whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvReconnect.setVisibility(View.GONE);
                        tvMessage.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onError(int error, String message) {
                // Codes 603 and 703 show a no-permission toast and finish the screen, and 704
                // shows a room-full toast; every failure then also shows the generic toast and the
                // reconnect button.
                if (error == 603 || error == 703) {
                    showToast("你没有权限加入此房间");
                    finish();
                } else if (error == 704) {
                    showToast("房间成员已满");
                }
                showToast("加入聊天室失败 ");
                Log.d(TAG, "onError: 加入聊天室失败: " + message);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvReconnect.setVisibility(View.VISIBLE);
                        tvMessage.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void showFinishPanel() {
        llFinish.setVisibility(View.VISIBLE);
        messageView.setShowInputView(false);
    }


    /**
     * 显示分享dialog
     */
    private void showShareSheet(LiveBean liveBean) {
        // Builds a bottom sheet with WeChat, Moments and copy-link actions, with the picture
        // option hidden; each action dismisses the sheet after acting.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View shareLayout = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(shareLayout);
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // The design bottom sheet container is made transparent so only the inflated layout's own
        // background shows.
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareLive(SHARE_MEDIA.WEIXIN, false, null, liveBean);
                        dialog.dismiss();
                    }
                }
        );
        dialog.findViewById(R.id.ll_circle).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareLive(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, liveBean);
                        dialog.dismiss();
                    }
                }
        );
        dialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_link).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Copies the bean's share URL to the clipboard instead of sharing it.
                        ClipboardHelper.copyText(liveBean.getShare_url());
                        ToastUtils.showShort("链接已复制");
                        dialog.dismiss();
                    }
                }
        );
        dialog.show();
    }

    /**
     * With isShareImage, v is rendered to a bitmap that serves as both image and thumbnail;
     * otherwise v is unused and a web link is built from the bean's share fields. Both paths
     * report the result with a toast.
     */
    private void shareLive(SHARE_MEDIA shareMedia, boolean isShareImage, View v, LiveBean liveBean) {
        if (isShareImage) {
            Bitmap bitmap = ImageUtils.view2Bitmap(v);
            UMImage image = new UMImage(this, bitmap);
            //缩略图
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(shareMedia)
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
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
                    })
                    .share();
        } else {
            UMWeb web = new UMWeb(liveBean.getShare_url());
            web.setTitle(liveBean.getShare_title());
            web.setDescription(liveBean.getShare_content());
            web.setThumb(new UMImage(this, liveBean.getShare_cover()));
            new ShareAction(this)
                    .setPlatform(shareMedia)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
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
                    })
                    .share();
        }
    }

    /**
     * 显示直播公告
     */
    private void showNotice(LiveBean liveBean) {
        new LiveNoticeDialogFragment(liveBean.getContent()).show(getSupportFragmentManager(), "");
    }

    /**
     * 发送点赞数
     */
    private void sendPraise(int praise) {
        // Sends the batched like count to the chat room as a "cmd_live_praise" CMD message with
        // the count in "live_praise_count"; praiseThread calls this off the main thread.
        EMMessage cmdMsg = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmdMsg.setTo(chatroomId);
        EMCmdMessageBody cmdBody = new EMCmdMessageBody("cmd_live_praise");
        cmdMsg.addBody(cmdBody);
        cmdMsg.setChatType(EMMessage.ChatType.ChatRoom);
        cmdMsg.setAttribute("live_praise_count", praise);
        EMClient.getInstance().chatManager().sendMessage(cmdMsg);
    }


    private void loadPeopleNum(String chatId) {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getPeopleNum(chatId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LivePeopleNumBean>() {
                    @Override
                    public void onError(int code, String errMsg) {

                    }

                    @Override
                    public void onHandleSuccess(LivePeopleNumBean livePeopleNumBean, String msg) {
                        // The count comes from the bean's time field.
                        peopleNum = livePeopleNumBean.getTime();
                        tvPeopleNum.setText(peopleNum + "");
                        //设置监听
                        setMemberJoinedListener(new LiveBasePeopleActivity.OnMemberJoinedListener() {
                            @Override
                            public void onMemberJoined() {
                                peopleNum++;
                                tvPeopleNum.setText(peopleNum + "");
                            }
                        });
                    }
                });
    }


    /**
     * 加载幸运抽奖
     */
    private void loadLuckdrawTimers() {
        // Reads the stored "uniacid_bean" JSON (none gives id 0) and the stored user id.
        int userId = SPStaticUtils.getInt("user_id");

        String uniaccidStr = SPStaticUtils.getString("uniacid_bean");
        Gson gson = new Gson();
        UniacidBean uniacidBean = gson.fromJson(uniaccidStr, UniacidBean.class);
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getLuckdrawList(uniacidBean == null ? 0 : uniacidBean.getId(), userId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveLuckdrawListBean>() {
                    @Override
                    public void onError(int code, String errMsg) {
                    }

                    @Override
                    public void onHandleSuccess(LiveLuckdrawListBean liveLuckdrawListBean, String msg) {
                        // ecs_time is used as a time in seconds: multiplied by 1000, it is
                        // subtracted from each draw's open time, so the countdowns do not depend
                        // on the device clock.
                        long ecsTime = liveLuckdrawListBean.getEcs_time();
                        List<LiveLuckdrawListBean.ActivityBean> activities = liveLuckdrawListBean.getActivity();
                        for (int i = 0; i < activities.size(); i++) {
                            LiveLuckdrawListBean.ActivityBean item = activities.get(i);
                            // Timers are matched to draws by list position i, so a reordered list
                            // replaces timers slot by slot.
                            CountDownTimer countDownTimer = countDownTimers.get(i);
                            if (countDownTimer == null) {
                                // Example: an open time 60 s after ecs_time gives startTime 60000
                                // and a 70000 ms timer, so requestLuckdraw runs 10 s after the
                                // draw opens. Draws already open (startTime 0 or less) get no
                                // timer.
                                long startTime = TimeUtils.string2Millis(item.getOpen_time()) - ecsTime * 1000;
                                if (startTime > 0) {
                                    CountDownTimer timer = new CountDownTimer(TimeUtils.string2Millis(item.getOpen_time()) - ecsTime * 1000 + 10000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            // Each tick only logs the remaining seconds through
                                            // formatLongToTimeStr.
                                            formatLongToTimeStr(millisUntilFinished / 1000);
                                        }

                                        @Override
                                        public void onFinish() {
                                            requestLuckdraw(item.getId());
                                        }
                                    };
                                    timer.start();
                                    countDownTimers.put(i, timer);
                                }
                            } else {
                                // The slot's old timer is always cancelled; when the new start
                                // time is not positive it stays in the map, already cancelled.
                                countDownTimers.get(i).cancel();
                                long startTime = TimeUtils.string2Millis(item.getOpen_time()) - ecsTime * 1000;
                                if (startTime > 0) {
                                    CountDownTimer timer = new CountDownTimer(TimeUtils.string2Millis(item.getOpen_time()) - ecsTime * 1000 + 10000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            formatLongToTimeStr(millisUntilFinished / 1000);
                                        }

                                        @Override
                                        public void onFinish() {
                                            requestLuckdraw(item.getId());
                                        }
                                    };
                                    timer.start();
                                    countDownTimers.put(i, timer);
                                }
                            }
                        }
                    }
                });

    }

    /**
     * 获取抽奖结果
     */
    private void requestLuckdraw(int activity_id) {
        int userId = SPStaticUtils.getInt("user_id");
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getLuckdrawResult(userId, activity_id)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveLuckdrawResultBean>() {
                    @Override
                    public void onError(int code, String errMsg) {
                    }

                    @Override
                    public void onHandleSuccess(LiveLuckdrawResultBean liveLuckdrawResultBean, String msg) {
                        // Result code 1 shows the prize dialog and any other code shows the no-win
                        // dialog; request errors show nothing.
                        if (liveLuckdrawResultBean.getResult_code() == 1) {
                            showLuckdrawDialog(liveLuckdrawResultBean);
                        } else {
                            // 未中奖
                            showPityDialog();
                        }
                    }
                });
    }

    /**
     * 未中奖
     */
    private void showPityDialog() {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_luckdraw_pity);
        builder.show();
    }

    /**
     * 中奖
     */
    private void showLuckdrawDialog(LiveLuckdrawResultBean liveLuckdrawResultBean) {
        BaseAlertDialogBuilder builder = new BaseAlertDialogBuilder(this);
        builder.setView(R.layout.dialog_luckdraw);
        AppCompatDialog dialog = builder.show();
        // The views are looked up only after show(), once the dialog has installed its layout.
        TextView tv_activi = dialog.findViewById(R.id.tv_activiy);
        TextView tv_goods = dialog.findViewById(R.id.tv_goods);
        ImageView iv_goods = dialog.findViewById(R.id.iv_goods);
        SpanUtils.with(tv_activi)
                .append("在")
                .append(liveLuckdrawResultBean.getName())
                .setForegroundColor(Color.parseColor("#FF7E5C"))
                .append("的抽奖活动中获得")
                .create();
        tv_goods.setText(liveLuckdrawResultBean.getGoods_tile());

        // The prize image gets 7 dp rounded corners.
        Glide.with(Utils.getApp())
                .load(liveLuckdrawResultBean.getGoods_thumb())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(SizeUtils.dp2px(7))))
                .into(iv_goods);
        // The claim button opens the user's lucky-draw list route and leaves this dialog open.
        dialog.findViewById(R.id.tv_get).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mylike_mall/MyLiveLuckdrawActivity").navigation();
            }
        });
    }

    /**
     * Called at start and on every fifth watched minute. One controller serves the screen, so a
     * rain still running is not cut off; onDestroy releases it.
     */
    private void loadRedBagTimer() {
        if (redBagHelper == null) {
            redBagHelper = new RedRainController(this);
        }
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .getRedBag(liveId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveRedBagBean>() {
                    @Override
                    public void onError(int code, String errMsg) {
                    }

                    @Override
                    public void onHandleSuccess(LiveRedBagBean liveRedBagBean, String msg) {
                        // The previous countdown is cancelled on every successful reload, even
                        // when no new one is started below.
                        if (redBagTimer != null) {
                            redBagTimer.cancel();
                        }
                        // Example: an int_time 120 s after the response's time field gives a
                        // 120000 ms countdown; a start time already reached (0 or less) leaves no
                        // countdown running.
                        long startTime = TimeUtils.string2Millis(liveRedBagBean.getInt_time()) - liveRedBagBean.getTime() * 1000;
                        if (startTime > 0) {
                            redBagTimer = new CountDownTimer(TimeUtils.string2Millis(liveRedBagBean.getInt_time()) - liveRedBagBean.getTime() * 1000, 1000) {

                                @Override
                                public void onFinish() {
                                    //抽奖
                                    scheduleRedRain(liveRedBagBean);
                                }

                                @Override
                                public void onTick(long millisUntilFinished) {

                                }
                            };
                            redBagTimer.start();
                        }
                    }
                });
    }

    /**
     * 拉取红包
     */
    private void scheduleRedRain(LiveRedBagBean liveRedBagBean) {

        //红雨动画
        showRedRainEffect(3);
        //抽奖
        getWindow().getDecorView().postDelayed(new RedRainTask(this, liveRedBagBean), 3000);
    }

    /**
     * 领取红包，并弹窗显示结果
     */
    void openRedBag(LiveRedBagBean liveRedBagBean) {
        // The location comes from the cache; without one, the province sent to the server is null.
        AMapLocation location = CacheDoubleStaticUtils.getParcelable("location", AMapLocation.CREATOR);
        String province = location != null ? location.getProvince() : null;
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .drawRedBag(liveRedBagBean.getLuck_draw_id(), province)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveRedOpenBean>() {
                    // Every failed draw request shows the same no-win dialog.
                    @Override
                    public void onError(int code, String errMsg) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LivePortraitActivity.this);
                        builder.setView(R.layout.dialog_red_rain);
                        AlertDialog dialog = builder.show();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        TextView tv_gift = dialog.findViewById(R.id.tv_gift);
                        TextView tv_content = dialog.findViewById(R.id.tv_content);
                        tv_gift.setText("未中奖");
                        tv_content.setText("下次再接再厉");
                    }

                    @Override
                    public void onHandleSuccess(LiveRedOpenBean liveRedOpenBean, String msg) {
                        // On success the dialog shows the prize name and points to the balance.
                        AlertDialog.Builder builder = new AlertDialog.Builder(LivePortraitActivity.this);
                        builder.setView(R.layout.dialog_red_rain);
                        AlertDialog dialog = builder.show();
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        ((TextView) dialog.findViewById(R.id.tv_gift)).setText(liveRedOpenBean.getPrize_name());
                        ((TextView) dialog.findViewById(R.id.tv_content)).setText("请到余额查看");
                    }
                });
    }

    private void showRedRainEffect(int count) {
        // Shows a centred 3-2-1 on the decor view: each digit scales from 1 to 2 and fades out
        // over 1000 ms, then removes itself and starts the next lower count. Starting at 3 takes
        // about 3000 ms, matching the delay before RedRainTask runs in scheduleRedRain.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ImageView imageView = new ImageView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        if(count==3){
            imageView.setImageResource(R.mipmap.red3);
        }else if(count==2){
            imageView.setImageResource(R.mipmap.red2);
        }else if(count==1){
            imageView.setImageResource(R.mipmap.red1);
        }else {
            // A count of 0, or anything outside 1 to 3, returns before a view is added, which ends
            // the chain.
            return;
        }
        ObjectAnimator scaleX
                = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 2f);
        ObjectAnimator scaleY
                = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 2f);
        ObjectAnimator alpha
                = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(alpha, scaleX, scaleY);
        animatorSet.start();
        // The end listener is attached right after start; it fires only after the 1000 ms run, so
        // it still sees the end.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                decorView.removeView(imageView);
                showRedRainEffect(count - 1);
            }
        });
        decorView.addView(imageView);
    }

    /**
     * 在后台线程中每隔3~6秒到主线程置位一次标记，直到停止或界面关闭
     */
    private void startPeriodicThread() {
        // Nothing starts once the flag has been triggered or stopped; a still-live previous thread
        // also blocks a second one.
        if (!periodicStopped && !periodicTriggered) {
            if (periodicThread != null && periodicThread.isAlive()) {
                return;
            }
            periodicThread = new Thread() {
                @Override
                public void run() {
                    while (!LivePortraitActivity.this.isFinishing() && !periodicStopped) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only the first pass changes the flag; later passes leave it set,
                                // and nothing in this method clears it.
                                if (!periodicTriggered) {
                                    periodicTriggered = true;
                                }
                            }
                        });
                        try {
                            // Sleeps 3000 to 5999 ms; an interrupt ends the loop.
                            Thread.sleep(3000 + new Random().nextInt(3000));
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                }
            };
            // Daemon, so the worker does not keep the process alive.
            periodicThread.setDaemon(true);
            periodicThread.start();
        }
    }

    private void startWatchTimer() {

        Runnable oneMinuteRunnable = new Runnable() {
            @Override
            public void run() {
                //如果界面已经关闭了 移除计时器
                if (LivePortraitActivity.this.isFinishing()) {
                    handler.removeCallbacks(this);
                    return;
                }
                //先加下一分钟的计时器
                handler.postDelayed(this, 60 * 1000L);
                // The handler already runs on the main thread, so runOnUiThread executes this at
                // once, in order.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //1、保存观看时间
                        reportWatch();
                        //2、文字更新
                        watchMinutes++;
                        // The label shows the total minutes: the server's starting value plus the
                        // minutes counted on screen.
                        tvWatchTime.setText(String.format("已观看%d分钟", watchMinutes));
                        //3、更新dialog的time
                        if (watchTimeDialog != null && watchTimeDialog.isAdded()) {
                            // The open dialog gets the new total; a dialog that was dismissed is
                            // skipped.
                            watchTimeDialog.refreshSelection(watchMinutes);
                        }
                        //4、红包倒计时每5分钟重置
                        if (watchMinutes % 5 == 0) {
                            // Example: starting from 3 server minutes, the second tick reaches 5
                            // and reloads the red-bag countdown, and that reload cancels the old
                            // countdown first.
                            loadRedBagTimer();
                        }
                    }
                });
            }
        };
        // 延迟1分钟开始执行
        handler.postDelayed(oneMinuteRunnable, 60 * 1000L);
    }

    /**
     * 上报观看时间
     */
    private void reportWatch() {
        // Called once per watched minute and sends only liveId; both the result and any error are
        // ignored.
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService()
                        .reportWatchTime(liveId)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String errMsg) {

                    }

                    @Override
                    public void onHandleSuccess(Object result, String msg) {

                    }
                });
    }
}
