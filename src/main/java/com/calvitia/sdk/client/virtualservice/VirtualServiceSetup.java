package com.calvitia.sdk.client.virtualservice;

import com.calvitia.sdk.logger.AppLogger;

/**
 * The client half of the virtual services, run by CalviTia.initialize once the Application is
 * attached: installs the method overrides the app registered through LiteConfig (system service
 * client proxies and content provider proxies). The service binders themselves are fetched on
 * demand through ServiceHolder.
 */
public final class VirtualServiceSetup {

    private VirtualServiceSetup() {
    }

    public static void init() {
        try {
            ProxyRegistry.init();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
