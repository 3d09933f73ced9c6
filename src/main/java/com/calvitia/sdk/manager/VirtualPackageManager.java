package com.calvitia.sdk.manager;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Client of the virtual package service for the hooks and stub components. A failed call is
 * logged and gives null or an empty list.
 */
public final class VirtualPackageManager extends VirtualServiceClient {

    private static VirtualPackageManager instance;

    private VirtualPackageManager() {
        super("package");
    }

    public static VirtualPackageManager get() {
        synchronized (VirtualPackageManager.class) {
            if (instance == null) {
                instance = new VirtualPackageManager();
            }
        }
        return instance;
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * The application of a virtual package for the virtual user of this process.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        try {
            return ((IPackageManager) getService()).getApplicationInfoAsUser(packageName, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> resolveInfos = ((IPackageManager) getService()).queryIntentServices(
                    intent, resolvedType, flags, userId);
            if (resolveInfos != null) {
                return resolveInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }
}
