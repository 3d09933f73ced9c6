/*
 * Runs as an Android Service whose binder is an INotificationListener implementation, so
 * notification listener callbacks can be delivered to it. Each callback the inner listener
 * receives is passed on, with its arguments unchanged, to each binder returned by
 * VirtualNotificationManagerService.getDefault().getAllListeners(), after wrapping that binder
 * back into an INotificationListener. The listener is created once in onCreate and handed out from
 * onBind. If creating it throws, binding yields no interface. onListenerConnected is the only
 * callback that also informs the virtual service itself before passing the call on, and a few
 * callbacks are dispatched through RefHelper by method name instead of by a direct interface call.
 */
package com.calvitia.sdk.proxy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.UserHandle;
import android.service.notification.INotificationListener;
import android.service.notification.IStatusBarNotificationHolder;
import android.service.notification.NotificationRankingUpdate;
import android.service.notification.NotificationStats;

import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;

import java.util.Iterator;
import java.util.List;

public class NotificationServiceStub extends Service {


    /**
     * Null until onCreate runs, and stays null if building the stub threw; onBind reads it to
     * choose its result.
     */
    private INotificationListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        // Catching Throwable rather than Exception means any failure while building the stub
        // leaves listener null instead of failing the service's creation.
        try {
            listener = new MyNotificationListener();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null return here means the binding client gets no interface, which happens only when
        // onCreate could not build the listener.
        return listener != null ? listener.asBinder() : null;
    }


    /**
     * Forwards every notification listener callback to all listeners registered
     * with the virtual notification manager service.
     */
    public class MyNotificationListener extends INotificationListener.Stub {
        @Override
        public void onSuggestedReplySent(String key, CharSequence reply, int source) throws RemoteException {
            // The service is asked for its listeners on every callback rather than once, so no set
            // of listeners is held in this class.
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            // With an empty collection the loop body never runs and the callback ends without
            // error. A RemoteException from one listener leaves the method at once, so listeners
            // later in the iteration do not get this call.
            while (iter.hasNext()) {
                // asInterface wraps each raw binder. A binder in the same process comes back as
                // its local object, and one from another process comes back as a proxy that sends
                // the call across.
                INotificationListener.Stub.asInterface(iter.next()).onSuggestedReplySent(key, reply, source);
            }
        }

        @Override
        public void onActionClicked(String key, Notification.Action action, int source) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onActionClicked(key, action, source);
            }
        }

        public void onNotificationEnqueued(IStatusBarNotificationHolder sbnHolder) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                // Because the target is named by a string, a mismatch in the name or in the
                // argument list shows up only at run time, not when compiling.
                RefHelper.callMethod(INotificationListener.Stub.asInterface(iter.next()), "onNotificationEnqueued", sbnHolder);
            }
        }

        /**
         * Two-argument form taking only the holder and channel, reached by name. The
         * three-argument overload further down also takes a ranking update and is called directly.
         */
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder sbnHolder, NotificationChannel channel) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                RefHelper.callMethod(INotificationListener.Stub.asInterface(iter.next()), "onNotificationEnqueuedWithChannel", sbnHolder, channel);
            }
        }

        @Override
        public void onNotificationSnoozedUntilContext(IStatusBarNotificationHolder sbnHolder, String snoozeCriterionId) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationSnoozedUntilContext(sbnHolder, snoozeCriterionId);
            }
        }

        /**
         * Removal without NotificationStats, forwarded by name like the enqueue callbacks. The
         * four-argument overload that follows adds stats and uses a direct interface call.
         */
        public void onNotificationRemoved(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate ranking, int reason) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                // The int reason is passed to the reflective call as a boxed Integer.
                RefHelper.callMethod(INotificationListener.Stub.asInterface(iter.next()), "onNotificationRemoved", sbnHolder, ranking, reason);
            }
        }

        /**
         * Four-argument removal with NotificationStats; every argument goes to each listener as
         * received.
         */
        @Override
        public void onNotificationRemoved(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate ranking, NotificationStats stats, int reason) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationRemoved(sbnHolder, ranking, stats, reason);
            }
        }

        @Override
        public void onNotificationVisibilityChanged(String key, boolean isVisible) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationVisibilityChanged(key, isVisible);
            }
        }

        @Override
        public void onNotificationExpansionChanged(String key, boolean isUserAction, boolean isExpanded) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationExpansionChanged(key, isUserAction, isExpanded);
            }
        }

        @Override
        public void onNotificationPosted(IStatusBarNotificationHolder sbnHolder, NotificationRankingUpdate ranking) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationPosted(sbnHolder, ranking);
            }
        }

        @Override
        public void onListenerConnected(NotificationRankingUpdate update) throws RemoteException {
            // This call runs before the loop, so the virtual service sees the update ahead of any
            // listener. If it throws, the loop is skipped and no listener learns of the
            // connection.
            VirtualNotificationManagerService.getDefault().onListenerConnected(update);
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                // Each listener receives the same update object that was just given to the
                // service.
                INotificationListener.Stub.asInterface(iter.next()).onListenerConnected(update);
            }
        }

        @Override
        public void onInterruptionFilterChanged(int interruptionFilter) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onInterruptionFilterChanged(interruptionFilter);
            }
        }

        /**
         * modificationType is passed through as an int without any check here.
         */
        @Override
        public void onNotificationChannelModification(String pkgName, UserHandle user, NotificationChannel channel, int modificationType) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationChannelModification(pkgName, user, channel, modificationType);
            }
        }

        /**
         * Same pass-through as the channel callback above, but for a channel group.
         */
        @Override
        public void onNotificationChannelGroupModification(String pkgName, UserHandle user, NotificationChannelGroup group, int modificationType) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationChannelGroupModification(pkgName, user, group, modificationType);
            }
        }

        @Override
        public void onStatusBarIconsBehaviorChanged(boolean hideSilentStatusIcons) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onStatusBarIconsBehaviorChanged(hideSilentStatusIcons);
            }
        }

        @Override
        public void onNotificationDirectReply(String key) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationDirectReply(key);
            }
        }

        /**
         * The update goes unchanged to each listener, so any reordering of rankings is left to the
         * listeners themselves.
         */
        @Override
        public void onNotificationRankingUpdate(NotificationRankingUpdate update) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationRankingUpdate(update);
            }
        }

        @Override
        public void onListenerHintsChanged(int hints) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onListenerHintsChanged(hints);
            }
        }

        /**
         * Overload that adds a ranking update. Unlike the two-argument form above, it overrides
         * the interface method and calls it directly.
         */
        @Override
        public void onNotificationEnqueuedWithChannel(IStatusBarNotificationHolder sbnHolder, NotificationChannel channel, NotificationRankingUpdate update) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationEnqueuedWithChannel(sbnHolder, channel, update);
            }
        }

        /**
         * The same keys list instance is handed to each listener in turn.
         */
        @Override
        public void onNotificationsSeen(List<String> keys) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationsSeen(keys);
            }
        }

        @Override
        public void onPanelRevealed(int i) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onPanelRevealed(i);
            }
        }

        /**
         * Takes no arguments, so each listener simply receives the call.
         */
        @Override
        public void onPanelHidden() throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onPanelHidden();
            }
        }

        /**
         * Both the ranking update and the stats Bundle are passed to each listener exactly as they
         * arrived.
         */
        @Override
        public void onNotificationFeedbackReceived(String key, NotificationRankingUpdate update, Bundle stats) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationFeedbackReceived(key, update, stats);
            }
        }

        @Override
        public void onNotificationClicked(String key) throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onNotificationClicked(key);
            }
        }

        /**
         * Like onPanelHidden, this takes no arguments, and each listener is called in the order
         * the iterator yields it.
         */
        @Override
        public void onAllowedAdjustmentsChanged() throws RemoteException {
            Iterator<IBinder> iter = VirtualNotificationManagerService.getDefault().getAllListeners()
                    .iterator();
            while (iter.hasNext()) {
                INotificationListener.Stub.asInterface(iter.next()).onAllowedAdjustmentsChanged();
            }
        }
    }


}
