/*
 * Defines the Binder contract for a package-query service together with both ends of the channel.
 * The abstract Stub receives calls in onTransact, dispatches on the transaction code, reads each
 * argument in a fixed order, calls the matching abstract method and writes an exception header
 * plus the result. Proxy does the mirror work: it writes the interface token and the arguments
 * into a pooled Parcel, sends them through the held IBinder, and reads the header and result back.
 * When transact reports a code as unhandled, Proxy methods turn to the process-wide fallback
 * stored through Stub.setDefaultImpl, and Default is a local implementation answering with null,
 * zero or false. Static int counters in each class are advanced modulo 128 as calls run, and their
 * parity picks between branches.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface for package queries. Proxy and receiving side must agree on the interface
 * token, the transaction codes and the order of every parcel field.
 */
// Binder interface for the package manager service, with its transaction stub, proxy and default implementation.
public interface IPackageManager extends IInterface {
    // Hands any throwable on unchanged, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so this throw compiles without the
        // method declaring the checked type. The declared RuntimeException return type lets
        // callers write throw rethrow$(x), which tells the compiler the branch ends there.
        throw (T) thrown;
    }

    // Same as rethrow$, under the name some proxy methods call.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Fixing T to RuntimeException means the call needs no throws clause. The outer throw
        // keyword only satisfies the compiler, because rethrow$ itself throws before returning.
        throw IPackageManager.<RuntimeException>rethrow$(thrown);
    }

    /**
     * Transaction code 3. The package name travels as one string, and the answer comes back as an
     * int that the Proxy reads as true when it is nonzero.
     */
    public boolean isPackageInstalled(String pkg) throws RemoteException;
    /**
     * Transaction code 61, the same value as TRANSACTION_isPackageInstalledAsUser. The name goes
     * first and then userId, and the Stub writes the boolean back as 1 or 0.
     */
    public boolean isPackageInstalledAsUser(String pkg, int userId) throws RemoteException;
    /**
     * Transaction code 11 in onTransact. One string goes in and one string comes out, and a null
     * string survives the round trip through writeString and readString.
     */
    public String getHostPackageName(String pkg) throws RemoteException;
    /**
     * Transaction code 54. One string goes in, and the boolean comes back as an int, 1 for true
     * and 0 for false.
     */
    public boolean isPackageInstallationInProgress(String pkg) throws RemoteException;
    /**
     * Transaction code 69. The name, keepData as the int 1 or 0, and userId are written and read
     * in exactly that order on both sides.
     */
    public boolean uninstallPackageAsUser(String pkg, boolean keepData, int userId) throws RemoteException;
    /**
     * Transaction code 2, which is also Stub.TRANSACTION_two. The name goes first and keepData
     * follows as an int, and the Stub rebuilds the boolean from any nonzero value.
     */
    public boolean uninstallPackage(String pkg, boolean keepData) throws RemoteException;
    /**
     * Transaction code 12. The request holds only the interface token, and the reply holds one
     * string after the exception header.
     */
    public String getServerPackageName() throws RemoteException;
    /**
     * Transaction code 60. Two ints travel, flags then userId, and the list comes back behind a
     * presence int: 1 followed by the list, or 0 for null.
     */
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException;
    /**
     * Transaction code 51. A single int goes out, and the list comes back behind a presence int,
     * like every nullable object in this interface.
     */
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;
    /**
     * Transaction code 8. The group string goes in, and a string array comes out through
     * writeStringArray on the Stub and createStringArray on the Proxy.
     */
    public String[] getDangerousPermissions(String group) throws RemoteException;
    /**
     * Transaction code 33. The name and flags go out, and a PermissionGroupInfo comes back behind
     * a presence int.
     */
    public PermissionGroupInfo getPermissionGroupInfo(String group, int flags) throws RemoteException;
    /**
     * Transaction code 29. The name and flags go out, and a PermissionInfo comes back behind a
     * presence int.
     */
    public PermissionInfo getPermissionInfo(String perm, int flags) throws RemoteException;
    /**
     * Transaction code 43. The uid is sent as one int, and one string comes back.
     */
    public String getNameForUid(int uid) throws RemoteException;
    /**
     * Transaction code 52. One string goes in, and a string list comes back through
     * writeStringList on the Stub and createStringArrayList on the Proxy.
     */
    public List<String> getNamesForReferrer(String ref) throws RemoteException;
    /**
     * Transaction code 10. One string goes in and one string comes out, with no presence marker
     * because strings encode null themselves.
     */
    public String getReferrer(String pkg) throws RemoteException;
    /**
     * Transaction code 58. One string goes in, and an EnvironmentInfo comes back behind a presence
     * int.
     */
    public EnvironmentInfo getPackageEnvironmentInfo(String pkg) throws RemoteException;
    /**
     * Transaction code 28. The name string goes first, then uid and api as ints, and the slice
     * comes back behind a presence int.
     */
    public ParceledListSlice<ProviderInfo> queryContentProviders(String name, int uid, int api) throws RemoteException;
    /**
     * Transaction code 44. The name, flags and userId go out, and a ProviderInfo comes back behind
     * a presence int.
     */
    public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 55. One string goes in and one string comes out.
     */
    public String getInstallerPackageName(String pkg) throws RemoteException;
    /**
     * Transaction code 19. The package name and flags go out, and the activity list comes back
     * behind a presence int.
     */
    public ParcelableList<ActivityInfo> getPackageInfoActivities(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 63. This is the per-user form of code 19, with userId written after flags.
     */
    public ParcelableList<ActivityInfo> getPackageInfoActivitiesAsUser(String pkg, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 21. The package name and flags go out, and the receiver entries come back
     * as ActivityInfo objects behind a presence int.
     */
    public ParcelableList<ActivityInfo> getPackageInfoReceivers(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 65. This is the per-user form of code 21, with userId written last.
     */
    public ParcelableList<ActivityInfo> getPackageInfoReceiversAsUser(String pkg, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 22. The package name and flags go out, and a ProviderInfo list comes back
     * behind a presence int.
     */
    public ParcelableList<ProviderInfo> getPackageInfoProviders(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 66. This is the per-user form of code 22, with userId written after flags.
     */
    public ParcelableList<ProviderInfo> getPackageInfoProvidersAsUser(String pkg, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 20. The package name and flags go out, and a ServiceInfo list comes back
     * behind a presence int.
     */
    public ParcelableList<ServiceInfo> getPackageInfoServices(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 64. This is the per-user form of code 20, with userId written last.
     */
    public ParcelableList<ServiceInfo> getPackageInfoServicesAsUser(String pkg, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 67. The package name and userId go out, and a LaunchActivityInfo comes back
     * behind a presence int.
     */
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String pkg, int userId) throws RemoteException;
    /**
     * Transaction code 4. The package name goes out, and a LaunchActivityInfo comes back behind a
     * presence int.
     */
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String pkg) throws RemoteException;
    /**
     * Transaction code 71. Only userId is sent, and a string list comes back.
     */
    public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException;
    /**
     * Transaction code 17. No arguments follow the token, and a string list comes back.
     */
    public List<String> getInstalledPackageNames() throws RemoteException;
    /**
     * Transaction code 62. Flags and then userId go out, and the slice comes back behind a
     * presence int.
     */
    public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException;
    /**
     * Transaction code 16. Flags alone go out, and the PackageInfo slice comes back behind a
     * presence int.
     */
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;
    /**
     * Transaction code 23. The name, flags and userId go out, and a PackageInfo comes back behind
     * a presence int.
     */
    public PackageInfo getPackageInfoAsUser(String pkg, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 59. The name and an int go out, and a PackageDetailInfo comes back behind a
     * presence int.
     */
    public PackageDetailInfo getPackageDetailInfo(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 18. The name and flags go out, and a PackageInfo comes back behind a
     * presence int.
     */
    public PackageInfo getPackageInfo(String pkg, int flags) throws RemoteException;
    /**
     * Transaction code 14. No arguments are sent. The installer crosses as a strong Binder
     * reference, and the Proxy rebuilds it with IPackageInstaller.Stub.asInterface.
     */
    public IPackageInstaller getPackageInstaller() throws RemoteException;
    /**
     * Transaction code 42. The uid goes out, and a string array comes back.
     */
    public String[] getPackagesForUid(int uid) throws RemoteException;
    /**
     * Transaction code 13. The name, flags and userId go out, and a plain int comes back with no
     * presence marker.
     */
    public int getPackageUid(String packageName, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 24. The name and flags go out, and an ApplicationInfo comes back behind a
     * presence int.
     */
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;
    /**
     * Transaction code 25. This is the per-user form of code 24, with userId after flags.
     */
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 39. Two uids go out as ints, and one int comes back.
     */
    public int checkUidSignatures(int uid1, int uid2) throws RemoteException;
    /**
     * Transaction code 38. Two package strings go out, and one int comes back.
     */
    public int checkSignatures(String pkg1, String pkg2) throws RemoteException;
    /**
     * Transaction code 9. The shared-user name goes out, and one int comes back.
     */
    public int getUidForSharedUser(String name) throws RemoteException;
    /**
     * Transaction code 35. On the wire the uid int sits between the permission string and the
     * calling package string, so both sides must keep that order.
     */
    public int checkUidPermission(String perm, int uid, String callingPkg) throws RemoteException;
    /**
     * Transaction code 34. The permission, package and userId go out in that order, and one int
     * comes back.
     */
    public int checkPermission(String perm, String pkg, int userId) throws RemoteException;
    /**
     * Transaction code 70. The package and userId go out, and an Intent comes back behind a
     * presence int.
     */
    public Intent getLaunchIntentForPackageAsUser(String pkg, int userId) throws RemoteException;
    /**
     * Transaction code 15. The package goes out, and an Intent comes back behind a presence int.
     */
    public Intent getLaunchIntentForPackage(String pkg) throws RemoteException;
    /**
     * Transaction code 40. The component goes out behind a presence int, then newState, flags and
     * userId. The reply carries only the exception header.
     */
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 41. The component goes out behind a presence int, then userId, and one int
     * comes back.
     */
    public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;
    /**
     * Transaction code 57. The component goes out behind a presence int, then flags, and an
     * InstrumentationInfo comes back behind a presence int.
     */
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException;
    /**
     * Transaction code 50. The observer travels as a Binder reference so the other side can reach
     * it, and userId follows it.
     */
    public void clearApplicationUserData(String pkg, IPackageDataObserver observer, int userId) throws RemoteException;
    /**
     * Transaction code 32. The component goes out behind a presence int, then flags and userId,
     * and a ProviderInfo comes back.
     */
    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 30. The shape is the same as code 32, and the result is an ActivityInfo.
     */
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 31. The shape is the same as code 32, and the result is a ServiceInfo.
     */
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 26. The shape is the same as code 32, and the result is an ActivityInfo.
     */
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 36. The intent goes out behind a presence int, then the type string, then
     * the two ints in declaration position order.
     */
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int userId, int flags) throws RemoteException;
    /**
     * Transaction code 37. The argument layout is the same as code 36, and a ResolveInfo comes
     * back behind a presence int.
     */
    public ResolveInfo resolveService(Intent intent, String resolvedType, int userId, int flags) throws RemoteException;
    /**
     * Transaction code 46. The intent goes out behind a presence int, then type, flags and userId,
     * and a slice comes back.
     */
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String type, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 47. The layout is the same as code 46.
     */
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String type, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 45. The layout is the same as code 46.
     */
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String type, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 27. The layout is the same as code 46.
     */
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String type, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 48. The component and the intent each go out behind their own presence int,
     * then the type string, and a boolean comes back as an int.
     */
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String type) throws RemoteException;
    /**
     * Transaction code 5. The intent goes out behind a presence int, then flags and userId, with
     * no type string.
     */
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 6. Two strings go out, then flags, then the boolean as the int 1 or 0.
     */
    public ParcelableList<ReceiverInfo> getReceiverInfos(String pkg, String action, int flags, boolean resolve) throws RemoteException;
    /**
     * Transaction code 56. The component goes out behind a presence int, then two ints, and a
     * ReceiverInfo comes back behind a presence int.
     */
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * Transaction code 49. Flags alone go out, and the ApplicationInfo slice comes back behind a
     * presence int.
     */
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;
    /**
     * Transaction code 53. Three strings go out in order, and a ResultParcel comes back behind a
     * presence int.
     */
    public ResultParcel installPackageFromConfig(String files, String callingPkg, String originalPkg) throws RemoteException;
    /**
     * Transaction code 68. A string and then an int go out, and a ResultParcel comes back behind a
     * presence int.
     */
    public ResultParcel installPackageFromBaseApk(String baseApkFile, int uid) throws RemoteException;
    /**
     * Transaction code 1. A string goes out, then the config behind a presence int, then the
     * second string.
     */
    public ResultParcel installPackage(String baseApk, InstallConfig config, String originalPkg) throws RemoteException;
    // Binder-side dispatcher: unmarshals incoming calls and forwards them to the implementation.
    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPackageManager {
        // State counters updated on every call; the branches that throw are guarded by their parity.
        private static int sState = 1;
        /**
         * Holds a counter value already reduced modulo 128, so it stays in 0..127. It is read and
         * written together with sState by asInterface, getDefaultImpl and setDefaultImpl.
         */
        private static int sStateBackup;
        /**
         * attachInterface registers this object under DESCRIPTOR, so queryLocalInterface on the
         * same Binder inside this process returns it and asInterface can skip building a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Converts a raw IBinder into the interface. A Binder from this process hands back its
         * registered local object, any other non-null Binder is wrapped in a new Proxy, and a null
         * Binder takes the last path.
         */
        public static IPackageManager asInterface(IBinder obj) {
            // Worked example: with sState at its starting value 1, tmp becomes 40, so sStateBackup
            // is set to 40.
            int state = sState;
            int tmp = state + 39;
            sStateBackup = tmp % 128;
            if (obj != null) {
                // A non-null answer means the Binder lives in this process and was registered by
                // the Stub constructor under the same descriptor string.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    tmp = sState + 81;
                    int backup = tmp % 128;
                    sStateBackup = backup;
                    // The instanceof test guards the cast, because the object registered under
                    // this descriptor might not implement IPackageManager.
                    if (iin instanceof IPackageManager) {
                        tmp = backup + 57;
                        sState = tmp % 128;
                        IPackageManager manager = (IPackageManager) iin;
                        if ((tmp % 2) != 0) {
                            return manager;
                        }
                        throw null;
                    }
                }
                // A Binder from another process, or a local object of another type, ends here.
                // From then on every call goes through Proxy and transact.
                Proxy proxy = new Proxy(obj);
                tmp = sState + 115;
                sStateBackup = tmp % 128;
                if ((tmp % 2) == 0) {
                    return proxy;
                }
                throw null;
            }
            // This path is reached only for a null Binder. The counter still moves forward and is
            // reduced modulo 128 like every other step.
            state += 93;
            int backup = state % 128;
            sStateBackup = backup;
            if ((state % 2) == 0) {
                tmp = backup + 57;
                sState = tmp % 128;
                if ((tmp % 2) != 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }
        /**
         * Reads the fallback kept in Proxy.sDefaultImpl. Proxy methods consult it after transact
         * returns false.
         */
        public static IPackageManager getDefaultImpl() {
            int tmp;
            // Example: with sStateBackup at 0, tmp is 37, so sState becomes 37.
            tmp = sStateBackup + 37;
            sState = tmp % 128;
            // The field is static, so each Proxy in the process sees the same fallback.
            IPackageManager obj = Proxy.sDefaultImpl;
            tmp = sState + 81;
            sStateBackup = tmp % 128;
            if ((tmp % 2) == 0) {
                return obj;
            }
            throw null;
        }
        /**
         * Installs the fallback for the whole process. A null argument returns false and stores
         * nothing, and a call while a default is already set ends in the IllegalStateException
         * below.
         */
        public static boolean setDefaultImpl(IPackageManager impl) {
            int tmp = sState + 41;
            sStateBackup = tmp % 128;
            check: {
                if ((tmp % 2) == 0) {
                    if (Proxy.sDefaultImpl != null) {
                        break check;
                    }
                } else {
                    IPackageManager current = Proxy.sDefaultImpl;
                    // always throws ArithmeticException
                    int quotient = 96 / 0;
                    if (current != null) {
                        break check;
                    }
                }
                int backup = sStateBackup;
                tmp = backup + 79;
                int state = tmp % 128;
                sState = state;
                // Refusing null keeps sDefaultImpl unset, so a later call can still install a real
                // implementation.
                if (impl == null) {
                    backup += 29;
                    sState = backup % 128;
                    return false;
                }
                state += 39;
                sStateBackup = state % 128;
                // Stored in a static field, so the fallback is shared by every Proxy instance in
                // the process and stays until the process ends.
                Proxy.sDefaultImpl = impl;
                tmp = sStateBackup + 13;
                sState = tmp % 128;
                if ((tmp % 2) != 0) {
                    return true;
                }
                throw null;
            }
            // Reached when a default is already present. The first one is kept, so callers cannot
            // replace it by calling this method again.
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        /**
         * Interface token. Proxy writes it first in every request and onTransact checks it with
         * enforceInterface, so both sides must use this exact string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        // Binder transaction codes
        public static final int TRANSACTION_1 = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_2 = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_3 = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_4 = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_5 = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_6 = android.os.IBinder.FIRST_CALL_TRANSACTION + 5;
        /**
         * Code 7 has no constant and no case in onTransact, so TRANSACTION_8 follows TRANSACTION_6
         * with the value 1 + 7 = 8.
         */
        public static final int TRANSACTION_8 = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;
        public static final int TRANSACTION_9 = android.os.IBinder.FIRST_CALL_TRANSACTION + 8;
        public static final int TRANSACTION_10 = android.os.IBinder.FIRST_CALL_TRANSACTION + 9;
        public static final int TRANSACTION_11 = android.os.IBinder.FIRST_CALL_TRANSACTION + 10;
        public static final int TRANSACTION_12 = android.os.IBinder.FIRST_CALL_TRANSACTION + 11;
        public static final int TRANSACTION_13 = android.os.IBinder.FIRST_CALL_TRANSACTION + 12;
        public static final int TRANSACTION_14 = android.os.IBinder.FIRST_CALL_TRANSACTION + 13;
        public static final int TRANSACTION_15 = android.os.IBinder.FIRST_CALL_TRANSACTION + 14;
        public static final int TRANSACTION_16 = android.os.IBinder.FIRST_CALL_TRANSACTION + 15;
        public static final int TRANSACTION_17 = android.os.IBinder.FIRST_CALL_TRANSACTION + 16;
        public static final int TRANSACTION_18 = android.os.IBinder.FIRST_CALL_TRANSACTION + 17;
        public static final int TRANSACTION_19 = android.os.IBinder.FIRST_CALL_TRANSACTION + 18;
        public static final int TRANSACTION_20 = android.os.IBinder.FIRST_CALL_TRANSACTION + 19;
        public static final int TRANSACTION_21 = android.os.IBinder.FIRST_CALL_TRANSACTION + 20;
        public static final int TRANSACTION_22 = android.os.IBinder.FIRST_CALL_TRANSACTION + 21;
        public static final int TRANSACTION_23 = android.os.IBinder.FIRST_CALL_TRANSACTION + 22;
        public static final int TRANSACTION_24 = android.os.IBinder.FIRST_CALL_TRANSACTION + 23;
        public static final int TRANSACTION_25 = android.os.IBinder.FIRST_CALL_TRANSACTION + 24;
        public static final int TRANSACTION_26 = android.os.IBinder.FIRST_CALL_TRANSACTION + 25;
        public static final int TRANSACTION_27 = android.os.IBinder.FIRST_CALL_TRANSACTION + 26;
        public static final int TRANSACTION_28 = android.os.IBinder.FIRST_CALL_TRANSACTION + 27;
        public static final int TRANSACTION_29 = android.os.IBinder.FIRST_CALL_TRANSACTION + 28;
        public static final int TRANSACTION_30 = android.os.IBinder.FIRST_CALL_TRANSACTION + 29;
        public static final int TRANSACTION_31 = android.os.IBinder.FIRST_CALL_TRANSACTION + 30;
        public static final int TRANSACTION_32 = android.os.IBinder.FIRST_CALL_TRANSACTION + 31;
        public static final int TRANSACTION_33 = android.os.IBinder.FIRST_CALL_TRANSACTION + 32;
        public static final int TRANSACTION_34 = android.os.IBinder.FIRST_CALL_TRANSACTION + 33;
        public static final int TRANSACTION_35 = android.os.IBinder.FIRST_CALL_TRANSACTION + 34;
        public static final int TRANSACTION_36 = android.os.IBinder.FIRST_CALL_TRANSACTION + 35;
        public static final int TRANSACTION_37 = android.os.IBinder.FIRST_CALL_TRANSACTION + 36;
        public static final int TRANSACTION_38 = android.os.IBinder.FIRST_CALL_TRANSACTION + 37;
        public static final int TRANSACTION_39 = android.os.IBinder.FIRST_CALL_TRANSACTION + 38;
        public static final int TRANSACTION_40 = android.os.IBinder.FIRST_CALL_TRANSACTION + 39;
        public static final int TRANSACTION_41 = android.os.IBinder.FIRST_CALL_TRANSACTION + 40;
        public static final int TRANSACTION_42 = android.os.IBinder.FIRST_CALL_TRANSACTION + 41;
        public static final int TRANSACTION_43 = android.os.IBinder.FIRST_CALL_TRANSACTION + 42;
        public static final int TRANSACTION_44 = android.os.IBinder.FIRST_CALL_TRANSACTION + 43;
        public static final int TRANSACTION_45 = android.os.IBinder.FIRST_CALL_TRANSACTION + 44;
        public static final int TRANSACTION_46 = android.os.IBinder.FIRST_CALL_TRANSACTION + 45;
        public static final int TRANSACTION_47 = android.os.IBinder.FIRST_CALL_TRANSACTION + 46;
        public static final int TRANSACTION_48 = android.os.IBinder.FIRST_CALL_TRANSACTION + 47;
        public static final int TRANSACTION_49 = android.os.IBinder.FIRST_CALL_TRANSACTION + 48;
        public static final int TRANSACTION_50 = android.os.IBinder.FIRST_CALL_TRANSACTION + 49;
        public static final int TRANSACTION_51 = android.os.IBinder.FIRST_CALL_TRANSACTION + 50;
        public static final int TRANSACTION_52 = android.os.IBinder.FIRST_CALL_TRANSACTION + 51;
        public static final int TRANSACTION_53 = android.os.IBinder.FIRST_CALL_TRANSACTION + 52;
        public static final int TRANSACTION_54 = android.os.IBinder.FIRST_CALL_TRANSACTION + 53;
        public static final int TRANSACTION_55 = android.os.IBinder.FIRST_CALL_TRANSACTION + 54;
        public static final int TRANSACTION_56 = android.os.IBinder.FIRST_CALL_TRANSACTION + 55;
        public static final int TRANSACTION_57 = android.os.IBinder.FIRST_CALL_TRANSACTION + 56;
        public static final int TRANSACTION_58 = android.os.IBinder.FIRST_CALL_TRANSACTION + 57;
        public static final int TRANSACTION_59 = android.os.IBinder.FIRST_CALL_TRANSACTION + 58;
        public static final int TRANSACTION_60 = android.os.IBinder.FIRST_CALL_TRANSACTION + 59;
        public static final int TRANSACTION_61 = android.os.IBinder.FIRST_CALL_TRANSACTION + 60;
        public static final int TRANSACTION_62 = android.os.IBinder.FIRST_CALL_TRANSACTION + 61;
        public static final int TRANSACTION_63 = android.os.IBinder.FIRST_CALL_TRANSACTION + 62;
        public static final int TRANSACTION_64 = android.os.IBinder.FIRST_CALL_TRANSACTION + 63;
        public static final int TRANSACTION_65 = android.os.IBinder.FIRST_CALL_TRANSACTION + 64;
        public static final int TRANSACTION_66 = android.os.IBinder.FIRST_CALL_TRANSACTION + 65;
        public static final int TRANSACTION_67 = android.os.IBinder.FIRST_CALL_TRANSACTION + 66;
        public static final int TRANSACTION_68 = android.os.IBinder.FIRST_CALL_TRANSACTION + 67;
        public static final int TRANSACTION_69 = android.os.IBinder.FIRST_CALL_TRANSACTION + 68;
        public static final int TRANSACTION_70 = android.os.IBinder.FIRST_CALL_TRANSACTION + 69;
        public static final int TRANSACTION_71 = android.os.IBinder.FIRST_CALL_TRANSACTION + 70;
        /**
         * The same value as TRANSACTION_61. Case 61 in onTransact is the one that calls
         * isPackageInstalledAsUser.
         */
        public static final int TRANSACTION_isPackageInstalledAsUser = 61;
        /**
         * A counter paired with sCounterB. onTransact updates the two alternately as cases run,
         * keeping each in 0..127.
         */
        private static int sCounterA;
        /**
         * Starts at 1, while sCounterA starts at 0.
         */
        private static int sCounterB = 1;

        /**
         * Decodes one incoming call. For each known code it checks the token, reads the arguments
         * in exactly the order Proxy wrote them, calls the abstract method, and writes
         * writeNoException followed by the result. Returning true tells the caller's transact that
         * the code was handled.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered in the final else branch by writing the
            // descriptor, which lets a client ask which interface a Binder implements.
            if (code != INTERFACE_TRANSACTION) {
                // Example: with sCounterA at 0, sum is 15, so sCounterB becomes 15 and parity is
                // 1.
                int sum = sCounterA + 15;
                sCounterB = sum % 128;
                int parity = sum % 2;
                boolean flag = false;
                // Null defaults for optional arguments. When the presence int read from data is 0,
                // these nulls or false are what the implementation receives.
                InstallConfig config = null;
                IBinder binderValue = null;
                Intent intentArg = null;
                ComponentName componentName = null;
                if (parity == 0) {
                    // Deliberate division by zero: throws ArithmeticException.
                    int trap = 69 / 0;
                }
                // The dispatch is split into nested switches: 1 to 6, then 8 to 56, then 57 to 71.
                // Any other code reaches Binder.onTransact in the innermost default.
                switch (code) {
                    case 1:
                        // enforceInterface reads the token the Proxy wrote and checks it against
                        // this name, so it must run before any argument is read.
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The first string is read before the presence int, matching the order
                        // Proxy.installPackage writes them.
                        String installPath = data.readString();
                        // A nonzero presence int maps to the char 8 and a zero maps to 'Q', so the
                        // config is created only when the sender wrote 1.
                        if ((data.readInt() != 0 ? (char) 8 : 'Q') == 8) {
                            config = InstallConfig.CREATOR.createFromParcel(data);
                        }
                        // The last readString is evaluated after the optional config, which
                        // matches the Proxy writing the second string after the config.
                        ResultParcel _result = installPackage(installPath, config, data.readString());
                        // writeNoException has to come before the result, because the client's
                        // readException consumes this header first.
                        reply.writeNoException();
                        // Nullable results use a presence int: 1 followed by the object, or 0
                        // alone. The client reads this int to decide whether to create the object.
                        if (_result != null) {
                            reply.writeInt(1);
                            // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the
                            // object as a return value rather than an argument.
                            _result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 2:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The name is read before the keepData int, matching the Proxy's order.
                        String packageName = data.readString();
                        // Any nonzero int becomes true, and a 0 leaves flag at its false default.
                        if (data.readInt() != 0) {
                            int mixed = (sCounterA & 87) + (sCounterA | 87);
                            sCounterB = mixed % 128;
                            flag = true;
                        }
                        // The decoded values go to the abstract method implemented by the concrete
                        // subclass.
                        boolean _result2 = uninstallPackage(packageName, flag);
                        reply.writeNoException();
                        // The boolean goes back as 1 or 0, and the Proxy reads any nonzero value
                        // as true.
                        reply.writeInt(_result2 ? 1 : 0);
                        return true;
                    case 3:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The single string argument is read inline while the call is being built.
                        boolean _result3 = isPackageInstalled(data.readString());
                        reply.writeNoException();
                        reply.writeInt(_result3 ? 1 : 0);
                        return true;
                    case 4:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The package string is read inline, and the result may be null.
                        LaunchActivityInfo _result4 = getLaunchActivityInfoForPackage(data.readString());
                        reply.writeNoException();
                        // A null LaunchActivityInfo is sent as the single int 0.
                        if (_result4 != null) {
                            int counterA2 = sCounterB;
                            int mixed2 = ((counterA2 | 23) << 1) - (counterA2 ^ 23);
                            sCounterA = mixed2 % 128;
                            int parity4 = mixed2 % 2;
                            reply.writeInt(1);
                            _result4.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 5:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The Intent is created only when the sender wrote a nonzero presence int,
                        // and otherwise stays null.
                        if (data.readInt() != 0) {
                            intentArg = Intent.CREATOR.createFromParcel(data);
                        }
                        // The two ints are passed in position order, flags then userId, which is
                        // the order the Proxy writes them.
                        ResolveInfo _result5 = resolveActivityAsUser(intentArg, data.readInt(), data.readInt());
                        reply.writeNoException();
                        // The char is 0 for a result and 1 for null, so the test sends a non-null
                        // result to the first branch.
                        if ((_result5 != null ? (char) 0 : 1) != 1) {
                            reply.writeInt(1);
                            _result5.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    case 6:
                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Argument order for code 6: the package string, the action string, flags,
                        // then the boolean int.
                        String _arg0 = data.readString();
                        String _arg1 = data.readString();
                        int _arg2 = data.readInt();
                        boolean _arg3;
                        // The boolean argument arrives as an int, and a zero int leaves _arg3
                        // false.
                        if (data.readInt() != 0) {
                            int mixed4 = (sCounterB + 122) - 1;
                            sCounterA = mixed4 % 128;
                            _arg3 = mixed4 % 2 == 0;
                        } else {
                            _arg3 = false;
                        }
                        // All four decoded values go to the implementation in the order they were
                        // read.
                        ParcelableList<ReceiverInfo> _result6 = getReceiverInfos(_arg0, _arg1, _arg2, _arg3);
                        reply.writeNoException();
                        // The char is '?' for a result and 17 for null, so only a non-null list
                        // reaches the first branch.
                        if ((_result6 != null ? '?' : (char) 17) != 17) {
                            reply.writeInt(1);
                            _result6.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    default:
                        // Second level of dispatch, covering codes 8 to 56.
                        switch (code) {
                            case 8:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The group string is read inline.
                                String[] _result7 = getDangerousPermissions(data.readString());
                                reply.writeNoException();
                                // writeStringArray writes the length first, so a null array can
                                // travel and comes back as null from createStringArray.
                                reply.writeStringArray(_result7);
                                int counterA3 = sCounterA;
                                int mixed5 = (counterA3 & 115) + (counterA3 | 115);
                                sCounterB = mixed5 % 128;
                                if (mixed5 % 2 == 0) {
                                    // Deliberate division by zero: throws ArithmeticException.
                                    int trap = 14 / 0;
                                }
                                return true;
                            case 9:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One string in and one plain int out, with no presence marker.
                                int _result8 = getUidForSharedUser(data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result8);
                                return true;
                            case 10:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One string in and one string out.
                                String _result9 = getReferrer(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result9);
                                return true;
                            case 11:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Code 11 calls getHostPackageName with the string read inline.
                                String _result10 = getHostPackageName(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result10);
                                return true;
                            case 12:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // No arguments are read after the token.
                                String _result11 = getServerPackageName();
                                reply.writeNoException();
                                reply.writeString(_result11);
                                return true;
                            case 13:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The three arguments are read in Proxy order: the name, flags,
                                // then userId.
                                int _result12 = getPackageUid(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result12);
                                return true;
                            case 14:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The installer is handled as a Binder reference instead of being
                                // flattened.
                                IInterface _result13 = getPackageInstaller();
                                reply.writeNoException();
                                // A null installer sends a null Binder. Otherwise its asBinder
                                // result is written so the client can talk to it directly.
                                reply.writeStrongBinder(_result13 != null ? _result13.asBinder() : binderValue);
                                return true;
                            case 15:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The package string is read inline, and the Intent may be null.
                                Intent _result14 = getLaunchIntentForPackage(data.readString());
                                reply.writeNoException();
                                if (_result14 != null) {
                                    int mixed6 = sCounterA + 13;
                                    sCounterB = mixed6 % 128;
                                    int parity7 = mixed6 % 2;
                                    reply.writeInt(1);
                                    _result14.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 16:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Flags alone are read.
                                ParceledListSlice<PackageInfo> _result15 = getInstalledPackages(data.readInt());
                                reply.writeNoException();
                                // The int is 64 for a result and 96 for null, so null goes to the
                                // first branch, which writes 0.
                                if ((_result15 != null ? 64 : 96) != 64) {
                                    reply.writeInt(0);
                                } else {
                                    reply.writeInt(1);
                                    _result15.writeToParcel(reply, 1);
                                }
                                return true;
                            case 17:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // No arguments are read.
                                List<String> _result16 = getInstalledPackageNames();
                                reply.writeNoException();
                                // writeStringList writes the count first, so a null list can be
                                // told apart from an empty one.
                                reply.writeStringList(_result16);
                                return true;
                            case 18:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name and flags are read in Proxy order.
                                PackageInfo _result17 = getPackageInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result17 != null) {
                                    reply.writeInt(1);
                                    _result17.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 19:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The package string comes first, then the flags int.
                                ParcelableList<ActivityInfo> _result18 = getPackageInfoActivities(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result18 != null) {
                                    reply.writeInt(1);
                                    _result18.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 20:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Same layout as code 19, but for services.
                                ParcelableList<ServiceInfo> _result19 = getPackageInfoServices(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result19 != null) {
                                    reply.writeInt(1);
                                    _result19.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 21:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Same layout as code 19, but for receiver entries.
                                ParcelableList<ActivityInfo> _result20 = getPackageInfoReceivers(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result20 != null) {
                                    int mixed7 = sCounterB;
                                    int mixed8 = ((mixed7 | 73) << 1) - (mixed7 ^ 73);
                                    sCounterA = mixed8 % 128;
                                    int parity8 = mixed8 % 2;
                                    reply.writeInt(1);
                                    _result20.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 22:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Same layout as code 19, but for providers.
                                ParcelableList<ProviderInfo> _result21 = getPackageInfoProviders(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result21 != null) {
                                    reply.writeInt(1);
                                    _result21.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 23:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name, flags and userId are read in that order.
                                PackageInfo _result22 = getPackageInfoAsUser(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result22 != null) {
                                    int mixed9 = sCounterB + 23;
                                    sCounterA = mixed9 % 128;
                                    int parity9 = mixed9 % 2;
                                    reply.writeInt(1);
                                    _result22.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 24:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name and flags are read in that order.
                                ApplicationInfo _result23 = getApplicationInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result23 != null) {
                                    reply.writeInt(1);
                                    _result23.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 25:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name, flags and userId are read in that order.
                                ApplicationInfo _result24 = getApplicationInfoAsUser(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The int is 20 for a result and 49 for null, so the first branch
                                // writes the null marker.
                                if ((_result24 != null ? 20 : 49) != 20) {
                                    reply.writeInt(0);
                                } else {
                                    reply.writeInt(1);
                                    _result24.writeToParcel(reply, 1);
                                }
                                return true;
                            case 26:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The component is created only when its presence int is nonzero
                                // (char 24 against 78), and otherwise the null componentName
                                // declared above is passed. Flags and userId are read after the
                                // component.
                                ActivityInfo _result25 = getActivityInfo((data.readInt() != 0 ? (char) 24 : 78) != 78 ? ComponentName.CREATOR.createFromParcel(data) : componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The char is 0 for a result and 1 for null.
                                if ((_result25 != null ? (char) 0 : 1) != 1) {
                                    reply.writeInt(1);
                                    _result25.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 27:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Only a nonzero presence int is followed by an Intent in the
                                // parcel.
                                if (data.readInt() != 0) {
                                    intentArg = Intent.CREATOR.createFromParcel(data);
                                    int mixed10 = (sCounterA & 95) + (sCounterA | 95);
                                    sCounterB = mixed10 % 128;
                                    int parity10 = mixed10 % 2;
                                }
                                // After the optional intent come the type string, flags and
                                // userId.
                                ParceledListSlice<ResolveInfo> _result26 = queryIntentActivities(intentArg, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result26 != null) {
                                    int mixed11 = sCounterA;
                                    int mixed12 = (mixed11 ^ 49) + ((mixed11 & 49) << 1);
                                    sCounterB = mixed12 % 128;
                                    int parity11 = mixed12 % 2;
                                    reply.writeInt(1);
                                    _result26.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 28:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name string comes first, then uid and api.
                                ParceledListSlice<ProviderInfo> _result27 = queryContentProviders(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The char is 0 for a result and 3 for null.
                                if ((_result27 != null ? (char) 0 : 3) != 3) {
                                    reply.writeInt(1);
                                    _result27.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 29:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name and flags are read in that order.
                                PermissionInfo _result28 = getPermissionInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result28 != null) {
                                    reply.writeInt(1);
                                    _result28.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 30:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The presence int decides between creating a ComponentName and
                                // passing null, and the two ints follow the component.
                                ActivityInfo _result29 = getReceiverInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The int is 1 for a result and 0 for null, so null is handled in
                                // the first branch.
                                if ((_result29 != null ? 1 : 0) != 1) {
                                    reply.writeInt(0);
                                } else {
                                    int mixed13 = (sCounterA + 22) - 1;
                                    sCounterB = mixed13 % 128;
                                    if (mixed13 % 2 == 0) {
                                        reply.writeInt(1);
                                        _result29.writeToParcel(reply, 0);
                                    } else {
                                        reply.writeInt(1);
                                        _result29.writeToParcel(reply, 1);
                                    }
                                }
                                return true;
                            case 31:
                                // Code 31 reads the component the same way as code 30.
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed14 = (sCounterA + 50) - 1;
                                    sCounterB = mixed14 % 128;
                                    int parity12 = mixed14 % 2;
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                // Flags and userId follow the optional component.
                                ServiceInfo _result30 = getServiceInfo(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The char is 31 for a result and 6 for null.
                                if ((_result30 != null ? (char) 31 : 6) != 6) {
                                    reply.writeInt(1);
                                    _result30.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 32:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                if (data.readInt() != 0) {
                                    int mixed15 = (sCounterB + 92) - 1;
                                    sCounterA = mixed15 % 128;
                                    int parity13 = mixed15 % 2;
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                // Flags and userId follow the optional component.
                                ProviderInfo _result31 = getProviderInfo(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result31 != null) {
                                    int mixed16 = sCounterB;
                                    int mixed17 = (mixed16 ^ 51) + ((mixed16 & 51) << 1);
                                    sCounterA = mixed17 % 128;
                                    int parity14 = mixed17 % 2;
                                    reply.writeInt(1);
                                    _result31.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 33:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name and flags are read in that order.
                                PermissionGroupInfo _result32 = getPermissionGroupInfo(data.readString(), data.readInt());
                                reply.writeNoException();
                                if (_result32 != null) {
                                    reply.writeInt(1);
                                    _result32.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 34:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The permission, package and userId are read in that order, and
                                // an int comes back.
                                int _result33 = checkPermission(data.readString(), data.readString(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result33);
                                return true;
                            case 35:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The permission string, the uid int and the calling-package
                                // string must be read in this order, because the int lies between
                                // the strings.
                                int _result34 = checkUidPermission(data.readString(), data.readInt(), data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result34);
                                return true;
                            case 36:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Intent behind a presence int, then the type string, then two
                                // ints. Java evaluates arguments left to right, which keeps the
                                // reads in wire order.
                                ResolveInfo _result35 = resolveIntent(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result35 != null) {
                                    int mixed18 = sCounterA + 19;
                                    sCounterB = mixed18 % 128;
                                    int parity15 = mixed18 % 2;
                                    reply.writeInt(1);
                                    _result35.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 37:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Same layout as code 36.
                                ResolveInfo _result36 = resolveService(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result36 != null) {
                                    int mixed19 = sCounterB;
                                    int mixed20 = (mixed19 ^ 53) + ((mixed19 & 53) << 1);
                                    sCounterA = mixed20 % 128;
                                    if ((mixed20 % 2 != 0 ? (char) 0 : 1) != 0) {
                                        reply.writeInt(1);
                                    } else {
                                        reply.writeInt(0);
                                    }
                                    _result36.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 38:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Two strings are read and one int is written back.
                                int _result37 = checkSignatures(data.readString(), data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result37);
                                return true;
                            case 39:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Two ints are read and one int is written back.
                                int _result38 = checkUidSignatures(data.readInt(), data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result38);
                                return true;
                            case 40:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The component is read only when its presence int is nonzero.
                                if (data.readInt() != 0) {
                                    int mixed21 = sCounterB;
                                    int mixed22 = (mixed21 & 87) + (mixed21 | 87);
                                    sCounterA = mixed22 % 128;
                                    if (mixed22 % 2 != 0) {
                                        ComponentName.CREATOR.createFromParcel(data);
                                        throw null;
                                    }
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                // newState, flags and userId are read in that order after the
                                // component. The call returns nothing, so the reply holds only the
                                // exception header.
                                setComponentEnabledSetting(componentName, data.readInt(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                return true;
                            case 41:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The int is 27 for a present component and 76 otherwise. userId
                                // is read after the optional component.
                                int _result39 = getComponentEnabledSetting((data.readInt() != 0 ? 27 : 76) == 27 ? ComponentName.CREATOR.createFromParcel(data) : componentName, data.readInt());
                                reply.writeNoException();
                                reply.writeInt(_result39);
                                return true;
                            case 42:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The uid is read as one int.
                                String[] _result40 = getPackagesForUid(data.readInt());
                                reply.writeNoException();
                                // The array is written with its length, and null comes back as
                                // null.
                                reply.writeStringArray(_result40);
                                int mixed23 = sCounterA + 119;
                                sCounterB = mixed23 % 128;
                                if (mixed23 % 2 != 0) {
                                    return true;
                                }
                                throw null;
                            case 43:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The uid is read, and one string is written back.
                                String _result41 = getNameForUid(data.readInt());
                                reply.writeNoException();
                                reply.writeString(_result41);
                                return true;
                            case 44:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The name, flags and userId are read in that order.
                                ProviderInfo _result42 = resolveContentProvider(data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result42 != null) {
                                    reply.writeInt(1);
                                    _result42.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 45:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Intent behind a presence int, then type, flags and userId.
                                ParceledListSlice<ResolveInfo> _result43 = queryIntentServices(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result43 != null) {
                                    reply.writeInt(1);
                                    _result43.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 46:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The char is 28 when a component follows and 84 when it does not.
                                if ((data.readInt() != 0 ? (char) 28 : 84) != 84) {
                                    int mixed24 = sCounterB;
                                    int mixed25 = (mixed24 & 73) + (mixed24 | 73);
                                    sCounterA = mixed25 % 128;
                                    int parity16 = mixed25 % 2;
                                    intentArg = Intent.CREATOR.createFromParcel(data);
                                }
                                // The type string, flags and userId follow the optional Intent.
                                ParceledListSlice<ResolveInfo> _result44 = queryIntentReceivers(intentArg, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                // The char is 31 for a result and 80 for null.
                                if ((_result44 != null ? 31 : 80) != 80) {
                                    reply.writeInt(1);
                                    _result44.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 47:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Same layout as codes 45 and 46.
                                ParceledListSlice<ResolveInfo> _result45 = queryIntentContentProviders(data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result45 != null) {
                                    reply.writeInt(1);
                                    _result45.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 48:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Two optional objects in a row: the component's presence int and
                                // the component, then the intent's presence int and the intent,
                                // then the type string. Left-to-right argument evaluation keeps
                                // this order.
                                boolean _result46 = activitySupportsIntent(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Intent.CREATOR.createFromParcel(data) : null, data.readString());
                                reply.writeNoException();
                                // The boolean goes back as 1 or 0.
                                reply.writeInt(_result46 ? 1 : 0);
                                return true;
                            case 49:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Flags alone are read.
                                ParceledListSlice<ApplicationInfo> _result47 = getInstalledApplications(data.readInt());
                                reply.writeNoException();
                                if (_result47 != null) {
                                    reply.writeInt(1);
                                    _result47.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 50:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // The observer arrives as a raw Binder, and
                                // IPackageDataObserver.Stub.asInterface wraps it so the
                                // implementation can call back into the sender's process. userId
                                // is read after it.
                                clearApplicationUserData(data.readString(), IPackageDataObserver.Stub.asInterface(data.readStrongBinder()), data.readInt());
                                reply.writeNoException();
                                return true;
                            case 51:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One int is read.
                                ParcelableList<PackageDetailInfo> _result48 = getInstalledPackageDetails(data.readInt());
                                reply.writeNoException();
                                // The char is 98 for a result and 25 for null, so the first branch
                                // writes the null marker.
                                if ((_result48 != null ? (char) 98 : 25) != 98) {
                                    reply.writeInt(0);
                                } else {
                                    int mixed26 = (sCounterA + 92) - 1;
                                    sCounterB = mixed26 % 128;
                                    boolean evenCounter = mixed26 % 2 == 0;
                                    if (!evenCounter) {
                                        reply.writeInt(1);
                                    } else {
                                        reply.writeInt(0);
                                    }
                                    _result48.writeToParcel(reply, 1);
                                }
                                return true;
                            case 52:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One string in and a string list out.
                                List<String> _result49 = getNamesForReferrer(data.readString());
                                reply.writeNoException();
                                reply.writeStringList(_result49);
                                return true;
                            case 53:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Three strings are read in Proxy order.
                                ResultParcel _result50 = installPackageFromConfig(data.readString(), data.readString(), data.readString());
                                reply.writeNoException();
                                if (_result50 != null) {
                                    reply.writeInt(1);
                                    _result50.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            case 54:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One string in, and the boolean goes out as 1 or 0.
                                boolean _result51 = isPackageInstallationInProgress(data.readString());
                                reply.writeNoException();
                                reply.writeInt(_result51 ? 1 : 0);
                                return true;
                            case 55:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // One string in and one string out.
                                String _result52 = getInstallerPackageName(data.readString());
                                reply.writeNoException();
                                reply.writeString(_result52);
                                return true;
                            case 56:
                                data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // A nonzero presence int means a ComponentName follows.
                                if (data.readInt() != 0) {
                                    int mixed27 = sCounterA + 73;
                                    sCounterB = mixed27 % 128;
                                    if ((mixed27 % 2 == 0 ? '*' : 0) != 0) {
                                        ComponentName.CREATOR.createFromParcel(data);
                                        throw null;
                                    }
                                    componentName = ComponentName.CREATOR.createFromParcel(data);
                                }
                                // The two ints follow the optional component.
                                ReceiverInfo _result53 = getReceiverInfoFromComponent(componentName, data.readInt(), data.readInt());
                                reply.writeNoException();
                                if (_result53 != null) {
                                    reply.writeInt(1);
                                    _result53.writeToParcel(reply, 1);
                                } else {
                                    reply.writeInt(0);
                                }
                                return true;
                            default:
                                // Third level of dispatch, covering codes 57 to 71.
                                switch (code) {
                                    case 57:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The component comes behind a presence int, then flags.
                                        InstrumentationInfo _result54 = getInstrumentationInfo(data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                                        reply.writeNoException();
                                        // The char is 1 for a result and 17 for null.
                                        if ((_result54 != null ? (char) 1 : 17) != 17) {
                                            reply.writeInt(1);
                                            _result54.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 58:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // One string in, and an EnvironmentInfo out behind a
                                        // presence int.
                                        EnvironmentInfo _result55 = getPackageEnvironmentInfo(data.readString());
                                        reply.writeNoException();
                                        if (_result55 != null) {
                                            reply.writeInt(1);
                                            _result55.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 59:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The name and an int are read in that order.
                                        PackageDetailInfo _result56 = getPackageDetailInfo(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        if (_result56 != null) {
                                            reply.writeInt(1);
                                            _result56.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 60:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // Flags first, then userId.
                                        ParcelableList<PackageDetailInfo> _result57 = getInstalledPackageDetailsAsUser(data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result57 != null) {
                                            reply.writeInt(1);
                                            _result57.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 61:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The name, then userId.
                                        boolean _result58 = isPackageInstalledAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        reply.writeInt(_result58 ? 1 : 0);
                                        return true;
                                    case 62:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // Flags first, then userId.
                                        ParceledListSlice<PackageInfo> _result59 = getInstalledPackagesAsUser(data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        // The char is 93 for a result and 98 for null.
                                        if ((_result59 != null ? (char) 93 : 98) != 98) {
                                            int mixed28 = (sCounterA + 60) - 1;
                                            sCounterB = mixed28 % 128;
                                            int parity17 = mixed28 % 2;
                                            reply.writeInt(1);
                                            _result59.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 63:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, flags and userId are read in order.
                                        ParcelableList<ActivityInfo> _result60 = getPackageInfoActivitiesAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        // The char is 33 for a result and 77 for null.
                                        if ((_result60 != null ? (char) 33 : 77) != 77) {
                                            reply.writeInt(1);
                                            _result60.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 64:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, flags and userId are read in order.
                                        ParcelableList<ServiceInfo> _result61 = getPackageInfoServicesAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result61 != null) {
                                            reply.writeInt(1);
                                            _result61.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 65:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, flags and userId are read in order.
                                        ParcelableList<ActivityInfo> _result62 = getPackageInfoReceiversAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result62 != null) {
                                            int mixed29 = sCounterB;
                                            int mixed30 = ((mixed29 | 49) << 1) - (mixed29 ^ 49);
                                            sCounterA = mixed30 % 128;
                                            int parity18 = mixed30 % 2;
                                            reply.writeInt(1);
                                            _result62.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 66:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, flags and userId are read in order.
                                        ParcelableList<ProviderInfo> _result63 = getPackageInfoProvidersAsUser(data.readString(), data.readInt(), data.readInt());
                                        reply.writeNoException();
                                        if (_result63 != null) {
                                            int mixed31 = sCounterB + 111;
                                            sCounterA = mixed31 % 128;
                                            if (mixed31 % 2 != 0) {
                                                reply.writeInt(1);
                                                _result63.writeToParcel(reply, 0);
                                            } else {
                                                reply.writeInt(1);
                                                _result63.writeToParcel(reply, 1);
                                            }
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 67:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, then userId.
                                        LaunchActivityInfo _result64 = getLaunchActivityInfoForPackageAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        // The char is 0 for a result and 1 for null.
                                        if ((_result64 != null ? (char) 0 : 1) != 1) {
                                            reply.writeInt(1);
                                            _result64.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 68:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // A string then an int.
                                        ResultParcel _result65 = installPackageFromBaseApk(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        // The test is reversed here: the char is 1 for null, so
                                        // the first branch writes the 0 marker and the else branch
                                        // writes the object.
                                        if ((_result65 != null ? (char) 0 : 1) != 0) {
                                            reply.writeInt(0);
                                        } else {
                                            int mixed32 = sCounterA;
                                            int mixed33 = (mixed32 & 75) + (mixed32 | 75);
                                            sCounterB = mixed33 % 128;
                                            int parity19 = mixed33 % 2;
                                            reply.writeInt(1);
                                            _result65.writeToParcel(reply, 1);
                                        }
                                        return true;
                                    case 69:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name is read before the keepData int.
                                        String _arg03 = data.readString();
                                        if (data.readInt() != 0) {
                                            flag = true;
                                        }
                                        // userId is read after keepData, matching the order
                                        // Proxy.uninstallPackageAsUser writes them.
                                        boolean _result66 = uninstallPackageAsUser(_arg03, flag, data.readInt());
                                        reply.writeNoException();
                                        reply.writeInt(_result66 ? 1 : 0);
                                        return true;
                                    case 70:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // The package name, then userId.
                                        Intent _result67 = getLaunchIntentForPackageAsUser(data.readString(), data.readInt());
                                        reply.writeNoException();
                                        if (_result67 != null) {
                                            reply.writeInt(1);
                                            _result67.writeToParcel(reply, 1);
                                        } else {
                                            reply.writeInt(0);
                                        }
                                        return true;
                                    case 71:
                                        data.enforceInterface("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                        // Only userId is read.
                                        List<String> _result68 = getInstalledPackageNamesAsUser(data.readInt());
                                        reply.writeNoException();
                                        reply.writeStringList(_result68);
                                        return true;
                                    default:
                                        // Codes outside 1 to 71, apart from 7, are handed to
                                        // Binder.onTransact, the framework's own handler.
                                        return super.onTransact(code, data, reply, flags);
                                }
                        }
                }
            } else {
                // The answer to INTERFACE_TRANSACTION is the descriptor alone, with no exception
                // header in front of it.
                reply.writeString("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                return true;
            }
        }
        /**
         * These public constants have the values 3, 61 and 2, the same as CODE_SMALL, CODE_LARGE
         * and CODE_MEDIUM further down.
         */
        public static final int Application = 3;
        public static final int IBinder = 61;
        /**
         * A counter paired with ParcelableSpan and updated only by asBinder.
         */
        private static int InputFilter;
        private static int ParcelableSpan = 1;
        public static final int StateListAnimator = 2;

        /**
         * Returns this, because the Stub is itself the Binder. The arithmetic before it only
         * rewrites InputFilter and ParcelableSpan within 0..127.
         */
        @Override
        public IBinder asBinder() {
            // Counter bookkeeping; the parity results are never read.
            int counter = ParcelableSpan;
            // Example with ParcelableSpan at 1: 1 ^ 0x4f is 78 and (1 & 0x4f) << 1 is 2, so mixed
            // is 80, the same as 1 + 79. The xor plus the shifted carry bits is plain addition.
            int mixed = (counter ^ 0x4f) + ((counter & 0x4f) << 1);
            int next = mixed % 128;
            InputFilter = next;
            int parity = mixed % 2;
            // Continuing the example, 80 ^ 0x47 is 23 and (80 & 0x47) << 1 is 128, so mixedAgain
            // is 151, which is 80 + 71, and ParcelableSpan becomes 23.
            int mixedAgain = (next ^ 0x47) + ((next & 0x47) << 1);
            ParcelableSpan = mixedAgain % 128;
            int parityAgain = mixedAgain % 2;
            return this;
        }

        /**
         * Client side. Each method writes the token and its arguments in the order onTransact
         * reads them, calls transact on the held IBinder, and then reads the exception header and
         * result. Both Parcels come from Parcel.obtain and are handed back with recycle on the
         * paths through each method.
         */
        public static class Proxy implements IPackageManager {
            // Counters advanced on every call; they steer some of the branches below.
            private static int ActionBar;
            /**
             * Starts at 1, while ActionBar starts at 0. Both are shared by the methods up to
             * getApplicationInfo.
             */
            private static int StateListAnimator = 1;
            /**
             * Process-wide fallback written by Stub.setDefaultImpl and read by
             * Stub.getDefaultImpl. It is null until set.
             */
            public static IPackageManager sDefaultImpl;
            /**
             * The remote Binder that each request is sent through. asBinder returns it.
             */
            private IBinder Application;

            /**
             * Keeps the Binder as given. The Proxy performs no check that it implements this
             * interface, so a mismatch only shows when a call reaches the other side.
             */
            public Proxy(IBinder remote) {
                Application = remote;
            }

            /**
             * Sends code 48 with an optional component, an optional intent and the type string,
             * and turns the returned int into a boolean. The labeled blocks route each failure to
             * one exit that recycles both parcels and rethrows.
             */
            @Override
            public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
                try {
                    // Both parcels come from a shared pool and must be recycled on every exit,
                    // which is why each path below recycles them before returning or throwing.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    // Breaking out of failed carries the caught throwable to the recycle-and-throw
                    // code at the end of the method.
                    failed: {
                        boolean result;
                        componentWritten: {
                            try {
                                // The token must be the first thing in the parcel, because
                                // enforceInterface on the Stub reads it first.
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // result starts true and is set to false only when the reply int
                                // is 0.
                                result = true;
                                // A null component is encoded as the single int 0, and the
                                // receiving side then passes null.
                                if (componentName == null) {
                                    data.writeInt(0);
                                    break componentWritten;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Example: with ActionBar at 0, step is 117, so StateListAnimator
                            // becomes 117 and parity is 1.
                            int step = ActionBar + 117;
                            StateListAnimator = step % 128;
                            int parity = step % 2;
                            try {
                                if (parity == 0) {
                                    data.writeInt(0);
                                    componentName.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    componentName.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        transacted: {
                            try {
                                // The intent follows the component, again behind a presence int.
                                if (intent == null) {
                                    data.writeInt(0);
                                } else {
                                    data.writeInt(1);
                                    intent.writeToParcel(data, 0);
                                }
                                // The type string comes last, after both optional objects.
                                data.writeString(resolvedType);
                                // transact returns false when the receiving Binder did not handle
                                // the code. Only then is the default implementation considered.
                                if (Application.transact(48, data, reply, 0)) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int step = ActionBar + 67;
                            StateListAnimator = step % 128;
                            int parity = step % 2;
                            try {
                                // Without a registered default, control leaves transacted and the
                                // reply is read as usual.
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int nextStep = ActionBar + 61;
                            StateListAnimator = nextStep % 128;
                            int nextParity = nextStep % 2;
                            boolean supported;
                            try {
                                // The remote side did not handle the call: fall back to the default implementation.
                                supported = Stub.getDefaultImpl()
                                        .activitySupportsIntent(componentName, intent, resolvedType);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The default's answer is returned directly. Both parcels are recycled
                            // first, because nothing was read from them.
                            reply.recycle();
                            data.recycle();
                            return supported;
                        }
                        int value;
                        try {
                            // readException rethrows any exception the receiver reported and
                            // otherwise consumes the writeNoException header.
                            reply.readException();
                            // The receiver wrote the boolean as 1 or 0.
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // A nonzero value keeps result true, and 0 turns it false.
                        if (value != 0) {
                            int step = StateListAnimator + 69;
                            ActionBar = step % 128;
                            int parity = step % 2;
                        } else {
                            result = false;
                        }
                        reply.recycle();
                        data.recycle();
                        return result;
                    }
                    // Failure exit. Both parcels are recycled before the stored throwable is
                    // rethrown unchanged.
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    // Throwables from the body, checked ones included, pass through rethrow$
                    // without wrapping, so a RemoteException reaches the caller as itself.
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Returns the remote Binder and not this Proxy, so passing the interface on to another
             * process hands over the original Binder.
             */
            @Override
            public IBinder asBinder() {
                // Example with ActionBar at 0: step is 73 and nextStep is 11. StateListAnimator
                // ends at 11, because the second write replaces the first.
                int counter = ActionBar;
                int step = counter + 73;
                StateListAnimator = step % 128;
                int parity = step % 2;
                IBinder remote = Application;
                int nextStep = counter + 11;
                StateListAnimator = nextStep % 128;
                int nextParity = nextStep % 2;
                return remote;
            }

            /**
             * Sends code 34 with the permission, the package and userId, and returns the int the
             * receiver wrote. Each exit path recycles both parcels before leaving.
             */
            @Override
            public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
                try {
                    // Example: with StateListAnimator at 1, step is 126, so ActionBar becomes 126.
                    int step = StateListAnimator + 125;
                    ActionBar = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int zero;
                    Throwable failure;
                    transacted: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // Argument order must match case 34: the permission, then the package,
                            // then userId.
                            data.writeString(permName);
                            data.writeString(pkgName);
                            data.writeInt(userId);
                            IBinder remote = Application;
                            // zero is set before transact so the later ternary has a defined value
                            // on the normal path.
                            zero = 0;
                            // A true result means case 34 ran and wrote a reply, so control leaves
                            // transacted to read it.
                            if (remote.transact(34, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int fallbackStep = StateListAnimator + 111;
                        ActionBar = fallbackStep % 128;
                        int fallbackParity = fallbackStep % 2;
                        int permission;
                        try {
                            // With no default registered, the reply is read even though transact
                            // returned false.
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            // The default answers the call locally with the same arguments.
                            permission = Stub.getDefaultImpl().checkPermission(permName, pkgName, userId);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return permission;
                    }
                    int value;
                    try {
                        // Consumes the header or rethrows the receiver's exception before the int
                        // is read.
                        reply.readException();
                        value = reply.readInt();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    // Example: with ActionBar at 126, endStep is 251, odd, so the condition yields
                    // 1 and the value is returned. StateListAnimator becomes 123.
                    int endStep = ActionBar + 125;
                    StateListAnimator = endStep % 128;
                    if ((endStep % 2 != 0 ? 1 : zero) != 0) {
                        return value;
                    }
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } catch (Throwable undeclared) {
                    // Passes the throwable on unchanged through rethrow$.
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 38 with two package names and returns the comparison int the receiver
             * wrote.
             */
            @Override
            public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    transacted: {
                        int zero;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // Both strings go out in argument order, matching the two readString
                            // calls in case 38.
                            data.writeString(pkg1);
                            data.writeString(pkg2);
                            IBinder remote = Application;
                            zero = 0;
                            // Code 38 is the case that calls checkSignatures.
                            if (remote.transact(38, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int step = StateListAnimator + 9;
                        ActionBar = step % 128;
                        int parity = step % 2;
                        int signatures;
                        try {
                            // With no default registered, control falls through to read the reply.
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            // The default's result is returned only after both parcels are
                            // recycled.
                            signatures = Stub.getDefaultImpl().checkSignatures(pkg1, pkg2);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: with StateListAnimator at 1, endStep is 38, even, so the
                        // condition yields 1 and signatures is returned. ActionBar becomes 38.
                        int endStep = StateListAnimator + 37;
                        ActionBar = endStep % 128;
                        if ((endStep % 2 == 0 ? 1 : zero) != 0) {
                            return signatures;
                        }
                        try {
                            throw null;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    int value;
                    try {
                        // Consumes the header or rethrows the receiver's exception.
                        reply.readException();
                        // A plain int with no presence marker.
                        value = reply.readInt();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return value;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 35 with the permission string, the uid and the calling package, and
             * returns the int result. A fallback to the default implementation happens only when
             * transact reports the code unhandled.
             */
            @Override
            public int checkUidPermission(String permName, int uid, String pkgName) throws RemoteException {
                try {
                    // Example: with StateListAnimator at 1, step is 100, so ActionBar becomes 100.
                    int step = StateListAnimator + 99;
                    ActionBar = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int useFallback;
                    Throwable failure;
                    fallback: {
                        int value;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The uid int lies between the two strings, matching the reads in case
                            // 35.
                            data.writeString(permName);
                            data.writeInt(uid);
                            data.writeString(pkgName);
                            // When transact returns false and a default exists, control leaves the
                            // fallback block. When no default is set, the reply is still read
                            // below.
                            if (!Application.transact(35, data, reply, 0)) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                useFallback = 1;
                                if (defaultImpl != null) {
                                    break fallback;
                                }
                            }
                            // Reached after a handled transact or when no default exists.
                            reply.readException();
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: with ActionBar at 100, endStep is 131, odd, so value is
                        // returned at the end of the block.
                        int endStep = ActionBar + 31;
                        StateListAnimator = endStep % 128;
                        if (endStep % 2 == 0) {
                            try {
                                int trap = 11 / 0;
                                return value;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        return value;
                    }
                    // Reached only after transact returned false with a default registered.
                    int fallbackStep = ActionBar + 35;
                    StateListAnimator = fallbackStep % 128;
                    int fallbackParity = fallbackStep % 2;
                    int permission;
                    delegated: {
                        int trappedPermission;
                        try {
                            // With useFallback set to 1, the condition is nonzero exactly when
                            // fallbackParity is odd.
                            if ((fallbackParity == 0 ? 0 : useFallback) != 0) {
                                permission = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                                break delegated;
                            }
                            trappedPermission = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        try {
                            int trap = 74 / 0;
                            return trappedPermission;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    reply.recycle();
                    data.recycle();
                    // The default's result is returned after both parcels are recycled.
                    return permission;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 39 with two uids and returns the comparison int.
             */
            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    fallback: {
                        int value;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeInt(uid1);
                            data.writeInt(uid2);
                            // Short-circuit evaluation: getDefaultImpl is queried only when
                            // transact returned false.
                            if (!Application.transact(39, data, reply, 0)
                                    && Stub.getDefaultImpl() != null) {
                                break fallback;
                            }
                            // Reached after a handled transact, or when no default is registered.
                            reply.readException();
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return value;
                    }
                    int step = ActionBar + 55;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    int signatures;
                    try {
                        // The default answers with the same two uids.
                        signatures = Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    // Example: with ActionBar at 0, endStep is 21, odd, so signatures is returned.
                    int endStep = ActionBar + 21;
                    StateListAnimator = endStep % 128;
                    if (endStep % 2 != 0) {
                        return signatures;
                    }
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 50 with the package name, the observer as a Binder or null, and userId.
             * The reply carries only the exception header, so the method returns nothing.
             */
            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
                try {
                    // Example: with ActionBar at 0, step is 75, so StateListAnimator becomes 75.
                    int step = ActionBar + 75;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    failed: {
                        IBinder observerBinder;
                        observerResolved: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                // A null observer is written as a null Binder. Unlike parcelable
                                // arguments, no presence int is needed.
                                if (observer == null) {
                                    observerBinder = null;
                                    break observerResolved;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // Example: with StateListAnimator at 75, observerStep is 120, even, so
                            // observerBinder is taken from asBinder.
                            int observerStep = StateListAnimator + 45;
                            ActionBar = observerStep % 128;
                            int observerParity = observerStep % 2;
                            binderTaken: {
                                try {
                                    if (observerParity == 0) {
                                        // asBinder gives the Binder that carries the observer to
                                        // the other process, where it is rebuilt with
                                        // IPackageDataObserver.Stub.asInterface.
                                        observerBinder = observer.asBinder();
                                        break binderTaken;
                                    }
                                    observer.asBinder();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            int takenStep = StateListAnimator + 63;
                            ActionBar = takenStep % 128;
                            int takenParity = takenStep % 2;
                        }
                        transacted: {
                            try {
                                // The observer Binder goes before userId, matching
                                // readStrongBinder and then readInt in case 50.
                                data.writeStrongBinder(observerBinder);
                                data.writeInt(userId);
                                // A true result means case 50 ran. Only the header is read
                                // afterwards.
                                if (Application.transact(50, data, reply, 0)) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int fallbackStep = ActionBar + 67;
                            StateListAnimator = fallbackStep % 128;
                            int fallbackParity = fallbackStep % 2;
                            try {
                                if (fallbackParity == 0) {
                                    Stub.getDefaultImpl();
                                    throw null;
                                }
                                // Without a default, the header is still read from the reply.
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int delegateStep = ActionBar + 9;
                            StateListAnimator = delegateStep % 128;
                            int delegateParity = delegateStep % 2;
                            try {
                                // The default receives the original observer object, not its
                                // Binder.
                                Stub.getDefaultImpl().clearApplicationUserData(packageName, observer, userId);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int endStep = StateListAnimator + 67;
                            ActionBar = endStep % 128;
                            int endParity = endStep % 2;
                            return;
                        }
                        try {
                            // Nothing else is read, because only a reported exception matters for
                            // a void call.
                            reply.readException();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 26 with an optional component, flags and userId, and returns the
             * ActivityInfo or null.
             */
            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int zero;
                    Throwable failure;
                    transacted: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            zero = 0;
                            // Presence int 1 and the component, or 0 alone. Flag 0 marks the
                            // component as an argument rather than a return value.
                            if (componentName != null) {
                                data.writeInt(1);
                                componentName.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // Flags and userId follow the component, matching case 26.
                            data.writeInt(flags);
                            data.writeInt(userId);
                            // A handled call leaves transacted to read the reply.
                            if (Application.transact(26, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        // Example: with ActionBar at 0, step is 39, so parity is 1 and the first
                        // branch checks for a default.
                        int step = ActionBar + 39;
                        StateListAnimator = step % 128;
                        int parity = step % 2;
                        ActivityInfo activityInfo;
                        try {
                            if (parity != 0) {
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } else {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int trap = 49 / 0;
                                if (defaultImpl == null) {
                                    break transacted;
                                }
                            }
                            // Reached only with a registered default.
                            activityInfo = Stub.getDefaultImpl().getActivityInfo(componentName, flags, userId);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return activityInfo;
                    }
                    ActivityInfo info;
                    try {
                        reply.readException();
                        // The inner ternary yields 1 when the reply int is 0, so an ActivityInfo
                        // is created only for a nonzero marker. Otherwise null is returned.
                        info = (reply.readInt() == 0 ? 1 : zero) != 1 ? ActivityInfo.CREATOR.createFromParcel(reply)
                                : null;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    // Example: with ActionBar at 0, endStep is 81, so StateListAnimator becomes
                    // 81.
                    int endStep = ActionBar + 81;
                    StateListAnimator = endStep % 128;
                    int endParity = endStep % 2;
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            /**
             * Sends code 24 with the package name and flags, and returns the ApplicationInfo or
             * null.
             */
            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo absent;
                    Throwable failure;
                    transacted: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // The boolean from transact is turned into 1 or 0 so it can be
                            // compared with handled == 1.
                            int handled = Application.transact(24, data, reply, 0) ? 1 : 0;
                            // absent is the null result used when the reply's presence int is 0.
                            absent = null;
                            if (handled == 1) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        // Example: with ActionBar at 0, step is 89, odd, so the method continues
                        // to the null check on the default.
                        int step = ActionBar + 89;
                        StateListAnimator = step % 128;
                        int parity = step % 2;
                        ApplicationInfo applicationInfo;
                        try {
                            if (parity == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            // The default answers with the same package and flags.
                            applicationInfo = Stub.getDefaultImpl().getApplicationInfo(packageName, flags);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        // Example: with StateListAnimator at 89, endStep is 112, so ActionBar
                        // becomes 112.
                        int endStep = StateListAnimator + 23;
                        ActionBar = endStep % 128;
                        int endParity = endStep % 2;
                        return applicationInfo;
                    }
                    ApplicationInfo info;
                    try {
                        reply.readException();
                        // A 0 marker returns absent, which is null, and a nonzero one reads the
                        // ApplicationInfo that follows.
                        info = reply.readInt() != 0 ? ApplicationInfo.CREATOR.createFromParcel(reply) : absent;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
            // Counters feeding the opaque parity checks mixed into the calls below
            private static int sequenceA = 0;
            /**
             * Starts at 1, while sequenceA starts at 0. Both are used by the methods from
             * getDangerousPermissions to getComponentEnabledSetting.
             */
            private static int sequenceB = 1;

            /**
             * Sends code 8 with one string and returns the string array from the reply, or the
             * default implementation's answer when the code is unhandled.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                String[] dangerousPermissions;
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // transact returns false when the Application side did not handle the code.
                        // Only then is the registered default implementation tried. If none is
                        // set, the reply is still read below.
                        if (!this.Application.transact(8, _data, _reply, 0)) {
                            // Example: with sequenceA at 0, i is 119, so sequenceB becomes 119.
                            int i = sequenceA + 119;
                            sequenceB = i % 128;
                            int i1 = i % 2;
                            if (Stub.getDefaultImpl() != null) {
                                // Continuing the example, i2 is 119 + 115 = 234, so sequenceA
                                // becomes 234 % 128 = 106.
                                int i2 = sequenceB + 115;
                                sequenceA = i2 % 128;
                                int i3 = i2 % 2;
                                dangerousPermissions = Stub.getDefaultImpl().getDangerousPermissions(packageName);
                                int i4 = sequenceB + 125;
                                sequenceA = i4 % 128;
                                if (i4 % 2 != 0) {
                                    int trap = 74 / 0;
                                }
                                return dangerousPermissions;
                            }
                        }
                        // readException must come before the result is read. It rethrows an
                        // exception the Application side reported and otherwise skips the reply header.
                        _reply.readException();
                        // createStringArray reads a length and then the strings. It returns null
                        // for a negative length, which is how writeStringArray on the receiver
                        // encodes null.
                        dangerousPermissions = _reply.createStringArray();
                        return dangerousPermissions;
                    } finally {
                        // finally recycles both parcels on every exit, including the early return
                        // of the default's result.
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable th) {
                    // Rethrows unchanged through rethrow$.
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 25 with the package name, flags and userId, and returns the
             * ApplicationInfo or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ApplicationInfo _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Argument order must match case 25: the name, flags, userId.
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        if (!this.Application.transact(25, _data, _reply, 0)) {
                            // Example: with sequenceA at 0, i is 69, odd, so the second branch
                            // checks for a default.
                            int i = sequenceA + 69;
                            sequenceB = i % 128;
                            boolean hasDefaultImpl;
                            if (i % 2 == 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int trap = 30 / 0;
                                hasDefaultImpl = defaultImpl != null;
                            } else {
                                hasDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (hasDefaultImpl) {
                                // The default answers directly, and finally still recycles both
                                // parcels.
                                _result = Stub.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                                return _result;
                            }
                        }
                        // Consumes the header or rethrows the receiver's exception before the
                        // marker is read.
                        _reply.readException();
                        // The Application side writes 1 before a present object and 0 for null, so this
                        // int decides whether anything more is read.
                        if (_reply.readInt() != 0) {
                            _result = ApplicationInfo.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // Example: with sequenceA at 0, i2 is 49, odd, so _result is returned.
                    int i2 = sequenceA + 49;
                    sequenceB = i2 % 128;
                    if (i2 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends one string and reads one string back. Which of two request variants goes out
             * depends on the parity of sequenceB plus 115.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getHostPackageName(String packageName) throws RemoteException {
                String _result;
                try {
                    // Example: with sequenceB at 1, i is 116, even, so sequenceA becomes 116 and
                    // the else branch sends code 11 with flag 0.
                    int i = sequenceB + 115;
                    sequenceA = i % 128;
                    if (i % 2 != 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data.writeString(packageName);
                            // The reply is read when the Application side handled the call or when no
                            // default implementation is registered. The default implementation is
                            // consulted only when neither holds.
                            if (this.Application.transact(15, _data, _reply, 1) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                _result = _reply.readString();
                                return _result;
                            }
                            int i2 = sequenceA + 101;
                            sequenceB = i2 % 128;
                            if (i2 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getHostPackageName(packageName);
                                return _result;
                            }
                            Stub.getDefaultImpl().getHostPackageName(packageName);
                            throw null;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeString(packageName);
                            // Code 11 is the case in onTransact that calls getHostPackageName. A
                            // true result or a missing default leads to reading the reply.
                            if (this.Application.transact(11, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                // One string follows the header, and null strings survive the
                                // trip.
                                _result = _reply2.readString();
                                return _result;
                            }
                            // Reached only when transact returned false and a default exists.
                            int i2 = sequenceA + 101;
                            sequenceB = i2 % 128;
                            if (i2 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getHostPackageName(packageName);
                                return _result;
                            }
                            Stub.getDefaultImpl().getHostPackageName(packageName);
                            throw null;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends one int and returns the list read from the reply, or null for a 0 marker.
             * Which of two request variants is sent depends on the parity of sequenceA plus 117.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<PackageDetailInfo> getInstalledPackageDetails(int userId) throws RemoteException {
                PictureInPictureParams<PackageDetailInfo> _result;
                try {
                    // Example: with sequenceA at 0, i is 117, odd, so the first branch sends code
                    // 51, the case that calls getInstalledPackageDetails.
                    int i = sequenceA + 117;
                    sequenceB = i % 128;
                    if (i % 2 != 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // The single int argument follows the token, as case 51 reads it.
                            _data.writeInt(userId);
                            if (this.Application.transact(51, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                // A 0 marker means the Application side returned null, and nothing
                                // after it is read.
                                if (_reply.readInt() == 0) {
                                    return null;
                                }
                                // Example: with sequenceA at 0, i2 is 85, odd, so the list is
                                // created and returned.
                                int i2 = sequenceA + 85;
                                sequenceB = i2 % 128;
                                if (i2 % 2 != 0) {
                                    _result = PictureInPictureParams.CREATOR.createFromParcel(_reply);
                                    return _result;
                                }
                                PictureInPictureParams.CREATOR.createFromParcel(_reply);
                                throw null;
                            }
                            // Reached when transact returned false and a default exists. The
                            // default's list is cast to the return type of this method.
                            _result = (PictureInPictureParams) Stub.getDefaultImpl().getInstalledPackageDetails(userId);
                            return _result;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeInt(userId);
                            if (this.Application.transact(44, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                if (_reply2.readInt() == 0) {
                                    return null;
                                }
                                int i2 = sequenceA + 85;
                                sequenceB = i2 % 128;
                                if (i2 % 2 != 0) {
                                    _result = PictureInPictureParams.CREATOR.createFromParcel(_reply2);
                                    return _result;
                                }
                                PictureInPictureParams.CREATOR.createFromParcel(_reply2);
                                throw null;
                            }
                            _result = (PictureInPictureParams) Stub.getDefaultImpl().getInstalledPackageDetails(userId);
                            return _result;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 60 with flags and userId, and returns the list or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PictureInPictureParams<PackageDetailInfo> _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Flags first and then userId, as case 60 reads them.
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // The default is consulted only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(60, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            _result = (PictureInPictureParams) Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(flags, userId);
                            return _result;
                        }
                        _reply.readException();
                        // A 0 marker means the receiver had no list, so nothing more is read.
                        if (_reply.readInt() == 0) {
                            return null;
                        }
                        // Example: with sequenceB at 1, i is 68, so sequenceA becomes 68, and then
                        // i2 is 123, so sequenceB becomes 123.
                        int i = sequenceB + 67;
                        sequenceA = i % 128;
                        int i1 = i % 2;
                        _result = PictureInPictureParams.CREATOR.createFromParcel(_reply);
                        int i2 = sequenceA + 55;
                        sequenceB = i2 % 128;
                        int i3 = i2 % 2;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends one int and returns the slice or null. The parity of sequenceA plus 35 picks
             * between two request variants.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int userId) throws RemoteException {
                ParceledListSlice<ApplicationInfo> _result;
                try {
                    // Example: with sequenceA at 0, i2 is 35, and 35 % 2 is 1, so the else branch
                    // sends code 49, the case that calls getInstalledApplications.
                    int i = sequenceA;
                    int i2 = i + 35;
                    sequenceB = i2 % 128;
                    if (i2 % 2 != 1) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data.writeInt(userId);
                            if (this.Application.transact(64, _data, _reply, 1) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                if (_reply.readInt() == 0) {
                                    return null;
                                }
                                int i3 = sequenceA + 57;
                                sequenceB = i3 % 128;
                                if (i3 % 2 != 0) {
                                    _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                    return _result;
                                }
                                ParceledListSlice.CREATOR.createFromParcel(_reply);
                                throw null;
                            }
                            int i4 = sequenceA + 29;
                            sequenceB = i4 % 128;
                            if (i4 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getInstalledApplications(userId);
                                return _result;
                            }
                            Stub.getDefaultImpl().getInstalledApplications(userId);
                            throw null;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeInt(userId);
                            // Code 49 with flag 0. A handled call, or one with no default, leads
                            // to reading the reply.
                            if (this.Application.transact(49, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                // A 0 marker returns null without reading further.
                                if (_reply2.readInt() == 0) {
                                    return null;
                                }
                                // Example: with sequenceA at 0, i3 is 57, odd, so the slice is
                                // created and returned.
                                int i3 = sequenceA + 57;
                                sequenceB = i3 % 128;
                                if (i3 % 2 != 0) {
                                    _result = ParceledListSlice.CREATOR.createFromParcel(_reply2);
                                    return _result;
                                }
                                ParceledListSlice.CREATOR.createFromParcel(_reply2);
                                throw null;
                            }
                            // Example: with sequenceA at 0, i4 is 29, odd, so the default's slice
                            // is returned.
                            int i4 = sequenceA + 29;
                            sequenceB = i4 % 128;
                            if (i4 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getInstalledApplications(userId);
                                return _result;
                            }
                            Stub.getDefaultImpl().getInstalledApplications(userId);
                            throw null;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 41 with an optional component and userId, and returns the state int.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    // Example: with sequenceA at 0, i is 23, so sequenceB becomes 23.
                    int i = sequenceA + 23;
                    sequenceB = i % 128;
                    int i1 = i % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A present component is written as 1 followed by the component, and an
                        // absent one as 0.
                        if (componentName != null) {
                            int i2 = sequenceA + 73;
                            sequenceB = i2 % 128;
                            int i3 = i2 % 2;
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // userId follows the component, matching case 41.
                        _data.writeInt(userId);
                        if (!this.Application.transact(41, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            return _result;
                        }
                        _reply.readException();
                        // A plain int with no presence marker.
                        _result = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // Example: with sequenceA at 0, i4 is 117, so sequenceB becomes 117.
                    int i4 = sequenceA + 117;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
            // Counters that only drive the parity checks in the methods below.
            private static int sCounter = 1;
            /**
             * Starts at 0, while sCounter starts at 1. Both are shared by getInterfaceDescriptor
             * through getInstrumentationInfo.
             */
            private static int sCursor = 0;

            /**
             * Returns the same token that every request writes first.
             */
            public String getInterfaceDescriptor() {
                // Example: with sCursor at 0, i is 119, odd, so sCounter becomes 119 and the
                // descriptor string is returned.
                int i = sCursor + 119;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
            }

            /**
             * Sends code 4 with the package name and returns the LaunchActivityInfo or null.
             */
            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    // Starts as null, so a 0 marker in the reply returns null without any further
                    // read.
                    LaunchActivityInfo _result = null;
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with sCounter at 1, sCursor becomes 40.
                            sCursor = (sCounter + 39) % 128;
                            LaunchActivityInfo launchActivityInfoForPackage = Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                            // This early return recycles both parcels itself, because this method
                            // uses catch blocks rather than finally.
                            _reply.recycle();
                            _data.recycle();
                            return launchActivityInfoForPackage;
                        }
                        _reply.readException();
                        // A nonzero marker means a LaunchActivityInfo follows.
                        if (_reply.readInt() != 0) {
                            _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                            sCounter = (sCursor + 75) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    // rethrow is the alias that forwards to rethrow$.
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 67 with the package and userId, and returns the LaunchActivityInfo or
             * null. The finally block recycles both parcels on every exit.
             */
            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String callingPackage, int user) throws RemoteException {
                LaunchActivityInfo _result;
                // Example: with sCursor at 0, sCounter becomes 7.
                sCounter = (sCursor + 7) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(callingPackage);
                    // userId follows the package string, matching case 67.
                    _data.writeInt(user);
                    if (!this.Application.transact(67, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default's answer is returned directly, and finally still recycles.
                        return Stub.getDefaultImpl().getLaunchActivityInfoForPackageAsUser(callingPackage, user);
                    }
                    _reply.readException();
                    // A 0 marker gives null.
                    if (_reply.readInt() != 0) {
                        _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Example: with sCursor at 0, sCounter becomes 45.
                sCounter = (sCursor + 45) % 128;
                return _result;
            }

            /**
             * Sends code 17 with no arguments and returns the name list.
             */
            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    // Example: with sCursor at 0, sCounter becomes 69.
                    sCounter = (sCursor + 69) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Code 17 is the case that calls getInstalledPackageNames.
                        if (!this.Application.transact(17, _data, _reply, 0)) {
                            sCursor = (sCounter + 115) % 128;
                            // Without a default, the reply is read even though transact returned
                            // false.
                            if (Stub.getDefaultImpl() != null) {
                                sCursor = (sCounter + 65) % 128;
                                List<String> installedPackageNames = Stub.getDefaultImpl().getInstalledPackageNames();
                                _reply.recycle();
                                _data.recycle();
                                return installedPackageNames;
                            }
                        }
                        _reply.readException();
                        // createStringArrayList reads a count and then the strings, and yields
                        // null when the receiver wrote a null list.
                        ArrayList<String> _result = _reply.createStringArrayList();
                        _reply.recycle();
                        _data.recycle();
                        // Example: with sCursor at 0, sCounter becomes 41.
                        sCounter = (sCursor + 41) % 128;
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 71 with userId and returns the name list.
             */
            @Override
            public List<String> getInstalledPackageNamesAsUser(int user) throws RemoteException {
                try {
                    // Example: with sCursor at 0, sCounter becomes 63.
                    sCounter = (sCursor + 63) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(user);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(71, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int i = sCounter + 29;
                            sCursor = i % 128;
                            List<String> installedPackageNamesAsUser = Stub.getDefaultImpl().getInstalledPackageNamesAsUser(user);
                            if (i % 2 != 0) {
                                int fault = 15 / 0;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return installedPackageNamesAsUser;
                        }
                        _reply.readException();
                        // The list comes back through createStringArrayList.
                        ArrayList<String> _result = _reply.createStringArrayList();
                        // Example: with sCursor at 0, i is 77, odd, so the list is returned.
                        int i = sCursor + 77;
                        sCounter = i % 128;
                        if (i % 2 == 0) {
                            throw null;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 16 with flags and returns the PackageInfo slice or null.
             */
            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Flags are the only argument.
                        _data.writeInt(flags);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(16, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with sCursor at 0, i is 115, odd, so the default's slice is
                            // returned after recycling.
                            int i = sCursor + 115;
                            sCounter = i % 128;
                            ParceledListSlice<PackageInfo> installedPackages = Stub.getDefaultImpl().getInstalledPackages(flags);
                            if (i % 2 == 0) {
                                throw null;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return installedPackages;
                        }
                        _reply.readException();
                        // Stays null when the receiver wrote the 0 marker.
                        ParceledListSlice<PackageInfo> _result = null;
                        // A nonzero marker means a slice follows.
                        if (_reply.readInt() != 0) {
                            int i = sCounter + 67;
                            sCursor = i % 128;
                            _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                            if (i % 2 != 0) {
                                int fault = 73 / 0;
                            }
                        } else {
                            // Example: with sCursor at 0, sCounter becomes 73.
                            sCounter = (sCursor + 73) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 62 with flags and user, and returns the slice or null.
             */
            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int user) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        // user follows flags, matching case 62.
                        _data.writeInt(user);
                        if (!this.Application.transact(62, _data, _reply, 0)) {
                            // Example: with sCursor at 0, i is 47, odd, so sCounter becomes 47 and
                            // the default check follows.
                            int i = sCursor + 47;
                            sCounter = i % 128;
                            if (i % 2 == 0) {
                                Stub.getDefaultImpl();
                                int fault = 87 / 0;
                            }
                            // The default answers only when registered.
                            if (Stub.getDefaultImpl() != null) {
                                ParceledListSlice<PackageInfo> installedPackagesAsUser = Stub.getDefaultImpl().getInstalledPackagesAsUser(flags, user);
                                int i2 = sCursor + 101;
                                sCounter = i2 % 128;
                                if (i2 % 2 == 0) {
                                    int fault = 89 / 0;
                                }
                                _reply.recycle();
                                _data.recycle();
                                return installedPackagesAsUser;
                            }
                        }
                        // Consumes the header or rethrows the receiver's exception.
                        _reply.readException();
                        ParceledListSlice<PackageInfo> _result;
                        // A nonzero marker means a slice follows.
                        if (_reply.readInt() != 0) {
                            _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                            // Example: with sCursor at 0, sCounter becomes 71.
                            sCounter = (sCursor + 71) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 55 with the package name and returns the installer name string.
             */
            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                try {
                    // Example: with sCounter at 1, sCursor becomes 70.
                    sCursor = (sCounter + 69) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(55, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            sCounter = (sCursor + 53) % 128;
                            String installerPackageName = Stub.getDefaultImpl().getInstallerPackageName(packageName);
                            _reply.recycle();
                            _data.recycle();
                            return installerPackageName;
                        }
                        _reply.readException();
                        // One string with no presence marker.
                        String _result = _reply.readString();
                        _reply.recycle();
                        _data.recycle();
                        // Example: with sCounter at 1, sCursor becomes 60.
                        sCursor = (sCounter + 59) % 128;
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            /**
             * Sends code 57 with an optional component and flags, and returns the
             * InstrumentationInfo or null.
             */
            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
                try {
                    // Example: with sCounter at 1, sCursor becomes 6.
                    sCursor = (sCounter + 5) % 128;
                    // Stays null unless the reply marker is nonzero.
                    InstrumentationInfo _result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (className != null) {
                            // Example: with sCursor at 6, i is 41, odd, so the else branch writes
                            // 1 and the component with flag 0.
                            int i = sCursor + 35;
                            sCounter = i % 128;
                            if (i % 2 == 0) {
                                _data.writeInt(0);
                                className.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                className.writeToParcel(_data, 0);
                            }
                        } else {
                            _data.writeInt(0);
                        }
                        // Flags follow the component, matching case 57.
                        _data.writeInt(flags);
                        if (!this.Application.transact(57, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with sCursor at 6, i is 21, odd, so the default's result
                            // passes the first check.
                            int i = sCursor + 15;
                            sCounter = i % 128;
                            InstrumentationInfo instrumentationInfo = Stub.getDefaultImpl().getInstrumentationInfo(className, flags);
                            if (i % 2 == 0) {
                                throw null;
                            }
                            int i2 = sCursor + 61;
                            sCounter = i2 % 128;
                            if (i2 % 2 == 0) {
                                throw null;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return instrumentationInfo;
                        }
                        _reply.readException();
                        // A nonzero marker means an InstrumentationInfo follows.
                        if (_reply.readInt() != 0) {
                            _result = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
            // Counters stepped on each call; their parity selects between code paths.
            private static int mOpA;
            /**
             * Starts at 1, while mOpA starts at 0. Both are shared by getPackageInfoActivities
             * through getNameForUid.
             */
            private static int mOpB = 1;

            /**
             * Sends code 19 with the package and an int, and returns the list or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<ActivityInfo> getPackageInfoActivities(String str, int i) throws RemoteException {
                try {
                    // Example: with mOpA at 0, i1 is 47, so mOpB becomes 47.
                    int i1 = mOpA + 47;
                    mOpB = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // The int follows the package string, matching case 19.
                        parcelObtain.writeInt(i);
                        // The default is used only when transact returned false and one is
                        // registered, and its result is cast to this method's return type.
                        if (!this.Application.transact(19, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            return (PictureInPictureParams) Stub.getDefaultImpl().getPackageInfoActivities(str, i);
                        }
                        parcelObtain2.readException();
                        // A 0 marker returns null without reading further.
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        // Example: with mOpB at 47, i3 is 58, so mOpA becomes 58.
                        int i3 = mOpB + 11;
                        mOpA = i3 % 128;
                        return PictureInPictureParams.CREATOR.createFromParcel(parcelObtain2);
                    } finally {
                        // finally recycles both parcels even on the early returns.
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 18 with the package and flags, and returns the PackageInfo or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PackageInfo getPackageInfo(String str, int i) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    PackageInfo info;
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // Flags follow the package, matching case 18.
                        parcelObtain.writeInt(i);
                        if (!this.Application.transact(18, parcelObtain, parcelObtain2, 0)) {
                            // Example: with mOpA at 0, i1 is 63, so mOpB becomes 63.
                            int i1 = mOpA + 63;
                            mOpB = i1 % 128;
                            // Without a default, the reply is read even though transact returned
                            // false.
                            if (Stub.getDefaultImpl() != null) {
                                int i3 = mOpA + 19;
                                mOpB = i3 % 128;
                                return Stub.getDefaultImpl().getPackageInfo(str, i);
                            }
                        }
                        parcelObtain2.readException();
                        // A nonzero marker means a PackageInfo follows.
                        if (parcelObtain2.readInt() != 0) {
                            int i1 = mOpA + 63;
                            mOpB = i1 % 128;
                            info = PackageInfo.CREATOR.createFromParcel(parcelObtain2);
                        } else {
                            info = null;
                        }
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                    // Example: with mOpB at 1, i1 is 20, so mOpA becomes 20.
                    int i1 = mOpB + 19;
                    mOpA = i1 % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 59 with the package and an int, and returns the PackageDetailInfo or
             * null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PackageDetailInfo getPackageDetailInfo(String str, int i) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    PackageDetailInfo info;
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // The int follows the package, matching case 59.
                        parcelObtain.writeInt(i);
                        if (!this.Application.transact(59, parcelObtain, parcelObtain2, 0)) {
                            // Example: with mOpB at 1, i2 is 62, so mOpA becomes 62.
                            int i2 = mOpB + 61;
                            mOpA = i2 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                // Example: with mOpB at 1, i4 is 74, even, so the default's answer
                                // is returned.
                                int i4 = mOpB + 73;
                                mOpA = i4 % 128;
                                if (i4 % 2 == 0) {
                                    return Stub.getDefaultImpl().getPackageDetailInfo(str, i);
                                }
                                Stub.getDefaultImpl().getPackageDetailInfo(str, i);
                                throw null;
                            }
                        }
                        parcelObtain2.readException();
                        // A nonzero marker means a PackageDetailInfo follows, and a 0 gives null.
                        info = parcelObtain2.readInt() != 0 ? PackageDetailInfo.CREATOR.createFromParcel(parcelObtain2) : null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                    // Example: with mOpA at 0, i1 is 123, so mOpB becomes 123.
                    int i1 = mOpA + 123;
                    mOpB = i1 % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends one string and returns a string list. The parity of mOpA plus 61 picks between
             * two request variants.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public List<String> getNamesForReferrer(String str) throws RemoteException {
                try {
                    List<String> list;
                    // Example: with mOpA at 0, i is 61, odd, so the else branch sends code 52, the
                    // case that calls getNamesForReferrer.
                    int i = mOpA + 61;
                    mOpB = i % 128;
                    if (i % 2 == 0) {
                        Parcel parcelObtain = Parcel.obtain();
                        Parcel parcelObtain2 = Parcel.obtain();
                        try {
                            parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            parcelObtain.writeString(str);
                            if (this.Application.transact(8, parcelObtain, parcelObtain2, 1) || Stub.getDefaultImpl() == null) {
                                parcelObtain2.readException();
                                return parcelObtain2.createStringArrayList();
                            }
                            list = Stub.getDefaultImpl().getNamesForReferrer(str);
                        } finally {
                            parcelObtain2.recycle();
                            parcelObtain.recycle();
                        }
                    } else {
                        Parcel parcelObtain3 = Parcel.obtain();
                        Parcel parcelObtain4 = Parcel.obtain();
                        try {
                            parcelObtain3.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            parcelObtain3.writeString(str);
                            // Code 52 with flag 0. A handled call, or one with no default, reads
                            // the list from the reply.
                            if (this.Application.transact(52, parcelObtain3, parcelObtain4, 0) || Stub.getDefaultImpl() == null) {
                                parcelObtain4.readException();
                                return parcelObtain4.createStringArrayList();
                            }
                            // Reached only when transact returned false and a default exists.
                            list = Stub.getDefaultImpl().getNamesForReferrer(str);
                        } finally {
                            parcelObtain4.recycle();
                            parcelObtain3.recycle();
                        }
                    }
                    // Example: with mOpB at 61, i3 is 126, even, so the default's list is
                    // returned.
                    int i3 = mOpB + 65;
                    mOpA = i3 % 128;
                    if (i3 % 2 == 0) {
                        return list;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 15 with the package and returns the Intent or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public Intent getLaunchIntentForPackage(String str) throws RemoteException {
                try {
                    // Example: with mOpB at 1, i is 76, so mOpA becomes 76.
                    int i = mOpB + 75;
                    mOpA = i % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(15, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            int i2 = mOpA + 67;
                            mOpB = i2 % 128;
                            return Stub.getDefaultImpl().getLaunchIntentForPackage(str);
                        }
                        parcelObtain2.readException();
                        // A nonzero marker means an Intent follows.
                        if (parcelObtain2.readInt() != 0) {
                            return Intent.CREATOR.createFromParcel(parcelObtain2);
                        }
                        // Example: with mOpA at 76, i2 is 87, so mOpB becomes 87.
                        int i2 = mOpA + 11;
                        mOpB = i2 % 128;
                        return null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 70 with the package and userId, and returns the Intent or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public Intent getLaunchIntentForPackageAsUser(String str, int i) throws RemoteException {
                try {
                    // Example: with mOpB at 1, i1 is 126, so mOpA becomes 126.
                    int i1 = mOpB + 125;
                    mOpA = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // userId follows the package, matching case 70.
                        parcelObtain.writeInt(i);
                        if (!this.Application.transact(70, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getLaunchIntentForPackageAsUser(str, i);
                        }
                        parcelObtain2.readException();
                        // A 0 marker returns null without reading further.
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        // Example: with mOpA at 126, i3 is 193, odd, so the Intent is created and
                        // returned, and mOpB becomes 65.
                        int i3 = mOpA + 67;
                        mOpB = i3 % 128;
                        if (i3 % 2 != 0) {
                            return Intent.CREATOR.createFromParcel(parcelObtain2);
                        }
                        Intent.CREATOR.createFromParcel(parcelObtain2);
                        throw null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 58 with the package and returns the EnvironmentInfo or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public EnvironmentInfo getPackageEnvironmentInfo(String str) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(58, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with mOpB at 1, i is 14, even, so the default's answer is
                            // returned by the later line.
                            int i = mOpB + 13;
                            mOpA = i % 128;
                            if (i % 2 != 0) {
                                EnvironmentInfo packageEnvironmentInfo = Stub.getDefaultImpl().getPackageEnvironmentInfo(str);
                                int i2 = 46 / 0;
                                return packageEnvironmentInfo;
                            }
                            return Stub.getDefaultImpl().getPackageEnvironmentInfo(str);
                        }
                        parcelObtain2.readException();
                        // A 0 marker returns null without reading further.
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        // Example: with mOpB at 1, i1 is 86, even, so the EnvironmentInfo is
                        // created and returned.
                        int i1 = mOpB + 85;
                        mOpA = i1 % 128;
                        if (i1 % 2 == 0) {
                            return EnvironmentInfo.CREATOR.createFromParcel(parcelObtain2);
                        }
                        EnvironmentInfo.CREATOR.createFromParcel(parcelObtain2);
                        throw null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 43 with the uid and returns one string.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getNameForUid(int i) throws RemoteException {
                try {
                    // Example: with mOpA at 0, i1 is 89, so mOpB becomes 89.
                    int i1 = mOpA + 89;
                    mOpB = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeInt(i);
                        if (!this.Application.transact(43, parcelObtain, parcelObtain2, 0)) {
                            int i4 = mOpA + 71;
                            mOpB = i4 % 128;
                            // Without a default, the reply is read even though transact returned
                            // false.
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getNameForUid(i);
                            }
                        }
                        parcelObtain2.readException();
                        // One string with no presence marker.
                        return parcelObtain2.readString();
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Paired with StateListAnimator7, which starts at 1. Both are shared by
             * getPackageInfoActivitiesAsUser through getPackageInfoServices.
             */
            private static int ActionBar7;
            private static int StateListAnimator7 = 1;

            /**
             * Sends code 63 with the package, flags and userId, and returns the list or null.
             * Flags record the branch taken, and the recycle calls run before the method returns.
             */
            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                boolean divideByZero = false;
                boolean throwNull = false;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Stays true unless the default answers, so the reply is read after a handled
                    // call and also when no default exists.
                    boolean readReply = true;
                    if (!Application.transact(63, data, reply, 0)) {
                        // Example: with StateListAnimator7 at 1, counter is 10, so ActionBar7
                        // becomes 10.
                        int counter = StateListAnimator7 + 9;
                        ActionBar7 = counter % 128;
                        // Not handled remotely: use the default implementation if one is set
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            readReply = false;
                            // Continuing the example, counter is 75, odd, so the default's list is
                            // stored in result.
                            counter = ActionBar7 + 65;
                            StateListAnimator7 = counter % 128;
                            if (counter % 2 != 0) {
                                result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoActivitiesAsUser(packageName, flags, userId);
                            } else {
                                IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoActivitiesAsUser(packageName, flags, userId);
                                throwNull = true;
                            }
                        }
                    }
                    if (readReply) {
                        reply.readException();
                        // A nonzero marker means a list follows, and a 0 leaves result null.
                        if (reply.readInt() != 0) {
                            // Example: with StateListAnimator7 at 1, counter is 48, even, so
                            // divideByZero stays false.
                            int counter = StateListAnimator7 + 47;
                            ActionBar7 = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            divideByZero = counter % 2 != 0;
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (divideByZero) {
                    int quotient = 6 / 0;
                }
                // Recycling happens after the try block, so the normal path releases both parcels
                // once.
                reply.recycle();
                data.recycle();
                if (throwNull) {
                    throw null;
                }
                return result;
            }

            /**
             * Sends code 23 with the package, flags and userId, and returns the PackageInfo or
             * null.
             */
            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PackageInfo packageInfo = null;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // userId comes last, matching case 23.
                    data.writeInt(userId);
                    if (!Application.transact(23, data, reply, 0)) {
                        // Example: with ActionBar7 at 0, counter is 43, odd, so the default check
                        // follows.
                        int counter = ActionBar7 + 43;
                        StateListAnimator7 = counter % 128;
                        if (counter % 2 == 0) {
                            IPackageManager.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            PackageInfo defaultInfo = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoAsUser(packageName, flags, userId);
                            // The early return recycles both parcels itself.
                            reply.recycle();
                            data.recycle();
                            return defaultInfo;
                        }
                    }
                    reply.readException();
                    // A nonzero marker means a PackageInfo follows.
                    if (reply.readInt() != 0) {
                        packageInfo = PackageInfo.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                // Example: with StateListAnimator7 at 43, counter is 100, so ActionBar7 becomes
                // 100.
                int counter = StateListAnimator7 + 57;
                ActionBar7 = counter % 128;
                return packageInfo;
            }

            /**
             * Sends code 22 with the package and flags, and returns the provider list or null.
             */
            @Override
            public PictureInPictureParams<ProviderInfo> getPackageInfoProviders(String packageName, int flags)
                    throws RemoteException {
                // Example: with ActionBar7 at 0, counter is 111, so StateListAnimator7 becomes
                // 111.
                int counter = ActionBar7 + 111;
                StateListAnimator7 = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ProviderInfo> result = null;
                boolean throwNullBeforeRecycle = false;
                boolean throwNullAfterRecycle = false;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // The default is used only when transact returned false and one is registered.
                    // Otherwise the reply is read.
                    if (!Application.transact(22, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        // Continuing the example, counter is 11, odd, so the default's list is
                        // stored.
                        counter = ActionBar7 + 11;
                        StateListAnimator7 = counter % 128;
                        if (counter % 2 != 0) {
                            result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                        } else {
                            IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                            throwNullAfterRecycle = true;
                        }
                    } else {
                        reply.readException();
                        // A nonzero marker means a list follows.
                        if (reply.readInt() != 0) {
                            // Continuing with StateListAnimator7 at 111, counter is 174, even, so
                            // the list is created and stored.
                            counter = StateListAnimator7 + 63;
                            ActionBar7 = counter % 128;
                            if (counter % 2 == 0) {
                                result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            } else {
                                PictureInPictureParams.CREATOR.createFromParcel(reply);
                                throwNullBeforeRecycle = true;
                            }
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (throwNullBeforeRecycle) {
                    throw null;
                }
                // Both parcels are recycled on the normal path before result is returned.
                reply.recycle();
                data.recycle();
                if (throwNullAfterRecycle) {
                    throw null;
                }
                return result;
            }

            /**
             * Sends code 66 with the package, flags and userId, and returns the provider list or
             * null.
             */
            @Override
            public PictureInPictureParams<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ProviderInfo> result = null;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // userId comes last, matching case 66.
                    data.writeInt(userId);
                    if (!Application.transact(66, data, reply, 0)) {
                        // Example: with StateListAnimator7 at 1, counter is 40, even, so the
                        // default check follows.
                        int counter = StateListAnimator7 + 39;
                        ActionBar7 = counter % 128;
                        if (counter % 2 != 0) {
                            IPackageManager.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            PictureInPictureParams<ProviderInfo> providers = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoProvidersAsUser(packageName, flags, userId);
                            // The early return recycles both parcels itself.
                            reply.recycle();
                            data.recycle();
                            return providers;
                        }
                    }
                    reply.readException();
                    // A nonzero marker means a list follows.
                    if (reply.readInt() != 0) {
                        int counter = StateListAnimator7 + 1;
                        ActionBar7 = counter % 128;
                        result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                return result;
            }

            /**
             * Sends the package and flags and returns the receiver list or null. The parity of
             * ActionBar7 plus 51 picks the request variant.
             */
            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoReceivers(String packageName, int flags)
                    throws RemoteException {
                // Example: with ActionBar7 at 0, counter is 51, odd, so evenCounter is false and
                // code 21 goes out with flag 0.
                int counter = ActionBar7 + 51;
                StateListAnimator7 = counter % 128;
                boolean evenCounter = counter % 2 == 0;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                boolean divideByZero = false;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // Code 21 is the case in onTransact that calls getPackageInfoReceivers.
                    boolean handled = evenCounter
                            ? Application.transact(90, data, reply, 1)
                            : Application.transact(21, data, reply, 0);
                    // The default is used only when transact returned false and one is registered.
                    if (!handled && IPackageManager.Stub.getDefaultImpl() != null) {
                        counter = StateListAnimator7 + 1;
                        ActionBar7 = counter % 128;
                        result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl().getPackageInfoReceivers(packageName, flags);
                        divideByZero = counter % 2 != 0;
                    } else {
                        reply.readException();
                        // A nonzero marker means a list follows.
                        if (reply.readInt() != 0) {
                            // Example: with StateListAnimator7 at 51, counter is 76, so ActionBar7
                            // becomes 76.
                            counter = StateListAnimator7 + 25;
                            ActionBar7 = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                        } else {
                            counter = StateListAnimator7 + 95;
                            ActionBar7 = counter % 128;
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                if (divideByZero) {
                    int quotient = 51 / 0;
                }
                return result;
            }

            /**
             * Sends code 65 with the package, flags and userId, and returns the receiver list or
             * null.
             */
            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // userId comes last, matching case 65.
                    data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!Application.transact(65, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        int counter = StateListAnimator7 + 91;
                        ActionBar7 = counter % 128;
                        result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl()
                                .getPackageInfoReceiversAsUser(packageName, flags, userId);
                    } else {
                        reply.readException();
                        // A nonzero marker means a list follows.
                        if (reply.readInt() != 0) {
                            int counter = ActionBar7 + 29;
                            StateListAnimator7 = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                return result;
            }

            /**
             * Sends code 20 with the package and flags, and returns the service list or null.
             */
            @Override
            public PictureInPictureParams<ServiceInfo> getPackageInfoServices(String packageName, int flags)
                    throws RemoteException {
                // Example: with StateListAnimator7 at 1, counter is 36, so ActionBar7 becomes 36.
                int counter = StateListAnimator7 + 35;
                ActionBar7 = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ServiceInfo> result = null;
                boolean divideByZero = false;
                boolean throwNull = false;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // The default is used only when transact returned false and one is registered.
                    if (!Application.transact(20, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        // Continuing the example, counter is 98, even, so the default's list is
                        // stored.
                        counter = StateListAnimator7 + 97;
                        ActionBar7 = counter % 128;
                        if (counter % 2 == 0) {
                            result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                        } else {
                            IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                            throwNull = true;
                        }
                    } else {
                        reply.readException();
                        // A nonzero marker means a list follows.
                        if (reply.readInt() != 0) {
                            // Continuing the example, counter is 66, even, so divideByZero stays
                            // false.
                            counter = StateListAnimator7 + 65;
                            ActionBar7 = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            divideByZero = counter % 2 != 0;
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (divideByZero) {
                    int quotient = 19 / 0;
                }
                reply.recycle();
                data.recycle();
                if (throwNull) {
                    throw null;
                }
                return result;
            }
            // Static counters whose parity selects the code path taken by each call.
            private static int ActionBar8;
            /**
             * Starts at 1, while ActionBar8 starts at 0. Both are shared by
             * getPackageInfoServicesAsUser through getProviderInfo.
             */
            private static int StateListAnimator8 = 1;

            @Override
            public PictureInPictureParams<ServiceInfo> getPackageInfoServicesAsUser(String name, int flags, int userId)
                    throws RemoteException {
                try {
                    // Offsets are added to the counter and reduced modulo 128, so both counters
                    // stay in 0..127. With ActionBar8 at 0, i is 19 and StateListAnimator8 becomes
                    // 19, and the odd parity picks code 64 below.
                    int i = ActionBar8 + 19;
                    StateListAnimator8 = i % 128;
                    // Both parcels are recycled on each of the three exits below.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PictureInPictureParams _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        // userId comes last, matching case 64.
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // The transaction code depends on the counter parity.
                        int code = i % 2 == 0 ? 115 : 64;
                        // The default is used only when transact returned false and one is
                        // registered, and fromDefaultImpl records that choice for the checks after
                        // recycling.
                        fromDefaultImpl = !Application.transact(code, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar8 + 73;
                            StateListAnimator8 = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = (PictureInPictureParams) IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoServicesAsUser(name, flags, userId);
                        } else {
                            // Consumes the header or rethrows the receiver's exception.
                            _reply.readException();
                            // A nonzero marker means a list follows.
                            _result = _reply.readInt() != 0
                                    ? PictureInPictureParams.CREATOR.createFromParcel(_reply) : null;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl) {
                        if (evenCounter) {
                            int unused = 48 / 0;
                        }
                        int i3 = ActionBar8 + 65;
                        StateListAnimator8 = i3 % 128;
                        if (i3 % 2 != 0) {
                            return _result;
                        }
                        throw null;
                    }
                    // Example: with ActionBar8 at 0, i4 is 81, odd, so the reply's result is
                    // returned.
                    int i4 = ActionBar8 + 81;
                    StateListAnimator8 = i4 % 128;
                    if (i4 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends a request with no arguments and returns the installer interface built from the
             * reply's Binder. The parity of StateListAnimator8 plus 65 picks the code and flags.
             */
            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    // Example: with StateListAnimator8 at 1, i is 66, even, so code 14 goes out
                    // with flag 0. That is the case in onTransact that calls getPackageInstaller.
                    int i = StateListAnimator8 + 65;
                    ActionBar8 = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    IPackageInstaller _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The transaction code and flags depend on the counter parity.
                        boolean handled = i % 2 == 0
                                ? Application.transact(14, _data, _reply, 0)
                                : Application.transact(1, _data, _reply, 1);
                        // The default is used only when transact returned false and one is
                        // registered.
                        fromDefaultImpl = !handled && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar8 + 119;
                            StateListAnimator8 = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPackageInstaller();
                        } else {
                            _reply.readException();
                            // The reply carries a Binder, not a flattened object, and asInterface
                            // wraps it as an IPackageInstaller for this process.
                            _result = IPackageInstaller.Stub.asInterface(_reply.readStrongBinder());
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        throw null;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 13 with the package, flags and userId, and returns the uid int.
             */
            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        // userId comes last, matching case 13.
                        _data.writeInt(userId);
                        if (!Application.transact(13, _data, _reply, 0)) {
                            // Example: with ActionBar8 at 0, i is 111, so StateListAnimator8
                            // becomes 111.
                            int i = ActionBar8 + 111;
                            StateListAnimator8 = i % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                // Continuing the example, i2 is 234, so ActionBar8 becomes 106.
                                int i2 = StateListAnimator8 + 123;
                                ActionBar8 = i2 % 128;
                                int packageUid = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageUid(packageName, flags, userId);
                                // The early return recycles both parcels itself.
                                _reply.recycle();
                                _data.recycle();
                                return packageUid;
                            }
                        }
                        _reply.readException();
                        // A plain int with no presence marker.
                        _result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends the uid and returns the package-name array. The parity of StateListAnimator8
             * plus 121 picks the transaction code.
             */
            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                try {
                    // Example: with StateListAnimator8 at 1, i is 122, even, so code 42 is sent,
                    // the case that calls getPackagesForUid.
                    int i = StateListAnimator8 + 121;
                    ActionBar8 = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String[] _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(uid);
                        // The transaction code depends on the counter parity.
                        int code = i % 2 != 0 ? 26 : 42;
                        // The default is used only when transact returned false and one is
                        // registered.
                        fromDefaultImpl = !Application.transact(code, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar8 + 31;
                            StateListAnimator8 = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPackagesForUid(uid);
                        } else {
                            _reply.readException();
                            // The array comes back through createStringArray, and null stays null.
                            _result = _reply.createStringArray();
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        throw null;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 33 with the name and flags, and returns the PermissionGroupInfo or null.
             */
            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
                try {
                    // Example: with StateListAnimator8 at 1, i is 102, so ActionBar8 becomes 102.
                    int i = StateListAnimator8 + 101;
                    ActionBar8 = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PermissionGroupInfo _result;
                    // Stays false after a handled call, so the reply is read below.
                    boolean fromDefaultImpl = false;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        _data.writeInt(flags);
                        if (!Application.transact(33, _data, _reply, 0)) {
                            int i2 = StateListAnimator8 + 91;
                            ActionBar8 = i2 % 128;
                            // Set only after an unhandled call, and true only when a default is
                            // registered.
                            fromDefaultImpl = IPackageManager.Stub.getDefaultImpl() != null;
                        }
                        if (fromDefaultImpl) {
                            int i3 = ActionBar8 + 93;
                            StateListAnimator8 = i3 % 128;
                            evenCounter = i3 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPermissionGroupInfo(name, flags);
                        } else {
                            _reply.readException();
                            // A nonzero marker means a PermissionGroupInfo follows, and 0 gives
                            // null.
                            _result = _reply.readInt() != 0
                                    ? PermissionGroupInfo.CREATOR.createFromParcel(_reply) : null;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        int unused = 77 / 0;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends the name and flags and returns the PermissionInfo or null. The parity of
             * StateListAnimator8 plus 29 picks the code and flags.
             */
            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                try {
                    // Example: with StateListAnimator8 at 1, i is 30, even, so code 29 goes out
                    // with flag 0. That is the case that calls getPermissionInfo.
                    int i = StateListAnimator8 + 29;
                    ActionBar8 = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PermissionInfo _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        _data.writeInt(flags);
                        // The transaction code and flags depend on the counter parity.
                        boolean handled = i % 2 != 0
                                ? Application.transact(24, _data, _reply, 1)
                                : Application.transact(29, _data, _reply, 0);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!handled && IPackageManager.Stub.getDefaultImpl() != null) {
                            PermissionInfo permissionInfo = IPackageManager.Stub.getDefaultImpl()
                                    .getPermissionInfo(name, flags);
                            _reply.recycle();
                            _data.recycle();
                            return permissionInfo;
                        }
                        _reply.readException();
                        // A 0 marker gives null without further reads.
                        if (_reply.readInt() == 0) {
                            _result = null;
                        } else {
                            _result = PermissionInfo.CREATOR.createFromParcel(_reply);
                            int i2 = ActionBar8 + 115;
                            StateListAnimator8 = i2 % 128;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    // Example: with ActionBar8 at 30, i3 is 93, odd, so _result is returned.
                    int i3 = ActionBar8 + 63;
                    StateListAnimator8 = i3 % 128;
                    if (i3 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            /**
             * Sends code 32 with an optional component, flags and userId, and returns the
             * ProviderInfo or null.
             */
            @Override
            public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
                try {
                    // Example: with StateListAnimator8 at 1, i is 112, even, so the request is
                    // built in the second try block.
                    int i = StateListAnimator8 + 111;
                    ActionBar8 = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    if (i % 2 != 0) {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            throw null;
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                    }
                    // Stays null unless the reply marker is nonzero or the default supplies a
                    // value.
                    ProviderInfo _result = null;
                    boolean fromDefaultImpl = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A present component is written as 1 plus the component, and an absent
                        // one as 0 alone.
                        if (component != null) {
                            _data.writeInt(1);
                            component.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        _data.writeInt(flags);
                        // userId comes last, matching case 32.
                        _data.writeInt(userId);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!Application.transact(32, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            fromDefaultImpl = true;
                            _result = IPackageManager.Stub.getDefaultImpl().getProviderInfo(component, flags, userId);
                        } else {
                            _reply.readException();
                            // A nonzero marker means a ProviderInfo follows.
                            if (_reply.readInt() != 0) {
                                int i2 = StateListAnimator8 + 121;
                                ActionBar8 = i2 % 128;
                                _result = ProviderInfo.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl) {
                        int i3 = StateListAnimator8 + 33;
                        ActionBar8 = i3 % 128;
                        if (i3 % 2 != 0) {
                            int unused = 68 / 0;
                        }
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
            /**
             * Starts at 1, while ActionBar9 starts at 0. Both are shared by installPackage through
             * getUidForSharedUser.
             */
            private static int StateListAnimator9 = 1;

            private static int ActionBar9;

            /**
             * Sends code 1 with a string, an optional InstallConfig and a second string, and
             * returns the ResultParcel or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ResultParcel installPackage(String str, InstallConfig installConfig, String str2) throws RemoteException {
                ResultParcel _result;
                // With the initial counter value 1, the first call computes 58 and stores 58 in
                // ActionBar9. Since 58 is even, it takes the branch that writes every argument.
                int i = StateListAnimator9 + 57;
                ActionBar9 = i % 128;
                int i2 = i % 2;
                if (i2 == 0) {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(str);
                        // A present config is written as 1 and the config, and an absent one as 0,
                        // matching the presence test in case 1.
                        if (installConfig != null) {
                            _data.writeInt(1);
                            installConfig.writeToParcel(_data, 0);
                            int i3 = ActionBar9 + 57;
                            StateListAnimator9 = i3 % 128;
                            int i4 = i3 % 2;
                        } else {
                            _data.writeInt(0);
                        }
                        // The second string goes after the config, matching the last readString in
                        // case 1.
                        _data.writeString(str2);
                        // Code 1 is the case that calls installPackage.
                        boolean _status = this.Application.transact(1, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().installPackage(str, installConfig, str2);
                        } else {
                            _reply.readException();
                            // A 0 marker returns null, and finally still recycles both parcels.
                            if (_reply.readInt() == 0) {
                                return null;
                            }
                            // Example: with StateListAnimator9 at 59, i5 is 142, even, so the
                            // ResultParcel is created and returned.
                            int i5 = StateListAnimator9 + 83;
                            ActionBar9 = i5 % 128;
                            if (i5 % 2 == 0) {
                                return ResultParcel.CREATOR.createFromParcel(_reply);
                            }
                            ResultParcel.CREATOR.createFromParcel(_reply);
                            throw null;
                        }
                    } finally {
                        // finally releases both parcels on every exit from this branch.
                        _reply.recycle();
                        _data.recycle();
                    }
                    // Reached only after the default answered. Example: with ActionBar9 at 0, i6
                    // is 95, odd, so the default's result is returned.
                    int i6 = ActionBar9 + 95;
                    StateListAnimator9 = i6 % 128;
                    if (i6 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } else {
                    Parcel _data2 = Parcel.obtain();
                    Parcel _reply2 = Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data2.writeString(str);
                        throw null;
                    } finally {
                        _reply2.recycle();
                        _data2.recycle();
                    }
                }
            }

            /**
             * Sends code 56 with an optional component and two ints, and returns the ReceiverInfo
             * or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int i, int i2) throws RemoteException {
                // Example: with StateListAnimator9 at 1, i3 is 6, so ActionBar9 becomes 6.
                int i3 = StateListAnimator9 + 5;
                ActionBar9 = i3 % 128;
                int i4 = i3 % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A present component is written as 1 plus the component, and an absent one as
                    // 0.
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int i5 = ActionBar9 + 11;
                        StateListAnimator9 = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    // The two ints follow the component in argument order, matching case 56.
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    boolean _status = this.Application.transact(56, _data, _reply, 0);
                    // The reply is read after a handled call or when no default exists.
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The char is 0 when the marker is 0, giving null. Any other marker reads
                        // a ReceiverInfo.
                        return (_reply.readInt() == 0 ? (char) 0 : 1) != 1 ? null : ReceiverInfo.CREATOR.createFromParcel(_reply);
                    }
                    // Reached only when transact returned false and a default exists.
                    return Stub.getDefaultImpl().getReceiverInfoFromComponent(componentName, i, i2);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 6 with two strings, an int and a boolean, and returns the receiver list
             * or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<ReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    _data.writeString(str2);
                    _data.writeInt(i);
                    // The boolean is written as 1 or 0, since case 6 reads it as an int.
                    _data.writeInt(z ? 1 : 0);
                    // The reply is read after a handled call or when no default exists.
                    if (this.Application.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // A nonzero marker means a list follows, and 0 leads to the null return.
                        if (_reply.readInt() != 0) {
                            // Example: with StateListAnimator9 at 1, i2 is 60, even, so the list
                            // is created and returned.
                            int i2 = StateListAnimator9 + 59;
                            ActionBar9 = i2 % 128;
                            if (i2 % 2 == 0) {
                                return PictureInPictureParams.CREATOR.createFromParcel(_reply);
                            }
                            PictureInPictureParams.CREATOR.createFromParcel(_reply);
                            int i3 = 27 / 0;
                        }
                        return null;
                    }
                    // The default's list is cast to this method's return type.
                    PictureInPictureParams<ReceiverInfo> receiverInfos = (PictureInPictureParams) Stub.getDefaultImpl().getReceiverInfos(str, str2, i, z);
                    int i4 = StateListAnimator9 + 123;
                    ActionBar9 = i4 % 128;
                    int i5 = i4 % 2;
                    return receiverInfos;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 30 with an optional component and two ints, and returns the ActivityInfo
             * or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ActivityInfo getReceiverInfo(ComponentName componentName, int i, int i2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Stays null when the reply marker is 0.
                ActivityInfo _result = null;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (componentName != null) {
                        // Example: with StateListAnimator9 at 1, i3 is 18, even, so the else
                        // branch writes the component with flag 0.
                        int i3 = StateListAnimator9 + 17;
                        ActionBar9 = i3 % 128;
                        if (i3 % 2 != 0) {
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                    }
                    // The two ints follow the component, matching case 30.
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    boolean _status = this.Application.transact(30, _data, _reply, 0);
                    // The default is used only when transact returned false and one is registered.
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int i5 = ActionBar9 + 109;
                        StateListAnimator9 = i5 % 128;
                        int i6 = i5 % 2;
                        if (i6 != 0) {
                            return Stub.getDefaultImpl().getReceiverInfo(componentName, i, i2);
                        }
                        Stub.getDefaultImpl().getReceiverInfo(componentName, i, i2);
                        throw null;
                    }
                    _reply.readException();
                    // A nonzero marker means an ActivityInfo follows.
                    if (_reply.readInt() != 0) {
                        _result = ActivityInfo.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Example: with ActionBar9 at 0, i7 is 77, odd, so _result is returned.
                int i7 = ActionBar9 + 77;
                StateListAnimator9 = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 1 / 0;
                }
                return _result;
            }

            /**
             * Sends code 10 with one string and returns one string.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getReferrer(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    if (!this.Application.transact(10, _data, _reply, 0)) {
                        // Example: with ActionBar9 at 0, i is 67, odd, so the second branch checks
                        // for a default.
                        int i = ActionBar9 + 67;
                        StateListAnimator9 = i % 128;
                        boolean hasDefault;
                        if (i % 2 == 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i3 = 9 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = Stub.getDefaultImpl() != null;
                        }
                        // When no default exists, the reply is read even though transact returned
                        // false.
                        if (hasDefault) {
                            return Stub.getDefaultImpl().getReferrer(str);
                        }
                    }
                    _reply.readException();
                    // One string with no presence marker.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // Example: with StateListAnimator9 at 1, i4 is 108, so ActionBar9 becomes 108.
                int i4 = StateListAnimator9 + 107;
                ActionBar9 = i4 % 128;
                int i5 = i4 % 2;
                return _result;
            }

            /**
             * Sends code 12 with no arguments and returns one string.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getServerPackageName() throws RemoteException {
                // Example: with ActionBar9 at 0, i is 125, so StateListAnimator9 becomes 125.
                int i = ActionBar9 + 125;
                StateListAnimator9 = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (!this.Application.transact(12, _data, _reply, 0)) {
                        // Continuing the example, i5 is 150, even, so the second branch checks for
                        // a default.
                        int i5 = StateListAnimator9 + 25;
                        ActionBar9 = i5 % 128;
                        boolean hasDefault;
                        if (i5 % 2 != 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i6 = 2 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = Stub.getDefaultImpl() != null;
                        }
                        // Without a default, the reply is read below.
                        if (hasDefault) {
                            String serverPackageName = Stub.getDefaultImpl().getServerPackageName();
                            int i3 = StateListAnimator9 + 103;
                            ActionBar9 = i3 % 128;
                            int i4 = i3 % 2;
                            return serverPackageName;
                        }
                    }
                    _reply.readException();
                    // One string with no presence marker.
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 31 with an optional component and two ints, and returns the ServiceInfo
             * or null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ServiceInfo getServiceInfo(ComponentName componentName, int i, int i2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A present component is written as 1 plus the component, and an absent one as
                    // 0.
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The two ints follow the component, matching case 31.
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    if (!this.Application.transact(31, _data, _reply, 0)) {
                        // Example: with StateListAnimator9 at 1, i5 is 62, even, so the default
                        // check follows.
                        int i5 = StateListAnimator9 + 61;
                        ActionBar9 = i5 % 128;
                        if (i5 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            ServiceInfo serviceInfo = Stub.getDefaultImpl().getServiceInfo(componentName, i, i2);
                            int i3 = ActionBar9 + 33;
                            StateListAnimator9 = i3 % 128;
                            int i4 = i3 % 2;
                            return serviceInfo;
                        }
                    }
                    _reply.readException();
                    // A nonzero marker means a ServiceInfo follows, and 0 gives null.
                    if (_reply.readInt() != 0) {
                        return ServiceInfo.CREATOR.createFromParcel(_reply);
                    }
                    return null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 9 with the shared-user name and returns the uid int.
             */
            @Override
            public int getUidForSharedUser(String str) throws RemoteException {
                // Example: with ActionBar9 at 0, i is 89, so StateListAnimator9 becomes 89.
                int i = ActionBar9 + 89;
                StateListAnimator9 = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    // The char is 'K' only when transact returned false, and only then is a
                    // registered default asked.
                    if ((!this.Application.transact(9, _data, _reply, 0) ? 'K' : 'c') == 'K' && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUidForSharedUser(str);
                    }
                    _reply.readException();
                    // A plain int with no presence marker.
                    int _result = _reply.readInt();
                    int i3 = ActionBar9 + 93;
                    StateListAnimator9 = i3 % 128;
                    int i4 = i3 % 2;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
            // Call counters; their parity picks the branch taken on each call
            private static int ActionBar10 = 0;
            /**
             * Starts at 1, while ActionBar10 starts at 0. Both are shared by isPackageInstalled
             * through isPackageInstalledAsUser.
             */
            private static int StateListAnimator10 = 1;

            /**
             * Sends code 3 with the package name and returns true when the reply int is nonzero.
             */
            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(packageName);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with StateListAnimator10 at 1, step is 34, even, so the
                            // default's answer is returned.
                            int step = StateListAnimator10 + 33;
                            ActionBar10 = step % 128;
                            if (step % 2 == 0) {
                                return Stub.getDefaultImpl().isPackageInstalled(packageName);
                            }
                            Stub.getDefaultImpl().isPackageInstalled(packageName);
                            throw null;
                        }
                        obtain2.readException();
                        // Any nonzero int means true.
                        if (obtain2.readInt() != 0) {
                            return true;
                        }
                        // Example: with ActionBar10 at 0, step is 35, so StateListAnimator10
                        // becomes 35.
                        int step = ActionBar10 + 35;
                        StateListAnimator10 = step % 128;
                        int parity = step % 2;
                        return false;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 27 with an optional intent, the type, flags and userId, and returns the
             * slice or null.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A present intent is written as 1 plus the intent, and an absent one as 0
                        // alone.
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // The type string and the two ints follow the intent, matching case 27.
                        obtain.writeString(resolvedType);
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        if (!this.Application.transact(27, obtain, obtain2, 0)) {
                            // Example: with StateListAnimator10 at 1, step is 18, even, so the
                            // default check follows directly.
                            int step = StateListAnimator10 + 17;
                            ActionBar10 = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();
                                int failure = 78 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                // Continuing the example, implStep is 18 + 51 = 69, odd, so the
                                // default's slice is returned.
                                int implStep = ActionBar10 + 51;
                                StateListAnimator10 = implStep % 128;
                                if (implStep % 2 != 0) {
                                    return Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                                }
                                Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                                throw null;
                            }
                        }
                        obtain2.readException();
                        // A nonzero marker reads the slice, and 0 gives null.
                        return obtain2.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(obtain2) : null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 28 with the process name, uid and flags, and returns the provider slice
             * or null.
             */
            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
                try {
                    // Example: with ActionBar10 at 0, step is 113, so StateListAnimator10 becomes
                    // 113.
                    int step = ActionBar10 + 113;
                    StateListAnimator10 = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(processName);
                        obtain.writeInt(uid);
                        // Flags come last, matching case 28.
                        obtain.writeInt(flags);
                        if (!this.Application.transact(28, obtain, obtain2, 0)) {
                            // Continuing the example, fallbackStep is 67, odd, so the default
                            // check follows.
                            int fallbackStep = ActionBar10 + 67;
                            StateListAnimator10 = fallbackStep % 128;
                            if (fallbackStep % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().queryContentProviders(processName, uid, flags);
                            }
                        }
                        obtain2.readException();
                        // A 0 marker returns null without further reads.
                        if (obtain2.readInt() == 0) {
                            return null;
                        }
                        // Example: with StateListAnimator10 at 1, replyStep is 32, even, so the
                        // slice is created and returned.
                        int replyStep = StateListAnimator10 + 31;
                        ActionBar10 = replyStep % 128;
                        if (replyStep % 2 == 0) {
                            return ParceledListSlice.CREATOR.createFromParcel(obtain2);
                        }
                        ParceledListSlice.CREATOR.createFromParcel(obtain2);
                        throw null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends three strings and returns the ResultParcel or null. The parity of
             * StateListAnimator10 plus 51 picks the transaction code.
             */
            @Override
            public ResultParcel installPackageFromConfig(String path, String tips, String url) throws RemoteException {
                try {
                    // Example: with StateListAnimator10 at 1, step is 52, even, so code 53 goes
                    // out. That is the case in onTransact that calls installPackageFromConfig.
                    int step = StateListAnimator10 + 51;
                    ActionBar10 = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(path);
                        obtain.writeString(tips);
                        // The three strings go out in argument order, matching the three
                        // readString calls in case 53.
                        obtain.writeString(url);
                        // The transaction code depends on the counter's parity
                        boolean transacted = parity != 0
                                ? this.Application.transact(65, obtain, obtain2, 0)
                                : this.Application.transact(53, obtain, obtain2, 0);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!transacted && Stub.getDefaultImpl() != null) {
                            // Example: with ActionBar10 at 52, implStep is 151, odd, and then
                            // returnStep is 52 + 121 = 173, odd, so the default's result is
                            // returned.
                            int implStep = ActionBar10 + 99;
                            StateListAnimator10 = implStep % 128;
                            ResultParcel result = Stub.getDefaultImpl().installPackageFromConfig(path, tips, url);
                            if (implStep % 2 == 0) {
                                int failure = 62 / 0;
                            }
                            int returnStep = ActionBar10 + 121;
                            StateListAnimator10 = returnStep % 128;
                            if (returnStep % 2 != 0) {
                                return result;
                            }
                            throw null;
                        }
                        obtain2.readException();
                        // Stays null when the reply marker is 0.
                        ResultParcel resultParcel = null;
                        if (obtain2.readInt() != 0) {
                            resultParcel = ResultParcel.CREATOR.createFromParcel(obtain2);
                            int replyStep = StateListAnimator10 + 47;
                            ActionBar10 = replyStep % 128;
                            int replyParity = replyStep % 2;
                        }
                        return resultParcel;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends a path and an int and returns the ResultParcel or null. The parity of
             * ActionBar10 plus 31 picks the transaction code.
             */
            @Override
            public ResultParcel installPackageFromBaseApk(String path, int userId) throws RemoteException {
                try {
                    // Example: with ActionBar10 at 0, step is 31, odd, so code 68 goes out. That
                    // is the case that calls installPackageFromBaseApk.
                    int step = ActionBar10 + 31;
                    StateListAnimator10 = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(path);
                        // The int follows the path, matching case 68.
                        obtain.writeInt(userId);
                        // The transaction code depends on the counter's parity
                        boolean transacted = parity == 0
                                ? this.Application.transact(27, obtain, obtain2, 0)
                                : this.Application.transact(68, obtain, obtain2, 0);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!transacted && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().installPackageFromBaseApk(path, userId);
                        }
                        obtain2.readException();
                        // A nonzero marker means a ResultParcel follows.
                        if (obtain2.readInt() != 0) {
                            int replyStep = ActionBar10 + 83;
                            StateListAnimator10 = replyStep % 128;
                            int replyParity = replyStep % 2;
                            return ResultParcel.CREATOR.createFromParcel(obtain2);
                        }
                        // Example: with StateListAnimator10 at 31, emptyStep is 56, so ActionBar10
                        // becomes 56.
                        int emptyStep = StateListAnimator10 + 25;
                        ActionBar10 = emptyStep % 128;
                        int emptyParity = emptyStep % 2;
                        return null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 54 with the package name and returns true when the reply int is nonzero.
             */
            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(packageName);
                        if (!this.Application.transact(54, obtain, obtain2, 0)) {
                            // Example: with StateListAnimator10 at 1, step is 72, so ActionBar10
                            // becomes 72.
                            int step = StateListAnimator10 + 71;
                            ActionBar10 = step % 128;
                            int parity = step % 2;
                            if (Stub.getDefaultImpl() != null) {
                                // Continuing the example, implStep is 88, and then returnStep is
                                // 88 + 117 = 205, odd, so inProgress is returned.
                                int implStep = StateListAnimator10 + 87;
                                ActionBar10 = implStep % 128;
                                int implParity = implStep % 2;
                                boolean inProgress = Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                                int returnStep = ActionBar10 + 117;
                                StateListAnimator10 = returnStep % 128;
                                if (returnStep % 2 != 0) {
                                    return inProgress;
                                }
                                throw null;
                            }
                        }
                        obtain2.readException();
                        // Any nonzero int means true.
                        return obtain2.readInt() != 0;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends code 61 with the package name and userId, and reads an int back from the
             * reply.
             */
            @Override
            public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(packageName);
                        // userId follows the package, matching case 61.
                        obtain.writeInt(userId);
                        // The default is used only when transact returned false and one is
                        // registered.
                        if (!this.Application.transact(61, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            // Example: with StateListAnimator10 at 1, step is 86, even, so the
                            // default's answer is returned.
                            int step = StateListAnimator10 + 85;
                            ActionBar10 = step % 128;
                            boolean installedAsUser = Stub.getDefaultImpl().isPackageInstalledAsUser(packageName, userId);
                            if (step % 2 != 0) {
                                int failure = 16 / 0;
                            }
                            return installedAsUser;
                        }
                        obtain2.readException();
                        // Starts false and is set to true only in the branch below.
                        boolean installed = false;
                        if (obtain2.readInt() != 0) {
                            int step = StateListAnimator10 + 23;
                            ActionBar10 = step % 128;
                            if (step % 2 == 0) {
                                installed = true;
                            }
                        } else {
                            int step = StateListAnimator10 + 69;
                            ActionBar10 = step % 128;
                            int parity = step % 2;
                        }
                        return installed;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
            private static int ActionBar11;
            /**
             * Starts at 1, while ActionBar11 starts at 0. Both are shared by
             * queryIntentContentProviders through resolveIntent.
             */
            private static int StateListAnimator11 = 1;

            /**
             * Sends code 47 with an optional intent, the type, flags and userId, and returns the
             * slice or null.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                // Example: StateListAnimator11 is 1, so stq is 54, ActionBar11 becomes 54 and divisor
                // is 0. None of these values reaches the parcel.
                int stq = StateListAnimator11 + 53;
                ActionBar11 = stq % 128;
                int divisor = stq % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent != null) {
                        // Continuing from stq, num2 is 1 + 43 = 44, even, so the intent goes out
                        // as 1 plus the intent with flag 0.
                        int num2 = StateListAnimator11 + 43;
                        ActionBar11 = num2 % 128;
                        if (num2 % 2 == 0) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                            intent.writeToParcel(data, 1);
                        }
                    } else {
                        data.writeInt(0);
                    }
                    // The type string and the two ints follow the intent, matching case 47.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!this.Application.transact(47, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int num3 = ActionBar11 + 87;
                        StateListAnimator11 = num3 % 128;
                        int dummy = num3 % 2;
                        return Stub.getDefaultImpl().queryIntentContentProviders(intent, resolvedType, flags, userId);
                    }
                    reply.readException();
                    // A 0 marker returns null without further reads.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    // Example: with ActionBar11 at 44, num4 is 49, so StateListAnimator11 becomes
                    // 49.
                    int num4 = ActionBar11 + 5;
                    StateListAnimator11 = num4 % 128;
                    int dummy2 = num4 % 2;
                    return ParceledListSlice.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 46 with an optional intent, the type, flags and userId, and returns the
             * slice or null.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                // Stays null when the reply marker is 0.
                ParceledListSlice<ResolveInfo> parceledListSlice = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null intent is written as 0 alone, and a present one as 1 plus the intent.
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        int num2 = StateListAnimator11 + 1;
                        ActionBar11 = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    }
                    // The type string and the two ints follow, matching case 46.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!this.Application.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryIntentReceivers(intent, resolvedType, flags, userId);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        // Example: with StateListAnimator11 at 1, num3 is 50, even, so the slice
                        // is created and kept.
                        int num3 = StateListAnimator11 + 49;
                        ActionBar11 = num3 % 128;
                        if (num3 % 2 == 0) {
                            parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(reply);
                        } else {
                            ParceledListSlice.CREATOR.createFromParcel(reply);
                            // deliberately fails with a NullPointerException
                            throw null;
                        }
                    }
                    // Example: with StateListAnimator11 at 1, num4 is 104, so ActionBar11 becomes
                    // 104.
                    int num4 = StateListAnimator11 + 103;
                    ActionBar11 = num4 % 128;
                    int dummy2 = num4 % 2;
                    return parceledListSlice;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 45 with an optional intent, the type, flags and userId, and returns the
             * slice or null.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null intent is written as 0 alone, and a present one as 1 plus the intent.
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                        int num2 = StateListAnimator11 + 7;
                        ActionBar11 = num2 % 128;
                        int dummy = num2 % 2;
                    }
                    // The type string and the two ints follow, matching case 45.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    if (!this.Application.transact(45, data, reply, 0)) {
                        // Example: with StateListAnimator11 at 1, i2 is 50, even, so the first
                        // branch checks for a default.
                        int i2 = StateListAnimator11 + 49;
                        ActionBar11 = i2 % 128;
                        if (i2 % 2 == 0) {
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                            }
                        } else {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            // deliberately fails with an ArithmeticException
                            int i5 = 41 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                            }
                        }
                    }
                    reply.readException();
                    // A nonzero marker reads the slice, and 0 gives null.
                    return reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 5 with an optional intent, flags and userId, and returns the ResolveInfo
             * or null.
             */
            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent != null) {
                        // Example: with ActionBar11 at 0, num2 is 29, so StateListAnimator11
                        // becomes 29.
                        int num2 = ActionBar11 + 29;
                        StateListAnimator11 = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags and userId follow the intent, with no type string, matching case 5.
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!this.Application.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Example: with ActionBar11 at 0, num3 is 123, odd, so the default's
                        // answer is returned.
                        int num3 = ActionBar11 + 123;
                        StateListAnimator11 = num3 % 128;
                        if (num3 % 2 != 0) {
                            return Stub.getDefaultImpl().resolveActivityAsUser(intent, flags, userId);
                        }
                        Stub.getDefaultImpl().resolveActivityAsUser(intent, flags, userId);
                        // deliberately fails with a NullPointerException
                        throw null;
                    }
                    reply.readException();
                    // A nonzero marker reads the ResolveInfo, and 0 gives null.
                    return reply.readInt() != 0 ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the name, flags and userId and returns the ProviderInfo or null. The parity of
             * StateListAnimator11 plus 73 picks the code and flags.
             */
            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
                // Example: with StateListAnimator11 at 1, i2 is 74, even, so code 44 goes out with
                // flag 0. That is the case that calls resolveContentProvider.
                int i2 = StateListAnimator11 + 73;
                ActionBar11 = i2 % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(name);
                    data.writeInt(flags);
                    // userId comes last, matching case 44.
                    data.writeInt(userId);
                    boolean transacted;
                    if (i2 % 2 == 0) {
                        transacted = this.Application.transact(44, data, reply, 0);
                    } else {
                        transacted = this.Application.transact(31, data, reply, 1);
                    }
                    // The default is used only when transact returned false and one is registered.
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resolveContentProvider(name, flags, userId);
                    }
                    reply.readException();
                    // A 0 marker returns null without further reads.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int num = StateListAnimator11 + 77;
                    ActionBar11 = num % 128;
                    int num2 = num % 2;
                    ProviderInfo providerInfo = ProviderInfo.CREATOR.createFromParcel(reply);
                    int num3 = StateListAnimator11 + 69;
                    ActionBar11 = num3 % 128;
                    int num4 = num3 % 2;
                    return providerInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends code 36 with an optional intent, the type, flags and userId, and returns the
             * ResolveInfo or null.
             */
            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null intent is written as 0 alone, and a present one as 1 plus the intent.
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        int num2 = StateListAnimator11 + 73;
                        ActionBar11 = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    }
                    // The type and the two ints follow the intent, matching case 36.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!this.Application.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // Example: with ActionBar11 at 0, num4 is 1, odd, so the default's answer
                        // is returned.
                        int num4 = ActionBar11 + 1;
                        StateListAnimator11 = num4 % 128;
                        if (num4 % 2 != 0) {
                            return Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                        }
                        Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                        // deliberately fails with a NullPointerException
                        throw null;
                    }
                    reply.readException();
                    // A 0 marker returns null without further reads.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    // Example: with ActionBar11 at 0, num3 is 29, odd, so the ResolveInfo is
                    // created and returned.
                    int num3 = ActionBar11 + 29;
                    StateListAnimator11 = num3 % 128;
                    if (num3 % 2 != 0) {
                        return ResolveInfo.CREATOR.createFromParcel(reply);
                    }
                    ResolveInfo.CREATOR.createFromParcel(reply);
                    // deliberately fails with a NullPointerException
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            /**
             * Starts at 1, while sCursor12 starts at 0. Both are shared by resolveService through
             * uninstallPackageAsUser.
             */
            private static int sSeed = 1;
            private static int sCursor12;

            /**
             * Sends code 37 with an optional intent, the type, flags and userId, and returns the
             * ResolveInfo or null.
             */
            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                // Example: with sSeed at 1, the sum is 22, so sCursor12 becomes 22 and i is 0. The
                // request is then built normally.
                sCursor12 = (sSeed + 21) % 128;
                int i = (sSeed + 21) % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (i != 0) {
                        throw null;
                    }
                    // Stays null when the reply marker is 0.
                    ResolveInfo resolveInfo = null;
                    // A present intent is written as 1 plus the intent, and an absent one as 0.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        sCursor12 = (sSeed + 65) % 128;
                    }
                    // The type and the two ints follow, matching case 37.
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // The default is used only when transact returned false and one is registered.
                    if (!this.Application.transact(37, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        // Example: with sSeed at 1, defaultStep is 74, even, so the default's
                        // answer is stored in resolveInfo.
                        int defaultStep = sSeed + 73;
                        sCursor12 = defaultStep % 128;
                        if (defaultStep % 2 != 0) {
                            Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                            throw null;
                        }
                        resolveInfo = Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                        int returnStep = sCursor12 + 105;
                        sSeed = returnStep % 128;
                        if (returnStep % 2 == 0) {
                            throw null;
                        }
                        return resolveInfo;
                    }
                    _reply.readException();
                    // A nonzero marker means a ResolveInfo follows.
                    if (_reply.readInt() != 0) {
                        sCursor12 = (sSeed + 5) % 128;
                        resolveInfo = ResolveInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        sSeed = (sCursor12 + 59) % 128;
                    }
                    return resolveInfo;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends a component and three ints with no result expected. It either reads the
             * exception header or lets a registered default handle the call.
             */
            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                // Example: with sSeed at 1, sCursor12 becomes 94.
                sCursor12 = (sSeed + 93) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A present component is written as 1 plus the component, and an absent one as
                    // 0.
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // newState, flags and userId go out in that order, matching case 40.
                    _data.writeInt(newState);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // TRANSACTION_two is 1 + 1 = 2, so the code is 2 + 38 = 40, the case that
                    // calls setComponentEnabledSetting.
                    if (!this.Application.transact(Stub.TRANSACTION_two + 38, _data, _reply, 0)) {
                        sCursor12 = (sSeed + 107) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            // Example: with sSeed at 1, defaultStep is 46, even, so the method
                            // returns after the default handles the call.
                            int defaultStep = sSeed + 45;
                            sCursor12 = defaultStep % 128;
                            Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flags, userId);
                            if (defaultStep % 2 != 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    // Only the header is read, and a reported exception is rethrown here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends the package name and keepData, and returns the boolean from the reply.
             */
            @Override
            public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
                // Example: with sSeed at 1, sCursor12 becomes 98.
                sCursor12 = (sSeed + 97) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    // keepData travels as 1 or 0, matching the int test in case 2.
                    _data.writeInt(keepData ? 1 : 0);
                    // TRANSACTION_two is 2, the case that calls uninstallPackage. The default is
                    // used only for an unhandled call with a registered default.
                    if (!this.Application.transact(Stub.TRANSACTION_two, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        sSeed = (sCursor12 + 97) % 128;
                        return Stub.getDefaultImpl().uninstallPackage(packageName, keepData);
                    }
                    _reply.readException();
                    boolean result = false;
                    // Any nonzero int means true.
                    if (_reply.readInt() != 0) {
                        sSeed = (sCursor12 + 43) % 128;
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Sends code 69 with the package, keepData and userId, and returns the boolean from
             * the reply.
             */
            @Override
            public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    // keepData goes as 1 or 0 and userId after it, matching case 69.
                    _data.writeInt(keepData ? 1 : 0);
                    _data.writeInt(userId);
                    if (!this.Application.transact(69, _data, _reply, 0)) {
                        // Example: with sCursor12 at 0, defaultStep is 13, odd, so the default
                        // check follows directly.
                        int defaultStep = sCursor12 + 13;
                        sSeed = defaultStep % 128;
                        if (defaultStep % 2 == 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i = 5 / 0;
                        }
                        // Without a default, the reply is read even though transact returned
                        // false.
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().uninstallPackageAsUser(packageName, keepData, userId);
                        }
                    }
                    _reply.readException();
                    boolean result = false;
                    // Any nonzero int means true.
                    if (_reply.readInt() != 0) {
                        result = true;
                    } else {
                        sCursor12 = (sSeed + 89) % 128;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
        /**
         * Constants with the values 61, 2 and 3. They repeat values already used as transaction
         * codes in onTransact.
         */
        public static final int CODE_LARGE = 61;
        public static final int CODE_MEDIUM = 2;
        public static final int CODE_SMALL = 3;
        public static final int CODE_TWO = 2;
        public static final int CODE_THREE = 3;
        public static final int CODE_A = 2;
        public static final int CODE_B = 3;
        public static final int CODE_C = 61;

        /**
         * FIRST_CALL_TRANSACTION is 1, so TRANSACTION_two is 2. Proxy uses it for uninstallPackage
         * and, plus 38, for setComponentEnabledSetting.
         */
        public static final int TRANSACTION_two = FIRST_CALL_TRANSACTION +1;
        /**
         * Evaluates to 3, the code of isPackageInstalled.
         */
        public static final int TRANSACTION_three = FIRST_CALL_TRANSACTION +2;
        /**
         * Evaluates to 61, the code of isPackageInstalledAsUser.
         */
        public static final int TRANSACTION_sixtyOne = FIRST_CALL_TRANSACTION +60;
    }

    /**
     * Implementation with no remote behind it; each method answers with null, 0 or false instead
     * of doing work.
     */
    // Default implementation of IPackageManager; its methods return empty values or throw.
    class Default implements IPackageManager {

        /**
         * Paired with sDefaultCursor, which starts at 1. The first block of Default methods moves
         * these two within 0..127 by adding an odd offset on each call.
         */
        private static int sDefaultSlot;
        private static int sDefaultCursor = 1;

        /**
         * Answers locally with null and does no work. The counter sums decide which branch runs.
         */
        @Override
        public ApplicationInfo getApplicationInfo(String pkgName, int flags) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 60, even, so sDefaultSlot becomes 18
            // and null is returned.
            sDefaultSlot = (sDefaultCursor + 59) % 128;
            if ((sDefaultCursor + 59) % 2 == 0) {
                sDefaultSlot = (sDefaultCursor + 17) % 128;
                return null;
            }
            throw null;
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            // Example: with sDefaultSlot at 0, i is 123, odd, so null is returned and sDefaultSlot
            // becomes 18.
            int i = sDefaultSlot + 123;
            sDefaultCursor = i % 128;
            if (i % 2 != 0) {
                sDefaultSlot = (sDefaultCursor + 17) % 128;
                return null;
            }
            throw null;
        }

        /**
         * Returns 1 or 0 depending on parity rather than on any component state.
         */
        @Override
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 92, even, so the result is 0.
            sDefaultSlot = (sDefaultCursor + 91) % 128;
            return (sDefaultCursor + 91) % 2 != 0 ? 1 : 0;
        }

        @Override
        public String[] getDangerousPermissions(String packageName) throws RemoteException {
            // Returns null after two counter updates. Example: from the starting values,
            // sDefaultSlot becomes 28 and then sDefaultCursor becomes 105.
            sDefaultSlot = (sDefaultCursor + 27) % 128;
            sDefaultCursor = (sDefaultSlot + 77) % 128;
            return null;
        }

        @Override
        public String getInstallerPackageName(String pkgName) throws RemoteException {
            // Returns null. The second assignment replaces the first, so sDefaultSlot ends as
            // sDefaultCursor plus 31 modulo 128.
            sDefaultSlot = (sDefaultCursor + 79) % 128;
            sDefaultSlot = (sDefaultCursor + 31) % 128;
            return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 78, even, so null is returned.
            sDefaultSlot = (sDefaultCursor + 77) % 128;
            if ((sDefaultCursor + 77) % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName className, int flags, int userId) throws RemoteException {
            // The second write replaces the first. Example: with sDefaultSlot at 0, sDefaultCursor
            // ends at 115, which is odd, so null is returned.
            sDefaultCursor = (sDefaultSlot + 125) % 128;
            sDefaultCursor = (sDefaultSlot + 115) % 128;
            if ((sDefaultSlot + 115) % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            // Returns 0 for the comparison after the counter updates.
            sDefaultSlot = (sDefaultCursor + 35) % 128;
            sDefaultSlot = (sDefaultCursor + 79) % 128;
            if ((sDefaultCursor + 79) % 2 != 0) {
                int i = 8 / 0;
            }
            return 0;
        }

        @Override
        public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
            // Example: with sDefaultSlot at 0, the second sum is 121, odd, so 0 is returned.
            sDefaultCursor = (sDefaultSlot + 113) % 128;
            sDefaultCursor = (sDefaultSlot + 121) % 128;
            if ((sDefaultSlot + 121) % 2 != 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public int checkUidPermission(String permission, int uid, String packageName) throws RemoteException {
            // Returns 0 as the permission result after the counter updates.
            sDefaultCursor = (sDefaultSlot + 91) % 128;
            sDefaultCursor = (sDefaultSlot + 15) % 128;
            if ((sDefaultSlot + 15) % 2 == 0) {
                int i = 71 / 0;
            }
            return 0;
        }

        @Override
        public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
            // Example: with sDefaultCursor at 1, the second sum is 52, even, so 0 is returned.
            sDefaultSlot = (sDefaultCursor + 109) % 128;
            sDefaultSlot = (sDefaultCursor + 51) % 128;
            if ((sDefaultCursor + 51) % 2 == 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException {
            // Returns true exactly when sDefaultCursor plus 101 is odd. Example: with
            // sDefaultCursor at 1 the sum is 102, so the result is false.
            sDefaultSlot = (sDefaultCursor + 101) % 128;
            return (sDefaultCursor + 101) % 2 != 0;
        }

        @Override
        public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 54, even, so null is returned.
            sDefaultSlot = (sDefaultCursor + 53) % 128;
            if ((sDefaultCursor + 53) % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
            // Returns null. sDefaultSlot ends as sDefaultCursor plus 29 modulo 128.
            sDefaultSlot = (sDefaultCursor + 83) % 128;
            sDefaultSlot = (sDefaultCursor + 29) % 128;
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 2, even, so null is returned.
            sDefaultSlot = (sDefaultCursor + 1) % 128;
            if ((sDefaultCursor + 1) % 2 == 0) {
                return null;
            }
            throw null;
        }


        @Override
        public List<String> getInstalledPackageNames() throws RemoteException {
            // Example: with sDefaultSlot at 0, the sum is 119, odd, so null is returned.
            sDefaultCursor = (sDefaultSlot + 119) % 128;
            if ((sDefaultSlot + 119) % 2 != 0) {
                return null;
            }
            throw null;
        }


        @Override
        public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
            // Returns null. sDefaultCursor ends as sDefaultSlot plus 23 modulo 128.
            sDefaultCursor = (sDefaultSlot + 41) % 128;
            sDefaultCursor = (sDefaultSlot + 23) % 128;
            return null;
        }

        @Override
        public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
            // Returns null. sDefaultSlot ends as sDefaultCursor plus 105 modulo 128.
            sDefaultSlot = (sDefaultCursor + 83) % 128;
            sDefaultSlot = (sDefaultCursor + 105) % 128;
            return null;
        }

        @Override
        public ParcelableList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException {
            // Example: with sDefaultSlot at 0, i is 45, odd, so the method returns null after
            // setting sDefaultSlot to (45 + 81) % 128 = 126.
            int i = sDefaultSlot + 45;
            sDefaultCursor = i % 128;
            if (i % 2 == 0) {
                int j = 36 / 0;
            }
            sDefaultSlot = (sDefaultCursor + 81) % 128;
            return null;
        }


        @Override
        public String getHostPackageName(String packageName) throws RemoteException {
            // Example: with sDefaultSlot at 0, i is 37, odd, and then j is 37 + 75 = 112, even, so
            // null is returned.
            int i = sDefaultSlot + 37;
            sDefaultCursor = i % 128;
            if (i % 2 != 0) {
                int j = sDefaultCursor + 75;
                sDefaultSlot = j % 128;
                if (j % 2 == 0) {
                    return null;
                }
            }
            throw null;
        }

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
            // Returns null. sDefaultCursor ends as sDefaultSlot plus 67 modulo 128.
            sDefaultCursor = (sDefaultSlot + 31) % 128;
            sDefaultCursor = (sDefaultSlot + 67) % 128;
            return null;
        }

        @Override
        public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
            // Example: with sDefaultCursor at 1, the sum is 20, even, so the method returns
            // without touching the observer.
            sDefaultSlot = (sDefaultCursor + 19) % 128;
            if ((sDefaultCursor + 19) % 2 == 0) {
                return;
            }
            throw null;
        }

        /**
         * Returns no Binder, because Default is not backed by one. Example: with sDefaultSlot at
         * 0, i is 117, odd, so the method returns null.
         */
        @Override
        public IBinder asBinder() {
            int i = sDefaultSlot + 117;
            sDefaultCursor = i % 128;
            if (i % 2 == 0) {
                int j = 17 / 0;
            }
            return null;
        }
        private static int encodedCounter = 1;
        private static int obfuscatedState = 0;

        @Override
        public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) throws RemoteException {
            int code = encodedCounter + 33;
            int state = code % 128;
            obfuscatedState = state;
            if (code % 2 != 0) {
                try {
                    int ignored = 85 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = state + 81;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public Intent getLaunchIntentForPackage(String packageName) throws RemoteException {
            // Example: with encodedCounter at 1, updated is 34, even, so null is returned.
            int code = encodedCounter;
            int state = code + 11;
            obfuscatedState = state % 128;
            int nextMarker = state % 2;
            int updated = code + 33;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, code is 76, even, so null is returned.
            int code = encodedCounter + 75;
            obfuscatedState = code % 128;
            if (code % 2 == 1) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }

        @Override
        public String getNameForUid(int uid) throws RemoteException {
            int code = obfuscatedState + 85;
            encodedCounter = code % 128;
            int marker = code % 2;
            int state = encodedCounter + 89;
            obfuscatedState = state % 128;
            int nextMarker = state % 2;
            return null;
        }

        @Override
        public List<String> getNamesForReferrer(String packageName) throws RemoteException {
            // Example: with encodedCounter at 1, code is 28, even, so null is returned.
            int code = encodedCounter + 27;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PackageDetailInfo getPackageDetailInfo(String packageName, int userId) throws RemoteException {
            int code = encodedCounter;
            int state = code + 81;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 121;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public EnvironmentInfo getPackageEnvironmentInfo(String packageName) throws RemoteException {
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 61;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public PackageInfo getPackageInfo(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState + 119;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoActivities(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 123;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 107;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 27;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 113;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2 == 0 ? 75 : 99;
            if (nextMarker != 75) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PackageInfo getPackageInfoAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 53;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 63;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ProviderInfo> getPackageInfoProviders(String packageName, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, updated is 126, even, so null is returned.
            int code = encodedCounter;
            int state = code + 45;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 125;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = encodedCounter;
            int state = code + 83;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 39;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoReceivers(String packageName, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, updated is 30, even, so null is returned.
            int code = encodedCounter;
            int state = code + 101;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 29;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                int ignored = 48 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    int ignored = 49 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 17;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ParcelableList<ServiceInfo> getPackageInfoServices(String packageName, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 57;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 81;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                int ignored = 90 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ServiceInfo> getPackageInfoServicesAsUser(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 19;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 77;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public IPackageInstaller getPackageInstaller() throws RemoteException {
            // Example: with encodedCounter at 1, code is 78, even, so null is returned.
            int code = encodedCounter + 77;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                int ignored = 49 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
            return null;
        }

        @Override
        public int getPackageUid(String packageName, int userId, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 31;
            encodedCounter = state % 128;
            int result = state % 2 == 0 ? 59 : 16;
            int value = result == 59 ? 1 : 0;
            int updated = code + 51;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return value;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public String[] getPackagesForUid(int uid) throws RemoteException {
            // Example: with encodedCounter at 1, code is 42, even, so null is returned.
            int code = encodedCounter + 41;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public PermissionGroupInfo getPermissionGroupInfo(String packageName, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 113;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    int ignored = 10 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 67;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public PermissionInfo getPermissionInfo(String packageName, int flags) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 81;
            encodedCounter = state % 128;
            int marker = state % 2;
            int updated = code + 35;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ProviderInfo getProviderInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            // Example: from the starting values, code is 29, so encodedCounter becomes 29. Then
            // updated is 150, even, so null is returned.
            int code = obfuscatedState + 29;
            encodedCounter = code % 128;
            int marker = code % 2;
            int updated = encodedCounter + 121;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ActivityInfo getReceiverInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int code = encodedCounter + 123;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 39;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 69;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                int ignored = 97 / 0;
                return null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParcelableList<ReceiverInfo> getReceiverInfos(String packageName, String action, int flags, boolean unfilteredReceivers) throws RemoteException {
            int code = obfuscatedState + 71;
            encodedCounter = code % 128;
            if (code % 2 != 1) {
                try {
                    int ignored = 13 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            return null;
        }

        @Override
        public String getReferrer(String packageName) throws RemoteException {
            int code = encodedCounter + 45;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 83;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public String getServerPackageName() throws RemoteException {
            int code = obfuscatedState;
            int state = code + 81;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 59;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ServiceInfo getServiceInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
            int code = encodedCounter + 31;
            obfuscatedState = code % 128;
            if (code % 2 != 0) {
                try {
                    int ignored = 99 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = obfuscatedState + 119;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public int getUidForSharedUser(String sharedUserName) throws RemoteException {
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 123;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return 0;
        }

        @Override
        public ResultParcel installPackage(String packageName, InstallConfig config, String url) throws RemoteException {
            int code = obfuscatedState + 31;
            int state = code % 128;
            encodedCounter = state;
            if (code % 2 != 0) {
                state += 69;
                obfuscatedState = state % 128;
                if (state % 2 != 0) {
                    try {
                        int ignored = 16 / 0;
                        return null;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ResultParcel installPackageFromBaseApk(String packageName, int userId) throws RemoteException {
            int code = encodedCounter + 9;
            obfuscatedState = code % 128;
            int marker = code % 2;
            int updated = obfuscatedState + 77;
            encodedCounter = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ResultParcel installPackageFromConfig(String packageName, String url, String uuid) throws RemoteException {
            int code = encodedCounter;
            int state = code + 113;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 31;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
            int code = obfuscatedState + 119;
            encodedCounter = code % 128;
            return !(code % 2 != 0);
        }

        @Override
        public boolean isPackageInstalled(String packageName) throws RemoteException {
            int code = obfuscatedState + 5;
            encodedCounter = code % 128;
            int marker = code % 2;
            int updated = encodedCounter + 95;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return false;
        }

        @Override
        public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
            // Returns true exactly when encodedCounter plus 63 is odd. Example: with
            // encodedCounter at 1 the sum is 64, so the result is false.
            int code = encodedCounter + 63;
            obfuscatedState = code % 128;
            return code % 2 != 0;
        }

        @Override
        public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
            int code = obfuscatedState + 47;
            int state = code % 128;
            encodedCounter = state;
            if (code % 2 == 0) {
                try {
                    int ignored = 87 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            state += 9;
            obfuscatedState = state % 128;
            if (state % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState + 99;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState + 99;
            encodedCounter = code % 128;
            if (code % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, updated is 34, even, so null is returned.
            int code = encodedCounter;
            int state = code + 125;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 33;
            obfuscatedState = updated % 128;
            if (updated % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, code is 124, even, so the method continues.
            // updated is 124 + 61 = 185, odd, so null is returned.
            int code = encodedCounter + 123;
            obfuscatedState = code % 128;
            if (code % 2 != 0) {
                try {
                    int ignored = 65 / 0;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = obfuscatedState + 61;
            encodedCounter = updated % 128;
            if (updated % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
            // Example: with encodedCounter at 1, code is 112, even, so null is returned.
            int code = encodedCounter + 111;
            obfuscatedState = code % 128;
            if (code % 2 == 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public ProviderInfo resolveContentProvider(String authority, int flags, int userId) throws RemoteException {
            int code = encodedCounter;
            int state = code + 15;
            obfuscatedState = state % 128;
            int marker = state % 2;
            int updated = code + 77;
            obfuscatedState = updated % 128;
            int nextMarker = updated % 2;
            return null;
        }

        @Override
        public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 69;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 11;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 49;
            encodedCounter = state % 128;
            if (state % 2 == 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int updated = code + 107;
            encodedCounter = updated % 128;
            int marker = updated % 2;
            return null;
        }

        @Override
        public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
            int code = obfuscatedState;
            int state = code + 97;
            encodedCounter = state % 128;
            int marker = state % 2;
        }

        @Override
        public boolean uninstallPackage(String packageName, boolean userApp) throws RemoteException {
            int code = obfuscatedState + 77;
            encodedCounter = code % 128;
            return code % 2 == 0;
        }

        @Override
        public boolean uninstallPackageAsUser(String packageName, boolean userApp, int userId) throws RemoteException {
            int code = obfuscatedState + 107;
            encodedCounter = code % 128;
            return code % 2 == 0;
        }
    }
}
