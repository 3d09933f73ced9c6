package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden android.content.pm.UserInfo.
 */
public class Ref_UserInfo {
    public static Class<?> TYPE = ClassDef.init(Ref_UserInfo.class, "android.content.pm.UserInfo");
    /**
     * Arguments in order: user id, name, flags.
     */
    @MethodInfo({int.class, String.class, int.class})
    public static CtorDef<Object> ctor;
}
