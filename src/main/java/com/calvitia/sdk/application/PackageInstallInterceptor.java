package com.calvitia.sdk.application;

import com.calvitia.sdk.model.InstallConfig;

public abstract class PackageInstallInterceptor implements IDelegate {

    /**
     * @param packagePath 包路径
     * @param flags 当前flag
     */
    public boolean onParsePackageLite(String packagePath, int flags, String location, String abiOverride, InstallConfig installConfig) throws Exception {
        // Calls the four-argument form only for notice. Its result is ignored, so this returns
        // false unless overridden.
        onParsePackageLite(packagePath, flags, location, abiOverride);
        return false;
    }

    public boolean onParsePackageLite(String packagePath, int flags, String location, String abiOverride) throws Exception {
        return false;
    }

    public ParsePackageLiteAction onParsePackageLiteForAction(String packagePath, int flags, String location, String abiOverride, InstallConfig installConfig) throws Exception {
        // Also calls the four-argument form only for notice, and returns UNHANDLED whatever that
        // form returns.
        onParsePackageLite(packagePath, flags, location, abiOverride);
        return ParsePackageLiteAction.UNHANDLED;
    }

    public enum ParsePackageLiteAction {
        HANDLED,

        UNHANDLED,

        UNHANDLED_IGNORE_PACKAGE_LIST;
    }

}
