package com.calvitia.sdk.manager;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * In-process delivery of the SDK's own broadcasts (e.g. "__dispatch_package_broadcast__", or a
 * widget intent the proxy provider received): receivers register for actions, and dispatch hands
 * an intent to every receiver of its action on the main thread, with the host context.
 */
public final class BroadcastDispatcher {

    private static final BroadcastDispatcher INSTANCE = new BroadcastDispatcher();

    private final Map<String, List<BroadcastReceiver>> receivers = new ConcurrentHashMap<>();

    private BroadcastDispatcher() {
    }

    public static BroadcastDispatcher get() {
        return INSTANCE;
    }

    public void registerReceiver(BroadcastReceiver receiver, String... actions) {
        if (receiver == null || actions == null) {
            return;
        }
        for (String action : actions) {
            if (action == null) {
                continue;
            }
            List<BroadcastReceiver> list = receivers.get(action);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                List<BroadcastReceiver> prev = ((ConcurrentHashMap<String, List<BroadcastReceiver>>) receivers).putIfAbsent(action, list);
                if (prev != null) {
                    list = prev;
                }
            }
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        for (List<BroadcastReceiver> list : receivers.values()) {
            list.remove(receiver);
        }
    }

    /**
     * Returns whether any receiver was registered for the intent's action.
     */
    public boolean dispatch(final Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return false;
        }
        List<BroadcastReceiver> list = receivers.get(intent.getAction());
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (final BroadcastReceiver receiver : list) {
            HostContext.getMainHandler().post(() -> {
                try {
                    receiver.onReceive(HostContext.getContext(), intent);
                } catch (Throwable e) {
                    AppLogger.e(e);
                }
            });
        }
        return true;
    }
}
