package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder contract for the virtual activity manager service. Stub holds the transaction code
 * constants, from 1 to 57.
 */
public interface IActivityManager extends IInterface {
    abstract class Stub extends Binder implements IActivityManager {
        public static final int TRANSACTION_FIRST = 1;
        public static final int TRANSACTION_LAST = 57;

        /**
         * Client side of the contract. Each call packs its arguments into a Parcel and sends it
         * through remote. When remote reports the code as not handled, the call may be answered by
         * the default implementation instead.
         */
        public static class Proxy implements IActivityManager {
            // Shared counters whose parity selects the branch taken in each call.
            private static int sBranchSeed = 1;
            /**
             * Starts at 0. Every update to either counter takes % 128, so both stay within 0..127.
             */
            private static int sBranchState;
            private IBinder remote;

            @Override
            public String getAppProcessName(int pid) throws RemoteException {
                // Example with the starting values: sBranchState 0 gives next = 3, so sBranchSeed
                // becomes 3. Because 3 is odd, the call goes out as code 3 with flags 0.
                int next = sBranchState + 3;
                sBranchSeed = next % 128;
                // Both parcels come from a shared pool, so the finally block recycles them on
                // every exit path. That includes exceptions thrown by transact or readException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor must be written before any argument, because the receiving
                    // side checks it before it reads the pid.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeInt(pid);
                    boolean handled = next % 2 == 0
                            ? this.remote.transact(2, data, reply, 1)
                            : this.remote.transact(3, data, reply, 0);
                    // A false result means the remote did not recognise the code. If no default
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
                    // This rethrows any exception the remote side wrote into the reply. It has to
                    // run before the result is read, or the exception data would be parsed as the
                    // string.
                    reply.readException();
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
                    if (!this.remote.transact(36, data, reply, 0)) {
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
                    // The remote writes a nonzero marker before a present ComponentName and zero
                    // for null. Reading must follow the same layout.
                    if (reply.readInt() != 0) {
                        return ComponentName.CREATOR.createFromParcel(reply);
                    }
                    sBranchSeed = (sBranchState + 59) % 128;
                    return null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getCallingPackage(IBinder token) throws RemoteException {
                int next = sBranchSeed + 61;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    boolean handled = next % 2 != 0
                            ? this.remote.transact(41, data, reply, 1)
                            : this.remote.transact(35, data, reply, 0);
                    if (!handled && Stub.getDefaultImpl() != null) {
                        sBranchState = (sBranchSeed + 109) % 128;
                        return Stub.getDefaultImpl().getCallingPackage(token);
                    }
                    reply.readException();
                    String readString = reply.readString();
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
                    if (!this.remote.transact(24, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getIntentSender(token);
                    }
                    reply.readException();
                    // A zero marker means the remote returned no IntentSenderData, so null is
                    // returned without reading further.
                    if (reply.readInt() != 0) {
                        sBranchState = (sBranchSeed + 33) % 128;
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
             * Returns the same string that every call writes as its interface token.
             */
            public String getInterfaceDescriptor() {
                // Example: sBranchSeed 1 gives next = 94, which is even. sBranchState ends at (1 +
                // 121) % 128 = 122 and the descriptor is returned.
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
                // Example: sBranchSeed 1 gives next = 116. Since 116 is even, the token is sent
                // with code 39.
                int next = sBranchSeed + 115;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeStrongBinder(token);
                    boolean handled = next % 2 != 0
                            ? this.remote.transact(11, data, reply, 0)
                            : this.remote.transact(39, data, reply, 0);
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
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int next = sBranchState + 59;
                        sBranchSeed = next % 128;
                        if (next % 2 == 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            sBranchState = (sBranchSeed + 55) % 128;
                            List<String> processPkgList = Stub.getDefaultImpl().getProcessPkgList(pid);
                            sBranchState = (sBranchSeed + 13) % 128;
                            return processPkgList;
                        }
                    }
                    reply.readException();
                    // Parcel yields null here when the remote wrote a null list, so callers can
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
                sBranchState = (sBranchSeed + 77) % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeInt(pid);
                    if (!this.remote.transact(54, data, reply, 0) && Stub.getDefaultImpl() != null) {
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
                    // A zero marker stands for a null process info. The parcelable body is read
                    // only when the marker is nonzero.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    sBranchState = (sBranchSeed + 99) % 128;
                    return ActivityManager.RunningAppProcessInfo.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() throws RemoteException {
                // Example: sBranchSeed 1 gives next = 8, so sBranchState becomes 8 and the even
                // branch sends code 45 with flags 0.
                int next = sBranchSeed + 7;
                sBranchState = next % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    boolean handled = next % 2 != 0
                            ? this.remote.transact(102, data, reply, 1)
                            : this.remote.transact(45, data, reply, 0);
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
                    // The remote must write the list with writeTypedList. Each element is then
                    // rebuilt with RunningAppProcessInfo.CREATOR, and a null list comes back as
                    // null.
                    return reply.createTypedArrayList(ActivityManager.RunningAppProcessInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

}
