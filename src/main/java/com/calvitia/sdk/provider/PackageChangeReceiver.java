/*
 * Listens for package broadcasts and, when a package is fully removed, uninstalls from the virtual
 * package manager every package recorded with that package as its referrer. onReceive narrows the
 * intent down to a non-empty package name and an action. It then posts the uninstall work to a
 * handler thread that the receiver creates on first use. Added, removed and replaced actions do no
 * uninstall work.
 */
package com.calvitia.sdk.provider;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.List;

public class PackageChangeReceiver extends android.content.BroadcastReceiver {

    private android.os.Handler mHandler;

    /**
     * Runs on the handler thread; each name is uninstalled with the flag true, and the log reports
     * the list and the elapsed uptime in milliseconds.
     */
    private static void uninstallByReferrer(String referrer) {
        long start = SystemClock.uptimeMillis();
        List<String> removed = VirtualPackageManagerService.getDefault().getNamesForReferrer(referrer);
        for (String packageName : removed) {
            VirtualPackageManagerService.getDefault()
                    .uninstallPackage(packageName, true);
        }
        AppLogger.d("package change receive removed -> referrer = " +
                referrer + ", uninstall = " + removed + ", " + (SystemClock.uptimeMillis() - start) + "ms");
    }

    /**
     * The thread is started once per receiver instance and is not quit here, so later posts reuse
     * its looper.
     */
    private android.os.Handler getHandler() {
        if (mHandler == null) {
            HandlerThread monitorThread = new HandlerThread("lite-package-removed-thread");
            monitorThread.start();
            mHandler = new android.os.Handler(monitorThread.getLooper());
        }
        return mHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        AppLogger.d("package change receive -> " + intent + ", calling = " + Binder.getCallingPid());
        try {
            String action = intent.getAction();
            android.net.Uri uri = intent.getData();
            if (uri == null) {
                return;
            }
            if (!"package".equals(uri.getScheme())) {
                return;
            }
            // For data "package:com.example.app" this yields "com.example.app".
            String packageName = uri.getSchemeSpecificPart();
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            if (action == null) {
                return;
            }
            switch (action) {
                case Intent.ACTION_PACKAGE_ADDED:
                    handlePackageAdded(packageName);
                    return;
                // A plain removal is ignored; only FULLY_REMOVED falls through to the uninstall
                // below.
                case Intent.ACTION_PACKAGE_REMOVED:
                    return;
                case Intent.ACTION_PACKAGE_REPLACED:
                    return;
                case Intent.ACTION_PACKAGE_FULLY_REMOVED:
                    break;
                default:
                    return;
            }
            // Only a fully removed package uninstalls the packages it referred
            postUninstall(packageName);
        } catch (Exception ex) {
            // Any exception is logged and swallowed, so the broadcast returns normally.
            AppLogger.e("package change receive failed", ex);
        }
    }

    private void postUninstall(String referrer) {
        getHandler().post(() -> uninstallByReferrer(referrer));
    }

    private void handlePackageAdded(String packageName) {
        // Nothing to do when a package is added
    }
}
