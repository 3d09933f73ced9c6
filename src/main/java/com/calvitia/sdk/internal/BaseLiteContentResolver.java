package com.calvitia.sdk.internal;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderClientJB;
import com.calvitia.sdk.reflect.android.database.Ref_ContentObserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseLiteContentResolver implements LiteContentResolver {
    public static class ClientKey {
        private String authority;
        private int userId;

        public ClientKey(String authority, int userId) {
            this.authority = authority;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ClientKey) {
                ClientKey key = (ClientKey) o;
                return Objects.equals(this.authority, key.authority) && this.userId == key.userId;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.authority;
            return (str != null ? str.hashCode() : 0) ^ this.userId;
        }
    }

    public static class ClientHolder implements IBinder.DeathRecipient {
        public ContentProviderClient client;
        public Map<ClientKey, ClientHolder> clientMap;
        public ClientKey key;

        public ClientHolder(ClientKey key, ContentProviderClient client, Map<ClientKey, ClientHolder> map) {
            this.client = client;
            this.clientMap = map;
            this.key = key;
            try {
                Ref_ContentProviderClientJB.mContentProvider.get(client).asBinder().linkToDeath(this, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void release() {
            this.clientMap.remove(this.key);
            try {
                Ref_ContentProviderClientJB.mContentProvider.get(this.client).asBinder().unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }
        }

        public boolean isAlive() {
            try {
                boolean pingBinder = Ref_ContentProviderClientJB.mContentProvider.get(this.client).asBinder().pingBinder();
                if (!pingBinder) {
                    release();
                }
                return pingBinder;
            } catch (Exception unused) {
                release();
                return false;
            }
        }

        @Override
        public void binderDied() {
            release();
        }
    }

    private final Map<ClientKey, ClientHolder> clientMap = new ConcurrentHashMap<>();

    public abstract IInterface acquireClient(int i, ProviderInfo providerInfo);

    public abstract void notifyObserverChange(Uri uri, IContentObserver iContentObserver, boolean z2, boolean z3, int i);

    public abstract void registerObserver(Uri uri, boolean z2, IContentObserver iContentObserver, int i);

    public abstract ProviderInfo resolveProviderInfo(String str, int i, int i2);

    public abstract void unregisterObserver(IContentObserver iContentObserver);

    private static int getUserId(Uri uri) {
        return getUserId(uri, 0);
    }

    private ContentProviderClient getClient(String authority) {
        ProviderInfo resolveProviderInfo;
        if (TextUtils.isEmpty(authority)) {
            return null;
        }
        int parseUserId = parseUserId(authority, 0);
        String authorityNoUser = getAuthorityNoUser(authority);
        ClientKey key = new ClientKey(authorityNoUser, parseUserId);
        ClientHolder holder = this.clientMap.get(key);
        if (holder != null && holder.isAlive()) {
            return holder.client;
        }
        ContentProviderClient contentProviderClient = null;
        if ((resolveProviderInfo = resolveProviderInfo(authorityNoUser, 0, parseUserId)) != null && resolveProviderInfo.enabled) {
            IInterface iInterface = acquireClient(0, resolveProviderInfo);
            if (iInterface != null) {
                contentProviderClient = Ref_ContentProviderClientJB.ctor.newInstance(HostContext.getContext().getContentResolver(), iInterface, true);
                if (contentProviderClient != null) {
                    synchronized (this.clientMap) {
                        ClientHolder holder2 = this.clientMap.get(key);
                        if (holder2 != null) {
                            holder2.release();
                        }
                        Map<ClientKey, ClientHolder> map = this.clientMap;
                        map.put(key, new ClientHolder(key, contentProviderClient, map));
                    }
                }
            }
        }
        return contentProviderClient;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, Bundle bundle) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.update(uri, contentValues, bundle) : -1;
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    @Override
    public final int delete(Uri uri, Bundle bundle) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.delete(uri, bundle) : -1;
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    @Override
    public void registerContentObserver(Uri uri, boolean z, ContentObserver contentObserver) {
        try {
            if (uri == null || contentObserver == null || !isProviderEnabled(uri.getAuthority())) {
                return;
            }
            registerObserver(uri, z, Ref_ContentObserver.getContentObserver.invoke(contentObserver), getUserId(uri));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public final void unregisterContentObserver(ContentObserver contentObserver) {
        try {
            unregisterObserver(Ref_ContentObserver.releaseContentObserver.invoke(contentObserver));
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver contentObserver, boolean z) {
        int userId = getUserId(uri);
        notifyChange(buildUriNoUser(uri), contentObserver, z, getUserId(uri, userId));
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver contentObserver, boolean z, int i) {
        try {
            notifyObserverChange(uri, Ref_ContentObserver.getContentObserver.invoke(contentObserver), contentObserver.deliverSelfNotifications(), z, i);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void notifyChange(Uri uri, ContentObserver observer) {
        notifyChange(uri, observer, true);
    }

    private boolean isProviderEnabled(String authority) {
        if (TextUtils.isEmpty(authority)) {
            return false;
        }
        int parseUserId = parseUserId(authority, 0);
        ProviderInfo resolveProviderInfo = resolveProviderInfo(getAuthorityNoUser(authority), 0x0, parseUserId);
        if (resolveProviderInfo != null && resolveProviderInfo.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final InputStream openInputStream(Uri uri) {
        AssetFileDescriptor openAssetFileDescriptor;
        try {
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            openAssetFileDescriptor = openAssetFileDescriptor(uri, "", null);
            if (openAssetFileDescriptor != null) {
                return openAssetFileDescriptor.createInputStream();
            }
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        return null;
    }

    @Override
    public final OutputStream openOutputStream(Uri uri) {
        return openOutputStream(uri, "");
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String str) {
        return openFileDescriptor(uri, str, (CancellationSignal) null);
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String str, CancellationSignal cancellationSignal) {
        return openFileDescriptor(uri, str, cancellationSignal);
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String str) {
        return openAssetFileDescriptor(uri, str, null);
    }

    @Override
    public final ParcelFileDescriptor openFileDescriptor(Uri uri, String str, CancellationSignal cancellationSignal) {
        AssetFileDescriptor openAssetFileDescriptor = openAssetFileDescriptor(uri, str, cancellationSignal);
        if (openAssetFileDescriptor == null) {
            return null;
        }
        if (openAssetFileDescriptor.getDeclaredLength() < 0) {
            return openAssetFileDescriptor.getParcelFileDescriptor();
        }
        try {
            openAssetFileDescriptor.close();
            return null;
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public final AssetFileDescriptor openAssetFileDescriptor(Uri uri, String str, CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.openAssetFile(uri, str, cancellationSignal) : null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public final OutputStream openOutputStream(Uri uri, String str) {
        AssetFileDescriptor openAssetFileDescriptor;
        try {
            openAssetFileDescriptor = openAssetFileDescriptor(uri, str, null);
            if (openAssetFileDescriptor != null) {
                return openAssetFileDescriptor.createOutputStream();
            }
            return null;
        } catch (Throwable e) {
            AppLogger.w(e);
            return null;
        }
    }

    @Override
    public android.os.Bundle call(String authority, String method, String arg, Bundle extras) {
        try {
            ContentProviderClient client = getClient(authority);
            if (client == null) {
                return null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return client.call(authority, method, arg, extras);
            }
            return client.call(method, arg, extras);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public android.os.Bundle call(Uri uri, String method, String arg, Bundle extras) {
        return call(uri.getAuthority(), method, arg, extras);
    }

    @Override
    public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, selection, selectionArgs, sortOrder, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder, CancellationSignal cancellationSignal) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.query(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal) : null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    private static int getUserId(Uri uri, int i) {
        return uri == null ? i : parseUserId(uri.getAuthority(), i);
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String where, String[] selectionArgs) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.update(uri, contentValues, where, selectionArgs) : -1;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public final int delete(Uri uri, String where, String[] selectionArgs) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? client.delete(uri, where, selectionArgs) : -1;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return insert(uri, contentValues, null);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues, android.os.Bundle bundle) {
        try {
            ContentProviderClient client = getClient(uri.getAuthority());
            return client != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? client.insert(uri, contentValues, bundle) : client.insert(uri, contentValues) : null;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    // Authorities may carry a "userId@" prefix; returns the default when there is none or it is not a number.
    private static int parseUserId(String auth, int defaultUserId) {
        int indexOf;
        if (auth == null || (indexOf = auth.lastIndexOf(64)) == -1) {
            return defaultUserId;
        }
        String substring = auth.substring(0, indexOf);
        try {
            return Integer.parseInt(substring);
        } catch (NumberFormatException unused) {
            return defaultUserId;
        }
    }

    private static String getAuthorityNoUser(String str) {
        if (str == null) {
            return null;
        }
        return str.substring(str.lastIndexOf(64) + 1);
    }

    private static Uri buildUriNoUser(Uri uri) {
        if (uri == null) {
            return null;
        }
        Uri.Builder buildUpon = uri.buildUpon();
        buildUpon.authority(getAuthorityNoUser(uri.getAuthority()));
        return buildUpon.build();
    }
}
