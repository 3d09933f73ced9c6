package com.calvitia.sdk.internal;

import java.lang.reflect.Method;

/**
 * A hook on one method of a service in this package, in servicehook.MethodHook's flow:
 * invokeHook is the entry point, call runs in place of the method (by default the method itself
 * on who), and a hook that is not enabled is passed by.
 */
public class MethodHook extends com.calvitia.sdk.servicehook.MethodHook {

    @Override
    public Object invoke(Object who, Method method, Object[] args) throws Throwable {
        return invokeHook(who, method, args);
    }

    public Object invokeHook(Object who, Method method, Object[] args) throws Throwable {
        return super.invoke(who, method, args);
    }

    public Object call(Object who, Method method, Object[] args) throws Throwable {
        return super.invokeOriginal(who, method, args);
    }

    @Override
    public Object invokeOriginal(Object who, Method method, Object[] args) throws Throwable {
        return call(who, method, args);
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isInvokeDisabled() {
        return !isEnabled();
    }

    /**
     * Runs the method unchanged.
     */
    public static class Basic extends MethodHook {
    }

    /**
     * The method is not run; the call answers the fixed value.
     */
    public static class ReturnValue extends MethodHook {

        private final Object value;

        public ReturnValue(Object value) {
            this.value = value;
        }

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            return value;
        }
    }
}
