package com.calvitia.sdk.proxy;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.instrumentation.InstrumentationInjector;
import com.calvitia.sdk.logger.AppLogger;

/**
 * Last step of CalviTia.attachBaseContext. Only a virtual app process runs foreign code, so only
 * there the SDK's Instrumentation takes over the process's activities; the host's main and
 * server processes keep the system's.
 */
public final class ProxySetup {

    private ProxySetup() {
    }

    public static void init() {
        if (!HostContext.isAppProcess()) {
            return;
        }
        try {
            InstrumentationInjector.inject(false);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
