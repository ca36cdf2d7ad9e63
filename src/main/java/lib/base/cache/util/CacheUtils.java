package lib.base.cache.util;

import android.os.Parcelable;

import com.blankj.utilcode.util.CacheDoubleStaticUtils;

import java.io.Serializable;

/**
 * Reads and writes objects in the app's default memory-and-disk cache, the same cache the rest
 * of the app fills through CacheDoubleStaticUtils (for example "user_bean" and "location").
 */
public class CacheUtils {

    /**
     * Returns the object stored as Serializable under key, or null when there is none. Callers
     * cast it to the type they stored.
     */
    public static Object get(String key) {
        return CacheDoubleStaticUtils.getSerializable(key);
    }

    /**
     * Returns the object stored as Parcelable under key, rebuilt with creator, or null when there
     * is none.
     */
    public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return CacheDoubleStaticUtils.getParcelable(key, creator);
    }

    /**
     * Stored without expiry, in memory and on disk, so it survives a restart of the app.
     */
    public static void put(String key, Serializable value) {
        CacheDoubleStaticUtils.put(key, value);
    }
}
