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
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.event.EventDispatcher;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.internal.AudioRecordCallbackManager;
import com.calvitia.sdk.internal.ClientContext;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastManager;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;
import com.calvitia.sdk.server.customservice.config.IConfigurationManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.VirtualActivityManager;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;
import com.calvitia.sdk.serviceclient.PackageManagerClient;
import com.calvitia.sdk.serviceclient.PermissionManagerClient;
import com.calvitia.sdk.serviceclient.UserManagerClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The client of the host's main process and of the virtual app processes. Each member goes to the
 * virtual service client that serves it: packages (PackageManagerClient and the package service),
 * activities and processes (VirtualActivityManager), accounts, permissions, configuration
 * (ClientContext), users and binder broadcasts. The members whose client or service is not in the
 * build (content resolver, calling user, device environment, window background, sync, starting a
 * service) throw UnsupportedOperationException naming the member. Convenience overloads forward to
 * their AsUser forms with user 0; getInstalledPackageDetails lists every user's clones.
 */
class DefaultLiteClient extends BaseLiteClient {

    DefaultLiteClient() {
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
        Intent intent = getLaunchIntentForPackageAsUser(packageName, userId);
        if (intent != null) {
            startActivityAsUser(intent, userId);
        }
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
        return PackageManagerClient.getInstance().getPackageInfoAsUser(packageName, flags, userId);
    }

    @Override
    public ApplicationInfo getApplicationInfo(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, 0);
    }

    @Override
    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        return PackageManagerClient.getInstance().getApplicationInfoAsUser(packageName, flags, userId);
    }

    @Override
    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(0);
    }

    @Override
    public List<String> getRunningPackageNamesAsUser(int userId) {
        return VirtualActivityManager.getInstance().getRunningPackageNamesAsUser(userId);
    }

    @Override
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
        return queryIntentActivitiesAsUser(intent, flags, 0);
    }

    @Override
    public List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId) {
        return PackageManagerClient.getInstance().queryIntentActivities(intent, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentReceivers(Intent intent, String packageName, int flags, int userId) {
        return PackageManagerClient.getInstance().queryIntentReceivers(intent, packageName, flags, userId);
    }

    @Override
    public List<ResolveInfo> queryIntentServices(Intent intent, String packageName, int flags, int userId) {
        return PackageManagerClient.getInstance().queryIntentServices(intent, packageName, flags, userId);
    }

    @Override
    public List<PackageInfo> getInstalledPackages(int flags) {
        return getInstalledPackagesAsUser(flags, 0);
    }

    @Override
    public List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId) {
        return PackageManagerClient.getInstance().getInstalledPackages(flags, userId);
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetails(int flags) {
        try {
            return ((IPackageManager) PackageManagerClient.getInstance().getServiceInterface()).getInstalledPackageDetails(flags).getList();
        } catch (Exception e) {
            AppLogger.e(e);
            return new ArrayList<>();
        }
    }

    @Override
    public List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId) {
        return PackageManagerClient.getInstance().getInstalledPackageDetails(flags, userId);
    }

    @Override
    public List<String> getInstalledPackageNames() {
        return getInstalledPackageNamesAsUser(0);
    }

    @Override
    public List<String> getInstalledPackageNamesAsUser(int userId) {
        return PackageManagerClient.getInstance().getInstalledPackageNames(userId);
    }

    @Override
    public PackageDetailInfo getPackageDetailInfo(String packageName, int flags) {
        return PackageManagerClient.getInstance().getPackageDetailInfo(packageName, flags);
    }

    @Override
    public List<String> getRunningProcessNames() {
        return VirtualActivityManager.getInstance().getRunningProcessNames();
    }

    @Override
    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        return VirtualActivityManager.getInstance().getRunningServices(maxNum);
    }

    @Override
    public List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
        return VirtualActivityManager.getInstance().getTasks(maxNum);
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses() {
        return getRunningAppProcessesAsUser(0);
    }

    @Override
    public List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        return VirtualActivityManager.getInstance().getRunningAppProcessesAsUser(userId);
    }

    @Override
    public ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid) {
        return VirtualActivityManager.getInstance().getRunningAppProcessInfo(pid);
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

    /** The server's config service, through its client in this process. */
    private static IConfigurationManager configurationManager() {
        return (IConfigurationManager) ClientContext.get().getService();
    }

    @Override
    public void setConfigurationContext(ConfigurationContext config, boolean toast) {
        try {
            configurationManager().setConfiguration(config, toast);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public ConfigurationContext getConfigurationContext() {
        try {
            return configurationManager().getConfiguration();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public void setPermissionResult(String packageName, String permission, int code) {
        PermissionManagerClient.getInstance().setPermissionResult(packageName, permission, code);
    }

    @Override
    public void setPermissionResults(String packageName, String[] permissions, int[] codes) {
        PermissionManagerClient.getInstance().setPermissionResults(packageName, permissions, codes);
    }

    @Override
    public void setPermissionResult(String permission, int code) {
        setPermissionResult(getPackageName(), permission, code);
    }

    @Override
    public void setPermissionResults(String[] permissions, int[] codes) {
        setPermissionResults(getPackageName(), permissions, codes);
    }

    /** The configuration of the app this process runs (getPackageName), kept by the config service. */
    @Override
    public void setPackageConfiguration(PackageConfiguration config, boolean persistent) {
        try {
            configurationManager().setPackageConfiguration(getPackageName(), config, persistent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public PackageConfiguration getPackageConfiguration() {
        try {
            return ClientContext.get().getConfig();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    @Override
    public String getPackageNameForReferrer(String referrer) {
        return PackageManagerClient.getInstance().getPackageNameForReferrer(referrer);
    }

    @Override
    public void registerServerLifecycle(ServerProviderLifecycle callback) {
        TaskDescription.Activity().addLifecycle(callback);
    }

    @Override
    public void registerAudioRecordCallback(AudioRecordCallback callback) {
        AudioRecordCallbackManager.registerCallback(callback);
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
        return PackageManagerClient.getInstance().installPackage(path, config, HostContext.getContext().getPackageName());
    }

    @Override
    public ResultParcel installPackageFromBaseApk(String packageName, int options) {
        return PackageManagerClient.getInstance().installPackageFromBaseApk(packageName, options);
    }

    @Override
    public boolean uninstallPackage(String packageName) {
        return uninstallPackageAsUser(packageName, 0);
    }

    @Override
    public boolean uninstallPackageAsUser(String packageName, int userId) {
        return PackageManagerClient.getInstance().uninstallPackageAsUser(packageName, false, userId);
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
        return VirtualActivityManager.getInstance().isActivityRunningAsUser(className, userId);
    }

    @Override
    public void frontActivity(String packageName) {
        frontActivityAsUser(packageName, 0);
    }

    @Override
    public void frontActivityAsUser(String packageName, int userId) {
        VirtualActivityManager.getInstance().frontActivityAsUser(packageName, userId);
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
        return getAccountsAsUser(null, userId, HostContext.getPackageName());
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String idType) {
        return com.calvitia.sdk.client.virtualservice.accounts.ActionBar.getInstance().getAccountsAsUser(accountType, userId, idType);
    }

    @Override
    public boolean removeAccount(Account account) {
        return removeAccountAsUser(account, 0);
    }

    @Override
    public boolean removeAccountAsUser(Account account, int userId) {
        return com.calvitia.sdk.client.virtualservice.accounts.ActionBar.getInstance().removeAccountExplicitly(account, userId);
    }

    @Override
    public String getUserData(Account account, String key) {
        return getUserDataAsUser(account, key, 0);
    }

    @Override
    public String getUserDataAsUser(Account account, String key, int userId) {
        return com.calvitia.sdk.client.virtualservice.accounts.ActionBar.getInstance().getUserData(account, key, userId);
    }

    @Override
    public String getPassword(Account account) {
        return getPasswordAsUser(account, 0);
    }

    @Override
    public String getPasswordAsUser(Account account, int userId) {
        return com.calvitia.sdk.client.virtualservice.accounts.ActionBar.getInstance().getPassword(account, userId);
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
        VirtualActivityManager.getInstance().sendBroadcastToAppAsUser(intent, userId);
    }

    @Override
    public void killApplication(String packageName) {
        VirtualActivityManager.getInstance().killApplication(packageName);
    }

    @Override
    public void killProcess(String processName) {
        killProcessAsUser(processName, 0);
    }

    @Override
    public void killProcessAsUser(String processName, int userId) {
        VirtualActivityManager.getInstance().killProcessAsUser(processName, userId);
    }

    @Override
    public void forceStopPackage(String packageName) {
        forceStopPackageAsUser(packageName, 0);
    }

    @Override
    public void forceStopPackageAsUser(String packageName, int userId) {
        VirtualActivityManager.getInstance().forceStopPackage(packageName, userId);
    }

    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags) {
        return PackageManagerClient.getInstance().getInstrumentationInfo(componentName, flags);
    }

    @Override
    public Intent getLaunchIntentForPackage(String packageName) {
        return getLaunchIntentForPackageAsUser(packageName, 0);
    }

    @Override
    public Intent getLaunchIntentForPackageAsUser(String packageName, int userId) {
        return PackageManagerClient.getInstance().getLaunchIntentForPackageAsUser(packageName, userId);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackage(String packageName) {
        return getLaunchActivityInfoForPackageAsUser(packageName, 0);
    }

    @Override
    public ActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        LaunchActivityInfo info = PackageManagerClient.getInstance().getLaunchActivityInfoForPackageAsUser(packageName, userId);
        return info == null ? null : info.activityInfo;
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
        return PermissionManagerClient.getInstance().checkPermission(packageName, permission);
    }

    @Override
    public int[] checkPermissions(String packageName, String[] permissions) {
        return PermissionManagerClient.getInstance().checkPermissions(packageName, permissions);
    }

    @Override
    public boolean isPackageInstalled(String packageName) {
        return isPackageInstalledAsUser(packageName, 0);
    }

    @Override
    public boolean isPackageInstalledAsUser(String packageName, int userId) {
        return PackageManagerClient.getInstance().isPackageInstalledAsUser(packageName, userId);
    }

    @Override
    public boolean isPackageInstallationInProgress(String packageName) {
        return PackageManagerClient.getInstance().isPackageInstallationInProgress(packageName);
    }

    @Override
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        return PackageManagerClient.getInstance().getPackageEnvironmentInfo(packageName);
    }

    @Override
    public void clearApplicationUserData(String packageName) {
        clearApplicationUserDataAsUser(packageName, 0);
    }

    @Override
    public void clearApplicationUserDataAsUser(String packageName, int userId) {
        PackageManagerClient.getInstance().clearApplicationUserData(packageName, userId);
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
        return PackageManagerClient.getInstance().getDangerousPermissions(packageName);
    }

    @Override
    public Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults) {
        return PermissionManagerClient.getInstance().getPermissionsResult(permissions, grantResults);
    }

    @Override
    public void sendActivityResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data) {
        VirtualActivityManager.getInstance().sendActivityResult(token, resultWho, requestCode, data, resultCode);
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
        return VirtualActivityManager.getInstance().isApplicationRunningAsUser(packageName, isInForeground, userId);
    }

    @Override
    public void startActivity(Intent intent) {
        startActivityAsUser(intent, 0);
    }

    @Override
    public void startActivityAsUser(Intent intent, int userId) {
        VirtualActivityManager.getInstance().startActivityAsCaller(intent, userId);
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

    /** The server's binder broadcast service, under the name ServiceContext gives it. */
    private static IBroadcastManager broadcastManager() throws RemoteException {
        return IBroadcastManager.Stub.asInterface(TaskDescription.Activity().TaskDescription(ServiceContext.BROADCAST_SERVICE));
    }

    /** A receiver registered with an IntentFilter -> the binder registered for it at the server. */
    private final Map<BroadcastReceiver, IBroadcastReceiver.Stub> binderReceivers = new HashMap<>();

    @Override
    public void sendBinderBroadcastAsUser(Intent intent, boolean ordered, int userId) {
        try {
            broadcastManager().sendBroadcastAsUser(intent, ordered, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver) {
        IBroadcastReceiver.Stub notifier;
        synchronized (binderReceivers) {
            notifier = binderReceivers.remove(receiver);
        }
        if (notifier != null) {
            unregisterBinderBroadcastReceiver(notifier);
        }
    }

    @Override
    public void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver) {
        try {
            broadcastManager().unregisterReceiver(receiver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Override
    public void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter) {
        registerBinderBroadcastReceiverAsUser(receiver, 0, intentFilter);
    }

    @Override
    public void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver, String... actions) {
        registerBinderBroadcastReceiverAsUser(receiver, 0, actions);
    }

    /** The server matches broadcasts by action, so the filter's actions are what is registered. */
    @Override
    public void registerBinderBroadcastReceiverAsUser(BroadcastReceiver receiver, int userId, IntentFilter intentFilter) {
        IBroadcastReceiver.Stub notifier = new IBroadcastReceiver.Stub() {
            @Override
            public void onReceive(Intent intent) {
                receiver.onReceive(HostContext.getContext(), intent);
            }
        };
        // A receiver registered again keeps its binder, so every filter stays and one unregister removes them all.
        synchronized (binderReceivers) {
            IBroadcastReceiver.Stub previous = binderReceivers.get(receiver);
            if (previous != null) {
                notifier = previous;
            } else {
                binderReceivers.put(receiver, notifier);
            }
        }
        List<String> actions = new ArrayList<>();
        for (Iterator<String> iterator = intentFilter.actionsIterator(); iterator != null && iterator.hasNext(); ) {
            actions.add(iterator.next());
        }
        registerBinderBroadcastReceiverAsUser(notifier, userId, actions.toArray(new String[0]));
    }

    @Override
    public void registerBinderBroadcastReceiverAsUser(IBroadcastReceiver.Stub receiver, int userId, String... actions) {
        try {
            broadcastManager().registerReceiverAsUser(actions, receiver, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
