package com.calvitia.sdk.application;

import android.app.Notification;

public abstract class NotificationInterceptor implements IDelegate {

    /**
     * @param pkgName app包名
     * @param notification 通知对象
     */
    @Deprecated
    public boolean onInterceptNotify(String pkgName, Notification notification) throws Exception {
        return false;
    }

    /**
     * @param pkgName app包名
     * @param tag tag
     * @param id id
     * @param notification 通知对象
     */
    public boolean onInterceptNotify(String pkgName, String tag, int id, Notification notification) throws Exception {
        // Forwards to the deprecated two-argument form, and the tag and id are not passed on.
        return onInterceptNotify(pkgName, notification);
    }
}
