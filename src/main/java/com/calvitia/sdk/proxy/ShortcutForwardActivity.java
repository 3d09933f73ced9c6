/*
 * Launches the Intent that ShortcutIntents.unwrap extracts from the Intent this activity receives.
 * It does this both on creation and when a new Intent is delivered to an existing instance, and
 * finishes right afterwards either way. Before launching, it may clear
 * FLAG_ACTIVITY_RESET_TASK_IF_NEEDED from the unwrapped Intent, with the check tied to the
 * platform API level. Any exception is logged rather than rethrown.
 */
package com.calvitia.sdk.proxy;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.calvitia.sdk.internal.ActivityLauncher;
import com.calvitia.sdk.logger.AppLogger;

public class ShortcutForwardActivity extends android.app.Activity {
    public static final String ACTION_SHORTCUT_FORWARD = "calvitia.intent.action.SHORTCUT_FORWARD";
    private static int sIndex = 1;
    private static int sSeed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent pending = ShortcutIntents.unwrap(getIntent());
            if ((pending.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                int next = sSeed + 15;
                int index = next % 128;
                sIndex = index;
                int parity = next % 2;
                if (parity == 0 ? Build.VERSION.SDK_INT >= 8 : Build.VERSION.SDK_INT >= 26) {
                    index += 109;
                    sSeed = index % 128;
                    int parity2 = index % 2;
                    pending.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    if (parity2 != 0) {
                        throw null;
                    }
                }
            }
            ActivityLauncher.getInstance().startActivity(pending);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // finish runs after a failed launch too, so an error still closes the activity.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        int next = sSeed + 61;
        sIndex = next % 128;
        int parity = next % 2;
        super.onNewIntent(intent);
        try {
            // Same unwrap-and-launch path as onCreate, applied to the newly delivered Intent
            // rather than to getIntent.
            Intent pending = ShortcutIntents.unwrap(intent);
            if ((pending.getFlags() & Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) != 0) {
                int index = sIndex;
                int index2 = index + 79;
                sSeed = index2 % 128;
                int key = index2 % 2;
                if (key != 0 ? Build.VERSION.SDK_INT >= 112 : Build.VERSION.SDK_INT >= 26) {
                    index += 93;
                    sSeed = index % 128;
                    int remainder = index % 2;
                    pending.removeFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    if (remainder != 0) {
                        int zero = 72 / 0;
                    }
                }
            }
            ActivityLauncher.getInstance().startActivity(pending);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        finish();
    }
}
