package com.calvitia.sdk.compat;

import android.content.pm.ParceledListSlice;
import android.os.Parcelable;

import com.calvitia.sdk.utils.ParceledListSliceUtils;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Entry points of the hooks for ParceledListSlice results; the work is done by
 * ParceledListSliceUtils.
 */
public final class ParceledListSliceCompat {

    private ParceledListSliceCompat() {
    }

    public static <T extends Parcelable> ParceledListSlice<T> create(List<T> list) {
        return ParceledListSliceUtils.create(list);
    }

    public static boolean isReturnParceledListSlice(Method method) {
        return ParceledListSliceUtils.isReturnParceledListSlice(method);
    }

    public static boolean returnsListSlice(Method method) {
        return ParceledListSliceUtils.isReturnParceledListSlice(method);
    }
}
