package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the virtual activity manager service. Each proxy call writes the interface
 * token and its arguments in a fixed order, transacts, then reads the reply.
 */
public interface IActivityManager extends IInterface {

    abstract class Stub extends Binder implements IActivityManager {
        /**
         * Bounds of the transaction code range declared for this interface.
         */
        public static final int FIRST_CODE = 1;
        public static final int LAST_CODE = 57;

        /**
         * Client-side proxy that marshals each call into a Parcel and sends it through remote. A
         * call is routed to Stub.getDefaultImpl() only when transact returns false and a default
         * implementation is set.
         */
        public static class Proxy implements IActivityManager {
            // Counters that only steer the branch layout of the calls below.
            private static int branchState = 0;
            private static int branchCounter = 1;
            /**
             * Binder of the remote service. Every proxy call goes through it.
             */
            private IBinder remote;

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void removeIntentSender(IBinder iSender) throws RemoteException {
                int i = branchCounter + 17;
                branchState = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must equal the descriptor the receiving stub checks, or the call
                    // is rejected there.
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    // writeStrongBinder keeps iSender as a live object reference across the
                    // process boundary instead of copying it as data.
                    _data.writeStrongBinder(iSender);
                    // Flag 0 makes this a blocking call. A false return means the binder did not
                    // handle code 23, and only then is the default implementation used in place of
                    // the remote call.
                    if (!this.remote.transact(23, _data, _reply, 0)) {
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
                    // Rethrows an exception the remote side wrote into the reply, so a remote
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
                    // A leading int of 1 or 0 tells the receiver whether an Intent follows. The
                    // receiving side reads this marker before unflattening, so the write order
                    // here must match its reads exactly.
                    if ((intent != null ? '_' : '\"') == '_') {
                        int i = branchCounter + 55;
                        branchState = i % 128;
                        int i1 = i % 2;
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int i2 = branchState + 15;
                        branchCounter = i2 % 128;
                        int i1 = i2 % 2;
                    }
                    _data.writeInt(flags);
                    _data.writeInt(userid);
                    // The default implementation's ActivityInfo is returned as is and the reply is
                    // never read; the finally block still recycles both parcels.
                    if (!this.remote.transact(18, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resolveActivityInfo(intent, flags, userid);
                    }
                    _reply.readException();
                    // The reply mirrors the request layout: a nonzero int means an ActivityInfo
                    // follows, and zero yields null.
                    info = _reply.readInt() != 0 ? ActivityInfo.CREATOR.createFromParcel(_reply) : null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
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
                    // Strings go in argument order, processName then packageName. writeString also
                    // accepts null, and the receiver gets it back as null.
                    _data.writeString(processName);
                    _data.writeString(packageName);
                    if (!this.remote.transact(9, _data, _reply, 0)) {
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
                int i4 = branchCounter + 61;
                branchState = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.am.IActivityManager
            public void sendBroadcast(Intent intent) throws RemoteException {
                int i = branchCounter + 23;
                branchState = i % 128;
                int i1 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (intent != null) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // The else branch covers two cases: a handled transaction, and a failed
                    // transaction with no default implementation. In both, the reply is checked
                    // for a remote exception.
                    if (!this.remote.transact(34, _data, _reply, 0)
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
                int i = branchState + 15;
                branchCounter = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    if (i % 2 == 0) {
                        int i1 = 40 / 0;
                    }
                    // A null intent is sent as a lone 0 marker, so the receiver sees null rather
                    // than an empty Intent.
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
                    if (!this.remote.transact(47, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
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
                    // The marker comes before the intent and userId is written after it.
                    // Reordering these writes would shift every field the receiver reads.
                    if (intent == null) {
                        _data.writeInt(0);
                    } else {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                        int i = branchCounter + 105;
                        branchState = i % 128;
                        int i1 = i % 2;
                    }
                    // userId always follows the intent block, whether or not an intent was
                    // written.
                    _data.writeInt(userId);
                    if (!this.remote.transact(58, _data, _reply, 0)) {
                        int i2 = branchCounter + 83;
                        branchState = i2 % 128;
                        int i3 = i2 % 2;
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
                int i = branchCounter + 11;
                branchState = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    _data.writeString(packageName);
                    // A boolean is sent as an int: 1 for true and 0 for false.
                    _data.writeInt(inactive ? 1 : 0);
                    _data.writeInt(userId);
                    boolean transacted;
                    if (i2 != 0) {
                        transacted = this.remote.transact(127, _data, _reply, 1);
                    } else {
                        transacted = this.remote.transact(25, _data, _reply, 0);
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
                    // writeTypedArray writes the length, or -1 for a null array, then each element
                    // behind its own null marker. writeStringArray also writes -1 for null. The
                    // receiver relies on these markers to rebuild null arrays.
                    _data.writeTypedArray(intents, 0);
                    _data.writeStringArray(resolvedTypes);
                    _data.writeStrongBinder(resultTo);
                    // options is optional. A 0 marker means no Bundle follows, so nothing else is
                    // written for it.
                    if ((options != null ? '#' : 'J') != 'J') {
                        _data.writeInt(1);
                        options.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // referrer may be null. It is written after options and before userId,
                    // matching the receiver's read order.
                    _data.writeString(referrer);
                    _data.writeInt(userId);
                    if (!this.remote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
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
                    // The result int follows the exception header in the reply, so it can only be
                    // read after readException.
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
