/*
 * Callback that receives an activity result forwarded by PermissionsAndActivityResultFragment.
 */
package com.lansarix.utils.permissions;

import android.content.Intent;

public interface OnActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

}
