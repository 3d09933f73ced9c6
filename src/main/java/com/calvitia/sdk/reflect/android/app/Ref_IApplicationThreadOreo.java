package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden IApplicationThread interface as laid out from Android 8.0 on.
 */
public class Ref_IApplicationThreadOreo {
    public static Class<?> TYPE = ClassDef.init(Ref_IApplicationThreadOreo.class, "android.app.IApplicationThread");

    /**
     * From Android 8.0 on, IApplicationThread is a plain AIDL interface with its own Stub.
     */
    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IApplicationThread$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
