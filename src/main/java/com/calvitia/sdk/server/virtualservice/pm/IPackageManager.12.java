package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import java.util.List;

// Binder interface for the package manager service, with its transaction stub, proxy and default implementation.
public interface IPackageManager extends IInterface {

    /**
     * Server-side base for this interface; the transaction codes it declares are offsets from
     * Binder's FIRST_CALL_TRANSACTION.
     */
    public static abstract class Stub extends Binder implements IPackageManager {

        /**
         * With FIRST_CALL_TRANSACTION at 1, these resolve to 2, 3 and 61; a proxy and its stub
         * must agree on each number or calls reach the wrong method.
         */
        public static final int TRANSACTION_two = FIRST_CALL_TRANSACTION +1;
        public static final int TRANSACTION_three = FIRST_CALL_TRANSACTION +2;
        public static final int TRANSACTION_sixtyOne = FIRST_CALL_TRANSACTION +60;

        /**
         * Client side that turns each interface call into one transact() on the remote binder and
         * reads the reply back in the same field order.
         */
        public static class Proxy implements IPackageManager {

            private IBinder mRemote;
            /**
             * Every update to these two counters is reduced modulo 128, so both stay within
             * 0..127.
             */
            private static int sSeed = 1;
            private static int sCursor;

            @Override
            public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                sCursor = (sSeed + 21) % 128;
                int i = (sSeed + 21) % 2;
                // Both parcels come from the shared pool and are returned in the finally block,
                // including when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can reject a parcel
                    // meant for another interface.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (i != 0) {
                        throw null;
                    }
                    ResolveInfo resolveInfo = null;
                    // A leading 1 or 0 tells the receiver whether an Intent follows, so a null
                    // intent is sent as just the 0.
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        sCursor = (sSeed + 65) % 128;
                    }
                    // Field order here must match the order the receiver reads: intent, resolved
                    // type, flags, user id.
                    _data.writeString(resolvedType);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // transact() returning false means the remote did not handle code 37; only
                    // then, and only if a default implementation is registered, is the call
                    // answered locally.
                    if (!this.mRemote.transact(37, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int defaultStep = sSeed + 73;
                        sCursor = defaultStep % 128;
                        if (defaultStep % 2 != 0) {
                            Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                            throw null;
                        }
                        resolveInfo = Stub.getDefaultImpl().resolveService(intent, resolvedType, flags, userId);
                        int returnStep = sCursor + 105;
                        sSeed = returnStep % 128;
                        if (returnStep % 2 == 0) {
                            throw null;
                        }
                        return resolveInfo;
                    }
                    // Rethrows any exception the remote wrote before the result, so the result is
                    // read only after a successful call.
                    _reply.readException();
                    // Same presence convention as the request: nonzero means a ResolveInfo
                    // follows, zero leaves the result null.
                    if (_reply.readInt() != 0) {
                        sCursor = (sSeed + 5) % 128;
                        resolveInfo = ResolveInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        sSeed = (sCursor + 59) % 128;
                    }
                    return resolveInfo;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setComponentEnabledSetting(ComponentName componentName, int newState, int flags, int userId) throws RemoteException {
                sCursor = (sSeed + 93) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A null componentName is sent as a single 0 with no component data after it.
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(newState);
                    _data.writeInt(flags);
                    _data.writeInt(userId);
                    // TRANSACTION_two + 38 is 2 + 38 = 40, so this call travels under code 40.
                    if (!this.mRemote.transact(Stub.TRANSACTION_two + 38, _data, _reply, 0)) {
                        sCursor = (sSeed + 107) % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int defaultStep = sSeed + 45;
                            sCursor = defaultStep % 128;
                            Stub.getDefaultImpl().setComponentEnabledSetting(componentName, newState, flags, userId);
                            if (defaultStep % 2 != 0) {
                                throw null;
                            }
                            return;
                        }
                    }
                    // With nothing returned, this is the only point where a remote failure reaches
                    // the caller.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean uninstallPackage(String packageName, boolean keepData) throws RemoteException {
                sCursor = (sSeed + 97) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    // true is written as 1 and false as 0.
                    _data.writeInt(keepData ? 1 : 0);
                    // Uses code 2 (TRANSACTION_two); the user-scoped variant below uses the
                    // separate literal 69.
                    if (!this.mRemote.transact(Stub.TRANSACTION_two, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        sSeed = (sCursor + 97) % 128;
                        return Stub.getDefaultImpl().uninstallPackage(packageName, keepData);
                    }
                    _reply.readException();
                    boolean result = false;
                    // Any nonzero reply value reads as true, not only 1.
                    if (_reply.readInt() != 0) {
                        sSeed = (sCursor + 43) % 128;
                        result = true;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean uninstallPackageAsUser(String packageName, boolean keepData, int userId) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(packageName);
                    _data.writeInt(keepData ? 1 : 0);
                    _data.writeInt(userId);
                    if (!this.mRemote.transact(69, _data, _reply, 0)) {
                        int defaultStep = sCursor + 13;
                        sSeed = defaultStep % 128;
                        if (defaultStep % 2 == 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i = 5 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().uninstallPackageAsUser(packageName, keepData, userId);
                        }
                    }
                    _reply.readException();
                    boolean result = false;
                    if (_reply.readInt() != 0) {
                        result = true;
                    } else {
                        sCursor = (sSeed + 89) % 128;
                    }
                    return result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation with no remote behind it; each method answers with null, 0 or false instead
     * of doing work.
     */
    class Default implements IPackageManager {

        /**
         * Both counters are kept in 0..127 by the modulo-128 reduction on every assignment.
         */
        private static int sDefaultSlot;
        private static int sDefaultCursor = 1;

        @Override
        public ApplicationInfo getApplicationInfo(String pkgName, int flags) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 59) % 128;
            if ((sDefaultCursor + 59) % 2 == 0) {
                sDefaultSlot = (sDefaultCursor + 17) % 128;
                return null;
            }
            throw null;
        }

        @Override
        public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
            int i = sDefaultSlot + 123;
            sDefaultCursor = i % 128;
            if (i % 2 != 0) {
                sDefaultSlot = (sDefaultCursor + 17) % 128;
                return null;
            }
            throw null;
        }

        @Override
        public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 91) % 128;
            return (sDefaultCursor + 91) % 2 != 0 ? 1 : 0;
        }

        @Override
        public String[] getDangerousPermissions(String packageName) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 27) % 128;
            sDefaultCursor = (sDefaultSlot + 77) % 128;
            return null;
        }

        @Override
        public String getInstallerPackageName(String pkgName) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 79) % 128;
            sDefaultSlot = (sDefaultCursor + 31) % 128;
            return null;
        }

        @Override
        public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 77) % 128;
            if ((sDefaultCursor + 77) % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ActivityInfo getActivityInfo(ComponentName className, int flags, int userId) throws RemoteException {
            sDefaultCursor = (sDefaultSlot + 125) % 128;
            sDefaultCursor = (sDefaultSlot + 115) % 128;
            if ((sDefaultSlot + 115) % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 35) % 128;
            sDefaultSlot = (sDefaultCursor + 79) % 128;
            if ((sDefaultCursor + 79) % 2 != 0) {
                int i = 8 / 0;
            }
            return 0;
        }

        @Override
        public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
            sDefaultCursor = (sDefaultSlot + 113) % 128;
            sDefaultCursor = (sDefaultSlot + 121) % 128;
            if ((sDefaultSlot + 121) % 2 != 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public int checkUidPermission(String permission, int uid, String packageName) throws RemoteException {
            sDefaultCursor = (sDefaultSlot + 91) % 128;
            sDefaultCursor = (sDefaultSlot + 15) % 128;
            if ((sDefaultSlot + 15) % 2 == 0) {
                int i = 71 / 0;
            }
            return 0;
        }

        @Override
        public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 109) % 128;
            sDefaultSlot = (sDefaultCursor + 51) % 128;
            if ((sDefaultCursor + 51) % 2 == 0) {
                return 0;
            }
            throw null;
        }

        @Override
        public boolean activitySupportsIntent(ComponentName component, Intent intent, String resolvedType) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 101) % 128;
            return (sDefaultCursor + 101) % 2 != 0;
        }

        @Override
        public ParceledListSlice<ApplicationInfo> getInstalledApplications(int flags) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 53) % 128;
            if ((sDefaultCursor + 53) % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 83) % 128;
            sDefaultSlot = (sDefaultCursor + 29) % 128;
            return null;
        }

        @Override
        public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 1) % 128;
            if ((sDefaultCursor + 1) % 2 == 0) {
                return null;
            }
            throw null;
        }


        @Override
        public List<String> getInstalledPackageNames() throws RemoteException {
            sDefaultCursor = (sDefaultSlot + 119) % 128;
            if ((sDefaultSlot + 119) % 2 != 0) {
                return null;
            }
            throw null;
        }


        @Override
        public List<String> getInstalledPackageNamesAsUser(int userId) throws RemoteException {
            sDefaultCursor = (sDefaultSlot + 41) % 128;
            sDefaultCursor = (sDefaultSlot + 23) % 128;
            return null;
        }

        @Override
        public ParcelableListSlice<PackageDetailInfo> getInstalledPackageDetails(int flags) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 83) % 128;
            sDefaultSlot = (sDefaultCursor + 105) % 128;
            return null;
        }

        @Override
        public ParcelableListSlice<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) throws RemoteException {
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
            sDefaultCursor = (sDefaultSlot + 31) % 128;
            sDefaultCursor = (sDefaultSlot + 67) % 128;
            return null;
        }

        @Override
        public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
            sDefaultSlot = (sDefaultCursor + 19) % 128;
            if ((sDefaultCursor + 19) % 2 == 0) {
                return;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sDefaultSlot + 117;
            sDefaultCursor = i % 128;
            if (i % 2 == 0) {
                int j = 17 / 0;
            }
            return null;
        }
    }
}
