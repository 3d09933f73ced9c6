package com.calvitia.sdk.reflect.android.app;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors IActivityManager.finishActivity(token, resultCode, resultData, finishTask) with a boolean finishTask, as on
 * Android 5.0 to 6.0.
 */
public class Ref_IActivityManagerL {
    public static Class<?> TYPE = ClassDef.init(Ref_IActivityManagerL.class, "android.app.IActivityManager");
    @MethodInfo({IBinder.class, int.class, Intent.class, boolean.class})
    public static MethodDef<Boolean> finishActivity;
}
