/*
 * Rewrites launcher badge calls made through a content-provider proxy so that they name the host
 * app instead of the guest. When the package policy is on, the Bundle that follows a
 * "change_badge" argument gets its "package" set to the host package. If that Bundle names a
 * class, the class is replaced by the host's launch activity. The call then goes to the base
 * MethodProxy, and a SecurityException cause becomes a null result.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;

class BadgeInvocationHandler extends ProviderHook.MethodProxy {
    private static int sCounterA;
    private static int sCounterB = 1;
    public final BadgeProviderHook providerHook;

    public BadgeInvocationHandler(BadgeProviderHook providerHook) {
        providerHook.super();
        this.providerHook = providerHook;
    }

    @Override
    public Object invoke(Object obj, Method method, Object... args) throws Throwable {
        // Rewriting happens only when PackagePolicy enables it for the current guest package;
        // otherwise the arguments pass through unchanged.
        if (PackagePolicy.getInstance().isEnabled(VirtualClient.getInst().getVirtualClientPkgName())) {
            boolean badgeCall = false;
            for (int i = 0; i < args.length; ++i) {
                if (args[i] instanceof String) {
                    int counter = sCounterA + 95;
                    sCounterB = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 94 / 0;
                    }
                    // The flag stays set for the rest of the scan, so any later Bundle is taken as
                    // the badge payload, not only the next argument.
                    if ("change_badge".equals(args[i])) {
                        badgeCall = true;
                        continue;
                    }
                }
                // the first bundle after "change_badge" is rewritten to the host app
                if (badgeCall && args[i] instanceof Bundle) {
                    int counter = sCounterB + 121;
                    sCounterA = counter % 128;
                    Bundle bundle = (Bundle) args[i];
                    // A missing or empty package is left as is; only a named one is replaced.
                    if (!TextUtils.isEmpty(bundle.getString("package"))) {
                        bundle.putString("package", HostContext.getPackageName());
                    }
                    // Without a class name there is nothing more to rewrite, so the scan ends with
                    // only the package changed.
                    if (TextUtils.isEmpty(bundle.getString("class"))) {
                        break;
                    }
                    counter = sCounterB + 111;
                    sCounterA = counter % 128;
                    String className;
                    try {
                        // Looks up the host's launcher activity. Any exception here, such as a
                        // NullPointerException from a null launch intent or component, ends the
                        // scan and keeps the original class.
                        className = HostPackageManager.get().getLaunchIntentForPackage(HostContext.getPackageName()).getComponent().getClassName();
                        if (counter % 2 != 0) {
                            int unused = 53 / 0;
                        }
                    } catch (Exception exception) {
                        break;
                    }
                    if (TextUtils.isEmpty(className)) {
                        break;
                    }
                    counter = sCounterA + 109;
                    sCounterB = counter % 128;
                    try {
                        bundle.putString("class", className);
                    } catch (Exception exception) {
                        // the bundle keeps its original class
                    }
                    // Only the first matching Bundle is processed.
                    break;
                }
            }
        }
        try {
            return super.invoke(obj, method, args);
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
            // A SecurityException cause from the real call yields null instead of failing the
            // caller. Any cause other than IllegalArgumentException is rethrown after logging.
            if (throwable.getCause() instanceof SecurityException) {
                return null;
            }
            if (!(throwable.getCause() instanceof IllegalArgumentException)) {
                throw throwable;
            }
            int counter = sCounterA + 27;
            sCounterB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return null;
        }
    }
}
