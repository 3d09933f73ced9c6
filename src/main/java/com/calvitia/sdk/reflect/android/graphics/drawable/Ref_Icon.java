package com.calvitia.sdk.reflect.android.graphics.drawable;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.IntFieldDef;

/**
 * Mirrors the private storage of android.graphics.drawable.Icon. What mObj1, mString1 and mInt1
 * hold depends on mType.
 */
public class Ref_Icon {
    public static Class<?> TYPE = ClassDef.init(Ref_Icon.class, "android.graphics.drawable.Icon");
    public static IntFieldDef mType;
    public static FieldDef<Object> mObj1;
    public static FieldDef<String> mString1;
    public static IntFieldDef mInt1;
}
