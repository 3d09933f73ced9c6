package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calvitia.sdk.logger.AppLogger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The packages the host has on its system image, read once per process from the host's package
 * manager. A failed read leaves the list empty.
 */
public final class SystemPackageList {

    private static Set<String> sPackages;

    private SystemPackageList() {
    }

    public static boolean contains(String pkg) {
        return pkg != null && packages().contains(pkg);
    }

    private static synchronized Set<String> packages() {
        if (sPackages == null) {
            Set<String> names = new HashSet<>();
            try {
                List<ApplicationInfo> apps = HostContext.getContext().getPackageManager()
                        .getInstalledApplications(PackageManager.MATCH_SYSTEM_ONLY);
                for (ApplicationInfo app : apps) {
                    names.add(app.packageName);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
            sPackages = names;
        }
        return sPackages;
    }
}
