package com.calvitia.sdk.proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Invocation handler over a service object: a call of a method that has a hook registered (by
 * name, in registerHooks) goes through the hook, any other call goes to the service object.
 */
public abstract class ServiceProxy implements InvocationHandler {

    private final Object base;
    private final Map<String, MethodHook> hooks = new HashMap<>();

    public ServiceProxy(Object base) {
        this.base = base;
        registerHooks();
    }

    public abstract void registerHooks();

    public void addHook(String name, MethodHook hook) {
        hooks.put(name, hook);
    }

    /**
     * Same as addHook.
     */
    public void decode_component(String name, MethodHook hook) {
        addHook(name, hook);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodHook hook = hooks.get(method.getName());
        try {
            if (hook == null) {
                return method.invoke(base, args);
            }
            Object result = hook.call(base, method, args);
            return hook.afterCall(base, method, args, result);
        } catch (InvocationTargetException e) {
            throw e.getCause() != null ? e.getCause() : e;
        }
    }
}
