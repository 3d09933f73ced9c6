/*
 * Carries a user id, a wrapped Intent and a target package name inside another Intent. writeTo
 * stores them as three extras, and the Intent constructor reads the same three keys back.
 */
package com.calvitia.sdk.context;

import android.content.Intent;

public class IntentExtras {
    public int userId;
    public Intent intent;
    public String targetPkg;

    public IntentExtras(int userId, Intent intent, String targetPkg) {
        this.userId = userId;
        this.intent = intent;
        this.targetPkg = targetPkg;
    }

    public void writeTo(Intent intent) {
        intent.putExtra("_calvitia_user_id_", this.userId);
        intent.putExtra("_calvitia_intent_", this.intent);
        intent.putExtra("_calvitia_target_pkg_", this.targetPkg);
    }

    public IntentExtras(Intent intent) {
        // A missing user id extra falls back to the value returned by
        // FragmentManager.StateListAnimator().
        this.userId = intent.getIntExtra("_calvitia_user_id_", com.calvitia.sdk.proxy.FragmentManager.StateListAnimator());
        this.intent = intent.getParcelableExtra("_calvitia_intent_");
        this.targetPkg = intent.getStringExtra("_calvitia_target_pkg_");
    }
}
