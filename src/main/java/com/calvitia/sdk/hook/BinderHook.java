package com.calvitia.sdk.hook;

import com.calvitia.sdk.servicehook.HookStub;

/**
 * Base of the hooks in this package that stand in front of a system service's interface: a
 * servicehook.HookStub (so ServiceHooker installs it like any other hook class) whose subclass
 * registers one MethodProxy per method name in registerProxies().
 */
public abstract class BinderHook extends HookStub {

    public BinderHook(Object target) {
        super(target);
    }

    @Override
    public void onBindMethods() {
        registerProxies();
    }

    public void registerProxies() {
    }

    public void addMethodProxy(String methodName, MethodProxy proxy) {
        addMethodHook(methodName, proxy);
    }
}
