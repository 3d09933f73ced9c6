package com.calvitia.sdk.internal;

import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * Activity helpers that ActivityStackManager uses to match tasks: an activity's task affinity and
 * whether two intents name the same thing.
 */
public final class ComponentUtils {

    private ComponentUtils() {
    }

    /** The declared task affinity; an activity that declares none takes its package name. */
    public static String getTaskAffinity(ActivityInfo info) {
        if (info.taskAffinity != null) {
            return info.taskAffinity;
        }
        return info.packageName;
    }

    /** Intent.filterEquals, with two nulls equal. */
    public static boolean intentEquals(Intent a, Intent b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.filterEquals(b);
    }
}
