/*
 * Tracks one hosted process slot, identified by stubId, together with the app, uid, pid, client
 * binder and packages that run in it. setProcessName starts the slot by recording a start time and
 * arming a one-shot latch. attach then fills in the process identity and client. notifyReady
 * releases any thread blocked in waitForReady, which waits up to 15 seconds. The package set is
 * synchronized, and the alias methods at the end forward to the members above.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.os.IInterface;
import android.os.SystemClock;

import com.calvitia.sdk.client.IVirtualClient;
import com.calvitia.sdk.logger.AppLogger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ProcessRecord {
    /**
     * The value -1 marks a record not tied to a stub slot; see isUnassigned.
     */
    public final int stubId;
    /**
     * Single calls on the set lock internally, and compound checks below also lock on the set
     * itself.
     */
    private final Set<String> packages = Collections.synchronizedSet(new HashSet<>());
    private IVirtualClient client;
    private IInterface binder;
    public volatile ApplicationInfo appInfo;
    public String processName;
    public int uid;
    public boolean otherUid;
    public boolean isolated;
    private int pid;
    public int flags;
    // ProcessList.startProcess passes the user id as attach's fourth argument; callers read it here.
    public int userId;
    private int[] ids;
    /**
     * Only setProcessName creates the latch, so on a record built with the one-argument
     * constructor notifyReady does nothing and waitForReady returns false.
     */
    private CountDownLatch readyLatch;
    /**
     * Holds SystemClock.uptimeMillis at setProcessName; getAliveTime measures from here.
     */
    private long startTime;
    private int state;

    public ProcessRecord(int stubId, String processName) {
        this.stubId = stubId;
        setProcessName(processName);
    }

    /**
     * Leaves processName null, so hasNoProcessName returns true until setProcessName is called.
     */
    public ProcessRecord(int stubId) {
        this.stubId = stubId;
    }

    public void attach(ApplicationInfo appInfo, int uid, int pid, int flags, IVirtualClient client) {
        this.appInfo = appInfo;
        // True when the caller's uid differs from the app's own uid, for example appInfo.uid 10050
        // with uid 10052.
        otherUid = appInfo.uid != uid;
        // isolated when the app id lies in 90000..98999
        isolated = com.calvitia.sdk.proxy.UidHelper.getAppId(uid) >= 90000
                && com.calvitia.sdk.proxy.UidHelper.getAppId(uid) <= 98999;
        this.uid = uid;
        this.flags = flags;
        // userId receives the same argument value as flags.
        this.userId = flags;
        this.pid = pid;
        this.client = client;
        // If the app thread can't be obtained, the error is logged and binder keeps its previous
        // value (null on a fresh record), while the fields above stay set.
        try {
            this.binder = com.calvitia.sdk.compat.ApplicationThreadCompat.asInterface(client.getAppThread());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean hasNoProcessName() {
        return processName == null;
    }

    public boolean isBinderAlive() {
        // Returns false after clear, or when the remote side no longer answers a ping.
        return client != null && client.asBinder().pingBinder();
    }

    public long getAliveTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

    public IVirtualClient getClient() {
        return client;
    }

    public String[] getPackageList() {
        // Returns a copied array, which is empty when no packages were added.
        return packages != null ? packages.toArray(new String[0]) : new String[0];
    }

    public Set<String> getPackageSet() {
        // Returns the live synchronized set, so callers that iterate it must lock on it.
        return packages;
    }

    public IInterface getBinder() {
        return binder;
    }

    public int getPid() {
        return pid;
    }

    public int[] getIds() {
        return ids;
    }

    public void killProcess() {
        try {
            // A pid of zero or below is only logged, not killed.
            if (pid > 0) {
                android.os.Process.killProcess(pid);
            } else AppLogger.e("kill process failed, pid is " + pid);
        } catch (Throwable e) {
            AppLogger.e("kill process failed, " + e.getMessage());
        }
    }

    /**
     * Only the client and binder are dropped, so isBinderAlive turns false while pid, packages and
     * names remain.
     */
    public void clear() {
        client = null;
        binder = null;
    }

    public void notifyReady() {
        if (readyLatch != null) {
            // The latch count is 1, so the first call opens it for current and later waiters, and
            // repeat calls have no effect.
            readyLatch.countDown();
        }
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
        // Each call replaces the latch, so threads already waiting on the old latch are released
        // only by a notifyReady that comes before the replacement.
        this.readyLatch = new CountDownLatch(1);
        this.startTime = SystemClock.uptimeMillis();
    }

    public void setClient(IVirtualClient client) {
        this.client = client;
    }

    public boolean waitForReady() throws InterruptedException {
        if (readyLatch != null) {
            // Returns true once notifyReady has run and false after 15 seconds, and an interrupt
            // propagates as InterruptedException.
            boolean waitResult = readyLatch.await(15, TimeUnit.SECONDS);
            if (!waitResult) AppLogger.w("wait process timeout record:" + this);
            return waitResult;
        } else {
            AppLogger.w("countDownLatch is null" + this);
        }
        return false;
    }

    public boolean containsPackage(String pkg) {
        synchronized (packages) {
            return packages != null && packages.contains(pkg);
        }
    }

    public void addPackage(String packageName) {
        synchronized (packages) {
            packages.add(packageName);
        }
    }

    public boolean isPackagesEmpty() {
        synchronized (packages) {
            return packages == null || packages.isEmpty();
        }
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isUnassigned() {
        return stubId == -1;
    }

    @Override
    public String toString() {
        return "ProcessRecord{pid=" + pid + ", stubId=" + stubId + ", uid=" + uid + ", processName='" + processName + "', pkgList=" + packages + ", state: " + state + "}";
    }

    /**
     * Copies only pid, uid, packages and process name; other fields keep their defaults.
     */
    public ActivityManager.RunningAppProcessInfo toProcessInfo() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = pid;
        info.uid = uid;
        info.pkgList = getPackageList();
        info.processName = processName;
        return info;
    }

    // The names ProcessList, ActivityStackManager and VirtualActivityManagerService call the
    // members above by.
    public boolean isPreheated() { return hasNoProcessName(); }

    public boolean hasNoId() { return isUnassigned(); }

    public void release() { clear(); }

    public void finishStart() { notifyReady(); }

    /**
     * Returns elapsed milliseconds since setProcessName, the same as getAliveTime, not the start
     * timestamp.
     */
    public long getStartTime() { return getAliveTime(); }

    public boolean waitForStarting() throws InterruptedException { return waitForReady(); }

    public Set<String> getPackageNames() { return getPackageSet(); }

    public String[] getPackageArray() { return getPackageList(); }

    public IVirtualClient getThread() { return getClient(); }

    public IInterface getAppThread() { return getBinder(); }

    public void kill() { killProcess(); }

    public ActivityManager.RunningAppProcessInfo toRunningAppProcessInfo() { return toProcessInfo(); }
}
