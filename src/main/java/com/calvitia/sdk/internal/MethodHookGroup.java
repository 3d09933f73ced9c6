package com.calvitia.sdk.internal;

import com.calvitia.sdk.servicehook.HookStub;

/**
 * Hooks on an object that a service call returned: the subclass adds its method hooks in
 * execute(); inject() builds the proxy that getProxy() hands out in the object's place.
 */
public class MethodHookGroup extends HookStub {

    public MethodHookGroup(Object target) {
        super(target);
    }

    @Override
    public void onBindMethods() {
        execute();
    }

    public void execute() {
    }

    public void addHook(String methodName, com.calvitia.sdk.servicehook.MethodHook hook) {
        addMethodHook(methodName, hook);
    }

    public void inject() {
        init();
    }

    public Object getProxy() {
        return getProxyInterface();
    }
}
