package app.common;

import android.os.AsyncTask;
import android.webkit.WebStorage;

import j.e.b.c.e1;
import j.e.b.c.m_2;
import j.e.b.c.s0;

/**
 * Resets cached data in several stores; the last step runs on a background thread.
 */
public class CacheCleaner {
    public static void clearCache() {
        /*清空缓存*/
        m_2.d();
        m_2.g();
        m_2.c();
        s0.f0(AppKeys.updatedTime);
        // Deletes all WebView storage, such as localStorage, for every origin.
        WebStorage.getInstance().deleteAllData();

        // AsyncTask runs doInBackground off the main thread; nothing waits for it, so clearCache
        // returns first.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                j.f.a.b.d(e1.a()).b();
                return null;
            }
        }.execute();
    }
}
