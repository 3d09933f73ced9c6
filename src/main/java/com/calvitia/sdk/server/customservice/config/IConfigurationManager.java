/*
 * Defines a Binder IPC contract for reading and writing one global ConfigurationContext and a
 * PackageConfiguration per package name. Stub is the service-side base class: asInterface hands
 * back the local object when the binder lives in the caller's process and otherwise wraps it in
 * Proxy, while onTransact turns each incoming parcel into a call on the abstract methods and
 * writes the result back. Proxy is the client side: each method writes the interface token and
 * arguments into a Parcel, calls transact on the remote binder, then reads any exception and the
 * result from the reply. When transact returns false and a fallback was registered through
 * Stub.setDefaultImpl, Proxy calls that fallback instead. Both sides must agree on the parcel
 * layout: a nullable object is written as an int flag (0 for null, 1 for present) followed by the
 * object, and each boolean is written as an int.
 */
package com.calvitia.sdk.server.customservice.config;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

public interface IConfigurationManager extends IInterface {

    /**
     * Stores the global configuration; notify travels over Binder as an int after the
     * configuration itself.
     */
    void setConfiguration(ConfigurationContext configuration, boolean notify) throws RemoteException;

    ConfigurationContext getConfiguration() throws RemoteException;

    /**
     * Stores the configuration for the package named by pkg; on the wire pkg is written before the
     * configuration.
     */
    void setPackageConfiguration(String pkg, PackageConfiguration configuration, boolean notify)
            throws RemoteException;

    PackageConfiguration getPackageConfiguration(String pkg) throws RemoteException;

    /**
     * Implementation that stores nothing: the setters only change its static counters, and the
     * getters return null when they return at all. It is the kind of object that can be passed to
     * Stub.setDefaultImpl as a fallback.
     */
    class Default implements IConfigurationManager {
        // Static counters driving the branch predicates below.
        private static int sOffset;
        private static int sCounter = 1;

        @Override
        public void setConfiguration(ConfigurationContext configuration, boolean notify) throws RemoteException {
            int counter = sOffset + 95;
            sCounter = counter % 128;
            int counter2 = counter % 2;
        }

        @Override
        public ConfigurationContext getConfiguration() throws RemoteException {
            int counter = sCounter;
            int counter2 = counter + 123;
            sOffset = counter2 % 128;
            int counter3 = counter2 % 2;
            int counter4 = counter + 45;
            sOffset = counter4 % 128;
            int counter5 = counter4 % 2;
            return null;
        }

        @Override
        public void setPackageConfiguration(String pkg, PackageConfiguration configuration, boolean notify) throws RemoteException {
            int counter = sOffset + 89;
            sCounter = counter % 128;
            int counter2 = counter % 2;
        }

        @Override
        public PackageConfiguration getPackageConfiguration(String pkg) throws RemoteException {
            int counter = sOffset;
            int counter2 = counter + 3;
            sCounter = counter2 % 128;
            if ((counter2 % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int length = 30 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            counter += 3;
            sCounter = counter % 128;
            int counter3 = counter % 2;
            return null;
        }

        @Override
        public IBinder asBinder() {
            int counter = sCounter + 65;
            int counter2 = counter % 128;
            sOffset = counter2;
            if ((counter % 2 != 0 ? 0 : 1) == 1) {
                counter2 += 29;
                sCounter = counter2 % 128;
                if ((counter2 % 2 == 0 ? 90 : 24) != 24) {
                    try {
                        int length = 69 / 0;
                        return null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return null;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    abstract class Stub extends Binder implements IConfigurationManager {
        /**
         * Interface token written first by Proxy and checked by enforceInterface in onTransact;
         * the same string is the key for attachInterface and queryLocalInterface, so both sides
         * must use the same value.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.customservice.config.IConfigurationManager";
        /**
         * Transaction codes shared by Proxy and onTransact; changing one number on only one side
         * sends calls to the wrong method.
         */
        public static final int TRANSACTION_getConfiguration = 2;
        public static final int TRANSACTION_getPackageConfiguration = 4;
        public static final int TRANSACTION_setConfiguration = 1;
        public static final int TRANSACTION_setPackageConfiguration = 3;
        // Static counters driving the branch predicates below.
        private static int sCounter;
        private static int sOffset = 1;

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface return it directly to callers in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts a raw IBinder into this interface: a null binder gives null, a local object
         * implementing the interface is returned as is, and anything else is wrapped in a new
         * Proxy.
         */
        public static IConfigurationManager asInterface(IBinder iBinder) {
            if ((iBinder == null ? 1 : 0) != 1) {
                // Non-null only when the binder object lives in this process and was registered
                // with attachInterface under DESCRIPTOR.
                IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                if ((queryLocalInterface != null ? 82 : 12) == 82) {
                    int counter = sCounter;
                    int counter2 = (counter ^ 7) + ((counter & 7) << 1);
                    int counter3 = counter2 % 128;
                    sOffset = counter3;
                    int counter4 = counter2 % 2;
                    if ((queryLocalInterface instanceof IConfigurationManager ? 26 : 56) != 56) {
                        int counter5 = (counter3 & 0x4d) + (counter3 | 0x4d);
                        int counter6 = sCounter = counter5 % 128;
                        int counter7 = counter5 % 2;
                        IConfigurationManager manager = (IConfigurationManager) queryLocalInterface;
                        int counter8 = counter6 + 20 - 1;
                        sOffset = counter8 % 128;
                        int counter9 = counter8 % 2;
                        return manager;
                    }
                }
                // Remote binder, or a local interface of another type: every call made through the
                // Proxy is marshalled through transact.
                Proxy proxy = new Proxy(iBinder);
                int counter = sCounter;
                int counter2 = ((counter | 0x4d) << 1) - (counter ^ 0x4d);
                sOffset = counter2 % 128;
                int counter3 = counter2 % 2;
                return proxy;
            }
            int counter = sCounter;
            int counter2 = (counter & 0x1f) + (counter | 0x1f);
            int counter3 = counter2 % 128;
            sOffset = counter3;
            int counter4 = counter2 % 2;
            int counter5 = (counter3 & 0x41) + (counter3 | 0x41);
            sCounter = counter5 % 128;
            if ((counter5 % 2 != 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int length = 87 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the fallback that Proxy methods use when transact returns false, or null if none
         * was registered.
         */
        public static IConfigurationManager getDefaultImpl() {
            int counter = sOffset;
            int counter2 = ((counter | 5) << 1) - (counter ^ 5);
            sCounter = counter2 % 128;
            IConfigurationManager defaultImpl;
            if ((counter2 % 2 != 0 ? 83 : 39) != 39) {
                defaultImpl = Proxy.sDefaultImpl;
                try {
                    int length = 57 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                defaultImpl = Proxy.sDefaultImpl;
            }
            int counter3 = sCounter + 68 - 1;
            sOffset = counter3 % 128;
            int counter4 = counter3 % 2;
            return defaultImpl;
        }

        /**
         * Registers the process-wide fallback once; a non-null argument is stored, and null is not
         * stored.
         */
        public static boolean setDefaultImpl(IConfigurationManager iConfigurationManager) {
            int counter = sCounter;
            int counter2 = (counter & 0x33) + (counter | 0x33);
            sOffset = counter2 % 128;
            int counter3 = counter2 % 2;
            // A second registration throws even when it passes the same object again, so the
            // fallback can't be replaced once set.
            if ((Proxy.sDefaultImpl == null ? 0 : 1) == 1) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            int counter4 = sCounter;
            int counter5 = ((counter4 | 0x7b) << 1) - (counter4 ^ 0x7b);
            int counter6 = counter5 % 128;
            sOffset = counter6;
            if ((counter5 % 2 == 0 ? 1 : 0) == 0) {
                // Passing null leaves sDefaultImpl unset and returns false, so a later call may
                // still register one.
                if ((iConfigurationManager != null ? 43 : 47) != 47) {
                    Proxy.sDefaultImpl = iConfigurationManager;
                    return true;
                }
                int counter7 = (counter6 ^ 3) + ((counter6 & 3) << 1);
                sCounter = counter7 % 128;
                int counter8 = counter7 % 2;
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public IBinder asBinder() {
            int counter = sOffset;
            int counter2 = (counter ^ 3) + ((counter & 3) << 1);
            int counter3 = sCounter = counter2 % 128;
            int counter4 = counter2 % 2;
            int counter5 = counter3 + 99;
            sOffset = counter5 % 128;
            if ((counter5 % 2 == 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            int counter = sOffset;
            int counter2 = (counter & 0x77) + (counter | 0x77);
            int counter3 = counter2 % 128;
            sCounter = counter3;
            int counter4 = counter2 % 2;
            // INTERFACE_TRANSACTION
            if ((code != 1598968902 ? 65 : 33) != 65) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            int counter5 = ((counter3 | 0x39) << 1) - (counter3 ^ 0x39);
            sOffset = counter5 % 128;
            int counter6 = counter5 % 2;
            PackageConfiguration packageConfiguration2 = null;
            if (counter6 != 0) {
                boolean notify = false;
                if (code == TRANSACTION_setConfiguration) {
                    // Reads the token that Proxy wrote with writeInterfaceToken and throws if it
                    // doesn't match DESCRIPTOR, so parcels meant for another interface are
                    // rejected before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    ConfigurationContext configuration;
                    // The flag int decides whether a ConfigurationContext follows; a 0 flag means
                    // the caller sent null and no object bytes were written.
                    if (data.readInt() != 0) {
                        configuration = ConfigurationContext.CREATOR.createFromParcel(data);
                    } else {
                        int counter7 = sCounter + 111;
                        sOffset = counter7 % 128;
                        int counter8 = counter7 % 2;
                        configuration = null;
                    }
                    // The trailing int is the notify flag: a written 1 gives (1 != 0 ? 0 : 1) = 0,
                    // which compares equal to 0 and yields true, while a written 0 gives 1 and
                    // falls through to notify, still false.
                    setConfiguration(configuration, (data.readInt() != 0 ? 0 : 1) == 0 ? true : notify);
                    // Writing the no-exception marker first is what lets Proxy's
                    // reply.readException succeed before it reads any result.
                    reply.writeNoException();
                    int counter9 = sCounter + 46 - 1;
                    sOffset = counter9 % 128;
                    if (counter9 % 2 != 0) {
                        return true;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (code == TRANSACTION_getConfiguration) {
                    data.enforceInterface(DESCRIPTOR);
                    ConfigurationContext configuration = getConfiguration();
                    reply.writeNoException();
                    // A null result is sent as a lone 0; otherwise a 1 flag is followed by the
                    // object, written with flag 1, the Parcelable flag for a return value.
                    if ((configuration != null ? 1 : 0) != 1) {
                        reply.writeInt(0);
                    } else {
                        reply.writeInt(1);
                        configuration.writeToParcel(reply, 1);
                        int counter7 = sCounter + 65;
                        sOffset = counter7 % 128;
                        int counter8 = counter7 % 2;
                    }
                    return true;
                }
                if (code == TRANSACTION_setPackageConfiguration) {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads happen in the same order Proxy writes them: package name, then flag
                    // and optional configuration, then the notify int.
                    String readString = data.readString();
                    if ((data.readInt() != 0 ? 1 : 0) != 0) {
                        int counter7 = sOffset + 109;
                        sCounter = counter7 % 128;
                        int counter8 = counter7 % 2;
                        packageConfiguration2 = PackageConfiguration.CREATOR.createFromParcel(data);
                        int counter9 = sOffset;
                        int counter10 = (counter9 ^ 0x57) + ((counter9 & 0x57) << 1);
                        sCounter = counter10 % 128;
                        int counter11 = counter10 % 2;
                    }
                    if ((data.readInt() != 0 ? 62 : 1) == 62) {
                        int counter7 = sCounter;
                        int counter8 = (counter7 & 0x67) + (counter7 | 0x67);
                        sOffset = counter8 % 128;
                        int counter9 = counter8 % 2;
                        notify = true;
                    }
                    // packageConfiguration2 stays null when the flag was 0, and notify is true
                    // only when the last int was nonzero.
                    setPackageConfiguration(readString, packageConfiguration2, notify);
                    reply.writeNoException();
                    return true;
                }
                if (code == TRANSACTION_getPackageConfiguration) {
                    data.enforceInterface(DESCRIPTOR);
                    // The package name is read directly from the parcel and passed unchanged, so a
                    // null string written by the caller arrives as null.
                    PackageConfiguration packageConfiguration = getPackageConfiguration(data.readString());
                    reply.writeNoException();
                    if ((packageConfiguration != null ? 1 : 0) != 0) {
                        int counter7 = sOffset + 113;
                        sCounter = counter7 % 128;
                        if (counter7 % 2 != 0) {
                            reply.writeInt(0);
                            packageConfiguration.writeToParcel(reply, 0);
                        } else {
                            reply.writeInt(1);
                            packageConfiguration.writeToParcel(reply, 1);
                        }
                        int counter8 = sCounter;
                        int counter9 = ((counter8 | 0x65) << 1) - (counter8 ^ 0x65);
                        sOffset = counter9 % 128;
                        int counter10 = counter9 % 2;
                    } else {
                        // A missing configuration is sent as a 0 flag with nothing after it, which
                        // Proxy reads back as null.
                        reply.writeInt(0);
                    }
                    int counter7 = sCounter + 87;
                    sOffset = counter7 % 128;
                    int counter8 = counter7 % 2;
                    return true;
                }
                // Codes not matched above go to Binder.onTransact, which handles the framework's
                // own codes and reports other codes as not handled.
                boolean handled = super.onTransact(code, data, reply, flags);
                int counter7 = sOffset + 75;
                sCounter = counter7 % 128;
                if ((counter7 % 2 != 0 ? 1 : 0) != 1) {
                    return handled;
                }
                try {
                    int length = 33 / 0;
                    return handled;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public static class Proxy implements IConfigurationManager {
            private static int sCounter;
            private static int sOffset = 1;
            /**
             * Fallback shared by every Proxy in the process, written only through
             * Stub.setDefaultImpl and read through Stub.getDefaultImpl.
             */
            public static IConfigurationManager sDefaultImpl;
            /**
             * Binder of the remote service, fixed at construction and returned as is by asBinder.
             */
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                int counter = sCounter + 109;
                int counter2 = sOffset = counter % 128;
                int counter3 = counter % 2;
                IBinder iBinder = this.mRemote;
                int counter4 = counter2 + 37;
                sCounter = counter4 % 128;
                int counter5 = counter4 % 2;
                return iBinder;
            }

            /**
             * Reports the same DESCRIPTOR string that Stub registers and checks.
             */
            public String getInterfaceDescriptor() {
                int counter = sOffset;
                int counter2 = counter + 21;
                sCounter = counter2 % 128;
                int counter3 = counter2 % 2;
                int counter4 = counter + 25;
                sCounter = counter4 % 128;
                if ((counter4 % 2 != 0 ? 85 : 27) == 27) {
                    return Stub.DESCRIPTOR;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override // com.calvitia.sdk.server.customservice.config.IConfigurationManager
            public void setConfiguration(ConfigurationContext configuration, boolean all) throws RemoteException {
                // Both parcels come from the framework pool and are recycled in the finally block,
                // so they go back to the pool whether the call returns, delegates or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be the first thing in the parcel because the service's
                    // enforceInterface reads it before any argument.
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (configuration == null) {
                        data.writeInt(0);
                    } else {
                        int counter = sOffset + 21;
                        sCounter = counter % 128;
                        int counter2 = counter % 2;
                        data.writeInt(1);
                        configuration.writeToParcel(data, 0);
                    }
                    // The boolean is written as 1 or 0 to match the int the service reads after
                    // the configuration.
                    data.writeInt(all ? 1 : 0);
                    // transact returns false when the remote side did not handle the code; only
                    // then, and only with a registered fallback, is the call sent to the fallback,
                    // and the reply is never read.
                    if (!this.mRemote.transact(Stub.TRANSACTION_setConfiguration, data, reply, 0)
                            && (Stub.getDefaultImpl() != null ? 13 : 93) != 93) {
                        int counter = sOffset + 11;
                        sCounter = counter % 128;
                        int counter2 = counter % 2;
                        Stub.getDefaultImpl().setConfiguration(configuration, all);
                        return;
                    }
                    // Rethrows on this side any exception the service wrote into the reply, or
                    // returns quietly after writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.customservice.config.IConfigurationManager
            public ConfigurationContext getConfiguration() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // Flag 0 passed to transact makes the call synchronous, so the reply is filled
                    // in when transact returns.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getConfiguration, data, reply, 0)) {
                        int counter = sOffset + 33;
                        sCounter = counter % 128;
                        int counter2 = counter % 2;
                        if ((Stub.getDefaultImpl() != null ? 38 : 94) == 38) {
                            int counter3 = sCounter + 109;
                            sOffset = counter3 % 128;
                            int counter4 = counter3 % 2;
                            if (counter4 != 0) {
                                return Stub.getDefaultImpl().getConfiguration();
                            }
                            Stub.getDefaultImpl().getConfiguration();
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                    reply.readException();
                    // The reply holds a 0 flag for null, or 1 followed by the
                    // ConfigurationContext, mirroring what onTransact writes.
                    return reply.readInt() != 0 ? ConfigurationContext.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.customservice.config.IConfigurationManager
            public void setPackageConfiguration(String pkg, PackageConfiguration configuration, boolean all) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The package name goes right after the token because the service reads it
                    // first.
                    data.writeString(pkg);
                    if ((configuration != null ? 1 : 0) != 0) {
                        data.writeInt(1);
                        configuration.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                        int counter = sCounter + 73;
                        sOffset = counter % 128;
                        int counter2 = counter % 2;
                    }
                    data.writeInt(all ? 1 : 0);
                    // A handled transaction, or no fallback at all, goes on to read the reply;
                    // readException then rethrows any error the service reported.
                    if (this.mRemote.transact(Stub.TRANSACTION_setPackageConfiguration, data, reply, 0)
                            || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        return;
                    }
                    int counter = sOffset + 83;
                    sCounter = counter % 128;
                    int counter2 = counter % 2;
                    if (counter2 == 0) {
                        Stub.getDefaultImpl().setPackageConfiguration(pkg, configuration, all);
                        return;
                    }
                    Stub.getDefaultImpl().setPackageConfiguration(pkg, configuration, all);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.calvitia.sdk.server.customservice.config.IConfigurationManager
            public PackageConfiguration getPackageConfiguration(String pkg) throws RemoteException {
                PackageConfiguration packageConfiguration;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(pkg);
                    // Only an unhandled transaction with a registered fallback skips the reply and
                    // asks the fallback directly.
                    if (!this.mRemote.transact(Stub.TRANSACTION_getPackageConfiguration, data, reply, 0)
                            && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPackageConfiguration(pkg);
                    }
                    reply.readException();
                    int counter;
                    // A 0 flag means the service had no configuration for pkg, so null is returned
                    // without reading further.
                    if ((reply.readInt() != 0 ? 65 : 75) == 75) {
                        packageConfiguration = null;
                        counter = sOffset + 45;
                    } else {
                        // Any nonzero flag means a PackageConfiguration follows in the reply and
                        // is rebuilt through its CREATOR.
                        packageConfiguration = PackageConfiguration.CREATOR.createFromParcel(reply);
                        counter = sOffset + 49;
                    }
                    sCounter = counter % 128;
                    int counter2 = counter % 2;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Returned only after both parcels are recycled; the object read from the reply
                // does not depend on the recycled parcel.
                return packageConfiguration;
            }
        }
    }
}
