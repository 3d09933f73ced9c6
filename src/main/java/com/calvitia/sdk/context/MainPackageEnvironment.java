/*
 * Deprecated counterpart of HostEnvironment. Its paths are rooted in the data directory of the
 * server host package named by LiteConfig, which it looks up through HostPackageManager. The
 * EnvironmentImpl is built on first use and then kept.
 */
package com.calvitia.sdk.context;

import android.content.pm.ApplicationInfo;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.context.systemservice.HostPackageManager;

import java.io.File;

/**
 * @see HostEnvironment
 */
@Deprecated
public final class MainPackageEnvironment {

    private static EnvironmentImpl getInstance() {
        if (instance == null) {
            String dataDir = null;
            try {
                // Any lookup failure, including a missing package, is swallowed. In that case the
                // EnvironmentImpl is built with a null dataDir and is not rebuilt on later calls.
                ApplicationInfo dataInfo = HostPackageManager.get().getApplicationInfo(getServerHostPkgName(), 0);
                dataDir = dataInfo.dataDir;
            } catch (Exception ignore) {
            }
            instance = new EnvironmentImpl(dataDir);
        }
        return instance;
    }

    public static File getDataAppDir() {
        return getInstance().getDataAppDir();
    }

    public static File getDataUserDePackageDir(String packageName) {
        return getInstance().getDataUserDePackageDir(packageName);
    }


    public static File getDataUserPackageDir(String packageName) {
        return getInstance().getDataUserPackageDir(packageName);
    }

    public static File getPidSelfFile() {
        return getInstance().getPidSelfFile();
    }

    @Deprecated
    public static String getServerHostPkgName() {
        return LiteConfig.get().getServerPackageName();
    }

    private static EnvironmentImpl instance;
}
