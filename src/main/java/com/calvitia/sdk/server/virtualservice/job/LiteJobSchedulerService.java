/*
 * Process-wide IJobScheduler binder that serves scheduling calls made on behalf of a given uid by
 * translating them to the host JobScheduler. Jobs and job ids are converted with
 * ActionBar.TaskDescription before schedule, enqueue, cancel and getPendingJob reach
 * HostJobScheduler. Pending-job queries go the other way: host jobs are filtered by the uid
 * ActionBar.Activity reads from them, and ActionBar.ActionBar's result is returned instead of the
 * host job. Schedule, enqueue, cancel, cancelAll and the list query catch any Throwable, log it,
 * and fall back to 0, nothing, or the jobs collected so far.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.job.JobInfo;
import android.content.pm.ParceledListSlice;
import android.os.RemoteException;

import com.calvitia.sdk.compat.PictureInPictureParams;
import com.calvitia.sdk.context.systemservice.HostJobScheduler;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class LiteJobSchedulerService extends IJobScheduler.Stub {
    private static LiteJobSchedulerService sInstance;

    /**
     * The first call creates the single instance under the class lock; later calls return that
     * same instance.
     */
    public static LiteJobSchedulerService getDefault() {
        synchronized (LiteJobSchedulerService.class) {
            if (null == sInstance) {
                sInstance = new LiteJobSchedulerService();
            }
        }
        return sInstance;
    }

    private LiteJobSchedulerService() {
    }

    @Override
    public int enqueue(int uid, JobInfo jobInfo, android.app.job.JobWorkItem jobWorkItem) throws RemoteException {
        if (jobInfo == null) {
            // A null job is refused without contacting the host; 0 is also what the failure path
            // returns, matching JobScheduler.RESULT_FAILURE.
            return 0;
        }
        try {
            JobInfo proxyJob = ActionBar.TaskDescription(uid, jobInfo);
            if (AppLogger.isEnabled()) {
                AppLogger.d("JobSchedulerService Enqueueing job = " + jobInfo + " work = " + jobWorkItem);
            }
            return HostJobScheduler.get().enqueue(proxyJob, jobWorkItem);
        } catch (Throwable e) {
            AppLogger.e(e);
            return 0;
        }
    }

    @Override
    public void cancel(int uid, int jobId) {
        try {
            int hostJobId = ActionBar.TaskDescription(uid, jobId);
            HostJobScheduler.get().cancel(hostJobId);
            AppLogger.d("JobSchedulerService cancel uid = " + uid + ", jobId = " + jobId + ", hostJobId = " + hostJobId);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void cancelAll(int uid) {
        try {
            // Proxy jobs are listed (unwrap false) because their ids come straight from the host
            // scheduler, which is what HostJobScheduler.cancel expects.
            List<JobInfo> allPendingJobsForList = getAllPendingJobsForList(uid, false);
            for (JobInfo jobInfo : allPendingJobsForList) {
                HostJobScheduler.get().cancel(jobInfo.getId());
            }
            AppLogger.d("JobSchedulerService cancelAll uid = " + uid + ", jobsForUid = " + allPendingJobsForList);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Collects the host's pending jobs that belong to {@code uid} (-1 matches every uid).
     * With {@code unwrap} set, the original jobs are returned instead of the host proxy jobs.
     */
    public List<JobInfo> getAllPendingJobsForList(int uid, boolean unwrap) {
        List<JobInfo> list = new ArrayList<>();
        try {
            for (JobInfo jobInfo : HostJobScheduler.get().getAllPendingJobs()) {
                Integer jobUid = ActionBar.Activity(jobInfo);
                if (jobUid == null) {
                    continue;
                }
                JobInfo originalJob = ActionBar.ActionBar(jobInfo);
                if (originalJob == null) {
                    continue;
                }
                // The Integer is unboxed for a numeric compare. With uid 10050 only jobs mapped to
                // 10050 pass, while uid -1 keeps every job that got past the two null checks
                // above.
                if (jobUid != uid && -1 != uid) {
                    continue;
                }
                if (unwrap) {
                    list.add(originalJob);
                } else {
                    list.add(jobInfo);
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return list;
    }

    @Override
    public JobInfo getPendingJob(int callingUid, int jobId) throws RemoteException {
        return ActionBar.ActionBar(HostJobScheduler.get().getPendingJob(ActionBar.TaskDescription(callingUid, jobId)));
    }

    @Override
    public ParceledListSlice getAllPendingJobs(int callingUid) throws RemoteException {
        // Uses the unwrapped jobs, so the caller sees the jobs from ActionBar.ActionBar rather
        // than the host proxy jobs.
        return PictureInPictureParams.Activity(getAllPendingJobsForList(callingUid, true));
    }

    @Override
    public int schedule(int callingUid, JobInfo job) throws RemoteException {
        if (job == null) {
            return 0;
        }
        try {
            JobInfo proxyJob = ActionBar.TaskDescription(callingUid, job);
            if (AppLogger.isEnabled()) {
                AppLogger.d("JobSchedulerService Scheduling job = " + job + ", proxy job = " + proxyJob);
            }
            return HostJobScheduler.get().schedule(proxyJob);
        } catch (Throwable e) {
            AppLogger.e(e);
            return 0;
        }
    }
}
