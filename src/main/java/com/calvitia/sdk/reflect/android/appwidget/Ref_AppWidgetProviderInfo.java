package com.calvitia.sdk.reflect.android.appwidget;

import android.content.pm.ActivityInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/**
 * Mirrors the hidden providerInfo field of android.appwidget.AppWidgetProviderInfo.
 */
public class Ref_AppWidgetProviderInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_AppWidgetProviderInfo.class, "android.appwidget.AppWidgetProviderInfo");
    public static FieldDef<ActivityInfo> providerInfo;
}
