/*
 * Delivers SDK events to a binder callback fetched from a content provider and to in-process
 * listeners added through addLocalEventListener. dispatchEvent runs an optional interceptor,
 * builds a base-info bundle on the caller's thread, then posts delivery to two HandlerThreads, one
 * per kind of receiver, so callers never block on receivers. Each delivery merges base info and
 * event data into a fresh bundle. The crash and warning helpers build payloads and dispatch only
 * when the SDK config enables that type.
 */
package com.calvitia.sdk.event;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.calvitia.sdk.application.EventInterceptor;
import com.calvitia.sdk.client.ProviderUris;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.VirtualContext;
import com.calvitia.sdk.config.SdkContext;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.utils.RandomUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Host 与 VirtualApp 交换信息的事件分发器，用于事件回调外部。
 */
public class EventDispatcher {

    /**
     * Cached remote callback; read and written only on the remote handler thread through
     * getRemoteCallback.
     */
    private static IBinderEventCallback sRemoteCallback;
    /**
     * Guarded by its own monitor for add, remove and snapshot; dispatchEvent's isEmpty check reads
     * it without the lock.
     */
    private static final List<OnReceivedEventListener> sLocalListeners = new ArrayList<>();

    private static final Handler sRemoteHandler;
    private static final Handler sLocalHandler;

    static {
        // Both threads start at class load and are never quit; each handles its events in posting
        // order.
        HandlerThread remoteEventThread = new HandlerThread("lite-app-event-remote-thread");
        remoteEventThread.start();
        sRemoteHandler = new Handler(remoteEventThread.getLooper());
        HandlerThread localEventThread = new HandlerThread("lite-app-event-local-thread");
        localEventThread.start();
        sLocalHandler = new Handler(localEventThread.getLooper());
    }

    private EventDispatcher() {
        // no instance.
    }

    private static void dispatchLocal(Bundle event, Bundle data, int type) {
        try {
            Bundle sendBundle = new Bundle();
            sendBundle.putAll(event);
            // Data is applied after base info, so a data key with the same name overrides the base
            // value.
            sendBundle.putAll(data);
            List<OnReceivedEventListener> listeners;
            synchronized (sLocalListeners) {
                // Iterating a snapshot lets listeners add or remove listeners during a callback
                // without a ConcurrentModificationException.
                listeners = new ArrayList<>(sLocalListeners);
            }
            // The catch surrounds the whole loop, so a listener that throws stops delivery of this
            // event to the listeners after it.
            for (int i = 0; i < listeners.size(); i++) {
                OnReceivedEventListener listener = listeners.get(i);
                listener.onReceivedEvent(type, sendBundle);
            }
        } catch (Exception e) {
            AppLogger.e("app local callback error: " + type + ", " + e.getMessage());
        }
    }

    private static void dispatchRemote(Bundle event, Bundle data, int type) {
        try {
            IBinderEventCallback callback = getRemoteCallback();
            if (callback != null) {
                Bundle sendBundle = new Bundle();
                sendBundle.putAll(event);
                sendBundle.putAll(data);
                callback.onReceivedEvent(type, sendBundle);
            }
        } catch (Exception e) {
            AppLogger.e("app remote callback error: " + type + ", " + e.getMessage());
        }
    }

    private static IBinderEventCallback getRemoteCallback() {
        if (sRemoteCallback == null) {
            Context context = HostContext.getContext();
            Uri callUri = ProviderUris.getCallUri(context);
            // A null reply bundle throws here and is caught in dispatchRemote; a missing binder
            // leaves the field null, so the next event retries the lookup.
            Bundle bundle = context.getContentResolver().call(callUri, "get_event_callback", null, null);
            IBinder binder = bundle.getBinder("event_callback");
            if (binder != null) {
                sRemoteCallback = IBinderEventCallback.Stub.asInterface(binder);
            }
        }
        return sRemoteCallback;
    }

    /**
     * 添加本地事件监听器。
     *
     * @param listener 监听器。
     */
    public static void addLocalEventListener(OnReceivedEventListener listener) {
        if (listener != null) {
            synchronized (sLocalListeners) {
                sLocalListeners.add(listener);
            }
        }
    }

    /**
     * 分发应用程序崩溃事件。
     *
     * @param type      类型。
     * @param thread    线程。
     * @param throwable 报错原因。
     */
    public static void dispatchCrashEvent(String type, Thread thread, Throwable throwable) {
        // Skipped entirely when the config disables TYPE_APP_CRASH; the message may be null for
        // throwables without one.
        if (SdkContext.getSdkConfig().isEventEnabled(BinderEvent.TYPE_APP_CRASH)) {
            Bundle data = new Bundle();
            data.putString(BinderEvent.KEY_CRASH_TYPE, type);
            data.putString(BinderEvent.KEY_CRASH_NAME, throwable.getClass().getName());
            data.putString(BinderEvent.KEY_CRASH_MESSAGE, throwable.getMessage());
            data.putString(BinderEvent.KEY_STACK_TRACE, Log.getStackTraceString(throwable));
            data.putString(BinderEvent.KEY_THREAD_NAME, thread.getName());
            data.putString(BinderEvent.KEY_THREAD_ID, String.valueOf(thread.getId()));
            dispatchEvent(BinderEvent.TYPE_APP_CRASH, data);
        }
    }

    /**
     * 分发警告事件。
     *
     * @param title     标题。
     * @param message   消息体。
     * @param throwable 异常引用。
     */
    public static void dispatchErrorWarnEvent(String title, String message, Throwable throwable) {
        // Dispatches only if at least one of title, message or throwable is present; missing parts
        // become empty strings.
        if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(message) || throwable != null) {
            if (SdkContext.getSdkConfig().isEventEnabled(BinderEvent.TYPE_ERROR_WARN)) {
                Bundle data = new Bundle();
                Thread thread = Thread.currentThread();
                data.putString(BinderEvent.KEY_WARN_TITLE, TextUtils.isEmpty(title) ? "" : title);
                data.putString(BinderEvent.KEY_WARN_MESSAGE, TextUtils.isEmpty(message) ? "" : message);
                data.putString(BinderEvent.KEY_STACK_TRACE, throwable != null ? Log.getStackTraceString(throwable) : "");
                data.putString(BinderEvent.KEY_THREAD_NAME, thread.getName());
                data.putString(BinderEvent.KEY_THREAD_ID, String.valueOf(thread.getId()));
                dispatchEvent(BinderEvent.TYPE_ERROR_WARN, data);
            }
        }
    }

    /**
     * 分发事件通知。
     *
     * @param type 事件唯一标志。
     * @param data 事件信息封装。
     */
    public static void dispatchEvent(final int type, final Bundle data) {
        // The caller's bundle is not copied and is read later on both handler threads, so it must
        // not be changed after this call.
        Bundle eventData = data == null ? new Bundle() : data;
        try {
            EventInterceptor interceptor = SdkContext.getSdkConfig().getEventInterceptor();
            if (interceptor != null) {
                // A true return consumes the event: no base info is built and neither receiver
                // sees it. An interceptor that throws is logged and the event proceeds.
                if (interceptor.onInterceptEvent(type, eventData)) {
                    // 已经截取事件，直接跳过。
                    return;
                }
            }
        } catch (Throwable throwable) {
            AppLogger.w("intercept dispatch event error: " + throwable.getMessage());
        }
        Bundle baseInfo = new Bundle();
        // Each event gets a fresh random id; the pid is always set, while the virtual-app fields
        // appear only after VirtualClient has initialized.
        baseInfo.putString(BinderEvent.KEY_EVENT_ID, RandomUtils.randomMD5UUID8Digit());
        baseInfo.putInt(BinderEvent.KEY_BASE_INFO_PID, HostContext.getPid());
        if (VirtualClient.getInst().hasInit()) {
            VirtualContext context = VirtualClient.getInst().getVirtualContext();
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_PACKAGE_NAME, context.getPackageName());
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_RAW_PACKAGE_NAME, HostContext.getPackageName());
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_PROCESS_NAME, context.getProcessName());
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_RAW_PROCESS_NAME, HostContext.getProcessName());
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_REFERRER, context.getReferrer());
            baseInfo.putLong(BinderEvent.KEY_BASE_INFO_VERSION_CODE, context.getVersionCode());
            baseInfo.putString(BinderEvent.KEY_BASE_INFO_VERSION_NAME, context.getVersionName());
            baseInfo.putInt(BinderEvent.KEY_BASE_INFO_UID, context.getUid());
            baseInfo.putInt(BinderEvent.KEY_BASE_INFO_RAW_UID, HostContext.getUid());
        }
        // Remote delivery is always posted, even with no callback yet, because the lazy lookup
        // runs there.
        sRemoteHandler.post(() -> {
            dispatchRemote(baseInfo, eventData, type);
        });
        // Local delivery is skipped when no listener is registered at this moment; a listener
        // added later does not see this event.
        if (!sLocalListeners.isEmpty()) {
            sLocalHandler.post(() -> {
                dispatchLocal(baseInfo, eventData, type);
            });
        }
    }

    /**
     * 移除本地事件监听器。
     *
     * @param listener 监听器。
     */
    public static void removeLocalEventListener(OnReceivedEventListener listener) {
        if (listener != null) {
            synchronized (sLocalListeners) {
                sLocalListeners.remove(listener);
            }
        }
    }
}
