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
import com.calvitia.sdk.model.ResultParcel;

/**
 * Binder interface for the virtual package service. Proxy turns each call into a Parcel
 * transaction on the remote object, and Stub holds the transaction codes.
 */
public interface IPackageManager extends IInterface {
    public static abstract class Stub extends Binder implements IPackageManager {
        public static final int StateListAnimator = 2;
        /**
         * Same value as the transaction code that isPackageInstalled sends.
         */
        public static final int Application = 3;
        /**
         * Same value as the transaction code that isPackageInstalledAsUser sends.
         */
        public static final int IBinder = 61;

        /**
         * Client-side proxy. Each method writes the interface token first and then its arguments,
         * in the exact order the receiving side reads them. The counters are static, so all proxy
         * instances and threads share them.
         */
        public static class Proxy implements IPackageManager {
            // Call counters; their parity picks the branch taken on each call
            private static int ActionBar = 0;
            private static int StateListAnimator = 1;
            /**
             * Remote binder that every transaction goes through.
             */
            private IBinder Application;

            /**
             * Asks whether the package is installed. The reply holds an int, and any nonzero value
             * means true.
             */
            @Override
            public boolean isPackageInstalled(String packageName) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        // The token must come before any argument, because the receiving side
                        // checks it against its descriptor before it reads anything else.
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(packageName);
                        // transact returns false when the remote side did not handle the code.
                        // Only then is the default implementation used, and if none is set the
                        // reply is still read as usual.
                        if (!this.Application.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            // Taking the counter modulo 128 keeps it within 0..127. From the
                            // initial value 1, step is 1 + 33 = 34.
                            int step = StateListAnimator + 33;
                            ActionBar = step % 128;
                            if (step % 2 == 0) {
                                return Stub.getDefaultImpl().isPackageInstalled(packageName);
                            }
                            Stub.getDefaultImpl().isPackageInstalled(packageName);
                            throw null;
                        }
                        // readException must come first, because the reply starts with the
                        // exception header. It rethrows a remote failure here, before any result
                        // is read.
                        obtain2.readException();
                        if (obtain2.readInt() != 0) {
                            return true;
                        }
                        int step = ActionBar + 35;
                        StateListAnimator = step % 128;
                        int parity = step % 2;
                        return false;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Resolves activities for an intent as seen by the given user. Returns null when the
             * remote side returned no list.
             */
            @Override
            public ParceledListSlice<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // A null intent is sent as a single 0 marker. Marker 1 is followed by the
                        // intent's own fields, so the receiver knows whether to unparcel.
                        if (intent != null) {
                            obtain.writeInt(1);
                            intent.writeToParcel(obtain, 0);
                        } else {
                            obtain.writeInt(0);
                        }
                        // resolvedType, flags and userId must stay in this order to match the
                        // reading side.
                        obtain.writeString(resolvedType);
                        obtain.writeInt(flags);
                        obtain.writeInt(userId);
                        if (!this.Application.transact(27, obtain, obtain2, 0)) {
                            int step = StateListAnimator + 17;
                            ActionBar = step % 128;
                            if (step % 2 != 0) {
                                Stub.getDefaultImpl();
                                int failure = 78 / 0;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                int implStep = ActionBar + 51;
                                StateListAnimator = implStep % 128;
                                if (implStep % 2 != 0) {
                                    return Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                                }
                                Stub.getDefaultImpl().queryIntentActivities(intent, resolvedType, flags, userId);
                                throw null;
                            }
                        }
                        obtain2.readException();
                        // A reply marker of 0 means the remote side returned null. Otherwise the
                        // list is unparcelled from the rest of the reply.
                        return obtain2.readInt() != 0 ? ParceledListSlice.CREATOR.createFromParcel(obtain2) : null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Lists the content providers for a process name and uid. The result is null when the
             * reply marker is 0.
             */
            @Override
            public ParceledListSlice<ProviderInfo> queryContentProviders(String processName, int uid, int flags) throws RemoteException {
                try {
                    int step = ActionBar + 113;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Arguments are sent in the order processName, uid, flags.
                        obtain.writeString(processName);
                        obtain.writeInt(uid);
                        obtain.writeInt(flags);
                        if (!this.Application.transact(28, obtain, obtain2, 0)) {
                            int fallbackStep = ActionBar + 67;
                            StateListAnimator = fallbackStep % 128;
                            if (fallbackStep % 2 == 0) {
                                Stub.getDefaultImpl();
                                throw null;
                            }
                            if (Stub.getDefaultImpl() != null) {
                                return Stub.getDefaultImpl().queryContentProviders(processName, uid, flags);
                            }
                        }
                        obtain2.readException();
                        // A reply marker of 0 stands for a null list, and nothing follows it.
                        if (obtain2.readInt() == 0) {
                            return null;
                        }
                        int replyStep = StateListAnimator + 31;
                        ActionBar = replyStep % 128;
                        if (replyStep % 2 == 0) {
                            return ParceledListSlice.CREATOR.createFromParcel(obtain2);
                        }
                        ParceledListSlice.CREATOR.createFromParcel(obtain2);
                        throw null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Installs a package described by path, tips and url. The result is null when the
             * reply marker is 0.
             */
            @Override
            public ResultParcel installPackageFromConfig(String path, String tips, String url) throws RemoteException {
                try {
                    int step = StateListAnimator + 51;
                    ActionBar = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // The three strings go in the order path, tips, url. writeString accepts
                        // null, so any of them may be absent.
                        obtain.writeString(path);
                        obtain.writeString(tips);
                        obtain.writeString(url);
                        // The transaction code depends on the counter's parity
                        boolean transacted = parity != 0
                                ? this.Application.transact(65, obtain, obtain2, 0)
                                : this.Application.transact(53, obtain, obtain2, 0);
                        if (!transacted && Stub.getDefaultImpl() != null) {
                            int implStep = ActionBar + 99;
                            StateListAnimator = implStep % 128;
                            ResultParcel result = Stub.getDefaultImpl().installPackageFromConfig(path, tips, url);
                            if (implStep % 2 == 0) {
                                int failure = 62 / 0;
                            }
                            int returnStep = ActionBar + 121;
                            StateListAnimator = returnStep % 128;
                            if (returnStep % 2 != 0) {
                                return result;
                            }
                            throw null;
                        }
                        obtain2.readException();
                        ResultParcel resultParcel = null;
                        // A ResultParcel follows only when the marker is nonzero. Otherwise the
                        // method returns null.
                        if (obtain2.readInt() != 0) {
                            resultParcel = ResultParcel.CREATOR.createFromParcel(obtain2);
                            int replyStep = StateListAnimator + 47;
                            ActionBar = replyStep % 128;
                            int replyParity = replyStep % 2;
                        }
                        return resultParcel;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Installs a package from a base APK path for the given user. The result is null when
             * the reply marker is 0.
             */
            @Override
            public ResultParcel installPackageFromBaseApk(String path, int userId) throws RemoteException {
                try {
                    int step = ActionBar + 31;
                    StateListAnimator = step % 128;
                    int parity = step % 2;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // path comes before userId, matching the order the receiver reads them in.
                        obtain.writeString(path);
                        obtain.writeInt(userId);
                        // The transaction code depends on the counter's parity
                        boolean transacted = parity == 0
                                ? this.Application.transact(27, obtain, obtain2, 0)
                                : this.Application.transact(68, obtain, obtain2, 0);
                        if (!transacted && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().installPackageFromBaseApk(path, userId);
                        }
                        obtain2.readException();
                        // A nonzero marker means a ResultParcel follows in the reply.
                        if (obtain2.readInt() != 0) {
                            int replyStep = ActionBar + 83;
                            StateListAnimator = replyStep % 128;
                            int replyParity = replyStep % 2;
                            return ResultParcel.CREATOR.createFromParcel(obtain2);
                        }
                        int emptyStep = StateListAnimator + 25;
                        ActionBar = emptyStep % 128;
                        int emptyParity = emptyStep % 2;
                        return null;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Asks whether an installation of the package is still running. The reply int is
             * nonzero for true.
             */
            @Override
            public boolean isPackageInstallationInProgress(String packageName) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        // Only the package name is sent, so the answer does not depend on a user.
                        obtain.writeString(packageName);
                        if (!this.Application.transact(54, obtain, obtain2, 0)) {
                            int step = StateListAnimator + 71;
                            ActionBar = step % 128;
                            int parity = step % 2;
                            if (Stub.getDefaultImpl() != null) {
                                int implStep = StateListAnimator + 87;
                                ActionBar = implStep % 128;
                                int implParity = implStep % 2;
                                boolean inProgress = Stub.getDefaultImpl().isPackageInstallationInProgress(packageName);
                                int returnStep = ActionBar + 117;
                                StateListAnimator = returnStep % 128;
                                if (returnStep % 2 != 0) {
                                    return inProgress;
                                }
                                throw null;
                            }
                        }
                        obtain2.readException();
                        // The reply is a single int, and any nonzero value means true.
                        return obtain2.readInt() != 0;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }

            /**
             * Per-user variant of isPackageInstalled. It sends userId after the package name under
             * its own transaction code.
             */
            @Override
            public boolean isPackageInstalledAsUser(String packageName, int userId) throws RemoteException {
                try {
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        obtain.writeInterfaceToken("com.calvitia.sdk.server.virtualservice.pm.IPackageManager");
                        obtain.writeString(packageName);
                        obtain.writeInt(userId);
                        if (!this.Application.transact(61, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                            int step = StateListAnimator + 85;
                            ActionBar = step % 128;
                            boolean installedAsUser = Stub.getDefaultImpl().isPackageInstalledAsUser(packageName, userId);
                            if (step % 2 != 0) {
                                int failure = 16 / 0;
                            }
                            return installedAsUser;
                        }
                        // The reply carries an int marker, read after the exception header.
                        obtain2.readException();
                        boolean installed = false;
                        if (obtain2.readInt() != 0) {
                            int step = StateListAnimator + 23;
                            ActionBar = step % 128;
                            if (step % 2 == 0) {
                                installed = true;
                            }
                        } else {
                            int step = StateListAnimator + 69;
                            ActionBar = step % 128;
                            int parity = step % 2;
                        }
                        return installed;
                    } finally {
                        obtain2.recycle();
                        obtain.recycle();
                    }
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
        }
    }
}
