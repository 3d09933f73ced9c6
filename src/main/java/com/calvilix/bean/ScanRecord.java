/*
 * Mutable record of one scan step's status, progress, timestamp and message; the fields are public
 * as well as wrapped by getters and setters, so both paths change the same values.
 */
package com.calvilix.bean;

public class ScanRecord {
    /**
     * Unset, the numbers read 0 and message reads null.
     */
    public int status = 0;
    public int progress = 0;
    public long timestamp = 0;
    public String message = null;
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getProgress() {
        return progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
