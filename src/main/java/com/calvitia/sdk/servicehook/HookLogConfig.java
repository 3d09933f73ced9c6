package com.calvitia.sdk.servicehook;

/**
 * Switch for the logging of the service hooks, set through ILiteClient.setLoggerEnabled (and the
 * "<host package>.log.enable" broadcast).
 */
public final class HookLogConfig {

    public static volatile boolean hookLogEnabled = false;

    private HookLogConfig() {
    }
}
