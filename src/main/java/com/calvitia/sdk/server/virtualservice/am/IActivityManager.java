package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Calls served by the virtual activity manager cover activity, broadcast, process and
 * intent-sender bookkeeping. They are keyed by package name, process name, pid, user id or Binder
 * token. Every method declares RemoteException because the call may cross a Binder into another
 * process.
 */
public interface IActivityManager extends IInterface {

    IBinder acquireProviderClient(int userId, ProviderInfo providerInfo) throws RemoteException;

    ActivityInfo resolveActivityInfo(Intent intent, int flag, int userId) throws RemoteException;

    boolean startActivityIntentSender(IBinder intentSender, Intent fillIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException;

    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPkg, int userId) throws RemoteException;

    int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPkg, int userId) throws RemoteException;

    int startActivityFromHistory(Intent intent) throws RemoteException;

    int getAppPid(String processName, int userId, String procName) throws RemoteException;

    void killApplication(String pkgName) throws RemoteException;

    void killApplicationAsUser(String pkgName, int userId) throws RemoteException;

    void sendBroadcast(Intent intent) throws RemoteException;

    void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException;

    void activityCreated(IBinder token, IBinder hostBinder, int reqCode) throws RemoteException;

    void activityResumed(IBinder token) throws RemoteException;

    void activityFinish(IBinder token) throws RemoteException;

    void activityDestroyed(IBinder token) throws RemoteException;

    String getCallingPackage(IBinder token) throws RemoteException;

    ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException;

    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    void addOrUpdateIntentSender(IntentSenderData senderData, int stubId) throws RemoteException;

    void removeIntentSender(IBinder intentSender) throws RemoteException;

    IntentSenderData getIntentSender(IBinder intentSender) throws RemoteException;

    List<String> getRunningPackageNames() throws RemoteException;

    List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException;

    List<String> getRunningProcessNames() throws RemoteException;

    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int userId) throws RemoteException;

    void unregisterReceiver(IIntentReceiver intentReceiver) throws RemoteException;

    void registerReceiver(String callerPkg, String callerProc, IIntentReceiver receiver, IntentFilter filter, int flag, int userId) throws RemoteException;

    boolean broadcastFinish(IBinder token) throws RemoteException;

    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    boolean isAppPid(int pid) throws RemoteException;

    String getPackageForToken(IBinder token) throws RemoteException;

    String getAppProcessName(int pid) throws RemoteException;

    void frontActivity(String packageName) throws RemoteException;

    void frontActivityAsUser(String packageName, int userId) throws RemoteException;

    void onApplicationBinded(String pkgName) throws RemoteException;

    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    int getUidByPid(int pid) throws RemoteException;

    boolean startInstrumentation(ComponentName componentName, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException;

    boolean isApplicationRunning(String pkgName, boolean compatAs64) throws RemoteException;

    boolean isApplicationRunningAsUser(String pkgName, boolean compatAs64, int userId) throws RemoteException;

    List<ActivityManager.RunningTaskInfo> getTasks(int taskNum) throws RemoteException;

    void killProcess(String packageName) throws RemoteException;

    void killProcessAsUser(String packageName, int userId) throws RemoteException;

    List<String> getProcessPkgList(int pid) throws RemoteException;

    boolean isActivityRunning(String packageName) throws RemoteException;

    boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException;

    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException;

    int checkPermission(String permission, int pid, int uid, String callerToken) throws RemoteException;

    boolean isAppInactive(String pkgName, int userId) throws RemoteException;

    void setAppInactive(String pkgName, boolean inactive, int userId) throws RemoteException;

    void forceStopPackage(String pkgName, int userId) throws RemoteException;

    boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException;

    void sendBroadcastToApp(Intent intent) throws RemoteException;

    void handleDownloadCompleteIntent(Intent intent) throws RemoteException;

    int bindOrInitProcess(String pkgName, String processName, String fromIntent, int userId) throws RemoteException;

    int initProcess(String pkgName, String processSuffix) throws RemoteException;

    boolean bindProcess(String pkgName, String processSuffix, String bindFrom) throws RemoteException;

    void restartAppProcess(String pkgName, String processSuffix) throws RemoteException;

    int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) throws RemoteException;

    /**
     * Binder-side base for IActivityManager. Its transaction codes run from 1 to 64, starting at
     * IBinder.FIRST_CALL_TRANSACTION. Each number must name the same call on both ends of the
     * Binder, so existing values must never be reassigned.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * asInterface looks up local objects by this string, and the constructor registers under
         * it. Both must use the same value, or a same-process caller gets a Proxy instead of the
         * object.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
        // Binder transaction codes, named after their values
        public static final int TRANSACTION_1 = 1;
        public static final int TRANSACTION_2 = 2;
        public static final int TRANSACTION_3 = 3;
        public static final int TRANSACTION_4 = 4;
        public static final int TRANSACTION_5 = 5;
        public static final int TRANSACTION_6 = 6;
        public static final int TRANSACTION_7 = 7;
        public static final int TRANSACTION_8 = 8;
        public static final int TRANSACTION_9 = 9;
        public static final int TRANSACTION_10 = 10;
        public static final int TRANSACTION_11 = 11;
        public static final int TRANSACTION_12 = 12;
        public static final int TRANSACTION_13 = 13;
        public static final int TRANSACTION_14 = 14;
        public static final int TRANSACTION_15 = 15;
        public static final int TRANSACTION_16 = 16;
        public static final int TRANSACTION_17 = 17;
        public static final int TRANSACTION_18 = 18;
        public static final int TRANSACTION_19 = 19;
        public static final int TRANSACTION_20 = 20;
        public static final int TRANSACTION_21 = 21;
        public static final int TRANSACTION_22 = 22;
        public static final int TRANSACTION_23 = 23;
        public static final int TRANSACTION_24 = 24;
        public static final int TRANSACTION_25 = 25;
        public static final int TRANSACTION_26 = 26;
        public static final int TRANSACTION_27 = 27;
        public static final int TRANSACTION_28 = 28;
        public static final int TRANSACTION_29 = 29;
        public static final int TRANSACTION_30 = 30;
        public static final int TRANSACTION_31 = 31;
        public static final int TRANSACTION_32 = 32;
        public static final int TRANSACTION_33 = 33;
        public static final int TRANSACTION_34 = 34;
        public static final int TRANSACTION_35 = 35;
        public static final int TRANSACTION_36 = 36;
        public static final int TRANSACTION_37 = 37;
        public static final int TRANSACTION_38 = 38;
        public static final int TRANSACTION_39 = 39;
        public static final int TRANSACTION_40 = 40;
        public static final int TRANSACTION_41 = 41;
        public static final int TRANSACTION_42 = 42;
        public static final int TRANSACTION_43 = 43;
        public static final int TRANSACTION_44 = 44;
        public static final int TRANSACTION_45 = 45;
        public static final int TRANSACTION_46 = 46;
        public static final int TRANSACTION_47 = 47;
        public static final int TRANSACTION_48 = 48;
        public static final int TRANSACTION_49 = 49;
        public static final int TRANSACTION_50 = 50;
        public static final int TRANSACTION_51 = 51;
        public static final int TRANSACTION_52 = 52;
        public static final int TRANSACTION_53 = 53;
        public static final int TRANSACTION_54 = 54;
        public static final int TRANSACTION_55 = 55;
        public static final int TRANSACTION_56 = 56;
        public static final int TRANSACTION_57 = 57;
        public static final int TRANSACTION_58 = 58;
        public static final int TRANSACTION_59 = 59;
        public static final int TRANSACTION_60 = 60;
        public static final int TRANSACTION_61 = 61;
        public static final int TRANSACTION_62 = 62;
        public static final int TRANSACTION_63 = 63;
        public static final int TRANSACTION_64 = 64;
        // Rolling counters updated on every call; their parity selects the taken branch
        private static int sCursor = 1;
        private static int sIndex;

        public Stub() {
            // Attaching under DESCRIPTOR is what lets asInterface return this same object to
            // callers in its own process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IActivityManager asInterface(IBinder binder) {
            int i = sCursor;
            // (i ^ 1) + ((i & 1) << 1) equals i + 1: the xor adds without carries and the shifted
            // and puts the carries back. With sCursor at its initial 1 this gives 2, which is
            // even, so the lookup branch below runs.
            int i1 = (i ^ 1) + ((i & 1) << 1);
            // The modulo keeps the counter between 0 and 127, so it cannot overflow however many
            // calls are made.
            sIndex = i1 % 128;
            if (i1 % 2 == 0) {
                if (binder != null) {
                    // queryLocalInterface returns non-null only when this Binder lives in the same
                    // process and was attached under the same descriptor. Same-process callers
                    // then get the object itself, with no marshalling.
                    IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
                    if (iInterfaceQueryLocalInterface != null) {
                        int i3 = sIndex;
                        // (i3 & 7) + (i3 | 7) equals i3 + 7. For sIndex 2 this stores 9 in
                        // sCursor.
                        int i4 = (i3 & 7) + (i3 | 7);
                        sCursor = i4 % 128;
                        int i5 = i4 % 2;
                        // The instanceof check guards the cast. A local object registered under
                        // this descriptor but of another type falls through to a Proxy.
                        if (iInterfaceQueryLocalInterface instanceof IActivityManager) {
                            i3 += 65;
                            sCursor = i3 % 128;
                            int i6 = i3 % 2;
                            return (IActivityManager) iInterfaceQueryLocalInterface;
                        }
                    }
                    // Any other Binder is wrapped in a Proxy, which relays each call to the remote
                    // object.
                    Proxy proxy = new Proxy(binder);
                    int i3 = sCursor + 121;
                    sIndex = i3 % 128;
                    if (i3 % 2 == 0) {
                        return proxy;
                    }
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // A null Binder never gets a Proxy. Here i3 is i + 21, so from sCursor 1 it is 22
                // and the result is null.
                int i3 = (i ^ 21) + ((i & 21) << 1);
                sIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    return null;
                }
                try {
                    int i4 = 91 / 0;
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Returns whatever Proxy.sDefaultImpl holds, which is null until setDefaultImpl stores a
         * value.
         */
        public static IActivityManager getDefaultImpl() {
            int i = sCursor;
            // ((i | 93) << 1) - (i ^ 93) equals i + 93. From sCursor 1 it yields 94, which is
            // even, so the stored default is returned.
            int i2 = ((i | 93) << 1) - (i ^ 93);
            sIndex = i2 % 128;
            if (i2 % 2 == 0) {
                IActivityManager iActivityManager = Proxy.sDefaultImpl;
                int i3 = sCursor;
                // The same identity with 45 only advances sIndex; it does not change what is
                // returned.
                int i4 = ((i3 | 45) << 1) - (i3 ^ 45);
                sIndex = i4 % 128;
                int i5 = i4 % 2;
                return iActivityManager;
            }
            IActivityManager iActivityManager = Proxy.sDefaultImpl;
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Stores the fallback implementation in Proxy.sDefaultImpl at most once. A second call
         * after a value is stored throws IllegalStateException. A null argument stores nothing and
         * returns false.
         */
        public static boolean setDefaultImpl(IActivityManager iActivityManager) {
            int i = sCursor;
            int i1 = (i ^ 61) + ((i & 61) << 1);
            sIndex = i1 % 128;
            alreadySet: {
                if (i1 % 2 == 0) {
                    if (Proxy.sDefaultImpl != null) {
                        break alreadySet;
                    }
                } else {
                    IActivityManager iActivityManager2 = Proxy.sDefaultImpl;
                    boolean isSet;
                    try {
                        int i3 = 83 / 0;
                        isSet = iActivityManager2 != null;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (isSet) {
                        break alreadySet;
                    }
                }
                int i2 = sIndex;
                // ((i2 | 59) << 1) - (i2 ^ 59) equals i2 + 59. Only an odd result reaches the
                // assignment below.
                int i3 = ((i2 | 59) << 1) - (i2 ^ 59);
                sCursor = i3 % 128;
                if (i3 % 2 != 0) {
                    // A null argument leaves the field untouched, so a later call can still set a
                    // value.
                    if (iActivityManager != null) {
                        int i4 = (i2 ^ 15) + ((i2 & 15) << 1);
                        sCursor = i4 % 128;
                        int i5 = i4 % 2;
                        Proxy.sDefaultImpl = iActivityManager;
                        int i6 = sIndex + 97;
                        sCursor = i6 % 128;
                        if (i6 % 2 != 0) {
                            return true;
                        }
                        try {
                            int i7 = 21 / 0;
                            return true;
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return false;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Reached only when Proxy.sDefaultImpl was already non-null.
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
    }
}
