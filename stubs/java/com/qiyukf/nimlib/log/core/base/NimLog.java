// Stand-in for the logger of the Qiyu (NetEase) customer-service SDK, which no Maven registry serves: it writes to logcat.
package com.qiyukf.nimlib.log.core.base;

import android.util.Log;

public final class NimLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
