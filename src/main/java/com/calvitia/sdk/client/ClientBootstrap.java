package com.calvitia.sdk.client;

import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Started by CalviTia.initialize in every process but the server's: connects this process to
 * the server and registers the event callback through which the server relays the events of the
 * virtual apps to this process's OnReceivedEventListeners.
 */
public final class ClientBootstrap {

    private static final ClientBootstrap INSTANCE = new ClientBootstrap();

    private final List<OnReceivedEventListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;

    private final IBinderEventCallback.Stub eventCallback = new IBinderEventCallback.Stub() {
        @Override
        public void onReceivedEvent(int type, Bundle bundle) {
            // A failing listener does not keep the event from the others.
            for (OnReceivedEventListener listener : listeners) {
                try {
                    listener.onReceivedEvent(type, bundle);
                } catch (Throwable e) {
                    AppLogger.e(e);
                }
            }
        }
    };

    private ClientBootstrap() {
    }

    public static ClientBootstrap get() {
        return INSTANCE;
    }

    /**
     * Only the first successful start registers the callback; a start whose server could not be
     * reached is logged, and the next call tries again.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        try {
            TaskDescription.Activity().getServer().addBinderEventCallback(eventCallback);
            started = true;
            AppLogger.d("[" + HostContext.getProcessName() + "] client bootstrap started");
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void addEventListener(OnReceivedEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(OnReceivedEventListener listener) {
        listeners.remove(listener);
    }
}
