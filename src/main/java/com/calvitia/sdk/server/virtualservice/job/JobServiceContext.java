/*
 * Relays one scheduled job between a host-side IJobCallback and a job service bound through
 * VirtualActivityManagerService. bindJobService starts the bind, and onServiceConnected stores the
 * IJobService and starts the job unless stopJob got there first. In that case the host is sent an
 * empty start-and-finish instead. Calls the service makes back on this stub go to the host
 * callback, and most of them swap the service's job id for the host job id. Finishing, stopping,
 * an empty work queue and start failures all end in unbindOnce, whose flag, held under the object
 * lock, lets its teardown run only once.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.compat.JobWorkItemCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;

/**
 * Acts as the callback binder handed to the job service and as the connection for its bind, so
 * both directions of the job pass through one object.
 */
class JobServiceContext extends IJobCallback.Stub
        implements ServiceConnection {
    private final JobHostInfo hostInfo;
    private final JobRegistry registry;

    /**
     * Host callback that all results are forwarded to; setHostRunningCallback can swap it while
     * the job is live.
     */
    private IJobCallback callback;
    private IJobService jobService;
    private JobParameters params;

    /**
     * Guarded by the object lock; stays false if the unbind call throws, so a later unbindOnce
     * retries.
     */
    private boolean unbound = false;
    private boolean stopped = false;
    /**
     * Set true on the start acknowledgement, and false on stop, finish or an empty dequeue.
     */
    private boolean running;

    public JobServiceContext(JobParameters params, JobHostInfo hostInfo,
                             IJobCallback callback, JobRegistry registry) {
        this.params = params;
        this.hostInfo = hostInfo;
        this.callback = callback;
        this.registry = registry;
    }

    /**
     * The lock makes check-then-set atomic when finish and stop arrive on different binder threads
     * at once.
     */
    private void unbindOnce() {
        synchronized (this) {
            if (!unbound) {
                VirtualActivityManagerService.getDefault()
                        .unbindService(HostContext.getContext(), this);
                removeFromRegistry();
                unbound = true;
            }
        }
    }

    /**
     * Any failure in the remote start is reported to the host as finished without reschedule,
     * which also tears down the bind.
     */
    private void startJobOnService() {
        try {
            jobService.startJob(params);
        } catch (Exception e) {
            AppLogger.e(e);
            notifyJobFinished();
        }
    }

    /**
     * If the job was stopped before the connection arrived, or the binder is null, the host still
     * gets a start acknowledgement and a finish so it is not left waiting.
     */
    private void onServiceReady() {
        if (!stopped) {
            if (jobService != null) {
                startJobOnService();
                return;
            }
        }
        callbackEmpty();
    }

    /**
     * The finally block unbinds even if the host callback throws something the inner catch does
     * not take.
     */
    private void notifyJobFinished() {
        try {
            try {
                callback.jobFinished(hostInfo.getHostJobId(), false);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        } finally {
            unbindOnce();
        }
    }

    private void removeFromRegistry() {
        if (registry != null) {
            registry.removeJob(this.hostInfo.getHostJobId());
        }
    }

    /**
     * Returns false on any throwable, otherwise the bind result. True means only that
     * onServiceConnected should follow, not that the job has started.
     */
    public boolean bindJobService(int userId) {
        boolean bound;
        try {
            Intent intent = new Intent();
            ComponentName component = hostInfo.getComponent();
            intent.setComponent(new ComponentName(component.getPackageName(), component.getClassName()));

            // 5 = BIND_AUTO_CREATE | BIND_NOT_FOREGROUND
            bound = VirtualActivityManagerService.getDefault()
                    .bindService(HostContext.getContext(), intent, this, 5, userId);
        } catch (Throwable t) {
            AppLogger.e(t);
            return false;
        }
        return bound;
    }

    public void callbackEmpty() {
        try {
            callback.acknowledgeStartMessage(hostInfo.getHostJobId(), false);
            callback.jobFinished(hostInfo.getHostJobId(), false);
        } catch (Exception e) {
            AppLogger.w(e);
        } finally {
            unbindOnce();
        }
    }

    /**
     * Reads jobService into a local so a disconnect that nulls the field between the check and the
     * call cannot cause a NullPointerException.
     */
    public void getTransferredDownloadBytes(JobParameters jobParams, JobWorkItem jobWork) {
        if (!stopped) {
            IJobService service = jobService;
            if (service != null) {
                try {
                    service.getTransferredDownloadBytes(jobParams, jobWork);
                } catch (Throwable t) {
                    AppLogger.w(t);
                }
            }
        }
    }

    public void getTransferredUploadBytes(JobParameters jobParams, JobWorkItem jobWork) {
        if (!stopped) {
            IJobService service = jobService;
            if (service != null) {
                try {
                    service.getTransferredUploadBytes(jobParams, jobWork);
                } catch (Throwable t) {
                    AppLogger.w(t);
                }
            }
        }
    }

    /**
     * Forwarded only while the job is not stopped and the service is connected; remote failures
     * are logged and dropped.
     */
    public void onNetworkChanged(JobParameters jobParams) {
        if (!stopped) {
            IJobService service = jobService;
            if (service != null) {
                try {
                    service.onNetworkChanged(jobParams);
                } catch (Throwable t) {
                    AppLogger.w(t);
                }
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        jobService = IJobService.Stub.asInterface(service);
        onServiceReady();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Does not set unbound, so a later unbindOnce still unbinds through
        // VirtualActivityManagerService and removes the registry entry.
        try {
            HostContext.getContext().unbindService(this);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Clearing the binder turns later start and query calls into no-ops.
        jobService = null;
    }

    public void setHostRunningCallback(IJobCallback callback) {
        this.callback = callback;
    }

    /**
     * The replaced parameters are used by the next startJob or stopJob call.
     */
    public void setParams(JobParameters params) {
        this.params = params;
    }

    /**
     * Before the connection this does nothing; onServiceConnected starts the job once the binder
     * arrives.
     */
    public void startJob() {
        if (jobService == null) {
            return;
        }
        startJobOnService();
    }

    /**
     * The stopped flag is set once under the lock, so repeat calls return at once. If the service
     * is not connected yet, only the registry entry is removed; the bind is released later, when
     * onServiceReady sees stopped and calls callbackEmpty.
     */
    public void stopJob() {
        try {
            synchronized (this) {
                if (stopped) {
                    return;
                }
                stopped = true;
            }
            IJobService iJobService = jobService;
            if (iJobService == null) {
                removeFromRegistry();
                return;
            }
            iJobService.stopJob(params);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        unbindOnce();
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int hostJobId, long transferredBytes) throws RemoteException {
        callback.acknowledgeGetTransferredDownloadBytesMessage(jobId, hostJobId, transferredBytes);
    }

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int hostJobId, long transferredBytes) throws RemoteException {
        callback.acknowledgeGetTransferredUploadBytesMessage(jobId, hostJobId, transferredBytes);
    }

    @Override
    public void acknowledgeStartMessage(int jobId, boolean ongoing) throws RemoteException {
        running = true;
        callback.acknowledgeStartMessage(hostInfo.getHostJobId(), ongoing);
    }

    @Override
    public void acknowledgeStopMessage(int jobId, boolean reschedule) throws RemoteException {
        running = false;
        callback.acknowledgeStopMessage(hostInfo.getHostJobId(), reschedule);
    }

    @Override
    public boolean completeWork(int jobId, int workId) throws RemoteException {
        callback.completeWork(hostInfo.getHostJobId(), workId);
        return true;
    }

    @Override
    public JobWorkItem dequeueWork(int jobId) throws RemoteException {
        try {
            JobWorkItem dequeueWork = callback.dequeueWork(hostInfo.getHostJobId());
            if (dequeueWork == null) {
                // no more work queued: the job is done
                running = false;
                unbindOnce();
                return null;
            }
            // Host items pass through JobWorkItemCompat before being handed to the service.
            return JobWorkItemCompat.convert(dequeueWork);
        } catch (Exception e) {
            AppLogger.w(e);
            stopJob();
        }
        return null;
    }

    @Override
    public void jobFinished(int jobId, boolean reschedule) throws RemoteException {
        running = false;
        // The host is told first, then the bind is released, so the host hears of the finish even
        // if unbinding throws.
        callback.jobFinished(hostInfo.getHostJobId(), reschedule);
        unbindOnce();
        AppLogger.d("JobServiceContext.jobFinished -> jobId = " + jobId + ", " +
                "hostJobId = " + hostInfo.getHostJobId() + ", reschedule = " + reschedule +
                ", " + hostInfo.getComponent());
    }

    @Override
    public void setNotification(int jobId, int notificationId, Notification notification, int jobEndNotificationPolicy) throws RemoteException {
        // Forwards the notification with the host job id in place of the service's id.
        callback.setNotification(hostInfo.getHostJobId(), notificationId, notification, jobEndNotificationPolicy);
    }

    @Override
    public void updateEstimatedNetworkBytes(int jobId, JobWorkItem jobWork, long downloadBytes, long uploadBytes) throws RemoteException {
        callback.updateEstimatedNetworkBytes(hostInfo.getHostJobId(), jobWork, downloadBytes, uploadBytes);
    }

    @Override
    public void updateTransferredNetworkBytes(int jobId, JobWorkItem jobWork, long transferredDownloadBytes, long transferredUploadBytes) throws RemoteException {
        callback.updateTransferredNetworkBytes(hostInfo.getHostJobId(), jobWork, transferredDownloadBytes, transferredUploadBytes);
    }
}
