package com.hyphenate.chatuidemo;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * The IM settings of this device (new-message notification, sound, vibration, typing indicator) and the name of
 * the IM user, kept in the app's SharedPreferences. Notification, sound and vibration are on until turned off.
 */
public class DemoModel {
    private static final String KEY_NOTIFICATION = "em_setting_notification";
    private static final String KEY_SOUND = "em_setting_sound";
    private static final String KEY_VIBRATE = "em_setting_vibrate";
    private static final String KEY_SHOW_TYPING = "em_setting_show_typing";
    private static final String KEY_CURRENT_USER = "em_current_username";

    public void setSettingMsgNotification(boolean enabled) {
        SPStaticUtils.put(KEY_NOTIFICATION, enabled);
    }

    public boolean getSettingMsgNotification() {
        return SPStaticUtils.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setSettingMsgSound(boolean enabled) {
        SPStaticUtils.put(KEY_SOUND, enabled);
    }

    public boolean getSettingMsgSound() {
        return SPStaticUtils.getBoolean(KEY_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean enabled) {
        SPStaticUtils.put(KEY_VIBRATE, enabled);
    }

    public boolean getSettingMsgVibrate() {
        return SPStaticUtils.getBoolean(KEY_VIBRATE, true);
    }

    /** Whether the other side is shown "typing" in a chat. */
    public void showMsgTyping(boolean show) {
        SPStaticUtils.put(KEY_SHOW_TYPING, show);
    }

    public void setCurrentUserName(String username) {
        SPStaticUtils.put(KEY_CURRENT_USER, username);
    }

    /** The IM user name set before the last login, or "" when none was set. */
    public String getCurrentUsername() {
        return SPStaticUtils.getString(KEY_CURRENT_USER, "");
    }
}
