package com.calvitia.sdk.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.server.customservice.config.IConfigurationManager;

/**
 * The configuration of the app this client process runs, as the server's config service
 * (ConfigurationManagerService, "user_service_config") keeps it.
 */
public final class ClientContext extends VirtualServiceClient {
    private static final ClientContext INSTANCE = new ClientContext();

    private ClientContext() {
        super(ServiceContext.CONFIG_SERVICE);
    }

    public static ClientContext get() {
        return INSTANCE;
    }

    @Override
    public IInterface asInterface(IBinder binder) {
        return IConfigurationManager.Stub.asInterface(binder);
    }

    /**
     * The service's entry for this process's package; its default when none was set.
     */
    public PackageConfiguration getConfig() throws RemoteException {
        return ((IConfigurationManager) getService()).getPackageConfiguration(VirtualClient.getInst().getVirtualClientPkgName());
    }
}
