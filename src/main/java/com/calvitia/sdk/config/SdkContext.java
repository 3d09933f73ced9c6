package com.calvitia.sdk.config;

import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.PackageConfiguration;

/**
 * The SDK configuration in force in this process: the global ConfigurationContext and the
 * PackageConfiguration of the app it runs. Until the setup sets one, both defaults apply.
 */
public final class SdkContext {

    private static volatile SdkConfig sSdkConfig =
            new SdkConfig(ConfigurationContext.DEFAULT_CONFIG, PackageConfiguration.DEFAULT_CONFIG);

    private SdkContext() {
    }

    public static SdkConfig getSdkConfig() {
        return sSdkConfig;
    }

    public static void setSdkConfig(SdkConfig sdkConfig) {
        if (sdkConfig != null) {
            sSdkConfig = sdkConfig;
        }
    }

    public static final class SdkConfig {
        private final ConfigurationContext configurationContext;
        private final PackageConfiguration packageConfiguration;
        private EventInterceptor eventInterceptor;
        private boolean eventInterceptorLoaded;
        private NotificationInterceptor notificationInterceptor;
        private boolean notificationInterceptorLoaded;

        public SdkConfig(ConfigurationContext configurationContext, PackageConfiguration packageConfiguration) {
            this.configurationContext = configurationContext == null
                    ? ConfigurationContext.DEFAULT_CONFIG : configurationContext;
            this.packageConfiguration = packageConfiguration == null
                    ? PackageConfiguration.DEFAULT_CONFIG : packageConfiguration;
        }

        /**
         * With no subscribed types set (null) every event is on; an empty array turns all off.
         */
        public boolean isEventEnabled(int type) {
            int[] types = configurationContext.getSubscribeEventTypes();
            if (types == null) {
                return true;
            }
            for (int t : types) {
                if (t == type) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Made once from the package configuration's class name; null when none is named or it
         * cannot be made.
         */
        public synchronized EventInterceptor getEventInterceptor() {
            if (!eventInterceptorLoaded) {
                eventInterceptorLoaded = true;
                eventInterceptor = newInstance(packageConfiguration.getEventInterceptorClassName(), EventInterceptor.class, "event");
            }
            return eventInterceptor;
        }

        /**
         * Made once from the package configuration's class name, as the event interceptor is.
         */
        public synchronized NotificationInterceptor getNotificationInterceptor() {
            if (!notificationInterceptorLoaded) {
                notificationInterceptorLoaded = true;
                notificationInterceptor = newInstance(packageConfiguration.getNotificationInterceptorClassName(),
                        NotificationInterceptor.class, "notification");
            }
            return notificationInterceptor;
        }

        /** An instance of the named interceptor class; null when none is named or it cannot be made as one. */
        private static <T> T newInstance(String className, Class<T> type, String kind) {
            if (className != null && !className.isEmpty()) {
                try {
                    return type.cast(Class.forName(className).newInstance());
                } catch (Throwable e) {
                    AppLogger.w("create " + kind + " interceptor " + className + " failed: " + e);
                }
            }
            return null;
        }
    }
}
