package com.calvitia.sdk.utils;

/**
 * Helpers for reflective calls.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Puts the default value into every null slot whose parameter is primitive, since a
     * reflective call refuses null for them.
     */
    public static void fixArgs(Class<?>[] types, Object[] args) {
        if (types == null || args == null) {
            return;
        }
        for (int i = 0; i < types.length && i < args.length; i++) {
            Class<?> type = types[i];
            if (args[i] != null || !type.isPrimitive()) {
                continue;
            }
            if (type == boolean.class) {
                args[i] = false;
            } else if (type == int.class) {
                args[i] = 0;
            } else if (type == long.class) {
                args[i] = 0L;
            } else if (type == float.class) {
                args[i] = 0f;
            } else if (type == double.class) {
                args[i] = 0d;
            } else if (type == short.class) {
                args[i] = (short) 0;
            } else if (type == byte.class) {
                args[i] = (byte) 0;
            } else if (type == char.class) {
                args[i] = (char) 0;
            }
        }
    }
}
