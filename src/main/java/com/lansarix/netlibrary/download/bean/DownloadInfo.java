/*
 * Persistable download record (a greenDAO entity) holding the save path, the total length, the
 * bytes already read and the URL. DownloadInfoDaoDao maps each field to a column of its table, and
 * CacheWriter reads contentLength and readLength to decide where writing resumes.
 */
package com.lansarix.netlibrary.download.bean;

import org.greenrobot.greendao.annotation.Entity;

@Entity
public class DownloadInfo {
    private String savePath; //要保存的路径
    /**
     * Total size in bytes. CacheWriter treats 0 as unknown and then takes the length from the
     * response body.
     */
    private long contentLength;
    /**
     * Bytes already written. CacheWriter starts writing the file at this offset.
     */
    private long readLength;
    private String url;

    //***************************************************
    // 生成的GET方法
    //***************************************************

    public DownloadInfo(String savePath, long contentLength, long readLength, String url) {
        this.savePath = savePath;
        this.contentLength = contentLength;
        this.readLength = readLength;
        this.url = url;
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public long getReadLength() {
        return this.readLength;
    }

    public String getSavePath() {
        return this.savePath;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * True when both counts match, including the case where both are still 0.
     */
    public boolean isCompleted() {
        return contentLength == readLength;
    }

    //***************************************************
    // 生成的SET方法
    //***************************************************
    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    //***************************************************
    // toString
    //***************************************************
    @Override
    public String toString() {
        return "DownloadInfo{" +
                "savePath='" + savePath + '\'' +
                ", contentLength=" + contentLength +
                ", readLength=" + readLength +
                ", url='" + url + '\'' +
                '}';
    }

    /**
     * DownloadTask declares no constructor, so its implicit one calls this no-argument
     * constructor.
     */
    public DownloadInfo() {

    }
}
