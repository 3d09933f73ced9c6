package com.calvitia.sdk.virtual;

import com.calvitia.sdk.CalviTia;

/**
 * The packages installed in the virtual space, as the SDK's client knows them (a failed call to
 * the package service counts as not installed).
 */
public final class VirtualPackages {

    private static final VirtualPackages INSTANCE = new VirtualPackages();

    private VirtualPackages() {
    }

    public static VirtualPackages get() {
        return INSTANCE;
    }

    public boolean isInstalled(String packageName) {
        return packageName != null && CalviTia.get().isPackageInstalled(packageName);
    }

    public boolean contains(String packageName) {
        return isInstalled(packageName);
    }
}
