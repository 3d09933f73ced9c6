package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

/**
 * Binder-facing contract for the activity-manager service. Default implements every method without
 * reading any argument. Results and branches depend only on two static counters, so null or any
 * other argument value is accepted.
 */
public interface IActivityManager extends IInterface {

    public static class Default implements IActivityManager {

        // Counters advanced on every call; only their parity decides the branches below.
        private static int sCursor = 1;
        /**
         * Neither counter is synchronized. Concurrent calls on different threads can interleave
         * these read-modify-write steps, which changes the parity a later call sees and so the
         * branch it takes.
         */
        private static int sOffset;

        @Override
        public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
            // Worked example from the initial state: b = 1 + 31 = 32, so sOffset becomes 32. Then
            // 32 + 89 = 121 becomes sCursor.
            int b = sCursor + 31;
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 89;
            sCursor = b4 % 128;
            int b5 = b4 % 2;
            return null;
        }

        @Override
        public ComponentName getCallingActivity(IBinder token, String pkg) throws RemoteException {
            // Both sums come from the same entry snapshot of sCursor. The second write to sOffset
            // (sCursor + 77) replaces the first (sCursor + 95). Because 95 and 77 are both odd, b2
            // and b4 always share parity.
            int b = sCursor;
            int b2 = b + 95;
            sOffset = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 77;
            sOffset = b4 % 128;
            int b5 = b4 % 2;
            return null;
        }

        @Override
        public String getCallingPackage(IBinder token) throws RemoteException {
            int b = sOffset + 21;
            sCursor = b % 128;
            // The two literals only encode parity: an odd b selects 61 and the method returns
            // null. The same pattern of picking one of two literals and comparing it to one of
            // them recurs below.
            if ((b % 2 == 0 ? 98 : 61) != 98) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
            int b = sCursor + 109;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 25 : 98) == 98) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
            int b = sOffset + 3;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 79 : 14) != 14) {
                try {
                    int i = 64 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public String getPackageForToken(IBinder token) throws RemoteException {
            int b = sOffset + 125;
            // The counters are chained here. sCursor is taken from sOffset + 125, and sOffset is
            // then taken from that new sCursor + 109. Example: sOffset 0 gives sCursor 125, then
            // sOffset (125 + 109) % 128 = 106.
            int b2 = sCursor = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 109;
            sOffset = b4 % 128;
            if ((b4 % 2 != 0 ? 79 : 55) != 79) {
                return null;
            }
            try {
                int i = 8 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void removeIntentSender(IBinder token) throws RemoteException {
            int b = sCursor + 71;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 46 : 89) == 89) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String mainThreadPkg, int userId) throws RemoteException {
            int b = sCursor + 81;
            int b2 = b % 128;
            sOffset = b2;
            // result equals b % 2. An odd b maps to 0, and XOR 1 turns it into 1; an even b gives
            // 0. With sCursor at 1, b = 82 and the method returns 0.
            int result = (b % 2 != 0 ? 0 : 1) ^ 1;
            // b2 already holds b % 128, so adding 61 to it gives the same parity as adding 61 to b
            // before reducing.
            b2 += 61;
            sCursor = b2 % 128;
            int b3 = b2 % 2;
            return result;
        }

        @Override
        public int startActivityFromHistory(Intent intent) throws RemoteException {
            int b = sCursor + 49;
            sOffset = b % 128;
            int b2 = b % 2;
            return 0;
        }

        @Override
        public boolean startActivityIntentSender(IBinder token, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException {
            // Both later sums come from this one read of sCursor. The second assignment to sOffset
            // is the one that survives.
            int b = sCursor;
            int b2 = b + 41;
            sOffset = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 45;
            sOffset = b4 % 128;
            if ((b4 % 2 != 0 ? 0 : 1) != 0) {
                return false;
            }
            try {
                int i = 55 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean finishActivityAffinity(IBinder token) throws RemoteException {
            int b = sCursor + 101;
            int b2 = b % 128;
            sOffset = b2;
            // True exactly when b is odd, which happens when sCursor was even on entry.
            boolean result = !(b % 2 == 0);
            b2 += 59;
            sCursor = b2 % 128;
            if ((b2 % 2 == 0 ? 82 : 96) != 82) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void registerReceiver(String caller, String pkg, IIntentReceiver receiverEx, IntentFilter filter, int flags, int userId) throws RemoteException {
            int b = sCursor + 29;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void unregisterReceiver(IIntentReceiver receiverEx) throws RemoteException {
            int b = sCursor + 7;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void sendBroadcast(Intent intent) throws RemoteException {
            int b = sCursor + 117;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void sendBroadcastToApp(Intent intent) throws RemoteException {
            int b = sCursor + 91;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException {
            int b = sOffset + 107;
            sCursor = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void killApplication(String pkgName) throws RemoteException {
            int b = sOffset + 65;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 65 : 19) != 65) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void killApplicationAsUser(String pkgName, int userId) throws RemoteException {
            int b = sCursor + 93;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 17 : 28) == 28) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void killProcess(String pkgName) throws RemoteException {
            int b = sCursor + 63;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void killProcessAsUser(String name, int userId) throws RemoteException {
            int b = sCursor + 113;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override
        public void forceStopPackage(String pkg, int userId) throws RemoteException {
            int b = sCursor + 59;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 70 : 91) != 70) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<String> getRunningPackageNames() throws RemoteException {
            int b = sOffset + 45;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 66 : 65) != 66) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException {
            int b = sOffset;
            int b2 = b + 67;
            sCursor = b2 % 128;
            if ((b2 % 2 == 0 ? 7 : 58) != 7) {
                // This overwrites the sCursor written just above. The base is the sOffset read at
                // entry, not the updated sCursor.
                b += 81;
                sCursor = b % 128;
                int b3 = b % 2;
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<String> getRunningProcessNames() throws RemoteException {
            int b = sOffset + 33;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 0 : 1) == 1) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void restartAppProcess(String pkgName, String processName) throws RemoteException {
            int b = sOffset + 69;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 0 : 1) == 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userId) throws RemoteException {
            int b = sCursor + 95;
            // sOffset is assigned and reused as b2 in one step, so the sCursor update below always
            // builds on the value just stored.
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 115;
            sCursor = b4 % 128;
            if ((b4 % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                int i = 89 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
            int b = sCursor;
            int b2 = b + 113;
            sOffset = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 55;
            sOffset = b4 % 128;
            if ((b4 % 2 != 0 ? 1 : 0) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<AppTaskInfo> getTaskInfoList(String pkgName) throws RemoteException {
            int b = sCursor;
            int b2 = b + 69;
            sOffset = b2 % 128;
            if ((b2 % 2 != 0 ? 70 : 42) != 70) {
                // Reached only when b2 is even. sOffset is rewritten from the entry value of
                // sCursor. Since 69 and 123 are both odd, this b has the same parity as b2.
                b += 123;
                sOffset = b % 128;
                if ((b % 2 != 0 ? 73 : 4) != 73) {
                    return null;
                }
                try {
                    int i = 34 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public AppTaskInfo getTaskInfo(int taskId) throws RemoteException {
            int b = sCursor + 17;
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 51;
            sCursor = b4 % 128;
            int b5 = b4 % 2;
            return null;
        }

        @Override
        public List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException {
            int b = sOffset + 27;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public List<RunningServiceInfoEx> getServices(String pkgName, int userId, int flags) throws RemoteException {
            int b = sCursor + 7;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 1 : 0) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
            int b = sOffset + 99;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 19 : 94) == 94) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int initProcess(String processName, String pkgName) throws RemoteException {
            int b = sOffset;
            int b2 = b + 27;
            sCursor = b2 % 128;
            // result is 1 when b2 is even and 0 when it is odd, the reverse of startActivities.
            // With sOffset at 0, b2 = 27 and result is 0.
            int result = (b2 % 2 == 0 ? 0 : 1) ^ 1;
            // b still holds the entry value of sOffset, so this second sCursor write discards the
            // one made from b2.
            b += 95;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 4 : 46) != 4) {
                return result;
            }
            try {
                int i = 86 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) throws RemoteException {
            int b = sOffset;
            int b2 = b + 109;
            sCursor = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 107;
            sCursor = b4 % 128;
            if ((b4 % 2 == 0 ? 0 : 1) == 1) {
                return 0;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public String getAppProcessName(int pid) throws RemoteException {
            int b = sCursor + 55;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 1 : 0) == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException {
            int b = sOffset + 19;
            int b2 = sCursor = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 29;
            sOffset = b4 % 128;
            int b5 = b4 % 2;
            return null;
        }

        @Override
        public List<String> getProcessPkgList(int pid) throws RemoteException {
            int b = sCursor + 87;
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 125;
            sCursor = b4 % 128;
            int b5 = b4 % 2;
            return null;
        }

        @Override
        public int getUidByPid(int pid) throws RemoteException {
            int b = sOffset;
            int b2 = b + 79;
            sCursor = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 5;
            sCursor = b4 % 128;
            int b5 = b4 % 2;
            return 0;
        }

        @Override
        public int getAppPid(String pkgName, int userId, String processName) throws RemoteException {
            int b = sCursor;
            int b2 = b + 123;
            sOffset = b2 % 128;
            // The nested conditional reduces to b2 % 2. Because 123 is odd, result is 1 exactly
            // when sCursor was even on entry.
            int result = (b2 % 2 != 0 ? 1 : 0) == 1 ? 1 : 0;
            // The final sOffset comes from sCursor + 27, replacing the value written from b2.
            b += 27;
            sOffset = b % 128;
            int b3 = b % 2;
            return result;
        }

        @Override
        public void frontActivityAsUser(String pkgName, int userId) throws RemoteException {
            int b = sOffset + 61;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 2 : 57) != 2) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean isActivityRunningAsUser(String pkgName, int userId) throws RemoteException {
            int b = sCursor;
            int b2 = b + 27;
            sOffset = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 93;
            sOffset = b4 % 128;
            if ((b4 % 2 != 0 ? 0 : 1) != 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean isActivityRunning(String pkgName) throws RemoteException {
            int b = sCursor + 75;
            sOffset = b % 128;
            // Returns true only when b is odd, because 22 differs from 25. Example: sCursor 1
            // gives b = 76 and the result is false.
            return (b % 2 != 0 ? 22 : 25) != 25;
        }

        @Override
        public void frontActivity(String pkg) throws RemoteException {
            int b = sCursor + 59;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 14 : 42) != 14) {
                return;
            }
            try {
                int i = 87 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException {
            int b = sCursor + 113;
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 113;
            sCursor = b4 % 128;
            int b5 = b4 % 2;
            return false;
        }

        @Override
        public boolean isAppInactive(String pkgName, int userId) throws RemoteException {
            int b = sOffset;
            int b2 = b + 115;
            sCursor = b2 % 128;
            // result is true when b2 is even, which happens when sOffset was odd on entry.
            boolean result = !(b2 % 2 != 0);
            // b is still the entry value of sOffset, so this write to sCursor replaces the one
            // made from b2.
            b += 45;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void setAppInactive(String pkgName, boolean inactive, int userId) throws RemoteException {
            int b = sCursor + 93;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunningAsUser(String pkgName, boolean clearProcess, int userId) throws RemoteException {
            int b = sCursor + 27;
            int b2 = sOffset = b % 128;
            int b3 = b % 2;
            int b4 = b2 + 69;
            sCursor = b4 % 128;
            if ((b4 % 2 == 0 ? 0 : 1) == 1) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunning(String pkgName, boolean clearProcess) throws RemoteException {
            int b = sOffset;
            int b2 = b + 75;
            sCursor = b2 % 128;
            int b3 = b2 % 2;
            // The default true is cleared for an odd b2, giving the same rule as isAppInactive:
            // true only for an even b2.
            boolean result = true;
            if ((b3 == 0 ? 0 : 1) == 1) {
                result = false;
            }
            // The second sum again starts from the entry sOffset. Because 75 and 113 are both odd,
            // b and b2 share parity.
            b += 113;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 63 : 11) != 11) {
                try {
                    int i = 69 / 0;
                    return result;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void onApplicationBinded(String pkgName) throws RemoteException {
            int b = sOffset + 55;
            sCursor = b % 128;
            if ((b % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isAppPid(int pid) throws RemoteException {
            int b = sCursor;
            int b2 = b + 25;
            sOffset = b2 % 128;
            int b3 = b2 % 2;
            int b4 = b + 57;
            sOffset = b4 % 128;
            int b5 = b4 % 2;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callerPkg, int userId) throws RemoteException {
            int b = sCursor + 109;
            int b2 = b % 128;
            sOffset = b2;
            // As in startActivities, result equals b % 2. With sCursor at 1, b = 110 and result is
            // 0.
            int result = (b % 2 != 0 ? 0 : 1) ^ 1;
            // b2 is the stored sOffset, so the new sCursor is (sOffset + 91) % 128.
            b2 += 91;
            sCursor = b2 % 128;
            if ((b2 % 2 == 0 ? 1 : 0) == 0) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
            int b = sCursor + 7;
            sOffset = b % 128;
            if ((b % 2 != 0 ? 0 : 1) != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException {
            int b = sCursor + 45;
            // b2 is stored as sOffset and then reused, so the sCursor written below is (sOffset +
            // 85) % 128.
            int b2 = b % 128;
            sOffset = b2;
            int b3 = b % 2 != 0 ? 18 : 61;
            int b4 = 0;
            if (b3 == 18) {
                try {
                    int i = 84 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            b2 += 85;
            sCursor = b2 % 128;
            // b4 is always 0 here, so this test reduces to b2 % 2 != 0: an odd b2 returns null.
            if ((b2 % 2 != 0 ? 1 : b4) != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
