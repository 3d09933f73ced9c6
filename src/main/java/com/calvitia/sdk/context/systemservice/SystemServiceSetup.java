package com.calvitia.sdk.context.systemservice;

import com.calvitia.sdk.logger.AppLogger;

/**
 * Creates the host system service wrappers of this process. CalviTia runs it right after the
 * client is chosen and before ProxySetup, so each wrapper holds the system's own binder, not a
 * hooked one. A wrapper that fails is logged and created again on its first get().
 */
public final class SystemServiceSetup {

    private SystemServiceSetup() {
    }

    public static void init() {
        try {
            HostPackageManager.init();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        try {
            HostActivityManager.init();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        try {
            HostActivityTaskManager.init();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        try {
            HostAppWidgetManager.init();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
