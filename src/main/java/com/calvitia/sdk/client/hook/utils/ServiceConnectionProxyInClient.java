/*
 * Wraps service connections in client-side proxies, reusing one proxy per connection binder
 * through the shared connectionProxies map, and keeps a separate list of binders marked as
 * ignored.
 */
package com.calvitia.sdk.client.hook.utils;

import android.app.IServiceConnection;
import android.content.Context;
import android.os.IBinder;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.servicehook.utils.ServiceConnectionProxy;

import java.util.ArrayList;
import java.util.List;

public class ServiceConnectionProxyInClient extends ServiceConnectionProxy {

    /**
     * Entries are binders, so matching goes by binder; as a list it keeps duplicates, so each add
     * needs its own remove.
     */
    private static final List<IBinder> ignoredBinders = new ArrayList<>();

    public ServiceConnectionProxyInClient(IServiceConnection connection) {
        super(connection);
    }

    public static void addIgnoreConnection(IServiceConnection conn) {
        synchronized (ignoredBinders) {
            ignoredBinders.add(conn.asBinder());
        }
    }

    public static ServiceConnectionProxy getOrCreateProxy(IServiceConnection conn) {
        // An existing proxy is returned as is, so it is never wrapped twice.
        if (conn instanceof ServiceConnectionProxy) {
            return (ServiceConnectionProxy) conn;
        } else {
            IBinder iBinder = conn.asBinder();
            ServiceConnectionProxy proxy;
            // Lookup and insert share one lock, so concurrent callers with the same binder get the
            // same proxy.
            synchronized (connectionProxies) {
                proxy = connectionProxies.get(iBinder);
                if (proxy == null) {
                    proxy = new ServiceConnectionProxyInClient(conn);
                    connectionProxies.put(iBinder, proxy);
                }
            }
            return proxy;
        }
    }

    public static boolean removeIgnoreConnection(IServiceConnection conn) {
        synchronized (ignoredBinders) {
            // Removes one matching entry; returns false if the binder was absent.
            return ignoredBinders.remove(conn.asBinder());
        }
    }

    @Override
    public Context getContext() {
        return VirtualClient.getInst().getApplication();
    }
}
