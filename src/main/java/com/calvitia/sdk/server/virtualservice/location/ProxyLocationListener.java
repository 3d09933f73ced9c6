/*
 * Wraps a client's ILocationListener so that location callbacks from the real location service
 * reach it with the provider name the client asked for. The service side builds one instance per
 * client listener binder, passing the provider read from the client's request, and registers this
 * instance with the system in the client's place. Callbacks that carry locations overwrite the
 * provider of each non-null Location before forwarding. The other callbacks pass their arguments
 * through unchanged, some directly on the base interface and some through reflective handles.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.location.ILocationListener;
import android.location.Location;
import android.os.Bundle;
import android.os.IRemoteCallback;
import android.os.RemoteException;

import com.calvitia.sdk.reflect.android.location.Ref_ILocationListener;
import com.calvitia.sdk.reflect.android.location.Ref_ILocationListenerApi31;

import java.util.Iterator;
import java.util.List;

/**
 * Forwards location callbacks to the wrapped listener, restoring the provider name
 * the listener originally asked for on every delivered location.
 */
public class ProxyLocationListener extends ILocationListener.Stub {
    private static int sStateB = 1;
    private static int sStateA = 0;
    /**
     * The client's listener that every callback ends up on; its binder is also the key the service
     * uses to find this proxy.
     */
    public ILocationListener base;
    /**
     * Provider string taken from the client's LocationRequest when the proxy was made; it is
     * stamped onto every non-null delivered Location, whatever provider the system reported.
     */
    public String originProvider;

    /**
     * Precondition: iLocationListener must be non-null, because every forwarding method calls into
     * it without a check.
     */
    public ProxyLocationListener(ILocationListener iLocationListener, String str) {
        this.base = iLocationListener;
        this.originProvider = str;
    }

    public ILocationListener getBase() {
        int i = sStateA + 114 - 1;
        int i1 = i % 128;
        sStateB = i1;
        if ((i % 2 == 0 ? 5 : 27) == 27) {
            ILocationListener iLocationListener = this.base;
            i1 += 51;
            sStateA = i1 % 128;
            int i2 = i1 % 2;
            return iLocationListener;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Flush completion carries no location, so the request code passes through untouched.
     */
    @Override
    public void onFlushComplete(int i) throws RemoteException {
        int i1 = sStateB + 113;
        sStateA = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 22) != 22) {
            this.base.onFlushComplete(i);
            try {
                int i2 = 12 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.base.onFlushComplete(i);
        }
        int i2 = sStateA;
        int i3 = (i2 ^ 95) + ((i2 & 95) << 1);
        sStateB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Batched delivery form: each non-null Location in the list gets originProvider in place, then
     * the same list and the same IRemoteCallback go to the base listener through the reflective
     * handle, so completing the callback stays the base listener's job.
     */
    @Override
    public void onLocationChanged(List<Location> list, IRemoteCallback iRemoteCallback) throws RemoteException {
        int i = sStateB;
        int i1 = i + 34 - 1;
        sStateA = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 1) {
            // A null list skips the rewrite but is still forwarded as null.
            if ((list != null ? 0 : 1) == 0) {
                i += 83;
                sStateA = i % 128;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    list.iterator();
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                Iterator<Location> it = list.iterator();
                int i2 = sStateB + 99;
                sStateA = i2 % 128;
                int i3 = i2 % 2;
                while ((it.hasNext() ? 1 : 0) != 0) {
                    int i4 = sStateA;
                    int i5 = (i4 ^ 41) + ((i4 & 41) << 1);
                    sStateB = i5 % 128;
                    int i6 = i5 % 2;
                    Location next = it.next();
                    // Null entries in the list are skipped rather than stamped, and they stay in
                    // the list that is forwarded.
                    if ((next != null ? 1 : 0) != 1) {
                        continue;
                    }
                    int i7 = sStateA + 53;
                    sStateB = i7 % 128;
                    int i8 = i7 % 2;
                    // This mutates the Location objects that were passed in, so anything else
                    // holding them sees the replaced provider too.
                    next.setProvider(this.originProvider);
                }
            }
            Ref_ILocationListenerApi31.onLocationChanged.invoke(this.base, list, iRemoteCallback);
            int i2 = sStateB;
            int i3 = (i2 & 49) + (i2 | 49);
            sStateA = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Legacy per-provider callback, invoked reflectively; the provider name argument is forwarded
     * as received, not replaced by originProvider.
     */
    public void onProviderDisabled(String str) throws RemoteException {
        int i = sStateA + 34;
        int i1 = 1;
        int i2 = i - 1;
        sStateB = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            Ref_ILocationListener.onProviderDisabled.invoke(this.base, str);
            int i3 = sStateB + 15;
            sStateA = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i1) != 0) {
                return;
            }
            try {
                int i4 = 0 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        Ref_ILocationListener.onProviderDisabled.invoke(this.base, str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public void onProviderEnabled(String str) throws RemoteException {
        int i = sStateA;
        int i1 = ((i | 61) << 1) - (i ^ 61);
        sStateB = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            Ref_ILocationListener.onProviderEnabled.invoke(this.base, str);
            return;
        }
        Ref_ILocationListener.onProviderEnabled.invoke(this.base, str);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Newer combined enable and disable callback, forwarded directly on the base interface with
     * both arguments unchanged.
     */
    @Override
    public void onProviderEnabledChanged(String str, boolean z) throws RemoteException {
        int i = sStateA + 6 - 1;
        sStateB = i % 128;
        if ((i % 2 == 0 ? 82 : 87) != 82) {
            this.base.onProviderEnabledChanged(str, z);
            return;
        }
        this.base.onProviderEnabledChanged(str, z);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only forwards the removal notice; the service's map entry for this proxy is cleared
     * separately by its own removal paths.
     */
    public void onRemoved() throws RemoteException {
        int i = sStateB + 42 - 1;
        sStateA = i % 128;
        int i1 = i % 2;
        Ref_ILocationListener.onRemoved.invoke(this.base);
        int i2 = sStateA + 94 - 1;
        sStateB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The status code and extras Bundle are passed through as received.
     */
    public void onStatusChanged(String str, int i, Bundle bundle) throws RemoteException {
        int i1 = sStateA;
        int i2 = (i1 ^ 11) + ((i1 & 11) << 1);
        sStateB = i2 % 128;
        int i3 = i2 % 2;
        Ref_ILocationListener.onStatusChanged.invoke(this.base, str, i, bundle);
        int i4 = sStateB + 42 - 1;
        sStateA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Single-location form: a non-null location gets originProvider before forwarding, and a null
     * location is forwarded as null.
     */
    public void onLocationChanged(Location location) throws RemoteException {
        int i = sStateA + 105;
        sStateB = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            if ((location != null ? 28 : 88) != 88) {
                location.setProvider(this.originProvider);
                int i1 = sStateA;
                int i2 = (i1 & 11) + (i1 | 11);
                sStateB = i2 % 128;
                int i3 = i2 % 2;
            }
            Ref_ILocationListener.onLocationChanged.invoke(this.base, location);
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
