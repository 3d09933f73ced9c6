/*
 * Plain holder for a notice: message text, a numeric type, a URL and a long time code. Each is set
 * and read through its own getter and setter, without checks.
 */
package com.calvitia.app.data;

public class NoticeBean {
    private String msg;
    private long timeCode;
    private int type;
    private String url;

    public String getMsg() {
        return msg;
    }

    public long getTimeCode() {
        return timeCode;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTimeCode(long timeCode) {
        this.timeCode = timeCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
