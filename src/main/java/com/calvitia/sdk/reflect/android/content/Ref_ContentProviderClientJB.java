package com.calvitia.sdk.reflect.android.content;

import android.content.ContentProviderClient;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.CtorDef;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodReflectionInfo;

/**
 * Mirrors android.content.ContentProviderClient as laid out from Jelly Bean on.
 */
public class Ref_ContentProviderClientJB {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentProviderClientJB.class, "android.content.ContentProviderClient");
    /**
     * Arguments in order: content resolver, IContentProvider, stable.
     */
    @MethodReflectionInfo({"android.content.ContentResolver", "android.content.IContentProvider", "boolean"})
    public static CtorDef<ContentProviderClient> ctor;
    /**
     * The IContentProvider the client talks to.
     */
    public static FieldDef<IInterface> mContentProvider;
}
