package com.calvitia.sdk.context.systemservice;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;

import com.calvitia.sdk.context.HostContext;

import java.util.List;

/**
 * The host's JobScheduler, on which the server schedules the proxy jobs of the virtual apps
 * under the host's own uid.
 */
public final class HostJobScheduler {

    private static HostJobScheduler INSTANCE;

    private final JobScheduler scheduler;

    private HostJobScheduler() {
        scheduler = (JobScheduler) HostContext.getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    public static void init() {
        INSTANCE = new HostJobScheduler();
    }

    public static HostJobScheduler get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }

    public int schedule(JobInfo jobInfo) {
        return scheduler.schedule(jobInfo);
    }

    public int enqueue(JobInfo jobInfo, JobWorkItem work) {
        return scheduler.enqueue(jobInfo, work);
    }

    public void cancel(int jobId) {
        scheduler.cancel(jobId);
    }

    public List<JobInfo> getAllPendingJobs() {
        return scheduler.getAllPendingJobs();
    }

    public JobInfo getPendingJob(int jobId) {
        return scheduler.getPendingJob(jobId);
    }
}
