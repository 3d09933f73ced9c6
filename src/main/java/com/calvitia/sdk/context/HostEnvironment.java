/*
 * Static facade over file-path helpers. Each method forwards its arguments to one EnvironmentImpl,
 * which is built with its no-argument constructor on the first getImpl call and reused after that.
 * EnvironmentImpl computes every path (data, system, app package, user, temp, sdcard and installer
 * staging), so this class adds no logic of its own. MainPackageEnvironment builds a separate
 * EnvironmentImpl from another data directory.
 */
package com.calvitia.sdk.context;

import java.io.File;

/**
 * Host environment
 * 真实系统的环境相关信息
 *
 * @see EnvironmentImpl
 */
public final class HostEnvironment {

    /**
     * Like every getter here, it calls getImpl() each time and caches no File, so the result is
     * whatever the shared EnvironmentImpl returns at that moment.
     */
    public static File getDataRootDir() {
        return getImpl().getDataRootDir();
    }

    public static File getDataDir() {
        return getImpl().getDataDir();
    }

    public static File getDataSystemDir() {
        return getImpl().getDataSystemDir();
    }

    public static File getDataSystemDeDir() {
        return getImpl().getDataSystemDeDir();
    }

    public static File getDataSystemCeDir() {
        return getImpl().getDataSystemCeDir();
    }

    public static File getDataSystemUsersDir() {
        return getImpl().getDataSystemUsersDir();
    }

    public static File getDataAppDir() {
        return getImpl().getDataAppDir();
    }

    public static File getDataSelfAppDir() {
        return getImpl().getDataSelfAppDir();
    }

    public static File getDataSelfAppPackageDir(String packageName) {
        return getImpl().getDataSelfAppPackageDir(packageName);
    }

    public static File getDataAppPackageFile(File packageDir) {
        return getImpl().getDataAppPackageFile(packageDir);
    }

    public static File getDataAppSplitPackageFile(File packageDir, String splitName) {
        return getImpl().getDataAppSplitPackageFile(packageDir, splitName);
    }

    public static File getDataAppPackageLibAbiDir(File packageDir, String abi) {
        return getImpl().getDataAppPackageLibAbiDir(packageDir, abi);
    }

    public static File getDataAppPackageLibDir(File packageDir) {
        return getImpl().getDataAppPackageLibDir(packageDir);
    }

    public static File getDataAppPackageOatFile(File packageDir) {
        return getImpl().getDataAppPackageOatFile(packageDir);
    }

    public static File getDataUserDir() {
        return getImpl().getDataUserDir();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getImpl().getDataUserDePackageDir(packageName);
    }

    public static File getDataUserPackageDir(String packageName) {
        return getImpl().getDataUserPackageDir(packageName);
    }

    public static File getDataUserPackageCacheDir(String packageName) {
        return getImpl().getDataUserPackageCacheDir(packageName);
    }

    public static File getUserAppLibDir(String packageName) {
        return getImpl().getUserAppLibDir(packageName);
    }

    public static File getDataUserDeDir() {
        return getImpl().getDataUserDeDir();
    }

    public static File getDataTempDir() {
        return getImpl().getDataTempDir();
    }

    public static File getJobConfigFile() {
        return getImpl().getJobConfigFile();
    }

    public static File getRootDir() {
        return getImpl().getRootDir();
    }

    public static File getTempDir() {
        return getImpl().getTempDir();
    }

    public static File getSyncDirectory() {
        return getImpl().getSyncDirectory();
    }

    public static File getVmbDir() {
        return getImpl().getVmbDir();
    }


    /**
     * The session id is passed on unchanged; EnvironmentImpl decides which directory it maps to.
     */
    public static File getPackageInstallerStageDir(int sessionId) {
        return getImpl().getPackageInstallerStageDir(sessionId);
    }

    public static File getSdcardAndroidDir() {
        return getImpl().getSdcardAndroidDir();
    }

    public static File getSdcardAndroidDataDir() {
        return getImpl().getSdcardAndroidDataDir();
    }

    public static File getSdcardAndroidDataPackageDir(String packageName) {
        return getImpl().getSdcardAndroidDataPackageDir(packageName);
    }

    public static File getSdcardAndroidObbDir() {
        return getImpl().getSdcardAndroidObbDir();
    }

    public static File getSdcardAndroidObbPackageDir(String packageName) {
        return getImpl().getSdcardAndroidObbPackageDir(packageName);
    }


    /**
     * fileName and forLib are passed on together; EnvironmentImpl decides how the flag changes the
     * returned name.
     */
    public static String getSplitFileName(String fileName, boolean forLib) {
        return getImpl().getSplitFileName(fileName, forLib);
    }


    /**
     * Creates the instance on the first call and returns the same one afterwards; nothing in this
     * class resets the field, so all getters share one EnvironmentImpl.
     */
    public static EnvironmentImpl getImpl() {
        if (impl == null) {
            impl = new EnvironmentImpl();
        }
        return impl;
    }

    private static EnvironmentImpl impl;
}
