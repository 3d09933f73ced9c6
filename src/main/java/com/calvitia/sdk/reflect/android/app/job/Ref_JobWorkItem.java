package com.calvitia.sdk.reflect.android.app.job;

import android.app.job.JobWorkItem;
import android.content.Intent;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the package-private state of android.app.job.JobWorkItem.
 */
public class Ref_JobWorkItem {
    public static Class<?> TYPE = ClassDef.init(Ref_JobWorkItem.class, "android.app.job.JobWorkItem");
    @MethodInfo({Intent.class})
    public static CtorDef<JobWorkItem> ctor;
    public static MethodDef<Intent> getIntent;
    public static IntFieldDef mDeliveryCount;
    /**
     * The URI permission grants; their class is hidden.
     */
    public static FieldDef<Object> mGrants;
    public static IntFieldDef mWorkId;
}
