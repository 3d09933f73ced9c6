/*
 * Turns a binder into the application-thread interface by reflection. It uses
 * IApplicationThread.Stub when AndroidVersionCompat.isOreo() holds, and ApplicationThreadNative
 * otherwise.
 */
package com.calvitia.sdk.compat;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.android.app.Ref_ApplicationThreadNative;
import com.calvitia.sdk.reflect.android.app.Ref_IApplicationThreadOreo;

public class ApplicationThreadCompat {
    public static IInterface asInterface(IBinder binder) {
        if (AndroidVersionCompat.isOreo()) {
            return Ref_IApplicationThreadOreo.Stub.asInterface.invoke(binder);
        }
        return Ref_ApplicationThreadNative.asInterface.invoke(binder);
    }
}
