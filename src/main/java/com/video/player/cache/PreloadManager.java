package com.video.player.cache;

import android.content.Context;
import android.util.Log;

import com.danikula.videocache.HttpProxyCacheServer;
import com.fennono.mall.MainApplication;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Preloads the start of the videos next to the one playing in a vertical video pager, through
 * the app's local caching proxy (MainApplication.getProxy), so a swipe starts playing from the
 * cache. Adapters add a task for each bound item and remove it when the item's view is detached;
 * the pager pauses preloading while the user drags and resumes it in the scroll direction when
 * the pager settles.
 */
public class PreloadManager {

    private static final String TAG = "PreloadManager";

    /**
     * How many items ahead of the current one, in the scroll direction, are preloaded.
     */
    private static final int PRELOAD_LENGTH = 2;

    /**
     * Bytes read from the start of each video: enough for the first seconds of playback.
     */
    private static final int PRELOAD_BYTES = 512 * 1024;

    private static volatile PreloadManager instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private final HttpProxyCacheServer proxy;
    /**
     * False while the pager is being dragged: new tasks are then only recorded, not started.
     */
    private boolean preloadEnabled = true;

    private PreloadManager(Context context) {
        proxy = MainApplication.getProxy(context.getApplicationContext());
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Records a preload task for the video at the given adapter position and starts it unless
     * preloading is paused or the video is already fully cached.
     */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null || isCached(rawUrl)) {
            return;
        }
        PreloadTask task = new PreloadTask(rawUrl, position);
        PreloadTask old = tasks.put(rawUrl, task);
        if (old != null) {
            old.cancel();
        }
        if (preloadEnabled) {
            task.executeOn(executor);
        }
    }

    /**
     * Cancels and forgets the task for this video, for example when its item's view is detached.
     */
    public synchronized void removePreloadTask(String rawUrl) {
        PreloadTask task = tasks.remove(rawUrl);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Starts the tasks for the PRELOAD_LENGTH items after position (before it when scrolling
     * backward). Called when the pager settles.
     */
    public synchronized void resumePreload(int position, boolean isScrollingBackward) {
        preloadEnabled = true;
        for (PreloadTask task : tasks.values()) {
            int distance = isScrollingBackward ? position - task.position : task.position - position;
            if (distance > 0 && distance <= PRELOAD_LENGTH && !isCached(task.rawUrl)) {
                task.executeOn(executor);
            }
        }
    }

    /**
     * Cancels the tasks behind the scroll direction (at or before position when scrolling
     * forward, at or after it when scrolling backward) and holds back new ones until
     * resumePreload. Called while the pager is dragged.
     */
    public synchronized void pausePreload(int position, boolean isScrollingBackward) {
        preloadEnabled = false;
        for (PreloadTask task : tasks.values()) {
            boolean behind = isScrollingBackward ? task.position >= position : task.position <= position;
            if (behind) {
                task.cancel();
            }
        }
    }

    /**
     * The URL to hand to the player: the proxy URL, so playback reads from the cache and fills it
     * further. A preload still running for this video is cancelled, since the player now reads
     * the same data.
     */
    public synchronized String getPlayUrl(String rawUrl) {
        PreloadTask task = tasks.get(rawUrl);
        if (task != null) {
            task.cancel();
        }
        return proxy.getProxyUrl(rawUrl);
    }

    /**
     * Cancels and forgets every task, for example when the video screen closes. Cached data stays.
     */
    public synchronized void removeAllPreloadTask() {
        Iterator<Map.Entry<String, PreloadTask>> iterator = tasks.entrySet().iterator();
        while (iterator.hasNext()) {
            iterator.next().getValue().cancel();
            iterator.remove();
        }
    }

    private boolean isCached(String rawUrl) {
        return proxy.isCached(rawUrl);
    }

    /**
     * Reads the first PRELOAD_BYTES of one video through the proxy, which stores what passes
     * through it. A task can be started again after a cancel.
     */
    private class PreloadTask implements Runnable {

        final String rawUrl;
        final int position;
        private volatile boolean cancelled;
        private volatile boolean running;

        PreloadTask(String rawUrl, int position) {
            this.rawUrl = rawUrl;
            this.position = position;
        }

        void executeOn(ExecutorService executorService) {
            if (running) {
                return;
            }
            cancelled = false;
            running = true;
            executorService.execute(this);
        }

        void cancel() {
            cancelled = true;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                if (cancelled) {
                    return;
                }
                connection = (HttpURLConnection) new URL(proxy.getProxyUrl(rawUrl)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                InputStream in = new BufferedInputStream(connection.getInputStream());
                byte[] buffer = new byte[8 * 1024];
                int total = 0;
                int read;
                while (!cancelled && total < PRELOAD_BYTES && (read = in.read(buffer)) != -1) {
                    total += read;
                }
                in.close();
            } catch (Exception e) {
                Log.w(TAG, "preload failed: " + rawUrl, e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                running = false;
            }
        }
    }
}
