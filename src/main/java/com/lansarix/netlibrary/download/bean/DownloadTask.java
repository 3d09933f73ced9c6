/*
 * Adds runtime data for each task on top of the persisted DownloadInfo: a state code, a file name
 * and the DownloadService it belongs to.
 */
package com.lansarix.netlibrary.download.bean;

import com.lansarix.netlibrary.download.DownloadService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadTask extends DownloadInfo {
    /**
     * State codes 0 to 5, the int values meant for parameters marked with DownloadState.
     */
    public static final int STATE_IDLE = 0;        //空闲
    public static final int STATE_DOWNLOADING = 1; //下载中
    public static final int STATE_PAUSED = 2; //暂停
    public static final int STATE_FINISHED = 3; //完成
    public static final int STATE_FAILED = 4;  //失败
    public static final int STATE_CANCELLED = 5; //取消

    /**
     * SOURCE retention means the compiler discards these annotations, so they only mark intent in
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadMode {
    }

    /**
     * 下载的状态
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadState {
    }

    private int state;

    /**
     * 当前升级的软件名称
     */
    private String fileName;

    private DownloadService config;

    /**
     * The int state is widened to long on return.
     */
    public long getState() {
        return state;
    }

    public void setState(@DownloadTask.DownloadState int state) {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 获取当前的下载配置
     */
    public DownloadService getConfig() {
        return config;
    }

    /**
     * 设置当前的下载配置
     */
    public void setConfig(DownloadService config) {
        this.config = config;
    }
}
