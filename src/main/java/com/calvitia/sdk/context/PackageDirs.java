package com.calvitia.sdk.context;

import java.io.File;

/**
 * The host directories of one sandbox (one host package, one user), as BaseLiteClient resolves
 * them per file id: data, source (installed apks), server source, external data and obb.
 * Built by PackageDirsFactory.
 */
public class PackageDirs {

    private final SandboxPaths paths;

    PackageDirs(SandboxPaths paths) {
        this.paths = paths;
    }

    public File getDataDir() {
        return paths.userDir();
    }

    public File getDataFile(String packageName) {
        return paths.userChild(packageName);
    }

    public File getSourceDir() {
        return paths.internalAppDir();
    }

    public File getSourceFile(String packageName) {
        return paths.internalAppNamed(packageName);
    }

    public File getServerSourceDir() {
        return paths.selfAppDir();
    }

    public File getServerSourceFile(String packageName) {
        return paths.selfAppNamed(packageName);
    }

    public File getExternalDataDir() {
        return paths.sdcardDataDir();
    }

    public File getExternalDataFile(String packageName) {
        return paths.sdcardDataChild(packageName);
    }

    public File getExternalObbDir() {
        return paths.obbDir();
    }

    public File getExternalObbFile(String packageName) {
        return paths.obbChild(packageName);
    }
}
