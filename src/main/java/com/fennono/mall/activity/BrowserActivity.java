/*
 * Hosts a Tencent X5 WebView for a routed page and connects it to native sharing, image saving,
 * file picking and navigation. The view is built in init, which the handler runs 10 ms after
 * onCreate, so webView is null until then and most callers check for it. init adds stored session
 * and location values to the route url, loads the page and registers JsBridge under the name
 * "mylike". Share data reaches the shared share fields two ways: the page's can_share and
 * android_share_url results after each load, or the bridge's canShare calls. showShareDialog and
 * showShareImageDialog read those fields and pass them to shareTo.
 */
package com.fennono.mall.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.GetGiftEvent;
import com.elvidex.base.bean.ShareOrderSuccessBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.bean.WebShareBean;
import com.elvidex.base.bean.WebviewRefreshEvent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.fennono.mall.R;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import app.api.RetrofitClient;
import app.common.ClipboardHelper;
import app.common.ImageSaver;
import app.common.NavigationHelper;
import app.common.UrlParams;

import app.qrcode.QrCodeUtils;

import app.util.AppContextHolder;
import lib.base.cache.util.CacheUtils;
import app.util.DensityUtils;
import com.lib.base.utils.JsCallHandler;
import app.util.AppPrefs;
import com.lib.base.utils.Base64Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mylike_mall/BrowserActivity")
public class BrowserActivity extends BaseActivity {

    public static final String TAG = "BrowserActivity";
    /**
     * Container that init adds the WebView to; onShowCustomView also detaches it from its parent
     * while a custom full-screen view is shown.
     */
    @BindView(R.id.fl_container)
    public FrameLayout flContainer;

    /**
     * Base page address from the route; init calls url.contains on it, so it must be non-null by
     * then, and init reads the fullScreen flag from its query.
     */
    @Autowired(name = "url")
    public String url;
    @Autowired(name = "string")
    public String stringParam;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.iv_finish)
    public ImageView ivFinish;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.fl_title)
    public FrameLayout flTitle;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;

    /**
     * Created in init rather than onCreate, so it stays null until the delayed MSG_INIT_UI message
     * has been handled.
     */
    public WebView webView;

    /**
     * Single-Uri callback stored by the openFileChooser overloads; onActivityResult answers it and
     * clears it.
     */
    public ValueCallback<Uri> fileCallback;
    /**
     * Array callback stored by onShowFileChooser; onActivityResult answers it with a one-element
     * array, or with null on cancel.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public boolean ready=false;

    public static final int MSG_OPEN_TEST_URL = 0;
    public static final int MSG_INIT_UI = 1;
    public final int startCount=0;
    public int loadCount=0;
    /**
     * Last parsed share description, from canShare(String) or the page's android_share_url; its
     * fields are copied into the share fields below.
     */
    public WebShareBean shareBean;
    /**
     * Set by canShare(int, ...); while it is 0, the values the page returns after each load may
     * update the share icon and fields, and any other value makes those results ignored.
     */
    public int shareState;
    public String shareUrl;
    public String shareTitle;
    public String shareMessage;
    public String shareImg;
    public String smallShareUrl;
    /**
     * Only canShare(String) sets this; showShareDialog shows the poster option only when it is
     * true.
     */
    public boolean supportPoster;
    public String posterBg;

    /**
     * Created with no Looper argument, so it uses the looper of the thread that builds the
     * activity, and init runs on that thread.
     */
    public Handler handler = new Handler() {
        @Override

        public void	handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_OPEN_TEST_URL:
                    if (!ready) return;
                    String testUrl = "file:///sdcard/" + "outputHtml" + "/" + "html/" + Integer.toString(loadCount) + ".html";
                    if (webView != null) {
                        webView.loadUrl(testUrl);
                    }

                    loadCount++;
                    break;
                // Arrives from the 10 ms delayed message posted in onCreate, after the layout has
                // been bound.
                case MSG_INIT_UI:
                   init();
                    break;
                default:
                    break;
            }
            // Passes the message to the base Handler after the switch; the cases above do not
            // return early except the not-ready one.
            super.handleMessage(msg);
        }

    };

    /**
     * Downloads imageUrl and writes its bytes into a MediaStore image entry. On Android 10 and
     * above the entry comes from MediaUtils.createImageUri; below that a row is inserted whose
     * DATA path is <external storage>/shopapp/<last path segment>. Both observeOn and subscribeOn
     * use background schedulers, so onNext runs off the UI thread. Download errors reach the empty
     * onError and show nothing.
     */
    private void saveImageToGallery(String imageUrl) {
        RetrofitClient.getApiService().downloadFile(imageUrl)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        Uri insertUri;

                        //判断是否是 Android 10 及以上系统，使其适配分区存储特性
                        boolean isQ = SdkVersionUtils.checkedAndroid_Q();
                        if (isQ) {
                            insertUri = MediaUtils.createImageUri(AppContextHolder.getContext(), null, null);
                        } else {
                            String dir = Environment.getExternalStorageDirectory().getPath();
                            File path = new File(dir + File.separator + "shopapp");
                            if (!path.exists())
                                path.mkdir();
                            // The file name is the text after the last slash, e.g.
                            // ".../a/b/pic.jpg" gives "pic.jpg"; the MIME type is always recorded
                            // as image/jpeg.
                            String[] split = imageUrl.split("/");
                            String picturename = split[split.length - 1];
                            File f = new File(path.getPath() + File.separator + picturename);
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            insertUri = AppContextHolder.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        }
                        InputStream is = responseBody.byteStream();
                        OutputStream fos = null;
                        try {
                            // A null entry is turned into an IOException so it goes through the
                            // same catch and cleanup as a failed write, and the success toast is
                            // skipped.
                            if (insertUri == null) {
                                throw new IOException("insert uri is null");
                            }
                            // Copies in 1024-byte chunks until read returns -1, so large images
                            // are never held fully in memory.
                            fos = AppContextHolder.getContext().getContentResolver().openOutputStream(insertUri);
                            byte[] buffer = new byte[1024];
                            int len = 0;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                            // Asks the media scanner to index the new entry so it shows up in
                            // gallery apps.
                            getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insertUri));
                            ToastUtils.showShort("图片保存成功");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (is!=null){
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private void initProgressBar() {
        // Range 0–100 matches the newProgress values onProgressChanged passes to setProgress.
        progressBar.setMax(100);
        progressBar.setProgressDrawable(this.getResources().getDrawable(
                R.drawable.ll_color_progress_bar));
    }

    /**
     * Request code 0 here is the one onActivityResult checks before answering the stored file
     * callbacks.
     */
    private void openImagePicker(){
        Intent i = new Intent();
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // Before KitKat ACTION_GET_CONTENT is used; from KitKat on ACTION_OPEN_DOCUMENT opens the
        // document picker. Both are limited to openable image types.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            i.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            i.setAction(Intent.ACTION_OPEN_DOCUMENT);
        }
        startActivityForResult(Intent.createChooser(i, "test"), 0);
    }

    /**
     * Sends one share through the Umeng ShareAction. With asPicture the given view is drawn into a
     * bitmap, used as both image and thumb; view is only read in that case, so the link dialogs
     * pass null. Otherwise a web link card is sent, unless a mini-program path exists and the
     * platform is not WEIXIN_CIRCLE. Example: WEIXIN with smallShareUrl "pages/x" sends a UMMin;
     * WEIXIN_CIRCLE with the same path sends a UMWeb.
     */
    private void shareTo(SHARE_MEDIA platform, boolean asPicture, View view,String shareUrl, String shareTitle, String shareMessage, String shareImg,String smallShareUrl) {
        if (asPicture){
            Bitmap bmp = ImageUtils.view2Bitmap(view);
            UMImage image = new UMImage(BrowserActivity.this, bmp);
            UMImage thumb = new UMImage(BrowserActivity.this, bmp);
            image.setThumb(thumb);
            new ShareAction(BrowserActivity.this).setPlatform(platform)//传入平台
                    .withMedia(image)
                    .share();
        }else {
            if (platform==SHARE_MEDIA.WEIXIN_CIRCLE|| TextUtils.isEmpty(smallShareUrl)){
                UMWeb umWeb = new UMWeb(shareUrl);
                umWeb.setTitle(shareTitle);//标题
                umWeb.setDescription(shareMessage);//描述
                umWeb.setThumb(new UMImage(BrowserActivity.this,shareImg));
                new ShareAction(BrowserActivity.this).setPlatform(platform)//传入平台
                        .withMedia(umWeb)//分享内容
                        .share();//执行分享
            }else {
                //小程序
                UMMin umMin = new UMMin(shareUrl);
                //分享的图标
                umMin.setThumb(new UMImage(BrowserActivity.this, shareImg));
                //小程序消息title
                umMin.setTitle(shareTitle);
                //小程序消息描述
                umMin.setDescription(shareMessage);
                //小程序页面路径
                umMin.setPath(smallShareUrl);
                //小程序原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(BrowserActivity.this)
                        .setPlatform(platform)//传入平台
                        .withMedia(umMin)
                        .share();
            }

        }

    }

    /**
     * Bottom sheet with link share to WEIXIN and WEIXIN_CIRCLE, an optional poster option and
     * copy-link. supportPoster is a Boolean, and null counts as false, which hides the poster row.
     * Each action dismisses the sheet after running.
     */
    private void showShareDialog(String shareUrl, String shareTitle, String shareMessage, String shareImg,String smallShareUrl,Boolean supportPoster,String posterBg) {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);//拿到dialog
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_share, null));//在哪个layout布局下弹出dialog
        //拿到内部布局的父布局 这一步的主要作用就是把我们布局的背景设置为透明
        View parent = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));//把布局的背景设置为透明或者其他颜色
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(SHARE_MEDIA.WEIXIN,false,null,shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE,false,null,shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl);
                dialog.dismiss();
            }
        });
        if (supportPoster!=null&&supportPoster){
            dialog.findViewById(R.id.ll_pic).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showShareImageDialog(shareUrl, shareTitle, shareMessage, shareImg, smallShareUrl, posterBg);
                    dialog.dismiss();

                }
            });
        }else {
            dialog.findViewById(R.id.ll_pic).setVisibility(View.GONE);
        }
        dialog.findViewById(R.id.ll_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies shareUrl as it stands; a null value is passed through unchanged to
                // ClipboardHelper.
                ClipboardHelper.copyText(shareUrl);
                ToastUtils.showShort("链接已复制");
                dialog.dismiss();
            }
        });
        dialog.show();//显示dialog
    }
    /**
     * Builds a full-screen poster from three async sources: the cached user's name and avatar,
     * posterBg through Glide and a QR code of shareUrl. Its share buttons send a snapshot of
     * cl_all as a picture, and ll_pic saves that snapshot. The dialog is already showing from
     * Builder.show(), and setContentView swaps in posterView, so the later findViewById calls find
     * the poster's buttons.
     */
    private void showShareImageDialog(String shareUrl, String shareTitle, String shareMessage,
                                      String shareImg, String smallShareUrl, String posterBg) {
        final AlertDialog dialog = new AlertDialog.Builder(this).show();
        final View posterView = LayoutInflater.from(this).inflate(R.layout.dialog_share_user_pic, null);
        final View shareView = posterView.findViewById(R.id.cl_all);
        final ImageView ivGoods = posterView.findViewById(R.id.iv_goods);
        final ImageView ivBg = posterView.findViewById(R.id.iv_bg);
        final ImageView ivQrCode = posterView.findViewById(R.id.iv_qrcode);
        ImageView ivHead = posterView.findViewById(R.id.iv_head);
        final TextView tvName = posterView.findViewById(R.id.tv_name);
        // With no cached user the name and avatar keep their layout defaults.
        UserBean userBean=(UserBean) CacheUtils.get("user_bean");
        if (userBean!=null){
            tvName.setText(userBean.getNickname());
            // Replaces the plain nickname set just above with a styled sentence whose nickname
            // part is coloured.
            SpanUtils
                    .with(tvName)
                    .append("你的好友 ")
                    .append(userBean.getNickname())
                    .setForegroundColor(Color.parseColor("#FEEA62"))
                    .append(" 邀请您加入优品商城~")
                    .create();
            Glide.with(BrowserActivity.this).load(userBean.getAvatar()).apply(RequestOptions.circleCropTransform()).into(ivHead);

        }


        // One bitmap fills two views: sharp in ivGoods and blurred in ivBg at scale 0.1 and radius
        // 5.
        Glide.with(BrowserActivity.this)
                .asBitmap()
                .load(posterBg)
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(ivGoods) {
                    @Override
                    public void setResource(Bitmap resource) {
                        ivGoods.setImageBitmap(resource);
                        ivBg.setImageBitmap(ImageUtils.fastBlur(resource,0.1f,5));

                    }
                });
        //生成二维码
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            public Bitmap doInBackground(Void... params) {
                return QrCodeUtils.createQrCode(shareUrl, DensityUtils.dp2px(65.0f));
            }
            @Override
            public void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                   ivQrCode.setImageBitmap(bitmap);
                } else {
                    ToastUtils.showShort("生成中文二维码失败");
                }
            }
        }.execute();

        dialog.setContentView(posterView);
        Window dialogWindow = dialog.getWindow();
        // Transparent background plus MATCH_PARENT layout and the fullscreen flags let the poster
        // cover the whole screen.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        dialogWindow.setAttributes(lp);
        dialog.findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareTo(SHARE_MEDIA.WEIXIN,true,shareView,shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               shareTo(SHARE_MEDIA.WEIXIN_CIRCLE,true,shareView,shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl);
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
                // The snapshot is drawn on the click thread before the task starts; only the file
                // write runs in the background.
                Bitmap bitmap=ImageUtils.view2Bitmap(shareView);
                ThreadUtils.executeBySingle(new ThreadUtils.SimpleTask<Uri>() {
                    @Override
                    public Uri doInBackground() throws Throwable {
                        return ImageSaver.saveBitmap(bitmap);
                    }

                    @Override
                    public void onSuccess(Uri result) {
                        // The success toast appears only when ImageSaver returns a Uri.
                        if (result!=null){
                            ToastUtils.showShort("保存成功");

                        }
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Creates and configures the WebView, builds the request URL and loads it. It also applies the
     * fullScreen flag and registers JsBridge as "mylike". It needs ButterKnife binding done first,
     * because it uses flContainer, flTitle and progressBar.
     */
    private void init() {
        webView = new WebView(this, null);
        flContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        );
        initProgressBar();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning false lets the WebView load every link itself instead of passing it to
                // another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                handler.sendEmptyMessageDelayed(MSG_OPEN_TEST_URL, 5000);

                // After each load the page's can_share() result decides the share icon: "1" shows
                // it and anything else hides it, but only while shareState is still 0.
                webView.evaluateJavascript("javascript:can_share()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d(TAG,"can_share: " + value);

                        if (shareState == 0) {
                            if (TextUtils.equals(value,"1")) {
                                ivShare.setVisibility(View.VISIBLE);
                            } else {
                                ivShare.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                // The page's android_share_url() result is parsed as WebShareBean JSON. Its fields
                // are copied only while shareState is 0 and the parse gives a bean; malformed JSON
                // is logged and changes nothing.
                webView.evaluateJavascript("javascript:android_share_url()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        Log.d(TAG,"android_share_url: " + value);
                        try {
                            if (shareState == 0) {
                                shareBean = new Gson().fromJson(value, WebShareBean.class);
                                if (shareBean != null) {
                                    shareUrl = shareBean.getUrl();
                                    shareTitle = shareBean.getTitle();
                                    shareMessage = shareBean.getMessage();
                                    shareImg = shareBean.getImg();
                                    smallShareUrl=shareBean.getSmall_share_url();
                                }
                            }

                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


        // Besides file choosing and progress, this client keeps the state needed to swap the page
        // for a full-screen custom view and back.
        webView.setWebChromeClient(new WebChromeClient() {
            private View customView;
            private View fullscreenContainer;
            private IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onHideCustomView() {
                // Tells the WebView the custom view is gone, then nulls the callback so a repeated
                // hide does not call it twice.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    // Puts the saved container back into the parent the custom view was in,
                    // undoing onShowCustomView.
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(fullscreenContainer);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(null, url, message, result);
            }

            // Each openFileChooser overload stores the single-Uri callback and opens the picker;
            // they differ only in the parameters the WebView passes.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                Log.i("test", "openFileChooser 2");
                fileCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                Log.i("test", "openFileChooser 1");
                fileCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");
                fileCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            // Returning true tells the WebView this activity will answer filePathCallback, which
            // onActivityResult does.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                //选择图片
                Log.i("test", "openFileChooser 4:" + filePathCallback.toString());
                BrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress)
            {
                super.onProgressChanged(webView, newProgress);
                try {
                    // Progress can arrive after the activity starts closing; views are not touched
                    // then.
                    if (BrowserActivity.this.isFinishing() || BrowserActivity.this.isDestroyed()) {
                        return;
                    }
                    BrowserActivity.this.progressBar.setProgress(newProgress);// 设置进度值
                    if (newProgress == 100) {
                        progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
                    } else if (flTitle.getVisibility() != View.GONE) {
                        // a fullScreen=1 page (init hides flTitle and the bar) keeps the bar hidden
                        progressBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Shows the page title only when it is non-empty and does not appear inside the
            // current URL. Example: a title "a.html" for a URL ending in "/a.html" is skipped, and
            // the previous title stays.
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                //设置标题
                if(!TextUtils.isEmpty(s)) {
                    String url = webView.getUrl();
                    if(!url.contains(s))
                        tvTitle.setText(s);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // Detaches fl_container from its parent and puts the player view there, keeping
                // both so onHideCustomView can reverse the swap.
                FrameLayout normalView = findViewById(R.id.fl_container);
                ViewGroup viewGroup = (ViewGroup) normalView.getParent();
                viewGroup.removeView(normalView);
                viewGroup.addView(view);
                customView = view;
                fullscreenContainer = normalView;
                this.customViewCallback = customViewCallback;
            }
        });

        // Each download first asks for confirmation. A data:image URL is decoded in place: for
        // "data:image/png;base64,<payload>" the part after the first comma is decoded and saved as
        // a bitmap. Any other URL goes to saveImageToGallery.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Log.d(TAG, "url: " + url);
                android.app.AlertDialog.Builder builder =
                        new android.app.AlertDialog.Builder(BrowserActivity.this)
                                .setTitle("允许下载吗？");
                builder.setPositiveButton("是的", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if(!TextUtils.isEmpty(url))
                        {
                            if(url.contains("data:image/")) {
                                try {
                                    // Decoding and saving run on the UI thread inside the dialog
                                    // click, and any failure is only logged.
                                    byte[] bytes = Base64Utils.decode(url.split(",")[1]);
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                    ImageSaver.saveBitmap(bitmap);
                                    ToastUtils.showShort("图片保存成功");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                saveImageToGallery(url);
                            }
                        }
                    }
                }).setNegativeButton("不", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Toast.makeText(BrowserActivity.this, "fake message: refuse download...", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .show();
            }
        });

        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setSupportMultipleWindows(false);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        // JavaScript is needed for the can_share and android_share_url calls and the "mylike"
        // bridge.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // App cache, database and geolocation stores each get their own private app directory.
        mWebSettings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        mWebSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        mWebSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE)
                .getPath());
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebSettings.setBlockNetworkImage(false);

        // Maps screen density to default zoom: low to CLOSE, medium to MEDIUM, high to FAR. Any
        // other density, such as xhdpi and above, keeps MEDIUM.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int mDensity = metrics.densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        if (mDensity == DisplayMetrics.DENSITY_LOW) {
            zoomDensity = WebSettings.ZoomDensity.CLOSE;
        } else if (mDensity == DisplayMetrics.DENSITY_MEDIUM) {
            zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        } else if (mDensity == DisplayMetrics.DENSITY_HIGH) {
            zoomDensity = WebSettings.ZoomDensity.FAR;
        }
        mWebSettings.setDefaultZoom(zoomDensity);

        // When offline, cached pages are used even if stale, and the network is only tried when
        // nothing is cached.
        if(NetworkUtils.isConnected()) {
            mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT );// 设置 缓存模式
        } else {
            mWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // The measured span covers settings, URL building and the loadUrl call; it is logged under
        // "time-cost".
        long start = System.currentTimeMillis();

        // The stored uniacid JSON is parsed with Gson; with no bean, the uniacid parameter is sent
        // as an empty value.
        String uniacidStr = AppPrefs.getString("uniacid_bean");
        //拿到json对象

        UniacidBean uniacidBean = new Gson().fromJson(uniacidStr, UniacidBean.class);


        String uniacidId = uniacidBean == null ? "" : uniacidBean.getId() + "";
        // Province comes from the cached AMap location and is empty when none is cached.
        AMapLocation aMapLocation = CacheUtils.getParcelable("location", AMapLocation.CREATOR);
        String province = aMapLocation == null ? "" : aMapLocation.getProvince();

        // Adds session and context values to the url, starting with "&" if it already has a query
        // and with "?" otherwise. Example: "page?a=1" becomes
        // "page?a=1&api_token=…&user_id=…&phone=…&uniacid=…&province=…". The values are added as
        // they are.
        String urlWithParams;
        if (url.contains("?")) {
            urlWithParams = url + "&api_token=" + AppPrefs.getString("access_toke") +
                    "&user_id=" + AppPrefs.getInt("user_id")+
                    "&phone=" + AppPrefs.getString("phone_num")+
                    "&uniacid=" + uniacidId+
                    "&province=" + province;
        } else {
            urlWithParams = url + "?api_token=" + AppPrefs.getString("access_toke") +
                    "&user_id=" + AppPrefs.getInt("user_id")+
                    "&phone=" + AppPrefs.getString("phone_num")+
                    "&uniacid=" + uniacidId+
                    "&province=" + province;

        }
        webView.loadUrl(urlWithParams);
        Log.d(TAG, "url: " + url);

        // The fullScreen flag is read from the route url, not from urlWithParams. Example:
        // "page?fullScreen=1" hides the title bar and progress bar, and onProgressChanged then
        // keeps the bar hidden.
        if (!TextUtils.isEmpty(url)) {
            Map<String, String> paraMap = UrlParams.parseQueryParams(url);

            if (TextUtils.equals("1", paraMap.get("fullScreen"))) {
                flTitle.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }

        start = System.currentTimeMillis() - start;
        Log.d("time-cost", "cost time: "+start);

        // Syncs the X5 cookie store after the load has started.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();

        /////////////////webview addJavascriptInterface start /////////////////////////////////////
        webView.addJavascriptInterface(new JsBridge(), "mylike");
        /////////////////webview addJavascriptInterface end /////////////////////////////////////
    }

    /**
     * Finishes a file choice started by openImagePicker. On RESULT_CANCELED, both pending
     * callbacks get null and are cleared. Other non-OK codes return without touching them. On
     * success with request code 0, the picked Uri is delivered to whichever callback is pending.
     */
    @Override
    public void onActivityResult(int requestCode,int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode, data);

        Log.d(TAG, "onActivityResult, requestCode:" + requestCode + ",resultCode:" + resultCode);

        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED && fileCallback != null) {
                fileCallback.onReceiveValue(null);
                fileCallback = null;
            }
            if (resultCode == RESULT_CANCELED && filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            return;
        }
        if (requestCode == 0) {
            if (fileCallback != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
            if (filePathCallback != null) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The array callback always gets exactly one element; it is null when the result
                // Intent carries no data.
                filePathCallback.onReceiveValue(new Uri[]{result});
                filePathCallback = null;
            }

        }
    }

    /**
     * Order matters: layout and ButterKnife binding come before the delayed MSG_INIT_UI that
     * builds the WebView. EventBus registration here pairs with unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string, so it is parsed here; any parse failure is ignored,
            // and hardware acceleration is then left as is.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ignored) {
        }

        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);
        handler.sendEmptyMessageDelayed(MSG_INIT_UI, 10);
        initListener();
        EventBus.getDefault().register(this);
    }

    /**
     * Pending handler messages are removed first, so init cannot run after teardown if the
     * activity closes within the first 10 ms. The WebView is then blanked, its history cleared,
     * detached from its parent and destroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }

        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tells the page that a share order succeeded by calling its onShareSuccess(), on the main
     * thread; the result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShareOrderSuccessBean bus) {
        webView.evaluateJavascript("javascript:onShareSuccess()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }
    /**
     * Back steps through web history first and only falls through to the default behaviour,
     * closing the screen, when there is none left.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) { // 表示按返回键 时的操作
            if (webView != null && webView.canGoBack()) {
                webView.goBack(); // 后退
                return true; // 已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the new Intent's data URI in the existing WebView. Unlike init, it adds no session
     * parameters.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        if(webView != null && intent.getData() != null)
            webView.loadUrl(intent.getData().toString());
    }

    /**
     * iv_back goes back in web history or closes the screen; iv_finish always closes; iv_share
     * opens the sheet with the stored share fields.
     */
    @OnClick({R.id.iv_back, R.id.iv_finish,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_finish:
            finish();
                break;
            case R.id.iv_share:
                showShareDialog(shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl,supportPoster,posterBg);
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Registered as "mylike" in init. Its methods are called from page JavaScript off the UI
     * thread, so the ones that change views post through runOnUiThread.
     */
    public class JsBridge {

        /**
         * 必须标注@JavascriptInterface注释
         *
         * @param json
         */
        @JavascriptInterface
        public void	call(String json) {
            JsCallHandler.handle(json);
        }

        @JavascriptInterface
        public void goods(String id) {
            try {
                NavigationHelper.openGoodsDetail(Integer.valueOf(id));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void router(String to, String data) {
            // Hands the route name and its JSON data to NavigationHelper unchanged.
            NavigationHelper.routeFromJson(to, data);
        }

        @JavascriptInterface
        public void closeWebView() {
            finish();
        }

        @JavascriptInterface
        public void naviChat() {
            NavigationHelper.openCustomerChat();
        }
        @JavascriptInterface
        public void downloadImg(String imgUrl) {
            if(!TextUtils.isEmpty(imgUrl))
            {
                if(imgUrl.contains("data:image/")) {
                    try {
                        byte[] bytes = Base64Utils.decode(imgUrl.split(",")[1]);
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        ImageSaver.saveBitmap(bitmap);
                        ToastUtils.showShort("保存成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    saveImageToGallery(imgUrl);
                }
            }
        }
        @JavascriptInterface
        public void canShare(int state, String title, String desc, String img, String url,String smallShareUrl) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareState = state;

                    if (state == 1) {
                        ivShare.setVisibility(View.VISIBLE);
                        shareUrl = url;
                        shareTitle = title;
                        shareMessage = desc;
                        shareImg = img;
                        BrowserActivity.this.smallShareUrl=smallShareUrl;
                    } else {
                        ivShare.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void navigate(String to) {
            navigate(to, null);
        }

        @JavascriptInterface
        public void navigate(String to, String data) {
            navigate(to, data, 0);
        }

        @JavascriptInterface
        public void navigate(String to, String data, int apply_type) {
            if (TextUtils.isEmpty(data)) {
                ARouter.getInstance().build(to).navigation();
            } else {
                try {
                    if (TextUtils.equals(to, "/mylike_mall/ConfirmOrderActivity")) {
                        NavigationHelper.openConfirmOrder(Integer.valueOf(data), apply_type, null);
                    } else {
                        ARouter.getInstance().build(to).withInt("id", Integer.valueOf(data)).navigation();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        @JavascriptInterface
        public void navigate(String to, String data, int apply_type, String lunch_param) {
            if (TextUtils.isEmpty(data)) {
                ARouter.getInstance().build(to).navigation();
            } else {
                try {
                    if (TextUtils.equals(to, "/mylike_mall/ConfirmOrderActivity")) {
                        NavigationHelper.openConfirmOrder(Integer.valueOf(data), apply_type, lunch_param);
                    } else {
                        ARouter.getInstance().build(to).withInt("id", Integer.valueOf(data)).navigation();
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
        @JavascriptInterface
        public void share(String url, String title, String desc, String img, String smallShareUrl,
                          boolean support_poster, String poster_bg) {
            if (TextUtils.isEmpty(smallShareUrl)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShareDialog(url, title, desc, img,smallShareUrl,support_poster,poster_bg);
                    }
                });
            } else {
                //小程序
                UMMin umMin = new UMMin(url);
                //分享的图标
                umMin.setThumb(new UMImage(BrowserActivity.this, img));
                //小程序消息title
                umMin.setTitle(title);
                //小程序消息描述
                umMin.setDescription(desc);
                //小程序页面路径
                umMin.setPath(smallShareUrl);
                //小程序原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(BrowserActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(umMin)
                        .share();
            }

        }
        @JavascriptInterface
        public void share() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                   showShareDialog(shareUrl,shareTitle,shareMessage,shareImg,smallShareUrl,supportPoster,posterBg);
                }
            });
        }

        @JavascriptInterface
        public void share(String url, String title, String desc, String img) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showShareDialog(url, title, desc, img,null,null,null);
                }
            });
        }

        @JavascriptInterface
        public void share(String url, String title, String desc, String img, String smallShareUrl) {
            if (TextUtils.isEmpty(smallShareUrl)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShareDialog(url, title, desc, img,smallShareUrl,null,null);
                    }
                });
            } else {
                //小程序
                UMMin umMin = new UMMin(url);
                umMin.setThumb(new UMImage(BrowserActivity.this, img));
                umMin.setTitle(title);
                umMin.setDescription(desc);
                umMin.setPath(smallShareUrl);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(BrowserActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(umMin)
                        .share();
            }
        }

        @JavascriptInterface
        public void canShare(String json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        shareBean = new Gson().fromJson(json, WebShareBean.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    if (shareBean != null) {
                        shareUrl = shareBean.getUrl();
                        shareTitle = shareBean.getTitle();
                        shareMessage = shareBean.getMessage();
                        shareImg = shareBean.getImg();
                        smallShareUrl=shareBean.getSmall_share_url();
                        supportPoster = shareBean.isSupportPoster();
                        posterBg = shareBean.getPoster_bg();
                        if (shareBean.isShow_share_icon()) {
                            ivShare.setVisibility(View.VISIBLE);
                        } else {
                            ivShare.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetGiftEvent bus) {
        if (bus.getSuccess() == 1) {
            webView.evaluateJavascript("javascript:getGiftSuccess()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {

                }
            });
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebviewRefreshEvent bus) {
        webView.evaluateJavascript("javascript:onRefresh()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }
}
