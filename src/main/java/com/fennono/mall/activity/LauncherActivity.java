/*
 * Starts the app: it asks for phone-state and storage permissions, then sets up chat, install
 * tracking and the first screen. onCreate starts the permission check through the generated
 * LauncherActivityPermissionsDispatcher. Once all three permissions are held, onPermissionsGranted
 * waits one second, then runs initChatAndCheckCall and initTracking. A background thread loads
 * chat data if the chat client is logged in, then calls routeFromIntent. routeFromIntent picks the
 * next screen from the deep-link URI, the stored login flag or a cached ad image, and finishes
 * this activity. A refusal shows a dialog that leads to the system settings, and returning from
 * settings runs the check again.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.NavigationHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.dialog.CommonDialog;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.conference.ConferenceActivity;
import com.hyphenate.chatuidemo.ui.VideoCallActivity;
import com.hyphenate.chatuidemo.ui.VoiceCallActivity;
import com.hyphenate.util.EasyUtils;
import com.reyun.tracking.sdk.Tracking;
import com.umeng.message.UmengNotifyClickActivity;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.meituan.android.walle.WalleChannelReader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/LauncherActivity")
@RuntimePermissions
public class LauncherActivity extends UmengNotifyClickActivity {
    public static final String LOG_TAG = "LauncherActivity";
    public int counter;

    @Override
    public Resources getResources() {
        // Scales resources so that layouts lay out as if the screen were 375 units wide, whatever
        // the device's real width.
        return AdaptScreenUtils.adaptWidth(super.getResources(), 375);
    }

    /**
     * 启动图广告
     */
    private void loadAdImage() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(104, null), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String msg) {
                if (picBean != null && picBean.getData().size() > 0) {
                    adData = picBean.getData().get(0);
                    Glide.with(Utils.getApp()).asBitmap().load(adData.getImg()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            File file = new File(PathUtils.getExternalAppPicturesPath(), "ad.png");
                            try {
                                FileOutputStream out = new FileOutputStream(file);
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                out.flush();
                                out.close();
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }


    public PicBean.DataBean adData;

    private void decideNextPage() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(110, null), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean picBean, String msg) {
                if (picBean.getData().size() == 0) {
                    ARouter.getInstance().build("/mylike_mall/LoginActivity").greenChannel().navigation();
                } else {
                    ARouter.getInstance().build("/mylike_mall/GuideActivity").withParcelableArrayList("list", picBean.getData()).greenChannel().navigation();
                }
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ARouter.getInstance().build("/mylike_mall/LoginActivity").greenChannel().navigation();
                finish();
            }
        });
    }

    /**
     * Chooses the next screen and always finishes this activity. With a URI present, the "path"
     * query value is rewritten to a route. For example, ?path=rebate&id=12 opens MainActivity with
     * path "/mylike_mall/RebateActivity" and id 12. Path values not listed pass through unchanged,
     * including null when there is no path parameter.
     */
    private void routeFromIntent() {
        Intent intent = getIntent();
        Uri data = intent.getData();

        if (data != null) {
            String scheme = data.getScheme();
            String host = data.getHost();
            String param = data.getQueryParameter("param");
            Log.d("tag", "scheme=" + scheme + " host=" + host + " param=" + param);

            String path = data.getQueryParameter("path");
            if (TextUtils.equals(path, "goods_detail")) {
                path = "/mylike_mall/GoodsDetailContainerActivity";
            } else if (TextUtils.equals(path, "beauty_secret")) {
                path = "/mylike_mall/BeautySecretDetailActivity";
            } else if (TextUtils.equals(path, "diary_detail")) {
                path = "/mylike_mall/DiaryDetailActivity";
            } else if (TextUtils.equals(path, "luck_draw")) {
                path = "luck_draw";
            } else if (TextUtils.equals(path, "doctor_detail")) {
                path = "/mylike_mall/ExpertDetailActivity";
            } else if (TextUtils.equals(path, "rebate")) {
                path = "/mylike_mall/RebateActivity";
            } else if (TextUtils.equals(path, "flash_sale")) {
                path = "/mylike_mall/FlashSaleActivity";
            } else if (TextUtils.equals(path, "real_case")) {
                path = "/mylike_mall/RealCaseDetailActivity";
            } else if (TextUtils.equals(path, "web_view")) {
                // The web_view case hands the raw "url" parameter to MainActivity for its browser
                // route, then returns early, so no id is parsed.
                String h5URL = data.getQueryParameter("url");
                ARouter.getInstance().build("/mylike_mall/MainActivity").withString("path", "/mylike_mall/BrowserActivity").withString("url", h5URL).navigation();
                finish();
                return;
            }

            // Integer.parseInt throws NumberFormatException on a missing (null) or non-numeric id
            // such as "12a", so id stays 0 in those cases.
            int id = 0;
            try {
                id = Integer.parseInt(data.getQueryParameter("id"));
            } catch (NumberFormatException ignored) {
            }
            if (TextUtils.equals(path, "goods_detail")) {
                NavigationHelper.openGoodsDetail(id);
            } else {
                ARouter.getInstance().build("/mylike_mall/MainActivity").withString("path", path).withInt("id", id).navigation();
            }

            finish();
        } else {
            // Without a URI the stored "login" flag decides, which is a different check from the
            // chat login that gated the data loading earlier.
            if (!SPStaticUtils.getBoolean("login")) {//没有登录
                ARouter.getInstance().build("/mylike_mall/LoginActivity").greenChannel().navigation();
                finish();
            } else {
                File ad = new File(PathUtils.getExternalAppPicturesPath(), "ad.png");
                // A cached ad.png in the app pictures folder sends the user through AdActivity;
                // otherwise MainActivity opens with no transition animation.
                if (FileUtils.isFileExists(ad)) {
                    ARouter.getInstance().build("/mylike_mall/AdActivity").navigation();
                } else {
                    ARouter.getInstance().build("/mylike_mall/MainActivity").withTransition(0, 0).navigation();
                }
                finish();
            }
        }
    }

    /**
     * Request code that tells onActivityResult the user is coming back from this app's system
     * settings page.
     */
    public static final int REQUEST_CODE_SETTINGS = 65;

    /**
     * Shows a dialog that the user cannot dismiss by tapping outside or pressing back. Cancel
     * closes the activity, and confirm opens this package's app-details settings and expects a
     * result with REQUEST_CODE_SETTINGS.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showSettingsDialog(String hint) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(hint)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setCancelListener(() -> LauncherActivity.this.finish())
                .setSureListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_SETTINGS);
                }).build();
        // isDestroyed needs API 17, which is why the dialog methods carry
        // @RequiresApi(JELLY_BEAN_MR1). The check keeps a dialog from being shown on a closing
        // activity.
        if (!isDestroyed() && !isFinishing())
            dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String hint, final PermissionRequest request) {
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(hint)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> LauncherActivity.this.finish())
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> request.proceed()).build();
        if (!isDestroyed() && !isFinishing())
            dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showPermissionRationale(final PermissionRequest request) {
        showRationaleDialog("本应用需要您的存储空间、手机信息权限，否则将影响您的正常使用。", request);
    }

    /**
     * The dispatcher calls this only when all three permissions are granted. The Handler is
     * created on the main thread during onCreate or a callback, so the delayed work is posted to
     * the main looper 1000 ms later.
     */
    @NeedsPermission({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onPermissionsGranted() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initChatAndCheckCall();
                initTracking();
            }
        }, 1000L);
    }

    /**
     * Both "never ask again" and a plain denial lead to the same settings dialog, because the app
     * does not go on without these permissions.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showNeverAskAgainDialog() {
        showSettingsDialog("请在设置中开启存储空间、手机信息权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied({Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showStorageDeniedDialog() {
        showSettingsDialog("请在设置中开启存储空间、手机信息权限，否则将影响您的正常使用。");
    }

    /**
     * resultCode is not read, because the settings page does not report grants. Running the
     * dispatcher check again decides the outcome: it calls onPermissionsGranted if everything is
     * now allowed, or goes back into the rationale or request flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETTINGS:
                LauncherActivityPermissionsDispatcher.onPermissionsGrantedWithPermissionCheck(this);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        // finish() only marks the activity as finishing, so the permission check below still runs.
        // Its dialogs are then suppressed by the isFinishing checks.
        if (DeviceUtils.isEmulator()) {
            finish();
        }
        LauncherActivityPermissionsDispatcher.onPermissionsGrantedWithPermissionCheck(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the system result so the dispatcher can call the granted, denied or
        // never-ask-again handler that matches it.
        LauncherActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Gives the chat helper a handler on the main looper, then does the blocking chat loading on a
     * new thread. Routing is also started from that thread.
     */
    private void initChatAndCheckCall() {
        DemoHelper.getInstance().initHandler(getMainLooper());
        new Thread(new Runnable() {

            @Override
            public void run() {
                if (DemoHelper.getInstance().isLoggedIn()) {
                    long start = System.currentTimeMillis();
                    // 加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();
                    // 加载所有群组到内存
                    EMClient.getInstance().groupManager().loadAllGroups();

                    long costTime = (System.currentTimeMillis() - start);
                    String topActivityName = EasyUtils.getTopActivityName(EMClient.getInstance().getContext());

                    // When a video, voice or conference call screen is on top, routing is skipped,
                    // but the activity still finishes.
                    if (topActivityName != null &&
                            (topActivityName.equals(VideoCallActivity.class.getName()) ||
                                    topActivityName.equals(VoiceCallActivity.class.getName()) ||
                                    topActivityName.equals(ConferenceActivity.class.getName()))) {
                        // nop
                        // avoid main screen shows when back from video/voice call
                    } else {
                        routeFromIntent();
                    }

                    finish();
                } else {
                    // If the chat client is not logged in, nothing is loaded and routing happens
                    // at once. routeFromIntent finishes the activity itself.
                    routeFromIntent();
                }
            }
        }).start();
    }

    /**
     * Tracking debug mode follows whether the app build is debuggable. The channel is read from
     * the installed APK, and a null or empty channel falls back to "_default_".
     */
    private void initTracking() {

        Tracking.setDebugMode(AppUtils.isAppDebug());
        String channel = WalleChannelReader.getChannel(getApplicationContext());
        Log.d(LOG_TAG, "initHotCloud: " + channel);

        if (!TextUtils.isEmpty(channel)) {
            Tracking.initWithKeyAndChannelId(Utils.getApp(), "YOUR_REYUN_APP_KEY", channel);
        } else {
            Tracking.initWithKeyAndChannelId(Utils.getApp(), "YOUR_REYUN_APP_KEY", "_default_");
        }
    }

}
