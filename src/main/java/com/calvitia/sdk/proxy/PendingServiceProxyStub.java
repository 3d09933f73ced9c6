/*
 * Starts a service from a packed pending intent: each start request is parsed on a background
 * executor, and the target service is started in VirtualActivityManagerService for the record's
 * user. The stub then stops itself whether or not parsing succeeded. It cannot be bound, and it
 * asks not to be restarted after being killed.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.internal.ThreadPools;
import com.calvitia.sdk.internal.PendingIntentRecord;

import java.util.concurrent.ExecutorService;

public class PendingServiceProxyStub extends Service {

    private final ExecutorService executor = ThreadPools.getExecutor();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> runIntent(intent));
        return START_NOT_STICKY;
    }

    private void runIntent(Intent intent) {
        startVirtualService(intent);
    }

    private void startVirtualService(Intent packedIntent) {
        PendingIntentRecord launchEntity = null;
        try {
            // Passing false selects non-activity handling, as in the receiver stub.
            launchEntity = PendingIntentRecord.parse(packedIntent, false);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        if (launchEntity == null || launchEntity.userId == -1) {
            stopSelf();
            return;
        }
        // startService gets this stub as its context and runs on the executor thread.
        VirtualActivityManagerService.getDefault().startService(this, launchEntity.intent, launchEntity.userId);
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
