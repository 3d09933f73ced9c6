/*
 * Receives the granted and denied permission lists from PermissionsAndActivityResultFragment.
 */
package com.lansarix.utils.permissions;

import java.util.List;

public interface PermissionResultCallback {

    void onPermissionsGranted(List<String> permissions);

    void onPermissionsDenied(List<String> permissions);

}
