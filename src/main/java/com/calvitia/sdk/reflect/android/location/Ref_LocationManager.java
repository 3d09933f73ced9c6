package com.calvitia.sdk.reflect.android.location;

import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;

/**
 * Mirrors the service field of android.location.LocationManager.
 */
public class Ref_LocationManager {
    public static Class<?> TYPE = ClassDef.init(Ref_LocationManager.class, "android.location.LocationManager");
    /**
     * The ILocationManager the manager talks to.
     */
    public static FieldDef<IInterface> mService;
}
