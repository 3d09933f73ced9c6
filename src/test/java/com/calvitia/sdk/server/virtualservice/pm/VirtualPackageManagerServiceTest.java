package com.calvitia.sdk.server.virtualservice.pm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import com.calvitia.sdk.context.DataPaths;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.database.PackageDatabase;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Install, list, uninstall and launch-intent lookup of virtual apps, called the way the client
 * calls them: through IPackageManager's Proxy, so every call crosses Stub.onTransact with real
 * parcels. The APK is tiny-app.apk, made by aapt from src/test/resources/server/tiny-app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirtualPackageManagerServiceTest {
    private static final String TINY = "com.calvitia.test.tiny";

    private Application app;
    private IPackageManager pm;
    private File apk;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resetStatics();
        HostContext.setup(app);
        apk = copyResource("/server/tiny-app.apk", new File(app.getCacheDir(), "tiny-app.apk"));
        // The client's path: a Proxy over the service's binder.
        pm = new IPackageManager.Stub.Proxy(VirtualPackageManagerService.getDefault());
    }

    /** Each test gets a new application, so the process-wide singletons start again. */
    private static void resetStatics() throws Exception {
        Field initialized = HostContext.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(HostContext.Instance.get(), false);
        setStatic(HostPackageManager.class, "INSTANCE", null);
        setStatic(PackageDatabase.class, "instance", null);
        setStatic(VirtualPackageManagerService.class, "sInstance", null);
        for (String name : new String[]{"dataDirs", "cacheDirs"}) {
            Field f = DataPaths.class.getDeclaredField(name);
            f.setAccessible(true);
            ((android.util.SparseArray<?>) f.get(null)).clear();
        }
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    private static File copyResource(String name, File to) throws Exception {
        to.getParentFile().mkdirs();
        try (InputStream in = VirtualPackageManagerServiceTest.class.getResourceAsStream(name);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return to;
    }

    private ResultParcel install(File file, int userId) throws Exception {
        InstallConfig config = new InstallConfig.Builder().setUserId(userId).build();
        return pm.installPackageFromConfig(file.getAbsolutePath(), config.toJSONObject().toString(), app.getPackageName());
    }

    @Test
    public void installsApkFileIntoVirtualSpace() throws Exception {
        ResultParcel result = install(apk, 0);
        assertTrue(result.getMessage(), result.isSucceed());

        assertTrue(pm.isPackageInstalled(TINY));
        assertTrue(pm.isPackageInstalledAsUser(TINY, 0));
        assertFalse(pm.isPackageInstalledAsUser(TINY, 10));

        // The APK was copied under the SDK's data paths, and the package points at the copy.
        ApplicationInfo ai = pm.getApplicationInfo(TINY, 0);
        assertNotNull(ai);
        File base = new File(ai.sourceDir);
        assertTrue(base.isFile());
        assertEquals("base.apk", base.getName());
        assertFalse(base.getAbsolutePath().equals(apk.getAbsolutePath()));
        assertTrue(base.getAbsolutePath().startsWith(app.getApplicationInfo().dataDir));
        assertTrue(new File(ai.dataDir).isDirectory());
        assertEquals(app.getPackageName(), pm.getInstallerPackageName(TINY));

        // The record is in the package database.
        assertNotNull(PackageDatabase.getInstance().queryBar(TINY));
    }

    @Test
    public void listsInstalledAppsWithTheirInfo() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        assertTrue(install(apk, 10).isSucceed());

        List<PackageDetailInfo> details = pm.getInstalledPackageDetails(0).getList();
        assertEquals(2, details.size());
        assertEquals(TINY, details.get(0).packageInfo.packageName);
        assertEquals(0, details.get(0).userId);
        assertEquals(10, details.get(1).userId);
        assertEquals(3, details.get(0).packageInfo.versionCode);
        assertEquals("1.3", details.get(0).packageInfo.versionName);

        List<PackageDetailInfo> user10 = pm.getInstalledPackageDetailsAsUser(0, 10).getList();
        assertEquals(1, user10.size());
        assertEquals(10, user10.get(0).userId);

        List<PackageInfo> packages = pm.getInstalledPackagesAsUser(0, 0).getList();
        assertEquals(1, packages.size());
        assertEquals(TINY, packages.get(0).packageName);
        assertEquals(java.util.Collections.singletonList(TINY), pm.getInstalledPackageNamesAsUser(0));
    }

    @Test
    public void listSurvivesServerRestartThroughDatabase() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        // A new service reads the packages back from the package database.
        setStatic(VirtualPackageManagerService.class, "sInstance", null);
        pm = new IPackageManager.Stub.Proxy(VirtualPackageManagerService.getDefault());
        assertTrue(pm.isPackageInstalledAsUser(TINY, 0));
        assertEquals(1, pm.getInstalledPackageDetails(0).getList().size());
    }

    @Test
    public void uninstallsForOneUserThenForGood() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        assertTrue(install(apk, 10).isSucceed());
        File base = new File(pm.getApplicationInfo(TINY, 0).sourceDir);
        File user10Data = new File(pm.getApplicationInfoAsUser(TINY, 0, 10).dataDir);
        assertTrue(user10Data.isDirectory());

        assertTrue(pm.uninstallPackageAsUser(TINY, false, 10));
        assertFalse(pm.isPackageInstalledAsUser(TINY, 10));
        assertFalse(user10Data.exists());
        assertTrue(pm.isPackageInstalledAsUser(TINY, 0));
        assertTrue(base.isFile());
        // Uninstalling again for the same user finds nothing to remove.
        assertFalse(pm.uninstallPackageAsUser(TINY, false, 10));

        assertTrue(pm.uninstallPackageAsUser(TINY, false, 0));
        assertFalse(pm.isPackageInstalled(TINY));
        assertFalse(base.exists());
        assertNull(PackageDatabase.getInstance().queryBar(TINY));
        assertEquals(0, pm.getInstalledPackageDetails(0).getList().size());
    }

    @Test
    public void reinstallingAnInstalledAppKeepsOneRecord() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        int uid = pm.getPackageUid(TINY, 0, 0);
        ResultParcel again = install(apk, 0);
        assertTrue(again.getMessage(), again.isSucceed());
        assertEquals(uid, pm.getPackageUid(TINY, 0, 0));
        assertEquals(1, pm.getInstalledPackageDetails(0).getList().size());
        assertEquals(1, PackageDatabase.getInstance().queryAllBars().size());
    }

    @Test
    public void fileThatIsNoApkFails() throws Exception {
        File notApk = new File(app.getCacheDir(), "note.apk");
        try (OutputStream out = new FileOutputStream(notApk)) {
            out.write("this is no apk".getBytes("UTF-8"));
        }
        ResultParcel result = install(notApk, 0);
        assertFalse(result.isSucceed());
        assertNotNull(result.getMessage());

        ResultParcel missing = install(new File(app.getCacheDir(), "missing.apk"), 0);
        assertFalse(missing.isSucceed());
        assertEquals(0, pm.getInstalledPackageDetails(0).getList().size());
    }

    @Test
    public void installsAnAppInstalledOnTheHost() throws Exception {
        PackageInfo hostPackage = new PackageInfo();
        hostPackage.packageName = TINY;
        hostPackage.applicationInfo = new ApplicationInfo();
        hostPackage.applicationInfo.packageName = TINY;
        hostPackage.applicationInfo.sourceDir = apk.getAbsolutePath();
        shadowOf(app.getPackageManager()).installPackage(hostPackage);

        ResultParcel result = pm.installPackageFromBaseApk(TINY, 10);
        assertTrue(result.getMessage(), result.isSucceed());
        assertTrue(pm.isPackageInstalledAsUser(TINY, 10));
        assertFalse(pm.isPackageInstalledAsUser(TINY, 11));
        assertEquals(10, pm.getInstalledPackageDetails(0).getList().get(0).userId);

        ResultParcel unknown = pm.installPackageFromBaseApk("com.calvitia.test.absent", 0);
        assertFalse(unknown.isSucceed());
    }

    @Test
    public void launchIntentNamesTheLauncherActivity() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        Intent launch = pm.getLaunchIntentForPackageAsUser(TINY, 0);
        assertNotNull(launch);
        assertEquals(TINY + ".MainActivity", launch.getComponent().getClassName());
        LaunchActivityInfo info = pm.getLaunchActivityInfoForPackageAsUser(TINY, 0);
        assertNotNull(info);
        assertEquals(TINY + ".MainActivity", info.activityInfo.name);
        assertNull(pm.getLaunchIntentForPackageAsUser(TINY, 10));
    }

    /** A component disabled for one user stays enabled for another. */
    @Test
    public void componentStateIsKeptPerUser() throws Exception {
        assertTrue(install(apk, 0).isSucceed());
        assertTrue(install(apk, 10).isSucceed());
        ComponentName main = new ComponentName(TINY, TINY + ".MainActivity");
        pm.setComponentEnabledSetting(main, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 0, 10);
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(main, 10));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(main, 0));
    }
}
