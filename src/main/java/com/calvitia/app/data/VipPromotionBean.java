package com.calvitia.app.data;

import java.util.Date;

/**
 * One recent purchase shown in the pay page's scrolling notice: who (account), what (content) and
 * when (time).
 */
public class VipPromotionBean {
    private String account;
    private String content;
    private Date time;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
