package com.calvitia.sdk.server;

import android.os.IBinder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The server's service registry: the virtual services, and the custom services the host
 * registered, by name. Clients get a service's binder through IServerInterface.getServiceBinder.
 */
public final class VServiceManager {
    private static final Map<String, IBinder> sServices = Collections.synchronizedMap(new LinkedHashMap<String, IBinder>());

    private VServiceManager() {
    }

    public static void addService(String name, IBinder binder) {
        sServices.put(name, binder);
    }

    public static IBinder getService(String name) {
        return sServices.get(name);
    }

    /** A snapshot of the registry, in the order the services were added. */
    public static Map<String, IBinder> getServices() {
        synchronized (sServices) {
            return new LinkedHashMap<>(sServices);
        }
    }
}
