package com.calvitia.sdk.proxy;

import com.calvitia.sdk.client.VirtualClient;

/**
 * Facts of the virtual app running in this process, for the hooks.
 */
public final class VirtualRuntime {

    private VirtualRuntime() {
    }

    /**
     * The virtual user the server bound this process for; 0 before it is bound and outside the
     * app processes.
     */
    public static int getUserId() {
        return VirtualClient.getInst().getUserId();
    }
}
