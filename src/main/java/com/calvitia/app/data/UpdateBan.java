/*
 * Serializable record describing an app update. It holds an APK name, channel code, creation date,
 * download URL, force-update int, MD5 string, update notes, version code, version name and size.
 * There are only getters and setters, with no checks or conversions, and strings stay null until
 * set.
 */
package com.calvitia.app.data;

import java.io.Serializable;

public class UpdateBan implements Serializable {

    private String apkName;
    private String channelCode;
    /**
     * Stored as text and never parsed in this class.
     */
    private String createDate;
    private String downloadUrl;
    /**
     * The class gives no meaning to its values; it stores whatever int is set.
     */
    private int forceUpdate;
    private String md5;
    private String updateContent;
    private int versionCode;
    private String versionName;
    /**
     * This is a boxed Long, so it can be null. Unboxing a null result of getVersionSize into a
     * long throws NullPointerException.
     */
    private Long versionSize;

    public String getApkName() {
        return apkName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getMd5() {
        return md5;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public Long getVersionSize() {
        return versionSize;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionSize(Long versionSize) {
        this.versionSize = versionSize;
    }
}
