/*
 * Runs an action on Android Q and later with the binder calls made from this thread tagged with a
 * fixed work source uid. It restores the previous work source afterwards, even when the action
 * throws. Earlier versions just run the action.
 */
package com.calvitia.sdk.compat;

import android.os.Binder;
import android.os.Build;

public class WorkSourceCompat {
    public interface ThrowingRunnable {
        void call() throws Exception;
    }

    public static void runWithWorkSource(ThrowingRunnable action) throws Exception {
        // Before Q this value is never used, because the restore call is skipped.
        long tmp = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The token returned here captures the thread's previous work source, and
            // restoreCallingWorkSource needs it.
            tmp = Binder.clearCallingWorkSource();
            // Tag outgoing binder calls with a fixed work source uid
            Binder.setCallingWorkSourceUid(578875);
        }try{
            action.call();
        }finally {
            // The work source is per-thread binder state. Without this restore, the fixed uid
            // would tag later binder calls made on the same thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                Binder.restoreCallingWorkSource(tmp);
            }
        }
    }
}
