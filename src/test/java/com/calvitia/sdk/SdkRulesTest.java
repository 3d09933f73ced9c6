package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.content.pm.ProviderInfo;
import android.database.IContentObserver;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;

import com.calvitia.sdk.application.PackageInstallInterceptor;
import com.calvitia.sdk.core.NotificationServiceClient;
import com.calvitia.sdk.internal.BaseLiteContentResolver;
import com.calvitia.sdk.internal.ThreadPools;
import com.calvitia.sdk.manager.VirtualActivityManager;
import com.calvitia.sdk.provider.DatabaseContract;
import com.calvitia.sdk.servicehook.HookResult;
import com.calvitia.sdk.servicehook.MethodHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Rules of the SDK's hooks, clients and provider contract that the virtual apps' calls rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class SdkRulesTest {

    @Test
    public void anErrorSetBeforeTheCallIsThrown() throws Throwable {
        IllegalStateException refused = new IllegalStateException("refused");
        MethodHook hook = new MethodHook() {
            @Override
            public boolean beforeInvoke(Object receiver, Method method, Object[] args, HookResult result) {
                result.setError(refused);
                return true;
            }
        };
        try {
            hook.invoke("abc", String.class.getMethod("length"), new Object[0]);
            fail("the error was dropped");
        } catch (IllegalStateException e) {
            assertSame(refused, e);
        }
    }

    @Test
    public void anInstallInterceptorOfTheShortFormIsHeard() throws Exception {
        PackageInstallInterceptor interceptor = new PackageInstallInterceptor() {
            @Override
            public boolean onParsePackageLite(String packagePath, int flags, String location, String abiOverride) {
                return packagePath.endsWith("handled.apk");
            }
        };
        assertTrue(interceptor.onParsePackageLite("/a/handled.apk", 0, null, null, null));
        assertEquals(PackageInstallInterceptor.ParsePackageLiteAction.HANDLED,
                interceptor.onParsePackageLiteForAction("/a/handled.apk", 0, null, null, null));
        assertEquals(PackageInstallInterceptor.ParsePackageLiteAction.UNHANDLED,
                interceptor.onParsePackageLiteForAction("/a/other.apk", 0, null, null, null));
    }

    @Test
    public void unbindingByTheOriginalConnectionReleasesItsWrapper() {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        VirtualActivityManager manager = VirtualActivityManager.getInstance();
        ServiceConnection wrapper = manager.wrapConnection(connection);
        assertSame(wrapper, manager.unwrapConnection(connection));
        assertSame(connection, manager.unwrapConnection(connection));
    }

    @Test
    public void removingAPackagesChannelsKeepsThoseOfAPackageItsNamePrefixes() {
        NotificationServiceClient client = NotificationServiceClient.getInstance();
        NotificationChannel own = new NotificationChannel(client.convertChannelId("news", "com.a", false), "a",
                NotificationManager.IMPORTANCE_DEFAULT);
        NotificationChannel other = new NotificationChannel(client.convertChannelId("news", "com.ab", false), "ab",
                NotificationManager.IMPORTANCE_DEFAULT);
        List<NotificationChannel> channels = new ArrayList<>(Arrays.asList(own, other));
        client.removeChannels(channels, "com.a");
        assertEquals(Collections.singletonList(other), channels);
        assertEquals("news", client.convertChannelId(own.getId(), "com.a", true));
    }

    @Test
    public void keystoreUrisMatchTheirTable() {
        Application app = RuntimeEnvironment.getApplication();
        int code = DatabaseContract.matchCode(app, DatabaseContract.buildUri(app, DatabaseContract.TABLE_KEYSTORE));
        assertEquals(DatabaseContract.CODE_KEYSTORE, code);
    }

    @Test
    public void anInsertWithoutAProviderReturnsNull() {
        BaseLiteContentResolver resolver = new BaseLiteContentResolver() {
            @Override
            public IInterface acquireClient(int flags, ProviderInfo info) {
                return null;
            }

            @Override
            public void notifyObserverChange(Uri uri, IContentObserver observer, boolean deliverSelf, boolean sync, int userId) {
            }

            @Override
            public void registerObserver(Uri uri, boolean descendants, IContentObserver observer, int userId) {
            }

            @Override
            public ProviderInfo resolveProviderInfo(String authority, int flags, int userId) {
                return null;
            }

            @Override
            public void unregisterObserver(IContentObserver observer) {
            }
        };
        assertNull(resolver.insert(Uri.parse("content://com.a.notes/items"), new ContentValues()));
    }

    @Test
    public void anEleventhTaskWaitsForAFreePoolThread() throws InterruptedException {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch ran = new CountDownLatch(11);
        for (int i = 0; i < 11; i++) {
            ThreadPools.execute("task" + i, () -> {
                try {
                    release.await();
                } catch (InterruptedException ignored) {
                }
                ran.countDown();
            });
        }
        release.countDown();
        assertTrue(ran.await(10, TimeUnit.SECONDS));
    }
}
