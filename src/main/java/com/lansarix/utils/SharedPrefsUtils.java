/*
 * Wraps one private SharedPreferences file for removing, clearing, reading and writing single
 * keys. getPref and putPref dispatch on the runtime class name of the value, covering String,
 * Integer, Boolean, Float and Long. Removal and clearing use apply, which writes in the
 * background, while putPref uses commit, which writes synchronously.
 */
package com.lansarix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，新增、修改和删除键值队集合
 *
 */

public class SharedPrefsUtils {

    /**
     * Every method opens this same file name, so keys from all callers share one namespace.
     */
    private static final String PREFS_NAME = "share_date";

    public static void removePref(final Context context, final String key) {
        final SharedPreferences.Editor edit = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        edit.remove(key);
        edit.apply();
    }

    public static void clearPrefs(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }

    public static Object getPref(final Context context, final String key, final Object defValue) {
        // defValue must be non-null since its class picks the getter; e.g. passing 0L reads with
        // getLong. Any other type returns null without reading.
        final String type = defValue.getClass().getSimpleName();
        final SharedPreferences settings = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        if ("String".equals(type)) {
            return settings.getString(key, (String) defValue);
        } else if ("Integer".equals(type)) {
            return settings.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            return settings.getBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(type)) {
            return settings.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            return settings.getLong(key, (Long) defValue);
        }
        return null;
    }

    public static void putPref(final Context context, final String key, final Object value) {
        // value must be non-null; an unsupported type, such as a Double, reaches commit with no
        // pending change and stores nothing.
        final String type = value.getClass().getSimpleName();
        final SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        editor.commit();
    }
}
