/*
 * Describes an installable app by name, package and download URL, plus an optional PackageInfo
 * whose presence marks it as installed. Identity rests on the package name alone: equals and
 * hashCode both use it, so two entries for one package collapse into one in a set or map.
 * getDescribe derives a fallback label from the install state when no description was set.
 */
package com.calvitia.app.bean;

import android.content.pm.PackageInfo;

import java.util.Objects;

public class GoogleInstallInfo {

    private String name;
    private String packageName;
    private String describe;
    private String downloadUrl;
    private int position;
    /**
     * Null until setPackageInfo is called; isInstalled is just a non-null check on this field.
     */
    private PackageInfo packageInfo = null;

    public GoogleInstallInfo(String name, String packageName, String downloadUrl) {
        this.name = name;
        this.packageName = packageName;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        GoogleInstallInfo p = (GoogleInstallInfo) obj;
        // Throws NullPointerException if this entry's package name is null.
        return this.getPackageName().equals(p.getPackageName());
    }

    public String getDescribe() {
        String describe = this.describe;
        // A description set explicitly always wins. Otherwise an installed entry shows its
        // versionName and an absent one shows a fixed not-installed label.
        if (describe == null) {
            if (isInstalled()) {
                describe = packageInfo.versionName;
            } else {
                describe = "未安装";
            }
        }
        return describe;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public PackageInfo getPackageInfo() {
        return packageInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int hashCode() {
        // Hashes only packageName to match equals; Objects.hash also accepts a null name.
        return Objects.hash(packageName);
    }

    public boolean isInstalled() {
        return packageInfo != null;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
