/*
 * Carries an intent, its ActivityInfo, a user id and a binder token inside another intent's
 * extras. saveTo writes the four values under fixed keys, and the Intent constructor reads them
 * back under the same keys.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;

public class ProxyIntentData {

    public Intent intent;
    public ActivityInfo info;
    public int userId;
    public IBinder token;

    public ProxyIntentData(Intent intent, ActivityInfo info, int userId, IBinder token) {
        this.intent = intent;
        this.info = info;
        this.userId = userId;
        this.token = token;
    }

    public void saveTo(Intent intent) {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in the Intent constructor.
        bundle.putParcelable("_proxy_intent_", this.intent);
        bundle.putParcelable("_proxy_info_", info);
        bundle.putInt("_proxy_user_id_", userId);
        bundle.putBinder("_proxy_token_", token);
        intent.putExtras(bundle);
    }

    /**
     * If the intent has no extras, the resulting exception is caught and logged, leaving intent,
     * info and token null and userId at 0, not -1.
     */
    public ProxyIntentData(Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            this.intent = (Intent) bundle.getParcelable("_proxy_intent_");
            info = (ActivityInfo) bundle.getParcelable("_proxy_info_");
            // The -1 default applies only when extras exist but lack this key.
            userId = bundle.getInt("_proxy_user_id_", -1);
            token = bundle.getBinder("_proxy_token_");
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }
}
