package com.calvitia.sdk;

import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.event.OnReceivedEventListener;

/**
 * The client of the SDK's server process. The server does not connect to itself for events
 * (CalviTia starts no ClientBootstrap here), so listeners only hear the events raised in this
 * process.
 */
final class ServerLiteClient extends DefaultLiteClient {

    ServerLiteClient() {
    }

    @Override
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        EventDispatcher.addLocalEventListener(listener);
    }

    @Override
    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        EventDispatcher.removeLocalEventListener(listener);
    }
}
