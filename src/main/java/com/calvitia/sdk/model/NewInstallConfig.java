/*
 * Holds install options in a newer form that can also carry session parameters and an installer
 * package name. It is built through its Builder or converted from an InstallConfig. Install flags
 * and mode are read from the SessionParams when one is present and are 0 otherwise. Nothing here
 * is serialized, and fields can only be read once the object exists.
 */
package com.calvitia.sdk.model;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

import java.util.Map;

public class NewInstallConfig {
    private int version = 2;

    /**
     * Only ignorePackageList carries over. userId, extras, allowDowngrade and isMutableDataAppDir
     * from the old config are not copied, so the result has user 0, null extras and
     * mutableDataAppDir false. A null argument gives that same all-default config.
     */
    public static NewInstallConfig fromOldInstallConfig(InstallConfig installConfig) {
        NewInstallConfig config = new NewInstallConfig();
        if (installConfig != null) {
            config.ignorePackageList = installConfig.isIgnorePackageList();
        }
        return config;
    }

    public static final class Builder {
        private Map<String, String> extras;
        private boolean ignorePackageList = false;
        private SessionParams sessionParams = null;
        private String installerPackageName;
        /**
         * Defaults to false, whereas InstallConfig starts its matching flag at true.
         */
        private boolean mutableDataAppDir;
        private int userId;

        public Builder setUserId(int userId) {
            this.userId = userId;
            return this;
        }

        public NewInstallConfig build() {
            return new NewInstallConfig(this);
        }

        public Builder setExtras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Builder setIgnorePackageList(boolean ignorePackageList) {
            this.ignorePackageList = ignorePackageList;
            return this;
        }

        public Builder setSessionParams(SessionParams sessionParams) {
            this.sessionParams = sessionParams;
            return this;
        }

        public Builder setInstallerPackageName(String installerPackageName) {
            this.installerPackageName = installerPackageName;
            return this;
        }

        public Builder setMutableDataAppDir(boolean mutableDataAppDir) {
            this.mutableDataAppDir = mutableDataAppDir;
            return this;
        }
    }

    public static final int CURRENT_VERSION = 2;
    private Map<String, String> extras;
    private int userId;
    private boolean ignorePackageList;
    private SessionParams sessionParams;
    private String installerPackageName;
    private boolean mutableDataAppDir;

    public Map<String, String> getExtras() {
        return extras;
    }

    public int getInstallFlags() {
        // With no SessionParams set, for example on a config made by fromOldInstallConfig, this
        // reports 0.
        return sessionParams == null ? 0 : sessionParams.installFlags;
    }

    public String getInstallerPackageName() {
        return installerPackageName;
    }

    public int getMode() {
        return sessionParams == null ? 0 : sessionParams.mode;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isIgnorePackageList() {
        return ignorePackageList;
    }

    public boolean isMutableDataAppDir() {
        return mutableDataAppDir;
    }

    private NewInstallConfig() {}

    /**
     * Takes the builder's map and SessionParams by reference, not as copies.
     */
    private NewInstallConfig(Builder builder) {
        this.ignorePackageList = builder.ignorePackageList;
        this.sessionParams = builder.sessionParams;
        this.installerPackageName = builder.installerPackageName;
        this.mutableDataAppDir = builder.mutableDataAppDir;
        this.extras = builder.extras;
        this.userId = builder.userId;
    }
}
