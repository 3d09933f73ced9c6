package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual activity manager. Each method is one transaction code, and the
 * receiving side must use the same code and read the arguments in the same order.
 */
public interface IActivityManager extends IInterface {

    abstract class Stub extends Binder implements IActivityManager {
        /**
         * Equals IBinder.FIRST_CALL_TRANSACTION, the lowest code available for user-defined
         * transactions.
         */
        public static final int CODE_FIRST = 1;
        public static final int CODE_LAST = 57;

        // Client-side proxy: forwards each call as a binder transaction and falls back to the
        // default implementation when the transaction is not handled.
        public static class Proxy implements IActivityManager {
            // Counters updated on calls; in some methods their parity selects the code path.
            private static int sCounter = 1;
            /**
             * Both counters are only ever assigned a value modulo 128 of a non-negative sum, so
             * they stay in 0..127. sCounter starts at 1 and sOtherCounter at 0.
             */
            private static int sOtherCounter;
            /**
             * Every method dereferences this without a null check, so it must be set before the
             * first call.
             */
            private IBinder mRemote;

            @Override
            public boolean broadcastFinish(IBinder intent) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    callDefault: {
                        boolean _result;
                        boolean _nonZero;
                        try {
                            // This token must be written first and must match the descriptor the
                            // receiving side checks, or the call is not accepted there.
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeStrongBinder(intent);
                            _result = false;
                            // Code 21 must match the receiving side's dispatch for
                            // broadcastFinish. A different code would run a different method
                            // against these arguments.
                            if (!this.mRemote.transact(21, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            // The reply begins with an exception header, so it must be read before
                            // the result. A remote exception is rethrown here and the result int
                            // is never read.
                            _reply.readException();
                            _nonZero = _reply.readInt() != 0;
                        } catch (Throwable th) {
                            // Both parcels come from Parcel.obtain's pool and are recycled on
                            // every exit path. Neither may be touched after recycle.
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        if (_nonZero) {
                            // Worked example: with sOtherCounter at 0, soc is 73 and sCounter
                            // becomes 73. The parity value is computed and never read.
                            int soc = sOtherCounter + 73;
                            sCounter = soc % 128;
                            int parity = soc % 2;
                            _result = true;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    }
                    // With sCounter at its initial 1, soc is 112, so sOtherCounter becomes 112 and
                    // parity is 0.
                    int soc = sCounter + 111;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    boolean _status;
                    try {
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
                            // The write order (permission, pid, uid, packageName) is the order the
                            // receiving side must read in. Swapping pid and uid would go
                            // unnoticed, because both are ints.
                            _data.writeString(permission);
                            _data.writeInt(pid);
                            _data.writeInt(uid);
                            _data.writeString(packageName);
                            if (!this.mRemote.transact(29, _data, _reply, 0)
                                    && IActivityManager.Stub.getDefaultImpl() != null) {
                                break callDefault;
                            }
                            _reply.readException();
                            _result = _reply.readInt();
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        int soc = sCounter + 39;
                        sOtherCounter = soc % 128;
                        int parity = soc % 2;
                        return _result;
                    }
                    int soc = sCounter + 87;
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
                    int sc = sCounter + 23;
                    sOtherCounter = sc % 128;
                    int scParity = sc % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    callDefault: {
                        boolean _result;
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeString(packageName);
                            // Booleans cross the parcel as 1 or 0.
                            _data.writeInt(keepState ? 1 : 0);
                            // A null observer is sent as a null binder, so the receiving side sees
                            // no observer rather than failing at this point.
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
                    int soc = sCounter + 23;
                    sOtherCounter = soc % 128;
                    int parity = soc % 2;
                    boolean clearApplicationUserData;
                    try {
                        // The same arguments are handed to the default implementation unchanged.
                        // The parcels are still recycled even though nothing was read from them.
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
                    // Leaving this block by break means the result is read from _reply. That
                    // happens when the remote handled the call, or when it did not and no default
                    // is installed.
                    readReply: {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeStrongBinder(token);
                            _status = false;
                            if (this.mRemote.transact(43, _data, _reply, 0)) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int sc = sCounter + 27;
                        sOtherCounter = sc % 128;
                        int scParity = sc % 2;
                        try {
                            // With no default installed, the unhandled reply is still read. An
                            // empty reply yields false.
                            if (IActivityManager.Stub.getDefaultImpl() == null) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int soc = sCounter + 69;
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
                        int last = sCounter + 103;
                        sOtherCounter = last % 128;
                        if (last % 2 == 0) {
                            return finishActivityAffinity;
                        }
                        throw null;
                    }
                    // This point is reached only through the readReply breaks, never after the
                    // default implementation ran.
                    boolean _nonZero;
                    try {
                        _reply.readException();
                        _nonZero = _reply.readInt() != 0;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    if (_nonZero) {
                        int soc = sOtherCounter + 85;
                        sCounter = soc % 128;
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
                int sc = sCounter + 53;
                sOtherCounter = sc % 128;
                int scParity = sc % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(packageName);
                    _data.writeInt(userId);
                    if (!this.mRemote.transact(53, _data, _reply, 0)
                            && IActivityManager.Stub.getDefaultImpl() != null) {
                        IActivityManager.Stub.getDefaultImpl().forceStopPackage(packageName, userId);
                        return;
                    }
                    // There is no result to read, but this still surfaces an exception raised on
                    // the remote side.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int soc = sCounter + 41;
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
                    callDefault: {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                            _data.writeString(packageName);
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
                    int soc = sCounter + 9;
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
                    sCounter = sc % 128;
                    int scParity = sc % 2;
                } catch (Throwable th2) {
                    throw rethrow$(th2);
                }
            }

            @Override
            public void frontActivityAsUser(String packageName, int userId) throws RemoteException {
                int sc = sCounter + 119;
                sOtherCounter = sc % 128;
                int scParity = sc % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                calledDefault: {
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        _data.writeString(packageName);
                        _data.writeInt(userId);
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
                int soc = sCounter + 79;
                sOtherCounter = soc % 128;
                if (soc % 2 != 0) {
                    int trap = 78 / 0;
                }
            }

            @Override
            public ComponentName getActivityClassForToken(IBinder token) throws RemoteException {
                try {
                    int sc = sCounter + 55;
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
                            sCounter = soc % 128;
                            int parity = soc % 2;
                            _result = IActivityManager.Stub.getDefaultImpl().getActivityClassForToken(token);
                        } else {
                            _reply.readException();
                            // A nullable Parcelable is preceded by a flag int: 0 means null, and
                            // anything else means a ComponentName follows.
                            if (_reply.readInt() != 0) {
                                _result = ComponentName.CREATOR.createFromParcel(_reply);
                                int soc = sCounter + 5;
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
                            // Unlike most methods here, a handled transaction jumps straight to
                            // reading the reply. The fallback path is written inline after this
                            // block.
                            boolean transact = this.mRemote.transact(44, _data, _reply, 0);
                            if (transact) {
                                break readReply;
                            }
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        int sc = sCounter + 35;
                        sOtherCounter = sc % 128;
                        int scParity = sc % 2;
                        ActivityInfo activityInfoForToken;
                        try {
                            if (scParity != 0) {
                                IActivityManager.Stub.getDefaultImpl();
                                throw null;
                            }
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
                        // The same flag convention applies: 0 means null, otherwise an
                        // ActivityInfo is unparceled from the remaining reply data.
                        _result = _reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(_reply) : null;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int soc = sCounter + 99;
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
                    int sc = sCounter + 35;
                    sOtherCounter = sc % 128;
                    Parcel _data;
                    Parcel _reply;
                    readReply: {
                        if (sc % 2 == 0) {
                            _data = Parcel.obtain();
                            _reply = Parcel.obtain();
                            try {
                                _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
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
                        sCounter = soc % 128;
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
                            appPid = IActivityManager.Stub.getDefaultImpl().getAppPid(packageName, userId, processName);
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                        _reply.recycle();
                        _data.recycle();
                        int last = sCounter + 21;
                        sOtherCounter = last % 128;
                        int lastParity = last % 2;
                        return appPid;
                    }
                    int _result;
                    try {
                        _reply.readException();
                        // After readException succeeds, the next int in the reply is the pid. It
                        // reads as 0 if the reply carries nothing further.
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
        }
    }
}
