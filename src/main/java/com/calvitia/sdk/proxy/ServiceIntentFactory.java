/*
 * Builds the Intents that route a virtual app's service start, bind and connection requests
 * through a stub service of the host. Each builder picks the stub name from the user id, the
 * service's flags and its foreground service type. It then serializes a request object from
 * ServiceRequests into the Intent with saveTo. Start and bind Intents address the stub by explicit
 * class name, in the host package that VirtualPackageManagerService reports for the service's
 * package. The connection Intent carries the stub name only as its action.
 */
package com.calvitia.sdk.proxy;

import android.app.IServiceConnection;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class ServiceIntentFactory {
    private static int sIndex;
    private static final AtomicInteger sBindCount;
    private static int sSeed;

    static {
        sSeed = 1;
        sBindCount = new AtomicInteger(0);
        int next = sIndex + 125;
        sSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static Intent newBindIntent(int userId, ServiceInfo serviceInfo, Intent service, int serviceFlags, int sn, IServiceConnection connection) {
        Intent pending = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        // serviceInfo must be non-null in these builders: its flags, package and name are read
        // directly even though getForegroundType tolerates null.
        String proxyActivity = StubServiceNames.getStubServiceName(userId, serviceInfo.flags, foregroundType);
        pending.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), proxyActivity);
        // a unique type keeps each binding's intent distinct
        pending.setType(String.format(Locale.US, "bind_service_%d_%d_%s|%s", Integer.valueOf(android.os.Process.myPid()), Integer.valueOf(sBindCount.getAndIncrement()), serviceInfo.packageName, serviceInfo.name));
        ServiceRequests.BindRequest requestInfo = new ServiceRequests.BindRequest(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, service, serviceFlags, sn, connection);
        requestInfo.saveTo(pending);
        int index = sIndex + 109;
        sSeed = index % 128;
        int joiner = index % 2;
        return pending;
    }

    public static Intent newStartIntent(int userId, ServiceInfo serviceInfo, Intent service, int sn) {
        Intent pending = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String proxyService = StubServiceNames.getStubServiceName(userId, serviceInfo.flags, foregroundType);
        pending.setClassName(VirtualPackageManagerService.getDefault().getHostPackageName(serviceInfo.packageName), proxyService);
        ServiceRequests.StartRequest requestInfo = new ServiceRequests.StartRequest(new ComponentName(serviceInfo.packageName, serviceInfo.name), serviceInfo, service, sn);
        requestInfo.saveTo(pending);
        int index = sSeed + 71;
        sIndex = index % 128;
        if (index % 2 == 0) {
            return pending;
        }
        throw null;
    }

    /**
     * Returns the manifest foreground service type on API 29 and later, where
     * ServiceInfo.getForegroundServiceType exists, and 0 for a null serviceInfo or an older
     * platform, so the stub name can vary with the type.
     */
    public static int getForegroundType(ServiceInfo serviceInfo) {
        int next = sSeed + 73;
        int index = next % 128;
        sIndex = index;
        if (next % 2 != 0) {
            throw null;
        }
        if (serviceInfo != null) {
            int next2 = index + 27;
            int index2 = next2 % 128;
            sSeed = index2;
            int parity = next2 % 2;
            if (Build.VERSION.SDK_INT >= 29) {
                index2 += 123;
                sIndex = index2 % 128;
                int parity2 = index2 % 2;
                return serviceInfo.getForegroundServiceType();
            }
        }
        index += 25;
        sSeed = index % 128;
        if (index % 2 != 0) {
            return 0;
        }
        throw null;
    }

    public static Intent newActionIntent(int userId, ServiceInfo serviceInfo, ComponentName component, int sn, int retryCount, IBinder binder) {
        Intent pending = new Intent();
        int foregroundType = getForegroundType(serviceInfo);
        String proxyAction = StubServiceNames.getStubServiceName(userId, serviceInfo.flags, foregroundType);
        pending.setAction(proxyAction);
        // Unlike the start and bind builders, no explicit class is set, so this Intent is matched
        // by its action; it carries the sequence number, target component, retry count and binder.
        ServiceRequests.ConnectionRequest requestInfo = new ServiceRequests.ConnectionRequest(sn, component, retryCount, binder);
        requestInfo.saveTo(pending);
        pending.setAction(proxyAction);
        int index = sIndex + 115;
        sSeed = index % 128;
        if (index % 2 != 0) {
            return pending;
        }
        throw null;
    }
}
