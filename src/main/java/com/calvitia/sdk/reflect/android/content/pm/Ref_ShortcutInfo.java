package com.calvitia.sdk.reflect.android.content.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Icon;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors private members of android.content.pm.ShortcutInfo.
 */
public class Ref_ShortcutInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_ShortcutInfo.class, "android.content.pm.ShortcutInfo");
    public static FieldDef<ComponentName> mActivity;
    public static FieldDef<Icon> mIcon;
    public static FieldDef<String> mPackageName;
    @MethodInfo({Intent[].class})
    public static MethodDef<Void> setIntents;
}
