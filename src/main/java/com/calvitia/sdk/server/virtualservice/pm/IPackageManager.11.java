package com.calvitia.sdk.server.virtualservice.pm;
import android.content.Intent;
import android.content.pm.ParceledListSlice;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for package queries. Proxy and receiving side must agree on the interface
 * token, the transaction codes and the order of every parcel field.
 */
public interface IPackageManager extends IInterface {

    /**
     * Receiving-side base. It is a Binder that also implements the interface.
     */
    abstract class Stub extends Binder implements IPackageManager {
        public static final int Application = 3;
        public static final int StateListAnimator = 2;

        /**
         * Client side. Each call packs its arguments into a Parcel and sends it through the remote
         * binder held in Application.
         */
        public static class Proxy implements IPackageManager {
            /**
             * ActionBar and StateListAnimator start at 0 and 1. They are only ever set to a value
             * taken % 128, so after their first update both stay in 0..127.
             */
            private static int ActionBar;
            private static int StateListAnimator = 1;
            private IBinder Application;

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                // Example: StateListAnimator is 1, so stq is 54, ActionBar becomes 54 and divisor
                // is 0. None of these values reaches the parcel.
                int stq = StateListAnimator + 53;
                ActionBar = stq % 128;
                int divisor = stq % 2;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // This must be written first, before any argument. It has to match the
                    // descriptor the receiving side checks.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // A leading int marks whether an Intent follows, so the reader knows whether
                    // to unparcel one. A null intent sends only the 0 marker.
                    if (intent != null) {
                        int num2 = StateListAnimator + 43;
                        ActionBar = num2 % 128;
                        if (num2 % 2 == 0) {
                            data.writeInt(1);
                            intent.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                            intent.writeToParcel(data, 1);
                        }
                    } else {
                        data.writeInt(0);
                    }
                    // Field order is fixed: marker, intent, resolvedType, flags, userId.
                    // Reordering these writes breaks decoding on the other side.
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 47 selects this method on the receiving side. When transact returns
                    // false and a default implementation is installed, the call goes there
                    // instead, and the reply parcel is never read.
                    if (!this.Application.transact(47, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int num3 = ActionBar + 87;
                        StateListAnimator = num3 % 128;
                        int dummy = num3 % 2;
                        return Stub.getDefaultImpl().queryIntentContentProviders(intent, resolvedType, flags, userId);
                    }
                    // This rethrows an exception reported by the remote side before any result is
                    // read. A failed call therefore never yields a partial value.
                    reply.readException();
                    // The reply uses the same convention as the request: a 0 marker means a null
                    // result, and anything else means a parcelled list follows.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int num4 = ActionBar + 5;
                    StateListAnimator = num4 % 128;
                    int dummy2 = num4 % 2;
                    return ParceledListSlice.CREATOR.createFromParcel(reply);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                // This stays null unless the reply carries a nonzero marker.
                ParceledListSlice<ResolveInfo> parceledListSlice = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        int num2 = StateListAnimator + 1;
                        ActionBar = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 46 selects queryIntentReceivers. The request layout is the same as
                    // queryIntentContentProviders, apart from the code.
                    if (!this.Application.transact(46, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryIntentReceivers(intent, resolvedType, flags, userId);
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        int num3 = StateListAnimator + 49;
                        ActionBar = num3 % 128;
                        if (num3 % 2 == 0) {
                            parceledListSlice = ParceledListSlice.CREATOR.createFromParcel(reply);
                        } else {
                            ParceledListSlice.CREATOR.createFromParcel(reply);
                            // deliberately fails with a NullPointerException
                            throw null;
                        }
                    }
                    int num4 = StateListAnimator + 103;
                    ActionBar = num4 % 128;
                    int dummy2 = num4 % 2;
                    return parceledListSlice;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ParceledListSlice<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                        int num2 = StateListAnimator + 7;
                        ActionBar = num2 % 128;
                        int dummy = num2 % 2;
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 45 selects queryIntentServices. The fallback to the default
                    // implementation happens only when transact returns false.
                    if (!this.Application.transact(45, data, reply, 0)) {
                        int i2 = StateListAnimator + 49;
                        ActionBar = i2 % 128;
                        if (i2 % 2 == 0) {
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                            }
                        } else {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            // deliberately fails with an ArithmeticException
                            int i5 = 41 / 0;
                            if (defaultImpl != null) {
                                return Stub.getDefaultImpl().queryIntentServices(intent, resolvedType, flags, userId);
                            }
                        }
                    }
                    reply.readException();
                    // A 0 marker yields null. Otherwise the list is unparcelled directly from the
                    // reply.
                    return reply.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent != null) {
                        int num2 = ActionBar + 29;
                        StateListAnimator = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // This request has no resolvedType. After the intent come only flags and then
                    // userId.
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 5 selects resolveActivityAsUser.
                    if (!this.Application.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int num3 = ActionBar + 123;
                        StateListAnimator = num3 % 128;
                        if (num3 % 2 != 0) {
                            return Stub.getDefaultImpl().resolveActivityAsUser(intent, flags, userId);
                        }
                        Stub.getDefaultImpl().resolveActivityAsUser(intent, flags, userId);
                        // deliberately fails with a NullPointerException
                        throw null;
                    }
                    reply.readException();
                    // A nonzero marker is followed by a ResolveInfo written by the receiving side.
                    return reply.readInt() != 0 ? ResolveInfo.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ProviderInfo resolveContentProvider(String name, int flags, int userId) throws RemoteException {
                int i2 = StateListAnimator + 73;
                ActionBar = i2 % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // There is no Intent here and so no presence marker. The name string comes
                    // first, then flags and userId.
                    data.writeString(name);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    boolean transacted;
                    if (i2 % 2 == 0) {
                        // Code 44 selects resolveContentProvider, sent with flags 0, which waits
                        // for the reply.
                        transacted = this.Application.transact(44, data, reply, 0);
                    } else {
                        transacted = this.Application.transact(31, data, reply, 1);
                    }
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().resolveContentProvider(name, flags, userId);
                    }
                    // readException runs only after a successful transact or when no default
                    // implementation exists.
                    reply.readException();
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int num = StateListAnimator + 77;
                    ActionBar = num % 128;
                    int num2 = num % 2;
                    // A nonzero marker means a ProviderInfo follows in the reply.
                    ProviderInfo providerInfo = ProviderInfo.CREATOR.createFromParcel(reply);
                    int num3 = StateListAnimator + 69;
                    ActionBar = num3 % 128;
                    int num4 = num3 % 2;
                    return providerInfo;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (intent == null) {
                        data.writeInt(0);
                    } else {
                        int num2 = StateListAnimator + 73;
                        ActionBar = num2 % 128;
                        int dummy = num2 % 2;
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    }
                    data.writeString(resolvedType);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 36 selects resolveIntent. The argument layout matches the query
                    // methods: marker, intent, resolvedType, flags, userId.
                    if (!this.Application.transact(36, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        int num4 = ActionBar + 1;
                        StateListAnimator = num4 % 128;
                        if (num4 % 2 != 0) {
                            return Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                        }
                        Stub.getDefaultImpl().resolveIntent(intent, resolvedType, flags, userId);
                        // deliberately fails with a NullPointerException
                        throw null;
                    }
                    reply.readException();
                    // A 0 marker means no ResolveInfo was found, and null is returned.
                    if (reply.readInt() == 0) {
                        return null;
                    }
                    int num3 = ActionBar + 29;
                    StateListAnimator = num3 % 128;
                    if (num3 % 2 != 0) {
                        return ResolveInfo.CREATOR.createFromParcel(reply);
                    }
                    ResolveInfo.CREATOR.createFromParcel(reply);
                    // deliberately fails with a NullPointerException
                    throw null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
