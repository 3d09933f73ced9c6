package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.ResultParcel;

/**
 * Client-side view of the virtual package service. Each method maps to one fixed binder
 * transaction code, and the receiving side must read the arguments for that code in the same order
 * they are written here.
 */
public interface IPackageManager extends IInterface {

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int Application = 3;
        public static final int IBinder = 61;
        public static final int StateListAnimator = 2;

        /**
         * Writes each call into a Parcel and sends it over the wrapped binder. If transact returns
         * false and a default implementation is registered, the call goes to that implementation
         * instead.
         */
        public static class Proxy implements IPackageManager {
            /**
             * Both static counters are shared by every proxy instance. They stay in 0..127 because
             * each update stores a sum modulo 128.
             */
            private static int StateListAnimator = 1;

            private static int ActionBar;

            /**
             * The remote binder that every transaction of this proxy is sent to.
             */
            private IBinder Application;

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ResultParcel installPackage(String str, InstallConfig installConfig, String str2) throws RemoteException {
                ResultParcel _result;
                // With the initial counter value 1, the first call computes 58 and stores 58 in
                // ActionBar. Since 58 is even, it takes the branch that writes every argument.
                int i = StateListAnimator + 57;
                ActionBar = i % 128;
                int i2 = i % 2;
                if (i2 == 0) {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    try {
                        // The interface token must be written first so the receiving side can
                        // check that the parcel was built for this interface.
                        _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data.writeString(str);
                        // A nullable parcelable is preceded by an int flag: 1 when present, 0 when
                        // null. The reader uses the flag to decide whether to unparcel the object.
                        if (installConfig != null) {
                            _data.writeInt(1);
                            installConfig.writeToParcel(_data, 0);
                            int i3 = ActionBar + 57;
                            StateListAnimator = i3 % 128;
                            int i4 = i3 % 2;
                        } else {
                            _data.writeInt(0);
                        }
                        // The wire layout for transaction 1 is string, flag plus optional config,
                        // then string.
                        _data.writeString(str2);
                        // Flags 0 make this a blocking two-way call that waits for the reply.
                        boolean _status = this.Application.transact(1, _data, _reply, 0);
                        // transact returns false when the remote side does not handle the code.
                        // Only then, and only if a default implementation exists, is the call
                        // forwarded there.
                        if (!_status && Stub.getDefaultImpl() != null) {
                            _result = Stub.getDefaultImpl().installPackage(str, installConfig, str2);
                        } else {
                            // Rethrows any exception the remote side wrote into the reply, before
                            // any result is read.
                            _reply.readException();
                            // A leading 0 in the reply means the remote side returned null.
                            if (_reply.readInt() == 0) {
                                return null;
                            }
                            int i5 = StateListAnimator + 83;
                            ActionBar = i5 % 128;
                            if (i5 % 2 == 0) {
                                return ResultParcel.CREATOR.createFromParcel(_reply);
                            }
                            ResultParcel.CREATOR.createFromParcel(_reply);
                            throw null;
                        }
                    } finally {
                        // Both parcels come from the shared pool and are returned on every path,
                        // including early returns and exceptions.
                        _reply.recycle();
                        _data.recycle();
                    }
                    int i6 = ActionBar + 95;
                    StateListAnimator = i6 % 128;
                    if (i6 % 2 != 0) {
                        return _result;
                    }
                    throw null;
                } else {
                    Parcel _data2 = Parcel.obtain();
                    Parcel _reply2 = Parcel.obtain();
                    try {
                        _data2.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        _data2.writeString(str);
                        throw null;
                    } finally {
                        _reply2.recycle();
                        _data2.recycle();
                    }
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int i, int i2) throws RemoteException {
                int i3 = StateListAnimator + 5;
                ActionBar = i3 % 128;
                int i4 = i3 % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Same presence-flag layout as the other parcelable arguments: flag, optional
                    // component, then the two ints.
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                        int i5 = ActionBar + 11;
                        StateListAnimator = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    boolean _status = this.Application.transact(56, _data, _reply, 0);
                    if (_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        // The ternary maps a 0 flag to null and any other flag to a ReceiverInfo
                        // read from the rest of the reply.
                        return (_reply.readInt() == 0 ? (char) 0 : 1) != 1 ? null : ReceiverInfo.CREATOR.createFromParcel(_reply);
                    }
                    return Stub.getDefaultImpl().getReceiverInfoFromComponent(componentName, i, i2);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public PictureInPictureParams<ReceiverInfo> getReceiverInfos(String str, String str2, int i, boolean z) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    _data.writeString(str2);
                    _data.writeInt(i);
                    // The boolean travels as an int: 1 for true, 0 for false.
                    _data.writeInt(z ? 1 : 0);
                    if (this.Application.transact(6, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        if (_reply.readInt() != 0) {
                            int i2 = StateListAnimator + 59;
                            ActionBar = i2 % 128;
                            if (i2 % 2 == 0) {
                                return PictureInPictureParams.CREATOR.createFromParcel(_reply);
                            }
                            PictureInPictureParams.CREATOR.createFromParcel(_reply);
                            int i3 = 27 / 0;
                        }
                        return null;
                    }
                    PictureInPictureParams<ReceiverInfo> receiverInfos = Stub.getDefaultImpl().getReceiverInfos(str, str2, i, z);
                    int i4 = StateListAnimator + 123;
                    ActionBar = i4 % 128;
                    int i5 = i4 % 2;
                    return receiverInfos;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ActivityInfo getReceiverInfo(ComponentName componentName, int i, int i2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                // Stays null when the reply flag is 0.
                ActivityInfo _result = null;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (componentName != null) {
                        int i3 = StateListAnimator + 17;
                        ActionBar = i3 % 128;
                        if (i3 % 2 != 0) {
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 1);
                        } else {
                            _data.writeInt(1);
                            componentName.writeToParcel(_data, 0);
                        }
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    boolean _status = this.Application.transact(30, _data, _reply, 0);
                    if (!_status && Stub.getDefaultImpl() != null) {
                        int i5 = ActionBar + 109;
                        StateListAnimator = i5 % 128;
                        int i6 = i5 % 2;
                        if (i6 != 0) {
                            return Stub.getDefaultImpl().getReceiverInfo(componentName, i, i2);
                        }
                        Stub.getDefaultImpl().getReceiverInfo(componentName, i, i2);
                        throw null;
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = ActivityInfo.CREATOR.createFromParcel(_reply);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i7 = ActionBar + 77;
                StateListAnimator = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 1 / 0;
                }
                return _result;
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getReferrer(String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    // If transact returns false and no default implementation exists, execution
                    // falls through and still reads the reply.
                    if (!this.Application.transact(10, _data, _reply, 0)) {
                        int i = ActionBar + 67;
                        StateListAnimator = i % 128;
                        boolean hasDefault;
                        if (i % 2 == 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i3 = 9 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefault) {
                            return Stub.getDefaultImpl().getReferrer(str);
                        }
                    }
                    _reply.readException();
                    // The string is read directly with no presence flag, so a null written by the
                    // remote side comes back as null.
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                int i4 = StateListAnimator + 107;
                ActionBar = i4 % 128;
                int i5 = i4 % 2;
                return _result;
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public String getServerPackageName() throws RemoteException {
                int i = ActionBar + 125;
                StateListAnimator = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Only the interface token is sent for transaction 12.
                    if (!this.Application.transact(12, _data, _reply, 0)) {
                        int i5 = StateListAnimator + 25;
                        ActionBar = i5 % 128;
                        boolean hasDefault;
                        if (i5 % 2 != 0) {
                            IPackageManager defaultImpl = Stub.getDefaultImpl();
                            int i6 = 2 / 0;
                            hasDefault = defaultImpl != null;
                        } else {
                            hasDefault = Stub.getDefaultImpl() != null;
                        }
                        if (hasDefault) {
                            String serverPackageName = Stub.getDefaultImpl().getServerPackageName();
                            int i3 = StateListAnimator + 103;
                            ActionBar = i3 % 128;
                            int i4 = i3 % 2;
                            return serverPackageName;
                        }
                    }
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.virtualservice.pm.IPackageManager
            public ServiceInfo getServiceInfo(ComponentName componentName, int i, int i2) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    if (componentName != null) {
                        _data.writeInt(1);
                        componentName.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeInt(i);
                    _data.writeInt(i2);
                    // Transaction 31 uses the same argument layout as transaction 30: flag,
                    // optional component, then two ints.
                    if (!this.Application.transact(31, _data, _reply, 0)) {
                        int i5 = StateListAnimator + 61;
                        ActionBar = i5 % 128;
                        if (i5 % 2 != 0) {
                            Stub.getDefaultImpl();
                            throw null;
                        }
                        if (Stub.getDefaultImpl() != null) {
                            ServiceInfo serviceInfo = Stub.getDefaultImpl().getServiceInfo(componentName, i, i2);
                            int i3 = ActionBar + 33;
                            StateListAnimator = i3 % 128;
                            int i4 = i3 % 2;
                            return serviceInfo;
                        }
                    }
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        return ServiceInfo.CREATOR.createFromParcel(_reply);
                    }
                    return null;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getUidForSharedUser(String str) throws RemoteException {
                int i = ActionBar + 89;
                StateListAnimator = i % 128;
                int i2 = i % 2;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    _data.writeString(str);
                    // Comparing against 'K' is the same as testing for a false transact result.
                    if ((!this.Application.transact(9, _data, _reply, 0) ? 'K' : 'c') == 'K' && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getUidForSharedUser(str);
                    }
                    _reply.readException();
                    // The uid comes back as a plain int with no presence flag, so this method has
                    // no null case.
                    int _result = _reply.readInt();
                    int i3 = ActionBar + 93;
                    StateListAnimator = i3 % 128;
                    int i4 = i3 % 2;
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
