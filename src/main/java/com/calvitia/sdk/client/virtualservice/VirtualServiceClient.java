package com.calvitia.sdk.client.virtualservice;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base of the clients of the server's named virtual services ("package", "activity", "user",
 * "location", ...). The service binder is fetched through ServiceHolder, so it is fetched again
 * after the server restarts. Subclasses turn the binder into their AIDL interface by overriding
 * one of asInterface, asServiceInterface, createInterface or createService (the first that gives
 * an interface is used), and read it back with getService or getServiceInterface.
 */
public abstract class VirtualServiceClient {

    private final String serviceName;
    private final ServiceHolder<IInterface> holder;

    public VirtualServiceClient(String serviceName) {
        this.serviceName = serviceName;
        this.holder = new ServiceHolder<IInterface>(serviceName) {
            @Override
            public IInterface asInterface(IBinder binder) {
                return toInterface(binder);
            }
        };
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Null while the server cannot be reached (ServiceHolder logs why).
     */
    public IInterface getService() {
        return holder.getService();
    }

    public IInterface getServiceInterface() {
        return getService();
    }

    public boolean isConnected() {
        return holder.isConnected();
    }

    public IInterface asInterface(IBinder binder) {
        return null;
    }

    public IInterface asServiceInterface(IBinder binder) {
        return null;
    }

    public IInterface createInterface(IBinder binder) {
        return null;
    }

    public IInterface createService(IBinder binder) {
        return null;
    }

    private IInterface toInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface service = asInterface(binder);
        if (service == null) {
            service = asServiceInterface(binder);
        }
        if (service == null) {
            service = createInterface(binder);
        }
        if (service == null) {
            service = createService(binder);
        }
        return service;
    }
}
