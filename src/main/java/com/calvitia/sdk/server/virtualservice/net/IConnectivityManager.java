/*
 * Defines a Binder interface for network requests: a caller asks for or listens to a network
 * described by NetworkCapabilities and later releases the returned NetworkRequest. On the client
 * side, Proxy packs each call's arguments into a Parcel, sends it through the remote IBinder with
 * a fixed transaction code, and unpacks the reply. On the serving side, Stub.onTransact reads the
 * same layout back, calls the method a subclass implements, and writes the result. asInterface
 * chooses between the local Stub and a new Proxy. Proxy falls back to a process-wide default
 * implementation when a transaction reports false. Default is an implementation whose methods do
 * nothing.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method maps to one transaction code and one fixed parcel layout, so Proxy's writes and
 * Stub's reads must change together.
 */
public interface IConnectivityManager extends IInterface {
    /**
     * Sent as transaction code 2. The layout is the capabilities, the messenger, the binder and
     * the string, with no int argument.
     */
    NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException;

    /**
     * Sent as transaction code 3, with only the request in the data parcel and an int-encoded
     * boolean in the reply.
     */
    boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException;

    /**
     * Sent as transaction code 1. It differs from listenForNetwork only by the int, which travels
     * between the binder and the string.
     */
    NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException;

    /**
     * Serving side: a concrete subclass implements the three methods, and onTransact turns
     * incoming parcels into calls on them.
     */
    public static abstract class Stub extends Binder implements IConnectivityManager {
        /**
         * Used as the interface token written first by Proxy and checked by enforceInterface, and
         * as the key for attachInterface and queryLocalInterface. Both sides must use the
         * identical string.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.net.IConnectivityManager";
        /**
         * Proxy and onTransact use the literals 1, 2 and 3 rather than these constants, so
         * renumbering here alone changes nothing on the wire.
         */
        public static final int TRANSACTION_listenForNetwork = 2;
        public static final int TRANSACTION_releaseNetworkRequest = 3;
        public static final int TRANSACTION_requestNetwork = 1;
        // State counters driving the obfuscated control flow
        private static int sCounterA;
        /**
         * These two counters start at 0 and 1 and are only ever set to a non-negative sum modulo
         * 128, so they stay in 0..127. All static and instance methods of Stub share them, while
         * Proxy and Default keep separate pairs.
         */
        private static int sCounterB = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in the
            // same process hand back this Stub, so local callers skip parceling entirely.
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectivityManager asInterface(IBinder iBinder) {
            int i = sCounterA;
            // (i ^ 17) + ((i & 17) << 1) is just i + 17, since xor adds without carries and the
            // shifted and supplies the carries. For example, sCounterA 0 gives 17, and sCounterB
            // becomes 17.
            int i2 = (i ^ 17) + ((i & 17) << 1);
            int i3 = i2 % 128;
            sCounterB = i3;
            int i4 = i2 % 2;
            // A null binder yields a null interface on the returning path instead of a Proxy
            // around null.
            if (iBinder == null) {
                int i5 = ((i3 | 65) << 1) - (i3 ^ 65);
                sCounterA = i5 % 128;
                if (i5 % 2 == 0) {
                    return null;
                }
                throw null;
            }
            // Within one process, this returns the Stub registered by the constructor, and the
            // cast lets calls run directly on it.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null) {
                int i6 = sCounterB;
                // (i6 & 51) + (i6 | 51) equals i6 + 51 because and plus or always sums to the two
                // operands. For example, i6 = 17 gives 68.
                int i7 = (i6 & 51) + (i6 | 51);
                sCounterA = i7 % 128;
                boolean z;
                if (i7 % 2 != 0) {
                    z = queryLocalInterface instanceof IConnectivityManager;
                    int i8 = 65 / 0;
                } else {
                    z = queryLocalInterface instanceof IConnectivityManager;
                }
                if (z) {
                    int i9 = i6 + 56 - 1;
                    sCounterA = i9 % 128;
                    IConnectivityManager iConnectivityManager = (IConnectivityManager) queryLocalInterface;
                    if (i9 % 2 != 0) {
                        int i10 = 37 / 0;
                    }
                    return iConnectivityManager;
                }
            }
            // No local object matched, so the binder is wrapped in a Proxy that marshals every
            // call across the process boundary.
            Proxy proxy = new Proxy(iBinder);
            int i11 = sCounterB;
            int i12 = (i11 & 37) + (i11 | 37);
            sCounterA = i12 % 128;
            if (i12 % 2 == 0) {
                return proxy;
            }
            throw null;
        }

        @Override
        public IBinder asBinder() {
            int i = sCounterB;
            int i2 = (i ^ 67) + ((i & 67) << 1);
            int i3 = i2 % 128;
            sCounterA = i3;
            int i4 = i2 % 2;
            // i3 + 14 - 1 adds 13, e.g. 84 becomes 97. As with every counter update here, the
            // result is kept modulo 128.
            int i5 = i3 + 14 - 1;
            sCounterB = i5 % 128;
            int i6 = i5 % 2;
            // Stub is itself the Binder, so the object returns itself rather than any wrapped
            // remote.
            return this;
        }

        /**
         * Installs the process-wide fallback that every Proxy uses when transact reports false.
         * The value lives in Proxy.sDefaultImpl and can be set only once.
         */
        public static boolean setDefaultImpl(IConnectivityManager iConnectivityManager) {
            int i = sCounterA;
            int i2 = (i & 63) + (i | 63);
            sCounterB = i2 % 128;
            if (i2 % 2 == 1) {
                // Once a non-null fallback is stored, any further call throws
                // IllegalStateException, whatever the argument.
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int i3 = sCounterA;
                int i4 = (i3 & 57) + (i3 | 57);
                int i5 = i4 % 128;
                sCounterB = i5;
                int i6 = i4 % 2;
                // A null argument leaves the field unset and returns false, so a later call can
                // still install a real fallback.
                if (iConnectivityManager != null) {
                    int i7 = i3 + 100 - 1;
                    sCounterB = i7 % 128;
                    int i8 = i7 % 2;
                    Proxy.sDefaultImpl = iConnectivityManager;
                    int i9 = sCounterB + 45;
                    sCounterA = i9 % 128;
                    int i10 = i9 % 2;
                    return true;
                }
                int i11 = i5 + 84 - 1;
                sCounterA = i11 % 128;
                if (i11 % 2 == 0) {
                    return false;
                }
                throw null;
            }
            throw null;
        }

        /**
         * Reads Proxy.sDefaultImpl, which stays null until setDefaultImpl has stored a non-null
         * value.
         */
        public static IConnectivityManager getDefaultImpl() {
            int i = sCounterA;
            int i2 = (i & 75) + (i | 75);
            sCounterB = i2 % 128;
            if (i2 % 2 != 0) {
                return Proxy.sDefaultImpl;
            }
            throw null;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int i3 = sCounterB;
            // ((i3 | 83) << 1) - (i3 ^ 83) reduces to i3 + 83. For example, the initial sCounterB
            // 1 gives 84, so i5 and sCounterA become 84.
            int i4 = ((i3 | 83) << 1) - (i3 ^ 83);
            int i5 = i4 % 128;
            sCounterA = i5;
            int i6 = i4 % 2;
            // Code 1 is handled in the final else branch, codes 2 and 3 in the branches below, and
            // anything else goes to the fallthrough.
            if (i != 1) {
                if (i == 2) {
                    // This consumes the token Proxy wrote first and throws SecurityException when
                    // it is not DESCRIPTOR, so a mismatched caller never reaches the
                    // implementation.
                    parcel.enforceInterface(DESCRIPTOR);
                    NetworkCapabilities createFromParcel;
                    // Every parcelable argument is preceded by an int flag: 0 means null was sent
                    // and nothing follows, while nonzero means the object's data follows.
                    if (parcel.readInt() != 0) {
                        int i7 = sCounterB;
                        int i8 = (i7 & 119) + (i7 | 119);
                        sCounterA = i8 % 128;
                        createFromParcel = NetworkCapabilities.CREATOR.createFromParcel(parcel);
                        if (i8 % 2 != 0) {
                            throw null;
                        }
                    } else {
                        createFromParcel = null;
                    }
                    Messenger createFromParcel2 = null;
                    if (parcel.readInt() != 0) {
                        int i7 = sCounterA;
                        int i8 = ((i7 | 105) << 1) - (i7 ^ 105);
                        sCounterB = i8 % 128;
                        createFromParcel2 = Messenger.CREATOR.createFromParcel(parcel);
                        if (i8 % 2 == 0) {
                            throw null;
                        }
                    } else {
                        int i7 = sCounterB;
                        int i8 = (i7 ^ 87) + ((i7 & 87) << 1);
                        sCounterA = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    // Java evaluates the arguments left to right, so the binder is read before the
                    // string, matching the order in which Proxy wrote them.
                    NetworkRequest listenForNetwork = listenForNetwork(createFromParcel, createFromParcel2, parcel.readStrongBinder(), parcel.readString());
                    // The no-exception header must precede the result, because the client's
                    // readException consumes it before reading the flag.
                    parcel2.writeNoException();
                    if (listenForNetwork != null) {
                        int i7 = sCounterA;
                        int i8 = ((i7 | 7) << 1) - (i7 ^ 7);
                        sCounterB = i8 % 128;
                        int i9 = i8 % 2;
                        // A flag of 1 tells the client a NetworkRequest follows. The write flag 1
                        // marks it as a return value, while Proxy writes its arguments with flag
                        // 0.
                        parcel2.writeInt(1);
                        listenForNetwork.writeToParcel(parcel2, 1);
                        int i10 = sCounterB + 122 - 1;
                        sCounterA = i10 % 128;
                        int i11 = i10 % 2;
                    } else {
                        parcel2.writeInt(0);
                    }
                    int i12 = sCounterA + 94 - 1;
                    sCounterB = i12 % 128;
                    int i13 = i12 % 2;
                } else if (i == 3) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // When the flag is 0, the implementation receives a null request rather than
                    // failing here.
                    NetworkRequest networkRequest = null;
                    if (parcel.readInt() != 0) {
                        int i7 = sCounterB;
                        int i8 = (i7 ^ 53) + ((i7 & 53) << 1);
                        sCounterA = i8 % 128;
                        int i9 = i8 % 2;
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(parcel);
                    } else {
                        int i7 = sCounterB + 113;
                        sCounterA = i7 % 128;
                        int i8 = i7 % 2;
                    }
                    boolean released = releaseNetworkRequest(networkRequest);
                    parcel2.writeNoException();
                    // The boolean goes out as an int, 1 for true and 0 for false, which Proxy
                    // tests against 0.
                    parcel2.writeInt(released ? 1 : 0);
                } else {
                    // i5 + 78 - 1 is i5 + 77. For example, with i5 = 84 this gives 161, and
                    // sCounterB becomes 33.
                    int i7 = i5 + 78 - 1;
                    sCounterB = i7 % 128;
                    int i8 = i7 % 2;
                    // IBinder.INTERFACE_TRANSACTION
                    if (i == 1598968902) {
                        parcel2.writeString(DESCRIPTOR);
                        return true;
                    }
                    // Codes other than 1, 2, 3 and the descriptor query go to Binder.onTransact,
                    // which handles framework-defined codes and returns false for the rest.
                    int i9 = ((i5 | 55) << 1) - (i5 ^ 55);
                    sCounterB = i9 % 128;
                    if (i9 % 2 != 0) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    super.onTransact(i, parcel, parcel2, i2);
                    throw null;
                }
            } else {
                // Transaction 1, requestNetwork, reads the same layout as code 2 plus one int
                // between the binder and the string.
                parcel.enforceInterface(DESCRIPTOR);
                NetworkCapabilities createFromParcel3;
                if (parcel.readInt() != 0) {
                    int i7 = sCounterB;
                    int i8 = (i7 ^ 87) + ((i7 & 87) << 1);
                    sCounterA = i8 % 128;
                    createFromParcel3 = NetworkCapabilities.CREATOR.createFromParcel(parcel);
                    if (i8 % 2 != 0) {
                        int i9 = 51 / 0;
                    }
                } else {
                    int i7 = sCounterB + 106 - 1;
                    sCounterA = i7 % 128;
                    int i8 = i7 % 2;
                    createFromParcel3 = null;
                }
                Messenger createFromParcel4;
                if (parcel.readInt() != 0) {
                    int i7 = sCounterA + 20 - 1;
                    sCounterB = i7 % 128;
                    int i8 = i7 % 2;
                    createFromParcel4 = Messenger.CREATOR.createFromParcel(parcel);
                } else {
                    createFromParcel4 = null;
                }
                // The int is read after the binder and before the string, exactly where
                // Proxy.requestNetwork writes it. Swapping these reads would misparse every later
                // field.
                NetworkRequest requestNetwork = requestNetwork(createFromParcel3, createFromParcel4, parcel.readStrongBinder(), parcel.readInt(), parcel.readString());
                parcel2.writeNoException();
                if (requestNetwork != null) {
                    parcel2.writeInt(1);
                    requestNetwork.writeToParcel(parcel2, 1);
                } else {
                    parcel2.writeInt(0);
                }
            }
            return true;
        }

        /**
         * Client side: each method takes two pooled Parcels, writes the token and arguments, sends
         * them synchronously through mRemote, reads the reply, and recycles both parcels in
         * finally.
         */
        public static class Proxy implements IConnectivityManager {
            private static int sCounterA = 0;
            private static int sCounterB = 1;
            /**
             * Shared by all Proxy instances. It is assigned only through Stub.setDefaultImpl and
             * is null until then.
             */
            public static IConnectivityManager sDefaultImpl;
            /**
             * The binder passed to the constructor, through which every transaction is sent.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
            public IBinder asBinder() {
                int i = sCounterB;
                int i2 = i + 55;
                sCounterA = i2 % 128;
                int i3 = i2 % 2;
                // The proxy reports the remote binder it wraps, not itself, so callers can pass it
                // on or query it.
                IBinder iBinder = this.mRemote;
                int i4 = i + 7;
                sCounterA = i4 % 128;
                if (i4 % 2 == 0) {
                    return iBinder;
                }
                int i5 = 49 / 0;
                return iBinder;
            }

            public String getInterfaceDescriptor() {
                int i = sCounterB + 7;
                sCounterA = i % 128;
                if (i % 2 == 0) {
                    return Stub.DESCRIPTOR;
                }
                throw null;
            }

            @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
            public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException {
                NetworkRequest networkRequest;
                // The first parcel is the request and the second the reply. The finally block
                // recycles both, even when the fallback returns early or an exception escapes.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token goes first because onTransact's enforceInterface reads it before
                    // any argument.
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities != null) {
                        obtain.writeInt(1);
                        // Arguments are written with flag 0, unlike the reply, which Stub writes
                        // with flag 1.
                        networkCapabilities.writeToParcel(obtain, 0);
                        int i2 = sCounterB + 125;
                        sCounterA = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        obtain.writeInt(0);
                    }
                    if (messenger != null) {
                        obtain.writeInt(1);
                        messenger.writeToParcel(obtain, 0);
                        int i4 = sCounterA + 29;
                        sCounterB = i4 % 128;
                        int i5 = i4 % 2;
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(iBinder);
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    // Flag 0 makes the call synchronous, so the reply is filled before transact
                    // returns. If transact returns false and a fallback exists, the same arguments
                    // go to the fallback and the reply is never read. Without a fallback, the code
                    // goes on to read the reply.
                    if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        int i6 = sCounterA + 17;
                        sCounterB = i6 % 128;
                        if (i6 % 2 != 0) {
                            return Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, iBinder, i, str);
                        }
                        networkRequest = Stub.getDefaultImpl().requestNetwork(networkCapabilities, messenger, iBinder, i, str);
                        int i7 = 12 / 0;
                        return networkRequest;
                    }
                    // This throws if the reply carries an exception header. Otherwise it consumes
                    // the marker that writeNoException wrote.
                    obtain2.readException();
                    // A reply flag of 0 means the server returned null, so nothing more is read.
                    if (obtain2.readInt() == 0) {
                        networkRequest = null;
                    } else {
                        networkRequest = NetworkRequest.CREATOR.createFromParcel(obtain2);
                        int i8 = sCounterA + 113;
                        sCounterB = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    return networkRequest;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
            public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException {
                int i = sCounterA + 67;
                sCounterB = i % 128;
                // Both parcels are obtained before any branch, so every path below reaches a
                // finally that recycles them.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                if (i % 2 == 0) {
                    try {
                        obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                        throw null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                }
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkCapabilities == null) {
                        obtain.writeInt(0);
                        int i2 = sCounterA + 89;
                        sCounterB = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        int i2 = sCounterB + 107;
                        sCounterA = i2 % 128;
                        int i3 = i2 % 2;
                        obtain.writeInt(1);
                        networkCapabilities.writeToParcel(obtain, 0);
                    }
                    if (messenger != null) {
                        obtain.writeInt(1);
                        messenger.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                        int i4 = sCounterB + 49;
                        sCounterA = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // Unlike requestNetwork, no int is written here, which matches the shorter
                    // layout read for code 2.
                    obtain.writeStrongBinder(iBinder);
                    obtain.writeString(str);
                    if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().listenForNetwork(networkCapabilities, messenger, iBinder, str);
                    }
                    obtain2.readException();
                    // The reply is read the same way as for requestNetwork: a flag, then the
                    // NetworkRequest only when the flag is nonzero.
                    return obtain2.readInt() != 0 ? NetworkRequest.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
            public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
                // False is kept as the result when the reply flag is 0.
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (networkRequest == null) {
                        obtain.writeInt(0);
                    } else {
                        int i = sCounterA + 33;
                        sCounterB = i % 128;
                        if (i % 2 == 0) {
                            obtain.writeInt(0);
                            networkRequest.writeToParcel(obtain, 1);
                        } else {
                            obtain.writeInt(1);
                            networkRequest.writeToParcel(obtain, 0);
                        }
                    }
                    // Transaction 3 is sent synchronously, and only a false return from transact
                    // considers the fallback.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        int i2 = sCounterB + 61;
                        sCounterA = i2 % 128;
                        if (i2 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().releaseNetworkRequest(networkRequest);
                        }
                    }
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        int i3 = sCounterB + 47;
                        sCounterA = i3 % 128;
                        z = i3 % 2 == 0;
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
                int i4 = sCounterA + 85;
                sCounterB = i4 % 128;
                int i5 = i4 % 2;
                return z;
            }
        }
    }

    /**
     * An implementation that does nothing, suitable for Stub.setDefaultImpl. As a class declared
     * in an interface it is implicitly static, so it can be created without an outer instance.
     */
    public class Default implements IConnectivityManager {
        private static int sCounterA = 0;
        private static int sCounterB = 1;

        @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
        public IBinder asBinder() {
            int i = sCounterA;
            int i2 = i + 11;
            sCounterB = i2 % 128;
            int i3 = i2 % 2;
            int i4 = i + 99;
            sCounterB = i4 % 128;
            int i5 = i4 % 2;
            // A null binder signals that this object has no Binder behind it.
            return null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
        public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, String str) throws RemoteException {
            int i = sCounterB + 109;
            int i2 = i % 128;
            sCounterA = i2;
            int i3 = i % 2;
            int i4 = i2 + 93;
            sCounterB = i4 % 128;
            if (i4 % 2 != 0) {
                // On its returning path it reports no request by returning null, and no listener
                // is registered.
                return null;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
        public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
            int i = sCounterA + 83;
            int i2 = i % 128;
            sCounterB = i2;
            int i3 = i % 2;
            int i4 = i2 + 93;
            sCounterA = i4 % 128;
            if (i4 % 2 == 0) {
                // On its returning path it reports false, meaning nothing was released.
                return false;
            }
            throw null;
        }

        @Override // com.calvitia.sdk.server.virtualservice.net.IConnectivityManager
        public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities, Messenger messenger, IBinder iBinder, int i, String str) throws RemoteException {
            int i2 = sCounterB + 19;
            int i3 = i2 % 128;
            sCounterA = i3;
            int i4 = i2 % 2;
            int i5 = i3 + 121;
            sCounterB = i5 % 128;
            int i6 = i5 % 2;
            // Returns null without recording the request. The counter arithmetic above has no
            // effect on the result.
            return null;
        }
    }
}
