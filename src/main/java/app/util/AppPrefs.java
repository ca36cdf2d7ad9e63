package app.util;

import com.blankj.utilcode.util.SPStaticUtils;

/**
 * Reads and writes the app's default preferences, the same store the rest of the app uses
 * through SPStaticUtils (keys such as "access_toke", "user_id", "uniacid_bean").
 */
public class AppPrefs {

    /**
     * Returns "" for a key that was never written.
     */
    public static String getString(String key) {
        return SPStaticUtils.getString(key);
    }

    /**
     * Returns -1 for a key that was never written.
     */
    public static int getInt(String key) {
        return SPStaticUtils.getInt(key);
    }

    public static int getInt(String key, int defaultValue) {
        return SPStaticUtils.getInt(key, defaultValue);
    }

    public static void putString(String key, String value) {
        SPStaticUtils.put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SPStaticUtils.put(key, value);
    }

    public static void put(String key, int value) {
        SPStaticUtils.put(key, value);
    }

    public static void remove(String key) {
        SPStaticUtils.remove(key);
    }
}
