/*
 * Client singleton for the virtual "jobscheduler_v2" service. Each job call casts getService() to
 * IJobScheduler and passes a uid from getVirtualUid. Failures are logged and turned into defaults:
 * 0 for schedule and enqueue, null for getPendingJob, and an empty list for getAllPendingJobs.
 */
package com.calvitia.sdk.internal;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.pm.ParceledListSlice;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserHandleCompat;
import com.calvitia.sdk.server.virtualservice.job.IJobScheduler;

import java.util.ArrayList;
import java.util.List;

public class JobSchedulerClient extends VirtualServiceClient {
    private static JobSchedulerClient instance;

    private JobSchedulerClient() {
        // Registers this client under the service name jobscheduler_v2.
        super("jobscheduler_v2");
    }

    public int schedule(JobInfo info) {
        try {
            // Returns the service's result code; any exception is logged and yields 0.
            return ((IJobScheduler) getService()).schedule(getVirtualUid(), info);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    public void cancel(int jobId) {
        try {
            ((IJobScheduler) getService()).cancel(getVirtualUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public IJobScheduler asJobScheduler(IBinder binder) {
        return IJobScheduler.Stub.asInterface(binder);
    }

    public JobInfo getPendingJob(int jobId) {
        try {
            return ((IJobScheduler) getService()).getPendingJob(getVirtualUid(), jobId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        // Delegates to asJobScheduler, so the binder is wrapped as an IJobScheduler proxy.
        return asJobScheduler(binder);
    }

    public static JobSchedulerClient getInstance() {
        // Lazy creation happens under the class lock, so concurrent first calls build only one
        // instance.
        synchronized (JobSchedulerClient.class) {
            if (instance == null) {
                instance = new JobSchedulerClient();
            }
        }
        return instance;
    }

    public List<JobInfo> getAllPendingJobs() {
        try {
            // A null slice and any Throwable, not only Exception, both lead to the empty list
            // below.
            ParceledListSlice listSlice = ((IJobScheduler) getService()).getAllPendingJobs(getVirtualUid());
            if (listSlice != null) {
                return listSlice.getList();
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * Once the virtual client is initialised, the uid combines its user id with its virtual uid.
     * Before that, the host process uid is used.
     */
    private int getVirtualUid() {
        if (VirtualClient.getInst().hasInit()) {
            return UserHandleCompat.getUid(VirtualClient.getInst().getUserId(), VirtualClient.getInst().getVirtualClientUid());
        }
        return HostContext.getUid();
    }

    public void cancelAll() {
        try {
            ((IJobScheduler) getService()).cancelAll(getVirtualUid());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The parameter named await is the work item passed to the service.
     */
    public int enqueue(JobInfo info, JobWorkItem await) {
        try {
            return ((IJobScheduler) getService()).enqueue(getVirtualUid(), info, await);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

}
