/*
 * Helps method hooks rewrite arguments that name a package. isHostPackage compares a name with the
 * host package. replacePackageArg scans an argument array in order and swaps the first string that
 * names a package installed in the virtual package manager for the host package name. It changes
 * the array in place and returns the original name, so the caller can still use it after the call.
 */
package com.calvitia.sdk.hook;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.servicehook.MethodHook;

public class PackageArgumentHelper extends MethodHook {
    // Counters mixed into the branch conditions below.
    private static int flowSeed = 1;
    private static int flowState = 0;

    public static boolean isHostPackage(String packageName) {
        int step = flowSeed + 31;
        flowState = step % 128;
        int parity = step % 2;
        // equals is called on the host name, so a null argument gives false rather than throwing.
        if ((HostContext.getPackageName().equals(packageName) ? 60 : 15) != 15) {
            int hitStep = flowState + 117;
            flowSeed = hitStep % 128;
            int hitParity = hitStep % 2;
            return true;
        }
        int missStep = flowState + 43;
        flowSeed = missStep % 128;
        if ((missStep % 2 == 0 ? 1 : 0) != 1) {
            return false;
        }
        throw null;
    }

    /**
     * Replaces the first argument naming an installed virtual package with the host package name
     * and returns the replaced name, or null if there was none.
     */
    public static String replacePackageArg(Object[] args) {
        int index = 0;
        // A null argument array has nothing to replace.
        if ((args == null ? 0 : 1) != 1) {
            int step = flowState + 51;
            int seed = flowSeed = step % 128;
            int parity = step % 2;
            int nextStep = seed + 53;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 11 : 50) == 50) {
                return null;
            }
            throw null;
        }
        for (; index < args.length; index++) {
            // Non-string arguments are skipped. Strings that are not installed packages stay in
            // place and the scan goes on.
            if (args[index] instanceof String) {
                int step = flowSeed + 35;
                flowState = step % 128;
                if ((step % 2 != 0 ? 19 : 38) == 19) {
                    String packageName = (String) args[index];
                    VirtualPackageManagerService.getDefault().isPackageInstalled(packageName);
                    throw null;
                }
                String packageName = (String) args[index];
                if (VirtualPackageManagerService.getDefault().isPackageInstalled(packageName)) {
                    // Only the first match is replaced, and later arguments are not examined. For
                    // example, args ("x", 5, "com.v") where only com.v is installed becomes ("x",
                    // 5, host) and the method returns "com.v".
                    args[index] = HostContext.getPackageName();
                    int foundStep = flowState + 31;
                    flowSeed = foundStep % 128;
                    int foundParity = foundStep % 2;
                    return packageName;
                }
            }
        }
        return null;
    }
}
