package com.calvitia.sdk.context.systemservice;

import android.content.pm.PackageManager;

import com.calvitia.sdk.context.HostContext;

/**
 * The host's own PackageManager, taken from the host context when SystemServiceSetup runs, that
 * is before ProxySetup installs the SDK's hooks, so its answers are the real system's.
 */
public final class HostPackageManager {

    private static PackageManager INSTANCE;

    private HostPackageManager() {
    }

    public static void init() {
        INSTANCE = HostContext.getContext().getPackageManager();
    }

    public static PackageManager get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }
}
