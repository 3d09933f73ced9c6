package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface for the virtual activity manager service. Calls cross processes as parcels
 * keyed by an integer transaction code.
 */
public interface IActivityManager extends IInterface {

    /**
     * Receiving-side base that binds the interface to Binder. Proxy is the calling side, which
     * marshals each method into a transaction.
     */
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int TRANSACTION_FIRST = 1;
        public static final int TRANSACTION_LAST = 57;

        /**
         * Every method writes the interface token first, then its arguments in declaration order.
         * The receiving side must read them back in exactly that order.
         */
        public static class Proxy implements IActivityManager {
            // Counters stepped along each call path; their parity selects between branches.
            private static int flowCounter = 1;
            /**
             * Both counters stay within 0..127, because each update adds a positive step to a
             * non-negative value and then takes it modulo 128. For example, 0 + 103 gives 103, and
             * 100 + 103 = 203 gives 75.
             */
            private static int flowState = 0;
            /**
             * Binder every call is sent through. It must be set before any method runs, since each
             * method uses it without a null check.
             */
            private IBinder mRemote;

            @Override
            public List<RunningServiceInfoEx> getRunningServices(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must equal the descriptor the receiving side enforces, or that
                    // side rejects the transaction before reading any arguments.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 46 selects this method on the receiving side, so both sides must agree
                    // on it. Flags 0 make the call synchronous, and it blocks until the reply is
                    // filled.
                    if (!this.mRemote.transact(46, obtain, obtain2, 0)) {
                        int i4 = flowState + 103;
                        flowCounter = i4 % 128;
                        int i5 = i4 % 2;
                        // The local default implementation is used only when transact returns
                        // false, meaning the code was not handled. With no default set, execution
                        // falls through and reads the reply as if the call had succeeded.
                        if (Stub.getDefaultImpl() != null) {
                            List<RunningServiceInfoEx> runningServices = Stub.getDefaultImpl().getRunningServices(i);
                            obtain2.recycle();
                            obtain.recycle();
                            return runningServices;
                        }
                    }
                    // Re-throws any exception the remote side wrote into the reply. It must run
                    // before the payload is read, because the exception header comes first in the
                    // reply.
                    obtain2.readException();
                    // Returns null rather than an empty list when the remote side wrote a null
                    // list, so callers must handle both.
                    List<RunningServiceInfoEx> createTypedArrayList = obtain2.createTypedArrayList(RunningServiceInfoEx.CREATOR);
                    int i6 = flowCounter + 3;
                    flowState = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    // Reply and request parcels are released only after the result has been fully
                    // read out of the reply.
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
            public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int i) throws RemoteException {
                int i2 = flowCounter + 113;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Code 64 selects the per-user process query, and the user id written above is
                    // its only argument.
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
                    // Each RunningAppProcessInfo is rebuilt through its framework CREATOR. A null
                    // list on the wire yields null here.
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
                    // Code 33 sends only the interface token, so the request carries no arguments.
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
                    // Reads a list of strings. A null written by the remote side comes back as
                    // null, not as an empty list.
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
                    // Code 32 takes no arguments, like the process-name query, but it is a
                    // distinct method and must not share its code.
                    if (!this.mRemote.transact(32, obtain, obtain2, 0)) {
                        int i = flowState + 85;
                        flowCounter = i % 128;
                        int i2 = i % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = flowState + 1;
                            flowCounter = i3 % 128;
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
                    // Code 59 is the per-user variant of the package-name query, and the user id
                    // is its only argument.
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
                    // The package string may be null, since Parcel encodes null strings. The order
                    // str, i, i2 must match the reading side.
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    // Code 42 selects the filtered service query over the three arguments written
                    // above.
                    if (!this.mRemote.transact(42, obtain, obtain2, 0)) {
                        int i3 = flowState + 45;
                        flowCounter = i3 % 128;
                        int i4 = i3 % 2;
                        if ((Stub.getDefaultImpl() != null ? (char) 16 : 'J') == 16) {
                            int i5 = flowState + 61;
                            flowCounter = i5 % 128;
                            boolean z = i5 % 2 == 0;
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
                    // Code 49 takes one string argument and returns a typed list of AppTaskInfo.
                    if (!this.mRemote.transact(49, obtain, obtain2, 0)) {
                        int i = flowCounter + 79;
                        flowState = i % 128;
                        int i2 = i % 2;
                        if (Stub.getDefaultImpl() != null) {
                            int i3 = flowState + 25;
                            flowCounter = i3 % 128;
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
                    // Code 19 takes an int id and returns at most one AppTaskInfo.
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
                    // A zero int marks a null result and nothing follows it. Any non-zero value
                    // means an AppTaskInfo was written right after it, so the flag must be read
                    // before the object.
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
                    // Reached only when the remote side wrote the zero marker, so null is a normal
                    // result here and not an error.
                    return null;
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
            }
        }
    }
}
