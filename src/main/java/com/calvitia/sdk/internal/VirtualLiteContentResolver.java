package com.calvitia.sdk.internal;

import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

public class VirtualLiteContentResolver extends BaseLiteContentResolver {

    public static class Holder {
        private static final VirtualLiteContentResolver INSTANCE = new VirtualLiteContentResolver();

        private Holder() {
        }

        public static VirtualLiteContentResolver getInstance() {
            return INSTANCE;
        }
    }

    public static VirtualLiteContentResolver getInstance() {
        return Holder.getInstance();
    }

    @Override
    public IInterface acquireClient(int flags, ProviderInfo info) {
        try {
            IBinder iBinder = VirtualActivityManagerService.getDefault().acquireProviderClient(flags, info);
            if (iBinder != null) {
                return Ref_ContentProviderNative.asInterface.invoke(iBinder);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public ProviderInfo resolveProviderInfo(String authority, int flags, int userId) {
        return VirtualPackageManagerService.getDefault().resolveContentProvider(authority, flags, userId);
    }

    @Override
    public void registerObserver(Uri uri, boolean notifyForDescendants, IContentObserver inner, int userId) {
        VirtualContentService.getDefault().registerContentObserver(uri, notifyForDescendants, inner, userId, HostContext.getTargetSdkVersion());
    }

    @Override
    public void notifyObserverChange(Uri uri, IContentObserver inner, boolean deliverSelf, boolean syncToNetwork, int userId) {
        VirtualContentService.getDefault().notifyChange(uri, inner, deliverSelf, syncToNetwork, userId, HostContext.getTargetSdkVersion());
    }

    @Override
    public void unregisterObserver(IContentObserver inner) {
        VirtualContentService.getDefault().unregisterContentObserver(inner);
    }
}
