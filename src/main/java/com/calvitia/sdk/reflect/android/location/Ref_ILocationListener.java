package com.calvitia.sdk.reflect.android.location;

import android.location.Location;
import android.os.Bundle;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden ILocationListener binder interface as laid out before Android 12.
 */
public class Ref_ILocationListener {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationListener.class, "android.location.ILocationListener");
    /**
     * The single-location form used before Android 12.
     */
    @MethodInfo({Location.class})
    public static MethodDef<Void> onLocationChanged;
    @MethodInfo({String.class})
    public static MethodDef<Void> onProviderEnabled;
    @MethodInfo({String.class})
    public static MethodDef<Void> onProviderDisabled;
    @MethodInfo({String.class, int.class, Bundle.class})
    public static MethodDef<Void> onStatusChanged;
    public static MethodDef<Void> onRemoved;
}
