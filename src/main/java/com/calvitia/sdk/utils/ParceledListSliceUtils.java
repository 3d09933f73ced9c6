/*
 * Builds and unwraps the platform ParceledListSlice through reflection, so callers can pass a list
 * of Parcelables where a slice is expected. The slice class is resolved when the class loads, and
 * again on later use while it is still unresolved. create picks a constructor path or an
 * append-based path depending on what the class exposes, and any failure becomes a null result
 * instead of an exception.
 */
package com.calvitia.sdk.utils;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class ParceledListSliceUtils {

    /**
     * Stays null when the class cannot be loaded; getSliceClass retries then.
     */
    private static Class<?> sliceClass = loadSliceClass();

    private static Class<?> loadSliceClass() {
        try {
            return Class.forName("android.content.pm.ParceledListSlice");
        } catch (Throwable e) {
            return null;
        }
    }

    private static Class<?> getSliceClass() {
        if (sliceClass == null) {
            sliceClass = loadSliceClass();
        }
        return sliceClass;
    }

    public static <T extends Parcelable> ParceledListSlice<T> create(List<T> list) {
        try {
            Class<?> sliceClass = getSliceClass();
            if (sliceClass == null) return null;
            Constructor<?> constructor = null;
            try {
                constructor = sliceClass.getConstructor(List.class);
            } catch (Throwable ignored) {
            }
            // Reached when no public constructor taking a List exists; items are appended in list
            // order and the slice is then marked as the last one.
            if (constructor == null) {
                // Older platforms: fill the slice item by item
                Object sliceObject = RefHelper.newInstance(sliceClass);
                for (T o : list) {
                    RefHelper.callMethod(sliceObject, "append", o);
                }
                RefHelper.callMethod(sliceObject, "setLastSlice", true);
                return (ParceledListSlice<T>) sliceObject;
            } else {
                constructor.setAccessible(true);
                return (ParceledListSlice<T>) RefHelper.newInstance(sliceClass, list);
            }
        } catch (Throwable e) {
            // Any failure, including a null list on the append path, is logged and turns into
            // null.
            AppLogger.e(e);
        }
        return null;
    }

    public static <T extends Parcelable> ParceledListSlice<T> emptyList() {
        return create(Collections.<T>emptyList());
    }

    public static <T extends Parcelable> List<T> getList(ParceledListSlice<T> parceledListSlice) {
        return parceledListSlice == null ? null : parceledListSlice.getList();
    }

    public static boolean isReturnParceledListSlice(Method method) {
        // Also false when the slice class cannot be resolved, since a return type is never null.
        return method != null && method.getReturnType() == getSliceClass();
    }
}
