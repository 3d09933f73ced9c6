/*
 * Defines the binder contract between a client and a server process: liveness and readiness
 * checks, the server's pid, registering a service id under a process name, looking up a service's
 * binder by id, and adding an event callback. Proxy turns each call into a numbered transaction by
 * writing the interface token and the arguments into a Parcel. On the serving side,
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the
 * implementation and writes the result. Stub.asInterface decides whether a caller talks to a local
 * object or a Proxy. When a transaction goes unhandled, Proxy forwards the call to the single
 * default installed through setDefaultImpl, while Default answers every method locally.
 */
package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.event.IBinderEventCallback;

/**
 * Every method declares RemoteException because, through a Proxy, it is a cross-process call; an
 * implementation reached in-process through asInterface is called directly.
 */
public interface IServerInterface extends IInterface {
    /**
     * Over binder the callback travels as its asBinder() result, and the serving side rebuilds it
     * with IBinderEventCallback.Stub.asInterface, so across processes the server holds a handle to
     * the client's object rather than the object itself.
     */
    void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException;

    int getPid() throws RemoteException;

    /**
     * The result is sent back with writeStrongBinder, so the caller receives a live binder handle,
     * or null, which it can wrap with the matching interface's asInterface.
     */
    IBinder getServiceBinder(String id) throws RemoteException;

    boolean isAlive() throws RemoteException;

    boolean isPrepared() throws RemoteException;

    /**
     * The id is written before processName, and onTransact reads them back in that order; swapping
     * the two on either side would swap the arguments without any error.
     */
    void registerService(String id, String processName) throws RemoteException;

    public abstract class Stub extends Binder implements IServerInterface {
        /**
         * The six int constants equal the transaction codes 1 to 6 used by onTransact and Proxy: 1
         * isAlive, 2 getPid, 3 addBinderEventCallback, 4 getServiceBinder, 5 registerService and 6
         * isPrepared. Proxy passes literal numbers, so any renumbering has to change both sides
         * together.
         */
        public static final int ActionBar_3 = 3;
        public static final int Activity_3 = 5;
        public static final int Application = 2;
        // Counters feeding the parity checks that guard the padding branches below
        private static int stateA = 0;
        /**
         * stateA starts even and stateB odd, and each Stub method writes one counter as the other
         * plus an odd constant, modulo 128, which keeps both parities. Every test therefore lands
         * the same way on each call. For example, in onTransact, 1 + 109 = 110 is stored in
         * stateA, and 110 + 81 = 191 is odd, so the switch runs and 191 % 128 = 63 goes into
         * stateB.
         */
        private static int stateB = 1;
        public static final int LoaderManager = 6;
        /**
         * Every token write and check below repeats this string as a literal, and both sides must
         * match it exactly or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.IServerInterface";
        public static final int StateListAnimator_3 = 1;
        public static final int TaskDescription_3 = 4;

        /**
         * Installs the process-wide fallback that Proxy methods use when a transaction returns
         * false. A null argument stores nothing and returns false, so a later call can still
         * install a default.
         */
        public static boolean setDefaultImpl(IServerInterface defaultImpl) {
            // The check runs before the null test, so once a default is installed, even
            // setDefaultImpl(null) throws.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (defaultImpl != null) {
                Proxy.sDefaultImpl = defaultImpl;
                int state = stateA + 101;
                stateB = state % 128;
                if (state % 2 != 0) {
                    return true;
                }
                throw null;
            }
            int state = stateB + 99;
            stateA = state % 128;
            if (state % 2 != 0) {
                int unused = 55 / 0;
            }
            return false;
        }

        /**
         * Returns whatever setDefaultImpl stored in Proxy.sDefaultImpl, or null when nothing has
         * been set.
         */
        public static IServerInterface getDefaultImpl() {
            int state = stateA + 27;
            stateB = state % 128;
            IServerInterface defaultImpl = Proxy.sDefaultImpl;
            if (state % 2 == 0) {
                int unused = 98 / 0;
            }
            int next = stateA + 87;
            stateB = next % 128;
            if (next % 2 == 0) {
                int unused = 37 / 0;
            }
            return defaultImpl;
        }

        /**
         * attachInterface registers this object under the token, so queryLocalInterface on it
         * returns the object itself; asInterface relies on this to skip the Proxy when the caller
         * shares the process.
         */
        public Stub() {
            attachInterface(this, "com.calvitia.sdk.server.IServerInterface");
        }

        /**
         * A binder that belongs to a local Stub yields that Stub, so calls run directly without
         * parcels. Any other non-null binder is wrapped in a new Proxy that marshals each call,
         * and no Proxy is created for a null binder.
         */
        public static IServerInterface asInterface(IBinder obj) {
            if (obj == null) {
                int state = stateA + 115;
                stateB = state % 128;
                if (state % 2 != 0) {
                    return null;
                }
                throw null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.calvitia.sdk.server.IServerInterface");
            if (queryLocalInterface != null) {
                int state = stateB + 109;
                stateA = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                // A local interface registered under the same token but of another type falls
                // through to a Proxy instead of failing a cast.
                if (queryLocalInterface instanceof IServerInterface) {
                    return (IServerInterface) queryLocalInterface;
                }
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int state = stateB + 93;
            int next = stateA = state % 128;
            next += 45;
            stateB = next % 128;
            if (next % 2 == 0) {
                int unused = 25 / 0;
            }
            return this;
        }

        /**
         * Decodes one incoming call. The code selects the method, enforceInterface checks the
         * caller's token before any argument is read, and arguments come off data in the order
         * Proxy wrote them. writeNoException goes into reply before the result, so the Proxy's
         * readException sees success first. Returning true marks the code as handled.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int state = stateB + 109;
            int next = state % 128;
            stateA = next;
            // IBinder.INTERFACE_TRANSACTION
            if (code == 1598968902) {
                // Answers the descriptor query with the token, letting the remote side check which
                // interface this binder serves.
                reply.writeString("com.calvitia.sdk.server.IServerInterface");
                return true;
            }
            next += 81;
            stateB = next % 128;
            if (next % 2 != 0) {
                switch (code) {
                    case 1:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        boolean isAlive = isAlive();
                        reply.writeNoException();
                        reply.writeInt(isAlive ? 1 : 0);
                        return true;
                    case 2:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        int pid = getPid();
                        reply.writeNoException();
                        reply.writeInt(pid);
                        return true;
                    case 3:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        // The callback arrives as a raw binder and is converted before it reaches
                        // the implementation, which only ever sees an IBinderEventCallback.
                        addBinderEventCallback(IBinderEventCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        IBinder serviceBinder = getServiceBinder(data.readString());
                        reply.writeNoException();
                        reply.writeStrongBinder(serviceBinder);
                        return true;
                    case 5:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        // Java evaluates arguments left to right, so the first readString gives id
                        // and the second gives processName, matching the write order in
                        // Proxy.registerService.
                        registerService(data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.calvitia.sdk.server.IServerInterface");
                        boolean isPrepared = isPrepared();
                        reply.writeNoException();
                        // Booleans travel as the int 1 or 0, and Proxy treats any non-zero value
                        // as true.
                        reply.writeInt(isPrepared ? 1 : 0);
                        return true;
                    default:
                        // Binder.onTransact returns false for codes it does not recognise, and the
                        // calling side's transact then reports the call as unhandled.
                        return super.onTransact(code, data, reply, flags);
                }
            }
            throw null;
        }

        /**
         * Client-side wrapper around a remote binder. Each method obtains two Parcels, writes the
         * token and arguments, and sends a synchronous transaction with flags 0. It then recycles
         * both parcels in finally, whatever the outcome.
         */
        public static class Proxy implements IServerInterface {
            /**
             * These counters are separate from Stub's. stateA starts odd and stateB even, and
             * every update writes one counter as the other plus an odd constant, modulo 128, so
             * stateA stays odd and stateB even. For example, isPrepared stores 0 + 65 = 65 in
             * stateA.
             */
            private static int stateA = 1;
            private static int stateB = 0;
            /**
             * Shared by every Proxy in the process and normally set through Stub.setDefaultImpl.
             */
            public static IServerInterface sDefaultImpl;
            /**
             * The binder of the serving object; every transaction goes through it, and asBinder
             * hands it out unchanged.
             */
            private IBinder remote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                int current = stateA;
                int state = current + 63;
                stateB = state % 128;
                IBinder binder = this.remote;
                int next = current + 39;
                stateB = next % 128;
                return binder;
            }

            public String getInterfaceDescriptor() {
                int current = stateB;
                int state = current + 71;
                stateA = state % 128;
                int next = current + 3;
                stateA = next % 128;
                return "com.calvitia.sdk.server.IServerInterface";
            }

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * transact returns false when the serving side did not handle the code. Only then, and
             * only if a default exists, does the answer come from the default instead of the
             * reply.
             */
            @Override // com.calvitia.sdk.server.IServerInterface
            public boolean isAlive() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int state = stateB + 75;
                        stateA = state % 128;
                        boolean isAlive = Stub.getDefaultImpl().isAlive();
                        if (state % 2 == 0) {
                            int unused = 77 / 0;
                        }
                        return isAlive;
                    }
                    // readException rethrows an exception the server wrote into the reply, so it
                    // has to run before the result is read; otherwise the int read would come from
                    // the error record.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        int state = stateB + 41;
                        stateA = state % 128;
                        return true;
                    }
                    int state = stateB + 35;
                    stateA = state % 128;
                    return false;
                } finally {
                    // Parcels come from a shared pool, and recycling both in finally returns them
                    // even when readException or the default throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.IServerInterface
            public int getPid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int state = stateA + 125;
                        stateB = state % 128;
                        int pid = Stub.getDefaultImpl().getPid();
                        if (state % 2 != 0) {
                            int unused = 72 / 0;
                        }
                        return pid;
                    }
                    reply.readException();
                    int pid = reply.readInt();
                    int state = stateB + 101;
                    stateA = state % 128;
                    if (state % 2 == 0) {
                        int unused = 36 / 0;
                    }
                    return pid;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.IServerInterface
            public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
                int state = stateB + 113;
                stateA = state % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    // A null callback is sent as a null binder; otherwise only its binder crosses
                    // the process boundary.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // When forwarding to the default, the original callback object is passed, not
                    // its binder.
                    if (!this.remote.transact(3, data, reply, 0)) {
                        int next = stateA + 53;
                        stateB = next % 128;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().addBinderEventCallback(callback);
                            return;
                        }
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                int next = stateA + 91;
                stateB = next % 128;
            }

            @Override // com.calvitia.sdk.server.IServerInterface
            public IBinder getServiceBinder(String id) throws RemoteException {
                int state = stateA + 59;
                stateB = state % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    // writeString accepts null, and the serving side's readString then yields null
                    // as the id.
                    data.writeString(id);
                    if (!this.remote.transact(4, data, reply, 0)) {
                        int next = stateA + 7;
                        stateB = next % 128;
                        if (next % 2 != 0) {
                            IServerInterface defaultImpl = Stub.getDefaultImpl();
                            int unused = 59 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().getServiceBinder(id);
                            }
                        } else if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getServiceBinder(id);
                        }
                    }
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.IServerInterface
            public void registerService(String id, String processName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    data.writeString(id);
                    data.writeString(processName);
                    if (!this.remote.transact(5, data, reply, 0)) {
                        int state = stateB + 79;
                        stateA = state % 128;
                        if (Stub.getDefaultImpl() != null) {
                            int next = stateB + 69;
                            stateA = next % 128;
                            Stub.getDefaultImpl().registerService(id, processName);
                            return;
                        }
                    }
                    // A void call still reads the reply so that an exception thrown on the serving
                    // side reaches this caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.IServerInterface
            public boolean isPrepared() throws RemoteException {
                int state = stateB + 65;
                stateA = state % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.IServerInterface");
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int next = stateA + 49;
                        stateB = next % 128;
                        return Stub.getDefaultImpl().isPrepared();
                    }
                    reply.readException();
                    boolean prepared = false;
                    if (reply.readInt() != 0) {
                        int next = stateB + 25;
                        stateA = next % 128;
                        prepared = true;
                    }
                    return prepared;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Implements every method without a binder or any transaction, so it answers the same way
     * whether or not a server exists.
     */
    class Default implements IServerInterface {
        /**
         * stateA starts odd and stateB even. Each update here writes one counter as the other plus
         * an odd constant, or as its own value plus an even total, modulo 128, which keeps both
         * parities. As a result, asBinder and getServiceBinder return null, isAlive and isPrepared
         * return false, and getPid returns 0 on every call.
         */
        private static int stateA = 1;
        private static int stateB = 0;

        @Override // android.os.IInterface
        public IBinder asBinder() {
            int state = stateB + 75;
            int next = state % 128;
            stateA = next;
            if (state % 2 != 0) {
                next += 85;
                stateB = next % 128;
                if (next % 2 == 0) {
                    return null;
                }
                throw null;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.IServerInterface
        public boolean isAlive() throws RemoteException {
            int state = stateA + 77;
            int next = stateB = state % 128;
            next += 49;
            stateA = next % 128;
            if (next % 2 == 0) {
                int unused = 78 / 0;
            }
            return false;
        }

        @Override // com.calvitia.sdk.server.IServerInterface
        public int getPid() throws RemoteException {
            int state = stateA + 11;
            int next = state % 128;
            stateB = next;
            // With stateA odd, stateA + 11 is even, so the pid is 0. From the start, 1 + 11 = 12
            // gives 0, and stateA then becomes (12 + 73) % 128 = 85.
            int pid = state % 2 != 0 ? 1 : 0;
            next += 73;
            stateA = next % 128;
            return pid;
        }

        /**
         * The callback is not kept, so no events ever reach it through this implementation.
         */
        @Override // com.calvitia.sdk.server.IServerInterface
        public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
            int state = stateA + 57;
            stateB = state % 128;
            if (state % 2 != 0) {
                int unused = 38 / 0;
            }
        }

        @Override // com.calvitia.sdk.server.IServerInterface
        public IBinder getServiceBinder(String id) throws RemoteException {
            int current = stateB;
            int state = current + 3;
            stateA = state % 128;
            int next = current + 123;
            stateA = next % 128;
            if (next % 2 != 0) {
                return null;
            }
            throw null;
        }

        /**
         * Neither argument is stored; a later getServiceBinder for the same id is unaffected.
         */
        @Override // com.calvitia.sdk.server.IServerInterface
        public void registerService(String id, String processName) throws RemoteException {
            int state = stateB + 97;
            stateA = state % 128;
        }

        @Override // com.calvitia.sdk.server.IServerInterface
        public boolean isPrepared() throws RemoteException {
            int current = stateA;
            int state = current + 115;
            stateB = state % 128;
            boolean prepared = state % 2 != 0;
            current += 63;
            stateB = current % 128;
            if (current % 2 == 0) {
                return prepared;
            }
            throw null;
        }
    }
}
