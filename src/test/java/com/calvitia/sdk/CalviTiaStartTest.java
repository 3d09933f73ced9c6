package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.calvitia.sdk.client.ProviderUris;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IServerInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the SDK the way V8VmLiteApplication does (attachBaseContext with a LiteConfig that
 * registers a custom location service, then initialize and registerReceivedEventListener) in a
 * plain Application, and checks that the client answers, reaches the server through the server
 * provider, and that events reach the listener.
 * <p>
 * The server end here is a small IServerInterface behind a provider at the authority the client
 * uses (ProviderUris); it records the event callback the client registers, so the test can relay
 * an event through it as the server does for the virtual apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CalviTiaStartTest {

    /** The custom service the app registers (LocationRemote's place). */
    public static class LocationBinder extends Binder {
    }

    static class RecordingServer extends IServerInterface.Stub {
        final List<IBinderEventCallback> callbacks = new CopyOnWriteArrayList<>();
        final CountDownLatch callbackAdded = new CountDownLatch(1);

        @Override
        public void addBinderEventCallback(IBinderEventCallback callback) {
            callbacks.add(callback);
            callbackAdded.countDown();
        }

        @Override
        public int getPid() {
            return android.os.Process.myPid();
        }

        @Override
        public IBinder getServiceBinder(String id) {
            return null;
        }

        @Override
        public boolean isAlive() {
            return true;
        }

        @Override
        public boolean isPrepared() {
            return true;
        }

        @Override
        public void registerService(String id, String processName) {
        }
    }

    static final RecordingServer SERVER = new RecordingServer();

    public static class ServerProviderForTest extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle bundle = new Bundle();
            if (ProviderUris.METHOD_GET_SERVER_INTERFACE.equals(method)) {
                bundle.putBinder(ProviderUris.KEY_SERVER_INTERFACE, SERVER);
            }
            return bundle;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    static class Listener implements OnReceivedEventListener {
        final List<Integer> codes = new CopyOnWriteArrayList<>();
        final List<Bundle> bundles = new CopyOnWriteArrayList<>();
        volatile CountDownLatch latch = new CountDownLatch(1);

        @Override
        public void onReceivedEvent(int eventCode, Bundle bundle) {
            codes.add(eventCode);
            bundles.add(bundle);
            latch.countDown();
        }
    }

    @Test
    public void sdkStartsInTheMainProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ServerProviderForTest.class, app.getPackageName() + ProviderUris.AUTHORITY_SUFFIX);

        // V8VmLiteApplication.attachBaseContext / onCreate
        CalviTia.attachBaseContext(app.getBaseContext(), new LiteConfig.Builder()
                .setLoggerConfig(new AppLogger.Config(false))
                .registerCustomService(Context.LOCATION_SERVICE, LocationBinder.class).build());
        CalviTia.initialize(app);
        Listener listener = new Listener();
        CalviTia.get().registerReceivedEventListener(listener);
        shadowOf(Looper.getMainLooper()).idle();

        // the client answers, in the main process of the host
        ILiteClient client = CalviTia.get();
        assertNotNull(client);
        assertTrue(HostContext.isMainProcess());
        assertEquals(app.getPackageName(), client.getPackageName());
        assertEquals(11104, client.getSDKVersionCode());
        assertEquals(app.getPackageName(), client.getServerPackageName());
        assertEquals(LocationBinder.class.getName(),
                LiteConfig.get().getCustomServiceClassNames().get(Context.LOCATION_SERVICE));

        // its server side is reachable through the server provider
        assertTrue(client.isServerAlive());

        // the async part of initialize registers the event callback with the server
        assertTrue("event callback not registered", SERVER.callbackAdded.await(10, TimeUnit.SECONDS));

        // an event the server relays (e.g. a virtual app's crash) reaches the listener
        Bundle crash = new Bundle();
        crash.putString(BinderEvent.KEY_CRASH_TYPE, BinderEvent.VALUE_CRASH_TYPE_JAVA);
        crash.putString(BinderEvent.KEY_CRASH_NAME, "java.lang.IllegalStateException");
        for (IBinderEventCallback callback : SERVER.callbacks) {
            callback.onReceivedEvent(BinderEvent.TYPE_APP_CRASH, crash);
        }
        assertTrue(listener.latch.await(10, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(BinderEvent.TYPE_APP_CRASH), listener.codes.get(0));
        assertEquals("java.lang.IllegalStateException", listener.bundles.get(0).getString(BinderEvent.KEY_CRASH_NAME));

        // an event raised in this process reaches it too (EventDispatcher's local delivery)
        listener.latch = new CountDownLatch(1);
        Bundle custom = new Bundle();
        custom.putString("note", "hello");
        client.sendBinderEvent(BinderEvent.TYPE_CUSTOM, custom);
        assertTrue(listener.latch.await(10, TimeUnit.SECONDS));
        assertTrue(listener.codes.contains(BinderEvent.TYPE_CUSTOM));
        Bundle got = listener.bundles.get(listener.codes.indexOf(BinderEvent.TYPE_CUSTOM));
        assertEquals("hello", got.getString("note"));
        assertEquals(HostContext.getPid(), got.getInt(BinderEvent.KEY_BASE_INFO_PID));

        // an unregistered listener hears nothing more
        client.unregisterReceivedEventListener(listener);
        int before = listener.codes.size();
        for (IBinderEventCallback callback : SERVER.callbacks) {
            callback.onReceivedEvent(BinderEvent.TYPE_CUSTOM, new Bundle());
        }
        assertEquals(before, listener.codes.size());
        assertSame(client, CalviTia.get());
    }
}
