package com.calvitia.sdk.application;

import android.content.Intent;
import android.content.pm.ActivityInfo;

/**
 * A LiteServiceDelegate for the activity manager service: asked before the server starts an
 * activity of a virtual app, and taking the start over by returning true.
 */
public abstract class ActivityManagerServiceDelegate extends LiteServiceDelegate {

    public boolean onInterceptStartActivity(int callingPid, Intent intent, ActivityInfo info) {
        return false;
    }
}
