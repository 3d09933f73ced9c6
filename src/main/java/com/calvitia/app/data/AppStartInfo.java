package com.calvitia.app.data;

/**
 * Body of the "app started" report: which cloned app was launched.
 */
public class AppStartInfo {
    private String packageName;
    private String appName;

    public AppStartInfo() {
    }

    public AppStartInfo(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
