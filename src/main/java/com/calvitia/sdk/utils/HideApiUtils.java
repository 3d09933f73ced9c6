package com.calvitia.sdk.utils;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

/**
 * Opens hidden framework APIs to this process, which the SDK's reflection needs from P on.
 */
public final class HideApiUtils {

    private HideApiUtils() {
    }

    /**
     * Exempts every signature ("L" prefix) through VMRuntime.setHiddenApiExemptions, reached by
     * reflecting through Class.getDeclaredMethod so the lookup runs as a framework caller. Below P
     * there is nothing to do; a failure is only logged.
     */
    public static void bypassHiddenAPI() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        try {
            Method forName = Class.class.getDeclaredMethod("forName", String.class);
            Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
            Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
            Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null);
            Method setHiddenApiExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass,
                    "setHiddenApiExemptions", new Class[]{String[].class});
            Object runtime = getRuntime.invoke(null);
            setHiddenApiExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
        } catch (Throwable e) {
            AppLogger.w("bypass hidden api failed: " + e);
        }
    }
}
