package com.calvitia.app.data;

/**
 * Progress event of a download: which url, how far (percent), whether it finished and where the
 * file is saved.
 */
public class DownLoadProBean {
    private String netUrl;
    private int progress;
    private boolean done;
    private String savePath;

    public DownLoadProBean() {
    }

    public DownLoadProBean(String netUrl, int progress, boolean done, String savePath) {
        this.netUrl = netUrl;
        this.progress = progress;
        this.done = done;
        this.savePath = savePath;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
