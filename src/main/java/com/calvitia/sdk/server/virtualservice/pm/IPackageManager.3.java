package com.calvitia.sdk.server.virtualservice.pm;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the package manager service. Stub is the local Binder side, and Proxy turns
 * each call into a Parcel sent to a remote binder under a fixed transaction code.
 */
public interface IPackageManager extends IInterface {

    /**
     * Local side of the interface. Its asBinder hands out the stub object itself.
     */
    abstract class Stub extends Binder implements IPackageManager {
        public static final int Application = 3;
        public static final int IBinder = 61;
        private static int InputFilter;
        private static int ParcelableSpan = 1;
        public static final int StateListAnimator = 2;

        @Override
        public IBinder asBinder() {
            // Counter bookkeeping; the parity results are never read.
            int counter = ParcelableSpan;
            // This is the identity a + b == (a ^ b) + ((a & b) << 1), so mixed equals counter +
            // 0x4f. Starting from counter 1: (1 ^ 79) + ((1 & 79) << 1) = 78 + 2 = 80, and 80 %
            // 128 = 80.
            int mixed = (counter ^ 0x4f) + ((counter & 0x4f) << 1);
            int next = mixed % 128;
            InputFilter = next;
            int parity = mixed % 2;
            // Same identity as above, giving next + 0x47. Continuing the example: 80 + 71 = 151,
            // and 151 % 128 = 23, which becomes the new ParcelableSpan.
            int mixedAgain = (next ^ 0x47) + ((next & 0x47) << 1);
            ParcelableSpan = mixedAgain % 128;
            int parityAgain = mixedAgain % 2;
            return this;
        }

        /**
         * Client side. Each method writes the interface token and its arguments in a fixed order,
         * transacts with a fixed code, and then reads an exception slot followed by the result.
         * The receiving side reads fields in the same order, so the write order must not change.
         */
        public static class Proxy implements IPackageManager {
            // Counters advanced on every call; they steer some of the branches below.
            private static int ActionBar;
            /**
             * These counters are static, so every Proxy instance advances the same pair. Each
             * update keeps a value in 0..127 through % 128.
             */
            private static int StateListAnimator = 1;
            public static IPackageManager sDefaultImpl;
            /**
             * Remote binder given to the constructor. Every transaction goes through it.
             */
            private IBinder Application;

            public Proxy(IBinder remote) {
                Application = remote;
            }

            @Override
            public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) throws RemoteException {
                try {
                    // Both parcels come from the shared pool. Every exit path below recycles each
                    // of them exactly once, and neither may be touched after that.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    // Any throwable caught inside "failed" is kept in failure so that both parcels
                    // can be recycled before it is rethrown. "componentWritten" skips the
                    // component write for a null component. Leaving "transacted" leads to reading
                    // the reply.
                    failed: {
                        boolean result;
                        componentWritten: {
                            try {
                                // The receiving side checks this token before reading any
                                // argument, so it has to be the first thing written.
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                // Preset to true. It is cleared only when the reply carries 0.
                                result = true;
                                // A null component goes out as a single int 0 with nothing after
                                // it.
                                if (componentName == null) {
                                    data.writeInt(0);
                                    break componentWritten;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int step = ActionBar + 117;
                            // Worked number: with ActionBar at 20, step is 137, so
                            // StateListAnimator becomes 9 and parity is 1.
                            StateListAnimator = step % 128;
                            int parity = step % 2;
                            try {
                                if (parity == 0) {
                                    data.writeInt(0);
                                    componentName.writeToParcel(data, 1);
                                } else {
                                    data.writeInt(1);
                                    componentName.writeToParcel(data, 0);
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                        }
                        transacted: {
                            try {
                                // Presence flag: 1 followed by the Intent, or 0 alone for null.
                                if (intent == null) {
                                    data.writeInt(0);
                                } else {
                                    data.writeInt(1);
                                    intent.writeToParcel(data, 0);
                                }
                                // writeString accepts null, so resolvedType may be null.
                                data.writeString(resolvedType);
                                // Code 48. transact returns false when the remote side did not
                                // handle the code.
                                if (Application.transact(48, data, reply, 0)) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int step = ActionBar + 67;
                            StateListAnimator = step % 128;
                            int parity = step % 2;
                            try {
                                // With no default implementation, the reply is read anyway, just
                                // as if the transaction had been handled.
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int nextStep = ActionBar + 61;
                            StateListAnimator = nextStep % 128;
                            int nextParity = nextStep % 2;
                            boolean supported;
                            try {
                                // The remote side did not handle the call: fall back to the default implementation.
                                supported = Stub.getDefaultImpl()
                                        .activitySupportsIntent(componentName, intent, resolvedType);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The fallback result came from a local call, so the reply parcel is
                            // never read on this path.
                            reply.recycle();
                            data.recycle();
                            return supported;
                        }
                        int value;
                        try {
                            // readException must come before the result. It rethrows any exception
                            // the remote side wrote into the reply.
                            reply.readException();
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Any nonzero int means true. Only 0 gives false.
                        if (value != 0) {
                            int step = StateListAnimator + 69;
                            ActionBar = step % 128;
                            int parity = step % 2;
                        } else {
                            result = false;
                        }
                        reply.recycle();
                        data.recycle();
                        return result;
                    }
                    // Reached only from a caught throwable. Both parcels are recycled before it
                    // propagates.
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    // Every throwable, checked or not, leaves the method through rethrow$.
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public IBinder asBinder() {
                int counter = ActionBar;
                int step = counter + 73;
                StateListAnimator = step % 128;
                int parity = step % 2;
                // A proxy reports the remote binder it wraps, not itself.
                IBinder remote = Application;
                int nextStep = counter + 11;
                StateListAnimator = nextStep % 128;
                int nextParity = nextStep % 2;
                return remote;
            }

            @Override
            public int checkPermission(String permName, String pkgName, int userId) throws RemoteException {
                try {
                    int step = StateListAnimator + 125;
                    ActionBar = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int zero;
                    Throwable failure;
                    transacted: {
                        try {
                            // Argument order is permName, pkgName, userId, and the receiver reads
                            // them in this order.
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(permName);
                            data.writeString(pkgName);
                            data.writeInt(userId);
                            IBinder remote = Application;
                            zero = 0;
                            // Code 34.
                            if (remote.transact(34, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int fallbackStep = StateListAnimator + 111;
                        ActionBar = fallbackStep % 128;
                        int fallbackParity = fallbackStep % 2;
                        int permission;
                        try {
                            // Without a default implementation, execution falls through to read
                            // the reply.
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            permission = Stub.getDefaultImpl().checkPermission(permName, pkgName, userId);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return permission;
                    }
                    int value;
                    try {
                        // A remote exception surfaces here, before the permission int is read.
                        reply.readException();
                        value = reply.readInt();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    int endStep = ActionBar + 125;
                    StateListAnimator = endStep % 128;
                    if ((endStep % 2 != 0 ? 1 : zero) != 0) {
                        return value;
                    }
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkSignatures(String pkg1, String pkg2) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    transacted: {
                        int zero;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // pkg1 is written before pkg2, so swapping the arguments changes which
                            // package the receiver treats as first.
                            data.writeString(pkg1);
                            data.writeString(pkg2);
                            IBinder remote = Application;
                            zero = 0;
                            // Code 38.
                            if (remote.transact(38, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int step = StateListAnimator + 9;
                        ActionBar = step % 128;
                        int parity = step % 2;
                        int signatures;
                        try {
                            // A null default implementation sends control to the reply read below.
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            signatures = Stub.getDefaultImpl().checkSignatures(pkg1, pkg2);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        int endStep = StateListAnimator + 37;
                        ActionBar = endStep % 128;
                        if ((endStep % 2 == 0 ? 1 : zero) != 0) {
                            return signatures;
                        }
                        try {
                            throw null;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    int value;
                    try {
                        // Reply layout: exception slot first, then the int result.
                        reply.readException();
                        value = reply.readInt();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return value;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkUidPermission(String permName, int uid, String pkgName) throws RemoteException {
                try {
                    int step = StateListAnimator + 99;
                    ActionBar = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int useFallback;
                    Throwable failure;
                    fallback: {
                        int value;
                        try {
                            // Unlike the other calls, uid is written between the two strings.
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeString(permName);
                            data.writeInt(uid);
                            data.writeString(pkgName);
                            // Code 35. The fallback is taken only when the transaction was not
                            // handled and a default implementation exists. In every other case the
                            // reply is read.
                            if (!Application.transact(35, data, reply, 0)) {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                useFallback = 1;
                                if (defaultImpl != null) {
                                    break fallback;
                                }
                            }
                            // Also reached when transact returned false and no default
                            // implementation exists.
                            reply.readException();
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        int endStep = ActionBar + 31;
                        StateListAnimator = endStep % 128;
                        if (endStep % 2 == 0) {
                            try {
                                int trap = 11 / 0;
                                return value;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        return value;
                    }
                    int fallbackStep = ActionBar + 35;
                    StateListAnimator = fallbackStep % 128;
                    int fallbackParity = fallbackStep % 2;
                    int permission;
                    delegated: {
                        int trappedPermission;
                        try {
                            if ((fallbackParity == 0 ? 0 : useFallback) != 0) {
                                permission = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                                break delegated;
                            }
                            trappedPermission = Stub.getDefaultImpl().checkUidPermission(permName, uid, pkgName);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        try {
                            int trap = 74 / 0;
                            return trappedPermission;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    reply.recycle();
                    data.recycle();
                    return permission;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public int checkUidSignatures(int uid1, int uid2) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    fallback: {
                        int value;
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            data.writeInt(uid1);
                            data.writeInt(uid2);
                            // Code 39. Because of short-circuit evaluation, getDefaultImpl is
                            // consulted only when transact returned false.
                            if (!Application.transact(39, data, reply, 0)
                                    && Stub.getDefaultImpl() != null) {
                                break fallback;
                            }
                            // This read runs both when the call was handled and when no fallback
                            // exists.
                            reply.readException();
                            value = reply.readInt();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return value;
                    }
                    int step = ActionBar + 55;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    int signatures;
                    try {
                        // Only reached when getDefaultImpl was non-null during the check above.
                        signatures = Stub.getDefaultImpl().checkUidSignatures(uid1, uid2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    int endStep = ActionBar + 21;
                    StateListAnimator = endStep % 128;
                    if (endStep % 2 != 0) {
                        return signatures;
                    }
                    try {
                        throw null;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public void clearApplicationUserData(String packageName, IPackageDataObserver observer, int userId) throws RemoteException {
                try {
                    int step = ActionBar + 75;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    Throwable failure;
                    // "failed" gathers every caught throwable so that both parcels are recycled
                    // before it is rethrown.
                    failed: {
                        IBinder observerBinder;
                        observerResolved: {
                            try {
                                data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                                data.writeString(packageName);
                                // A null observer is sent as a null strong binder, with no
                                // presence flag.
                                if (observer == null) {
                                    observerBinder = null;
                                    break observerResolved;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int observerStep = StateListAnimator + 45;
                            ActionBar = observerStep % 128;
                            int observerParity = observerStep % 2;
                            binderTaken: {
                                try {
                                    if (observerParity == 0) {
                                        observerBinder = observer.asBinder();
                                        break binderTaken;
                                    }
                                    observer.asBinder();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                try {
                                    throw null;
                                } catch (Throwable thrown) {
                                    throw thrown;
                                }
                            }
                            int takenStep = StateListAnimator + 63;
                            ActionBar = takenStep % 128;
                            int takenParity = takenStep % 2;
                        }
                        transacted: {
                            try {
                                // The observer goes out as a binder reference, so the receiver can
                                // call back into it across processes.
                                data.writeStrongBinder(observerBinder);
                                // userId follows the observer, matching the receiver's read order.
                                data.writeInt(userId);
                                // Code 50.
                                if (Application.transact(50, data, reply, 0)) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int fallbackStep = ActionBar + 67;
                            StateListAnimator = fallbackStep % 128;
                            int fallbackParity = fallbackStep % 2;
                            try {
                                if (fallbackParity == 0) {
                                    Stub.getDefaultImpl();
                                    throw null;
                                }
                                // Without a default implementation, execution falls through to
                                // read the reply of the unhandled call.
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            int delegateStep = ActionBar + 9;
                            StateListAnimator = delegateStep % 128;
                            int delegateParity = delegateStep % 2;
                            try {
                                // The original observer object is passed to the default
                                // implementation, not its binder.
                                Stub.getDefaultImpl().clearApplicationUserData(packageName, observer, userId);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            reply.recycle();
                            data.recycle();
                            int endStep = StateListAnimator + 67;
                            ActionBar = endStep % 128;
                            int endParity = endStep % 2;
                            return;
                        }
                        // The call returns nothing, but the exception slot is still read so that
                        // remote failures reach the caller.
                        try {
                            reply.readException();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        reply.recycle();
                        data.recycle();
                        return;
                    }
                    reply.recycle();
                    data.recycle();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ActivityInfo getActivityInfo(ComponentName componentName, int flags, int userId) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    int zero;
                    Throwable failure;
                    transacted: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            zero = 0;
                            // Presence flag for the component: 1 followed by its fields, or 0
                            // alone.
                            if (componentName != null) {
                                data.writeInt(1);
                                componentName.writeToParcel(data, 0);
                            } else {
                                data.writeInt(0);
                            }
                            // flags and userId follow the component in this order.
                            data.writeInt(flags);
                            data.writeInt(userId);
                            // Code 26.
                            if (Application.transact(26, data, reply, 0)) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int step = ActionBar + 39;
                        StateListAnimator = step % 128;
                        int parity = step % 2;
                        ActivityInfo activityInfo;
                        try {
                            if (parity != 0) {
                                if (Stub.getDefaultImpl() == null) {
                                    break transacted;
                                }
                            } else {
                                IPackageManager defaultImpl = Stub.getDefaultImpl();
                                int trap = 49 / 0;
                                if (defaultImpl == null) {
                                    break transacted;
                                }
                            }
                            activityInfo = Stub.getDefaultImpl().getActivityInfo(componentName, flags, userId);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        return activityInfo;
                    }
                    ActivityInfo info;
                    try {
                        // The exception slot is read before the presence flag.
                        reply.readException();
                        // A flag of 0 yields null. Any other value means an ActivityInfo follows
                        // and is built through CREATOR. For flag 1 the inner expression is 0, and
                        // 0 != 1, so the info is parsed.
                        info = (reply.readInt() == 0 ? 1 : zero) != 1 ? ActivityInfo.CREATOR.createFromParcel(reply)
                                : null;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    int endStep = ActionBar + 81;
                    StateListAnimator = endStep % 128;
                    int endParity = endStep % 2;
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }

            @Override
            public ApplicationInfo getApplicationInfo(String packageName, int flags) throws RemoteException {
                try {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    ApplicationInfo absent;
                    Throwable failure;
                    transacted: {
                        try {
                            data.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                            // packageName is written before flags.
                            data.writeString(packageName);
                            data.writeInt(flags);
                            // Code 24. The boolean result is turned into 1 when handled and 0 when
                            // not.
                            int handled = Application.transact(24, data, reply, 0) ? 1 : 0;
                            // Stays null. It is the result when the reply's presence flag is 0.
                            absent = null;
                            if (handled == 1) {
                                break transacted;
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        int step = ActionBar + 89;
                        StateListAnimator = step % 128;
                        int parity = step % 2;
                        ApplicationInfo applicationInfo;
                        try {
                            if (parity == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            // A null default implementation sends control to the reply read below.
                            if (Stub.getDefaultImpl() == null) {
                                break transacted;
                            }
                            applicationInfo = Stub.getDefaultImpl().getApplicationInfo(packageName, flags);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            reply.recycle();
                            data.recycle();
                            throw failure;
                        }
                        reply.recycle();
                        data.recycle();
                        int endStep = StateListAnimator + 23;
                        ActionBar = endStep % 128;
                        int endParity = endStep % 2;
                        return applicationInfo;
                    }
                    ApplicationInfo info;
                    try {
                        reply.readException();
                        // A nonzero flag means an ApplicationInfo follows in the reply. Otherwise
                        // the result is null.
                        info = reply.readInt() != 0 ? ApplicationInfo.CREATOR.createFromParcel(reply) : absent;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        reply.recycle();
                        data.recycle();
                        throw failure;
                    }
                    reply.recycle();
                    data.recycle();
                    return info;
                } catch (Throwable undeclared) {
                    throw rethrow$(undeclared);
                }
            }
        }
    }
}
