package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

import java.util.List;

/**
 * Mirrors the hidden android.content.pm.ParceledListSlice.
 */
public class Ref_ParceledListSlice {
    public static Class<?> TYPE = ClassDef.init(Ref_ParceledListSlice.class, "android.content.pm.ParceledListSlice");
    /**
     * ParceledListSlice(List), used from Android 10 on.
     */
    @MethodInfo({List.class})
    public static CtorDef<Object> ctorQ;
    public static MethodDef<List> getList;
}
