package com.calvitia.sdk.reflect.android.app;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden android.app.ActivityManagerNative.
 */
public class Ref_ActivityManagerNative {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManagerNative.class, "android.app.ActivityManagerNative");
    /**
     * Returns the process's IActivityManager.
     */
    public static StaticMethodDef<IInterface> getDefault;
}
