package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticFieldDef;

/**
 * Mirrors android.app.ActivityManager as laid out from Android 8.0 on.
 */
public class Ref_ActivityManagerOreo {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManagerOreo.class, "android.app.ActivityManager");
    /**
     * The android.util.Singleton that caches IActivityManager from Oreo on. Read its instance
     * through Ref_Singleton.
     */
    public static StaticFieldDef<Object> IActivityManagerSingleton;
}
