package com.calvitia.sdk.compat;

import android.os.Parcelable;

import com.calvitia.sdk.utils.ParceledListSliceUtils;

import java.util.List;

/**
 * Wraps a list the way binder methods that return a ParceledListSlice hand it back.
 */
public final class ListCompat {

    private ListCompat() {
    }

    public static <T extends Parcelable> Object wrap(List<T> list) {
        return ParceledListSliceUtils.create(list);
    }
}
