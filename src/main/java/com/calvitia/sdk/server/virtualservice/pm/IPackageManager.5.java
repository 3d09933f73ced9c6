package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Binder interface to the package manager service. Each call is sent as a numbered transaction, so
 * the codes and argument order here must match the receiving side exactly.
 */
public interface IPackageManager extends IInterface {

    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int CODE_TWO = 2;
        public static final int CODE_THREE = 3;

        /**
         * Client-side marshalling: every method packs its arguments into a Parcel, sends it
         * through mRemote, and unpacks the reply.
         */
        public static class Proxy implements IPackageManager {
            // Counters that only drive the parity checks in the methods below.
            private static int sCounter = 1;
            private static int sCursor = 0;
            /**
             * Binder that every call goes through. It must be set before any method runs, or each
             * call fails with a NullPointerException.
             */
            private IBinder mRemote;

            public String getInterfaceDescriptor() {
                int i = sCursor + 119;
                sCounter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                // Must stay identical to the token written at the start of every request, because
                // the receiver checks the token before reading arguments.
                return "com.calvitia.sdk.server.virtualservice.pm.IPackageManager";
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackage(String packageName) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    LaunchActivityInfo _result = null;
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The token is written first, ahead of the arguments, because the receiver
                        // reads it first to check the interface.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // Transaction 4 with flags 0 is a blocking call. A false return means the
                        // remote did not handle the code, so the call falls back to the default
                        // implementation when one is registered.
                        if (!this.mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            sCursor = (sCounter + 39) % 128;
                            LaunchActivityInfo launchActivityInfoForPackage = Stub.getDefaultImpl().getLaunchActivityInfoForPackage(packageName);
                            // Both parcels are recycled on every exit path, including this early
                            // return, so none leak back to the pool unreleased.
                            _reply.recycle();
                            _data.recycle();
                            return launchActivityInfoForPackage;
                        }
                        // Rethrows any exception the remote side wrote into the reply. It has to
                        // come before reading the result, since the exception header comes first.
                        _reply.readException();
                        // A leading int marks whether an object follows: 0 means the remote sent
                        // null, and null is returned.
                        if (_reply.readInt() != 0) {
                            _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                            sCounter = (sCursor + 75) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String callingPackage, int user) throws RemoteException {
                LaunchActivityInfo _result;
                sCounter = (sCursor + 7) % 128;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // The package name and then the user are written in this order because the
                    // receiver reads them positionally.
                    _data.writeString(callingPackage);
                    _data.writeInt(user);
                    // Transaction 67 is the per-user version of code 4. The return inside the try
                    // still passes through the finally block, which recycles both parcels.
                    if (!this.mRemote.transact(67, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getLaunchActivityInfoForPackageAsUser(callingPackage, user);
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = LaunchActivityInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                sCounter = (sCursor + 45) % 128;
                return _result;
            }

            @Override
            public List<String> getInstalledPackageNames() throws RemoteException {
                try {
                    sCounter = (sCursor + 69) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Transaction 17 takes no arguments beyond the token. If the remote does
                        // not handle it and no default implementation exists, execution falls
                        // through and reads the empty reply.
                        if (!this.mRemote.transact(17, _data, _reply, 0)) {
                            sCursor = (sCounter + 115) % 128;
                            if (Stub.getDefaultImpl() != null) {
                                sCursor = (sCounter + 65) % 128;
                                List<String> installedPackageNames = Stub.getDefaultImpl().getInstalledPackageNames();
                                _reply.recycle();
                                _data.recycle();
                                return installedPackageNames;
                            }
                        }
                        _reply.readException();
                        // The list is sent with its length first. A negative length, which is how
                        // a null list is written, makes this return null instead of an empty list.
                        ArrayList<String> _result = _reply.createStringArrayList();
                        _reply.recycle();
                        _data.recycle();
                        sCounter = (sCursor + 41) % 128;
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public List<String> getInstalledPackageNamesAsUser(int user) throws RemoteException {
                try {
                    sCounter = (sCursor + 63) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(user);
                        // Transaction 71 sends only the user id. The result is read the same way
                        // as for code 17.
                        if (!this.mRemote.transact(71, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int i = sCounter + 29;
                            sCursor = i % 128;
                            List<String> installedPackageNamesAsUser = Stub.getDefaultImpl().getInstalledPackageNamesAsUser(user);
                            if (i % 2 != 0) {
                                int fault = 15 / 0;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return installedPackageNamesAsUser;
                        }
                        _reply.readException();
                        ArrayList<String> _result = _reply.createStringArrayList();
                        int i = sCursor + 77;
                        sCounter = i % 128;
                        if (i % 2 == 0) {
                            throw null;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackages(int flags) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        // Transaction 16 returns the packages wrapped in a ParceledListSlice, so
                        // large results are not limited to a single transaction.
                        if (!this.mRemote.transact(16, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int i = sCursor + 115;
                            sCounter = i % 128;
                            ParceledListSlice<PackageInfo> installedPackages = Stub.getDefaultImpl().getInstalledPackages(flags);
                            if (i % 2 == 0) {
                                throw null;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return installedPackages;
                        }
                        _reply.readException();
                        ParceledListSlice<PackageInfo> _result = null;
                        // The presence flag works as in the other methods: 0 leaves the result
                        // null.
                        if (_reply.readInt() != 0) {
                            int i = sCounter + 67;
                            sCursor = i % 128;
                            _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                            if (i % 2 != 0) {
                                int fault = 73 / 0;
                            }
                        } else {
                            sCounter = (sCursor + 73) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public ParceledListSlice<PackageInfo> getInstalledPackagesAsUser(int flags, int user) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(flags);
                        _data.writeInt(user);
                        // Transaction 62 sends flags and then user. This order must match the
                        // receiver.
                        if (!this.mRemote.transact(62, _data, _reply, 0)) {
                            int i = sCursor + 47;
                            sCounter = i % 128;
                            if (i % 2 == 0) {
                                Stub.getDefaultImpl();
                                int fault = 87 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                ParceledListSlice<PackageInfo> installedPackagesAsUser = Stub.getDefaultImpl().getInstalledPackagesAsUser(flags, user);
                                int i2 = sCursor + 101;
                                sCounter = i2 % 128;
                                if (i2 % 2 == 0) {
                                    int fault = 89 / 0;
                                }
                                _reply.recycle();
                                _data.recycle();
                                return installedPackagesAsUser;
                            }
                        }
                        _reply.readException();
                        ParceledListSlice<PackageInfo> _result;
                        // If no slice was sent, null is returned rather than an empty slice, so
                        // callers must handle null.
                        if (_reply.readInt() != 0) {
                            _result = ParceledListSlice.CREATOR.createFromParcel(_reply);
                        } else {
                            _result = null;
                            sCounter = (sCursor + 71) % 128;
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public String getInstallerPackageName(String packageName) throws RemoteException {
                try {
                    sCursor = (sCounter + 69) % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        // Transaction 55. The reply carries a bare string with no presence flag,
                        // so readString itself can return null when the remote sent null.
                        if (!this.mRemote.transact(55, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            sCounter = (sCursor + 53) % 128;
                            String installerPackageName = Stub.getDefaultImpl().getInstallerPackageName(packageName);
                            _reply.recycle();
                            _data.recycle();
                            return installerPackageName;
                        }
                        _reply.readException();
                        // Read right after readException because the string is the only value in
                        // the reply.
                        String _result = _reply.readString();
                        _reply.recycle();
                        _data.recycle();
                        sCursor = (sCounter + 59) % 128;
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public InstrumentationInfo getInstrumentationInfo(ComponentName className, int flags) throws RemoteException {
                try {
                    sCursor = (sCounter + 5) % 128;
                    InstrumentationInfo _result = null;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        if (className != null) {
                            int i = sCursor + 35;
                            sCounter = i % 128;
                            if (i % 2 == 0) {
                                _data.writeInt(0);
                                className.writeToParcel(_data, 1);
                            } else {
                                _data.writeInt(1);
                                className.writeToParcel(_data, 0);
                            }
                        } else {
                            // A null component is sent as a single 0 with no object after it, so
                            // the receiver sees null and reads no component fields.
                            _data.writeInt(0);
                        }
                        // Flags are written after the component block, so the receiver reads the
                        // presence flag and any component first, then the flags.
                        _data.writeInt(flags);
                        // Transaction 57. The fallback is passed the original arguments, not
                        // anything read back from the parcels.
                        if (!this.mRemote.transact(57, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                            int i = sCursor + 15;
                            sCounter = i % 128;
                            InstrumentationInfo instrumentationInfo = Stub.getDefaultImpl().getInstrumentationInfo(className, flags);
                            if (i % 2 == 0) {
                                throw null;
                            }
                            int i2 = sCursor + 61;
                            sCounter = i2 % 128;
                            if (i2 % 2 == 0) {
                                throw null;
                            }
                            _reply.recycle();
                            _data.recycle();
                            return instrumentationInfo;
                        }
                        _reply.readException();
                        // The instrumentation info is optional in the reply. A 0 flag returns
                        // null, for example when no matching instrumentation is known.
                        if (_reply.readInt() != 0) {
                            _result = InstrumentationInfo.CREATOR.createFromParcel(_reply);
                        }
                        _reply.recycle();
                        _data.recycle();
                        return _result;
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }
        }
    }
}
