/*
 * Mutable holder for one running entry: its app label, package name, icon drawable, a snapshot
 * string and a background colour int. Nothing is derived or checked, and each getter returns
 * exactly what its setter stored, or null or 0 if nothing was set.
 */
package com.calvitia.app.bean;

import android.graphics.drawable.Drawable;

/**
 * 后台运行
 */
public class RunningInfo {

    private String appName;
    /**
     * Packed colour int, 0 until set.
     */
    private int backgroundColor;
    private Drawable icon;
    private String packageName;
    private String snapshot;

    public String getAppName() {
        return appName;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }
}
