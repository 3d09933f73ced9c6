/*
 * Base class for intercepting activity starts and host intent resolution, where each hook defaults
 * to not intercepting. The Bundle form of onInterceptStartActivity falls back to the deprecated
 * one-argument form, mapping true to START_SUCCESS and false to null. The deprecated host methods
 * forward to their newer counterparts and log any exception instead of throwing.
 */
package com.calvitia.sdk.application;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.calvitia.sdk.compat.ActivityManagerCompat;
import com.calvitia.sdk.logger.AppLogger;

/**
 * App的Activity启动拦截器
 */
public abstract class IntentInterceptor implements IDelegate {
    /**
     * Argument key names for the request code, result-who and result-to; nothing in this class
     * reads them.
     */
    public static final String KEY_REQUEST_CODE = "args_request_code";
    public static final String KEY_RESULT_WHO = "args_result_who";
    public static final String KEY_RESULT_TO = "args_result_to";

    /**
     * 表示自定义intent处理成功的结果
     */
    public static final int START_SUCCESS = ActivityManagerCompat.START_SUCCESS;
    public static final int START_INTENT_NOT_RESOLVED = ActivityManagerCompat.START_INTENT_NOT_RESOLVED;

    public Integer onInterceptStartActivity(Intent intent, Bundle options) throws Exception {
        return onInterceptStartActivity(intent) ? START_SUCCESS : null;
    }

    public boolean onInterceptStartHostActivity(Intent intent, int requestCode) throws Exception {
        return false;
    }

    public Intent buildCustomRequestPermissionsIntent(ApplicationInfo applicationInfo, String[] permissions, Intent actIntent) {
        return null;
    }

    public ResolveInfo onInterceptResolveHostIntent(ResolveInfo origin, Intent vIntent, String resolvedType, int flags) throws Exception {
        return null;
    }

    @Deprecated
    public boolean onInterceptStartActivity(Intent intent) throws Exception {
        return false;
    }

    @Deprecated
    public Integer onInterceptHostIntent(Intent intent, boolean requireCallResult) {
        // Maps requireCallResult to a request code, true to 0 and false to -1; the method returns
        // 0 whatever the newer hook returns.
        int requestCode = requireCallResult ? 0 : -1;
        try {
            onInterceptStartHostActivity(intent, requestCode);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    @Deprecated
    public void onInterceptHostResolveIntent(ResolveInfo resolveInfo, Intent vIntent, String resolvedType, int flags) {
        try {
            onInterceptResolveHostIntent(resolveInfo, vIntent, resolvedType, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
