/*
 * Wraps the system shortcut service (IShortcutService) in a lazily created singleton whose methods
 * forward calls to the typed service from getService(). Every call catches any Throwable, logs it
 * through AppLogger and returns a fallback value (false, null, -1 or an empty list) instead of
 * throwing. Calls whose service signatures vary by platform go through reflection helpers
 * (Ref_IShortcutService, RefHelper.callMethod by name) and then unwrapFuture. Two overloads take a
 * caller's AndroidFuture and complete it themselves when the call fails.
 */
package com.calvitia.sdk.context.systemservice;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IShortcutService;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.IBinder;

import com.android.internal.infra.AndroidFuture;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutService;
import com.calvitia.sdk.reflect.android.content.pm.Ref_IShortcutServiceApi33;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 快捷方式管理。
 */
public class HostShortcutManager extends ActionBar<IShortcutService> {

    private static HostShortcutManager sInstance;

    /**
     * Always builds a new manager and overwrites any earlier instance, so references taken before
     * this call keep the old object.
     */
    public static void createInstance() {
        sInstance = new HostShortcutManager();
    }

    public static HostShortcutManager get() {
        if (sInstance == null) {
            createInstance();
        }
        return sInstance;
    }

    public HostShortcutManager() {
        // Passes the service name "shortcut" to the base class.
        super("shortcut");
    }

    @Override
    public IShortcutService newStubInterface(IBinder binder) {
        // Stub.asInterface returns null for a null binder and a proxy for a remote one.
        return IShortcutService.Stub.asInterface(binder);
    }

    public boolean addDynamicShortcuts(String packageName, final ParceledListSlice shortcutInfoList, int userId) {
        try {
            // Reflection picks the signature for the running platform. The raw result is the
            // boolean itself, or on API 31 and 32 a future that unwrapFuture waits on; any failure
            // yields false.
            return unwrapFuture(Ref_IShortcutService.addDynamicShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public Intent createShortcutResultIntent(final ShortcutInfo shortcut) {
        try {
            // Resolved by method name at run time, always with the host package name and the id
            // from UserIdProvider rather than caller values; null on failure.
            return unwrapFuture(
                    RefHelper.callMethod(getService(), "createShortcutResultIntent", HostContext.getPackageName(),
                            shortcut, UserIdProvider.getUserId())
            );
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void createShortcutResultIntent(final ShortcutInfo shortcut, AndroidFuture<Intent> future) {
        try {
            // Async form: the service completes the caller's future with the result.
            getService().createShortcutResultIntent(HostContext.getPackageName(), shortcut, UserIdProvider.getUserId(), future);
        } catch (Throwable e) {
            AppLogger.e(e);
            // Completing with an empty Intent on failure keeps a caller waiting on the future from
            // blocking forever.
            future.complete(new Intent());
        }
    }

    public byte[] getBackupPayload(int userId) {
        try {
            return getService().getBackupPayload(userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<ShortcutInfo> getDynamicShortcuts(String packageName, int userId) {
        try {
            // The reflected call yields a ParceledListSlice and getList() gives the shortcuts;
            // unlike getShortcuts, a failure here returns null, not an empty list.
            return ((ParceledListSlice<ShortcutInfo>) RefHelper.callMethod(getService(), "getDynamicShortcuts", packageName, userId)).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public int getIconMaxDimensions(String packageName, int userId) {
        try {
            // -1 is the failure value here and in the other numeric getters, so check it before
            // using the result as a size or count.
            return getService().getIconMaxDimensions(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public List<ShortcutInfo> getManifestShortcuts(String packageName, int userId) {
        try {
            return ((ParceledListSlice<ShortcutInfo>) RefHelper.callMethod(getService(), "getManifestShortcuts", packageName, userId)).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public int getMaxShortcutCountPerActivity(String packageName, int userId) {
        try {
            return getService().getMaxShortcutCountPerActivity(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public ParceledListSlice getPinnedShortcuts(String packageName, int useId) {
        try {
            // Unlike the other list getters this returns the raw ParceledListSlice, leaving
            // getList() to the caller; null on failure.
            return (ParceledListSlice) RefHelper.callMethod(getService(), "getPinnedShortcuts", packageName, useId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    public long getRateLimitResetTime(String packageName, int userId) {
        try {
            return getService().getRateLimitResetTime(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public int getRemainingCallCount(String packageName, int userId) {
        try {
            return getService().getRemainingCallCount(packageName, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public List<ShortcutInfo> getShortcuts(String packageName, int matchFlags, int userId) {
        try {
            // The result is unwrapped first, then cast to a slice; a failure at any step,
            // including a bad cast, becomes a new mutable empty list, so this never returns null.
            return ((ParceledListSlice) unwrapFuture(Ref_IShortcutService.getShortcuts.invokeWithException(getService(), packageName, matchFlags, userId))).getList();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public boolean hasShareTargets(String packageName, String pkg, int userId) {
        try {
            // false on failure reads the same as a real "no share targets" answer.
            return getService().hasShareTargets(packageName, pkg, userId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isRequestPinItemSupported(int callingUserId, int requestType) {
        try {
            return getService().isRequestPinItemSupported(callingUserId, requestType);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean requestPinShortcut(String packageName, final ShortcutInfo shortcutInfo, final IntentSender resultIntent, int userId) {
        try {
            // Synchronous pin request; the result may arrive as a future on API 31 and 32, and
            // false means either refusal or failure.
            return unwrapFuture(Ref_IShortcutService.requestPinShortcut.invokeWithException(getService(), packageName, shortcutInfo, resultIntent, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void requestPinShortcutApi33(String packageName, final ShortcutInfo shortcutInfo, final IntentSender resultIntent, int userId, AndroidFuture<String> future) {
        try {
            // In this signature the caller's future carries the result and the service completes
            // it.
            Ref_IShortcutServiceApi33.requestPinShortcut.invokeWithException(getService(), packageName, shortcutInfo, resultIntent, userId, future);
        } catch (Throwable e) {
            AppLogger.e(e);
            // Completing with null on failure unblocks anyone waiting on the future.
            future.complete(null);
        }
    }

    public void resetThrottling() {
        try {
            getService().resetThrottling();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public boolean setDynamicShortcuts(String packageName, final ParceledListSlice shortcutInfoList, int userId) {
        try {
            // Same flow as addDynamicShortcuts: reflective call, unwrap, false on failure.
            return unwrapFuture(Ref_IShortcutService.setDynamicShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean updateShortcuts(String packageName, final ParceledListSlice shortcutInfoList, int userId) {
        try {
            return unwrapFuture(Ref_IShortcutService.updateShortcuts.invokeWithException(getService(), packageName, shortcutInfoList, userId));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return false;
    }

    // On API 31 and 32 these service calls hand back an AndroidFuture instead of the result itself.
    private static <T> T unwrapFuture(Object object) throws ExecutionException, InterruptedException {
        // Only SDK 31 (S) and 32 (S_V2) match; every other level returns the object unchanged.
        // get() blocks the calling thread until the service completes, and its exceptions reach
        // the caller's catch.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == Build.VERSION_CODES.S || sdkInt == Build.VERSION_CODES.S_V2) {
            return (T) ((AndroidFuture) object).get();
        }
        // Unchecked cast: a type mismatch surfaces as ClassCastException at the caller's
        // assignment, inside its try, so it becomes that caller's fallback value.
        return (T) object;
    }
}
