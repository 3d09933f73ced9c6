/*
 * Lazily creates one shared background HandlerThread and a Handler bound to its looper, both built
 * on the first call to either accessor and reused afterwards.
 */
package com.calvitia.sdk.internal;

import android.os.Handler;
import android.os.HandlerThread;

public final class BackgroundThread extends HandlerThread {
    private static BackgroundThread instance;
    private static Handler handler;

    private BackgroundThread() {
        // The second argument is an android.os.Process thread priority, and 10 is the standard
        // background priority.
        super("calvitia.android.background", 10);
    }

    /**
     * Callers must hold the class lock. start() runs before getLooper(), which waits until the
     * looper exists, so the Handler is bound to a live looper.
     */
    private static void ensureStarted() {
        if (instance == null) {
            instance = new BackgroundThread();
            instance.start();
            BackgroundThread.handler = new Handler(instance.getLooper());
        }
    }

    public static BackgroundThread getInstance() {
        synchronized (BackgroundThread.class) {
            ensureStarted();
            return instance;
        }
    }

    public static Handler getHandler() {
        Handler handler2;
        synchronized (BackgroundThread.class) {
            ensureStarted();
            handler2 = BackgroundThread.handler;
        }
        return handler2;
    }
}
