/*
 * Lets an app see framework behaviour changes reported as disabled when it targets an older SDK
 * than the host. Each change id is stored in a list tied to the highest app target for which it
 * counts as disabled. applyCompat installs a wrapper in place of the static sCallbacks field of
 * android.compat.Compatibility. After that, change checks in this process first consult these
 * lists, and only then the previously installed object. The lists are filled once in the static
 * block; nothing changes them afterwards.
 */
package com.calvitia.sdk.compat;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.compat.Compatibility;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.util.ArrayList;
import java.util.List;

public class CompatibilityOverrides {
    /**
     * A change whose id is in one of these lists is reported disabled for apps whose target SDK is
     * at or below the number in the list's name.
     */
    private static List<Long> disabledUpTo28 = new ArrayList<>();
    private static List<Long> disabledUpTo29 = new ArrayList<>();
    private static List<Long> disabledUpTo30 = new ArrayList<>();
    private static List<Long> disabledUpTo32 = new ArrayList<>();
    private static List<Long> disabledUpTo33 = new ArrayList<>();

    static {
        // Any throwable in this block is logged and stops the rest of it, so later ids stay
        // unregistered. The SystemSensorManager lookup has its own catch because that class is
        // loaded by name and may be absent.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                disabledUpTo29.add(RefHelper.getStaticLongField(AppOpsManager.class, "CALL_BACK_ON_CHANGED_LISTENER_WITH_SWITCHED_OP_CHANGE", 148180766));
                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class, "GET_DATA_STATE_R_VERSION", 148534348));
                disabledUpTo29.add(RefHelper.getStaticLongField(TelephonyManager.class, "CALLBACK_ON_MORE_ERROR_CODE_CHANGE", 130595455));
                // The GPS_STATUS_USAGE field is read only on SDK 30. From 31 on,
                // BLOCK_GPS_STATUS_USAGE is read instead and goes into the same list.
                if (Build.VERSION.SDK_INT == 30) {
                    disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class, "GPS_STATUS_USAGE", 144027538));
                }
                disabledUpTo28.add(RefHelper.getStaticLongField(SmsManager.class, "GET_TARGET_SDK_VERSION_CODE_CHANGE", 145147528));
            }

            if (Build.VERSION.SDK_INT >= 31) {
                disabledUpTo30.add(RefHelper.getStaticLongField(PendingIntent.class, "PENDING_INTENT_EXPLICIT_MUTABILITY_REQUIRED", 160794467));
                try {
                    Class<?> systemSensorManager = Class.forName("android.hardware.SystemSensorManager");
                    disabledUpTo30.add(RefHelper.getStaticLongField(systemSensorManager, "CHANGE_ID_SAMPLING_RATE_SENSORS_PERMISSION", 136069189));
                }catch (Throwable e){
                    AppLogger.w(e);
                }
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class, "BLOCK_IMMUTABLE_PENDING_INTENTS", 171317480));
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class, "BLOCK_PENDING_INTENT_SYSTEM_API_USAGE", 169887240));
                disabledUpTo30.add(RefHelper.getStaticLongField(LocationManager.class, "BLOCK_GPS_STATUS_USAGE", 144027538));
                disabledUpTo30.add(RefHelper.getStaticLongField(TelephonyManager.class, "NULL_TELEPHONY_THROW_NO_CB", 182185642));
            }
            if (Build.VERSION.SDK_INT >= 33) {
                disabledUpTo32.add(RefHelper.getStaticLongField(JobInfo.class, "THROW_ON_INVALID_PRIORITY_VALUE", 140852299));
                disabledUpTo32.add(RefHelper.getStaticLongField(JobInfo.class, "DISALLOW_DEADLINES_FOR_PREFETCH_JOBS", 194532703));
            }
            if (Build.VERSION.SDK_INT >= 34) {
                disabledUpTo33.add(RefHelper.getStaticLongField(JobScheduler.class, "THROW_ON_INVALID_DATA_TRANSFER_IMPLEMENTATION", 255371817));
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns true unless the id is in a list whose bound is at or above the app's target SDK.
     */
    public static boolean isChangeEnabled(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        return isEnabledFor(changeId, appTargetSdkVersion, hostTargetSdkVersion);
    }

    /**
     * Example: for an id in disabledUpTo30, an app target of 29 matches (29 <= 30), so the result
     * is false. An app target of 31 matches no clause, so the result is true.
     */
    private static boolean isEnabledFor(long changeId, int appTargetSdkVersion, int hostTargetSdkVersion) {
        return !(
                (appTargetSdkVersion <= 28 && disabledUpTo28.contains(changeId)) ||
                        (appTargetSdkVersion <= 29 && disabledUpTo29.contains(changeId)) ||
                        (appTargetSdkVersion <= 30 && disabledUpTo30.contains(changeId)) ||
                        (appTargetSdkVersion <= 32 && disabledUpTo32.contains(changeId)) ||
                        (appTargetSdkVersion <= 33 && disabledUpTo33.contains(changeId))
        );
    }

    /**
     * Runs only when the device and the host both target SDK 30 or later, and the app targets
     * below the host but no higher than the device. For example, device 33, host 33 and app 29
     * pass every check and reach wrapDelegate. Any failure is logged, and the field is then left
     * as it was.
     */
    public static void applyCompat(int appTargetSdkVersion, String vappProcessName) {
        try {
            int hostTargetSdkVersion = HostContext.getTargetSdkVersion();
            AppLogger.d("compatTargetVersion  appTargetSdkVersion=" + appTargetSdkVersion +
                    ", hostTargetSdkVersion=" + hostTargetSdkVersion + " , vappProcessName=" +
                    vappProcessName);
            if (Build.VERSION.SDK_INT < 30) {
                return;
            }
            if (hostTargetSdkVersion < 30) {
                return;
            }
            if (appTargetSdkVersion >= hostTargetSdkVersion) {
                return;
            }
            if (appTargetSdkVersion > Build.VERSION.SDK_INT) {
                return;
            }
            // Only SDK 30 gets CallbacksWrapper; later versions get DelegateWrapper, which
            // implements Compatibility.BehaviorChangeDelegate.
            if (Build.VERSION.SDK_INT == 30) {
                wrapCallbacks(appTargetSdkVersion, hostTargetSdkVersion);
            } else {
                wrapDelegate(appTargetSdkVersion, hostTargetSdkVersion);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    private static void wrapCallbacks(int appTargetSdkVersion, int hostTargetSdkVersion) {
        // Each call wraps whatever is installed at that moment, so a second call nests one wrapper
        // inside the first.
        Object callbacks = RefHelper.getStaticObjectField(Compatibility.class, "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class, "sCallbacks",
                new CallbacksWrapper(callbacks, hostTargetSdkVersion, appTargetSdkVersion));
    }

    private static void wrapDelegate(int appTargetSdkVersion, int hostTargetSdkVersion) {
        // The cast requires the current field value to be a BehaviorChangeDelegate; otherwise
        // applyCompat catches the exception and nothing is installed.
        Compatibility.BehaviorChangeDelegate callbacks = (Compatibility.BehaviorChangeDelegate)
                RefHelper.getStaticObjectField(Compatibility.class, "sCallbacks");
        RefHelper.setStaticObjectField(Compatibility.class, "sCallbacks",
                new DelegateWrapper(callbacks, hostTargetSdkVersion, appTargetSdkVersion));
    }

    /**
     * Reports a change as enabled only if the SDK rules here allow it and the wrapped callbacks
     * also agree. It reports disabled when no callbacks are wrapped or a call fails.
     * Compatibility.Callbacks (SDK 30 only) is not in android-all 15, which this builds against, so the wrapper cannot
     * extend it and holds the wrapped callbacks as an Object; SDK 30's field of that type refuses the wrapper (logged).
     */
    public static class CallbacksWrapper {
        /**
         * The previously installed callbacks are reached only reflectively, by method name.
         */
        private Object callbacks;
        private int hostSdk;
        private int appSdk;

        public CallbacksWrapper(Object callbacks, int hostSdk, int appSdk) {
            this.callbacks = callbacks;
            this.hostSdk = hostSdk;
            this.appSdk = appSdk;
        }

        public boolean isChangeEnabled(long changeId) {
            try {
                boolean ret = CompatibilityOverrides.isChangeEnabled(changeId, appSdk, hostSdk);
                if (!ret) {
                    return ret;
                }
                if (callbacks != null) {
                    // If the reflective result is null, unboxing it throws; the catch below then
                    // logs the error and the method returns false.
                    return (Boolean) RefHelper.callMethod(callbacks, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }

        public void reportChange(long changeId) {
            try {
                if (callbacks != null) {
                    RefHelper.callMethod(callbacks, "reportChange", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }

    /**
     * Follows the same rule as CallbacksWrapper: disabled by the lists first, then the wrapped
     * delegate's answer, and false on a failure or when no delegate is wrapped.
     */
    public static class DelegateWrapper implements Compatibility.BehaviorChangeDelegate {
        private Compatibility.BehaviorChangeDelegate delegate;
        private int hostSdk;
        private int appSdk;

        public DelegateWrapper(Compatibility.BehaviorChangeDelegate delegate, int hostSdk, int appSdk) {
            this.delegate = delegate;
            this.hostSdk = hostSdk;
            this.appSdk = appSdk;
        }

        @Override
        public boolean isChangeEnabled(long changeId) {
            try {
                boolean ret = CompatibilityOverrides.isChangeEnabled(changeId, appSdk, hostSdk);
                if (!ret) {
                    return ret;
                }
                if (delegate != null) {
                    return (Boolean) RefHelper.callMethod(delegate, "isChangeEnabled", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
            return false;
        }

        /**
         * Reports pass straight through to the delegate; the lists never suppress them.
         */
        @Override
        public void onChangeReported(long changeId) {
            try {
                if (delegate != null) {
                    RefHelper.callMethod(delegate, "onChangeReported", changeId);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
            }
        }
    }
}
