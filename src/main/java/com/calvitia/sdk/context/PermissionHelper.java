package com.calvitia.sdk.context;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/**
 * The permissions a virtual package asks for, as ProcessList.ensurePermissions reads them before
 * it starts the package's process.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** The package's requested permissions, or null when the package is not installed. */
    public static String[] getRequestedPermissions(String packageName) {
        PackageInfo info = VirtualPackageManagerService.getDefault()
                .getPackageInfoAsUser(packageName, PackageManager.GET_PERMISSIONS, 0);
        return info != null ? info.requestedPermissions : null;
    }
}
