package com.calvitia.sdk.reflect.android.content.pm;

import android.content.IntentSender;
import android.content.pm.ParceledListSlice;
import android.content.pm.ShortcutInfo;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden IShortcutService binder interface.
 */
public class Ref_IShortcutService {
    public static Class<?> TYPE = ClassDef.init(Ref_IShortcutService.class, "android.content.pm.IShortcutService");
    /**
     * The results are typed Object because they are a boolean or a ParceledListSlice, or an
     * AndroidFuture of those on Android 12.
     */
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> addDynamicShortcuts;
    @MethodInfo({String.class, int.class, int.class})
    public static MethodDef<Object> getShortcuts;
    /**
     * The form before Android 13, without the result future.
     */
    @MethodInfo({String.class, ShortcutInfo.class, IntentSender.class, int.class})
    public static MethodDef<Object> requestPinShortcut;
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> setDynamicShortcuts;
    @MethodInfo({String.class, ParceledListSlice.class, int.class})
    public static MethodDef<Object> updateShortcuts;
}
