package com.calvitia.sdk.server.virtualservice.pm;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for package lookups, scoped either to the calling user or to an explicit
 * userId.
 */
public interface IPackageManager extends IInterface {

    abstract class Stub extends Binder implements IPackageManager {

        public static final int Application = 3;
        public static final int IBinder = 61;
        public static final int StateListAnimator = 2;

        /**
         * Client side of the interface. Each method marshals its arguments into a data parcel,
         * sends them on the binder held in Application under a method-specific code, and
         * unmarshals the reply.
         */
        public static class Proxy implements IPackageManager {

            private static int ActionBar;
            private static int StateListAnimator = 1;
            private IBinder Application;

            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoActivitiesAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                boolean divideByZero = false;
                boolean throwNull = false;
                try {
                    // The interface token is written first because the receiving stub checks it
                    // before it reads any argument, so a call carrying a different descriptor is
                    // refused. The string has to match the stub's descriptor exactly.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    // Arguments are written in the order packageName, flags, userId. The stub
                    // reads them back in that same order, so reordering or adding a write changes
                    // what the remote side sees.
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    boolean readReply = true;
                    // Code 63 selects this method on the remote side. Flag 0 makes the call
                    // synchronous, so the reply parcel is filled before transact returns. A false
                    // result means the remote side did not handle the code.
                    if (!Application.transact(63, data, reply, 0)) {
                        int counter = StateListAnimator + 9;
                        ActionBar = counter % 128;
                        // Not handled remotely: use the default implementation if one is set
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            readReply = false;
                            counter = ActionBar + 65;
                            StateListAnimator = counter % 128;
                            if (counter % 2 != 0) {
                                result = IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoActivitiesAsUser(packageName, flags, userId);
                            } else {
                                IPackageManager.Stub.getDefaultImpl()
                                        .getPackageInfoActivitiesAsUser(packageName, flags, userId);
                                throwNull = true;
                            }
                        }
                    }
                    if (readReply) {
                        // A failure raised by the remote side is written into the reply and
                        // rethrown here, before any result is read.
                        reply.readException();
                        // This int is a presence marker. Nonzero means a parcelable follows; zero
                        // means the remote side sent no value and the result stays null.
                        if (reply.readInt() != 0) {
                            int counter = StateListAnimator + 47;
                            ActionBar = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            divideByZero = counter % 2 != 0;
                        }
                    }
                } catch (Throwable e) {
                    // Both parcels go back to the pool on every failure before the exception is
                    // rethrown. Neither may be touched after recycle.
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (divideByZero) {
                    int quotient = 6 / 0;
                }
                reply.recycle();
                data.recycle();
                if (throwNull) {
                    throw null;
                }
                return result;
            }

            @Override
            public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PackageInfo packageInfo = null;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // Code 23 must stay distinct from the activity (63), provider (22, 66),
                    // receiver (21, 65) and service (20) codes. If two methods shared a code, the
                    // stub would parse one method's arguments as the other's.
                    if (!Application.transact(23, data, reply, 0)) {
                        int counter = ActionBar + 43;
                        StateListAnimator = counter % 128;
                        if (counter % 2 == 0) {
                            IPackageManager.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            PackageInfo defaultInfo = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoAsUser(packageName, flags, userId);
                            // The default implementation answered and nothing was read from reply,
                            // so both parcels are recycled here because this path returns early.
                            reply.recycle();
                            data.recycle();
                            return defaultInfo;
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        packageInfo = PackageInfo.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                int counter = StateListAnimator + 57;
                ActionBar = counter % 128;
                return packageInfo;
            }

            @Override
            public PictureInPictureParams<ProviderInfo> getPackageInfoProviders(String packageName, int flags)
                    throws RemoteException {
                int counter = ActionBar + 111;
                StateListAnimator = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ProviderInfo> result = null;
                boolean throwNullBeforeRecycle = false;
                boolean throwNullAfterRecycle = false;
                try {
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    // The default implementation is used only when the remote side did not handle
                    // the call and one is set. In every other case the reply is read, including
                    // when transact returned false with no default set.
                    if (!Application.transact(22, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        counter = ActionBar + 11;
                        StateListAnimator = counter % 128;
                        if (counter % 2 != 0) {
                            result = IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                        } else {
                            IPackageManager.Stub.getDefaultImpl().getPackageInfoProviders(packageName, flags);
                            throwNullAfterRecycle = true;
                        }
                    } else {
                        // The reply is read in the same order the remote side wrote it: the
                        // exception status, then the presence marker, then the parcelable.
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counter = StateListAnimator + 63;
                            ActionBar = counter % 128;
                            if (counter % 2 == 0) {
                                result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            } else {
                                PictureInPictureParams.CREATOR.createFromParcel(reply);
                                throwNullBeforeRecycle = true;
                            }
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (throwNullBeforeRecycle) {
                    throw null;
                }
                reply.recycle();
                data.recycle();
                if (throwNullAfterRecycle) {
                    throw null;
                }
                return result;
            }

            @Override
            public PictureInPictureParams<ProviderInfo> getPackageInfoProvidersAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ProviderInfo> result = null;
                try {
                    // This is the per-user variant of getPackageInfoProviders. It writes an extra
                    // userId after flags and uses its own code, 66, instead of 22.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    if (!Application.transact(66, data, reply, 0)) {
                        int counter = StateListAnimator + 39;
                        ActionBar = counter % 128;
                        if (counter % 2 != 0) {
                            IPackageManager.Stub.getDefaultImpl();
                            throw null;
                        }
                        if (IPackageManager.Stub.getDefaultImpl() != null) {
                            PictureInPictureParams<ProviderInfo> providers = IPackageManager.Stub.getDefaultImpl()
                                    .getPackageInfoProvidersAsUser(packageName, flags, userId);
                            // This is the early return for the default-implementation path. Both
                            // parcels are released first, because the shared cleanup below is
                            // skipped.
                            reply.recycle();
                            data.recycle();
                            return providers;
                        }
                    }
                    reply.readException();
                    if (reply.readInt() != 0) {
                        int counter = StateListAnimator + 1;
                        ActionBar = counter % 128;
                        result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                return result;
            }

            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoReceivers(String packageName, int flags)
                    throws RemoteException {
                int counter = ActionBar + 51;
                StateListAnimator = counter % 128;
                boolean evenCounter = counter % 2 == 0;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                boolean divideByZero = false;
                try {
                    // Only packageName and flags are written here. The user-scoped variant adds
                    // userId and is sent under code 65.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    boolean handled = evenCounter
                            ? Application.transact(90, data, reply, 1)
                            : Application.transact(21, data, reply, 0);
                    if (!handled && IPackageManager.Stub.getDefaultImpl() != null) {
                        counter = StateListAnimator + 1;
                        ActionBar = counter % 128;
                        result = IPackageManager.Stub.getDefaultImpl().getPackageInfoReceivers(packageName, flags);
                        divideByZero = counter % 2 != 0;
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counter = StateListAnimator + 25;
                            ActionBar = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                        } else {
                            counter = StateListAnimator + 95;
                            ActionBar = counter % 128;
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                if (divideByZero) {
                    int quotient = 51 / 0;
                }
                return result;
            }

            @Override
            public PictureInPictureParams<ActivityInfo> getPackageInfoReceiversAsUser(String packageName, int flags,
                    int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ActivityInfo> result = null;
                try {
                    // The argument layout is packageName, flags, userId, which matches the other
                    // AsUser calls.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    data.writeInt(userId);
                    // When the remote side handles code 65, the reply is parsed in the else
                    // branch. The default implementation is consulted only for an unhandled call.
                    if (!Application.transact(65, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        int counter = StateListAnimator + 91;
                        ActionBar = counter % 128;
                        result = IPackageManager.Stub.getDefaultImpl()
                                .getPackageInfoReceiversAsUser(packageName, flags, userId);
                    } else {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            int counter = ActionBar + 29;
                            StateListAnimator = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                        }
                    }
                } catch (Throwable e) {
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                reply.recycle();
                data.recycle();
                return result;
            }

            @Override
            public PictureInPictureParams<ServiceInfo> getPackageInfoServices(String packageName, int flags)
                    throws RemoteException {
                int counter = StateListAnimator + 35;
                ActionBar = counter % 128;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                PictureInPictureParams<ServiceInfo> result = null;
                boolean divideByZero = false;
                boolean throwNull = false;
                try {
                    // The service lookup takes no userId. The remote side reads just packageName
                    // and flags for code 20.
                    data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                    data.writeString(packageName);
                    data.writeInt(flags);
                    if (!Application.transact(20, data, reply, 0) && IPackageManager.Stub.getDefaultImpl() != null) {
                        counter = StateListAnimator + 97;
                        ActionBar = counter % 128;
                        if (counter % 2 == 0) {
                            result = IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                        } else {
                            IPackageManager.Stub.getDefaultImpl().getPackageInfoServices(packageName, flags);
                            throwNull = true;
                        }
                    } else {
                        // A zero marker leaves result null, so callers get null rather than an
                        // empty container when the package has no entry.
                        reply.readException();
                        if (reply.readInt() != 0) {
                            counter = StateListAnimator + 65;
                            ActionBar = counter % 128;
                            result = PictureInPictureParams.CREATOR.createFromParcel(reply);
                            divideByZero = counter % 2 != 0;
                        }
                    }
                } catch (Throwable e) {
                    // Cleanup on failure mirrors the normal path: reply is recycled first, then
                    // data, so neither parcel is left out of the pool.
                    reply.recycle();
                    data.recycle();
                    throw e;
                }
                if (divideByZero) {
                    int quotient = 19 / 0;
                }
                reply.recycle();
                data.recycle();
                if (throwNull) {
                    throw null;
                }
                return result;
            }
        }
    }
}
