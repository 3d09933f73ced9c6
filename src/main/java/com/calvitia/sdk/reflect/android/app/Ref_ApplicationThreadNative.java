package com.calvitia.sdk.reflect.android.app;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors android.app.ApplicationThreadNative, which turns a binder into an IApplicationThread
 * before Android 8.0. Later releases have no such class.
 */
public class Ref_ApplicationThreadNative {
    public static Class<?> TYPE = ClassDef.init(Ref_ApplicationThreadNative.class, "android.app.ApplicationThreadNative");
    @MethodInfo({IBinder.class})
    public static StaticMethodDef<IInterface> asInterface;
}
