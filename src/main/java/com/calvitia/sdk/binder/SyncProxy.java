/*
 * Client for the virtual "content" service. getInstance lazily creates the single instance, and
 * the base class turns the service binder into an IContentService through asInterface. Service
 * methods cast getService() and forward their arguments. Some calls add the caller's user id from
 * VirtualRuntime, and observer registration and change notification append the host target SDK
 * version from HostContext. Exceptions are swallowed after logging, so a void call that fails
 * looks like one that succeeded.
 */
package com.calvitia.sdk.binder;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.ISyncStatusObserver;
import android.content.PeriodicSync;
import android.content.SyncAdapterType;
import android.content.SyncInfo;
import android.content.SyncRequest;
import android.content.SyncStatusInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.server.virtualservice.content.IContentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Client for the virtual "content" service; failed calls are logged and answered with a default value.
 */
public class SyncProxy extends com.calvitia.sdk.client.virtualservice.VirtualServiceClient {
    /**
     * Created on first getInstance call and kept for the process. The constructor registers the
     * service name "content" with the base class.
     */
    private static SyncProxy instance;

    private SyncProxy() {
        super("content");
    }

    /**
     * The null check and construction share the class lock, so concurrent first calls still build
     * a single instance.
     */
    public static SyncProxy getInstance() {
        synchronized (SyncProxy.class) {
            if (instance == null) {
                instance = new SyncProxy();
            }
        }
        return instance;
    }

    /**
     * Converts a raw binder into the IContentService stub; asInterface delegates here.
     */
    public IContentService getContentService(IBinder iBinder) {
        return IContentService.Stub.asInterface(iBinder);
    }

    /**
     * Queried for the calling user from VirtualRuntime. Returns 0 when the service call fails.
     */
    public int getIsSyncable(Account account, String authority) {
        try {
            // A failed call returns 0, which callers cannot tell apart from a real 0 answer.
            return ((IContentService) getService()).getIsSyncableAsUser(account, authority, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return 0;
        }
    }

    /**
     * Reads the setting for the user from VirtualRuntime.getUserId(); false on failure.
     */
    public boolean getMasterSyncAutomatically() {
        try {
            return ((IContentService) getService()).getMasterSyncAutomaticallyAsUser(VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * On failure an empty list is returned instead of null, so callers can iterate without a null
     * check.
     */
    public List<PeriodicSync> getPeriodicSyncs(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).getPeriodicSyncs(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Unlike the list-returning methods, a failure here yields null, so callers must check for it.
     */
    public SyncAdapterType[] getSyncAdapterTypes() {
        try {
            return ((IContentService) getService()).getSyncAdapterTypes();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Also returns null on failure.
     */
    public SyncStatusInfo getSyncStatus(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).getSyncStatus(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * false on failure is indistinguishable from "no sync active".
     */
    public boolean isSyncActive(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).isSyncActive(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * Forwards to getSyncAutomatically without a user id, unlike the master-sync calls, which pass
     * VirtualRuntime.getUserId().
     */
    public boolean isSyncAutomatically(Account account, String authority) {
        try {
            return ((IContentService) getService()).getSyncAutomatically(account, authority);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * As with isSyncActive, false also covers a failed call.
     */
    public boolean isSyncPending(Account account, String authority, ComponentName componentName) {
        try {
            return ((IContentService) getService()).isSyncPending(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    /**
     * The user id comes from the caller, not from VirtualRuntime. The host's target SDK version is
     * appended as the final argument.
     */
    public void registerContentObserver(Uri uri, boolean notifyForDescendants, IContentObserver iContentObserver, int userId) {
        try {
            ((IContentService) getService()).registerContentObserver(uri, notifyForDescendants, iContentObserver, userId, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The request goes to sync unchanged, and a failure is not reported back to the caller.
     */
    public void requestSync(SyncRequest syncRequest) {
        try {
            ((IContentService) getService()).sync(syncRequest);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Uses the caller's userId rather than VirtualRuntime's.
     */
    public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        try {
            ((IContentService) getService()).requestSyncAsUser(account, authority, extras, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Passes no user id, unlike setSyncAutomatically below.
     */
    public void setIsSyncable(Account account, String authority, int syncable) {
        try {
            ((IContentService) getService()).setIsSyncable(account, authority, syncable);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Applies to the calling user from VirtualRuntime.getUserId().
     */
    public void setMasterSyncAutomatically(boolean sync) {
        try {
            ((IContentService) getService()).setMasterSyncAutomaticallyAsUser(sync, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Writes the setting for VirtualRuntime's current user.
     */
    public void setSyncAutomatically(Account account, String authority, boolean sync) {
        try {
            ((IContentService) getService()).setSyncAutomaticallyAsUser(account, authority, sync, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterContentObserver(IContentObserver iContentObserver) {
        try {
            ((IContentService) getService()).unregisterContentObserver(iContentObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Called by the base class when it binds the service, and returns the IContentService stub.
     */
    @Override // com.calvitia.sdk.client.virtualservice.VirtualServiceClient
    public IInterface asInterface(IBinder iBinder) {
        return getContentService(iBinder);
    }

    /**
     * pollFrequency is passed through unchanged, with no range check here.
     */
    public void addPeriodicSync(Account account, String authority, Bundle extras, long pollFrequency) {
        try {
            ((IContentService) getService()).addPeriodicSync(account, authority, extras, pollFrequency);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * The mask is forwarded as given.
     */
    public void addStatusChangeListener(int mask, ISyncStatusObserver iSyncStatusObserver) {
        try {
            ((IContentService) getService()).addStatusChangeListener(mask, iSyncStatusObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void cancelSync(Account account, String authority, ComponentName componentName) {
        try {
            ((IContentService) getService()).cancelSync(account, authority, componentName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Queries without a user id and returns an empty list on failure.
     */
    public List<SyncInfo> getCurrentSyncs() {
        try {
            return ((IContentService) getService()).getCurrentSyncs();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Queries for VirtualRuntime's user. The raw List type comes from the service method, and an
     * empty list is returned on failure.
     */
    public List getCurrentSyncsAsUser() {
        try {
            return ((IContentService) getService()).getCurrentSyncsAsUser(VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    /**
     * Like registerContentObserver, this takes the user id from the caller and appends the host
     * target SDK version.
     */
    public void notifyChange(Uri uri, IContentObserver iContentObserver, boolean observerWantsSelfNotifications, boolean syncToNetwork, int userId) {
        try {
            ((IContentService) getService()).notifyChange(uri, iContentObserver, observerWantsSelfNotifications, syncToNetwork, userId, HostContext.getTargetSdkVersion());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failure is logged and swallowed.
     */
    public void removePeriodicSync(Account account, String authority, Bundle extras) {
        try {
            ((IContentService) getService()).removePeriodicSync(account, authority, extras);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Failure is logged and swallowed, so a listener removed during a failed call stays
     * registered.
     */
    public void removeStatusChangeListener(ISyncStatusObserver iSyncStatusObserver) {
        try {
            ((IContentService) getService()).removeStatusChangeListener(iSyncStatusObserver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
