package com.calvitia.sdk.reflect.android.app;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden android.app.ActivityClient, which holds the activity client controller from
 * Android 12 on.
 */
public class Ref_ActivityClient {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityClient.class, "android.app.ActivityClient");
    /**
     * Returns the process-wide IActivityClientController binder interface.
     */
    public static StaticMethodDef<IInterface> getActivityClientController;
}
