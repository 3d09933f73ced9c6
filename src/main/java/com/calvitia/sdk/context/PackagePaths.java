package com.calvitia.sdk.context;

import android.content.pm.PackageManager;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

/**
 * Resolves a package name to the {@link SandboxPaths} rooted at that package's data directory.
 */
public final class PackagePaths {
    /**
     * Returns null for a null name or an uninstalled package, so callers must check. Paths are
     * rooted at that package's data dir, not the host's.
     */
    public static SandboxPaths forPackage(String packageName) {
        if (packageName != null) {
            try {
                String dataDir = HostPackageManager.get().getApplicationInfo(packageName, 0).dataDir;
                return new SandboxPaths(dataDir);
            } catch (PackageManager.NameNotFoundException e) {
                // package not installed: no paths
            }
        }
        return null;
    }
}
