package com.calvitia.sdk.reflect.android.ddm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden android.ddm.DdmHandleAppName, which names the process for the debugger.
 */
public class Ref_DdmHandleAppNameJBMR1 {
    public static Class<?> TYPE = ClassDef.init(Ref_DdmHandleAppNameJBMR1.class, "android.ddm.DdmHandleAppName");
    /**
     * setAppName(name, userId), from Jelly Bean MR1 on.
     */
    @MethodInfo({String.class, int.class})
    public static StaticMethodDef<Void> setAppName;
}
