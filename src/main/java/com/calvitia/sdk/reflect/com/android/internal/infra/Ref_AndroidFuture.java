package com.calvitia.sdk.reflect.com.android.internal.infra;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;

/**
 * Mirrors the hidden com.android.internal.infra.AndroidFuture, a CompletableFuture that can cross
 * binder calls.
 */
public class Ref_AndroidFuture {
    public static Class<?> TYPE = ClassDef.init(Ref_AndroidFuture.class, "com.android.internal.infra.AndroidFuture");
    public static CtorDef<Object> ctor;

    /**
     * A new, incomplete AndroidFuture, or null on a release without the class.
     */
    public static Object create() {
        return ctor == null ? null : ctor.newInstance();
    }
}
