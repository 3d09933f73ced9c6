package com.calvitia.sdk.application;

/**
 * Override for the calls a system service client makes through one of its
 * PropertyInvalidatedCache fields (ProxyRegistry wraps the cache in a ProxiedPropertyCache, which
 * hands every query to doInvoke).
 */
public class PropertyInvalidatedCacheProxy extends MethodOverrideHandler {
}
