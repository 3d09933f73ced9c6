/*
 * Client-side proxy for a permission service: each query or update casts the inherited
 * getService() result to IPermissionManager and forwards the call, logging any failure and
 * answering with -1 (denied) or nothing instead of throwing. createPermissionsResult turns raw
 * grant arrays into an ordered map in which READ_EXTERNAL_STORAGE carries a combined check and
 * media permissions are dropped. A single MediaPermissionHelper is rebound to the current service
 * on every getHelper call, and the result intent is built through it.
 */
package com.calvitia.sdk.serviceclient;

import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.internal.MediaPermissionHelper;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.permission.IPermissionManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionManagerClient extends VirtualServiceClient {
    /**
     * One helper is reused across calls; getHelper rebinds it to the current service before
     * handing it out.
     */
    private final MediaPermissionHelper helper;
    private static PermissionManagerClient instance;

    public MediaPermissionHelper getHelper() {
        helper.setPermissionManager((IPermissionManager) getService());
        return helper;
    }

    public PermissionManagerClient() {
        super("user_service_permission");
        helper = new MediaPermissionHelper();
    }

    public static PermissionManagerClient getInstance() {
        synchronized (PermissionManagerClient.class) {
            if (instance == null) {
                instance = new PermissionManagerClient();
            }
        }
        return instance;
    }

    public Map<String, Integer> createPermissionsResult(String[] grantPermissions, int[] grantResults) {
        // LinkedHashMap keeps the request order; a permission listed twice keeps its first
        // position but takes the later result.
        Map<String, Integer> map = new LinkedHashMap<>();
        if (grantPermissions != null && grantResults != null) {
            try {
                // The loop runs over the permissions' length, so a shorter grantResults throws
                // here and the outer catch returns only the entries added so far, without the
                // READ_EXTERNAL_STORAGE rewrite.
                for (int i = 0; i < grantPermissions.length; i++) {
                    map.put(grantPermissions[i], grantResults[i]);
                }
                boolean readStorageGranted = MediaPermissionHelper.isReadExternalStorageCompatGranted(grantPermissions, grantResults);
                Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    try {
                        Map.Entry<String, Integer> next = iterator.next();
                        // READ_EXTERNAL_STORAGE is overwritten with 0 (granted) or -1 (denied)
                        // from the combined check, and media permissions are removed through the
                        // iterator. Example: {READ_EXTERNAL_STORAGE:-1, m:0}, where m is a media
                        // permission and the check passes, becomes {READ_EXTERNAL_STORAGE:0}.
                        if ("android.permission.READ_EXTERNAL_STORAGE".equals(next.getKey())) {
                            next.setValue(readStorageGranted ? 0 : -1);
                        } else if (MediaPermissionHelper.MEDIA_PERMISSIONS.contains(next.getKey())) {
                            iterator.remove();
                        }
                    } catch (Exception e) {
                        AppLogger.e("create permissions result error -> " + e.getMessage());
                    }
                }
            } catch (Exception e2) {
                AppLogger.e(e2);
            }
        }
        return map;
    }

    public IPermissionManager asPermissionManager(IBinder iBinder) {
        return IPermissionManager.Stub.asInterface(iBinder);
    }

    @Override
    public IInterface asInterface(IBinder iBinder) {
        return asPermissionManager(iBinder);
    }

    public void setPermissionResults(String packageName, String[] permissions, int[] resultions) {
        try {
            ((IPermissionManager) getService()).setPermissionResults(packageName, permissions, resultions);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int checkPermission(String packageName, String permissionName) {
        try {
            // Any exception is logged and reported as -1, the denied value.
            return ((IPermissionManager) getService()).checkPermission(packageName, permissionName);
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    public void dispatchRequestPermissionsResult(String[] permissions, int[] grantResults) {
        // Null or mismatched arrays are dropped silently, and forwarding failures are only logged
        // as warnings.
        if (permissions != null && grantResults != null && permissions.length == grantResults.length) {
            try {
                ((IPermissionManager) getService()).onRequestPermissionsResult(permissions, grantResults);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }
    }

    public int[] checkPermissions(String packageName, String[] permissions) {
        try {
            return ((IPermissionManager) getService()).checkPermissions(packageName, permissions);
        } catch (Exception e) {
            AppLogger.e(e);
            // The fallback mirrors the input: null permissions give an empty array, and otherwise
            // every entry is -1, so the length still matches the request.
            if (permissions == null) {
                return new int[0];
            }
            int[] grantedArray = new int[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                grantedArray[i] = -1;
            }
            return grantedArray;
        }
    }

    public void setPermissionResult(String packageName, String permissionName, int grantResult) {
        // Wraps the single permission in one-element arrays and shares the batch call's error
        // handling.
        setPermissionResults(packageName, new String[]{permissionName}, new int[]{grantResult});
    }

    public boolean isAvailable() {
        // All three must hold: media permissions are in use, the client is initialised, and the
        // app's target SDK is below 33.
        return MediaPermissionHelper.shouldUseMediaPermissions() && VirtualClient.getInst().hasInit() && VirtualClient.getInst().getCurrentTargetSdkVersion() < 33;
    }

    public Intent getPermissionsResult(String[] requestPermissions, int[] grantResults) {
        // Goes through getHelper so that the helper is bound to the current service before the
        // intent is built.
        return getHelper().createRequestIntent(requestPermissions, grantResults);
    }
}
