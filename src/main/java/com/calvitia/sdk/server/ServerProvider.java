package com.calvitia.sdk.server;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.lang.reflect.Constructor;
import java.util.Map;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.client.ProviderUris;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.proxy.ContentProviderProxy;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

/**
 * The SDK's server provider (authority "<package>.calvitia.server.provider", see ProviderUris).
 * ContentResolver.call with "get_server_interface" hands out the server interface, with
 * "get_event_callback" the callback through which client processes raise events that the server
 * relays to every registered callback (EventManager). onCreate does nothing: the services are
 * registered when the server interface is first asked for.
 * <p>
 * ServerInterfaceStubImpl registers its services under int-encoded names and is not in a list;
 * the interface here registers the compiled services under the names their clients ask for
 * (PackageManagerClient: "package", UserManagerClient: "user", PermissionManagerClient:
 * ServiceContext.PERMISSION_SERVICE), the binder broadcasts under
 * ServiceContext.BROADCAST_SERVICE, and the app's custom services under their keys.
 */
public class ServerProvider extends ContentProviderProxy {

    private static final IBinderEventCallback.Stub EVENT_CALLBACK = new IBinderEventCallback.Stub() {
        @Override
        public void onReceivedEvent(int type, Bundle bundle) {
            EventManager.dispatch(type, bundle);
        }
    };

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Bundle bundle = new Bundle();
        if (ProviderUris.METHOD_GET_SERVER_INTERFACE.equals(method)) {
            bundle.putBinder(ProviderUris.KEY_SERVER_INTERFACE, ServerInterface.get());
        } else if (ProviderUris.METHOD_GET_EVENT_CALLBACK.equals(method)) {
            bundle.putBinder(ProviderUris.KEY_EVENT_CALLBACK, EVENT_CALLBACK);
        }
        return bundle;
    }

    /**
     * The server interface: liveness, pid, the service registry (VServiceManager) and event
     * callback subscription (EventManager).
     */
    static final class ServerInterface extends IServerInterface.Stub {
        private static ServerInterface instance;

        private final int pid = android.os.Process.myPid();

        private ServerInterface() {
            VServiceManager.addService("package", VirtualPackageManagerService.getDefault());
            VServiceManager.addService("user", LiteUserManagerService.getDefault());
            VServiceManager.addService(ServiceContext.BROADCAST_SERVICE, BinderBroadcastManagerService.getDefault());
            // the package configurations, which internal.ClientContext reads
            VServiceManager.addService(ServiceContext.CONFIG_SERVICE, ConfigurationManagerService.getDefault());
            // the virtual apps' runtime permissions, which PermissionManagerClient asks for
            VServiceManager.addService(ServiceContext.PERMISSION_SERVICE, VirtualPermissionManagerService.getDefault());
            // The app's own services (LiteConfig.Builder.registerCustomService), made by their no-arg constructor
            for (Map.Entry<String, String> entry : LiteConfig.get().getCustomServiceClassNames().entrySet()) {
                try {
                    Constructor<?> constructor = Class.forName(entry.getValue()).getDeclaredConstructor();
                    constructor.setAccessible(true);
                    VServiceManager.addService(entry.getKey(), (IBinder) constructor.newInstance());
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
        }

        static synchronized ServerInterface get() {
            if (instance == null) {
                instance = new ServerInterface();
            }
            return instance;
        }

        @Override
        public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
            EventManager.addCallback(Binder.getCallingPid(), callback);
        }

        @Override
        public int getPid() {
            return pid;
        }

        @Override
        public IBinder getServiceBinder(String id) {
            return VServiceManager.getService(id);
        }

        @Override
        public boolean isAlive() {
            return true;
        }

        @Override
        public boolean isPrepared() {
            return true;
        }

        @Override
        public void registerService(String id, String processName) {
            AppLogger.w("registerService by class name is not served: " + id);
        }
    }
}
