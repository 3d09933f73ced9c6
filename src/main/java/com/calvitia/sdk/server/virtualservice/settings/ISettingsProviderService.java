/*
 * Defines a Binder IPC contract for reading and writing string settings grouped by domain, plus a
 * bulk write of a string map under a prefix. Stub.asInterface hands callers the service object
 * itself when it lives in the same process, or otherwise a Proxy. The Proxy writes the interface
 * token and arguments into a Parcel, sends them with a numeric transaction code and reads the
 * reply. On the service side, Stub.onTransact checks the token and reads the arguments in the same
 * order they were written. It then calls the concrete implementation and writes a no-exception
 * marker followed by any result. A process-wide fallback implementation, stored in
 * Proxy.sDefaultImpl, serves proxy calls whose transact returns false.
 */
package com.calvitia.sdk.server.virtualservice.settings;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.IntStream;

public interface ISettingsProviderService extends IInterface {

    boolean isDomainExist(String domain) throws RemoteException;

    void putSettingsString(String domain, String key, String value) throws RemoteException;

    String getSettingsString(String domain, String key) throws RemoteException;

    int setConfigStringsForPrefix(String prefix, Map<String, String> map) throws RemoteException;

    /**
     * Returns a null binder, false, null or 0 and ignores writes, so it can be used as a
     * placeholder or installed through setDefaultImpl.
     */
    class Default implements ISettingsProviderService {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean isDomainExist(String str) throws RemoteException {
            return false;
        }

        @Override
        public void putSettingsString(String str, String str2, String str3) throws RemoteException {
        }

        @Override
        public String getSettingsString(String str, String str2) throws RemoteException {
            return null;
        }

        @Override
        public int setConfigStringsForPrefix(String str, Map<String, String> map) throws RemoteException {
            return 0;
        }
    }

    /**
     * A service implementation subclasses this and supplies the four methods, while onTransact
     * turns incoming parcels into calls on them.
     */
    abstract class Stub extends Binder implements ISettingsProviderService {
        /**
         * The Proxy and onTransact use the literals 1 to 4 directly, so changing one of these
         * constants alone affects neither side.
         */
        public static final int TRANSACTION_getSettingsString = 3;
        public static final int TRANSACTION_isDomainExist = 1;
        public static final int TRANSACTION_putSettingsString = 2;
        public static final int TRANSACTION_setConfigStringsForPrefix = 4;
        /**
         * Written as the interface token by the Proxy, checked by enforceInterface, returned for
         * INTERFACE_TRANSACTION and used as the local-interface lookup key.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService";

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // return it directly for same-process callers, skipping parcel marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        // Reads one key/value pair of the map sent by the proxy.
        private static void readMapEntry(Parcel parcel, Map<String, String> map, int index) {
            // Java evaluates arguments left to right, so the key is read before the value,
            // matching the order writeMapEntry writes them.
            map.put(parcel.readString(), parcel.readString());
        }

        /**
         * Returns null for a null binder, the local object when one is attached under DESCRIPTOR,
         * and otherwise a new Proxy wrapping the binder.
         */
        public static ISettingsProviderService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof ISettingsProviderService) {
                return (ISettingsProviderService) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static ISettingsProviderService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * The already-set check comes first, so a second call throws even when passed null. A
         * first call with null returns false and leaves the fallback unset.
         */
        public static boolean setDefaultImpl(ISettingsProviderService iSettingsProviderService) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (iSettingsProviderService == null) {
                return false;
            }
            Proxy.sDefaultImpl = iSettingsProviderService;
            return true;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i == 1) {
                // Throws SecurityException if the caller's token differs from DESCRIPTOR, before
                // any argument is read.
                parcel.enforceInterface(DESCRIPTOR);
                String readString = parcel.readString();
                boolean isDomainExist = isDomainExist(readString);
                parcel2.writeNoException();
                // The boolean travels as an int. The Proxy treats any nonzero value as true.
                parcel2.writeInt(isDomainExist ? 1 : 0);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface(DESCRIPTOR);
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                putSettingsString(readString2, readString3, readString4);
                parcel2.writeNoException();
                return true;
            } else if (i == 3) {
                parcel.enforceInterface(DESCRIPTOR);
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                String settingsString = getSettingsString(readString5, readString6);
                parcel2.writeNoException();
                parcel2.writeString(settingsString);
                return true;
            } else if (i == 4) {
                parcel.enforceInterface(DESCRIPTOR);
                String readString7 = parcel.readString();
                int readInt = parcel.readInt();
                // A negative size marks a null map.
                Map<String, String> map = null;
                // For example, size 2 creates a map and reads two pairs. Size -1 leaves map null,
                // and IntStream.range(0, -1) is empty, so no pairs are read.
                if (readInt >= 0) {
                    map = new HashMap<>();
                }
                // The lambda needs an effectively final variable, and map is assigned twice.
                Map<String, String> entries = map;
                IntStream.range(0, readInt).forEach(index -> readMapEntry(parcel, entries, index));
                // The implementation receives null when the caller passed a null map, and an empty
                // map when it passed an empty one.
                int configStringsForPrefix = setConfigStringsForPrefix(readString7, map);
                parcel2.writeNoException();
                parcel2.writeInt(configStringsForPrefix);
                return true;
            } else if (i != INTERFACE_TRANSACTION) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ISettingsProviderService {
            /**
             * Shared by every Proxy instance and read through Stub.getDefaultImpl.
             */
            public static ISettingsProviderService sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            // Writes one key/value pair of the map.
            private static void writeMapEntry(Parcel parcel, String key, String value) {
                parcel.writeString(key);
                parcel.writeString(value);
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override
            public String getSettingsString(String str, String str2) throws RemoteException {
                // Both parcels come from the Parcel pool. The finally block recycles them on every
                // exit, including the early fallback return and exceptions.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // When transact returns false and a fallback exists, the call is answered
                    // locally. Otherwise readException rethrows any exception the service side
                    // wrote before the result is read.
                    if (!this.remote.transact(3, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSettingsString(str, str2);
                    }
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isDomainExist(String domain) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    obtain.writeString(domain);
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDomainExist(domain);
                    }
                    obtain2.readException();
                    // Any nonzero int counts as true, matching the 1/0 written by onTransact.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void putSettingsString(String str, String str2, String str3) throws RemoteException {
                Parcel objC2 = Parcel.obtain();
                Parcel objLock = Parcel.obtain();
                try {
                    objC2.writeInterfaceToken(Stub.DESCRIPTOR);
                    objC2.writeString(str);
                    objC2.writeString(str2);
                    objC2.writeString(str3);
                    // No result value is read; the reply only carries the exception marker written
                    // by onTransact.
                    if (!this.remote.transact(2, objC2, objLock, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().putSettingsString(str, str2, str3);
                        return;
                    }
                    objLock.readException();
                } finally {
                    objLock.recycle();
                    objC2.recycle();
                }
            }

            @Override
            public int setConfigStringsForPrefix(String str, Map<String, String> map) throws RemoteException {
                final Parcel objC2 = Parcel.obtain();
                Parcel objLock = Parcel.obtain();
                try {
                    objC2.writeInterfaceToken(Stub.DESCRIPTOR);
                    objC2.writeString(str);
                    // The -1 size tells onTransact to pass null rather than an empty map;
                    // otherwise the size precedes that many key/value pairs.
                    if (map == null) {
                        objC2.writeInt(-1);
                    } else {
                        objC2.writeInt(map.size());
                        // Pairs follow the map's iteration order. The receiver puts them into a
                        // HashMap, so that order is not kept.
                        map.forEach((key, value) -> writeMapEntry(objC2, key, value));
                    }
                    if (!this.remote.transact(4, objC2, objLock, 0) && Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's original map object, not a copy
                        // rebuilt from the parcel.
                        return Stub.getDefaultImpl().setConfigStringsForPrefix(str, map);
                    }
                    objLock.readException();
                    // The int is whatever the service implementation returned, since onTransact
                    // writes it unchanged.
                    return objLock.readInt();
                } finally {
                    objLock.recycle();
                    objC2.recycle();
                }
            }
        }
    }
}
