package com.calvitia.sdk.intent;

import android.content.Intent;

/**
 * Intent extras helpers.
 */
public final class IntentExtras {

    private IntentExtras() {
    }

    /**
     * Lets the extras' Parcelables be read with the given class loader; a null intent is ignored.
     */
    public static void setClassLoader(Intent intent, ClassLoader classLoader) {
        if (intent != null) {
            intent.setExtrasClassLoader(classLoader);
        }
    }
}
