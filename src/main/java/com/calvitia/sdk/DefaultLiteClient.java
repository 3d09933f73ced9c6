package com.calvitia.sdk;

import android.accounts.Account;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.client.ClientBootstrap;
import com.calvitia.sdk.client.TaskDescription;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;
import com.calvitia.sdk.serviceclient.UserManagerClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The client of the host's main process and of the virtual app processes. The event, server,
 * user and process-identity members work here; the package, activity, account, permission and
 * broadcast members go through the virtual service clients, which are not wired into this class
 * yet: those throw UnsupportedOperationException naming the member. Convenience overloads
 * forward to their AsUser forms with user 0.
 */
class DefaultLiteClient extends BaseLiteClient {

    DefaultLiteClient() {
    }

    /** The server's package service, fetched through the server interface under its client's name. */
    private static IPackageManager packageManager() throws RemoteException {
        return IPackageManager.Stub.asInterface(TaskDescription.Activity().TaskDescription("package"));
    }

    private static UnsupportedOperationException unwired(String member) {
        return new UnsupportedOperationException("ILiteClient." + member + " is not wired to its virtual service client yet");
    }

    @Override
    public void launchApplication(String packageName) {
        launchApplicationAsUser(packageName, 0);
    }

    @Override
    public void launchApplicationAsUser(String packageName, int userId) {
        throw unwired("launchApplicationAsUser");
    }

    @Override
    public LiteContentResolver getContentResolver() {
        throw unwired("getContentResolver");
    }

    @Override
    public PackageInfo getPackageInfo(String packageName, int flags) {
        return getPackageInfoAsUser(packageName, flags, 0);
    }

    @Override
    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        try {
            return packageManager().getPackageInfoAsUser(packageName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        throw unwired("getApplicationInfoAsUser");
    }

    @Override
    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(0);
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        throw unwired("getRunningPackageNamesAsUser");
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesAsUser(intent, flags, 0);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        throw unwired("queryIntentActivitiesAsUser");
    }

    @Override
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String packageName, int flags, int userId) {
        throw unwired("queryIntentReceivers");
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, String packageName, int flags, int userId) {
        throw unwired("queryIntentServices");
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesAsUser(flags, 0);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        try {
            return packageManager().getInstalledPackagesAsUser(flags, userId).getList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        return getInstalledPackageDetailsAsUser(flags, 0);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        try {
            return packageManager().getInstalledPackageDetailsAsUser(flags, userId).getList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<String> getInstalledPackageNames() {
        return getInstalledPackageNamesAsUser(0);
    }

    @Override
    public List<String> getInstalledPackageNamesAsUser(int userId) {
        try {
            return packageManager().getInstalledPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        throw unwired("getPackageDetailInfo");
    }

    @Override
    public List<String> getRunningProcessNames() {
        throw unwired("getRunningProcessNames");
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        throw unwired("getRunningServices");
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        throw unwired("getRunningTasks");
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return getRunningAppProcessesAsUser(0);
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        throw unwired("getRunningAppProcessesAsUser");
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        throw unwired("getRunningAppProcessInfo");
    }

    @Override
    public int[] getUsers() {
        return UserManagerClient.getInstance().getUsers();
    }

    @Override
    public int getCallingUserId() {
        throw unwired("getCallingUserId");
    }

    @Override
    public int getUserId() {
        return VirtualClient.getInst().getUserId();
    }

    @Override
    public void setDeviceEnvInfo(DeviceEnvInfo config, boolean toast) {
        throw unwired("setDeviceEnvInfo");
    }

    @Override
    public DeviceEnvInfo getDeviceEnvInfo() {
        throw unwired("getDeviceEnvInfo");
    }

    @Override
    public void setConfigurationContext(ConfigurationContext config, boolean toast) {
        throw unwired("setConfigurationContext");
    }

    @Override
    public ConfigurationContext getConfigurationContext() {
        throw unwired("getConfigurationContext");
    }

    @Override
    public void setPermissionResult(String packageName, String permission, int code) {
        throw unwired("setPermissionResult");
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] codes) {
        throw unwired("setPermissionResults");
    }

    @Override
    public void setPermissionResult(String permission, int code) {
        setPermissionResult(getPackageName(), permission, code);
    }

    @Override
    public void setPermissionResults(String[] permissions, int[] codes) {
        setPermissionResults(getPackageName(), permissions, codes);
    }

    @Override
    public void setPackageConfiguration(PackageConfiguration config, boolean persistent) {
        throw unwired("setPackageConfiguration");
    }

    @Override
    public PackageConfiguration getPackageConfiguration() {
        throw unwired("getPackageConfiguration");
    }

    @Override
    public String getPackageNameForReferrer(String referrer) {
        throw unwired("getPackageNameForReferrer");
    }

    @Override
    public void registerServerLifecycle(ServerProviderLifecycle callback) {
        TaskDescription.Activity().addLifecycle(callback);
    }

    @Override
    public void registerAudioRecordCallback(AudioRecordCallback callback) {
        throw unwired("registerAudioRecordCallback");
    }

    @Override
    public boolean removeUser(int userId) {
        return UserManagerClient.getInstance().removeUser(userId);
    }

    @Override
    public int createUser(boolean ephemeral) {
        return UserManagerClient.getInstance().createUser(ephemeral);
    }

    @Override
    public ResultParcel installPackage(String path, InstallConfig config) {
        try {
            return packageManager().installPackage(path, config, HostContext.getContext().getPackageName());
        } catch (Exception e) {
            return ResultParcel.failure(e);
        }
    }

    @Override
    public ResultParcel installPackageFromBaseApk(String packageName, int options) {
        try {
            return packageManager().installPackageFromBaseApk(packageName, options);
        } catch (Exception e) {
            return ResultParcel.failure(e);
        }
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        return uninstallPackageAsUser(packageName, 0);
    }

    @Override
    public boolean uninstallPackageAsUser(String packageName, int userId) {
        try {
            return packageManager().uninstallPackageAsUser(packageName, false, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    @Override
    public Drawable getLaunchActivityWindowBackground(String packageName) {
        throw unwired("getLaunchActivityWindowBackground");
    }

    @Override
    public boolean isActivityRunning(String className) {
        return isActivityRunningAsUser(className, 0);
    }

    @Override
    public boolean isActivityRunningAsUser(String className, int userId) {
        throw unwired("isActivityRunningAsUser");
    }

    @Override
    public void frontActivity(String packageName) {
        frontActivityAsUser(packageName, 0);
    }

    @Override
    public void frontActivityAsUser(String packageName, int userId) {
        throw unwired("frontActivityAsUser");
    }

    @Override
    public Account[] getAccounts() {
        return getAccountsAsUser(0);
    }

    @Override
    public Account[] getAccounts(String accountType, String idType) {
        return getAccountsAsUser(accountType, 0, idType);
    }

    @Override
    public Account[] getAccountsAsUser(int userId) {
        throw unwired("getAccountsAsUser");
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String idType) {
        throw unwired("getAccountsAsUser");
    }

    @Override
    public boolean removeAccount(Account account) {
        return removeAccountAsUser(account, 0);
    }

    @Override
    public boolean removeAccountAsUser(Account account, int userId) {
        throw unwired("removeAccountAsUser");
    }

    @Override
    public String getUserData(Account account, String key) {
        return getUserDataAsUser(account, key, 0);
    }

    @Override
    public String getUserDataAsUser(Account account, String key, int userId) {
        throw unwired("getUserDataAsUser");
    }

    @Override
    public String getPassword(Account account) {
        return getPasswordAsUser(account, 0);
    }

    @Override
    public String getPasswordAsUser(Account account, int userId) {
        throw unwired("getPasswordAsUser");
    }

    @Override
    public void requestSync(Account account, String authority, Bundle extras) {
        requestSyncAsUser(account, authority, extras, 0);
    }

    @Override
    public void requestSyncAsUser(Account account, String authority, Bundle extras, int userId) {
        throw unwired("requestSyncAsUser");
    }

    @Override
    public void sendBroadcast(Intent intent) {
        sendBroadcastAsUser(intent, 0);
    }

    @Override
    public void sendBroadcastAsUser(Intent intent, int userId) {
        throw unwired("sendBroadcastAsUser");
    }

    @Override
    public void killApplication(String packageName) {
        throw unwired("killApplication");
    }

    @Override
    public void killProcess(String processName) {
        killProcessAsUser(processName, 0);
    }

    @Override
    public void killProcessAsUser(String processName, int userId) {
        throw unwired("killProcessAsUser");
    }

    @Override
    public void forceStopPackage(String packageName) {
        forceStopPackageAsUser(packageName, 0);
    }

    @Override
    public void forceStopPackageAsUser(String packageName, int userId) {
        throw unwired("forceStopPackageAsUser");
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        throw unwired("getInstrumentationInfo");
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return getLaunchIntentForPackageAsUser(packageName, 0);
    }

    @Override
    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        try {
            return packageManager().getLaunchIntentForPackageAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        return getLaunchActivityInfoForPackageAsUser(packageName, 0);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        try {
            LaunchActivityInfo info = packageManager().getLaunchActivityInfoForPackageAsUser(packageName, userId);
            return info == null ? null : info.activityInfo;
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public String getProcessName() {
        VirtualClient client = VirtualClient.getInst();
        return client.hasInit() ? client.getVirtualContext().getProcessName() : HostContext.getProcessName();
    }

    @Override
    public String getPackageName() {
        return VirtualClient.getInst().getVirtualClientPkgName();
    }

    @Override
    public int checkPermission(String permission, String packageName) {
        throw unwired("checkPermission");
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        throw unwired("checkPermissions");
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return isPackageInstalledAsUser(packageName, 0);
    }

    @Override
    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        try {
            return packageManager().isPackageInstalledAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return false;
        }
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        throw unwired("isPackageInstallationInProgress");
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        throw unwired("getPackageEnvironmentInfo");
    }

    @Override
    public void clearApplicationUserData(String packageName) {
        clearApplicationUserDataAsUser(packageName, 0);
    }

    @Override
    public void clearApplicationUserDataAsUser(String packageName, int userId) {
        throw unwired("clearApplicationUserDataAsUser");
    }

    @Override
    public boolean isServerAlive() {
        return TaskDescription.Activity().isServerAlive();
    }

    @Override
    public void sendBinderEvent(int action, Bundle extra) {
        EventDispatcher.dispatchEvent(action, extra);
    }

    @Override
    public void registerReceivedEventListener(OnReceivedEventListener listener) {
        // Events raised in this process reach the listener through EventDispatcher, the ones the
        // server relays from the virtual apps through ClientBootstrap.
        EventDispatcher.addLocalEventListener(listener);
        ClientBootstrap.get().addEventListener(listener);
    }

    @Override
    public void unregisterReceivedEventListener(OnReceivedEventListener listener) {
        EventDispatcher.removeLocalEventListener(listener);
        ClientBootstrap.get().removeEventListener(listener);
    }

    @Override
    public String[] getDangerousPermissions(String packageName) {
        throw unwired("getDangerousPermissions");
    }

    @Override
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        throw unwired("buildRequestPermissionsResultIntent");
    }

    @Override
    public void sendActivityResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        throw unwired("sendActivityResult");
    }

    @Override
    public File getHostDir(String packageName, String type) {
        return getHostDir(packageName, getServerPackageName(), type);
    }

    @Override
    public File getHostDirAsUser(String packageName, String type, int userId) {
        return getHostDirAsUser(packageName, getServerPackageName(), type, userId);
    }

    @Override
    public boolean isApplicationRunning(String packageName, boolean isInForeground) {
        return isApplicationRunningAsUser(packageName, isInForeground, 0);
    }

    @Override
    public boolean isApplicationRunningAsUser(String packageName, boolean isInForeground, int userId) {
        throw unwired("isApplicationRunningAsUser");
    }

    @Override
    public void startActivity(Intent intent) {
        startActivityAsUser(intent, 0);
    }

    @Override
    public void startActivityAsUser(Intent intent, int userId) {
        throw unwired("startActivityAsUser");
    }

    @Override
    public void startService(Intent intent) {
        startServiceAsUser(intent, 0);
    }

    @Override
    public void startServiceAsUser(Intent intent, int userId) {
        throw unwired("startServiceAsUser");
    }

    @Override
    public void sendBinderBroadcast(Intent intent) {
        sendBinderBroadcastAsUser(intent, false, 0);
    }

    @Override
    public void sendBinderBroadcast(Intent intent, boolean ordered) {
        sendBinderBroadcastAsUser(intent, ordered, 0);
    }

    @Override
    public void sendBinderBroadcastAsUser(Intent intent, int userId) {
        sendBinderBroadcastAsUser(intent, false, userId);
    }

    @Override
    public void sendBinderBroadcastAsUser(Intent intent, boolean ordered, int userId) {
        throw unwired("sendBinderBroadcastAsUser");
    }

    @Override
    public void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver) {
        throw unwired("unregisterBinderBroadcastReceiver");
    }

    @Override
    public void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver) {
        throw unwired("unregisterBinderBroadcastReceiver");
    }

    @Override
    public void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        registerBinderBroadcastReceiverAsUser(receiver, 0, intentFilter);
    }

    @Override
    public void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver, String... actions) {
        registerBinderBroadcastReceiverAsUser(receiver, 0, actions);
    }

    @Override
    public void registerBinderBroadcastReceiverAsUser(BroadcastReceiver receiver, int userId, IntentFilter intentFilter) {
        throw unwired("registerBinderBroadcastReceiverAsUser");
    }

    @Override
    public void registerBinderBroadcastReceiverAsUser(IBroadcastReceiver.Stub receiver, int userId, String... actions) {
        throw unwired("registerBinderBroadcastReceiverAsUser");
    }
}
