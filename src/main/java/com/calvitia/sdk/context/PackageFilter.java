/*
 * Decides whether a package is treated as virtualized, using a whitelist, the current WebView
 * provider, Google and Android name prefixes, and a cache of system-package checks. initWhitelist
 * seeds both the whitelist and the cache. Before it runs, isWhitelisted finds nothing and
 * isSystemPackage fills the cache on demand from HostPackageManager.
 */
package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.gms.GmsUtils;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.webkit.Ref_IWebViewUpdateService;
import com.calvitia.sdk.reflect.android.webkit.Ref_WebViewFactory;
import com.calvitia.sdk.virtual.VirtualPackages;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PackageFilter {
    private static final Set<String> whitelist = new HashSet<>();
    private static final Map<String, Boolean> systemPackageCache = new HashMap<>();


    public static void initWhitelist(){
        // system
        String[] systemPackages = HostPackageManager.get().getPackagesForUid(Process.SYSTEM_UID);
        if (systemPackages != null) {
            for (String sysPkg : systemPackages) {
                // Packages sharing the system uid are cached as system unless VirtualPackages
                // holds them, the same rule isSystemPackage applies.
                systemPackageCache.put(sysPkg, ! VirtualPackages.get().contains(sysPkg));
            }
        }

        // whitelist
        whitelist.add("android");
        whitelist.add("com.google.android.webview");
        String webviewPkg = getWebViewPackage();
        if (webviewPkg != null) {
            whitelist.add(webviewPkg);
        }
    }

    public static boolean isWhitelisted(String pkg) {
        return whitelist.contains(pkg);
    }

    /**
     * Gets the WebView package name from WebViewFactory.
     */
    public static String getWebViewPackage() {
        // The provider is looked up only on API 24+, through reflection. Older releases, a null
        // update service or any Throwable give null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Object updateService = Ref_WebViewFactory.getUpdateService.invoke();
                if (updateService != null) {
                    return (String) Ref_IWebViewUpdateService.getCurrentWebViewPackageName.invoke(updateService);
                }
            } catch (Throwable e) {
                AppLogger.e(e);
            }
        }
        return null;
    }

    private static boolean isWebViewPackage(String pkg) {
        if (pkg == null) {
            return false;
        }
        // The provider is fetched again on every call, so each check repeats the reflective
        // lookup, and a null provider never matches.
        return pkg.equals(getWebViewPackage());
    }

    /**
     * Returns true for whitelisted, WebView, com.android.* and system packages. Google packages
     * and Chrome return false. Any other package returns true only when the virtual client is
     * initialized and is neither that package nor a GMS core app.
     */
    public static boolean needsVirtualization(String pkg) {
        if (pkg == null) {
            return false;
        }

        // Runs before the whitelist check, so a package that GmsUtils reports as Google returns
        // false even when it is whitelisted.
        if (GmsUtils.isGoogleAppOrService(pkg)) {
            return false;
        }

        if (isWhitelisted(pkg)) {
            return true;
        }

        if (isWebViewPackage(pkg)) {
            return true;
        }

        // Must come before the com.android. prefix test: "com.android.chrome" also starts with
        // "com.android." and would otherwise return true.
        if (pkg.startsWith("com.google.") || pkg.equals("com.android.chrome")) {
            return false;
        }

        if (pkg.startsWith("com.android.")) {
            return true;
        }

        // Check if it's a system app
        if (isSystemPackage(pkg)) {
            return true;
        }


        // Example: a non-system "org.example.app", with the client initialized as
        // "org.example.host" and that host not a GMS core app, gives true; if pkg equals the
        // client package, the result is false.
        if (!VirtualClient.getInst().hasInit()) {
            return false;
        }
        String vc = VirtualClient.getInst().getVirtualClientPkgName();
        if (pkg.equals(vc)) {
            return false;
        }
        // This tests vc rather than pkg, so when the client package is a GMS core app, every
        // package that reaches this point returns false.
        if (GmsUtils.isGmsCoreApp(vc)) {
            return false;
        }

        return true;
    }

    private static boolean isSystemApp(ApplicationInfo applicationInfo) {
        if (applicationInfo == null) {
            return false;
        }
        if (GmsUtils.isGoogleAppOrService(applicationInfo.packageName)) {
            return false;
        }
        if (SystemPackageList.contains(applicationInfo.packageName)) {
            return true;
        }
        // A uid below Process.FIRST_APPLICATION_UID is reserved for the platform, so such packages
        // count as system even without FLAG_SYSTEM.
        if (applicationInfo.uid < Process.FIRST_APPLICATION_UID) {
            return true;
        }
        return (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0 ||
                (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;
    }

    /**
     * Check if package is a system app
     */
    public static boolean isSystemPackage(String pkg) {
        synchronized (systemPackageCache) {
            Boolean isSystem = systemPackageCache.get(pkg);
            // On a cache miss, packages in VirtualPackages are never system; otherwise the host
            // package manager decides, and NameNotFoundException counts as non-system. Every
            // result, false included, is cached and never removed here.
            if (isSystem == null) {
                try {
                    if (VirtualPackages.get().contains(pkg)) {
                        isSystem = false;
                    } else {
                        ApplicationInfo sInfo = HostPackageManager.get().getApplicationInfo(pkg, 0);
                        isSystem = isSystemApp(sInfo);
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    isSystem = false;
                }
                systemPackageCache.put(pkg, isSystem);
            }
            return isSystem;
        }
    }
}
