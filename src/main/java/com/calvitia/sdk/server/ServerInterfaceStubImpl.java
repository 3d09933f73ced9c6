/*
 * Runs the service-registry server of this SDK as one binder object: building it starts a
 * background task on the shared executor that adds named service binders to VServiceManager, then
 * reports readiness. The task registers the built-in singletons, hands the content service to the
 * main looper while it blocks on a ConditionVariable, then adds the config-driven custom services.
 * After that it sets prepared, logs a summary, registers broadcast receivers and calls
 * onServerPrepared on every registered binder that implements ServerPreparedListener. Clients use
 * the binder methods to look services up, add more by class name, or poll isPrepared and getPid.
 * Service names and log texts come from two static decoders that read tables set up by initKeys.
 */
package com.calvitia.sdk.server;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.LiteConfig;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.NumberParser;
import com.calvitia.sdk.server.customservice.broadcast.BinderBroadcastManagerService;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.customservice.device.DeviceManagerService;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.content.LiteContentServiceOreo;
import com.calvitia.sdk.server.virtualservice.content.VirtualContentService;
import com.calvitia.sdk.server.virtualservice.job.LiteJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.job.VirtualJobSchedulerService;
import com.calvitia.sdk.server.virtualservice.location.VirtualLocationManagerService;
import com.calvitia.sdk.server.virtualservice.net.LiteConnectivityService;
import com.calvitia.sdk.server.virtualservice.notification.VirtualNotificationManagerService;
import com.calvitia.sdk.server.virtualservice.permission.VirtualPermissionManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.server.virtualservice.pm.shortcut.VirtualShortcutManagerService;
import com.calvitia.sdk.server.virtualservice.pm.verify.domain.LiteDomainVerificationService;
import com.calvitia.sdk.server.virtualservice.security.LiteKeystoreService;
import com.calvitia.sdk.server.virtualservice.settings.VirtualSettingsProviderService;
import com.calvitia.sdk.internal.CharDecodeState;
import com.calvitia.sdk.internal.HostBroadcastReceiver;
import com.calvitia.sdk.internal.IntentUtils;
import com.calvitia.sdk.internal.MixedDecodeState;
import com.calvitia.sdk.internal.ThreadPools;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

/**
 * Singleton binder stub: the only constructor is private and Holder is the only place that creates
 * it, so each process holds at most one instance.
 */
class ServerInterfaceStubImpl extends IServerInterface.Stub {

    /**
     * Captured once when the singleton is built, so getPid reports the server's own process id to
     * any remote caller.
     */
    private final int pid = android.os.Process.myPid();
    /**
     * Written only by the registration task once all built-in and custom services are added;
     * remote callers read it through isPrepared from binder threads.
     */
    private boolean prepared = false;
    /**
     * Keyed by implementation class name, not by service name, so a class reached through both
     * registerService(String, String) and registerCustomServices is built only once; the
     * concurrent map lets the worker thread and binder threads share it.
     */
    private static final Map<String, IBinder> services = new ConcurrentHashMap<>();
    /**
     * Bound to the main looper; used to run content-service registration on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs registerAllServices off the thread that first touches Holder.
     */
    private static final ExecutorService executor = ThreadPools.getExecutor();

    /**
     * Only queues the work, so the instance is returned at once and isPrepared stays false until
     * the background task finishes.
     */
    private ServerInterfaceStubImpl() {
        executor.execute(this::registerAllServices);
    }

    /**
     * Fixed order: built-in services, the main-thread content service, the remaining built-ins,
     * core services, custom services, then prepared, the summary log, receivers and listeners, so
     * listeners see a registry that is already filled.
     */
    private void registerAllServices() {
        long startTime = SystemClock.uptimeMillis();
        // Shared one-slot holder: every decode call overwrites result[0], so each name is read and
        // interned before the next decode runs.
        Object[] result = new Object[1];
        // Each decode call takes arguments built from platform calls on fixed inputs plus
        // constants, and the name it yields goes straight to registerService with the matching
        // singleton.
        decryptChars((char) KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, 7 - Color.red(0), result);
        registerService(((String) result[0]).intern(), VirtualPackageManagerService.getDefault());
        decryptMixed(-1152365518 - View.combineMeasuredStates(0, 0), -1377664703 - (ViewConfiguration.getFadingEdgeLength() >> 16), (byte) (ViewConfiguration.getJumpTapTimeout() >> 16), (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 51), (byte) KeyEvent.getModifierMetaStateMask() - 56, result);
        registerService(((String) result[0]).intern(), VirtualActivityManagerService.getDefault());
        decryptChars((char) (36783 - android.os.Process.getGidForName("")), 93 - Color.argb(0, 0, 0, 0), 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        registerService(((String) result[0]).intern(), VirtualAccountManagerService.getDefault());
        // The worker thread waits here until registerContentServices, running on the main looper,
        // calls open; only then do the registrations below go ahead.
        ConditionVariable conditionVariable = new ConditionVariable();
        mainHandler.post(() -> registerContentServices(conditionVariable));
        conditionVariable.block();
        decryptChars((char) (-1 - TextUtils.lastIndexOf("", '0')), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 100, TextUtils.getTrimmedLength("") + 15, result);
        registerService(((String) result[0]).intern(), LiteJobSchedulerService.getDefault());
        decryptMixed(-1169142726 - Color.rgb(0, 0, 0), -1377664690 - View.combineMeasuredStates(0, 0), (byte) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (short) (KeyEvent.normalizeMetaState(0) + 51), TextUtils.lastIndexOf("", '0') - 56, result);
        registerService(((String) result[0]).intern(), VirtualNotificationManagerService.getDefault());
        decryptChars((char) ((android.os.Process.myPid() >> 22) + 48393), KeyEvent.keyCodeFromString("") + 115, 8 - View.resolveSize(0, 0), result);
        registerService(((String) result[0]).intern(), VirtualSettingsProviderService.getDefault());
        decryptChars((char) (Long.signum(SystemClock.uptimeMillis()) + 47530), Long.signum(SystemClock.elapsedRealtimeNanos()) + 122, 8 - TextUtils.getOffsetBefore("", 0), result);
        registerService(((String) result[0]).intern(), VirtualShortcutManagerService.getDefault());
        decryptMixed(compareToZero(TypedValue.complexToFloat(0)) - 1152365498, compareToZero(PointF.length(0.0F, 0.0F)) - 1377664692, (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16), (short) (-55 - compareToZero(PointF.length(0.0F, 0.0F))), View.combineMeasuredStates(0, 0) - 57, result);
        registerService(((String) result[0]).intern(), VirtualLocationManagerService.getDefault());
        decryptChars((char) Gravity.getAbsoluteGravity(0, 0), 131 - compareToZero(TypedValue.complexToFloat(0)), 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), result);
        registerService(((String) result[0]).intern(), VirtualPermissionManagerService.getDefault());
        decryptChars((char) compareToZero(TypedValue.complexToFloat(0)), 155 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), View.resolveSizeAndState(0, 0, 0) + 12, result);
        registerService(((String) result[0]).intern(), LiteConnectivityService.getDefault());
        decryptMixed(-1152365490 - Color.argb(0, 0, 0, 0), compareToZero(AudioTrack.getMaxVolume()) - 1377664701, (byte) (ViewConfiguration.getEdgeSlop() >> 16), (short) (76 - (ViewConfiguration.getEdgeSlop() >> 16)), (ViewConfiguration.getScrollBarSize() >> 8) - 57, result);
        registerService(((String) result[0]).intern(), LiteDomainVerificationService.getDefault());
        decryptChars((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), (android.os.Process.myPid() >> 22) + 166, 73 - AndroidCharacter.getMirror('0'), result);
        registerService(((String) result[0]).intern(), LiteKeystoreService.getDefault());
        decryptChars((char) (64452 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getJumpTapTimeout() >> 16) + 191, 4 - (ViewConfiguration.getTapTimeout() >> 16), result);
        registerService(((String) result[0]).intern(), LiteUserManagerService.getDefault());
        decryptMixed(TextUtils.lastIndexOf("", '0', 0, 0) - 1152365470, -1377664683 - (android.os.Process.myTid() >> 22), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16), (short) (Color.argb(0, 0, 0, 0) - 111), -57 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), result);
        registerService(((String) result[0]).intern(), DeviceManagerService.getDefault());
        decryptMixed(-1152365452 - KeyEvent.getDeadChar(0, 0), KeyEvent.getDeadChar(0, 0) - 1377664683, (byte) ExpandableListView.getPackedPositionGroup(0L), (short) (MotionEvent.axisFromString("") + 53), Long.signum(SystemClock.elapsedRealtimeNanos()) - 58, result);
        registerService(((String) result[0]).intern(), ConfigurationManagerService.getDefault());
        decryptMixed(View.getDefaultSize(0, 0) - 1152365433, -1377664683 - View.resolveSize(0, 0), (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (short) (KeyEvent.normalizeMetaState(0) - 109), -57 - (ViewConfiguration.getDoubleTapTimeout() >> 16), result);
        registerService(((String) result[0]).intern(), BinderBroadcastManagerService.getDefault());
        // Core services come before custom ones, and both come before prepared is set, so
        // isPrepared does not turn true until both steps have returned.
        registerCoreServices();
        registerCustomServices();
        // Set before the log, receivers and listener calls, so a remote client may see true while
        // those last steps are still running.
        prepared = true;
        // Builds one debug line from four decoded labels placed between the pid, the
        // VServiceManager entry count and the elapsed milliseconds since startTime.
        decryptMixed(-1152365411 - Color.blue(0), -1377664684 - Long.signum(SystemClock.elapsedRealtimeNanos()), (byte) (Long.signum(SystemClock.elapsedRealtime()) - 1), (short) (89 - Long.signum(ViewConfiguration.getZoomControlsTimeout())), TextUtils.lastIndexOf("", '0') - 56, result);
        String pidLabel = ((String) result[0]).intern();
        int myPid = android.os.Process.myPid();
        decryptChars((char) (ViewConfiguration.getLongPressTimeout() >> 16), 196 - compareToZero(ViewConfiguration.getScrollFriction()), (KeyEvent.getMaxKeyCode() >> 16) + 18, result);
        String countLabel = ((String) result[0]).intern();
        int serviceCount = VServiceManager.getServices().size();
        decryptChars((char) (47542 - View.getDefaultSize(0, 0)), 212 - android.os.Process.getGidForName(""), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, result);
        String timeLabel = ((String) result[0]).intern();
        long elapsed = SystemClock.uptimeMillis() - startTime;
        decryptChars((char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 29880), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 221, TextUtils.getOffsetAfter("", 0) + 2, result);
        AppLogger.d(pidLabel + myPid + countLabel + serviceCount + timeLabel + elapsed + ((String) result[0]).intern());
        // Receivers and listeners come last, after every registration above has been made.
        registerReceivers();
        notifyServerPrepared();
    }

    /**
     * Registers a second batch, several of them singletons already added above, under names
     * decoded separately; one try covers the whole batch, so the first exception skips every later
     * registration in it and is only logged.
     */
    @Deprecated
    private void registerCoreServices() {
        try {
            Object[] result = new Object[1];
            decryptMixed(-1152365601 - (ViewConfiguration.getScrollBarSize() >> 8), -1377664694 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) View.MeasureSpec.getMode(0), (short) (16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), TextUtils.lastIndexOf("", '0') - 56, result);
            registerService(((String) result[0]).intern(), VirtualJobSchedulerService.getDefault());
            decryptChars((char) (TextUtils.indexOf("", '0', 0) + 189), TextUtils.lastIndexOf("", '0') + 42, TextUtils.indexOf("", "") + 6, result);
            registerService(((String) result[0]).intern(), DeviceManagerService.getDefault());
            decryptMixed(-1152365598 - Color.red(0), KeyEvent.normalizeMetaState(0) - 1377664701, (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16), (short) (-28 - TextUtils.getTrimmedLength("")), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 57, result);
            registerService(((String) result[0]).intern(), ConfigurationManagerService.getDefault());
            decryptMixed((byte) KeyEvent.getModifierMetaStateMask() - 1152365591, TextUtils.indexOf("", '0', 0, 0) - 1377664701, (byte) View.resolveSizeAndState(0, 0, 0), (short) (View.MeasureSpec.getMode(0) + 62), KeyEvent.getDeadChar(0, 0) - 57, result);
            registerService(((String) result[0]).intern(), BinderBroadcastManagerService.getDefault());
            decryptMixed(-1152365583 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), android.os.Process.getGidForName("") - 1377664687, (byte) (android.os.Process.myTid() >> 22), (short) (-73 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))), -58 - (byte) KeyEvent.getModifierMetaStateMask(), result);
            registerService(((String) result[0]).intern(), VirtualPermissionManagerService.getDefault());
            decryptMixed((ViewConfiguration.getTouchSlop() >> 8) - 1152365573, ExpandableListView.getPackedPositionChild(0L) - 1377664693, (byte) (compareToZero(ViewConfiguration.getScrollFriction()) - 1), (short) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 28), (android.os.Process.myTid() >> 22) - 57, result);
            registerService(((String) result[0]).intern(), VirtualJobSchedulerService.getDefault());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    /**
     * Each config entry maps a service name to a class name; a binder cached for that class is
     * reused, otherwise three ways of getting one are tried in turn, and the first non-null result
     * is cached and registered.
     */
    private void registerCustomServices() {
        Object[] result = new Object[1];
        // An empty map registers nothing; each entry has its own try, so one bad entry does not
        // stop the rest.
        for (Map.Entry<String, String> entry : LiteConfig.get().getCustomServiceClassNames().entrySet()) {
            try {
                String className = entry.getValue();
                IBinder serviceBinder = services.get(className);
                if (serviceBinder == null) {
                    try {
                        // First attempt: a static no-argument method, found by a decoded name
                        // among the class's declared methods, made accessible so a private one
                        // works too.
                        Class<?> cls = Class.forName(className);
                        decryptMixed((KeyEvent.getMaxKeyCode() >> 16) - 1152365612, (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1377664697, (byte) View.combineMeasuredStates(0, 0), (short) (-91 - TextUtils.indexOf("", "", 0, 0)), (ViewConfiguration.getLongPressTimeout() >> 16) - 57, result);
                        Method method = cls.getDeclaredMethod(((String) result[0]).intern());
                        method.setAccessible(true);
                        serviceBinder = (IBinder) method.invoke(null);
                    } catch (Exception e) {
                        // ignored
                    }
                    // Second attempt: the same lookup on the class whose name is the configured
                    // name plus a decoded suffix; there is no setAccessible here, so a method that
                    // is not accessible throws and falls through to the next attempt.
                    if (serviceBinder == null) {
                        try {
                            decryptChars((char) (View.combineMeasuredStates(0, 0) + 56862), ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10, result);
                            Class<?> cls = Class.forName(className + ((String) result[0]).intern());
                            decryptMixed(-1152365613 - TextUtils.lastIndexOf("", '0'), -1377664697 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (ViewConfiguration.getLongPressTimeout() >> 16), (short) (-91 - TextUtils.getTrimmedLength("")), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) - 56, result);
                            Method method = cls.getDeclaredMethod(((String) result[0]).intern());
                            serviceBinder = (IBinder) method.invoke(null);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    // Last attempt: the declared no-argument constructor, made accessible so a
                    // private one can be used.
                    if (serviceBinder == null) {
                        try {
                            Class<?> cls = Class.forName(className);
                            Constructor<?> constructor = cls.getDeclaredConstructor();
                            constructor.setAccessible(true);
                            serviceBinder = (IBinder) constructor.newInstance();
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                    // Only a non-null binder is cached, so a class that fails every attempt is
                    // tried again on the next call.
                    if (serviceBinder != null) {
                        services.put(className, serviceBinder);
                    }
                }
                // If every attempt failed, serviceBinder is null and registerService returns
                // without adding or logging anything.
                registerService(entry.getKey(), serviceBinder);
            } catch (Exception e) {
                // Failures outside the three guarded attempts are logged with the entry's service
                // name between two decoded pieces, and the loop moves on.
                decryptChars((char) (ExpandableListView.getPackedPositionChild(0L) + 7573), 11 - Long.signum(SystemClock.uptimeMillis()), 25 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), result);
                String prefix = ((String) result[0]).intern();
                String key = entry.getKey();
                decryptMixed(-1152365603 - TextUtils.indexOf("", '0'), (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1377664707, (byte) (ViewConfiguration.getPressedStateDuration() >> 16), (short) (compareToZero(PointF.length(0.0F, 0.0F)) + 62), -57 - View.resolveSize(0, 0), result);
                AppLogger.e(prefix + key + ((String) result[0]).intern(), e);
            }
        }
    }

    /**
     * Runs on the main looper through mainHandler; the platform version picks the implementation,
     * LiteContentServiceOreo below Pie and VirtualContentService from Pie on, each under its own
     * decoded name.
     */
    private void registerContentServices(ConditionVariable conditionVariable) {
        Object[] result = new Object[1];
        if (!AndroidVersionCompat.isPie()) {
            decryptChars((char) (1 - compareToZero(AudioTrack.getMaxVolume())), KeyEvent.keyCodeFromString("") + 224, (ViewConfiguration.getTapTimeout() >> 16) + 7, result);
            registerService(((String) result[0]).intern(), LiteContentServiceOreo.getDefault());
        } else {
            decryptChars((char) compareToZero(AudioTrack.getMinVolume()), TextUtils.indexOf("", '0') + 225, compareToZero(ViewConfiguration.getScrollFriction()) + 6, result);
            registerService(((String) result[0]).intern(), VirtualContentService.getDefault());
        }
        // Lets the waiting registration task continue; it is reached only after the
        // registerService call above has returned.
        conditionVariable.open();
    }

    /**
     * First call loads Holder, whose class initialisation builds the single instance; JVM
     * class-init locking keeps concurrent first calls from building two.
     */
    public static ServerInterfaceStubImpl get() {
        return Holder.getInstance();
    }

    /**
     * Each service gets its own try, so one listener that throws is logged and the rest are still
     * notified; the outer try covers fetching and iterating the service map.
     */
    private void notifyServerPrepared() {
        try {
            for (Map.Entry<String, IBinder> entry : VServiceManager.getServices().entrySet()) {
                try {
                    IBinder value = entry.getValue();
                    if (value instanceof ServerPreparedListener) {
                        ((ServerPreparedListener) value).onServerPrepared();
                    }
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void addBinderEventCallback(IBinderEventCallback callback) throws RemoteException {
        // Keys the callback by the pid of the binder caller; when this is called from the server's
        // own thread rather than through a transaction, getCallingPid returns this process's pid.
        EventManager.addCallback(Binder.getCallingPid(), callback);
    }

    @Override
    public int getPid() {
        return pid;
    }

    @Override
    public boolean isAlive() {
        // Always true once a call gets here; if the server process is gone, the caller gets a
        // RemoteException from the binder layer.
        return true;
    }

    @Override
    public boolean isPrepared() {
        // False from construction until registerAllServices has registered built-in and custom
        // services.
        return prepared;
    }

    @Override
    @Deprecated
    public void registerService(String serviceName, String serviceClassName) {
        // Remote registration by class name: a cached binder for the class is reused; otherwise a
        // public static no-argument method, found by a decoded name, is tried, and on any
        // exception a public no-argument constructor is used.
        Object[] result = new Object[1];
        try {
            IBinder serviceBinder = services.get(serviceClassName);
            if (serviceBinder == null) {
                Class<?> cls = Class.forName(serviceClassName);
                try {
                    decryptMixed(ExpandableListView.getPackedPositionGroup(0L) - 1152365612, TextUtils.indexOf("", '0', 0, 0) - 1377664696, (byte) compareToZero(TypedValue.complexToFloat(0)), (short) (-91 - (ViewConfiguration.getLongPressTimeout() >> 16)), Color.argb(0, 0, 0, 0) - 57, result);
                    // getMethod finds only public methods, inherited ones included, unlike the
                    // declared-method lookup in registerCustomServices.
                    Method method = cls.getMethod(((String) result[0]).intern());
                    serviceBinder = (IBinder) method.invoke(null);
                } catch (Exception ignored) {
                    // If the constructor also fails, its exception reaches the outer catch, which
                    // logs the service name between two decoded pieces and registers nothing.
                    Constructor<?> constructor = cls.getConstructor();
                    constructor.setAccessible(true);
                    serviceBinder = (IBinder) constructor.newInstance();
                }
                // Only a non-null result is cached under its class name.
                if (serviceBinder != null) {
                    services.put(serviceClassName, serviceBinder);
                }
            }
            registerService(serviceName, serviceBinder);
        } catch (Exception e) {
            decryptMixed(-1152365355 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), -1377664687 - TextUtils.indexOf("", '0'), (byte) TextUtils.getTrimmedLength(""), (short) (-54 - AndroidCharacter.getMirror('0')), MotionEvent.axisFromString("") - 56, result);
            String prefix = ((String) result[0]).intern();
            decryptMixed(Color.blue(0) - 1152365602, (ViewConfiguration.getPressedStateDuration() >> 16) - 1377664707, (byte) (ViewConfiguration.getJumpTapTimeout() >> 16), (short) ((ViewConfiguration.getEdgeSlop() >> 16) + 62), TextUtils.getOffsetBefore("", 0) - 57, result);
            AppLogger.e(prefix + serviceName + ((String) result[0]).intern(), e);
        }
    }

    /**
     * A null binder is dropped silently; any other binder is added to VServiceManager and then
     * logged with its service name.
     */
    public void registerService(String serviceName, IBinder binder) {
        if (binder == null) {
            return;
        }

        VServiceManager.addService(serviceName, binder);
        Object[] result = new Object[1];
        decryptMixed((ViewConfiguration.getDoubleTapTimeout() >> 16) - 1152365355, -1377664686 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (byte) (48 - AndroidCharacter.getMirror('0')), (short) (-102 - Color.argb(0, 0, 0, 0)), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 57, result);
        String prefix = ((String) result[0]).intern();
        decryptMixed(TextUtils.getCapsMode("", 0, 0) - 1152365337, TextUtils.indexOf("", '0', 0) - 1377664706, (byte) (1 - Long.signum(SystemClock.elapsedRealtimeNanos())), (short) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 39), -57 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), result);
        AppLogger.d(prefix + serviceName + ((String) result[0]).intern() + binder);
    }

    @Override
    public IBinder getServiceBinder(String serviceName) {
        // Lookup is delegated to VServiceManager, so a service is found only after the
        // registration task or a registerService call has added it.
        return VServiceManager.getService(serviceName);
    }

    /**
     * Kills running processes that share the host app's uid and whose name contains a decoded
     * marker; before each kill it asks VirtualActivityManagerService to stop the stub service tied
     * to the id and base name parsed from the process name.
     */
    public void killAllAppProcess() {
        try {
            Object[] result = new Object[1];
            // Processes owned by any other uid are skipped by the loop below.
            int myUid = HostContext.getContext().getApplicationInfo().uid;
            Context context = HostContext.getContext();
            decryptMixed(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1152365519, -1377664655 - AndroidCharacter.getMirror('0'), (byte) (Long.signum(ViewConfiguration.getZoomControlsTimeout()) - 1), (short) (-51 - View.MeasureSpec.getSize(0)), TextUtils.lastIndexOf("", '0') - 56, result);
            ActivityManager am = (ActivityManager) context.getSystemService(((String) result[0]).intern());
            // ActivityManager.getRunningAppProcesses may return null; iterating it would then
            // throw, and the outer catch logs a warning.
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                if (process.uid != myUid) {
                    continue;
                }
                decryptChars((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 35 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 5 - TextUtils.indexOf("", '0', 0, 0), result);
                // Processes whose name lacks the decoded marker are skipped.
                if (!process.processName.contains(((String) result[0]).intern())) {
                    continue;
                }
                decryptChars((char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 52862), Long.signum(SystemClock.uptimeMillis()) + 230, 13 - View.MeasureSpec.getMode(0), result);
                AppLogger.e(((String) result[0]).intern() + process.processName);
                try {
                    // A failed stopStubService call is only logged, and the process is still
                    // killed on the next line.
                    VirtualActivityManagerService.getDefault().stopStubService(stubIdOf(process.processName), basePackageOf(process.processName));
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                // Killing goes through the process id, so it acts only on processes the system
                // lets this uid kill.
                android.os.Process.killProcess(process.pid);
            }
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Returns the part of processName before the first match of a decoded marker; for a name of
     * the form A + marker + B the result is A. A null name, or one without the marker, gives an
     * empty string.
     */
    private String basePackageOf(String processName) {
        if (processName == null) {
            return "";
        }
        Object[] result = new Object[1];
        decryptChars((char) Color.green(0), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 34, View.combineMeasuredStates(0, 0) + 6, result);
        // The check and the substring below each decode their own marker string, and both calls
        // run with the same arguments.
        if (!processName.contains(((String) result[0]).intern())) {
            return "";
        }
        try {
            decryptChars((char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())), 35 - TextUtils.getOffsetBefore("", 0), 6 - (ViewConfiguration.getFadingEdgeLength() >> 16), result);
            return processName.substring(0, processName.indexOf(((String) result[0]).intern()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * Parses the number that follows a decoded marker in processName, skipping six chars from
     * where the marker starts, the length of the decoded marker; for A + marker + "12" it returns
     * 12.
     */
    private int stubIdOf(String processName) {
        if (processName == null) {
            return -1;
        }
        Object[] result = new Object[1];
        decryptChars((char) (Long.signum(SystemClock.elapsedRealtimeNanos()) - 1), 35 - View.getDefaultSize(0, 0), 6 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), result);
        // A null name or one without the marker yields -1, and killAllAppProcess passes that
        // straight to stopStubService.
        if (processName.contains(((String) result[0]).intern())) {
            try {
                decryptChars((char) (1 - Long.signum(SystemClock.elapsedRealtime())), Color.argb(0, 0, 0, 0) + 35, 6 - Color.green(0), result);
                // If the text after the marker is not a number, NumberParser's
                // NumberFormatException is caught and the method returns -1.
                return NumberParser.parseInt(processName.substring(processName.indexOf(((String) result[0]).intern()) + 6));
            } catch (NumberFormatException e) {
                // ignored
            }
        }
        return -1;
    }

    /**
     * Two receivers, each in its own try, so a failure registering the first does not stop the
     * second.
     */
    private void registerReceivers() {
        try {
            // HostBroadcastReceiver is registered with one decoded action and one decoded data
            // scheme, so only intents that carry matching data reach it.
            HostBroadcastReceiver receiver = new HostBroadcastReceiver();
            IntentFilter filter = new IntentFilter();
            Object[] result = new Object[1];
            decryptMixed((android.os.Process.myTid() >> 22) - 1152365561, Color.rgb(0, 0, 0) - 1360887487, (byte) (compareToZero(ViewConfiguration.getScrollFriction()) - 1), (short) (-112 - KeyEvent.keyCodeFromString("")), -56 - compareToZero(ViewConfiguration.getScrollFriction()), result);
            filter.addAction(((String) result[0]).intern());
            decryptChars((char) View.MeasureSpec.getMode(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47, (ViewConfiguration.getJumpTapTimeout() >> 16) + 7, result);
            filter.addDataScheme(((String) result[0]).intern());
            HostContext.getContext().registerReceiver(receiver, filter);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        try {
            Object[] result = new Object[1];
            // Decodes the action string used in the IntentFilter of the anonymous receiver below.
            decryptChars((char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0) + 55, 39 - ExpandableListView.getPackedPositionType(0L), result);
            String str = ((String) result[0]).intern();
            HostContext.getContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only the download-complete action is handled; any other action delivered to
                    // this receiver is ignored.
                    if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
                        // Clearing package and component makes the intent implicit before it is
                        // wrapped, and this changes the received intent in place.
                        intent.setPackage(null);
                        intent.setComponent(null);
                        // Sends one wrapped broadcast per user that LiteUserManagerService
                        // returns, so N users mean N broadcasts from the host context.
                        int[] users = LiteUserManagerService.getDefault().getUsers();
                        for (int user : users) {
                            Intent newIntent = IntentUtils.wrapForUser(intent, user);
                            HostContext.getContext().sendBroadcast(newIntent);
                        }
                    }
                }
            }, new IntentFilter(str));
        } catch (Throwable e) {
            // Catches Throwable, not just Exception, so even errors from registration are logged
            // as warnings.
            AppLogger.w(e);
        }
    }

    /**
     * Initialisation-on-demand holder: INSTANCE is built the first time getInstance is called.
     */
    public static class Holder {
        /**
         * Building the instance first runs the outer class's static setup, initKeys included, then
         * queues the registration task.
         */
        private static final ServerInterfaceStubImpl INSTANCE = new ServerInterfaceStubImpl();

        private Holder() {
        }

        public static ServerInterfaceStubImpl getInstance() {
            return INSTANCE;
        }
    }

    // Signum of a float, with NaN counted as negative.
    private static int compareToZero(float value) {
        // compareToZero(2.5f) is 1 and compareToZero(-3f) is -1; -0.0f compares equal to 0.0f and
        // so also gives 0.
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    // Decodes constCount chars of cipherChars starting at totalLength.
    private static void decryptChars(char startChar, int totalLength, int constCount, Object[] resultHolder) {
        // The lock guards CharDecodeState.index, a static counter used as the loop index, which
        // every decode call resets and steps.
        synchronized (CharDecodeState.lock) {
            // totalLength is used as the start offset into cipherChars, not as a length; offset
            // plus constCount past the end of the table throws ArrayIndexOutOfBoundsException.
            char[] decodedChars = new char[constCount];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < constCount) {
                int index = CharDecodeState.index;
                // Each output char is the table char XOR xorKey times its position XOR startChar,
                // cut to the low 16 bits; at position 0 the key term is 0, so a table char 0x41
                // with startChar 0x01 gives 0x40.
                decodedChars[index] = (char) (cipherChars[totalLength + index] ^ (xorKey * (long) index) ^ startChar);
                CharDecodeState.index++;
            }
            resultHolder[0] = new String(decodedChars);
        }
    }

    // Decodes a string whose chars are stored as differences, read backwards from byteCipher or shortCipher.
    private static void decryptMixed(int seedC, int stepC, byte charSelector, short bound, int tailLength, Object[] resultHolder) {
        // The lock guards MixedDecodeState's static index, current, previous and count, which
        // every call overwrites.
        synchronized (MixedDecodeState.lock) {
            StringBuilder decodedBuilder = new StringBuilder();
            // Length is lengthBase plus tailLength; only the exact sum -1 means the length is read
            // from the table at indexBase + seedC, and a length of 0 or less gives an empty
            // string.
            int strLen = lengthBase + tailLength;
            boolean isMinusOne = strLen == -1;
            if (isMinusOne) {
                if (byteCipher != null) {
                    // The table value plus lengthBase is cut back to a byte (or a short below), so
                    // a sum past the type's range wraps around.
                    strLen = (byte) (byteCipher[indexBase + seedC] + lengthBase);
                } else {
                    strLen = (short) (shortCipher[indexBase + seedC] + lengthBase);
                }
            }
            if (strLen > 0) {
                // Starts at the last stored difference and walks down, one slot further along when
                // the length came from the table; offsets combine with indexBase using int
                // wraparound.
                MixedDecodeState.index = (((seedC + strLen) - 2) + indexBase) + (isMinusOne ? 1 : 0);
                // The first char comes directly from stepC + charBase, keeping the low 16 bits of
                // the sum.
                MixedDecodeState.current = (char) (stepC + charBase);
                MixedDecodeState.previous = MixedDecodeState.current;
                decodedBuilder.append(MixedDecodeState.current);
                for (MixedDecodeState.count = 1; MixedDecodeState.count < strLen; MixedDecodeState.count++) {
                    if (byteCipher != null) {
                        // Each next char is the previous one plus a decoded difference: the table
                        // entry plus bound, cut to a byte, XOR charSelector; for example 120 + 10
                        // becomes byte -126, and a first char 'a' followed by differences 1 and 2
                        // gives "abd".
                        MixedDecodeState.current = (char) (MixedDecodeState.previous + ((byte) (byteCipher[MixedDecodeState.index--] + bound) ^ charSelector));
                    } else {
                        MixedDecodeState.current = (char) (MixedDecodeState.previous + ((short) (shortCipher[MixedDecodeState.index--] + bound) ^ charSelector));
                    }
                    decodedBuilder.append(MixedDecodeState.current);
                    MixedDecodeState.previous = MixedDecodeState.current;
                }
            }
            resultHolder[0] = decodedBuilder.toString();
        }
    }

    /**
     * Decoder tables and keys, all static and assigned by initKeys; byteCipher being non-null
     * makes decryptMixed read it instead of shortCipher.
     */
    public static char[] cipherChars;
    public static short[] shortCipher;
    public static byte[] byteCipher;
    public static int charBase;
    public static int lengthBase;
    public static int indexBase;
    public static long xorKey;
    static {
        // Runs during class initialisation, which finishes before the Holder-created instance
        // queues its task, so the decoders see these values when it runs.
        initKeys();
    }

    /**
     * Public and reassigns every table and key; it takes neither decoder lock.
     */
    public static void initKeys() {
        charBase = 1377664800;
        lengthBase = 56;
        byteCipher = new byte[]{};
        indexBase = 1152365612;
        xorKey = -6569082450543397557L;
        cipherChars = new char[]{};
    }

}
