/*
 * Defines a Binder interface for location calls together with its Parcel marshalling. Proxy turns
 * each call into a Parcel sent under a numbered transaction code, and Stub.onTransact reads that
 * Parcel back in the same order and calls the matching method on a concrete subclass. Nullable
 * parcelables travel as an int flag (1 present, 0 absent) followed by their data, and listeners
 * travel as strong binders. A returned Location uses the same flag scheme in the reply. When the
 * remote transact returns false, Proxy methods fall back to a process-wide default implementation
 * installed through Stub.setDefaultImpl, and Default supplies no-op answers for every method.
 */
package com.calvitia.sdk.server.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILocationManager extends android.os.IInterface{
    Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException;

    Location getLastLocationApi31(String packageName, LastLocationRequest request, String attributionTag, String listenerId) throws RemoteException;

    void locationCallbackFinished(ILocationListener listener) throws RemoteException;

    /**
     * Arguments travel by position. Proxy writes the fifth and sixth strings in the order it
     * receives them, and Stub passes them back in the same slots, even though Proxy and Stub name
     * these slots listenerId and featureId.
     */
    void registerLocationListener(String packageName, LocationRequest request, ILocationListener listener, String attributionTag, String featureId, String listenerId) throws RemoteException;

    void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException;

    /**
     * The last string is named listenerId in Default and Proxy. On the wire it is the third
     * string, after packageName and attributionTag, and it reaches the implementation in this same
     * last slot.
     */
    void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String featureId) throws RemoteException;

    void unregisterLocationListener(ILocationListener listener) throws RemoteException;


    /**
     * Returns null from every query and ignores every command, so it can serve as a fallback that
     * never reaches another process. Its asBinder returns null, so it has no binder of its own.
     */
    class Default implements ILocationManager {

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {

        }

        @Override
        public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {

        }

        @Override
        public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
            return null;
        }

        @Override
        public Location getLastLocationApi31(String packageName, LastLocationRequest request, String attributionTag, String listenerId) throws RemoteException {
            return null;
        }

        @Override
        public void registerLocationListener(String packageName, LocationRequest request, ILocationListener listener, String attributionTag, String featureId, String listenerId) throws RemoteException {

        }

        @Override
        public void unregisterLocationListener(ILocationListener listener) throws RemoteException {

        }

        @Override
        public void locationCallbackFinished(ILocationListener listener) throws RemoteException {

        }
    }

    /**
     * Server-side base class: a subclass supplies the interface methods, and this class turns
     * incoming transactions into calls on them.
     */
    abstract class Stub extends android.os.Binder implements com.calvitia.sdk.server.virtualservice.location.ILocationManager {
        /**
         * Interface token that Proxy writes before every call and that enforceInterface checks in
         * onTransact. onTransact and Proxy.getInterfaceDescriptor repeat the same string as
         * literals, so renaming the interface means changing every copy.
         */
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.location.ILocationManager";

        public Stub() {
            // Registers this object under DESCRIPTOR, so that queryLocalInterface in asInterface
            // finds it when caller and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an ILocationManager interface,
         * generating a proxy if needed.
         */
        public static com.calvitia.sdk.server.virtualservice.location.ILocationManager asInterface(android.os.IBinder obj) {
            // A null binder yields a null interface rather than a Proxy wrapping null.
            if ((obj == null)) {
                return null;
            }
            // In the service's own process the binder is the Stub itself, so it is returned
            // directly and calls skip parceling entirely. The instanceof check keeps an object
            // registered under this descriptor with some other type from being cast.
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null)) && (iin instanceof com.calvitia.sdk.server.virtualservice.location.ILocationManager)) {
                return ((com.calvitia.sdk.server.virtualservice.location.ILocationManager) iin);
            }
            // Otherwise every call is marshalled through a Proxy around the binder.
            return new com.calvitia.sdk.server.virtualservice.location.ILocationManager.Stub.Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches on the transaction code. Each case reads arguments in exactly the order the
         * matching Proxy method wrote them; Parcel reads are positional, so one field out of order
         * shifts every later field. Returning true marks the code as handled, and codes not listed
         * here go to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Lets a client ask which interface this binder implements; it replies with
                // DESCRIPTOR and reads no arguments.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_removeUpdates: {
                    // enforceInterface throws a SecurityException when the token written by
                    // writeInterfaceToken differs from this descriptor. A Parcel meant for another
                    // interface is therefore rejected before any field is read.
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    android.app.PendingIntent intent = null;
                    // Flag int written by Proxy: 0 means the PendingIntent was null and no bytes
                    // follow; any other value means its fields follow.
                    if ((0 != data.readInt())) {
                        intent = android.app.PendingIntent.CREATOR.createFromParcel(data);
                    }
                    java.lang.String packageName = data.readString();
                    this.removeUpdates(listener, intent, packageName);
                    // Written only after the call returns. An exception thrown by removeUpdates
                    // skips this line, and the caller's readException then returns normally only
                    // on success.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_locationCallbackFinished: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    this.locationCallbackFinished(listener);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastLocation: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    // The request stays null when the flag is 0, and the method receives null.
                    LocationRequest request = null;
                    if ((0 != data.readInt())) {
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    }
                    java.lang.String packageName = data.readString();
                    java.lang.String attributionTag = data.readString();
                    Location _result = this.getLastLocation(request, packageName, attributionTag);
                    reply.writeNoException();
                    // Reply layout after the exception header: int 1 followed by the Location, or
                    // int 0 alone for null. This is the layout Proxy.getLastLocation reads.
                    if ((null != _result)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_requestLocationUpdates: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    // Wire order for this call: request flag and data, listener binder,
                    // PendingIntent flag and data, then packageName, attributionTag and the third
                    // string. This matches the order Proxy.requestLocationUpdates writes them.
                    LocationRequest request = null;
                    if ((0 != data.readInt())) {
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    }
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    android.app.PendingIntent intent = null;
                    if ((0 != data.readInt())) {
                        intent = android.app.PendingIntent.CREATOR.createFromParcel(data);
                    }
                    java.lang.String packageName = data.readString();
                    java.lang.String attributionTag = data.readString();
                    java.lang.String listenerId = data.readString();
                    this.requestLocationUpdates(request, listener, intent, packageName, attributionTag, listenerId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getLastLocationApi31: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    // Unlike getLastLocation, packageName comes first here and the request is a
                    // LastLocationRequest, so the two cases read different layouts.
                    java.lang.String packageName = data.readString();
                    LastLocationRequest request = null;
                    if ((0 != data.readInt())) {
                        request = LastLocationRequest.CREATOR.createFromParcel(data);
                    }
                    java.lang.String attributionTag = data.readString();
                    java.lang.String listenerId = data.readString();
                    Location _result = this.getLastLocationApi31(packageName, request, attributionTag, listenerId);
                    reply.writeNoException();
                    if ((null != _result)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_registerLocationListener: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    java.lang.String packageName = data.readString();
                    LocationRequest request = null;
                    if ((0 != data.readInt())) {
                        request = LocationRequest.CREATOR.createFromParcel(data);
                    }
                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    // Strings are read as attributionTag, listenerId and featureId and passed in
                    // that order. The value read as listenerId therefore lands in the method's
                    // fifth slot, which is the fifth argument Proxy wrote.
                    java.lang.String attributionTag = data.readString();
                    java.lang.String listenerId = data.readString();
                    java.lang.String featureId = data.readString();
                    this.registerLocationListener(packageName, request, listener, attributionTag, listenerId, featureId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_unregisterLocationListener: {
                    data.enforceInterface(
                            "com.calvitia.sdk.server.virtualservice.location.ILocationManager");

                    ILocationListener listener = ILocationListener.Stub.asInterface(data.readStrongBinder());
                    this.unregisterLocationListener(listener);
                    reply.writeNoException();
                    return true;
                }
            }
            // Other codes, including the Binder framework's own, are left to Binder.onTransact.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation. Each method obtains two pooled Parcels, writes the token and
         * arguments, and transacts synchronously (flags 0, not oneway). It then reads the reply
         * and recycles both Parcels in finally, so early returns and exceptions still release
         * them.
         */
        public static class Proxy implements com.calvitia.sdk.server.virtualservice.location.ILocationManager {
            /**
             * Binder that every call is sent to. asBinder also returns it, so passing this Proxy
             * elsewhere passes the underlying binder.
             */
            private android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            /**
             * Returns the same string as DESCRIPTOR without asking the remote side.
             */
            public String getInterfaceDescriptor() {
                return "com.calvitia.sdk.server.virtualservice.location.ILocationManager";
            }

            @Override
            public void requestLocationUpdates(LocationRequest request, ILocationListener listener, PendingIntent intent, String packageName, String attributionTag, String listenerId) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                try {
                    // Must be the first write, because onTransact checks it with enforceInterface
                    // before reading anything else.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((null != request)) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A null listener is sent as a null binder. Otherwise its binder is written,
                    // so the receiving side gets a handle to the same listener object.
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    if ((null != intent)) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(packageName);
                    _data.writeString(attributionTag);
                    _data.writeString(listenerId);
                    // If transact returns false (code not handled) and a default implementation is
                    // installed, the call goes to that implementation and the reply is never read.
                    // With no default installed, readException runs on the reply as usual.
                    if ((!(mRemote.transact(Stub.TRANSACTION_requestLocationUpdates, _data, _reply, 0)) && ((Stub.getDefaultImpl()) != null))) {
                        Stub.getDefaultImpl().requestLocationUpdates(request, listener, intent, packageName, attributionTag, listenerId);
                        return;
                    }
                    // Rethrows an exception that the service side recorded in the reply. A normal
                    // reply begins with the marker written by writeNoException.
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool on every exit path, including the early
                    // return after the default-implementation fallback.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void removeUpdates(ILocationListener listener, PendingIntent intent, String packageName) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    if ((null != intent)) {
                        _data.writeInt(1);
                        intent.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(packageName);
                    if ((!(mRemote.transact(Stub.TRANSACTION_removeUpdates, _data, _reply, 0)) && ((Stub.getDefaultImpl()) != null))) {
                        Stub.getDefaultImpl().removeUpdates(listener, intent, packageName);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Location getLastLocation(LocationRequest request, String packageName, String attributionTag) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                // Stays null when the reply flag is 0, so a null Location on the service side
                // arrives as null here.
                Location _result = null;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if ((null != request)) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(packageName);
                    _data.writeString(attributionTag);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getLastLocation, _data, _reply, 0);
                    // The same decision as in the void methods, with the condition inverted. The
                    // reply is read when the transaction was handled or when no fallback exists;
                    // only an unhandled code with a fallback installed delegates.
                    if (_status || ((Stub.getDefaultImpl()) == (null))) {
                        _reply.readException();
                        // Reads the presence flag written after writeNoException: 1 means a
                        // Location follows, 0 means null.
                        if ((0 != _reply.readInt())) {
                            _result = Location.CREATOR.createFromParcel(_reply);
                        }
                    } else {
                        return Stub.getDefaultImpl().getLastLocation(request, packageName, attributionTag);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public Location getLastLocationApi31(String packageName, LastLocationRequest request, String attributionTag, String listenerId) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                Location _result = null;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // packageName is written before the request here, matching the read order in
                    // the getLastLocationApi31 case of onTransact.
                    _data.writeString(packageName);
                    if ((null != request)) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeString(attributionTag);
                    _data.writeString(listenerId);
                    // With the nested form, an unhandled code and no default implementation fall
                    // through to reading the reply, as in the other methods.
                    if (!(mRemote.transact(Stub.TRANSACTION_getLastLocationApi31, _data, _reply, 0))) {
                        if (((Stub.getDefaultImpl()) != null)) {
                            return Stub.getDefaultImpl().getLastLocationApi31(packageName, request, attributionTag, listenerId);
                        }
                    }
                    _reply.readException();
                    if ((0 != _reply.readInt())) {
                        _result = Location.CREATOR.createFromParcel(_reply);
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void registerLocationListener(String packageName, LocationRequest request, ILocationListener listener, String attributionTag, String listenerId, String featureId) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(packageName);
                    if ((null != request)) {
                        _data.writeInt(1);
                        request.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    _data.writeString(attributionTag);
                    _data.writeString(listenerId);
                    // The three strings are written in parameter order: attributionTag, then
                    // listenerId, then featureId. onTransact reads them in this same order.
                    _data.writeString(featureId);
                    if (!(mRemote.transact(Stub.TRANSACTION_registerLocationListener, _data, _reply, 0))) {
                        if (((Stub.getDefaultImpl()) != null)) {
                            Stub.getDefaultImpl().registerLocationListener(packageName, request, listener, attributionTag, listenerId, featureId);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder(((listener != null)) ? (listener.asBinder()) : (null));
                    if (!(mRemote.transact(Stub.TRANSACTION_unregisterLocationListener, _data, _reply, 0))) {
                        if (((Stub.getDefaultImpl()) != null)) {
                            Stub.getDefaultImpl().unregisterLocationListener(listener);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void locationCallbackFinished(ILocationListener listener) throws RemoteException {
                Parcel _data = android.os.Parcel.obtain();
                Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Same null handling as the inline conditional used in the other methods: a
                    // null listener sends a null binder.
                    IBinder _binder = null;
                    if ((listener != null)) {
                        _binder = listener.asBinder();
                    }
                    _data.writeStrongBinder(_binder);
                    if (!(mRemote.transact(Stub.TRANSACTION_locationCallbackFinished, _data, _reply, 0))) {
                        if ((Stub.getDefaultImpl()) != null) {
                            Stub.getDefaultImpl().locationCallbackFinished(listener);
                            return;
                        }
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Fallback shared by every Proxy in the process. It is read through
             * Stub.getDefaultImpl and normally set through Stub.setDefaultImpl, but as a public
             * field it can also be assigned directly, bypassing that method's one-time check.
             */
            public static com.calvitia.sdk.server.virtualservice.location.ILocationManager sDefaultImpl;
        }

        /**
         * Offsets from FIRST_CALL_TRANSACTION: removeUpdates 0, locationCallbackFinished 1,
         * getLastLocation 2, requestLocationUpdates 3, getLastLocationApi31 4,
         * registerLocationListener 5, unregisterLocationListener 6. Proxy and Stub use the same
         * constants, so both sides must be built from this table; a peer numbering differently
         * would land in the wrong case.
         */
        public static final int TRANSACTION_getLastLocation = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 2;
        public static final int TRANSACTION_requestLocationUpdates = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 3;
        public static final int TRANSACTION_getLastLocationApi31 = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 4;
        public static final int TRANSACTION_registerLocationListener = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 5;
        public static final int TRANSACTION_unregisterLocationListener = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 6;
        public static final int TRANSACTION_removeUpdates = (android.os.IBinder.FIRST_CALL_TRANSACTION);
        public static final int TRANSACTION_locationCallbackFinished = (android.os.IBinder.FIRST_CALL_TRANSACTION) + 1;

        /**
         * Installs the fallback at most once. When none is set, a non-null impl is stored and true
         * is returned, while null returns false and leaves it unset. Once a fallback is set, any
         * further call throws IllegalStateException, even one passing null.
         */
        public static boolean setDefaultImpl(ILocationManager impl) {
            if (((Proxy.sDefaultImpl) == null)) {
                if (((impl) != null)) {
                    Proxy.sDefaultImpl = impl;
                    return true;
                }
                return false;
            }
            throw new IllegalStateException("setDefaultImpl() called twice");
        }

        /**
         * Returns null until setDefaultImpl succeeds or the field is assigned directly, in which
         * case Proxy methods never delegate.
         */
        public static ILocationManager getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

    }
}
