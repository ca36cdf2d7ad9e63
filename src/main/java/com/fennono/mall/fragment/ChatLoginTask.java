/*
 * Runs on a background thread started by CustomerServiceCallback once a customer-service account
 * is known. If a Hyphenate session already exists it loads the local chat data; otherwise it asks
 * MineFragment to log in. It then turns on message notification, sound and vibration in the demo
 * settings and enables offline push.
 */
package com.fennono.mall.fragment;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chatuidemo.DemoHelper;
import com.hyphenate.chatuidemo.DemoModel;
import com.hyphenate.exceptions.HyphenateException;

public class ChatLoginTask implements Runnable {
    public final CustomerServiceCallback callback;

    public ChatLoginTask(CustomerServiceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (DemoHelper.getInstance().isLoggedIn()) {
            long start = System.currentTimeMillis();
            // manually load all local groups and conversation
            EMClient.getInstance().chatManager().loadAllConversations();
            EMClient.getInstance().groupManager().loadAllGroups();
            long end = System.currentTimeMillis();
        } else {
            // The fragment and user come from the callback's public fields, so this login uses the
            // same profile reply that started the customer-service lookup.
            MineFragment.refreshEasemobLogin(callback.fragment, callback.userBean);
        }
        DemoModel settingsModel = DemoHelper.getInstance().getModel();
        settingsModel.setSettingMsgNotification(true);
        settingsModel.setSettingMsgSound(true);
        settingsModel.setSettingMsgVibrate(true);
        // The settings above are written whether or not a login happened, and a failure to enable
        // offline push is only printed.
        try {
            EMClient.getInstance().pushManager().enableOfflinePush();
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
