/*
 * Mutable holder for pending-intent parameters: request code, intents, flags, extras and result
 * code. The constructor takes them in a different order from the fields, as (requestCode, intents,
 * flags, extras, resultCode). Setters and getters store and return the given references, so the
 * intents array and the extras Bundle are shared with the caller.
 */
package com.calvitia.sdk.internal;

import android.content.Intent;
import android.os.Bundle;

public class PendingIntentData {
    private int requestCode;
    private int flags;
    private int resultCode;
    private Intent[] intents;
    private Bundle extras;

    public PendingIntentData(int requestCode, Intent[] intents,
                             int flags, Bundle extras, int resultCode) {
        this.requestCode = requestCode;
        this.intents = intents;
        this.flags = flags;
        this.extras = extras;
        this.resultCode = resultCode;
    }

    public Bundle getExtras() {
        return extras;
    }


    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public Intent[] getIntents() {
        return intents;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getFlags() {
        return flags;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setIntents(Intent[] intents) {
        this.intents = intents;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }
}
