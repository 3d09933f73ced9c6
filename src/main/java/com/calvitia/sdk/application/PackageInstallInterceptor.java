package com.calvitia.sdk.application;

import com.calvitia.sdk.model.InstallConfig;

public abstract class PackageInstallInterceptor implements IDelegate {

    /**
     * @param packagePath 包路径
     * @param flags 当前flag
     */
    public boolean onParsePackageLite(String packagePath, int flags, String location, String abiOverride, InstallConfig installConfig) throws Exception {
        // Answers as the four-argument form does, unless overridden.
        return onParsePackageLite(packagePath, flags, location, abiOverride);
    }

    public boolean onParsePackageLite(String packagePath, int flags, String location, String abiOverride) throws Exception {
        return false;
    }

    public ParsePackageLiteAction onParsePackageLiteForAction(String packagePath, int flags, String location, String abiOverride, InstallConfig installConfig) throws Exception {
        // HANDLED when the four-argument form handles the package, UNHANDLED otherwise.
        return onParsePackageLite(packagePath, flags, location, abiOverride)
                ? ParsePackageLiteAction.HANDLED : ParsePackageLiteAction.UNHANDLED;
    }

    public enum ParsePackageLiteAction {
        HANDLED,

        UNHANDLED,

        UNHANDLED_IGNORE_PACKAGE_LIST;
    }

}
