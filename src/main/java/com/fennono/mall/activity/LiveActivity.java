/*
 * Plays a live stream in a SurfaceView with the Aliyun player. onCreate binds the view, creates
 * the player, registers its listeners and sets network options, then asks the API for live info.
 * When the info arrives, setupPlayer gives the player the m3u8 URL and connects it to the surface.
 * onDestroy stops and releases the player and clears both fields.
 */
package com.fennono.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LiveBean;
import com.fennono.mall.R;

public class LiveActivity extends BaseActivity {
    @BindView(R.id.surface_view)
    public SurfaceView surfaceView;

    /**
     * Null after onDestroy, so any code that runs after that must check it.
     */
    public AliPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_live);
        ButterKnife.bind(this);
        // Must be created before initListener and initConfig, because both dereference player
        // without a null check.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        initListener();
        initConfig();
        loadLiveInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.stop();
        }

        if (player != null) {
            player.release();
            // Setting player to null makes a network response that arrives after destruction
            // return early in setupPlayer. That also keeps it from touching surfaceView, which is
            // cleared just below.
            player = null;
        }

        surfaceView = null;
    }

    private void loadLiveInfo() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveUrl(), new LoginRedirectObserver<LiveBean>() {
            @Override
            public void onHandleSuccess(LiveBean liveBean, String msg) {
                setupPlayer(liveBean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * With autoplay on, prepare() is the only call needed: playback starts once the player is
     * prepared.
     */
    private void setupPlayer(LiveBean liveBean) {
        if (player == null) {
            return;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(liveBean.getM3U8());
        urlSource.setTitle(liveBean.getChat_name());
        player.setDataSource(urlSource);
        player.setAutoPlay(true);
        player.prepare();

        // The callback keeps the player's display in step with the surface: it attaches on
        // creation, redraws on resize and detaches when the surface goes away, for example when
        // the app goes to the background.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        // If the surface already exists, surfaceCreated will not fire for it, so the display is
        // attached directly here.
        if (surfaceView.getHolder().getSurface().isValid()) {
            player.setDisplay(surfaceView.getHolder());
        }
    }

    /**
     * Reads the player's current config, changes it and writes it back. The network timeout is set
     * to 5000 and the retry count to 2, and the other options keep their values.
     */
    private void initConfig() {
        PlayerConfig config = player.getConfig();
        config.mNetworkTimeout = 5000;
        config.mNetworkRetryCount = 2;
        player.setConfig(config);
    }


    /**
     * Called from onCreate before any data source is set, so callbacks from the first prepare and
     * playback reach these listeners.
     */
    @Override
    public void initListener() {
        //播放完成监听
        player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });
        //出错监听
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
            }
        });
        //播放准备完成监听
        player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
            }
        });
        //视频大小变化监听
        player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
            }
        });
        //首帧显示监听
        player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
            }
        });
        //各类状态信息监听
        player.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.AutoPlayStart) {
                }
            }
        });

        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            /**
             * loading开始
             */
            @Override
            public void onLoadingBegin() {
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {
            }

            /**
             * 卡顿结束
             */
            @Override
            public void onLoadingEnd() {
            }
        });


        /**
         * seek完成回调
         */
        player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
            }
        });

        /**
         * 字幕显示与隐藏
         */
        player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleHide(long subtitleID) {
            }

            @Override
            public void onSubtitleShow(final long subtitleID, String subtitle) {
            }
        });

        /**
         * track轨道切换完成
         */
        player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
            }
        });

        /**
         * 播放器状态切换回调
         */
        player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
            }
        });

        /**
         * 截图完成回调
         */
        player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
            @Override
            public void onSnapShot(Bitmap bm, int with, int height) {
            }
        });
    }
}
