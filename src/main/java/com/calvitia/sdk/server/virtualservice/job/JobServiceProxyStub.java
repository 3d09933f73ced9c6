/*
 * Bound service whose binder implements IJobService. Job starts and stops go to
 * JobWorkServiceProxyStub, together with this service and the parameters. Transferred-byte queries
 * are answered later on the host main thread, through the callback that CustomJobService.Activity
 * obtains from the parameters. Failures in those answers are only logged, and network changes are
 * logged and otherwise ignored.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.JobWorkServiceProxyStub;
import com.calvitia.sdk.reflect.android.app.job.Ref_JobWorkItem;

@Deprecated
public class JobServiceProxyStub extends Service {

   /**
    * Created once per service instance; onBind returns its binder, so every bound client talks to
    * this same object.
    */
   private final IJobService mJobService = new IJobService.Stub() {

      @Override
      public void startJob(JobParameters params) {
         JobWorkServiceProxyStub.Activity(JobServiceProxyStub.this, params);
      }

      @Override
      public void stopJob(JobParameters params) {
         JobWorkServiceProxyStub.Application(JobServiceProxyStub.this, params);
      }

      private static void acknowledgeDownloadBytes(JobParameters params, android.app.job.JobWorkItem item) {
         try {
            IJobCallback callback = CustomJobService.Activity(params);
            // Reports zero transferred bytes. The work id comes from the item's mWorkId field, or
            // is -1 when the query is not about a specific work item.
            callback.acknowledgeGetTransferredDownloadBytesMessage(
                    params.getJobId(), item != null ? Ref_JobWorkItem.mWorkId.get(item) : -1, 0);
         } catch (Throwable ex) {
            AppLogger.w(ex);
         }
      }

      private static void acknowledgeUploadBytes(JobParameters params, android.app.job.JobWorkItem item) {
         try {
            IJobCallback callback = CustomJobService.Activity(params);
            callback.acknowledgeGetTransferredUploadBytesMessage(
                    params.getJobId(), item != null ? Ref_JobWorkItem.mWorkId.get(item) : -1, 0);
         } catch (Throwable ex) {
            AppLogger.w(ex);
         }
      }

      @Override
      public void getTransferredDownloadBytes(JobParameters params, android.app.job.JobWorkItem item) throws RemoteException {
         // Posting makes the binder call return at once; the reply reaches the scheduler only
         // through the callback, after the main looper runs the task.
         HostContext.getMainHandler().post(() -> acknowledgeDownloadBytes(params, item));
      }

      @Override
      public void getTransferredUploadBytes(JobParameters params, android.app.job.JobWorkItem item) throws RemoteException {
         HostContext.getMainHandler().post(() -> acknowledgeUploadBytes(params, item));
      }

      @Override
      public void onNetworkChanged(JobParameters params) throws RemoteException {
         AppLogger.d("onNetworkChanged() not implemented. Must override in a subclass.");
      }
   };

   @Override
   public IBinder onBind(Intent intent) {
      return mJobService.asBinder();
   }

   @Override
   public void onCreate() {
      super.onCreate();
   }
}
