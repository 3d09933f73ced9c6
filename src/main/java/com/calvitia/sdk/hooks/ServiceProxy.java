package com.calvitia.sdk.hooks;

import com.calvitia.sdk.servicehook.ServiceHook;

/**
 * A hooked service whose subclass puts its method hooks into methodHooks in registerHooks().
 * The flag its subclass passes is not read: no file shows what it selects.
 */
public class ServiceProxy extends ServiceHook {

    public ServiceProxy(Object target, boolean flag) {
        super(target);
    }
}
