package com.calvitia.sdk.reflect.android.webkit;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Mirrors the hidden android.webkit.WebViewFactory.
 */
public class Ref_WebViewFactory {
    public static Class<?> TYPE = ClassDef.init(Ref_WebViewFactory.class, "android.webkit.WebViewFactory");
    /**
     * Returns the IWebViewUpdateService.
     */
    public static StaticMethodDef<Object> getUpdateService;
}
