/*
 * Builds the account settings screen, which shows the cache size, the app version and a service
 * phone number, and turns row clicks into navigation, cache clearing, identity-check routing,
 * update checks, phone calls or logout. The network actions get an API call from RetrofitClient,
 * tie it to the activity lifecycle and handle the reply in a LoginRedirectObserver whose onError
 * does nothing here. The update path shows a dialog, downloads the package with FileDownloader,
 * reports progress through a DownloadProgressHandler stored as the task tag, and installs the file
 * when the download completes. Phone calls go through the PermissionsDispatcher helper, which runs
 * callPhone once CALL_PHONE is granted and otherwise shows a rationale or settings dialog.
 */
package com.fennono.mall.activity;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elvidex.base.activity.BaseActivity;
import com.elvidex.base.bean.AndroidBean;
import com.elvidex.base.bean.IdCardOcrBean;
import com.elvidex.base.bean.UniacidBean;
import com.elvidex.base.bean.UserBean;
import com.elvidex.base.bean.chat.BaseMessage;
import com.elvidex.base.dialog.CommonDialog;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.fennono.mall.R;

import app.navigation.BigDecimalUtils;
import app.chat.ChatSocketClient;
import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;
import app.common.CacheCleaner;
import app.common.NavigationHelper;
import app.common.NumberFormatUtils;
import app.common.TestAccountCheck;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@Route(path = "/mylike_mall/SettingsActivity")
@RuntimePermissions
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_log_off)
    public LinearLayout llLogOff;
    @BindView(R.id.ll_about_mylike)
    public LinearLayout llAboutMylike;
    @BindView(R.id.ll_modify_infor)
    public LinearLayout llModifyInfor;
    @BindView(R.id.ll_modify_password)
    public LinearLayout llModifyPassword;
    @BindView(R.id.ll_modify_phone)
    public LinearLayout llModifyPhone;
    @BindView(R.id.ll_shipping_address)
    public LinearLayout llShippingAddress;
    @BindView(R.id.ll_help)
    public LinearLayout llHelp;
    @BindView(R.id.ll_privacy)
    public LinearLayout llPrivacy;
    @BindView(R.id.ll_phone_num)
    public LinearLayout llPhoneNum;
    @BindView(R.id.ll_debug)
    public LinearLayout llDebug;
    @BindView(R.id.ll_clear_cache)
    public LinearLayout llClearCache;
    @BindView(R.id.tv_cache)
    public TextView tvCache;
    @BindView(R.id.ll_check_update)
    public LinearLayout llCheckUpdate;
    @BindView(R.id.ll_contact_us)
    public LinearLayout llContactUs;
    @BindView(R.id.ll_verify)
    public LinearLayout llVerify;
    @BindView(R.id.tv_version_name)
    public TextView tvVersionName;
    @BindView(R.id.tv_logout)
    public TextView tvLogout;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;

    /**
     * Id returned by FileDownloader when the update download starts.
     */
    public int downloadId;
    public static final String TAG = "SettingsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // The cache size in bytes is divided by 1024 × 1024 to give megabytes: 5,242,880 bytes
        // becomes 5, which formatOptionalTwo formats before the M suffix is added.
        tvCache.setText(NumberFormatUtils.formatOptionalTwo(BigDecimalUtils.divideFloat(CacheDoubleStaticUtils.getCacheDiskSize(), 1024.0F * 1024.0F)) + "M");
        tvVersionName.setText("当前版本" + AppUtils.getAppVersionName());

        // The service phone number comes from a UniacidBean stored as JSON under uniacid_bean in
        // shared preferences; if that number is empty, the call dialog later refuses to open.
        String uniacidJson = SPStaticUtils.getString("uniacid_bean");
        Gson gson = new Gson();
        UniacidBean uniacidBean = gson.fromJson(uniacidJson, UniacidBean.class);
        tvPhoneNum.setText(uniacidBean.getService_phone());
        // The debug row starts hidden. It is shown when the local test-account check passes or
        // when checkDebugAccess gets true back from the server, and nothing here hides it again.
        if (TestAccountCheck.isTestAccount()) {
            llDebug.setVisibility(View.VISIBLE);
        }
        checkDebugAccess();

        // Writes the screen, app-area, status bar and navigation bar heights to the debug log; no
        // other code here uses these values.
        Log.d(TAG, "ScreenUtils.getAppScreenHeight():" + ScreenUtils.getAppScreenHeight());
        Log.d(TAG, "ScreenUtils.getScreenHeight():" + ScreenUtils.getScreenHeight());
        Log.d(TAG, "BarUtils.getStatusBarHeight():" + BarUtils.getStatusBarHeight());
        Log.d(TAG, "BarUtils.getNavBarHeight():" + BarUtils.getNavBarHeight());


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the PermissionsDispatcher helper, which calls callPhone if
        // CALL_PHONE was granted, or otherwise one of the denial handlers below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SettingsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnClick({R.id.ll_check_update, R.id.ll_verify, R.id.ll_about_mylike, R.id.ll_help, R.id.ll_clear_cache, R.id.ll_phone_num, R.id.ll_debug, R.id.ll_modify_infor, R.id.ll_modify_phone, R.id.ll_shipping_address,
            R.id.ll_privacy,R.id.ll_log_off, R.id.tv_logout, R.id.ll_contact_us, R.id.ll_modify_password})
    public void onViewClicked(View view) {
        // A single handler serves every listed row and chooses the action by the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.ll_log_off:
                ARouter.getInstance().build("/mylike_mall/LogOffActivity").navigation();
                break;
            case R.id.ll_help:
                NavigationHelper.openCustomerChat();

                break;
            case R.id.ll_about_mylike:
                ARouter.getInstance().build("/mylike_mall/AboutUsActivity").navigation();
                break;
            case R.id.ll_verify:
                //实名认证
                checkNameVerify();
                break;
            case R.id.ll_check_update:
                checkUpdate();
                break;
            case R.id.ll_privacy:
                // The privacy row opens a fixed agreement page in the in-app browser; greenChannel
                // makes ARouter skip its interceptors for this jump.
                ARouter.getInstance().build("/mylike_mall/BrowserActivity")
                        .withString("url", "https://app.example/app/agreement")
                        .greenChannel()
                        .navigation();
                break;
            case R.id.ll_modify_infor:
                ARouter.getInstance().build("/mylike_mall/ModifyPersonalDataActivity").navigation();
                break;
            case R.id.ll_modify_phone:
                ARouter.getInstance().build("/mylike_mall/ModifyPhoneNumActivity").navigation();
                break;
            case R.id.ll_shipping_address:
                ARouter.getInstance().build("/mylike_mall/MyAddressActivity")
                        .withBoolean("boolen", false)
                        .navigation();
                break;
            case R.id.ll_clear_cache:// 清除缓存
                // The label and the success toast appear first, and CacheCleaner.clearCache runs
                // after them; the cache size is not measured again.
                tvCache.setText("0M");
                ToastUtils.showShort("清除成功");
                CacheCleaner.clearCache();
                break;
            case R.id.ll_phone_num:
                // The dialog opens only when the number label has text, so an empty service phone
                // leaves this row without effect.
                if (!TextUtils.isEmpty(tvPhoneNum.getText())) {
                    showCallDialog();
                }
                break;
            case R.id.ll_debug:
                ARouter.getInstance().build("/mylike_mall/ControlCenterActivity").navigation();
                break;
            case R.id.tv_logout:
                logout();
                break;
        }
    }

    private void checkDebugAccess() {
        // Asks the server whether the phone number saved under phone_num may see the debug row;
        // only a true reply changes the view, and errors are ignored.
        String phoneNum = SPStaticUtils.getString("phone_num");
        // bindToLifecycle ties the request to the activity, so no reply is handled after the
        // screen is destroyed.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().checkDebugAccount(phoneNum).compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<Boolean>() {
            @Override
            public void onHandleSuccess(Boolean aBoolean, String message) {
                if (aBoolean) {
                    llDebug.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }


    private void checkNameVerify() {
        // Fetches the user data and routes by auth_status. Status 1 opens the result page in state
        // 1 with the ID card details, status 2 opens it in state 2 with no details, and any other
        // value opens the verification form.
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserInfo().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<UserBean>() {
            @Override
            public void onHandleSuccess(UserBean userBean, String message) {
                if (userBean.getAuth_status() == 1) {
                    // Copies the ID card start and end dates, sex, birthday and number into a
                    // CodeBean, which is passed to the result page as a Serializable extra under
                    // the key bean.
                    IdCardOcrBean.CodeBean codeBean = new IdCardOcrBean.CodeBean();
                    codeBean.setIssueDate(userBean.getAuth_idcard_start());
                    codeBean.setExpiryDate(userBean.getAuth_idcard_end());
                    codeBean.setSex(userBean.getAuth_sex());
                    codeBean.setBirthday(userBean.getAuth_birthday());
                    codeBean.setCode(userBean.getAuth_idcard());
                    ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity")
                            .withInt("state", 1)
                            .withSerializable("bean", codeBean).navigation();

                } else if (userBean.getAuth_status() == 2) {
                    ARouter.getInstance().build("/mylike_mall/NameVerifyResultActivity")
                            .withInt("state", 2)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mylike_mall/NameVerifyActivity").navigation();
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void logout() {
        // When im_type is 1, the chat socket also gets a BaseMessage whose event is logout,
        // serialized to JSON and logged under chat_tag before it is sent.
        if (SPStaticUtils.getInt("im_type") == 1) {
            BaseMessage baseMessage = new BaseMessage();
            baseMessage.setEvent("logout");
            Gson gson = new Gson();
            String json = gson.toJson(baseMessage);
            Log.d("chat_tag", json);
            ChatSocketClient.getInstance().send(json);
        }

        // The EMClient chat service is logged out too, whatever the value of im_type.
        EMClient.getInstance().logout(true);


        // Removes the saved login, access token and update-time keys, then closes every activity
        // and starts LoginActivity, so the login screen is left on its own.
        SPStaticUtils.remove("login");
        SPStaticUtils.remove("access_toke");
        SPStaticUtils.remove("updated_time");
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(LoginActivity.class);

    }


    private void showCallDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog shows its own copy of the number. Inside this method, tvPhoneNum names the
        // dialog's label, so the activity field is reached through this.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
        TextView tvPhoneNum = inflate.findViewById(R.id.tv_phone_num);
        tvPhoneNum.setText(this.tvPhoneNum.getText());
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        inflate.findViewById(R.id.tv_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call goes through the dispatcher, which checks CALL_PHONE first; the dialog
                // is dismissed right away, whether or not the call starts.
                SettingsActivityPermissionsDispatcher.callPhoneWithPermissionCheck(SettingsActivity.this, SettingsActivity.this.tvPhoneNum.getText().toString());
                dialog.dismiss();
            }
        });
        // A transparent window background lets the layout's own shape show. The width is the
        // screen width minus 80 pt converted to pixels: on a 1080 px screen where 80 pt is 200 px,
        // the dialog is 880 px wide.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels - AdaptScreenUtils.pt2Px(80f);
        window.setAttributes(params);
    }


    private void checkUpdate() {
        RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getAndroidVersion().compose(lifecycleProvider.bindToLifecycle()), new LoginRedirectObserver<AndroidBean>() {
            @Override
            public void onHandleSuccess(AndroidBean androidBean, String message) {
                // getVesion holds the server's version code, and the dialog appears only when it
                // is higher than the installed code. A server value of 12 against an installed 11
                // offers the update, while 11 against 11 shows the up-to-date toast.
                int versionCode = androidBean.getVesion();
                if (versionCode > AppUtils.getAppVersionCode()) {
                    showUpdateDialog(androidBean);
                } else {
                    ToastUtils.showShort("已是最新版本");
                }
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    private void showUpdateDialog(AndroidBean androidBean) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        ProgressBar progressBar = inflate.findViewById(R.id.pb);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setText(androidBean.getDesc());
        builder.setView(inflate);
        final AlertDialog dialog = builder.show();

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Tapping update leaves the dialog open, shows the progress bar and starts the download.
        // FileDownloader.setup must run before buildDownloadTask uses getImpl.
        inflate.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.setVisibility(View.VISIBLE);
                FileDownloader.setup(SettingsActivity.this);
                downloadId = buildDownloadTask(progressBar, androidBean.getUrl()).start();
            }
        });

        // In mode 1, tapping outside or pressing back does not close the dialog; only its buttons
        // do, and the cancel button still dismisses it.
        if (androidBean.getMode() == 1) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels - AdaptScreenUtils.pt2Px(80f);
        window.setAttributes(params);
    }

    private BaseDownloadTask buildDownloadTask(final ProgressBar progressBar, String url) {
        // The handler gets only the progress bar. Its so-far and percent views are null and no
        // speed view is ever set, so the text branches in the handler are skipped and only the bar
        // changes.
        DownloadProgressHandler downloadProgressHandler = new DownloadProgressHandler(new WeakReference<>(this), progressBar, null, null, 1);
        // The target is a file under FileDownloader's default root, named after the current
        // version: version name 2.3.1 gives .../tmpdir1/mylike2.3.1. The false passed to setPath
        // means this path is the file itself, not a directory.
        String targetFilePath = FileDownloadUtils.getDefaultSaveRootPath() + File.separator + "tmpdir1" +
                File.separator + "mylike" + AppUtils.getAppVersionName();
        return FileDownloader.getImpl()
                .create(url)
                .setPath(targetFilePath, false)
                .setCallbackProgressTimes(300)
                .setMinIntervalUpdateSpeed(400)
                .setTag(downloadProgressHandler)
                .setListener(
                        new FileDownloadSampleListener() {
                            @Override
                            public void completed(BaseDownloadTask task) {
                                super.completed(task);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onComplete(task);
                                // Installation starts from the same path the download was written
                                // to, after the handler has filled the bar.
                                AppUtils.installApp(targetFilePath);
                            }

                            @Override
                            public void connected(BaseDownloadTask task, String etag, boolean isReusedOldFile, int soFarBytes, int totalBytes) {
                                super.connected(task, etag, isReusedOldFile, soFarBytes, totalBytes);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.setFileName(etag, task.getTargetFilePath());
                            }

                            @Override
                            public void error(BaseDownloadTask task, Throwable e) {
                                super.error(task, e);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onError(e, task.getSpeed());
                            }

                            @Override
                            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.paused(task, soFarBytes, totalBytes);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onPaused(task.getSpeed());
                            }

                            @Override
                            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.pending(task, soFarBytes, totalBytes);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onStart(task);
                            }

                            @Override
                            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                super.progress(task, soFarBytes, totalBytes);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onProgress(soFarBytes, totalBytes, task.getSpeed());
                            }

                            @Override
                            public void warn(BaseDownloadTask task) {
                                super.warn(task);
                                final DownloadProgressHandler handler = (DownloadProgressHandler) task.getTag();
                                handler.onWarn();

                            }
                        });
    }

    /**
     * Receives download events and shows them on a progress bar and on optional text views. Text
     * views left null are skipped, but every event except start and file name uses the progress
     * bar. The activity is held through a weak reference, so a task tag that outlives the screen
     * does not keep it from being collected.
     */
    public static class DownloadProgressHandler {
        public WeakReference<SettingsActivity> activityRef;
        public ProgressBar progressBar;
        public TextView speedView;
        public TextView sofarView;
        public TextView percentView;
        public int taskId;

        public DownloadProgressHandler(WeakReference<SettingsActivity> activityRef,
                                ProgressBar progressBar,
                                TextView sofarView,
                                TextView percentView,
                                int taskId) {
            this.activityRef = activityRef;
            this.progressBar = progressBar;
            this.sofarView = sofarView;
            this.taskId = taskId;
            this.percentView = percentView;
        }

        private void updateSpeed(int speed) {

        }

        private void log(String line) {
            // Reads the activity through the weak reference and returns early once it has been
            // collected.
            final SettingsActivity activity = activityRef == null ? null : activityRef.get();
            if (activity == null) {
                return;
            }
        }

        public void setSpeedView(TextView speedView) {
            this.speedView = speedView;
        }

        public void onComplete(BaseDownloadTask task) {
            final String message = String.format("completed %d %s", taskId, task.getTargetFilePath());
            log(message);
            if (sofarView != null) {
                sofarView.setText(String.format("sofar: %d total: %d",
                        task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes()));
            }
            updateSpeed(task.getSpeed());
            progressBar.setIndeterminate(false);
            // On completion the bar leaves indeterminate mode and is set to so-far over total
            // bytes, which fills it once all the bytes have arrived.
            progressBar.setMax(task.getSmallFileTotalBytes());
            progressBar.setProgress(task.getSmallFileSoFarBytes());


        }

        /**
         * etag is not used, and the path is shown only if a speed view has been set.
         */
        public void setFileName(String etag, String absolutePath) {
            if (speedView == null) {
                return;
            }
            speedView.setText(absolutePath);
        }

        public void onError(Throwable e, int speed) {
            final String message = String.format("error %d %s", taskId, e);
            log(message);

            updateSpeed(speed);
            progressBar.setIndeterminate(false);
            e.printStackTrace();
        }

        public void onPaused(int speed) {
            final String message = String.format("paused %d", taskId);
            log(message);

            updateSpeed(speed);
            progressBar.setIndeterminate(false);
        }

        public void onStart(BaseDownloadTask task) {

            if (speedView != null) {
                speedView.setText(task.getTargetFilePath());
            }

        }

        public void onProgress(int soFar, int total, int speed) {

            // A total of -1 means the size is unknown, so the bar spins instead of filling.
            // Otherwise it shows soFar out of total, so 3,000,000 of 12,000,000 bytes shows a
            // quarter full.
            if (total == -1) {
                progressBar.setIndeterminate(true);
            } else {
                progressBar.setMax(total);
                progressBar.setProgress(soFar);
            }

            updateSpeed(speed);
            if (sofarView != null) {
                sofarView.setText(String.format("sofar: %d total: %d",
                        soFar, total));
            }
        }

        public void onWarn() {
            String m = String.format("warn %d", taskId);
            log(m);

            progressBar.setIndeterminate(false);
        }
    }


    @NeedsPermission(Manifest.permission.CALL_PHONE)
    public void callPhone(String phoneNum) {
        // Hyphens are removed before dialing, so 400-123-4567 is dialed as 4001234567.
        PhoneUtils.call(phoneNum.replace("-", ""));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnShowRationale(Manifest.permission.CALL_PHONE)
    public void onCallPhoneRationale(final PermissionRequest req) {
        String content = "本应用需要您的打电话权限，否则将影响您的正常使用。";
        showRationaleDialog(content, req);
    }

    /**
     * 当申请权限弹框，用户选择禁止后--会进入这个函数
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    public void onCallPhoneDenied() {
        String content = "请在设置中开启打电话权限，否则将影响您的正常使用。";
        showDenyDialog(content);
    }

    /**
     * 当申请权限弹框，用户选择禁止后--并未必选中并次不再询问--会进入这个函数
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    public void onCallPhoneNeverAskAgain() {
        String content = "请在设置中开启打电话权限，否则将影响您的正常使用。";
        showDenyDialog(content);
    }

    /**
     * 提示用户同意
     *
     * @param content
     * @param request
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showRationaleDialog(String content, final PermissionRequest request) {
        // Cancel rejects the request and closes the whole settings screen, while confirm lets the
        // dispatcher show the system permission prompt.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("好的")
                .setCancelListener(() -> {
                    request.cancel();
                    finish();
                })
                .setSureListener(() -> request.proceed())
                .build();

        // isDestroyed needs API 17, hence the RequiresApi mark; the dialog is shown only while the
        // activity is alive, so it is never attached to a finished window.
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }


    /**
     * 引导去设置界面
     *
     * @param content
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void showDenyDialog(String content) {
        // Cancel closes the settings screen, while confirm opens this app's system details page,
        // where the permission can be switched on.
        Dialog dialog = new CommonDialog.Builder(this)
                .setTitle("权限申请")
                .setContent(content)
                .setCancelText("取消")
                .setSureText("去设置")
                .setCancelListener(this::finish)
                .setSureListener(PermissionUtils::launchAppDetailsSettings)
                .build();

        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }


}
