/*
 * Relays a packed pending-intent launch: the activity finishes at once and a background executor
 * parses the intent into a PendingIntentRecord. It then resolves the target activity for the
 * record's user and starts it through VirtualActivityManagerService. The stub shows no UI of its
 * own, and all real work happens off the main thread after finish() has been requested.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.internal.ThreadPools;
import com.calvitia.sdk.internal.PendingIntentRecord;
import com.calvitia.sdk.utils.PrintUtils;

import java.util.concurrent.ExecutorService;

public class PendingActivityProxyStub extends Activity {
    private final ExecutorService executor = ThreadPools.getExecutor();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() comes before the work is queued, so the stub closes right away while parsing
        // and starting run on the executor thread.
        finish();
        // The background task gets its own copy of the launching intent rather than the instance
        // held by the activity.
        Intent intent = new Intent(getIntent());
        executor.execute(() -> {
            launchIntent(intent);
        });
    }

    private void launchIntent(Intent intent) {
        PendingIntentRecord launchEntity = null;
        try {
            // Passing true asks parse for activity-launch handling; the receiver and service stubs
            // pass false.
            launchEntity = PendingIntentRecord.parse(intent, true);
        } catch (Throwable throwable) {
            AppLogger.w(throwable);
        }
        // A failed parse or a userId of -1 starts nothing; the debug print at the end still runs
        // in that case.
        if (launchEntity != null && launchEntity.userId != -1) {
            ActivityInfo info = VirtualActivityManagerService.getDefault().resolveActivityInfo(launchEntity.intent, 0, launchEntity.userId);
            if (info == null) {
                AppLogger.e("failed to resolve intent: " + intent);
                return;
            }
            // Only a record with resultTo, launched while the stub is not task root, keeps its
            // result target and requestCode; every other path adds FLAG_ACTIVITY_NEW_TASK and
            // passes null with requestCode -1.
            if (launchEntity.resultTo != null) {
                if (!isTaskRoot()) {
                    VirtualActivityManagerService.getDefault().startActivity(launchEntity.intent, info,
                            launchEntity.resultTo, launchEntity.options, null,
                            launchEntity.requestCode, launchEntity.callingUid,
                            launchEntity.userId);
                } else {
                    launchEntity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    VirtualActivityManagerService.getDefault().startActivity(launchEntity.intent, info,
                            null, launchEntity.options, null,
                            -1, launchEntity.callingUid,
                            launchEntity.userId);
                }
            } else {
                launchEntity.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                VirtualActivityManagerService.getDefault().startActivity(launchEntity.intent, info,
                        null, launchEntity.options, null,
                        -1, launchEntity.callingUid,
                        launchEntity.userId);
            }
        }
        // Reached on every path except the early return for an unresolved activity.
        if (AppLogger.isCanPrintln()) {
            AppLogger.d(this + PrintUtils.toPrintString(intent));
        }
    }
}
