package com.calvitia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import com.calvitia.sdk.model.PackageConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The permission and configuration members of CalviTia.get(), served by the server's permission
 * service (VirtualPermissionManagerService) and config service (ConfigurationManagerService)
 * through the server provider; the SDK is started as CalviTiaStartTest starts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, sdk = 35)
public class PermissionAndConfigurationTest {

    /** A result set for a clone is what it is answered; another package still gets the host's answer. */
    @Test
    public void aCloneIsAnsweredThePermissionResultSetForIt() {
        CalviTiaStartTest.startSdk();
        ILiteClient client = CalviTia.get();

        client.setPermissionResult("com.calvitia.test.tiny", Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

        assertEquals(PackageManager.PERMISSION_GRANTED, client.checkPermission(Manifest.permission.CAMERA, "com.calvitia.test.tiny"));
        assertEquals(PackageManager.PERMISSION_DENIED, client.checkPermission(Manifest.permission.CAMERA, "com.calvitia.test.other"));
    }

    /** A package configuration set through the client is the one the config service answers back. */
    @Test
    public void answersThePackageConfigurationSetThroughTheClient() {
        CalviTiaStartTest.startSdk();
        ILiteClient client = CalviTia.get();
        assertFalse(client.getPackageConfiguration().isAllowCreateShortcut());

        client.setPackageConfiguration(new PackageConfiguration.Builder().setAllowCreateShortcut(true).build());

        assertTrue(client.getPackageConfiguration().isAllowCreateShortcut());
    }
}
