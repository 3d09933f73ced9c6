package com.calvitia.sdk.binder;

import com.calvitia.sdk.servicehook.HookStub;

/**
 * Base of the binder hooks in this package: a servicehook.HookStub whose subclass registers its
 * method hooks in install().
 */
public class BinderHook extends HookStub {

    public BinderHook(Object target) {
        super(target);
    }

    @Override
    public void onBindMethods() {
        install();
    }

    public void install() {
    }
}
