package com.calvitia.sdk.manager;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import com.calvitia.sdk.serviceclient.PackageManagerClient;

import java.util.List;

/**
 * The virtual package service for the hooks and stub components, through PackageManagerClient. A
 * failed call is logged and gives null or an empty list.
 */
public final class VirtualPackageManager {

    private static VirtualPackageManager instance;

    private VirtualPackageManager() {
    }

    public static VirtualPackageManager get() {
        synchronized (VirtualPackageManager.class) {
            if (instance == null) {
                instance = new VirtualPackageManager();
            }
        }
        return instance;
    }

    /**
     * The application of a virtual package for the virtual user of this process.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return PackageManagerClient.getInstance().getApplicationInfoAsCurrentUser(packageName, flags);
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        return PackageManagerClient.getInstance().queryIntentServices(intent, resolvedType, flags, userId);
    }

    /**
     * A virtual package's receiver, for the virtual user of this process.
     */
    public ActivityInfo getReceiverInfo(ComponentName component, int flags) {
        return PackageManagerClient.getInstance().getReceiverInfo(component, flags);
    }
}
