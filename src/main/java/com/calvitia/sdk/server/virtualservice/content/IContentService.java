/*
 * Carries the sync and content-observer calls of the platform content service across a Binder
 * boundary, in both directions. A caller gets an IContentService from Stub.asInterface: in the
 * same process this is the local Stub itself, otherwise a Proxy that writes each argument into a
 * Parcel and calls transact with a fixed code. On the receiving side Stub.onTransact switches on
 * that code, reads the arguments back in the same order, calls the abstract method and writes the
 * result into the reply. Proxy and Stub must agree on every code and field order. The shared
 * static Proxy.sDefaultImpl serves calls the remote side does not handle.
 */
package com.calvitia.sdk.server.virtualservice.content;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * The 34 abstract methods at the bottom are the whole contract. Stub is the receiving side, Proxy
 * is the sending side, and Default is an inert implementation. Any change to a method signature
 * has to be mirrored in three places: the matching onTransact case, the matching Proxy method and
 * Default. Otherwise the two ends read different fields from the same Parcel.
 */
public interface IContentService extends IInterface {

    /**
     * Receiving side of the interface. A concrete service extends Stub and implements the methods.
     * The Binder runtime then delivers incoming calls to onTransact, which decodes them into
     * direct calls on this object. Because Stub is also a Binder, the same object can be handed to
     * other processes as the IBinder that their Proxy wraps.
     */
    abstract class Stub extends Binder implements IContentService {
        /**
         * Interface token written first by every Proxy call and checked by every onTransact case
         * except INTERFACE_TRANSACTION. Both ends must use the identical string. A call whose
         * token differs is rejected by Parcel.enforceInterface before any argument is read.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.content.IContentService";
        /**
         * The 34 constants use the distinct codes 1 through 34, one per method. The Proxy methods
         * pass the same numbers to transact as bare literals, so a renumbered constant would
         * silently desynchronise the two sides. Codes are fixed per method, not by declaration
         * order: getPeriodicSyncs is 13 and addPeriodicSync is 14, although they sit apart in the
         * alphabetical interface list.
         */
        public static final int TRANSACTION_addPeriodicSync = 14;
        public static final int TRANSACTION_addStatusChangeListener = 32;
        public static final int TRANSACTION_cancelSync = 7;
        public static final int TRANSACTION_cancelSyncAsUser = 8;
        public static final int TRANSACTION_getCurrentSyncs = 23;
        public static final int TRANSACTION_getCurrentSyncsAsUser = 24;
        public static final int TRANSACTION_getIsSyncable = 16;
        public static final int TRANSACTION_getIsSyncableAsUser = 17;
        public static final int TRANSACTION_getMasterSyncAutomatically = 21;
        public static final int TRANSACTION_getMasterSyncAutomaticallyAsUser = 22;
        public static final int TRANSACTION_getPeriodicSyncs = 13;
        public static final int TRANSACTION_getSyncAdapterTypes = 25;
        public static final int TRANSACTION_getSyncAdapterTypesAsUser = 26;
        public static final int TRANSACTION_getSyncAutomatically = 9;
        public static final int TRANSACTION_getSyncAutomaticallyAsUser = 10;
        public static final int TRANSACTION_getSyncStatus = 28;
        public static final int TRANSACTION_getSyncStatusAsUser = 29;
        public static final int TRANSACTION_isSyncActive = 27;
        public static final int TRANSACTION_isSyncPending = 30;
        public static final int TRANSACTION_isSyncPendingAsUser = 31;
        public static final int TRANSACTION_notifyChange = 3;
        public static final int TRANSACTION_registerContentObserver = 2;
        public static final int TRANSACTION_removePeriodicSync = 15;
        public static final int TRANSACTION_removeStatusChangeListener = 33;
        public static final int TRANSACTION_requestSync = 4;
        public static final int TRANSACTION_requestSyncAsUser = 34;
        public static final int TRANSACTION_setIsSyncable = 18;
        public static final int TRANSACTION_setMasterSyncAutomatically = 19;
        public static final int TRANSACTION_setMasterSyncAutomaticallyAsUser = 20;
        public static final int TRANSACTION_setSyncAutomatically = 11;
        public static final int TRANSACTION_setSyncAutomaticallyAsUser = 12;
        public static final int TRANSACTION_sync = 5;
        public static final int TRANSACTION_syncAsUser = 6;
        public static final int TRANSACTION_unregisterContentObserver = 1;

        /**
         * Registers this object under DESCRIPTOR. A later queryLocalInterface with the same token,
         * as done by asInterface, then returns this object instead of a Proxy.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a raw IBinder into the interface. A null binder yields null. A binder living in
         * this process that was registered under DESCRIPTOR is returned as-is, so calls on it skip
         * parcelling entirely. Anything else is wrapped in a new Proxy, so every remote call pays
         * the Parcel round trip.
         */
        public static IContentService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns a non-null value only when the binder object lives in
            // the calling process and attached an interface with this token, as the Stub
            // constructor does.
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof IContentService) {
                return (IContentService) queryLocalInterface;
            }
            // A fresh Proxy is built on each call; callers that want a single instance must keep
            // the returned object themselves.
            return new Proxy(obj);
        }

        /**
         * Returns the process-wide fallback shared by every Proxy, or null when none was
         * installed.
         */
        public static IContentService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Installs the fallback at most once per process. The already-set check runs before the
         * null check. So after a successful install, even a call with null throws
         * IllegalStateException. Before any install, passing null returns false and leaves the
         * field null. Example: setDefaultImpl(new Default()) returns true; a second
         * setDefaultImpl(x) throws for any x.
         */
        public static boolean setDefaultImpl(IContentService impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (impl == null) {
                return false;
            }
            Proxy.sDefaultImpl = impl;
            return true;
        }

        /**
         * A Stub is its own Binder, so the object handed to other processes is this instance.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call. Each case first verifies the interface token. It then
         * reads the arguments in exactly the order the matching Proxy method wrote them, calls the
         * abstract method and writes writeNoException before any result. Returning true tells the
         * Binder runtime the code was handled. An exception thrown by an implementation method is
         * not caught here and propagates out of onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Locals shared between cases. _arg0 is set only by the sync case. _arg1 is set only
            // by the notifyChange case, where it holds the syncToNetwork flag.
            SyncRequest _arg0;
            boolean _arg1;
            switch (code) {
                // Code 34 is requestSyncAsUser. It reads an optional Account, the authority
                // string, an optional Bundle and finally the user id. This is the same order in
                // which Proxy.requestSyncAsUser writes them, so moving any of these reads would
                // shift every later field.
                case 34:
                    data.enforceInterface(DESCRIPTOR);
                    // Every optional Parcelable is preceded by an int marker. For example, a Proxy
                    // call with account == null writes only 0, this check reads 0 and the argument
                    // becomes null without touching createFromParcel. A non-null account writes 1
                    // followed by its fields, which createFromParcel then consumes.
                    Account _arg02 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg12 = data.readString();
                    Bundle _arg22 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    requestSyncAsUser(_arg02, _arg12, _arg22, data.readInt());
                    reply.writeNoException();
                    return true;
                // The observer arrives as a strong binder reference.
                // IContentObserver.Stub.asInterface converts it back into a callable interface,
                // and a null reference becomes a null observer.
                case TRANSACTION_unregisterContentObserver /*1*/:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterContentObserver(IContentObserver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerContentObserver /*2*/:
                    data.enforceInterface(DESCRIPTOR);
                    // All five reads sit inside one argument list. Java evaluates arguments left
                    // to right, so they consume the Parcel in the order uri marker and Uri,
                    // descendants flag, observer binder, user handle, target SDK version. This
                    // matches the write order in Proxy.registerContentObserver.
                    registerContentObserver(data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null, data.readInt() != 0, IContentObserver.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                // notifyChange reads its six fields as the Uri, the observer binder, the
                // self-notification flag, the sync-to-network flag and then two ints. The two
                // booleans are adjacent ints, so swapping their reads would silently exchange
                // their meanings rather than fail.
                case TRANSACTION_notifyChange /*3*/:
                    data.enforceInterface(DESCRIPTOR);
                    Uri _arg03 = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                    IContentObserver _arg13 = IContentObserver.Stub.asInterface(data.readStrongBinder());
                    // Booleans travel as ints. Any non-zero value reads as true, so a sender
                    // writing 1 and a sender writing, say, 7 produce the same result.
                    boolean _arg23 = data.readInt() != 0;
                    _arg1 = data.readInt() != 0;
                    notifyChange(_arg03, _arg13, _arg23, _arg1, data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_requestSync /*4*/:
                    data.enforceInterface(DESCRIPTOR);
                    requestSync(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_sync /*5*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Same null-marker rule as the other Parcelables: 0 means the SyncRequest was
                    // null on the sending side.
                    if (data.readInt() != 0) {
                        _arg0 = SyncRequest.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    sync(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_syncAsUser /*6*/:
                    data.enforceInterface(DESCRIPTOR);
                    syncAsUser(data.readInt() != 0 ? SyncRequest.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancelSync /*7*/:
                    data.enforceInterface(DESCRIPTOR);
                    cancelSync(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancelSyncAsUser /*8*/:
                    data.enforceInterface(DESCRIPTOR);
                    cancelSyncAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getSyncAutomatically /*9*/:
                    data.enforceInterface(DESCRIPTOR);
                    // Boolean results are written back after writeNoException as 1 or 0.
                    // Proxy.getSyncAutomatically reads them in that order: first the exception
                    // header, then the int.
                    boolean syncAutomatically = getSyncAutomatically(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString());
                    reply.writeNoException();
                    reply.writeInt(syncAutomatically ? 1 : 0);
                    return true;
                case TRANSACTION_getSyncAutomaticallyAsUser /*10*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean syncAutomaticallyAsUser = getSyncAutomaticallyAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(syncAutomaticallyAsUser ? 1 : 0);
                    return true;
                case TRANSACTION_setSyncAutomatically /*11*/:
                    data.enforceInterface(DESCRIPTOR);
                    setSyncAutomatically(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setSyncAutomaticallyAsUser /*12*/:
                    data.enforceInterface(DESCRIPTOR);
                    setSyncAutomaticallyAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getPeriodicSyncs /*13*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The PeriodicSync list is written with writeTypedList. Proxy.getPeriodicSyncs
                    // reads it with createTypedArrayList, and the two calls must stay paired
                    // because they share one length-prefixed layout.
                    List<PeriodicSync> _result = getPeriodicSyncs(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                case TRANSACTION_addPeriodicSync /*14*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The poll frequency is the only long in the protocol. It is read with
                    // readLong to match Proxy.addPeriodicSync's writeLong; reading it as an int
                    // would misalign nothing here only because it is the last field.
                    addPeriodicSync(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, data.readLong());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removePeriodicSync /*15*/:
                    data.enforceInterface(DESCRIPTOR);
                    removePeriodicSync(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getIsSyncable /*16*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The syncable value is passed through unchanged as an int. No range is
                    // checked on either side, so whatever the implementation returns reaches the
                    // caller.
                    int isSyncable = getIsSyncable(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString());
                    reply.writeNoException();
                    reply.writeInt(isSyncable);
                    return true;
                case TRANSACTION_getIsSyncableAsUser /*17*/:
                    data.enforceInterface(DESCRIPTOR);
                    int isSyncableAsUser = getIsSyncableAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isSyncableAsUser);
                    return true;
                case TRANSACTION_setIsSyncable /*18*/:
                    data.enforceInterface(DESCRIPTOR);
                    setIsSyncable(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMasterSyncAutomatically /*19*/:
                    data.enforceInterface(DESCRIPTOR);
                    // A single int carries the flag; 0 turns it off and any other value turns it
                    // on.
                    setMasterSyncAutomatically(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setMasterSyncAutomaticallyAsUser /*20*/:
                    data.enforceInterface(DESCRIPTOR);
                    setMasterSyncAutomaticallyAsUser(data.readInt() != 0, data.readInt());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getMasterSyncAutomatically /*21*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean masterSyncAutomatically = getMasterSyncAutomatically();
                    reply.writeNoException();
                    reply.writeInt(masterSyncAutomatically ? 1 : 0);
                    return true;
                case TRANSACTION_getMasterSyncAutomaticallyAsUser /*22*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean masterSyncAutomaticallyAsUser = getMasterSyncAutomaticallyAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(masterSyncAutomaticallyAsUser ? 1 : 0);
                    return true;
                case TRANSACTION_getCurrentSyncs /*23*/:
                    data.enforceInterface(DESCRIPTOR);
                    // getCurrentSyncs returns an untyped List, written with writeList. Each
                    // element is therefore tagged with its own type as it is written.
                    // Proxy.getCurrentSyncs needs a class loader to rebuild the elements on the
                    // other side.
                    List _result2 = getCurrentSyncs();
                    reply.writeNoException();
                    reply.writeList(_result2);
                    return true;
                case TRANSACTION_getCurrentSyncsAsUser /*24*/:
                    data.enforceInterface(DESCRIPTOR);
                    List _result3 = getCurrentSyncsAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeList(_result3);
                    return true;
                case TRANSACTION_getSyncAdapterTypes /*25*/:
                    data.enforceInterface(DESCRIPTOR);
                    SyncAdapterType[] _result4 = getSyncAdapterTypes();
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the array as a
                    // return value. Proxy.getSyncAdapterTypes reads it back with createTypedArray.
                    reply.writeTypedArray(_result4, 1);
                    return true;
                case TRANSACTION_getSyncAdapterTypesAsUser /*26*/:
                    data.enforceInterface(DESCRIPTOR);
                    SyncAdapterType[] _result5 = getSyncAdapterTypesAsUser(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedArray(_result5, 1);
                    return true;
                case TRANSACTION_isSyncActive /*27*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isSyncActive = isSyncActive(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(isSyncActive ? 1 : 0);
                    return true;
                case TRANSACTION_getSyncStatus /*28*/:
                    data.enforceInterface(DESCRIPTOR);
                    Account _arg04 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg14 = data.readString();
                    // The Account and authority are read into locals before the ComponentName.
                    // This keeps the read order explicit; the call then reads the ComponentName
                    // marker and value.
                    SyncStatusInfo _result6 = getSyncStatus(_arg04, _arg14, data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    // A null SyncStatusInfo is sent as the single int 0. Otherwise 1 is followed
                    // by the object. Proxy.getSyncStatus checks that marker before calling
                    // createFromParcel.
                    if (_result6 == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result6.writeToParcel(reply, 1);
                    }
                    return true;
                case TRANSACTION_getSyncStatusAsUser /*29*/:
                    data.enforceInterface(DESCRIPTOR);
                    Account _arg05 = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
                    String _arg15 = data.readString();
                    SyncStatusInfo _result7 = getSyncStatusAsUser(_arg05, _arg15, data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    if (_result7 == null) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        _result7.writeToParcel(reply, 1);
                    }
                    return true;
                case TRANSACTION_isSyncPending /*30*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isSyncPending = isSyncPending(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    reply.writeInt(isSyncPending ? 1 : 0);
                    return true;
                case TRANSACTION_isSyncPendingAsUser /*31*/:
                    data.enforceInterface(DESCRIPTOR);
                    boolean isSyncPendingAsUser = isSyncPendingAsUser(data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readString(), data.readInt() != 0 ? ComponentName.CREATOR.createFromParcel(data) : null, data.readInt());
                    reply.writeNoException();
                    reply.writeInt(isSyncPendingAsUser ? 1 : 0);
                    return true;
                case TRANSACTION_addStatusChangeListener /*32*/:
                    data.enforceInterface(DESCRIPTOR);
                    // The mask int precedes the callback binder, mirroring
                    // Proxy.addStatusChangeListener. The callback is converted with
                    // ISyncStatusObserver.Stub.asInterface.
                    addStatusChangeListener(data.readInt(), ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_removeStatusChangeListener /*33*/:
                    data.enforceInterface(DESCRIPTOR);
                    removeStatusChangeListener(ISyncStatusObserver.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                // The runtime uses this code to ask which interface the binder implements. It is
                // answered with DESCRIPTOR and needs no token check, since the request carries no
                // interface token.
                case IBinder.INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Codes outside 1..34 and the interface query fall through to Binder.onTransact.
                // For codes the base class does not know, it returns false, which a Proxy treats
                // as not handled.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Sending side. Each method writes DESCRIPTOR and its arguments into a data Parcel. It
         * then calls transact with its code and flags 0, so the call blocks until the reply
         * arrives. It then reads the exception header and any result from the reply. When transact
         * reports the code as not handled and sDefaultImpl is set, the call is answered by
         * sDefaultImpl instead.
         */
        public static class Proxy implements IContentService {
            // Used when the remote side does not handle a transaction.
            public static IContentService sDefaultImpl;
            /**
             * The binder of the remote Stub. Every method sends through it, and asBinder exposes
             * it so the Proxy can itself be passed on.
             */
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Returns the token this Proxy writes. It is not part of IContentService, so it is
             * reachable only through a Proxy reference.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Writes the arguments in the order uri marker and Uri, descendants flag, observer
             * binder, user handle, target SDK. This mirrors onTransact case 2, and every other
             * method below follows the same obtain, write, transact, read, recycle shape.
             */
            @Override
            public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException {
                // Both Parcels come from the Parcel pool. They are returned in the finally block,
                // so they are recycled even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Null marker for the Uri. It writes 1 then the Uri, or just 0, which
                    // onTransact turns back into null.
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(notifyForDescendants ? 1 : 0);
                    // A null observer is sent as a null binder. A non-null one is sent as its
                    // asBinder(), so the remote side can call back into it.
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(userHandle);
                    data.writeInt(targetSdkVersion);
                    // transact returns true when the remote side handled the code. In that case,
                    // and also when no default is installed, the reply is read as usual. Only a
                    // false return with sDefaultImpl set skips the reply and hands the same
                    // arguments to the default. Example: true → readException; false with no
                    // default → readException; false with a default →
                    // default.registerContentObserver.
                    if (this.remote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows, in this process, an exception that onTransact
                        // recorded in the reply. With writeNoException on the other side it
                        // consumes the header and returns normally.
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().registerContentObserver(uri, notifyForDescendants, observer, userHandle, targetSdkVersion);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the observer binder under code 1. The remote side matches it to a
             * registration through that binder, so the object passed here should be the same one
             * given to registerContentObserver.
             */
            @Override
            public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    if (this.remote.transact(1, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().unregisterContentObserver(observer);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Field order differs from registerContentObserver: the observer binder comes right
             * after the Uri and before the two flags. onTransact case 3 reads it in that same
             * position.
             */
            @Override
            public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (uri != null) {
                        data.writeInt(1);
                        uri.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(observer != null ? observer.asBinder() : null);
                    data.writeInt(observerWantsSelfNotifications ? 1 : 0);
                    data.writeInt(syncToNetwork ? 1 : 0);
                    data.writeInt(userHandle);
                    data.writeInt(targetSdkVersion);
                    if (this.remote.transact(3, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().notifyChange(uri, observer, observerWantsSelfNotifications, syncToNetwork, userHandle, targetSdkVersion);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes the Account marker, the authority string, then the Bundle marker. A null
             * authority is carried by writeString and arrives as null.
             */
            @Override
            public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(4, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().requestSync(account, authority, extras);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends a single optional SyncRequest under code 5; a null request arrives as null on
             * the other side.
             */
            @Override
            public void sync(SyncRequest request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().sync(request);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same as sync but with the user id written after the request, read last by onTransact
             * case 6.
             */
            @Override
            public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (this.remote.transact(6, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().syncAsUser(request, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The ComponentName follows the authority and uses the same 1/0 null marker as the
             * Account.
             */
            @Override
            public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(7, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cancelSync(account, authority, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (this.remote.transact(8, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().cancelSyncAsUser(account, authority, cname, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Void methods only read the exception header. This one also reads the int result that
             * onTransact wrote after writeNoException and converts it back to a boolean.
             */
            @Override
            public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (this.remote.transact(9, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Reads the result only after readException. If the remote threw, the
                        // exception surfaces first and no result is read.
                        return reply.readInt() != 0;
                    }
                    // Result comes from sDefaultImpl only on the not-handled path; with the
                    // Default class installed this yields false.
                    return Stub.getDefaultImpl().getSyncAutomatically(account, providerName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(userId);
                    if (this.remote.transact(10, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().getSyncAutomaticallyAsUser(account, providerName, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(sync ? 1 : 0);
                    if (this.remote.transact(11, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setSyncAutomatically(account, providerName, sync);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(sync ? 1 : 0);
                    data.writeInt(userId);
                    if (this.remote.transact(12, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setSyncAutomaticallyAsUser(account, providerName, sync, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same argument layout as cancelSync, but under code 13, and returns a list instead of
             * nothing.
             */
            @Override
            public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(13, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // Rebuilds the list written by writeTypedList. Each element is created
                        // through PeriodicSync.CREATOR, so the elements are typed without a class
                        // loader.
                        return reply.createTypedArrayList(PeriodicSync.CREATOR);
                    }
                    return Stub.getDefaultImpl().getPeriodicSyncs(account, providerName, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The poll frequency is written last as a long, after the Bundle marker and Bundle.
             */
            @Override
            public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeLong(pollFrequency);
                    if (this.remote.transact(14, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().addPeriodicSync(account, providerName, extras, pollFrequency);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(15, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().removePeriodicSync(account, providerName, extras);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the raw int the remote implementation produced, with no mapping or range
             * check.
             */
            @Override
            public int getIsSyncable(Account account, String providerName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    if (this.remote.transact(16, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getIsSyncable(account, providerName);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(userId);
                    if (this.remote.transact(17, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt();
                    }
                    return Stub.getDefaultImpl().getIsSyncableAsUser(account, providerName, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(providerName);
                    data.writeInt(syncable);
                    if (this.remote.transact(18, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setIsSyncable(account, providerName, syncable);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends the flag as 1 or 0 under code 19. The AsUser variant appends the user id after
             * the flag.
             */
            @Override
            public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    if (this.remote.transact(19, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setMasterSyncAutomatically(flag);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(userId);
                    if (this.remote.transact(20, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().setMasterSyncAutomaticallyAsUser(flag, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * No arguments beyond the token; the reply carries the exception header followed by a
             * 1/0 int.
             */
            @Override
            public boolean getMasterSyncAutomatically() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(21, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().getMasterSyncAutomatically();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (this.remote.transact(22, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().getMasterSyncAutomaticallyAsUser(userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the list rebuilt by readArrayList. With the Default fallback the result is
             * null, so callers must handle both a list and null.
             */
            @Override
            public List getCurrentSyncs() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(23, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // readArrayList needs a class loader to instantiate the tagged elements
                        // written by writeList. It uses the loader that loaded Proxy, so element
                        // classes must be visible to that loader.
                        ArrayList _result = reply.readArrayList(getClass().getClassLoader());
                        return _result;
                    }
                    return Stub.getDefaultImpl().getCurrentSyncs();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getCurrentSyncsAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (this.remote.transact(24, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        ArrayList _result = reply.readArrayList(getClass().getClassLoader());
                        return _result;
                    }
                    return Stub.getDefaultImpl().getCurrentSyncsAsUser(userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the array written with writeTypedArray through SyncAdapterType.CREATOR. The
             * Default fallback instead returns null.
             */
            @Override
            public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (this.remote.transact(25, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createTypedArray(SyncAdapterType.CREATOR);
                    }
                    return Stub.getDefaultImpl().getSyncAdapterTypes();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(userId);
                    if (this.remote.transact(26, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.createTypedArray(SyncAdapterType.CREATOR);
                    }
                    return Stub.getDefaultImpl().getSyncAdapterTypesAsUser(userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same layout as getPeriodicSyncs under code 27; the boolean returns as a 1/0 int.
             */
            @Override
            public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(27, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isSyncActive(account, authority, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Reads the result marker written by onTransact case 28: 0 gives null, anything else
             * means a SyncStatusInfo follows.
             */
            @Override
            public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(28, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        // The marker and object are read in one expression, so the marker is
                        // always consumed before createFromParcel starts reading.
                        return reply.readInt() != 0 ? SyncStatusInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getSyncStatus(account, authority, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (this.remote.transact(29, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0 ? SyncStatusInfo.CREATOR.createFromParcel(reply) : null;
                    }
                    return Stub.getDefaultImpl().getSyncStatusAsUser(account, authority, cname, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.remote.transact(30, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isSyncPending(account, authority, cname);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (cname != null) {
                        data.writeInt(1);
                        cname.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    if (this.remote.transact(31, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return reply.readInt() != 0;
                    }
                    return Stub.getDefaultImpl().isSyncPendingAsUser(account, authority, cname, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The mask precedes the callback binder. A null callback is sent as a null binder.
             */
            @Override
            public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(mask);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(32, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().addStatusChangeListener(mask, callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Sends only the callback binder under code 33, mirroring the registration made with
             * addStatusChangeListener.
             */
            @Override
            public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    if (this.remote.transact(33, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().removeStatusChangeListener(callback);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Code 34 is the highest code. Its fields are the requestSync fields with the user id
             * appended. onTransact handles it in the first case of the switch, written with the
             * literal 34.
             */
            @Override
            public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (account != null) {
                        data.writeInt(1);
                        account.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(authority);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(userId);
                    // Same handled or fallback decision as every other Proxy method, so a
                    // not-handled code 34 with a default set goes to
                    // sDefaultImpl.requestSyncAsUser.
                    if (this.remote.transact(34, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    Stub.getDefaultImpl().requestSyncAsUser(account, authority, extras, userId);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * An implementation with no behaviour, suitable for Stub.setDefaultImpl. Void methods do
     * nothing. Methods returning a List, array or SyncStatusInfo return null, boolean methods
     * return false and int methods return 0. Code that installs it as the fallback gets these
     * values whenever a remote side does not handle a call.
     */
    class Default implements IContentService {

        @Override
        public void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException {
        }

        @Override
        public void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException {
        }

        /**
         * Returns null because no Binder backs this object, so it cannot be sent to another
         * process.
         */
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException {
        }

        @Override
        public void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
        }

        /**
         * null, not an empty list: callers of getCurrentSyncs through the fallback must check for
         * null before iterating.
         */
        @Override
        public List getCurrentSyncs() throws RemoteException {
            return null;
        }

        @Override
        public List getCurrentSyncsAsUser(int userId) throws RemoteException {
            return null;
        }

        /**
         * Reports 0 for every account and provider.
         */
        @Override
        public int getIsSyncable(Account account, String providerName) throws RemoteException {
            return 0;
        }

        @Override
        public int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException {
            return 0;
        }

        /**
         * Reports master sync as off for any caller on the fallback path.
         */
        @Override
        public boolean getMasterSyncAutomatically() throws RemoteException {
            return false;
        }

        @Override
        public boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException {
            return false;
        }

        @Override
        public List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException {
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypes() throws RemoteException {
            return null;
        }

        @Override
        public SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean getSyncAutomatically(Account account, String providerName) throws RemoteException {
            return false;
        }

        @Override
        public boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException {
            return false;
        }

        @Override
        public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException {
            return null;
        }

        @Override
        public SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
            return null;
        }

        @Override
        public boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException {
            return false;
        }

        @Override
        public boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException {
            return false;
        }

        /**
         * Drops the notification, so observers registered elsewhere are not informed by this path.
         */
        @Override
        public void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException {
        }

        /**
         * Records nothing; a later unregisterContentObserver here is also a no-op.
         */
        @Override
        public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException {
        }

        @Override
        public void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException {
        }

        @Override
        public void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException {
        }

        @Override
        public void requestSync(Account account, String authority, Bundle extras) throws RemoteException {
        }

        @Override
        public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException {
        }

        @Override
        public void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException {
        }

        @Override
        public void setMasterSyncAutomatically(boolean flag) throws RemoteException {
        }

        @Override
        public void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException {
        }

        @Override
        public void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException {
        }

        @Override
        public void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException {
        }

        /**
         * Ignores the request, including a null one.
         */
        @Override
        public void sync(SyncRequest request) throws RemoteException {
        }

        @Override
        public void syncAsUser(SyncRequest request, int userId) throws RemoteException {
        }

        /**
         * Last of the no-op overrides.
         */
        @Override
        public void unregisterContentObserver(IContentObserver observer) throws RemoteException {
        }
    }

    /**
     * Transaction 14; the poll frequency is the only long field in the protocol.
     */
    void addPeriodicSync(Account account, String providerName, Bundle extras, long pollFrequency) throws RemoteException;

    void addStatusChangeListener(int mask, ISyncStatusObserver callback) throws RemoteException;

    void cancelSync(Account account, String authority, ComponentName cname) throws RemoteException;

    void cancelSyncAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    /**
     * Raw List with no element type. It crosses the boundary with writeList and readArrayList,
     * which tag each element with its type.
     */
    List getCurrentSyncs() throws RemoteException;

    List getCurrentSyncsAsUser(int userId) throws RemoteException;

    /**
     * Transaction 16; the int result is passed through unchanged in both directions.
     */
    int getIsSyncable(Account account, String providerName) throws RemoteException;

    int getIsSyncableAsUser(Account account, String providerName, int userId) throws RemoteException;

    boolean getMasterSyncAutomatically() throws RemoteException;

    boolean getMasterSyncAutomaticallyAsUser(int userId) throws RemoteException;

    List<PeriodicSync> getPeriodicSyncs(Account account, String providerName, ComponentName cname) throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypes() throws RemoteException;

    SyncAdapterType[] getSyncAdapterTypesAsUser(int userId) throws RemoteException;

    boolean getSyncAutomatically(Account account, String providerName) throws RemoteException;

    boolean getSyncAutomaticallyAsUser(Account account, String providerName, int userId) throws RemoteException;

    /**
     * Transaction 28. The result may be null, which is sent as a single 0 marker.
     */
    SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName cname) throws RemoteException;

    SyncStatusInfo getSyncStatusAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    boolean isSyncActive(Account account, String authority, ComponentName cname) throws RemoteException;

    boolean isSyncPending(Account account, String authority, ComponentName cname) throws RemoteException;

    boolean isSyncPendingAsUser(Account account, String authority, ComponentName cname, int userId) throws RemoteException;

    /**
     * Transaction 3. Its six arguments travel in the declared order: Uri, observer, two flags,
     * user handle, SDK version.
     */
    void notifyChange(Uri uri, IContentObserver observer, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userHandle, int targetSdkVersion) throws RemoteException;

    /**
     * Transaction 2. The observer is carried as a binder, so the implementation receives an
     * interface that calls back to the registering process.
     */
    void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver observer, int userHandle, int targetSdkVersion) throws RemoteException;

    void removePeriodicSync(Account account, String providerName, Bundle extras) throws RemoteException;

    /**
     * Transaction 33; the callback is matched through the binder it was registered with.
     */
    void removeStatusChangeListener(ISyncStatusObserver callback) throws RemoteException;

    void requestSync(Account account, String authority, Bundle extras) throws RemoteException;

    void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) throws RemoteException;

    void setIsSyncable(Account account, String providerName, int syncable) throws RemoteException;

    void setMasterSyncAutomatically(boolean flag) throws RemoteException;

    void setMasterSyncAutomaticallyAsUser(boolean flag, int userId) throws RemoteException;

    void setSyncAutomatically(Account account, String providerName, boolean sync) throws RemoteException;

    void setSyncAutomaticallyAsUser(Account account, String providerName, boolean sync, int userId) throws RemoteException;

    /**
     * Transaction 5; the request may be null.
     */
    void sync(SyncRequest request) throws RemoteException;

    void syncAsUser(SyncRequest request, int userId) throws RemoteException;

    /**
     * Transaction 1, the lowest code.
     */
    void unregisterContentObserver(IContentObserver observer) throws RemoteException;
}
