package com.calvitia.sdk.client.virtualservice;

import android.app.PropertyInvalidatedCache;
import android.content.Context;
import android.text.TextUtils;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.application.IContentProviderProxy;
import com.calvitia.sdk.application.MethodOverrideHandler;
import com.calvitia.sdk.application.PropertyInvalidatedCacheProxy;
import com.calvitia.sdk.application.SystemServiceClientProxy;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * 系统服务、ContentProvider等代理类的注册仓库。
 * <p>
 * 根据配置中的代理类，注册可以被覆盖的代理方法。
 */
public class ProxyRegistry {

    /**
     * Keys have the form "name#method" built by makeKey. A later registration with the same key
     * replaces the earlier handler.
     */
    private static final Map<String, MethodOverrideHandler> methodProxies = new HashMap<>();

    /**
     * Runs only in the app process. A null or empty config map registers nothing.
     */
    private static void registerProviderProxies() {
        if (HostContext.isAppProcess()) {
            final Map<String, String> contentProviderProxyClassNames = LiteConfig.get()
                    .getContentProviderProxyClassNames();
            if (contentProviderProxyClassNames != null && contentProviderProxyClassNames.size() > 0) {
                for (Map.Entry<String, String> entry : contentProviderProxyClassNames.entrySet()) {
                    String proxyClassName = entry.getValue();
                    registerProviderProxy(entry.getKey(), proxyClassName);
                }
            }
        }
    }

    /**
     * Services register before providers. A provider key equal to a service key overwrites the
     * service handler.
     */
    public static void init() {
        registerSystemServices();
        registerProviderProxies();
    }

    /**
     * For example, makeKey("package", "getPackageInfo") gives "package#getPackageInfo".
     */
    public static String makeKey(String name, String method) {
        return name + "#" + method;
    }

    private static void registerSystemServices() {
        if (HostContext.isAppProcess()) {
            for (String name : ServiceContext.getSystemServiceNames()) {
                registerSystemServiceProxy(name);
            }
        }
    }

    /**
     * Returns null when either argument is null or nothing matches. For "a;b", "a#m" is tried
     * before "b#m", and the first hit wins.
     */
    public static MethodOverrideHandler findHandler(String authority, String method) {
        if (authority != null && method != null) {
            try {
                if (!authority.contains(";")) {
                    String wrappedMethod = makeKey(authority, method);
                    return methodProxies.get(wrappedMethod);
                } else {
                    // 代表多个 authority 对象，循环查询
                    String[] arrays = authority.split(";");
                    // An authority made only of semicolons, such as ";;", splits to an empty
                    // array.
                    if (arrays == null || arrays.length <= 0) {
                        return null;
                    }
                    for (String item : arrays) {
                        String wrappedMethod = makeKey(item, method);
                        MethodOverrideHandler handler = methodProxies.get(wrappedMethod);
                        if (handler != null) {
                            return handler;
                        }
                    }
                }
            } catch (Exception ex) {
                AppLogger.e(ex);
            }
        }

        return null;
    }

    /**
     * An empty class name is skipped silently. The class needs a public no-argument constructor.
     * Handlers stored before a failure stay registered.
     */
    private static void registerProviderProxy(String authority, String proxyClass) {
        try {
            Class<?> clz;
            if (!TextUtils.isEmpty(proxyClass)) {
                clz = Class.forName(proxyClass);
                final Constructor<?> constructor = clz.getConstructor();
                constructor.setAccessible(true);
                final IContentProviderProxy proxy = (IContentProviderProxy) constructor.newInstance();
                Map<String, MethodOverrideHandler> proxies = proxy.getMethodProxies();
                if (proxies != null && !proxies.isEmpty()) {
                    for (Map.Entry<String, MethodOverrideHandler> entry : proxies.entrySet()) {
                        String wrappedMethod = makeKey(authority, entry.getKey());
                        methodProxies.put(wrappedMethod, entry.getValue());
                    }
                }
                // Prints every key registered so far, not only this class's keys.
                AppLogger.d("prepare provider proxy [" + proxyClass + "] authority -> " + authority
                        + " override methods -> " + methodProxies.keySet());
            }
        } catch (Throwable th) {
            AppLogger.e("prepare provider proxy [" + proxyClass + "] error", th);
        }
    }

    private static void registerSystemServiceProxy(String name) {
        try {
            Class<?> clz;
            // If the configured map is null, the exception is caught by the outer handler and only
            // logged.
            String proxyClass = LiteConfig.get().getSystemServiceClientProxyClassNames().get(name);
            if (!TextUtils.isEmpty(proxyClass)) {
                clz = Class.forName(proxyClass);
                final Constructor<?> constructor = clz.getConstructor();
                constructor.setAccessible(true);
                final SystemServiceClientProxy proxy = (SystemServiceClientProxy) constructor.newInstance();
                Map<String, MethodOverrideHandler> proxies = proxy.getIServiceMethodProxies();
                if (proxies != null && !proxies.isEmpty()) {
                    for (Map.Entry<String, MethodOverrideHandler> entry : proxies.entrySet()) {
                        String wrappedMethod = makeKey(name, entry.getKey());
                        methodProxies.put(wrappedMethod, entry.getValue());
                    }
                }
                AppLogger.d("prepare system service proxy [" + name + "] override methods -> " + methodProxies.keySet());
                // Separate try, so a failure while wrapping a cache keeps the method handlers
                // already registered.
                try {
                    // Cache wrapping is attempted only when AndroidVersionCompat.isR() holds.
                    if (AndroidVersionCompat.isR()) {
                        Object serviceImpl;
                        // "package" 服务需通过 getPackageManager() 获取
                        if ("package".equals(name)) {
                            serviceImpl = HostContext.getContext().getPackageManager();
                        } else {
                            serviceImpl = HostContext.getContext().getSystemService(name);
                        }
                        if (serviceImpl != null) {
                            Map<String, PropertyInvalidatedCacheProxy> pproxies = proxy
                                    .getPropertyInvalidatedCacheProxy();
                            // 初始化PropertyInvalidatedCache代理
                            if (pproxies != null && !pproxies.isEmpty()) {
                                for (Map.Entry<String, PropertyInvalidatedCacheProxy> entry : pproxies.entrySet()) {
                                    String cacheFieldName = entry.getKey();
                                    PropertyInvalidatedCacheProxy ppcp = entry.getValue();
                                    // Entries with an empty field name or a null proxy are
                                    // skipped.
                                    if (!TextUtils.isEmpty(cacheFieldName) && ppcp != null) {
                                        Object origin = wrapPropertyCache(serviceImpl, cacheFieldName, ppcp);
                                        AppLogger.d(
                                                "prepare system service proxy [" + name + "." + cacheFieldName + "] = "
                                                        + origin + ", " + name);
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable e) {
                    AppLogger.e("prepare system service proxy [" + name + "] PropertyInvalidatedCache proxy error", e);
                }
            }
        } catch (Throwable th) {
            AppLogger.e("prepare system service proxy [" + name + "] error", th);
        }
    }

    /**
     * Replaces the cache stored in the service field with a wrapper. The wrapper keeps the old
     * cache as its target and copies its max entries, property name and, when isS holds, its cache
     * name, so the superclass is configured the same way.
     */
    private static Object wrapPropertyCache(Object serviceImpl, String cachePropertyFieldName,
            PropertyInvalidatedCacheProxy proxy) {
        Object cacheObj = RefHelper.getObjectField(serviceImpl, cachePropertyFieldName);

        // 使用反射获得相关参数
        final int finalMaxEntries = (int) RefHelper.getObjectField(cacheObj, "mMaxEntries");
        final String property = (String) RefHelper.getObjectField(cacheObj, "mPropertyName");
        PropertyInvalidatedCache<Object, Object> wrapCacheObj;
        // The constructor that takes a cache name is used only when isS holds; otherwise the
        // two-argument form is used.
        if (AndroidVersionCompat.isS()) {
            final String cacheName = (String) RefHelper.getObjectField(cacheObj, "mCacheName");
            wrapCacheObj = new ProxiedPropertyCache(cacheObj, proxy, finalMaxEntries, property, cacheName);
        } else {
            wrapCacheObj = new ProxiedPropertyCache(cacheObj, proxy, finalMaxEntries, property);
        }

        RefHelper.setObjectField(serviceImpl, cachePropertyFieldName, wrapCacheObj);
        return wrapCacheObj;
    }
}
