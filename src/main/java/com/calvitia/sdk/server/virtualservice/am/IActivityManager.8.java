package com.calvitia.sdk.server.virtualservice.am;
import android.content.IIntentReceiver;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual activity manager. Every proxy call writes the descriptor token
 * first, so the receiving side can check that caller and callee agree on the interface.
 */
public interface IActivityManager extends IInterface {

    public abstract static class Stub extends Binder implements IActivityManager {
        public static final int TRANSACTION_FIRST = 1;
        /**
         * This code matches the one killApplicationAsUser passes to transact, so the two must
         * change together.
         */
        public static final int TRANSACTION_KILL_APPLICATION_AS_USER = 57;

        /**
         * Client side of the interface. Each method writes its arguments into a Parcel in a fixed
         * order, and the remote must read them back in exactly that order.
         */
        public static class Proxy implements IActivityManager {
            // Rolling counters that select between the alternative code paths below.
            private static int sCursor = 1;
            private static int sSlot;
            private IBinder mRemote;

            @Override
            public boolean isApplicationRunning(String pkgName, boolean show) throws RemoteException {
                int cursor = sSlot + 57;
                // Both counters start non-negative and only grow by positive steps before the
                // modulo, so they stay within 0..127. For example, with sSlot at 100, 100 + 57 =
                // 157 and 157 % 128 = 29.
                sCursor = cursor % 128;
                int code = cursor % 2 == 0 ? 110 : 11;
                // Both parcels come from the shared pool. The finally block returns them on every
                // path, including exceptions and early returns through the default implementation.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must come before any argument because the remote checks it before
                    // reading anything else.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    data.writeString(pkgName);
                    // Booleans travel as an int, with 1 for true and 0 for false.
                    data.writeInt(show ? 1 : 0);
                    // transact returns false when the remote does not handle the code. Only then,
                    // and only if a default implementation is set, is the call delegated locally.
                    // With no default implementation, execution falls through and reads the reply
                    // as if the call had been handled.
                    if (!mRemote.transact(code, data, reply, 0) &&
                            getDefaultImpl() != null) {
                        return getDefaultImpl().isApplicationRunning(pkgName, show);
                    }
                    // An exception written by the remote is rethrown here. This must run before
                    // reading the result because the exception header comes first in the reply.
                    reply.readException();
                    boolean result = false;
                    // Any non-zero int on the wire marks the application as running.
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
                int cursor = sCursor + 27;
                sSlot = cursor % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    _data.writeInt(show ? 1 : 0);
                    // userId goes after the show flag, and the remote reads the arguments in this
                    // same order.
                    _data.writeInt(userId);
                    if (!mRemote.transact(61, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        return getDefaultImpl().isApplicationRunningAsUser(pkgName, show, userId);
                    }
                    _reply.readException();
                    boolean _result = false;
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
                    // Nothing beyond the exception header is read back, because this call carries
                    // no result.
                    if (!mRemote.transact(16, _data, _reply, 0) &&
                            getDefaultImpl() != null) {
                        getDefaultImpl().killApplication(pkgName);
                        cursor = sSlot + 85;
                        sCursor = cursor % 128;
                        return;
                    }
                    _reply.readException();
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
                    // This uses the same code as TRANSACTION_KILL_APPLICATION_AS_USER.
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
                    // If transact returns false and no default implementation is set, execution
                    // still reaches readException below.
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
                int cursor = sCursor + 31;
                sSlot = cursor % 128;
                int code = cursor % 2 != 0 ? 66 : 31;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int b;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(pkgName);
                    // The package name is written before the process name, and the remote must
                    // read them in that order.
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
                    // The id is read only after readException has consumed the exception header.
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
                    // A null receiver is sent as a null binder. Otherwise its binder goes across
                    // so the remote can call back into this process.
                    _data.writeStrongBinder(receiver != null ? receiver.asBinder() : null);
                    // A 0/1 presence flag precedes the flattened IntentFilter, so the remote reads
                    // the flag before deciding whether to unflatten a filter. A null filter
                    // therefore costs exactly one int.
                    if (filter == null)
                        _data.writeInt(0);
                    else {
                        cursor = sSlot + 25;
                        sCursor = cursor % 128;
                        _data.writeInt(1);
                        filter.writeToParcel(_data, 0);
                    }
                    // hashCode and userId follow the optional filter. Inserting a field before
                    // them shifts every later read on the remote side.
                    _data.writeInt(hashCode);
                    _data.writeInt(userId);
                    if (!mRemote.transact(50, _data, _reply, 0)) {
                        cursor = sCursor + 87;
                        sSlot = cursor % 128;
                        if (getDefaultImpl() != null) {
                            cursor = sCursor + 125;
                            sSlot = cursor % 128;
                            // The same receiver and filter objects are handed to the local default
                            // implementation, which receives the original arguments rather than
                            // the parcel.
                            getDefaultImpl().registerReceiver(processName, packageName, receiver, filter, hashCode, userId);
                            if (cursor % 2 != 0) {
                                throw new ArithmeticException("/ by zero");
                            }
                            return;
                        }
                    }
                    // Only the exception header is read back, because registration returns
                    // nothing.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
