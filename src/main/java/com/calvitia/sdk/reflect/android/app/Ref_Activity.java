package com.calvitia.sdk.reflect.android.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.IBinder;

import com.calvitia.sdk.reflect.BooleanFieldDef;
import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/**
 * Mirrors the package-private state of android.app.Activity: its token, parent, result and
 * finished flag.
 */
public class Ref_Activity {
    public static Class<?> TYPE = ClassDef.init(Ref_Activity.class, "android.app.Activity");
    public static FieldDef<ActivityInfo> mActivityInfo;
    public static BooleanFieldDef mFinished;
    public static FieldDef<Activity> mParent;
    public static IntFieldDef mResultCode;
    public static FieldDef<Intent> mResultData;
    public static FieldDef<IBinder> mToken;
}
