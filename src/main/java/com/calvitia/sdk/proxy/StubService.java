package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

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
}
