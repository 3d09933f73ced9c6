package com.calvitia.sdk.context;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;

/**
 * Builds PackageDirs for a host package ("uniqueFlag"): rooted at that package's data directory,
 * or for the sdcard variants at its external app directory (the sibling of this host's own,
 * named after the package, as DataPaths.getCacheDir does). Without a user the current user is
 * used.
 */
public final class PackageDirsFactory {

    private PackageDirsFactory() {
    }

    public static PackageDirs forPackage(String uniqueFlag) {
        return new PackageDirs(new SandboxPaths(dataDirOf(uniqueFlag)));
    }

    public static PackageDirs forPackageAsUser(String uniqueFlag, int userId) {
        return new PackageDirs(new SandboxPaths(dataDirOf(uniqueFlag), userId));
    }

    public static PackageDirs forSdcard(String uniqueFlag) {
        return new PackageDirs(new SandboxPaths(externalDirOf(uniqueFlag)));
    }

    public static PackageDirs forSdcardAsUser(String uniqueFlag, int userId) {
        return new PackageDirs(new SandboxPaths(externalDirOf(uniqueFlag), userId));
    }

    /**
     * An unknown or empty package falls back to the host's own data directory.
     */
    private static String dataDirOf(String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            try {
                return HostPackageManager.get().getApplicationInfo(packageName, 0).dataDir;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed: the host's own directory
            }
        }
        return HostContext.getContext().getApplicationInfo().dataDir;
    }

    private static String externalDirOf(String packageName) {
        Context ctx = HostContext.getContext();
        File externalCacheDir = ctx.getExternalCacheDir();
        if (externalCacheDir == null) {
            return dataDirOf(packageName);
        }
        // .../Android/data/<host>/cache -> .../Android/data/<host>
        File hostExternalDir = externalCacheDir.getParentFile();
        if (packageName == null || packageName.isEmpty()) {
            return hostExternalDir.getAbsolutePath();
        }
        return new File(hostExternalDir.getParent(), packageName).getAbsolutePath();
    }
}
