package com.hyphenate.chatuidemo;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;
import com.elvidex.base.bean.HXLogoutEvent;
import com.elvidex.base.bean.UserBean;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chatuidemo.cache.UserCacheManager;
import com.hyphenate.chatuidemo.db.DemoDBManager;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.util.EMLog;

import org.greenrobot.eventbus.EventBus;

import app.api.LoginRedirectObserver;
import app.api.RetrofitClient;
import app.api.RxUtil;

/**
 * The app's side of the Easemob IM client: starts the client on first use, keeps the IM settings (DemoModel), the
 * user profile cache, the new-message tone, the IM screens' activity stack, and logs out. When the server takes the
 * connection away (another device, account removed or forbidden, password changed) it posts an HXLogoutEvent naming
 * the reason, which MainActivity handles.
 */
public class DemoHelper {
    private static final String TAG = "DemoHelper";

    private static DemoHelper instance;

    private final DemoModel model = new DemoModel();
    private final UserProfileManager userProfileManager = new UserProfileManager();
    private final Notifier notifier = new Notifier();
    private Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
            instance.init(Utils.getApp());
        }
        return instance;
    }

    private void init(Context context) {
        EMOptions options = new EMOptions();
        // Contact invitations wait for the user's answer.
        options.setAcceptInvitationAlways(false);
        EMClient.getInstance().init(context, options);
        EMClient.getInstance().addConnectionListener(new EMConnectionListener() {
            @Override
            public void onConnected() {
            }

            @Override
            public void onDisconnected(int error) {
                String exception;
                switch (error) {
                    case EMError.USER_LOGIN_ANOTHER_DEVICE:
                        exception = "conflict";
                        break;
                    case EMError.USER_REMOVED:
                        exception = "account_removed";
                        break;
                    case EMError.SERVER_SERVICE_RESTRICTED:
                        exception = "user_forbidden";
                        break;
                    case EMError.USER_KICKED_BY_CHANGE_PASSWORD:
                        exception = "kicked_by_change_password";
                        break;
                    case EMError.USER_KICKED_BY_OTHER_DEVICE:
                        exception = "kicked_by_another_device";
                        break;
                    default:
                        // A network loss: the client reconnects by itself.
                        return;
                }
                EMLog.e(TAG, "disconnected: " + exception);
                handler.post(() -> EventBus.getDefault().post(new HXLogoutEvent(exception)));
            }
        });
    }

    /** The looper (the main one) on which the connection events are handed on. */
    public void initHandler(Looper looper) {
        handler = new Handler(looper);
    }

    /** Whether an IM user is logged in (the client restores an earlier login by itself). */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public DemoModel getModel() {
        return model;
    }

    /** Set before each login: names the user whose local database DemoDBManager opens. */
    public void setCurrentUserName(String username) {
        model.setCurrentUserName(username);
    }

    public UserProfileManager getUserProfileManager() {
        return userProfileManager;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /**
     * Logs the IM user out, unbinding this device from offline push when asked. On success the user's local
     * database is closed. The callback (may be null) hears the result on the client's thread.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                DemoDBManager.getInstance().closeDB();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                EMLog.e(TAG, "logout failed: " + code + " " + error);
                if (callback != null) {
                    callback.onError(code, error);
                }
            }
        });
    }

    public void pushActivity(Activity activity) {
        EaseUI.getInstance().pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        EaseUI.getInstance().popActivity(activity);
    }

    /** The current IM user's nickname and avatar, as the chat screens show them (UserCacheManager). */
    public class UserProfileManager {

        public void updateCurrentUserNickName(String nickname) {
            String me = model.getCurrentUsername();
            UserCacheManager.UserCacheInfo cached = UserCacheManager.get(me);
            UserCacheManager.save(me, nickname, cached == null ? null : cached.avatar,
                    cached == null ? 0 : cached.ifAdmin);
        }

        /** Reads the signed-in shop user from the API and caches their nickname, avatar and staff flag. */
        public void asyncGetCurrentUserInfo() {
            RxUtil.subscribeWithListObserver(RetrofitClient.getApiService().getUserInfo(),
                    new LoginRedirectObserver<UserBean>() {
                        @Override
                        public void onHandleSuccess(UserBean user, String msg) {
                            UserCacheManager.save(user.getMobile(), user.getNickname(), user.getAvatar(),
                                    user.getIf_admin());
                        }

                        @Override
                        public void onError(int code, String msg) {
                            EMLog.e(TAG, "user info not loaded: " + code + " " + msg);
                        }
                    });
        }
    }

    /** The new-message alert. */
    public class Notifier {
        private long lastNotifyTime;

        /**
         * Vibrates and plays the default notification sound for a new message, as the IM settings allow: at most
         * once a second, and not while the ringer is silent.
         */
        public synchronized void vibrateAndPlayTone(EMMessage message) {
            if (!model.getSettingMsgNotification() || System.currentTimeMillis() - lastNotifyTime < 1000) {
                return;
            }
            lastNotifyTime = System.currentTimeMillis();
            Context context = Utils.getApp();
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
                return;
            }
            if (model.getSettingMsgVibrate()) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    try {
                        vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
                    } catch (SecurityException e) {
                        // without the VIBRATE permission only the sound is given
                        EMLog.e(TAG, "no vibration: " + e.getMessage());
                    }
                }
            }
            if (model.getSettingMsgSound()) {
                Ringtone ringtone = RingtoneManager.getRingtone(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null && !ringtone.isPlaying()) {
                    ringtone.play();
                }
            }
        }
    }
}
