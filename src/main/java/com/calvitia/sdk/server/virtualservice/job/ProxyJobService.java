/*
 * Runs scheduled jobs on behalf of other components by handing each platform job callback to a
 * per-job JobServiceContext. Start, stop, network-change and transfer callbacks are posted to one
 * worker thread made in onCreate, so they run in arrival order and off the main thread.
 * startJobInternal resolves a JobRecord from the parameters, and launchJob on the worker thread
 * swaps any older context for a new one and binds the job's target service. Live contexts sit in a
 * static map keyed by job id, shared by all instances and locked on the map itself; each lookup
 * happens under the lock, and calls into the context happen outside it.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.IJobCallback;
import android.app.job.JobParameters;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobParameters;
import com.calvitia.sdk.runtime.RuntimeInit;
import com.calvitia.sdk.utils.PrintUtils;

public class ProxyJobService extends CustomJobService {
    /**
     * Holds at most one context per job id. It is static, so it outlives a single service
     * instance, and getActiveContexts returns the same object so that every lock is on one
     * monitor.
     */
    private static final SparseArray<JobServiceContext> sActiveContexts = new SparseArray<>();
    private Handler workHandler;

    private JobServiceContext createContext(JobParameters params, JobRecord job) {
        IJobCallback callback = CustomJobService.getCallback(params);
        Ref_JobParameters.jobId.set(params, job.getJobId());
        // The one-slot array lets the listener compare by identity with the context it belongs to.
        // An older context that finishes after launchJob has replaced it therefore cannot remove
        // the newer one under the same id.
        final JobServiceContext[] self = new JobServiceContext[1];
        JobServiceContext jobServiceContext = new JobServiceContext(params, job, callback, new OnJobFinishedListener() {
            @Override
            public void onJobFinished(int jobId) {

                synchronized (getActiveContexts()) {
                    if (getActiveContexts().get(jobId) == self[0]) {
                        getActiveContexts().remove(jobId);
                    }
                }
            }
        });
        self[0] = jobServiceContext;
        // Completion calls from the job service now reach this context's binder instead of the
        // host callback.
        Ref_JobParameters.callback.set(params, jobServiceContext.asBinder());

        return jobServiceContext;
    }

    public static SparseArray getActiveContexts() {

        return sActiveContexts;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any job is resolved or launched.
        RuntimeInit.ensureInit();
        HandlerThread thread = new HandlerThread("ProxyJobService");
        thread.start();
        workHandler = new Handler(thread.getLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (workHandler != null) {
            // quitSafely still delivers messages already due, so stops posted just before destroy
            // still run.
            workHandler.getLooper().quitSafely();
            workHandler = null;
        }
    }

    @Override
    public boolean onStartJob(android.app.job.JobParameters params) {

        return startJobInternal(params);
    }

    @Override
    public boolean onStopJob(android.app.job.JobParameters params) {

        // Returns true in both branches, so the stop result never waits for stopJobInternal to
        // run.
        return scheduleStopJob(params);
    }

    @Override
    public void onNetworkChanged(android.app.job.JobParameters params) {

        workHandler.post(() -> dispatchNetworkChanged(params));
    }

    @Override
    public void onTransferDownload(android.app.job.JobParameters params, android.app.job.JobWorkItem work) {
        workHandler.post(() -> dispatchDownloadItem(params, work));
    }

    @Override
    public void onTransferUpload(android.app.job.JobParameters params, android.app.job.JobWorkItem work) {
        workHandler.post(() -> dispatchTransferredUpload(params, work));
    }

    private static void dispatchDownloadItem(android.app.job.JobParameters params, android.app.job.JobWorkItem work) {
        int jobId = params.getJobId();
        JobServiceContext jobServiceContext;
        synchronized (sActiveContexts) {

            // A missing context, such as one for a job already stopped or replaced, makes this a
            // no-op.
            jobServiceContext = sActiveContexts.get(jobId);
        }
        if (jobServiceContext != null) {
            jobServiceContext.getTransferredDownloadBytes(params, work);
        }
    }

    private static void dispatchTransferredUpload(android.app.job.JobParameters params, android.app.job.JobWorkItem work) {
        int jobId = params.getJobId();
        JobServiceContext jobServiceContext;
        synchronized (sActiveContexts) {

            jobServiceContext = sActiveContexts.get(jobId);
        }
        if (jobServiceContext != null) {
            jobServiceContext.getTransferredUploadBytes(params, work);
        }
    }

    private static void dispatchNetworkChanged(android.app.job.JobParameters params) {
        int jobId = params.getJobId();
        JobServiceContext jobServiceContext;
        synchronized (sActiveContexts) {

            jobServiceContext = sActiveContexts.get(jobId);
        }
        if (jobServiceContext != null) {
            jobServiceContext.onNetworkChanged(params);
        }
    }

    private boolean startJobInternal(android.app.job.JobParameters params) {
        try {
            AppLogger.d("JobSchedulerService startJobInternal [" + this + "] " + PrintUtils.toPrintString(params));
            // The id is read before clearParameters runs, and launchJob later uses it as the map
            // key.
            int jobId = params.getJobId();
            JobRecord jobWrapper = JobRecord.fromParameters(params);
            JobRecord.clearParameters(params);
            if (jobWrapper == null) {
                AppLogger.w("JobSchedulerService startJobInternal: no job for id " + jobId);
                return false;
            }
            // Returning true below tells the platform the job keeps running while launch happens
            // on the worker thread.
            workHandler.post(() -> {
                launchJob(jobId, params, jobWrapper);
            });
        } catch (Exception e) {
            AppLogger.e(e);
            // Ends the job without rescheduling, so a failure to resolve it does not leave it
            // pending.
            jobFinished(params, false);
            return false;
        }
        return true;
    }

    private void launchJob(int jobId, android.app.job.JobParameters params, JobRecord jobWrapper) {
        JobServiceContext currContext;
        // Take-and-remove happens in one locked step. The stale context's finish listener then
        // finds no match and removes nothing.
        synchronized (sActiveContexts) {
            currContext = sActiveContexts.get(jobId);
            sActiveContexts.remove(jobId);
        }
        if (currContext != null) {
            try {
                currContext.stopJob();
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }

        // Registered before binding, so callbacks that arrive while the bind is in progress
        // already find this context.
        JobServiceContext jobServiceContext = createContext(params, jobWrapper);
        synchronized (sActiveContexts) {
            sActiveContexts.put(jobId, jobServiceContext);
        }

        boolean bindSuccess = jobServiceContext.bindJobService(jobWrapper.getService());
        // On a failed bind, the start is acknowledged as not started and the job is cancelled for
        // its owner, so it is not retried.
        if (!bindSuccess) {
            try {
                jobServiceContext.acknowledgeStartMessage(jobId, false);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            LiteJobSchedulerService.getDefault().cancel(jobWrapper.getOwner(), jobWrapper.getJobId());
        }
    }

    // Swaps the host callback in the parameters for the context's binder
    private void bindContextParams(JobServiceContext jobServiceContext, android.app.job.JobParameters params, JobRecord jobWrapper) {
        jobServiceContext.setHostRunningCallback(IJobCallback.Stub.asInterface(Ref_JobParameters.callback.get(params)));
        Ref_JobParameters.jobId.set(params, jobWrapper.getJobId());
        Ref_JobParameters.callback.set(params, jobServiceContext.asBinder());
        jobServiceContext.setParams(params);
    }

    private boolean scheduleStopJob(android.app.job.JobParameters params) {
        if (workHandler != null) {
            workHandler.post(() -> stopJobInternal(params));
            return true;
        } else {
            return true;
        }
    }

    private void stopJobInternal(android.app.job.JobParameters params) {
        AppLogger.d("JobSchedulerService stopJobInternal [" + this + "] " + PrintUtils.toPrintString(params));
        try {
            int jobId = params.getJobId();
            // Like start, the id is captured first, and the map entry goes before stopJob runs.
            JobRecord.clearParameters(params);

            JobServiceContext jobServiceContext;
            synchronized (sActiveContexts) {

                jobServiceContext = sActiveContexts.get(jobId);
                sActiveContexts.remove(jobId);
            }

            if (jobServiceContext != null) {
                jobServiceContext.stopJob();
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }
}
