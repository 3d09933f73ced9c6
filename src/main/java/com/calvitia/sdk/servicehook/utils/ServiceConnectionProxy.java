package com.calvitia.sdk.servicehook.utils;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.ArrayMap;

import com.calvitia.sdk.reflect.RefHelper;

/**
 * Stands between a service and the IServiceConnection of the app that bound it: the binder the
 * service hands back is passed through the binder wrappers (Activity.wrap) for the context of
 * this side before the original connection sees it. The client and server subclasses keep one
 * proxy per connection binder in connectionProxies.
 */
public abstract class ServiceConnectionProxy extends IServiceConnection.Stub {

    public static final ArrayMap<IBinder, ServiceConnectionProxy> connectionProxies = new ArrayMap<>();
    /**
     * The same map under the name the server side uses.
     */
    public static final ArrayMap<IBinder, ServiceConnectionProxy> ActionBar = connectionProxies;

    private final IServiceConnection connection;

    public ServiceConnectionProxy(IServiceConnection connection) {
        this.connection = connection;
    }

    public IServiceConnection getConnection() {
        return connection;
    }

    /**
     * The context the binder wrappers are made for; the server side overrides Activity(), the
     * client side getContext().
     */
    public Context getContext() {
        return Activity();
    }

    public Context Activity() {
        return null;
    }

    @Override
    public void connected(ComponentName name, IBinder service, boolean dead) throws RemoteException {
        IBinder wrapped = Activity.wrap(getContext(), name, service);
        connection.connected(name, wrapped != null ? wrapped : service, dead);
    }

    /**
     * The system's dispatcher (LoadedApk.ServiceDispatcher) of the connection for this context,
     * as ContextImpl.bindService makes it.
     */
    public static IServiceConnection getDispatcher(Context context, ServiceConnection connection, int flags) {
        Context base = context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        Object packageInfo = RefHelper.getObjectField(base, "mPackageInfo");
        return (IServiceConnection) RefHelper.callMethod(packageInfo, "getServiceDispatcher", connection,
                context, new Handler(Looper.getMainLooper()), (long) flags);
    }
}
