package com.calvitia.app.data;

/**
 * Body of a login request. loginType says which of the other fields count: the phone number of a
 * one-click login, an account with its password, or the code of a WeChat authorisation.
 */
public class LoginReqBean {
    public static final int TYPE_ONE_CLICK = 1;
    public static final int TYPE_PASSWORD = 2;
    public static final int TYPE_WECHAT = 3;

    private int loginType;
    private String account;
    private String password;
    private String code;

    public static LoginReqBean buildOneClickLoginInfo(String account) {
        LoginReqBean bean = new LoginReqBean();
        bean.loginType = TYPE_ONE_CLICK;
        bean.account = account;
        return bean;
    }

    public static LoginReqBean buildUserLogin(String account, String password) {
        LoginReqBean bean = new LoginReqBean();
        bean.loginType = TYPE_PASSWORD;
        bean.account = account;
        bean.password = password;
        return bean;
    }

    public static LoginReqBean buildWechatLogin(String code) {
        LoginReqBean bean = new LoginReqBean();
        bean.loginType = TYPE_WECHAT;
        bean.code = code;
        return bean;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
