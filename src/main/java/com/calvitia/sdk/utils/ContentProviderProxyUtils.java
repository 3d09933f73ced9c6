package com.calvitia.sdk.utils;

import android.net.Uri;
import android.util.Base64;

import com.calvitia.sdk.proxy.VirtualRuntime;

/**
 * Uris of the SDK's proxy providers.
 */
public final class ContentProviderProxyUtils {

    private ContentProviderProxyUtils() {
    }

    /**
     * content://authority/userId/packageName/base64(uri), the form server.proxy.ContentProviderResourceProxy
     * reads: the first path segment is the virtual user of this process, the last one the resource
     * uri (e.g. android.resource://packageName/raw/name).
     */
    public static Uri buildResourceProxyUri(String authority, String packageName, Uri uri) {
        return new Uri.Builder().scheme("content").authority(authority)
                .appendPath(String.valueOf(VirtualRuntime.getUserId()))
                .appendPath(packageName)
                .appendPath(Base64.encodeToString(uri.toString().getBytes(), Base64.NO_WRAP))
                .build();
    }
}
