/*
 * Defines a Binder IPC contract for checking and recording permission results per package, with a
 * no-op fallback, a service-side dispatcher and a client-side proxy. A caller gets an
 * IPermissionManager through Stub.asInterface. In the same process it receives the Stub itself;
 * otherwise it gets a Proxy that marshals each call into a Parcel and sends it with a numeric
 * transaction code. On the receiving side, Stub.onTransact checks the interface token, reads the
 * arguments in the order the Proxy wrote them, calls the subclass's method and writes the reply. A
 * static default implementation, held on Proxy and set through setDefaultImpl, answers a call only
 * when the remote binder reports the transaction as unhandled.
 */
package com.calvitia.sdk.server.virtualservice.permission;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method declares RemoteException because a Proxy forwards it across processes; the real
 * behaviour comes from Stub subclasses.
 */
public interface IPermissionManager extends IInterface
{
    int checkPermission(String packageName, String permission) throws RemoteException;

    int[] checkPermissions(String packageName, String[] permissions) throws RemoteException;

    void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException;

    void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException;

    /**
     * A no-op implementation with no binder behind it: the queries answer 0 or null and the result
     * callbacks do nothing.
     */
    class Default implements IPermissionManager
    {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public int checkPermission(String packageName, String permission) throws RemoteException {
            return 0;
        }

        @Override
        public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
            return null;
        }

        @Override
        public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
        }

        @Override
        public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
        }
    }

    /**
     * Base class for the service side: a subclass implements the four methods and is handed out as
     * the binder, while this class unpacks incoming transactions.
     */
    public static abstract class Stub extends Binder implements IPermissionManager
    {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
        /**
         * These codes are shared by both sides, but onTransact and the Proxy use literal values,
         * so changing one means changing the matching case and transact call too.
         */
        public static final int TRANSACTION_checkPermission = 1;
        public static final int TRANSACTION_checkPermissions = 2;
        public static final int TRANSACTION_onRequestPermissionsResult = 4;
        public static final int TRANSACTION_setPermissionResults = 3;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface on the same binder
            // returns it, letting asInterface skip marshalling for in-process callers.
            attachInterface(this, "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
        }

        /**
         * Returns null for a null binder and the local object when the descriptor is registered in
         * this process. Otherwise it builds a new Proxy around the binder on each call.
         */
        public static IPermissionManager asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof IPermissionManager) {
                return (IPermissionManager)queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static IPermissionManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * A second call after a non-null value is stored throws IllegalStateException. Passing
         * null stores nothing and returns false, so a later non-null call still succeeds.
         */
        public static boolean setDefaultImpl(final IPermissionManager sDefaultImpl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (sDefaultImpl != null) {
                Proxy.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // Each case must read arguments in the exact order and types the matching Proxy method
            // wrote them. It must also write the no-exception header before any result, because
            // the Proxy calls readException before reading the result.
            switch (code) {
                default:
                    return super.onTransact(code, parcel, parcel2, flags);
                // Answers IBinder.INTERFACE_TRANSACTION, a descriptor query, by writing the
                // descriptor without checking an interface token.
                case 1598968902:
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                case 4:
                    // Consumes and checks the token written by the Proxy's writeInterfaceToken
                    // before any argument is read; the other cases do the same.
                    parcel.enforceInterface(DESCRIPTOR);
                    this.onRequestPermissionsResult(parcel.createStringArray(), parcel.createIntArray());
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface(DESCRIPTOR);
                    // Argument order is package name, permission names, then grant results,
                    // matching setPermissionResults in the Proxy.
                    this.setPermissionResults(parcel.readString(), parcel.createStringArray(), parcel.createIntArray());
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    final int[] permissions = this.checkPermissions(parcel.readString(), parcel.createStringArray());
                    parcel2.writeNoException();
                    // The array is written after the exception header; if the service returns
                    // null, it travels as a null array and the client's createIntArray yields
                    // null.
                    parcel2.writeIntArray(permissions);
                    return true;
                case 1:
                    parcel.enforceInterface(DESCRIPTOR);
                    final int result = this.checkPermission(parcel.readString(), parcel.readString());
                    parcel2.writeNoException();
                    parcel2.writeInt(result);
                    return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IPermissionManager
        {
            /**
             * A process-wide fallback shared by every Proxy instance; Stub.setDefaultImpl stores
             * it and Stub.getDefaultImpl reads it.
             */
            public static IPermissionManager sDefaultImpl;
            private IBinder mRemote;

            public Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public int checkPermission(final String s, final String s2) throws RemoteException {
                // Both parcels come from the Parcel pool and are returned in the finally block on
                // the normal, fallback and exception paths alike.
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
                    obtain.writeString(s);
                    obtain.writeString(s2);
                    // Fall back to the default implementation when the transaction is not handled
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && IPermissionManager.Stub.getDefaultImpl() != null) {
                        return IPermissionManager.Stub.getDefaultImpl().checkPermission(s, s2);
                    }
                    // Rethrows an exception the service wrote into the reply in place of the
                    // no-exception header; only after that is the int read.
                    obtain2.readException();
                    return obtain2.readInt();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public int[] checkPermissions(final String s, final String[] array) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
                    obtain.writeString(s);
                    obtain.writeStringArray(array);
                    // The default implementation answers only when transact returns false and a
                    // default is set; with no default set, the reply parcel is read as usual.
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && IPermissionManager.Stub.getDefaultImpl() != null) {
                        return IPermissionManager.Stub.getDefaultImpl().checkPermissions(s, array);
                    }
                    obtain2.readException();
                    // Reads the array written by onTransact's case 2, or null if the service
                    // returned null.
                    return obtain2.createIntArray();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Not part of IPermissionManager; returns the same descriptor string that is written
             * as the interface token.
             */
            public String getInterfaceDescriptor() {
                return "com.calvitia.sdk.server.virtualservice.permission.IPermissionManager";
            }

            @Override
            public void onRequestPermissionsResult(final String[] array, final int[] array2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
                    // No package name is sent here, unlike setPermissionResults; onTransact's case
                    // 4 reads only the two arrays.
                    obtain.writeStringArray(array);
                    obtain.writeIntArray(array2);
                    if (!this.mRemote.transact(4, obtain, obtain2, 0) && IPermissionManager.Stub.getDefaultImpl() != null) {
                        IPermissionManager.Stub.getDefaultImpl().onRequestPermissionsResult(array, array2);
                        return;
                    }
                    // The reply carries only the exception header, since the method returns
                    // nothing.
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void setPermissionResults(final String s, final String[] array, final int[] array2) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.permission.IPermissionManager");
                    // Write order must match case 3 in onTransact: package name, permission names,
                    // then grant results.
                    obtain.writeString(s);
                    obtain.writeStringArray(array);
                    obtain.writeIntArray(array2);
                    if (!this.mRemote.transact(3, obtain, obtain2, 0) && IPermissionManager.Stub.getDefaultImpl() != null) {
                        IPermissionManager.Stub.getDefaultImpl().setPermissionResults(s, array, array2);
                        return;
                    }
                    obtain2.readException();
                }
                finally {
                    // Recycled in reverse order of obtaining; neither parcel may be touched after
                    // this point.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
