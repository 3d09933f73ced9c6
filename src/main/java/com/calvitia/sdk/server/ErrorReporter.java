package com.calvitia.sdk.server;

import com.calvitia.sdk.logger.AppLogger;

/**
 * Reports a server-side fault: it is logged as an error and sent to the registered event
 * callbacks as an error warning.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(String title, String message, Throwable throwable) {
        AppLogger.e(title + ": " + message);
        EventReporter.report(title, message, throwable);
    }
}
