/*
 * Shares one host connectivity registration and one host network listen per distinct capability
 * set among many client requests, and relays the host's callbacks to each client. requestNetwork
 * clients all attach to the default CallbackHandler, which is fed by a single host request made in
 * init; listenForNetwork clients attach to a per-key CallbackHandler created on first use. Each
 * handler caches the last available-network message and keeps it updated, so a new client first
 * gets that state replayed and then every later host message. Every handler runs on the one looper
 * thread started in the constructor, so cache updates, replays and removals run one at a time.
 */
package com.calvitia.sdk.server.virtualservice.net;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostConnectivityManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.net.Ref_ConnectivityManager;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkCapabilities;
import com.calvitia.sdk.reflect.android.net.Ref_NetworkRequest;
import com.calvitia.sdk.server.ErrorReporter;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class LiteConnectivityService extends IConnectivityManager.Stub {

    /**
     * Lazily created by getDefault under the class lock.
     */
    private static LiteConnectivityService sInstance = null;
    /**
     * Default handler: receives the host callbacks for the base request made in init and serves
     * every requestNetwork client.
     */
    private CallbackHandler mHandler;
    // 本服务分配的requestId从宿主基础request的id加10000开始
    private int mNextRequestId = 1;
    /**
     * Host-issued request that every client request is cloned from; it stays null if init did not
     * finish, and the public entry points then throw.
     */
    private NetworkRequest mBaseNetworkRequest = null;
    /**
     * One handler per distinct capability/transport bit pair, each backed by its own host listen;
     * guarded by its own monitor.
     */
    private final HashMap<NetworkCapabilitiesKey, CallbackHandler> mCallbacks = new HashMap<>();

    /**
     * Only the available code is read reflectively; the other message codes are fixed offsets from
     * it, e.g. lost is that code plus 2.
     */
    public static final int CALLBACK_AVAILABLE = Ref_ConnectivityManager.CALLBACK_AVAILABLE.get();
    public static final int CALLBACK_LOST = CALLBACK_AVAILABLE + 2;
    public static final int CALLBACK_CAP_CHANGED = CALLBACK_AVAILABLE + 4;
    public static final int CALLBACK_IP_CHANGED = CALLBACK_AVAILABLE + 5;
    public static final int CALLBACK_BLK_CHANGED = CALLBACK_IP_CHANGED + 9;

    /**
     * The looper thread is started before init so the handler built on it can receive host
     * callbacks as soon as the host request exists.
     */
    public LiteConnectivityService() {
        HandlerThread thread = new HandlerThread("connect-manager");
        thread.start();

        init(thread);
    }

    public static LiteConnectivityService getDefault() {
        synchronized (LiteConnectivityService.class) {
            if (sInstance == null) {
                sInstance = new LiteConnectivityService();
            }
        }
        return sInstance;
    }


    /**
     * Clones the base request with a fresh id, then attaches the caller to the handler for its
     * capability bits, creating a host listen only the first time those bits are seen. Returns
     * null for null capabilities or when the host listen cannot be made.
     */
    @Override
    public NetworkRequest listenForNetwork(NetworkCapabilities networkCapabilities, Messenger messenger,
                                           IBinder binder, String s) throws RemoteException {
        if (mBaseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        if (networkCapabilities == null) {
            return null;
        }

        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(mBaseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, nextRequestId());

        // Two requests whose capability and transport bits match share one handler and one host
        // listen, even if other fields of their capabilities differ.
        NetworkCapabilitiesKey networkCapabilitiesKey = new NetworkCapabilitiesKey(
                Ref_NetworkCapabilities.mNetworkCapabilities.get(networkCapabilities),
                Ref_NetworkCapabilities.mTransportTypes.get(networkCapabilities));

        CallbackHandler handler = getOrCreateHandler(networkCapabilitiesKey, networkCapabilities);
        if (handler != null) {
            CallbackRecord callbackRecord = new CallbackRecord(networkRequest,
                    messenger, networkCapabilities, binder, -1, handler);

            handler.register(networkRequest, callbackRecord);
            return networkRequest;
        }

        return null;
    }

    /**
     * Tries the default handler first, then each per-key handler, and stops at the first one
     * holding the request. Returns false when no handler knows it.
     */
    @Override
    public boolean releaseNetworkRequest(NetworkRequest networkRequest) throws RemoteException {
        Objects.requireNonNull(mBaseNetworkRequest, "baseNetworkRequest is null");

        if (mHandler.releaseRequest(networkRequest)) {
            return true;
        }

        synchronized (mCallbacks) {
            for (Map.Entry<NetworkCapabilitiesKey, CallbackHandler> entry : mCallbacks
                    .entrySet()) {
                if (entry.getValue().releaseRequest(networkRequest)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Every caller shares the default handler, so the capabilities passed here are kept in the
     * record but never sent to the host; the caller gets its own id and legacy type on a clone of
     * the base request.
     */
    @Override
    public NetworkRequest requestNetwork(NetworkCapabilities networkCapabilities,
                                         Messenger messenger, IBinder binder,
                                         int legacyType, final String callingPkg) throws RemoteException {
        if (mBaseNetworkRequest == null) {
            throw new NullPointerException("baseNetworkRequest is null");
        }
        NetworkRequest networkRequest = Ref_NetworkRequest.ctor.newInstance(mBaseNetworkRequest);
        Ref_NetworkRequest.requestId.set(networkRequest, nextRequestId());
        Ref_NetworkRequest.legacyType.set(networkRequest, legacyType);
        CallbackRecord record = new CallbackRecord(networkRequest, messenger,
                networkCapabilities, binder, legacyType, mHandler);

        mHandler.register(networkRequest, record);
        return networkRequest;
    }

    /**
     * Synchronized on the instance, so concurrent registrations never receive the same id.
     */
    private synchronized int nextRequestId() {
        final int requestId = mNextRequestId;
        mNextRequestId++;
        return requestId;
    }

    /**
     * Registers the single host request whose callbacks reach the default handler through the
     * messenger, and sets the id counter from its id.
     */
    private void init(HandlerThread thread) {
        mHandler = new CallbackHandler(thread.getLooper());

        Messenger messenger = new Messenger(mHandler);
        Binder binder = new Binder();

        int ordinal;
        // Looks up the ordinal of the request-type constant by name; if the enum or constant
        // cannot be resolved, the literal fallback is used instead.
        try {
            Class<?> netRequestTypeCI = Class
                    .forName("android.net.NetworkRequest$Type");
            Object enum5 = Enum.valueOf((Class<Enum>) netRequestTypeCI,
                    "TRACK_DEFAULT");
            ordinal = ((Enum) enum5).ordinal();
        } catch (Exception e) {
            AppLogger.w(e);
            ordinal = 2;
        }

        final String attributionTag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            attributionTag = HostContext.getContext().getAttributionTag();
        } else {
            attributionTag = "";
        }

        // 基于真实的request做监听
        mBaseNetworkRequest = HostConnectivityManager.get().requestNetwork(
                -1, null, ordinal, messenger, 0, binder, -1, 0,
                HostContext.getPackageName(), attributionTag);

        // Offsets client ids from the host id, e.g. host id 37 makes the first client request id
        // 10037.
        mNextRequestId = Ref_NetworkRequest.requestId.get(mBaseNetworkRequest) + 10000;
    }

    /**
     * The new handler shares the default looper, so all callback handling stays on one thread.
     * Returns null when the host refuses the listen, and the caller then caches nothing, so a
     * later call tries again.
     */
    private CallbackHandler listenForNetworkOnHost(NetworkCapabilities networkCapabilities) {
        CallbackHandler handler = new CallbackHandler(mHandler.getLooper());

        Messenger messenger = new Messenger(handler);
        Binder binder = new Binder();
        final String attributionTag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            attributionTag = HostContext.getContext().getAttributionTag();
        } else {
            attributionTag = "";
        }

        NetworkRequest request = HostConnectivityManager.get().listenForNetwork(
                networkCapabilities, messenger, binder, 0,
                HostContext.getPackageName(), attributionTag);

        if (request == null) {
            return null;
        }

        return handler;
    }

    /**
     * The first lookup is done without the lock; the second, under the lock, makes sure that two
     * racing callers for the same key create only one host listen.
     */
    private CallbackHandler getOrCreateHandler(NetworkCapabilitiesKey key,
                                               NetworkCapabilities capabilities) {
        CallbackHandler callbackHandler = mCallbacks.get(key);
        if (callbackHandler == null) {
            synchronized (mCallbacks) {
                callbackHandler = mCallbacks.get(key);
                if (callbackHandler == null) {

                    callbackHandler = listenForNetworkOnHost(capabilities);

                    AppLogger.d("call host listenForNetwork key: " + key);
                    if (callbackHandler != null) {
                        mCallbacks.put(key, callbackHandler);
                    }
                }

            }
        }

        return callbackHandler;
    }

    /**
     * Links one client request to its messenger, its handler, and the client's binder, so that the
     * record is dropped from its handler when the client process dies.
     */
    public class CallbackRecord implements IBinder.DeathRecipient {

        private NetworkRequest mRequest;

        private Messenger mMessenger;
        private NetworkCapabilities mCapabilities;

        private IBinder mBinder;
        private int mLegacyType;

        private CallbackHandler mHandler;

        public CallbackRecord(NetworkRequest request, Messenger messenger,
                              NetworkCapabilities capabilities, IBinder binder, int mLegacyType,
                              CallbackHandler handler) {
            this.mRequest = request;
            this.mMessenger = messenger;
            this.mCapabilities = capabilities;
            this.mBinder = binder;
            this.mLegacyType = mLegacyType;
            this.mHandler = handler;

            // If linking fails the record is still created and registered; only the failure is
            // logged.
            try {
                binder.linkToDeath(this, 0);
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }

        /**
         * A null message means nothing is cached yet and nothing is sent. An available message
         * without capabilities is reported and not forwarded.
         */
        public void onCallback(Message message) {
            if (message == null) {
                return;
            }

            if (message.what == LiteConnectivityService.CALLBACK_AVAILABLE) {

                final NetworkCapabilities networkCapabilities = readParcelable(LiteConnectivityService.this,
                        message, NetworkCapabilities.class);
                if (networkCapabilities == null) {
                    ErrorReporter.report("LiteConnectivityService",
                            "send NetworkCapabilities is null", null);
                    return;
                }
            }


            // A new message is built so that the data forwarded to one client never holds another
            // client's request.
            Message realMessage = Message.obtain();
            realMessage.what = message.what;
            realMessage.arg1 = message.arg1;
            realMessage.arg2 = message.arg2;
            Bundle bundle = new Bundle();
            bundle.putAll(message.getData());

            // Puts the client's own request under the key "NetworkRequest", so the client sees its
            // own id instead of the host's.
            bundle.putParcelable(NetworkRequest.class.getSimpleName(), mRequest);
            realMessage.setData(bundle);

            try {
                mMessenger.send(realMessage);
                // The copy is recycled only after a successful send; when send throws, it is just
                // logged.
                realMessage.recycle();
            } catch (RemoteException e) {
                AppLogger.w(e);
            }
        }

        public void unlink() {
            try {
                mBinder.unlinkToDeath(this, 0);
            } catch (Exception e) {
                AppLogger.w(e);
            }

        }

        /**
         * Removal is posted to the looper thread rather than done here on the binder thread.
         */
        @Override
        public void binderDied() {
            CallbackHandler.release(mHandler, mRequest);
        }

    }

    /**
     * Holds the clients of one host registration and the last available-network state, and fans
     * every host message out to all of them.
     */
    public class CallbackHandler extends Handler {

        private HashMap<NetworkRequest, CallbackRecord> mCallbacks = new HashMap<>();
        /**
         * Copy of the latest available message, kept up to date by later messages; null before the
         * first available or after lost. Changed only on the looper thread.
         */
        private Message mLastMessage = null;

        public static void release(CallbackHandler handler, NetworkRequest request) {
            handler.postRemove(request);
        }

        /**
         * Removal runs on the looper, so it comes after any dispatch or replay already queued for
         * that request.
         */
        private void postRemove(final NetworkRequest request) {
            post(() -> remove(request));
        }

        private void remove(NetworkRequest request) {
            synchronized (mCallbacks) { mCallbacks.remove(request); }
        }

        private void putCallback(NetworkRequest request, CallbackRecord record) {
            synchronized (mCallbacks) { mCallbacks.put(request, record); }
        }

        /**
         * The record is added right away, so no later host event is missed. The cached state is
         * replayed to the new client on the looper thread, where handleMessage also runs, so a
         * network that is already available gets reported without waiting for the next host event.
         */
        public void register(final NetworkRequest request, final CallbackRecord record) {
            // Replay reads mLastMessage on the looper thread, so it sees the cache as left by the
            // last handled message.
            putCallback(request, record);
            post(() -> record.onCallback(mLastMessage));
        }

        public CallbackHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message message) {
            // This runs first for every message type, so any Network carried by the message
            // replaces the cached one; for an available message, the cache is then replaced
            // anyway.
            LiteConnectivityService.copyParcelable(LiteConnectivityService.this, mLastMessage, message, Network.class);
            if (message.what == CALLBACK_AVAILABLE) {
                // The incoming message is recycled by the looper after this method returns, so the
                // cache keeps its own copy from Message.obtain.
                if (mLastMessage != null) {
                    mLastMessage.recycle();
                }

                final NetworkCapabilities networkCapabilities = readParcelable(LiteConnectivityService.this,
                        message, NetworkCapabilities.class);

                // The message is still cached and dispatched; clients then drop it in onCallback.
                if (networkCapabilities == null) {
                    ErrorReporter.report("LiteConnectivityService",
                            "real networkCapabilities is null", null);
                }

                mLastMessage = Message.obtain(message);
            } else if (message.what == CALLBACK_CAP_CHANGED) {
                // Capability and link-property changes update the cached bundle in place, so a
                // replay to a new client reflects the latest values.
                LiteConnectivityService.copyParcelable(LiteConnectivityService.this, mLastMessage, message,
                        NetworkCapabilities.class);
            } else if (message.what == CALLBACK_IP_CHANGED) {
                LiteConnectivityService.copyParcelable(LiteConnectivityService.this, mLastMessage, message,
                        LinkProperties.class);
            } else if (message.what == CALLBACK_LOST) {
                // After lost, new clients get no replay until the next available message.
                if (mLastMessage != null) {
                    mLastMessage.recycle();
                }
                mLastMessage = null;
            } else if (message.what == CALLBACK_BLK_CHANGED) {
                if (mLastMessage != null) {
                    mLastMessage.arg1 = message.arg1;
                }
            }

            // Holding the lock while dispatching keeps the map from being changed while it is
            // walked.
            synchronized (mCallbacks) {
            for (Map.Entry<NetworkRequest, CallbackRecord> entry : this.mCallbacks
                    .entrySet()) {

                CallbackRecord record = entry.getValue();
                record.onCallback(message);
            }
            }

        }

        /**
         * Returns true as soon as the record is found and unlinked; the record leaves the map only
         * when the posted removal runs.
         */
        public boolean releaseRequest(NetworkRequest networkRequest) {
            CallbackRecord record;
            synchronized (mCallbacks) { record = mCallbacks.get(networkRequest); }
            if (record == null) {
                return false;
            }

            record.unlink();
            postRemove(networkRequest);
            AppLogger.d("releaseNetworkRequest");
            return true;
        }

    }

    /**
     * 键包含NetworkCapabilities, 用于避免重复监听
     *
     *
     */
    public static class NetworkCapabilitiesKey {

        /**
         * Raw capability and transport bit fields, read reflectively from the caller's
         * NetworkCapabilities; equals and hashCode use only these two values.
         */
        private long mNetworkCapabilities;
        private long mTransportTypes;

        public NetworkCapabilitiesKey(long networkCapabilities,
                                      long transportTypes) {
            mNetworkCapabilities = networkCapabilities;
            mTransportTypes = transportTypes;
        }

        @Override
        public boolean equals(Object o) {

            if (this == o)
                return true;
            if (o == null || getClass() != o.getClass())
                return false;
            NetworkCapabilitiesKey that = (NetworkCapabilitiesKey) o;
            return Long.compare(mNetworkCapabilities, that.mNetworkCapabilities) == 0
                    && Long.compare(mTransportTypes, that.mTransportTypes) == 0;
        }

        @Override
        public int hashCode() {
            return Objects.hash(mNetworkCapabilities, mTransportTypes);
        }

        @Override
        public String toString() {
            return "NetworkCapabilitiesKey{" + "mNetworkCapabilities="
                    + mNetworkCapabilities + ", mTransportTypes="
                    + mTransportTypes + '}';
        }
    }

    /**
     * 以类名为key，把destMessage里的Parcelable复制到targetMessage
     */
    public static <T> void copyParcelable(LiteConnectivityService manager, Message targetMessage,
                                         Message destMessage, Class<T> cla) {
        // Does nothing if either message or its data bundle is missing, or if the source has no
        // value under the class's simple name.
        if (destMessage == null || targetMessage == null) {
            return;
        }
        if (destMessage.getData() == null) {
            return;
        }
        if (targetMessage.getData() == null) {
            return;
        }

        Parcelable param = destMessage.getData().getParcelable(cla.getSimpleName());
        if (param == null) {
            return;
        }

        // Values are stored under the simple class name, e.g. "Network" or "LinkProperties", and
        // any earlier value under that key is replaced.
        targetMessage.getData().putParcelable(cla.getSimpleName(), param);

        return;
    }

    /**
     * Returns null for a null message or a message with no data; otherwise the value stored under
     * the class's simple name.
     */
    private <T> T getParcelable(Message message, Class<T> clas) {
        if (message == null) {
            return null;
        }

        if (message.getData() != null) {
            return message.getData().getParcelable(clas.getSimpleName());
        }

        return null;
    }

    /**
     * Static entry point so the static helpers and the inner classes can reach the instance lookup
     * through the service passed in.
     */
    public static <T> T readParcelable(LiteConnectivityService manager, Message message, Class<T> clas) {
        return manager.getParcelable(message, clas);
    }
}
