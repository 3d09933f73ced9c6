package com.calvitia.sdk.gms.proxy;

import android.os.Binder;
import android.os.IBinder;

/**
 * Base of the binders that stand in front of another binder (their base). proxy.BinderProxyPool keys a
 * service's proxy by the base, so binders that wrap the same base share one proxy. No subclass is in the tree.
 */
public abstract class BaseProxyBinder extends Binder {
    private final IBinder base;

    protected BaseProxyBinder(IBinder base) {
        this.base = base;
    }

    public IBinder getBase() {
        return base;
    }
}
