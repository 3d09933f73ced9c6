package com.calvitia.sdk.reflect.android.app;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.Map;

/**
 * Mirrors the hidden android.app.ActivityThread and its per-activity record.
 */
public class Ref_ActivityThread {
    public static Class<?> TYPE = ClassDef.init(Ref_ActivityThread.class, "android.app.ActivityThread");
    /**
     * Activity token to ActivityClientRecord. The record class is hidden, so values are read
     * through the ActivityClientRecord holder.
     */
    public static FieldDef<Map<IBinder, Object>> mActivities;
    public static FieldDef<Instrumentation> mInstrumentation;
    /**
     * Arguments in order: activity token, result who, request code, result code, data.
     */
    @MethodInfo({IBinder.class, String.class, int.class, int.class, Intent.class})
    public static MethodDef<Void> sendActivityResult;

    public static class ActivityClientRecord {
        public static Class<?> TYPE = ClassDef.init(ActivityClientRecord.class, "android.app.ActivityThread$ActivityClientRecord");
        public static FieldDef<Activity> activity;
    }
}
