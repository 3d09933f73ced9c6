/*
 * Holds service name strings as public static constants and builds a list of them by reflection.
 * getSystemServiceNames scans every public String field of this class, so adding a constant adds
 * it to that list. Names starting with the private user_service_ prefix are skipped as the SDK's
 * own. The nested DeprecatedServiceNames class is never scanned, because getFields on
 * ServiceContext returns this class's public fields and inherited ones, not those of nested
 * classes.
 */
package com.calvitia.sdk.context;

import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ServiceContext {
    /**
     * Prefix of the SDK's own services; these are left out of {@link #getSystemServiceNames()}.
     */
    private static final String USER_SERVICE_PREFIX = "user_service_";
    /**
     * Each public String declared here is returned by getSystemServiceNames unless it starts with
     * user_service_. A constant that must stay out of the list needs that prefix or a non-public
     * modifier.
     */
    public static final String ACCESSIBILITY_SERVICE = "accessibility";
    public static final String ACCOUNT_SERVICE = "account";
    public static final String ACTIVITY_SERVICE = "activity";
    public static final String ALARM_SERVICE = "alarm";
    public static final String AUDIO_SERVICE = "audio";
    public static final String APPWIDGET_SERVICE = "appwidget";
    public static final String BACKUP_SERVICE = "backup";
    public static final String BATTERYSTATS_SERVICE = "batterystats";
    public static final String BLUETOOTH_SERVICE = "bluetooth";
    /**
     * Its value is user_service_broadcast, so the list leaves it out, while the bare broadcast
     * survives only in DeprecatedServiceNames.
     */
    public static final String BROADCAST_SERVICE = USER_SERVICE_PREFIX + "broadcast";

    /**
     * BROADCAST, CONFIG, DEVICE and PERMISSION equal the prefixed constants without user_service_,
     * and JOB has no prefixed counterpart here. As fields of a nested class, none of them reaches
     * getSystemServiceNames.
     */
    @Deprecated
    public static class DeprecatedServiceNames {
        @Deprecated
        public static final String JOB = "job";
        @Deprecated
        public static final String DEVICE = "device";
        @Deprecated
        public static final String PERMISSION = "permission";
        @Deprecated
        public static final String BROADCAST = "broadcast";
        @Deprecated
        public static final String CONFIG = "config";
    }

    public static final String CLIPBOARD_SERVICE = "clipboard";
    public static final String CONTENT_SERVICE = "content";
    /**
     * CONFIG_SERVICE, BROADCAST_SERVICE, DEVICE_SERVICE and PERMISSION_SERVICE are the only four
     * constants here that carry the prefix, so they are the ones the list omits.
     */
    public static final String CONFIG_SERVICE = USER_SERVICE_PREFIX + "config";
    public static final String CONNECTIVITY_SERVICE = "connectivity";
    /**
     * Listed like the rest: the scan goes by field type, not by a _SERVICE suffix, as
     * DEVICE_IDLE_CONTROLLER also shows.
     */
    public static final String COMPONENT_WEBVIEW = "webview";
    public static final String TELEPHONY_SERVICE = "phone";
    public static final String TELEPHONY_REGISTRY_SERVICE = "telephony.registry";
    public static final String DEVICE_SERVICE = USER_SERVICE_PREFIX + "device";
    public static final String NOTIFICATION_SERVICE = "notification";
    public static final String ACTIVITY_TASK_SERVICE = "activity_task";
    public static final String WINDOW_SERVICE = "window";
    public static final String LOCATION_SERVICE = "location";
    public static final String USAGE_STATS_SERVICE = "usagestats";
    public static final String WIFI_SERVICE = "wifi";
    public static final String WIFISCANNER_SERVICE = "wifiscanner";
    public static final String PACKAGE_SERVICE = "package";
    public static final String POWER_SERVICE = "power";
    public static final String SEARCH_SERVICE = "search";
    public static final String USER_SERVICE = "user";
    public static final String VIBRATOR_SERVICE = "vibrator";
    public static final String VIBRATOR_MANAGER_SERVICE = "vibrator_manager";
    public static final String JOB_SCHEDULER_SERVICE = "jobscheduler";
    public static final String JOB_SCHEDULER_SERVICE_V2 = "jobscheduler_v2";
    public static final String LOCK_SETTINGS_SERVICE = "lock_settings";
    public static final String MEDIA_ROUTER_SERVICE = "media_router";
    public static final String INPUT_METHOD_SERVICE = "input_method";
    public static final String WALLPAPER_SERVICE = "wallpaper";
    public static final String SETTINGS_PROVIDER_SERVICE = "settings";
    public static final String UIMODE_MANAGER_SERVICE = "uimode";
    public static final String MEDIA_SESSION_SERVICE = "media_session";
    public static final String SLICE_SERVICE = "slice";
    public static final String PERMISSION_SERVICE = USER_SERVICE_PREFIX + "permission";
    public static final String PHONE_HUAWEI_SERVICE = "phone_huawei";
    public static final String PHONE_HONOR_SERVICE = "phone_honor";
    public static final String GAME_SERVICE = "game";
    public static final String FINGERPRINT_SERVICE = "fingerprint";
    public static final String LAUNCHER_APPS_SERVICE = "launcherapps";
    public static final String APP_OPS_SERVICE = "appops";
    public static final String DEVICE_POLICY_SERVICE = "device_policy";
    public static final String GRAPHICSSTATS_SERVICE = "graphicsstats";
    public static final String IPHONESUBINFO_SERVICE = "iphonesubinfo";
    public static final String ISUB_SERVICE = "isub";
    public static final String ISMS_SERVICE = "isms";
    public static final String CONTEXTHUB_SERVICE_SERVICE = "contexthub_service";
    /**
     * contexthub and contexthub_service are separate entries. The list is not de-duplicated, so
     * each name appears once only because no two constants share a value.
     */
    public static final String CONTEXTHUB_SERVICE = "contexthub";
    public static final String LOCALE_SERVICE = "locale";
    public static final String STATSMANAGER_SERVICE = "statsmanager";
    public static final String DISPLAY_SERVICE = "display";
    public static final String SMTOPS_SERVICE = "smtops";
    public static final String DEVICE_IDENTIFIERS_SERVICE = "device_identifiers";
    public static final String NFC_SERVICE = "nfc";
    public static final String BLUETOOTH_MANAGER_SERVICE = "bluetooth_manager";
    public static final String NETWORK_MANAGEMENT_SERVICE = "network_management";
    public static final String DEVICE_IDLE_CONTROLLER = "deviceidle";
    public static final String CROSSPROFILEAPPS_SERVICE = "crossprofileapps";
    public static final String SYSTEM_HEALTH_SERVICE = "systemhealth";
    public static final String PERSISTENT_DATA_BLOCK_SERVICE = "persistent_data_block";
    public static final String RESTRICTIONS_SERVICE = "restrictions";
    public static final String AUTOFILL_SERVICE = "autofill";
    public static final String TEXT_SERVICES_MANAGER_SERVICE = "textservices";
    public static final String MEDIA_CAMERA_SERVICE = "media.camera";
    public static final String PRINT_SERVICE = "print";
    public static final String RECOVERY_SERVICE = "recovery";
    public static final String APP_INTEGRITY_SERVICE = "app_integrity";
    public static final String TETHERING_SERVICE = "tethering";
    public static final String PERMISSIONMGR_SERVICE = "permissionmgr";
    public static final String URI_GRANTS_SERVICE = "uri_grants";
    public static final String NETWORK_SCORE_SERVICE = "network_score";
    public static final String DOMAIN_VERIFICATION_SERVICE = "domain_verification";
    public static final String TELECOM_SERVICE = "telecom";
    public static final String ROLE_SERVICE = "role";
    public static final String MOUNT_SERVICE = "mount";
    public static final String FONT_SERVICE = "font";
    public static final String IMMS_SERVICE = "imms";
    public static final String DROPBOX_SERVICE = "dropbox";
    public static final String SHORTCUT_SERVICE = "shortcut";
    public static final String SYSTEM_UPDATE_SERVICE = "system_update";
    public static final String AUTH_SERVICE = "auth";
    public static final String VPN_MANAGEMENT_SERVICE = "vpn_management";
    public static final String KEYSTORE_SERVICE = "android.security.keystore";
    public static final String KEYSTORE2_SERVICE = "android.system.keystore2.IKeystoreService/default";
    public static final String PERMISSION_CHECKER_SERVICE = "permission_checker";
    public static final String SEMCLIPBOARD_SERVICE = "semclipboard";
    public static final String SPEECH_RECOGNITION_SERVICE = "speech_recognition";
    public static final String STORAGESTATS_SERVICE = "storagestats";
    public static final String TRUST_MANAGER_SERVICE = "trust";

    /**
     * Builds a new list on every call. Its order follows Class.getFields, which Java leaves
     * unspecified, so callers cannot count on any order.
     */
    public static List<String> getSystemServiceNames() {
        List<String> serviceList = new ArrayList<>();
        try {
            // getFields sees only public fields, including inherited ones, which is why the
            // private USER_SERVICE_PREFIX itself never appears.
            for (Field field : ServiceContext.class.getFields()) {
                Class<?> type = field.getType();
                // The exact type check skips any public field that is not a String.
                if (String.class == type) {
                    // get(null) works because these constants are static; a public instance String
                    // field would throw here.
                    String value = (String) field.get(null);
                    if (!TextUtils.isEmpty(value)) {
                        if (!value.startsWith(USER_SERVICE_PREFIX)) {
                            serviceList.add(value);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the scan early, and the names collected before it are still
            // returned, so the list may be partial rather than empty.
            AppLogger.e(e);
        }
        return serviceList;
    }
}
