package com.calvitia.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel bytes for storage.
 */
public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    public static byte[] marshallParcelable(Parcelable parcelable, int flags) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, flags);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Writes any value Parcel.writeValue takes.
     */
    public static byte[] marshall(Object value) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeValue(value);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * The returned parcel is positioned at its start; the caller recycles it.
     */
    public static Parcel unmarshall(byte[] bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
