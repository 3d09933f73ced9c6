package com.calvitia.sdk.context;

/**
 * The sandbox paths of one package for one user, as DataPaths caches them: rooted at the given
 * data directory (the package's own, or its external directory for the cache variant).
 */
public class PackageEnvironment extends SandboxPaths {

    public PackageEnvironment(String dataDirPath, int userId) {
        super(dataDirPath, userId);
    }

    public PackageEnvironment(String dataDirPath) {
        super(dataDirPath);
    }

    public PackageEnvironment() {
        super();
    }
}
