package com.calvitia.sdk.application;

import java.util.Map;

/**
 * Registered by class name with LiteConfig.Builder.registerSystemServiceClientProxy. ProxyRegistry
 * creates it through its no-arg constructor and installs the returned handlers, keyed by method
 * name, on the system service client of the registered name.
 */
public abstract class SystemServiceClientProxy implements IDelegate {
    public abstract Map<String, MethodOverrideHandler> getIServiceMethodProxies();

    /**
     * Overrides for the client's PropertyInvalidatedCache fields, keyed by field name; none
     * unless a subclass gives them.
     */
    public Map<String, PropertyInvalidatedCacheProxy> getPropertyInvalidatedCacheProxy() {
        return null;
    }
}
