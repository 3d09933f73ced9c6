package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the virtual package manager service. Stub is the receiving side and Proxy
 * marshals each call into Parcels for a remote binder.
 */
public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {
        public static final int Application = 3;
        public static final int IBinder = 61;
        public static final int StateListAnimator = 2;

        /**
         * Each call writes its arguments into a pooled Parcel and sends it through the binder held
         * in Application. If transact returns false and a default implementation is registered,
         * that implementation serves the call with the original arguments. Otherwise the reply is
         * parsed.
         */
        public static class Proxy implements IPackageManager {
            // Static counters whose parity selects the code path taken by each call.
            private static int ActionBar;
            private static int StateListAnimator = 1;
            /**
             * The remote binder that every method of this proxy transacts on.
             */
            private IBinder Application;

            @Override
            public PictureInPictureParams<ServiceInfo> getPackageInfoServicesAsUser(String name, int flags, int userId)
                    throws RemoteException {
                try {
                    // Offsets are added to the counter and reduced modulo 128, so both counters
                    // stay in 0..127. With ActionBar at 0, i is 19 and StateListAnimator becomes
                    // 19, and the odd parity picks code 64 below.
                    int i = ActionBar + 19;
                    StateListAnimator = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PictureInPictureParams _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        // The interface token goes first so the receiver can check the descriptor.
                        // The receiver reads the arguments that follow in this same order: name,
                        // flags, userId.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // The transaction code depends on the counter parity.
                        int code = i % 2 == 0 ? 115 : 64;
                        // The fallback is used only when transact reports the call unhandled and a
                        // default implementation exists. If transact fails and no default exists,
                        // the reply is still parsed.
                        fromDefaultImpl = !Application.transact(code, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar + 73;
                            StateListAnimator = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoServicesAsUser(name, flags, userId);
                        } else {
                            // A remote exception recorded in the reply is rethrown here before any
                            // result is read.
                            _reply.readException();
                            // A leading int marks presence: 0 means a null result, and any other
                            // value means a parcelled PictureInPictureParams follows.
                            _result = _reply.readInt() != 0
                                    ? PictureInPictureParams.CREATOR.createFromParcel(_reply) : null;
                        }
                    } catch (Throwable th) {
                        // Both parcels go back to the pool on the failure path too, before the
                        // Throwable is rethrown unchanged.
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    // The result was fully read out of _reply above, so recycling now does not
                    // affect it.
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl) {
                        if (evenCounter) {
                            int unused = 48 / 0;
                        }
                        int i3 = ActionBar + 65;
                        StateListAnimator = i3 % 128;
                        if (i3 % 2 != 0) {
                            return _result;
                        }
                        throw null;
                    }
                    int i4 = ActionBar + 81;
                    StateListAnimator = i4 % 128;
                    if (i4 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public IPackageInstaller getPackageInstaller() throws RemoteException {
                try {
                    int i = StateListAnimator + 65;
                    ActionBar = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    IPackageInstaller _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The transaction code and flags depend on the counter parity.
                        boolean handled = i % 2 == 0
                                ? Application.transact(14, _data, _reply, 0)
                                : Application.transact(1, _data, _reply, 1);
                        fromDefaultImpl = !handled && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar + 119;
                            StateListAnimator = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPackageInstaller();
                        } else {
                            _reply.readException();
                            // The reply carries a binder object, which is wrapped as an
                            // IPackageInstaller interface.
                            _result = IPackageInstaller.Stub.asInterface(_reply.readStrongBinder());
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        throw null;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public int getPackageUid(String packageName, int flags, int userId) throws RemoteException {
                try {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    int _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(packageName);
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        // The default implementation is consulted only when transact returns
                        // false. If none is registered, execution falls through to read the reply.
                        if (!Application.transact(13, _data, _reply, 0)) {
                            int i = ActionBar + 111;
                            StateListAnimator = i % 128;
                            if (IPackageManager.Stub.getDefaultImpl() != null) {
                                int i2 = StateListAnimator + 123;
                                ActionBar = i2 % 128;
                                int packageUid = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageUid(packageName, flags, userId);
                                // This path returns from inside the try block and skips the
                                // recycling below, so it recycles both parcels itself first.
                                _reply.recycle();
                                _data.recycle();
                                return packageUid;
                            }
                        }
                        _reply.readException();
                        // The uid comes back as a bare int with no presence marker.
                        _result = _reply.readInt();
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public String[] getPackagesForUid(int uid) throws RemoteException {
                try {
                    int i = StateListAnimator + 121;
                    ActionBar = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String[] _result;
                    boolean fromDefaultImpl;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeInt(uid);
                        // The transaction code depends on the counter parity.
                        int code = i % 2 != 0 ? 26 : 42;
                        fromDefaultImpl = !Application.transact(code, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null;
                        if (fromDefaultImpl) {
                            int i2 = ActionBar + 31;
                            StateListAnimator = i2 % 128;
                            evenCounter = i2 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPackagesForUid(uid);
                        } else {
                            _reply.readException();
                            // createStringArray reads a length followed by that many strings. A
                            // negative length yields null.
                            _result = _reply.createStringArray();
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        throw null;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) throws RemoteException {
                try {
                    int i = StateListAnimator + 101;
                    ActionBar = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PermissionGroupInfo _result;
                    // This starts false so that a handled transaction, or a missing default
                    // implementation, leads to parsing the reply.
                    boolean fromDefaultImpl = false;
                    boolean evenCounter = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        _data.writeInt(flags);
                        if (!Application.transact(33, _data, _reply, 0)) {
                            int i2 = StateListAnimator + 91;
                            ActionBar = i2 % 128;
                            // Set true only when transact was unhandled and a default
                            // implementation exists.
                            fromDefaultImpl = IPackageManager.Stub.getDefaultImpl() != null;
                        }
                        if (fromDefaultImpl) {
                            int i3 = ActionBar + 93;
                            StateListAnimator = i3 % 128;
                            evenCounter = i3 % 2 == 0;
                            _result = IPackageManager.Stub.getDefaultImpl().getPermissionGroupInfo(name, flags);
                        } else {
                            _reply.readException();
                            // A 0 marker yields null. Otherwise a PermissionGroupInfo is
                            // unparcelled from the remaining reply data.
                            _result = _reply.readInt() != 0
                                    ? PermissionGroupInfo.CREATOR.createFromParcel(_reply) : null;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl && evenCounter) {
                        int unused = 77 / 0;
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public PermissionInfo getPermissionInfo(String name, int flags) throws RemoteException {
                try {
                    int i = StateListAnimator + 29;
                    ActionBar = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    PermissionInfo _result;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(name);
                        _data.writeInt(flags);
                        // The transaction code and flags depend on the counter parity.
                        boolean handled = i % 2 != 0
                                ? Application.transact(24, _data, _reply, 1)
                                : Application.transact(29, _data, _reply, 0);
                        // As in getPackageUid, this early return recycles the parcels itself
                        // because it leaves before the common cleanup.
                        if (!handled && IPackageManager.Stub.getDefaultImpl() != null) {
                            PermissionInfo permissionInfo = IPackageManager.Stub.getDefaultImpl()
                                    .getPermissionInfo(name, flags);
                            _reply.recycle();
                            _data.recycle();
                            return permissionInfo;
                        }
                        _reply.readException();
                        // A zero presence marker means the remote side had no PermissionInfo for
                        // this name.
                        if (_reply.readInt() == 0) {
                            _result = null;
                        } else {
                            _result = PermissionInfo.CREATOR.createFromParcel(_reply);
                            int i2 = ActionBar + 115;
                            StateListAnimator = i2 % 128;
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    int i3 = ActionBar + 63;
                    StateListAnimator = i3 % 128;
                    if (i3 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @Override
            public ProviderInfo getProviderInfo(ComponentName component, int flags, int userId) throws RemoteException {
                try {
                    int i = StateListAnimator + 111;
                    ActionBar = i % 128;
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    if (i % 2 != 0) {
                        try {
                            _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            throw null;
                        } catch (Throwable th) {
                            _reply.recycle();
                            _data.recycle();
                            throw th;
                        }
                    }
                    // This starts as null so that a zero marker in the reply leaves the result
                    // null without an extra branch.
                    ProviderInfo _result = null;
                    boolean fromDefaultImpl = false;
                    try {
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // 1 followed by the flattened component, or a lone 0 for null. The
                        // receiver must read the marker before the component.
                        if (component != null) {
                            _data.writeInt(1);
                            component.writeToParcel(_data, 0);
                        } else {
                            _data.writeInt(0);
                        }
                        // flags and userId follow the component data and must stay in this order
                        // to match the receiver.
                        _data.writeInt(flags);
                        _data.writeInt(userId);
                        if (!Application.transact(32, _data, _reply, 0)
                                && IPackageManager.Stub.getDefaultImpl() != null) {
                            fromDefaultImpl = true;
                            // The fallback receives the original arguments rather than the parcel,
                            // so it sees the same null or non-null component the caller passed.
                            _result = IPackageManager.Stub.getDefaultImpl().getProviderInfo(component, flags, userId);
                        } else {
                            _reply.readException();
                            // The provider is unparcelled only when the marker is nonzero.
                            // Otherwise _result keeps its initial null.
                            if (_reply.readInt() != 0) {
                                int i2 = StateListAnimator + 121;
                                ActionBar = i2 % 128;
                                _result = ProviderInfo.CREATOR.createFromParcel(_reply);
                            }
                        }
                    } catch (Throwable th) {
                        _reply.recycle();
                        _data.recycle();
                        throw th;
                    }
                    _reply.recycle();
                    _data.recycle();
                    if (fromDefaultImpl) {
                        int i3 = StateListAnimator + 33;
                        ActionBar = i3 % 128;
                        if (i3 % 2 != 0) {
                            int unused = 68 / 0;
                        }
                    }
                    return _result;
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }
        }
    }
}
