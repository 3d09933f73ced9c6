package com.calvitia.sdk.reflect.android.database;

import android.database.IContentObserver;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodDef;

/**
 * Mirrors the hidden transport accessors of android.database.ContentObserver.
 */
public class Ref_ContentObserver {
    public static Class<?> TYPE = ClassDef.init(Ref_ContentObserver.class, "android.database.ContentObserver");
    public static MethodDef<IContentObserver> getContentObserver;
    public static MethodDef<IContentObserver> releaseContentObserver;
}
