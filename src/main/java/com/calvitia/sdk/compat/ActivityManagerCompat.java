/*
 * Reads the framework's activity-start result codes by reflection, with fixed fallbacks where a
 * field cannot be found. It also reaches the system activity manager by reflection, through
 * ActivityManagerNative.getDefault. It does this to set an activity's orientation when the direct
 * call fails, and to finish an activity using the finishActivity signature that fits the running
 * API level.
 */
package com.calvitia.sdk.compat;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.StaticIntFieldDef;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerICS;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerL;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManagerN;

public class ActivityManagerCompat {

    public static final int START_SUCCESS;

    public static final int START_CLASS_NOT_FOUND;

    public static final int START_INTENT_NOT_RESOLVED;

    public static final int START_NOT_CURRENT_USER_ACTIVITY;

    public static final int START_TASK_TO_FRONT;

    /**
     * A start that failed on the SDK's side (the call to its activity service threw); -1, what the
     * SDK's activity stack answers for a start that fails.
     */
    public static final int START_RESULT_ERROR = -1;

    static {
        // Each Ref_ActivityManager definition is null when the field was not found on this
        // platform; the hardcoded value is then used instead. For example, a missing
        // START_CLASS_NOT_FOUND gives -2, and a missing START_TASK_TO_FRONT gives 2.
        StaticIntFieldDef startSuccess = Ref_ActivityManager.START_SUCCESS;
        START_SUCCESS = startSuccess == null ? 0 : startSuccess.get();
        StaticIntFieldDef startClassNotFound = Ref_ActivityManager.START_CLASS_NOT_FOUND;
        START_CLASS_NOT_FOUND = startClassNotFound == null ? -2 : startClassNotFound.get();
        StaticIntFieldDef startIntentNotResolved = Ref_ActivityManager.START_INTENT_NOT_RESOLVED;
        START_INTENT_NOT_RESOLVED = startIntentNotResolved == null ? -1 : startIntentNotResolved.get();
        StaticIntFieldDef startNotCurrentUserActivity = Ref_ActivityManager.START_NOT_CURRENT_USER_ACTIVITY;
        START_NOT_CURRENT_USER_ACTIVITY = startNotCurrentUserActivity == null ? -8 : startNotCurrentUserActivity.get();
        StaticIntFieldDef startTaskToFront = Ref_ActivityManager.START_TASK_TO_FRONT;
        START_TASK_TO_FRONT = startTaskToFront == null ? 2 : startTaskToFront.get();
    }

    /**
     * The direct Activity call comes first. Only if it throws does the method fall back to telling
     * the activity manager directly, using the token of the top-level activity.
     */
    public static void setRequestedOrientation(Activity activity, int requestedOrientation) {
        try {
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Throwable e) {
            AppLogger.w(e);
            // Fall back to the activity manager using the token of the root parent activity
            Activity activity2 = activity;
            // Follows mParent until it is null. If activity A has parent B and B has none, the
            // token read is B's.
            Activity parent = com.calvitia.sdk.reflect.android.app.Ref_Activity.mParent.get(activity2);
            while (parent != null) {
                activity2 = parent;
                parent = com.calvitia.sdk.reflect.android.app.Ref_Activity.mParent.get(activity2);
            }
            IBinder token = com.calvitia.sdk.reflect.android.app.Ref_Activity.mToken.get(activity2);
            try {
                Object activityManager = Ref_ActivityManagerNative.getDefault.invoke();
                Ref_IActivityManager.setRequestedOrientation.invoke(activityManager, token, requestedOrientation);
            } catch (Throwable e2) {
                // A failure of the fallback is only printed, so the method never throws to its
                // caller.
                e2.printStackTrace();
            }
        }
    }

    /**
     * Each branch gets the default activity manager and invokes the finishActivity signature that
     * exists on that API level.
     */
    public static boolean finishActivity(IBinder token, int requestResult, Intent data, int finishTask) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Ref_IActivityManagerN.finishActivity.invoke(
                    Ref_ActivityManagerNative.getDefault.invoke(),
                    token, requestResult, data, finishTask).booleanValue();
        } else if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 to 23 the int finishTask becomes a boolean, and only the value 1 maps to
            // true. For example, 1 gives true, while 0 or 2 give false.
            return Ref_IActivityManagerL.finishActivity.invoke(
                    Ref_ActivityManagerNative.getDefault.invoke(),
                    token, requestResult, data, finishTask == 1).booleanValue();
        } else {
            // Below API 21 this signature has no finish-task argument, and the method returns
            // false whatever the outcome.
            Ref_IActivityManagerICS.finishActivity.invoke(
                    Ref_ActivityManagerNative.getDefault.invoke(),
                    token, requestResult, data);
            return false;
        }
    }


    public static final int CONST_0 = 0;
    public static final int CONST_1 = 1;
    public static final int CONST_2 = 2;
    public static final int CONST_3 = 3;
    public static final int CONST_4 = 4;
    public static final int CONST_5 = 5;
    public static final int CONST_2_B = 2;
    public static final int CONST_1_B = 1;
    public static final int CONST_2_C = 2;
    public static final int CONST_0_B = 0;
    public static final int CONST_1_C = 1;
    public static final int CONST_0_C = 0;
}
