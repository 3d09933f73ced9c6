package com.calvitia.sdk.reflect.android.app;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirrors the hidden android.app.ContextImpl.
 */
public class Ref_ContextImpl {
    public static Class<?> TYPE = ClassDef.init(Ref_ContextImpl.class, "android.app.ContextImpl");
    public static MethodDef<Object> getAttributionSource;

    /**
     * The AttributionSource of a ContextImpl, or null when the method is missing or the call
     * fails.
     */
    public static Object getAttributionSource(Object context) {
        if (getAttributionSource == null) {
            return null;
        }
        return getAttributionSource.invoke(context);
    }
}
