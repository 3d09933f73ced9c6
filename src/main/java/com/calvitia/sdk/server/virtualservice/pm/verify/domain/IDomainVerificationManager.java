/*
 * Defines a Binder call that returns a package's DomainVerificationUserState for a user id. On the
 * service side, Stub.onTransact checks the interface token, reads the package name and then the
 * user id, calls the implementation, and writes a presence flag followed by the parcelled state.
 * Proxy mirrors this on the client side: it writes the same token and arguments in the same order,
 * then reads the flag before unparcelling. asInterface returns the in-process object when the
 * descriptor matches locally and otherwise wraps the binder in a Proxy. One process-wide fallback
 * can be registered, and the proxy uses it when transact returns false.
 */
package com.calvitia.sdk.server.virtualservice.pm.verify.domain;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDomainVerificationManager extends IInterface {
    DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException;


    abstract class Stub extends Binder implements IDomainVerificationManager {
        /**
         * Both sides must send and check this same token, because enforceInterface rejects any
         * call whose token differs.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager";
        /**
         * Proxy.transact and onTransact share this code, so changing it on only one side sends
         * calls to super.onTransact.
         */
        public static final int TRANSACTION_getDomainVerificationUserState = 1;

        public static IDomainVerificationManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }


        public Stub() {
            // Registering under DESCRIPTOR lets asInterface in the same process return this object
            // directly, with no parcelling.
            attachInterface(this, DESCRIPTOR);
        }

        public static IDomainVerificationManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof IDomainVerificationManager) {
                return (IDomainVerificationManager) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }


        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_getDomainVerificationUserState) {
                switch (code) {
                    // interface descriptor query
                    case 1598968902:
                        reply.writeString(DESCRIPTOR);
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                // Arguments are read in exactly the order Proxy writes them, the string first and
                // then the int.
                DomainVerificationUserState domainVerificationUserState = getDomainVerificationUserState(data.readString(), data.readInt());
                reply.writeNoException();
                // The leading int tells the reader whether a state follows: 1 means a parcelled
                // object follows and 0 means null, which matches the check in Proxy.
                if (domainVerificationUserState != null) {
                    reply.writeInt(1);
                    // Flag 1 marks the object as being written as a return value.
                    domainVerificationUserState.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }


        public static boolean setDefaultImpl(IDomainVerificationManager iDomainVerificationManager) {
            // A second registration throws even when its argument is null, while a null argument
            // on the first call returns false and leaves no fallback set.
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iDomainVerificationManager == null) {
                return false;
            }
            Proxy.sDefaultImpl = iDomainVerificationManager;
            return true;
        }


        public static class Proxy implements IDomainVerificationManager {
            /**
             * This field is static, so every Proxy in the process shares one fallback.
             */
            public static IDomainVerificationManager sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }


            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }


            public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(packageName);
                    obtain.writeInt(userId);
                    boolean status = this.mRemote.transact(TRANSACTION_getDomainVerificationUserState, obtain, obtain2, 0);
                    // The fallback is used only when transact returns false; an exception written
                    // by the service is rethrown by readException below instead.
                    if (!status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDomainVerificationUserState(packageName, userId);
                    }
                    obtain2.readException();
                    if (obtain2.readInt() == 0) {
                        return null;
                    }
                    return DomainVerificationUserState.CREATOR.createFromParcel(obtain2);
                } finally {
                    // Both parcels are recycled here even on the fallback return or when
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

        }
    }


    /**
     * Implements the interface with no behaviour: it returns a null binder and a null state.
     */
    class Default implements IDomainVerificationManager {

        public IBinder asBinder() {
            return null;
        }

        public DomainVerificationUserState getDomainVerificationUserState(String packageName, int userId) throws RemoteException {
            return null;
        }
    }
}
