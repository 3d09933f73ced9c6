package com.calvitia.sdk.proxy;

import com.calvitia.sdk.LiteConfig;

/**
 * The provider that serves a virtual package's resources (server.proxy.ContentProviderResourceProxy)
 * to the system, e.g. the sound of a notification channel. It runs in the server package, as the
 * server provider does (client.ProviderUris). The manifest declares no such provider.
 */
public final class ResourceProxyProvider {

    public static final String AUTHORITY_SUFFIX = ".calvitia.resource.provider";

    private ResourceProxyProvider() {
    }

    public static String getAuthority() {
        return LiteConfig.get().getServerPackageName() + AUTHORITY_SUFFIX;
    }
}
