/*
 * Classifies runtime permissions as dangerous, checks which ones the host package holds, and keeps
 * a denial counter for each permission. updateCounts feeds the counter from request results, and
 * anyPermissionAllowed compares it with a denial limit, so results must be recorded before that
 * check means anything. The counter is static state shared by every caller for the life of the
 * process.
 */
package com.calvitia.sdk.compat;

import android.Manifest;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionCompat {
    /**
     * Because the stored count starts at 0, a permission passes anyPermissionAllowed until its
     * third recorded denial.
     */
    private static final int MAX_DENIALS = 2;
    /**
     * Filled once when the class loads; the call log and external storage read permissions are
     * added only from API 16, and body sensors only from API 20.
     */
    public static Set<String> dangerousPermissions = new HashSet<String>() {{
        add(Manifest.permission.READ_CONTACTS);
        add(Manifest.permission.WRITE_CONTACTS);
        add(Manifest.permission.GET_ACCOUNTS);
        add(Manifest.permission.SEND_SMS);
        add(Manifest.permission.RECEIVE_SMS);
        add(Manifest.permission.READ_SMS);
        add(Manifest.permission.RECEIVE_WAP_PUSH);
        add(Manifest.permission.RECEIVE_MMS);
        add(Manifest.permission.READ_PHONE_STATE);
        add(Manifest.permission.CALL_PHONE);
        if (Build.VERSION.SDK_INT >= 16) {
            add(Manifest.permission.READ_CALL_LOG);
            add(Manifest.permission.WRITE_CALL_LOG);
        }
        add(Manifest.permission.ADD_VOICEMAIL);
        add(Manifest.permission.USE_SIP);
        add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        add(Manifest.permission.RECORD_AUDIO);
        add(Manifest.permission.ACCESS_FINE_LOCATION);
        add(Manifest.permission.ACCESS_COARSE_LOCATION);
        add(Manifest.permission.CAMERA);
        add(Manifest.permission.READ_CALENDAR);
        add(Manifest.permission.WRITE_CALENDAR);
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (Build.VERSION.SDK_INT >= 16) {
            add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (Build.VERSION.SDK_INT >= 20) {
            add(Manifest.permission.BODY_SENSORS);
        }
    }};
    /**
     * An absent entry means the permission was never denied, or was granted after its last denial.
     */
    private static Map<String, Integer> permissionCounts = new HashMap<>();

    public static void updateCounts(String[] requestedPermissions, int[] grantResults) {
        try {
            // Arrays that are null or differ in length are ignored, and any exception is logged
            // and swallowed.
            if (requestedPermissions != null && grantResults != null && requestedPermissions.length == grantResults.length) {
                for (int i = 0; i < grantResults.length; i++) {
                    String perm = requestedPermissions[i];
                    if (PackageManager.PERMISSION_DENIED == grantResults[i]) {
                        Integer count = permissionCounts.get(perm);
                        // Three denials in a row store 0, then 1, then 2; a grant deletes the
                        // entry and restarts the sequence.
                        permissionCounts.put(perm, count == null ? 0 : count + 1);
                    } else {
                        permissionCounts.remove(perm);
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * True only on an M or newer device when the host targets M or newer and the given app targets
     * below M.
     */
    public static boolean targetsLegacyRuntime(ApplicationInfo ai) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HostContext.getTargetSdkVersion() < Build.VERSION_CODES.M)
                return false;
            if (ai.targetSdkVersion < Build.VERSION_CODES.M)
                return true;
        }
        return false;
    }

    /**
     * Checks against the host package and stops at the first permission not granted; null or empty
     * input counts as all held.
     */
    public static boolean hasPermissions(String[] perms) {
        if (perms == null) {
            return true;
        }
        for (String perm : perms) {
            if (HostPackageManager.get().checkPermission(
                    perm, HostContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Only PERMISSION_DENIED counts as a denial, so an empty array gives true.
     */
    public static boolean noneDenied(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps list order and duplicates; null gives null, and no match gives an empty array.
     */
    public static String[] filterDangerous(List<String> filter) {
        if (filter == null) {
            return null;
        }
        List<String> liveDangerous = new ArrayList<>();
        for (String perm : filter) {
            if (dangerousPermissions.contains(perm)) {
                liveDangerous.add(perm);
            }
        }
        return liveDangerous.toArray(new String[0]);
    }

    public static boolean anyPermissionAllowed(String[] permissions) {
        try {
            if (permissions == null || permissions.length == 0) {
                return false;
            }
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                Integer count = permissionCounts.get(permission);
                // With stored counts of 2 then 0, the first permission fails this test and the
                // second returns true; null or empty input, or every permission at the limit,
                // gives false.
                if (count == null || count < MAX_DENIALS) {
                    return true;
                }
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
        return false;
    }
}
