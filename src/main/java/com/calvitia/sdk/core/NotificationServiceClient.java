/*
 * Forwards notification calls from a virtual package to the "notification" virtual service, and
 * rewrites channel and group ids as they pass between the package and the host. Remote calls go
 * through getService() cast to INotificationManager, mostly with the current virtual user id; on
 * failure they log or print the error and return a fallback. Id rewriting centers on
 * convertChannelId, and fixChannelId and fixChannelGroupId choose between prefixed and raw ids by
 * what the host notification manager already holds. fixChannel, fixNotification and
 * fixChannelGroup apply these ids to framework objects through reflection, and filterChannels and
 * filterChannelGroups hide other packages' entries before results go back. shouldSkip turns
 * rewriting off for packages matched by PackageRules, except when restoring.
 */
package com.calvitia.sdk.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostNotificationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannelGroup;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationO;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.server.virtualservice.notification.INotificationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Client for the "notification" virtual service. Channel and group ids of a virtual package are
 * stored on the host with the prefix "__lite__" + packageName + ":", and the prefix is stripped again
 * when values are handed back.
 */
public class NotificationServiceClient extends VirtualServiceClient {
    private static final String LITE_PREFIX = "__lite__";
    /**
     * Created lazily by getInstance; the filter methods also reach this object through
     * getInstance() rather than through this.
     */
    private static NotificationServiceClient instance;
    /**
     * Decides visibility of notifications for packages other than the host.
     */
    private final NotificationChecker notificationChecker;

    private NotificationServiceClient() {
        super("notification");
        this.notificationChecker = NotificationChecker.get();
    }

    public static NotificationServiceClient getInstance() {
        // Creation is guarded by the class lock so concurrent first calls build a single client;
        // the read after the block returns that shared instance.
        synchronized (NotificationServiceClient.class) {
            if (instance == null) {
                instance = new NotificationServiceClient();
            }
        }
        return instance;
    }

    @Deprecated
    public void addNotification(int id, String packageName, String tag) {
        try {
            ((INotificationManager) getService()).addNotification(id, tag, packageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public int dealNotificationId(int id, String packageName, String tag) {
        try {
            // On any failure the caller gets back the id it passed in, so a service that cannot be
            // reached leaves ids unmapped.
            return ((INotificationManager) getService()).dealNotificationId(id, packageName, tag, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return id;
        }
    }

    public INotificationManager asInterface(IBinder binder) {
        return INotificationManager.Stub.asInterface(binder);
    }

    @Override
    public IInterface createInterface(IBinder binder) {
        return asInterface(binder);
    }

    public String getOrgNotificationTag(int id, String packageName, String tag) {
        try {
            // A failed call is logged as a warning and yields null, so callers must handle a
            // missing tag.
            return ((INotificationManager) getService()).getOrgNotificationTag(id, tag, packageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    public String dealNotificationTag(int id, String packageName, String tag) {
        try {
            // On failure the original tag is returned unchanged, mirroring dealNotificationId.
            return ((INotificationManager) getService()).dealNotificationTag(id, packageName, tag, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return tag;
        }
    }

    public boolean areNotificationsEnabled(String packageName) {
        try {
            // A failed call reports notifications as disabled.
            return ((INotificationManager) getService()).areNotificationsEnabledForPackage(packageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    public boolean isNotificationAllowed(int id, Notification notification, String packageName) {
        if (notification == null) {
            return false;
        }
        // A null notification is never allowed; the host's own package passes without consulting
        // the checker, and every other package is left to notificationChecker.
        return HostContext.getPackageName().equals(packageName) || this.notificationChecker.accepts(id, notification, packageName);
    }

    public void setNotificationsEnabled(String packageName, boolean enabled) {
        try {
            ((INotificationManager) getService()).setNotificationsEnabledForPackage(packageName, VirtualRuntime.getUserId(), enabled);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addNotificationWithOrigin(int id, int originId, String originPackageName, String packageName, String tag) {
        try {
            ((INotificationManager) getService()).addNotificationWithOrigin(id, originId, packageName, tag, originPackageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean shouldSkip(boolean restore) {
        // Skipping applies only outside restore: with restore true this is always false, so
        // prefixes added earlier can still be stripped for packages that PackageRules matches.
        return PackageRules.get().applies(VirtualClient.getInst().getVirtualClientPkgName()) && !restore;
    }

    public boolean deleteNotificationChannel(String packageName, String channelId) {
        try {
            // No user id is passed here, and only RemoteException is caught, so other exceptions
            // reach the caller.
            return ((INotificationManager) getService()).deleteNotificationChannel(packageName, channelId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean isNotificationAllowedForClient(int id, Notification notification) {
        if (notification == null) {
            return false;
        }
        // Uses the current virtual client's package name and, unlike isNotificationAllowed, gives
        // the host package no bypass.
        return this.notificationChecker.accepts(id, notification, VirtualClient.getInst().getVirtualClientPkgName());
    }

    public void cancelAllNotifications(String packageName) {
        try {
            ((INotificationManager) getService()).cancelAllNotifications(packageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public Integer getOrgNotificationId(int id, String packageName, String tag) {
        try {
            return ((INotificationManager) getService()).getOrgNotificationId(id, tag, packageName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.w(e);
            return null;
        }
    }

    public void onListenerConnected(NotificationRankingUpdate update) {
        try {
            ((INotificationManager) getService()).onListenerConnected(update);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public List getAllListeners() {
        try {
            // A failed call yields a fresh empty list rather than null.
            return ((INotificationManager) getService()).getAllListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    public String getAvaliableNotificationListeners() {
        try {
            return ((INotificationManager) getService()).getAvaliableNotificationListeners();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void fixChannel(NotificationChannel notificationChannel, String packageName, boolean restore) {
        // Changes the channel in place: the id through the reflected mId field, the group through
        // setGroup, and the conversation parent when AndroidVersionCompat.isR() holds. A channel
        // without a parent id returns once its id and group are set.
        if (shouldSkip(restore)) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            Ref_NotificationChannel.mId.set(notificationChannel, fixChannelId(Ref_NotificationChannel.mId.get(notificationChannel), packageName, restore));
            notificationChannel.setGroup(fixChannelGroupId(notificationChannel.getGroup(), packageName, restore));
            if (AndroidVersionCompat.isR()) {
                String parentChannelId = notificationChannel.getParentChannelId();
                if (TextUtils.isEmpty(parentChannelId)) {
                    return;
                }
                // setConversationId gets the rewritten parent id together with the channel's
                // existing conversation id.
                notificationChannel.setConversationId(fixChannelId(parentChannelId, packageName, restore), notificationChannel.getConversationId());
            }
        }
    }

    public boolean isListenerAccessGranted(ComponentName componentName) {
        try {
            return ((INotificationManager) getService()).isNotificationListenerAccessGranted(componentName);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void createChannelGroups(String packageName, List<String> groups) {
        // Remote failures are only printed, so the caller gets no sign that the groups were not
        // created.
        try {
            ((INotificationManager) getService()).createNotificationChannelGroups(packageName, groups);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void fixNotification(Notification notification, String packageName, boolean restore) {
        if (shouldSkip(restore)) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            // Only the notification's channel id is rewritten; below Oreo, or while skipping, the
            // notification is left as it is.
            Ref_NotificationO.mChannelId.set(notification, fixChannelId(Ref_NotificationO.mChannelId.get(notification), packageName, restore));
        }
    }

    public boolean deleteNotificationChannelGroup(String packageName, String groupId) {
        try {
            return ((INotificationManager) getService()).deleteNotificationChannelGroup(packageName, groupId);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    // Adds the per-package prefix to an id, or strips it when restoring.
    public String convertChannelId(String id, String packageName, boolean restore) {
        // A null id is returned unchanged in both directions.
        if (id == null) {
            return id;
        }
        // With packageName "com.a", id "x" becomes "__lite__com.a:x"; the ":", which no package name
        // holds, keeps "com.a" from matching "com.ab"'s ids. An id that already has the
        // prefix is kept, so converting twice never doubles it. On restore, replace() removes
        // every occurrence of the prefix, not just the leading one.
        String prefix = "__lite__" + packageName + ":";
        if (!restore) {
            return id.startsWith(prefix) ? id : prefix + id;
        } else if (id.startsWith(prefix)) {
            return id.replace(prefix, "");
        } else {
            return id;
        }
    }

    public void createChannelGroupsForPackage(String packageName, List<String> groups) {
        try {
            ((INotificationManager) getService()).createNotificationChannelGroups(packageName, groups);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void removeChannels(List<NotificationChannel> channels, String packageName) {
        // Removes, in place, the channels whose id carries this package's prefix; null channels,
        // empty ids and other packages' ids stay. For "com.a", "__lite__com.a:x" is dropped while
        // "x" and "__lite__com.b:y" remain. With a null list or below Oreo nothing changes.
        if (channels != null && AndroidVersionCompat.isOreo26()) {
            String prefix = "__lite__" + packageName + ":";
            Iterator<NotificationChannel> it = channels.iterator();
            while (it.hasNext()) {
                NotificationChannel channel = it.next();
                if (!(channel == null || TextUtils.isEmpty(channel.getId()) || !channel.getId().startsWith(prefix))) {
                    it.remove();
                }
            }
        }
    }

    public void fixChannelGroup(NotificationChannelGroup notificationChannelGroup, String packageName, boolean restore) {
        if (shouldSkip(restore)) {
            return;
        }
        if (AndroidVersionCompat.isOreo26()) {
            // The group id is read before the channels are rewritten and set after them, so the
            // group and its channels are converted in the same direction.
            String groupId = Ref_NotificationChannelGroup.mId.get(notificationChannelGroup);
            List<NotificationChannel> channels = notificationChannelGroup.getChannels();
            if (channels != null && channels.size() > 0) {
                for (NotificationChannel notificationChannel : channels) {
                    fixChannel(notificationChannel, packageName, restore);
                }
            }
            Ref_NotificationChannelGroup.mId.set(notificationChannelGroup, fixChannelGroupId(groupId, packageName, restore));
        }
    }

    // Keeps only the groups visible to the package and strips their prefixes.
    public Object filterChannelGroups(Object obj, String packageName) {
        // Only a ParceledListSlice is filtered; any other object, or any failure while filtering,
        // returns obj unchanged. Each allowed group is restored in place and collected into a new
        // slice, so a null or empty list yields an empty slice. For "com.a", groups
        // "__lite__com.a:g" and "h" come back as "g" and "h", and "__lite__com.b:g" is dropped.
        if (getInstance().shouldSkip(false)) {
            return obj;
        }
        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(obj)) {
                ArrayList result = new ArrayList();
                List groups = Ref_ParceledListSlice.getList.invoke(obj);
                if (!(groups == null || groups.size() <= 0)) {
                    Iterator it = groups.iterator();
                    while (it.hasNext()) {
                        NotificationChannelGroup notificationChannelGroup = (NotificationChannelGroup) it.next();
                        if (getInstance().isChannelAllowed(notificationChannelGroup.getId(), packageName)) {
                            getInstance().fixChannelGroup(notificationChannelGroup, packageName, true);
                            result.add(notificationChannelGroup);
                        }
                    }
                }
                return ParceledListSliceCompat.create(result);
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        }
        return obj;
    }

    // Keeps only the channels visible to the package and strips their prefixes.
    public Object filterChannels(Object obj, String packageName) {
        // Same filtering as filterChannelGroups, but for channels: fixChannel restores each kept
        // channel's id, group and parent id.
        if (getInstance().shouldSkip(false)) {
            return obj;
        }
        try {
            if (Ref_ParceledListSlice.TYPE.isInstance(obj)) {
                ArrayList result = new ArrayList();
                List channels = Ref_ParceledListSlice.getList.invoke(obj);
                if (!(channels == null || channels.size() <= 0)) {
                    Iterator it = channels.iterator();
                    while (it.hasNext()) {
                        NotificationChannel notificationChannel = (NotificationChannel) it.next();
                        if (getInstance().isChannelAllowed(notificationChannel.getId(), packageName)) {
                            getInstance().fixChannel(notificationChannel, packageName, true);
                            result.add(notificationChannel);
                        }
                    }
                }
                return ParceledListSliceCompat.create(result);
            }
        } catch (Throwable th) {
            AppLogger.w(th);
        }
        return obj;
    }

    public String fixChannelGroupId(String groupId, String packageName, boolean restore) {
        if (shouldSkip(restore)) {
            return groupId;
        }
        if (AndroidVersionCompat.isOreo26()) {
            // When adding a prefix, a group id that the host manager already knows under its raw
            // name stays raw; otherwise, and always on restore, convertChannelId decides. Below
            // Oreo ids pass through.
            return (!restore && HostNotificationManager.get().getNotificationChannelGroup(groupId) != null) ? groupId : convertChannelId(groupId, packageName, restore);
        }
        return groupId;
    }

    public String fixChannelId(String channelId, String packageName, boolean restore) {
        if (shouldSkip(restore)) {
            return channelId;
        }
        // On restore the stripped id is returned directly. Otherwise the prefixed id wins if the
        // host has that channel, then the raw id if only it exists, then the prefixed id. E.g. for
        // "com.a" and "x": host has "__lite__com.a:x" gives that id, only "x" gives "x", neither
        // gives "__lite__com.a:x".
        String convertChannelId = convertChannelId(channelId, packageName, restore);
        if (AndroidVersionCompat.isOreo26()) {
            if (restore) {
                return convertChannelId;
            }
            if (HostNotificationManager.get().getNotificationChannel(convertChannelId) != null) {
                return convertChannelId;
            }
            if (HostNotificationManager.get().getNotificationChannel(channelId) != null) {
                return channelId;
            }
            return convertChannelId;
        }
        // Below Oreo the caller's id comes back unchanged, and the converted value computed above
        // is dropped.
        return channelId;
    }

    // An id is visible if it carries this package's prefix or no prefix at all.
    public boolean isChannelAllowed(String id, String packageName) {
        // While skipping, every id is visible. A null id or package is never visible. With package
        // "com.a", "__lite__com.a:x" and "x" pass, but "__lite__com.ab:x" is rejected.
        boolean allowed = false;
        if (shouldSkip(false)) {
            return true;
        }
        if (id != null && packageName != null) {
            if (!id.startsWith("__lite__" + packageName + ":") && id.startsWith("__lite__")) {
                return false;
            }
            allowed = true;
        }
        return allowed;
    }
}
