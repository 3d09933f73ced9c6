package com.calvitia.sdk.proxy;

import com.calvitia.sdk.config.SdkContext;

/**
 * Which SDK events are switched on, as the SDK's configuration says.
 */
public final class EventSettings {

    private static final EventSettings INSTANCE = new EventSettings();

    private EventSettings() {
    }

    public static EventSettings getInstance() {
        return INSTANCE;
    }

    public boolean isEventEnabled(int type) {
        return SdkContext.getSdkConfig().isEventEnabled(type);
    }
}
