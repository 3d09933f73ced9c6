package com.calvitia.sdk.reflect.android.os;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors hidden static methods of android.os.Process.
 */
public class Ref_Process {
    public static Class<?> TYPE = ClassDef.init(Ref_Process.class, "android.os.Process");
    @MethodInfo({String.class})
    public static StaticMethodDef<Void> setArgV0;
}
