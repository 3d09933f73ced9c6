/*
 * Client for the "shortcut" virtual service that serves most calls by forwarding to
 * HostShortcutManager. Queries are run under the host package name and the user id from
 * UserIdProvider, and the results are then filtered to the requested package. Adding dynamic
 * shortcuts and pin requests are gated by flags in ClientContext's config. When
 * AndroidVersionCompat.isT() is true, createShortcutResultIntent and requestPinShortcut deliver
 * their outcome through the supplied AndroidFuture rather than the return value. getInstance
 * lazily creates one shared instance under the class lock.
 */
package com.calvitia.sdk.internal;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostShortcutManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shortcut manager module
 */
public final class ShortcutManagerClient extends VirtualServiceClient {

    private static ShortcutManagerClient instance;

    public static ShortcutManagerClient getInstance() {
        synchronized (ShortcutManagerClient.class) {
            // Creation is checked and done inside the synchronized block, so concurrent first
            // calls build only one instance.
            if (instance == null) {
                instance = new ShortcutManagerClient();
            }
        }
        return instance;
    }

    private ShortcutManagerClient() {
        super("shortcut");
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return asShortcutManager(binder);
    }

    public IShortcutManager asShortcutManager(IBinder binder) {
        return IShortcutManager.Stub.asInterface(binder);
    }

    /**
     * The userId argument is not used: the query always runs for the host package and
     * UserIdProvider's user. Each result whose getPackage() equals packageName is kept. For
     * example, if the host returns three shortcuts and one belongs to packageName, the slice holds
     * one. A null or empty host list, or an SDK below N_MR1, yields an empty slice.
     */
    public ParceledListSlice getShortcuts(String packageName, int flags, int userId) {
        List<ShortcutInfo> queryShortcutInfos = HostShortcutManager.get().getShortcuts(HostContext.getPackageName(), flags, UserIdProvider.getUserId());
        List<ShortcutInfo> vpkgShortcutInfos = new ArrayList<>();
        try {
            if (queryShortcutInfos != null && queryShortcutInfos.size() > 0) {
                for (ShortcutInfo queryShortcutInfo : queryShortcutInfos) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                        if (packageName.equals(queryShortcutInfo.getPackage())) {
                            vpkgShortcutInfos.add(queryShortcutInfo);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return ParceledListSliceCompat.create(vpkgShortcutInfos);
    }


    /**
     * Filters the host's dynamic shortcuts by getPackage() equal to packageName. A null host list,
     * or an exception, returns the list collected so far, which is empty when nothing matched
     * before the failure.
     */
    public List<ShortcutInfo> getDynamicShortcuts(String packageName) {
        List<ShortcutInfo> vpkgShortcutInfos = new ArrayList<>();
        try {
            List<ShortcutInfo> hostQrShortcutInfos = HostShortcutManager.get().getDynamicShortcuts(HostContext.getPackageName(), UserIdProvider.getUserId());
            if (hostQrShortcutInfos != null) {
                for (ShortcutInfo hostQrShortcutInfo : hostQrShortcutInfos) {
                    if (packageName.equals(hostQrShortcutInfo.getPackage())) {
                        vpkgShortcutInfos.add(hostQrShortcutInfo);
                    }
                }
                return vpkgShortcutInfos;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return vpkgShortcutInfos;
    }

    /**
     * Returns false when the config disallows dynamic shortcuts or when the call throws. Otherwise
     * it returns the host's result. Unlike the queries, packageName is passed through unchanged.
     */
    public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> shortcutInfos) {
        try {
            if (ClientContext.get().getConfig().isAllowCreateDynamicShortcut()) {
                return HostShortcutManager.get().addDynamicShortcuts(packageName, shortcutInfos, UserIdProvider.getUserId());
            } else {
                AppLogger.w("current configuration does not allow the creation of dynamic shortcuts");
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * The caller's userId is forwarded here, but the package is always the host's.
     */
    public boolean updateShortcuts(String packageName, ParceledListSlice shortcutInfos, int userId) {
        return HostShortcutManager.get().updateShortcuts(HostContext.getPackageName(), shortcutInfos, userId);
    }

    /**
     * On S and S_V2 the value is wrapped in an already completed AndroidFuture, and on other
     * versions it is returned as is.
     */
    private static <T> Object completeIfNeeded(T result) {
        switch (Build.VERSION.SDK_INT) {
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                return AndroidFuture.completedFuture(result);
        }
        return result;
    }

    /**
     * When isT() is true, the intent arrives through future and this method returns null.
     * Otherwise it returns the host's intent, substituting a new empty Intent for null. Any
     * exception also yields an empty Intent.
     */
    public Intent createShortcutResultIntent(ShortcutInfo shortcutInfo, AndroidFuture<Intent> future) {
        try {
            if (AndroidVersionCompat.isT()) {
                HostShortcutManager.get().createShortcutResultIntent(shortcutInfo, future);
            } else {
                Intent intent = HostShortcutManager.get().createShortcutResultIntent(shortcutInfo);
                return intent != null ? intent : new Intent();
            }
        } catch (Exception e) {
            AppLogger.w(e);
            return new Intent();
        }
        return null;
    }

    /**
     * Before T, the host's boolean result is returned directly. On T the outcome goes through
     * future and the method returns false. When the config disallows shortcuts on T, future is
     * completed with null so a waiting caller gets an answer.
     */
    public boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender
            resultIntent, AndroidFuture<String> future) {
        try {
            if (ClientContext.get().getConfig().isAllowCreateShortcut()) {
                if (!AndroidVersionCompat.isT()) {
                    return HostShortcutManager.get().requestPinShortcut(packageName, shortcutInfo, resultIntent, UserIdProvider.getUserId());
                } else {
                    HostShortcutManager.get().requestPinShortcutApi33(packageName, shortcutInfo, resultIntent, UserIdProvider.getUserId(), future);
                }
            } else {
                if (AndroidVersionCompat.isT()) {
                    future.complete(null);
                }
                AppLogger.w("current configuration does not allow the creation of shortcuts");
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }
}
