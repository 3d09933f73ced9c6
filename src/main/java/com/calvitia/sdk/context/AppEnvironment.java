package com.calvitia.sdk.context;

import java.io.File;

/**
 * Where a host package (the server host or another referrer) keeps the virtual apps it
 * installed. As in BaseLiteClient's "source" lookup, the server host package keeps them in its
 * server source directory, every other package in its source directory.
 */
public final class AppEnvironment {

    private final String hostPackageName;
    private final PackageDirs dirs;

    private AppEnvironment(String hostPackageName) {
        this.hostPackageName = hostPackageName;
        this.dirs = PackageDirsFactory.forPackage(hostPackageName);
    }

    public static AppEnvironment forHost(String hostPackageName) {
        return new AppEnvironment(hostPackageName);
    }

    public File getDataAppDir(String packageName) {
        return MainPackageEnvironment.getServerHostPkgName().equals(hostPackageName)
                ? dirs.getServerSourceFile(packageName) : dirs.getSourceFile(packageName);
    }
}
