package com.calvitia.sdk.internal;

import android.net.Uri;

import com.calvitia.sdk.application.ContentProviderInterceptor;
import com.calvitia.sdk.logger.AppLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * The ContentProviderInterceptor that this app's PackageConfiguration registers for a provider
 * authority (registerContentProviderIntercept); each class is made once per process.
 */
public final class InterceptorRegistry {

    private static final InterceptorRegistry INSTANCE = new InterceptorRegistry();
    private final Map<String, ContentProviderInterceptor> interceptors = new HashMap<>();

    private InterceptorRegistry() {
    }

    public static InterceptorRegistry get() {
        return INSTANCE;
    }

    /**
     * The interceptor for the uri's authority; null when none is registered or it cannot be made.
     */
    public synchronized ContentProviderInterceptor find(String uri) {
        String authority = Uri.parse(uri).getAuthority();
        try {
            String className = ClientContext.get().getConfig().getProviderInterceptorClassNames().get(authority);
            if (className == null || className.isEmpty()) {
                return null;
            }
            ContentProviderInterceptor interceptor = interceptors.get(className);
            if (interceptor == null) {
                interceptor = (ContentProviderInterceptor) Class.forName(className).newInstance();
                interceptors.put(className, interceptor);
            }
            return interceptor;
        } catch (Throwable e) {
            AppLogger.w("find provider interceptor for " + authority + " failed: " + e);
            return null;
        }
    }
}
