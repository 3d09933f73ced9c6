package com.calvitia.sdk.server;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.logger.AppLogger;

/**
 * Server-side events: a numbered event with its data, or a warning with a title, a message and an
 * optional cause. Both go to the event callbacks that client processes registered with the server.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(int type, Bundle data) {
        EventManager.dispatch(type, data);
    }

    public static void report(String title, String message, Throwable throwable) {
        AppLogger.w(title + ": " + message);
        Bundle data = new Bundle();
        data.putString(BinderEvent.KEY_WARN_TITLE, TextUtils.isEmpty(title) ? "" : title);
        data.putString(BinderEvent.KEY_WARN_MESSAGE, TextUtils.isEmpty(message) ? "" : message);
        data.putString(BinderEvent.KEY_STACK_TRACE, throwable != null ? Log.getStackTraceString(throwable) : "");
        EventManager.dispatch(BinderEvent.TYPE_ERROR_WARN, data);
    }
}
