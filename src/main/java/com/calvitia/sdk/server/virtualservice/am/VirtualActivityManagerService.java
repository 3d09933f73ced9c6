/*
 * Runs the server-side activity manager for virtual apps, answering binder calls from client
 * processes. It tracks virtual processes in a ProcessList, activity and task records in an
 * ActivityStackManager, registered receivers in a ReceiverRegistry, and intent-sender data in a
 * bounded map. Most calls find the caller through Binder.getCallingPid() or
 * CallingUser.getCallingUserId() and look it up in the process list. Process death reaches
 * handleProcessDied through the listener registered in the constructor. That handler stops stub
 * services, drops the process and its activity records, and may dispatch a subscribed event. Kill
 * paths stop stub services and finish host activities before killing the process record. One
 * shared instance is created lazily by getDefault().
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.application.ActivityManagerServiceDelegate;
import com.calvitia.sdk.application.LiteServiceDelegate;
import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.internal.ActivityManagerHelper;
import com.calvitia.sdk.internal.CallingUser;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VirtualActivityManagerService extends IActivityManager.Stub implements com.calvitia.sdk.server.VirtualService {
    /**
     * Bit 3 (value 8) of the startInstrumentation flags. When it is set, the target package is not
     * stopped and the existing process for the target is reused instead of a fresh one being
     * started.
     */
    public static final int INSTR_FLAG_NO_RESTART = 1 << 3;
    /**
     * Flags value passed to every package manager lookup made in startInstrumentation.
     */
    public static final int STOCK_PM_FLAGS = 1024;

    private final InstrumentationReporter mReporter = new InstrumentationReporter();
    private final ActivityStackManager mRecords = new ActivityStackManager();
    private final ProcessList mProcesses = new ProcessList();
    /**
     * Keyed by the hashCode of the sender's token binder. Insertion order lets
     * addOrUpdateIntentSender evict the oldest entry once 10000 entries are held. Every access
     * except the size check in removeIntentSenders synchronizes on the map itself.
     */
    private final Map<Integer, IntentSenderData> mIntentSenders = new LinkedHashMap<>();
    /**
     * Keyed by "package@userId", for example "pkg@0". A key that is absent reads as not inactive.
     * Reads and writes lock on this map.
     */
    private final Map<String, Boolean> mAppInactive = new HashMap<>();
    private final ActivityManagerHelper mImpl;
    private final ReceiverRegistry mReceivers;
    private final ActivityManager mActivityManager;

    /**
     * Filled lazily by getActivityManagerDelegate from configuration. It stays null when no
     * delegate class is configured, so that lookup runs again on every activity start.
     */
    private LiteServiceDelegate mServiceDelegate;

    /**
     * Private so that instances come only from getDefault(). The listener registered here is the
     * only route by which ProcessList reports a dead process to handleProcessDied.
     */
    private VirtualActivityManagerService() {
        mImpl = new ActivityManagerHelper();
        mReceivers = new ReceiverRegistry();
        // The host's real ActivityManager. It supplies the system's running process and task
        // lists, which are then filtered and rewritten to show virtual apps.
        mActivityManager = (ActivityManager) HostContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        mProcesses.addListener(new ProcessListener(){
            @Override
            public void onProcessDied(ProcessRecord vp) {
                VirtualActivityManagerService.onProcessDied(VirtualActivityManagerService.this, vp);
            }
        });
    }



    private static VirtualActivityManagerService sInstance;

    /**
     * Creates the instance under the class lock, so the constructor, and with it the process
     * listener registration, runs at most once.
     */
    public static VirtualActivityManagerService getDefault() {
        synchronized (VirtualActivityManagerService.class)
        {
            if (sInstance == null) sInstance = new VirtualActivityManagerService();
        }
        return sInstance;
    }
    /**
     * Tears down one virtual process in a fixed order: stop its stub services in the host package,
     * finish every host activity of that process and user that has a token, then kill the record.
     * Each of the first two steps catches its own exceptions, so a failure there never prevents
     * process.kill() from running.
     */
    private void killStubProcess(String pkgName, ProcessRecord process, int targetUserId) {
        try {
            stopStubService(process.stubId, VirtualPackageManagerService.getDefault().getHostPackageName(pkgName));
        } catch (Exception e) {
            AppLogger.e(e);
        }
        try {
            // Activities are matched by process name and user, so records of the same process name
            // under another user are left alone.
            for (ActivityRecord record : mRecords.getActivitiesInProcess(process.processName, targetUserId)) {
                if (record.token != null) {
                    HostActivityManager.get().finishActivity(record.token, 0, null, 1);
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        process.kill();
    }
    /**
     * Static bridge called by the anonymous listener in the constructor, which forwards the dead
     * process to this service's handler.
     */
    public static void onProcessDied(VirtualActivityManagerService vam, ProcessRecord process) {
        vam.handleProcessDied(process);
    }
    /**
     * Cleans up after a process that has died on its own. A null record is ignored. Stub services
     * are stopped first, then the pid is removed from the process list, and then the activity
     * stack drops that process's records. The event dispatch comes last, and its exceptions are
     * only logged.
     */
    private void handleProcessDied(ProcessRecord process) {
        if (process == null) return;
        AppLogger.i("process died [" + process.processName + "] " + process.getPid());
        try {
            stopStubService(process.stubId,
                    VirtualPackageManagerService.getDefault().getHostPackageName(process.appInfo.packageName));
        } catch (Exception e) {
            AppLogger.e(e);
        }
        mProcesses.removeProcess(process.getPid());
        mRecords.onProcessDied(process);
        try {
            // 1007: app died event
            if (ConfigurationManagerService.getDefault().isEventSubscribed(1007)) {
                // The bundle carries process name, pid, uid and stub id. Package keys are added
                // only when the package list is non-empty, with package_name set to its first
                // entry.
                String[] packages = null;
                if (process.getPackageList() != null) {
                    packages = process.getPackageList().toArray(new String[0]);
                }
                Bundle params = new Bundle();
                params.putString("process_name", process.processName);
                params.putInt("pid", process.getPid());
                if (packages != null && packages.length > 0) {
                    params.putStringArray("package_name_array", packages);
                    params.putString("package_name", packages[0]);
                }
                params.putInt("uid", process.uid);
                params.putInt("stub_id", process.stubId);
                com.calvitia.sdk.server.ServerEvents.dispatch(1007, params);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Delegates to the process list and turns any exception into a logged null, so every caller
     * treats null as failure.
     */
    public ProcessRecord startProcess(String pkgName, String processName, int stubId, int vuid, boolean restart) {
        try {
            return mProcesses.startProcess(pkgName, processName, stubId, vuid, restart);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Starts without a restart, passing -1 as the stub id instead of a chosen stub.
     */
    public ProcessRecord startProcessForPackage(String pkgName, String processName, int vuid) {
        return startProcess(pkgName, processName, -1, vuid, false);
    }
    /**
     * Re-attaches this service to the helper on every call before returning it, so helper calls
     * such as startActivity always act through this instance.
     */
    public ActivityManagerHelper getImpl() {
        mImpl.attach((IActivityManager) this);
        return mImpl;
    }

    /**
     * Returns the stub id to use for a process, or -1. If the calling pid is not a known virtual
     * process, the stub id is parsed from stubProcessName and the process is started in that stub,
     * with -1 if parsing or starting fails. If the caller is known, its own stub id is returned
     * only when processName equals the caller's process name. For example, a caller in
     * "app:remote" that asks for "app" gets -1.
     */
    private int resolveProcessStub(String stubProcessName, String pkgName, String processName, int vuid, boolean restart) {
        int callingVPid = Binder.getCallingPid();
        ProcessRecord callingProcess = mProcesses.findProcessByPid(callingVPid);
        if (callingProcess == null) {
            int stubId = getStubIdForPackage(stubProcessName);
            if (stubId == -1) return -1;
            return startProcess(pkgName, processName, stubId, vuid, restart) != null ? stubId : -1;
        } else {
            if (TextUtils.equals(processName, callingProcess.processName)) {
                return callingProcess.stubId;
            }
            return -1;
        }
    }

    @Override
    public void onServerPrepared() {
        // Prepares the process list with a null argument once the server is ready.
        mProcesses.prepare((String) null);
    }

    @Override
    public boolean broadcastFinish(IBinder who) throws RemoteException {
        List<IVirtualClient> clients = mProcesses.getClients();
        boolean receivedResult = false;
        for (IVirtualClient client : clients) {
            try {
                if (client.asBinder().pingBinder()) {
                    receivedResult = client.finishReceiver(who);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
            if (receivedResult) {
                break;
            }
        }
        clients.clear();
        return receivedResult;
    }
    /**
     * Reports whether the current top activity record should be blocked. It needs a top record
     * with both a process and a component, and answers false if any of these is missing. The
     * answer is true for two fixed activity class names inside one fixed process name, and for any
     * activity whose process name or package name equals one other fixed name.
     */
    public boolean needBlockPermTargetActivity() {
        if (mRecords == null) return false;
        ActivityRecord rec = mRecords.getTopRecord();
        if (rec == null) return false;
        ProcessRecord process = rec.process;
        if (process == null) return false;
        ComponentName cn = rec.component;
        if (cn == null) return false;

        String pkgName = cn.getPackageName();
        String processName = rec.process.processName;
        String activityName = rec.component.getClassName();

        if (TextUtils.equals(processName, "com.google.android.gms.ui")) {
            if (TextUtils.equals(activityName, "com.google.android.gms.auth.uiflows.minutemaid.MinuteMaidActivity")) {
                return true;
            }
            if (TextUtils.equals(activityName, "com.google.android.gms.auth.uiflows.addaccount.PreAddAccountActivity")) {
                return true;
            }
        }
        if (TextUtils.equals(processName, "com.google.android.apps.tachyon")) {
            return true;
        }
        return TextUtils.equals(pkgName, "com.google.android.apps.tachyon");
    }
    @Override
    public int bindOrInitProcess(String stubProcessName, String pkgName, String processName, int vuid) {
        // initProcess passes no stub process name
        if (TextUtils.isEmpty(stubProcessName)) {
            return startProcessForStubId(pkgName, processName, vuid);
        } else {
            return resolveProcessStub(stubProcessName, pkgName, processName, vuid, false);
        }
    }

    public int startActivity(Intent intent, int vuid) {
        return getImpl().startActivity(intent, vuid);
    }

    public int startActivityForResult(Intent intent, int vuid, IBinder who, int requestCode) {
        return getImpl().startActivityForResult(intent, vuid, who, requestCode);
    }

    @Override
    public int initProcess(String pkgName, String processName) {
        // Calls with a null stub name, which selects the initialization branch, under the calling
        // user.
        return bindOrInitProcess(null, pkgName, processName, CallingUser.getCallingUserId());
    }

    @Override
    public int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) throws RemoteException {
        return queryStubIdByPkgNameAndProcessNameAsUser(pkgName, processName, CallingUser.getCallingUserId());
    }

    @Override
    public boolean bindProcess(String stubProcessName, String pkgName, String processName) throws RemoteException {
        // Succeeds whenever a stub id other than -1 was found.
        return bindOrInitProcess(stubProcessName, pkgName, processName, CallingUser.getCallingUserId()) != -1;
    }

    @Override
    public IBinder acquireProviderClient(int vuid, ProviderInfo info) {
        String bindProcess = info.processName;
        ProcessRecord vp = startProcessForPackage(info.packageName, bindProcess, vuid);
        if (vp == null) return null;
        try {
            return vp.getClient().acquireProviderClient(info);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    public IInterface acquireProviderClientForInterface(int vuid, ProviderInfo info) {
        return getImpl().acquireProviderClientForInterface(vuid, info);
    }

    @Override
    public void activityCreated(IBinder who, IBinder token, int taskId) throws RemoteException {
        AppLogger.d("activityCreated " + who);
        int callingVPid = Binder.getCallingPid();
        ProcessRecord callingProcess = mProcesses.findProcessByPid(callingVPid);
        if (callingProcess == null) return;
        if (!(who instanceof ActivityRecord)) return;
        mRecords.onActivityCreated(callingProcess, token, taskId, (ActivityRecord) who);
    }

    @Override
    public void frontActivityAsUser(String pkgName, int vuid) {
        mRecords.moveToFront(pkgName, vuid);
    }

    @Override
    public void frontActivity(String pkgName) {
        frontActivityAsUser(pkgName, CallingUser.getCallingUserId());
    }

    @Override
    public void activityDestroyed(IBinder who) throws RemoteException {
        // Destroy, finish, resume and affinity-finish calls all scope the record lookup to the
        // calling user.
        mRecords.onActivityDestroyed(CallingUser.getCallingUserId(), who);
    }

    @Override
    public void activityFinish(IBinder who) throws RemoteException {
        int vuid = CallingUser.getCallingUserId();
        mRecords.onActivityFinish(vuid, who);
    }

    @Override
    public void activityResumed(IBinder who) throws RemoteException {
        mRecords.onActivityResumed(CallingUser.getCallingUserId(), who);
    }

    @Override
    public boolean finishActivityAffinity(IBinder who) throws RemoteException {
        return mRecords.finishActivityAffinity(CallingUser.getCallingUserId(), who);
    }

    @Override
    public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
        // Returns null when the token matches no record.
        ActivityRecord record = mRecords.findRecordByToken(token);
        return record != null ? record.info : null;
    }

    @Override
    public int getAppPid(String packageName, int vuid, String bindProcess) throws RemoteException {
        Iterator<ProcessRecord> iterator = mProcesses.getProcesses().iterator();
        while (iterator.hasNext()) {
            ProcessRecord vp = iterator.next();
            if (vp.userId == vuid) {
                if (!vp.appInfo.packageName.equals(packageName)) {
                    continue;
                }
                try {
                    if (!vp.processName.equals(bindProcess)) continue;
                    if (!vp.getClient().isAppRunning()) return -1;
                    return vp.getPid();
                } catch (Exception e) {
                    AppLogger.w(e);
                    return -1;
                }
            }
        }
        return -1;
    }

    @Override
    public String getAppProcessName(int pid) throws RemoteException {
        ProcessRecord vp = mProcesses.findProcessByPid(pid);
        if (vp == null) return null;
        return vp.processName;
    }

    public ProcessRecord findProcessLocked(String processName, int vuid) {
        return mProcesses.findProcess(processName, vuid);
    }

    @Override
    public List<String> getProcessPkgList(int pid) throws RemoteException {
        ProcessRecord vp = mProcesses.findProcessByPid(pid);
        if (vp != null) {
            // Returns a new list, so callers cannot change the record's package list. An unknown
            // pid gives an empty list.
            return new ArrayList<>(vp.getPackageList());
        }
        return Collections.emptyList();
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        ProcessRecord vp = mProcesses.findProcessByPid(pid);
        if (vp == null) return null;
        return vp.toRunningAppProcessInfo();
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return getRunningAppProcessesAsUser(CallingUser.getCallingUserId());
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        List<ActivityManager.RunningAppProcessInfo> results = new ArrayList<>();
        try {
            for (ActivityManager.RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
                // only processes of the host uid can belong to virtual apps
                if (HostContext.getUid() != processInfo.uid) continue;
                ProcessRecord vp = mProcesses.findProcessByPid(processInfo.pid);
                if (vp == null) continue;
                if (vp.userId != userId) continue;
                if (!vp.isPersistent()) {
                    processInfo.processName = vp.processName;
                    processInfo.pkgList = vp.getPackageArray();
                    processInfo.uid = vp.uid;
                    results.add(processInfo);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return results;
    }

    @Override
    public void killApplication(String packageName) {
        // Uses the fixed default user id, not the calling user that the other single-argument
        // variants use.
        killApplicationAsUser(packageName, com.calvitia.sdk.proxy.UserIds.DEFAULT);
    }

    @Override
    public void killApplicationAsUser(String packageName, int vuid) {
        if (packageName == null) {
            return;
        }
        try {
            Iterator<ProcessRecord> iterator = mProcesses.findProcessesByPackage(packageName, vuid).iterator();
            while (iterator.hasNext()) {
                killStubProcess(packageName, iterator.next(), vuid);
            }
            removeIntentSenders(packageName, vuid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void killProcess(String targetProcessName) {
        killProcessAsUser(targetProcessName, CallingUser.getCallingUserId());
    }

    @Override
    public void killProcessAsUser(String targetProcessName, int vuid) {
        // Only the single process found by name and user is killed. Its own package name is used
        // to locate the host stub services.
        if (targetProcessName == null) return;
        try {
            ProcessRecord process = mProcesses.findProcess(targetProcessName, vuid);
            if (process != null) {
                killStubProcess(process.appInfo.packageName, process, vuid);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public boolean isActivityRunning(String pkgName) {
        return isActivityRunningAsUser(pkgName, CallingUser.getCallingUserId());
    }

    @Override
    public boolean isActivityRunningAsUser(String pkgName, int vuid) {
        return mRecords.isActivityRunning(pkgName, vuid);
    }

    @Override
    public boolean isAppInactive(String packageName, int vuid) throws RemoteException {
        synchronized (mAppInactive) {
            Boolean inactive = mAppInactive.get(packageName + "@" + vuid);
            return inactive != null && inactive;
        }
    }

    @Override
    public boolean isAppPid(int pid) throws RemoteException {
        return mProcesses.findProcessByPid(pid) != null;
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean includeWatchProcess) {
        return isApplicationRunningAsUser(packageName, includeWatchProcess, CallingUser.getCallingUserId());
    }

    @Override
    public boolean isApplicationRunningAsUser(String packageName, boolean includeWatchProcess, int vuid) {
        return mProcesses.isApplicationRunning(packageName, includeWatchProcess, vuid);
    }

    @Override
    public int startActivityFromHistory(Intent intent) throws RemoteException {
        return mRecords.startActivityFromHistory(intent);
    }

    @Override
    public boolean startInstrumentation(ComponentName testAppClass, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abi) throws RemoteException {
        try {
            boolean noRestart = (flags & INSTR_FLAG_NO_RESTART) != 0;
            InstrumentationInfo ii = VirtualPackageManagerService.getDefault().getInstrumentationInfo(testAppClass, STOCK_PM_FLAGS);
            if (ii == null) {
                reportInstrumentationError(watcher, testAppClass,
                        "Unable to find instrumentation info for: " + testAppClass);
                return false;
            }
            ApplicationInfo targetApp = VirtualPackageManagerService.getDefault().getApplicationInfoAsUser(
                    ii.targetPackage, STOCK_PM_FLAGS, userId);
            if (targetApp == null) {
                reportInstrumentationError(watcher, testAppClass,
                        "Unable to find instrumentation target package: " + ii.targetPackage);
                return false;
            }
            ProcessRecord process;
            if (!noRestart) {
                stopPackage(ii.targetPackage, userId);
                process = startProcessForPackage(targetApp.packageName, targetApp.processName, userId);
            } else {
                process = mProcesses.findProcess(targetApp.processName, userId);
            }
            if (process == null) {
                reportInstrumentationError(watcher, testAppClass,
                        "Unable to start app " + targetApp.packageName + "/" + targetApp.processName);
                return false;
            } else {
                process.getClient().bindApplicationFromInstrumentation(
                        targetApp.packageName, targetApp, testAppClass, arguments, watcher, connection);
            }
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    @Override
    @Deprecated
    public void restartAppProcess(String pkgName, String processName) throws RemoteException {
        int callingVPid = Binder.getCallingPid();
        String callingProcessName = getProcessNameByPid(callingVPid);
        if (callingProcessName == null) {
            return;
        }
        resolveProcessStub(callingProcessName, pkgName, processName, 0, true);
    }

    @Deprecated
    private String getProcessNameByPid(int vpid) {
        for (ActivityManager.RunningAppProcessInfo processInfo : mActivityManager.getRunningAppProcesses()) {
            if (processInfo.pid == vpid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Always logs the message. If a watcher exists, it also reports the instrumentation as
     * finished with result code -1 and a bundle holding "id" and "Error". Any throwable is caught,
     * so error reporting never fails the caller.
     */
    private void reportInstrumentationError(IInstrumentationWatcher watcher, ComponentName componentName, String msg) {
        try {
            AppLogger.w(msg);
            if (watcher == null) return;
            Bundle results = new Bundle();
            results.putString("id", "ActivityManagerService");
            results.putString("Error", msg);
            mReporter.reportFinished(watcher, componentName, -1, results);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException {
        // Stored under the same "package@userId" key that isAppInactive reads.
        synchronized (mAppInactive) {
            mAppInactive.put(packageName + "@" + userId, inactive);
        }
    }

    @Override
    public boolean clearApplicationUserData(String pkgName, boolean keepState, IPackageDataObserver observer, int userId) {
        killApplicationAsUser(pkgName, userId);
        VirtualPackageManagerService.getDefault().clearApplicationUserData(pkgName, observer, userId);
        return true;
    }

    @Override
    public void forceStopPackage(String pkgName, int userId) {
        stopPackage(pkgName, userId);
    }

    public void sendActivityResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        getImpl().sendActivityResult(token, resultWho, requestCode, resultCode, data);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String resultWho, int requestCode, Intent data, int resultCode) {
        // Delivers the result only when the helper knows an activity for the token, by
        // reflectively calling the host main thread's sendActivityResult. This overload takes data
        // before resultCode, unlike the overload above.
        if (getImpl().findActivity(token) != null) {
            ActivityThread mainThread = HostContext.getMainThread();
            Ref_ActivityThread.sendActivityResult.invoke(mainThread, token, resultWho, requestCode, data, resultCode);
        }
    }

    @Deprecated
    public void sendCancelActivityResult(IBinder token, String resultWho, int requestCode) {
        // A cancellation is sent as result code 0 with null data.
        sendActivityResult(token, resultWho, requestCode, null, 0);
    }

    @Override
    public void onApplicationBinded(String packageName) throws RemoteException {
        int callingVPid = Binder.getCallingPid();
        ProcessRecord process = mProcesses.findProcessByPid(callingVPid);
        if (process == null) {
            return;
        }
        process.onApplicationBound(packageName);
    }

    /**
     * Stops the two stub service classes for this stub id in the host package: the same stub id
     * with 0 and then 1 as the last name argument. A failure stopping the first is logged and the
     * second is still attempted. Exceptions from the second reach the caller, and both callers in
     * this class catch them.
     */
    public void stopStubService(int stubId, String packageName) {
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, com.calvitia.sdk.proxy.StubNames.getServiceClassName(stubId, 0, 0));
            HostContext.getContext().stopService(intent);
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        Intent intent = new Intent();
        intent.setClassName(packageName, com.calvitia.sdk.proxy.StubNames.getServiceClassName(stubId, 0, 1));
        HostContext.getContext().stopService(intent);
    }

    /**
     * Resolves the service for the user and makes sure its process exists through
     * bindOrInitProcess. It then starts a proxy intent built from the resulting stub id (possibly
     * -1), the service info and the original intent. An unresolved service starts nothing, and
     * errors are logged.
     */
    public void startService(Context context, Intent proxyIntent, int vuid) {
        try {
            ServiceInfo info = VirtualPackageManagerService.getDefault().resolveServiceInfo(proxyIntent, vuid);
            if (info != null) {
                context.startService(com.calvitia.sdk.proxy.ServiceIntents.createProxyIntent(bindOrInitProcess(null, info.packageName, info.processName, vuid), info, proxyIntent, vuid));
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unbindService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    public boolean bindService(Context context, Intent intent, ServiceConnection conn, int flags, int userId) {
        // The user id travels as an extra on the caller's own intent object, so this mutates the
        // intent that was passed in.
        intent.putExtra("_calvitia_user_id_", userId);
        return context.bindService(intent, conn, flags);
    }

    /**
     * Returns 0 when the pid is not a virtual process.
     */
    public int getUserIdByPid(int pid) {
        ProcessRecord process = mProcesses.findProcessByPid(pid);
        if (process == null) {
            return 0;
        } else {
            return process.userId;
        }
    }

    @Override
    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options, String callingPackage, int userId) throws RemoteException {
        synchronized (this) {
            ActivityInfo[] infos = new ActivityInfo[intents.length];
            for (int i = 0; i < intents.length; i++) {
                ActivityInfo info = resolveActivityInfo(intents[i], 0, userId);
                if (info == null) {
                    return com.calvitia.sdk.compat.StartResults.START_FAILED;
                }
                infos[i] = info;
            }
            return mRecords.startActivities(userId, intents, infos, token, options);
        }
    }

    @Override
    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPkg, int userId) {
        // a configured delegate may intercept the start
        if (intent != null && info != null) {
            try {
                ActivityManagerServiceDelegate delegate = getActivityManagerDelegate();
                if (delegate != null && delegate.onInterceptStartActivity(Binder.getCallingPid(), intent, info)) {
                    return 0;
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        synchronized (this) {
            return mRecords.startActivity(userId,
                    intent,
                    info,
                    resultTo,
                    options,
                    resultWho,
                    requestCode);
        }
    }

    @Override
    public IntentSenderData getIntentSender(IBinder code) throws RemoteException {
        if (code != null) {
            synchronized (mIntentSenders) {
                return mIntentSenders.get(code.hashCode());
            }
        }
        return null;
    }

    @Override
    public void removeIntentSender(IBinder code) throws RemoteException {
        if (code != null) {
            synchronized (mIntentSenders) {
                mIntentSenders.remove(code.hashCode());
            }
        }
    }

    @Override
    public void addOrUpdateIntentSender(IntentSenderData data, int userId) throws RemoteException {
        if (data != null && data.token != null) {
            int hashCode = data.token.hashCode();
            data.token = null;
            synchronized (mIntentSenders) {
                try {
                    IntentSenderData cached = mIntentSenders.get(hashCode);
                    if (cached == null) {
                        try {
                            // drop the oldest entry once the limit is reached
                            if (mIntentSenders.size() >= 10000) {
                                Iterator<Map.Entry<Integer, IntentSenderData>> iterator = mIntentSenders.entrySet().iterator();
                                iterator.next();
                                iterator.remove();
                            }
                        } catch (Throwable e) {
                            AppLogger.e("limit IntentSender max size error -> " + e.getMessage());
                        }
                        mIntentSenders.put(hashCode, data);
                    } else {
                        cached.update(data);
                    }
                } catch (Throwable e) {
                    AppLogger.e("save IntentSender error -> " + e.getMessage());
                }
            }
        }
    }

    @Override
    public boolean startActivityIntentSender(IBinder who, Intent intent, IBinder resultToWho, String specifiedResultWho, int resultCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException {
        synchronized (this) {
            if (who != null) {
                IntentSenderData senderData = getIntentSender(who);
                if (senderData == null) return false;
                if (senderData.type == 2) {
                    Intent wrappedIntent = senderData.intent;
                    if (wrappedIntent != null) {
                        wrappedIntent.fillIn(intent, senderData.fillInFlags);
                        // Flag merge: bits inside the mask come from flagsValues and the rest from
                        // the cached intent. For example, flags 0x10, mask 0x30 and value 0x20
                        // give (0x10 & ~0x30) | 0x20 = 0x20.
                        int flags = wrappedIntent.getFlags();
                        int mask = flagsMask;
                        int value = flagsValues;
                        value &= mask;
                        flags = (flags & ~mask) | (value & mask);
                        wrappedIntent.setFlags(flags);
                        // NEW_TASK is added after the merge, so it is set regardless of the mask.
                        wrappedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        HostContext.getContext().startActivity(wrappedIntent, options);
                        return false;
                    }
                }
                return false;
            }
            return false;
        }
    }

    @Override
    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(CallingUser.getCallingUserId());
    }

    @Override
    public List<String> getRunningProcessNames() {
        return mProcesses.getRunningProcessNames();
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        return mProcesses.getRunningPackageNames(userId);
    }

    @Override
    public List<RunningServiceInfoEx> getServices(String pkgName, int maxNum, int userId) throws RemoteException {
        List<RunningServiceInfoEx> results = new ArrayList<>();
        try {
            Iterator<ProcessRecord> iterator = mProcesses.getProcesses().iterator();
            while (iterator.hasNext()) {
                ProcessRecord process = iterator.next();
                if (!process.containsPackage(pkgName)) continue;
                if (!process.hasServices()) continue;
                try {
                    results.addAll(process.getClient().getServices());
                } catch (Exception e) {
                    AppLogger.w(e);
                }
            }
            if (results.size() > maxNum) {
                return results.subList(0, maxNum);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return results;
    }

    @Override
    public List<RunningServiceInfoEx> getRunningServices(int maxNum) {
        List<RunningServiceInfoEx> results = new ArrayList<>();
        try {
            Iterator<ProcessRecord> iterator = mProcesses.getProcesses().iterator();
            while (iterator.hasNext()) {
                ProcessRecord process = iterator.next();
                try {
                    if (!process.isPersistent()) continue;
                    if (!process.hasServices()) continue;
                    results.addAll(process.getClient().getServices());
                } catch (Exception e) {
                    AppLogger.w(e);
                }
            }
            if (results.size() > maxNum) {
                results = results.subList(0, maxNum);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return results;
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) {
        List<ActivityManager.RunningTaskInfo> results = new ArrayList<>();
        List<ActivityManager.RunningTaskInfo> runningTasks = mActivityManager.getRunningTasks(maxNum);
        for (int i = 0; i < runningTasks.size(); i++) {
            ActivityManager.RunningTaskInfo taskInfo = runningTasks.get(i);
            int taskId;
            if (AndroidVersionCompat.isQ()) {
                taskId = taskInfo.taskId;
            } else {
                taskId = taskInfo.id;
            }
            AppTaskInfo appTaskInfo = mRecords.getTaskInfo(taskId);
            if (appTaskInfo == null) continue;
            taskInfo.baseActivity = appTaskInfo.baseActivity;
            taskInfo.topActivity = appTaskInfo.topActivity;
            if (AndroidVersionCompat.isQ()) {
                taskInfo.baseIntent = appTaskInfo.baseIntent;
                taskInfo.origActivity = appTaskInfo.baseActivity;
            }
            results.add(taskInfo);
        }
        if (results.size() > maxNum) {
            results = results.subList(0, maxNum);
        }
        return results;
    }

    @Override
    public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
        return mRecords.getTaskInfo(taskId);
    }

    @Override
    public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
        return mRecords.getActivityClassForToken(CallingUser.getCallingUserId(), token);
    }

    @Override
    public ComponentName getCallingActivity(IBinder token, String callingPkg) throws RemoteException {
        synchronized (this) {
            int vuid = CallingUser.getCallingUserId();
            ActivityRecord record = mRecords.findCallingRecord(vuid, token);
            if (record == null) return null;
            Intent intent = record.intent;
            return intent != null && intent.getComponent() != null ? record.intent.getComponent() : record.component != null ? record.component : null;
        }
    }

    @Override
    public String getCallingPackage(IBinder token) throws RemoteException {
        synchronized (this) {
            int vuid = CallingUser.getCallingUserId();
            ActivityRecord record = mRecords.findCallingRecord(vuid, token);
            return record != null ? record.info.packageName : null;
        }
    }

    @Override
    public String getPackageForToken(IBinder token) throws RemoteException {
        return mRecords.getPackageForToken(CallingUser.getCallingUserId(), token);
    }

    @Override
    public void registerReceiver(String callerPackage, String callerFeatureId, IIntentReceiver receiver, IntentFilter filter, int flags, int userId) throws RemoteException {
        mReceivers.register(callerPackage, callerFeatureId, receiver, filter);
    }

    @Override
    public void unregisterReceiver(IIntentReceiver receiver) throws RemoteException {
        mReceivers.unregister(receiver);
    }

    @Override
    public void sendBroadcast(Intent intent) {
        com.calvitia.sdk.context.BroadcastIntents.prepare(intent);
        HostContext.getContext().sendBroadcast(intent);
    }

    @Override
    public void sendBroadcastToApp(Intent intent) {
        sendBroadcastToAppAsUser(intent, CallingUser.getCallingUserId());
    }

    @Override
    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        mReceivers.sendBroadcast(intent, userId);
    }

    @Override
    public int getUidByPid(int pid) {
        ProcessRecord process = mProcesses.findProcessByPid(pid);
        if (process == null) {
            return pid == android.os.Process.myPid() ? 1000 : 7800;
        }
        return process.uid;
    }

    @Override
    public int checkPermission(String permission, int pid, int uid, String callerPkgName) throws RemoteException {
        return VirtualPermissionManagerService.getDefault().checkPermission(callerPkgName, permission);
    }

    @Override
    public List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException {
        // Returns null, not an empty list, when the lookup throws.
        try {
            return mRecords.getTaskInfoList(packageName);
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public ActivityInfo resolveActivityInfo(Intent intent, int flags, int vuid) {
        ActivityInfo activityInfo = null;
        if (intent != null) {
            ComponentName component = intent.getComponent();
            if (component != null) {
                activityInfo = VirtualPackageManagerService.getDefault().getActivityInfo(component, flags, vuid);
            } else {
                String resolvedType = intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver());
                ResolveInfo resolveInfo = VirtualPackageManagerService.getDefault().resolveIntent(
                        intent, resolvedType, flags, vuid);
                if (resolveInfo != null) {
                    activityInfo = resolveInfo.activityInfo;
                }
            }
            return activityInfo;
        }
        return null;
    }

    @Override
    public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
    }

    /**
     * Instantiates the class configured under the "activity" key once, through its public
     * no-argument constructor, and caches it. Class loading or construction errors are thrown to
     * the caller. An instance that is not an ActivityManagerServiceDelegate stays cached but
     * yields null.
     */
    private ActivityManagerServiceDelegate getActivityManagerDelegate() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, InstantiationException {
        if (mServiceDelegate == null) {
            Map<String, String> map = LiteConfig.get().getLiteServiceDelegateClassNames();
            if (map != null) {
                String activityDelegateName = map.get("activity");
                if (!TextUtils.isEmpty(activityDelegateName)) {
                    Class<?> delegateClass = Class.forName(activityDelegateName);
                    Constructor<?> constructor = delegateClass.getConstructor();
                    constructor.setAccessible(true);
                    mServiceDelegate = (LiteServiceDelegate) constructor.newInstance();
                }
            }
        }
        return mServiceDelegate instanceof ActivityManagerServiceDelegate ? (ActivityManagerServiceDelegate) mServiceDelegate : null;
    }


    /**
     * Removes every cached sender whose user id and package name both match. The size check before
     * locking avoids taking the lock when the map is empty.
     */
    private void removeIntentSenders(String packageName, int userId) {
        if (mIntentSenders.size() > 0) {
            synchronized (mIntentSenders) {
                Iterator<IntentSenderData> iterator = mIntentSenders.values().iterator();
                while (iterator.hasNext()) {
                    IntentSenderData alias = iterator.next();
                    if (packageName != null && userId == alias.userId) {
                        if (packageName.equals(alias.packageName)) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stub id of the started or reused process, or -1 if starting fails or throws.
     */
    public int startProcessForStubId(String pkgName, String processName, int userId) {
        try {
            ProcessRecord process = startProcessForPackage(pkgName, processName, userId);
            if (process != null) {
                return process.stubId;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    /**
     * Returns 0, not -1, when no process with this name exists for the user.
     */
    public int queryStubIdByPkgNameAndProcessNameAsUser(String packageName, String processName, int userId) {
        ProcessRecord process = mProcesses.findProcess(processName, userId);
        if (process == null) return 0;
        return process.stubId;
    }

    /**
     * Takes the text after ":vlapp" (6 characters) and parses it as the stub id. For example,
     * "x:vlapp12" passes "12" to parseStubId. Returns -1 for null, a missing marker or a
     * NumberFormatException.
     */
    private int getStubIdForPackage(String pkgName) {
        // stub process names end with ":vlapp" followed by the stub id
        if (pkgName == null) return -1;
        if (pkgName.contains(":vlapp")) {
            try {
                String stubIdStr = pkgName.substring(pkgName.indexOf(":vlapp") + 6);
                return com.calvitia.sdk.proxy.StubNames.parseStubId(stubIdStr);
            } catch (NumberFormatException e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Stopping a package here means killing all its processes for the user and dropping its intent
     * senders.
     */
    private void stopPackage(String packageName, int userId) {
        killApplicationAsUser(packageName, userId);
    }

}
