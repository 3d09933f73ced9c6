/*
 * Lets a caller look up a PackageInstallerSession by its int id.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

public interface Application {
    PackageInstallerSession getSession(int sid);
}
