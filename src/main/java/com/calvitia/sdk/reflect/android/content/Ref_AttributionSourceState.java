package com.calvitia.sdk.reflect.android.content;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/**
 * Mirrors the hidden android.content.AttributionSourceState parcelable. The accessors do nothing
 * (or read 0 / null) on a release without it.
 */
public class Ref_AttributionSourceState {
    public static Class<?> TYPE = ClassDef.init(Ref_AttributionSourceState.class, "android.content.AttributionSourceState");
    public static IntFieldDef uid;
    public static FieldDef<String> packageName;

    public static int getUid(Object state) {
        return uid == null ? 0 : uid.get(state);
    }

    public static void setUid(Object state, int value) {
        if (uid != null) {
            uid.set(state, value);
        }
    }

    public static String getPackageName(Object state) {
        return packageName == null ? null : packageName.get(state);
    }

    public static void setPackageName(Object state, String value) {
        if (packageName != null) {
            packageName.set(state, value);
        }
    }
}
