package com.calvitia.sdk.server.virtualservice.permission;

import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.database.PackageDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Runtime permissions of virtual apps. A state set for a package is kept in the package
 * database's permission table; results of requests made through the host are kept for the host
 * as a whole. A permission with neither answers as the host holds it.
 */
public class VirtualPermissionManagerService extends IPermissionManager.Stub {
    private static VirtualPermissionManagerService sInstance;

    private final Map<String, Integer> mPackageStates;
    private final Map<String, Integer> mHostStates = new HashMap<>();

    public static VirtualPermissionManagerService getDefault() {
        if (sInstance == null) {
            synchronized (VirtualPermissionManagerService.class) {
                if (sInstance == null) {
                    sInstance = new VirtualPermissionManagerService();
                }
            }
        }
        return sInstance;
    }

    private VirtualPermissionManagerService() {
        mPackageStates = new HashMap<>(PackageDatabase.getInstance().queryAllPermissions());
    }

    @Override
    public int checkPermission(String packageName, String permission) {
        String key = PackageDatabase.getInstance().permissionKey(packageName, permission);
        synchronized (this) {
            Integer state = mPackageStates.get(key);
            if (state != null) {
                return state;
            }
            state = mHostStates.get(permission);
            if (state != null) {
                return state;
            }
        }
        return HostContext.getContext().checkSelfPermission(permission);
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) throws RemoteException {
        int[] states = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            states[i] = checkPermission(packageName, permissions[i]);
        }
        return states;
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) throws RemoteException {
        onHostRequestPermissionsResult(permissions, grantResults);
    }

    /** Keeps the answers that the host's permission dialog gave. */
    public void onHostRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (permissions == null || grantResults == null) {
            return;
        }
        synchronized (this) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                mHostStates.put(permissions[i], grantResults[i]);
            }
        }
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] grantResults) throws RemoteException {
        if (packageName == null || permissions == null || grantResults == null) {
            return;
        }
        PackageDatabase database = PackageDatabase.getInstance();
        if (!database.updatePermissions(packageName, permissions, grantResults)) {
            return;
        }
        synchronized (this) {
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                mPackageStates.put(database.permissionKey(packageName, permissions[i]), grantResults[i]);
            }
        }
    }
}
