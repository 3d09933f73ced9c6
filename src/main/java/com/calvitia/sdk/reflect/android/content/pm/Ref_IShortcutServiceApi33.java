package com.calvitia.sdk.reflect.android.content.pm;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

/**
 * Mirrors IShortcutService as laid out from Android 13 on.
 */
public class Ref_IShortcutServiceApi33 {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutServiceApi33.class, "android.content.pm.IShortcutService");
    /**
     * From Android 13 on the result comes back through a trailing AndroidFuture.
     */
    @MethodReflectionInfo({"java.lang.String", "android.content.pm.ShortcutInfo", "android.content.IntentSender", "int", "com.android.internal.infra.AndroidFuture"})
    public static MethodDef<Void> requestPinShortcut;
}
