package com.calvitia.sdk.reflect.android.os;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.reflect.ClassDef;
import com.calvitia.sdk.reflect.MethodInfo;
import com.calvitia.sdk.reflect.StaticFieldDef;
import com.calvitia.sdk.reflect.StaticMethodDef;

import java.util.Map;

/**
 * Mirrors the hidden android.os.ServiceManager.
 */
public class Ref_ServiceManager {
    public static Class<?> TYPE = ClassDef.init(Ref_ServiceManager.class, "android.os.ServiceManager");
    @MethodInfo({String.class})
    public static StaticMethodDef<IBinder> checkService;
    /**
     * Returns the IServiceManager.
     */
    public static StaticMethodDef<IInterface> getIServiceManager;
    /**
     * Service name to binder, consulted before the service manager is asked.
     */
    public static StaticFieldDef<Map<String, IBinder>> sCache;
}
