/*
 * Builds the Binder plumbing for a virtual activity manager: the call set, a server-side Stub, a
 * client-side Proxy and a Default with no remote side. A caller turns an IBinder into an
 * IActivityManager with Stub.asInterface. That returns the Stub itself when the binder lives in
 * this process, and otherwise wraps it in a Proxy. Each Proxy method writes the interface token
 * and its arguments into a request Parcel and sends it under a fixed transaction code, then reads
 * an exception marker and the result from the reply. Stub.onTransact checks the token, unpacks the
 * same layout, calls the matching method and writes the reply. When the remote side reports a code
 * as unhandled, the Proxy hands the call to whatever Stub.setDefaultImpl stored, which may be set
 * once. Static counters in Stub, Proxy and Default are stepped on each call, and their parity
 * picks between code paths, so earlier calls affect later ones.
 */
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
import android.os.Parcel;
import android.os.RemoteException;
import java.util.List;

/**
 * Calls served by the virtual activity manager cover activity, broadcast, process and
 * intent-sender bookkeeping. They are keyed by package name, process name, pid, user id or Binder
 * token. Every method declares RemoteException because the call may cross a Binder into another
 * process.
 */
// Binder transaction dispatch of the IActivityManager stub: decodes incoming parcels and forwards
// each transaction code to the matching activity manager call.
public interface IActivityManager extends IInterface {
    // Hands any throwable on unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable leaves exactly as it
        // came in. The declared RuntimeException return value is never produced. It only lets a
        // caller write throw rethrow$(t), which tells the compiler that path ends there, as the
        // Proxy catch blocks do.
        throw (T) thrown;
    }

    // Same as rethrow$, under the name some proxy methods call.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Fixing T to RuntimeException means the call needs no throws clause at the call site.
        // rethrow$ never returns, so the throw here only satisfies the compiler, and the original
        // throwable is what actually propagates.
        throw IActivityManager.<RuntimeException>rethrow$(thrown);
    }


    /**
     * Sent as code 20. onTransact reads an int and then a ProviderInfo behind a 0/1 marker, and
     * sends the result back with writeStrongBinder, so a null binder arrives as null on the
     * caller's side.
     */
    IBinder acquireProviderClient(int userId, ProviderInfo providerInfo) throws RemoteException;

    /**
     * Sent as code 18. The Intent travels behind a 0/1 marker, followed by two ints. A null
     * ActivityInfo result is sent as a single 0 marker with nothing after it.
     */
    ActivityInfo resolveActivityInfo(Intent intent, int flag, int userId) throws RemoteException;

    /**
     * Sent as code 7. onTransact reads, in order: a binder, an Intent behind a marker, a binder, a
     * string, an int, a Bundle behind a marker, and two ints. It returns the boolean as an int, 1
     * or 0.
     */
    boolean startActivityIntentSender(IBinder intentSender, Intent fillIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException;

    /**
     * Sent as code 5. The Intent array uses the writeTypedArray layout and the types use the
     * writeStringArray layout, so both arrays may be null. The int result is returned unchanged.
     */
    int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String callingPkg, int userId) throws RemoteException;

    /**
     * Sent as code 6. The Intent, ActivityInfo and Bundle each carry their own 0/1 marker, and a
     * null argument is sent as its marker alone. The remaining values follow in parameter order.
     */
    int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPkg, int userId) throws RemoteException;

    /**
     * Sent as code 8, with the Intent behind a 0/1 marker. The int result comes back as written.
     */
    int startActivityFromHistory(Intent intent) throws RemoteException;

    /**
     * Sent as code 28. onTransact reads a string, an int and a string in that order, matching
     * these three parameters.
     */
    int getAppPid(String processName, int userId, String procName) throws RemoteException;

    /**
     * Sent as code 16, carrying only the package string. The call has no result; the reply holds
     * only the exception marker.
     */
    void killApplication(String pkgName) throws RemoteException;

    /**
     * Sent as code 57. TRANSACTION_killApplicationAsUser is the one named code that is public, and
     * TRANSACTION_KILL_APPLICATION_AS_USER repeats it.
     */
    void killApplicationAsUser(String pkgName, int userId) throws RemoteException;

    /**
     * Sent as code 34, with the Intent behind a 0/1 marker. There is no result to read.
     */
    void sendBroadcast(Intent intent) throws RemoteException;

    /**
     * Sent as code 58. The Intent goes behind a marker and the user id int comes after it.
     */
    void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException;

    /**
     * Sent as code 12. onTransact reads two strong binders and then an int, in parameter order.
     */
    void activityCreated(IBinder token, IBinder hostBinder, int reqCode) throws RemoteException;

    /**
     * Sent as code 37, carrying a single binder.
     */
    void activityResumed(IBinder token) throws RemoteException;

    /**
     * Sent as code 13, carrying a single binder.
     */
    void activityFinish(IBinder token) throws RemoteException;

    /**
     * Sent as code 40. onTransact writes nothing into the reply for this code, which matches the
     * proxy sending it one-way with no reply parcel.
     */
    void activityDestroyed(IBinder token) throws RemoteException;

    /**
     * Sent as code 35. The package string comes back through writeString and may be null.
     */
    String getCallingPackage(IBinder token) throws RemoteException;

    /**
     * Sent as code 36 with a binder and a string. The ComponentName comes back behind a 0/1
     * marker, so null is possible.
     */
    ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException;

    /**
     * Sent as code 43. The boolean result travels as an int, 1 or 0.
     */
    boolean finishActivityAffinity(IBinder token) throws RemoteException;

    /**
     * Sent as code 22. The IntentSenderData goes behind a 0/1 marker, and the int follows the
     * object.
     */
    void addOrUpdateIntentSender(IntentSenderData senderData, int stubId) throws RemoteException;

    /**
     * Sent as code 23, keyed only by the binder.
     */
    void removeIntentSender(IBinder intentSender) throws RemoteException;

    /**
     * Sent as code 24. The IntentSenderData comes back behind a marker, with 0 meaning null.
     */
    IntentSenderData getIntentSender(IBinder intentSender) throws RemoteException;

    /**
     * Sent as code 32. The result uses the writeStringList layout, which can carry null as well as
     * an empty list.
     */
    List<String> getRunningPackageNames() throws RemoteException;

    /**
     * Sent as code 59, with the user id as its only argument.
     */
    List<String> getRunningPackageNamesAsUser(int userId) throws RemoteException;

    /**
     * Sent as code 33, with no arguments beyond the interface token.
     */
    List<String> getRunningProcessNames() throws RemoteException;

    /**
     * Sent as code 46. The list is written with writeTypedList, so each RunningServiceInfoEx must
     * be Parcelable and is rebuilt through its CREATOR.
     */
    List<RunningServiceInfoEx> getRunningServices(int maxNum) throws RemoteException;

    /**
     * Sent as code 42, with a string and two ints in parameter order. The result is a typed list.
     */
    List<RunningServiceInfoEx> getServices(String packageName, int maxNum, int userId) throws RemoteException;

    /**
     * Sent as code 51. The receiver travels as its binder and is turned back into an
     * IIntentReceiver with Stub.asInterface on the serving side.
     */
    void unregisterReceiver(IIntentReceiver intentReceiver) throws RemoteException;

    /**
     * Sent as code 50. The receiver goes as a binder and the filter behind a 0/1 marker; two ints
     * follow.
     */
    void registerReceiver(String callerPkg, String callerProc, IIntentReceiver receiver, IntentFilter filter, int flag, int userId) throws RemoteException;

    /**
     * Sent as code 21. The boolean comes back as an int, 1 or 0.
     */
    boolean broadcastFinish(IBinder token) throws RemoteException;

    /**
     * Sent as code 44. The ActivityInfo comes back behind a 0/1 marker.
     */
    ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException;

    /**
     * Sent as code 2, with the pid as the only argument.
     */
    boolean isAppPid(int pid) throws RemoteException;

    /**
     * Sent as code 39. The result string may be null.
     */
    String getPackageForToken(IBinder token) throws RemoteException;

    /**
     * Sent as code 3. onTransact names the incoming int _argUid, but it is passed straight through
     * as this parameter.
     */
    String getAppProcessName(int pid) throws RemoteException;

    /**
     * Sent as code 15, carrying one string.
     */
    void frontActivity(String packageName) throws RemoteException;

    /**
     * Sent as code 63, with a string and then an int.
     */
    void frontActivityAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Sent as code 10, carrying one string. There is no result.
     */
    void onApplicationBinded(String pkgName) throws RemoteException;

    /**
     * Sent as code 38. The ComponentName comes back behind a 0/1 marker.
     */
    ComponentName getActivityClassForToken(IBinder token) throws RemoteException;

    /**
     * Sent as code 1, TRANSACTION_getUidByPid, the lowest code in the set.
     */
    int getUidByPid(int pid) throws RemoteException;

    /**
     * Sent as code 52. The ComponentName and Bundle each have their own marker. The watcher and
     * connection travel as binders and are rebuilt with their own Stub.asInterface.
     */
    boolean startInstrumentation(ComponentName componentName, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException;

    /**
     * Sent as code 11. The boolean argument goes as an int, and onTransact treats any nonzero
     * value as true.
     */
    boolean isApplicationRunning(String pkgName, boolean compatAs64) throws RemoteException;

    /**
     * Sent as code 61, with the string, the boolean as an int, and then the user id.
     */
    boolean isApplicationRunningAsUser(String pkgName, boolean compatAs64, int userId) throws RemoteException;

    /**
     * Sent as code 48. The RunningTaskInfo list is written with writeTypedList.
     */
    List<ActivityManager.RunningTaskInfo> getTasks(int taskNum) throws RemoteException;

    /**
     * Sent as code 17, carrying one string.
     */
    void killProcess(String packageName) throws RemoteException;

    /**
     * Sent as code 60, with a string and then an int.
     */
    void killProcessAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Sent as code 4. The string list may come back null.
     */
    List<String> getProcessPkgList(int pid) throws RemoteException;

    /**
     * Sent as code 14. The boolean result is sent as an int, 1 or 0.
     */
    boolean isActivityRunning(String packageName) throws RemoteException;

    /**
     * Sent as code 62, with a string and then an int.
     */
    boolean isActivityRunningAsUser(String packageName, int userId) throws RemoteException;

    /**
     * Sent as code 49. The AppTaskInfo list uses the typed-list layout.
     */
    List<AppTaskInfo> getTaskInfoList(String packageName) throws RemoteException;

    /**
     * Sent as code 19. A null AppTaskInfo is sent as a 0 marker.
     */
    AppTaskInfo getTaskInfo(int taskId) throws RemoteException;

    /**
     * Sent as code 54. The RunningAppProcessInfo comes back behind a marker.
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException;

    /**
     * Sent as code 45, with no arguments beyond the token.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException;

    /**
     * Sent as code 64, TRANSACTION_getRunningAppProcessesAsUser, the highest code in the set.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) throws RemoteException;

    /**
     * Sent as code 29, with a string, two ints and a string. The int result is passed back
     * unchanged.
     */
    int checkPermission(String permission, int pid, int uid, String callerToken) throws RemoteException;

    /**
     * Sent as code 26, with a string and then an int.
     */
    boolean isAppInactive(String pkgName, int userId) throws RemoteException;

    /**
     * Sent as code 25. The boolean goes as an int, between the string and the user id.
     */
    void setAppInactive(String pkgName, boolean inactive, int userId) throws RemoteException;

    /**
     * Sent as code 53, with the package string and then the user id.
     */
    void forceStopPackage(String pkgName, int userId) throws RemoteException;

    /**
     * Sent as code 41. keepState goes as an int and the observer as its binder, which becomes null
     * when the observer is null.
     */
    boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException;

    /**
     * Sent as code 47, with the Intent behind a 0/1 marker.
     */
    void sendBroadcastToApp(Intent intent) throws RemoteException;

    /**
     * Sent as code 27, with the Intent behind a 0/1 marker.
     */
    void handleDownloadCompleteIntent(Intent intent) throws RemoteException;

    /**
     * Sent as code 56, with three strings and an int. The int result is returned unchanged.
     */
    int bindOrInitProcess(String pkgName, String processName, String fromIntent, int userId) throws RemoteException;

    /**
     * Sent as code 30, with two strings. The int result comes back unchanged.
     */
    int initProcess(String pkgName, String processSuffix) throws RemoteException;

    /**
     * Sent as code 55, with three strings. The boolean comes back as an int.
     */
    boolean bindProcess(String pkgName, String processSuffix, String bindFrom) throws RemoteException;

    /**
     * Sent as code 9, with two strings and no result.
     */
    void restartAppProcess(String pkgName, String processSuffix) throws RemoteException;

    /**
     * Sent as code 31, with two strings. The int result comes back unchanged.
     */
    int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) throws RemoteException;

    /**
     * Binder-side base for IActivityManager. Its transaction codes run from 1 to 64, starting at
     * android.os.IBinder.FIRST_CALL_TRANSACTION. Each number must name the same call on both ends of the
     * Binder, so existing values must never be reassigned.
     */
    abstract class Stub extends Binder implements IActivityManager {
        /**
         * Stub writes this string into the token with attachInterface, checks it with
         * enforceInterface, and returns it for INTERFACE_TRANSACTION. The Proxy methods write the
         * same text as a string literal, so a change here must be repeated in every one of them.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
        // Binder transaction codes, named after their values
        public static final int TRANSACTION_1 = 1;
        /**
         * Each TRANSACTION_n has the same value as exactly one of the method-named codes further
         * down; for example, TRANSACTION_2 and TRANSACTION_isAppPid are both 2. onTransact
         * switches on the method-named constants.
         */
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
        /**
         * Holds the intermediate step value. asInterface, getDefaultImpl and setDefaultImpl each
         * write it and later read it back, so these three methods share one counter sequence with
         * sCursor.
         */
        private static int sIndex;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface return it
            // directly. That is why asInterface in the same process gets back the Stub itself
            // instead of a Proxy, and calls skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IActivityManager asInterface(IBinder binder) {
            int i = sCursor;
            // (i ^ 1) + ((i & 1) << 1) equals i + 1, because the XOR holds the sum bits and the
            // shifted AND holds the carries. From the initial sCursor of 1 this gives 2, which is
            // even, so the lookup branch runs.
            int i1 = (i ^ 1) + ((i & 1) << 1);
            sIndex = i1 % 128;
            if (i1 % 2 == 0) {
                if (binder != null) {
                    // queryLocalInterface returns the object attached under this descriptor only
                    // when binder is a local Binder; for a binder from another process it returns
                    // null.
                    IInterface iInterfaceQueryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
                    if (iInterfaceQueryLocalInterface != null) {
                        int i3 = sIndex;
                        // (i3 & 7) + (i3 | 7) equals i3 + 7, since AND plus OR is always the plain
                        // sum. With sIndex at 2 after the first step, sCursor becomes 9.
                        int i4 = (i3 & 7) + (i3 | 7);
                        sCursor = i4 % 128;
                        int i5 = i4 % 2;
                        if (iInterfaceQueryLocalInterface instanceof IActivityManager) {
                            // With sIndex at 2 this gives 67, which is stored in sCursor before
                            // the local object is returned.
                            i3 += 65;
                            sCursor = i3 % 128;
                            int i6 = i3 % 2;
                            return (IActivityManager) iInterfaceQueryLocalInterface;
                        }
                    }
                    // Reached when queryLocalInterface found nothing, or found an object that is
                    // not an IActivityManager. Either way every call then goes through
                    // mRemote.transact.
                    Proxy proxy = new Proxy(binder);
                    // With sCursor still at its initial 1 this is 122, which is even, so the new
                    // Proxy is returned.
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
                // Same sum identity: i + 21. From sCursor 1 this is 22, which is even, so a null
                // binder yields null.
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

        public static IActivityManager getDefaultImpl() {
            int i = sCursor;
            // Twice (i | 93) minus (i ^ 93) equals i + 93. From sCursor 1 this is 94, which is
            // even, so the stored fallback is read and returned.
            int i2 = ((i | 93) << 1) - (i ^ 93);
            sIndex = i2 % 128;
            if (i2 % 2 == 0) {
                // This reads the public static field on Proxy, the same slot setDefaultImpl
                // writes, so both methods agree on one fallback for the whole process.
                IActivityManager iActivityManager = Proxy.sDefaultImpl;
                int i3 = sCursor;
                // With sCursor at 1 this is 46, so sIndex becomes 46. The parity value is computed
                // and not read.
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

        public static boolean setDefaultImpl(IActivityManager iActivityManager) {
            int i = sCursor;
            // i + 61 by the same identity. From sCursor 1 this is 62, which is even, so the first
            // branch tests whether a fallback is already stored.
            int i1 = (i ^ 61) + ((i & 61) << 1);
            sIndex = i1 % 128;
            alreadySet: {
                if (i1 % 2 == 0) {
                    // An existing fallback sends control past the labelled block to the
                    // IllegalStateException at the end, so a second successful call cannot replace
                    // the first.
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
                // sIndex + 59 by the OR/XOR identity. After the first step sIndex is 62, giving
                // 121, which is odd, so the storing branch runs.
                int i3 = ((i2 | 59) << 1) - (i2 ^ 59);
                sCursor = i3 % 128;
                if (i3 % 2 != 0) {
                    // A null argument stores nothing and returns false, which leaves the slot
                    // empty so a later call with a real object can still succeed.
                    if (iActivityManager != null) {
                        // (i2 ^ 15) + ((i2 & 15) << 1) is i2 + 15; with sIndex 62 this sets
                        // sCursor to 77.
                        int i4 = (i2 ^ 15) + ((i2 & 15) << 1);
                        sCursor = i4 % 128;
                        int i5 = i4 % 2;
                        // Every Proxy method that finds its code unhandled by the remote side
                        // reads this field through getDefaultImpl and forwards the call with its
                        // original arguments.
                        Proxy.sDefaultImpl = iActivityManager;
                        // With sIndex at 62 this is 159, so sCursor becomes 31. 159 is odd, so
                        // true is returned.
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
            // Reached only when a fallback was already present; the existing one is kept.
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        /**
         * The named codes onTransact switches on. Together they cover every value from 1 to 64,
         * each used once. Proxy methods pass codes as literal numbers rather than through these
         * names, so renumbering must update both places.
         */
        static final int TRANSACTION_acquireProviderClient = 20;
        static final int TRANSACTION_activityCreated = 12;
        static final int TRANSACTION_activityDestroyed = 40;
        static final int TRANSACTION_activityFinish = 13;
        static final int TRANSACTION_activityResumed = 37;
        static final int TRANSACTION_addOrUpdateIntentSender = 22;
        static final int TRANSACTION_bindOrInitProcess = 56;
        static final int TRANSACTION_bindProcess = 55;
        static final int TRANSACTION_broadcastFinish = 21;
        static final int TRANSACTION_checkPermission = 29;
        static final int TRANSACTION_clearApplicationUserData = 41;
        static final int TRANSACTION_finishActivityAffinity = 43;
        static final int TRANSACTION_forceStopPackage = 53;
        static final int TRANSACTION_frontActivity = 15;
        static final int TRANSACTION_frontActivityAsUser = 63;
        static final int TRANSACTION_getActivityClassForToken = 38;
        static final int TRANSACTION_getActivityInfoForToken = 44;
        static final int TRANSACTION_getAppPid = 28;
        static final int TRANSACTION_getAppProcessName = 3;
        static final int TRANSACTION_getCallingActivity = 36;
        static final int TRANSACTION_getCallingPackage = 35;
        static final int TRANSACTION_getIntentSender = 24;
        static final int TRANSACTION_getPackageForToken = 39;
        static final int TRANSACTION_getProcessPkgList = 4;
        static final int TRANSACTION_getRunningAppProcessInfo = 54;
        static final int TRANSACTION_getRunningAppProcesses = 45;
        static final int TRANSACTION_getRunningAppProcessesAsUser = 64;
        static final int TRANSACTION_getRunningPackageNames = 32;
        static final int TRANSACTION_getRunningPackageNamesAsUser = 59;
        static final int TRANSACTION_getRunningProcessNames = 33;
        static final int TRANSACTION_getRunningServices = 46;
        static final int TRANSACTION_getServices = 42;
        static final int TRANSACTION_getTaskInfo = 19;
        static final int TRANSACTION_getTaskInfoList = 49;
        static final int TRANSACTION_getTasks = 48;
        static final int TRANSACTION_getUidByPid = 1;
        static final int TRANSACTION_handleDownloadCompleteIntent = 27;
        static final int TRANSACTION_initProcess = 30;
        static final int TRANSACTION_isActivityRunning = 14;
        static final int TRANSACTION_isActivityRunningAsUser = 62;
        static final int TRANSACTION_isAppInactive = 26;
        static final int TRANSACTION_isAppPid = 2;
        static final int TRANSACTION_isApplicationRunning = 11;
        static final int TRANSACTION_isApplicationRunningAsUser = 61;
        static final int TRANSACTION_killApplication = 16;
        /**
         * The only method-named code declared public; TRANSACTION_KILL_APPLICATION_AS_USER at the
         * end of Stub holds the same 57.
         */
        public static final int TRANSACTION_killApplicationAsUser = 57;
        static final int TRANSACTION_killProcess = 17;
        static final int TRANSACTION_killProcessAsUser = 60;
        static final int TRANSACTION_onApplicationBinded = 10;
        static final int TRANSACTION_queryStubIdByPkgNameAndProcessName = 31;
        static final int TRANSACTION_registerReceiver = 50;
        static final int TRANSACTION_removeIntentSender = 23;
        static final int TRANSACTION_restartAppProcess = 9;
        static final int TRANSACTION_resolveActivityInfo = 18;
        static final int TRANSACTION_sendBroadcast = 34;
        static final int TRANSACTION_sendBroadcastToApp = 47;
        static final int TRANSACTION_sendBroadcastToAppAsUser = 58;
        static final int TRANSACTION_setAppInactive = 25;
        static final int TRANSACTION_startActivities = 5;
        static final int TRANSACTION_startActivity = 6;
        static final int TRANSACTION_startActivityFromHistory = 8;
        static final int TRANSACTION_startActivityIntentSender = 7;
        static final int TRANSACTION_startInstrumentation = 52;
        static final int TRANSACTION_unregisterReceiver = 51;

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any code without a case falls through to Binder.onTransact, which handles the
            // platform's own codes and returns false otherwise. That false is what makes a Proxy
            // try its default implementation.
            switch (code) {
                // Answers the standard descriptor query that a remote binder's
                // getInterfaceDescriptor sends. The request carries no interface token, so this
                // case skips enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_getUidByPid:
                    // enforceInterface reads the token written by writeInterfaceToken and throws
                    // SecurityException if it does not match DESCRIPTOR. A parcel meant for
                    // another interface therefore never reaches the method.
                    data.enforceInterface(DESCRIPTOR);
                    int _result = getUidByPid(data.readInt());
                    // writeNoException must go before the result. The proxy calls readException
                    // first and only then reads the value, so this order fixes the reply layout.
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;

                case TRANSACTION_startActivity:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int of 0 means null; any other value means an Intent follows. All
                    // reads share one parcel position, so each later read depends on this one
                    // consuming exactly what the writer wrote.
                    android.content.Intent _arg0 = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    android.content.pm.ActivityInfo _arg1 = data.readInt() == 0 ? null : ActivityInfo.CREATOR.createFromParcel(data);
                    android.os.IBinder _arg2 = data.readStrongBinder();
                    android.os.Bundle _arg3 = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    java.lang.String _arg4 = data.readString();
                    int _arg5 = data.readInt();
                    java.lang.String _arg6 = data.readString();
                    int _arg7 = data.readInt();
                    // The eight values go in the order they were read, which is also the order the
                    // proxy wrote them.
                    int result = startActivity(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6, _arg7);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;

                case TRANSACTION_getProcessPkgList:
                    data.enforceInterface(DESCRIPTOR);
                    int _argPid = data.readInt();
                    java.util.List<String> result_1 = getProcessPkgList(_argPid);
                    reply.writeNoException();
                    // writeStringList writes a length of -1 for a null list, which
                    // createStringArrayList on the other side turns back into null.
                    reply.writeStringList(result_1);
                    return true;

                case TRANSACTION_isAppPid:
                    data.enforceInterface(DESCRIPTOR);
                    int _argPid1 = data.readInt();
                    boolean _result_1 = isAppPid(_argPid1);
                    reply.writeNoException();
                    // The boolean is encoded as 1 or 0. The proxy treats any nonzero int as true.
                    reply.writeInt((_result_1 ? 1 : 0));
                    return true;

                case TRANSACTION_getAppProcessName:
                    data.enforceInterface(DESCRIPTOR);
                    int _argUid = data.readInt();
                    String _resultName = getAppProcessName(_argUid);
                    reply.writeNoException();
                    reply.writeString(_resultName);
                    return true;

                case TRANSACTION_startActivities:
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArray expects the writeTypedArray layout, with a length and then
                    // a marker for each element, and returns null when the length is negative.
                    Intent[] _intents = data.createTypedArray(Intent.CREATOR);
                    // createStringArray returns null for a null array, so the method must accept a
                    // null resolvedTypes.
                    String[] _resolvedTypes = data.createStringArray();
                    IBinder _callerToken1 = data.readStrongBinder();
                    Bundle _options = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    String _packageName = data.readString();
                    int _userId = data.readInt();
                    int _result_3 = startActivities(_intents, _resolvedTypes, _callerToken1, _options, _packageName, _userId);
                    reply.writeNoException();
                    reply.writeInt(_result_3);
                    return true;

                case TRANSACTION_startActivityIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _sender = data.readStrongBinder();
                    Intent _intent = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    IBinder _resultTo = data.readStrongBinder();
                    String _resolvedType1 = data.readString();
                    int _requestCode = data.readInt();
                    Bundle _options1 = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                    int _mode = data.readInt();
                    int _userId1 = data.readInt();
                    boolean _result_4 = startActivityIntentSender(_sender, _intent, _resultTo, _resolvedType1, _requestCode, _options1, _mode, _userId1);
                    reply.writeNoException();
                    reply.writeInt((_result_4 ? 1 : 0));
                    return true;

                case TRANSACTION_startActivityFromHistory:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _historyIntent = data.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(data);
                    int result_3 = startActivityFromHistory(_historyIntent);
                    reply.writeNoException();
                    reply.writeInt(result_3);
                    return true;

                case TRANSACTION_restartAppProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _restartPkgName = data.readString();
                    String _restartProcName = data.readString();
                    restartAppProcess(_restartPkgName, _restartProcName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_onApplicationBinded:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkgName = data.readString();
                    onApplicationBinded(_argPkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isApplicationRunning:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkgName1 = data.readString();
                    // Any nonzero int counts as true, so a writer that sends 1 or -1 gives the
                    // same result.
                    boolean _argCountInBg = 0 != data.readInt();
                    boolean _result_5 = isApplicationRunning(_argPkgName1, _argCountInBg);
                    reply.writeNoException();
                    reply.writeInt((_result_5 ? 1 : 0));
                    return true;

                case TRANSACTION_activityCreated:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _arg0_1 = data.readStrongBinder();
                    android.os.IBinder _arg1_2 = data.readStrongBinder();
                    int _arg2_1 = data.readInt();
                    activityCreated(_arg0_1, _arg1_2, _arg2_1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_activityFinish:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken_1 = data.readStrongBinder();
                    activityFinish(_argToken_1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isActivityRunning:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argClassName = data.readString();
                    boolean _result_6 = isActivityRunning(_argClassName);
                    reply.writeNoException();
                    reply.writeInt((_result_6 ? 1 : 0));
                    return true;

                case TRANSACTION_frontActivity:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argSelfPkgName = data.readString();
                    frontActivity(_argSelfPkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_killApplication:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName = data.readString();
                    killApplication(_pkgName);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_killProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _processName1 = data.readString();
                    killProcess(_processName1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_resolveActivityInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // The marker test is written the other way around from the startActivity case,
                    // but it means the same: nonzero reads an Intent and zero gives null.
                    android.content.Intent _argIntent1 = (0 != data.readInt()) ? Intent.CREATOR.createFromParcel(data) : null;
                    int _argFlags2 = data.readInt();
                    int _argUserId = data.readInt();
                    android.content.pm.ActivityInfo resolvedInfo = resolveActivityInfo(_argIntent1, _argFlags2, _argUserId);
                    reply.writeNoException();
                    // A null result is sent as one 0 int and nothing else.
                    // PARCELABLE_WRITE_RETURN_VALUE tells the object it is being written as a
                    // return value.
                    if ((resolvedInfo != null)) {
                        reply.writeInt(1);
                        resolvedInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getTaskInfo:
                    data.enforceInterface(DESCRIPTOR);
                    int _taskId = data.readInt();
                    AppTaskInfo appTaskInfo = getTaskInfo(_taskId);
                    reply.writeNoException();
                    if (appTaskInfo != null) {
                        reply.writeInt(1);
                        appTaskInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_acquireProviderClient:
                    data.enforceInterface(DESCRIPTOR);
                    int _uid1 = data.readInt();
                    // The ProviderInfo is read only after the int, matching the proxy, which
                    // writes the int first and then the marker.
                    ProviderInfo _info = (0 != data.readInt()) ? ProviderInfo.CREATOR.createFromParcel(data) : null;
                    IBinder _result_7 = acquireProviderClient(_uid1, _info);
                    reply.writeNoException();
                    // writeStrongBinder(null) writes a null binder object, which readStrongBinder
                    // returns as null, so no marker is needed.
                    reply.writeStrongBinder(_result_7);
                    return true;

                case TRANSACTION_broadcastFinish:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argReceiver = data.readStrongBinder();
                    boolean _result_9 = broadcastFinish(_argReceiver);
                    reply.writeNoException();
                    reply.writeInt((_result_9 ? 1 : 0));
                    return true;

                case TRANSACTION_addOrUpdateIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    // Reading through IntentSenderData.CREATOR needs the exact field layout that
                    // IntentSenderData.writeToParcel produced.
                    IntentSenderData _argIntentSenderData = data.readInt() == 0 ? null : IntentSenderData.CREATOR.createFromParcel(data);
                    int _argUserId1 = data.readInt();
                    addOrUpdateIntentSender(_argIntentSenderData, _argUserId1);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_removeIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _argkey = data.readStrongBinder();
                    removeIntentSender(_argkey);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getIntentSender:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _argkey2 = data.readStrongBinder();
                    IntentSenderData _result_10 = getIntentSender(_argkey2);
                    reply.writeNoException();
                    if (_result_10 != null) {
                        reply.writeInt(1);
                        _result_10.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_setAppInactive:
                    data.enforceInterface(DESCRIPTOR);
                    String _inactivePkgName = data.readString();
                    // Any nonzero int becomes true.
                    boolean _inactive = data.readInt() != 0;
                    int _inactiveUserId = data.readInt();
                    setAppInactive(_inactivePkgName, _inactive, _inactiveUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isAppInactive:
                    data.enforceInterface(DESCRIPTOR);
                    String _isInactivePkgName = data.readString();
                    int _isInactiveUserId = data.readInt();
                    boolean _resultInactive = isAppInactive(_isInactivePkgName, _isInactiveUserId);
                    reply.writeNoException();
                    reply.writeInt(_resultInactive ? 1 : 0);
                    return true;

                case TRANSACTION_handleDownloadCompleteIntent:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _intent2 = (0 == data.readInt()) ? null : Intent.CREATOR.createFromParcel(data);
                    handleDownloadCompleteIntent(_intent2);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getAppPid:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName1 = data.readString();
                    int _uid2 = data.readInt();
                    String _procName1 = data.readString();
                    int _resultPid1 = getAppPid(_pkgName1, _uid2, _procName1);
                    reply.writeNoException();
                    reply.writeInt(_resultPid1);
                    return true;

                case TRANSACTION_checkPermission:
                    data.enforceInterface(DESCRIPTOR);
                    String _perm = data.readString();
                    int _pid = data.readInt();
                    int _permUidToCheck = data.readInt();
                    String _callingPkg = data.readString();
                    int _result_checkPerPid = checkPermission(_perm, _pid, _permUidToCheck, _callingPkg);
                    reply.writeNoException();
                    reply.writeInt(_result_checkPerPid);
                    return true;

                case TRANSACTION_initProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String _pkgName2 = data.readString();
                    String _processName2 = data.readString();
                    int _pidInit = initProcess(_pkgName2, _processName2);
                    reply.writeNoException();
                    reply.writeInt(_pidInit);
                    return true;

                case TRANSACTION_queryStubIdByPkgNameAndProcessName:
                    data.enforceInterface(DESCRIPTOR);
                    String _queryPkgName = data.readString();
                    String _queryProcName = data.readString();
                    int _queryStubId = queryStubIdByPkgNameAndProcessName(_queryPkgName, _queryProcName);
                    reply.writeNoException();
                    reply.writeInt(_queryStubId);
                    return true;

                case TRANSACTION_getRunningPackageNames:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _runningPkgs = getRunningPackageNames();
                    reply.writeNoException();
                    reply.writeStringList(_runningPkgs);
                    return true;

                case TRANSACTION_getRunningProcessNames:
                    data.enforceInterface(DESCRIPTOR);
                    List<String> _runningProcs = getRunningProcessNames();
                    reply.writeNoException();
                    reply.writeStringList(_runningProcs);
                    return true;

                case TRANSACTION_sendBroadcast:
                    data.enforceInterface(DESCRIPTOR);
                    Intent _broadcastIntent = (0 == data.readInt()) ? null : Intent.CREATOR.createFromParcel(data);
                    sendBroadcast(_broadcastIntent);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getCallingPackage:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _callingToken = data.readStrongBinder();
                    String _callingPackage = getCallingPackage(_callingToken);
                    reply.writeNoException();
                    reply.writeString(_callingPackage);
                    return true;

                case TRANSACTION_getCallingActivity:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _callingToken2 = data.readStrongBinder();
                    String _selfPkg = data.readString();
                    ComponentName _callingActivity = getCallingActivity(_callingToken2, _selfPkg);
                    reply.writeNoException();
                    if (_callingActivity != null) {
                        reply.writeInt(1);
                        _callingActivity.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_activityResumed:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token = data.readStrongBinder();
                    activityResumed(_token);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getActivityClassForToken:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token2 = data.readStrongBinder();
                    ComponentName _activity = getActivityClassForToken(_token2);
                    reply.writeNoException();
                    if ((_activity != null)) {
                        reply.writeInt(1);
                        _activity.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getPackageForToken:
                    data.enforceInterface(DESCRIPTOR);
                    IBinder _token3 = data.readStrongBinder();
                    String _pkgForToken = getPackageForToken(_token3);
                    reply.writeNoException();
                    reply.writeString(_pkgForToken);
                    return true;

                // A one-way call can deliver the same parcel without any waiting caller.
                case TRANSACTION_activityDestroyed:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken2 = data.readStrongBinder();
                    activityDestroyed(_argToken2);
                    // No writeNoException here: the proxy sends this code with the one-way flag
                    // and no reply parcel, so nothing would read a reply.
                    return true;

                case TRANSACTION_clearApplicationUserData:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPackageName3 = data.readString();
                    boolean _argKeepState = 0 != data.readInt();
                    // IPackageDataObserver.Stub.asInterface gives null for a null binder, the
                    // local object in the same process, and a proxy otherwise.
                    android.content.pm.IPackageDataObserver _argObserver = android.content.pm.IPackageDataObserver.Stub.asInterface(data.readStrongBinder());
                    int _argUserId2 = data.readInt();
                    boolean _result_11 = clearApplicationUserData(_argPackageName3, _argKeepState, _argObserver, _argUserId2);
                    reply.writeNoException();
                    reply.writeInt((_result_11 ? 1 : 0));
                    return true;

                case TRANSACTION_getServices:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argPkg = data.readString();
                    int _argUid3 = data.readInt();
                    int _argFlags3 = data.readInt();
                    // The raw List goes to writeTypedList, which writes a -1 length for null and
                    // otherwise a marker and the parcel data for each element.
                    java.util.List services = getServices(_argPkg, _argUid3, _argFlags3);
                    reply.writeNoException();
                    reply.writeTypedList(services);
                    return true;

                case TRANSACTION_finishActivityAffinity:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken2_1 = data.readStrongBinder();
                    boolean _result_12 = finishActivityAffinity(_argToken2_1);
                    reply.writeNoException();
                    reply.writeInt((_result_12 ? 1 : 0));
                    return true;

                case TRANSACTION_getActivityInfoForToken:
                    data.enforceInterface(DESCRIPTOR);
                    android.os.IBinder _argToken3 = data.readStrongBinder();
                    android.content.pm.ActivityInfo result_4 = getActivityInfoForToken(_argToken3);
                    reply.writeNoException();
                    if ((result_4 != null)) {
                        reply.writeInt(1);
                        result_4.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;

                case TRANSACTION_getRunningAppProcesses:
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<android.app.ActivityManager.RunningAppProcessInfo> result_5 = getRunningAppProcesses();
                    reply.writeNoException();
                    reply.writeTypedList(result_5);
                    return true;

                case TRANSACTION_getRunningServices:
                    data.enforceInterface(DESCRIPTOR);
                    int _argMaxNum = data.readInt();
                    java.util.List<RunningServiceInfoEx> result_6 = getRunningServices(_argMaxNum);
                    reply.writeNoException();
                    reply.writeTypedList(result_6);
                    return true;

                case TRANSACTION_sendBroadcastToApp:
                    data.enforceInterface(DESCRIPTOR);
                    final Intent _tasIntent;
                    if (0 != data.readInt()) {
                        _tasIntent = Intent.CREATOR.createFromParcel(data);
                    } else {
                        _tasIntent = null;
                    }
                    sendBroadcastToApp(_tasIntent);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getTasks:
                    data.enforceInterface(DESCRIPTOR);
                    int _tasMaxNum = data.readInt();
                    java.util.List<android.app.ActivityManager.RunningTaskInfo> result_7 = getTasks(_tasMaxNum);
                    reply.writeNoException();
                    reply.writeTypedList(result_7);
                    return true;

                case TRANSACTION_getTaskInfoList:
                    data.enforceInterface(DESCRIPTOR);
                    String _taskListTarget = data.readString();
                    java.util.List<AppTaskInfo> result_8 = getTaskInfoList(_taskListTarget);
                    reply.writeNoException();
                    reply.writeTypedList(result_8);
                    return true;

                case TRANSACTION_registerReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    java.lang.String _argTargetPkg1 = data.readString();
                    java.lang.String _argCallingPkg = data.readString();
                    // The binder is turned back into an IIntentReceiver, so the method can call it
                    // later, across processes if needed.
                    android.content.IIntentReceiver _argReceiver1 = android.content.IIntentReceiver.Stub.asInterface(data.readStrongBinder());
                    android.content.IntentFilter _argFilter = (0 != data.readInt()) ? IntentFilter.CREATOR.createFromParcel(data) : null;
                    int _argUserId3 = data.readInt();
                    int _argStubId = data.readInt();

                    // The six values are passed in the order they were read, which is the order
                    // the proxy writes them.
                    registerReceiver(_argTargetPkg1,
                            _argCallingPkg,
                            _argReceiver1,
                            _argFilter,
                            _argUserId3,
                            _argStubId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_unregisterReceiver:
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder becomes a null receiver here.
                    android.content.IIntentReceiver _receiver = android.content.IIntentReceiver.Stub.asInterface(data.readStrongBinder());
                    unregisterReceiver(_receiver);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_startInstrumentation:
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName _instrumentClass = (0 != data.readInt()) ? ComponentName.CREATOR.createFromParcel(data) : null;
                    String _instrumentTargetPkg = data.readString();
                    int _instrumentFlags = data.readInt();
                    Bundle _instrumentArguments = (0 != data.readInt()) ? Bundle.CREATOR.createFromParcel(data) : null;
                    // Two separate binders, each turned back into its own interface type, with the
                    // watcher read first.
                    IInstrumentationWatcher _instrumentWatcher = IInstrumentationWatcher.Stub.asInterface(data.readStrongBinder());
                    IUiAutomationConnection _uiAutomationConnection = IUiAutomationConnection.Stub.asInterface(data.readStrongBinder());
                    int _instrumentUserId = data.readInt();
                    String _selfPackageName = data.readString();

                    boolean _result_instrument = startInstrumentation(_instrumentClass,
                            _instrumentTargetPkg,
                            _instrumentFlags,
                            _instrumentArguments,
                            _instrumentWatcher,
                            _uiAutomationConnection,
                            _instrumentUserId,
                            _selfPackageName);
                    reply.writeNoException();
                    reply.writeInt(_result_instrument ? 1 : 0);
                    return true;

                case TRANSACTION_forceStopPackage:
                    data.enforceInterface(DESCRIPTOR);
                    String _forceStopPkgName = data.readString();
                    int _forceStopUserId = data.readInt();
                    forceStopPackage(_forceStopPkgName, _forceStopUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getRunningAppProcessInfo:
                    data.enforceInterface(DESCRIPTOR);
                    int _infoPid = data.readInt();
                    ActivityManager.RunningAppProcessInfo _result_procInfo = getRunningAppProcessInfo(_infoPid);
                    reply.writeNoException();
                    // This case checks for null first, the reverse of the other cases, but writes
                    // the same 0 marker or 1 plus the object.
                    if (_result_procInfo == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result_procInfo.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    }
                    return true;

                case TRANSACTION_bindProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String bindRealPkgName = data.readString();
                    String bindRealProcessName = data.readString();
                    String bindStubProcessName = data.readString();
                    boolean success = bindProcess(bindRealPkgName, bindRealProcessName, bindStubProcessName);
                    reply.writeNoException();
                    reply.writeInt(success ? 1 : 0);
                    return true;

                case TRANSACTION_bindOrInitProcess:
                    data.enforceInterface(DESCRIPTOR);
                    String initRealPkgName = data.readString();
                    String initRealProcessName = data.readString();
                    String initStubProcessName = data.readString();
                    int initStubUserId = data.readInt();
                    int retPid2 = bindOrInitProcess(initRealPkgName, initRealProcessName, initStubProcessName, initStubUserId);
                    reply.writeNoException();
                    reply.writeInt(retPid2);
                    return true;

                case TRANSACTION_killApplicationAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String killPkgName = data.readString();
                    int killUserId = data.readInt();
                    killApplicationAsUser(killPkgName, killUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_sendBroadcastToAppAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    final Intent tasIntentAsUser;
                    if (0 != data.readInt()) {
                        tasIntentAsUser = Intent.CREATOR.createFromParcel(data);
                    } else {
                        tasIntentAsUser = null;
                    }
                    // The user id is read after the optional Intent, so the marker must have been
                    // consumed first.
                    int userId = data.readInt();
                    sendBroadcastToAppAsUser(tasIntentAsUser, userId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_getRunningPackageNamesAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    int runningUserId = data.readInt();
                    java.util.List<String> runningPkgsAsUser= getRunningPackageNamesAsUser(runningUserId);
                    reply.writeNoException();
                    reply.writeStringList(runningPkgsAsUser);
                    return true;

                case TRANSACTION_killProcessAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String killProcName = data.readString();
                    int killProcUserId = data.readInt();
                    killProcessAsUser(killProcName, killProcUserId);
                    reply.writeNoException();
                    return true;

                case TRANSACTION_isApplicationRunningAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String asUserPkgName = data.readString();
                    boolean asUserCountInBg = 0 != data.readInt();
                    int asUserUid = data.readInt();
                    boolean asUserResult = isApplicationRunningAsUser(asUserPkgName, asUserCountInBg, asUserUid);
                    reply.writeNoException();
                    reply.writeInt((asUserResult ? 1 : 0));
                    return true;

                case TRANSACTION_isActivityRunningAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String asUserActivity = data.readString();
                    int asUserSid = data.readInt();
                    boolean asUserActivityResult = isActivityRunningAsUser(asUserActivity, asUserSid);
                    reply.writeNoException();
                    reply.writeInt((asUserActivityResult ? 1 : 0));
                    return true;
                case TRANSACTION_frontActivityAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    String fasSelfPkgName = data.readString();
                    int fasSid = data.readInt();
                    frontActivityAsUser(fasSelfPkgName, fasSid);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getRunningAppProcessesAsUser:
                    data.enforceInterface(DESCRIPTOR);
                    int getRpIsUserId = data.readInt();
                    // A null list from the method is written as a -1 length.
                    java.util.List<android.app.ActivityManager.RunningAppProcessInfo> rpAsUserresult = getRunningAppProcessesAsUser(getRpIsUserId);
                    reply.writeNoException();
                    reply.writeTypedList(rpAsUserresult);
                    return true;

            }
            // Unknown codes reach Binder.onTransact, whose false return tells the caller's
            // transact that the code was not handled.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Starts at 0, with sStateB at 1.
         */
        private static int sStateA = 0;
        private static int sStateB = 1;
        /**
         * Equal to TRANSACTION_getUidByPid, the lowest code.
         */
        public static final int FIRST_CODE = 1;
        /**
         * Holds 57, the value of TRANSACTION_killApplicationAsUser.
         */
        public static final int LAST_CODE = 57;
        // Counters stepped on every call; some call paths branch on their parity.
        private static int sSeed;
        /**
         * asBinder derives this from sSeed and then sSeed from this, so the two fields move as one
         * sequence.
         */
        private static int sCursor3 = 1;

        @Override
        public IBinder asBinder() {
            int i = sSeed;
            // (i & 103) << 1 plus (i ^ 103) equals i + 103, because the AND part holds the carries
            // the XOR drops. From sSeed 0 this gives 103, so sCursor3 becomes 103 and sSeed becomes
            // (103 + 21) % 128 = 124.
            int i2 = ((i & 103) << 1) + (i ^ 103);
            sCursor3 = i2 % 128;
            int i3 = i2 % 2;
            int i4 = sCursor3 + 21;
            sSeed = i4 % 128;
            int i5 = i4 % 2;
            // A Stub is itself the Binder, so it returns itself. Proxy instead returns the remote
            // binder it wraps.
            return this;
        }

        /**
         * Client side of the interface. Every method writes its arguments into a request parcel,
         * sends it through mRemote and reads the result from a reply parcel.
         */
        // Client-side proxy: forwards each call as a binder transaction and falls back to the
        // default implementation when the transaction is not handled.
        public static class Proxy implements IActivityManager {
            /**
             * Shared by every Proxy instance, so the branch a call takes depends on calls made
             * earlier in the same process, not just on its own arguments.
             */
            private static int sCounter = 1;
            private static int sIterator;
            /**
             * Written by Stub.setDefaultImpl and read through Stub.getDefaultImpl. Because it is
             * public, other code can also assign it directly, which skips the once-only check in
             * setDefaultImpl.
             */
            public static IActivityManager sDefaultImpl;
            /**
             * The binder every call transacts on, fixed at construction. For a cross-process
             * binder this is the system's proxy to the remote Stub.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sIterator + 121;
                sCounter = i % 128;
                int i2 = i % 2;
                // Returns the wrapped binder rather than the Proxy itself, so writing this
                // interface into a parcel sends the remote object.
                IBinder iBinder = this.mRemote;
                int i3 = sCounter + 45;
                sIterator = i3 % 128;
                int i4 = i3 % 2;
                return iBinder;
            }

            @Override
            public void addOrUpdateIntentSender(IntentSenderData intentSenderData, int i) throws RemoteException {
                // obtain is the request and obtain2 the reply. Both come from the Parcel pool, so
                // they must be recycled on every exit, which the catch and the two lines after the
                // try do.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean delegatedOnEvenCounter = false;
                try {
                    // The token goes first because onTransact calls enforceInterface before
                    // reading any argument.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    int i2;
                    if (intentSenderData == null) {
                        // A null object is sent as a lone 0 marker, which onTransact reads back as
                        // null.
                        obtain.writeInt(0);
                        // With sCounter at its initial 1 this is 76, so sIterator becomes 76.
                        i2 = sCounter + 75;
                        sIterator = i2 % 128;
                    } else {
                        // With sCounter at its initial 1 this is 52, which is even. The else
                        // branch then writes marker 1 and the object, the layout onTransact reads.
                        int i3 = sCounter + 51;
                        sIterator = i3 % 128;
                        if (i3 % 2 != 0) {
                            obtain.writeInt(0);
                            intentSenderData.writeToParcel(obtain, 1);
                        } else {
                            obtain.writeInt(1);
                            intentSenderData.writeToParcel(obtain, 0);
                        }
                        i2 = sIterator + 15;
                        sCounter = i2 % 128;
                    }
                    int i4 = i2 % 2;
                    // The int goes after the object, matching the read order in onTransact.
                    obtain.writeInt(i);
                    // The || short-circuit reads the reply whenever the code was handled, or when
                    // no default is set. Only an unhandled code with a default present delegates.
                    if (this.mRemote.transact(22, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        int i5 = sIterator + 9;
                        sCounter = i5 % 128;
                        delegatedOnEvenCounter = i5 % 2 == 0;
                        Stub.getDefaultImpl().addOrUpdateIntentSender(intentSenderData, i);
                    }
                } catch (Throwable th) {
                    // Recycling in the catch before rethrowing means a failed transact or
                    // readException does not keep the pooled parcels.
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegatedOnEvenCounter) {
                    throw null;
                }
            }

            @Override
            public void activityFinish(IBinder iBinder) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                // From sIterator 0 this is 7, which is odd, so the first branch runs and sends
                // code 13, TRANSACTION_activityFinish.
                int i = sIterator + 7;
                sCounter = i % 128;
                if (i % 2 != 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        // Flag 0 makes the call blocking: transact returns only after the remote
                        // side has filled the reply.
                        transacted = this.mRemote.transact(13, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(4, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                try {
                    // A false return means the remote side did not handle the code. The call then
                    // goes to the default implementation, if set, and the reply is never read.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        int i2 = sIterator + 77;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        Stub.getDefaultImpl().activityFinish(iBinder);
                        obtain2.recycle();
                        obtain.recycle();
                        return;
                    }
                    // Rethrows any exception the remote method wrote. Nothing else is read, since
                    // the call has no result.
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
                // Stepped after a normal return; the parity value is not read.
                int i4 = sCounter + 51;
                sIterator = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void activityDestroyed(IBinder iBinder) throws RemoteException {
                int i = sIterator + 75;
                sCounter = i % 128;
                int i1 = i % 2;
                // Only one parcel is obtained, because a one-way call has no reply to read.
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeStrongBinder(iBinder);
                    // Flag 1 is IBinder.FLAG_ONEWAY. transact returns without waiting and takes
                    // null as the reply, so there is nothing to call readException on, and a
                    // failure on the remote side is not reported back here.
                    if (!this.mRemote.transact(40, obtain, null, 1) && Stub.getDefaultImpl() != null) {
                        int i2 = sIterator + 9;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        Stub.getDefaultImpl().activityDestroyed(iBinder);
                        obtain.recycle();
                        int i4 = sIterator + 17;
                        sCounter = i4 % 128;
                        int i5 = i4 % 2;
                        return;
                    }
                } catch (Throwable th) {
                    obtain.recycle();
                    throw th;
                }
                // Recycled on the path where the remote call went out or no default was present.
                obtain.recycle();
            }

            @Override
            public void activityResumed(IBinder iBinder) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                // From sIterator 0 this is 19, which is odd, so the else branch sends code 37 as a
                // blocking call.
                int i = sIterator + 19;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(33, obtain, obtain2, 1);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(37, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                try {
                    // Unhandled with a default present: forward, recycle both parcels and return
                    // without touching the reply.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().activityResumed(iBinder);
                        obtain2.recycle();
                        obtain.recycle();
                        return;
                    }
                    // Surfaces a remote exception before the method returns.
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
                int i3 = sIterator + 67;
                sCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public void activityCreated(IBinder iBinder, IBinder iBinder2, int i) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                // With sCounter at its initial 1 this is 46, which is even, so the else branch
                // sends code 12 with flag 0.
                int i1 = sCounter + 45;
                sIterator = i1 % 128;
                if (i1 % 2 != 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        obtain.writeStrongBinder(iBinder2);
                        obtain.writeInt(i);
                        transacted = this.mRemote.transact(121, obtain, obtain2, 1);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        obtain.writeStrongBinder(iBinder2);
                        obtain.writeInt(i);
                        transacted = this.mRemote.transact(12, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                try {
                    // The default implementation is used only when the code was unhandled and a
                    // default exists. Otherwise the reply is read even if transact returned false.
                    if (!transacted) {
                        int i2 = sIterator + 5;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityCreated(iBinder, iBinder2, i);
                            obtain2.recycle();
                            obtain.recycle();
                            int i4 = sIterator + 35;
                            sCounter = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                    }
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
            }

            @Override
            public int bindOrInitProcess(String str, String str2, String str3, int i) throws RemoteException {
                int i1 = sIterator + 113;
                sCounter = i1 % 128;
                int i2 = i1 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays 0 only until one of the two branches below assigns it; every path that
                // returns goes through one of them.
                int result = 0;
                boolean delegated = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeInt(i);
                    // A true return skips the lookup, so delegated stays false and the reply is
                    // read.
                    if (!this.mRemote.transact(56, obtain, obtain2, 0)) {
                        int i4 = sIterator + 15;
                        sCounter = i4 % 128;
                        int i5 = i4 % 2;
                        // Delegation needs both an unhandled code and a stored default; a missing
                        // default falls back to reading the reply.
                        delegated = Stub.getDefaultImpl() != null;
                    }
                    if (delegated) {
                        result = Stub.getDefaultImpl().bindOrInitProcess(str, str2, str3, i);
                    } else {
                        obtain2.readException();
                        // The int follows the exception marker in the reply, as onTransact writes
                        // it.
                        result = obtain2.readInt();
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegated) {
                    int i6 = sCounter + 35;
                    sIterator = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                }
                return result;
            }

            @Override
            public boolean bindProcess(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean z = false;
                int reply;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    // The three strings go in parameter order, as onTransact reads them for code
                    // 55.
                    if (!this.mRemote.transact(55, obtain, obtain2, 0)) {
                        int i = sCounter + 95;
                        sIterator = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        // The default result is returned after the parcels are recycled, so this
                        // path does not reach the shared recycle at the end.
                        if (Stub.getDefaultImpl() != null) {
                            boolean bindProcess = Stub.getDefaultImpl().bindProcess(str, str2, str3);
                            obtain2.recycle();
                            obtain.recycle();
                            int i2 = sCounter + 99;
                            sIterator = i2 % 128;
                            int i3 = i2 % 2;
                            return bindProcess;
                        }
                    }
                    obtain2.readException();
                    // Read inside the try, so a malformed reply still reaches the catch and gets
                    // its parcels recycled.
                    reply = obtain2.readInt();
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                // Any nonzero int counts as true; zero leaves z false.
                if (reply != 0) {
                    int i1 = sCounter + 73;
                    sIterator = i1 % 128;
                    int i2 = i1 % 2;
                    z = true;
                }
                obtain2.recycle();
                obtain.recycle();
                return z;
            }

            @Override
            public IBinder acquireProviderClient(int i, ProviderInfo providerInfo) throws RemoteException {
                int i2 = sCounter + 41;
                sIterator = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder result = null;
                boolean delegated = false;
                boolean delegatedOnOddCounter = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Marker 1 and then the object, or a lone 0 for null. This is the layout
                    // onTransact reads after the leading int.
                    if (providerInfo != null) {
                        obtain.writeInt(1);
                        providerInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 20 is TRANSACTION_acquireProviderClient.
                    if (!this.mRemote.transact(20, obtain, obtain2, 0)) {
                        int i4 = sIterator + 37;
                        sCounter = i4 % 128;
                        boolean hasDefaultImpl;
                        if (i4 % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            int i5 = 60 / 0;
                            hasDefaultImpl = defaultImpl != null;
                        } else {
                            hasDefaultImpl = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefaultImpl) {
                            int i6 = sCounter + 33;
                            sIterator = i6 % 128;
                            // Records the parity of this step so it can be checked after the
                            // parcels are recycled.
                            delegatedOnOddCounter = i6 % 2 != 0;
                            result = Stub.getDefaultImpl().acquireProviderClient(i, providerInfo);
                            delegated = true;
                        }
                    }
                    // Only the non-delegated path touches the reply, so a default result is never
                    // overwritten by stale reply data.
                    if (!delegated) {
                        obtain2.readException();
                        // A null binder in the reply comes back as null.
                        result = obtain2.readStrongBinder();
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegatedOnOddCounter) {
                    int i7 = 91 / 0;
                }
                return result;
            }
            // Counters updated on calls; in some methods their parity selects the code path.
            private static int sCounter4 = 1;
            /**
             * broadcastFinish through getAppPid step sCounter4 and sOtherCounter instead of
             * sCounter and sIterator. sCounter4 starts at 1 and sOtherCounter at 0.
             */
            private static int sOtherCounter;

            @Override
            public boolean broadcastFinish(IBinder intent) throws RemoteException {
                // The outer try passes any throwable through rethrow$ unchanged, so a
                // RemoteException or runtime exception reaches the caller exactly as thrown.
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    // Breaking out of callDefault skips the reply and jumps to the delegation code
                    // after the block. Reaching the end of the block returns the value parsed from
                    // the reply.
                    callDefault: {
                        boolean _result;
                        boolean _nonZero;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeStrongBinder(intent);
                            _result = false;
                            // Code 21 is TRANSACTION_broadcastFinish. The default is used only
                            // when the code was unhandled and a default exists.
                            if (!this.mRemote.transact(21, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            _reply.readException();
                            // Any nonzero int is read as true.
                            _nonZero = _reply.readInt() != 0;
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        if (_nonZero) {
                            // Worked example: with sOtherCounter at 0, soc is 73 and sCounter4
                            // becomes 73. The parity value is computed and never read.
                            int soc = sOtherCounter + 73;
                            sCounter4 = soc % 128;
                            int parity = soc % 2;
                            _result = true;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    }
                    // With sCounter4 at its initial 1, soc is 112, so sOtherCounter becomes 112 and
                    // parity is 0.
                    int soc = sCounter4 + 111;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    boolean _status;
                    try {
                        // Reached only when the check inside the block found a default, so the
                        // call here has a non-null target at that moment.
                        _status = IActivityManager.Stub.getDefaultImpl().broadcastFinish(intent);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _status;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public int checkPermission(String permission, int pid, int uid, String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    callDefault: {
                        int _result;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeString(permission);
                            _data.writeInt(pid);
                            _data.writeInt(uid);
                            _data.writeString(packageName);
                            // The two strings and two ints go in the order onTransact reads them
                            // for code 29.
                            if (!this.mRemote.transact(29, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            _reply.readException();
                            // The int is passed through unchanged from the remote checkPermission.
                            _result = _reply.readInt();
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        // With sCounter4 at 1 this is 40, so sOtherCounter becomes 40.
                        int soc = sCounter4 + 39;
                        sOtherCounter = soc % 128;
                        int parity = soc % 2;
                        return _result;
                    }
                    int soc = sCounter4 + 87;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    int checkPermission;
                    try {
                        checkPermission = IActivityManager.Stub.getDefaultImpl().checkPermission(permission, pid, uid, packageName);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return checkPermission;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
                try {
                    // With sCounter4 at its initial 1 this is 24, so sOtherCounter becomes 24
                    // before the parcels are obtained.
                    int sc = sCounter4 + 23;
                    sOtherCounter = sc % 128;
                    int scParity = sc % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    callDefault: {
                        boolean _result;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeString(packageName);
                            // The boolean goes as 1 or 0, which onTransact turns back with a
                            // nonzero test.
                            _data.writeInt(keepState ? 1 : 0);
                            // A null observer goes as a null binder, which
                            // IPackageDataObserver.Stub.asInterface turns back into null.
                            _data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                            _data.writeInt(userId);
                            if (!this.mRemote.transact(41, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            _reply.readException();
                            _result = _reply.readInt() != 0;
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    }
                    // With sCounter4 at 1 this is 24, which is even.
                    int soc = sCounter4 + 23;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    boolean clearApplicationUserData;
                    try {
                        clearApplicationUserData = IActivityManager.Stub.getDefaultImpl()
                                .clearApplicationUserData(packageName, keepState, observer, userId);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (parity != 0) {
                        int trap = 40 / 0;
                    }
                    return clearApplicationUserData;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public boolean finishActivityAffinity(IBinder token) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    boolean _status;
                    // Breaking out of readReply leads to the reply-parsing code after the block.
                    // The code inside the block handles the delegated path and returns on its own.
                    readReply: {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeStrongBinder(token);
                            _status = false;
                            // A handled code goes straight to reading the reply.
                            if (this.mRemote.transact(43, _data, _reply, 0)) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int sc = sCounter4 + 27;
                        sOtherCounter = sc % 128;
                        int scParity = sc % 2;
                        try {
                            // An unhandled code with no default also ends up reading the reply,
                            // which then holds whatever the remote side left in it.
                            if (IActivityManager.Stub.getDefaultImpl() == null) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int soc = sCounter4 + 69;
                        sOtherCounter = soc % 128;
                        int parity = soc % 2;
                        boolean finishActivityAffinity;
                        try {
                            finishActivityAffinity = IActivityManager.Stub.getDefaultImpl().finishActivityAffinity(token);
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        if (parity != 0) {
                            throw null;
                        }
                        int last = sCounter4 + 103;
                        sOtherCounter = last % 128;
                        if (last % 2 == 0) {
                            return finishActivityAffinity;
                        }
                        throw null;
                    }
                    boolean _nonZero;
                    try {
                        _reply.readException();
                        _nonZero = _reply.readInt() != 0;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // Any nonzero int is read as true, so _status stays false only for a written
                    // 0.
                    if (_nonZero) {
                        int soc = sOtherCounter + 85;
                        sCounter4 = soc % 128;
                        int parity = soc % 2;
                        _status = true;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _status;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public void forceStopPackage(String packageName, int userId) throws RemoteException {
                int sc = sCounter4 + 53;
                sOtherCounter = sc % 128;
                int scParity = sc % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // The finally block recycles both parcels on every exit: the early return after
                // delegation, a thrown exception, and the normal path.
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    // Code 53 is TRANSACTION_forceStopPackage; the string and the int follow in
                    // that order.
                    if (!this.mRemote.transact(53, _data, _reply, 0)
                            && IActivityManager.Stub.getDefaultImpl() != null) {
                        IActivityManager.Stub.getDefaultImpl().forceStopPackage(packageName, userId);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // With sCounter4 at 1 this is 42, which is even, so the method returns normally.
                int soc = sCounter4 + 41;
                sOtherCounter = soc % 128;
                if (soc % 2 == 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void frontActivity(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    // Same shape as broadcastFinish: the break leads to delegation, and reaching
                    // the end of the block returns after readException.
                    callDefault: {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeString(packageName);
                            // Code 15 is TRANSACTION_frontActivity.
                            if (!this.mRemote.transact(15, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            _reply.readException();
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return;
                    }
                    int soc = sCounter4 + 9;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    try {
                        IActivityManager.Stub.getDefaultImpl().frontActivity(packageName);
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int sc = sOtherCounter + 99;
                    sCounter4 = sc % 128;
                    int scParity = sc % 2;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public void frontActivityAsUser(String packageName, int userId) throws RemoteException {
                int sc = sCounter4 + 119;
                sOtherCounter = sc % 128;
                int scParity = sc % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // The finally recycles the parcels before the return that follows it, and also on
                // the break into the counter step below.
                calledDefault: {
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(userId);
                        // Code 63 is TRANSACTION_frontActivityAsUser.
                        if (!this.mRemote.transact(63, _data, _reply, 0)
                                && IActivityManager.Stub.getDefaultImpl() != null) {
                            IActivityManager.Stub.getDefaultImpl().frontActivityAsUser(packageName, userId);
                            break calledDefault;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return;
                }
                int soc = sCounter4 + 79;
                sOtherCounter = soc % 128;
                if (soc % 2 != 0) {
                    int trap = 78 / 0;
                }
            }

            @Override
            public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
                try {
                    // With sCounter4 at 1 this is 56, which is even, so code 38,
                    // TRANSACTION_getActivityClassForToken, is sent.
                    int sc = sCounter4 + 55;
                    sOtherCounter = sc % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ComponentName _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeStrongBinder(token);
                        boolean _status;
                        if (sc % 2 == 0) {
                            _status = this.mRemote.transact(38, _data, _reply, 0);
                        } else {
                            _status = this.mRemote.transact(7, _data, _reply, 0);
                        }
                        if (!_status && IActivityManager.Stub.getDefaultImpl() != null) {
                            int soc = sOtherCounter + 55;
                            sCounter4 = soc % 128;
                            int parity = soc % 2;
                            _result = IActivityManager.Stub.getDefaultImpl().getActivityClassForToken(token);
                        } else {
                            _reply.readException();
                            // A nonzero marker means a ComponentName follows; zero gives null with
                            // nothing more to read.
                            if (_reply.readInt() != 0) {
                                _result = ComponentName.CREATOR.createFromParcel(_reply);
                                int soc = sCounter4 + 5;
                                sOtherCounter = soc % 128;
                                int parity = soc % 2;
                            } else {
                                _result = null;
                            }
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public ActivityInfo getActivityInfoForToken(IBinder token) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    readReply: {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeStrongBinder(token);
                            // Code 44 is TRANSACTION_getActivityInfoForToken.
                            boolean transact = this.mRemote.transact(44, _data, _reply, 0);
                            if (transact) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int sc = sCounter4 + 35;
                        sOtherCounter = sc % 128;
                        int scParity = sc % 2;
                        ActivityInfo activityInfoForToken;
                        try {
                            if (scParity != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
                            // With no default stored, control goes to reading the reply, even
                            // though the code was not handled.
                            if (IActivityManager.Stub.getDefaultImpl() == null) {
                                break readReply;
                            }
                            activityInfoForToken = IActivityManager.Stub.getDefaultImpl().getActivityInfoForToken(token);
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return activityInfoForToken;
                    }
                    ActivityInfo _result;
                    try {
                        _reply.readException();
                        // Reads the 0/1 marker that onTransact writes, then the ActivityInfo only
                        // when the marker is nonzero.
                        _result = _reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(_reply) : null;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int soc = sCounter4 + 99;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    return _result;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public int getAppPid(String packageName, int userId, String processName) throws RemoteException {
                try {
                    // With sCounter4 at 1 this is 36, which is even, so the first branch sends
                    // code 28, TRANSACTION_getAppPid.
                    int sc = sCounter4 + 35;
                    sOtherCounter = sc % 128;
                    Parcel _data;
                    Parcel _reply;
                    readReply: {
                        if (sc % 2 == 0) {
                            _data = Parcel.obtain();
                            _reply = Parcel.obtain();
                            try {
                                _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                                // A string, an int and a string, matching the onTransact read
                                // order.
                                _data.writeString(packageName);
                                _data.writeInt(userId);
                                _data.writeString(processName);
                                if (this.mRemote.transact(28, _data, _reply, 0)) {
                                    break readReply;
                                }
                            } catch (Throwable th) {
                                _reply.recycle();
                                _data.recycle();
                                throw th;
                            }
                        } else {
                            _data = Parcel.obtain();
                            _reply = Parcel.obtain();
                            try {
                                _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                                _data.writeString(packageName);
                                _data.writeInt(userId);
                                _data.writeString(processName);
                                if (this.mRemote.transact(35, _data, _reply, 1)) {
                                    break readReply;
                                }
                            } catch (Throwable th) {
                                _reply.recycle();
                                _data.recycle();
                                throw th;
                            }
                        }
                        int soc = sOtherCounter + 67;
                        sCounter4 = soc % 128;
                        int parity = soc % 2;
                        int appPid;
                        try {
                            if (parity == 0) {
                                IActivityManager defaultImpl = IActivityManager.Stub.getDefaultImpl();
                                int trap = 79 / 0;
                                if (defaultImpl == null) {
                                    break readReply;
                                }
                            } else if (IActivityManager.Stub.getDefaultImpl() == null) {
                                break readReply;
                            }
                            // Both branches above have confirmed a stored default before this
                            // call.
                            appPid = IActivityManager.Stub.getDefaultImpl().getAppPid(packageName, userId, processName);
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        int last = sCounter4 + 21;
                        sOtherCounter = last % 128;
                        int lastParity = last % 2;
                        return appPid;
                    }
                    int _result;
                    try {
                        _reply.readException();
                        // The pid is returned as an int, exactly as the remote getAppPid produced
                        // it.
                        _result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }
            // Shared counters whose parity selects the branch taken in each call.
            private static int sBranchSeed = 1;
            /**
             * sBranchState starts at 0 and sBranchSeed at 1. The methods from getAppProcessName to
             * getRunningAppProcesses step only this pair.
             */
            private static int sBranchState;

            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                // From sBranchState 0 this is 3, which is odd, so the blocking call with code 3,
                // TRANSACTION_getAppProcessName, is sent.
                int next = sBranchState + 3;
                sBranchSeed = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeInt(pid);
                    boolean handled = next % 2 == 0
                            ? this.mRemote.transact(2, data, reply, 1)
                            : this.mRemote.transact(3, data, reply, 0);
                    // A false result means the mRemote did not recognise the code. If no default
                    // implementation is installed, the call still goes on to read the reply.
                    if (!handled) {
                        sBranchState = (sBranchSeed + 83) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int fallback = sBranchSeed + 1;
                            sBranchState = fallback % 128;
                            if (fallback % 2 == 0) {
                                return Stub.getDefaultImpl().getAppProcessName(pid);
                            }
                            Stub.getDefaultImpl().getAppProcessName(pid);
                            throw null;
                        }
                    }
                    // This rethrows any exception the mRemote side wrote into the reply. It has to
                    // run before the result is read, or the exception data would be parsed as the
                    // string.
                    reply.readException();
                    // The string may be null, since writeString on the remote side accepts null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ComponentName getCallingActivity(IBinder token, String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    data.writeString(packageName);
                    // Code 36 is TRANSACTION_getCallingActivity; the binder goes first, then the
                    // string.
                    if (!this.mRemote.transact(36, data, reply, 0)) {
                        int next = sBranchState + 11;
                        sBranchSeed = next % 128;
                        if (next % 2 == 0) {
                            Stub.getDefaultImpl();
                            int ignored = 99 / 0;
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getCallingActivity(token, packageName);
                        }
                    }
                    reply.readException();
                    // The mRemote writes a nonzero marker before a present ComponentName and zero
                    // for null. Reading must follow the same layout.
                    if (reply.readInt() != 0) {
                        return ComponentName.CREATOR.createFromParcel(reply);
                    }
                    // Stepped only on the null path; the present-object path returns before it.
                    sBranchSeed = (sBranchState + 59) % 128;
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCallingPackage(IBinder token) throws RemoteException {
                // From sBranchSeed 1 this is 62, which is even, so code 35,
                // TRANSACTION_getCallingPackage, is sent with flag 0.
                int next = sBranchSeed + 61;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    boolean handled = next % 2 != 0
                            ? this.mRemote.transact(41, data, reply, 1)
                            : this.mRemote.transact(35, data, reply, 0);
                    // An unhandled code with a stored default forwards the original token; the
                    // reply is left unread.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        sBranchState = (sBranchSeed + 109) % 128;
                        return Stub.getDefaultImpl().getCallingPackage(token);
                    }
                    reply.readException();
                    String readString = reply.readString();
                    // Stepped after the string is read, so a readException failure leaves
                    // sBranchSeed unchanged.
                    sBranchSeed = (sBranchState + 41) % 128;
                    return readString;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    // Code 24 is TRANSACTION_getIntentSender.
                    if (!this.mRemote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIntentSender(token);
                    }
                    reply.readException();
                    // A zero marker means the mRemote returned no IntentSenderData, so null is
                    // returned without reading further.
                    if (reply.readInt() != 0) {
                        sBranchState = (sBranchSeed + 33) % 128;
                        // IntentSenderData.CREATOR must read the same fields its writeToParcel
                        // wrote on the remote side.
                        return IntentSenderData.CREATOR.createFromParcel(reply);
                    }
                    sBranchState = (sBranchSeed + 121) % 128;
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Not one of the IActivityManager methods, and it makes no Binder call. From
             * sBranchSeed 1, next is 94, which is even, so the descriptor is returned and
             * sBranchState becomes 122.
             */
            public String getInterfaceDescriptor() {
                int seed = sBranchSeed;
                int next = seed + 93;
                sBranchState = next % 128;
                if (next % 2 == 0) {
                    sBranchState = (seed + 121) % 128;
                    return "com.calvitia.sdk.server.virtualservice.am.IActivityManager";
                }
                throw null;
            }

            @Override
            public String getPackageForToken(IBinder token) throws RemoteException {
                // From sBranchSeed 1 this is 116, which is even, so code 39,
                // TRANSACTION_getPackageForToken, is sent.
                int next = sBranchSeed + 115;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    boolean handled = next % 2 != 0
                            ? this.mRemote.transact(11, data, reply, 0)
                            : this.mRemote.transact(39, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        int fallback = sBranchSeed + 77;
                        sBranchState = fallback % 128;
                        if (fallback % 2 == 0) {
                            return Stub.getDefaultImpl().getPackageForToken(token);
                        }
                        Stub.getDefaultImpl().getPackageForToken(token);
                        throw null;
                    }
                    reply.readException();
                    // The string may be null.
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<String> getProcessPkgList(int pid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeInt(pid);
                    // Code 4 is TRANSACTION_getProcessPkgList; the pid is the only argument.
                    if (!this.mRemote.transact(4, data, reply, 0)) {
                        int next = sBranchState + 59;
                        sBranchSeed = next % 128;
                        if (next % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            // sBranchState is stepped twice around the delegated call; only the
                            // later value remains.
                            sBranchState = (sBranchSeed + 55) % 128;
                            List<String> processPkgList = Stub.getDefaultImpl().getProcessPkgList(pid);
                            sBranchState = (sBranchSeed + 13) % 128;
                            return processPkgList;
                        }
                    }
                    reply.readException();
                    // Parcel yields null here when the mRemote wrote a null list, so callers can
                    // get null as well as an empty list.
                    List<String> packages = reply.createStringArrayList();
                    sBranchState = (sBranchSeed + 85) % 128;
                    return packages;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) throws RemoteException {
                // From sBranchSeed 1 this sets sBranchState to 78 before any parcel is obtained.
                sBranchState = (sBranchSeed + 77) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeInt(pid);
                    // Code 54 is TRANSACTION_getRunningAppProcessInfo.
                    if (!this.mRemote.transact(54, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = sBranchSeed + 99;
                        sBranchState = next % 128;
                        if (next % 2 == 0) {
                            return Stub.getDefaultImpl().getRunningAppProcessInfo(pid);
                        }
                        ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                                Stub.getDefaultImpl().getRunningAppProcessInfo(pid);
                        int ignored = 71 / 0;
                        return runningAppProcessInfo;
                    }
                    reply.readException();
                    // A zero marker means onTransact wrote no object, so null is returned without
                    // reading further.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    sBranchState = (sBranchSeed + 99) % 128;
                    // Parsed with the platform RunningAppProcessInfo.CREATOR, which must match
                    // what writeToParcel wrote on the remote side.
                    return ActivityManager.RunningAppProcessInfo.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
                // From sBranchSeed 1 this is 8, which is even, so code 45,
                // TRANSACTION_getRunningAppProcesses, is sent with flag 0.
                int next = sBranchSeed + 7;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean handled = next % 2 != 0
                            ? this.mRemote.transact(102, data, reply, 1)
                            : this.mRemote.transact(45, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        int fallback = sBranchSeed + 17;
                        sBranchState = fallback % 128;
                        if (fallback % 2 == 0) {
                            return Stub.getDefaultImpl().getRunningAppProcesses();
                        }
                        Stub.getDefaultImpl().getRunningAppProcesses();
                        throw null;
                    }
                    reply.readException();
                    // The mRemote must write the list with writeTypedList. Each element is then
                    // rebuilt with RunningAppProcessInfo.CREATOR, and a null list comes back as
                    // null.
                    return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            // Counters stepped along each call path; their parity selects between branches.
            private static int flowCounter = 1;
            /**
             * flowState starts at 0 and flowCounter at 1. The methods from getRunningServices to
             * getTaskInfo step only this pair.
             */
            private static int flowState = 0;

            @Override
            public List<RunningServiceInfoEx> getRunningServices(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 46 is TRANSACTION_getRunningServices; maxNum is the only argument.
                    if (!this.mRemote.transact(46, obtain, obtain2, 0)) {
                        int i4 = flowState + 103;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            List<RunningServiceInfoEx> runningServices = Stub.getDefaultImpl().getRunningServices(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return runningServices;
                        }
                    }
                    obtain2.readException();
                    // Each element is rebuilt with RunningServiceInfoEx.CREATOR, and a -1 length
                    // from the remote side gives null.
                    List<RunningServiceInfoEx> createTypedArrayList = obtain2.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                    int i6 = flowCounter + 3;
                    // With flowCounter at 1 this is 4, which is even, so the list is returned
                    // after recycling.
                    flowState = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return createTypedArrayList;
                } catch (Throwable th) {
                    // Every path that leaves through an exception recycles here, because the
                    // normal returns recycle explicitly and there is no finally.
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int i) throws RemoteException {
                int i2 = flowCounter + 113;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 64 is TRANSACTION_getRunningAppProcessesAsUser.
                    if (!this.mRemote.transact(64, obtain, obtain2, 0)) {
                        int i4 = flowCounter + 101;
                        flowState = i4 % 128;
                        int i5 = i4 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            List<ActivityManager.RunningAppProcessInfo> runningAppProcessesAsUser = Stub.getDefaultImpl().getRunningAppProcessesAsUser(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return runningAppProcessesAsUser;
                        }
                    }
                    obtain2.readException();
                    // The list uses the writeTypedList layout that onTransact produces, with
                    // RunningAppProcessInfo.CREATOR rebuilding each element.
                    List<ActivityManager.RunningAppProcessInfo> createTypedArrayList = obtain2.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                    obtain2.recycle();
                    obtain.recycle();
                    int i6 = flowCounter + 93;
                    flowState = i6 % 128;
                    int i7 = i6 % 2;
                    return createTypedArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<String> getRunningProcessNames() throws RemoteException {
                int i = flowCounter + 89;
                flowState = i % 128;
                int i1 = i % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Code 33 is TRANSACTION_getRunningProcessNames; only the token is sent.
                    if (!this.mRemote.transact(33, obtain, obtain2, 0)) {
                        if (Stub.getDefaultImpl() != null) {
                            int i2 = flowCounter + 107;
                            flowState = i2 % 128;
                            boolean z = i2 % 2 != 0;
                            List<String> runningProcessNames = Stub.getDefaultImpl().getRunningProcessNames();
                            if (!z) {
                                obtain2.recycle();
                                obtain.recycle();
                                int i5 = flowState + 105;
                                flowCounter = i5 % 128;
                                int i6 = i5 % 2;
                                return runningProcessNames;
                            }
                            int i4 = 7 / 0;
                            return runningProcessNames;
                        }
                    }
                    obtain2.readException();
                    // Null comes back when the remote side wrote a null list.
                    List<String> createStringArrayList = obtain2.createStringArrayList();
                    obtain2.recycle();
                    obtain.recycle();
                    return createStringArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<String> getRunningPackageNames() throws RemoteException {
                List<String> runningPackageNames;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // Code 32 is TRANSACTION_getRunningPackageNames.
                    if (!this.mRemote.transact(32, obtain, obtain2, 0)) {
                        int i = flowState + 85;
                        flowCounter = i % 128;
                        int i2 = i % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = flowState + 1;
                            flowCounter = i3 % 128;
                            // The char comparison is true only when i3 is even. From flowState 0,
                            // i3 is 1, which is odd, so the second delegation path below runs.
                            if ((i3 % 2 == 0 ? '!' : 'b') != 'b') {
                                runningPackageNames = Stub.getDefaultImpl().getRunningPackageNames();
                                int i6 = 3 / 0;
                                return runningPackageNames;
                            }
                            runningPackageNames = Stub.getDefaultImpl().getRunningPackageNames();
                            int i4 = flowCounter + 9;
                            flowState = i4 % 128;
                            if (i4 % 2 != 0) {
                                throw null;
                            }
                            obtain2.recycle();
                            obtain.recycle();
                            return runningPackageNames;
                        }
                    }
                    obtain2.readException();
                    List<String> createStringArrayList = obtain2.createStringArrayList();
                    obtain2.recycle();
                    obtain.recycle();
                    return createStringArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<String> getRunningPackageNamesAsUser(int i) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 59 is TRANSACTION_getRunningPackageNamesAsUser.
                    if (!this.mRemote.transact(59, obtain, obtain2, 0)) {
                        int i2 = flowCounter + 11;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        if (i3 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        } else if ((Stub.getDefaultImpl() != null) == z) {
                            List<String> runningPackageNamesAsUser = Stub.getDefaultImpl().getRunningPackageNamesAsUser(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return runningPackageNamesAsUser;
                        }
                    }
                    obtain2.readException();
                    // As with the other string lists, null and empty are both possible results.
                    List<String> createStringArrayList = obtain2.createStringArrayList();
                    int i4 = flowState + 109;
                    flowCounter = i4 % 128;
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    obtain2.recycle();
                    obtain.recycle();
                    return createStringArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<RunningServiceInfoEx> getServices(String str, int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    if (!this.mRemote.transact(42, obtain, obtain2, 0)) {
                        int i3 = flowState + 45;
                        flowCounter = i3 % 128;
                        int i4 = i3 % 2;
                        // The char test is the same as Stub.getDefaultImpl() != null: 16 is picked
                        // only for a non-null default.
                        if ((Stub.getDefaultImpl() != null ? (char) 16 : 'J') == 16) {
                            int i5 = flowState + 61;
                            flowCounter = i5 % 128;
                            boolean z = i5 % 2 == 0;
                            // The default receives the original three arguments.
                            List<RunningServiceInfoEx> services = Stub.getDefaultImpl().getServices(str, i, i2);
                            if (z) {
                                int i6 = 94 / 0;
                                return services;
                            }
                            obtain2.recycle();
                            obtain.recycle();
                            return services;
                        }
                    }
                    obtain2.readException();
                    // Built from the same RunningServiceInfoEx.CREATOR as getRunningServices.
                    List<RunningServiceInfoEx> createTypedArrayList = obtain2.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                    obtain2.recycle();
                    obtain.recycle();
                    return createTypedArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public List<AppTaskInfo> getTaskInfoList(String str) throws RemoteException {
                boolean z = true;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    // Code 49 is TRANSACTION_getTaskInfoList.
                    if (!this.mRemote.transact(49, obtain, obtain2, 0)) {
                        int i = flowCounter + 79;
                        flowState = i % 128;
                        int i2 = i % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = flowState + 25;
                            flowCounter = i3 % 128;
                            // z is cleared when i3 is odd, and only a cleared z reaches the
                            // delegation that returns a list.
                            if (i3 % 2 != 0) {
                                z = false;
                            }
                            if (z) {
                                Stub.getDefaultImpl().getTaskInfoList(str);
                                throw null;
                            }
                            List<AppTaskInfo> taskInfoList = Stub.getDefaultImpl().getTaskInfoList(str);
                            obtain2.recycle();
                            obtain.recycle();
                            return taskInfoList;
                        }
                    }
                    obtain2.readException();
                    // AppTaskInfo.CREATOR must match the AppTaskInfo.writeToParcel used by
                    // onTransact.
                    List<AppTaskInfo> createTypedArrayList = obtain2.createTypedArrayList(AppTaskInfo.CREATOR);
                    obtain2.recycle();
                    obtain.recycle();
                    int i4 = flowCounter + 21;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    return createTypedArrayList;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }

            @Override
            public AppTaskInfo getTaskInfo(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 19 is TRANSACTION_getTaskInfo.
                    if (!this.mRemote.transact(19, obtain, obtain2, 0)) {
                        int i2 = flowCounter + 99;
                        flowState = i2 % 128;
                        int i3 = i2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i4 = flowState + 107;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            AppTaskInfo taskInfo = Stub.getDefaultImpl().getTaskInfo(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return taskInfo;
                        }
                    }
                    obtain2.readException();
                    // A nonzero marker means an AppTaskInfo follows; zero returns null.
                    if (obtain2.readInt() != 0) {
                        AppTaskInfo createFromParcel = AppTaskInfo.CREATOR.createFromParcel(obtain2);
                        obtain2.recycle();
                        obtain.recycle();
                        return createFromParcel;
                    }
                    int i6 = flowCounter + 63;
                    flowState = i6 % 128;
                    int i7 = i6 % 2;
                    obtain2.recycle();
                    obtain.recycle();
                    return null;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }
            // Counters that steer the branch checks below.
            private static int flowKey = 1;
            private static int flowState7;

            @Override
            public List<ActivityManager.RunningTaskInfo> getTasks(int maxNum) throws RemoteException {
                try {
                    // var takes its type from Parcel.obtain, so both variables are plain Parcel
                    // objects.
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    List<ActivityManager.RunningTaskInfo> _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(maxNum);
                        // Code 48 is TRANSACTION_getTasks; maxNum is passed as is.
                        if (!mRemote.transact(48, data, reply, 0)) {
                            flowKey = (flowState7 + 75) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowKey = (flowState7 + 55) % 128;
                                _result = Stub.getDefaultImpl().getTasks(maxNum);
                                flowKey = (flowState7 + 117) % 128;
                                return _result;
                            }
                        }

                        // readException rethrows any exception the mRemote side wrote, before the
                        // result is read.
                        reply.readException();

                        // This yields null when the mRemote side wrote a negative length, so
                        // callers must handle a null list as well as an empty one.
                        _result = reply.createTypedArrayList(ActivityManager.RunningTaskInfo.CREATOR);

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    // Reached only when the reply was parsed; the delegated path returns from
                    // inside the try after the finally has run.
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getUidByPid(int pid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    int _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        // Code 1 is TRANSACTION_getUidByPid.
                        if (!mRemote.transact(1, data, reply, 0)) {
                            flowState7 = (flowKey + 31) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                // From flowKey 1 this is 114, which is even, so the delegated
                                // value is returned.
                                int step = flowKey + 113;
                                flowState7 = step % 128;
                                if (step % 2 != 0) {
                                    Stub.getDefaultImpl().getUidByPid(pid);

                                    throw null;
                                }
                                _result = Stub.getDefaultImpl().getUidByPid(pid);
                                return _result;
                            }
                        }


                        reply.readException();
                        // The uid int follows the exception marker.
                        _result = reply.readInt();

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public void handleDownloadCompleteIntent(Intent intent) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // A non-null Intent goes as marker 1 and then its data; both parity
                        // branches write the same 1.
                        if (intent != null) {
                            int step = flowKey + 43;
                            flowState7 = step % 128;

                            if (step % 2 != 0) {
                                data.writeInt(1);
                            } else {
                                data.writeInt(1);
                            }

                            intent.writeToParcel(data, 0);
                        } else {

                            // A lone 0 marker stands for a null Intent, which onTransact reads
                            // back as null.
                            data.writeInt(0);
                        }

                        // Code 27 is TRANSACTION_handleDownloadCompleteIntent.
                        if (!mRemote.transact(27, data, reply, 0)) {
                            int step = flowKey + 113;
                            flowState7 = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();

                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                Stub.getDefaultImpl().handleDownloadCompleteIntent(intent);
                                return;
                            }
                        }
                        reply.readException();

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int initProcess(String hostPackageName, String targetPackageName) throws RemoteException {
                try {
                    // From flowKey 1 this is 110, which is even, so the transaction below uses
                    // code 30, TRANSACTION_initProcess.
                    int step = flowKey + 109;
                    flowState7 = step % 128;
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    int _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        // Two strings in parameter order, as onTransact reads them.
                        data.writeString(hostPackageName);
                        data.writeString(targetPackageName);

                        if (!mRemote.transact(step % 2 != 0 ? 122 : 30, data, reply, 0)) {
                            int check = flowState7 + 107;
                            flowKey = check % 128;
                            if (check % 2 == 0) {
                                Stub.getDefaultImpl();
                                int trap = 93 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                _result = Stub.getDefaultImpl().initProcess(hostPackageName, targetPackageName);
                                return _result;
                            }
                        }

                        reply.readException();
                        // The int result comes back unchanged from the remote initProcess.
                        _result = reply.readInt();

                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                    flowKey = (flowState7 + 69) % 128;

                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isActivityRunning(String packageName) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    boolean _result;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        // Code 14 is TRANSACTION_isActivityRunning.
                        if (!mRemote.transact(14, data, reply, 0)) {
                            flowKey = (flowState7 + 13) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                flowKey = (flowState7 + 23) % 128;
                                _result = Stub.getDefaultImpl().isActivityRunning(packageName);


                                return _result;
                            }
                        }

                        reply.readException();
                        // Here a nonzero reply becomes true only when flowKey + 63 is even. With
                        // flowKey at 1 that is 64, so the result is true.
                        if (reply.readInt() != 0) {
                            int base = flowKey;
                            int step = base + 63;
                            flowState7 = step % 128;
                            _result = step % 2 == 0;
                            base += 19;
                            flowState7 = base % 128;
                        } else {
                            // A zero reply always gives false.
                            _result = false;
                        }

                    } finally {
                        reply.recycle();
                        data.recycle();
                    }

                    int step = flowKey + 97;
                    flowState7 = step % 128;
                    if (step % 2 != 0) {
                        int trap = 73 / 0;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isActivityRunningAsUser(String packageName, int pid) throws RemoteException {
                try {
                    flowState7 = (flowKey + 37) % 128;
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        data.writeInt(pid);

                        // Code 62 is TRANSACTION_isActivityRunningAsUser; the string and then the
                        // int are sent.
                        if (!mRemote.transact(62, data, reply, 0) && Stub.getDefaultImpl() != null) {
                            flowKey = (flowState7 + 43) % 128;
                            return Stub.getDefaultImpl().isActivityRunningAsUser(packageName, pid);
                        }

                        reply.readException();
                        boolean _result = false;
                        // Any nonzero int sets the result to true.
                        if (reply.readInt() != 0) {
                            _result = true;
                            flowKey = (flowState7 + 75) % 128;
                        }
                        return _result;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isAppInactive(String packageName, int uid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    var reply = Parcel.obtain();
                    boolean _status = false;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeString(packageName);
                        data.writeInt(uid);

                        // Code 26 is TRANSACTION_isAppInactive.
                        if (!mRemote.transact(26, data, reply, 0)) {
                            flowKey = (flowState7 + 83) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().isAppInactive(packageName, uid);
                            }
                        }

                        reply.readException();

                        // A nonzero reply sets _status; otherwise it stays false.
                        if (reply.readInt() != 0) {
                            flowState7 = (flowKey + 89) % 128;
                            _status = true;
                        }
                    } finally {

                        reply.recycle();
                        data.recycle();
                    }
                    // Runs only on the reply path, after the finally has recycled the parcels.
                    flowState7 = (flowKey + 99) % 128;

                    return _status;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public boolean isAppPid(int pid) throws RemoteException {
                try {
                    var data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    boolean _status;

                    try {
                        data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        data.writeInt(pid);
                        // Code 2 is TRANSACTION_isAppPid.
                        if (!mRemote.transact(2, data, reply, 0)) {
                            // From flowKey 1 this is 36, which is even, so the default lookup
                            // continues normally.
                            int step = flowKey + 35;
                            flowState7 = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }

                            if (Stub.getDefaultImpl() != null) {
                                _status = Stub.getDefaultImpl().isAppPid(pid);
                                flowKey = (flowState7 + 9) % 128;
                                return _status;
                            }
                        }

                        reply.readException();
                        // Any nonzero int means true.
                        _status = reply.readInt() != 0;

                    } finally {

                        reply.recycle();
                        data.recycle();
                    }

                    return _status;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
            // Rolling counters that select between the alternative code paths below.
            private static int sCursor = 1;
            /**
             * sSlot starts at 0. Inside Proxy the name sCursor refers to the field above, which
             * hides Stub.sCursor, so these methods do not disturb the counters asInterface uses.
             */
            private static int sSlot;

            @Override
            public boolean isApplicationRunning(String pkgName, boolean show) throws RemoteException {
                // From sSlot 0 this is 57, which is odd, so code 11,
                // TRANSACTION_isApplicationRunning, is sent.
                int cursor = sSlot + 57;
                sCursor = cursor % 128;
                int code = cursor % 2 == 0 ? 110 : 11;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeString(pkgName);
                    data.writeInt(show ? 1 : 0);
                    // The unqualified getDefaultImpl resolves to Stub.getDefaultImpl, because
                    // Proxy is nested inside Stub and has no method of that name.
                    if (!mRemote.transact(code, data, reply, 0) &&
                            getDefaultImpl() != null) {
                        return getDefaultImpl().isApplicationRunning(pkgName, show);
                    }
                    reply.readException();
                    boolean result = false;
                    if (reply.readInt() != 0) {
                        int next = sCursor + 91;
                        int slot = next % 128;
                        sSlot = slot;
                        // A non-zero reply only counts as running on an even counter step.
                        if (next % 2 == 0) {
                            result = true;
                        }
                        sCursor = (slot + 65) % 128;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isApplicationRunningAsUser(String pkgName, boolean show, int userId) throws RemoteException {
                // With Proxy.sCursor at 1 this is 28, so sSlot becomes 28.
                int cursor = sCursor + 27;
                sSlot = cursor % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    _data.writeInt(show ? 1 : 0);
                    _data.writeInt(userId);
                    // Code 61 is TRANSACTION_isApplicationRunningAsUser; the string, the boolean
                    // as an int, and the user id are sent.
                    if (!mRemote.transact(61, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        return getDefaultImpl().isApplicationRunningAsUser(pkgName, show, userId);
                    }
                    _reply.readException();
                    boolean _result = false;
                    // Any nonzero int sets the result to true.
                    if (_reply.readInt() != 0) {
                        cursor = sCursor + 53;
                        sSlot = cursor % 128;
                        _result = true;
                    }
                    cursor = sSlot + 51;
                    sCursor = cursor % 128;
                    if (cursor % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void killApplication(String pkgName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int cursor;
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    // Code 16 is TRANSACTION_killApplication.
                    if (!mRemote.transact(16, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        getDefaultImpl().killApplication(pkgName);
                        cursor = sSlot + 85;
                        sCursor = cursor % 128;
                        return;
                    }
                    _reply.readException();
                    // With Proxy.sCursor at 1 this is 96, which is even, so the method returns
                    // normally after recycling.
                    cursor = sCursor + 95;
                    sSlot = cursor % 128;
                    if (cursor % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void killApplicationAsUser(String pkgName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    _data.writeInt(userId);
                    // Code 57 is TRANSACTION_killApplicationAsUser.
                    if (!mRemote.transact(57, _data, _reply, 0)) {
                        int cursor = sCursor + 111;
                        sSlot = cursor % 128;
                        if (getDefaultImpl() != null) {
                            getDefaultImpl().killApplicationAsUser(pkgName, userId);
                            cursor = sCursor + 105;
                            sSlot = cursor % 128;
                            if (cursor % 2 != 0) {
                                throw new NullPointerException();
                            }
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void killProcess(String processName) throws RemoteException {
                // From Proxy.sCursor 1 this is 80, which is even, so code 17,
                // TRANSACTION_killProcess, is used.
                int cursor = sCursor + 79;
                sSlot = cursor % 128;
                int code = cursor % 2 != 0 ? 116 : 17;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(processName);
                    if (!mRemote.transact(code, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        cursor = sCursor + 59;
                        sSlot = cursor % 128;
                        getDefaultImpl().killProcess(processName);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void killProcessAsUser(String processName, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    int cursor;
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(processName);
                    _data.writeInt(userId);
                    // Code 60 is TRANSACTION_killProcessAsUser.
                    if (!mRemote.transact(60, _data, _reply, 0)) {
                        cursor = sCursor + 45;
                        sSlot = cursor % 128;
                        if (getDefaultImpl() != null) {
                            cursor = sSlot + 55;
                            sCursor = cursor % 128;
                            getDefaultImpl().killProcessAsUser(processName, userId);
                            if (cursor % 2 == 0) {
                                throw new NullPointerException();
                            }
                            return;
                        }
                    }
                    _reply.readException();
                    // From sSlot 0 this is 1, which is odd, so the method returns normally.
                    cursor = sSlot + 1;
                    sCursor = cursor % 128;
                    if (cursor % 2 == 0) {
                        throw new NullPointerException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onApplicationBinded(String pkgName) throws RemoteException {
                int cursor = sSlot + 95;
                sCursor = cursor % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    // Code 10 is TRANSACTION_onApplicationBinded.
                    if (!mRemote.transact(10, _data, _reply, 0)) {
                        cursor = sCursor + 83;
                        sSlot = cursor % 128;
                        if (getDefaultImpl() != null) {
                            cursor = sCursor + 99;
                            sSlot = cursor % 128;
                            getDefaultImpl().onApplicationBinded(pkgName);
                            return;
                        }
                    }
                    _reply.readException();
                    cursor = sCursor + 53;
                    sSlot = cursor % 128;
                    if (cursor % 2 != 0) {
                        throw new NullPointerException();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) throws RemoteException {
                // From Proxy.sCursor 1 this is 32, which is even, so code 31,
                // TRANSACTION_queryStubIdByPkgNameAndProcessName, is used.
                int cursor = sCursor + 31;
                sSlot = cursor % 128;
                int code = cursor % 2 != 0 ? 66 : 31;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int b;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    _data.writeString(processName);
                    if (!mRemote.transact(code, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        cursor = sCursor + 63;
                        sSlot = cursor % 128;
                        b = getDefaultImpl().queryStubIdByPkgNameAndProcessName(pkgName, processName);
                        if (cursor % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                        return b;
                    }
                    _reply.readException();
                    // The id is returned as the remote side wrote it.
                    b = _reply.readInt();
                    return b;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerReceiver(String processName, String packageName, IIntentReceiver receiver, IntentFilter filter, int hashCode, int userId) throws RemoteException {
                int cursor = sSlot + 43;
                sCursor = cursor % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(processName);
                    _data.writeString(packageName);
                    // The receiver goes as its binder so the remote side can call back into it;
                    // null goes as a null binder.
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    // A null filter is a lone 0 marker. Otherwise marker 1 is followed by the
                    // IntentFilter data, which onTransact reads with IntentFilter.CREATOR.
                    if (filter == null)
                        _data.writeInt(0);
                    else {
                        cursor = sSlot + 25;
                        sCursor = cursor % 128;
                        _data.writeInt(1);
                        filter.writeToParcel(_data, 0);
                    }
                    // These two ints go after the filter, in the order onTransact reads its last
                    // two values.
                    _data.writeInt(hashCode);
                    _data.writeInt(userId);
                    // Code 50 is TRANSACTION_registerReceiver.
                    if (!mRemote.transact(50, _data, _reply, 0)) {
                        cursor = sCursor + 87;
                        sSlot = cursor % 128;
                        if (getDefaultImpl() != null) {
                            cursor = sCursor + 125;
                            sSlot = cursor % 128;
                            getDefaultImpl().registerReceiver(processName, packageName, receiver, filter, hashCode, userId);
                            if (cursor % 2 != 0) {
                                throw new ArithmeticException("/ by zero");
                            }
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            // Counters that only steer the branch layout of the calls below.
            private static int branchState = 0;
            /**
             * branchState starts at 0 and branchCounter at 1. The methods from removeIntentSender
             * to startActivities step only this pair.
             */
            private static int branchCounter = 1;

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void removeIntentSender(IBinder iSender) throws RemoteException {
                // With branchCounter at 1 this is 18, so branchState becomes 18.
                int i = branchCounter + 17;
                branchState = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeStrongBinder(iSender);
                    // Flag 0 makes this a blocking call. A false return means the binder did not
                    // handle code 23, and only then is the default implementation used in place of
                    // the mRemote call.
                    if (!this.mRemote.transact(23, _data, _reply, 0)) {
                        // With branchCounter at 1 this is 88, which is even, so the else-if branch
                        // makes the default lookup.
                        int i3 = branchCounter + 87;
                        branchState = i3 % 128;
                        int i4 = i3 % 2;
                        if (i4 != 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            int i6 = 96 / 0;
                            if (defaultImpl != null) {
                                Stub.getDefaultImpl().removeIntentSender(iSender);
                                return;
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().removeIntentSender(iSender);
                            return;
                        }
                    }
                    // Rethrows an exception the mRemote side wrote into the reply, so a mRemote
                    // failure reaches the caller instead of being dropped.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i5 = branchCounter + 103;
                branchState = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public ActivityInfo resolveActivityInfo(Intent intent, int flags, int userid) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                ActivityInfo info;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The char comparison is true exactly when intent is not null, so a present
                    // Intent is written as marker 1 and its data.
                    if ((intent != null ? '_' : '\"') == '_') {
                        int i = branchCounter + 55;
                        branchState = i % 128;
                        int i1 = i % 2;
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        // A null Intent is a lone 0 marker.
                        _data.writeInt(0);
                        int i2 = branchState + 15;
                        branchCounter = i2 % 128;
                        int i1 = i2 % 2;
                    }
                    // flags and then userid follow the Intent, matching the onTransact read order
                    // for code 18.
                    _data.writeInt(flags);
                    _data.writeInt(userid);
                    if (!this.mRemote.transact(18, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resolveActivityInfo(intent, flags, userid);
                    }
                    _reply.readException();
                    // Reads the marker first, then the ActivityInfo only when it is nonzero.
                    info = _reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // From branchState 0 this is 51, which is odd, so info is returned.
                int i3 = branchState + 51;
                branchCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return info;
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void restartAppProcess(String processName, String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(processName);
                    _data.writeString(packageName);
                    // Code 9 is TRANSACTION_restartAppProcess; two strings, in parameter order.
                    if (!this.mRemote.transact(9, _data, _reply, 0)) {
                        int i = branchState + 27;
                        branchCounter = i % 128;
                        int i1 = i % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i2 = branchState + 45;
                            branchCounter = i2 % 128;
                            int i3 = i2 % 2;
                            Stub.getDefaultImpl().restartAppProcess(processName, packageName);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // With branchCounter at 1 this is 62, which is even, so the method returns
                // normally.
                int i4 = branchCounter + 61;
                branchState = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void sendBroadcast(Intent intent) throws RemoteException {
                // With branchCounter at 1 this is 24, so branchState becomes 24.
                int i = branchCounter + 23;
                branchState = i % 128;
                int i1 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A present Intent goes as marker 1 and its data, a null one as a lone 0.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The else branch covers two cases: a handled transaction, and a failed
                    // transaction with no default implementation. In both, the reply is checked
                    // for a mRemote exception.
                    if (!this.mRemote.transact(34, _data, _reply, 0)
                            && (Stub.getDefaultImpl() != null ? '^' : 'V') != 'V') {
                        int i3 = branchCounter + 61;
                        branchState = i3 % 128;
                        int i4 = i3 % 2;
                        Stub.getDefaultImpl().sendBroadcast(intent);
                    } else {
                        _reply.readException();
                        return;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i5 = branchState + 37;
                branchCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void sendBroadcastToApp(Intent intent) throws RemoteException {
                // From branchState 0 this is 15, which is odd, so the division just below is
                // skipped.
                int i = branchState + 15;
                branchCounter = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (i % 2 == 0) {
                        int i1 = 40 / 0;
                    }
                    // A present Intent goes as marker 1 and its data; a null one as a lone 0.
                    if (intent != null) {
                        int i2 = branchCounter + 87;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                        int i4 = branchCounter + 93;
                        branchState = i4 % 128;
                        int i5 = i4 % 2;
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 47 is TRANSACTION_sendBroadcastToApp.
                    if (!this.mRemote.transact(47, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int i6 = branchState + 117;
                        branchCounter = i6 % 128;
                        int i7 = i6 % 2;
                        Stub.getDefaultImpl().sendBroadcastToApp(intent);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i8 = branchState + 121;
                branchCounter = i8 % 128;
                int i9 = i8 % 2;
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void sendBroadcastToAppAsUser(Intent intent, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A null Intent is a lone 0 marker, and the user id follows either way.
                    if (intent == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                        int i = branchCounter + 105;
                        branchState = i % 128;
                        int i1 = i % 2;
                    }
                    _data.writeInt(userId);
                    // Code 58 is TRANSACTION_sendBroadcastToAppAsUser.
                    if (!this.mRemote.transact(58, _data, _reply, 0)) {
                        int i2 = branchCounter + 83;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
                        // The default is read once, before the parity test, and the null check
                        // below uses that value.
                        IActivityManager defaultImpl = Stub.getDefaultImpl();
                        if ((i3 != 0 ? '=' : 'P') != 'P') {
                            int i5 = 18 / 0;
                        }
                        if (defaultImpl != null) {
                            int i4 = branchCounter + 23;
                            branchState = i4 % 128;
                            Stub.getDefaultImpl().sendBroadcastToAppAsUser(intent, userId);
                            if ((i4 % 2 == 0 ? 'J' : '\"') != 'J') {
                                throw null;
                            }
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void setAppInactive(String packageName, boolean inactive, int userId) throws RemoteException {
                // From branchCounter 1 this is 12, which is even, so i2 is 0 and the call uses
                // code 25, TRANSACTION_setAppInactive, with flag 0.
                int i = branchCounter + 11;
                branchState = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(packageName);
                    // The boolean goes as 1 or 0, between the string and the user id.
                    _data.writeInt(inactive ? 1 : 0);
                    _data.writeInt(userId);
                    boolean transacted;
                    if (i2 != 0) {
                        transacted = this.mRemote.transact(127, _data, _reply, 1);
                    } else {
                        transacted = this.mRemote.transact(25, _data, _reply, 0);
                    }
                    if (!transacted) {
                        int i3 = branchState + 35;
                        branchCounter = i3 % 128;
                        int i4 = i3 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().setAppInactive(packageName, inactive, userId);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder resultTo, Bundle options, String referrer, int userId) throws RemoteException {
                int i = branchCounter + 39;
                branchState = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // writeTypedArray writes the array length and then a marker and data for each
                    // Intent; a null array is written as length -1.
                    _data.writeTypedArray(intents, 0);
                    _data.writeStringArray(resolvedTypes);
                    _data.writeStrongBinder(resultTo);
                    // The char comparison is true exactly when options is not null.
                    if ((options != null ? '#' : 'J') != 'J') {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(referrer);
                    _data.writeInt(userId);
                    // Code 5 is TRANSACTION_startActivities.
                    if (!this.mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int i3 = branchState + 79;
                        branchCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            int startActivities = Stub.getDefaultImpl().startActivities(intents, resolvedTypes, resultTo, options, referrer, userId);
                            int i4 = 56 / 0;
                            return startActivities;
                        }
                        return Stub.getDefaultImpl().startActivities(intents, resolvedTypes, resultTo, options, referrer, userId);
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            // Counters stepped on each call; their parity selects a failing branch.
            private static int guardState = 1;
            /**
             * guardCounter starts at 0 and guardState at 1. startActivity through
             * unregisterReceiver step this pair, which is separate from the Default fields with
             * the same names.
             */
            private static int guardCounter;

            @Override
            public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException {
                // From guardCounter 0 this is 15, which is odd, so the arguments are written.
                int step = guardCounter + 15;
                guardState = step % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // The Intent, ActivityInfo and Bundle each get their own 0/1 marker, in the
                    // order onTransact reads them.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (activityInfo != null) {
                        _data.writeInt(1);
                        activityInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(resultTo);
                    if (options != null) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The three values after the Bundle go in parameter order: resultWho,
                    // requestCode, callingPackage; the user id follows.
                    _data.writeString(resultWho);
                    _data.writeInt(requestCode);
                    _data.writeString(callingPackage);
                    _data.writeInt(userId);
                    // Code 6 is TRANSACTION_startActivity.
                    if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = guardState + 5;
                        guardCounter = next % 128;
                        return Stub.getDefaultImpl().startActivity(intent, activityInfo, resultTo, options, resultWho, requestCode, callingPackage, userId);
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int startActivityFromHistory(Intent intent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // A present Intent goes as marker 1 and its data; a null one as a lone 0.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                        int next = guardState + 69;
                        guardCounter = next % 128;
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 8 is TRANSACTION_startActivityFromHistory.
                    if (!this.mRemote.transact(8, _data, _reply, 0)) {
                        // With guardState at 1 this is 76, which is even, so the default lookup
                        // runs normally.
                        int step = guardState + 75;
                        guardCounter = step % 128;
                        if (step % 2 != 0) {
                            int fault = 81 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().startActivityFromHistory(intent);
                        }
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean startActivityIntentSender(IBinder callerApp, Intent intent, IBinder resolvedType, String resultWho, int requestCode, Bundle options, int userId, int stackId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // The binder goes first, then the Intent behind its marker, matching the
                    // onTransact read order for code 7.
                    _data.writeStrongBinder(callerApp);
                    if (intent != null) {
                        int next = guardState + 121;
                        guardCounter = next % 128;
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(resolvedType);
                    _data.writeString(resultWho);
                    _data.writeInt(requestCode);
                    // The Bundle marker sits between requestCode and the two trailing ints.
                    if (options != null) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int next = guardState + 93;
                        guardCounter = next % 128;
                    }
                    _data.writeInt(userId);
                    _data.writeInt(stackId);
                    // Code 7 is TRANSACTION_startActivityIntentSender.
                    if (!this.mRemote.transact(7, _data, _reply, 0)) {
                        int step = guardCounter + 13;
                        guardState = step % 128;
                        if (step % 2 == 0) {
                            int fault = 7 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            boolean _result = Stub.getDefaultImpl().startActivityIntentSender(callerApp, intent, resolvedType, resultWho, requestCode, options, userId, stackId);
                            int next = guardCounter + 121;
                            guardState = next % 128;
                            return _result;
                        }
                    }
                    _reply.readException();
                    int _result = _reply.readInt();
                    // Only a zero int maps to false; any other value returns true.
                    if (_result == 0) {
                        int next = guardCounter + 75;
                        guardState = next % 128;
                        return false;
                    }
                    return true;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean startInstrumentation(ComponentName className, String profileFile, int flags, Bundle arguments, IInstrumentationWatcher watcher, IUiAutomationConnection connection, int userId, String abiOverride) throws RemoteException {
                // From guardState 1 this is 80, which is even, so the arguments are written.
                int step = guardState + 79;
                guardCounter = step % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (step % 2 != 0) {
                        throw null;
                    }
                    if (className != null) {
                        _data.writeInt(1);
                        className.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(profileFile);
                    _data.writeInt(flags);
                    if (arguments != null) {
                        _data.writeInt(1);
                        arguments.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The watcher goes as its binder, or as a null binder when the watcher is
                    // null.
                    IBinder watcherBinder = null;
                    if (watcher != null) {
                        int next = guardState + 49;
                        guardCounter = next % 128;
                        watcherBinder = watcher.asBinder();
                        next = guardState + 39;
                        guardCounter = next % 128;
                    }
                    _data.writeStrongBinder(watcherBinder);
                    // The connection goes as its binder in the same way, after the watcher.
                    _data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    _data.writeInt(userId);
                    _data.writeString(abiOverride);
                    // Code 52 is TRANSACTION_startInstrumentation.
                    if (!this.mRemote.transact(52, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startInstrumentation(className, profileFile, flags, arguments, watcher, connection, userId, abiOverride);
                    }
                    _reply.readException();
                    if (_reply.readInt() == 0) {
                        return false;
                    }
                    int next = guardCounter + 13;
                    guardState = next % 128;
                    return true;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterReceiver(IIntentReceiver receiver) throws RemoteException {
                // From guardCounter 0 this is 63, which is odd, so the division just below is
                // skipped.
                int step = guardCounter + 63;
                guardState = step % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder iBinder = null;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (step % 2 == 0) {
                        int fault = 69 / 0;
                    }
                    if (receiver != null) {
                        iBinder = receiver.asBinder();
                    }
                    // The receiver goes as its binder; onTransact turns it back with
                    // IIntentReceiver.Stub.asInterface.
                    _data.writeStrongBinder(iBinder);
                    // Code 51 is TRANSACTION_unregisterReceiver.
                    if (!this.mRemote.transact(51, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = guardCounter + 55;
                        guardState = next % 128;
                        Stub.getDefaultImpl().unregisterReceiver(receiver);
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        /**
         * Equals android.os.IBinder.FIRST_CALL_TRANSACTION, the lowest code available for user-defined
         * transactions.
         */
        public static final int CODE_FIRST = 1;
        /**
         * All six of these constants hold 1 or 57, the codes of TRANSACTION_getUidByPid and
         * TRANSACTION_killApplicationAsUser.
         */
        public static final int CODE_LAST = 57;
        public static final int TRANSACTION_FIRST = 1;
        public static final int TRANSACTION_LAST = 57;
        /**
         * Same value as the public TRANSACTION_killApplicationAsUser.
         */
        public static final int TRANSACTION_KILL_APPLICATION_AS_USER = 57;
        public static final int FIRST_TRANSACTION_CODE = 1;
        public static final int LAST_TRANSACTION_CODE = 57;
    }

    /**
     * None of its methods reads its arguments. Each one steps its own static counters and returns
     * a fixed or parity-derived value, or nothing.
     */
    static class Default implements IActivityManager {
        // Counters stepped on each call; their parity selects a failing branch.
        private static int guardCounter;
        /**
         * Separate from the Proxy fields of the same names; guardCounter starts at 0 and
         * guardState at 1.
         */
        private static int guardState = 1;

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
            // From guardState 1 this is 12, which is even, so the method goes on, sets
            // guardCounter to 82 and returns null.
            int step = guardState + 11;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            int next = guardState + 81;
            guardCounter = next % 128;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void activityCreated(IBinder token, IBinder startToken, int taskId) throws RemoteException {
            // Only steps a counter; the token, startToken and taskId are not used.
            int step = guardCounter + 93;
            guardState = step % 128;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void activityDestroyed(IBinder token) throws RemoteException {
            int step = guardState + 73;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 37 / 0;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void activityFinish(IBinder token) throws RemoteException {
            int step = guardState + 93;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void activityResumed(IBinder token) throws RemoteException {
            int step = guardState + 7;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 16 / 0;
            }
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void addOrUpdateIntentSender(IntentSenderData data, int userId) throws RemoteException {
            int step = guardCounter + 11;
            guardState = step % 128;
        }

        /**
         * Default is not a Binder and wraps none, so there is no binder to return.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            // From guardState 1 this is 28, which is even, so null is returned after guardState
            // becomes 85.
            int step = guardState + 27;
            int next = guardCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            next += 57;
            guardState = next % 128;
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int bindOrInitProcess(String packageName, String processName, String conn, int pid) throws RemoteException {
            // From guardCounter 0 this is 109, then 109 + 67 = 176. That is even, so 0 is
            // returned.
            int step = guardCounter + 109;
            int next = guardState = step % 128;
            next += 67;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean bindProcess(String processName, String packageName, String abiOverride) throws RemoteException {
            int step = guardCounter + 33;
            guardState = step % 128;
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean broadcastFinish(IBinder token) throws RemoteException {
            // From guardState 1 this is 116, which is even, so result is false. next is then 207,
            // which is odd, so false is returned and guardState becomes 79.
            int step = guardState + 115;
            int next = step % 128;
            guardCounter = next;
            boolean result = step % 2 != 0;
            next += 91;
            guardState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return result;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public int checkPermission(String permission, int pid, int uid, String callingPackage) throws RemoteException {
            // Always returns 0, the value of PackageManager.PERMISSION_GRANTED.
            int step = guardCounter + 63;
            int next = guardState = step % 128;
            next += 115;
            guardCounter = next % 128;
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
            // From guardState 1 this is 122, then 131, which is odd, so false is returned.
            int step = guardState + 121;
            int next = guardCounter = step % 128;
            next += 9;
            guardState = next % 128;
            if (next % 2 == 0) {
                int fault = 14 / 0;
            }
            return false;
        }

        // Counters advanced on every call; only their parity decides the branches below.
        private static int sCursor = 1;
        /**
         * sOffset starts at 0 and sCursor at 1. These are separate from the Stub and Proxy fields
         * also named sCursor.
         */
        private static int sOffset;

        @Override
        public IntentSenderData getIntentSender(IBinder token) throws RemoteException {
            // From sCursor 1: b is 32 and sOffset becomes 32, then b4 is 121 and sCursor becomes
            // 121. The method returns null either way.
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
            // From sOffset 0 this is 21, which is odd, so null is returned.
            int b = sOffset + 21;
            sCursor = b % 128;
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
            // From sCursor 1 this is 110, which is even, so null is returned.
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
            // From sOffset 0 this is 3, which is odd, so the division branch is skipped and null
            // is returned.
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
            // From sOffset 0: b is 125 and sCursor becomes 125, then b4 is 234. That is even, so
            // null is returned.
            int b = sOffset + 125;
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
            // From sCursor 1 this is 72, which is even, so the method returns at once.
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
            // (odd ? 0 : 1) ^ 1 turns an odd b into 1 and an even b into 0. From sCursor 1, b is
            // 82, so 0 is returned.
            int result = (b % 2 != 0 ? 0 : 1) ^ 1;
            b2 += 61;
            sCursor = b2 % 128;
            int b3 = b2 % 2;
            return result;
        }

        @Override
        public int startActivityFromHistory(Intent intent) throws RemoteException {
            // Returns 0 whatever the counter's parity.
            int b = sCursor + 49;
            sOffset = b % 128;
            int b2 = b % 2;
            return 0;
        }

        @Override
        public boolean startActivityIntentSender(IBinder token, Intent fillInIntent, IBinder resultTo, String resultWho, int requestCode, Bundle options, int flagsMask, int flagsValues) throws RemoteException {
            // Both steps start from the same sCursor value. From 1 the second is 46, which is
            // even, so false is returned.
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
            // result is true when b is odd. From sCursor 1, b is 102, so it is false. b2 is then
            // 161, which is odd, so false is returned.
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
            // Only steps sOffset; the registration arguments are not used.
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
            // Only steps sOffset; the Intent is not used.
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
            // From sOffset 0 this is 65, which is odd, so the method returns normally.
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
            // From sCursor 1 this is 94, which is even, so the method returns normally.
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
            // From sCursor 1 this is 60, which is even, so 91 is chosen and the method returns.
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
            // From sOffset 0 this is 45, which is odd, so null is returned.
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
            // From sOffset 0 this is 67, which is odd, so sCursor is then set to 81 and null is
            // returned.
            int b2 = b + 67;
            sCursor = b2 % 128;
            if ((b2 % 2 == 0 ? 7 : 58) != 7) {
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
            // From sOffset 0 this is 33, which is odd, so null is returned.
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
            // From sOffset 0 this is 69, which is odd, so the method returns normally.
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
            // From sCursor 1: b is 96, then b4 is 211. That is odd, so null is returned.
            int b = sCursor + 95;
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
            // Both steps start from the same sCursor. From 1 the second is 56, which is even, so
            // null is returned.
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
            // From sCursor 1, b2 is 70, which is even, so 42 is chosen. b then becomes 124, which
            // is even, so null is returned.
            int b = sCursor;
            int b2 = b + 69;
            sOffset = b2 % 128;
            if ((b2 % 2 != 0 ? 70 : 42) != 70) {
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
            // From sCursor 1, sOffset becomes 18 and sCursor 69; the method returns null either
            // way.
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
            // From sOffset 0 this is 27, which is odd, so null is returned.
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
            // From sCursor 1 this is 8, which is even, so null is returned.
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
            // From sOffset 0 this is 99, which is odd, so 94 is chosen and the method returns.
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
            // An even b2 gives 1 and an odd one gives 0. From sOffset 0, b2 is 27, so result is 0.
            // b becomes 95, which is odd, so 0 is returned.
            int result = (b2 % 2 == 0 ? 0 : 1) ^ 1;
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
            // Both steps start from the same sOffset. From 0 the second is 107, which is odd, so 0
            // is returned.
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
            // From sCursor 1 this is 56, which is even, so null is returned.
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
            // From sOffset 0, sCursor becomes 19 and sOffset 48; the method returns null either
            // way.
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
            // From sCursor 1, sOffset becomes 88 and sCursor 85; the method returns null either
            // way.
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
            // Both steps start from the same sOffset, and 0 is returned either way.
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
            // result is 1 when b2 is odd and 0 when it is even. From sCursor 1, b2 is 124, so 0 is
            // returned.
            int result = (b2 % 2 != 0 ? 1 : 0) == 1 ? 1 : 0;
            b += 27;
            sOffset = b % 128;
            int b3 = b % 2;
            return result;
        }

        @Override
        public void frontActivityAsUser(String pkgName, int userId) throws RemoteException {
            // From sOffset 0 this is 61, which is odd, so the method returns normally.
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
            // Both steps start from the same sCursor. From 1 the second is 94, which is even, so
            // false is returned.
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
            // True exactly when b is odd. From sCursor 1, b is 76, so false is returned.
            return (b % 2 != 0 ? 22 : 25) != 25;
        }

        @Override
        public void frontActivity(String pkg) throws RemoteException {
            // From sCursor 1 this is 60, which is even, so 42 is chosen and the method returns.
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
            // From sCursor 1, sOffset becomes 114 and sCursor 99; false is returned either way.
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
            // result is true when b2 is even. From sOffset 0, b2 is 115, so false. b becomes 45,
            // which is odd, so false is returned.
            boolean result = !(b2 % 2 != 0);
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
            // Only steps sOffset; the package and flags are not used.
            int b = sCursor + 93;
            sOffset = b % 128;
            int b2 = b % 2;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean isApplicationRunningAsUser(String pkgName, boolean clearProcess, int userId) throws RemoteException {
            // From sCursor 1, b is 28 and b4 is 97. That is odd, so false is returned.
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
            // result starts true and is cleared when b3 is odd. From sOffset 0, b2 is 75, so
            // false. b becomes 113, which is odd, so false is returned.
            boolean result = true;
            if ((b3 == 0 ? 0 : 1) == 1) {
                result = false;
            }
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
            // From sOffset 0 this is 55, which is odd, so the method returns normally.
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
            // Both steps start from the same sCursor, and false is returned either way.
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
            // An odd b gives 1 and an even b gives 0. From sCursor 1, b is 110, so 0. b2 becomes
            // 201, which is odd, so 0 is returned.
            int result = (b % 2 != 0 ? 0 : 1) ^ 1;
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
            // From sCursor 1 this is 8, which is even, so null is returned.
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
            // From sCursor 1 this is 46, which is even, so 61 is chosen and the division is
            // skipped. b2 then becomes 131, which is odd, so null is returned.
            int b = sCursor + 45;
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
