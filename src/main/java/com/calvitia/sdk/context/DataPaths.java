/*
 * Resolves and caches a PackageEnvironment for a package's data directory and for its external
 * cache location, with one cache per user id held in SparseArrays. Both lookups replace an empty
 * package name with the host's. Both fall back to the host environment from HostEnvironment when
 * the location cannot be resolved.
 */
package com.calvitia.sdk.context;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DataPaths {
    private static final SparseArray<Map<String, PackageEnvironment>> dataDirs = new SparseArray<>();
    private static final SparseArray<Map<String, PackageEnvironment>> cacheDirs = new SparseArray<>();

    public static PackageEnvironment getDataDir(String pkg) {
        return getDataDir(pkg, 0);
    }

    /**
     * The package lookup itself ignores userId; the id only selects the cache map and is passed on
     * to PackageEnvironment.
     */
    public static PackageEnvironment getDataDir(String pkg, int userId) {
        Map<String, PackageEnvironment> map = dataDirs.get(userId);
        if (map == null) {
            map = new HashMap<>();
            dataDirs.put(userId, map);
        }
        if (TextUtils.isEmpty(pkg)) {
            pkg = HostContext.getPackageName();
        }
        PackageEnvironment state = map.get(pkg);
        if (state == null) {
            try {
                ApplicationInfo info = HostPackageManager.get().getApplicationInfo(pkg, 0);
                state = new PackageEnvironment(info.dataDir, userId);
                map.put(pkg, state);
            } catch (PackageManager.NameNotFoundException e) {
                // This fallback is not cached, so a later call for the same package queries the
                // package manager again.
                return HostEnvironment.getImpl();
            }
        }
        return state;
    }

    /**
     * Unlike getDataDir, every result is cached, including the fallback, except the host environment
     * returned while external storage is unavailable. With an external cache
     * dir of .../Android/data/host/cache, package "p" maps to .../Android/data/p.
     */
    public static PackageEnvironment getCacheDir(String pkg, int userId) {
        Map<String, PackageEnvironment> map = cacheDirs.get(userId);
        if (map == null) {
            map = new HashMap<>();
            cacheDirs.put(userId, map);
        }
        if (TextUtils.isEmpty(pkg)) {
            pkg = HostContext.getPackageName();
        }
        PackageEnvironment state = map.get(pkg);
        if (state == null) {
            Context ctx = HostContext.getContext();
            File externalCacheDir = ctx.getExternalCacheDir();
            if (externalCacheDir == null) {
                return HostEnvironment.getImpl();
            }
            // Steps up from the cache dir to the host's own external app directory, whose parent
            // holds the per-package directories.
            externalCacheDir = externalCacheDir.getParentFile();
            try {
                // Sibling of the host's external app directory, named after the package
                String cachePath = new File(externalCacheDir.getParent(), pkg).getAbsolutePath();
                state = new PackageEnvironment(cachePath, userId);
            } catch (Exception e) {
                state = new PackageEnvironment(externalCacheDir.getAbsolutePath(), userId);
            }
            map.put(pkg, state);
        }
        return state;
    }

    public static PackageEnvironment getCacheDir(String pkg) {
        return getCacheDir(pkg, 0);
    }
}
