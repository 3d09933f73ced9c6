/*
 * Forwards location requests from this side of the SDK to its "location" service binder. It looks
 * the binder up by the name given to the superclass and views it as ILocationManager through
 * createInterface. Every call fetches the service, casts it and runs inside a catch that logs any
 * exception. So a failure, including a null service, gives null from the getters and nothing at
 * all from the void methods. requestUpdates is a short form of requestLocationUpdates with no
 * attribution tag and no listener id.
 */
package com.calvitia.sdk.client.virtualservice.location;

import android.app.PendingIntent;
import android.location.ILocationListener;
import android.location.LastLocationRequest;
import android.location.Location;
import android.location.LocationRequest;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.location.ILocationManager;

public final class LocationManagerClient extends VirtualServiceClient {

    private static LocationManagerClient instance;

    public static LocationManagerClient getInstance() {
        // The null check and the creation happen under the class lock, so concurrent first calls
        // still create a single shared instance.
        synchronized (LocationManagerClient.class) {
            if (instance == null) {
                instance = new LocationManagerClient();
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so code that does not use getInstance can create separate
     * instances; each one binds the same "location" service name.
     */
    public LocationManagerClient() {
        super("location");
    }

    /**
     * Forwards to requestLocationUpdates with a null attribution tag and a null listener id, so it
     * logs failures the same way.
     */
    public void requestUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent intent, String packageName) {
        requestLocationUpdates(locationRequest, listener, intent, packageName, null, null);
    }


    public void removeUpdates(ILocationListener listener, PendingIntent intent,String packageName) {
        try {
            ((ILocationManager) getService()).removeUpdates(listener, intent, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Stub.asInterface returns the local implementation when the binder lives in this process, and
     * a proxy otherwise.
     */
    public ILocationManager asInterface(IBinder binder) {
        return ILocationManager.Stub.asInterface(binder);
    }

    /**
     * The superclass receives the typed ILocationManager through this override, which is what
     * makes the casts of getService() in the other methods valid.
     */
    @Override
    public IInterface createInterface(IBinder binder) {
        return  asInterface(binder);
    }

    /**
     * Passes its four arguments to the service unchanged, and returns null when anything in the
     * call throws.
     */
    public Location getLastLocationApi31(String str, LastLocationRequest lastLocationRequest, String str2, String str3) {
        try {
            return ((ILocationManager) getService()).getLastLocationApi31(str, lastLocationRequest, str2, str3);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A null result can mean either that the service has no location or that the call failed; only
     * the log tells them apart.
     */
    public Location getLastLocation(LocationRequest locationRequest, String packageName, String attributionTag) {
        try {
            return ((ILocationManager) getService()).getLastLocation(locationRequest, packageName, attributionTag);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    public void requestLocationUpdates(LocationRequest locationRequest, ILocationListener listener, PendingIntent intent,
                                       String packageName, String attributionTag, String listenerId) {
        try {
            ((ILocationManager) getService()).requestLocationUpdates(locationRequest, listener, intent, packageName, attributionTag, listenerId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Although it declares RemoteException, every exception from the call is caught and logged
     * here, so callers never see one.
     */
    public void unregisterLocationListener(ILocationListener listener) throws RemoteException {
        try {
            ((ILocationManager) getService()).unregisterLocationListener(listener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void locationCallbackFinished(ILocationListener iLocationListener) {
        try {
            ((ILocationManager) getService()).locationCallbackFinished(iLocationListener);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The six arguments go to the service in the same order. As in unregisterLocationListener, the
     * declared RemoteException is never thrown out of this method.
     */
    public void registerLocationListener(String packageName, LocationRequest locationRequest, ILocationListener listener,String listenerId, String attributionTag, String featureId) throws RemoteException {
        try {
            ((ILocationManager) getService()).registerLocationListener(packageName, locationRequest, listener, listenerId, attributionTag, featureId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

}
