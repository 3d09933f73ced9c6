package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;

/**
 * A new intent kept on a record whose process has no thread yet; delivered by
 * ActivityStackManager once the process attaches.
 */
public class PendingNewIntent {
    public final String packageName;
    public final Intent intent;

    public PendingNewIntent(String packageName, Intent intent) {
        this.packageName = packageName;
        this.intent = intent;
    }
}
