/*
 * Wraps IServiceConnection callbacks so that each underlying binder maps to one shared proxy, kept
 * in a static map on the parent class. getOrCreateProxy hands back existing proxies as they are
 * and creates and registers a server-side proxy only on a miss.
 */
package com.calvitia.sdk.server.servicehook.utils;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;
import android.util.ArrayMap;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

public class ServiceConnectionProxyInServer extends ServiceConnectionProxy {
    private static int state;
    private static int index = 1;

    public ServiceConnectionProxyInServer(IServiceConnection conn) {
        super(conn);
    }

    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection conn) {
        // A connection that is already a proxy is returned unchanged, so a proxy is never wrapped
        // twice.
        if (conn instanceof ServiceConnectionProxy) {
            return (ServiceConnectionProxy) conn;
        }
        // Keying by asBinder() lets distinct IServiceConnection objects backed by the same binder
        // share one proxy.
        IBinder binder = conn.asBinder();
        ArrayMap<IBinder, ServiceConnectionProxy> map = ServiceConnectionProxy.ActionBar;
        // Lookup and insert run under the map's lock, so concurrent callers for one binder get the
        // same proxy instead of each creating one.
        synchronized (map) {
            ServiceConnectionProxy proxy = map.get(binder);
            if (proxy == null) {
                proxy = new ServiceConnectionProxyInServer(conn);
                map.put(binder, proxy);
            }
            return proxy;
        }
    }

    // Returns the host context; the counter updates only keep their parity and carry no meaning.
    @Override
    public Context Activity() {
        int next = index + 109;
        state = next % 128;
        int parity = next % 2;
        // The context comes from HostContext, not from the wrapped connection.
        Context context = HostContext.getContext();
        int following = state + 1;
        index = following % 128;
        if ((following % 2 == 0 ? 0 : 1) == 1) {
            return context;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
