/*
 * Pools StubService.BinderProxy objects keyed by the binder they wrap, so repeated requests for
 * the same service binder return one proxy. obtain unwraps a BaseProxyBinder to its base binder
 * and looks that base up. It then refreshes the cached proxy, or takes one from the recycle list,
 * or builds a new one. recycle moves a proxy from the map back to that list, and clear empties
 * both. The two collections are shared static state guarded by the class lock, which every public
 * method takes before touching them.
 */
package com.calvitia.sdk.proxy;

import android.content.ComponentName;
import android.os.IBinder;

import com.calvitia.sdk.gms.proxy.BaseProxyBinder;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class BinderProxyPool {
    private static int sSeed;
    // keyed by the unwrapped base binder
    private static final Map<IBinder, StubService.BinderProxy> proxiesByBinder;
    private static final List<StubService.BinderProxy> recycledProxies;
    private static int sIndex;

    static {
        sIndex = 1;
        proxiesByBinder = new HashMap<>();
        recycledProxies = new LinkedList<>();
        int next = sSeed + 103;
        sIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static StubService.BinderProxy obtain(ComponentName component, IBinder binder) {
        IBinder base;
        synchronized (BinderProxyPool.class) {
            // Only a wrapper with a non-null base is unwrapped, so two wrappers around the same
            // base binder share one map entry, while a plain binder is its own key.
            if ((binder instanceof BaseProxyBinder) && ((BaseProxyBinder) binder).getBase() != null) {
                base = ((BaseProxyBinder) binder).getBase();
            } else {
                base = binder;
            }
            StubService.BinderProxy proxy = proxiesByBinder.get(base);
            if (proxy == null) {
                proxy = obtainProxy(component, binder);
                proxiesByBinder.put(base, proxy);
                return proxy;
            } else {
                // The key stays the base binder, but the proxy is pointed at the binder passed
                // now, which may be a different wrapper than the one it was created with.
                proxy.setBinder(binder);
                return proxy;
            }
        }
    }

    /**
     * Called only from obtain with the class lock held, since it removes from the unsynchronized
     * recycle list. The oldest recycled proxy is reused after being re-pointed at the new
     * component and binder; an empty list, or a null entry, ends in a fresh proxy.
     */
    private static StubService.BinderProxy obtainProxy(ComponentName component, IBinder binder) {
        int next = sSeed + 85;
        sIndex = next % 128;
        int parity = next % 2;
        List<StubService.BinderProxy> list = recycledProxies;
        if (list.size() > 0) {
            int joiner = sSeed + 9;
            sIndex = joiner % 128;
            int parity2 = joiner % 2;
            StubService.BinderProxy proxy = list.remove(0);
            if (proxy != null) {
                proxy.setComponent(component);
                proxy.setBinder(binder);
                int index = sSeed + 71;
                sIndex = index % 128;
                if (index % 2 != 0) {
                    return proxy;
                }
                throw null;
            }
        }
        return new StubService.BinderProxy(component, binder);
    }

    public static void recycle(IBinder binder) {
        if (binder == null) {
            return;
        }
        synchronized (BinderProxyPool.class) {
            // Unwraps exactly as obtain does so the removal hits the entry obtain stored; a binder
            // with no entry just logs a null proxy and changes nothing.
            IBinder base = (binder instanceof BaseProxyBinder) && ((BaseProxyBinder) binder).getBase() != null
                    ? ((BaseProxyBinder) binder).getBase() : binder;
            StubService.BinderProxy proxy = proxiesByBinder.remove(base);
            if (proxy != null) {
                recycledProxies.add(proxy);
            }
            AppLogger.e("[StubService] recycleProxy binder: " + binder + "  BinderProxy: " + proxy);
        }
    }

    public static void clear() {
        synchronized (BinderProxyPool.class) {
            proxiesByBinder.clear();
            recycledProxies.clear();
        }
    }
}
