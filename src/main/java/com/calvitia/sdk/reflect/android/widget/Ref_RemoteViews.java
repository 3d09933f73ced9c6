package com.calvitia.sdk.reflect.android.widget;

import android.content.pm.ApplicationInfo;
import android.widget.RemoteViews;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors hidden members of android.widget.RemoteViews.
 */
public class Ref_RemoteViews {
    public static Class<?> TYPE = ClassDef.init(Ref_RemoteViews.class, "android.widget.RemoteViews");
    /**
     * The protected RemoteViews(ApplicationInfo, layoutId) constructor.
     */
    @MethodInfo({ApplicationInfo.class, int.class})
    public static CtorDef<RemoteViews> ctor;
    public static FieldDef<ApplicationInfo> mApplication;
    /**
     * The package name field of the releases before Lollipop.
     */
    public static FieldDef<String> mPackage;
}
