package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/**
 * Mirrors the channel id that android.app.Notification holds from Android 8.0 on.
 */
public class Ref_NotificationO {
    public static Class<?> TYPE = ClassDef.init(Ref_NotificationO.class, "android.app.Notification");
    public static FieldDef<String> mChannelId;
}
