package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/**
 * Mirrors android.app.NotificationChannel so its id, which has no setter, can be rewritten.
 */
public class Ref_NotificationChannel {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationChannel.class, "android.app.NotificationChannel");
    public static FieldDef<String> mId;
}
