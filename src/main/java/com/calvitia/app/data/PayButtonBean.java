/*
 * Holds two boolean flags, alipay and wechat, set through the two-argument constructor or the
 * setters. The no-argument constructor leaves both false.
 */
package com.calvitia.app.data;

public class PayButtonBean {
    private boolean alipay;
    private boolean wechat;

    public boolean isAlipay() {
        return alipay;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public PayButtonBean(boolean alipay, boolean wechat) {
        this.alipay = alipay;
        this.wechat = wechat;
    }

    public PayButtonBean() {
    }
}
