package com.calvitia.sdk.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IBinderProxyService;

public class ProxyServiceConnection implements ServiceConnection {
    private final ServiceConnection delegate;

    public ProxyServiceConnection(ServiceConnection connection) {
        delegate = connection;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        IBinderProxyService proxyService = IBinderProxyService.Stub.asInterface(service);
        if (proxyService != null) {
            try {
                delegate.onServiceConnected(proxyService.getComponent(), proxyService.getService());
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        } else {
            delegate.onServiceConnected(name, service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        delegate.onServiceDisconnected(name);
    }
}
