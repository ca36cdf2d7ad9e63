package com.easemob.livedemo;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.exceptions.HyphenateException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs blocking chat-server requests off the main thread and hands the result back on the main
 * thread.
 */
public class TaskExecutor {

    private static volatile TaskExecutor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    /**
     * Calls task.onRequest on a worker thread, then onSuccess with its result, or onError with the
     * exception it threw, on the main thread. Exactly one of the two is called.
     */
    public <T> void executeTask(final Task<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.onRequest();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onSuccess(result);
                        }
                    });
                } catch (final HyphenateException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onError(e);
                        }
                    });
                }
            }
        });
    }

    /**
     * One request: onRequest does the blocking work; onSuccess and onError report back on the
     * main thread.
     */
    public interface Task<T> {

        T onRequest() throws HyphenateException;

        void onSuccess(T result);

        void onError(HyphenateException exception);
    }
}
