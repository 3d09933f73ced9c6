package com.calvitia.sdk.context;

import java.io.File;

/**
 * The environment behind HostEnvironment and MainPackageEnvironment: the getter names those
 * facades forward to, each answered by the matching SandboxPaths accessor.
 */
public class EnvironmentImpl extends PackageEnvironment {

    /**
     * Rooted at the host application's own data directory.
     */
    public EnvironmentImpl() {
        super();
    }

    /**
     * Rooted at the given data directory (MainPackageEnvironment passes the server package's).
     */
    public EnvironmentImpl(String dataDirPath) {
        super(dataDirPath);
    }

    public File getDataRootDir() {
        return dataDataDir();
    }

    public File getDataDir() {
        return dataDir();
    }

    public File getDataSystemDir() {
        return systemDir();
    }

    public File getDataSystemDeDir() {
        return systemDeDir();
    }

    public File getDataSystemCeDir() {
        return systemCeDir();
    }

    public File getDataSystemUsersDir() {
        return usersDir();
    }

    public File getDataAppDir() {
        return internalAppDir();
    }

    public File getDataSelfAppDir() {
        return selfAppDir();
    }

    public File getDataSelfAppPackageDir(String packageName) {
        return selfAppNamed(packageName);
    }

    public File getDataAppPackageFile(File packageDir) {
        return baseApk(packageDir);
    }

    public File getDataAppSplitPackageFile(File packageDir, String splitName) {
        return splitApkFile(packageDir, splitName);
    }

    public File getDataAppPackageLibAbiDir(File packageDir, String abi) {
        return libDirFor(packageDir, abi);
    }

    public File getDataAppPackageLibDir(File packageDir) {
        return libDir(packageDir);
    }

    public File getDataAppPackageOatFile(File packageDir) {
        return oatPath(packageDir);
    }

    public File getDataUserDir() {
        return userDir();
    }

    public File getDataUserDePackageDir(String packageName) {
        return userDeChild(packageName);
    }

    public File getDataUserPackageDir(String packageName) {
        return userChild(packageName);
    }

    public File getDataUserPackageCacheDir(String packageName) {
        return cacheDirFor(packageName);
    }

    public File getUserAppLibDir(String packageName) {
        return libDirFor(packageName);
    }

    public File getDataUserDeDir() {
        return userDeDir();
    }

    public File getDataTempDir() {
        return tmpDir();
    }

    public File getJobConfigFile() {
        return jobConfFile();
    }

    public File getRootDir() {
        return rootDir();
    }

    public File getTempDir() {
        return tempDir();
    }

    public File getSyncDirectory() {
        return syncFile();
    }

    public File getVmbDir() {
        return vmbDir();
    }

    public File getPackageInstallerStageDir(int sessionId) {
        return sessionDir(sessionId);
    }

    public File getSdcardAndroidDir() {
        return sdcardDir();
    }

    public File getSdcardAndroidDataDir() {
        return sdcardDataDir();
    }

    public File getSdcardAndroidDataPackageDir(String packageName) {
        return sdcardDataChild(packageName);
    }

    public File getSdcardAndroidObbDir() {
        return obbDir();
    }

    public File getSdcardAndroidObbPackageDir(String packageName) {
        return obbChild(packageName);
    }

    public String getSplitFileName(String fileName, boolean forLib) {
        return apkName(fileName, forLib);
    }

    /**
     * The PID_SELF file beside the _root directory, which Native.mapPidSelfFile maps.
     */
    public File getPidSelfFile() {
        return pidSelfDir();
    }
}
