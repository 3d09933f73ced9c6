package com.calvitia.sdk.manager;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.compat.ActivityManagerCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;

/**
 * The starts of VirtualActivityManager, over the "activity" service that getManager() sets
 * before each use (null while the server does not serve it). A failed call is logged and answers
 * START_RESULT_ERROR, as the manager's own calls do.
 */
public final class ActivityManagerHelper {

    private IActivityManager service;

    public void setService(IActivityManager service) {
        this.service = service;
    }

    public int startActivity(Intent intent, ActivityInfo info, IBinder resultTo, Bundle options, String resultWho, int requestCode, String callingPkg, int userId) {
        try {
            return service.startActivity(intent, info, resultTo, options, resultWho, requestCode, callingPkg, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return ActivityManagerCompat.START_RESULT_ERROR;
    }

    /**
     * Resolves the intent's activity for the user (flags 0, as the service's startActivities does
     * for each intent) and starts it with no result target.
     */
    public int startActivityIntent(Intent intent, int userId) {
        try {
            ActivityInfo info = service.resolveActivityInfo(intent, 0, userId);
            if (info == null) {
                return ActivityManagerCompat.START_INTENT_NOT_RESOLVED;
            }
            return startActivity(intent, info, null, null, null, -1, null, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return ActivityManagerCompat.START_RESULT_ERROR;
    }
}
