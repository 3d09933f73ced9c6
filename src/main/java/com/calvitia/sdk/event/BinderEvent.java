/*
 * Defines the string keys, string values and int type codes that make up event bundles sent
 * between the host and the virtual app, plus two helpers that render a bundle or a type code as
 * readable text.
 */
package com.calvitia.sdk.event;

import android.os.Bundle;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

/**
 * Host 与 VirtualApp 交换信息的事件类定义。
 */
public final class BinderEvent {

    /**
     * Envelope keys; event_id is filled by EventDispatcher.dispatchEvent with a fresh random id
     * for every event.
     */
    public static final String KEY_EVENT_ID = "event_id";
    public static final String KEY_EVENT_NAME = "event_name";
    public static final String KEY_STUB_ID = "stub_id";

    /**
     * Base-info keys set by dispatchEvent: the pid always, the rest only once VirtualClient has
     * initialized. RAW_ variants hold the host's own package, process and uid beside the virtual
     * app's values; the version code is stored as a long.
     */
    public static final String KEY_BASE_INFO_PID = "base_info_pid";
    public static final String KEY_BASE_INFO_PACKAGE_NAME = "base_info_package_name";
    public static final String KEY_BASE_INFO_RAW_PACKAGE_NAME = "base_info_raw_package_name";
    public static final String KEY_BASE_INFO_PROCESS_NAME = "base_info_process_name";
    public static final String KEY_BASE_INFO_RAW_PROCESS_NAME = "base_info_raw_process_name";
    public static final String KEY_BASE_INFO_REFERRER = "base_info_referrer";
    public static final String KEY_BASE_INFO_VERSION_CODE = "base_info_version_code";
    public static final String KEY_BASE_INFO_VERSION_NAME = "base_info_version_name";
    public static final String KEY_BASE_INFO_UID = "base_info_uid";
    public static final String KEY_BASE_INFO_RAW_UID = "base_info_raw_uid";

    public static final String KEY_UID = "uid";
    public static final String KEY_PID = "pid";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CODE = "code";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_OBJECT_ID = "object_id";
    public static final String KEY_STATUS = "status";
    public static final String KEY_PACKAGE_NAME = "package_name";
    public static final String KEY_PACKAGE_NAME_ARRAY = "package_name_array";
    public static final String KEY_CLASS_NAME = "class_name";
    public static final String KEY_PROCESS_NAME = "process_name";
    public static final String KEY_ICON_URI = "icon_uri";
    public static final String KEY_REFERRER = "referrer";
    public static final String KEY_INSTALLER_PACKAGE_NAME = "installer_package_name";
    public static final String KEY_INSTALLATION_URI = "installation_uri";
    public static final String KEY_COPY_APP = "isCopyApp";

    /**
     * Type codes run from 1000 to 1017 with no 1014; typeToString maps them back to field names,
     * so each code must stay unique.
     */
    public static final int TYPE_PACKAGE_INSTALLED = 1000;
    public static final int TYPE_PACKAGE_INSTALL_FAILURE = 1001;
    public static final int TYPE_PACKAGE_UNINSTALLED = 1002;

    public static final String KEY_METHOD_NAME = "method_name";
    public static final String VALUE_METHOD_NAME_ON_CREATE = "onCreate";
    public static final String VALUE_METHOD_NAME_ON_RESUME = "onResume";
    public static final String VALUE_METHOD_NAME_ON_PAUSE = "onPause";
    public static final String VALUE_METHOD_NAME_ON_STOP = "onStop";
    public static final String VALUE_METHOD_NAME_ON_START = "onStart";
    public static final String VALUE_METHOD_NAME_ON_DESTROY = "onDestroy";
    public static final int TYPE_CALL_METHOD = 1003;

    public static final int TYPE_CUSTOM = 1004;
    public static final int TYPE_APP_CRASH = 1005;
    /**
     * Crash payload keys filled by EventDispatcher.dispatchCrashEvent; the thread keys and
     * KEY_STACK_TRACE are shared with the warning event.
     */
    public static final String KEY_CRASH_MESSAGE = "crash_message";
    public static final String KEY_STACK_TRACE = "stack_trace";
    public static final String KEY_CRASH_TYPE = "crash_type";
    public static final String KEY_CRASH_NAME = "crash_name";
    public static final String VALUE_CRASH_TYPE_NATIVE = "native";
    public static final String VALUE_CRASH_TYPE_JAVA = "java";
    public static final String VALUE_CRASH_TYPE_ANR = "anr";
    public static final String KEY_THREAD_NAME = "thread_name";
    public static final String KEY_THREAD_ID = "thread_id";

    public static final int TYPE_ACTIVITY_LIFECYCLE = 1006;
    public static final int TYPE_PROCESS_DIED = 1007;

    public static final int TYPE_APPLICATION_CREATE = 1008;
    public static final String KEY_APP_NAME = "app_name";

    public static final int TYPE_CAMERA = 1009;
    public static final String KEY_CAMERA_ACTION = "camera_action";
    public static final String VALUE_CAMERA_ACTION_CONNECT = "connect";

    public static final int TYPE_ERROR_WARN = 1010;
    /**
     * Warning payload keys; dispatchErrorWarnEvent stores empty strings rather than null for a
     * missing title or message.
     */
    public static final String KEY_WARN_TITLE = "warn_title";
    public static final String KEY_WARN_MESSAGE = "warn_message";

    public static final int TYPE_PACKAGE_INSTALLING = 1011;

    public static final String KEY_INSTALLING_ACTION = "installing_action";
    public static final String VALUE_INSTALLING_ACTION_PACKAGE = "parse_package_name";
    public static final String VALUE_INSTALLING_ACTION_START = "install_start";

    public static final int TYPE_PACKAGE_FINISHED = 1012;
    public static final int TYPE_PRE_START_ACTIVITY = 1013;

    public static final String KEY_INTENT = "intent";
    public static final String KEY_IS_OVERRIDE = "is_override";
    public static final int TYPE_COMPONENT_SETTING_CHANGE = 1015;
    public static final int TYPE_BIND_APP_INFO = 1016;
    public static final int TYPE_USER_CREATE = 1017;

    /**
     * Renders the bundle as "[key=value, key=value]". A null bundle, or any exception while
     * reading it, gives an empty string, and an empty bundle gives "[]".
     */
    public static String bundleToString(Bundle bundle) {
        if (bundle != null) {
            try {
                StringBuilder sb = new StringBuilder("[");
                Set<String> keySet = bundle.keySet();
                if (!keySet.isEmpty()) {
                    Iterator<String> ite = keySet.iterator();
                    while (ite.hasNext()) {
                        String key = ite.next();
                        sb.append(key).append("=");
                        Object o = bundle.get(key);
                        // Arrays are wrapped in an Object[] so deepToString also handles primitive
                        // arrays: int[]{1, 2} becomes "[[1, 2]]", and dropping the first and last
                        // character leaves "[1, 2]".
                        if (o != null && o.getClass().isArray()) {
                            String s = Arrays.deepToString(new Object[]{o});
                            sb.append(s, 1, s.length() - 1);
                        } else {
                            sb.append(o);
                        }
                        sb.append(", ");
                    }
                    // Removes the trailing ", " after the last entry; only reached when at least
                    // one key was appended.
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append("]");
                return sb.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns the name of the public int field whose value as text equals String.valueOf(type), so
     * both 1005 and "1005" give "TYPE_APP_CRASH"; an unknown code such as 1014 comes back as
     * "1014".
     */
    public static String typeToString(Object type) {
        try {
            // Every public int constant here is a candidate, so a new int field sharing a value
            // could be returned instead of the event name, and getFields order is unspecified.
            Field[] fields = BinderEvent.class.getFields();
            for (Field field : fields) {
                try {
                    if (field.getType() == int.class) {
                        // getInt(null) works because the constants are static; fields that fail to
                        // read are skipped.
                        if (String.valueOf(field.getInt(null)).equals(String.valueOf(type))) {
                            return field.getName();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Exception ignored) {
        }
        return String.valueOf(type);
    }
}
