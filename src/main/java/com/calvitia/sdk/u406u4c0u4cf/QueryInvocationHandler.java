/*
 * Lets queries that select by notification class still match rows written by
 * InsertInvocationHandler, which stores that class in the description column. An exact
 * "notificationclass=?" selection is rewritten to "description=?" with its arguments kept.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.compat.AndroidVersionCompat;

import java.lang.reflect.Method;

class QueryInvocationHandler extends ProviderHook.MethodProxy {
    private static int sCounterA;
    private static int sCounterB = 1;
    public final DownloadProviderHook providerHook;

    public QueryInvocationHandler(DownloadProviderHook providerHook) {
        providerHook.super();
        this.providerHook = providerHook;
    }

    @Override
    public Object invoke(Object obj, Method method, Object... args) throws Throwable {
        int uriIndex = ArgumentUtils.indexOfType(args, Uri.class);
        String selection = null;
        Bundle bundle = null;
        String[] selectionArgs = null;
        // Before Oreo, the selection and its arguments sit two and three places after the Uri.
        // From Oreo on, they are read from the query-args Bundle two places after it, and a null
        // Bundle leaves the selection null so nothing is rewritten.
        if (!AndroidVersionCompat.isOreo()) {
            selection = (String) args[uriIndex + 2];
            selectionArgs = (String[]) args[uriIndex + 3];
        } else {
            bundle = (Bundle) args[uriIndex + 2];
            if (bundle != null) {
                selection = bundle.getString("android:query-arg-sql-selection");
                selectionArgs = bundle.getStringArray("android:query-arg-sql-selection-args");
            }
        }
        // Only this exact text matches; different spacing or extra clauses leave the query as is.
        if ("notificationclass=?".equals(selection)) {
            int counter = sCounterA + 93;
            sCounterB = counter % 128;
            if (counter % 2 == 0) {
                int unused = 61 / 0;
            }
            if (!AndroidVersionCompat.isOreo()) {
                args[uriIndex + 2] = "description=?";
                args[uriIndex + 3] = selectionArgs;
                return super.invoke(obj, method, args);
            }
            // The Bundle's keys are replaced in place, so the original args array already carries
            // the change.
            bundle.remove("android:query-arg-sql-selection");
            bundle.remove("android:query-arg-sql-selection-args");
            bundle.putString("android:query-arg-sql-selection", "description=?");
            bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
            counter = sCounterA + 55;
            sCounterB = counter % 128;
        }
        return super.invoke(obj, method, args);
    }
}
