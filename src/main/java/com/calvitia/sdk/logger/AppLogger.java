package com.calvitia.sdk.logger;

import android.util.Log;

/**
 * SDK logger over android.util.Log. Nothing is printed while the Config set through setup is
 * disabled; CalviTia and the log switch broadcast toggle it at run time through getConfig().
 */
public final class AppLogger {

    private static final String TAG = "CalviTia";

    private static Config sConfig = new Config(false);

    private AppLogger() {
    }

    /**
     * Switches of the SDK log. The instance handed to setup stays live, so setEnabled on it takes
     * effect at once.
     */
    public static class Config {
        private volatile boolean enabled;

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * A null config keeps the current one.
     */
    public static void setup(Config config) {
        if (config != null) {
            sConfig = config;
        }
    }

    public static Config getConfig() {
        return sConfig;
    }

    public static boolean isEnabled() {
        return sConfig.isEnabled();
    }

    public static boolean isCanPrintln() {
        return isEnabled();
    }

    /**
     * Arguments are formatted only when there are any, so a message holding '%' prints as given.
     */
    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0 || msg == null) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (Exception e) {
            return msg;
        }
    }

    public static void d(String msg) {
        if (isEnabled()) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void d(String msg, Object... args) {
        if (isEnabled()) {
            Log.d(TAG, format(msg, args));
        }
    }

    public static void i(String msg) {
        if (isEnabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        if (isEnabled()) {
            Log.w(TAG, String.valueOf(msg));
        }
    }

    public static void w(Throwable tr) {
        if (isEnabled()) {
            Log.w(TAG, tr);
        }
    }

    public static void w(String msg, Throwable tr) {
        if (isEnabled()) {
            Log.w(TAG, msg, tr);
        }
    }

    public static void w(String msg, Object... args) {
        if (isEnabled()) {
            Log.w(TAG, format(msg, args));
        }
    }

    /**
     * Warning under the caller's own tag.
     */
    public static void wt(String tag, String msg) {
        if (isEnabled()) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void wt(String tag, String msg, Throwable tr) {
        if (isEnabled()) {
            Log.w(tag, msg, tr);
        }
    }

    public static void e(String msg) {
        if (isEnabled()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void e(Throwable tr) {
        if (isEnabled()) {
            Log.e(TAG, Log.getStackTraceString(tr));
        }
    }

    public static void e(String msg, Throwable tr) {
        if (isEnabled()) {
            Log.e(TAG, msg, tr);
        }
    }

    public static void e(String msg, Object... args) {
        if (isEnabled()) {
            Log.e(TAG, format(msg, args));
        }
    }
}
