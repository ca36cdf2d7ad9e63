/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The client: init keeps the context and options; login and every server call end in an error callback
   (SERVER_NOT_REACHABLE), so nobody is ever logged in; the managers keep what is local (see EMChatManager). Callbacks
   come on a worker thread, as the SDK's do. Listeners are accepted but never called: no event can arrive. */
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
    static final String NO_SERVER = "no Easemob IM server here";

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

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            throw new IllegalArgumentException("username or password is null or empty!");
        }
        execute(() -> callback.onError(EMError.SERVER_NOT_REACHABLE, NO_SERVER));
    }

    /** Whether a login succeeded earlier: never here. */
    public boolean isLoggedInBefore() {
        return false;
    }

    /** The logged-in user: null, since no login succeeds here. */
    public String getCurrentUser() {
        return null;
    }

    /**
     * Drops the local conversations. Unbinding the device token needs the server, so with unbindToken it answers
     * USER_UNBIND_DEVICETOKEN_FAILED, otherwise EM_NO_ERROR.
     */
    public int logout(boolean unbindToken) {
        chatManager.clear();
        return unbindToken ? EMError.USER_UNBIND_DEVICETOKEN_FAILED : EMError.EM_NO_ERROR;
    }

    /** logout(unbindToken) on the worker thread; its result goes to the callback (when given). */
    public void logout(boolean unbindToken, EMCallBack callback) {
        execute(() -> {
            int result = logout(unbindToken);
            if (callback == null) {
                return;
            }
            if (result == EMError.EM_NO_ERROR) {
                callback.onSuccess();
            } else {
                callback.onError(result, "device token not unbound: " + NO_SERVER);
            }
        });
    }

    public void addClientListener(EMClientListener listener) {
    }

    public void removeClientListener(EMClientListener listener) {
    }

    public void addMultiDeviceListener(EMMultiDeviceListener listener) {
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
