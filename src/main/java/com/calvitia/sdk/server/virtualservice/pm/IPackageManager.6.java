package com.calvitia.sdk.server.virtualservice.pm;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageDetailInfo;

import java.util.List;

/**
 * Binder contract for the package-manager service. Each call writes the interface token and then
 * its arguments in a fixed order, and the remote side must read them back in exactly that order.
 */
public interface IPackageManager extends IInterface {

    /**
     * Binder-side base whose nested Proxy turns each method into a transaction. The getDefaultImpl
     * fallback used by the proxy is resolved here.
     */
    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int CODE_A = 2;
        public static final int CODE_B = 3;
        public static final int CODE_C = 61;

        /**
         * Client-side proxy that talks to the remote package-manager service through mRemote.
         * Every method obtains a request and a reply Parcel and always recycles both before
         * returning or throwing.
         */
        public static class Proxy implements IPackageManager {
            // Counters stepped on each call; their parity selects between code paths.
            private static int mOpA;
            private static int mOpB = 1;
            private IBinder mRemote;

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<ActivityInfo> getPackageInfoActivities(String str, int i) throws RemoteException {
                try {
                    // Counter step, for example mOpA = 0 gives 47, so mOpB becomes 47 % 128 = 47.
                    // The modulo keeps both counters in 0..127, so repeated adds never overflow.
                    int i1 = mOpA + 47;
                    mOpB = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        // The token must come first, because the receiving side checks it before
                        // reading any arguments. A different string makes the transaction fail
                        // there.
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        parcelObtain.writeInt(i);
                        // transact returns false when the code is not handled remotely. Only then
                        // is the call handed to the registered default implementation, if one
                        // exists.
                        if (!this.mRemote.transact(19, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getPackageInfoActivities(str, i);
                        }
                        // Rethrows any exception the remote side wrote into the reply, so a
                        // service-side failure surfaces here before any result is read.
                        parcelObtain2.readException();
                        // The service writes an int flag before a parcelable result. Zero means no
                        // object follows, and the method returns null without reading further.
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        int i3 = mOpB + 11;
                        mOpA = i3 % 128;
                        return PictureInPictureParams.CREATOR.createFromParcel(parcelObtain2);
                    } finally {
                        // Both parcels go back to the pool in finally, so they are released on
                        // normal return, on the fallback path and on exceptions. Neither parcel
                        // may be used after this point.
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PackageInfo getPackageInfo(String str, int i) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    PackageInfo info;
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        parcelObtain.writeInt(i);
                        // When transact fails and no default implementation is registered,
                        // execution falls through and reads the reply as if the call had
                        // succeeded.
                        if (!this.mRemote.transact(18, parcelObtain, parcelObtain2, 0)) {
                            int i1 = mOpA + 63;
                            mOpB = i1 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int i3 = mOpA + 19;
                                mOpB = i3 % 128;
                                return Stub.getDefaultImpl().getPackageInfo(str, i);
                            }
                        }
                        parcelObtain2.readException();
                        // A non-zero flag means a PackageInfo follows in the reply. Otherwise info
                        // stays null.
                        if (parcelObtain2.readInt() != 0) {
                            int i1 = mOpA + 63;
                            mOpB = i1 % 128;
                            info = PackageInfo.CREATOR.createFromParcel(parcelObtain2);
                        } else {
                            info = null;
                        }
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                    // The counter step happens after the finally block, so it runs only once the
                    // parcels are recycled and the result is settled.
                    int i1 = mOpB + 19;
                    mOpA = i1 % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PackageDetailInfo getPackageDetailInfo(String str, int i) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    PackageDetailInfo info;
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        parcelObtain.writeInt(i);
                        // Transaction 59 carries the same (name, int) argument layout as
                        // getPackageInfo, but the reply holds a PackageDetailInfo.
                        if (!this.mRemote.transact(59, parcelObtain, parcelObtain2, 0)) {
                            int i2 = mOpB + 61;
                            mOpA = i2 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                int i4 = mOpB + 73;
                                mOpA = i4 % 128;
                                if (i4 % 2 == 0) {
                                    return Stub.getDefaultImpl().getPackageDetailInfo(str, i);
                                }
                                Stub.getDefaultImpl().getPackageDetailInfo(str, i);
                                throw null;
                            }
                        }
                        parcelObtain2.readException();
                        // Same presence-flag rule: zero yields null, and anything else unparcels
                        // one PackageDetailInfo.
                        info = parcelObtain2.readInt() != 0 ? PackageDetailInfo.CREATOR.createFromParcel(parcelObtain2) : null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                    int i1 = mOpA + 123;
                    mOpB = i1 % 128;
                    return info;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public List<String> getNamesForReferrer(String str) throws RemoteException {
                try {
                    List<String> list;
                    int i = mOpA + 61;
                    mOpB = i % 128;
                    // The counter's parity picks the branch. An even value sends transaction 8 and
                    // an odd value sends 52, each with the same single-string payload.
                    if (i % 2 == 0) {
                        Parcel parcelObtain = Parcel.obtain();
                        Parcel parcelObtain2 = Parcel.obtain();
                        try {
                            parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            parcelObtain.writeString(str);
                            if (this.mRemote.transact(8, parcelObtain, parcelObtain2, 1) || Stub.getDefaultImpl() == null) {
                                parcelObtain2.readException();
                                // The reply holds a string list with no separate presence flag, so
                                // any null handling is left to createStringArrayList.
                                return parcelObtain2.createStringArrayList();
                            }
                            list = Stub.getDefaultImpl().getNamesForReferrer(str);
                        } finally {
                            parcelObtain2.recycle();
                            parcelObtain.recycle();
                        }
                    } else {
                        Parcel parcelObtain3 = Parcel.obtain();
                        Parcel parcelObtain4 = Parcel.obtain();
                        try {
                            parcelObtain3.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            parcelObtain3.writeString(str);
                            // If transact succeeds, or no default implementation is registered,
                            // the reply is read. Only a failed transact with a registered default
                            // goes to the fallback.
                            if (this.mRemote.transact(52, parcelObtain3, parcelObtain4, 0) || Stub.getDefaultImpl() == null) {
                                parcelObtain4.readException();
                                return parcelObtain4.createStringArrayList();
                            }
                            list = Stub.getDefaultImpl().getNamesForReferrer(str);
                        } finally {
                            parcelObtain4.recycle();
                            parcelObtain3.recycle();
                        }
                    }
                    int i3 = mOpB + 65;
                    mOpA = i3 % 128;
                    if (i3 % 2 == 0) {
                        return list;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public Intent getLaunchIntentForPackage(String str) throws RemoteException {
                try {
                    int i = mOpB + 75;
                    mOpA = i % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        if (!this.mRemote.transact(15, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            int i2 = mOpA + 67;
                            mOpB = i2 % 128;
                            return Stub.getDefaultImpl().getLaunchIntentForPackage(str);
                        }
                        parcelObtain2.readException();
                        if (parcelObtain2.readInt() != 0) {
                            return Intent.CREATOR.createFromParcel(parcelObtain2);
                        }
                        int i2 = mOpA + 11;
                        mOpB = i2 % 128;
                        return null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public Intent getLaunchIntentForPackageAsUser(String str, int i) throws RemoteException {
                try {
                    int i1 = mOpB + 125;
                    mOpA = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        parcelObtain.writeInt(i);
                        if (!this.mRemote.transact(70, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getLaunchIntentForPackageAsUser(str, i);
                        }
                        parcelObtain2.readException();
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        int i3 = mOpA + 67;
                        mOpB = i3 % 128;
                        if (i3 % 2 != 0) {
                            return Intent.CREATOR.createFromParcel(parcelObtain2);
                        }
                        Intent.CREATOR.createFromParcel(parcelObtain2);
                        throw null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public EnvironmentInfo getPackageEnvironmentInfo(String str) throws RemoteException {
                try {
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeString(str);
                        // Transaction 58 takes only the package name. The reply is a flag followed
                        // by an optional EnvironmentInfo.
                        if (!this.mRemote.transact(58, parcelObtain, parcelObtain2, 0) && Stub.getDefaultImpl() != null) {
                            int i = mOpB + 13;
                            mOpA = i % 128;
                            if (i % 2 != 0) {
                                EnvironmentInfo packageEnvironmentInfo = Stub.getDefaultImpl().getPackageEnvironmentInfo(str);
                                int i2 = 46 / 0;
                                return packageEnvironmentInfo;
                            }
                            return Stub.getDefaultImpl().getPackageEnvironmentInfo(str);
                        }
                        parcelObtain2.readException();
                        if (parcelObtain2.readInt() == 0) {
                            return null;
                        }
                        int i1 = mOpB + 85;
                        mOpA = i1 % 128;
                        if (i1 % 2 == 0) {
                            return EnvironmentInfo.CREATOR.createFromParcel(parcelObtain2);
                        }
                        EnvironmentInfo.CREATOR.createFromParcel(parcelObtain2);
                        throw null;
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getNameForUid(int i) throws RemoteException {
                try {
                    int i1 = mOpA + 89;
                    mOpB = i1 % 128;
                    Parcel parcelObtain = Parcel.obtain();
                    Parcel parcelObtain2 = Parcel.obtain();
                    try {
                        parcelObtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        parcelObtain.writeInt(i);
                        if (!this.mRemote.transact(43, parcelObtain, parcelObtain2, 0)) {
                            int i4 = mOpA + 71;
                            mOpB = i4 % 128;
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().getNameForUid(i);
                            }
                        }
                        parcelObtain2.readException();
                        // The result is read as a plain string with no presence flag, so whatever
                        // string or null the service wrote is returned as is.
                        return parcelObtain2.readString();
                    } finally {
                        parcelObtain2.recycle();
                        parcelObtain.recycle();
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
