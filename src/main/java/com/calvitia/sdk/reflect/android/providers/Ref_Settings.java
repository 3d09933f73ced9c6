package com.calvitia.sdk.reflect.android.providers;

import android.content.ContentResolver;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors hidden parts of android.provider.Settings.
 */
public class Ref_Settings {
    public static Class<?> TYPE = ClassDef.init(Ref_Settings.class, "android.provider.Settings");

    /**
     * Settings.Config, the device config table. getString takes the resolver and the key, the
     * form of the releases that pass a resolver; it is null where the host lacks that form.
     */
    public static class Config {
        public static Class<?> TYPE = ClassDef.init(Config.class, "android.provider.Settings$Config");
        @MethodInfo({ContentResolver.class, String.class})
        public static StaticMethodDef<String> getString;
    }
}
