/*
 * Deprecated hook that takes a provider query's cursor, URI, projection and bundle and returns a
 * Cursor.
 */
package com.calvitia.sdk.application;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

@Deprecated
public interface ContentProviderInterceptor extends IDelegate {
    Cursor query(Cursor cursor, Uri originUri, String[] projection, Bundle bundle) throws Exception;
}
