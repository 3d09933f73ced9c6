/*
 * Keeps in-process bookkeeping for notifications from guest packages. It records rewritten
 * notification ids and tags so the originals can be looked up or cancelled, stores channel and
 * group ids per package, and tracks which package@uid keys have notifications switched off. It
 * also binds notification listener services found among guest packages: a Secure-setting observer
 * posts message 1 to a private handler thread, refreshListenerState reloads the enabled list, and
 * binding starts only after onListenerConnected has supplied a ranking update. Separate monitors
 * guard separate state: mNotificationsByTag, mChannelsByPackage, mNotificationDisabledKeys, and
 * mLock for the listener lists.
 */
package com.calvitia.sdk.server.virtualservice.notification;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.INotificationListener;
import android.service.notification.NotificationRankingUpdate;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.NotificationServiceStub;
import com.calvitia.sdk.server.virtualservice.pm.PictureInPictureParams;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class VirtualNotificationManagerService extends INotificationManager.Stub {
    /**
     * Marks tags already rewritten by dealNotificationTag, so passing a rewritten tag through
     * again returns it unchanged instead of wrapping it twice.
     */
    private static final String TAG_PREFIX = "_my_tag_pf@";

    // keys ("pkg@uid") of packages whose notifications are disabled
    private final List<String> mNotificationDisabledKeys = new ArrayList<>();
    /**
     * all notification records
     */
    private final HashMap<String, List<NotificationRecord>> mNotificationsByTag = new HashMap<>();
    /**
     * Created lazily by getDefault under the class monitor.
     */
    private static VirtualNotificationManagerService sInstance;

    /**
     * Guards mEnabledListeners, mConnections, mBoundListeners and mRankingUpdate; the connection
     * callbacks and refreshListenerState take it too.
     */
    private Object mLock = new Object();
    /**
     * True only when the host's own NotificationServiceStub appears in the
     * enabled_notification_listeners setting; while false, bindEnabledListeners does nothing and
     * no listener counts as granted.
     */
    private boolean mListenersEnabled = false;

    /**
     * One posted notification after id and tag rewriting; originalId and originalTag keep what the
     * app passed, and are null for records added through addNotification.
     */
    public static class NotificationRecord {
        public int id;
        // 原始notify id，为空代表无修改
        public Integer originalId;
        public String packageName;
        public String originalTag;
        public String tag;
        public int userId;

        public NotificationRecord(int id, Integer originalId, String packageName, String originalTag, String tag, int userId) {
            this.id = id;
            this.originalId = originalId;
            this.packageName = packageName;
            this.originalTag = originalTag;
            this.tag = tag;
            this.userId = userId;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof NotificationRecord)) {
                return super.equals(other);
            }
            NotificationRecord record = (NotificationRecord) other;
            // originalId and originalTag are left out, so the probe records built in
            // getOrgNotificationId and getOrgNotificationTag, which carry null originals, still
            // match stored records with the same id, package, rewritten tag and user.
            return record.id == id && TextUtils.equals(record.packageName, packageName)
                    && TextUtils.equals(this.tag, record.tag)
                    && record.userId == userId;
        }
    }

    /**
     * Package name to its channel and group ids; the delete methods remove an entry once both of
     * its sets are empty.
     */
    private final HashMap<String, PackageChannels> mChannelsByPackage = new HashMap<>();
    /**
     * Listener components allowed to bind; rebuilt from scratch by reloadEnabledListeners.
     */
    private List<ComponentName> mEnabledListeners = new ArrayList<>();
    /**
     * Holds only connections that reached onServiceConnected; getAllListeners reads binders from
     * here.
     */
    private List<ListenerConnection> mConnections = new ArrayList<>();
    /**
     * Components for which bindService has already been requested, so bindEnabledListeners does
     * not request the same one twice.
     */
    private List<ComponentName> mBoundListeners = new ArrayList<>();

    private NotificationManager mNotificationManager;
    private Context mContext;
    /**
     * Held as Object and cast back when forwarded; stays null until onListenerConnected, and
     * bindEnabledListeners waits for it.
     */
    private Object mRankingUpdate;
    private Handler mHandler;

    public static class PackageChannels {
        public Set<String> groups = new HashSet<>();
        public Set<String> channels = new HashSet<>();
    }

    public VirtualNotificationManagerService() {
        mNotificationManager = (NotificationManager) HostContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mContext = HostContext.getContext();

        // The observer's onChange posts to mHandler, which is assigned a few lines below.
        registerListenerObserver();
        HandlerThread thread = new HandlerThread("lite-notification-thread");
        thread.start();
        mHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 is the only message used; both the delayed startup message and the
                // settings observer send it.
                if (msg.what == 1) {
                    refreshListenerState();
                }
            }
        };
        // The first listener refresh runs 1000 ms later on the handler thread, not on the
        // constructing thread.
        mHandler.sendEmptyMessageDelayed(1, 1000);
    }

    public static VirtualNotificationManagerService getDefault() {
        // Locking on the class makes concurrent first calls share a single instance.
        synchronized (VirtualNotificationManagerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualNotificationManagerService();
            }
        }
        return sInstance;
    }

    /**
     * Files the record under its rewritten tag with null originals. A null tag is filed under the
     * null key, which HashMap allows. An equal record already in the list is not added again.
     */
    @Override
    @Deprecated
    public void addNotification(int id, String packageName, String tag, int userId) throws RemoteException {
        NotificationRecord record = new NotificationRecord(id, null, packageName, null, tag, userId);
        synchronized (mNotificationsByTag) {
            List<NotificationRecord> value = mNotificationsByTag.get(tag);
            if (value == null) {
                value = new ArrayList<>();
                mNotificationsByTag.put(tag, value);
            }
            if (!value.contains(record)) {
                value.add(record);
            }
        }
    }

    /**
     * Same as addNotification, but keeps the original id and tag so getOrgNotificationId and
     * getOrgNotificationTag can return them later.
     */
    @Override
    public void addNotificationWithOrigin(int id, int originId,
                                          String packageName, String originTag, String tag, int userId) throws RemoteException {
        NotificationRecord record = new NotificationRecord(id, originId, packageName, originTag, tag, userId);
        synchronized (mNotificationsByTag) {
            List<NotificationRecord> value = mNotificationsByTag.get(tag);
            if (value == null) {
                value = new ArrayList<>();
                mNotificationsByTag.put(tag, value);
            }
            if (!value.contains(record)) {
                value.add(record);
            }
        }
    }

    @Override
    public boolean areNotificationsEnabledForPackage(String packageName, int uid) throws RemoteException {
        synchronized (mNotificationDisabledKeys) {
            // The key must match the one setNotificationsEnabledForPackage builds, for example
            // "a.b@0"; that method builds it from a userId while this one is passed a uid.
            return !mNotificationDisabledKeys.contains(packageName + "@" + uid);
        }
    }

    @Override
    public void cancelAllNotifications(String tag, int userId) throws RemoteException {
        List<NotificationRecord> removeArray = new ArrayList<>();
        synchronized (mNotificationsByTag) {
            List<NotificationRecord> notifications = mNotificationsByTag.get(tag);
            if (notifications != null) {
                // 遍历通知项
                for (int index = notifications.size() - 1; index >= 0; index--) {
                    // Walks the list backwards so that removing by index does not shift an entry
                    // that has not been visited yet.
                    NotificationRecord notification = notifications.get(index);
                    if (notification.userId == userId) {
                        removeArray.add(notification);
                        notifications.remove(index);
                    }
                }
            }
        }
        // Cancelling happens after the lock is released; each call passes the record's packageName
        // as the tag argument of NotificationManager.cancel(String, int), together with its id.
        for (NotificationRecord notificationRecord : removeArray) {
            mNotificationManager.cancel(notificationRecord.packageName, notificationRecord.id);
        }
    }

    @Override
    public void createNotificationChannelGroups(String packageName, List channelGroupList) throws RemoteException {
        // Null or empty input is logged and ignored; ids go into a set, so creating the same group
        // twice keeps one copy.
        if(channelGroupList == null || packageName == null || channelGroupList.isEmpty()) {
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        synchronized (mChannelsByPackage) {
            PackageChannels channels = getOrCreatePackageChannels(packageName);
            if(channels == null) {
                AppLogger.e("create failed");
                return;
            }
            channels.groups.addAll(channelGroupList);
        }
    }

    @Override
    public void createNotificationChannels(String packageName, List channels) throws RemoteException {
        // Same rules as createNotificationChannelGroups, applied to the channel id set.
        if(channels == null || packageName == null || channels.isEmpty()) {
            AppLogger.e("create failed, list is null or pkg is null");
            return;
        }
        synchronized (mChannelsByPackage) {
            PackageChannels channelData = getOrCreatePackageChannels(packageName);
            if(channelData == null) {
                AppLogger.e("create failed");
                return;
            }
            channelData.channels.addAll(channels);
        }
    }

    @Override
    public int dealNotificationId(int id, String packageName, String tag, int userId) throws RemoteException {
        // Notifications from the host package keep their id. Any other package gets the hash of a
        // string, for example user 0, id 5 and package "a.b" give "5_a.b".hashCode(), and user 2
        // gives "2_5_a.b".hashCode(), so equal ids from different packages or users become
        // different ids.
        if(!TextUtils.equals(HostContext.getPackageName(), packageName)) {
            String seqPrefix = userId == 0 ? "" : userId + "_";
            return (seqPrefix + id + "_" + packageName).hashCode();
        }
        // 原始通知和seq未发生变化
        return id;
    }

    @Override
    public String dealNotificationTag(int id, String packageName, String tag, int userId) throws RemoteException {
        if(!TextUtils.equals(HostContext.getPackageName(), packageName)) {
            if(tag != null && tag.startsWith(TAG_PREFIX))
                return tag;
            if(tag == null)
                return null;
            return TAG_PREFIX + packageName + ":" + tag + "@" + userId;
        }
        return tag;
    }

    @Override
    public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
        synchronized (mChannelsByPackage) {
            PackageChannels channels = getPackageChannels(pkg);
            if(channels == null) {
                return false;
            }
            // Returns whether the id was present; a missing package also returns false.
            boolean success = channels.channels.contains(channelId);
            if (success) {
                channels.channels.remove(channelId);
            }
            // Dropping the empty entry makes getPackageChannels return null afterwards, so the
            // getters then return null rather than an empty list.
            if (channels.channels.isEmpty()
                    && channels.groups.isEmpty()) {
                mChannelsByPackage.remove(pkg);
            }
            return success;
        }
    }

    @Override
    public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
        synchronized (mChannelsByPackage) {
            PackageChannels channels = getPackageChannels(pkg);
            if(channels == null) {
                return false;
            }
            boolean success = channels.groups.contains(groupId);
            if (success) {
                channels.groups.remove(groupId);
            }
            if (channels.channels.isEmpty()
                    && channels.groups.isEmpty()) {
                mChannelsByPackage.remove(pkg);
            }
            return success;
        }
    }

    @Override
    public List getAllListeners() throws RemoteException {
        // Each element is a connection's mBinder, which stays null if no ranking update existed
        // when that service connected.
        List listeners = new ArrayList();
        synchronized (mLock) {
            for (Iterator iterator = mConnections.iterator(); iterator.hasNext(); ) {
                ListenerConnection connection = (ListenerConnection) iterator.next();
                listeners.add(connection.mBinder);
            }
        }
        return listeners;
    }

    @Override
    public String getAvaliableNotificationListeners() throws RemoteException {
        synchronized (mLock) {
            if (mListenersEnabled) {
                // Joins flattened component names with ":", the same format the
                // enabled_notification_listeners setting uses; returns an empty string while
                // listeners are disabled.
                StringBuilder nb = new StringBuilder();
                Iterator iterator = mEnabledListeners.iterator();
                for (; iterator.hasNext(); ) {
                    ComponentName component = (ComponentName) iterator.next();
                    if (nb.length() != 0)
                        nb.append(":");
                    nb.append(component.flattenToString());
                }
                return nb.toString();
            }
            return "";
        }
    }

    @Override
    public PictureInPictureParams getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        // The lookup happens before the lock is taken. The list is a copy made under the lock, so
        // callers never see the live set. includeDeleted is not read.
        PackageChannels channels = getPackageChannels(pkg);
        if(channels == null) {
            return null;
        }
        List list = new ArrayList();
        synchronized (mChannelsByPackage) {
            list.addAll(channels.groups);
            return new PictureInPictureParams(list);
        }
    }

    @Override
    public PictureInPictureParams getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
        // Same as the group getter, but copies the channel id set.
        PackageChannels channels = getPackageChannels(pkg);
        if(channels == null) {
            return null;
        }
        List list = new ArrayList();
        synchronized (mChannelsByPackage) {
            list.addAll(channels.channels);
            return new PictureInPictureParams(list);
        }
    }

    @Override
    public int getOrgNotificationId(int id, String pkg, String tag, int userId) throws RemoteException{
        // Matches by NotificationRecord.equals within the tag's bucket and returns the stored
        // originalId. A lookup with no match throws NullPointerException instead of returning a
        // value.
        NotificationRecord record = new NotificationRecord(id, null, pkg, null, tag, userId);
        synchronized (mNotificationsByTag) {
            List<NotificationRecord> value = mNotificationsByTag.get(tag);
            if (value != null) {
                for (NotificationRecord item : value) {
                    if (item.equals(record)) {
                        return item.originalId;
                    }
                }
            }
        }
        throw new NullPointerException("Notification not founded id:" + id + " tag:" + pkg);
    }

    @Override
    public String getOrgNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
        // Same search as getOrgNotificationId, but returns null when nothing matches.
        NotificationRecord record = new NotificationRecord(id, null, pkg, null, tag, userId);
        synchronized (mNotificationsByTag) {
            List<NotificationRecord> value = mNotificationsByTag.get(tag);
            if (value != null) {
                for (NotificationRecord item : value) {
                    if (item.equals(record)) {
                        return item.originalTag;
                    }
                }
            }
            return null;
        }
    }

    @Override
    public boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException {
        boolean auth = false;
        // True only while listeners are globally enabled and the component is in the current
        // enabled list.
        if (mListenersEnabled && component != null)
            auth = mEnabledListeners.contains(component);
        return auth;
    }

    @Override
    public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
        synchronized (mLock) {
            // Stores the update for listeners that connect later, then binds any enabled listeners
            // that are not yet bound.
            mRankingUpdate = update;
            bindEnabledListeners();
        }
    }

    /**
     * Callers hold mLock. Adding does not check for duplicates, but reloadEnabledListeners clears
     * the list before calling this.
     */
    public void setNotificationListenerStatusLocked(ComponentName cn, boolean enable) {
        if (enable) {
            mEnabledListeners.add(cn);
        } else {
            mEnabledListeners.remove(cn);
        }
    }

    @Override
    public void setNotificationsEnabledForPackage(String pkg, int userId, boolean enable) throws RemoteException {
        String newKey = pkg + "@" + userId;
        synchronized (mNotificationDisabledKeys) {
            if (!enable) {
                if(!mNotificationDisabledKeys.contains(newKey)) {
                    mNotificationDisabledKeys.add(newKey);
                }
            } else {
                mNotificationDisabledKeys.remove(newKey);
            }
        }
    }

    private void reloadEnabledListeners() {
        // Cleared first, so the result reflects only the current package query.
        mEnabledListeners.clear();
        List<ResolveInfo> services = VirtualPackageManagerService.getDefault().queryIntentServicesInternal(new Intent("android.service.notification.NotificationListenerService"), null, 4, 0);
        if (services != null) {
            for (ResolveInfo resolveInfo : services) {
                if (resolveInfo.serviceInfo == null) {
                    continue;
                }
                ServiceInfo info = resolveInfo.serviceInfo;
                // Only services that require the notification-listener bind permission are
                // considered.
                if ("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE".equals(info.permission)) {
                    // Only services of one fixed package name are enabled. For every other match
                    // the false flag just removes a component that is already absent.
                    boolean enabled = "com.google.android.projection.gearhead".equals(resolveInfo.serviceInfo.packageName) ? true : false;
                    setNotificationListenerStatusLocked(new ComponentName(resolveInfo.serviceInfo.packageName, resolveInfo.serviceInfo.name), enabled);
                }
            }
        }
    }


    private void registerListenerObserver() {
        // ContentObserver(null) has no handler of its own, so onChange only forwards message 1 to
        // the handler thread, which does the refresh.
        mContext.getContentResolver().registerContentObserver(Settings.Secure.getUriFor("enabled_notification_listeners"), false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                mHandler.obtainMessage(1).sendToTarget();
            }
        });
    }


    /**
     * Runs under mLock. It needs both the global switch and a ranking update, and skips components
     * already requested or already holding a live connection.
     */
    private void bindEnabledListeners() {
        if (!mListenersEnabled) {
            return;
        } else if (mRankingUpdate == null) {
            return;
        }
        Iterator iterator = mEnabledListeners.iterator();
        while (iterator.hasNext()) {
            ComponentName component = (ComponentName) iterator.next();
            if (component == null)
                continue;
            boolean shouldBind = mBoundListeners.contains(component) ? false : true;
            if (shouldBind) {
                // skip components that already have a live connection
                for (Iterator<ListenerConnection> iterator1 = mConnections.iterator(); iterator1.hasNext(); ) {
                    ListenerConnection connection = iterator1.next();
                    if (connection == null || !component.equals(connection.component)) {
                        continue;
                    }
                    shouldBind = false;
                    break;
                }
            }
            if (!shouldBind)
                continue;
            try {
                // The extra sets the guest user id to 0 for the bound service.
                mContext.bindService(new Intent().setComponent(component).putExtra("_calvitia_user_id_", 0),
                        new ListenerConnection(component), Context.BIND_AUTO_CREATE);
                // Marked as requested only after bindService returns without throwing; on a throw
                // the mark is cleared, so the next refresh tries again.
                mBoundListeners.add(component);
            } catch (Throwable e) {
                mBoundListeners.remove(component);
                e.printStackTrace();
            }
        }
    }

    /**
     * One instance per bind request; it records the component it was created for, and mBinder is
     * set only if a ranking update was available at connect time.
     */
    public class ListenerConnection implements ServiceConnection {
        public ComponentName component;
        public IBinder mBinder = null;

        public ListenerConnection(ComponentName component) {
            this.component = component;
        }

        @Override
        public void onBindingDied(ComponentName component) {
            synchronized (mLock) {
                mBoundListeners.remove(this.component);
                try {
                    // Unbinds only if the service had delivered a binder through
                    // onServiceConnected.
                    if (mBinder != null) {
                        mContext.unbindService(this);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                // The component is marked as bound again before the delayed rebind, so a refresh
                // during the 3500 ms wait will not start a second bind for it.
                if (!mBoundListeners.contains(this.component)) {
                    mBoundListeners.add(this.component);
                    mHandler.postDelayed(() -> {
                        bindListener();
                    }, 3500);
                }
                // The dead connection is dropped and the enabled list rebuilt, but
                // bindEnabledListeners is not called here; the delayed bindListener does the
                // rebinding.
                mConnections.remove(this);
                reloadEnabledListeners();
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            synchronized (mLock) {
                try {
                    INotificationListener listener = INotificationListener.Stub.asInterface(service);
                    // Added even when the binder is not a listener or there is no ranking update
                    // yet, so getAllListeners can return a null binder for it.
                    mConnections.add(this);
                    if (listener != null
                            && mRankingUpdate != null) {
                        mBinder = listener.asBinder();
                        listener.onListenerConnected((NotificationRankingUpdate) mRankingUpdate);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (mLock) {
                // Clearing the bound mark lets the next bindEnabledListeners call bind this
                // component again; nothing here rebinds on its own.
                mBoundListeners.remove(this.component);
                mConnections.remove(this);
                reloadEnabledListeners();
            }
        }

        /**
         * Binds with a fresh connection and skips the checks in bindEnabledListeners;
         * mBoundListeners was already updated by onBindingDied.
         */
        private void bindListener() {
            mContext.bindService(new Intent().setComponent(component).putExtra("_calvitia_user_id_", 0),
                    new ListenerConnection(component), Context.BIND_AUTO_CREATE);
        }
    }

    private boolean isListenerEnabled() {
        try {
            String flattened = Settings.Secure.getString(mContext.getContentResolver(),
                    "enabled_notification_listeners");
            // A null or empty setting, or any exception while reading it, gives false.
            if (!TextUtils.isEmpty(flattened)) {
                final ComponentName liteListener = new ComponentName(mContext.getPackageName(),
                        NotificationServiceStub.class.getName());
                // Exact match on the flattened host component; for example the value
                // "x/.A:host/.Stub" contains the entry "host/.Stub".
                List<String> nameList = Arrays.asList(flattened.split(":"));
                return nameList.contains(liteListener.flattenToString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }


    private void refreshListenerState() {
        // Written before mLock is taken; the reload then the bind run in that order under the
        // lock, so binding sees the rebuilt list.
        mListenersEnabled = isListenerEnabled();
        synchronized (mLock) {
            reloadEnabledListeners();
            bindEnabledListeners();
        }
    }

    /**
     * Always returns non-null; the monitor is reentrant, so callers already holding
     * mChannelsByPackage can call it.
     */
    private PackageChannels getOrCreatePackageChannels(String pkg) {
        synchronized (mChannelsByPackage) {
            PackageChannels channels = mChannelsByPackage.get(pkg);
            if(channels == null) {
                channels = new PackageChannels();
                mChannelsByPackage.put(pkg, channels);
            }
            return channels;
        }
    }

    /**
     * Null when the package has no channel or group recorded, or after its last one was deleted.
     */
    private PackageChannels getPackageChannels(String pkg) {
        synchronized (mChannelsByPackage) {
            return mChannelsByPackage.get(pkg);
        }
    }
}
