/*
 * Wraps a MethodHook so that subclasses can intercept a proxied method in three stages.
 * doInvokeWrap stores the hook and runs beforeInvoke. Unless that stage returned true and marked
 * the result done, it invokes the original and passes the result through afterInvoke. While no
 * hook is stored, each stage passes straight through.
 */
package com.calvitia.sdk.application;

import com.calvitia.sdk.servicehook.HookResult;
import com.calvitia.sdk.servicehook.MethodHook;

import java.lang.reflect.Method;

public class MethodOverrideHandler {

    /**
     * Replaced on every doInvokeWrap call and null until the first one.
     */
    private MethodHook delegate;

    public boolean beforeInvoke(Object thisObject, Method method, Object[] args, HookResult hookResult) {
        if (delegate == null) {
            return false;
        }
        return delegate.beforeInvoke(thisObject, method, args, hookResult);
    }

    public Object afterInvoke(Object thisObject, Method method, Object[] args, Object result) throws Throwable {
        if (delegate == null) {
            return result;
        }
        return delegate.afterInvoke(thisObject, method, args, result);
    }

    public Object doInvoke(Object thisObject, Method method, Object[] args) throws Throwable {
        if (delegate == null) {
            // With no hook stored, the method is called reflectively on thisObject.
            return method.invoke(thisObject, args);
        }
        return delegate.invokeOriginal(thisObject, method, args);
    }

    public final Object doInvokeWrap(MethodHook originMethod, Object obj, Method method, Object[] args) throws Throwable {
        delegate = originMethod;
        HookResult hookResult = new HookResult();
        // skip the original call when beforeInvoke supplied a result
        if (beforeInvoke(obj, method, args, hookResult) && hookResult.done) {
            return hookResult.getOrThrow();
        }
        Object result = doInvoke(obj, method, args);
        return afterInvoke(obj, method, args, result);
    }

    @Deprecated
    public boolean beforeInvoke(Object thisObject, Method method, Object[] args) {
        if (delegate == null) {
            return false;
        }
        return delegate.beforeInvokeLegacy(thisObject, method, args);
    }
}
