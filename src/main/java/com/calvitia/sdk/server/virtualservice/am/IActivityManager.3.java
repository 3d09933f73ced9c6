package com.calvitia.sdk.server.virtualservice.am;

import android.content.pm.ProviderInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual activity manager. Proxy marshals each method into a transaction
 * on a remote binder.
 */
public interface IActivityManager extends IInterface {

    /**
     * Binder-side base for the interface. Its asBinder returns the object itself, so local callers
     * get this instance rather than a proxy.
     */
    public static abstract class Stub extends Binder implements IActivityManager {
        public static final int FIRST_CODE = 1;
        public static final int LAST_CODE = 57;
        // Counters stepped on every call; some call paths branch on their parity.
        private static int sSeed;
        private static int sCursor = 1;

        @Override
        public IBinder asBinder() {
            int i = sSeed;
            // (i & 103) << 1 plus (i ^ 103) equals i + 103, because the AND part holds the carries
            // the XOR drops. From sSeed 0 this gives 103, so sCursor becomes 103 and sSeed becomes
            // (103 + 21) % 128 = 124.
            int i2 = ((i & 103) << 1) + (i ^ 103);
            // Reducing modulo 128 keeps each counter in 0..127, so repeated stepping never
            // overflows.
            sCursor = i2 % 128;
            int i3 = i2 % 2;
            int i4 = sCursor + 21;
            sSeed = i4 % 128;
            int i5 = i4 % 2;
            return this;
        }

        /**
         * Client side of the interface. Every method writes its arguments into a request parcel,
         * sends it through mRemote and reads the result from a reply parcel.
         */
        public static class Proxy implements IActivityManager {
            private static int sCounter = 1;
            private static int sIterator;
            public static IActivityManager sDefaultImpl;
            /**
             * Binder for the remote side. Every transaction and asBinder goes through it, so it
             * must be non-null before any method is called.
             */
            private IBinder mRemote;

            public Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                int i = sIterator + 121;
                sCounter = i % 128;
                int i2 = i % 2;
                IBinder iBinder = this.mRemote;
                int i3 = sCounter + 45;
                sIterator = i3 % 128;
                int i4 = i3 % 2;
                return iBinder;
            }

            @Override
            public void addOrUpdateIntentSender(IntentSenderData intentSenderData, int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                boolean delegatedOnEvenCounter = false;
                try {
                    // The interface descriptor goes first so the receiving binder can match the
                    // request to this interface before it reads any arguments.
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    int i2;
                    // A leading int marks whether a parcelable follows. For null only 0 is
                    // written, and no object data follows it.
                    if (intentSenderData == null) {
                        obtain.writeInt(0);
                        i2 = sCounter + 75;
                        sIterator = i2 % 128;
                    } else {
                        int i3 = sCounter + 51;
                        sIterator = i3 % 128;
                        if (i3 % 2 != 0) {
                            obtain.writeInt(0);
                            intentSenderData.writeToParcel(obtain, 1);
                        } else {
                            obtain.writeInt(1);
                            intentSenderData.writeToParcel(obtain, 0);
                        }
                        i2 = sIterator + 15;
                        sCounter = i2 % 128;
                    }
                    int i4 = i2 % 2;
                    // Arguments are written in a fixed order. The receiving side reads them back
                    // in the same order, so reordering these writes corrupts the call.
                    obtain.writeInt(i);
                    // transact returns false when the remote did not handle the code. Only in that
                    // case, and only if a default implementation exists, is the call handed to it.
                    // Otherwise readException rethrows any exception the remote wrote into the
                    // reply.
                    if (this.mRemote.transact(22, obtain, obtain2, 0) || Stub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        int i5 = sIterator + 9;
                        sCounter = i5 % 128;
                        delegatedOnEvenCounter = i5 % 2 == 0;
                        Stub.getDefaultImpl().addOrUpdateIntentSender(intentSenderData, i);
                    }
                } catch (Throwable th) {
                    // Both parcels go back to the pool before the failure is rethrown, so an
                    // exception in marshalling or transact does not leak them.
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegatedOnEvenCounter) {
                    throw null;
                }
            }

            @Override
            public void activityFinish(IBinder iBinder) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                int i = sIterator + 7;
                sCounter = i % 128;
                if (i % 2 != 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(13, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(4, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                // From here each exit, whether by return or by exception, recycles both parcels
                // exactly once.
                try {
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        int i2 = sIterator + 77;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        Stub.getDefaultImpl().activityFinish(iBinder);
                        obtain2.recycle();
                        obtain.recycle();
                        return;
                    }
                    // Reads the exception header the remote wrote into the reply and rethrows it
                    // here. It must come before any result is read.
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
                int i4 = sCounter + 51;
                sIterator = i4 % 128;
                int i5 = i4 % 2;
            }

            @Override
            public void activityDestroyed(IBinder iBinder) throws RemoteException {
                int i = sIterator + 75;
                sCounter = i % 128;
                int i1 = i % 2;
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeStrongBinder(iBinder);
                    // Flag 1 makes this a one-way call with no reply parcel. The caller does not
                    // wait for the remote, and no exception from the remote can be read back.
                    if (!this.mRemote.transact(40, obtain, null, 1) && Stub.getDefaultImpl() != null) {
                        int i2 = sIterator + 9;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // The delegated call still runs synchronously in the caller's thread.
                        Stub.getDefaultImpl().activityDestroyed(iBinder);
                        obtain.recycle();
                        int i4 = sIterator + 17;
                        sCounter = i4 % 128;
                        int i5 = i4 % 2;
                        return;
                    }
                } catch (Throwable th) {
                    obtain.recycle();
                    throw th;
                }
                obtain.recycle();
            }

            @Override
            public void activityResumed(IBinder iBinder) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                int i = sIterator + 19;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(33, obtain, obtain2, 1);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        transacted = this.mRemote.transact(37, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                try {
                    if (!transacted && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().activityResumed(iBinder);
                        obtain2.recycle();
                        obtain.recycle();
                        return;
                    }
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
                int i3 = sIterator + 67;
                sCounter = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
            }

            @Override
            public void activityCreated(IBinder iBinder, IBinder iBinder2, int i) throws RemoteException {
                Parcel obtain;
                Parcel obtain2;
                boolean transacted;
                int i1 = sCounter + 45;
                sIterator = i1 % 128;
                if (i1 % 2 != 0) {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        obtain.writeStrongBinder(iBinder2);
                        obtain.writeInt(i);
                        transacted = this.mRemote.transact(121, obtain, obtain2, 1);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                } else {
                    obtain = Parcel.obtain();
                    obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                        obtain.writeStrongBinder(iBinder);
                        obtain.writeStrongBinder(iBinder2);
                        obtain.writeInt(i);
                        transacted = this.mRemote.transact(12, obtain, obtain2, 0);
                    } catch (Throwable th) {
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                // The reply is only read when the transaction was handled or when there is no
                // default implementation to fall back on.
                try {
                    if (!transacted) {
                        int i2 = sIterator + 5;
                        sCounter = i2 % 128;
                        int i3 = i2 % 2;
                        if (Stub.getDefaultImpl() != null) {
                            Stub.getDefaultImpl().activityCreated(iBinder, iBinder2, i);
                            obtain2.recycle();
                            obtain.recycle();
                            int i4 = sIterator + 35;
                            sCounter = i4 % 128;
                            int i5 = i4 % 2;
                            return;
                        }
                    }
                    obtain2.readException();
                } catch (Throwable th2) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th2;
                }
                obtain2.recycle();
                obtain.recycle();
            }

            @Override
            public int bindOrInitProcess(String str, String str2, String str3, int i) throws RemoteException {
                int i1 = sIterator + 113;
                sCounter = i1 % 128;
                int i2 = i1 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // Stays 0 only if neither the reply nor the default implementation provides a
                // value, which cannot happen when no exception is thrown.
                int result = 0;
                boolean delegated = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    obtain.writeInt(i);
                    // Code 56 carries three strings and an int. Any of the strings may be null,
                    // since writeString records null distinctly from empty.
                    if (!this.mRemote.transact(56, obtain, obtain2, 0)) {
                        int i4 = sIterator + 15;
                        sCounter = i4 % 128;
                        int i5 = i4 % 2;
                        delegated = Stub.getDefaultImpl() != null;
                    }
                    // On the delegated path the reply parcel is never read, because the remote
                    // handled nothing.
                    if (delegated) {
                        result = Stub.getDefaultImpl().bindOrInitProcess(str, str2, str3, i);
                    } else {
                        obtain2.readException();
                        // The int result follows the exception header in the reply, so the two
                        // reads must stay in this order.
                        result = obtain2.readInt();
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegated) {
                    int i6 = sCounter + 35;
                    sIterator = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                }
                return result;
            }

            @Override
            public boolean bindProcess(String str, String str2, String str3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                // The reply carries the boolean as an int: 0 means false and any other value means
                // true.
                boolean z = false;
                int reply;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    obtain.writeString(str3);
                    if (!this.mRemote.transact(55, obtain, obtain2, 0)) {
                        int i = sCounter + 95;
                        sIterator = i % 128;
                        if (i % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            boolean bindProcess = Stub.getDefaultImpl().bindProcess(str, str2, str3);
                            obtain2.recycle();
                            obtain.recycle();
                            int i2 = sCounter + 99;
                            sIterator = i2 % 128;
                            int i3 = i2 % 2;
                            return bindProcess;
                        }
                    }
                    obtain2.readException();
                    reply = obtain2.readInt();
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                // Any nonzero reply counts as true, not just 1.
                if (reply != 0) {
                    int i1 = sCounter + 73;
                    sIterator = i1 % 128;
                    int i2 = i1 % 2;
                    z = true;
                }
                obtain2.recycle();
                obtain.recycle();
                return z;
            }

            @Override
            public IBinder acquireProviderClient(int i, ProviderInfo providerInfo) throws RemoteException {
                int i2 = sCounter + 41;
                sIterator = i2 % 128;
                int i3 = i2 % 2;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder result = null;
                boolean delegated = false;
                boolean delegatedOnOddCounter = false;
                try {
                    obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.am.IActivityManager");
                    obtain.writeInt(i);
                    // Same presence marker as above: 1 followed by the ProviderInfo data, or 0
                    // alone for null.
                    if (providerInfo != null) {
                        obtain.writeInt(1);
                        providerInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(20, obtain, obtain2, 0)) {
                        int i4 = sIterator + 37;
                        sCounter = i4 % 128;
                        boolean hasDefaultImpl;
                        if (i4 % 2 == 0) {
                            IActivityManager defaultImpl = Stub.getDefaultImpl();
                            int i5 = 60 / 0;
                            hasDefaultImpl = defaultImpl != null;
                        } else {
                            hasDefaultImpl = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefaultImpl) {
                            int i6 = sCounter + 33;
                            sIterator = i6 % 128;
                            delegatedOnOddCounter = i6 % 2 != 0;
                            result = Stub.getDefaultImpl().acquireProviderClient(i, providerInfo);
                            delegated = true;
                        }
                    }
                    // The reply parcel is only consulted when the remote handled the call. The
                    // delegated result must not be overwritten by reading an empty reply.
                    if (!delegated) {
                        obtain2.readException();
                        // The remote returns a binder for the provider client. It may be null if
                        // the remote wrote none.
                        result = obtain2.readStrongBinder();
                    }
                } catch (Throwable th) {
                    obtain2.recycle();
                    obtain.recycle();
                    throw th;
                }
                obtain2.recycle();
                obtain.recycle();
                if (delegatedOnOddCounter) {
                    int i7 = 91 / 0;
                }
                return result;
            }
        }
    }
}
