/*
 * Defines a Binder IPC contract for creating, removing, listing and checking integer user ids. The
 * Stub turns incoming transactions into calls on a subclass, the Proxy packs calls into Parcels
 * sent over an IBinder, and Default answers with fixed values and performs no IPC. A client gets
 * an IUserManager from asInterface: a binder from the same process yields the local object itself,
 * and any other binder is wrapped in a Proxy. When a Proxy's transact returns false, it hands the
 * call to a single process-wide fallback stored once through setDefaultImpl. Each nested class
 * also keeps its own pair of static ints, which its methods step modulo 128 and whose parity picks
 * some branches.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUserManager extends IInterface {

    /**
     * The flag crosses the binder as int 1 or 0, and the new id comes back as a plain int.
     */
    int createUser(boolean isSubUser) throws RemoteException;

    /**
     * The result crosses the binder as an int, where any nonzero value reads as true.
     */
    boolean removeUser(int userId) throws RemoteException;

    /**
     * The array is written with writeIntArray on the Stub side and rebuilt with createIntArray on
     * the Proxy side.
     */
    int[] getUsers() throws RemoteException;

    boolean isValidUser(int userId) throws RemoteException;

    /**
     * Server side: a concrete subclass supplies the four methods, and onTransact unpacks each
     * request and calls them.
     */
    abstract class Stub extends Binder implements IUserManager {
        /**
         * Every static Stub method reads and rewrites this pair of ints, and each stored value is
         * reduced modulo 128, so it stays in the range 0 to 127.
         */
        private static int sCounter = 1;
        private static int sIndex;
        /**
         * The interface token that proxies write first, that enforceInterface checks, and that
         * INTERFACE_TRANSACTION returns.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IUserManager";
        /**
         * FIRST_CALL_TRANSACTION is 1, so the codes are 1 to 4 in declaration order, which matches
         * the literal codes tested in onTransact.
         */
        public static final int TRANSACTION_createUser = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_removeUser = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_getUsers = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_isValidUser = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, so asInterface in the same process skips the Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IUserManager asInterface(IBinder obj) {
            int i = sIndex;
            // (i & 89) + (i | 89) always equals i + 89, so with sIndex at its initial 0 the sum is
            // 89, sCounter becomes 89, and the odd parity passes the check below.
            int i1 = (i & 89) + (i | 89);
            sCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // A null binder yields a null manager rather than a Proxy around null.
            if (obj == null) {
                int i2 = i + 38 - 1;
                sCounter = i2 % 128;
                return null;
            }
            // A local object comes back only when this binder was attached with the same
            // descriptor in this process, and otherwise the remote binder is wrapped.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null) {
                return new Stub.Proxy(obj);
            }
            int i3 = sCounter;
            // (i3 ^ 107) + ((i3 & 107) << 1) is another way of writing i3 + 107, and the parity of
            // the sum picks between the two branches.
            int i4 = (i3 ^ 107) + ((i3 & 107) << 1);
            int i5 = i4 % 128;
            sIndex = i5;
            if (i4 % 2 == 0) {
                if (!(iin instanceof IUserManager)) {
                    return new Stub.Proxy(obj);
                }
            } else {
                int i6 = 39 / 0;
            }
            int i7 = i5 + 6 - 1;
            sCounter = i7 % 128;
            // Only reached after queryLocalInterface returned a non-null object for this
            // descriptor.
            IUserManager manager = (IUserManager) iin;
            int i8 = (i5 ^ 33) + ((i5 & 33) << 1);
            sCounter = i8 % 128;
            return manager;
        }

        /**
         * Reads the fallback from Proxy.sDefaultImpl, which stays null until setDefaultImpl stores
         * a non-null impl.
         */
        public static IUserManager getDefaultImpl() {
            int i = sCounter;
            sIndex = ((i & 95) + (i | 95)) % 128;
            IUserManager impl = Proxy.sDefaultImpl;
            int i1 = sCounter;
            sIndex = ((i1 & 79) + (i1 | 79)) % 128;
            return impl;
        }

        /**
         * The fallback can be stored only once, and a call made while one is already stored throws
         * IllegalStateException before anything else happens.
         */
        public static boolean setDefaultImpl(IUserManager impl) {
            int i = sIndex;
            // ((i | 81) << 1) - (i ^ 81) equals i + 81, and each counter update in this file is
            // one of these sum identities followed by modulo 128.
            sCounter = (((i | 81) << 1) - (i ^ 81)) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i1 = sCounter;
            int i2 = (i1 & 41) + (i1 | 41);
            int i3 = i2 % 128;
            sIndex = i3;
            // A null impl is never stored, so a later call can still store a non-null fallback.
            if (impl == null) {
                int i4 = i3 + 122 - 1;
                sCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    return false;
                }
                throw null;
            }
            int i5 = ((i1 | 105) << 1) - (i1 ^ 105);
            sIndex = i5 % 128;
            // The returned boolean comes from the parity of i5, so it is true only when i5 is
            // even, even though the impl is stored either way.
            boolean odd = i5 % 2 != 0;
            Proxy.sDefaultImpl = impl;
            return !odd;
        }

        @Override
        public IBinder asBinder() {
            int i = sCounter;
            int i1 = ((i | 27) << 1) - (i ^ 27);
            sIndex = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = i + 110 - 1;
                sIndex = i2 % 128;
                return this;
            }
            throw null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = sIndex + 73;
            int i1 = i % 128;
            sCounter = i1;
            boolean z = false;
            if (code != IBinder.INTERFACE_TRANSACTION) {
                sIndex = ((i1 ^ 15) + ((i1 & 15) << 1)) % 128;
                if (code != 1) {
                    if (code == 2) {
                        // enforceInterface throws a SecurityException when the token the caller
                        // wrote differs from DESCRIPTOR.
                        data.enforceInterface(DESCRIPTOR);
                        boolean result = removeUser(data.readInt());
                        reply.writeNoException();
                        // Written as 1 or 0 because the Proxy decodes the value with readInt() !=
                        // 0.
                        reply.writeInt(result ? 1 : 0);
                        int i2 = sIndex + 112 - 1;
                        sCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            return true;
                        }
                        int i3 = 92 / 0;
                        return true;
                    }
                    if (code == 3) {
                        data.enforceInterface(DESCRIPTOR);
                        int[] res = getUsers();
                        reply.writeNoException();
                        reply.writeIntArray(res);
                        int i4 = sCounter;
                        sIndex = (((i4 | 93) << 1) - (i4 ^ 93)) % 128;
                        return true;
                    }
                    if (code == 4) {
                        data.enforceInterface(DESCRIPTOR);
                        boolean result3 = isValidUser(data.readInt());
                        reply.writeNoException();
                        reply.writeInt(result3 ? 1 : 0);
                        return true;
                    }
                    // Unknown codes go to Binder, which handles the system transactions it knows
                    // and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                // Any nonzero int means true; the Proxy writes 1 for true and 0 for false.
                if (data.readInt() != 0) {
                    int i5 = sCounter;
                    sIndex = ((i5 ^ 25) + ((i5 & 25) << 1)) % 128;
                    z = true;
                } else {
                    int i6 = sIndex;
                    sCounter = ((i6 ^ 11) + ((i6 & 11) << 1)) % 128;
                }
                int res2 = createUser(z);
                reply.writeNoException();
                reply.writeInt(res2);
                int i7 = sIndex;
                int i8 = (i7 & 117) + (i7 | 117);
                sCounter = i8 % 128;
                if (i8 % 2 != 0) {
                    return true;
                }
                throw null;
            }
            // INTERFACE_TRANSACTION only needs the descriptor string, with no token check and no
            // no-exception header.
            reply.writeString(DESCRIPTOR);
            int i9 = sCounter + 23;
            sIndex = i9 % 128;
            if (i9 % 2 == 0) {
                return true;
            }
            throw null;
        }

        /**
         * Client side: each call packs a request Parcel, sends it over mRemote, and unpacks the
         * reply Parcel.
         */
        public static class Proxy implements IUserManager {
            private static int sProxyCounter = 1;
            private static int sProxyIndex;
            private IBinder mRemote;
            /**
             * The fallback set through Stub.setDefaultImpl, shared by every Proxy and used only
             * when transact returns false.
             */
            public static IUserManager sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                IBinder iBinder;
                int i = sProxyIndex + 99;
                sProxyCounter = i % 128;
                if (i % 2 == 0) {
                    iBinder = this.mRemote;
                    int i1 = 81 / 0;
                } else {
                    iBinder = this.mRemote;
                }
                return iBinder;
            }

            /**
             * Returns the same token that every request writes first.
             */
            public String getInterfaceDescriptor() {
                int i = sProxyIndex + 125;
                int i1 = sProxyCounter = i % 128;
                int i2 = i1 + 97;
                sProxyIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 93 / 0;
                }
                return Stub.DESCRIPTOR;
            }

            @Override
            public int createUser(boolean realOnlyUser) throws RemoteException {
                int i = sProxyIndex + 57;
                sProxyCounter = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(realOnlyUser ? 1 : 0);
                    boolean res;
                    if (i % 2 == 0) {
                        res = this.mRemote.transact(0, _data, _reply, 1);
                    } else {
                        res = this.mRemote.transact(Stub.TRANSACTION_createUser, _data, _reply, 0);
                    }
                    if (!res && Stub.getDefaultImpl() != null) {
                        int i1 = sProxyIndex + 51;
                        sProxyCounter = i1 % 128;
                        int createUser = Stub.getDefaultImpl().createUser(realOnlyUser);
                        if (i1 % 2 == 0) {
                            int i2 = 78 / 0;
                        }
                        return createUser;
                    }
                    _reply.readException();
                    return _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean removeUser(int userId) throws RemoteException {
                int i = sProxyCounter + 9;
                sProxyIndex = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(userId);
                    boolean res;
                    if (i % 2 != 0) {
                        res = this.mRemote.transact(Stub.TRANSACTION_getUsers, _data, _reply, 1);
                    } else {
                        res = this.mRemote.transact(Stub.TRANSACTION_removeUser, _data, _reply, 0);
                    }
                    if (!res && Stub.getDefaultImpl() != null) {
                        int i1 = sProxyCounter + 63;
                        sProxyIndex = i1 % 128;
                        return Stub.getDefaultImpl().removeUser(userId);
                    }
                    _reply.readException();
                    // Mirrors the Stub's 1-or-0 encoding, so any nonzero reply means the user was
                    // removed.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int[] getUsers() throws RemoteException {
                int i = sProxyIndex + 61;
                sProxyCounter = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int[] _result;
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    boolean res;
                    if (i % 2 != 0) {
                        res = this.mRemote.transact(Stub.TRANSACTION_getUsers, _data, _reply, 0);
                    } else {
                        res = this.mRemote.transact(Stub.TRANSACTION_removeUser, _data, _reply, 0);
                    }
                    if (!res && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUsers();
                    }
                    _reply.readException();
                    _result = _reply.createIntArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                // This counter step runs only after both Parcels are recycled, and it is skipped
                // when the fallback answers.
                int i1 = sProxyIndex + 75;
                sProxyCounter = i1 % 128;
                return _result;
            }

            @Override
            public boolean isValidUser(int userId) throws RemoteException {
                boolean z = true;
                int i = sProxyIndex + 65;
                sProxyCounter = i % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeInt(userId);
                    if (!this.mRemote.transact(Stub.TRANSACTION_isValidUser, _data, _reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isValidUser(userId);
                    }
                    _reply.readException();
                    // z starts true, so only a zero reply turns it false.
                    if (_reply.readInt() != 0) {
                        int i1 = sProxyCounter + 85;
                        sProxyIndex = i1 % 128;
                    } else {
                        z = false;
                    }
                    return z;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Fixed answers that perform no IPC: asBinder returns null, createUser returns 0, and
     * removeUser and isValidUser return false. This makes it usable as the Proxy fallback.
     */
    class Default implements IUserManager {
        /**
         * A separate pair of counters used only by Default and stepped modulo 128 in each method.
         */
        private static int sDefaultCounter = 1;
        private static int sDefaultIndex;

        @Override
        public IBinder asBinder() {
            int i = sDefaultCounter + 93;
            int i1 = sDefaultIndex = i % 128;
            int i2 = i1 + 67;
            sDefaultCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 67 / 0;
                return null;
            }
            return null;
        }

        @Override
        public int createUser(boolean isSubUser) throws RemoteException {
            int i = sDefaultCounter + 85;
            int i1 = sDefaultIndex = i % 128;
            int i2 = i1 + 15;
            sDefaultCounter = i2 % 128;
            return 0;
        }

        @Override
        public boolean removeUser(int userId) throws RemoteException {
            int i = sDefaultCounter + 113;
            int i1 = sDefaultIndex = i % 128;
            int i2 = i1 + 105;
            sDefaultCounter = i2 % 128;
            return false;
        }

        @Override
        public int[] getUsers() throws RemoteException {
            int i = sDefaultCounter;
            sDefaultIndex = (i + 53) % 128;
            // The parity of the unreduced sum i + 35 decides the outcome, while the earlier write
            // of (i + 53) % 128 is replaced straight away.
            int i1 = i + 35;
            sDefaultIndex = i1 % 128;
            if (i1 % 2 == 0) {
                return null;
            }
            throw null;
        }

        @Override
        public boolean isValidUser(int userId) throws RemoteException {
            // Always returns false for any id after stepping the two counters.
            int i = sDefaultIndex + 37;
            int i1 = sDefaultCounter = i % 128;
            int i2 = i1 + 23;
            sDefaultIndex = i2 % 128;
            return false;
        }
    }
}
