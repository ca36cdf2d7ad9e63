/*
 * Plays a vertically paged feed of short videos through one shared VideoView that is moved into
 * whichever page is selected, and adds like, share, delete, comment and linked-goods bottom sheets
 * on top of it. onCreateView binds the views and registers for EventBus, setupPlayer builds the
 * player and its progress reporting, and initAdapter wires the ViewPager2. The feed then either
 * plays a list handed in through the setters (videoType of 1 or less) or is fetched page by page
 * through loadVideos. Selecting a page posts playVideo, which moves the player and records
 * currentPosition, the index that the like, comment and delete paths read. One comment adapter,
 * its list and the per-comment reply page map are shared by every comment sheet and are reset by
 * loadComments(true).
 */
package com.fennono.mall.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.player.VideoView;
import com.elvidex.base.bean.BeautyCommentBean;
import com.elvidex.base.bean.BeautyGoodsBean;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.bean.VideoCommentBean;
import com.elvidex.base.bean.VideoCommentDetailBean;
import com.elvidex.base.bean.VideoDoubleClickBean;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.elvidex.base.fragment.BaseFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.EvaluateKeyboardFragment;
import com.fennono.mall.adapter.BeautyCommentAdapter;
import com.fennono.mall.adapter.BeautyGoodsAdapter;
import com.fennono.mall.adapter.VideoAdapter;
import com.fennono.mall.dialog.BaseDialog;
import com.fennono.mall.utils.tiktok.TikTokController;
import com.fennono.mall.utils.tiktok.TikTokView;
import com.fennono.mall.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import com.video.player.cache.PreloadManager;
import com.video.player.widget.render.TikTokRenderViewFactory;
import app.navigation.BigDecimalUtils;
import app.util.ImmersiveBarUtils;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.NavigationHelper;
import app.ui.listener.MessageSender;
import app.ui.listener.ReplyClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频播放页面 - 包含视频列表播放、评论、商品列表等功能
 */
public class VideoFragment extends BaseFragment {
    
    /**
     * Holds one page per video. Only the selected page has the shared player attached to its
     * container.
     */
    @BindView(R.id.vp)
    public ViewPager2 vp;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;

    /**
     * Log tag. setupPlayer and playVideo log under their own literal tags instead.
     */
    public static final String TAG = "VideoFragment";
    
    /**
     * Obtained in initAdapter. playVideo asks it for the address the player is given, the paging
     * callback pauses and resumes its preloading, and onDestroyView removes its tasks.
     */
    public PreloadManager videoCacheManager;
    /**
     * Built over videoList. Other methods index both videoList and getData() with the same
     * position, so they are treated as one sequence in one order.
     */
    public VideoAdapter videoAdapter;
    
    /** 视频播放器组件 */
    public VideoView videoPlayer;
    /**
     * Receives the current page's TikTokView as a control component on each playVideo, and is the
     * source of the progress callbacks set up in setupPlayer.
     */
    public TikTokController tikTokController;
    /**
     * Set in onPause and cleared in onResume. A refresh that completes while the fragment is
     * paused fills the list but does not start playback.
     */
    public boolean isPauseState;
    
    /** 视频类型 */
    public int videoType;
    /**
     * Sent with videoType and videoPage to the video list request. Only the two-argument
     * constructor sets it; otherwise it stays 0.
     */
    public int sortType;
    /** 初始播放位置 */
    public int initialPosition;
    /** 当前页码 */
    public int videoPage = 1;
    /** 视频列表数据 */
    public ArrayList<SearchResultBean.DataBean> videoList = new ArrayList<>();
    /**
     * Last page number, taken from setVideoLastPage or from each loaded page. videoPage is
     * compared against it to decide whether load-more stays open.
     */
    public int videoLastPage;
    
    /** 当前播放位置状态 */
    public int currentPosition;
    /** 当前播放视频的ID */
    public int currentVideoId;
    /**
     * Latest duration reported by the progress listener. shareToWechatMini sends it with the share
     * event.
     */
    public int videoDuration;
    /**
     * Position from the previous progress callback. A new position below it marks a restart of the
     * looping video.
     */
    public int lastPlayPosition;
    
    /** 商品列表相关 */
    public int goodsPage = 1;
    public int goodsLastPage;
    public int goodsPosition = -1;
    /**
     * Created on the first goods request and reused afterwards. Each later video clears goodsList
     * and refills it instead of building a new sheet.
     */
    public BottomSheetDialog goodsDialog;
    public ArrayList<BeautyGoodsBean.DataBean> goodsList;
    public BeautyGoodsAdapter goodsAdapter;

    /** 评论相关 */
    public BottomSheetDialog commentDialog;
    /**
     * Next comment page to request. The load-more listener increments it before loading, and a
     * failed load-more steps it back.
     */
    public int commentPage = 1;
    public int commentLastPage;
    public ArrayList<VideoSecondCommentBean> commentList = new ArrayList<>();
    /**
     * Created with the fragment, so it outlives every comment sheet. Each new sheet attaches this
     * same adapter and replaces its listeners with ones capturing that sheet's videoId and
     * position.
     */
    public BeautyCommentAdapter commentAdapter = new BeautyCommentAdapter(R.layout.item_beauty_course_comment, commentList);
    /**
     * Reply page reached so far for each parent comment id.
     */
    private final HashMap<Integer, Integer> childCommentPages = new HashMap<>();
    /**
     * Becomes true once a start event (status 1) has been reported for the current pass. It is
     * cleared by the end report and by playVideo, so each pass reports at most one start and one
     * end.
     */
    public boolean isPlayStarted = false;
    
    /** 商品卡片显示定时器 */
    public CountDownTimer goodsSwitchTimer;
    /**
     * Header of the most recently built comment sheet. sendComment and deleteComment rewrite its
     * count after a success.
     */
    public TextView commentCountView;

    /**
     * Leaves videoType at 0, so onCreateView takes the path that plays a list supplied through the
     * setters rather than fetching one.
     */
    public VideoFragment() {
    }

    /**
     * Sets the fetch parameters read by loadVideos. A videoType above 1 makes onCreateView load
     * the first page itself.
     */
    public VideoFragment(int videoType, int sortType) {
        this.videoType = videoType;
        this.sortType = sortType;
    }

    public VideoFragment(int videoType) {
        this.videoType = videoType;
    }

    /**
     * Exposes the adapter's current data, including pages appended by loadVideos. It can only be
     * called after initAdapter has created videoAdapter.
     */
    public ArrayList<SearchResultBean.DataBean> getVideoList() {
        return (ArrayList<SearchResultBean.DataBean>) videoAdapter.getData();
    }

    @Override
    public void initAdapter() {
        videoCacheManager = PreloadManager.getInstance(getActivity());
        videoAdapter = new VideoAdapter(R.layout.item_video, videoList);
        videoAdapter.setMoreMode(videoType);
        
        // Keeps up to four pages on each side of the current one laid out. This lets
        // getViewByPosition in playVideo, toggleLike and the comment-count updates find the views
        // of nearby pages.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(videoAdapter);
        vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        
        // 页面切换监听 - 处理视频切换和视频缓存预加载
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // Page that was current when the user started dragging. onPageScrolled compares
            // against it to work out the direction.
            public int dragStartPosition;
            // Direction of the latest drag, handed to the preload manager with currentPosition.
            public boolean isScrollingBackward;
            
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    dragStartPosition = vp.getCurrentItem();
                }
                
                // 滚动停止时加载缓存，滚动过程中取消预加载
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    // Preloading runs only while the pager is idle. Dragging or settling pauses
                    // it, so it does not compete with the scroll.
                    videoCacheManager.resumePreload(currentPosition, isScrollingBackward);
                } else {
                    videoCacheManager.pausePreload(currentPosition, isScrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the upper page of the visible pair. Dragging forward from
                // page 3 keeps reporting 3 and changes nothing, while dragging back from 3 reports
                // 2, so isScrollingBackward becomes true.
                if (position == dragStartPosition) {
                    return;
                }
                // 判断滑动方向（true 表示滑向上一页）
                isScrollingBackward = (position < dragStartPosition);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Dropping the sheet forces the next comment tap to build a new one. The new
                // sheet's listeners then capture the new page's videoId and position instead of
                // the previous video's.
                commentDialog = null;
                // Skips reselection of the page already playing. Because currentPosition starts at
                // 0, the first playback is started from onCreateView or loadVideos instead of
                // relying on this callback.
                if (position == currentPosition) return;
                // Posted so the newly selected page is laid out before playVideo looks up its
                // TikTokView and container.
                vp.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideo(position);
                    }
                });
            }
        });
        
        // 加载更多监听 - 仅 videoType 大于 1 时支持加载更多
        videoAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Feeds of type 1 or less never page. They only show the list supplied through
                // addVideos.
                if (videoType <= 1) return;
                if (videoPage > videoLastPage) return;
                loadVideos(false);
            }
        });
        // Sets the initial load-more state from values supplied before creation. With the defaults
        // (videoPage 1, videoLastPage 0) the module is ended straight away.
        if (videoPage < videoLastPage) {
            videoAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            videoAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        
        // item 子view点击监听
        videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each case acts on the video at the tapped page index.
                switch (view.getId()) {
                    case R.id.iv_like:
                        toggleLike(position);
                        break;
                    case R.id.iv_service:
                        NavigationHelper.openCustomerChat();
                        break;
                    case R.id.cl_goods:
                        // Opens the goods attached to this video directly, while the goods icon
                        // below opens the sheet listing all of the video's goods.
                        NavigationHelper.openGoodsDetail(videoAdapter.getData().get(position).getGoods().getId());
                        break;
                    case R.id.iv_goods:
                        showGoodsDialog(videoList.get(position).getId());
                        break;
                    case R.id.ll_more:
                        showVideoShareDialog(position);
                        break;
                    case R.id.ll_share:
                        shareToWechatMini(videoAdapter.getData().get(position));
                        break;
                    case R.id.tv_comment:
                    case R.id.iv_comment:
                        // Text and icon share one handler, which reuses the open sheet only while
                        // the page has not changed since it was built.
                        showCommentSheetOrShow(videoList.get(position).getId(), position);
                        break;
                }
            }
        });
    }
    
    @Override
    public void initListener() {
        // The refresh layout only pulls to refresh. Paging is handled by the adapter's load-more
        // module.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1. loadVideos(true) then replaces the list and plays index 0
                // unless the fragment is paused.
                videoPage = 1;
                loadVideos(true);
            }
        });
    }
    
    /**
     * Appends without notifying the adapter. onCreateView's notifyDataSetChanged shows these
     * items, so it must be called before the view is created.
     */
    public void addVideos(ArrayList<SearchResultBean.DataBean> data) {
        videoList.addAll(data);
    }
    
    /**
     * Read by initAdapter when it sets the first load-more state, and by the load-more listener.
     */
    public void setVideoLastPage(int lastPage) {
        videoLastPage = lastPage;
    }
    
    public void setVideoPage(int p) {
        videoPage = p;
    }

    /**
     * Page shown and played first when the list is supplied from outside.
     */
    public void setInitialPosition(int position) {
        initialPosition = position;
    }

    public void setVideoType(int type) {
        videoType = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_video, container, false);
        Log.d(TAG, "onCreateView: "+videoType);
        ButterKnife.bind(this, mView);
        ImmersiveBarUtils.setLightStatusBar(getActivity(), false);
        // Registration here is paired with unregistration in onDestroyView, so the double-tap
        // events are received only while the view exists.
        EventBus.getDefault().register(this);      //订阅EventBus
        // The player is built before initAdapter, so it already exists when any posted playVideo
        // runs.
        setupPlayer();
        initAdapter();
        // Type 1 or less shows the supplied list and jumps to initialPosition without animation.
        // Playback is posted so it starts only after that page is laid out.
        if(videoType <= 1){
            videoAdapter.notifyDataSetChanged();
            vp.setCurrentItem(initialPosition, false);
            vp.post(new Runnable() {
                @Override
                public void run() {
                    playVideo(initialPosition);
                }
            });
        } else {
            // Other types fetch page 1, whose success handler plays index 0.
            loadVideos(true);
        }
    
        initListener();
        ImmersiveBarUtils.setStatusBarColor(getActivity(), Color.parseColor("#000000"));
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: "+videoType);
        // Cancels the preload tasks and releases the player, so neither keeps working after the
        // view is gone.
        EventBus.getDefault().unregister(this);      //反订阅EventBus
        // Cancels every task of the preload manager that the paging callbacks preload through.
        videoCacheManager.removeAllPreloadTask();
        if(videoPlayer != null){
            videoPlayer.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoDoubleClickBean videoDoubleClickBean) {
        // The event carries the MotionEvent of the double tap. Its coordinates position the heart
        // drawn over rootView.
        MotionEvent event = videoDoubleClickBean.getEvent();
        ImageView iv = new ImageView(getActivity());
        // The 300 by 300 heart is centred horizontally on the touch and ends at its height. A tap
        // at (500, 800) gives leftMargin 350 and topMargin 500, so the bottom edge sits at y 800.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(300,300);
        lp.leftMargin = (int) (event.getX() - 150);
        lp.topMargin = (int) (event.getY() - 300);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.double_like));
        iv.setLayoutParams(lp);
        iv.bringToFront();
        rootView.addView(iv);
//缩放动画
        AnimatorSet scaleSet = new AnimatorSet();
        // All animators start together and are staggered by their delays. Within 100 ms the heart
        // fades in and shrinks from 2.0 to 0.9 with a random tilt of -35 to 35 degrees. It settles
        // to 1.0 from 150 to 200 ms. From 400 ms it rises 600 px over 800 ms, fades out by 700 ms
        // and grows to 3x by 1100 ms, finishing at 1200 ms.
        scaleSet.play(createPropertyAnimator(iv, "scaleX", 2.0f, 0.9f, 100L,0L))
                .with(createPropertyAnimator(iv, "scaleY", 2.0f, 0.9f, 100L,0L))
                .with(createRotationAnimator(iv, 0L, 0L, new float[]{-35, -25, 0, 25, 35}[new Random().nextInt(5)]))
                .with(createAlphaAnimator(iv, 0.0f, 1.0f, 100L,0L))
                .with(createPropertyAnimator(iv, "scaleX", 0.9f, 1.0f, 50L, 150L))
                .with(createPropertyAnimator(iv, "scaleY", 0.9f, 1.0f, 50L, 150L))
         .with(createTranslationYAnimator(iv, 0.0f, -600f, 800L, 400L))
                        .with(createAlphaAnimator(iv, 1.0f, 0.0f, 300L, 400L))
                        .with(createPropertyAnimator(iv, "scaleX", 1.0f, 3.0f, 700L, 400L))
                .with(createPropertyAnimator(iv, "scaleY", 1.0f, 3.0f, 700L, 400L));


        scaleSet.start();
        scaleSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the heart once the set ends, so repeated double taps do not leave views
                // behind.
                rootView.removeViewInLayout(iv);
            }
        });

        //视频点赞
        if (videoList.get(currentPosition).getIf_like() == 1) {
            toggleLike(currentPosition);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        isPauseState = true;
        Log.d(TAG, "onPause: "+videoType);
        // The player exists from onCreateView onward. The null check covers a pause arriving
        // before that.
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isPauseState = false;
        Log.d(TAG, "onResume: "+videoType);
        if (videoPlayer != null) {
            videoPlayer.resume();
        }
    }

    /**
     * Sends the request first, then flips the local state and the page's views without waiting for
     * the answer. requestLike's callbacks are empty, so the local state stays flipped whatever the
     * server returns.
     */
    private void toggleLike(int position){
        requestLike(videoList.get(position).getId());
        ImageView iv_like = (ImageView) videoAdapter.getViewByPosition(position,R.id.iv_like);
        TextView tv_like_num = (TextView) videoAdapter.getViewByPosition(position,R.id.tv_like_num);
        // Here if_like 1 counts as not liked. For like_num 10 and if_like 1, the item becomes
        // if_like 0 with 11 likes and a selected icon, and the else branch reverses that.
        if (videoList.get(position).getIf_like() == 1) {
            SearchResultBean.DataBean dataBean = videoList.get(position);
            dataBean.setIf_like(0);
            dataBean.setLike_num(dataBean.getLike_num()+1);
            tv_like_num.setText(""+dataBean.getLike_num());
            iv_like.setSelected(true);
        } else {
            SearchResultBean.DataBean dataBean = videoList.get(position);
            dataBean.setIf_like(1);
            dataBean.setLike_num(dataBean.getLike_num()-1);
            tv_like_num.setText(""+dataBean.getLike_num());
            iv_like.setSelected(false);
        }
    }

    private void setupPlayer() {
        // One player instance serves every page. playVideo moves it between page containers
        // instead of creating a new one.
        videoPlayer = new VideoView<>(getActivity());
        // Looping restarts playback at the start, and the progress listener detects this as a drop
        // in position.
        videoPlayer.setLooping(true);
        videoPlayer.setRenderViewFactory(TikTokRenderViewFactory.create());
        tikTokController = new TikTokController(getActivity());
        videoPlayer.setVideoController(tikTokController);
        tikTokController.setProgressListener(new TikTokController.ProgressListener() {
            @Override
            public void onProgress(int duration, int playPosition) {
                videoDuration = duration;
                Log.d("VideoFragment", "videoId" +currentVideoId + "  playPosition: " + playPosition + "  lastPlayPosition: " + lastPlayPosition + "  duration: " + duration);
       
                // 开始播放时上报
                if (playPosition >= 3000 && !isPlayStarted) {
                    reportVideoEvent(currentVideoId, duration, 1); // 1: 开始播放
                    isPlayStarted = true;
                    Log.d("VideoFragment", "startPlay: ");
                }
                // 播放进度回退（重新开始）时上报结束
                if (isPlayStarted && playPosition < lastPlayPosition) {
                    reportVideoEvent(currentVideoId, duration, 2); // 2: 结束播放
                    isPlayStarted = false;
                    Log.d("VideoFragment", "endPlay: ");
                }
                lastPlayPosition = playPosition;
            }
        });
    }

    /**
     * 加载视频列表
     * @param isRefresh 是否刷新（true替换列表，false追加数据）
     */
    private void loadVideos(boolean isRefresh) {
        // The request is bound to the fragment's lifecycle, so its result is not delivered after
        // that lifecycle ends.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVideoList(videoType, sortType, videoPage).compose(provider.bindToLifecycle()), new LoginRedirectObserver<SearchResultBean>() {
            @Override
            public void onHandleSuccess(SearchResultBean data, String msg) {
                refreshLayout.finishRefresh();
                // Refreshed from every page, so the load-more decision below uses the server's
                // current total.
                videoLastPage = data.getLast_page();
                
                if (isRefresh) {
                    // A refresh replaces the feed, while load-more appends to it.
                    videoAdapter.setList(data.getData());
                } else {
                    videoAdapter.addData(data.getData());
                }
                
                // With page 1 of 3 the module stays open, and with page 3 of 3 it ends. videoPage
                // is then advanced, so after a success it holds the next page to request, and
                // after an error the same page is retried.
                if (videoPage < videoLastPage) {
                    videoAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    videoAdapter.getLoadMoreModule().loadMoreEnd(true);
                }
                videoPage++;
                // After a refresh the new first video starts, unless the refresh finished while
                // the fragment was paused.
                if(isRefresh && videoList.size()>0){
                    vp.post(new Runnable() {
                        @Override
                        public void run() {
                            if(!isPauseState){
                                playVideo(0);
                            }
                        }
                    });

                }
                
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                videoAdapter.getLoadMoreModule().loadMoreFail();
            }
        });
    }

    /**
     * 播放视频
     * @param position 视频在列表中的位置索引
     */
    private void playVideo(int position) {
        // Stops the previous page's countdown, so it does not switch the title and goods card of a
        // page that is no longer playing.
        if (goodsSwitchTimer != null) {
            goodsSwitchTimer.cancel();

        }
        
        // Out-of-range indexes are ignored, including a post that runs after the list has shrunk.
        if (position < 0 || position >= videoAdapter.getData().size()) {
            return;
        }
        
        // Each newly selected video gets its own start report after 3 seconds.
        isPlayStarted = false;
        currentVideoId = videoAdapter.getItem(position).getId();
        Log.d("VideoAdapter", "type: " + videoType);
        
        // 获取ViewPager2中当前页面的视图
        TikTokView tikTokView = (TikTokView) videoAdapter.getViewByPosition(position, R.id.tiktok_View);
        FrameLayout video_container = (FrameLayout) videoAdapter.getViewByPosition(position, R.id.container);

        // 停止旧视频，准备播放新视频
        videoPlayer.release();
        detachFromParent(videoPlayer);

        // 获取视频缓存URL并设置到播放器
        SearchResultBean.DataBean dataBean = videoAdapter.getItem(position);
        // The player receives the address the preload manager returns for the video, so data it
        // has already preloaded can be used.
        String proxyUrl = videoCacheManager.getPlayUrl(dataBean.getVideo());
        Log.d("VideoAdapter", "startPlay: position: " + position + "  url: " + proxyUrl);
        videoPlayer.setUrl(proxyUrl);

        tikTokController.addControlComponent(tikTokView, true);
        PrepareView prepareView = new PrepareView(getActivity());
        // Index 0 puts the player beneath the page's other children in the container, such as the
        // overlay.
        video_container.addView(videoPlayer, 0);
        videoPlayer.start();

        // 更新当前播放位置状态
        currentPosition = position;
        
        // 视频信息展示：2秒后显示商品信息，隐藏标题
        final ConstraintLayout cl_goods = (ConstraintLayout) tikTokView.findViewById(R.id.cl_goods);
        final TextView tvTitle = (TextView) tikTokView.findViewById(R.id.tv_title);
        // Counts 2000 ms with 1000 ms ticks. Only onFinish acts, swapping the title for the goods
        // card about two seconds after playback starts.
        goodsSwitchTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒执行一次，暂不处理

            }

            @Override
            public void onFinish() {
                // 2秒后：隐藏标题，显示商品卡片
                tvTitle.setVisibility(View.GONE);
                cl_goods.setVisibility(View.VISIBLE);
            }
        };
        goodsSwitchTimer.start();
    }

    /**
     * 发送点赞请求
     * @param id 视频ID
     */
    private void requestLike(int id) {
        // The same request is sent whether toggleLike is liking or unliking, and its result is
        // ignored.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().likeVideo(id).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<String>() {
                    @Override
                    public void onHandleSuccess(String data, String msg) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }

    /**
     * 显示评论底部弹窗（如果已创建则复用）
     */
    private void showCommentSheetOrShow(int videoId, int position) {
        // onPageSelected clears commentDialog, so a sheet is reused only while the same page stays
        // selected.
        if (commentDialog == null) {
            showCommentSheet(videoId, position);
        } else {
            commentDialog.show();
        }
    }

    /**
     * 显示首次评论奖励领取对话框
     * @param amount 奖励金额
     * @param position 视频在列表中的位置
     */
    private void showRewardDialog(float amount, int position) {
        BaseDialog baseDialog = new BaseDialog(getActivity());
        baseDialog.setContentView(R.layout.dialog_video_comment_money);
        
        TextView tv_money = baseDialog.findViewById(R.id.tv_money);
        // The float is appended as text, so an amount of 1.5 shows as ￥1.5.
        tv_money.setText("￥" + amount);
        
        // 邀请按钮点击事件：分享到小程序
        baseDialog.findViewById(R.id.tv_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the video whose comment earned the reward, then closes the dialog.
                shareToWechatMini(videoAdapter.getItem(position));
                baseDialog.dismiss();
            }
        });
        
        // 关闭按钮点击事件：关闭对话框
        baseDialog.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                baseDialog.dismiss();
            }
        });
        baseDialog.show();
    }

    /**
     * 显示视频分享/删除底部弹窗
     * @param position 视频在列表中的位置
     */
    private void showVideoShareDialog(int position) {
        BottomSheetDialog bsd = new BottomSheetDialog(getActivity());
        bsd.setContentView(R.layout.dialog_video_share_delete);
        // Makes the sheet's container transparent, so only the inflated layout's own background
        // shows. The same is done for the goods and comment sheets.
        View bottomSheet = bsd.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        
        // 分享到微信：跳转到小程序分享
        bsd.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the item at the position captured when the sheet opened.
                shareToWechatMini(videoAdapter.getData().get(position));
                bsd.dismiss();

            }
        });
        
        // 删除视频
        bsd.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position was captured when this sheet opened. A successful delete moves every
                // later item down by one.
                deleteVideo(position);
                bsd.dismiss();
            }
        });
        
        // 取消按钮：关闭弹窗
        bsd.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsd.dismiss();
            }
        });
        bsd.show();
    }

    /**
     * 显示商品列表底部弹窗（如果已创建则复用）
     * @param id 视频ID
     */
    private void showGoodsDialog(int id) {
        if (goodsPosition == id) {
            // 已加载过相同视频的商品，直接显示
            goodsDialog.show();
        } else if (goodsDialog == null) {
            // 首次打开商品列表
            goodsDialog = new BottomSheetDialog(getActivity());
            // Built once. Later videos reuse this sheet, its list and its adapter, and only reset
            // the data.
            goodsDialog.setContentView(R.layout.dialog_beauty_course_goods);
            
            View bottomSheet = goodsDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            RecyclerView rv = goodsDialog.findViewById(R.id.recycler_view);
            // Owned by the sheet's adapter. Later videos clear it in place rather than replacing
            // it.
            goodsList = new ArrayList<>();
            goodsAdapter = new BeautyGoodsAdapter(R.layout.item_beauty_course_goods, goodsList);
            rv.setAdapter(goodsAdapter);
            
            // 商品点击事件：跳转到商品详情
            goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
                }
            });
            // The sheet opens empty and fills when loadGoods returns.
            goodsDialog.show();
            
            // 初始加载商品列表
            loadGoods(id);
            
            // 加载更多商品
            goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // The page is advanced before loading. loadGoods steps it back on failure, so
                    // a retry asks for the same page.
                    goodsPage++;
                    loadGoods(id);
                }
            });
        } else {
            // 切换到新视频，重置数据
            goodsPage = 1;
            // Clears the previous video's goods in place, so the new video's page 1 does not
            // append to them.
            goodsList.clear();
            goodsAdapter.notifyDataSetChanged();
            // 加载更多时使用当前视频ID
            goodsAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                // Replaces the listener, because the previous one captured the previous video's
                // id.
                @Override
                public void onLoadMore() {
                    goodsPage++;
                    loadGoods(id);
                }
            });
            // Loads page 1 for the new video, since goodsPage was reset above.
            loadGoods(id);
            goodsDialog.show();
        }
    }

    /**
     * 显示视频评论列表底部弹窗
     * @param videoId 视频ID
     * @param position 视频在列表中的位置
     */
    private void showCommentSheet(int videoId, int position) {
        // A new sheet is built for each page, but it shows the shared commentAdapter, whose data
        // loadComments(true) replaces at the end.
        commentDialog = new BottomSheetDialog(getActivity());
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_beauty_course_comment, null);
        commentDialog.setContentView(mView);
        
        // 设置底部弹窗的初始状态为完全展开
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) mView.getParent());
        // Opens fully expanded instead of at the peek height.
        mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // The keyboard opened by EvaluateKeyboardFragment does not resize or pan this sheet.
        commentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        
        View bottomSheet = commentDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        
        RecyclerView rv = commentDialog.findViewById(R.id.recycler_view);
        commentCountView = commentDialog.findViewById(R.id.tv_num);
        rv.setAdapter(commentAdapter);
        commentDialog.show();
        // The header count comes from the video item's comment_num string.
        commentCountView.setText(String.format("全部评价(%s)", videoList.get(position).getComment_num()));

        // 加载更多评论
        commentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advanced before loading. loadComments steps it back if the load-more request
                // fails.
                commentPage++;
                loadComments(false, videoId);
            }
        });
        
        // 评论点击事件：打开回复键盘
        commentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int commentIndex) {
                // Replies to the tapped top-level comment, so the reply carries its id as
                // parentId.
                showReplyKeyboard(videoId, position, commentIndex, null);
            }
        });
        
        // 展开/收起回复点击事件
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // In this listener position is the top-level comment's index, not the video's
                // index. A "收起" label collapses the replies. Otherwise a hidden reply list is
                // shown, and an already visible one fetches its next page of replies.
                if (view.getId() == R.id.tv_more_less) {
                    TextView tv = (TextView) adapter.getViewByPosition(position, R.id.tv_more_less);
                    ImageView iv_triangle = (ImageView) adapter.getViewByPosition(position, R.id.iv_triangle);
                    RecyclerView rv_second = (RecyclerView) adapter.getViewByPosition(position, R.id.rv_second);
                    if (TextUtils.equals(tv.getText().toString(), "收起")) {
                        // 收起回复列表
                        rv_second.setVisibility(View.GONE);
                        tv.setText("展开更多");
                        iv_triangle.setImageResource(R.drawable.shixinjiantouxiangxia);
                    } else {
                        if (rv_second.getVisibility() == View.VISIBLE) {
                            // 回复列表已显示，加载更多回复
                            tv.setEnabled(false);
                            loadChildComments(videoId, position, tv);
                        } else {
                            // 显示回复列表
                            rv_second.setVisibility(View.VISIBLE);
                            tv.setText("收起");
                            iv_triangle.setImageResource(R.drawable.shixinjiantouxiangshang);
                        }
                    }
                }
            }
        });
        
        // 二级评论事件：回复，或显示删除/复制菜单
        commentAdapter.setListener(new ReplyClickListener() {
            @Override
            public void onReplyClick(int parentPosition, int childPosition) {
                // Replies to a reply, so both parentId and childId are sent.
                showReplyKeyboard(videoId, position, parentPosition, childPosition);
            }

            @Override
            public void onReplyLongClick(int parentPosition, int childPosition) {
                // A reply with is_comment 0 offers delete and copy. Any other value offers copy
                // only.
                if (commentAdapter.getItem(parentPosition).getChild().get(childPosition).getIs_comment() == 0) {
                    // 可删除的评论：显示删除和复制选项
                    showCommentMenu(position, parentPosition, childPosition);
                } else {
                    // 其他评论：只显示复制选项
                    showCopyCommentMenu(parentPosition, childPosition);
                }
            }
        });
        
        // 一级评论长按事件：显示删除/复制菜单
        commentAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int commentIndex) {
                // The same is_comment rule applies to top-level comments.
                if (commentAdapter.getItem(commentIndex).getIs_comment() == 0) {
                    // 可删除的评论：显示删除和复制选项
                    showCommentMenu(position, commentIndex, null);
                } else {
                    // 其他评论：只显示复制选项
                    showCopyCommentMenu(commentIndex, null);
                }
                // Returning true consumes the long press, so the item click that opens the reply
                // keyboard does not also fire.
                return true;
            }
        });
        
        // 评论入口点击事件：打开回复键盘
        commentDialog.findViewById(R.id.ll_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both indexes null posts a top-level comment on the video.
                showReplyKeyboard(videoId, position, null, null);
            }
        });

        // Clears the shared list before requesting, so the previous video's comments do not show
        // in this sheet.
        loadComments(true, videoId);

    }

    /**
     * 显示评论操作菜单（删除/复制）
     * @param position 视频在列表中的位置
     * @param parentIndex 一级评论在列表中的位置
     * @param childIndex 二级评论在列表中的位置（null表示删除一级评论）
     */
    private void showCommentMenu(int position, Integer parentIndex, Integer childIndex) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        // Item 0 deletes and item 1 copies. onClick branches on that order.
        CharSequence[] items = new CharSequence[]{"删除", "复制"};
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    // 删除评论
                    deleteComment(position, parentIndex, childIndex);
                } else {
                    // 复制评论内容到剪贴板
                    if (childIndex == null) {
                        // A null childIndex copies the top-level comment; otherwise the reply
                        // under it.
                        ClipboardHelper.copyText(commentAdapter.getItem(parentIndex).getComment());
                    } else {
                        ClipboardHelper.copyText(commentAdapter.getItem(parentIndex).getChild().get(childIndex).getComment());
                    }
                }
            }
        }).show();
    }

    private void showCopyCommentMenu(Integer parentIndex, Integer childIndex) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        CharSequence[] items = new CharSequence[]{"复制"};
        alertBuilder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {                 //复制内容
                if (childIndex == null) {
                    // The only item copies, so the clicked index is not checked.
                    ClipboardHelper.copyText(commentAdapter.getItem(parentIndex).getComment());
                } else {
                    ClipboardHelper.copyText(commentAdapter.getItem(parentIndex).getChild().get(childIndex).getComment());
                }
            }
        }).show();
    }

    /**
     * 显示回复键盘
     * @param videoId 视频ID
     * @param position 视频在列表中的位置
     * @param parentIndex 一级评论位置（null表示回复视频本身）
     * @param childIndex 二级评论位置（null表示回复一级评论）
     */
    private void showReplyKeyboard(int videoId, int position, Integer parentIndex, Integer childIndex) {
        // Each call shows a new keyboard fragment, and it is dismissed only after a non-empty
        // message is handed to sendComment.
        EvaluateKeyboardFragment keyboardFragment = new EvaluateKeyboardFragment();
        keyboardFragment.show(getParentFragmentManager(), "");
        String name = null;
        
        // A non-null childIndex needs a non-null parentIndex, because the reply is looked up under
        // comment parentIndex.
        if (childIndex != null) {
            // 回复二级评论：显示@用户名
            try {
                // A failed nickname lookup is printed and leaves name null, but the hint is still
                // set.
                name = commentAdapter.getItem(parentIndex).getChild().get(childIndex).getUser().getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
            keyboardFragment.setHint("@" + name);
        } else if (parentIndex != null) {
            // 回复一级评论：显示@用户名
            try {
                name = commentAdapter.getItem(parentIndex).getUser().getNickname();
            } catch (Exception e) {
                e.printStackTrace();
            }
            keyboardFragment.setHint("@" + name);
        }
        
        // 发送评论内容
        keyboardFragment.setMessageSender(new MessageSender() {
            @Override
            public void send(String msg) {
                // Empty input is ignored and the keyboard stays open.
                if (!TextUtils.isEmpty(msg)) {
                    sendComment(videoId, msg, position, parentIndex, childIndex);
                    keyboardFragment.dismiss();
                }
            }
        });

    }

    /**
     * 发送评论
     * @param id 视频ID
     * @param msg 评论内容
     * @param position 视频在列表中的位置
     * @param parentIndex 一级评论位置（null表示回复视频本身）
     * @param childIndex 二级评论位置（null表示回复一级评论）
     */
    private void sendComment(int id, String msg, int position, Integer parentIndex, Integer childIndex) {
        // Stays null for a top-level comment on the video.
        Integer parentId = null;
        // childId is sent only for a reply to a reply, and parentId only when parentIndex is given.
        // Both null posts a top-level comment.
        Integer childId = childIndex != null ? commentAdapter.getItem(parentIndex).getChild().get(childIndex).getId() : null;
        
        if (parentIndex != null) {
            // 回复一级评论
            parentId = commentAdapter.getItem(parentIndex).getId();
        }
        
        // With parentIndex 2 and childIndex 1, the request carries the id of comment 2 as parentId
        // and the id of its reply 1 as childId.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().sendVideoComment(id, msg, parentId, childId).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<VideoCommentBean>() {
                    @Override
                    public void onHandleSuccess(VideoCommentBean data, String msg) {
                        ToastUtils.showShort("评论成功");
                        KeyboardUtils.hideSoftInput(getActivity());
                        
                        // 更新评论列表
                        if (parentIndex != null) {
                            // 添加到二级评论列表
                            if (commentAdapter.getItem(parentIndex).getChild() == null) {
                                ArrayList<VideoSecondCommentBean> children = new ArrayList<>();
                                children.add(data.getRes());
                                commentAdapter.getItem(parentIndex).setChild(children);
                            } else {
                                commentAdapter.getItem(parentIndex).getChild().add(0, data.getRes());
                            }
                            commentAdapter.notifyItemChanged(parentIndex);
                        } else {
                            // 添加到一级评论列表
                            commentAdapter.addData(0, data.getRes());
                            // Scrolls to the new top-level comment at index 0.
                            commentAdapter.getRecyclerView().smoothScrollToPosition(0);
                        }
                        
                        // 首次评论奖励提示
                        if (data.isIs_first()) {
                            // Shown only when the server marks this as the user's first comment,
                            // with the amount it returns.
                            showRewardDialog(data.getAmount(), position);
                        }

                        // 更新视频评论数
                        videoList.get(position).setComment_num(BigDecimalUtils.addText(videoList.get(position).getComment_num(), "1"));
                        // Null when the video's page is not laid out. The stored count is updated
                        // regardless, so the page shows it when next bound.
                        TextView tv_comment_num = (TextView) videoAdapter.getViewByPosition(position, R.id.tv_comment_num);
                        if(tv_comment_num != null){
                            tv_comment_num.setText(videoList.get(position).getComment_num());

                        }

                        // Adds one to the string count through BigDecimalUtils, so "12" becomes
                        // "13" in the video item and in the sheet header.
                        commentCountView.setText(String.format("全部评价(%s)", videoList.get(position).getComment_num()));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 加载视频评论列表
     * @param isRefresh 是否重新加载（true清空列表，false加载更多）
     * @param id 视频ID
     */
    private void loadComments(boolean isRefresh, int id) {
        if (isRefresh) {
            // Clearing childCommentPages makes each comment's next reply fetch start from page 1.
            childCommentPages.clear();
            // Restarts paging and empties the shared list before the request, so the sheet shows
            // nothing until page 1 arrives.
            commentPage = 1;
            commentList.clear();
            commentAdapter.notifyDataSetChanged();
        }
        
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVideoComments(id, commentPage).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<BeautyCommentBean>() {
                    @Override
                    public void onHandleSuccess(BeautyCommentBean data, String msg) {
                        // Updated on every page, so the load-more decision below uses the current
                        // total.
                        commentLastPage = data.getLast_page();
                        
                        if (isRefresh) {
                            commentAdapter.setList(data.getData());
                        } else {
                            commentAdapter.addData(data.getData());
                        }
                        
                        // Page 2 of 5 keeps load-more open; page 5 of 5 ends it.
                        if (commentPage < commentLastPage) {
                            commentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            commentAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view appears only when no comments are loaded at all.
                        if (commentAdapter.getData().size() == 0) {
                            commentAdapter.setEmptyView(R.layout.layout_no_beauty_comment);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // asks for the same page. A failed refresh leaves the page at 1.
                        if (!isRefresh && commentPage > 1) {
                            commentPage--;
                        }
                        commentAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * 加载二级评论列表（用于展开更多）
     * @param id 视频ID
     * @param position 一级评论在列表中的位置
     * @param tv TextView，用于更新按钮状态
     */
    private void loadChildComments(int id, int position, TextView tv) {
        // 每条评论从它自己已加载的页码继续
        int parentId = commentAdapter.getItem(position).getId();
        // A comment without an entry asks for page 1. After that succeeds the stored 1 makes the
        // next tap ask for page 2.
        final int page = (childCommentPages.containsKey(parentId) ? childCommentPages.get(parentId) : 0) + 1;
        // Stored before the request and rolled back in onError, so a failed page is requested
        // again on the next tap.
        childCommentPages.put(parentId, page);
        
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBeautyChildComments(commentAdapter.getItem(position).getId(), id, page).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<VideoCommentDetailBean>() {
                    @Override
                    public void onHandleSuccess(VideoCommentDetailBean data, String msg) {
                        // Appends the fetched replies to the comment's existing reply list and
                        // rebinds that row.
                        commentAdapter.getItem(position).getChild().addAll(data.getData());
                        commentAdapter.notifyItemChanged(position);
                        tv.setEnabled(true);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Restores the previous page number, so the retry asks for the same page.
                        childCommentPages.put(parentId, page - 1);
                        tv.setEnabled(true);
                    }
                });
    }

    // ==================== 私有辅助方法：动画创建 ====================
    
    private ObjectAnimator createPropertyAnimator(View view, String property, Float from, Float to, Long duration, Long delay) {
        // Builds a linear float animation of the named property with the given duration and start
        // delay. The alpha and translation helpers below do the same for fixed properties.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private ObjectAnimator createAlphaAnimator(View view, Float from, Float to, Long duration, Long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private ObjectAnimator createTranslationYAnimator(View view, Float from, Float to, Long duration, Long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private ObjectAnimator createTranslationXAnimator(View view, Float from, Float to, Long duration, Long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    private ObjectAnimator createRotationAnimator(View view, Long duration, Long delay, Float rotation) {
        // Given one value, ObjectAnimator animates from the view's current rotation to it. With
        // the zero duration used for the heart, the tilt applies at once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", rotation);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * 安全移除View（避免重复添加到父容器）
     * @param view 要移除的View
     */
    public static void detachFromParent(View view) {
        // Null is accepted, and the method returns without doing anything.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        // Only a FrameLayout parent is handled. playVideo always adds the player to a FrameLayout
        // container.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * 分享视频到微信小程序
     * @param data 视频数据
     */
    private void shareToWechatMini(SearchResultBean.DataBean data) {
        // The share-sheet address is used both as the mini program's web address and as its path.
        UMMin umMin = new UMMin(data.getShare_mini_url());
        umMin.setThumb(new UMImage(getActivity(), data.getShare_icon()));
        umMin.setTitle(data.getShare_title());
        umMin.setDescription(data.getShare_desc());
        umMin.setPath(data.getShare_mini_url());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        // Shares to WeChat through the Umeng share API.
        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).share();
        // Reports status 3 with the id and duration of the video currently playing.
        reportVideoEvent(currentVideoId, videoDuration, 3);
    }

    /**
     * 删除视频
     * @param position 视频在列表中的位置
     */
    private void deleteVideo(int position) {
        // Holds the item itself rather than its index, so the index is looked up again once the
        // server answers.
        final SearchResultBean.DataBean video = videoAdapter.getData().get(position);
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteVideo(video.getId()).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("删除成功");
                        // If the deleted item was playing and another item moved into its index,
                        // that item is played. Deleting index 2 of 5 while it plays starts the
                        // former index 3. Deleting the last item starts nothing.
                        final int index = videoAdapter.getData().indexOf(video);
                        videoAdapter.remove(video);
                        if (index == currentPosition && index < videoAdapter.getData().size()) {
                            vp.post(new Runnable() {
                                @Override
                                public void run() {
                                    playVideo(index);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 加载视频关联的商品列表
     * @param id 视频ID
     */
    private void loadGoods(int id) {
        // Fetches the page in goodsPage for the given video and appends it to goodsList.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getVideoGoods(id, goodsPage).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<BeautyGoodsBean>() {
                    @Override
                    public void onHandleSuccess(BeautyGoodsBean data, String msg) {
                        // Updated on every page, so the load-more decision below uses the current
                        // total.
                        goodsLastPage = data.getLast_page();
                        goodsList.addAll(data.getData());
                        goodsAdapter.notifyDataSetChanged();
                        
                        // Page 1 of 2 keeps load-more open; page 2 of 2 ends it.
                        if (goodsPage < goodsLastPage) {
                            goodsAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            goodsAdapter.getLoadMoreModule().loadMoreEnd(true);
                        }
                        // The empty view appears only when the video has no goods at all.
                        if (goodsList.size() == 0) {
                            goodsAdapter.setEmptyView(R.layout.layout_no_data);
                        }
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Undoes the increment made by the load-more listener, so a retry asks for
                        // the same page.
                        if (goodsPage > 1) {
                            goodsPage--;
                        }
                        goodsAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * 删除评论
     * @param position 视频在列表中的位置
     * @param parentIndex 一级评论在列表中的位置
     * @param childIndex 二级评论在列表中的位置（null表示删除一级评论）
     */
    private void deleteComment(int position, Integer parentIndex, Integer childIndex) {
        // Looks up both objects before the request, so the success handler removes these exact
        // items even if indexes shift in the meantime.
        final VideoSecondCommentBean comment = commentAdapter.getItem(parentIndex);
        final VideoSecondCommentBean reply = childIndex == null ? null : comment.getChild().get(childIndex);
        // A null childIndex selects the top-level comment's id; otherwise the reply's id.
        Integer id = childIndex == null ? comment.getId() : reply.getId();
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().deleteVideoComment(id).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                        ToastUtils.showShort("删除成功");
                        
                        // 更新评论列表
                        if (childIndex == null) {
                            // A top-level comment without replies is removed. One with replies
                            // stays as status 1, so its replies remain visible.
                            if (comment.getChild() == null || comment.getChild().size() <= 0) {
                                commentAdapter.remove(comment);
                            } else {
                                // 有二级评论时，只标记为已删除
                                comment.setStatus(1);
                            }
                        } else {
                            // 删除二级评论
                            comment.getChild().remove(reply);
                        }
                        commentAdapter.notifyItemChanged(parentIndex);
                        
                        // 更新视频评论数
                        videoList.get(position).setComment_num(BigDecimalUtils.subtractText(videoList.get(position).getComment_num(), "1"));
                        // Subtracts one from the string count through BigDecimalUtils, mirroring
                        // the addition in sendComment.
                        TextView tv_comment_num = (TextView) videoAdapter.getViewByPosition(position, R.id.tv_comment_num);
                        if(tv_comment_num != null){
                            tv_comment_num.setText(videoList.get(position).getComment_num());

                        }

                        commentCountView.setText(String.format("全部评价(%s)", videoList.get(position).getComment_num()));
                        
                        // commentList backs commentAdapter, so an empty list means the last
                        // comment was removed.
                        if (commentList.size() == 0) {
                            commentAdapter.setEmptyView(R.layout.layout_no_beauty_comment);
                        }
                    }
                });
    }

    /**
     * Status 1 marks a start after 3 seconds, 2 marks an end on restart, and 3 marks a share. Both
     * callbacks are empty, so failures are not retried.
     */
    private void reportVideoEvent(int videoId, int duration, int playStatus) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().reportPlayEvent(videoId, duration, playStatus).compose(provider.bindToLifecycle()),
                new LoginRedirectObserver<Object>() {
                    @Override
                    public void onHandleSuccess(Object data, String msg) {
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                });
    }
}
