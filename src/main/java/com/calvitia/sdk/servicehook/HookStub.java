package com.calvitia.sdk.servicehook;

import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * A hooked system service as ServiceHooker keeps it: wraps the service's interface in a dynamic
 * proxy whose calls go through the MethodHook registered for the method's name (any overload),
 * and a BinderProxy that hands that proxy out from queryLocalInterface. ServiceHooker builds the
 * stub around the service interface, calls init() and then puts getProxyBinder() into
 * ServiceManager's cache.
 */
public abstract class HookStub implements InvocationHandler {

    protected final Object target;
    private String serviceName;
    private Object proxyInterface;
    private IBinder proxyBinder;
    protected final Map<String, MethodHook> methodHooks = new HashMap<>();

    public HookStub(Object target) {
        this.target = target;
    }

    /**
     * Builds the proxy and its binder, then lets the subclass register its method hooks.
     */
    public void init() {
        proxyInterface = Proxy.newProxyInstance(target.getClass().getClassLoader(),
                RefHelper.getAllInterface(target.getClass()), this);
        if (target instanceof IInterface) {
            proxyBinder = new BinderProxy(((IInterface) target).asBinder(), (IInterface) proxyInterface);
        }
        onBindMethods();
    }

    /**
     * Registers the method hooks of this service; called once by init().
     */
    public void onBindMethods() {
    }

    public void addMethodHook(String methodName, MethodHook hook) {
        methodHooks.put(methodName, hook);
    }

    public MethodHook getMethodHook(String methodName) {
        return methodHooks.get(methodName);
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Object getTarget() {
        return target;
    }

    public Object getProxyInterface() {
        return proxyInterface;
    }

    public IBinder getProxyBinder() {
        return proxyBinder;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("asBinder".equals(method.getName()) && proxyBinder != null) {
            return proxyBinder;
        }
        MethodHook hook = methodHooks.get(method.getName());
        try {
            if (hook != null && !hook.isInvokeDisabled()) {
                if (HookLogConfig.hookLogEnabled) {
                    AppLogger.d("[" + serviceName + "] hooked call " + method.getName());
                }
                return hook.invoke(target, method, args);
            }
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The service's own exception reaches the caller, not the reflection wrapper.
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
