/*
 * Runs the viewer side of a live room: it fetches the room's details from the API, joins the chat
 * room named in the reply, and then either shows a preview cover or streams the room's M3U8 URL
 * through an AliPlayer drawn on a SurfaceView. initView creates and configures the player before
 * loadLiveInfo runs. onDestroy stops and releases the player and sets it to null, so an API reply
 * arriving later does nothing. Likes are counted on the UI thread and sent in batches as chat-room
 * command messages by one background thread. The chat message listener is registered only between
 * onResume and onPause.
 */
package com.easemob.livedemo.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.KeyboardUtils;
import com.easemob.livedemo.R;
import com.easemob.livedemo.R2;
import com.easemob.livedemo.data.restapi.model.LiveStatusModule;
import com.easemob.livedemo.data.restapi.model.StatisticsType;
import com.elvidex.base.bean.LiveBean;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.exceptions.HyphenateException;

import app.util.AppContextHolder;
import app.util.ImmersiveBarUtils;
import com.easemob.livedemo.TaskExecutor;
import com.easemob.livedemo.data.restapi.LiveManager;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import com.bumptech.glide.Glide;

import java.util.Random;

/**
 * 观众界面
 **/
@Route(path = "/live_room/LiveActivity")
public class LiveActivity extends LiveBaseActivity {

	/**
	 * The view fields are filled by ButterKnife.bind in initView and set back to null by the
	 * binding's unbind, so they hold no views before binding or after unbinding.
	 */
	@BindView(R2.id.surface_view)
	public SurfaceView surfaceView;

	@BindView(R2.id.loading_layout)
	public RelativeLayout loadingLayout;

	@BindView(R2.id.progress_bar)
	public ProgressBar progressBar;

	@BindView(R2.id.loading_text)
	public TextView loadingText;

	@BindView(R2.id.cover_image)
	public ImageView coverView;

	@BindView(R2.id.iv_cover)
	public ImageView ivCover;

	@BindView(R2.id.iv_cover_black)
	public ImageView ivCoverBlack;

	@BindView(R2.id.tv_next_time)
	public TextView tvNextTime;

	/**
	 * Created in initView and set to null in onDestroy; loadLiveInfo's callback checks for that
	 * null.
	 */
	public AliPlayer player;
	
	public volatile boolean stopped;
	public volatile boolean heartbeatSent;
	public Thread heartbeatThread;
	/**
	 * Taps counted since the last batch was sent; Praise increments it on the UI thread and the
	 * sender thread reads and resets it, both under the activity's monitor.
	 */
	public int pendingPraiseCount;
	/**
	 * Created on the first tap and never replaced, so at most one sender thread exists per
	 * activity.
	 */
	public Thread praiseThread;
	/**
	 * Base wait in ms between batches; the sender adds a random 0 to 1999 ms, so gaps fall between
	 * 4000 and 5999 ms.
	 */
	public final int delayMillis = 4000;

	@BindView(R2.id.iv_full_screen)
	public ImageView ivFullScreen;
	@BindView(R2.id.fl_bottom)
	public FrameLayout flBottom;
	private void loadLiveStatus() {
		executeTask(new TaskExecutor.Task<LiveStatusModule.LiveStatus>() {

			@Override public LiveStatusModule.LiveStatus onRequest() throws HyphenateException {
				return LiveManager.getInstance().getLiveStatus(liveId);
			}

			@Override public void onSuccess(LiveStatusModule.LiveStatus value) {
				loadingLayout.setVisibility(View.INVISIBLE);
				switch (value) {
				case completed:
					showToast("直播已结束");
				case ongoing:
					joinChatRoom();
					break;
				case closed:
					showToast("直播间已关闭");
					finish();
					break;
				case not_start:
					showToast("直播尚未开始");
					break;
				}
			}

			@Override public void onError(HyphenateException error) {
				loadingLayout.setVisibility(View.INVISIBLE);
				showErrorToast("加载失败");
			}
		});
	}
	private void loadLiveInfo() {
		// Asks the API for the live URL record; the reply decides both the chat-room join and the
		// choice between preview and playback.
		RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getLiveUrl(), new LoginRedirectObserver<LiveBean>() {
			@Override
			public void onHandleSuccess(LiveBean data, String msg) {
				// player is null only after onDestroy, so a reply that comes back after the screen
				// has closed is dropped.
				if (player == null) {
					return;
				}
				// The room id must be set before joinChatRoom, which reads chatroomId.
				setChatroomId(data.getChat_id());
				joinChatRoom();
				// Status 1 shows only the cover image and the next-time text, and the player gets
				// no source; every other status goes to setupPlayer.
				if (data.getStatus() == 1) {
					//直播预告
					ivCover.setVisibility(View.VISIBLE);
					Glide.with(AppContextHolder.getContext()).load("http://pic.example/android/zhuanqianbn1.png").into(ivCover);
					tvNextTime.setVisibility(View.VISIBLE);
				} else {
					setupPlayer(data);
				}
			}

			// On failure a notice is shown; the screen stays with no cover and no stream.
			@Override
			public void onError(int code, String errorMsg) {
				showErrorToast("加载失败");
			}
		});
	}

	/**
	 * Order matters: the player must exist before initListener and initConfig use it, and
	 * loadLiveInfo runs last because its callback hands the player a source.
	 */
	@Override public void initView(@Nullable Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_live2);
		ButterKnife.bind(this);
		// Viewers get no camera switch but do get the like button; the loading overlay and the
		// bottom bar start hidden.
		switchCameraView.setVisibility(View.INVISIBLE);
		likeImageView.setVisibility(View.VISIBLE);
		loadingLayout.setVisibility(View.INVISIBLE);
		// This join uses whatever chatroomId holds at this point; loadLiveInfo joins again once
		// the server supplies the id.
		joinChatRoom();
		player = AliPlayerFactory.createAliPlayer(getApplicationContext());
		initListener();
		initConfig();
		messageView.setShowInputView(true);
		KeyboardUtils.hideSoftInput(this);
		bottomBar.setVisibility(View.GONE);
		loadLiveInfo();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ImmersiveBarUtils.setLightStatusBar(this,true);
	}

	@Override
	public void onDestroy() {
		// The player is stopped and released before the field is nulled, which frees the native
		// player and makes late API replies return early.
		super.onDestroy();
		if (player != null) {
			player.stop();
		}
		if (player != null) {
			player.release();
			player = null;
		}
		surfaceView = null;
		// The leave and the LEAVE statistic happen only when isJoinedRoom is set, so a viewer who
		// never joined sends no LEAVE.
		if (isJoinedRoom) {
			EMClient.getInstance().chatroomManager().leaveChatRoom(chatroomId);
			sendStatistics(StatisticsType.LEAVE, EMClient.getInstance().getCurrentUser());
		}
		if (chatRoomChangeListener != null) {
			EMClient.getInstance().chatroomManager().removeChatRoomChangeListener(chatRoomChangeListener);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// The message listener is active only while the screen is in front, and popActivity here
		// pairs with pushActivity in onResume; onResume also refreshes the list if the room was
		// joined.
		EMClient.getInstance().chatManager().removeMessageListener(msgListener);
		EaseUI.getInstance().popActivity(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (isJoinedRoom) {
			messageView.refresh();
		}
		EaseUI.getInstance().pushActivity(this);
		EMClient.getInstance().chatManager().addMessageListener(msgListener);
	}

	@OnClick(R2.id.iv_full_screen)
	public void ivFullScreen(){

	}
	@OnClick(R2.id.surface_view)
	public void surfaceView(){
		// Tapping the video toggles the bottom panel between visible and gone.
		if (flBottom.getVisibility() == View.VISIBLE){
			flBottom.setVisibility(View.GONE);
		}else{
			flBottom.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Joins the room held in chatroomId. On success it stores the room, runs the base class's join
	 * hook, sets up the message list and sends a JOIN statistic for the current user.
	 */
	private void joinChatRoom() {
		EMClient.getInstance().chatroomManager().joinChatRoom(chatroomId, new EMValueCallBack<EMChatRoom>() {
			@Override public void onSuccess(EMChatRoom emChatRoom) {
				chatroom = emChatRoom;
				onChatroomJoined();
				initMessageList();
				sendStatistics(StatisticsType.JOIN, EMClient.getInstance().getCurrentUser());
			}

			@Override public void onError(int i, String s) {
				// Codes 603 and 703 are reported as missing permission and 704 as a full room, and
				// each of these closes the screen; any other code only shows the server message
				// and leaves the viewer here.
				if (i == 603 || i == 703) {
					showToast("你没有权限加入此房间");
					finish();
				} else if (i == 704) {
					showToast("房间成员已满");
					finish();
				} else {
					showToast("加入聊天室失败: " + s);
				}
			}
		});
	}

	/**
	 * Both the close button and the back icon finish the activity, and onDestroy then does the
	 * cleanup.
	 */
	@OnClick({R2.id.img_bt_close, R2.id.iv_back}) public void close() {
		finish();
	}

	private void startHeartbeat() {
		if (stopped || heartbeatSent) {
			return;
		}
		if (heartbeatThread != null && heartbeatThread.isAlive()) {
			return;
		}
		heartbeatThread = new Thread() {
			@Override public void run() {
				while (!isFinishing() && !stopped) {
					runOnUiThread(new Runnable() {
						@Override public void run() {
							if (!heartbeatSent) {
								heartbeatSent = true;
							}
						}
					});
					try {
						sleep(3000 + new Random().nextInt(3000));
					} catch (InterruptedException e) {
						e.printStackTrace();
						return;
					}
				}
			}
		};
		heartbeatThread.setDaemon(true);
		heartbeatThread.start();
	}

	/**
	 * Points the player at the room's M3U8 stream, titled with the chat name; because autoplay is
	 * on, prepare alone starts playback once the stream is ready.
	 */
	private void setupPlayer(LiveBean liveBean) {
		if (liveBean.getStatus() == 1) {
			//直播预告
			ivCover.setVisibility(View.VISIBLE);
			ivCoverBlack.setVisibility(View.VISIBLE);
			tvNextTime.setVisibility(View.VISIBLE);
		}
		UrlSource urlSource = new UrlSource();
		urlSource.setUri(liveBean.getM3U8());
		urlSource.setTitle(liveBean.getChat_name());
		player.setDataSource(urlSource);
		// 播放
		player.setAutoPlay(true);
		player.prepare();

		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// The player draws only while a surface exists. The holder is attached when the surface is
		// created, or at once if it already exists, and detached when it is destroyed, so nothing is
		// drawn to a released surface.
		surfaceHolder.addCallback(new SurfaceHolder.Callback() {
			@Override
			public void surfaceCreated(SurfaceHolder holder) {
				// 分配的surface被创建时
				player.setDisplay(holder);
			}

			@Override
			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				// surface尺寸变化时
				player.redraw();
			}

			@Override
			public void surfaceDestroyed(SurfaceHolder holder) {
				// surface被销毁时
				player.setDisplay(null);
			}
		});
		if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
			player.setDisplay(surfaceHolder);
		}
	}

	/**
	 * Sets a network timeout of 5000 ms and 2 retries; it is called from initView before any
	 * source is set.
	 */
	private void initConfig() {
		// 获取配置信息实例
		PlayerConfig config = player.getConfig();
		config.mNetworkTimeout = 5000;
		config.mNetworkRetryCount = 2;
		player.setConfig(config);
	}

	/**
	 * Registers the player's event callbacks. Each one only writes a debug line tagged
	 * LiveBaseActivity, except onInfo, which also serialises the InfoBean to JSON for the log.
	 */
	public void initListener() {
		/**
		 * 注册一个结束事件回调
		 */
		player.setOnCompletionListener(new IPlayer.OnCompletionListener() {
			@Override
			public void onCompletion() {
				Log.d("LiveBaseActivity", "onCompletion:播放完成事件 ");
			}
		});

		/**
		 * 注册一个错误事件回调
		 */
		player.setOnErrorListener(new IPlayer.OnErrorListener() {
			@Override
			public void onError(ErrorInfo errorInfo) {
				Log.d("LiveBaseActivity", "onError: 出错事件");
			}
		});

		/**
		 * 注册一个准备完成事件回调
		 */
		player.setOnPreparedListener(new IPlayer.OnPreparedListener() {
			@Override
			public void onPrepared() {
				Log.d("LiveBaseActivity", "onPrepared: 准备成功事件");
			}
		});

		/**
		 * 注册一个视频分辨率变化回调
		 */
		player.setOnVideoSizeChangedListener(new IPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(int width, int height) {
				Log.d("LiveBaseActivity", "onVideoSizeChanged: 视频分辨率变化回调");
			}
		});

		/**
		 * 注册首帧显示事件
		 */
		player.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
			@Override
			public void onRenderingStart() {
				Log.d("LiveBaseActivity", "onRenderingStart:首帧渲染显示事件 ");
			}
		});

		/**
		 * 注册一个信息事件回调
		 */
		player.setOnInfoListener(new IPlayer.OnInfoListener() {
			@Override
			public void onInfo(InfoBean state) {
				Log.d("LiveBaseActivity", "onInfo: " + new Gson().toJson(state));
				InfoCode code = state.getCode();
				if (code == InfoCode.AutoPlayStart) {
					// 自动播放开始事件
				}
			}
		});

		/**
		 * 注册一个Loading状态变化回调
		 */
		player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
			@Override
			public void onLoadingBegin() {
				Log.d("LiveBaseActivity", "onLoadingBegin:缓冲开始 ");
			}

			@Override
			public void onLoadingEnd() {
				Log.d("LiveBaseActivity", "onLoadingEnd:缓冲结束 ");
			}

			@Override
			public void onLoadingProgress(int i, float v) {
				Log.d("LiveBaseActivity", "onLoadingProgress: 缓冲进度"+i);
			}
		});

		/**
		 * 注册一个拖动结束事件回调
		 */
		player.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
			@Override
			public void onSeekComplete() {
				Log.d("LiveBaseActivity", "onSeekComplete:拖动结束 ");
			}
		});

		/**
		 * 注册一个字幕显示事件
		 */
		player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
			@Override
			public void onSubtitleHide(long l) {
				Log.d("LiveBaseActivity", "onSubtitleHide: 隐藏字幕");
			}

			@Override
			public void onSubtitleShow(long l, String s) {
				Log.d("LiveBaseActivity", "onSubtitleShow: 显示字幕");
			}
		});

		/**
		 * 注册一个切换音视频流或者切换清晰度的事件
		 */
		player.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
			@Override
			public void onChangedSuccess(TrackInfo trackInfo) {
				Log.d("LiveBaseActivity", "onChangedSuccess: 切换音视频流或者清晰度成功");
			}

			@Override
			public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
				Log.d("LiveBaseActivity", "onChangedFail: 切换音视频流或者清晰度失败");
			}
		});

		/**
		 * 注册一个播放器状态改变的回调
		 */
		player.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
			@Override
			public void onStateChanged(int i) {
				Log.d("LiveBaseActivity", "onStateChanged: 播放器状态改变事件"+i);
			}
		});

		/**
		 * 注册一个截图事件回调
		 */
		player.setOnSnapShotListener(new IPlayer.OnSnapShotListener() {
			@Override
			public void onSnapShot(Bitmap bitmap, int i, int i1) {
				Log.d("LiveBaseActivity", "onSnapShot:截图事件 ");
			}
		});
	}

	/**
	 * Each tap shows a heart at once but only bumps the counter; the sender thread started on the
	 * first tap sends the total later. For example, three taps between two wake-ups produce one
	 * message with a count of 3, and a wake-up with a count of 0 sends nothing.
	 */
	@OnClick(R2.id.like_image)
	public void Praise() {
		periscopeLayout.addHeart();
		synchronized (this) {
			pendingPraiseCount++;
		}
		if (praiseThread == null) {
			praiseThread = new Thread(new Runnable() {
				@Override
				public void run() {
					// Loops until the activity is finishing or the thread is interrupted; as a
					// daemon thread it does not keep the process alive.
					while (!isFinishing()) {
						int count = 0;
						// The read and the reset happen in one locked block, so a tap landing
						// between them is kept for the next batch rather than lost.
						synchronized (LiveActivity.this) {
							count = pendingPraiseCount;
							pendingPraiseCount = 0;
						}

						if (count > 0) {
							sendPraiseMessage(count);
						}

						try {
							Thread.sleep(delayMillis + new Random().nextInt(2000));
						} catch (InterruptedException e) {
							e.printStackTrace();
							return;
						}
					}
				}
			});
			praiseThread.setDaemon(true);
			praiseThread.start();
		}
	}


	/**
	 * Runs on the sender thread. It sends a chat-room command message with the action
	 * cmd_live_praise and puts the batched tap count in the live_praise_count attribute.
	 */
	private void sendPraiseMessage(int count) {
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CMD);
		message.setTo(chatroomId);
		EMCmdMessageBody cmdBody = new EMCmdMessageBody("cmd_live_praise");
		message.addBody(cmdBody);
		message.setChatType(EMMessage.ChatType.ChatRoom);

		message.setAttribute("live_praise_count", count);
		EMClient.getInstance().chatManager().sendMessage(message);
	}
}
