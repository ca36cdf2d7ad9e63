/*
 * Asks getLiveUrl for the current live and shows its title. A live that has not started gets a
 * status message. Otherwise its M3U8 stream plays through an AliPlayer that draws on the
 * SurfaceView. The player is created in onCreate before the request goes out. The surface
 * callbacks attach and detach it as the surface comes and goes. onDestroy stops it, releases it
 * and nulls it, and every surface callback checks for that null. Failures from the request and
 * from the player both appear in the status text.
 */
package com.easemob.livedemo.ui.activity;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.source.UrlSource;
import com.easemob.livedemo.R;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.LiveBean;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * The staff's view of the current live (api/live/url): its title, and its M3U8 stream once it is
 * on air; status 1 means it has not started yet.
 */
@Route(path = "/live_room/LiveStaffActivity")
public class LiveStaffActivity extends BaseActivity {

    public TextView tvTitle;
    public TextView tvStatus;
    public SurfaceView surfaceView;
    public AliPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_staff);
        tvTitle = findViewById(R.id.tv_title);
        tvStatus = findViewById(R.id.tv_status);
        surfaceView = findViewById(R.id.surface_view);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Built from the application context, so the player keeps no reference to this activity.
        player = AliPlayerFactory.createAliPlayer(getApplicationContext());
        player.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // A playback failure reuses the status line to show a load-failed message.
                tvStatus.setVisibility(View.VISIBLE);
                tvStatus.setText("直播加载失败");
            }
        });
        // The surface and the stream may become ready in either order. The display is attached
        // whenever the surface exists, and playback is set up separately once the live has loaded.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // onDestroy nulls player, and surface callbacks can still arrive after that point,
                // so each one checks first.
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (player != null) {
                    // After a size change the player redraws onto the surface that has been
                    // resized.
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    // The display is detached once the surface is gone, so the player stops
                    // drawing to it.
                    player.setDisplay(null);
                }
            }
        });
        loadLive();
    }

    private void loadLive() {
        // bindToLifecycle ends the request with the activity, so a late reply does not reach a
        // released player.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveUrl().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<LiveBean>() {
                    @Override
                    public void onHandleSuccess(LiveBean live, String msg) {
                        tvTitle.setText(live.getTitle());
                        // Only status 1 counts as not started. Every other value goes down the
                        // playback branch.
                        if (live.getStatus() == 1) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText("直播尚未开始");
                        } else {
                            tvStatus.setVisibility(View.GONE);
                            UrlSource source = new UrlSource();
                            source.setUri(live.getM3U8());
                            source.setTitle(live.getChat_name());
                            // Auto-play is turned on before prepare(), so playback starts once
                            // preparation finishes and no separate start call is needed.
                            player.setDataSource(source);
                            player.setAutoPlay(true);
                            player.prepare();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // The server's error text replaces the status line, and the player stays
                        // idle.
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText(errorMsg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // stop() runs before release(), and nulling the field makes the surface callbacks skip the
        // player from then on.
        super.onDestroy();
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
