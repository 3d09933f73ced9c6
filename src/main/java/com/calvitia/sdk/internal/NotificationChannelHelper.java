/*
 * Helps create notification builders and channels. createBuilder and isChannelSupported use
 * channels only when both the device and the host target SDK are at least O. ensureChannel makes a
 * silent, badge-free channel when the id is unknown. For an existing channel whose sound is an
 * android.resource uri, it registers a copy under a converted id with the sound routed through the
 * resource proxy, and returns that id.
 */
package com.calvitia.sdk.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.core.NotificationServiceClient;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ResourceProxyProvider;
import com.calvitia.sdk.reflect.android.app.Ref_NotificationChannel;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.util.Locale;

public class NotificationChannelHelper {
    public static final String DAEMON_CHANNEL_ID = "notification_daemon";
    public static final String DEFAULT_CHANNEL_ID = "notification_default";
    /**
     * Mutable ids that start equal to the constants above and can be reassigned.
     */
    public static String daemonChannelId = DAEMON_CHANNEL_ID;
    public static String defaultChannelId = DEFAULT_CHANNEL_ID;


    public static Notification.Builder createBuilder(Context context, String channelId) {
        // When channels are unavailable, the legacy constructor is used and channelId is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && HostContext.getTargetSdkVersion() >= Build.VERSION_CODES.O) {
            return new Notification.Builder(context, channelId);
        } else {
            return new Notification.Builder(context);
        }
    }

    /**
     * True only on SDK levels of at least O and with a target SDK of at least O.
     */
    public static boolean isChannelSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && HostContext.getTargetSdkVersion() >= Build.VERSION_CODES.O;
    }

    /**
     * Creates the channel if it does not exist yet; for an existing channel whose sound is an
     * android.resource uri, registers a copy with a proxied sound uri and returns its id.
     */
    public static String ensureChannel(Context context, String originalId, String label) {
        // Only the device level is checked here, not the target SDK. Below O the method returns
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            android.app.NotificationChannel notificationChannel = manager.getNotificationChannel(originalId);
            if (notificationChannel == null) {
                // A new channel gets default importance, no sound and no badge. This branch
                // returns null whether or not creation succeeds.
                notificationChannel = new android.app.NotificationChannel(originalId, label, NotificationManager.IMPORTANCE_DEFAULT);
                notificationChannel.setDescription(String.format(Locale.US, "Notification Channel for %s", label));
                notificationChannel.setSound(null, null);
                notificationChannel.setShowBadge(false);
                try {
                    manager.createNotificationChannel(notificationChannel);
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            } else {
                Uri sound = notificationChannel.getSound();
                // Any other sound, or no sound at all, leaves the channel as it is and returns
                // null.
                if (sound != null && "android.resource".equals(sound.getScheme())) {
                    String provider = sound.getAuthority();
                    // For an android.resource uri the authority is the resource package, and it is
                    // passed along with the full uri to build the proxy uri.
                    Uri notProviderUri = ContentProviderProxyUtils.buildResourceProxyUri(ResourceProxyProvider.getAuthority(), provider, sound);
                    String packageName = context.getPackageName();
                    String virId = NotificationServiceClient.getInstance().convertChannelId(originalId, packageName, false);
                    // If the converted channel already exists it is returned without changes, so
                    // repeated calls create it only once.
                    if (manager.getNotificationChannel(virId) != null) {
                        return virId;
                    }
                    try {
                        // The fetched channel object is modified in place: its sound is swapped
                        // while keeping its audio attributes, and its id is overwritten by
                        // reflection. It is then created as a new channel under virId, and the
                        // channel under originalId is not updated. A failure is logged and leads
                        // to null.
                        notificationChannel.setSound(notProviderUri, notificationChannel.getAudioAttributes());
                        Ref_NotificationChannel.mId.set(notificationChannel, virId);
                        manager.createNotificationChannel(notificationChannel);
                        return virId;
                    } catch (Exception e) {
                        AppLogger.w(e);
                    }
                }
            }
        }
        return null;
    }
}
