/*
 * Lazily gets the process's Instrumentation by reflectively calling
 * ActivityThread.getInstrumentation on HostContext's main-thread object. If that throws or yields
 * null, it falls back to a new blank Instrumentation, and the static field caches whichever result
 * it got.
 */
package com.calvitia.sdk.context;

import android.app.Instrumentation;

import com.calvitia.sdk.logger.AppLogger;

public class InstrumentationHolder {
    private static Instrumentation instrumentation;

    public static Instrumentation get() {
        if (instrumentation == null) {
            try {
                instrumentation = (Instrumentation) Class.forName("android.app.ActivityThread")
                        .getMethod("getInstrumentation").invoke(HostContext.getMainThread());
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        if (instrumentation == null) {
            instrumentation = new Instrumentation();
        }
        return instrumentation;
    }
}
