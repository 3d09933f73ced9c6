package com.calvitia.sdk.reflect.android.service.notification;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/**
 * Mirrors the final id and tag of android.service.notification.StatusBarNotification.
 */
public class Ref_StatusBarNotification {
    public static Class<?> TYPE = ClassDef.init(Ref_StatusBarNotification.class, "android.service.notification.StatusBarNotification");
    public static IntFieldDef id;
    public static FieldDef<String> tag;
}
