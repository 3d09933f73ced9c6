package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticIntFieldDef;

/**
 * Mirrors the hidden activity start result codes of android.app.ActivityManager.
 */
public class Ref_ActivityManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityManager.class, "android.app.ActivityManager");
    public static StaticIntFieldDef START_SUCCESS;
    public static StaticIntFieldDef START_CLASS_NOT_FOUND;
    public static StaticIntFieldDef START_INTENT_NOT_RESOLVED;
    public static StaticIntFieldDef START_NOT_CURRENT_USER_ACTIVITY;
    public static StaticIntFieldDef START_TASK_TO_FRONT;
}
