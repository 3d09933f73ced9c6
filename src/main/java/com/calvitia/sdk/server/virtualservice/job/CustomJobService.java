/*
 * Abstract Android service that plays the app side of a job-scheduler binding. On its first bind
 * it builds one CustomJobServiceEngine whose callbacks forward job and work-item start/stop/end
 * events to this class's abstract methods, then hands the engine's binder back to the caller. The
 * final helper methods for finishing jobs, reporting network bytes and setting a notification pass
 * their arguments straight to that same engine, so they depend on onBind having created it first.
 * getCallback reads the callback binder held inside JobParameters through the reflection helper
 * and wraps it as an IJobCallback.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.android.app.job.Ref_JobParameters;

public abstract class CustomJobService extends Service {
    private static final String TAG = "JobService";

    private static int sSequence = 0;
    private static int sLastSequence = 1;

    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ONE = FLAG_ZERO + 1;

    /**
     * Created once in onBind and then reused for every later bind; each forwarding method
     * dereferences it directly, so calling one before the first bind throws NullPointerException.
     */
    private CustomJobServiceEngine mEngine;

    // Callbacks dispatched by the job engine
    public abstract boolean onStartJob(JobParameters params);

    public abstract boolean onStopJob(JobParameters params);

    public abstract void onStartWork(JobParameters params, android.app.job.JobWorkItem work);

    public abstract void onStopWork(JobParameters params, android.app.job.JobWorkItem work);

    public abstract void onJobEnded(JobParameters params);

    /**
     * Reports to the engine that the job described by params is done; wantsReschedule asks the
     * scheduler to run it again later instead of dropping it.
     */
    public final void finishJob(JobParameters params, boolean wantsReschedule) {

        int i = sSequence + 51;
        sLastSequence = i % 128;
        int i2 = i % 2;
        mEngine.jobFinished(params, wantsReschedule);
        int i3 = sLastSequence + 87;
        sSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Overload without a work item: passes null as the item so the estimate refers to the job as a
     * whole rather than to one JobWorkItem.
     */
    public final void updateEstimatedNetworkBytes(JobParameters params, long downloadBytes, long uploadBytes) {

        int i = sLastSequence + 95;
        sSequence = i % 128;
        int i2 = i % 2;
        mEngine.updateEstimatedNetworkBytes(params, null, downloadBytes, uploadBytes);
        int i3 = sLastSequence + 99;
        sSequence = i3 % 128;
        int i4 = i3 % 2;

    }

    /**
     * Same as the overload above but ties the byte estimate to a single work item of the job.
     */
    public final void updateEstimatedNetworkBytes(JobParameters params, JobWorkItem item,
                                                  long downloadBytes, long uploadBytes) {

        int i = sLastSequence + 17;
        sSequence = i % 128;
        int i2 = i % 2;
        mEngine.updateEstimatedNetworkBytes(params, item, downloadBytes, uploadBytes);
        int i3 = sLastSequence + 109;
        sSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Passes null as the work item, so the transferred byte counts are reported for the whole job.
     */
    public final void updateTransferredNetworkBytes(JobParameters params,
                                                    long transferredDownloadBytes, long transferredUploadBytes) {
        int i = sLastSequence + 61;
        sSequence = i % 128;
        if (i % 2 == 0) {
            mEngine.updateTransferredNetworkBytes(params, null, transferredDownloadBytes, transferredUploadBytes);
        } else {
            mEngine.updateTransferredNetworkBytes(params, null, transferredDownloadBytes, transferredUploadBytes);
            int i2 = 20 / 0;
        }

    }

    /**
     * Reports bytes actually transferred for one specific work item; the values go to the engine
     * unchanged.
     */
    public final void updateTransferredNetworkBytes(JobParameters params, JobWorkItem item,
                                                    long transferredDownloadBytes, long transferredUploadBytes) {
        int i = sLastSequence + 5;
        sSequence = i % 128;
        int i2 = i % 2;
        mEngine.updateTransferredNetworkBytes(params, item, transferredDownloadBytes, transferredUploadBytes);
        int i3 = sLastSequence + 5;
        sSequence = i3 % 128;
        int i4 = i3 % 2;

    }

    /**
     * Forwards notification id, notification and flags to the engine unchanged; this method adds
     * no checks of its own.
     */
    public final void setNotification(JobParameters params, int notificationId,
                                      Notification notification, int flags) {
        int i = sLastSequence + 115;
        sSequence = i % 128;
        if (i % 2 != 0) {
            mEngine.setNotification(params, notificationId, notification, flags);
            int i2 = 55 / 0;
        } else {
            mEngine.setNotification(params, notificationId, notification, flags);
        }
        int i3 = sSequence + 31;
        sLastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 17 / 0;
        }
    }

    // Resolves the job callback binder held by the parameters
    public static IJobCallback getCallback(JobParameters params) {

        int i = sSequence + 107;
        sLastSequence = i % 128;
        int i2 = i % 2;
        // Ref_JobParameters.callback reads the hidden callback binder field of params;
        // Stub.asInterface returns the local object when the binder lives in this process, a proxy
        // otherwise, and null when the binder is null.
        final IJobCallback callback = IJobCallback.Stub.asInterface(Ref_JobParameters.callback.get(params));
        int i3 = sSequence + 79;
        sLastSequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return callback;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        int i = sLastSequence + 29;
        sSequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
        // The engine is built only while mEngine is null, so repeated binds return the same binder
        // and the same callback target.
        if ((mEngine != null ? ':' : 'Y') == 'Y') {
            // Each override delegates to the enclosing service through CustomJobService.this,
            // needed because the engine's methods have the same names and signatures as the outer
            // abstract ones.
            mEngine = new CustomJobServiceEngine(this) {

                private static int sCounter = 0;
                private static int sCounterPrev = 1;

                @Override
                public boolean onStartJob(JobParameters params) {
                    int i5 = sCounterPrev + 75;
                    sCounter = i5 % 128;
                    boolean started;
                    if (i5 % 2 != 0) {
                        started = CustomJobService.this.onStartJob(params);
                        int i6 = 17 / 0;
                    } else {
                        started = CustomJobService.this.onStartJob(params);
                    }
                    int i7 = sCounterPrev + 27;
                    sCounter = i7 % 128;
                    int i8 = i7 % 2;
                    return started;
                }

                @Override
                public boolean onStopJob(JobParameters params) {
                    int i5 = sCounter + 99;
                    sCounterPrev = i5 % 128;
                    if (i5 % 2 != 0) {
                        return CustomJobService.this.onStopJob(params);
                    }
                    CustomJobService.this.onStopJob(params);
                    throw null;
                }

                @Override
                public void onStartWork(JobParameters params, JobWorkItem item) {
                    int i5 = sCounter + 59;
                    sCounterPrev = i5 % 128;
                    int i6 = i5 % 2;
                    CustomJobService.this.onStartWork(params, item);
                    int i7 = sCounterPrev + 73;
                    sCounter = i7 % 128;
                    int i8 = i7 % 2;
                }

                @Override
                public void onStopWork(JobParameters params, JobWorkItem item) {
                    int i5 = sCounter + 75;
                    sCounterPrev = i5 % 128;
                    if ((i5 % 2 != 0 ? '^' : (char) 27) == 27) {
                        CustomJobService.this.onStopWork(params, item);
                        int i6 = 3 / 0;
                    } else {
                        CustomJobService.this.onStopWork(params, item);
                    }
                }

                @Override
                public void onJobEnded(JobParameters params) {
                    int i5 = sCounter + 59;
                    sCounterPrev = i5 % 128;
                    int i6 = i5 % 2;
                    CustomJobService.this.onJobEnded(params);
                    int i7 = sCounter + 11;
                    sCounterPrev = i7 % 128;
                    if (i7 % 2 == 0) {
                        throw null;
                    }
                }
            };
            int i3 = sSequence + 23;
            sLastSequence = i3 % 128;
            int i4 = i3 % 2;
        }
        // The IBinder returned to the binding side is the engine's, so all incoming job calls
        // arrive through the engine and reach the abstract methods via the overrides above.
        IBinder binder = mEngine.getBinder();
        int i6 = sSequence + 99;
        sLastSequence = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 79 / 0;
        }
        return binder;
    }

    /**
     * Standard permission string that a job service must require in its manifest so that only the
     * system can bind to it.
     */
    public static final String PERMISSION_BIND_JOB_SERVICE = "android.permission.BIND_JOB_SERVICE";
}
