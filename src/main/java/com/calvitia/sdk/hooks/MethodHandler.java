package com.calvitia.sdk.hooks;

import java.lang.reflect.Method;

/**
 * A hook on one method of a service in this package, in servicehook.MethodHook's flow: call runs
 * in place of the method, by default the method itself on the receiver. Subclasses override call
 * (or invoke) and reach the method through super.
 */
public class MethodHandler extends com.calvitia.sdk.servicehook.MethodHook {

    public Object call(Object receiver, Method method, Object... args) throws Throwable {
        return super.invokeOriginal(receiver, method, args);
    }

    @Override
    public Object invokeOriginal(Object receiver, Method method, Object[] args) throws Throwable {
        return call(receiver, method, args);
    }
}
