package com.calvitia.sdk.client.virtualservice;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.TaskDescription;
import com.calvitia.sdk.logger.AppLogger;

import java.net.ConnectException;

/**
 * Holds the interface of one named virtual service and fetches it again whenever the connection
 * version changes.
 */
abstract public class ServiceHolder<S extends IInterface> {

    private final String serviceName;
    private S service;
    private int connectionVersion;

    public ServiceHolder(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Callers get null or the previous value, never an exception, when the service cannot be
     * reached.
     */
    public S getService() {
        try {
            if (!isConnected()) {
                IBinder binder = TaskDescription.Activity().TaskDescription(serviceName);
                // Recorded right after fetching the binder, so isConnected can detect a later
                // version change.
                connectionVersion = TaskDescription.Activity().TaskDescription();
                service = asInterface(binder);
            }
            if (service == null) {
                throw new ConnectException("virtual service not connected: " + serviceName);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return service;
    }

    public boolean isConnected() {
        try {
            // A version of zero or below never counts as connected. Any exception is treated as
            // disconnected.
            return service != null && connectionVersion > 0
                    && connectionVersion == TaskDescription.Activity().TaskDescription();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * May return null; getService then logs a ConnectException and returns null.
     */
    abstract public S asInterface(IBinder binder);
}
