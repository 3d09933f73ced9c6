/*
 * Provides shared client behaviour: it resolves per-package storage locations, forwards simple
 * overloads to fuller ones with default arguments, and sends settings elsewhere through a content
 * provider call and a broadcast. Directory lookups first use the package's environment info. When
 * that info is null, or the lookup throws, they fall back to fixed rules keyed by the file id.
 * Logging flags are set in this process by setLoggerEnabled, while broadcastLoggerEnabled sends
 * them as an intent through the activity manager using reflection. Failures in the provider,
 * reflection and broadcast paths are logged and swallowed, never thrown to the caller.
 */
package com.calvitia.sdk;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.os.IInterface;
import android.text.TextUtils;

import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.InstrumentationHolder;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.PackageDirs;
import com.calvitia.sdk.context.PackageDirsFactory;
import com.calvitia.sdk.context.SdkInfo;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.instrumentation.InstrumentationInjector;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.servicehook.HookLogConfig;

import java.io.File;

/**
 * Abstract: several methods here delegate to overloads this class does not define, such as
 * getPackageEnvironmentInfo and the setters that take a boolean, so a concrete subclass must
 * supply them.
 */
abstract class BaseLiteClient implements ILiteClient {

    public BaseLiteClient() {
    }

    @Override
    public int getSDKVersionCode() {
        return 11104;
    }

    @Override
    public String getSDKVersionName() {
        return "1.1.1-beta04-multi-user02";
    }

    /**
     * Every branch returns the parent directory when packageName is empty, and the per-package
     * entry otherwise. For example, fileId "source" with uniqueFlag equal to the server host
     * package and an empty packageName gives getServerSourceDir(). Any other or null fileId falls
     * through to the data directory. User ids play no part here; the non-user factory methods are
     * always used.
     */
    @Deprecated
    private File resolveFallbackFile(final String packageName, final String uniqueFlag, final String fileId) {
        if ("source".equals(fileId)) {
            PackageDirs dirs = PackageDirsFactory.forPackage(uniqueFlag);
            return MainPackageEnvironment.getServerHostPkgName().equals(uniqueFlag) ?
                    (TextUtils.isEmpty(packageName) ? dirs.getServerSourceDir() : dirs.getServerSourceFile(packageName))
                    : (TextUtils.isEmpty(packageName) ? dirs.getSourceDir() : dirs.getSourceFile(packageName));
        }
        if ("external_data".equals(fileId)) {
            PackageDirs dirs = PackageDirsFactory.forPackage(uniqueFlag);
            return TextUtils.isEmpty(packageName) ? dirs.getExternalDataDir() : dirs.getExternalDataFile(packageName);
        }
        if ("external_obb".equals(fileId)) {
            PackageDirs dirs = PackageDirsFactory.forPackage(uniqueFlag);
            return TextUtils.isEmpty(packageName) ? dirs.getExternalObbDir() : dirs.getExternalObbFile(packageName);
        }
        // For the sdcard ids the package path is built by appending packageName to the directory,
        // rather than through a factory lookup.
        if ("sdcard_external_data".equals(fileId)) {
            PackageDirs dirs = PackageDirsFactory.forSdcard(uniqueFlag);
            return TextUtils.isEmpty(packageName) ? dirs.getExternalDataDir() : new File(dirs.getExternalDataDir(), packageName);
        }
        if ("sdcard_external_obb".equals(fileId)) {
            PackageDirs dirs = PackageDirsFactory.forSdcard(uniqueFlag);
            return TextUtils.isEmpty(packageName) ? dirs.getExternalObbDir() : new File(dirs.getExternalObbDir(), packageName);
        }
        PackageDirs dirs = PackageDirsFactory.forPackage(uniqueFlag);
        return TextUtils.isEmpty(packageName) ? dirs.getDataDir() : dirs.getDataFile(packageName);
    }

    @Override
    public File getHostDir(String packageName, String uniqueFlag, String fileId) {
        // User 0 is the default user for this overload.
        return getHostDirAsUser(packageName, uniqueFlag, fileId, 0);
    }

    @Override
    public File getHostDirAsUser(String packageName, String uniqueFlag, String fileId, int userId) {
        try {
            EnvironmentInfo environmentInfo = getPackageEnvironmentInfo(packageName);
            if (environmentInfo != null) {
                if ("source".equals(fileId)) {
                    // A null dataAppDir makes the File constructor throw NullPointerException; the
                    // catch below logs it, and the fallback path is used instead.
                    return new File(environmentInfo.dataAppDir);
                }
                PackageDirs dirsForUser = PackageDirsFactory.forPackageAsUser(uniqueFlag, userId);
                if ("external_data".equals(fileId)) {
                    return dirsForUser.getExternalDataFile(packageName);
                }
                if ("external_obb".equals(fileId)) {
                    return dirsForUser.getExternalObbFile(packageName);
                }
                // The sdcard directory set is built only after both external ids have been ruled
                // out.
                PackageDirs sdcardDirs = PackageDirsFactory.forSdcardAsUser(uniqueFlag, userId);
                if ("sdcard_external_data".equals(fileId)) {
                    return sdcardDirs.getExternalDataFile(packageName);
                }
                if ("sdcard_external_obb".equals(fileId)) {
                    return sdcardDirs.getExternalObbFile(packageName);
                }
                return dirsForUser.getDataFile(packageName);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return resolveFallbackFile(packageName, uniqueFlag, fileId);
    }

    @Override
    public Instrumentation getInstrumentation() {
        return InstrumentationHolder.get();
    }

    @Override
    public void resetInstrumentation() {
        InstrumentationInjector.inject(true);
    }

    @Override
    public String getServerPackageName() {
        return LiteConfig.get().getServerPackageName();
    }

    @Override
    public ResultParcel installPackage(String apkPath) {
        return installPackage(apkPath, null);
    }

    @Override
    public boolean isApplicationRunning(String packageName) {
        return isApplicationRunning(packageName, false);
    }

    @Override
    public void registerCustomShell(String commandHead, Class<IShellCmdResolver> resolverClazz) {
        try {
            Bundle extras = new Bundle();
            extras.putString("cmdHead", commandHead);
            extras.putString("resolver", resolverClazz.getName());
            Uri uri = Uri.parse("content://" + HostContext.getPackageName() + ".shell.provider/");
            ContentResolver resolver = HostContext.getContext().getContentResolver();
            resolver.call(uri, "register", null, extras);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void setConfigurationContext(ConfigurationContext configurationContext) {
        setConfigurationContext(configurationContext, false);
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo deviceEnvInfo) {
        setDeviceEnvInfo(deviceEnvInfo, false);
    }

    @Override
    public void setLoggerEnabled(boolean baseLogEnabled, boolean hookLogEnabled) {
        // Changes only static state in the current process. broadcastLoggerEnabled is the method
        // that sends the same flags out as an intent.
        AppLogger.getConfig().setEnabled(baseLogEnabled);
        HookLogConfig.hookLogEnabled = hookLogEnabled;
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration configuration) {
        setPackageConfiguration(configuration, false);
    }

    @Override
    public Debug.MemoryInfo[] getProcessMemoryInfo(int[] processIds) {
        Debug.MemoryInfo[] results = new Debug.MemoryInfo[processIds.length];
        for (int i = 0; i < processIds.length; i++) {
            int pid = processIds[i];
            try {
                Debug.MemoryInfo memoryInfo = new Debug.MemoryInfo();
                // Calls Debug's hidden getMemoryInfo(int, MemoryInfo) through reflection; it fills
                // the object passed in rather than returning one.
                RefHelper.callStaticMethod(Debug.class, "getMemoryInfo", pid, memoryInfo);
                results[i] = memoryInfo;
            } catch (Exception e) {
                AppLogger.w("get [" + pid + "] memory info error -> " + e.getMessage());
            }
        }
        return results;
    }

    @Override
    public String getSDKIdentifier() {
        return SdkInfo.getIdentifier();
    }

    @Override
    public void broadcastLoggerEnabled(boolean isBaseLogEnabled, boolean isHookLogEnabled) {
        try {
            // The action is the host package name followed by ".log.enable", and the two flags
            // travel as boolean extras.
            Intent intent = new Intent(HostContext.getPackageName() + ".log.enable");
            intent.putExtra("isBaseLogEnabled", isBaseLogEnabled);
            intent.putExtra("isHookLogEnabled", isHookLogEnabled);

            // The activity manager proxy receives the call, and this process's application thread
            // is passed as the caller.
            IInterface am = HostActivityManager.get().getService();
            Object appThread = RefHelper.callMethod(HostContext.getMainThread(), "getApplicationThread");
            // These locals fix the broadcast's defaults: no app op (-1), no options, no required
            // permissions, result code RESULT_OK, and neither ordered nor sticky.
            int appOp = -1;
            Bundle options = null;
            String[] requireApplicationPermissions = null;
            int result = Activity.RESULT_OK;
            boolean serialized = false;
            boolean sticky = false;
            // The user id is read reflectively from the context and passed on in its boxed form.
            Object userId = RefHelper.callMethod(HostContext.getContext(), "getUserId");
            // Prepares the intent for delivery to another process, the same step the framework
            // takes before its own broadcasts.
            RefHelper.callMethod(intent, "prepareToLeaveProcess", HostContext.getContext());
            // Before M, broadcastIntent takes one more argument
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // The extra null sits between options and serialized. Every other argument matches
                // the M-and-later call below.
                RefHelper.callMethod(am, "broadcastIntent", appThread,
                        intent,
                        null,
                        null,
                        result,
                        null,
                        null,
                        requireApplicationPermissions,
                        appOp, options,
                        null,
                        serialized,
                        sticky,
                        userId
                );
            } else {
                RefHelper.callMethod(am, "broadcastIntent", appThread,
                        intent,
                        null,
                        null,
                        result,
                        null,
                        null,
                        requireApplicationPermissions,
                        appOp, options,
                        serialized,
                        sticky,
                        userId
                );
            }
            // Reached only when the reflective calls above all succeed; otherwise only the
            // exception is logged.
            AppLogger.d("[" + HostContext.getProcessName() + "] broadcast logger enabled base = " + isBaseLogEnabled + ", hook = " + isHookLogEnabled);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }
}
