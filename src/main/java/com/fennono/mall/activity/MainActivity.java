/*
 * Hosts the app's main screen: a four-page, swipe-free pager driven by a bottom tab bar, and the
 * background work started once the user is logged in. onCreate checks the login flag, binds views,
 * injects route extras, builds the pager, and then starts several network requests: region list,
 * version check, popup gift and ad image. It also registers the chat client listeners and local
 * broadcasts and handles routed or push-delivered navigation targets. Preference keys such as
 * "uniacid_bean", "uniacid_id", "im_type" and "is_staff" are shared state written by some methods
 * and read by others. EventBus carries region changes out of this screen and brings tab, logout
 * and location events back in. Listeners added in initChatClient and onResume are removed in
 * onDestroy and onPause.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.adapter.MyFragmentStatePagerAdapter;
import com.elvidex.base.bean.AndroidBean;
import com.elvidex.base.bean.DifferentPlaceEvent;
import com.elvidex.base.bean.HXLogoutEvent;
import com.elvidex.base.bean.MainFragmentEvent;
import com.elvidex.base.bean.MainPositionEvent;
import com.elvidex.base.bean.MessaageNumBean;
import com.elvidex.base.bean.NewUserGiftBean;
import com.elvidex.base.bean.PicBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserInforBean;
import com.elvidex.base.dialog.CommonDialog;
import com.elvidex.base.widget.NoScrollViewPager;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMMultiDeviceListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.HMSPushHelper;
import com.hyphenate.chatuidemo.MessageRefreshEvent;
import com.hyphenate.chatuidemo.db.InviteMessgeDao;
import com.hyphenate.chatuidemo.ui.ChatActivity;
import com.hyphenate.chatuidemo.ui.ContactListFragment;
import com.hyphenate.chatuidemo.ui.SettingsFragment;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.fennono.mall.R;
import com.fennono.mall.activity.evaluate.ServiceEvaluateFragment;
import com.fennono.mall.fragment.HomeFragment;
import com.fennono.mall.fragment.MineFragment;
import com.fennono.mall.fragment.OrderFragment;
import com.reyun.tracking.sdk.Tracking;
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.CacheCleaner;
import app.common.LocationHelper;
import app.common.NavigationHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/MainActivity")
@RuntimePermissions
public class MainActivity extends BaseActivity {

    /**
     * Route extras "path", "url", "id" and "bean" are copied into these fields by ARouter.inject
     * in onCreate and onNewIntent. handleRouteTarget reads the first three, and onCreate reads
     * targetBean.
     */
    @Autowired(name = "path")
    public String targetPath;
    @Autowired(name = "url")
    public String targetUrl;
    @Autowired(name = "id")
    public int targetId;
    @Autowired(name = "bean")
    public PicBean.DataBean targetBean;


    /**
     * The icon/text pairs are bound by ButterKnife.bind in onCreate, so they are null before that
     * call. The pairs home, diary, message and mine stand for pager pages 0 to 3, which are
     * HomeFragment, ServiceEvaluateFragment, OrderFragment and MineFragment in initAdapter order.
     */
    @BindView(R.id.iv_home)
    public ImageView ivHome;
    @BindView(R.id.tv_home)
    public TextView tvHome;
    @BindView(R.id.ll_home)
    public LinearLayout llHome;
    @BindView(R.id.iv_diary)
    public ImageView ivDiary;
    @BindView(R.id.tv_diary)
    public TextView tvDiary;
    @BindView(R.id.ll_diary)
    public LinearLayout llDiary;
    @BindView(R.id.iv_message)
    public ImageView ivMessage;
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    @BindView(R.id.ll_message)
    public LinearLayout llMessage;
    @BindView(R.id.iv_mine)
    public ImageView ivMine;
    @BindView(R.id.tv_mine)
    public TextView tvMine;
    @BindView(R.id.ll_mine)
    public LinearLayout llMine;
    /**
     * The pager does not scroll by swipe, so pages change only through setCurrentItem calls from
     * the tab clicks, route handling and MainPositionEvent.
     */
    @BindView(R.id.vp_main)
    public NoScrollViewPager vpMain;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    /**
     * The unread badge is set by updateUnreadLabel and setMessageNum. It is made INVISIBLE rather
     * than GONE, so the badge keeps its layout space when hidden.
     */
    @BindView(R.id.tv_message_num)
    public TextView tvMessageNum;
    @BindView(R.id.tv_evaluate_num)
    public TextView tvEvaluateNum;

    /**
     * Request codes checked in onActivityResult: 0x20 (32) returns from the system location-source
     * settings and runs checkLocationEnabled again, and 0x22 (34) returns from the app details
     * page and reruns the permission check.
     */
    public static final int REQUEST_CODE_LOCATION_SETTINGS = 0x20;
    public static final int REQUEST_CODE_APP_SETTINGS = 0x22;

    public static final String TAG = "MainActivity";
    /**
     * Time of the last back press in milliseconds, compared by onKeyDown against the 2000 ms
     * window.
     */
    public long lastBackPressTime;

    /**
     * The invite DAO is created only in initChatClient, after its early-return checks;
     * getUnreadAddressCountTotal reads from it.
     */
    public InviteMessgeDao inviteMessageDao;
    public LocalBroadcastManager localBroadcastManager;

    // 用来判断冲突对话框,是否已经显示,不然多次显示
    public boolean exceptionDialogShown = false;
    /**
     * The builder is created lazily in showExceptionDialog. It is set back to null when the user
     * presses OK or in onDestroy, so the next dialog builds a fresh one.
     */
    public AlertDialog.Builder exceptionDialogBuilder;
    private AlertDialog exceptionDialog;
    /**
     * Both listeners are kept as fields so onDestroy can remove the same instances. They stay null
     * when initChatClient returns early, which is why onDestroy checks them for null.
     */
    private ContactEventListener contactEventListener;
    private MultiDeviceEventListener multiDeviceEventListener;

    public ContactListFragment contactListFragment;
    public SettingsFragment settingsFragment;
    public Fragment[] fragments;
    public int currentTabIndex;
    public int previousTabIndex;
    public Button[] tabButtons;
    /**
     * isConflict becomes true once an exception dialog is shown, and it stops onResume from
     * refreshing the badges. onSaveInstanceState writes both flags into the state bundle.
     */
    public boolean isConflict = false;
    public boolean accountRemoved = false;
    /**
     * The debug receiver is registered with the context, not the LocalBroadcastManager, so it is
     * unregistered with unregisterReceiver in onDestroy.
     */
    public BroadcastReceiver internalDebugReceiver;
    public BroadcastReceiver contactChangeReceiver;
    public TextView tvTitle;
    public TextView tvSubtitle;
    /**
     * Holds the id returned by starting the update download in showUpdateDialog.
     */
    public int downloadTaskId;
    /**
     * Requests composed with bindToLifecycle stop delivering results once the activity reaches the
     * matching end of its lifecycle. This applies to the version check and the new-user gift
     * request.
     */
    public final LifecycleProvider<Lifecycle.Event> lifecycleProvider = AndroidLifecycle.createLifecycleProvider(this);
    /**
     * The picker is built only after the region list arrives, so showCityPicker does nothing until
     * then.
     */
    public OptionsPickerView cityPicker;
    /**
     * The last region list from the server, kept so showDifferentPlaceDialog can look up a region
     * by city name; it stays null until requestUniacidList succeeds.
     */
    public List<UniacidBean> uniacidList;

    /**
     * 初始化聊天客户端
     */
    private void initChatClient() {
        // Any of these three launch extras logs the chat client out without unbinding push (false)
        // and returns. The DAO, receivers and listeners are then never created, and later cleanup
        // has to tolerate that.
        if (getIntent() != null && (getIntent().getBooleanExtra("account_removed", false) || getIntent().getBooleanExtra("kicked_by_change_password", false) || getIntent().getBooleanExtra("kicked_by_another_device", false))) {
            DemoHelper.getInstance().logout(false, null);
            return;
        }
        // A conflict launch skips setup without logging out, so the listeners stay unregistered
        // for this instance.
        if (getIntent() != null && getIntent().getBooleanExtra("isConflict", false)) {
            return;
        }
        // The exception dialog check runs before the listeners are attached, so a launch intent
        // carrying a conflict, removal or forbidden flag logs out and shows the dialog first.
        showExceptionDialogFromIntent(getIntent());
        inviteMessageDao = new InviteMessgeDao(this);
        registerBroadcastReceiver();
        contactEventListener = new ContactEventListener();
        // Each registration here is paired with a removal in onDestroy; without that the chat
        // client would keep calling into a destroyed activity.
        EMClient.getInstance().contactManager().setContactListener(contactEventListener);
        EMClient.getInstance().addClientListener(clientListener);
        multiDeviceEventListener = new MultiDeviceEventListener();
        EMClient.getInstance().addMultiDeviceListener(multiDeviceEventListener);
        HMSPushHelper.getInstance().getHMSToken(this);
        // The offline-push call runs on a separate thread, not the UI thread. A HyphenateException
        // is caught and ignored, so a failure leaves no visible trace.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMClient.getInstance().pushManager().disableOfflinePush(0, 24);
                } catch (HyphenateException e) {
                }
            }
        }).start();
    }

    /**
     * Builds the region picker without showing it; showCityPicker opens it later. The single
     * option column lists the given regions, and options1 is the index of the chosen entry.
     */
    private void showCityPickerDialog(List<UniacidBean> uniacids) {
        cityPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Both region values are written to preferences and the cache is cleared before
                // the bean is posted, so subscribers that reread preferences on the event see the
                // new region.
                SPStaticUtils.put("uniacid_bean", new Gson().toJson(uniacids.get(options1)));
                SPStaticUtils.put("uniacid_id", uniacids.get(options1).getId());
                CacheCleaner.clearCache();
                EventBus.getDefault().post(uniacids.get(options1));
            }
        })
                .setLayoutRes(R.layout.dialog_location_picker, new CustomListener() {
                    @Override
                    public void customLayout(View contentView) {
                        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityPicker.returnData();
                                cityPicker.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cityPicker.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(Color.WHITE)
                .setContentTextSize(SizeUtils.px2sp(AdaptScreenUtils.pt2Px(20.0F)))
                .isDialog(true)
                .setOutSideCancelable(true)
                .build();
        cityPicker.setPicker(uniacids);
        cityPicker.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
    }

    /**
     * Keeps a local copy of the first banner returned for type 104: the image is saved as ad.png
     * in the app's external pictures folder, the bean goes to the disk cache under "ad" and the
     * image URL to preferences under "ad". An empty response or an error deletes all of these, so
     * no ad is left behind.
     */
    private void refreshAdImage() {
        FileUtils.isFileExists(new File(PathUtils.getExternalAppPicturesPath(), "ad.png"));
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(104, null), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean response, String msg) {
                if (response != null && response.getData().size() > 0) {
                    PicBean.DataBean dataBean = response.getData().get(0);
                    // The image is fetched again only when the server URL differs from the stored
                    // one. The old file is deleted first, so a stale picture is not left in place
                    // while the new one loads.
                    if (!TextUtils.equals(SPStaticUtils.getString("ad"), dataBean.getImg())) {
                        FileUtils.delete(new File(PathUtils.getExternalAppPicturesPath(), "ad.png"));

                        // Glide is tied to the application context here, so the load is not
                        // cancelled when this activity is destroyed.
                        Glide.with(Utils.getApp()).asBitmap().load(dataBean.getImg()).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                File file = new File(PathUtils.getExternalAppPicturesPath(), "ad.png");
                                try {
                                    FileOutputStream fos = new FileOutputStream(file);
                                    // The bitmap is encoded as JPEG at quality 100 into the file.
                                    // Both exception types are only printed, so a failed write
                                    // leaves no file and the stored URL still records the new
                                    // image.
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                    fos.flush();
                                    fos.close();
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    // The bean and URL are stored even when the URL is unchanged, so the cached
                    // bean matches the latest response.
                    CacheDiskStaticUtils.put("ad", (java.io.Serializable) dataBean);
                    SPStaticUtils.put("ad", dataBean.getImg());
                } else {
                    FileUtils.delete(new File(PathUtils.getExternalAppPicturesPath(), "ad.png"));
                    CacheDiskStaticUtils.remove("ad");
                }
            }

            @Override
            public void onError(int code, String errMsg) {
                // A request failure clears the ad exactly as an empty response does.
                FileUtils.delete(new File(PathUtils.getExternalAppPicturesPath(), "ad.png"));
                CacheDiskStaticUtils.remove("ad");
            }
        });
    }

    /**
     * Asks for banner type 124 and shows only the first entry as a popup. An empty or null list
     * and request errors show nothing.
     */
    private void requestPopupGift() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getBanners(124, null), new LoginRedirectObserver<PicBean>() {
            @Override
            public void onHandleSuccess(PicBean response, String msg) {
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    showNewUserGiftDialog(response.getData().get(0));
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * The layout is inflated before builder.show(), so its views can be looked up and filled after
     * the dialog is visible. The window background is made transparent so the image's own shape
     * shows, and the width is set to 319 design points converted for this screen. Tapping the
     * image navigates by the banner's turn type, value, tag and name and then closes the dialog.
     */
    private void showNewUserGiftDialog(PicBean.DataBean dataBean) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_new_user_gift, null);
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        ImageView iv = view.findViewById(R.id.iv);
        Glide.with(this).load(dataBean.getImg()).into(iv);
        Window window = dialog.getWindow();
        //去掉系统默认的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = AdaptScreenUtils.pt2Px(319.0F);
        window.setAttributes(layoutParams);

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationHelper.navigateByType(dataBean.getTurn_type(), dataBean.getValue(), dataBean.getTag()
                        , dataBean.getName());
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * When the region list arrives, it is cached in memory and in preferences as JSON. The
     * location check then starts and the picker is built, in that order. If no region has been
     * chosen yet, a default is picked from this list.
     */
    private void requestUniacidList() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUniacidList(), new LoginRedirectObserver<List<UniacidBean>>() {
            @Override
            public void onHandleSuccess(List<UniacidBean> response, String msg) {
                uniacidList = response;
                SPStaticUtils.put("uniacid_list", new Gson().toJson(response));
                checkLocationEnabled();
                showCityPickerDialog(response);
                // With no saved region, every entry whose name contains the fixed city text is
                // saved and posted. If two entries match, both events are sent and the second
                // one's values remain in preferences; if none match, nothing is saved.
                if (TextUtils.isEmpty(SPStaticUtils.getString("uniacid_bean"))){
                    for (UniacidBean uniacidBean : response) {
                        if (uniacidBean.getName().contains("郑州")){
                            SPStaticUtils.put("uniacid_bean", new Gson().toJson(uniacidBean));
                            SPStaticUtils.put("uniacid_id", uniacidBean.getId());
                            EventBus.getDefault().post(uniacidBean);
                        }
                    }
                }
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /**
     * Compares the server's version code with the installed one. For example, server 12 against
     * installed 11 with mode 0 or 1 shows the update dialog, while mode 2 shows nothing. "im_type"
     * is saved from every successful response, whatever the version, and updateUnreadLabel reads
     * it.
     */
    private void checkAppVersion() {
        RxUtil.subscribeWithListObserver(
                RetrofitClient.getApiService().getAndroidVersion().compose(lifecycleProvider.bindToLifecycle()),
                new LoginRedirectObserver<AndroidBean>() {
                    @Override
                    public void onHandleSuccess(AndroidBean response, String msg) {
                        if (response.getVesion() > AppUtils.getAppVersionCode()) {
                            if (response.getMode() != 2) {
                                showUpdateDialog(response);
                            }

                        }
                        SPStaticUtils.put("im_type", response.getType());
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                    }
                }
        );
    }

    /**
     * The dialog shows the release notes. Pressing update makes the progress bar visible and
     * starts the download into it. Mode 1 makes the dialog impossible to cancel and hides the
     * cancel button, so the user can only update.
     */
    private void showUpdateDialog(AndroidBean androidBean) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        ProgressBar pb = view.findViewById(R.id.pb);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(androidBean.getDesc());
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pb.setVisibility(View.VISIBLE);
                // FileDownloader has to be set up with a context before getImpl() in
                // createDownloadTask is used.
                FileDownloader.setup(MainActivity.this);
                downloadTaskId = createDownloadTask(pb, androidBean.getUrl()).start();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        if (androidBean.getMode() == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }
        Window window = dialog.getWindow();
        //去掉系统默认的背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is the screen width minus 80 design points. If 80 pt maps to 200 px on a 1080
        // px screen, the dialog is 880 px wide.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - AdaptScreenUtils.pt2Px(80.0F);
        window.setAttributes(layoutParams);
    }

    /**
     * Builds, without starting, a download of the APK at url. A DownloadProgressHolder is attached
     * as the task tag, and each listener callback casts the tag back to forward the event to it.
     * The holder gets only the progress bar, with its text views null, so only the bar changes on
     * screen.
     */
    private BaseDownloadTask createDownloadTask(ProgressBar pb, String url) {
        DownloadProgressHolder holder = new DownloadProgressHolder(new WeakReference<>(this), pb, null, null, 1);
        // The save path is the downloader's default root, then "tmpdir1", then a file named
        // "mylike" followed by the app version name. setPath with false marks it as a file path
        // rather than a folder, and the completed callback installs from this same path.
        final String savePath = com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "tmpdir1" + File.separator + "mylike" + AppUtils.getAppVersionName();
        return FileDownloader.getImpl().create(url)
                .setPath(savePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(holder)
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    public void completed(BaseDownloadTask task) {
                        super.completed(task);
                        ((DownloadProgressHolder) task.getTag()).onCompleted(task);
                        // After the holder shows the final byte counts, the downloaded file is
                        // handed to the system installer.
                        AppUtils.installApp(savePath);
                    }

                    @Override
                    public void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                        super.connected(task, etag, isContinue, soFarBytes, totalBytes);
                        ((DownloadProgressHolder) task.getTag()).onConnected(etag, task.getFilename());
                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        super.error(task, e);
                        ((DownloadProgressHolder) task.getTag()).onError(e, task.getSpeed());
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.paused(task, soFarBytes, totalBytes);
                        ((DownloadProgressHolder) task.getTag()).onPaused(task.getSpeed());
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.pending(task, soFarBytes, totalBytes);
                        ((DownloadProgressHolder) task.getTag()).onStarted(task);
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        super.progress(task, soFarBytes, totalBytes);
                        ((DownloadProgressHolder) task.getTag()).onProgress(soFarBytes, totalBytes,
                                task.getSpeed());
                    }

                    @Override
                    public void warn(BaseDownloadTask task) {
                        super.warn(task);
                        ((DownloadProgressHolder) task.getTag()).onWarn();
                    }


                });
    }

    /**
     * Reports the result of the chat client's data migration in a toast and refreshes the unread
     * state only when it succeeded.
     */
    public EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
            Toast.makeText(
                    MainActivity.this,
                    "onUpgradeFrom 2.x to 3.x " + (success ? "success" : "fail"),
                    Toast.LENGTH_LONG).show();
            if (success) {
                refreshUIWithMessage();
            }
        }
    };

    /**
     * EMMessageListener
     */
    public EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // 提示新消息
            for (EMMessage message : messages) {
                // Each received message plays the notifier's vibration and tone, and then one UI
                // refresh covers the whole batch.
                DemoHelper.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshUIWithMessage();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * Chat callbacks may arrive off the UI thread, so the badge update and the MessageRefreshEvent
     * post are moved onto it before touching views.
     */
    private void refreshUIWithMessage() {
        runOnUiThread(new Runnable() {
            public void run() {
                // 刷新bottom bar 消息未读数
                updateUnreadLabel();
                EventBus.getDefault().post(new MessageRefreshEvent());
            }
        });
    }

    /**
     * Listens for the local "action_contact_changed" and "action_group_changed" broadcasts and
     * refreshes both unread counts and the message list when either arrives.
     */
    private void registerBroadcastReceiver() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        contactChangeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateUnreadLabel();
                updateUnreadAddressLable();
                EventBus.getDefault().post(new MessageRefreshEvent());
            }
        };

        localBroadcastManager.registerReceiver(contactChangeReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        // 未注册时（如提前返回的初始化）跳过
        if (localBroadcastManager == null || contactChangeReceiver == null) {
            return;
        }
        localBroadcastManager.unregisterReceiver(contactChangeReceiver);
    }

    /**
     * Registers, with the context, a receiver for the action made of the package name plus
     * ".em_internal_debug"; on receipt it logs the chat client out without unbinding push, and its
     * callbacks do nothing.
     */
    private void registerInternalDebugReceiver() {
        internalDebugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DemoHelper.getInstance().logout(false, new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                });
            }
        };
        IntentFilter filter = new IntentFilter(getPackageName() + ".em_internal_debug");
        registerReceiver(internalDebugReceiver, filter);
    }

    @Override
    public void initAdapter() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ServiceEvaluateFragment());
        fragments.add(new OrderFragment());
        fragments.add(new MineFragment());
        MyFragmentStatePagerAdapter myFragmentStatePagerAdapter = new MyFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        vpMain.setAdapter(myFragmentStatePagerAdapter);
        vpMain.setOffscreenPageLimit(3);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "login" flag the user is sent to the login route, with greenChannel skipping
        // route interceptors, and this activity finishes before any view or listener is set up.
        if (!SPStaticUtils.getBoolean("login")) {
            ARouter.getInstance().build("/mylike_mall/LoginActivity").greenChannel().navigation();
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Log.d(TAG, "initHotCloud: " + PhoneUtils.getIMEI());
        // Injection has to happen before handleRouteTarget and the targetBean check below read the
        // route fields.
        ARouter.getInstance().inject(this);
        PushAgent.getInstance(MainActivity.this).onAppStart();
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        // Registration here is undone in onDestroy; the @Subscribe methods below receive events
        // only between the two.
        EventBus.getDefault().register(this);
        // Home is highlighted at start to match pager item 0, which the adapter shows first.
        ivHome.setSelected(true);
        tvHome.setSelected(true);

        // The pager exists before any request callback or route handling might switch pages.
        // initChatClient runs before handleRouteTarget, so the chat setup is in place before a
        // routed screen opens on top.
        initAdapter();
        requestUniacidList();
        checkNotificationEnabled();
        checkAppVersion();
        initChatClient();
        handleRouteTarget();
        requestPopupGift();
        refreshAdImage();
        // A bean passed through the route opens its target directly, using the same turn type,
        // value, tag and name rules as the banners.
        if (targetBean != null) {//通过路由打开
            NavigationHelper.navigateByType(targetBean.getTurn_type(), targetBean.getValue(), targetBean.getTag(), targetBean.getName());
        }
        SPStaticUtils.getBoolean("is_first", true);
        /**
         * 推送透传消息处理
         */
        Intent intent = getIntent();
        intent.getStringExtra("vivo_push_messageId");
        // A push-opened launch carries a numeric navigation type in "activity", plus "id" and
        // "tag". Navigation happens only when that type is present, and an ordinary launch skips
        // it.
        if (intent != null) {
            String tag = intent.getStringExtra("tag");
            String activity = intent.getStringExtra("activity");
            String id = intent.getStringExtra("id");
            Log.d(TAG, "tag: " + tag);
            Log.d(TAG, "activity: " + activity);
            Log.d(TAG, "id: " + id);
            if (!TextUtils.isEmpty(activity)) {//从推送过来的
                NavigationHelper.navigateByType(Integer.valueOf(activity), id, tag, null);
            }
        }

    }

    /**
     * Acts on the injected path, for example: "luck_draw" shows page 0 and posts
     * MainFragmentEvent(2), which this activity's own subscriber turns into navigation type 11.
     * The browser path is forwarded with the injected url, any other non-empty path is forwarded
     * with the injected id, and a null or empty path does nothing.
     */
    private void handleRouteTarget() {
        if (TextUtils.equals(targetPath, "luck_draw")) {
            vpMain.setCurrentItem(0, false);
            EventBus.getDefault().post(new MainFragmentEvent(2));
        } else if (TextUtils.equals(targetPath, "/mylike_mall/BrowserActivity")) {
            ARouter.getInstance().build(targetPath).withString("url", targetUrl).navigation();
        } else if (!TextUtils.isEmpty(targetPath)) {
            ARouter.getInstance().build(targetPath).withInt("id", targetId).navigation();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing "is_first" here means the next launch no longer counts as the first one.
        SPStaticUtils.put("is_first", false);

        EventBus.getDefault().unregister(this);
        // The exception dialog is dismissed before the activity goes away, and its flags are
        // reset.
        if (exceptionDialogBuilder != null) {
            if (exceptionDialog != null) {
                exceptionDialog.dismiss();
            }
            exceptionDialogBuilder = null;
            exceptionDialogShown = false;
        }
        exceptionDialog = null;
        // The null checks cover the case where initChatClient returned early and these listeners
        // were never created.
        if (contactEventListener != null) {
            EMClient.getInstance().contactManager().removeContactListener(contactEventListener);
        }
        if (multiDeviceEventListener != null) {
            EMClient.getInstance().removeMultiDeviceListener(multiDeviceEventListener);
        }
        EMClient.getInstance().removeClientListener(clientListener);
        unregisterBroadcastReceiver();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered; the exception is swallowed so the rest of teardown is not skipped.
        try {
            unregisterReceiver(internalDebugReceiver);
        } catch (Exception e) {
        }
        Tracking.exitSdk();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back needs two presses within 2000 ms to close the screen. For example, a press at 10000
        // ms shows the toast; a second at 11500 ms (1500 later) finishes, but one at 12500 ms
        // (2500 later) only shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 两秒内再按一次返回键才退出
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes Back, so the default handling never finishes the activity on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        intent.getStringExtra("vivo_push_messageId");
        if (intent != null) {
            String tag = intent.getStringExtra("tag");
            String activity = intent.getStringExtra("activity");
            String id = intent.getStringExtra("id");
            Log.d(TAG, "tag: " + tag);
            Log.d(TAG, "activity: " + activity);
            Log.d(TAG, "id: " + id);
            if (!TextUtils.isEmpty(activity)) {//从推送过来的
                NavigationHelper.navigateByType(Integer.valueOf(activity), id, tag, null);
            }
        }
        setIntent(intent);
        ARouter.getInstance().inject(this);
        handleRouteTarget();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This mirrors onResume: message callbacks stop and the activity leaves the helper's
        // activity stack while it is not in the foreground.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        DemoHelper.getInstance().popActivity(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the generated dispatcher, which calls locateWithPermission or one
        // of the denial handlers depending on grantResults.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge counts are skipped after a conflict or account removal, because the session is
        // being torn down by then.
        if (!isConflict && !accountRemoved) {
            updateUnreadLabel();
            updateUnreadAddressLable();
        }
        DemoHelper.getInstance().pushActivity(this);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * 多设备管理
     */
    public class MultiDeviceEventListener implements EMMultiDeviceListener {

        @Override
        public void onGroupEvent(int i, String s, List<String> list) {
            if (i == 13) {
                if (ChatActivity.activityInstance != null) {
                    ChatActivity.activityInstance.finish();
                }
            }
        }

        @Override
        public void onContactEvent(int i, String s, String s1) {
        }
    }

    /**
     * 获取未读申请与通知消息
     *
     * @return
     */
    public int getUnreadAddressCountTotal() {
        // Counts unread invites and notices from the local DAO, which exists only after
        // initChatClient has run its setup.
        return inviteMessageDao.getUnreadMessagesCount();
    }

    /**
     * 获取未读消息数
     *
     * @return
     */
    public int getUnreadMsgCountTotal() {
        return EMClient.getInstance().chatManager().getUnreadMessageCount();
    }

    /**
     * 刷新未读消息数
     */
    public void updateUnreadLabel() {
        // Nothing happens unless "im_type" is 0. In that case the count is posted as
        // MessaageNumBean for other screens, and the badge shows it when it is positive and the
        // user is not staff. For example, 3 for a non-staff user shows "3"; 0 hides the badge for
        // anyone; a positive count for staff leaves the badge as it was.
        int count = getUnreadMsgCountTotal();
        if (SPStaticUtils.getInt("im_type") == 0) {
            EventBus.getDefault().post(new MessaageNumBean(count));
            if (count > 0) {
                if (SPStaticUtils.getInt("is_staff") != 1) {//员工不显示信息数量提示
                    tvMessageNum.setText(String.valueOf(count));
                    tvMessageNum.setVisibility(View.VISIBLE);
                }
            } else {
                tvMessageNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void updateUnreadAddressLable() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInforBean userInforBean) {
        SPStaticUtils.getBoolean("is_first", true);

    }

    @OnClick({R.id.ll_home, R.id.ll_diary, R.id.ll_message, R.id.ll_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                resetTabSelection();
                ivHome.setSelected(true);
                tvHome.setSelected(true);
                vpMain.setCurrentItem(0, false);
                EventBus.getDefault().post(new MainFragmentEvent(0));
                break;
            case R.id.ll_diary:
                resetTabSelection();
                ivDiary.setSelected(true);
                tvDiary.setSelected(true);
                vpMain.setCurrentItem(1, false);
                break;
            case R.id.ll_message:
                resetTabSelection();
                ivMessage.setSelected(true);
                tvMessage.setSelected(true);
                vpMain.setCurrentItem(2, false);
                break;
            case R.id.ll_mine:
                resetTabSelection();
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                vpMain.setCurrentItem(3, false);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the selected state of all four icon/text pairs; callers then select one pair, so
     * exactly one tab shows as active.
     */
    private void resetTabSelection() {
        ivHome.setSelected(false);
        tvHome.setSelected(false);
        ivDiary.setSelected(false);
        tvDiary.setSelected(false);
        ivMessage.setSelected(false);
        tvMessage.setSelected(false);
        ivMine.setSelected(false);
        tvMine.setSelected(false);
    }

    /**
     * 设置是否显示消息数量
     * @param messageNum
     */
    public void setMessageNum(int messageNum) {
        if (messageNum > 0) {
            if (SPStaticUtils.getInt("is_staff") != 1) {
                tvMessageNum.setText(String.valueOf(messageNum));
                tvMessageNum.setVisibility(View.VISIBLE);
            }
        } else {
            tvMessageNum.setVisibility(View.INVISIBLE);
        }
    }

    public void showCityPicker() {
        if (cityPicker != null) {
            cityPicker.show();
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the share SDK first; the two settings request codes then rerun the
        // matching location check after the user returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            MainActivityPermissionsDispatcher.locateWithPermissionWithPermissionCheck(MainActivity.this);
        }
        if (requestCode == REQUEST_CODE_LOCATION_SETTINGS) {
            checkLocationEnabled();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both flags are written before super so they sit in the same bundle the framework saves.
        outState.putBoolean("isConflict", isConflict);
        outState.putBoolean("account_removed", accountRemoved);
        super.onSaveInstanceState(outState);
    }

    /**
     * Maps the exception key to a message resource; an unknown key falls back to the network error
     * text. Callers pass fixed literals, so the equals calls never run on null.
     */
    private int getExceptionMessageId(String exceptionType) {
        if (exceptionType.equals("conflict")) {
            return R.string.connect_conflict;
        } else if (exceptionType.equals("account_removed")) {
            return R.string.em_user_remove;
        } else if (exceptionType.equals("user_forbidden")) {
            return R.string.user_forbidden;
        }
        return R.string.Network_error;
    }

    private void showExceptionDialogFromIntent(Intent intent) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        // Checks the flags in order, and the first one present wins. The dialog cases are skipped
        // while a dialog is already up, but the kicked cases reach logout even then.
        if (!exceptionDialogShown && intent.getBooleanExtra("conflict", false)) {
            showExceptionDialog("conflict");
        } else if (!exceptionDialogShown && intent.getBooleanExtra("account_removed", false)) {
            showExceptionDialog("account_removed");
        } else if (!exceptionDialogShown && intent.getBooleanExtra(
                "user_forbidden", false)) {
            showExceptionDialog("user_forbidden");
        } else if (intent.getBooleanExtra("kicked_by_change_password", false) || intent.getBooleanExtra("kicked_by_another_device", false)) {
            logout();
        }
    }

    private void showExceptionDialog(String exceptionType) {
        // The shown flag is set before anything else, so a second trigger arriving during setup is
        // ignored. The chat client then logs out with push unbinding (true), and the dialog is
        // built only while the activity is not finishing.
        exceptionDialogShown = true;
        DemoHelper.getInstance().logout(true, null);
        String logoffTitle = getResources().getString(R.string.Logoff_notification);
        if (!MainActivity.this.isFinishing()) {
            try {
                if (exceptionDialogBuilder == null)
                    exceptionDialogBuilder = new AlertDialog.Builder(MainActivity.this);
                exceptionDialogBuilder.setTitle(logoffTitle);
                exceptionDialogBuilder.setMessage(getExceptionMessageId(exceptionType));
                // The dialog cannot be cancelled, so OK is the only way out. OK resets the builder
                // and flag so a later exception can show a new dialog, and then runs logout.
                exceptionDialogBuilder.setPositiveButton(R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                exceptionDialogBuilder = null;
                                exceptionDialogShown = false;
                                logout();
                            }
                        });
                exceptionDialogBuilder.setCancelable(false);
                exceptionDialog = exceptionDialogBuilder.create();
                exceptionDialog.show();
                isConflict = true;
            } catch (Exception e) {
                // Builder or show failures are only logged, so the shown flag stays true and later
                // triggers still skip the dialog.
                EMLog.e(TAG, "---------color conflictBuilder error" + e.getMessage());
            }
        }

    }

    private void logout() {
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void checkLocationEnabled() {
        if (LocationHelper.isLocationEnabled()) {
            MainActivityPermissionsDispatcher.locateWithPermissionWithPermissionCheck(MainActivity.this);
        } else {
            Dialog dialog = new CommonDialog.Builder(this).setTitle("权限申请")
                    .setContent("请在设置中打开位置信息，否则将影响您的正常使用。")
                    .setCancelText("取消").setSureText("去设置").setSureListener(() -> {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, REQUEST_CODE_LOCATION_SETTINGS);

                    }).build();
            // The guard avoids showing a window for an activity that is finishing or destroyed,
            // which the window manager would reject with a BadTokenException.
            if (!isDestroyed() && !isFinishing()) {
                dialog.show();
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void checkNotificationEnabled() {
        boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!notificationEnabled) {
            Dialog dialog = new CommonDialog.Builder(this).setTitle("提示")
                    .setContent("请打开通知权限，以免影响您的正常使用")
                    .setCancelText("取消")
                    .setSureText("确定")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setCancelListener(new CommonDialog.DialogClickListener() {
                        @Override
                        public void onClick() {
                            SPStaticUtils.put("push_remind", false);
                        }
                    })
                    .setSureListener(() -> {
                        // The notification settings intent carries the package and uid under both
                        // the platform extra keys and the "app_package"/"app_uid" keys. If
                        // starting it throws, the app details page opened by package URI is used
                        // instead.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                            intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
                            intent.putExtra("app_package", getPackageName());
                            intent.putExtra("app_uid", getApplicationInfo().uid);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    })
                    .build();
            if (!isDestroyed() && !isFinishing()) {
                dialog.show();
            }
        }

    }

    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public void locateWithPermission() {
        startLocate();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionRationale(final PermissionRequest request) {
        // Shown when the system advises explaining the request: confirm proceeds to the system
        // prompt, and cancel does nothing more.
        showRationaleDialog("本应用需要您的定位权限，否则将影响您的正常使用。", request);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionDenied() {
        // An ordinary denial and a "never ask again" both lead to the same settings prompt, since
        // only the settings page can grant it after that.
        showDenyDialog("请在设置中开启定位权限，否则将影响您的正常使用。");
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    public void onLocationPermissionNeverAskAgain() {
        showDenyDialog("请在设置中开启定位权限，否则将影响您的正常使用。");
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String message, final PermissionRequest request) {
        Dialog dialog = new CommonDialog.Builder(this).setTitle("权限申请")
                .setContent(message)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> {

                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> {
                    request.proceed();
                }).build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }

    }

    /**
     * 展示提示后去设置页面的对话框
     *
     * @param message 消息体
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String message) {
        // Sends the user to this app's details page with REQUEST_CODE_APP_SETTINGS. On return,
        // onActivityResult runs the permission check again, which either locates or ends here once
        // more.
        Dialog dialog = new CommonDialog.Builder(this).setTitle("权限申请")
                .setContent(message)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setSureListener(() -> {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.parse("package:" + Utils.getApp().getPackageName());
                    intent.setData(uri);
                    startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);

                }).build();
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Fetches the new-user gift with the request bound to the activity lifecycle; the response's
     * type is read, and errors are ignored.
     */
    private void requestNewUserGift() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getNewUserGift()
                .compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<NewUserGiftBean>() {
            @Override
            public void onHandleSuccess(NewUserGiftBean response, String msg) {
                response.getType();
            }

            @Override
            public void onError(int code, String errMsg) {

            }
        });
    }

    /*************广播调用函数********************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainPositionEvent event) {
        // The page is switched first and the matching tab highlighted afterwards. ViewPager clamps
        // positions to its page range, while a position outside 0 to 3 leaves the highlight as it
        // was.
        int position = event.getPositon();
        getVpMain().setCurrentItem(position, false);
        switch (position) {
            case 0:
                resetTabSelection();
                ivHome.setSelected(true);
                tvHome.setSelected(true);
                break;
            case 1:
                resetTabSelection();
                ivDiary.setSelected(true);
                tvDiary.setSelected(true);
                break;
            case 2:
                resetTabSelection();
                ivMessage.setSelected(true);
                tvMessage.setSelected(true);
                break;
            case 3:
                resetTabSelection();
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainFragmentEvent event) {
        if (event.getPosition() == 2) {//抽奖
            NavigationHelper.navigateByType(11, null, null, null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HXLogoutEvent event) {
        EMLog.e(TAG, "showExceptionDialogFromIntent");
        // A conflict logs the chat client out without unbinding and shows no dialog. Removal and
        // forbidden keys reuse showExceptionDialog while no dialog is up, and the kicked keys go
        // to logout in any case.
        if (!exceptionDialogShown && TextUtils.equals("conflict", event.getException())) {
            DemoHelper.getInstance().logout(false, new EMCallBack() {

                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {

                }
            });
        } else if (!exceptionDialogShown && TextUtils.equals("account_removed", event.getException())) {
            showExceptionDialog("account_removed");
        } else if (!exceptionDialogShown && TextUtils.equals(
                "user_forbidden", event.getException())) {
            showExceptionDialog("user_forbidden");
        } else if (TextUtils.equals("kicked_by_change_password", event.getException()) || TextUtils.equals("kicked_by_another_device", event.getException())) {
            logout();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DifferentPlaceEvent event) {
        // The "show_location" preference defaults to true, so the prompt appears unless it has
        // been turned off.
        boolean isShowLocation = SPStaticUtils.getBoolean("show_location", true);
        if (isShowLocation) {

            showDifferentPlaceDialog(event);
        }
    }

    /**
     * Asks whether to switch to the detected city. Yes saves, clears the cache for and posts every
     * region whose name contains the city text, so "X" matches both "X" and "X New Area". If the
     * region list has not loaded, yes returns without closing the dialog.
     */
    private void showDifferentPlaceDialog(DifferentPlaceEvent event) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_different_place, null);
        TextView tvCity = view.findViewById(R.id.tv_city);
        tvCity.setText(event.getCity());
        builder.setView(view);
        androidx.appcompat.app.AlertDialog dialog = builder.show();
        view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uniacidList == null) {
                    return;
                }
                for (UniacidBean uniacidBean : uniacidList) {
                    if (uniacidBean.getName().contains(event.getCity())) {
                        SPStaticUtils.put("uniacid_bean", new Gson().toJson(uniacidBean));
                        SPStaticUtils.put("uniacid_id", uniacidBean.getId());
                        CacheCleaner.clearCache();
                        EventBus.getDefault().post(uniacidBean);
                    }
                }
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        //去掉系统默认的背景
        Objects.requireNonNull(window).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - AdaptScreenUtils.pt2Px(80.0F);
        window.setAttributes(layoutParams);
    }

    public NoScrollViewPager getVpMain() {
        return vpMain;
    }

    /**
     * 联系人监听
     */
    public class ContactEventListener implements EMContactListener {

        @Override
        public void onContactAdded(String username) {

        }

        @Override
        public void onContactDeleted(final String username) {
            runOnUiThread(new Runnable() {
                public void run() {
                    // The checks run on the UI thread because they touch the chat screen and show
                    // a toast; the username comparison is safe because the chat target was checked
                    // for null first.
                    if (ChatActivity.activityInstance != null && ChatActivity.activityInstance.toChatUsername != null &&
                            username.equals(ChatActivity.activityInstance.toChatUsername)) {
                        String removedSuffix = getResources().getString(R.string.have_you_removed);
                        Toast.makeText(MainActivity.this, ChatActivity.activityInstance.getToChatUsername() + removedSuffix, Toast.LENGTH_LONG)
                                .show();
                        ChatActivity.activityInstance.finish();
                    }
                }
            });
            updateUnreadAddressLable();
        }

        @Override
        public void onContactInvited(String username, String reason) {

        }

        @Override
        public void onFriendRequestAccepted(String username) {

        }

        @Override
        public void onFriendRequestDeclined(String username) {

        }
    }

    /**
     * Attached to a download task as its tag, it turns download callbacks into progress bar and
     * optional text updates. It holds the activity through a WeakReference, so a running download
     * does not keep the activity in memory.
     */
    public static class DownloadProgressHolder  {

        public WeakReference<MainActivity> activityRef;
        public ProgressBar progressBar;
        public TextView infoText; // update downloading information
        public TextView statusText;
        public TextView speedText; // update downloading information
        public int taskId;

        public DownloadProgressHolder(WeakReference<MainActivity> ref, ProgressBar pb, TextView textView, TextView statusTv, int taskId) {
            this.activityRef = ref;
            this.progressBar = pb;
            this.infoText = textView;
            this.taskId = taskId;
            this.statusText = statusTv;
        }

        private void resolveActivity(String methodName) {
            if (activityRef != null) {
                activityRef.get();
            }
        }

        public void setSpeedView(TextView speedView) {
            this.speedText = speedView;
        }


        public void onCompleted(BaseDownloadTask task) {
            // On completion the bar leaves indeterminate mode and is filled to the final byte
            // counts; infoText is updated only if one was given.
            resolveActivity(String.format("completed %d %s", taskId, task.getTargetFilePath()));
            if (infoText != null) {
                infoText.setText(String.format("sofar: %d total: %d", task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes()));
            }
            updateSpeed(task.getSpeed());
            progressBar.setIndeterminate(false);
            progressBar.setMax(task.getSmallFileTotalBytes());
            progressBar.setProgress(task.getSmallFileSoFarBytes());
        }

        /**
         * Shows the name passed by the connected callback, which is the task's file name, in
         * speedText when one is set.
         */
        public void onConnected(String etag, String type) {
            if (speedText != null) {
                speedText.setText(type);
            }
        }

        /**
         * Ends the indeterminate state so the bar stops animating after a failure; the error is
         * only printed.
         */
        public void onError(Throwable e, int speed) {
            resolveActivity(String.format("error %d %s", taskId, e));
            updateSpeed(speed);
            progressBar.setIndeterminate(false);
            e.printStackTrace();
        }

        public void onPaused(int speed) {
            resolveActivity(String.format("paused %d", taskId));
            updateSpeed(speed);
            progressBar.setIndeterminate(false);
        }

        public void onStarted(BaseDownloadTask task) {
            if (speedText != null) {
                speedText.setText(task.getFilename());
            }
        }

        public void onProgress(int sofar, int total, int speed) {
            // A total of -1 means the length is unknown, so the bar spins instead of filling. For
            // example, sofar 512000 of total 1024000 fills it halfway.
            if (total == -1) {
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setMax(total);
                progressBar.setProgress(sofar);
            }
            updateSpeed(speed);
            if (infoText != null) {
                infoText.setText(String.format("sofar: %d total: %d", sofar, total));
            }
        }

        public void onWarn() {
            resolveActivity(String.format("warn %d", taskId));
            progressBar.setIndeterminate(false);
        }

        private void updateSpeed(int speed) {
        }

    }

}
