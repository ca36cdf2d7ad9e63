/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   This client and its managers are a small working replacement of that cloud, in this process: login succeeds for any
   non-empty user name and password (the shop's server creates the IM accounts; there is nothing here to check them
   against) and holds until logout; messages go between the users of this process (see EMChatManager) and chat rooms
   are kept here (see EMChatRoomManager). Callbacks come on one worker thread, as the SDK's do. Connection, client and
   multi-device listeners are accepted but never called: the in-process cloud never drops or moves a connection. */
package com.hyphenate.chat;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMultiDeviceListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    static final String NOT_LOGGED_IN = "User is not logged in";

    private static final EMClient INSTANCE = new EMClient();

    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "EMClient stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatroomManager = new EMChatRoomManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMPushManager pushManager = new EMPushManager();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** The application context given to init, or null before init. */
    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    /**
     * Logs username in on the worker thread: onSuccess, then the messages sent to username while nobody was logged in
     * as them reach the message listeners. While a user is logged in, another login fails with USER_ALREADY_LOGIN.
     */
    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            throw new IllegalArgumentException("username or password is null or empty!");
        }
        execute(() -> {
            if (currentUser != null) {
                callback.onError(EMError.USER_ALREADY_LOGIN, "User is already login: " + currentUser);
                return;
            }
            currentUser = username;
            callback.onSuccess();
            chatManager.deliverWaiting(username);
        });
    }

    /** Whether a user is logged in (a login succeeded and no logout followed). */
    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * Logs the user out: they leave their chat rooms; their conversations stay for their next login (the SDK keeps
     * them in a local database per user). Unbinding the device token from push has nothing to undo here.
     */
    public int logout(boolean unbindToken) {
        String user = currentUser;
        if (user != null) {
            chatroomManager.leaveAll(user);
        }
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    /** logout(unbindToken) on the worker thread, then the callback's onSuccess (when given). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        execute(() -> {
            logout(unbindToken);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void addClientListener(EMClientListener listener) {
    }

    public void removeClientListener(EMClientListener listener) {
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
    }

    public void removeMultiDeviceListener(EMMultiDeviceListener listener) {
    }

    public void addConnectionListener(EMConnectionListener listener) {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatroomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    void execute(Runnable task) {
        worker.execute(task);
    }
}
