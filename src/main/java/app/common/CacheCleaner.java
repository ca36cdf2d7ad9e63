/*
 * Wipes the app's internal cache, internal files and external cache, removes the stored
 * updated-time entry and all WebView storage, then clears Glide's disk cache.
 */
package app.common;

import android.os.AsyncTask;
import android.webkit.WebStorage;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class CacheCleaner {
    public static void clearCache() {
        /*清空缓存*/
        CleanUtils.cleanInternalCache();
        CleanUtils.cleanInternalFiles();
        CleanUtils.cleanExternalCache();
        SPStaticUtils.remove(AppKeys.updatedTime);
        WebStorage.getInstance().deleteAllData();

        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // Glide requires clearDiskCache to run off the main thread, hence the AsyncTask.
                com.bumptech.glide.Glide.get(Utils.getApp()).clearDiskCache();
                return null;
            }
        }.execute();
    }
}
