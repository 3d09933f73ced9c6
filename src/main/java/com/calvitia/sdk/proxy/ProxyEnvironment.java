package com.calvitia.sdk.proxy;

import com.calvitia.sdk.client.VirtualClient;

/**
 * The environment the hooks of a virtual app process run in.
 */
public final class ProxyEnvironment {

    private ProxyEnvironment() {
    }

    /**
     * The virtual user this process was bound for (0 before binding).
     */
    public static int getUserId() {
        return VirtualClient.getInst().getUserId();
    }
}
