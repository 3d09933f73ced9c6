package com.calvitia.sdk.compat;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Carries a binder in an intent extra, wrapped in a Bundle.
 */
public final class BinderExtraCompat {

    private BinderExtraCompat() {
    }

    public static void putBinder(Intent intent, String key, IBinder binder) {
        Bundle bundle = new Bundle();
        bundle.putBinder(key, binder);
        intent.putExtra(key, bundle);
    }

    /**
     * Null when the intent holds no such extra.
     */
    public static IBinder getBinder(Intent intent, String key) {
        Bundle bundle = intent.getBundleExtra(key);
        if (bundle == null) {
            return null;
        }
        return bundle.getBinder(key);
    }
}
