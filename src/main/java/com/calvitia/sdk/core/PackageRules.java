package com.calvitia.sdk.core;

import com.calvitia.sdk.context.HostContext;

/**
 * Which client packages keep their notification channels and groups under their plain ids: the
 * host's own package (no virtual app runs in the process), whose channels live on the host as
 * they are.
 */
public final class PackageRules {

    private static final PackageRules INSTANCE = new PackageRules();

    private PackageRules() {
    }

    public static PackageRules get() {
        return INSTANCE;
    }

    public boolean applies(String packageName) {
        return packageName == null || packageName.equals(HostContext.getPackageName());
    }
}
