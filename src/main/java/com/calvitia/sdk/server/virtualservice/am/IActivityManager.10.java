package com.calvitia.sdk.server.virtualservice.am;

import android.app.IInstrumentationWatcher;
import android.app.IUiAutomationConnection;
import android.content.ComponentName;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IActivityManager extends IInterface {

    static abstract class Stub extends Binder implements IActivityManager {
        /**
         * Every transaction code the Proxy sends (6, 7, 8, 51 and 52) lies within
         * FIRST_TRANSACTION_CODE..LAST_TRANSACTION_CODE.
         */
        public static final int FIRST_TRANSACTION_CODE = 1;
        public static final int LAST_TRANSACTION_CODE = 57;

        /**
         * Client side of the interface. Each method writes the token, then its arguments, to
         * mRemote under a fixed transaction code, and reads the reply only after the remote
         * exception check.
         */
        public static class Proxy implements IActivityManager {
            // Counters stepped on each call; their parity selects a failing branch.
            private static int guardState = 1;
            /**
             * Each write to these counters takes % 128, so both always stay in 0..127. For
             * example, 120 + 15 = 135 becomes 7.
             */
            private static int guardCounter;
            private IBinder mRemote;

            @Override
            public int startActivity(Intent intent, ActivityInfo activityInfo, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPackage, int userId) throws RemoteException {
                int step = guardCounter + 15;
                guardState = step % 128;
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token goes first so the receiving side can check the
                    // descriptor before it reads any argument.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // Each nullable parcelable is preceded by a presence flag, 1 or 0. A null
                    // argument writes only the 0 and no body.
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
                    // resultTo may be null. It is written as a binder, not as a flagged
                    // parcelable.
                    _data.writeStrongBinder(resultTo);
                    if (options != null) {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Fields must be written in exactly the order the receiving side reads them.
                    // requestCode and userId are both ints, so swapping them would go through
                    // silently with the values exchanged.
                    _data.writeString(resultWho);
                    _data.writeInt(requestCode);
                    _data.writeString(callingPackage);
                    _data.writeInt(userId);
                    // If transact returns false, the remote did not handle code 6. The call then
                    // goes to the default implementation when one is set. Otherwise the reply is
                    // read as usual.
                    if (!this.mRemote.transact(6, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = guardState + 5;
                        guardCounter = next % 128;
                        return Stub.getDefaultImpl().startActivity(intent, activityInfo, resultTo, options, resultWho, requestCode, callingPackage, userId);
                    }
                    // readException must come before readInt, so that an exception written by the
                    // remote is rethrown instead of being read as the result.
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
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                        int next = guardState + 69;
                        guardCounter = next % 128;
                    } else {
                        _data.writeInt(0);
                    }
                    // Code 8 carries only the flagged intent.
                    if (!this.mRemote.transact(8, _data, _reply, 0)) {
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
                    // Code 7. Here the intent's flag and body sit between two binders, and stackId
                    // is written last.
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
                    // The boolean travels as an int. 0 means false and any other value means true.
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
                    // Both callback interfaces are sent as binders. A null watcher or connection
                    // sends a null binder.
                    IBinder watcherBinder = null;
                    if (watcher != null) {
                        int next = guardState + 49;
                        guardCounter = next % 128;
                        watcherBinder = watcher.asBinder();
                        next = guardState + 39;
                        guardCounter = next % 128;
                    }
                    _data.writeStrongBinder(watcherBinder);
                    _data.writeStrongBinder(connection != null ? connection.asBinder() : null);
                    _data.writeInt(userId);
                    _data.writeString(abiOverride);
                    // Code 52. The argument order must match the receiver: component, profile,
                    // flags, arguments, watcher, connection, user, ABI.
                    if (!this.mRemote.transact(52, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().startInstrumentation(className, profileFile, flags, arguments, watcher, connection, userId, abiOverride);
                    }
                    _reply.readException();
                    // As elsewhere, a 0 reply reads as false and any other value reads as true.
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
                    _data.writeStrongBinder(iBinder);
                    // Code 51. A null receiver still sends a null binder under the token.
                    if (!this.mRemote.transact(51, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = guardCounter + 55;
                        guardState = next % 128;
                        Stub.getDefaultImpl().unregisterReceiver(receiver);
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return;
                    }
                    // This method is void, so the reply is checked only for an exception.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Fallback implementation. No method here touches a binder or parcel, and every return is
     * null, 0 or false whatever the arguments.
     */
    static class Default implements IActivityManager {
        // Counters stepped on each call; their parity selects a failing branch.
        private static int guardCounter;
        private static int guardState = 1;

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public IBinder acquireProviderClient(int userId, ProviderInfo info) throws RemoteException {
            int step = guardState + 11;
            guardCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            int next = guardState + 81;
            guardCounter = next % 128;
            // Never returns a provider binder. Only null comes back.
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public void activityCreated(IBinder token, IBinder startToken, int taskId) throws RemoteException {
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

        @Override // android.os.IInterface
        public IBinder asBinder() {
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
            int step = guardCounter + 109;
            int next = guardState = step % 128;
            next += 67;
            guardCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // The arguments are never read. The only value returned is 0.
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean bindProcess(String processName, String packageName, String abiOverride) throws RemoteException {
            int step = guardCounter + 33;
            guardState = step % 128;
            // Always false. The process, package and ABI arguments are ignored.
            return false;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean broadcastFinish(IBinder token) throws RemoteException {
            int step = guardState + 115;
            int next = step % 128;
            guardCounter = next;
            // The result follows the parity of step, not the token. Two calls with the same token
            // can return different values.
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
            int step = guardCounter + 63;
            int next = guardState = step % 128;
            next += 115;
            guardCounter = next % 128;
            // Returns 0 for every permission, pid, uid and package.
            return 0;
        }

        @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
        public boolean clearApplicationUserData(String packageName, boolean keepState, IPackageDataObserver observer, int userId) throws RemoteException {
            int step = guardState + 121;
            int next = guardCounter = step % 128;
            next += 9;
            guardState = next % 128;
            if (next % 2 == 0) {
                int fault = 14 / 0;
            }
            // Always false. The observer passed in is never called.
            return false;
        }
    }

}
