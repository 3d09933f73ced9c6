/*
 * Re-sends a packed broadcast. onReceive copies the intent and calls goAsync to keep the broadcast
 * open, then hands the work to an executor. There the intent is parsed into a PendingIntentRecord
 * and turned into a broadcast intent for the record's user. That intent is sent through a
 * PendingIntent with adjusted mutability flags, with sendBroadcast as the fallback. dispatch
 * finishes the PendingResult on every path.
 */
package com.calvitia.sdk.proxy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.internal.IntentHelper;
import com.calvitia.sdk.internal.ThreadPools;
import com.calvitia.sdk.internal.PendingIntentRecord;

import java.util.concurrent.ExecutorService;

public class PendingReceiverProxyStub extends BroadcastReceiver {
    private final ExecutorService executor = ThreadPools.getExecutor();
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent originalIntent = new Intent(intent);
        // The broadcast stays active after onReceive returns; only the finally block in dispatch
        // releases it.
        PendingResult pendingResult = goAsync();
        executor.execute(() -> dispatch(context, originalIntent, pendingResult));
    }

    private void dispatch(Context context, Intent intent, PendingResult pendingResult) {
        try {
            sendIntent(context, intent, pendingResult);
        } finally {
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }

    private void sendIntent(Context context, Intent packedIntent, PendingResult pendingResult) {
        PendingIntentRecord launchEntity = null;
        try {
            launchEntity = PendingIntentRecord.parse(packedIntent, false);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // A failed parse or userId -1 sends nothing; dispatch still finishes the pending result.
        if (launchEntity == null || launchEntity.userId == -1) {
            return;
        }
        int flags = launchEntity.pendingIntentFlags;
        // Zero flags become FLAG_UPDATE_CURRENT before mutability is adjusted.
        if (flags == 0) {
            flags = android.app.PendingIntent.FLAG_UPDATE_CURRENT;
        }
        flags = fixFlags(flags);
        Intent sendTarget = IntentHelper.toBroadcastIntent(launchEntity.intent, launchEntity.userId);
        int resultCode = 0;
        if (pendingResult != null) {
            // The incoming broadcast's result code is forwarded to send.
            resultCode = pendingResult.getResultCode();
        }
        try {
            // Request code 0 is used for every target, so PendingIntents for filter-equal intents
            // share one record, and FLAG_UPDATE_CURRENT replaces its extras.
            android.app.PendingIntent target = android.app.PendingIntent.getBroadcast(context, 0, sendTarget, flags);
            target.send(resultCode);
        } catch (Exception e) {
            AppLogger.e("Failed to send Broadcast " + launchEntity.intent + " flags=" + flags, e);
            // fall back to a plain broadcast
            context.sendBroadcast(sendTarget);
        }
    }

    /**
     * Example: 0 becomes UPDATE_CURRENT upstream and gains IMMUTABLE on Android S and later;
     * MUTABLE plus IMMUTABLE loses MUTABLE; exactly one of the two, or neither below S, returns
     * unchanged.
     */
    private static int fixFlags(int flags) {
        final boolean hasMutable = (flags & android.app.PendingIntent.FLAG_MUTABLE) != 0;
        final boolean hasImmutable = (flags & android.app.PendingIntent.FLAG_IMMUTABLE) != 0;

        if (!hasMutable || !hasImmutable) {
            if (AndroidVersionCompat.isS() && !hasMutable && !hasImmutable) {
                // default = IMMUTABLE
                flags |= android.app.PendingIntent.FLAG_IMMUTABLE;
            }
        } else {
            // both set: keep only IMMUTABLE
            flags &= ~android.app.PendingIntent.FLAG_MUTABLE;
        }
        return flags;
    }
}
