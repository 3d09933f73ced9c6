package com.calvitia.sdk.reflect.android.app.job;

import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/**
 * Mirrors the final fields of android.app.job.JobParameters.
 */
public class Ref_JobParameters {
    public static Class<?> TYPE = ClassDef.init(Ref_JobParameters.class, "android.app.job.JobParameters");
    /**
     * The IJobCallback binder of the job service context.
     */
    public static FieldDef<IBinder> callback;
    public static IntFieldDef jobId;
}
