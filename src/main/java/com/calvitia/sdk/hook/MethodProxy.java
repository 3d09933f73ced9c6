package com.calvitia.sdk.hook;

import java.lang.reflect.Method;

/**
 * One method of a BinderHook. call() answers the call in place of the service; proxy is the
 * hooked service itself, so a proxy that wants the service's own answer invokes method on it.
 */
public abstract class MethodProxy extends com.calvitia.sdk.servicehook.MethodHook {

    public abstract Object call(Object proxy, Method method, Object... args) throws Throwable;

    @Override
    public Object invokeOriginal(Object receiver, Method method, Object[] args) throws Throwable {
        return call(receiver, method, args);
    }
}
