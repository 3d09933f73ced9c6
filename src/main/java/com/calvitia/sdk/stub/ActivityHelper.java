/*
 * Helpers for a hosted Activity: one sets its recents-screen task description from the label and
 * icon of the activity or of its application, and one applies window attributes from its theme.
 * hasSharedAffinity decides which source is used. When the activity's task affinity matches the
 * one VirtualPackageManager reports for its package, the application's label and icon replace the
 * activity's own. Each public method catches and logs its own failures, so callers get false or an
 * unchanged activity rather than an exception.
 */
package com.calvitia.sdk.stub;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.VirtualPackageManager;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    /**
     * Returns true only when the activity has a non-empty taskAffinity equal to its application's
     * taskAffinity, as looked up through VirtualPackageManager. A null activity, a missing
     * application or a lookup error all give false.
     */
    public static boolean hasSharedAffinity(ActivityInfo activityInfo) {
        if (activityInfo != null) {
            try {
                String appTaskAffinity = activityInfo.taskAffinity;
                ApplicationInfo appInfo = VirtualPackageManager.get().getApplicationInfo(activityInfo.packageName, 0);
                if (appInfo == null) {
                    return false;
                }
                String hostTaskAffinity = appInfo.taskAffinity;
                if (!TextUtils.isEmpty(appTaskAffinity) && appTaskAffinity.equals(hostTaskAffinity)) {
                    return true;
                }
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
        return false;
    }

    /**
     * Uses the activity's own icon unless the activity shares the application's affinity. A null
     * activity icon falls back to the application icon, and any exception yields null.
     */
    private static Drawable loadIcon(ActivityInfo activityInfo, ApplicationInfo applicationInfo, PackageManager pm) {
        try {
            Drawable icon = null;
            if (activityInfo != null && !hasSharedAffinity(activityInfo)) {
                icon = activityInfo.loadIcon(pm);
            }
            if (icon == null) {
                return applicationInfo.loadIcon(pm);
            }
            return icon;
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    /**
     * Makes the same choice as loadIcon for the label, except that an empty activity label also
     * falls back to the application label.
     */
    private static String loadLabel(ActivityInfo activityInfo, ApplicationInfo applicationInfo, PackageManager pm) {
        try {
            String realLabel = null;
            if (activityInfo != null && !hasSharedAffinity(activityInfo)) {
                realLabel = activityInfo.loadLabel(pm).toString();
            }
            if (TextUtils.isEmpty(realLabel)) {
                return applicationInfo.loadLabel(pm).toString();
            }
            return realLabel;
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    public static void applyTaskDescription(Activity activity) {
        try {
            Context baseContext = activity.getBaseContext();
            // ActivityManager.TaskDescription and setTaskDescription exist only from API 21, so
            // older versions leave the task untouched.
            if (Build.VERSION.SDK_INT >= 21) {
                Intent intent = activity.getIntent();
                ApplicationInfo appInfo = baseContext.getApplicationInfo();
                PackageManager pm = activity.getPackageManager();
                activity.getComponentName();
                // The ActivityInfo is read from the Activity's mActivityInfo field through
                // reflection. If it is null, loadLabel and loadIcon both fall back to the
                // application.
                ActivityInfo info = Ref_Activity.mActivityInfo.get(activity);
                String appLabel = loadLabel(info, appInfo, pm);
                Drawable appIcon = loadIcon(info, appInfo, pm);
                // Only the task's root activity sets the description, and only when a label or an
                // icon was found. A second activity pushed onto the same task changes nothing.
                if (intent != null && activity.isTaskRoot() && (!TextUtils.isEmpty(appLabel) || appIcon != null)) {
                    activity.setTaskDescription(new ActivityManager.TaskDescription(appLabel, BitmapUtils.drawableToBitmap(appIcon)));
                }
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    public static void applyWindowStyle(Activity activity) {
        try {
            // This runs in its own try, so a failed reflective write of mReferrer is logged and
            // the theme attributes below are still applied.
            RefHelper.setObjectField(activity, "mReferrer", activity.getPackageName());
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        try {
            // Reads the theme's Window styleable attributes through reflected internal R ids. A
            // theme that shows the wallpaper gets the wallpaper drawable as its window background,
            // and a fullscreen theme gets FLAG_FULLSCREEN.
            TypedArray styledAttributes = activity.obtainStyledAttributes(Ref_R.styleable.Window.get());
            if (styledAttributes != null) {
                if (styledAttributes.getBoolean(Ref_R.styleable.Window_windowShowWallpaper.get(), false)) {
                    activity.getWindow().setBackgroundDrawable(WallpaperManager.getInstance(activity).getDrawable());
                }
                if (styledAttributes.getBoolean(Ref_R.styleable.Window_windowFullscreen.get(), false)) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                // Releases the TypedArray once both flags have been read.
                styledAttributes.recycle();
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        }
    }
}
