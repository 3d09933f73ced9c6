package com.calvitia.sdk.instrumentation;

import android.app.Instrumentation;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.InstrumentationHolder;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Field;

/**
 * Puts the SDK's Instrumentation (InstrumentationLiteApp, which drives the virtual app's
 * activities) into the ActivityThread of this process, in place of the one the system set.
 * The class is looked up by name, so this package builds apart from the client hooks.
 */
public final class InstrumentationInjector {

    private static final String LITE_INSTRUMENTATION =
            "com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp";

    private InstrumentationInjector() {
    }

    /**
     * Without force, an ActivityThread that already holds the SDK's instrumentation is left as
     * it is; with force, it is set again (e.g. after an app replaced it). Failures are logged.
     */
    public static void inject(boolean force) {
        try {
            Object mainThread = HostContext.getMainThread();
            Field field = Class.forName("android.app.ActivityThread").getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            Instrumentation current = (Instrumentation) field.get(mainThread);
            Class<?> liteClass = Class.forName(LITE_INSTRUMENTATION);
            if (!force && liteClass.isInstance(current)) {
                return;
            }
            // InstrumentationHolder keeps the system's original for the SDK's own use.
            InstrumentationHolder.get();
            Instrumentation lite = (Instrumentation) RefHelper.callStaticMethod(liteClass, "getDefault");
            field.set(mainThread, lite);
            AppLogger.d("[" + HostContext.getProcessName() + "] instrumentation injected: " + lite);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
