/*
 * Shows one article fetched by id: a single detail request fills the title, an HTML body in a
 * WebView built in code, a recommended-goods list and a cover-video player. onCreate binds the
 * views, then must create the adapter and the WebView before calling loadDetail, because the
 * success callback writes into goodsList, recommendAdapter and webView. The share icon opens a
 * bottom sheet for link shares, copying the link, or a poster dialog whose QR-coded image can be
 * shared or saved. videoPrepared and paused, set by player and lifecycle callbacks, gate rotation
 * handling, and orientationUtils is non-null only after a player is built.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BeautySecretDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BeautyRecommendGoodsAdpater;
import com.fennono.mall.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;

import java.util.ArrayList;

/**
 * Reached through the ARouter path below. A caller that leaves out the "id" int extra sends the
 * detail request with id 0.
 */
@Route(path = "/mylike_mall/SkinCareDetailActivity")
public class SkinCareDetailActivity extends BaseActivity {
    /**
     * loadDetail sends this as the article id of the detail request. The generated injector fills
     * it from the "id" Intent extra.
     */
    @Autowired(name = "id")
    public int detailId;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.video_player)
    public SampleCoverVideo videoPlayer;
    @BindView(R.id.fl_bottom)
    public FrameLayout flBottom;
    /**
     * Not bound by ButterKnife. initWebView creates it and adds it to flBottom, and onDestroy
     * tears it down only when it is non-null.
     */
    public WebView webView;
    @BindView(R.id.tv_recommend_more)
    public TextView tvRecommendMore;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    /**
     * Created only in initVideoPlayer, so it stays null until a detail load succeeds.
     * onBackPressed, the quit-fullscreen callback and onDestroy null-check it. showFull needs no
     * check because its only caller, the fullscreen button listener, is installed after this is
     * assigned.
     */
    public OrientationUtils orientationUtils;
    /**
     * 是否播放过或者播放中
     **/
    public boolean videoPrepared;
    /**
     * True between onPause and onResume. While it is set, onConfigurationChanged ignores
     * rotations.
     */
    public boolean paused;
    public BeautyRecommendGoodsAdpater recommendAdapter;
    /**
     * Backs recommendAdapter. loadDetail appends to it in place and item clicks index into it, so
     * it must stay the same list instance the adapter was given.
     */
    public ArrayList<BeautySecretDetailBean.GoodsBean> goodsList;

    private void loadDetail() {
        // bindToLifecycle ties the request to the activity's lifecycle provider. Results arrive in
        // onHandleSuccess and failures reach onError, which does nothing.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBeautySecretDetail(detailId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BeautySecretDetailBean>() {
            @Override
            public void onHandleSuccess(BeautySecretDetailBean data, String msg) {
                // Any exception while filling the views is printed and swallowed. A null goods
                // list is treated like an empty one.
                // initVideoPlayer is outside the try, so it still runs.
                try {
                    tvTitle.setText(data.getTitle());
                    // The body is wrapped by wrapHtml and loaded against a fixed base URL, so
                    // relative links and image paths in the content resolve against that host.
                    webView.loadDataWithBaseURL("https://shop.example/", wrapHtml(data.getContent()), "text/html", "utf-8", null);
                    if (data.getGoods() == null || data.getGoods().size() == 0) {
                        llRecommend.setVisibility(View.GONE);
                    } else {
                        llRecommend.setVisibility(View.VISIBLE);
                    }
                    // Items are appended rather than replaced, so each successful load adds to
                    // whatever goodsList already holds.
                    if (data.getGoods() != null) {
                        goodsList.addAll(data.getGoods());
                    }
                    recommendAdapter.notifyDataSetChanged();
                    // The listener captures this response, so a share uses the title, description,
                    // cover and share URL from the latest successful load.
                    ivShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showShareSheet(data);
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }
                initVideoPlayer(data);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Fits the server's HTML fragment to the screen. The viewport meta sets device width with
     * scaling off, and the style caps images at the view width while keeping their aspect ratio.
     * For the input <p>x</p>, the result is the fixed head followed by
     * <body><p>x</p></body></html>. By Java string concatenation, a null fragment becomes the text
     * null in the body.
     */
    private String wrapHtml(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + html
                + "</body></html>";
    }

    /**
     * Builds the cover player for one article. A Glide-loaded cover image becomes the thumbnail,
     * rotation stays off until playback is prepared, and the fullscreen button is rerouted to
     * showFull. Each call replaces orientationUtils.
     */
    private void initVideoPlayer(BeautySecretDetailBean data) {
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getApplicationContext()).load(data.getCover()).into(imageView);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        // setCacheWithPlay caches the stream while it plays. setNeedLockFull shows the lock
        // control in fullscreen, and the lock callback below toggles rotation. setAutoFullWithSize
        // lets the player pick the fullscreen orientation from the video's size.
        new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(data.getVideo())
                .setCacheWithPlay(true)
                .setSeekRatio(1)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // Set once and never cleared, so after the first preparation
                        // onConfigurationChanged forwards every rotation that happens while not
                        // paused.
                        videoPrepared = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //返回半屏
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(videoPlayer);
        // Replaces the player's own fullscreen click handling with showFull, which rotates the
        // screen first when needed.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                showFull();
            }
        });
    }

    public void showFull() {
        // Any state other than 1 makes resolveByClick rotate the screen before the window goes
        // fullscreen.
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick();
        }
        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * Builds the article WebView in code with the application context and places it in flBottom.
     * It must run before loadDetail, whose success callback loads content into webView.
     */
    private void initWebView() {
        webView = new WebView(getApplicationContext());
        // The page height follows its content.
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flBottom.addView(webView);
        // Together with the WRAP_CONTENT height, turning off scrolling and the vertical bar makes
        // the WebView grow to fit its content instead of scrolling by itself.
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        WebSettings set = webView.getSettings();
        set.setAllowFileAccessFromFileURLs(false);
        set.setAllowUniversalAccessFromFileURLs(false);
        set.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        set.setSupportZoom(false);
        set.setBuiltInZoomControls(false);
        //作用为适应手机屏幕大小
        set.setUseWideViewPort(true);
        //不支持多窗口
        set.setSupportMultipleWindows(false);
        //该代码的作用去适应网页的大小
        set.setLoadWithOverviewMode(true);
        // 关闭webview中缓存
        set.setAppCacheEnabled(false);
        //不保存密码
        set.setSavePassword(false);
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even a stale one, before using the
        // network. This applies to resources the body references, since the body itself comes from
        // loadDataWithBaseURL.
        set.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // 使用localStorage则必须打开
        set.setDomStorageEnabled(true);
        set.setJavaScriptEnabled(true);
        //允许使用地址
        set.setGeolocationEnabled(true);
        set.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置application cache的路径
        final String cacheDirPath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        set.setAppCachePath(cacheDirPath);
        // 数据库路径
        final String databasePath = getDir("databases", Context.MODE_PRIVATE).getPath();
        set.setDatabasePath(databasePath);
        final String geolocationDirPath = getDir("geolocation", Context.MODE_PRIVATE).getPath();
        set.setGeolocationDatabasePath(geolocationDirPath);
        set.setPluginState(WebSettings.PluginState.ON_DEMAND);
        set.setAllowFileAccess(false);
        set.setSavePassword(false);
        // Mixed content mode exists from API 21, but this check admits only levels above 21.
        // Compatibility mode lets some insecure subresources, such as images, load on secure
        // pages.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            set.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        set.setBlockNetworkImage(false);
    }

    /**
     * Shares either a poster or a link through the share SDK. With isPic, shareView is rendered to
     * one bitmap used as both the image and its thumbnail, and data is not read. Otherwise
     * shareView may be null, and a web card is built from the share URL, title, description and
     * cover. Both branches report the outcome only by toast.
     */
    private void share(final SHARE_MEDIA share_media, boolean isPic, final View shareView, final BeautySecretDetailBean data) {
        if (isPic) {
            // view2Bitmap draws the view at its current size, so shareView must already be laid
            // out. The poster dialog passes its cl_all container while the dialog is still open.
            Bitmap bitmap = ImageUtils.view2Bitmap(shareView);
            UMImage image = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            image.setThumb(thumb);
            new ShareAction(this)//传入当前Activity
                    .setPlatform(share_media)//设置分享平台
                    .withMedia(image)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            // 当调用分享操作时，该方法被回调，通常也用于开启一个分享。
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                            // 当授权或者分享完成时，该方法被回调。
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // 当分享或者授权失败时，该方法被回调。
                            ToastUtils.showShort("分享失败");


                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            // 当取消分享或者授权时，该方法被回调。
                            ToastUtils.showShort("分享取消");

                        }
                    })
                    .share();
        } else {
            UMWeb web = new UMWeb(data.getShare_url());
            web.setTitle(data.getTitle());//标题
            web.setDescription(data.getDesc());//描述
            web.setThumb(new UMImage(this, data.getCover()));
            new ShareAction(this)//传入当前Activity
                    .setPlatform(share_media)//设置分享平台
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            // 当调用分享操作时，该方法被回调，通常也用于开启一个分享。
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtils.showShort("分享成功");
                            // 当授权或者分享完成时，该方法被回调。
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // 当分享或者授权失败时，该方法被回调。
                            ToastUtils.showShort("分享失败");


                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            // 当取消分享或者授权时，该方法被回调。
                            ToastUtils.showShort("分享取消");

                        }
                    })
                    .share();

        }

    }

    /**
     * Bottom sheet with four choices: the two WEIXIN platforms share a link card, ll_pic opens the
     * poster dialog, and ll_link copies the share URL. Each handler dismisses the sheet after it
     * acts.
     */
    private void showShareSheet(BeautySecretDetailBean data) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);

        // Clears the sheet container's default background, so only the inflated layout's own
        // background shows.
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN, false, null, data);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, false, null, data);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicShareDialog(data);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.copyText(data.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Full-screen poster dialog showing the title, description, cover, a blurred cover backdrop
     * and a QR code of the share URL. The poster container cl_all can then be shared to either
     * platform as an image or saved to storage. The builder shows the dialog first, and the
     * content view and window attributes are applied afterward.
     */
    private void showPicShareDialog(BeautySecretDetailBean data) {
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);
        View allLayout = dialogContent.findViewById(R.id.cl_all);
        TextView tv_title = (TextView) dialogContent.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialogContent.findViewById(R.id.tv_content);
        tv_title.setText(data.getTitle());
        tv_content.setText(data.getDesc());
        ImageView ivGoods = (ImageView) dialogContent.findViewById(R.id.iv_goods);
        ImageView ivBg = (ImageView) dialogContent.findViewById(R.id.iv_bg);
        ImageView ivQrcode = (ImageView) dialogContent.findViewById(R.id.iv_qrcode);
        // The same loaded cover bitmap goes to ivGoods as is and to ivBg after ImageUtils.fastBlur.
        Glide.with(this).asBitmap().load(data.getCover()).into(new BitmapImageViewTarget(ivGoods) {
            @Override
            public void setResource(Bitmap resource) {
                ivGoods.setImageBitmap(resource);
                // fastBlur blurs a copy shrunk to a tenth of each side. For a 1000x800 cover, the
                // blur runs at 100x80 with radius 5.
                ivBg.setImageBitmap(ImageUtils.fastBlur(resource, 0.1f, 5));
            }
        });
        // The QR bitmap, sized from 65 pt through AdaptScreenUtils, is encoded off the main
        // thread. If the encoder returns null, a failure toast is shown instead of an image.
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... voids) {
                return QRCodeEncoder.syncEncodeQRCode(data.getShare_url(), AdaptScreenUtils.pt2Px(65));

            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        };
        // onPostExecute runs on the main thread, so it cannot run before this method returns. By
        // then dialogContent is already attached to the dialog.
        task.execute();
        dialog.setContentView(dialogContent);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This assigns rather than ORs, so any flags the window already had are replaced by these
        // two. With the transparent background and MATCH_PARENT size, the poster covers the whole
        // screen.
        attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attributes);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN, true, allLayout, data);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SHARE_MEDIA.WEIXIN_CIRCLE, true, allLayout, data);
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
                // The poster is captured on the main thread before dialog.dismiss() below, while
                // allLayout is still laid out. Only the file save runs in the background, and the
                // toast appears only for a non-null Uri.
                final Bitmap bitmap = ImageUtils.view2Bitmap(allLayout);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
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
            }
        });
        dialog.show();
    }

    @Override
    public void initAdapter() {
        // Creates the list and the adapter before loadDetail can fill them. The click handler
        // reads goodsList by adapter position, so the list and the adapter's data must be the same
        // object.
        goodsList = new ArrayList<>();
        recommendAdapter = new BeautyRecommendGoodsAdpater(R.layout.item_recommend_goods2, goodsList);
        rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NavigationHelper.openGoodsDetail(goodsList.get(position).getId());
            }
        });

    }

    /**
     * First restores portrait through orientationUtils, then lets GSYVideoManager leave window
     * fullscreen. If that handled the press, the activity stays open; otherwise normal back
     * handling runs.
     */
    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoPrepared && !paused) {
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Order matters: views are bound before any field is used, initAdapter and initWebView create
     * the objects the load callback writes to, and loadDetail starts the request last. The
     * player's own back button is hidden and its fullscreen button is shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skin_care_detail);
        ButterKnife.bind(this);
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        initAdapter();
        initWebView();
        loadDetail();
    }

    /**
     * The player is released whenever it was built. orientationUtils is null when no load
     * succeeded, since only initVideoPlayer creates it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        if (webView != null) {
            flBottom.removeView(webView);
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        // Pauses the current player, which may be the fullscreen one, before the activity pauses.
        // paused then blocks rotation handling until onResume.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // false skips seeking to the saved position on resume.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * Shared handler for the two ButterKnife-bound clicks. iv_back finishes the activity directly,
     * bypassing onBackPressed's fullscreen handling, and tv_recommend_more opens the all-goods
     * route.
     */
    @OnClick({R.id.iv_back, R.id.tv_recommend_more})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_recommend_more) {
            ARouter.getInstance().build("/mylike_mall/AllMedicalGoodsActivity").navigation();
        }
    }
}
