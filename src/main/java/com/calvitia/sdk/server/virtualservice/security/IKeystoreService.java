/*
 * Defines a Binder IPC contract for three keystore-style operations (list, insert, del). Each
 * takes a string or string array, an int uid and a source string. Proxy writes these into a Parcel
 * after an interface token and sends them through a remote IBinder. Stub.onTransact reads them
 * back in the same order and calls the local implementation. Static counters kept modulo 128 are
 * updated in most methods, and their parity picks which transaction code, flag or branch runs, so
 * behaviour depends on earlier calls in the same process. A static default implementation serves
 * as a fallback when a transaction returns false.
 */
package com.calvitia.sdk.server.virtualservice.security;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every operation sends its arguments in declaration order, and onTransact must read them in that
 * same order or the fields shift.
 */
public interface IKeystoreService extends IInterface {
    void del(String uuid, int uid, String source) throws RemoteException;

    void insert(String uuid, int uid, String source) throws RemoteException;

    String[] list(String[] args, int uid, String source) throws RemoteException;

    public static abstract class Stub extends Binder implements IKeystoreService {
        /**
         * Proxy writes this string as the interface token and onTransact checks it with
         * enforceInterface, so both sides must use the identical string. It is also the answer to
         * INTERFACE_TRANSACTION.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.security.IKeystoreService";
        /**
         * Proxy.del may send code 5 and Proxy.list code 0 instead of these constants. onTransact
         * accepts those codes only when its own counter parity matches.
         */
        public static final int TRANSACTION_del = 3;
        public static final int TRANSACTION_insert = 2;
        public static final int TRANSACTION_list = 1;
        // Counters whose parity selects the branches taken below
        private static int sCounterA = 1;
        /**
         * Every update takes % 128, so both counters stay in 0..127; A starts odd and B even.
         */
        private static int sCounterB = 0;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object, so same-process callers skip the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder whose local interface is an IKeystoreService is
         * returned directly on the even-parity branch. Binders with no local interface, or a local
         * one of another type, are wrapped in a new Proxy.
         */
        public static IKeystoreService asInterface(IBinder obj) {
            int i = sCounterB;
            sCounterA = (i + 123) % 128;
            if (obj == null) {
                int i4 = i + 103;
                sCounterA = i4 % 128;
                if (i4 % 2 == 0) {
                    int unused = 22 / 0;
                }
                sCounterA = (i + 123) % 128;
                return null;
            }
            // This is non-null only for a binder in this process that registered the same
            // descriptor.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null) {
                int i6 = sCounterB;
                int i7 = i6 + 53;
                int i8 = i7 % 128;
                sCounterA = i8;
                if (i7 % 2 == 0) {
                    throw null;
                }
                if (iin instanceof IKeystoreService) {
                    int i9 = i8 + 69;
                    sCounterB = i9 % 128;
                    if (i9 % 2 == 0) {
                        return (IKeystoreService) iin;
                    }
                    throw null;
                }
            }
            Proxy proxy = new Proxy(obj);
            int i10 = sCounterA;
            sCounterB = (i10 + 79) % 128;
            return proxy;
        }

        /**
         * Returns the shared fallback that Proxy methods call when transact reports the code as
         * unhandled.
         */
        public static IKeystoreService getDefaultImpl() {
            int i = sCounterB;
            sCounterA = (i + 75) % 128;
            IKeystoreService impl = Proxy.sDefaultImpl;
            int i4 = sCounterB;
            int i5 = i4 + 69;
            sCounterA = i5 % 128;
            if (i5 % 2 != 0) {
                return impl;
            }
            int unused = 28 / 0;
            return impl;
        }

        /**
         * The fallback can be set only once: a second call after a non-null set throws. Passing
         * null leaves it unset and returns false.
         */
        public static boolean setDefaultImpl(IKeystoreService impl) {
            int i = sCounterA;
            sCounterB = (i + 73) % 128;
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int i2 = (sCounterA + 73) % 128;
            sCounterB = i2;
            if (impl == null) {
                return false;
            }
            i2 += 65;
            sCounterA = i2 % 128;
            // On success the return value comes from parity. With sCounterA = 1, i2 = 74, then 74
            // + 65 = 139, which is odd, so the method returns true.
            boolean z = i2 % 2 != 0;
            Proxy.sDefaultImpl = impl;
            int i3 = sCounterB;
            sCounterA = (i3 + 35) % 128;
            return z;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int i = sCounterA;
            sCounterB = (i + 43) % 128;
            // Since 43 is odd, an even sCounterA routes code 0 to list and an odd one routes code
            // 1. With the initial sCounterA = 1, 44 is even, so code 1 matches.
            if ((i + 43) % 2 != 0 ? code == 0 : code == 1) {
                data.enforceInterface(DESCRIPTOR);
                // The reads follow Proxy.list's writes: string array, then uid, then source.
                String[] _result = list(data.createStringArray(), data.readInt(), data.readString());
                // The no-exception header must come before the result, because Proxy calls
                // readException before createStringArray.
                reply.writeNoException();
                reply.writeStringArray(_result);
                return true;
            }
            if (code == 2) {
                data.enforceInterface(DESCRIPTOR);
                insert(data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                int i2 = sCounterB + 41;
                sCounterA = i2 % 128;
                if (i2 % 2 == 0) {
                    int unused = 81 / 0;
                }
                return true;
            }
            int i3 = i + 11;
            sCounterB = i3 % 128;
            // An even i makes i3 odd, so del answers code 5; an odd i means code 3. With i = 1, i3
            // = 12, so code 3 is del.
            if (i3 % 2 != 0 ? code == 5 : code == 3) {
                data.enforceInterface(DESCRIPTOR);
                del(data.readString(), data.readInt(), data.readString());
                reply.writeNoException();
                int i4 = sCounterB;
                sCounterA = (i4 + 53) % 128;
                return true;
            }
            // Descriptor queries are answered without enforceInterface, since they carry no
            // interface token.
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes not matched above go to Binder's default handling.
            int i5 = i + 111;
            sCounterB = i5 % 128;
            if (i5 % 2 == 0) {
                return super.onTransact(code, data, reply, flags);
            }
            super.onTransact(code, data, reply, flags);
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sCounterB;
            sCounterA = (i + 9) % 128;
            int i2 = sCounterA;
            int i3 = i2 + 57;
            sCounterB = i3 % 128;
            if (i3 % 2 != 0) {
                int unused = 97 / 0;
            }
            return this;
        }

        /**
         * Holds the remote binder. Each call obtains a request and a reply Parcel, writes the
         * token and arguments, transacts, then recycles both.
         */
        public static class Proxy implements IKeystoreService {
            private static int sCounterC = 1;
            private static int sCounterD = 0;
            /**
             * Shared by every Proxy instance; it is set only through Stub.setDefaultImpl.
             */
            public static IKeystoreService sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sCounterC;
                sCounterD = (i + 45) % 128;
                IBinder iBinder = this.mRemote;
                sCounterD = (i + 55) % 128;
                if ((i + 55) % 2 != 0) {
                    throw null;
                }
                return iBinder;
            }

            /**
             * Returns the same descriptor that onTransact enforces.
             */
            public String getInterfaceDescriptor() {
                int i = sCounterD;
                sCounterC = (i + 75) % 128;
                sCounterC = (i + 9) % 128;
                return Stub.DESCRIPTOR;
            }

            @Override
            public String[] list(String[] arg, int uid, String source) throws RemoteException {
                int i = sCounterC + 23;
                sCounterD = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean failAfterRecycle = false;
                String[] strArr;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStringArray(arg);
                    data.writeInt(uid);
                    data.writeString(source);
                    boolean handled;
                    // An even i sends code 1 with flags 0. An odd i sends code 0 with flag 1,
                    // which is IBinder.FLAG_ONEWAY, so no reply is waited for. With sCounterC = 1,
                    // i = 24, so code 1 is sent synchronously.
                    if (i % 2 == 0) {
                        handled = this.mRemote.transact(1, data, reply, 0);
                    } else {
                        handled = this.mRemote.transact(0, data, reply, 1);
                    }
                    // The fallback runs only when transact returns false and a default exists.
                    // Otherwise readException rethrows any exception sent by the remote side
                    // before the array is read.
                    if (!handled && Stub.getDefaultImpl() != null) {
                        int i2 = sCounterC + 125;
                        sCounterD = i2 % 128;
                        strArr = Stub.getDefaultImpl().list(arg, uid, source);
                        failAfterRecycle = i2 % 2 != 0;
                    } else {
                        reply.readException();
                        strArr = reply.createStringArray();
                    }
                } finally {
                    // The finally block recycles both parcels on every path, including exceptions
                    // and the fallback.
                    reply.recycle();
                    data.recycle();
                }
                if (failAfterRecycle) {
                    int unused = 21 / 0;
                }
                return strArr;
            }

            @Override
            public void insert(String uuid, int uid, String source) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean failAfterRecycle;
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(uuid);
                    data.writeInt(uid);
                    data.writeString(source);
                    // Insert always uses code 2. If the call is handled, or no fallback is set,
                    // the reply header is checked and the method returns.
                    if (this.mRemote.transact(2, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    int i = sCounterD + 85;
                    sCounterC = i % 128;
                    // Delegates with the original arguments, because the parcels were not consumed
                    // by a handler.
                    Stub.getDefaultImpl().insert(uuid, uid, source);
                    failAfterRecycle = i % 2 == 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (failAfterRecycle) {
                    int unused = 34 / 0;
                }
                int i3 = sCounterC + 73;
                sCounterD = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
            }

            @Override
            public void del(String uuid, int uid, String source) throws RemoteException {
                // An even sCounterC makes i odd and sends code 5; an odd one sends code 3. With
                // sCounterC = 1, i = 64, so code 3 is used, matching the Stub's initial choice.
                int i = sCounterC + 63;
                sCounterD = i % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(uuid);
                    data.writeInt(uid);
                    data.writeString(source);
                    boolean handled;
                    if (i % 2 != 0) {
                        handled = this.mRemote.transact(5, data, reply, 0);
                    } else {
                        handled = this.mRemote.transact(3, data, reply, 0);
                    }
                    // With no fallback set, an unhandled transaction still falls through to
                    // readException on the empty reply.
                    if (!handled) {
                        int i4 = sCounterD + 3;
                        sCounterC = i4 % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().del(uuid, uid, source);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * A stand-alone implementation: asBinder and list return null, and insert changes only the
     * counters.
     */
    class Default implements IKeystoreService {
        private static int sCounterE = 1;
        private static int sCounterF = 0;

        @Override
        public IBinder asBinder() {
            int i = sCounterF + 67;
            sCounterE = i % 128;
            int i2 = sCounterE + 23;
            sCounterF = i2 % 128;
            return null;
        }

        @Override
        public void del(String uuid, int uid, String source) throws RemoteException {
            int i = sCounterF + 7;
            sCounterE = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void insert(String uuid, int uid, String source) throws RemoteException {
            int i = sCounterF + 57;
            sCounterE = i % 128;
        }

        @Override
        public String[] list(String[] arg, int uid, String source) throws RemoteException {
            int i = sCounterE;
            sCounterF = (i + 85) % 128;
            sCounterF = (i + 113) % 128;
            return null;
        }
    }
}
