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
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

/**
 * Binder contract for the package manager service. Each method may throw RemoteException when the
 * serving process is gone or the transaction fails.
 */
public interface IPackageManager extends IInterface
{
    public boolean isPackageInstalled(String pkg) throws RemoteException;
    /**
     * Methods ending in AsUser take an explicit userId. Their counterparts without a userId take
     * none and leave the user to the implementation.
     */
    public boolean isPackageInstalledAsUser(String pkg, int userId) throws RemoteException;
    public String getHostPackageName(String pkg) throws RemoteException;
    public boolean isPackageInstallationInProgress(String pkg) throws RemoteException;
    /**
     * keepData is passed through as given. The boolean result reports the outcome of the uninstall
     * request.
     */
    public boolean uninstallPackageAsUser(String pkg, boolean keepData, int userId) throws RemoteException;
    public boolean uninstallPackage(String pkg, boolean keepData) throws RemoteException;
    public String getServerPackageName() throws RemoteException;
    /**
     * Results come back either as ParcelableList or as the platform ParceledListSlice. A caller
     * must unwrap whichever type its method declares.
     */
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException;
    public ParcelableList<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException;
    public String[] getDangerousPermissions(String group) throws RemoteException;
    public PermissionGroupInfo getPermissionGroupInfo(String group, int flags) throws RemoteException;
    public PermissionInfo getPermissionInfo(String perm, int flags) throws RemoteException;
    public String getNameForUid(int uid) throws RemoteException;
    public List<String> getNamesForReferrer(String ref) throws RemoteException;
    public String getReferrer(String pkg) throws RemoteException;
    public EnvironmentInfo getPackageEnvironmentInfo(String pkg) throws RemoteException;
    public ParceledListSlice<ProviderInfo> queryContentProviders(String name, int uid, int api) throws RemoteException;
    public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException;
    public String getInstallerPackageName(String pkg) throws RemoteException;
    public ParcelableList<ActivityInfo> getPackageInfoActivities(String pkg, int flags) throws RemoteException;
    public ParcelableList<ActivityInfo> getPackageInfoActivitiesAsUser(String pkg, int flags, int userId) throws RemoteException;
    public ParcelableList<ActivityInfo> getPackageInfoReceivers(String pkg, int flags) throws RemoteException;
    public ParcelableList<ActivityInfo> getPackageInfoReceiversAsUser(String pkg, int flags, int userId) throws RemoteException;
    public ParcelableList<ProviderInfo> getPackageInfoProviders(String pkg, int flags) throws RemoteException;
    public ParcelableList<ProviderInfo> getPackageInfoProvidersAsUser(String pkg, int flags, int userId) throws RemoteException;
    public ParcelableList<ServiceInfo> getPackageInfoServices(String pkg, int flags) throws RemoteException;
    public ParcelableList<ServiceInfo> getPackageInfoServicesAsUser(String pkg, int flags, int userId) throws RemoteException;
    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String pkg, int userId) throws RemoteException;
    public LaunchActivityInfo getLaunchActivityInfoForPackage(String pkg) throws RemoteException;
    public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException;
    public List<String> getInstalledPackageNames() throws RemoteException;
    public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException;
    public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException;
    public PackageInfo getPackageInfoAsUser(String pkg, int flags, int userId) throws RemoteException;
    public PackageDetailInfo getPackageDetailInfo(String pkg, int flags) throws RemoteException;
    public PackageInfo getPackageInfo(String pkg, int flags) throws RemoteException;
    public IPackageInstaller getPackageInstaller() throws RemoteException;
    public String[] getPackagesForUid(int uid) throws RemoteException;
    public int getPackageUid(String packageName, int flags, int userId) throws RemoteException;
    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException;
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException;
    /**
     * Like checkSignatures below, this returns an int code rather than a boolean, so callers
     * compare it against the codes the implementation uses.
     */
    public int checkUidSignatures(int uid1, int uid2) throws RemoteException;
    public int checkSignatures(String pkg1, String pkg2) throws RemoteException;
    public int getUidForSharedUser(String name) throws RemoteException;
    public int checkUidPermission(String perm, int uid, String callingPkg) throws RemoteException;
    public int checkPermission(String perm, String pkg, int userId) throws RemoteException;
    public Intent getLaunchIntentForPackageAsUser(String pkg, int userId) throws RemoteException;
    public Intent getLaunchIntentForPackage(String pkg) throws RemoteException;
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags, int userId) throws RemoteException;
    public int getComponentEnabledSetting(ComponentName component, int userId) throws RemoteException;
    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) throws RemoteException;
    public void clearApplicationUserData(String pkg, IPackageDataObserver observer, int userId) throws RemoteException;
    public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException;
    public ActivityInfo getReceiverInfo(ComponentName component, int flags, int userId) throws RemoteException;
    public ServiceInfo getServiceInfo(ComponentName component, int flags, int userId) throws RemoteException;
    public ActivityInfo getActivityInfo(ComponentName component, int flags, int userId) throws RemoteException;
    /**
     * In resolveIntent and resolveService, userId comes before flags. This is the reverse of the
     * queryIntent methods, so swapping the arguments still compiles and silently mixes up the two
     * ints.
     */
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int userId, int flags) throws RemoteException;
    public ResolveInfo resolveService(Intent intent, String resolvedType, int userId, int flags) throws RemoteException;
    public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String type, int flags, int userId) throws RemoteException;
    public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String type, int flags, int userId) throws RemoteException;
    public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String type, int flags, int userId) throws RemoteException;
    public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String type, int flags, int userId) throws RemoteException;
    public boolean activitySupportsIntent(ComponentName component, Intent intent, String type) throws RemoteException;
    /**
     * Unlike resolveIntent, this variant takes no resolvedType and puts flags before userId.
     */
    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException;
    public ParcelableList<ReceiverInfo> getReceiverInfos(String pkg, String action, int flags, boolean resolve) throws RemoteException;
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName component, int flags, int userId) throws RemoteException;
    public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException;
    /**
     * All three install entry points report through a ResultParcel rather than a thrown exception.
     * Callers need to inspect it to learn whether the install succeeded.
     */
    public ResultParcel installPackageFromConfig(String files, String callingPkg, String originalPkg) throws RemoteException;
    /**
     * This is the only install call that takes a uid instead of a calling or original package
     * name.
     */
    public ResultParcel installPackageFromBaseApk(String baseApkFile, int uid) throws RemoteException;
    public ResultParcel installPackage(String baseApk, InstallConfig config, String originalPkg) throws RemoteException;

    abstract class Stub extends Binder implements IPackageManager
    {
        // State counters updated on every call; the branches that throw are guarded by their parity.
        private static int sState = 1;
        private static int sStateBackup;
        public Stub() {
            // Registering this object under DESCRIPTOR is what lets asInterface hand back the same
            // instance to callers in this process.
            this.attachInterface(this, DESCRIPTOR);
        }
        /**
         * Returns the local object itself when the binder lives in this process, so calls skip
         * parceling. Any other non-null binder is wrapped in a Proxy.
         */
        public static IPackageManager asInterface(IBinder obj) {
            // Every counter update below is taken % 128, so the counters stay in 0..127. For
            // example, sState 1 + 39 gives 40, and 100 + 39 = 139 gives 11.
            int state = sState;
            int tmp = state + 39;
            sStateBackup = tmp % 128;
            if (obj != null) {
                // This is non-null only for a binder whose constructor called attachInterface with
                // this same DESCRIPTOR in the current process.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    tmp = sState + 81;
                    int backup = tmp % 128;
                    sStateBackup = backup;
                    // A local interface registered under this descriptor but of another type falls
                    // through to the Proxy path instead of failing the cast.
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
                // A remote binder, or a local one of another type, is always wrapped here. No
                // check is made that the remote side implements this descriptor.
                Proxy proxy = new Proxy(obj);
                tmp = sState + 115;
                sStateBackup = tmp % 128;
                if ((tmp % 2) == 0) {
                    return proxy;
                }
                throw null;
            }
            // This is reached only for a null obj. A null binder never produces a Proxy.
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
         * Gives back Proxy.sDefaultImpl, which stays null until setDefaultImpl has stored a
         * non-null impl.
         */
        public static IPackageManager getDefaultImpl() {
            int tmp;
            tmp = sStateBackup + 37;
            sState = tmp % 128;
            IPackageManager obj = Proxy.sDefaultImpl;
            tmp = sState + 81;
            sStateBackup = tmp % 128;
            if ((tmp % 2) == 0) {
                return obj;
            }
            throw null;
        }
        /**
         * Installs the process-wide fallback in Proxy.sDefaultImpl. It is meant to be set at most
         * once.
         */
        public static boolean setDefaultImpl(IPackageManager impl) {
            int tmp = sState + 41;
            sStateBackup = tmp % 128;
            check: {
                if ((tmp % 2) == 0) {
                    // A default that is already present is never replaced. This path ends in the
                    // IllegalStateException below.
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
                // A null impl is rejected with false and leaves Proxy.sDefaultImpl as it was.
                if (impl == null) {
                    backup += 29;
                    sState = backup % 128;
                    return false;
                }
                state += 39;
                sStateBackup = state % 128;
                // This is the only write to Proxy.sDefaultImpl in this class. getDefaultImpl reads
                // the value stored here.
                Proxy.sDefaultImpl = impl;
                tmp = sStateBackup + 13;
                sState = tmp % 128;
                if ((tmp % 2) != 0) {
                    return true;
                }
                throw null;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }
        /**
         * Both sides of the binder must use this exact string. Renaming the package or interface
         * changes it and breaks lookup against older builds.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
        // Binder transaction codes
        public static final int TRANSACTION_1 = IBinder.FIRST_CALL_TRANSACTION + 0;
        public static final int TRANSACTION_2 = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_3 = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_4 = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_5 = IBinder.FIRST_CALL_TRANSACTION + 4;
        public static final int TRANSACTION_6 = IBinder.FIRST_CALL_TRANSACTION + 5;
        public static final int TRANSACTION_8 = IBinder.FIRST_CALL_TRANSACTION + 7;
        public static final int TRANSACTION_9 = IBinder.FIRST_CALL_TRANSACTION + 8;
        public static final int TRANSACTION_10 = IBinder.FIRST_CALL_TRANSACTION + 9;
        public static final int TRANSACTION_11 = IBinder.FIRST_CALL_TRANSACTION + 10;
        public static final int TRANSACTION_12 = IBinder.FIRST_CALL_TRANSACTION + 11;
        public static final int TRANSACTION_13 = IBinder.FIRST_CALL_TRANSACTION + 12;
        public static final int TRANSACTION_14 = IBinder.FIRST_CALL_TRANSACTION + 13;
        public static final int TRANSACTION_15 = IBinder.FIRST_CALL_TRANSACTION + 14;
        public static final int TRANSACTION_16 = IBinder.FIRST_CALL_TRANSACTION + 15;
        public static final int TRANSACTION_17 = IBinder.FIRST_CALL_TRANSACTION + 16;
        public static final int TRANSACTION_18 = IBinder.FIRST_CALL_TRANSACTION + 17;
        public static final int TRANSACTION_19 = IBinder.FIRST_CALL_TRANSACTION + 18;
        public static final int TRANSACTION_20 = IBinder.FIRST_CALL_TRANSACTION + 19;
        public static final int TRANSACTION_21 = IBinder.FIRST_CALL_TRANSACTION + 20;
        public static final int TRANSACTION_22 = IBinder.FIRST_CALL_TRANSACTION + 21;
        public static final int TRANSACTION_23 = IBinder.FIRST_CALL_TRANSACTION + 22;
        public static final int TRANSACTION_24 = IBinder.FIRST_CALL_TRANSACTION + 23;
        public static final int TRANSACTION_25 = IBinder.FIRST_CALL_TRANSACTION + 24;
        public static final int TRANSACTION_26 = IBinder.FIRST_CALL_TRANSACTION + 25;
        public static final int TRANSACTION_27 = IBinder.FIRST_CALL_TRANSACTION + 26;
        public static final int TRANSACTION_28 = IBinder.FIRST_CALL_TRANSACTION + 27;
        public static final int TRANSACTION_29 = IBinder.FIRST_CALL_TRANSACTION + 28;
        public static final int TRANSACTION_30 = IBinder.FIRST_CALL_TRANSACTION + 29;
        public static final int TRANSACTION_31 = IBinder.FIRST_CALL_TRANSACTION + 30;
        public static final int TRANSACTION_32 = IBinder.FIRST_CALL_TRANSACTION + 31;
        public static final int TRANSACTION_33 = IBinder.FIRST_CALL_TRANSACTION + 32;
        public static final int TRANSACTION_34 = IBinder.FIRST_CALL_TRANSACTION + 33;
        public static final int TRANSACTION_35 = IBinder.FIRST_CALL_TRANSACTION + 34;
        public static final int TRANSACTION_36 = IBinder.FIRST_CALL_TRANSACTION + 35;
        public static final int TRANSACTION_37 = IBinder.FIRST_CALL_TRANSACTION + 36;
        public static final int TRANSACTION_38 = IBinder.FIRST_CALL_TRANSACTION + 37;
        public static final int TRANSACTION_39 = IBinder.FIRST_CALL_TRANSACTION + 38;
        public static final int TRANSACTION_40 = IBinder.FIRST_CALL_TRANSACTION + 39;
        public static final int TRANSACTION_41 = IBinder.FIRST_CALL_TRANSACTION + 40;
        public static final int TRANSACTION_42 = IBinder.FIRST_CALL_TRANSACTION + 41;
        public static final int TRANSACTION_43 = IBinder.FIRST_CALL_TRANSACTION + 42;
        public static final int TRANSACTION_44 = IBinder.FIRST_CALL_TRANSACTION + 43;
        public static final int TRANSACTION_45 = IBinder.FIRST_CALL_TRANSACTION + 44;
        public static final int TRANSACTION_46 = IBinder.FIRST_CALL_TRANSACTION + 45;
        public static final int TRANSACTION_47 = IBinder.FIRST_CALL_TRANSACTION + 46;
        public static final int TRANSACTION_48 = IBinder.FIRST_CALL_TRANSACTION + 47;
        public static final int TRANSACTION_49 = IBinder.FIRST_CALL_TRANSACTION + 48;
        public static final int TRANSACTION_50 = IBinder.FIRST_CALL_TRANSACTION + 49;
        public static final int TRANSACTION_51 = IBinder.FIRST_CALL_TRANSACTION + 50;
        public static final int TRANSACTION_52 = IBinder.FIRST_CALL_TRANSACTION + 51;
        public static final int TRANSACTION_53 = IBinder.FIRST_CALL_TRANSACTION + 52;
        public static final int TRANSACTION_54 = IBinder.FIRST_CALL_TRANSACTION + 53;
        public static final int TRANSACTION_55 = IBinder.FIRST_CALL_TRANSACTION + 54;
        public static final int TRANSACTION_56 = IBinder.FIRST_CALL_TRANSACTION + 55;
        public static final int TRANSACTION_57 = IBinder.FIRST_CALL_TRANSACTION + 56;
        public static final int TRANSACTION_58 = IBinder.FIRST_CALL_TRANSACTION + 57;
        public static final int TRANSACTION_59 = IBinder.FIRST_CALL_TRANSACTION + 58;
        public static final int TRANSACTION_60 = IBinder.FIRST_CALL_TRANSACTION + 59;
        public static final int TRANSACTION_61 = IBinder.FIRST_CALL_TRANSACTION + 60;
        public static final int TRANSACTION_62 = IBinder.FIRST_CALL_TRANSACTION + 61;
        public static final int TRANSACTION_63 = IBinder.FIRST_CALL_TRANSACTION + 62;
        public static final int TRANSACTION_64 = IBinder.FIRST_CALL_TRANSACTION + 63;
        public static final int TRANSACTION_65 = IBinder.FIRST_CALL_TRANSACTION + 64;
        public static final int TRANSACTION_66 = IBinder.FIRST_CALL_TRANSACTION + 65;
        public static final int TRANSACTION_67 = IBinder.FIRST_CALL_TRANSACTION + 66;
        public static final int TRANSACTION_68 = IBinder.FIRST_CALL_TRANSACTION + 67;
        public static final int TRANSACTION_69 = IBinder.FIRST_CALL_TRANSACTION + 68;
        public static final int TRANSACTION_70 = IBinder.FIRST_CALL_TRANSACTION + 69;
        public static final int TRANSACTION_71 = IBinder.FIRST_CALL_TRANSACTION + 70;
    }
}
