package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden IActivityManager binder interface.
 */
public class Ref_IActivityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManager.class, "android.app.IActivityManager");
    /**
     * Bound by name alone, because its parameter list differs between releases; callers build
     * the arguments from getParameterTypes().
     */
    public static MethodDef<Integer> startActivity;
    @MethodInfo({IBinder.class, int.class})
    public static MethodDef<Void> setRequestedOrientation;

    public static class Stub {
        public static Class<?> TYPE = ClassDef.init(Stub.class, "android.app.IActivityManager$Stub");
        @MethodInfo({IBinder.class})
        public static StaticMethodDef<IInterface> asInterface;
    }
}
