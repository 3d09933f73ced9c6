package com.calvitia.sdk.context;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.logger.AppLogger;

/**
 * Setup of a virtual app process (":vlapp<hex>"), run by CalviTia.attachBaseContext before the
 * pid-self file is mapped: the sandbox directories the process writes into exist, and its
 * VirtualClient is ready for the stub provider to hand to the server.
 */
public final class AppProcessSetup {

    private AppProcessSetup() {
    }

    public static void init() {
        try {
            HostEnvironment.getImpl().tmpDir();
            VirtualClient.getInst();
            AppLogger.d("[" + HostContext.getProcessName() + "] app process setup");
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
