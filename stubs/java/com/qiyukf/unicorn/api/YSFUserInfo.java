// Stand-in for the user record of the Qiyu (NetEase) customer-service SDK, which no Maven registry serves.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
