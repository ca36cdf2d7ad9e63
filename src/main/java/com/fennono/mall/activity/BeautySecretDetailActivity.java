/*
 * Shows one beauty-secret entry. The id taken from the launching intent drives a single detail
 * request, and its success fills the header views, an HTML body in a WebView, a recommended-goods
 * list and a video player. The loaded bean is kept in detail, which the share dialogs read later,
 * so sharing is offered only once it is non-null. Sharing sends either a web link or a poster
 * image captured from a dialog view, with the poster's QR code built off the main thread.
 * Lifecycle callbacks pause, resume and release the player, and configuration changes reach the
 * player only after it has prepared and while the activity is not paused.
 */
package com.fennono.mall.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.BeautySecretDetailBean;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.fennono.mall.R;
import com.fennono.mall.adapter.BeautyRecommendGoodsAdpater;
import com.fennono.mall.video.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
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
import com.shuyu.gsyvideoplayer.listener.LockClickListener;

import java.util.ArrayList;

/**
 * Registered under this router path; callers pass an int extra named id, which the generated
 * injector copies into secretId.
 */
@Route(path = "/mylike_mall/BeautySecretDetailActivity")
public class BeautySecretDetailActivity extends BaseActivity {

    /**
     * All the views bound below are set by ButterKnife.bind in onCreate, so they are null before
     * that call.
     */
    @BindView(R.id.video_player)
    public SampleCoverVideo videoPlayer;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_head)
    public ImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_position)
    public TextView tvPosition;
    @BindView(R.id.tv_project)
    public TextView tvProject;
    /**
     * Hosts the WebView built in code by initWebView rather than one declared in the layout.
     */
    @BindView(R.id.fl_bottom)
    public FrameLayout flBottom;
    /**
     * Made visible only after a load that yields at least one recommended item.
     */
    @BindView(R.id.ll_recommend)
    public LinearLayout llRecommend;
    @BindView(R.id.rv_recommend)
    public RecyclerView rvRecommend;
    @BindView(R.id.tv_recommend_more)
    public TextView tvRecommendMore;
    @BindView(R.id.ll_consult)
    public LinearLayout llConsult;

    /**
     * Created in initVideoPlayer after the detail request succeeds and null until then, which is
     * why the player callbacks and lifecycle methods null-check it.
     */
    public OrientationUtils orientationUtils;
    /**
     * Stays 0 if the intent has no id extra, because int fields default to zero and the injector
     * keeps the current value.
     */
    @Autowired(name = "id")
    public int secretId;
    /**
     * Created with the application context in initWebView and added to flBottom.
     */
    public WebView webView;
    /**
     * Null until loadDetail succeeds; onViewClicked checks it before opening the share dialog, and
     * every share path dereferences it.
     */
    public BeautySecretDetailBean detail; //整个数据
    /**
     * The same list instance is handed to the adapter in initAdapter, so items added here appear
     * after notifyDataSetChanged.
     */
    public ArrayList<BeautySecretDetailBean.GoodsBean> goodsList; //推荐商品集合
    public BeautyRecommendGoodsAdpater recommendAdapter;
    /**
     * Set only in onPrepared, so configuration forwarding is skipped until the video is
     * prepared.
     */
    public boolean videoReady = false;
    /**
     * Set in onPause and cleared in onResume; onConfigurationChanged skips forwarding while it is
     * true.
     */
    public boolean paused = false;

    /**
     * Order matters here: views must be bound before initAdapter and initWebView touch rvRecommend
     * and flBottom, and the adapter and WebView must exist before the success callback of
     * loadDetail fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beauty_secret_detail);
        ButterKnife.bind(this);
        initAdapter();
        // The player's own back button is hidden, so leaving goes through ivBack or onBackPressed;
        // the fullscreen button stays visible and gets its click handler in initVideoPlayer.
        videoPlayer.getBackButton().setVisibility(View.INVISIBLE);
        videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
        initWebView();
        loadDetail();
    }

    private void loadDetail() {
        // Requests the detail for secretId; bindToLifecycle ends the subscription with the
        // activity's lifecycle, so a late response is not delivered to a destroyed activity.
        RxUtil.subscribeWithListObserver(RetrofitClient
                .getApiService()
                .getBeautySecretDetail(secretId)
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<BeautySecretDetailBean>() {
            @Override
            public void onHandleSuccess(BeautySecretDetailBean bean, String msg) {
                // An exception while filling views, for example from a null doctor or goods list,
                // is printed and swallowed; views set before the failure keep their values.
                try {
                    detail = bean;
                    tvTitle.setText(bean.getTitle());
                    tvProject.setText(bean.getDoctor().getProject_names());
                    tvName.setText(bean.getDoctor().getName());
                    tvPosition.setText(bean.getDoctor().getPosition());
                    Glide.with(getApplicationContext())
                            .load(bean.getDoctor().getAvatar())
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                            .into(ivHead);
                    // The fragment is wrapped into a full page and loaded against a fixed base
                    // URL, so relative links and images resolve against that base.
                    webView.loadDataWithBaseURL("https://app.example/", wrapHtml(bean.getContent()), "text/html", "utf-8", null);
                    // Appends rather than replaces, so the list holds the goods of each successful
                    // response added in turn.
                    goodsList.addAll(bean.getGoods());
                    recommendAdapter.notifyDataSetChanged();
                    // With an empty goods list the block keeps whatever visibility the layout gave
                    // it.
                    if (goodsList.size() > 0) {
                        llRecommend.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sits outside the try, so the player is still built from the bean's cover and
                // video URL even when filling the views threw.
                initVideoPlayer(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Places the server's HTML fragment inside a minimal page. The viewport meta fixes the width
     * to the device and disables user scaling, and the style caps images at the container width so
     * wide pictures scale down instead of overflowing. The content is inserted as is, without
     * escaping.
     */
    private String wrapHtml(String content) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> ")
                .append("<style>img{max-width: 100%; width:auto; height:auto;}</style>")
                .append("</head><body>")
                .append(content)
                .append("</body></html>");
        return sb.toString();
    }

    /**
     * Builds the player once the detail is known: a centre-cropped cover as the thumbnail, the
     * video URL cached while playing, and callbacks that tie OrientationUtils to the playback
     * state.
     */
    private void initVideoPlayer(BeautySecretDetailBean bean) {
        ImageView cover = new ImageView(this);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getApplicationContext())
                .load(bean.getCover())
                .into(cover);
        orientationUtils = new OrientationUtils(this, videoPlayer);
        // Starts disabled; only onPrepared and the lock listener toggle it afterwards.
        orientationUtils.setEnable(false);
        GSYVideoOptionBuilder builder = new GSYVideoOptionBuilder();
        builder.setThumbImageView(cover)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(bean.getVideo())
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        videoReady = true;
                    }

                    // Leaving fullscreen returns the screen to portrait.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    // Locking the player turns orientation tracking off, and unlocking turns it
                    // back on.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoPlayer);
        // Replaces the default fullscreen handler: resolveByClick first lets OrientationUtils
        // rotate, then the player opens its fullscreen window.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(BeautySecretDetailActivity.this, true, true);
            }
        });
        // Starts playback right after building; onPrepared fires later, once the source is ready.
        videoPlayer.startPlayLogic();
    }

    /**
     * Sized to full width and content height, with its own scrolling and scrollbars off, so the
     * surrounding layout does the scrolling.
     */
    private void initWebView() {
        webView = new WebView(getApplicationContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        flBottom.addView(webView);
        webView.setScrollContainer(false);
        webView.setScrollbarFadingEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // File access, file-URL cross access and password saving are off, while JavaScript, DOM
        // storage and geolocation are on; the cache mode prefers cached copies and falls back to
        // the network.
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(false);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Storage paths are private app directories, which getDir creates on demand.
        settings.setAppCachePath(getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        // Applied only above Lollipop, so Lollipop itself keeps the default; compatibility mode
        // lets some HTTP content load inside HTTPS pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setBlockNetworkImage(false);
    }

    /**
     * Two share forms. With isImg true, rootView is drawn to a bitmap and sent as an image whose
     * thumbnail comes from the same bitmap. Otherwise the share URL of detail goes out as a web
     * card with title, description and cover thumbnail, rootView is ignored, and callers pass
     * null. Both forms report the outcome with a short toast, and onStart does nothing.
     */
    private void shareTo(SHARE_MEDIA channel, boolean isImg, View rootView) {
        if (isImg) {
            Bitmap bitmap = ImageUtils.view2Bitmap(rootView);
            UMImage shareImage = new UMImage(this, bitmap);
            UMImage thumb = new UMImage(this, bitmap);
            shareImage.setThumb(thumb);
            new ShareAction(this)
                    .setPlatform(channel)
                    .withMedia(shareImage)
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
            // Needs detail loaded; this path is reached only from dialogs opened after the null
            // check in onViewClicked.
            UMWeb web = new UMWeb(detail.getShare_url());
            web.setTitle(detail.getTitle());
            web.setDescription(detail.getDesc());
            web.setThumb(new UMImage(this, detail.getCover()));
            new ShareAction(this)
                    .setPlatform(channel)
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
     * Bottom sheet with four actions: a web share to the WEIXIN or WEIXIN_CIRCLE channel, opening
     * the poster dialog, or copying the share URL to the clipboard. Each action dismisses the
     * sheet.
     */
    private void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        dialog.setContentView(view);
        // design_bottom_sheet is the material library's sheet container; clearing its background
        // lets the inflated layout's own shape show through.
        View bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, false, null);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharePosterDialog();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardHelper.copyText(detail.getShare_url());
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a full-screen poster from detail: title, description, the cover plus a blurred copy
     * as background, and a QR code of the share URL. The cl_all view is the region later captured
     * to a bitmap for image sharing or saving.
     */
    private void showSharePosterDialog() {
        // The dialog is already showing when its content is replaced below by the poster layout
        // and its window is set to full screen.
        AlertDialog dialog = new AlertDialog.Builder(this).show();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_share_activity_pic, null);
        View rootView = view.findViewById(R.id.cl_all);
        ImageView ivGoods = view.findViewById(R.id.iv_goods);
        ImageView ivBg = view.findViewById(R.id.iv_bg);
        ImageView ivQrcode = view.findViewById(R.id.iv_qrcode);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);

        tvTitle.setText(detail.getTitle());
        tvContent.setText(detail.getDesc());
        Glide.with(this)
                .asBitmap()
                .load(detail.getCover())
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        // Scales the cover to a tenth of its size with radius 5 before blurring,
                        // so one loaded bitmap gives both the sharp image and the cheap blurred
                        // background.
                        Bitmap blur = ImageUtils.fastBlur(resource, 0.1f, 5.0f);
                        ivBg.setImageBitmap(blur);
                    }
                });
        // Encoding runs on a background thread; the QR bitmap is 65 pt converted to pixels, and a
        // null result shows a failure toast instead.
        new AsyncTask<Void, Void, Bitmap>() {

            @Override
            public Bitmap doInBackground(Void... voids) {
                return cn.bingoogolapple.qrcode.zxing.QRCodeEncoder.syncEncodeQRCode(detail.getShare_url(), com.blankj.utilcode.util.AdaptScreenUtils.pt2Px(65));
            }

            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    ivQrcode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        // Assigns the flags outright rather than adding to them, leaving only fullscreen and
        // layout-in-screen set.
        attr.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        window.setAttributes(attr);
        // The share buttons capture rootView at click time, so the cover and QR code appear in the
        // image only if they finished loading by then.
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN, true, rootView);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE, true, rootView);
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
                // The view is drawn to a bitmap on the main thread; only the file write runs on
                // the single background executor. A null Uri shows no toast.
                Bitmap bitmap = ImageUtils.view2Bitmap(rootView);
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
                // Dismissing right away does not stop the save, because the bitmap was already
                // captured.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void initAdapter() {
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
     * Returns to portrait first. If the GSYVideoManager.backFromWindowFull check returns true, the press is consumed and the
     * activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    /**
     * Forwards the new configuration together with orientationUtils to the player, but only after
     * onPrepared and only while the activity is in the foreground.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (videoReady) {
            if (!paused) {
                videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
            }
        }
    }

    /**
     * Pauses whichever player is current, including a fullscreen one, before the superclass call.
     */
    @Override
    public void onPause() {
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        // The false argument resumes playback without seeking.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        paused = false;
    }

    /**
     * The player is released only if playback was started; the orientation listener is released
     * whenever it was created.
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

    }

    /**
     * Back finishes directly, skipping the portrait and fullscreen handling of onBackPressed;
     * share does nothing until detail has loaded; consult opens the customer chat.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.ll_consult})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                if (detail != null) {
                    showShareDialog();
                }
                break;
            case R.id.ll_consult:
                NavigationHelper.openCustomerChat();
                break;
        }
    }
}
