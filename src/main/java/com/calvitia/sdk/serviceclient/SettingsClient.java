/*
 * Singleton front end to the remote service registered as "settings", which keeps string values
 * grouped by domain. Each method casts the inherited service interface to ISettingsProviderService
 * and forwards the call. Failures are logged and become false, null, 0 or a silent no-op.
 */
package com.calvitia.sdk.serviceclient;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.settings.ISettingsProviderService;

import java.util.Map;

public class SettingsClient extends VirtualServiceClient {
    private static SettingsClient instance;

    private SettingsClient() {
        super("settings");
    }

    /**
     * Created on first use under the class lock; all callers share one instance.
     */
    public static SettingsClient getInstance() {
        synchronized (SettingsClient.class) {
            if (instance == null) {
                instance = new SettingsClient();
            }
        }

        return instance;
    }

    @Override
    public IInterface asServiceInterface(IBinder binder) {
        return asSettingsProviderService(binder);
    }

    public ISettingsProviderService asSettingsProviderService(IBinder binder) {
        return ISettingsProviderService.Stub.asInterface(binder);
    }

    public boolean isDomainExist(String domainName) {
        try {
            return ((ISettingsProviderService) getServiceInterface()).isDomainExist(domainName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public String getSettingsString(String domain, String name) {
        try {
            return ((ISettingsProviderService) getServiceInterface()).getSettingsString(domain, name);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Write errors are only logged, so the caller cannot tell that the value was not stored.
     */
    public void putSettingsString(String domain, String key, String value) {
        try {
            ((ISettingsProviderService) getServiceInterface()).putSettingsString(domain, key, value);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Forwards to setConfigStringsForPrefix and returns the service's count, or 0 on failure.
     */
    public int setConfigStrings(String domain, Map<String, String> map) {
        try {
            return ((ISettingsProviderService) getServiceInterface()).setConfigStringsForPrefix(domain, map);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }
}
