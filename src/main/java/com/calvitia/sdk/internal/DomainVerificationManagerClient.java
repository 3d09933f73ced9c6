/*
 * Gives access to a virtual service registered under the name domain_verification and forwards
 * per-package, per-user domain verification state queries to it. createService wraps a binder as
 * an IDomainVerificationManager, and getService() from the base class supplies the object that
 * getUserState casts and calls. A single shared instance is created on first request.
 */
package com.calvitia.sdk.internal;

import android.content.pm.verify.domain.DomainVerificationUserState;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.verify.domain.IDomainVerificationManager;

public final class DomainVerificationManagerClient extends VirtualServiceClient {
    private static DomainVerificationManagerClient instance;

    public DomainVerificationManagerClient() {
        super("domain_verification");
    }

    /**
     * Only the first call creates the client, and every later call returns that same object.
     */
    public static DomainVerificationManagerClient getInstance() {
        synchronized (DomainVerificationManagerClient.class) {
            if (instance == null) {
                instance = new DomainVerificationManagerClient();
            }
        }
        return instance;
    }

    /**
     * Any exception from the service call is logged and turned into null, so callers must treat
     * null as "state unknown" as well as any null the service returns.
     */
    public DomainVerificationUserState getUserState(String packageName, int userId) {
        try {
            return ((IDomainVerificationManager) getService()).getDomainVerificationUserState(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * This is the standard AIDL conversion: a null binder gives null, a binder from the same
     * process gives its local implementation, and any other binder gets a proxy.
     */
    public IDomainVerificationManager asInterface(IBinder binder) {
        return IDomainVerificationManager.Stub.asInterface(binder);
    }

    @Override
    public IInterface createService(IBinder binder) {
        return asInterface(binder);
    }
}
