package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirrors android.content.AttributionSource (Android 12 on), whose state is kept in a hidden
 * parcelable.
 */
public class Ref_AttributionSource {
    public static Class<?> TYPE = ClassDef.init(Ref_AttributionSource.class, "android.content.AttributionSource");
    /**
     * The android.content.AttributionSourceState parcelable that holds the source's fields; read
     * and write it through Ref_AttributionSourceState.
     */
    public static FieldDef<Object> mAttributionSourceState;
    public static MethodDef<String> getAttributionTag;

    /**
     * The state object of an AttributionSource, or null when the field is missing or unreadable.
     */
    public static Object mAttributionSourceState(Object attributionSource) {
        if (mAttributionSourceState == null) {
            return null;
        }
        return mAttributionSourceState.get(attributionSource);
    }

    /**
     * The attribution tag of an AttributionSource, or null when the method is missing or the call
     * fails.
     */
    public static String getAttributionTag(Object attributionSource) {
        if (getAttributionTag == null) {
            return null;
        }
        return getAttributionTag.invoke(attributionSource);
    }
}
