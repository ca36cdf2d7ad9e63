/*
 * Shows a vertically paged, full-screen feed of one doctor's videos, with pull-to-refresh, paged
 * loading and sharing. onCreate builds a single shared VideoView, then the pager and adapter, then
 * loads page one. Each page change calls playVideo, which moves that one VideoView into the new
 * item's container and records currentIndex. currentIndex is the shared state that the share,
 * poster and QR code paths read to pick the item's share data. Pause and resume follow the
 * activity lifecycle, and the paused flag stops the first-load autoplay while the screen is not in
 * front.
 */
package com.fennono.mall.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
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
import com.elvidex.base.bean.DoctorParamBean;
import com.elvidex.base.bean.DoctorVideoBean;
import com.elvidex.base.bean.UniacidBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.fennono.mall.R;
import com.fennono.mall.adapter.DoctorVideoAdapter;
import com.fennono.mall.utils.tiktok.TikTokController;
import com.fennono.mall.utils.tiktok.TikTokDoctorView;
import com.fennono.mall.widget.CustomLoadMoreView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.api.ApiEndpoints;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import com.video.player.cache.PreloadManager;
import com.video.player.widget.render.TikTokRenderViewFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * description：医生介绍抖音视频
 */
@Route(path = "/mylike_mall/DoctorVideoActivity")
public class DoctorVideoActivity extends BaseActivity {
    public static final String LOG_TAG = "GoodsVideoActivity";
    /**
     * Last page number reported by the server, compared with page to decide whether more can load.
     */
    public int lastPage;
    /**
     * Next page to request: it starts at 1, is reset to 1 on refresh and is incremented after each
     * successful load, so after page 1 loads it holds 2.
     */
    public int page = 1;
    public int position;
    public DoctorVideoAdapter adapter;

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Adapter index of the item now holding the player. It is set at the end of playVideo and read
     * by sharing and by the preload pause and resume.
     */
    public int currentIndex;

    /**
     * Preload cache that turns a video URL into a proxy play URL and pauses or resumes preloading
     * around the current index.
     */
    public PreloadManager proxyCache;
    /**
     * One player reused for every page; playVideo detaches it from the previous item's container
     * and attaches it to the new one.
     */
    public VideoView videoView;
    /**
     * True between onPause and onResume; checked before the posted autoplay of the first item.
     */
    public boolean paused;
    @BindView(R.id.vp)
    public ViewPager2 vp;
    /**
     * Id of the item being played; used in progress logging.
     */
    public int videoId;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    /**
     * Cancelled at the start of each playVideo when it has been set.
     */
    public CountDownTimer countDownTimer;
    /**
     * Progress value from the previous callback, used to detect the looping player jumping back to
     * the start.
     */
    public int lastPlayPosition;
    public boolean playStarted = false;
    public int duration;
    public TikTokController tikTokController;
    /**
     * Doctor id from the intent extra "id", filled by the generated injector and sent with every
     * list request.
     */
    @Autowired(name = "id")
    public int targetId;

    /**
     * Requests the current page of the doctor's video list, bound to the activity lifecycle. With
     * reset true the list is replaced (first load and refresh); otherwise the page is appended
     * (load more). Only success increments page, so after an error a retry asks for the same page.
     */
    private void loadVideos(boolean reset) {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getDoctorVideoList(targetId, page).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<DoctorVideoBean>() {

            @Override
            public void onHandleSuccess(DoctorVideoBean t, String message) {
                refreshLayout.finishRefresh();
                lastPage = t.getLast_page();
                if (reset) {
                    adapter.setList(t.getData());
                } else {
                    adapter.addData(t.getData());
                }
                // Example: at page 1 of 3, more remains and loading completes normally; at page 3
                // of 3, loadMoreEnd marks that no more data remains.
                if (page < lastPage) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd(true);
                }
                // Incremented after the check, so the comparison above uses the page just loaded.
                page++;
                if (reset && adapter.getData().size() > 0) {
                    // Posted so the pager has laid out page 0's views before playVideo looks them
                    // up by position; skipped if the activity was paused in the meantime.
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
            public void onError(int code, String message) {
                refreshLayout.finishRefresh();
                // Only marks load-more as failed; the list and the page counter stay as they were.
                adapter.getLoadMoreModule().loadMoreFail();

            }
        });
    }


    /**
     * Fetches a QR image for the current item's mini-program share page and shows it in imageView.
     * The work starts on a new thread and the OkHttp call runs asynchronously, then the decoded
     * bitmap is posted back to the UI thread. It reads currentIndex when it runs, so an item must
     * already be loaded. A failed request leaves the image view as it was.
     */
    private void loadQrCode(final ImageView imageView) {
        //加载线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                int userID = SPStaticUtils.getInt("user_id");
                String uniacidJson = SPStaticUtils.getString("uniacid_bean");
                UniacidBean uniacidBean = new Gson().fromJson(uniacidJson, UniacidBean.class);
                if (uniacidBean != null) {
                    uniacidBean.getId();
                }


                DoctorVideoBean.DataBean.BeautifyBean beautifyBean = adapter.getItem(currentIndex).getBeautify();

                // The request sends the item's share_mini_url as the page query parameter, with
                // type fixed at 2.
                OkHttpClient client = new OkHttpClient();
                String requestUrl = ApiEndpoints.MiniUnlimitQrUrl;
                //把参数添加到链接后面
                HttpUrl.Builder httpUrl = HttpUrl.parse(ApiEndpoints.MiniUnlimitQrUrl).newBuilder().addQueryParameter("page", beautifyBean.getShare_mini_url()).addQueryParameter("type", "2");

                //创建Request对象，设置url地址
                Request request = new Request.Builder().url(httpUrl.build()).build();
                //创建一个Call
                final Call call = client.newCall(request);
                //加入队列 异步操作
                call.enqueue(new Callback() {
                    @Override
                    public void onResponse(@NotNull Call call, @NotNull Response response) {
                        Bitmap bmp = null;
                        try {
                            //请求成功 获得返回的数据
                            bmp = ImageUtils.bytes2Bitmap(response.body().bytes());
                            final Bitmap finalBmp = bmp;
                            // Views may only be touched on the main thread, so the bitmap is
                            // handed over there before it is set.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(finalBmp);
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, @NotNull IOException e) {
                    }
                });

            }
        }).start();

    }

    /**
     * Creates the looping player with the TikTok-style render factory and controller, and hooks up
     * progress reporting. It must run before initAdapter and the first loadVideos, because
     * playVideo uses videoView and tikTokController.
     */
    private void initPlayer() {
        videoView = new VideoView<>(this);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);
        tikTokController.setProgressListener(new TikTokController.ProgressListener() {
            @Override
            public void onProgress(int duration, int position) {
                DoctorVideoActivity.this.duration = duration;

                Log.d(LOG_TAG, "videoId" + videoId + "  playPosition: " + position + "  lastPlayPosition: " + lastPlayPosition + "  duration: " + duration);
                // A play counts as started once progress reaches 3000. Because the player loops, a
                // position smaller than the previous one means it wrapped, which ends that play.
                // Example: 2900 then 3100 logs a start; 9800 then 200 logs an end, and passing
                // 3000 again logs a new start.
                if (position >= 3000 && !playStarted) {
                    playStarted = true;
                    Log.d(LOG_TAG, "startPlay: ");
                }
                if (playStarted && position < lastPlayPosition) {
                    playStarted = false;
                    Log.d(LOG_TAG, "endPlay: ");
                }
                lastPlayPosition = position;

            }
        });


    }

    /**
     * Reads the whole stream into a byte array in 1024-byte chunks until read returns -1, then
     * closes both streams. An empty stream gives an empty array. If a read throws, the method
     * exits before the close calls.
     */
    public static byte[] readStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    /**
     * Shares the current item through the social share SDK. With isImage true, view is rendered to
     * a bitmap and shared as an image; this is the poster dialog's path. Otherwise the item's
     * share fields go out as a web link or as a mini-program card.
     */
    private void shareContent(SHARE_MEDIA shareMedia, boolean isImage, View view) {
        DoctorVideoBean.DataBean.BeautifyBean beautifyBean = adapter.getItem(currentIndex).getBeautify();

        if (isImage) {
            Bitmap bitmap = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumbImage = new UMImage(this, bitmap);
            image.setThumb(thumbImage);

            new ShareAction(this)
                    .setPlatform(shareMedia)
                    .withMedia(image)
                    .share();
        } else {
            // Moments shares, and items with no mini-program URL, go out as a web link. Every
            // other platform gets a mini-program card whose page path is that URL.
            if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE || TextUtils.isEmpty(beautifyBean.getShare_mini_url())) {
                UMWeb web = new UMWeb(beautifyBean.getShare_mini_url());
                web.setTitle(beautifyBean.getShare_title());//标题
                web.setDescription(beautifyBean.getShare_desc());

                web.setThumb(new UMImage(this, beautifyBean.getShare_icon()));
                //封面图片
                new ShareAction(this)
                        .setPlatform(shareMedia)
                        .withMedia(web)
                        .share();
            } else {
                UMMin umMin = new UMMin(beautifyBean.getShare_mini_url());
                umMin.setThumb(new UMImage(this, beautifyBean.getShare_icon()));    // 小程序消息封面图片
                umMin.setTitle(beautifyBean.getShare_title());   // 小程序消息title
                umMin.setDescription(beautifyBean.getShare_desc());           // 小程序消息描述
                umMin.setPath(beautifyBean.getShare_mini_url());            //小程序页面路径
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");          // 小程序原始id在小程序后台小程序设置中获取
                new ShareAction(this)
                        .setPlatform(shareMedia)
                        .withMedia(umMin)
                        .share();
            }


        }

    }


    /**
     * Bottom sheet with share choices. The moments and link rows are hidden before showing, so
     * only the chat share and poster entries are visible. The sheet container's background is made
     * transparent so the inflated layout's own background shows through.
     */
    private void showShareDialog() {
        DoctorVideoBean.DataBean.BeautifyBean beautifyBean = adapter.getItem(currentIndex).getBeautify();

        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View shareView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(shareView);
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        View llWechat = dialog.findViewById(R.id.ll_wechat);
        llWechat.setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN, false, null);
            dialog.dismiss();
        });
        View llCircle = dialog.findViewById(R.id.ll_circle);
        llCircle.setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
            dialog.dismiss();
        });
        View llPic = dialog.findViewById(R.id.ll_pic);
        llPic.setOnClickListener(v -> {
            // The poster dialog reads currentIndex again, so it shows the same item this sheet was
            // opened for.
            showPosterDialog();
            dialog.dismiss();

        });

        View ll_link = dialog.findViewById(R.id.ll_link);
        ll_link.setOnClickListener(v -> {
            ToastUtils.showShort("链接已复制");
            dialog.dismiss();

        });
        dialog.findViewById(R.id.ll_circle).setVisibility(View.GONE);
        dialog.findViewById(R.id.ll_link).setVisibility(View.GONE);
        dialog.show();
    }

    /**
     * Builds a poster from the current item's title, description and icon, with a blurred copy of
     * the icon as the background and a mini-program QR code loaded asynchronously. The dialog is
     * shown first, so its window exists before the content view and the full-screen layout are
     * applied. Its buttons share the poster as an image, save it, or close the dialog.
     */
    private void showPosterDialog() {
        DoctorVideoBean.DataBean.BeautifyBean beautifyBean = adapter.getItem(currentIndex).getBeautify();

        AlertDialog dialog = new AlertDialog.Builder(this).show();


        View posterView = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);
        View content = posterView.findViewById(R.id.cl_all);
        TextView tvTitle = posterView.findViewById(R.id.tv_title);
        TextView tvContent = posterView.findViewById(R.id.tv_content);
        tvTitle.setText(beautifyBean.getShare_title());
        tvContent.setText(beautifyBean.getShare_desc());
        ImageView iv_goods = posterView.findViewById(R.id.iv_goods);
        ImageView iv_bg = posterView.findViewById(R.id.iv_bg);
        ImageView iv_qrcode = posterView.findViewById(R.id.iv_qrcode);//设置高斯模糊背景
        Glide.with(this).asBitmap().load(beautifyBean.getShare_icon()).into(new BitmapImageViewTarget(iv_goods) {
            @Override
            public void setResource(Bitmap bitmap) {
                iv_goods.setImageBitmap(bitmap);
                // The background is the same icon scaled to 0.1 of its size and blurred with
                // radius 5.
                iv_bg.setImageBitmap(ImageUtils.fastBlur(bitmap, 0.1f, 5));
            }
        });

        // The QR image arrives in the background and appears whenever its request completes.
        loadQrCode(iv_qrcode);


        dialog.setContentView(posterView);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Replaces the window flags outright with full-screen and layout-in-screen, so the poster
        // also covers the status bar area.
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attributes);


        // content, the poster's root layout, is what gets rendered to a bitmap for sharing and
        // saving.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN, true, content);
            dialog.dismiss();
        });

        dialog.findViewById(R.id.ll_circle).setOnClickListener(v -> {
            shareContent(SHARE_MEDIA.WEIXIN_CIRCLE, true, content);
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });

        //点击保存图片
        dialog.findViewById(R.id.ll_pic).setOnClickListener(v -> {
            // The view is captured on the main thread, and only writing the file runs on the IO
            // pool. A null result shows no toast.
            Bitmap bitmap = ImageUtils.view2Bitmap(content);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Uri>() {
                @Override
                public Uri doInBackground() throws Throwable {
                    return ImageSaver.saveBitmap(bitmap);
                }

                @Override
                public void onSuccess(Uri result) {
                    if (result != null) {
                        ToastUtils.showShort("保存成功");
                    }
                }
            });
            dialog.dismiss();
        });
        dialog.show();

    }

    /**
     * Detaches view from its parent so it can be added to another container. It handles only
     * FrameLayout parents, and it ignores null views and views without a parent.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        final ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * Moves the single player to the item at position and starts it; for an out-of-range position
     * it only cancels the timer and returns. The order matters: the player is released and
     * detached before the new URL is set. It is then added at child index 0 of the item container,
     * which keeps the item's overlay views drawn above the video.
     */
    private void playVideo(int position) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (position < 0 || position >= adapter.getData().size()) return;
        playStarted = false;
        videoId = adapter.getItem(position).getId();

        //开始播放
        TikTokDoctorView tiktokView = (TikTokDoctorView) adapter.getViewByPosition(position, R.id.tiktok_View);
        // Both views are looked up through the adapter's bound holders, which is why callers post
        // this method until the pager has laid out.
        FrameLayout container = (FrameLayout) adapter.getViewByPosition(position, R.id.container);
        videoView.release();
        removeViewFormParent(videoView);

        // The item's video URL goes through the preload cache to get the play URL, so already
        // cached data can be used.
        DoctorVideoBean.DataBean video = adapter.getItem(position);
        // 获取代理地址
        String proxyUrl = proxyCache.getPlayUrl(video.getBeautify().getVideo());
        Log.d("VideoAdapter", "startPlay: " + "position: " + position + "  url: " + proxyUrl);
        videoView.setUrl(proxyUrl);
        // Registers the item's own TikTokDoctorView with the controller so it follows this video's
        // play state.
        tikTokController.addControlComponent(tiktokView, true);

        PrepareView prepareView = new PrepareView(this);//准备播放界面

        container.getChildCount();
        container.addView(videoView, 0);
        videoView.start();
        // Updated only after playback starts, so the check in onPageSelected compares against the
        // last played item.
        currentIndex = position;

        // The title is the doctor's name; an exception from the nested lookups is caught so that
        // playback is unaffected.
        try {
            tvTitle.setText(adapter.getItem(position).getBeautify().getDoctor().getName());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Sets up the pager, preload control, load-more and item clicks. The pager keeps up to 4 pages
     * offscreen on each side so that neighbouring items stay bound.
     */
    @Override
    public void initAdapter() {

        proxyCache = PreloadManager.getInstance(this);

        adapter = new DoctorVideoAdapter(R.layout.item_doctor_video, new ArrayList<>());
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(adapter);
        /**
         * 颗粒度监听PageChange用于缓存
         */
        vp.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Tracks the scroll direction so the preload cache can pause while scrolling and resume in
        // that direction once the pager is idle. It also plays each newly selected page.
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public int previousPage;
            public boolean scrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    previousPage = vp.getCurrentItem();
                }
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyCache.resumePreload(currentIndex, scrollingBackward);
                } else {
                    proxyCache.pausePreload(currentIndex, scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // onPageScrolled reports the first visible page. Dragging back from page 2 gives
                // position 1 and sets scrollingBackward to true; dragging forward keeps position
                // at 2 and returns here, so the flag keeps its earlier value.
                if (position == previousPage) {
                    return;
                }
                scrollingBackward = position < previousPage;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Skips the item already playing, for example page 0 at start, since currentIndex
                // begins at 0.
                if (position == currentIndex) {
                    return;
                }
                // Posted so the selected page's views are bound before playVideo looks them up.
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
                // Loads only while page has not passed lastPage. Before the first response
                // lastPage is 0, so 1 <= 0 fails and no load-more request is sent.
                if (page <= lastPage) {
                    loadVideos(false);
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int viewId = view.getId();
                // The doctor card opens the H5 intro page in the in-app browser, passing the
                // item's share fields, video and desc_url as URL-encoded JSON in the param query.
                if (viewId == R.id.cl_doctor) {
                    DoctorVideoBean.DataBean.BeautifyBean beautifyBean = DoctorVideoActivity.this.adapter.getItem(position).getBeautify();
                    DoctorParamBean bean = new DoctorParamBean();
                    bean.setShare_desc(beautifyBean.getShare_desc());
                    bean.setShare_icon(beautifyBean.getShare_icon());
                    bean.setShare_title(beautifyBean.getShare_title());
                    bean.setVideo(beautifyBean.getVideo());
                    bean.setUrl(DoctorVideoActivity.this.adapter.getItem(position).getDesc_url());
                    String param = new Gson().toJson(bean);
                    String desc_url = ApiEndpoints.H5DoctorIntroUrl + "?param=" + EncodeUtils.urlEncode(param);
                    ARouter.getInstance().build("/mylike_mall/BrowserActivity").withString("url", desc_url).navigation();
                } else if (viewId == R.id.ll_service) {
                    NavigationHelper.openCustomerChat();
                }


            }
        });
    }

    /**
     * Refresh sets page back to 1 and replaces the list. Bottom load-more is turned off on the
     * refresh layout because the adapter's load-more module does the paging.
     */
    @Override
    public void initListener() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadVideos(true);

            }
        });
    }

    /**
     * Order matters: views are bound before use, initPlayer runs before initAdapter so that
     * playVideo has a player, and the first request is sent before the refresh listener is
     * attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_video);
        ButterKnife.bind(this);
        BarUtils.transparentStatusBar(this);

        // The title bar is pushed down by the status bar height because the status bar is made
        // transparent above it.
        BarUtils.addMarginTopEqualStatusBarHeight(flTitle);

        initPlayer();
        initAdapter();
        loadVideos(true);

        initListener();

        BarUtils.setStatusBarColor(this, Color.parseColor("#000000"));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending preloads and releases the player when the activity is destroyed.
        proxyCache.removeAllPreloadTask();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set before pausing, so a posted first-page autoplay that runs later does not start.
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

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            showShareDialog();
        }
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    /**
     * Changes which page the next loadVideos call requests.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
