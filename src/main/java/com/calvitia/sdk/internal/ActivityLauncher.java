package com.calvitia.sdk.internal;

import android.content.Intent;

import com.calvitia.sdk.CalviTia;

/**
 * Starts an activity of the virtual space through the SDK's client.
 */
public final class ActivityLauncher {

    private static final ActivityLauncher INSTANCE = new ActivityLauncher();

    private ActivityLauncher() {
    }

    public static ActivityLauncher getInstance() {
        return INSTANCE;
    }

    public void startActivity(Intent intent) {
        CalviTia.get().startActivity(intent);
    }
}
