/*
 * Declares a Binder IPC contract for registering and unregistering broadcast receivers, each
 * identified by a notifier binder and a list of action strings, and for sending intents,
 * optionally for a given user id. Stub is the server side: onTransact checks the interface token,
 * reads the Parcel in the same order the Proxy writes it, and calls the abstract methods. Proxy is
 * the client side: each method writes the token and the arguments, calls transact on the remote
 * binder, and if transact returns false passes the call to a process-wide default implementation
 * set through setDefaultImpl. Default is an implementation whose methods do nothing. Static
 * counters in each class are updated by many methods, and their parity picks between branches.
 */
package com.calvitia.sdk.server.customservice.broadcast;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * 用于处理发送广播
 */
public interface IBroadcastManager extends android.os.IInterface {
    /**
     * Registers notifier for broadcasts whose action is in actions; the Proxy writes the array and
     * then the binder, and onTransact case 1 reads them back in that order.
     */
    public void registerReceiver(String[] actions, IBinder notifier) throws RemoteException;
    /**
     * The notifier binder given at registration is the only argument sent, so it alone identifies
     * which registration to drop.
     */
    public void unregisterReceiver(IBinder notifier) throws RemoteException;
    /**
     * Over IPC a null intent is sent as a 0 marker and arrives as null on the stub side;
     * requireForeground travels as an int, 1 for true.
     */
    public void sendBroadcast(android.content.Intent intent, boolean requireForeground) throws RemoteException;
    /**
     * Like registerReceiver with a trailing user id, written after the binder so that onTransact
     * case 4 reads it last.
     */
    void registerReceiverAsUser(String[] actions, IBinder notifier, int userId) throws RemoteException;
    /**
     * The user id is written after the foreground flag, and onTransact case 5 depends on that
     * order.
     */
    void sendBroadcastAsUser(android.content.Intent intent, boolean requireForeground, int userId) throws RemoteException;

    /**
     * Subclass in the serving process and implement the five methods; once constructed, the
     * instance answers transactions whose token equals DESCRIPTOR, and inside the same process
     * asInterface returns it directly instead of a Proxy.
     */
    abstract public static class Stub extends android.os.Binder implements com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager {
        // Counters driving the parity checks of the branches below.
        private static int stubStateA = 1;
        /**
         * Interface token that Proxy writes first into every request Parcel and that
         * enforceInterface checks in onTransact; both sides must use the same string or the server
         * rejects the call.
         */
        private static final java.lang.String DESCRIPTOR = "com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager";

        /**
         * Transaction codes 1 through 5, since FIRST_CALL_TRANSACTION is 1; onTransact switches on
         * these literal values, so renumbering one side means changing both places.
         */
        public static final int TRANSACTION_registerReceiver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        public static final int TRANSACTION_unregisterReceiver = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        public static final int TRANSACTION_sendBroadcast = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        public static final int TRANSACTION_registerReceiverAsUser = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
        public static final int TRANSACTION_sendBroadcastAsUser = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

        /**
         * stubStateA and stubStateB are static, so every Stub and every thread share and overwrite
         * them without locking; the % 128 steps keep each in 0..127 because only non-negative
         * values are added.
         */
        private static int stubStateB = 0;

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub()
        {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it when the binder is local.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IBroadcastManager interface,
         * generating a proxy if needed.
         */
        public static com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager asInterface(android.os.IBinder obj)
        {
            int i = stubStateA;
            // (i & 103) + (i | 103) equals i + 103; with stubStateA at its starting 1 this gives
            // 104, so stubStateB becomes 104 and i2 is 0.
            int i1 = (i & 103) + (i | 103);
            stubStateB = i1 % 128;
            int i2 = i1 % 2;
            // A null binder skips all lookups and leads to the null return below.
            if (obj != null) {
                // A non-null result means the binder lives in this process and was attached with
                // DESCRIPTOR, so the object itself can be returned without marshalling.
                android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                if (iin != null) {
                    int i3 = stubStateA;
                    int i4 = i3 + 70 - 1;
                    stubStateB = i4 % 128;
                    int i5 = i4 % 2;
                    if (iin instanceof com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager) {
                        // (i3 ^ 77) + ((i3 & 77) << 1) is another form of i3 + 77, and the parity
                        // of that sum is tested below.
                        int i6 = (i3 ^ 77) + ((i3 & 77) << 1);
                        stubStateB = i6 % 128;
                        com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager manager = (com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager) iin;
                        if (i6 % 2 != 0) {
                            int i8 = 52 / 0;
                        }
                        return manager;
                    }
                }
                // Remote binders, and local ones registered under DESCRIPTOR with another type,
                // are wrapped in a Proxy that marshals each call.
                return new com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.Proxy(obj);
            }
            // On the null-binder path the counters only advance before null is returned; i + 96 -
            // 1 is i + 95, so 1 becomes 96.
            i += 96;
            int i9 = i - 1;
            int i10 = stubStateB = i9 % 128;
            int i11 = i9 % 2;
            int i12 = i10 + 20 - 1;
            stubStateA = i12 % 128;
            int i13 = i12 % 2;
            return null;
        }

        /**
         * Returns the default implementation, or null if none was set.
         */
        public static com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager getDefaultImpl()
        {
            int i = stubStateB;
            // ((i | 97) << 1) - (i ^ 97) equals i + 97; with stubStateB at 0 the result is 97,
            // which is odd.
            int i1 = ((i | 97) << 1) - (i ^ 97);
            stubStateA = i1 % 128;
            int i2 = i1 % 2;
            // The default lives in a static field of Proxy, so one default serves every proxy in
            // the process.
            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager iBroadcastManager = Proxy.sDefaultImpl;
            int i3 = stubStateB + 96 - 1;
            stubStateA = i3 % 128;
            int i4 = i3 % 2;
            return iBroadcastManager;
        }

        /**
         * 方法描述：如果需要在stub和默认实现，调用其他方法，这方法一定要提供
         * @param impl 类型用于实现所有方法的默认实现。为null时不设置并返回false。
         */
        public static boolean setDefaultImpl(com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager impl)
        {
            // i + 10 - 1 is stubStateA + 9, and the parity of that sum selects between the setting
            // path and the throw at the end.
            int i = stubStateA + 10;
            int i2 = i - 1;
            stubStateB = i2 % 128;
            if (i2 % 2 == 0) {
                // Once sDefaultImpl is non-null, any later call that reaches this check throws
                // IllegalStateException instead of replacing it.
                if (Proxy.sDefaultImpl != null) {
                    throw new IllegalStateException("setDefaultImpl() called twice");
                }
                int i3 = stubStateA;
                // (i3 & 117) + (i3 | 117) equals i3 + 117, and its parity picks between the two
                // assignment paths.
                int i4 = (i3 & 117) + (i3 | 117);
                stubStateB = i4 % 128;
                if (i4 % 2 != 0) {
                    int i6 = 92 / 0;
                    if (impl != null) {
                        Proxy.sDefaultImpl = impl;
                        return true;
                    }
                } else if (impl != null) {
                    // A non-null impl is stored and true is returned; a null impl leaves the field
                    // unchanged and falls through to return false.
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                // Shared tail for a null impl, which moves stubStateB to (i3 + 31) % 128 before
                // false is returned.
                int i5 = (i3 ^ 31) + ((i3 & 31) << 1);
                stubStateB = i5 % 128;
                if (i5 % 2 != 0) {
                    int i7 = 91 / 0;
                }
                return false;
            }
            throw null;
        }

        /**
         * 方法描述：onTransact
         *
         * @param  code `int`: 参数是int类型
         * @param  data `android.os.Parcel`: 参数是Parcel类型
         * @param  reply `android.os.Parcel`: 参数是Parcel类型
         * @param  flags `int`: 参数是int类型
         * @return boolean
         * @throws android.os.RemoteException
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
        {
            // One code is handled outside the switch, and for it the stub answers with its
            // descriptor string in the reply; every other code goes through the counter check and
            // the switch.
            int i = code != 1598968902 ? 1 : 0;
            if ((i & 1) != 0) {
                // The parity of stubStateB + 91 decides whether dispatch continues; for example
                // stubStateB at 104 gives 195, which is odd, so the switch is reached.
                int i2 = stubStateB + 91;
                stubStateA = i2 % 128;
                int i3 = i2 % 2;
                if (i3 == 0) {
                    throw null;
                }
                // Cases 1 to 5 match TRANSACTION_registerReceiver through
                // TRANSACTION_sendBroadcastAsUser; each first validates the token, then reads the
                // arguments in the order the Proxy wrote them.
                switch (code) {
                    case 1:
                        // enforceInterface throws SecurityException if the token at the head of
                        // data is not DESCRIPTOR, so a mismatched caller never reaches
                        // registerReceiver.
                        data.enforceInterface(DESCRIPTOR);
                        // Java evaluates arguments left to right, so the string array is read
                        // before the binder, mirroring writeStringArray and then writeStrongBinder
                        // in the Proxy.
                        registerReceiver(data.createStringArray(), data.readStrongBinder());
                        // Writing the no-exception header lets the proxy's readException return
                        // normally; an exception thrown by the call above skips this line.
                        reply.writeNoException();
                        int i4 = stubStateB;
                        int i5 = ((i4 | 31) << 1) - (i4 ^ 31);
                        stubStateA = i5 % 128;
                        int i6 = i5 % 2;
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        unregisterReceiver(data.readStrongBinder());
                        reply.writeNoException();
                        int i30 = stubStateA;
                        int i31 = (i30 ^ 73) + ((i30 & 73) << 1);
                        stubStateB = i31 % 128;
                        if (i31 % 2 != 0) {
                            int i32 = 19 / 0;
                        }
                        return true;
                    case 3:
                        data.enforceInterface(DESCRIPTOR);
                        android.content.Intent intent = null;
                        // A leading int of 0 means the proxy sent a null intent; any other value
                        // means an Intent follows and is rebuilt through its CREATOR.
                        if (data.readInt() != 0) {
                            int i7 = stubStateB;
                            int i8 = (i7 & 35) + (i7 | 35);
                            stubStateA = i8 % 128;
                            if (i8 % 2 == 0) {
                                android.content.Intent.CREATOR.createFromParcel(data);
                                throw null;
                            }
                            intent = android.content.Intent.CREATOR.createFromParcel(data);
                        }
                        boolean transfer = false;
                        // The foreground flag arrives as an int, and any non-zero value becomes
                        // true.
                        if (data.readInt() != 0) {
                            int i9 = stubStateA;
                            int i10 = (i9 ^ 65) + ((i9 & 65) << 1);
                            stubStateB = i10 % 128;
                            int i11 = i10 % 2;
                            transfer = true;
                        }
                        sendBroadcast(intent, transfer);
                        reply.writeNoException();
                        int i12 = stubStateB;
                        int i13 = ((i12 | 57) << 1) - (i12 ^ 57);
                        stubStateA = i13 % 128;
                        int i14 = i13 % 2;
                        return true;
                    case 4:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the array, the binder and then the user id, the same order as the
                        // writes in registerReceiverAsUser.
                        registerReceiverAsUser(data.createStringArray(), data.readStrongBinder(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface(DESCRIPTOR);
                        android.content.Intent intent2;
                        // Same null-marker scheme as case 3: 0 means no intent follows.
                        if (data.readInt() != 0) {
                            int i15 = stubStateB;
                            int i16 = ((i15 | 69) << 1) - (i15 ^ 69);
                            stubStateA = i16 % 128;
                            if (i16 % 2 == 0) {
                                intent2 = android.content.Intent.CREATOR.createFromParcel(data);
                                int i17 = 81 / 0;
                            } else {
                                intent2 = android.content.Intent.CREATOR.createFromParcel(data);
                            }
                        } else {
                            intent2 = null;
                        }
                        // The two readInt calls run left to right, so the foreground flag is read
                        // before the user id, matching sendBroadcastAsUser in the Proxy.
                        sendBroadcastAsUser(intent2, data.readInt() != 0, data.readInt());
                        reply.writeNoException();
                        int i19 = stubStateA;
                        int i20 = ((i19 | 63) << 1) - (i19 ^ 63);
                        stubStateB = i20 % 128;
                        if (i20 % 2 == 0) {
                            return true;
                        }
                        throw null;
                }
                // Codes outside 1 to 5 go to Binder.onTransact, which handles the framework's own
                // codes and returns false for unknown ones.
                boolean onTransact = super.onTransact(code, data, reply, flags);
                int i25 = stubStateA;
                int i26 = i25 + 104 - 1;
                stubStateB = i26 % 128;
                if (i26 % 2 == 0) {
                    return onTransact;
                }
                throw null;
            }
            else
            {
                // Answering with DESCRIPTOR lets a client learn which interface this binder
                // implements.
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * 方法描述：asBinder
         *
         * @return android.os.IBinder
         */
        @Override
        public android.os.IBinder asBinder()
        {
            int i = stubStateA;
            // ((i | 103) << 1) - (i ^ 103) equals i + 103, and its parity decides between
            // returning this and throwing.
            int i1 = ((i | 103) << 1) - (i ^ 103);
            int i2 = i1 % 128;
            stubStateB = i2;
            if (i1 % 2 == 0) {
                int i3 = (i2 ^ 71) + ((i2 & 71) << 1);
                stubStateA = i3 % 128;
                int i4 = i3 % 2;
                return this;
            }
            throw null;
        }

        /**
         * Client-side wrapper around a binder from another process, or around a local object of
         * another type; each call packs a Parcel, sends it with transact, and reads any exception
         * back from the reply.
         */
        public static class Proxy implements com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager {
            private static int proxyStateA = 1;
            private static int proxyStateB = 0;
            /**
             * Binder passed to the constructor; every transaction goes through it, and asBinder
             * hands it back.
             */
            private android.os.IBinder remote;

            /**
             * Process-wide fallback used when transact returns false; Stub.setDefaultImpl writes
             * it and Stub.getDefaultImpl reads it.
             */
            public static com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager sDefaultImpl;

            public Proxy(android.os.IBinder remote)
            {
                this.remote = remote;
            }

            /**
             * 方法描述：asBinder
             *
             * @return android.os.IBinder
             */
            @Override
            public android.os.IBinder asBinder()
            {
                int i = proxyStateB + 105;
                // proxyStateB + 105 and then + 55: from 0, proxyStateA becomes 105 and proxyStateB
                // becomes 160 % 128 = 32, which is even, so remote is returned.
                int i1 = proxyStateA = i % 128;
                int i2 = i % 2;
                android.os.IBinder iBinder = this.remote;
                int i3 = i1 + 55;
                proxyStateB = i3 % 128;
                if (i3 % 2 == 0) {
                    return iBinder;
                }
                throw null;
            }

            /**
             * 方法描述：getInterfaceDescriptor
             *
             * @return java.lang.String
             */
            public java.lang.String getInterfaceDescriptor()
            {
                int i = proxyStateB;
                int i1 = i + 99;
                proxyStateA = i1 % 128;
                int i2 = i1 % 2;
                int i3 = i + 113;
                proxyStateA = i3 % 128;
                int i4 = i3 % 2;
                // Returns the same token that is written into every request, without making any
                // transaction.
                return DESCRIPTOR;
            }

            @Override
            public void registerReceiver(String[] action, android.os.IBinder notifier) throws android.os.RemoteException
            {
                // The parity of proxyStateA + 37 picks one of two branches; from the initial 1 the
                // sum is 38, which is even, so the first branch runs.
                int i = proxyStateA + 37;
                proxyStateB = i % 128;
                if (i % 2 == 0) {
                    // Parcels come from the shared pool and go back through recycle in finally, so
                    // they are returned even when transact or readException throws.
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeStringArray(action);
                        _data.writeStrongBinder(notifier);
                        boolean _status = this.remote.transact(TRANSACTION_registerReceiver, _data, _reply, 0);
                        // When transact returns false the call goes to the default implementation
                        // if one is set; otherwise readException rethrows any exception the stub
                        // recorded.
                        if (!_status && com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().registerReceiver(action, notifier);
                            int i3 = proxyStateA + 1;
                            proxyStateB = i3 % 128;
                            if (i3 % 2 != 0) {
                                int i4 = 21 / 0;
                            }
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } else {
                    android.os.Parcel _data2 = android.os.Parcel.obtain();
                    android.os.Parcel _reply2 = android.os.Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken(DESCRIPTOR);
                        _data2.writeStringArray(action);
                        _data2.writeStrongBinder(notifier);
                        boolean _status2 = this.remote.transact(TRANSACTION_registerReceiver, _data2, _reply2, 1);
                        if (!_status2 && com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().registerReceiver(action, notifier);
                            int i3 = proxyStateA + 1;
                            proxyStateB = i3 % 128;
                            if (i3 % 2 != 0) {
                                int i4 = 21 / 0;
                            }
                            return;
                        }
                        _reply2.readException();
                    } finally {
                        _reply2.recycle();
                        _data2.recycle();
                    }
                }
            }

            @Override
            public void registerReceiverAsUser(String[] action, android.os.IBinder notifier, int userId) throws android.os.RemoteException
            {
                // proxyStateA + 1 picks the branch; from 1 it gives 2, which is even, so the
                // second branch runs.
                int i1 = proxyStateA + 1;
                proxyStateB = i1 % 128;
                int i2 = i1 % 2;
                if (i2 != 0) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeStringArray(action);
                        _data.writeStrongBinder(notifier);
                        _data.writeInt(userId);
                        if (!this.remote.transact(TRANSACTION_sendBroadcast, _data, _reply, 1) && com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().registerReceiverAsUser(action, notifier, userId);
                            int i4 = proxyStateB + 81;
                            proxyStateA = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } else {
                    android.os.Parcel _data2 = android.os.Parcel.obtain();
                    android.os.Parcel _reply2 = android.os.Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken(DESCRIPTOR);
                        _data2.writeStringArray(action);
                        _data2.writeStrongBinder(notifier);
                        _data2.writeInt(userId);
                        // On a false transact status the same three arguments are passed to the
                        // default implementation.
                        if (!this.remote.transact(TRANSACTION_registerReceiverAsUser, _data2, _reply2, 0) && com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().registerReceiverAsUser(action, notifier, userId);
                            int i4 = proxyStateB + 81;
                            proxyStateA = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                        _reply2.readException();
                    } finally {
                        _reply2.recycle();
                        _data2.recycle();
                    }
                }
            }

            @Override
            public void unregisterReceiver(android.os.IBinder notifier) throws android.os.RemoteException
            {
                int i = proxyStateB + 43;
                proxyStateA = i % 128;
                int i1 = i % 2;
                // There is a single path here: no counter check chooses a branch before the
                // Parcels are built.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(notifier);
                    // When the default handles the call, readException is skipped and control
                    // continues after finally to the counter update; otherwise the reply is
                    // checked and the method returns at once.
                    if (!this.remote.transact(TRANSACTION_unregisterReceiver, _data, _reply, 0) && com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                        com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().unregisterReceiver(notifier);
                    } else {
                        _reply.readException();
                        return;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i2 = proxyStateA + 9;
                proxyStateB = i2 % 128;
                int i3 = i2 % 2;
            }

            @Override
            public void sendBroadcast(android.content.Intent intent, boolean transfer) throws android.os.RemoteException
            {
                // The parity of proxyStateA + 55 selects the branch; from 1 the sum is 56, which
                // is even, so the marshalling branch runs.
                int i = proxyStateA + 55;
                proxyStateB = i % 128;
                if (i % 2 == 0) {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // A 1 marker followed by the intent, or a lone 0, is what onTransact case
                        // 3 reads to rebuild the Intent or leave it null.
                        if (intent != null) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // The boolean travels after the intent data as 1 or 0.
                        _data.writeInt(transfer ? 1 : 0);
                        boolean _status = this.remote.transact(TRANSACTION_sendBroadcast, _data, _reply, 0);
                        if (!_status) {
                            int i1 = proxyStateB + 29;
                            proxyStateA = i1 % 128;
                            int i2 = i1 % 2;
                            if (com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                                com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().sendBroadcast(intent, transfer);
                                return;
                            }
                        }
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } else {
                    android.os.Parcel _data2 = android.os.Parcel.obtain();
                    android.os.Parcel _reply2 = android.os.Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken(DESCRIPTOR);
                        throw null;
                    } finally {
                        _reply2.recycle();
                        _data2.recycle();
                    }
                }
            }

            @Override
            public void sendBroadcastAsUser(android.content.Intent intent, boolean transfer, int userId) throws android.os.RemoteException
            {
                // No branch is taken before the Parcels are built; here the counters only choose
                // the flags given to writeToParcel.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (intent == null) {
                        _data.writeInt(0);
                    } else {
                        int i4 = proxyStateB + 17;
                        proxyStateA = i4 % 128;
                        int i5 = i4 % 2;
                        if (i5 == 0) {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            intent.writeToParcel(_data, 0);
                        }
                    }
                    // The flag and then the user id are written in the order that case 5 of
                    // onTransact reads them.
                    _data.writeInt(transfer ? 1 : 0);
                    _data.writeInt(userId);
                    boolean _status = this.remote.transact(TRANSACTION_sendBroadcastAsUser, _data, _reply, 0);
                    // A false transact status sends the call to the default implementation when
                    // one is set; otherwise readException surfaces any exception from the stub.
                    if (!_status) {
                        int i7 = proxyStateB + 115;
                        proxyStateA = i7 % 128;
                        int i8 = i7 % 2;
                        if (com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl() != null) {
                            int i9 = proxyStateB + 17;
                            proxyStateA = i9 % 128;
                            int i10 = i9 % 2;
                            if (i10 != 0) {
                                com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().sendBroadcastAsUser(intent, transfer, userId);
                                return;
                            }
                            com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager.Stub.getDefaultImpl().sendBroadcastAsUser(intent, transfer, userId);
                            throw null;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation with no behaviour: its register, unregister and send methods do nothing when
     * they return normally, and asBinder returns null, so it has no binder for IPC; it can be
     * passed to Stub.setDefaultImpl.
     */
    class Default implements com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager {
        private static int defaultStateA = 1;
        private static int defaultStateB = 0;

        /**
         * 方法描述：asBinder
         *
         * @return android.os.IBinder
         */
        @Override
        public android.os.IBinder asBinder()
        {
            // defaultStateB + 31: from 0 it is 31, which is odd, so defaultStateB becomes 78 and
            // null is returned.
            int i = defaultStateB + 31;
            int i1 = i % 128;
            defaultStateA = i1;
            if (i % 2 != 0) {
                i1 += 47;
                defaultStateB = i1 % 128;
                int i2 = i1 % 2;
                return null;
            }
            throw null;
        }

        @Override
        public void registerReceiver(String[] action, android.os.IBinder notifier) throws android.os.RemoteException
        {
            // Only the counters change; the parity of defaultStateB + 45 decides between returning
            // and throwing, and with defaultStateB at 0 the sum 45 is odd, so the call returns.
            int i = defaultStateB + 45;
            defaultStateA = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void registerReceiverAsUser(String[] action, android.os.IBinder notifier, int userId) throws android.os.RemoteException
        {
            // Same scheme as registerReceiver with 29 added; with defaultStateB at 0 the sum 29 is
            // odd, so the call returns.
            int i = defaultStateB + 29;
            defaultStateA = i % 128;
            if (i % 2 != 0) {
                return;
            }
            throw null;
        }

        @Override
        public void unregisterReceiver(android.os.IBinder notifier) throws android.os.RemoteException
        {
            // defaultStateA + 19: with defaultStateA at 1 the sum is 20, which is even, so the
            // call returns without doing anything.
            int i = defaultStateA + 19;
            defaultStateB = i % 128;
            if (i % 2 == 0) {
                return;
            }
            int i1 = 16 / 0;
        }

        @Override
        public void sendBroadcast(android.content.Intent intent, boolean transfer) throws android.os.RemoteException
        {
            // Nothing is sent; only defaultStateB changes, to (defaultStateA + 15) % 128.
            int i = defaultStateA + 15;
            defaultStateB = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void sendBroadcastAsUser(android.content.Intent intent, boolean transfer, int userId) throws android.os.RemoteException
        {
            // Likewise no broadcast is sent: defaultStateA becomes (defaultStateB + 105) % 128,
            // which is 105 when defaultStateB is 0.
            int i = defaultStateB + 105;
            defaultStateA = i % 128;
            int i1 = i % 2;
        }
    }
}
