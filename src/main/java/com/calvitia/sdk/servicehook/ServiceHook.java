package com.calvitia.sdk.servicehook;

import android.os.IInterface;

import com.calvitia.sdk.reflect.StaticMethodDef;

/**
 * Base of the hooks of one system service (ActivityManagerHook, CameraServiceHook, ...): a
 * HookStub whose subclasses register their method hooks in one of the callbacks below, and the
 * static entry points through which a hook class is installed into ServiceManager.
 */
public class ServiceHook extends HookStub {

    public ServiceHook(Object target) {
        super(target);
    }

    /**
     * Installs hookClass for the named service; the interface is made from the service's binder
     * through interfaceMethods (an IXxx.Stub.asInterface mirror).
     */
    public static void hookService(String name, Class<? extends HookStub> hookClass,
                                   StaticMethodDef<IInterface> interfaceMethods) {
        ServiceHooker.hookService(name, hookClass, interfaceMethods);
    }

    /**
     * The hooked interface of the named service, or null when it is not hooked.
     */
    public static IInterface getServiceProxy(String name) {
        return ServiceHooker.getInterface(name);
    }

    @Override
    public void onBindMethods() {
        registerMethodHandlers();
        initialize();
        registerHooks();
    }

    public void registerMethodHandlers() {
    }

    public void initialize() {
    }

    public void registerHooks() {
    }

    public void addMethodHandler(String methodName, MethodHook hook) {
        addMethodHook(methodName, hook);
    }

    public void register(String methodName, MethodHook hook) {
        addMethodHook(methodName, hook);
    }
}
