/*
 * Defines a Binder interface for three shortcut operations keyed by a package name: adding dynamic
 * shortcuts, listing them, and asking to pin one. Callers get an implementation from
 * Stub.asInterface, which returns the local object in the same process or a Proxy that writes the
 * arguments into a Parcel and sends them under a transaction code. On the receiving side,
 * Stub.onTransact reads the Parcel back in the same order and calls the concrete method. Proxy and
 * onTransact must agree on the codes, the descriptor and the field order. A process-wide fallback,
 * settable once, handles calls the remote binder reports as unhandled, and Default returns inert
 * results.
 */
package com.calvitia.sdk.server.virtualservice.pm.shortcut;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IShortcutManager extends IInterface {
    boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException;

    ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException;

    boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException;

    abstract class Stub extends Binder implements IShortcutManager {
        /**
         * The descriptor is written as the interface token by every Proxy call and checked by
         * enforceInterface in onTransact, so both ends must carry the identical string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.shortcut.IShortcutManager";

        /**
         * The Proxy methods and onTransact share these codes; if only one side changes a number,
         * calls reach the wrong method or fall through to super.onTransact.
         */
        public static final int TRANSACTION_addDynamicShortcuts = 2;
        public static final int TRANSACTION_getDynamicShortcuts = 3;
        public static final int TRANSACTION_requestPinShortcut = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface in asInterface return this
            // object directly within the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null; a same-process stub is returned as itself, skipping Parcel
         * marshalling; any other binder is wrapped in a new Proxy on each call.
         */
        public static IShortcutManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof IShortcutManager) {
                return (IShortcutManager) queryLocalInterface;
            }
            return new Proxy(obj);
        }

        public static IShortcutManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The fallback can be set only once: a second call throws even when the argument is null,
         * and passing null while unset returns false and leaves it unset.
         */
        public static boolean setDefaultImpl(IShortcutManager impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl == null) {
                return false;
            } else {
                Proxy.sDefaultImpl = impl;
                return true;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == TRANSACTION_requestPinShortcut) {
                data.enforceInterface(DESCRIPTOR);
                String readString = data.readString();
                ShortcutInfo shortcutInfo;
                // Each nullable parcelable is preceded by a presence int; for example, a pin
                // request with no IntentSender carries token, name, 1, ShortcutInfo fields, then
                // 0, so intentSender ends up null.
                if (data.readInt() != 0) {
                    shortcutInfo = ShortcutInfo.CREATOR.createFromParcel(data);
                } else {
                    shortcutInfo = null;
                }
                IntentSender intentSender;
                if (data.readInt() != 0) {
                    intentSender = IntentSender.CREATOR.createFromParcel(data);
                } else {
                    intentSender = null;
                }
                boolean requestPinShortcut = requestPinShortcut(readString, shortcutInfo, intentSender);
                // The no-exception marker must precede the result, because Proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(requestPinShortcut ? 1 : 0);
                return true;
            }
            if (code == TRANSACTION_addDynamicShortcuts) {
                data.enforceInterface(DESCRIPTOR);
                String readString = data.readString();
                ParceledListSlice parceledListSlice;
                if (data.readInt() != 0) {
                    // The raw ParceledListSlice from CREATOR is passed on unchecked to the typed
                    // parameter.
                    parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(data);
                } else {
                    parceledListSlice = null;
                }
                boolean addDynamicShortcuts = addDynamicShortcuts(readString, parceledListSlice);
                reply.writeNoException();
                reply.writeInt(addDynamicShortcuts ? 1 : 0);
                return true;
            }
            // Codes other than the three operations are handled here: the interface-descriptor
            // query is answered directly, and everything else goes to Binder's default handling.
            if (code != TRANSACTION_getDynamicShortcuts) {
                // IBinder.INTERFACE_TRANSACTION
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            ParceledListSlice<ShortcutInfo> dynamicShortcuts = getDynamicShortcuts(data.readString());
            reply.writeNoException();
            // The list is written after a 1/0 presence marker so that Proxy can rebuild null, and
            // flag 1 marks it as a return value.
            if (dynamicShortcuts != null) {
                reply.writeInt(1);
                dynamicShortcuts.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IShortcutManager {
            public static IShortcutManager sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(packageName);
                    if (shortcutInfo != null) {
                        obtain.writeInt(1);
                        shortcutInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (intentSender != null) {
                        obtain.writeInt(1);
                        intentSender.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // When transact returns false and a fallback is installed, the call is
                    // repeated on the fallback with the original arguments and the empty reply is
                    // never read; without a fallback, execution continues to readException.
                    if (!this.remote.transact(Stub.TRANSACTION_requestPinShortcut, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().requestPinShortcut(packageName, shortcutInfo, intentSender);
                    }
                    // If the reply carries a remote exception, readException rethrows it here in
                    // the caller instead of letting a result be read.
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    // The finally block recycles both Parcels on every path, including the
                    // fallback return and thrown exceptions, so neither is reused after this
                    // method.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(packageName);
                    if (parceledListSlice != null) {
                        obtain.writeInt(1);
                        parceledListSlice.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.remote.transact(Stub.TRANSACTION_addDynamicShortcuts, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().addDynamicShortcuts(packageName, parceledListSlice);
                    }
                    obtain2.readException();
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
                ParceledListSlice<ShortcutInfo> parceledListSlice;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(packageName);
                    if (!this.remote.transact(Stub.TRANSACTION_getDynamicShortcuts, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDynamicShortcuts(packageName);
                    }
                    obtain2.readException();
                    // This mirrors the presence marker written by onTransact: 0 means the service
                    // returned null.
                    if (obtain2.readInt() != 0) {
                        parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(obtain2);
                    } else {
                        parceledListSlice = null;
                    }
                    return parceledListSlice;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Every operation here reports failure or absence (false or null) and has no binder, so it can
     * serve as a no-op implementation, for example as the fallback passed to setDefaultImpl.
     */
    class Default implements IShortcutManager {

        @Override
        public boolean addDynamicShortcuts(String packageName, ParceledListSlice<ShortcutInfo> parceledListSlice) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public ParceledListSlice<ShortcutInfo> getDynamicShortcuts(String packageName) throws RemoteException {
            return null;
        }

        @Override
        public boolean requestPinShortcut(String packageName, ShortcutInfo shortcutInfo, IntentSender intentSender) throws RemoteException {
            return false;
        }
    }
}
