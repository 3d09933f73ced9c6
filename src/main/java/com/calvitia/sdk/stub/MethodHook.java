package com.calvitia.sdk.stub;

import com.calvitia.sdk.servicehook.CallResult;

import java.lang.reflect.Method;

/**
 * A hook on one method of a service in this package, in servicehook.MethodHook's flow: beforeCall
 * may rewrite the arguments before the call, then call runs in place of the method (by default the
 * method itself on who), then afterCall may answer the call with the value it puts into the
 * CallResult (returning true; by default it returns false and the method's result stands).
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

    public boolean afterCall(Object who, Method method, Object[] args, CallResult result) {
        return false;
    }

    @Override
    public Object afterInvoke(Object who, Method method, Object[] args, Object result) throws Throwable {
        CallResult callResult = new CallResult();
        return afterCall(who, method, args, callResult) ? callResult.getResult() : result;
    }
}
