package com.calvitia.sdk.context.systemservice;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import com.calvitia.sdk.context.HostContext;

/**
 * The host's NotificationManager: the channels and channel groups the host package itself has,
 * which virtual apps may use under their plain ids.
 */
public final class HostNotificationManager {

    private static HostNotificationManager INSTANCE;

    private final NotificationManager manager;

    private HostNotificationManager() {
        manager = (NotificationManager) HostContext.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void init() {
        INSTANCE = new HostNotificationManager();
    }

    public static HostNotificationManager get() {
        if (INSTANCE == null) {
            init();
        }
        return INSTANCE;
    }

    public NotificationChannel getNotificationChannel(String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public NotificationChannelGroup getNotificationChannelGroup(String groupId) {
        return manager.getNotificationChannelGroup(groupId);
    }
}
