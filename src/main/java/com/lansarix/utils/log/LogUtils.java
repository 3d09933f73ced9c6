package com.lansarix.utils.log;

import android.util.Log;

/**
 * The libraries' and the app's log calls. Console output follows the debug switch and
 * LogConfig.isConsoleEnabled(); write() and writer also append to the log file when
 * LogConfig.isFileEnabled().
 */
public final class LogUtils {
    public static final String TAG = "TLOG";
    /** Logcat cuts a line at about 4 KB; logLarge splits longer text into pieces of this size. */
    private static final int CHUNK = 4000;
    private static final String LOG_FILE = "log";
    private static volatile boolean debug = true;

    /** Log to the console and to the log file. */
    public static final Writer writer = new Writer();
    public static final Writer logger = writer;
    public static final Writer logWriter = writer;

    private LogUtils() {
    }

    public static void setDebug(boolean debug) {
        LogUtils.debug = debug;
    }

    private static String tag() {
        return LogConfig.getInstance().getTag();
    }

    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        return sb.toString();
    }

    private static boolean console() {
        return debug && LogConfig.getInstance().isConsoleEnabled();
    }

    public static void log(Object... parts) {
        d(parts);
    }

    public static void d(Object... parts) {
        if (console()) {
            Log.d(tag(), join(parts));
        }
    }

    public static void debug(Object... parts) {
        d(parts);
    }

    public static void i(Object... parts) {
        if (console()) {
            Log.i(tag(), join(parts));
        }
    }

    public static void logi(Object... parts) {
        i(parts);
    }

    public static void logMessage(Object... parts) {
        i(parts);
    }

    public static void w(Object... parts) {
        if (console()) {
            Log.w(tag(), join(parts));
        }
    }

    public static void logDebug(String tag, String message) {
        if (console()) {
            Log.d(tag, message);
        }
    }

    public static void logLarge(String tag, String message) {
        if (!console()) {
            return;
        }
        if (message == null) {
            Log.d(tag, "null");
            return;
        }
        for (int start = 0; start < message.length(); start += CHUNK) {
            Log.d(tag, message.substring(start, Math.min(message.length(), start + CHUNK)));
        }
    }

    /** Logs the method that called trace(), with its file and line. */
    public static void trace(Object... parts) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StackTraceElement caller = stack.length > 1 ? stack[1] : stack[0];
        d(caller.getClassName() + "." + caller.getMethodName() + "(" + caller.getFileName() + ":"
                + caller.getLineNumber() + ") " + join(parts));
    }

    public static void write(Object... parts) {
        writer.d(join(parts));
    }

    public static void writer() {
        writer.d("");
    }

    /** Console and file logger. */
    public static final class Writer {
        private Writer() {
        }

        public void d(String message) {
            LogUtils.d(message);
            if (LogConfig.getInstance().isFileEnabled()) {
                LogFileUtils.writeLogAsync(message, LOG_FILE, false);
            }
        }

        public void i(String message) {
            d(message);
        }

        public void log(Object... parts) {
            d(join(parts));
        }
    }
}
