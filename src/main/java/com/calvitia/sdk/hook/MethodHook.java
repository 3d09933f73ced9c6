package com.calvitia.sdk.hook;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.UserIdProvider;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.virtual.VirtualPackages;

import java.lang.reflect.Method;

/**
 * A hook on one method of a system service in this package. invoke is the entry point; it runs
 * call, which by default runs the method on who with the same arguments. Subclasses override
 * one of the two and reach the method through super. The statics rewrite a virtual app's
 * package names and user id in the arguments into the host's.
 */
public class MethodHook {

    public Object invoke(Object who, Method method, Object[] args) throws Throwable {
        return call(who, method, args);
    }

    public Object call(Object who, Method method, Object... args) throws Throwable {
        return method.invoke(who, args);
    }

    /**
     * Swaps the first String argument that names an installed virtual package for the host
     * package and returns the name it replaced; null args or no match returns null.
     */
    public static String replaceFirstPackage(Object[] args) {
        return replacePackageAt(args, 0);
    }

    /**
     * Same swap as replaceFirstPackage, but the scan begins at index.
     */
    public static String replacePackageAt(Object[] args, int index) {
        if (args == null) {
            return null;
        }
        for (; index < args.length; index++) {
            if (args[index] instanceof String && VirtualPackages.get().isInstalled((String) args[index])) {
                String packageName = (String) args[index];
                args[index] = HostContext.getPackageName();
                return packageName;
            }
        }
        return null;
    }

    /**
     * Scanning back to front, the last Integer argument equal to the virtual user id becomes the
     * host's user id. Nothing changes when the two ids are equal.
     */
    public static void replaceUserId(Object[] args) {
        int virtualUserId = VirtualRuntime.getUserId();
        int hostUserId = UserIdProvider.getUserId();
        if (hostUserId == virtualUserId) {
            return;
        }
        for (int index = args.length - 1; index >= 0; index--) {
            if (args[index] instanceof Integer && (Integer) args[index] == virtualUserId) {
                args[index] = hostUserId;
                return;
            }
        }
    }
}
