package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.PackageDetailInfo;

/**
 * Binder interface for the package service. Each Proxy method writes its arguments into a Parcel,
 * sends them under a fixed transaction code, and reads the reply in the same order the remote side
 * wrote it.
 */
public interface IPackageManager extends IInterface {
    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int CODE_LARGE = 61;
        public static final int CODE_MEDIUM = 2;
        public static final int CODE_SMALL = 3;

        /**
         * Client-side proxy around the remote IBinder. A call blocks in transact unless the flags
         * value passed is 1.
         */
        public static class Proxy implements IPackageManager {
            private IBinder remote;
            // Counters feeding the opaque parity checks mixed into the calls below
            private static int sequenceA = 0;
            /**
             * Both counters are static, so every Proxy instance and every thread advances the same
             * pair. Each update stores a value reduced modulo 128, which keeps both counters in
             * 0..127.
             */
            private static int sequenceB = 1;

            /**
             * Returns the string array the remote side wrote for the package. createStringArray
             * yields null when the remote wrote a null array.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String[] getDangerousPermissions(String packageName) throws RemoteException {
                String[] dangerousPermissions;
                try {
                    // Parcels are taken from a pool and returned in the finally block. That
                    // happens on every exit, including the early return through the default
                    // implementation.
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The interface token must be written first, because the receiving stub
                        // checks it before reading any argument.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // transact returns false when the remote side did not handle the code.
                        // Only then is the registered default implementation tried. If none is
                        // set, the reply is still read below.
                        if (!this.remote.transact(8, _data, _reply, 0)) {
                            // Example: with sequenceA at 0, i is 119 and sequenceB becomes 119.
                            // The modulo keeps it below 128.
                            int i = sequenceA + 119;
                            sequenceB = i % 128;
                            int i1 = i % 2;
                            if (Stub.getDefaultImpl() != null) {
                                int i2 = sequenceB + 115;
                                sequenceA = i2 % 128;
                                int i3 = i2 % 2;
                                dangerousPermissions = Stub.getDefaultImpl().getDangerousPermissions(packageName);
                                int i4 = sequenceB + 125;
                                sequenceA = i4 % 128;
                                if (i4 % 2 != 0) {
                                    int trap = 74 / 0;
                                }
                                return dangerousPermissions;
                            }
                        }
                        // readException must come before the result is read. It rethrows an
                        // exception the remote side reported and otherwise skips the reply header.
                        _reply.readException();
                        dangerousPermissions = _reply.createStringArray();
                        return dangerousPermissions;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Fetches ApplicationInfo for one package in one user. A leading 0 in the reply yields
             * null.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    ApplicationInfo _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The argument order (name, flags, userId) must match the order in which
                        // the stub reads them.
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        if (!this.remote.transact(25, _data, _reply, 0)) {
                            int i = sequenceA + 69;
                            sequenceB = i % 128;
                            boolean hasDefaultImpl;
                            if (i % 2 == 0) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int trap = 30 / 0;
                                hasDefaultImpl = defaultImpl != null;
                            } else {
                                hasDefaultImpl = Stub.getDefaultImpl() != null;
                            }
                            if (hasDefaultImpl) {
                                _result = Stub.getDefaultImpl().getApplicationInfoAsUser(packageName, flags, userId);
                                return _result;
                            }
                        }
                        _reply.readException();
                        // The remote side writes 1 before a present object and 0 for null, so this
                        // int decides whether anything more is read.
                        if (_reply.readInt() != 0) {
                            _result = ApplicationInfo.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                        }
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int i2 = sequenceA + 49;
                    sequenceB = i2 % 128;
                    if (i2 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable th) {
                    // Every Throwable leaves through rethrow$, including a RemoteException raised
                    // by transact.
                    throw rethrow$(th);
                }
            }

            /**
             * The parity of the shared counter picks the request. An odd sum sends code 15 with
             * flags 1, and an even sum sends code 11 with flags 0. Both paths write the same
             * arguments and read a single string.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getHostPackageName(String packageName) throws RemoteException {
                String _result;
                try {
                    int i = sequenceB + 115;
                    sequenceA = i % 128;
                    if (i % 2 != 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data.writeString(packageName);
                            // The reply is read when the remote side handled the call or when no
                            // default implementation is registered. The default implementation is
                            // consulted only when neither holds.
                            if (this.remote.transact(15, _data, _reply, 1) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                _result = _reply.readString();
                                return _result;
                            }
                            int i2 = sequenceA + 101;
                            sequenceB = i2 % 128;
                            if (i2 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getHostPackageName(packageName);
                                return _result;
                            }
                            Stub.getDefaultImpl().getHostPackageName(packageName);
                            throw null;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeString(packageName);
                            if (this.remote.transact(11, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                _result = _reply2.readString();
                                return _result;
                            }
                            int i2 = sequenceA + 101;
                            sequenceB = i2 % 128;
                            if (i2 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getHostPackageName(packageName);
                                return _result;
                            }
                            Stub.getDefaultImpl().getHostPackageName(packageName);
                            throw null;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Counter parity picks code 51 or code 44. Apart from that, both branches marshal
             * userId the same way.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<PackageDetailInfo> getInstalledPackageDetails(int userId) throws RemoteException {
                PictureInPictureParams<PackageDetailInfo> _result;
                try {
                    int i = sequenceA + 117;
                    sequenceB = i % 128;
                    if (i % 2 != 0) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data.writeInt(userId);
                            if (this.remote.transact(51, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                // A 0 marker means the remote side returned null, and nothing
                                // after it is read.
                                if (_reply.readInt() == 0) {
                                    return null;
                                }
                                int i2 = sequenceA + 85;
                                sequenceB = i2 % 128;
                                if (i2 % 2 != 0) {
                                    _result = PictureInPictureParams.CREATOR.createFromParcel(_reply);
                                    return _result;
                                }
                                PictureInPictureParams.CREATOR.createFromParcel(_reply);
                                throw null;
                            }
                            _result = Stub.getDefaultImpl().getInstalledPackageDetails(userId);
                            return _result;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeInt(userId);
                            if (this.remote.transact(44, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                if (_reply2.readInt() == 0) {
                                    return null;
                                }
                                int i2 = sequenceA + 85;
                                sequenceB = i2 % 128;
                                if (i2 % 2 != 0) {
                                    _result = PictureInPictureParams.CREATOR.createFromParcel(_reply2);
                                    return _result;
                                }
                                PictureInPictureParams.CREATOR.createFromParcel(_reply2);
                                throw null;
                            }
                            _result = Stub.getDefaultImpl().getInstalledPackageDetails(userId);
                            return _result;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Takes flags before userId, unlike getInstalledPackageDetails, which sends only
             * userId.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId)
                    throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PictureInPictureParams<PackageDetailInfo> _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // Same fallback rule as the other methods, written the other way round:
                        // the default implementation runs only if transact returned false and one
                        // is registered.
                        if (!this.remote.transact(60, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getInstalledPackageDetailsAsUser(flags, userId);
                            return _result;
                        }
                        _reply.readException();
                        if (_reply.readInt() == 0) {
                            return null;
                        }
                        int i = sequenceB + 67;
                        sequenceA = i % 128;
                        int i1 = i % 2;
                        // CREATOR reads from the reply's current position, which is just past the
                        // null marker.
                        _result = PictureInPictureParams.CREATOR.createFromParcel(_reply);
                        int i2 = sequenceA + 55;
                        sequenceB = i2 % 128;
                        int i3 = i2 % 2;
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    // The result is fully read before the finally block recycles the reply.
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Counter parity picks code 64 with flags 1 or code 49 with flags 0. Both branches
             * then read a presence marker followed by a ParceledListSlice.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ParceledListSlice<ApplicationInfo> getInstalledApplications(int userId) throws RemoteException {
                ParceledListSlice<ApplicationInfo> _result;
                try {
                    int i = sequenceA;
                    int i2 = i + 35;
                    sequenceB = i2 % 128;
                    // sequenceA is never negative, so i2 % 2 != 1 means i2 is even. Example:
                    // sequenceA at 1 gives i2 = 36 and takes this branch, while sequenceA at 0
                    // gives 35 and takes the else branch.
                    if (i2 % 2 != 1) {
                        Parcel _data = Parcel.obtain();
                        Parcel _reply = Parcel.obtain();
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data.writeInt(userId);
                            if (this.remote.transact(64, _data, _reply, 1) || Stub.getDefaultImpl() == null) {
                                _reply.readException();
                                if (_reply.readInt() == 0) {
                                    return null;
                                }
                                int i3 = sequenceA + 57;
                                sequenceB = i3 % 128;
                                if (i3 % 2 != 0) {
                                    _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                                    return _result;
                                }
                                ParceledListSlice.CREATOR.createFromParcel(_reply);
                                throw null;
                            }
                            int i4 = sequenceA + 29;
                            sequenceB = i4 % 128;
                            if (i4 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getInstalledApplications(userId);
                                return _result;
                            }
                            Stub.getDefaultImpl().getInstalledApplications(userId);
                            throw null;
                        } finally {
                            _reply.recycle();
                            _data.recycle();
                        }
                    } else {
                        Parcel _data2 = Parcel.obtain();
                        Parcel _reply2 = Parcel.obtain();
                        try {
                            _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            _data2.writeInt(userId);
                            if (this.remote.transact(49, _data2, _reply2, 0) || Stub.getDefaultImpl() == null) {
                                _reply2.readException();
                                if (_reply2.readInt() == 0) {
                                    return null;
                                }
                                int i3 = sequenceA + 57;
                                sequenceB = i3 % 128;
                                if (i3 % 2 != 0) {
                                    _result = ParceledListSlice.CREATOR.createFromParcel(_reply2);
                                    return _result;
                                }
                                ParceledListSlice.CREATOR.createFromParcel(_reply2);
                                throw null;
                            }
                            int i4 = sequenceA + 29;
                            sequenceB = i4 % 128;
                            if (i4 % 2 != 0) {
                                _result = Stub.getDefaultImpl().getInstalledApplications(userId);
                                return _result;
                            }
                            Stub.getDefaultImpl().getInstalledApplications(userId);
                            throw null;
                        } finally {
                            _reply2.recycle();
                            _data2.recycle();
                        }
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Sends a nullable ComponentName with a presence marker, then the user id, and returns
             * the int setting reported by the remote side.
             */
            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public int getComponentEnabledSetting(ComponentName componentName, int userId) throws RemoteException {
                try {
                    int i = sequenceA + 23;
                    sequenceB = i % 128;
                    int i1 = i % 2;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Writes 1 followed by the component, or 0 alone for null. The stub relies
                        // on this marker to know whether a ComponentName follows.
                        if (componentName != null) {
                            int i2 = sequenceA + 73;
                            sequenceB = i2 % 128;
                            int i3 = i2 % 2;
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // userId follows the optional component, so its position in the parcel
                        // depends on whether the component was written.
                        _data.writeInt(userId);
                        if (!this.remote.transact(41, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().getComponentEnabledSetting(componentName, userId);
                            return _result;
                        }
                        _reply.readException();
                        _result = _reply.readInt();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    int i4 = sequenceA + 117;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    return _result;
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
        }
    }
}
