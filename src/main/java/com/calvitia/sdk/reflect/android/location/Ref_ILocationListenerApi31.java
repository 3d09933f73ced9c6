package com.calvitia.sdk.reflect.android.location;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

/**
 * Mirrors ILocationListener as laid out from Android 12 on.
 */
public class Ref_ILocationListenerApi31 {
    public static Class<?> TYPE = ClassDef.init(Ref_ILocationListenerApi31.class, "android.location.ILocationListener");
    /**
     * Takes the list of locations and an IRemoteCallback to signal completion.
     */
    @MethodReflectionInfo({"java.util.List", "android.os.IRemoteCallback"})
    public static MethodDef<Void> onLocationChanged;
}
