/*
 * Deprecated client singleton for the virtual "jobscheduler" service, reached through IJobService.
 * Every call passes the virtual client uid directly and, unlike the v2 client, skips the
 * initialisation check and the user-id combination. Failures are logged and return defaults: null
 * for getPendingJob and getAllPendingJobs, 0 for schedule, and -1 for enqueue.
 */
package com.calvitia.sdk.internal;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.job.IJobService;

import java.util.List;

/**
 * 废弃
 */
@Deprecated
public class LegacyJobSchedulerClient extends VirtualServiceClient {
    private static LegacyJobSchedulerClient instance;

    private LegacyJobSchedulerClient() {
        // Registers this client under the service name jobscheduler.
        super("jobscheduler");
    }

    public static LegacyJobSchedulerClient getInstance() {
        // Lazy creation happens under the class lock, so concurrent first calls build only one
        // instance.
        synchronized (LegacyJobSchedulerClient.class) {
            if (instance == null) {
                instance = new LegacyJobSchedulerClient();
            }
        }
        return instance;
    }

    public JobInfo getPendingJob(int jobId) {
        try {
            return ((IJobService) getService()).getPendingJob(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<JobInfo> getAllPendingJobs() {
        try {
            return ((IJobService) getService()).getAllPendingJobs(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Failure returns null rather than an empty list, so callers must check for null.
        return null;
    }

    public IJobService asJobService(IBinder binder) {
        return IJobService.Stub.asInterface(binder);
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        // Delegates to asJobService, so the binder is wrapped as an IJobService proxy.
        return asJobService(binder);
    }

    public void cancel(int jobId) {
        try {
            ((IJobService) getService()).cancel(VirtualClient.getInst().getVirtualClientUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int schedule(JobInfo info) {
        try {
            return ((IJobService) getService()).schedule(VirtualClient.getInst().getVirtualClientUid(), info);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    public void cancelAll() {
        try {
            ((IJobService) getService()).cancelAll(VirtualClient.getInst().getVirtualClientUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int enqueue(JobInfo info, JobWorkItem workItem) {
        try {
            // The platform JobWorkItem is wrapped in the SDK's own JobWorkItem type before it is
            // sent.
            return ((IJobService) getService()).enqueue(VirtualClient.getInst().getVirtualClientUid(), info, new com.calvitia.sdk.server.virtualservice.job.JobWorkItem(workItem));
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // The failure value here is -1, while schedule returns 0 on failure.
        return -1;
    }
}
