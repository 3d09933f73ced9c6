package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.calvitia.sdk.client.ProviderUris;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.BinderEvent;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.EventManager;
import com.calvitia.sdk.server.ServerProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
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
 * The server end is the SDK's ServerProvider at the authority the client uses (ProviderUris);
 * events are relayed to the client's registered callback through EventManager, as the server does
 * for the virtual apps.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class CalviTiaStartTest {

    /** The custom service the app registers (LocationRemote's place). */
    public static class LocationBinder extends Binder {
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
        Robolectric.setupContentProvider(ServerProvider.class, app.getPackageName() + ProviderUris.AUTHORITY_SUFFIX);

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

        // the async part of initialize registers the event callback with the server; an event the
        // server relays (e.g. a virtual app's crash) reaches the listener once it is registered
        Bundle crash = new Bundle();
        crash.putString(BinderEvent.KEY_CRASH_TYPE, BinderEvent.VALUE_CRASH_TYPE_JAVA);
        crash.putString(BinderEvent.KEY_CRASH_NAME, "java.lang.IllegalStateException");
        boolean relayed = false;
        for (int i = 0; i < 100 && !relayed; i++) {
            EventManager.dispatch(BinderEvent.TYPE_APP_CRASH, crash);
            relayed = listener.latch.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("event callback not registered", relayed);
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
        EventManager.dispatch(BinderEvent.TYPE_CUSTOM, new Bundle());
        assertEquals(before, listener.codes.size());
        assertSame(client, CalviTia.get());
    }

    /** Starts the SDK in the test's Application as the app does, with the server provider at its authority. */
    static Application startSdk() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ServerProvider.class, app.getPackageName() + ProviderUris.AUTHORITY_SUFFIX);
        CalviTia.attachBaseContext(app.getBaseContext(), new LiteConfig.Builder()
                .setLoggerConfig(new AppLogger.Config(false)).build());
        CalviTia.initialize(app);
        shadowOf(Looper.getMainLooper()).idle();
        return app;
    }

    @Test
    public void installsListsAndUninstallsThroughTheClient() throws Exception {
        Application app = startSdk();

        ILiteClient client = CalviTia.get();
        ResultParcel result = client.installPackage(tinyApk(app), new InstallConfig.Builder().setUserId(0).build());
        assertTrue(String.valueOf(result), result.isSucceed());

        List<PackageDetailInfo> details = client.getInstalledPackageDetails(0);
        assertEquals(1, details.size());
        String packageName = details.get(0).packageInfo.packageName;
        assertEquals("com.calvitia.test.tiny", packageName);
        assertTrue(client.isPackageInstalledAsUser(packageName, 0));
        assertEquals(1, client.getInstalledPackages(0).size());
        assertNotNull(client.getPackageInfo(packageName, 0));

        assertTrue(client.uninstallPackageAsUser(packageName, 0));
        assertEquals(0, client.getInstalledPackageDetails(0).size());
    }

    /** Virtual users: user 0 always stands and can't be removed; a removed user's id is handed out again. */
    @Test
    public void createsListsAndRemovesVirtualUsers() throws Exception {
        startSdk();

        ILiteClient client = CalviTia.get();
        int user = client.createUser(false);
        assertTrue(user >= 10);
        assertTrue(java.util.Arrays.stream(client.getUsers()).anyMatch(id -> id == 0));
        assertTrue(java.util.Arrays.stream(client.getUsers()).anyMatch(id -> id == user));
        assertTrue(client.createUser(false) > user);

        assertTrue(client.removeUser(user));
        assertTrue(java.util.Arrays.stream(client.getUsers()).noneMatch(id -> id == user));
        assertEquals(user, client.createUser(false));
        assertTrue(!client.removeUser(0));
    }

    /** The installable test APK, copied into the app's cache. */
    private static String tinyApk(Application app) throws Exception {
        File apk = new File(app.getCacheDir(), "tiny-app.apk");
        apk.getParentFile().mkdirs();
        try (InputStream in = CalviTiaStartTest.class.getResourceAsStream("/server/tiny-app.apk");
             OutputStream out = new FileOutputStream(apk)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return apk.getAbsolutePath();
    }

    /** A clone answers in its user with a uid of that user's range, and not in a second user that has none. */
    @Test
    public void answersApplicationInfoOnlyInTheCloneUser() throws Exception {
        Application app = startSdk();
        ILiteClient client = CalviTia.get();
        int user = client.createUser(false);
        int other = client.createUser(false);
        assertTrue(client.installPackage(tinyApk(app), new InstallConfig.Builder().setUserId(user).build()).isSucceed());
        try {
            ApplicationInfo info = client.getApplicationInfoAsUser("com.calvitia.test.tiny", 0, user);
            assertEquals(user, info.uid / 100000);
            assertNull(client.getApplicationInfoAsUser("com.calvitia.test.tiny", 0, other));
        } finally {
            client.removeUser(user);
            client.removeUser(other);
        }
    }
}
