/*
 * Defines a Binder contract for reporting a package-install result as a String and an int. Stub is
 * the receiving side: it unpacks incoming transactions and calls packageInstalled. Proxy is the
 * calling side: it packs a call into Parcels and sends it through a remote IBinder. asInterface
 * picks between a local object and a Proxy. When a Proxy's transact returns false, the call goes
 * to the default implementation stored through setDefaultImpl.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageInstallObserver extends IInterface {
    /**
     * The String is marshalled before the int, and onTransact reads them back in the same order,
     * so both sides must change together.
     */
    void packageInstalled(String str, int i) throws RemoteException;

    public static abstract class Stub extends Binder implements IPackageInstallObserver{
        /**
         * The same string is the interface token that Proxy writes, the token that
         * enforceInterface checks, and the key for queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstallObserver";
        public static final int TRANSACTION_packageInstalled = 1;
        // Counters advanced on each call; some parities end in an exception.
        private static int sIndex = 1;
        private static int sStateToken = 0;

        public Stub() {
            // Registering this object under DESCRIPTOR lets asInterface in the same process get it
            // back and cast it, rather than wrapping it in a Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. A binder whose local interface implements this type is cast
         * and returned, and any other binder gets a new Proxy. Counter example: with sIndex at 1,
         * i2 is 120 and sStateToken becomes 120.
         */
        public static IPackageInstallObserver asInterface(IBinder iBinder) {
            int i = sIndex;
            int i2 = i + 119;
            sStateToken = i2 % 128;
            if (iBinder == null) {
                int i3 = i + 107;
                sStateToken = i3 % 128;
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPackageInstallObserver)) {
                Proxy proxy = new Proxy(iBinder);
                int i4 = sStateToken + 101;
                sIndex = i4 % 128;
                return proxy;
            }
            int i5 = sStateToken + 99;
            int i6 = i5 % 128;
            sIndex = i6;
            IPackageInstallObserver iPackageInstallObserver = (IPackageInstallObserver) queryLocalInterface;
            int i7 = i6 + 31;
            sStateToken = i7 % 128;
            return iPackageInstallObserver;
        }

        public static IPackageInstallObserver getDefaultImpl() {
            int i = sIndex + 33;
            sStateToken = i % 128;
            // The default lives in a static field of Proxy, so every proxy in the process shares
            // one fallback.
            IPackageInstallObserver defaultImpl = Proxy.sDefaultImpl;
            int i2 = sStateToken + 11;
            sIndex = i2 % 128;
            return defaultImpl;
        }

        /**
         * Trace from sIndex 1: i is 6, which is even, so the call goes on to the duplicate check.
         */
        public static boolean setDefaultImpl(IPackageInstallObserver iPackageInstallObserver) {
            int i = sIndex + 5;
            sStateToken = i % 128;
            if (i % 2 != 0) {
                IPackageInstallObserver current = Proxy.sDefaultImpl;
                throw null;
            }
            // Once a default has been stored, any later registration fails here.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i2 = sIndex + 79;
            int i3 = i2 % 128;
            sStateToken = i3;
            if (i2 % 2 != 0) {
                throw null;
            }
            // A null argument is never stored, so a later non-null registration can still succeed.
            if (iPackageInstallObserver != null) {
                Proxy.sDefaultImpl = iPackageInstallObserver;
                int i4 = sIndex + 5;
                sStateToken = i4 % 128;
                return true;
            }
            i3 += 85;
            sIndex = i3 % 128;
            if (i3 % 2 != 0) {
                return false;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = sStateToken + 93;
            int i4 = i3 % 128;
            sIndex = i4;
            if (i != TRANSACTION_packageInstalled) {
                int i5 = i4 + 65;
                sStateToken = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                // This value equals IBinder.INTERFACE_TRANSACTION; the reply carries DESCRIPTOR so
                // callers can learn which interface the binder serves.
                if (i == 1598968902) {
                    parcel2.writeString(DESCRIPTOR);
                    int i6 = sIndex + 59;
                    sStateToken = i6 % 128;
                    if (i6 % 2 == 0) {
                        return true;
                    }
                    throw null;
                }
                // Unknown codes go to Binder's own handling.
                return super.onTransact(i, parcel, parcel2, i2);
            }
            // A parcel whose token does not match DESCRIPTOR is rejected before any argument is
            // read.
            parcel.enforceInterface(DESCRIPTOR);
            packageInstalled(parcel.readString(), parcel.readInt());
            // Writing the no-exception marker lets the Proxy's readException return normally.
            parcel2.writeNoException();
            int i7 = sIndex + 7;
            sStateToken = i7 % 128;
            return true;
        }

        @Override
        public IBinder asBinder() {
            int i = sStateToken + 107;
            sIndex = i % 128;
            if (i % 2 != 0) {
                return this;
            }
            throw null;
        }

        public static class Proxy implements IPackageInstallObserver {
            private static int sProxyIndex = 1;
            private static int sProxyState;
            /**
             * Static and public; it is consulted only when transact reports failure.
             */
            public static IPackageInstallObserver sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sProxyIndex + 9;
                int i2 = i % 128;
                sProxyState = i2;
                if (i % 2 != 0) {
                    throw null;
                }
                IBinder iBinder = this.mRemote;
                i2 += 117;
                sProxyIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    return iBinder;
                }
                throw null;
            }

            public String getInterfaceDescriptor() {
                int i = sProxyState + 105;
                sProxyIndex = i % 128;
                int i3 = sProxyIndex + 5;
                sProxyState = i3 % 128;
                if (i3 % 2 == 0) {
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override
            public void packageInstalled(String str, int i) throws RemoteException {
                // Both parcels come from the pool. The finally block recycles them on every exit
                // path, including the fallback return and thrown exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token, string and int order mirrors what onTransact reads.
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeInt(i);
                    // Flag 0 makes the call wait for a reply instead of being one-way.
                    boolean transact = this.mRemote.transact(Stub.TRANSACTION_packageInstalled, obtain, obtain2, 0);
                    // If transact returns false and a default is registered, the call goes there
                    // and the reply is never read. With no default, control falls through to
                    // readException.
                    if (!transact) {
                        int i2 = sProxyState + 61;
                        sProxyIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            Stub.getDefaultImpl();
                            int i3 = 64 / 0;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            int i4 = sProxyState + 121;
                            sProxyIndex = i4 % 128;
                            Stub.getDefaultImpl().packageInstalled(str, i);
                            if (i4 % 2 == 0) {
                                int i5 = 64 / 0;
                            }
                            return;
                        }
                    }
                    // An exception that the remote side wrote into the reply is rethrown here for
                    // the caller.
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * A stand-by implementation that has no binder and whose packageInstalled only advances a
     * counter.
     */
    public static class Default implements IPackageInstallObserver {
        private static int sDefaultCounter = 1;
        private static int sDefaultState;

        @Override
        public IBinder asBinder() {
            int i = sDefaultState + 35;
            sDefaultCounter = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }

        @Override
        public void packageInstalled(String str, int i) throws RemoteException {
            int i2 = sDefaultState + 65;
            sDefaultCounter = i2 % 128;
        }
    }
}
