/*
 * Snapshots the static fields of Build, Build.VERSION and Build.VERSION_CODES into three separate
 * name-to-value maps and serves typed lookups from them. load() fills all three and must run
 * before any getter; until then every lookup returns null or the supplied default. Each class has
 * its own map, so a field name in one class never shadows a field in another.
 */
package com.calvitia.sdk.context;

import android.os.Build;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Set;

public final class BuildConstants {
    private static final Store store = new Store();

    public static String getString(String key) {
        return store.getString(key);
    }

    /**
     * Calling it again re-reads all three classes and replaces the stored values.
     */
    public static void load() {
        store.loadStatic(Build.class);
        VersionFields.load();
        VersionCodes.load();
    }

    public static boolean getBoolean(String key, boolean def) {
        return store.getBoolean(key, def);
    }

    public static Object getObject(String key) {
        return store.getObject(key);
    }

    public static int getInt(String key, int def) {
        return store.getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return store.getLong(key, def);
    }

    public static String[] getStringArray(String key) {
        return store.getStringArray(key);
    }


    /**
     * Maps each field name to its boxed value. Each typed getter returns the value only when its
     * runtime type matches exactly, and otherwise returns the default or null. For example, the
     * long Build.TIME can be read through getLong, while getInt on it returns the default.
     */
    public static class Store {
        private final HashMap<String, Object> values = new HashMap<>();

        /**
         * Private, so only BuildConstants and its nested classes can create stores.
         */
        private Store() {

        }

        public String getString(String key) {
            Object obj = getObject(key);
            return obj instanceof String ? (String) obj : null;
        }

        public Object[] getObjectArray(String key) {
            Object obj = getObject(key);
            return obj instanceof Object[] ? (Object[]) obj : null;
        }


        public Object getObject(String key) {
            return values.get(key);
        }

        public int getInt(String key, int def) {
            Object obj = getObject(key);
            // An int field is stored as an Integer and matches here; a Long, Short or Byte value
            // does not, so the call returns def.
            return obj instanceof Integer ? (int) obj : def;
        }

        /**
         * Reads every static field, private ones included, and boxes primitives as Field.get does.
         * A field that fails to read is logged and left out, so its key stays absent. Repeated
         * loads overwrite earlier values.
         */
        public void loadStatic(Class<?> cls) {
            for (Field field : cls.getDeclaredFields()) {
                String name = field.getName();
                try {
                    if (Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        Object obj = field.get(null);
                        values.put(name, obj);
                    }
                } catch (Throwable e) {
                    AppLogger.e(name + " store error", e.getMessage());
                }
            }
        }

        public long getLong(String key, long def) {
            Object obj = getObject(key);
            return obj instanceof Long ? (long) obj : def;
        }

        public boolean getBoolean(String key, boolean def) {
            Object obj = getObject(key);
            return obj instanceof Boolean ? (boolean) obj : def;
        }

        public String[] getStringArray(String key) {
            Object obj = getObject(key);
            return obj instanceof String[] ? (String[]) obj : null;
        }

        public double getDouble(String key, double def) {
            Object obj = getObject(key);
            return obj instanceof Double ? (double) obj : def;
        }

        public Set<String> getStringSet(String key) {
            Object obj = getObject(key);
            return obj instanceof Set ? (Set<String>) obj : null;
        }
    }


    /**
     * Holds the API level constants from Build.VERSION_CODES, read through getInt.
     */
    public static class VersionCodes {
        private static final Store store = new Store();

        public static void load() {
            loadFields();
        }

        private static void loadFields() {
            store.loadStatic(Build.VERSION_CODES.class);
        }

        public static int getInt(String key, int def) {
            return store.getInt(key, def);
        }
    }


    public static class VersionFields {
        private static final Store store = new Store();


        public static Object getObject(String key) {
            return store.getObject(key);
        }

        private static void loadFields() {
            store.loadStatic(Build.VERSION.class);
        }

        public static void load() {
            loadFields();
        }

        public static String[] getStringArray(String key) {
            return store.getStringArray(key);
        }

        public static String getString(String key) {
            return store.getString(key);
        }

        public static int getInt(String key, int def) {
            return store.getInt(key, def);
        }

        public static Set<String> getStringSet(String key) {
            return store.getStringSet(key);
        }
    }


}
