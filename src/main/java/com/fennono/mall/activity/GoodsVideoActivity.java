/*
 * Shows a vertically paged, looping feed of short videos for the goods passed in through the
 * route, with sharing and poster features for the goods in the playing video. onCreate creates one
 * VideoView and controller, wires the ViewPager2 adapter, then fetches page 1. fetchVideos fills
 * the adapter from the API, replacing the list on refresh and appending on load-more. Page
 * selection calls playVideo, which moves the shared player into the selected item's container.
 * page and lastPage form the paging cursor. currentPosition marks the playing item and is read by
 * the back, share, poster and goods-card handlers.
 */
package com.fennono.mall.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videoplayer.player.VideoView;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GoodsDetailBean;
import com.elvidex.base.bean.GoodsVideoBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.VideoSecondCommentBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.fennono.mall.R;
import com.fennono.mall.adapter.GoodsVideoAdapter;
import com.fennono.mall.utils.tiktok.TikTokController;
import com.fennono.mall.utils.tiktok.TikTokGoodsView;
import com.fennono.mall.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.util.AppPrefs;
import app.util.ImmersiveBarUtils;
import com.video.player.cache.PreloadManager;
import com.video.player.widget.render.TikTokRenderViewFactory;
import app.api.LoginRedirectObserver;
import app.api.ApiEndpoints;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

@Route(path = "/mylike_mall/GoodsVideoActivity")
public class GoodsVideoActivity extends BaseActivity {
    public static final String TAG = "GoodsVideoActivity";
    /**
     * Next page to request: starts at 1, is reset to 1 on pull-to-refresh and goes up by one after
     * each successful response.
     */
    public int page = 1;
    /**
     * Last page number from the latest response. It stays 0 until the first response, so a
     * load-more before then sends no request because 1 <= 0 is false.
     */
    public int lastPage;
    public int position;
    private GoodsVideoAdapter adapter;
    /**
     * The list the adapter is built on. setData appends to it.
     */
    private ArrayList<GoodsVideoBean.DataBean> goodsVideos = new ArrayList<>();
    public ArrayList<VideoSecondCommentBean> comments = new ArrayList<>();

    public VideoView videoView;
    public TikTokController controller;
    private int duration;
    /**
     * Adapter index of the item whose container holds the player. It starts at 0 and changes only
     * at the end of a successful playVideo.
     */
    private int currentPosition;
    /**
     * Timer belonging to the playing item. playVideo cancels it before switching, so the previous
     * item's timer cannot fire after the switch.
     */
    public CountDownTimer countDownTimer;
    /**
     * Preload cache that turns each video URL into a play URL. It is paused and resumed around the
     * playing item while the pager scrolls.
     */
    private PreloadManager proxy;
    private int videoId;
    private int lastPlayPosition;
    /**
     * True once the current video has reached 3000 ms. It is reset by each playVideo and whenever
     * the reported position jumps backward.
     */
    private boolean playStarted = false;


    /**
     * fetchVideos and showPosterQrCode read its id directly, so the route must supply this extra.
     */
    @Autowired(name = "bean")
    public GoodsDetailBean goodsDetail;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.vp)
    public ViewPager2 vp;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                // Sharing needs the goods passed in through the route and a loaded video item.
                // Without them, the click does nothing.
                if (goodsDetail != null && currentPosition < adapter.getData().size()) {
                    showShareDialog();
                }
                break;
            case R.id.iv_back:
                // With no loaded item there is no goods id to open, so back just closes the
                // screen.
                if (currentPosition >= adapter.getData().size()) {
                    finish();
                    break;
                }
                GoodsVideoBean.DataBean.GoodsBean item = adapter.getItem(currentPosition).getGoods();

                // Back opens the detail screen of the goods in the playing video with CLEAR_TOP
                // and NEW_TASK, then closes this screen.
                ARouter.getInstance().build("/mylike_mall/GoodsDetailContainerActivity")
                        .withInt("id", item.getId())
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();

                finish();
                break;
        }
    }


    /**
     * Exposes the adapter's list, cast to ArrayList.
     */
    public ArrayList<GoodsVideoBean.DataBean> getData() {
        return (ArrayList<GoodsVideoBean.DataBean>) adapter.getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_video);
        ButterKnife.bind(this);
        ImmersiveBarUtils.setTranslucent(this);
        // Moves the title bar below the status bar, because the window was just made translucent.
        ImmersiveBarUtils.offsetForStatusBar(flTitle);

        // The player must exist before any page callback or fetch result can call playVideo. The
        // adapter must exist before fetchVideos fills it.
        initPlayer();

        initAdapter();

        fetchVideos(true);

        initListener();

        ImmersiveBarUtils.setStatusBarColor(this, Color.parseColor("#000000"));
    }

    public void setData(ArrayList<GoodsVideoBean.DataBean> data) {

        this.goodsVideos.addAll(data);
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    @Override
    public void initAdapter() {
        proxy = PreloadManager.getInstance(this);
        adapter = new GoodsVideoAdapter(R.layout.item_goods_video, goodsVideos);
        // Keeps up to four pages on each side of the current one in the pager, rather than
        // recreating them on every swipe.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(adapter);

        vp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tracks the drag direction and pauses preloading while the pager moves. Preloading
        // resumes once the pager settles.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            int scrollStartPosition;
            boolean isScrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Remembers the page the drag began on, so onPageScrolled can tell the direction.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    scrollStartPosition = vp.getCurrentItem();
                }

                // Only the idle state resumes preloading. Dragging and settling pause it. Both
                // calls pass currentPosition, which still names the previous item until the posted
                // playVideo runs.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {

                        proxy.resumePreload(currentPosition, isScrollingBackward);

                } else {

                        proxy.pausePreload(currentPosition, isScrollingBackward);

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Example: dragging forward from page 3 keeps reporting position 3 until the pager
                // reaches 4, so the flag only changes then. Dragging back reports 2 at once,
                // giving backward.
                if (position == scrollStartPosition)
                    return;

                isScrollingBackward = position < scrollStartPosition;

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the item that is already playing. Because currentPosition starts at 0, the
                // first page is started by fetchVideos, not by this callback.
                if (position == currentPosition)
                    return;
                // Queued on the pager's message queue, so playVideo runs after this callback
                // returns.
                vp.post(new Runnable() {
                    @Override
                    public void run() {
                        playVideo(position);
                    }
                });


            }


        });




        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Stops requests beyond the last page. Once page passes lastPage, load-more
                // triggers do nothing.
                if (page <= lastPage)
                    fetchVideos(false);
            }
        });


        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_goods: //商品
                        // Reads the goods of the item at currentPosition, not of the position
                        // argument, then opens its detail screen and closes this one.
                        GoodsVideoBean.DataBean.GoodsBean item=GoodsVideoActivity.this.adapter.getItem(currentPosition).getGoods();

                        ARouter.getInstance().build("/mylike_mall/GoodsDetailContainerActivity")
                                .withInt("id", item.getId())
                                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation();
                        finish();
                        break;
                    case R.id.ll_service: //客服
                        NavigationHelper
                                .openCustomerChat()
                        ;
                        break;
                }
            }
        });

    }

    @Override
    public void initListener() {
        // The refresh layout handles only pull-to-refresh. Loading at the bottom is done by the
        // adapter's load-more module.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes the refresh request page 1 and replace the list.
                page = 1;
                fetchVideos(true);

            }
        });


    }

    /**
     * Requests page `page` of videos for goodsDetail's id, bound to the activity lifecycle.
     * refresh true replaces the list and autoplays item 0; false appends. page advances only on
     * success, so a failed load-more retries the same page.
     */
    private void fetchVideos(boolean refresh) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService()
                        .getGoodsVideos(goodsDetail.getId(), page)
                        .compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<GoodsVideoBean>() {
                    @Override
                    public void onHandleSuccess(GoodsVideoBean data, String message) {
                        refreshLayout.finishRefresh();
                        lastPage = data.getLast_page();
                        if (refresh)
                            adapter.setList(data.getData());
                        else {


                            adapter.addData(data.getData());


                        }
                        // Example with lastPage 3: after page 2, load-more stays open and page
                        // becomes 3. After page 3, loadMoreEnd is signalled and page becomes 4, so
                        // onLoadMore sends nothing more.
                        if (page < lastPage)
                            adapter.getLoadMoreModule().loadMoreComplete();
                        else
                            adapter.getLoadMoreModule().loadMoreEnd(true);
                        page++;
                        // Autoplay of item 0 happens only after a refresh that left goodsVideos
                        // non-empty, and only while the activity is not paused.
                        if (refresh && goodsVideos.size() > 0) {
                            vp.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!paused) {
                                        playVideo(0);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The refresh spinner stops and load-more shows its failed state. page is
                        // left as it was.
                        refreshLayout.finishRefresh();
                        adapter.getLoadMoreModule().loadMoreFail();

                    }
                });
    }

    /**
     * Fetches the poster QR code on a new thread. It reads the user id and the stored uniacid JSON
     * from prefs, then requests an image with a scene string and the playing goods' poster page.
     * The decoded bitmap is set on the UI thread. A failed request leaves the image view
     * unchanged.
     */
    private void showPosterQrCode(ImageView ivQrCode) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int uid = AppPrefs.getInt("user_id");
                String uniacidBeanJson = AppPrefs.getString("uniacid_bean");
                UniacidBean uniacidBean = new Gson().fromJson(uniacidBeanJson, UniacidBean.class);
                // A missing or empty stored value makes Gson return null, which gives unid 0.
                int uniacidId = uniacidBean != null ? uniacidBean.getId() : 0;

                OkHttpClient client = new OkHttpClient();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(ApiEndpoints.MiniUnlimitQrUrl)
                        .newBuilder();
                // Example: goods id 12, user id 5 and no stored bean give "gid=12&uid=5&unid=0".
                String scene = String.format("gid=%d&uid=%d&unid=%d",
                        goodsDetail.getId(),
                        uid,
                        uniacidId);
                urlBuilder.addQueryParameter("scene", scene);
                urlBuilder.addQueryParameter("page", adapter.getItem(currentPosition).getGoods().getPoster_share_url());

                Request request = new Request.Builder()
                        .url(urlBuilder.build())
                        .build();
                client.newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(@NotNull Call call, @NotNull IOException e) {

                            }

                            @Override
                            public void onResponse(@NotNull Call call, @NotNull Response response) {
                                try {
                                    // The whole body is read into memory and decoded as a bitmap.
                                    // A read error is only printed.
                                    byte[] bytes = response.body().bytes();
                                    Bitmap bitmap = ImageUtils.bytes2Bitmap(bytes);
                                    //主线程加载图片
                                    ThreadUtils.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ivQrCode.setImageBitmap(bitmap);
                                        }
                                    });
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        }).start();
    }

    /**
     * Detaches v only when its parent is a FrameLayout, the kind of container playVideo puts the
     * player in. null and other parents are ignored.
     */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(v);
        }
    }

    /**
     * Cancels the old timer first, even for an out-of-range position, which then returns with the
     * old video still playing. Otherwise it points the shared VideoView at the proxied URL, adds
     * the item's overlay to the controller and starts playback in the item's container.
     */
    private void playVideo(int position) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }

        playStarted = false;
        // Sets the id logged by the progress listener.
        videoId = adapter.getItem(position).getId();
        TikTokGoodsView tikTokView = (TikTokGoodsView) adapter.getViewByPosition(position, R.id.tiktok_View);
        FrameLayout frameLayout = (FrameLayout) adapter.getViewByPosition(position, R.id.container);

        // The player is released and taken out of its old container before being re-added, because
        // a view can have only one parent.
        videoView.release();
        removeViewFormParent(videoView);

        GoodsVideoBean.DataBean dataBean = adapter.getItem(position);
        String proxyUrl = proxy.getPlayUrl(dataBean.getVideo());

        Log.d("VideoAdapter", "startPlay: position: " + position + "  url: " + proxyUrl);

        videoView.setUrl(proxyUrl);
        controller.addControlComponent(tikTokView, true);
        PrepareView prepareView = new PrepareView(this);

        int childCount = frameLayout.getChildCount();
        // Index 0 puts the video beneath any children the container already has.
        frameLayout.addView(videoView, 0);
        videoView.start();
        // Updated only after start, so the page callback and the handlers see the new item from
        // here on.
        currentPosition = position;

        ConstraintLayout clGoods = tikTokView.findViewById(R.id.cl_goods);
        LinearLayout llService = tikTokView.findViewById(R.id.ll_service);

        // 3秒后隐藏客服入口并显示商品卡片
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                llService.setVisibility(View.GONE);
                clGoods.setVisibility(View.VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every pending preload task held by the shared proxy.
        proxy.removeAllPreloadTask();
        if (videoView != null) {
            videoView.release();
        }
    }

    /**
     * Set between onPause and onResume. The post-refresh autoplay checks it, so a response that
     * arrives in the background does not start playback.
     */
    private boolean paused;

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (videoView != null) {
            videoView.resume();
        }
    }

    private void initPlayer() {
        videoView = new VideoView(this);
        // Looping means a finished video starts again from 0, which the progress listener detects
        // as a backward jump.
        videoView.setLooping(true);

        //使用自定义的RenderView
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());

        controller = new TikTokController(this);
        videoView.setVideoController(controller);

        controller.setProgressListener(new TikTokController.ProgressListener() {
            @Override
            public void onProgress(int duration, int playPosition) {
                GoodsVideoActivity.this.duration = duration;
                Log.d(TAG, "videoId" + videoId + "  playPosition: " + playPosition + "  lastPlayPosition: " + lastPlayPosition+ "  duration: " + duration);
                // Example: the first report at 3100 ms sets playStarted. When the loop restarts,
                // 200 < 14800 clears it, so each loop is counted again.
                if (playPosition >= 3000 && !playStarted) {
                    playStarted = true;
                    Log.d(TAG, "startPlay: ");

                }

                if (playStarted && playPosition < lastPlayPosition) {
                    playStarted = false;
                    Log.d(TAG, "endPlay: ");

                }
                lastPlayPosition = playPosition;


            }
        });
    }


    /**
     * Chooses the payload. With shareBitmap, a snapshot of the given view is shared as an image.
     * For the moments target, or a goods without a small share URL, a web link is shared.
     * Otherwise a mini-program card is shared whose path is that URL.
     */
    private void shareToPlatform(SHARE_MEDIA media, boolean shareBitmap, View view) {
        GoodsVideoBean.DataBean.GoodsBean data = adapter.getItem(currentPosition).getGoods();
        if (shareBitmap) {
            // The view must already be laid out for the snapshot to have content.
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(this, bitmap);//bitmap文件
            image.setThumb(new UMImage(this, bitmap));

            new ShareAction(this)
                    .setPlatform(media)
                    .withMedia(image)
                    .share();
        } else if (media == SHARE_MEDIA.WEIXIN_CIRCLE || TextUtils.isEmpty(data.getSmall_share_url())) {
            UMWeb web = new UMWeb(data.getShare_url());
            web.setTitle(data.getShare_title());//标题
            web.setDescription(data.getDescription());//描述
            web.setThumb(new UMImage(this, data.getShare_icon()));
            new ShareAction(this)
                    .setPlatform(media)
                    .withMedia(web)
                    .share();
        } else {
            UMMin umMin = new UMMin(data.getShare_url());
            umMin.setThumb(new UMImage(this, data.getShare_icon()));
            umMin.setTitle(data.getShare_title());
            umMin.setDescription(data.getDescription());
            umMin.setPath(data.getSmall_share_url());
            umMin.setUserName("MINI_PROGRAM_ORIGINAL_ID");// 微信小程序原始ID
            new ShareAction(this)
                    .setPlatform(media)
                    .withMedia(umMin)
                    .share();
        }
    }

    private void showShareDialog() {
        GoodsVideoBean.DataBean.GoodsBean data = adapter.getItem(currentPosition).getGoods();
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(contentView);

        // Clears the bottom sheet container's background, so the transparent area around the share
        // layout shows through.
        dialog.getDelegate().findViewById(R.id.design_bottom_sheet).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, false, null);

                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showPicShare();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Copies the goods' share URL and confirms with a toast.
                ClipboardHelper.copy(data.getShare_url());
                ToastUtils.showShort ("链接已复制");

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a full-screen poster dialog with the goods title, description, image, a blurred copy
     * as background and a QR code. Its buttons share the rendered poster as an image or save it to
     * storage.
     */
    private void showPicShare() {
        GoodsVideoBean.DataBean.GoodsBean data = adapter.getItem(currentPosition).getGoods();

        AlertDialog dialog = new AlertDialog.Builder(this).show();

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.dialog_share_activity_pic, null);
        View shareAllView = contentView.findViewById(R.id.cl_all);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        tvTitle.setText(data.getShare_title());
        tvContent.setText(data.getDescription());
        ImageView ivGoods = contentView.findViewById(R.id.iv_goods);
        ImageView ivBg = contentView.findViewById(R.id.iv_bg);
        ImageView ivQrCode = contentView.findViewById(R.id.iv_qrcode);


        Glide.with(GoodsVideoActivity.this)
                .asBitmap()
                .load(data.getShare_icon())
                .into(new BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        // Blurred background: the bitmap is scaled to 0.1 of its size, then
                        // blurred with radius 5.
                        ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5f));

                    }
                });
        // The QR image loads asynchronously, so it may appear after the dialog is already shown.
        showPosterQrCode(ivQrCode);

        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The assignment replaces the window's existing flags instead of adding to them.
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attributes);

        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToPlatform(SHARE_MEDIA.WEIXIN, true, shareAllView);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, true, shareAllView);
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The snapshot is taken on the main thread. Only the file write runs on the single
                // background executor. A null Uri shows no toast.
                Bitmap bitmap = ImageUtils.view2Bitmap(shareAllView);

                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {

                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        if (result != null) {
                            ToastUtils.showShort ("保存成功");
                        }

                    }
                });

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
