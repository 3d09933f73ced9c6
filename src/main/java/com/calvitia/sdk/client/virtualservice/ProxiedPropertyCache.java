package com.calvitia.sdk.client.virtualservice;

import android.app.PropertyInvalidatedCache;

import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;

/**
 * 此类通过反射调用原对象PropertyInvalidatedCache的方法，以实现完全正确的PropertyInvalidatedCache实体逻辑， 并在此基础上添加代理方法调用。
 */
public class ProxiedPropertyCache extends PropertyInvalidatedCache<Object, Object> {

    /**
     * Original cache object. Every overridden call below is forwarded to it, so the superclass
     * state built from the constructor arguments only supplies configuration.
     */
    private final Object target;
    private final Class<?> targetClass;

    private final PropertyInvalidatedCacheProxy proxy;

    public ProxiedPropertyCache(Object target, PropertyInvalidatedCacheProxy proxy, int maxEntries, String propertyName,
            String cacheName, String cacheKey, QueryHandler<Object, Object> computer) {
        super(maxEntries, propertyName, cacheName, cacheKey, computer);
        this.target = target;
        // Resolved once per wrapper. A null target throws NullPointerException here, before any
        // call can be forwarded.
        this.targetClass = this.target.getClass();
        this.proxy = proxy;
    }

    public ProxiedPropertyCache(Object target, PropertyInvalidatedCacheProxy proxy, int maxEntries, String propertyName,
            String cacheName) {
        super(maxEntries, propertyName, cacheName);
        this.target = target;
        this.targetClass = this.target.getClass();
        this.proxy = proxy;
    }

    public ProxiedPropertyCache(Object target, PropertyInvalidatedCacheProxy proxy, int maxEntries,
            String propertyName) {
        super(maxEntries, propertyName);
        this.target = target;
        this.targetClass = this.target.getClass();
        this.proxy = proxy;
    }

    /**
     * Looks up the best-matching method by name and arguments on every call. Without a proxy it
     * invokes the target directly; otherwise the proxy decides how to invoke. Any failure is
     * logged and null is returned.
     */
    public <R> R callTarget(String name, Object... args) {
        try {
            Method method = RefHelper.findMethodBestMatch(targetClass, name, args);
            if (proxy == null) {
                return (R) method.invoke(this.target, args);
            } else {
                return (R) proxy.doInvoke(this.target, method, args);
            }
        } catch (Throwable e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Overridden so the superclass's own logic is never run for this call.
     */
    @Override
    public boolean bypass(Object query) {
        return Boolean.TRUE.equals(callTarget("bypass", query));
    }

    public boolean debugCompareQueryResults(Object oCacheValue, Object oValue) {
        return Boolean.TRUE.equals(callTarget("debugCompareQueryResults", oCacheValue, oValue));
    }

    @Override
    public void disableForCurrentProcess() {
        callTarget("disableForCurrentProcess");
    }

    public boolean getDisabledState() {
        return Boolean.TRUE.equals(callTarget("getDisabledState"));
    }

    public Object maybeCheckConsistency(Object query, Object oValue) {
        return callTarget("maybeCheckConsistency", query, oValue);
    }

    @Override
    public Object query(Object query) {
        return callTarget("query", query);
    }

    @Override
    public String queryToString(Object query) {
        return callTarget("queryToString", query);
    }

    @Override
    public Object recompute(Object query) {
        return callTarget("recompute", query);
    }

    @Override
    public Object refresh(Object oldResult, Object query) {
        return callTarget("refresh", oldResult, query);
    }

    @Override
    public boolean resultEquals(Object cachedValue, Object oValue) {
        return Boolean.TRUE.equals(callTarget("resultEquals", cachedValue, oValue));
    }

    @Override
    public void testPropertyName() {
        callTarget("testPropertyName");
    }

}
