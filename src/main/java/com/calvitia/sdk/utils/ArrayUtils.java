package com.calvitia.sdk.utils;

import java.util.Objects;

/**
 * Array look-ups used on hooked binder arguments and parameter types. Index methods give -1 when
 * nothing matches.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static <T> boolean contains(T[] array, T value) {
        if (array == null) {
            return false;
        }
        for (T item : array) {
            if (Objects.equals(item, value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * First element that is an instance of type, or null.
     */
    public static Object getFirst(Object[] args, Class<?> type) {
        int index = indexOfFirst(args, type);
        return index < 0 ? null : args[index];
    }

    /**
     * First element at or after start that is an instance of type.
     */
    public static int indexOf(Object[] array, Class<?> type, int start) {
        if (array == null || type == null) {
            return -1;
        }
        for (int i = Math.max(start, 0); i < array.length; i++) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfObject(Object[] array, Class<?> type, int start) {
        return indexOf(array, type, start);
    }

    public static int indexOfFirst(Object[] array, Class<?> type) {
        return indexOf(array, type, 0);
    }

    public static int indexOfLast(Object[] array, Class<?> type) {
        if (array == null || type == null) {
            return -1;
        }
        for (int i = array.length - 1; i >= 0; i--) {
            if (type.isInstance(array[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * First parameter type at or after start that is exactly type.
     */
    public static int protoIndexOf(Class<?>[] types, Class<?> type, int start) {
        if (types == null) {
            return -1;
        }
        for (int i = Math.max(start, 0); i < types.length; i++) {
            if (types[i] == type) {
                return i;
            }
        }
        return -1;
    }

    public static int protoIndexOf(Class<?>[] types, Class<?> type) {
        return protoIndexOf(types, type, 0);
    }
}
