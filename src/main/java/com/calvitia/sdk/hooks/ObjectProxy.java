package com.calvitia.sdk.hooks;

import com.calvitia.sdk.servicehook.HookStub;

/**
 * Wraps any object that implements interfaces: createProxy() lets the subclass register its
 * method hooks in registerProxyHooks() and hands back a proxy whose calls go through them.
 */
public class ObjectProxy extends HookStub {

    public ObjectProxy(Object target) {
        super(target);
    }

    @Override
    public void onBindMethods() {
        registerProxyHooks();
    }

    public void registerProxyHooks() {
    }

    public Object createProxy() {
        init();
        return getProxyInterface();
    }
}
