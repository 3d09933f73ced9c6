package com.calvitia.sdk.core;

/**
 * Decides whether a virtual package may post a notification: it may while notifications are
 * enabled for it in the virtual notification service.
 */
public final class NotificationChecker {

    private static final NotificationChecker INSTANCE = new NotificationChecker();

    private NotificationChecker() {
    }

    public static NotificationChecker get() {
        return INSTANCE;
    }

    public boolean accepts(int id, android.app.Notification notification, String packageName) {
        return packageName != null && NotificationServiceClient.getInstance().areNotificationsEnabled(packageName);
    }
}
