/*
 * Data object for one installed application, filled either by the four-value constructor or field
 * by field through setters.
 */
package com.calvilix.bean;

import android.graphics.drawable.Drawable;

/**
 * 已安装程序
 */
public class InstalledApp {
    private String appName;
    private String packageName;
    private String versionName;
    private long installTime;
    /**
     * transient keeps the icon out of serializers that skip such fields, such as Gson, so after a
     * round trip it is null and must be set again.
     */
    private transient Drawable icon;
    private boolean systemApp;

    /**
     * Leaves every field at its default: null strings and icon, 0 installTime, false systemApp.
     */
    public InstalledApp() {
    }

    public String getAppName() {
        return appName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getInstallTime() {
        return installTime;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSystemApp(boolean systemApp) {
        this.systemApp = systemApp;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setInstallTime(long installTime) {
        this.installTime = installTime;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Argument order is packageName before appName; icon and systemApp stay unset and need their
     * setters.
     */
    public InstalledApp(String packageName, String appName, long installTime, String versionName) {
        this.packageName = packageName;
        this.appName = appName;
        this.installTime = installTime;
        this.versionName = versionName;
    }
}
