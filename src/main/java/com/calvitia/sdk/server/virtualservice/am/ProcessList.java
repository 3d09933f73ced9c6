/*
 * Tracks the stub processes that host virtual apps, moving each record from pendingProcesses
 * (keyed by stub id) into processes (keyed by pid) once the stub's content provider answers an
 * init call with its pid and client binder. obtainProcess picks a record by reusing a running one,
 * taking over a preheated stub or allocating a free stub id, and startProcess then binds it, waits
 * for permissions and registers it. After a successful start, preheating runs on a background
 * handler thread to keep a configured number of idle stub processes waiting in pendingProcesses.
 * Both tables share the lock on processes, and registered listeners hear when a bound process's
 * binder dies.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.compat.PermissionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.PermissionHelper;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.RequestPermissionsActivity;
import com.calvitia.sdk.proxy.StubProviders;
import com.calvitia.sdk.proxy.UserHandleCompat;
import com.calvitia.sdk.server.ErrorReporter;
import com.calvitia.sdk.server.IRequestPermissionsResult;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.PrintUtils;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProcessList {
    private final SparseArray<ProcessRecord> processes = new SparseArray<>(); // pid -> ProcessRecord
    /**
     * Guarded by its own lock rather than the processes lock; notifyProcessDied works on a copy.
     */
    private final List<ProcessListener> listeners = new ArrayList<>();
    /**
     * Keyed by stub id; holds records being started plus idle preheated ones. An entry leaves when
     * its start finishes or fails, when a preheat call throws, or when a preheated stub's binder
     * dies.
     */
    private final SparseArray<ProcessRecord> pendingProcesses = new SparseArray<>();
    /**
     * Preheating is posted here so callers of preheat never wait on the provider calls, and passes
     * run one after another on a single thread.
     */
    private final Handler handler;

    public ProcessList() {
        HandlerThread thread = new HandlerThread("preheat-process-thread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * Turns every failure into null, which startProcess treats as a bind failure. An
     * IllegalArgumentException, which the content resolver can throw when the provider cannot be
     * resolved, is logged with the method and its arguments.
     */
    private Bundle callStub(int stubId, String referrer, String method, Bundle bundle) {
        try {
            return callStubProvider(stubId, referrer, method, bundle);
        } catch (IllegalArgumentException e) {
            AppLogger.e(e.getMessage() + ", call " + method + "(" + bundle + ")");
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Counts only idle preheated records, not records in the middle of a start; preheatProcesses
     * subtracts this from the configured maximum.
     */
    private int countPreheated() {
        synchronized (processes) {
            int count = 0;
            for (int i = 0; i < pendingProcesses.size(); i++) {
                if (pendingProcesses.valueAt(i).isPreheated()) {
                    count++;
                }
            }
            return count;
        }
    }

    private ProcessRecord findPreheated(int stubId) {
        // Reads pendingProcesses without locking; its only path in, through acquireProcess from
        // obtainProcess, already holds the processes lock.
        ProcessRecord pendingProcessRecord = pendingProcesses.get(stubId);
        if (pendingProcessRecord != null && pendingProcessRecord.isPreheated()) {
            return pendingProcessRecord;
        }
        return null;
    }

    private void releaseAll() {
        // getAllProcesses returns a snapshot, so release runs outside the processes lock.
        for (ProcessRecord value : getAllProcesses()) {
            value.release();
        }
    }

    private ProcessRecord acquireAnyProcess(String referrer, String processName) {
        // A stub id of -1 lets acquireProcess take any preheated record.
        return acquireProcess(referrer, processName, -1);
    }

    public void addListener(ProcessListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    public void notifyProcessDied(ProcessRecord processRecord) {
        // The copy lets a listener add or remove listeners during its callback, and the inner
        // catch stops one failing listener from skipping the rest.
        try {
            List<ProcessListener> copied;
            synchronized (listeners) {
                copied = new ArrayList<>(listeners);
            }
            for (ProcessListener listener : copied) {
                try {
                    listener.onProcessDied(processRecord);
                } catch (Exception e) {
                    AppLogger.e("notify process died, " + processRecord + ", " + e.getMessage());
                }
            }
        } catch (Exception e) {
            AppLogger.e("notify process died, " + processRecord, e);
        }
    }

    public void removeListener(ProcessListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Used as the death callback for idle preheated stubs, so a stub that dies before use frees
     * its id.
     */
    private void removePending(ProcessRecord processRecord) {
        synchronized (processes) {
            pendingProcesses.remove(processRecord.stubId);
        }
    }

    /**
     * Binds a record already placed in pendingProcesses by asking its stub provider to initialise
     * the app, then attaches the returned pid and client and moves the record into processes.
     */
    private ProcessRecord startProcess(ProcessRecord processRecord, String packageName,
                                       String processName, int uid, int userId) throws Exception {
        try {
            final String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
            PackageInfo packageInfo = VirtualPackageManagerService.getDefault().getPackageInfoAsUser(packageName, 0, userId);
            if (packageInfo == null) {
                // Thrown inside the try, so the finally still clears the pending entry and calls
                // finishStart.
                throw new NullPointerException("[" + packageName + "] not Installed");
            }
            // These keys make up the contract with the stub provider's init method; renaming any
            // of them breaks binding.
            Bundle arguments = new Bundle();
            arguments.putString("package_name", packageName);
            arguments.putString("process_name", processName);
            arguments.putInt("stub_id", processRecord.stubId);
            arguments.putInt("uid", uid);
            arguments.putString("referrer", referrer);
            arguments.putParcelable("package_info", packageInfo);
            arguments.putLong("version_code", packageInfo.versionCode);
            arguments.putString("version_name", packageInfo.versionName);
            arguments.putInt("user_id", userId);
            long start = SystemClock.uptimeMillis();
            // States advance in order: 2 before the init call, 3 after it returns, 4 once
            // attached, 5 after permissions, 6 once registered, and 7 in the finally whatever the
            // outcome.
            processRecord.setState(2);
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = " + processRecord.stubId + ", referrer = " + referrer);
            // Calling the provider makes the platform start the stub's declared process if it is
            // not running, so this call both launches and initialises the process.
            Bundle result = callStub(processRecord.stubId, referrer, "_stub_init_process_", arguments);
            processRecord.setState(3);
            AppLogger.d("ProcessList bindProcessLocked [" + processName + "] stubId = " + processRecord.stubId + ", referrer = " + referrer + ", " + (SystemClock.uptimeMillis() - start) + "ms, " + PrintUtils.toPrintString(result));
            // Null covers both a provider failure swallowed by callStub and a provider that
            // returned nothing.
            if (result == null) {
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            // A missing "pid" reads as 0, and killProcess refuses pid 0, so a reply without a pid
            // kills nothing.
            int pid = result.getInt("pid");
            IBinder binder = result.getBinder("client");
            IVirtualClient client = IVirtualClient.Stub.asInterface(binder);
            if (client == null) {
                killProcess(pid);
                throw new UnsupportedOperationException("process [" + processName + "] bind failed");
            }
            try {
                // The recipient unlinks itself and only notifies listeners; it does not remove the
                // record from processes.
                binder.linkToDeath(new IBinder.DeathRecipient() {
                    @Override
                    public void binderDied() {
                        binder.unlinkToDeath(this, 0);
                        notifyProcessDied(processRecord);
                    }
                }, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
            // attach must come before addProcess, which reads the pid and uid set here.
            processRecord.attach(packageInfo.applicationInfo, uid, pid, userId, client);
            processRecord.setState(4);
            // May block this thread until the permission activity reports back.
            ensurePermissions(processRecord);
            processRecord.setState(5);
            addProcess(processRecord);
            processRecord.setState(6);
            AppLogger.d("start process " + processRecord);
        } finally {
            // Runs on success and failure alike. After a success the record is already in
            // processes, so allocStubId still treats its stub id as taken; after a failure the id
            // becomes free.
            synchronized (processes) {
                pendingProcesses.remove(processRecord.stubId);
            }
            processRecord.setState(7);
            AppLogger.d("ProcessList remove PendingStarts [" + processName + "] stubId = " + processRecord.stubId);
            // Called last, so a caller woken through waitForStarting sees the record either in
            // processes or gone from pendingProcesses.
            processRecord.finishStart();
        }
        // Skipped when the start throws; refills the pool that acquireProcess may have drawn from.
        preheat(VirtualPackageManagerService.getDefault().getReferrer(packageName));
        return processRecord;
    }

    /**
     * With stubId -1, returns the running process of that name or starts one on any stub. With an
     * explicit stubId, createNew forces a new record on that id; otherwise the id must match a
     * running process or be preheated or free.
     */
    public ProcessRecord obtainProcess(String packageName, String processName, int stubId, int userId, boolean createNew) throws Exception {
        PackageSettingEx packageSetting = VirtualPackageManagerService.getDefault().getPackageSetting(packageName);
        if (packageSetting == null) {
            throw new PackageManager.NameNotFoundException("[" + packageName + "] not installed");
        }

        String referrer = VirtualPackageManagerService.getDefault().getReferrer(packageName);
        if (VirtualPackageManagerService.getDefault().isPackageInstallationInProgress(packageName)) {
            throw new IllegalStateException("[" + packageName + "] is installing");
        }
        ProcessRecord processRecord;
        // Example: a first pass finds a pending start of the same name and waits once. On the
        // second pass the method returns the record if it is now running, or takes a fresh stub if
        // that start failed and left pendingProcesses. If the start is still pending, it reports
        // and throws.
        if (stubId == -1) {
            boolean waitRet = false;
            boolean waitForStarting = false;
            while (true) {
                ProcessRecord starting;
                synchronized (processes) {
                    ProcessRecord findProcessRecord = getProcess(processName, userId);
                    if (findProcessRecord != null) {
                        return findProcessRecord;
                    }
                    starting = findPendingByProcessName(processName);
                    if (starting == null) {
                        // acquireAnyProcess only hands out a preheated stub for host-referred
                        // starts. Otherwise a new record is allocated, which carries no id when
                        // stubs 1 to 99 are all in use.
                        ProcessRecord processRecord2 = acquireAnyProcess(referrer, processName);
                        processRecord = (processRecord2 == null) ? newProcessRecord(processName) : processRecord2;
                        break;
                    }
                }
                // the process is already being started elsewhere: wait once, then give up
                if (waitForStarting) {
                    long elapsedTime = starting.getStartTime();
                    ErrorReporter.report("ProcessList", "process [" + processName + "] bind wait error" + " waitRet: " + waitRet + " elapsedTime " + elapsedTime + " starting: " + starting, null);
                    throw new UnsupportedOperationException("process [" + processName + "] bind wait error" + " waitRet: " + waitRet + " starting: " + starting + "  startTime: " + elapsedTime);
                }
                AppLogger.w("ProcessList wait bindProcess: " + processName);
                // Waits outside the lock so the starting thread's finally block can take it.
                waitRet = starting.waitForStarting();
                waitForStarting = true;
            }
        } else {
            synchronized (processes) {
                if (createNew) {
                    // Skips the running and free checks. SparseArray.put replaces any pending
                    // record already filed under this stub id.
                    processRecord = newProcessRecord(processName, stubId);
                } else {
                    ProcessRecord findProcessRecord = getProcess(processName, userId);
                    if (findProcessRecord != null) {
                        // A running process of this name on another stub makes the request
                        // ambiguous, so it is refused rather than returned.
                        if (findProcessRecord.stubId != stubId) {
                            throw new InvalidParameterException("process [" + processName + "]  already exists");
                        }
                        return findProcessRecord;
                    }
                    ProcessRecord pendingProcessRecord = acquireProcess(referrer, processName, stubId);
                    if (pendingProcessRecord != null) {
                        processRecord = pendingProcessRecord;
                    } else if (!isStubIdFree(stubId)) {
                        throw new InvalidParameterException("process [" + processName + "] bind fail stubId [" + stubId + "] is not free ");
                    } else {
                        processRecord = newProcessRecord(processName, stubId);
                    }
                }
            }
        }
        // Catches the unstored fallback record that newProcessRecord returns when no stub id could
        // be allocated.
        if (processRecord.hasNoId()) {
            throw new InvalidParameterException("process [" + processName + "] bind getId fail");
        }
        // The uid is derived from the user id and the package's app id.
        return startProcess(processRecord, packageName, processName, UserHandleCompat.getUid(userId, packageSetting.appId), userId);
    }

    private ProcessRecord findAnyPreheated() {
        // SparseArray keeps its keys sorted, so this returns the preheated record with the lowest
        // stub id.
        for (int i = 0; i < pendingProcesses.size(); i++) {
            ProcessRecord preheated = pendingProcesses.valueAt(i);
            if (preheated.isPreheated()) {
                return preheated;
            }
        }
        return null;
    }

    public List<IVirtualClient> getClients() {
        List<IVirtualClient> clients = new ArrayList<>();
        try {
            synchronized (processes) {
                for (int i = 0; i < processes.size(); i++) {
                    ProcessRecord processRecord = processes.valueAt(i);
                    // Records without a client are left out, so the list can be shorter than the
                    // process table.
                    if (processRecord.getClient() != null) {
                        clients.add(processRecord.getClient());
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return clients;
    }

    private ProcessRecord findPendingByProcessName(String processName) {
        // Returns the first match in stub-id order; only used to detect a concurrent start of the
        // same process name.
        for (int i = 0; i < pendingProcesses.size(); i++) {
            ProcessRecord pendingProcessRecord = pendingProcesses.valueAt(i);
            if (TextUtils.equals(processName, pendingProcessRecord.processName)) {
                return pendingProcessRecord;
            }
        }
        return null;
    }

    private void preheatProcesses(String referrer) {
        try {
            // A negative configured maximum is clamped to 0, which turns preheating off. Example:
            // a maximum of 3 with 1 already preheated forks 2 more.
            int maxPreheatCount = Math.max(0, ConfigurationManagerService.getDefault().getConfiguration().getMaxPreheatProcessCount());
            if (maxPreheatCount == 0) {
                return;
            }
            int preheatCount = countPreheated();
            if (preheatCount >= maxPreheatCount) {
                AppLogger.w("ProcessList preheat process " + preheatCount + " >= " + maxPreheatCount);
                return;
            }
            int count = maxPreheatCount - preheatCount;
            AppLogger.d("ProcessList preheat process forkCount = " + count + ", preheatProcessCount = " + preheatCount + ", maxPreheatCount = " + maxPreheatCount);
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    // A null name gives an unnamed record, still filed in pendingProcesses under a
                    // freshly allocated stub id.
                    ProcessRecord pendingProcessRecord = newProcessRecord((String) null);
                    if (pendingProcessRecord.hasNoId()) {
                        AppLogger.w("ProcessList preheat process id unknown");
                    } else {
                        AppLogger.d("ProcessList _stub_preheat_process_ [" + referrer + "] stubId = " + pendingProcessRecord.stubId + ", referrer = " + referrer);
                        try {
                            // Unlike callStub, this path lets exceptions reach the catch below,
                            // which withdraws the pending entry.
                            Bundle result = callStubProvider(pendingProcessRecord.stubId, referrer, "_stub_preheat_process_", null);
                            IBinder binder = null;
                            if (result != null) {
                                binder = result.getBinder("client");
                            }
                            if (binder != null) {
                                // If an idle stub dies, its pending entry is dropped so the stub
                                // id can be allocated again.
                                binder.linkToDeath(() -> removePending(pendingProcessRecord), 0);
                                pendingProcessRecord.setClient(IVirtualClient.Stub.asInterface(binder));
                            }
                            AppLogger.d("ProcessList preheat process, result = " + PrintUtils.toPrintString(result));
                        } catch (Exception e) {
                            AppLogger.w(e);
                            synchronized (processes) {
                                pendingProcesses.remove(pendingProcessRecord.stubId);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.w("ProcessList preheat process failed", e);
        }
    }

    /**
     * Allocation and insertion happen under one lock, so two callers cannot claim the same stub
     * id.
     */
    private ProcessRecord newProcessRecord(String processName, int stubId) {
        synchronized (processes) {
            if (stubId == -1) {
                stubId = allocStubId();
            }
            if (stubId != -1) {
                ProcessRecord processRecord;
                if (TextUtils.isEmpty(processName)) {
                    processRecord = new ProcessRecord(stubId);
                } else {
                    processRecord = new ProcessRecord(stubId, processName);
                }
                processRecord.setState(1);
                AppLogger.d("ProcessList newProcessRecordLocked [" + processName + "] stubId = " + stubId);
                pendingProcesses.put(stubId, processRecord);
                return processRecord;
            }
        }
        // This record has stub id -1 and is stored nowhere; callers detect it through hasNoId.
        return new ProcessRecord(-1);
    }

    private Bundle callStubProvider(int stubId, String referrer, String method, Bundle extras) {
        // Each stub id maps to its own provider authority under the referrer's package, so the
        // call reaches that stub's process.
        String authority = referrer + ".calvitia.stub.provider" + StubProviders.getAuthoritySuffix(stubId);
        Uri uri = new Uri.Builder().scheme("content").authority(authority).build();
        return HostContext.getContext().getContentResolver().call(uri, method, null, extras);
    }

    // only starts referred by the host package may take over a preheated stub process
    private ProcessRecord acquireProcess(String referrer, String processName, int stubId) {
        try {
            // Covers the -1 case, which takes any preheated record, and the explicit-id case,
            // which takes only that stub. The record is renamed for the process being started, and
            // any error yields null so the caller falls back to a new record.
            if (!TextUtils.equals(HostContext.getPackageName(), referrer)) {
                return null;
            }
            ProcessRecord processRecord;
            if (stubId != -1) {
                processRecord = findPreheated(stubId);
            } else {
                processRecord = findAnyPreheated();
            }
            if (processRecord == null) {
                return null;
            }
            processRecord.setProcessName(processName);
            return processRecord;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    private ProcessRecord newProcessRecord(String processName) {
        ProcessRecord processRecord = newProcessRecord(processName, -1);
        return processRecord;
    }

    public void killProcess(int pid) {
        try {
            // Only positive pids are passed to the platform; 0 or negative values are only logged.
            if (pid <= 0) {
                AppLogger.e("kill process failed, pid is " + pid);
            } else {
                android.os.Process.killProcess(pid);
            }
        } catch (Throwable e) {
            AppLogger.e("kill process failed, " + e.getMessage());
        }
    }

    public ProcessRecord getProcess(int pid) {
        synchronized (processes) {
            return processes.get(pid);
        }
    }

    public List<ProcessRecord> getAllProcesses() {
        List<ProcessRecord> processRecords = new ArrayList<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                processRecords.add(processes.valueAt(i));
            }
        }
        return processRecords;
    }

    public List<ProcessRecord> getProcesses(String packageName, int userId) {
        List<ProcessRecord> processRecords = new ArrayList<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessRecord processRecord = processes.valueAt(i);
                // USER_ALL matches records of every user.
                if (processRecord.getPackageNames().contains(packageName)
                        && (processRecord.userId == userId || userId == UserHandleCompat.USER_ALL)) {
                    processRecords.add(processRecord);
                }
            }
        }
        return processRecords;
    }

    public List<String> getPackageNames(int userId) {
        // The LinkedHashSet drops duplicate package names while keeping table order; a record that
        // throws is logged and skipped.
        Set<String> packageNames = new LinkedHashSet<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                try {
                    ProcessRecord processRecord = processes.valueAt(i);
                    if (processRecord.userId == userId) {
                        packageNames.add(processRecord.appInfo.packageName);
                    }
                } catch (Exception e) {
                    AppLogger.w("get package names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(packageNames);
    }

    public void preheat(String referrer) {
        try {
            // An empty referrer counts as the host. Any other referrer is ignored, because
            // acquireProcess gives preheated stubs only to host-referred starts.
            if (TextUtils.isEmpty(referrer)) {
                referrer = HostContext.getPackageName();
            }
            if (HostContext.getPackageName().equals(referrer)) {
                String preheatReferrer = referrer;
                handler.post(() -> preheatProcesses(preheatReferrer));
            }
        } catch (Exception e) {
            AppLogger.w("ProcessList preheat process failed", e);
        }
    }

    public void addProcess(ProcessRecord processRecord) {
        synchronized (processes) {
            // Keyed by pid, so a record with the same pid replaces the old one. The native call is
            // made under the same lock, and removeProcess makes the matching call with -1.
            processes.put(processRecord.getPid(), processRecord);
            Native.setPidSelfUid(processRecord.getPid(), processRecord.uid);
        }
    }

    /**
     * Returns the lowest id from 1 to 99 that is neither running nor pending. Example: running
     * stubs 1 and 2 and pending stub 3 give 4. Returns -1 when all 99 are taken.
     */
    public int allocStubId() {
        synchronized (processes) {
            List<Integer> stubIds = new ArrayList<>();
            for (int i = 0; i < processes.size(); i++) {
                stubIds.add(processes.valueAt(i).stubId);
            }

            for (int i = 1; i < 100; i++) {
                if (!stubIds.contains(i)) {
                    ProcessRecord pendingProcessRecord = pendingProcesses.get(i);
                    if (pendingProcessRecord == null) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    public boolean isStubIdFree(int stubId) {
        // An id counts as busy if it is pending, including idle preheated stubs, or if it belongs
        // to any running record.
        synchronized (processes) {
            if (pendingProcesses.get(stubId) != null) {
                return false;
            }
            for (int i = 0; i < processes.size(); i++) {
                if (stubId == processes.valueAt(i).stubId) {
                    return false;
                }
            }
        }
        return true;
    }

    public ProcessRecord getProcess(String processName, int userId) {
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessRecord processRecord = processes.valueAt(i);
                // Returns the first match in pid order.
                if (processRecord.processName.equals(processName) && processRecord.userId == userId) {
                    return processRecord;
                }
            }
        }
        return null;
    }

    private void ensurePermissions(ProcessRecord processRecord) {
        // Blocks only when the host lacks some requested permission and at least one of them is
        // allowed. A null or empty list skips the request entirely.
        String[] permissions = PermissionHelper.getRequestedPermissions(processRecord.appInfo.packageName);
        if (permissions != null && permissions.length > 0) {
            if (!PermissionCompat.hasPermissions(permissions) && PermissionCompat.anyPermissionAllowed(permissions)) {
                ConditionVariable conditionVariable = new ConditionVariable();
                requestPermissions(permissions, conditionVariable);
                // Waits until requestPermissions opens the condition, either at once below API 23
                // or from the result callback.
                conditionVariable.block();
            }
        }
    }

    public List<ProcessRecord> getProcessesByPackage(String packageName) {
        List<ProcessRecord> processRecords = new ArrayList<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessRecord processRecord = processes.valueAt(i);
                // Matches records of every user, unlike getProcesses.
                if (processRecord.getPackageNames().contains(packageName)) {
                    processRecords.add(processRecord);
                }
            }
        }
        return processRecords;
    }

    public List<String> getProcessNames() {
        Set<String> processNames = new LinkedHashSet<>();
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                // Duplicate names collapse; a record that throws is logged and skipped.
                try {
                    ProcessRecord processRecord = processes.valueAt(i);
                    processNames.add(processRecord.processName);
                } catch (Exception e) {
                    AppLogger.w("get process names [" + i + "] failed , " + e.getMessage());
                }
            }
        }
        return new ArrayList<>(processNames);
    }

    private void requestPermissions(String[] permissions, ConditionVariable conditionVariable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RequestPermissionsActivity.launch(HostContext.getContext(), permissions, new IRequestPermissionsResult.Stub() {
                @Override
                public boolean onResult(int requestCode, String[] permissions, int[] grantResults) throws RemoteException {
                    boolean ret = false;
                    try {
                        // Results go to the virtual permission service first, and the condition
                        // opens in the finally, so an exception here does not leave startProcess
                        // blocked.
                        VirtualPermissionManagerService.getDefault().onHostRequestPermissionsResult(permissions, grantResults);
                        ret = PermissionCompat.noneDenied(grantResults);
                    } catch (Exception e) {
                        AppLogger.e(e);
                    } finally {
                        conditionVariable.open();
                    }
                    return ret;
                }
            });
        } else {
            // Before API 23 there are no runtime permission prompts, so the waiting thread is
            // released immediately.
            conditionVariable.open();
        }
    }

    public void removeProcess(int pid) {
        synchronized (processes) {
            // Clears the native pid mapping that addProcess set before dropping the table entry.
            Native.setPidSelfUid(pid, -1);
            processes.remove(pid);
        }
    }

    /**
     * Records of other users are skipped. With isClient set, a record matches when its process
     * name equals the argument. Otherwise, or when that name differs, the argument is treated as a
     * package name and checked against the record's packages.
     */
    public boolean hasProcess(String processName, boolean isClient, int userId) {
        synchronized (processes) {
            for (int i = 0; i < processes.size(); i++) {
                ProcessRecord processRecord = processes.valueAt(i);
                if (processRecord.userId != userId) {
                } else if (isClient && processRecord.processName.equals(processName)) {
                    return true;
                } else if (processRecord.userId == userId
                        && processRecord.getPackageNames().contains(processName)) {
                    return true;
                }
            }
            return false;
        }
    }

    // The names VirtualActivityManagerService calls the members above by.
    public ProcessRecord findProcessByPid(int pid) { return getProcess(pid); }

    public ProcessRecord findProcess(String processName, int userId) { return getProcess(processName, userId); }

    public List<ProcessRecord> findProcessesByPackage(String packageName, int userId) { return getProcesses(packageName, userId); }

    public List<ProcessRecord> getProcesses() { return getAllProcesses(); }

    public boolean isApplicationRunning(String packageName, boolean includeWatchProcess, int userId) { return hasProcess(packageName, includeWatchProcess, userId); }

    public List<String> getRunningProcessNames() { return getProcessNames(); }

    public List<String> getRunningPackageNames(int userId) { return getPackageNames(userId); }

    public void prepare(String referrer) { preheat(referrer); }
}
