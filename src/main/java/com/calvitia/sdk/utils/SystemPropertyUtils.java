package com.calvitia.sdk.utils;

import android.os.SystemProperties;

/**
 * Reads system properties; a failing read gives "" or the default.
 */
public final class SystemPropertyUtils {

    private SystemPropertyUtils() {
    }

    public static String get(String key) {
        try {
            return SystemProperties.get(key);
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getInt(String key, int def) {
        try {
            return SystemProperties.getInt(key, def);
        } catch (Throwable e) {
            return def;
        }
    }
}
