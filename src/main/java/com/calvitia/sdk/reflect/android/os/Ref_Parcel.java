package com.calvitia.sdk.reflect.android.os;

import android.os.Parcelable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden creator read and write methods of android.os.Parcel.
 */
public class Ref_Parcel {
    public static Class<?> TYPE = ClassDef.init(Ref_Parcel.class, "android.os.Parcel");
    @MethodInfo({ClassLoader.class})
    public static MethodDef<Parcelable.Creator<?>> readParcelableCreator;
    @MethodInfo({Parcelable.class})
    public static MethodDef<Void> writeParcelableCreator;
}
