package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirrors hidden members of android.location.LocationRequest.
 */
public class Ref_LocationRequest {
    public static Class<?> TYPE = ClassDef.init(Ref_LocationRequest.class, "android.location.LocationRequest");
    public static MethodDef<Long> getInterval;
    public static FieldDef<String> mProvider;
}
