/*
 * Wraps a platform IPackageInstallObserver2 binder stub and passes each of its two callbacks to an
 * overridable method of the same object. A caller hands getObserver() to the install call and
 * subclasses override handlePackageInstalled or handleUserAction; the base versions do nothing.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Intent;
import android.content.pm.IPackageInstallObserver2;
import android.os.Bundle;

public class InstallObserver {
    /**
     * The stub is created once per InstallObserver, and every callback is routed through
     * InstallObserver.this so that overrides in a subclass are the ones that run.
     */
    private final IPackageInstallObserver2.Stub observer = new IPackageInstallObserver2.Stub() {
        @Override
        public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
            InstallObserver.this.handlePackageInstalled(basePackageName, returnCode, msg, extras);
        }

        @Override
        public void onUserActionRequired(Intent intent) {
            InstallObserver.this.handleUserAction(intent);
        }
    };

    public IPackageInstallObserver2 getObserver() {
        return observer;
    }

    /**
     * Empty by default, so an install result is dropped unless a subclass overrides this.
     */
    public void handlePackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {

    }

    /**
     * Empty by default, so a request for user action is ignored unless overridden.
     */
    public void handleUserAction(Intent intent) {

    }
}
