/*
 * Serializable, read-only snapshot of an app entry. The constructor copies the user id, app name,
 * icon URI and package name from an AppItemEx, and only getters follow.
 */
package com.calvitia.app.data;

import java.io.Serializable;

public class OutAppItemEx implements Serializable {
    private int userId;
    private String appName;
    private String iconUri;
    private String packageName;

    public int getUserId() {
        return userId;
    }

    public String getAppName() {
        return appName;
    }

    public String getIconUri() {
        return iconUri;
    }

    public String getPackageName() {
        return packageName;
    }

    public OutAppItemEx() {

    }

    /**
     * A null appItemEx throws NullPointerException on the first getter call.
     */
    public OutAppItemEx(AppItemEx appItemEx) {
        this.userId = appItemEx.getUserId();
        this.appName = appItemEx.getAppName();
        this.iconUri = appItemEx.getIconUri();
        this.packageName = appItemEx.getPackageName();
    }
}
