package com.calvitia.sdk.stub;

import java.lang.reflect.Method;

/**
 * A hook on one method of a service in this package, in servicehook.MethodHook's flow: beforeCall
 * may rewrite the arguments before the call, then call runs in place of the method (by default the
 * method itself on who).
 */
public class MethodHook extends com.calvitia.sdk.servicehook.MethodHook {

    public boolean beforeCall(Object who, Method method, Object[] args) {
        return super.beforeInvokeLegacy(who, method, args);
    }

    public Object call(Object who, Method method, Object[] args) throws Throwable {
        return super.invokeOriginal(who, method, args);
    }

    @Override
    public boolean beforeInvokeLegacy(Object who, Method method, Object[] args) {
        return beforeCall(who, method, args);
    }

    @Override
    public Object invokeOriginal(Object who, Method method, Object[] args) throws Throwable {
        return call(who, method, args);
    }
}
