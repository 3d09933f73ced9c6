package com.calvitia.sdk.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder a virtual app process hands to the server when its stub provider binds it
 * ("_stub_init_process_", key "client"): the server reads the process's application thread from
 * it and asks it to finish a pending broadcast. Written in the AIDL Stub/Proxy layout of the
 * other SDK interfaces.
 */
public interface IVirtualClient extends IInterface {

    IBinder getAppThread() throws RemoteException;

    boolean finishReceiver(IBinder who) throws RemoteException;

    abstract class Stub extends Binder implements IVirtualClient {

        private static final String DESCRIPTOR = "com.calvitia.sdk.client.IVirtualClient";

        static final int TRANSACTION_getAppThread = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_finishReceiver = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IVirtualClient asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IVirtualClient) {
                return (IVirtualClient) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getAppThread: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder result = getAppThread();
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
                case TRANSACTION_finishReceiver: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder who = data.readStrongBinder();
                    boolean result = finishReceiver(who);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IVirtualClient {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getAppThread() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAppThread, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean finishReceiver(IBinder who) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(who);
                    mRemote.transact(TRANSACTION_finishReceiver, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
