/*
 * Defines a one-method binder interface for receiving an event type and bundle, following the
 * usual AIDL Stub and Proxy pattern. Stub is the receiving side that unmarshals calls in
 * onTransact, Proxy is the sending side that marshals them, and asInterface chooses between a
 * same-process object and a proxy. Both sides must agree on DESCRIPTOR, the transaction code and
 * the parcel layout: an int type, then a presence flag, then the bundle.
 */
package com.calvitia.sdk.event;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 事件回调定义。
 */
public interface IBinderEventCallback extends IInterface {

    abstract class Stub extends Binder implements IBinderEventCallback {

        private static final String DESCRIPTOR = "com.calvitia.sdk.event.IBinderEventCallback";

        public static final int TRANSACTION_onReceivedEvent = 1;

        public Stub() {
            // Registering under DESCRIPTOR lets asInterface in the same process return this object
            // directly, with no parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IBinderEventCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A local object is used as-is; otherwise calls go through a Proxy around the
                // binder. A null binder gives null.
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return (iin != null && iin instanceof IBinderEventCallback
                        ? (IBinderEventCallback) iin
                        : new IBinderEventCallback.Stub.Proxy(obj));
            }
        }

        public static IBinderEventCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Once a default is set, any further call throws; passing null returns false and stores
         * nothing.
         */
        public static boolean setDefaultImpl(IBinderEventCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else {
                if (impl != null) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onReceivedEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    Bundle _arg1;
                    // Reads the flag written by Proxy: 0 means the bundle was null.
                    if (data.readInt() != 0) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        _arg1 = null;
                    }
                    this.onReceivedEvent(_arg0, _arg1);
                    // Marks normal completion so the proxy's readException does not throw.
                    reply.writeNoException();
                    return true;
                }
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IBinderEventCallback {
            private IBinder mRemote;

            public static IBinderEventCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onReceivedEvent(int type, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(type);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flag 0 makes this a synchronous call that waits for the reply.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onReceivedEvent, _data, _reply, 0);
                    // When the transaction is not handled and a default implementation is
                    // installed, the event goes to it locally instead.
                    if (!_status) {
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().onReceivedEvent(type, bundle);
                            return;
                        }
                    }
                    // Rethrows any exception the receiver reported in the reply.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool on every path, including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    public class Default implements IBinderEventCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onReceivedEvent(int type, Bundle bundle) throws RemoteException {

        }
    }

    /**
     * Receives one event; EventDispatcher sends a BinderEvent type code and a bundle of base info
     * merged with event data.
     */
    void onReceivedEvent(int type, Bundle bundle) throws RemoteException;
}
