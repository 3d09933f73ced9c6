/*
 * Base delegate for activity results and permission results; both methods do nothing unless a
 * subclass overrides them.
 */
package com.calvitia.sdk.application;

import android.app.Activity;
import android.content.Intent;

public abstract class ActivityCallbackDelegate implements IDelegate {
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {

    }
}
