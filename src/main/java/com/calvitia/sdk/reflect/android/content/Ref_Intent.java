package com.calvitia.sdk.reflect.android.content;

import android.content.Intent;
import android.os.IBinder;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.MethodInfo;

/**
 * Mirrors the hidden IBinder extra accessors of android.content.Intent.
 */
public class Ref_Intent {
    public static Class<?> TYPE = ClassDef.init(Ref_Intent.class, "android.content.Intent");
    @MethodInfo({String.class})
    public static MethodDef<IBinder> getIBinderExtra;
    /**
     * The hidden putExtra(String, IBinder) overload.
     */
    @MethodInfo({String.class, IBinder.class})
    public static MethodDef<Intent> putExtra;
}
