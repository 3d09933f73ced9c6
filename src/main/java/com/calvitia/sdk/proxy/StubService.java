package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.server.IBinderProxyService;

/**
 * Base of the stub-slot services (ComponentProxyStubs' Service and ForegroundService classes). As
 * with the slot activities (ComponentProxyStubs.Dialog), an instance of a slot class itself means
 * no guest service stands behind it: it binds nothing and stops at once.
 */
public class StubService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /**
     * Given to a binding client in place of a virtual app's service: it names the virtual component and carries the
     * service's own binder (IBinderProxyService; ProxyServiceConnection unwraps it). BinderProxyPool keeps and reuses them.
     */
    public static class BinderProxy extends IBinderProxyService.Stub {
        private ComponentName component;
        private IBinder binder;

        public BinderProxy(ComponentName component, IBinder binder) {
            this.component = component;
            this.binder = binder;
        }

        public void setComponent(ComponentName component) {
            this.component = component;
        }

        public void setBinder(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public ComponentName getComponent() {
            return component;
        }

        @Override
        public IBinder getService() {
            return binder;
        }
    }
}
