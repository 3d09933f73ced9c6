/*
 * Stands in for the platform location manager for clients of the host app, relaying each request
 * to the real system ILocationManager that is read once from the host LocationManager. Calls to
 * the system use the host's package name in place of the caller's. Listener registrations wrap the
 * client listener in a ProxyLocationListener, so delivered locations keep the provider the client
 * requested. Proxies and their binder death recipients live in two maps keyed by the client
 * listener's binder, both guarded by the proxyListeners lock. getOrCreateProxy adds to both maps,
 * and removeUpdatesInternal removes from both, whether it runs for an explicit removal or a
 * client's death.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.location.Ref_LocationManager;
import com.calvitia.sdk.reflect.android.location.Ref_LocationRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class VirtualLocationManagerService extends ILocationManager.Stub {
    private static int sStateA;
    private static int sStateB = 1;
    /**
     * Single shared instance, created lazily by getDefault.
     */
    private static VirtualLocationManagerService sInstance;
    /**
     * System location service binder, read reflectively from the host's LocationManager; every
     * forwarded call goes to this object.
     */
    private final android.location.ILocationManager hostService;
    // Proxies keyed by the binder of the client's listener
    private final Map<Object, ProxyLocationListener> proxyListeners = new LinkedHashMap<>();
    // Death recipients linked for each proxy, keyed the same way
    private final Map<Object, IBinder.DeathRecipient> deathRecipients = new LinkedHashMap<>();

    /**
     * Only getDefault calls this. HostContext must already hold a context, because the system
     * service is fetched here.
     */
    private VirtualLocationManagerService() {
        LocationManager locationManager = (LocationManager) HostContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        this.hostService = (android.location.ILocationManager) Ref_LocationManager.mService.get(locationManager);
    }

    /**
     * Shared teardown for removeUpdates, unregisterLocationListener and client death. It drops the
     * proxy and death recipient for the listener's binder, then tells the system to stop
     * delivering to that proxy. A null listener returns at once, so a removal that carries only a
     * PendingIntent does nothing. When no proxy was recorded, nothing is sent to the system.
     */
    private void removeUpdatesInternal(ILocationListener iLocationListener, PendingIntent pendingIntent) {
        if (iLocationListener == null) {
            return;
        }
        try {
            synchronized (this.proxyListeners) {
                // Both maps are keyed by asBinder, so a different ILocationListener wrapper around
                // the same binder still finds the same entries.
                ProxyLocationListener remove = this.proxyListeners.remove(iLocationListener.asBinder());
                IBinder.DeathRecipient recipient = this.deathRecipients.remove(iLocationListener.asBinder());
                if (recipient != null) {
                    // Unlinking stops a later death of this binder from running removal again for
                    // a listener that is already gone.
                    iLocationListener.asBinder().unlinkToDeath(recipient, 0);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("LocationService removeUpdatesInternal count = ");
                sb.append(this.proxyListeners.size());
                sb.append(", proxy = ");
                sb.append(remove);
                sb.append(", listener = ");
                sb.append(iLocationListener);
                AppLogger.d(sb.toString());
                if (remove != null) {
                    // The system is given the proxy, not the client listener, because the proxy is
                    // what was registered. The isS branch uses the direct unregister call, the isR
                    // branch calls removeUpdates reflectively with listener and PendingIntent, and
                    // the remaining branch also passes the host package name.
                    if (AndroidVersionCompat.isS()) {
                        this.hostService.unregisterLocationListener(remove);
                    } else if (AndroidVersionCompat.isR()) {
                        RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{ILocationListener.class, PendingIntent.class}, "removeUpdates", new Object[]{remove, pendingIntent});
                    } else {
                        RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{ILocationListener.class, PendingIntent.class, String.class}, "removeUpdates", new Object[]{remove, pendingIntent, HostContext.getPackageName()});
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, including one from the system call, is logged and swallowed, so removal
            // never throws to its callers.
            AppLogger.e(e);
        }
    }

    /**
     * Death callback target: a dead client is handled like an explicit removal with no
     * PendingIntent.
     */
    private void onListenerDeath(ILocationListener iLocationListener) {
        int i = sStateB;
        int i1 = (i ^ 47) + ((i & 47) << 1);
        sStateA = i1 % 128;
        int i2 = i1 % 2;
        removeUpdatesInternal(iLocationListener, null);
        int i3 = sStateB;
        int i4 = (i3 ^ 125) + ((i3 & 125) << 1);
        sStateA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Returns the proxy already recorded for this listener's binder, or makes one carrying the
     * given provider. An existing proxy keeps its first provider: a listener registered with
     * provider A and then with B reuses the one proxy, which still stamps A. The listener must be
     * non-null, since asBinder is called on it.
     */
    private ProxyLocationListener getOrCreateProxy(ILocationListener iLocationListener, String str) {
        synchronized (this.proxyListeners) {
            IBinder asBinder = iLocationListener.asBinder();
            ProxyLocationListener proxyLocationListener = this.proxyListeners.get(asBinder);
            if (proxyLocationListener == null) {
                proxyLocationListener = new ProxyLocationListener(iLocationListener, str);
                try {
                    // The recipient captures the client listener so that its death runs the full
                    // removal path.
                    IBinder.DeathRecipient recipient = () -> onListenerDeath(iLocationListener);
                    asBinder.linkToDeath(recipient, 0);
                    this.deathRecipients.put(asBinder, recipient);
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                // Stored after the linking attempt, so the map entry exists even when linking
                // failed.
                this.proxyListeners.put(asBinder, proxyLocationListener);
            }
            return proxyLocationListener;
        }
    }

    /**
     * Builds the one instance on the first call under the class lock; later calls get the same
     * object.
     */
    public static VirtualLocationManagerService getDefault() {
        synchronized (VirtualLocationManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualLocationManagerService();
            }
        }
        return sInstance;
    }

    public android.location.ILocationManager getHost() {
        int i = sStateB;
        int i1 = (i & 49) + (i | 49);
        int i2 = i1 % 128;
        sStateA = i2;
        int i3 = i1 % 2 != 0 ? 17 : 92;
        int i4 = 0;
        android.location.ILocationManager iLocationManager;
        if (i3 != 92) {
            iLocationManager = this.hostService;
            try {
                int i5 = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            iLocationManager = this.hostService;
        }
        int i5 = (i2 & 41) + (i2 | 41);
        sStateB = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i4) == 0) {
            return iLocationManager;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Last-location query for older platforms. The caller's package str is not used and the host
     * package is sent instead; the three-argument overload also passes the attribution tag str2. A
     * SecurityException is logged as a warning and any other exception as an error, and in both
     * cases the method returns null instead of throwing.
     */
    @Override
    public Location getLastLocation(LocationRequest locationRequest, String str, String str2) throws RemoteException {
        int i = sStateB;
        int i1 = 1;
        int i2 = i + 42 - 1;
        sStateA = i2 % 128;
        int i3 = i2 % 2;
        Location lastLocation;
        lookup:
        {
            try {
                if ((i3 != 0 ? 0 : 1) != 0 ? Build.VERSION.SDK_INT >= 30 : Build.VERSION.SDK_INT >= 100) {
                    int i4 = (i & 91) + (i | 91);
                    sStateA = i4 % 128;
                    int i5 = i4 % 2;
                    lastLocation = (Location) RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{LocationRequest.class, String.class, String.class}, "getLastLocation", new Object[]{locationRequest, HostContext.getPackageName(), str2});
                    int i6 = sStateA;
                    int i7 = (i6 & 85) + (i6 | 85);
                    sStateB = i7 % 128;
                    int i8 = i7 % 2;
                } else {
                    lastLocation = (Location) RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{LocationRequest.class, String.class}, "getLastLocation", new Object[]{locationRequest, HostContext.getPackageName()});
                    int i4 = sStateB + 9;
                    sStateA = i4 % 128;
                    int i5 = i4 % 2;
                }
                // The labelled block is left only when the lookup succeeds, so the null return
                // after the catch blocks runs only on failure.
                break lookup;
            } catch (SecurityException e) {
                AppLogger.w("getLastLocation -> " + e.getClass().getName() + ": " + e.getMessage());
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
            int i4 = sStateA;
            int i5 = (i4 & 67) + (i4 | 67);
            sStateB = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }
        int i4 = sStateA;
        int i5 = ((i4 | 1) << 1) - (i4 ^ 1);
        sStateB = i5 % 128;
        int i6 = i5 % 2;
        int i7 = (i4 ^ 103) + ((i4 & 103) << 1);
        sStateB = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : i1) != 0) {
            return lastLocation;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Last-location query from API 31 on, made directly on the system interface. The provider str,
     * the request and the tag str3 pass through, and the caller's package str2 is replaced by the
     * host's. Failures are logged as in getLastLocation and give null.
     */
    @Override
    public Location getLastLocationApi31(String str, LastLocationRequest lastLocationRequest, String str2, String str3) throws RemoteException {
        int i = sStateB;
        int i1 = (i ^ 107) + ((i & 107) << 1);
        sStateA = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        Location lastLocation;
        lookup:
        {
            try {
                lastLocation = this.hostService.getLastLocation(str, lastLocationRequest, HostContext.getPackageName(), str3);
                break lookup;
            } catch (SecurityException e) {
                AppLogger.w("getLastLocationApi31 -> " + e.getClass().getName() + ": " + e.getMessage());
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
            int i4 = sStateB + 49;
            sStateA = i4 % 128;
            if ((i4 % 2 != 0 ? 47 : 21) != 47) {
                return null;
            }
            try {
                int i5 = 4 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i4 = sStateB;
        int i5 = (i4 & 107) + (i4 | 107);
        sStateA = i5 % 128;
        if ((i5 % 2 == 0 ? 1 : i3) == 1) {
            return lastLocation;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Acknowledges a delivered callback to the system for the client. The system only knows the
     * proxy, so the client listener is mapped to its proxy first.
     */
    @Override
    public void locationCallbackFinished(ILocationListener iLocationListener) throws RemoteException {
        int i = sStateA;
        int i1 = (i ^ 53) + ((i & 53) << 1);
        sStateB = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{ILocationListener.class}, "locationCallbackFinished", new Object[]{hostListenerFor(iLocationListener)});
            int i2 = sStateB;
            int i3 = ((i2 | 57) << 1) - (i2 ^ 57);
            sStateA = i3 % 128;
            if ((i3 % 2 != 0 ? 15 : 35) != 35) {
                try {
                    int i4 = 63 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{ILocationListener.class}, "locationCallbackFinished", new Object[]{hostListenerFor(iLocationListener)});
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps a client listener to the object the system saw: its recorded proxy, or the listener
     * itself when none is recorded; null maps to null. It reads the map under the same lock as
     * registration and removal.
     */
    private ILocationListener hostListenerFor(ILocationListener iLocationListener) {
        if (iLocationListener == null) {
            return null;
        }
        synchronized (this.proxyListeners) {
            ProxyLocationListener proxy = this.proxyListeners.get(iLocationListener.asBinder());
            return proxy != null ? proxy : iLocationListener;
        }
    }

    /**
     * Registration path from API 31 on. The client listener is proxied with the request's
     * provider, and the proxy is registered under the host package, with str, str3 and str4 passed
     * as given and the caller's package str2 dropped. Errors are logged and not rethrown; this
     * includes a null listener, which fails inside getOrCreateProxy.
     */
    @Override
    public void registerLocationListener(String str, LocationRequest locationRequest, ILocationListener iLocationListener, String str2, String str3, String str4) throws RemoteException {
        int i = sStateB;
        int i1 = (i ^ 75) + ((i & 75) << 1);
        sStateA = i1 % 128;
        int i2 = i1 % 2;
        register:
        {
            try {
                long max;
                if ((i2 != 0 ? 97 : 15) != 15) {
                    max = Math.max(1L, Ref_LocationRequest.getInterval.invoke(locationRequest).longValue());
                    if (max <= 0L) {
                        break register;
                    }
                } else {
                    // Negative intervals clamp to 0, and 0 skips registration: an interval of -5
                    // gives max 0, so the method returns with nothing registered.
                    max = Math.max(0L, Ref_LocationRequest.getInterval.invoke(locationRequest).longValue());
                    if (max <= 0L) {
                        break register;
                    }
                }
                // The proxy's provider comes from the request's mProvider field, not from the str
                // argument.
                ProxyLocationListener orCreateProxy = getOrCreateProxy(iLocationListener, (String) Ref_LocationRequest.mProvider.get(locationRequest));
                // A proxy reused from an earlier registration is registered again here, while the
                // map still holds one entry per binder.
                this.hostService.registerLocationListener(str, locationRequest, orCreateProxy, HostContext.getPackageName(), str3, str4);
                StringBuilder sb = new StringBuilder();
                sb.append("LocationService requestLocationUpdates count = ");
                sb.append(this.proxyListeners.size());
                sb.append(", interval = ");
                sb.append(max);
                sb.append(", callingPid = ");
                sb.append(Binder.getCallingPid());
                sb.append(" , proxy = ");
                sb.append(orCreateProxy);
                sb.append(", listener = ");
                sb.append(iLocationListener);
                sb.append(", listenerBinder = ");
                sb.append(iLocationListener.asBinder());
                AppLogger.d(sb.toString());
            } catch (SecurityException e) {
                AppLogger.w("registerLocationListener -> " + e.getClass().getName() + ": " + e.getMessage());
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
            int i3 = sStateB + 115;
            sStateA = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        int i3 = sStateB + 83;
        sStateA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Removal for older platforms; the caller's package str is not used, and removeUpdatesInternal
     * supplies the host's package where the platform signature needs one.
     */
    @Override
    public void removeUpdates(ILocationListener iLocationListener, PendingIntent pendingIntent, String str) throws RemoteException {
        int i = sStateA;
        int i1 = ((i | 107) << 1) - (i ^ 107);
        sStateB = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        removeUpdatesInternal(iLocationListener, pendingIntent);
        if (i2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Registration for older platforms. A null listener returns without a system call, so requests
     * that carry only a PendingIntent are not forwarded. Otherwise the request is proxied as in
     * registerLocationListener and sent under the host package, with str2 and str3 added on SDK 30
     * and up; the caller's package str is dropped.
     */
    @Override
    public void requestLocationUpdates(LocationRequest locationRequest, ILocationListener iLocationListener, PendingIntent pendingIntent, String str, String str2, String str3) throws RemoteException {
        int i = sStateA;
        int i1 = i + 51;
        sStateB = i1 % 128;
        if ((i1 % 2 == 0 ? 65 : 45) != 65) {
            if (iLocationListener == null) {
                int i2 = (i & 31) + (i | 31);
                sStateB = i2 % 128;
                if ((i2 % 2 == 0 ? 50 : 32) != 50) {
                    return;
                }
                try {
                    int i3 = 92 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                // Negative intervals clamp to 0, and an interval of 0 returns with nothing
                // registered and no proxy created.
                long max = Math.max(0L, Ref_LocationRequest.getInterval.invoke(locationRequest).longValue());
                if (max <= 0L) {
                    int i2 = sStateA;
                    int i3 = (i2 & 91) + (i2 | 91);
                    sStateB = i3 % 128;
                    int i4 = i3 % 2;
                    return;
                }
                // The proxy and its death link are recorded before the system call. If that call
                // throws, the entry stays until the listener is removed or its process dies.
                ProxyLocationListener orCreateProxy = getOrCreateProxy(iLocationListener, (String) Ref_LocationRequest.mProvider.get(locationRequest));
                if (Build.VERSION.SDK_INT >= 30) {
                    int i2 = sStateA + 61;
                    sStateB = i2 % 128;
                    int i3 = i2 % 2;
                    if ((i3 == 0 ? 0 : 1) != 0) {
                        RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{LocationRequest.class, ILocationListener.class, PendingIntent.class, String.class, String.class, String.class}, "requestLocationUpdates", new Object[]{locationRequest, orCreateProxy, pendingIntent, HostContext.getPackageName(), str2, str3});
                    } else {
                        RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{LocationRequest.class, ILocationListener.class, PendingIntent.class, String.class, String.class, String.class}, "requestLocationUpdates", new Object[]{locationRequest, orCreateProxy, pendingIntent, HostContext.getPackageName(), str2, str3});
                        int i4 = 32 / 0;
                    }
                    int i4 = sStateA;
                    int i5 = (i4 ^ 13) + ((i4 & 13) << 1);
                    sStateB = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    RefHelper.invokeNonStaticMethod(this.hostService, new Class<?>[]{LocationRequest.class, ILocationListener.class, PendingIntent.class, String.class}, "requestLocationUpdates", new Object[]{locationRequest, orCreateProxy, pendingIntent, HostContext.getPackageName()});
                }
                AppLogger.d("LocationService requestLocationUpdates count = " + this.proxyListeners.size() + ", interval = " + max + ", callingPid = " + Binder.getCallingPid() + " , proxy = " + orCreateProxy + ", listener = " + iLocationListener + ", listenerBinder = " + iLocationListener.asBinder());
            } catch (SecurityException e) {
                AppLogger.w("requestLocationUpdates -> " + e.getClass().getName() + ": " + e.getMessage());
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * API 31 counterpart of removeUpdates; there is no PendingIntent on this path.
     */
    @Override
    public void unregisterLocationListener(ILocationListener iLocationListener) throws RemoteException {
        int i = sStateA;
        int i1 = (i & 97) + (i | 97);
        sStateB = i1 % 128;
        int i2 = i1 % 2;
        removeUpdatesInternal(iLocationListener, null);
        int i3 = sStateA + 97;
        sStateB = i3 % 128;
        int i4 = i3 % 2;
    }
}
