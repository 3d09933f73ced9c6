package com.calvitia.sdk.application;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * ContentResolver-like access to the providers of the virtual apps, as ILiteClient.getContentResolver
 * hands it out. The methods are those BaseLiteContentResolver implements.
 */
public interface LiteContentResolver {

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder);

    Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal);

    Uri insert(Uri uri, ContentValues values);

    Uri insert(Uri uri, ContentValues values, Bundle extras);

    int update(Uri uri, ContentValues values, String selection, String[] selectionArgs);

    int update(Uri uri, ContentValues values, Bundle extras);

    int delete(Uri uri, String selection, String[] selectionArgs);

    int delete(Uri uri, Bundle extras);

    Bundle call(String authority, String method, String arg, Bundle extras);

    Bundle call(Uri uri, String method, String arg, Bundle extras);

    void registerContentObserver(Uri uri, boolean notifyForDescendants, ContentObserver observer);

    void unregisterContentObserver(ContentObserver observer);

    void notifyChange(Uri uri, ContentObserver observer);

    void notifyChange(Uri uri, ContentObserver observer, boolean syncToNetwork);

    void notifyChange(Uri uri, ContentObserver observer, boolean syncToNetwork, int userHandle);

    InputStream openInputStream(Uri uri);

    OutputStream openOutputStream(Uri uri);

    OutputStream openOutputStream(Uri uri, String mode);

    ParcelFileDescriptor openFileDescriptor(Uri uri, String mode);

    ParcelFileDescriptor openFileDescriptor(Uri uri, String mode, CancellationSignal cancellationSignal);

    ParcelFileDescriptor openFile(Uri uri, String mode, CancellationSignal cancellationSignal);

    AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode);

    AssetFileDescriptor openAssetFileDescriptor(Uri uri, String mode, CancellationSignal cancellationSignal);
}
