package com.calvitia.sdk.server.customservice.broadcast;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Broadcasts between SDK processes over binders. A client registers an IBroadcastReceiver binder
 * for some actions, for one user or for all; a broadcast goes to every receiver registered for its
 * action and user. A receiver whose process dies is dropped.
 */
public class BinderBroadcastManagerService extends IBroadcastManager.Stub {
    /** The user of a registration made without one: it gets the broadcasts of every user. */
    private static final int USER_ALL = -1;

    private static BinderBroadcastManagerService sInstance;

    private final List<Registration> mRegistrations = new ArrayList<>();

    private final class Registration implements IBinder.DeathRecipient {
        final IBinder notifier;
        final Set<String> actions;
        final int userId;

        Registration(IBinder notifier, String[] actions, int userId) {
            this.notifier = notifier;
            this.actions = new HashSet<>(Arrays.asList(actions));
            this.userId = userId;
        }

        @Override
        public void binderDied() {
            unregister(notifier);
        }
    }

    public static BinderBroadcastManagerService getDefault() {
        if (sInstance == null) {
            synchronized (BinderBroadcastManagerService.class) {
                if (sInstance == null) {
                    sInstance = new BinderBroadcastManagerService();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void registerReceiver(String[] actions, IBinder notifier) throws RemoteException {
        registerReceiverAsUser(actions, notifier, USER_ALL);
    }

    @Override
    public void registerReceiverAsUser(String[] actions, IBinder notifier, int userId) throws RemoteException {
        if (actions == null || notifier == null) {
            return;
        }
        Registration registration = new Registration(notifier, actions, userId);
        notifier.linkToDeath(registration, 0);
        synchronized (mRegistrations) {
            mRegistrations.add(registration);
        }
    }

    @Override
    public void unregisterReceiver(IBinder notifier) throws RemoteException {
        unregister(notifier);
    }

    private void unregister(IBinder notifier) {
        synchronized (mRegistrations) {
            for (int i = mRegistrations.size() - 1; i >= 0; i--) {
                Registration registration = mRegistrations.get(i);
                if (registration.notifier == notifier) {
                    mRegistrations.remove(i);
                    registration.notifier.unlinkToDeath(registration, 0);
                }
            }
        }
    }

    @Override
    public void sendBroadcast(Intent intent, boolean requireForeground) throws RemoteException {
        sendBroadcastAsUser(intent, requireForeground, USER_ALL);
    }

    /** USER_ALL reaches every receiver of the action; a user id reaches its own and the all-user ones. */
    @Override
    public void sendBroadcastAsUser(Intent intent, boolean requireForeground, int userId) throws RemoteException {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (requireForeground) {
            intent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        }
        List<Registration> targets = new ArrayList<>();
        synchronized (mRegistrations) {
            for (Registration registration : mRegistrations) {
                if (!registration.actions.contains(intent.getAction())) {
                    continue;
                }
                if (userId == USER_ALL || registration.userId == USER_ALL || registration.userId == userId) {
                    targets.add(registration);
                }
            }
        }
        for (Registration target : targets) {
            try {
                IBroadcastReceiver.Stub.asInterface(target.notifier).onReceive(new Intent(intent));
            } catch (RemoteException e) {
                AppLogger.w("binder broadcast to a dead receiver: " + e.getMessage());
            }
        }
    }
}
