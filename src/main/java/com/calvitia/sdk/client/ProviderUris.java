package com.calvitia.sdk.client;

import android.content.Context;
import android.net.Uri;

import com.calvitia.sdk.LiteConfig;

/**
 * The SDK's server provider, which lives in the server package (LiteConfig's server package
 * name) and answers ContentResolver.call: METHOD_GET_SERVER_INTERFACE hands out the server's
 * IServerInterface binder under KEY_SERVER_INTERFACE, and METHOD_GET_EVENT_CALLBACK (used by
 * EventDispatcher) the server's event callback under KEY_EVENT_CALLBACK.
 */
public final class ProviderUris {

    public static final String AUTHORITY_SUFFIX = ".calvitia.server.provider";

    public static final String METHOD_GET_SERVER_INTERFACE = "get_server_interface";
    public static final String KEY_SERVER_INTERFACE = "server_interface";
    public static final String METHOD_GET_EVENT_CALLBACK = "get_event_callback";
    public static final String KEY_EVENT_CALLBACK = "event_callback";

    private ProviderUris() {
    }

    public static String getServerAuthority() {
        return LiteConfig.get().getServerPackageName() + AUTHORITY_SUFFIX;
    }

    /**
     * content://<server package>.calvitia.server.provider
     */
    public static Uri getCallUri(Context context) {
        return new Uri.Builder().scheme("content").authority(getServerAuthority()).build();
    }
}
