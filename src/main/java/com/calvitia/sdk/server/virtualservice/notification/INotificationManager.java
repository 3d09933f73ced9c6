package com.calvitia.sdk.server.virtualservice.notification;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.service.notification.NotificationRankingUpdate;

import com.calvitia.sdk.server.virtualservice.pm.PictureInPictureParams;

import java.util.List;

/**
 * Binder interface of the virtual notification manager: notification ids and tags of virtual apps
 * mapped to host ones and back, per-package enabling, notification channels and channel groups,
 * and the virtual notification listeners. Stub is the receiving side, Proxy marshals each call.
 */
public interface INotificationManager extends IInterface {
    void addNotification(int id, String packageName, String tag, int userId) throws RemoteException;
    void addNotificationWithOrigin(int id, int originId, String packageName, String originTag, String tag, int userId) throws RemoteException;
    boolean areNotificationsEnabledForPackage(String packageName, int uid) throws RemoteException;
    void cancelAllNotifications(String tag, int userId) throws RemoteException;
    void createNotificationChannelGroups(String packageName, List channelGroupList) throws RemoteException;
    void createNotificationChannels(String packageName, List channels) throws RemoteException;
    int dealNotificationId(int id, String packageName, String tag, int userId) throws RemoteException;
    String dealNotificationTag(int id, String packageName, String tag, int userId) throws RemoteException;
    boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException;
    boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException;
    List getAllListeners() throws RemoteException;
    String getAvaliableNotificationListeners() throws RemoteException;
    PictureInPictureParams getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException;
    PictureInPictureParams getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException;
    int getOrgNotificationId(int id, String pkg, String tag, int userId) throws RemoteException;
    String getOrgNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException;
    boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException;
    void onListenerConnected(NotificationRankingUpdate update) throws RemoteException;
    void setNotificationsEnabledForPackage(String pkg, int userId, boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements INotificationManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.notification.INotificationManager";
        static final int TRANSACTION_addNotification = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_addNotificationWithOrigin = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_areNotificationsEnabledForPackage = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_cancelAllNotifications = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_createNotificationChannelGroups = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_createNotificationChannels = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_dealNotificationId = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_dealNotificationTag = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_deleteNotificationChannel = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_deleteNotificationChannelGroup = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_getAllListeners = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_getAvaliableNotificationListeners = IBinder.FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_getNotificationChannelGroupsForPackage = IBinder.FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_getNotificationChannelsForPackage = IBinder.FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_getOrgNotificationId = IBinder.FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_getOrgNotificationTag = IBinder.FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_isNotificationListenerAccessGranted = IBinder.FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_onListenerConnected = IBinder.FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_setNotificationsEnabledForPackage = IBinder.FIRST_CALL_TRANSACTION + 18;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static INotificationManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof INotificationManager) {
                return (INotificationManager) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_addNotification: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String packageName = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    addNotification(id, packageName, tag, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_addNotificationWithOrigin: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    int originId = data.readInt();
                    String packageName = data.readString();
                    String originTag = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    addNotificationWithOrigin(id, originId, packageName, originTag, tag, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_areNotificationsEnabledForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    int uid = data.readInt();
                    boolean result = areNotificationsEnabledForPackage(packageName, uid);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_cancelAllNotifications: {
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    int userId = data.readInt();
                    cancelAllNotifications(tag, userId);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createNotificationChannelGroups: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    List channelGroupList = data.readArrayList(getClass().getClassLoader());
                    createNotificationChannelGroups(packageName, channelGroupList);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_createNotificationChannels: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    List channels = data.readArrayList(getClass().getClassLoader());
                    createNotificationChannels(packageName, channels);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_dealNotificationId: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String packageName = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    int result = dealNotificationId(id, packageName, tag, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_dealNotificationTag: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String packageName = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    String result = dealNotificationTag(id, packageName, tag, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_deleteNotificationChannel: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    String channelId = data.readString();
                    boolean result = deleteNotificationChannel(pkg, channelId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_deleteNotificationChannelGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    String groupId = data.readString();
                    boolean result = deleteNotificationChannelGroup(pkg, groupId);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getAllListeners: {
                    data.enforceInterface(DESCRIPTOR);
                    List result = getAllListeners();
                    reply.writeNoException();
                    reply.writeList(result);
                    return true;
                }
                case TRANSACTION_getAvaliableNotificationListeners: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getAvaliableNotificationListeners();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getNotificationChannelGroupsForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    boolean includeDeleted = data.readInt() != 0;
                    PictureInPictureParams result = getNotificationChannelGroupsForPackage(pkg, includeDeleted);
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_getNotificationChannelsForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    boolean includeDeleted = data.readInt() != 0;
                    PictureInPictureParams result = getNotificationChannelsForPackage(pkg, includeDeleted);
                    reply.writeNoException();
                    if (result != null) { reply.writeInt(1); result.writeToParcel(reply, 0); } else { reply.writeInt(0); }
                    return true;
                }
                case TRANSACTION_getOrgNotificationId: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    int result = getOrgNotificationId(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_getOrgNotificationTag: {
                    data.enforceInterface(DESCRIPTOR);
                    int id = data.readInt();
                    String pkg = data.readString();
                    String tag = data.readString();
                    int userId = data.readInt();
                    String result = getOrgNotificationTag(id, pkg, tag, userId);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_isNotificationListenerAccessGranted: {
                    data.enforceInterface(DESCRIPTOR);
                    ComponentName component = (data.readInt() != 0 ? (ComponentName) ComponentName.CREATOR.createFromParcel(data) : null);
                    boolean result = isNotificationListenerAccessGranted(component);
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_onListenerConnected: {
                    data.enforceInterface(DESCRIPTOR);
                    NotificationRankingUpdate update = (data.readInt() != 0 ? (NotificationRankingUpdate) NotificationRankingUpdate.CREATOR.createFromParcel(data) : null);
                    onListenerConnected(update);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_setNotificationsEnabledForPackage: {
                    data.enforceInterface(DESCRIPTOR);
                    String pkg = data.readString();
                    int userId = data.readInt();
                    boolean enable = data.readInt() != 0;
                    setNotificationsEnabledForPackage(pkg, userId, enable);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements INotificationManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void addNotification(int id, String packageName, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeString(packageName);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_addNotification, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void addNotificationWithOrigin(int id, int originId, String packageName, String originTag, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(originId);
                    data.writeString(packageName);
                    data.writeString(originTag);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_addNotificationWithOrigin, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean areNotificationsEnabledForPackage(String packageName, int uid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(uid);
                    mRemote.transact(TRANSACTION_areNotificationsEnabledForPackage, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void cancelAllNotifications(String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_cancelAllNotifications, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void createNotificationChannelGroups(String packageName, List channelGroupList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeList(channelGroupList);
                    mRemote.transact(TRANSACTION_createNotificationChannelGroups, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void createNotificationChannels(String packageName, List channels) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeList(channels);
                    mRemote.transact(TRANSACTION_createNotificationChannels, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int dealNotificationId(int id, String packageName, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeString(packageName);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_dealNotificationId, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String dealNotificationTag(int id, String packageName, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeString(packageName);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_dealNotificationTag, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteNotificationChannel(String pkg, String channelId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeString(channelId);
                    mRemote.transact(TRANSACTION_deleteNotificationChannel, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean deleteNotificationChannelGroup(String pkg, String groupId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeString(groupId);
                    mRemote.transact(TRANSACTION_deleteNotificationChannelGroup, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List getAllListeners() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAllListeners, data, reply, 0);
                    reply.readException();
                    return reply.readArrayList(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getAvaliableNotificationListeners() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getAvaliableNotificationListeners, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PictureInPictureParams getNotificationChannelGroupsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(includeDeleted ? 1 : 0);
                    mRemote.transact(TRANSACTION_getNotificationChannelGroupsForPackage, data, reply, 0);
                    reply.readException();
                    return (reply.readInt() != 0 ? (PictureInPictureParams) PictureInPictureParams.CREATOR.createFromParcel(reply) : null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public PictureInPictureParams getNotificationChannelsForPackage(String pkg, boolean includeDeleted) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(includeDeleted ? 1 : 0);
                    mRemote.transact(TRANSACTION_getNotificationChannelsForPackage, data, reply, 0);
                    reply.readException();
                    return (reply.readInt() != 0 ? (PictureInPictureParams) PictureInPictureParams.CREATOR.createFromParcel(reply) : null);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getOrgNotificationId(int id, String pkg, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeString(pkg);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getOrgNotificationId, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getOrgNotificationTag(int id, String pkg, String tag, int userId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeString(pkg);
                    data.writeString(tag);
                    data.writeInt(userId);
                    mRemote.transact(TRANSACTION_getOrgNotificationTag, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isNotificationListenerAccessGranted(ComponentName component) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (component != null) { data.writeInt(1); component.writeToParcel(data, 0); } else { data.writeInt(0); }
                    mRemote.transact(TRANSACTION_isNotificationListenerAccessGranted, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (update != null) { data.writeInt(1); update.writeToParcel(data, 0); } else { data.writeInt(0); }
                    mRemote.transact(TRANSACTION_onListenerConnected, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void setNotificationsEnabledForPackage(String pkg, int userId, boolean enable) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(pkg);
                    data.writeInt(userId);
                    data.writeInt(enable ? 1 : 0);
                    mRemote.transact(TRANSACTION_setNotificationsEnabledForPackage, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
