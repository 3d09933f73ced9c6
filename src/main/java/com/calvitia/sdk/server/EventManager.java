package com.calvitia.sdk.server;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.SparseArray;

import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;

/**
 * Event callbacks that client processes registered with the server, one per calling pid. A
 * callback whose process dies is dropped.
 */
public final class EventManager {
    private static final SparseArray<IBinderEventCallback> sCallbacks = new SparseArray<>();

    private EventManager() {
    }

    public static void addCallback(final int pid, IBinderEventCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (sCallbacks) {
            sCallbacks.put(pid, callback);
        }
        try {
            final IBinder binder = callback.asBinder();
            binder.linkToDeath(new IBinder.DeathRecipient() {
                @Override
                public void binderDied() {
                    binder.unlinkToDeath(this, 0);
                    synchronized (sCallbacks) {
                        sCallbacks.remove(pid);
                    }
                }
            }, 0);
        } catch (RemoteException e) {
            AppLogger.w(e);
        }
    }

    /** Sends the event to every registered callback. */
    public static void dispatch(int type, Bundle data) {
        SparseArray<IBinderEventCallback> callbacks;
        synchronized (sCallbacks) {
            callbacks = sCallbacks.clone();
        }
        Bundle bundle = data == null ? new Bundle() : data;
        for (int i = 0; i < callbacks.size(); i++) {
            try {
                callbacks.valueAt(i).onReceivedEvent(type, bundle);
            } catch (Exception e) {
                AppLogger.e("server event callback error: " + type + ", " + e.getMessage());
            }
        }
    }
}
