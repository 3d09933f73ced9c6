// Stand-in for the notification settings of the Qiyu (NetEase) customer-service SDK, which no Maven
// registry serves.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
}
