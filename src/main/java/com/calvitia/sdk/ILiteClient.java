package com.calvitia.sdk;

import android.accounts.Account;
import android.app.ActivityManager;
import android.app.Instrumentation;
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
import android.os.Debug;
import android.os.IBinder;

import com.calvitia.sdk.application.AudioRecordCallback;
import com.calvitia.sdk.application.IShellCmdResolver;
import com.calvitia.sdk.application.LiteContentResolver;
import com.calvitia.sdk.application.ServerProviderLifecycle;
import com.calvitia.sdk.event.OnReceivedEventListener;
import com.calvitia.sdk.model.ConfigurationContext;
import com.calvitia.sdk.model.DeviceEnvInfo;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageConfiguration;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.server.customservice.broadcast.IBroadcastReceiver;

import java.io.File;
import java.util.List;

/**
 * Interface class indicating the interface provided by a lite client.
 */
public interface ILiteClient {

    /* Directory keys. */

    /**
     * {@link String} directory key for the data dir.
     */
    String DIRECTORY_KEY_DATA = "data";

    /**
     * {@link String} directory key for the external data dir.
     */
    String DIRECTORY_KEY_EXTERNAL_DATA = "external_data";
    /**
     * {@link String} directory key for the external obb dir.
     */
    String DIRECTORY_KEY_EXTERNAL_OBB = "external_obb";

    /**
     * {@link String} directory key for the sdcard external data dir.
     */
    String DIRECTORY_KEY_SDCARD_EXTERNAL_DATA = "sdcard_external_data";
    /**
     * {@link String} directory key for the sdcard external obb dir.
     */
    String DIRECTORY_KEY_SDCARD_EXTERNAL_OBB = "sdcard_external_obb";
    /**
     * {@link String} directory key for the source dir.
     */
    String DIRECTORY_KEY_SOURCE = "source";

    /**
     * Launch the application of the given package.
     *
     * @param packageName target Application's package name.
     */
    void launchApplication(String packageName);

    /**
     * Same as {@link #launchApplication(String)}, for the given user.
     */
    void launchApplicationAsUser(String packageName, int userId);

    /**
     * Get the content resolver.
     */
    LiteContentResolver getContentResolver();

    /**
     * Retrieve overall information about an installed application package.
     *
     * @param packageName The full name (i.e. com.google.apps.contacts) of
     *                    an application.
     * @param flags       Additional option flags of
     *                    {@link android.content.pm.PackageManager}
     *                    to modify the data returned.
     * @return returns the {@link PackageInfo} object of application.
     */
    PackageInfo getPackageInfo(String packageName, int flags);

    /**
     * same of {@link #getPackageInfo(String, int)}, getting sepcific target user's package info.
     */
    PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId);

    /**
     * Retrieve overall information about an installed application package.
     *
     * @param packageName The full name (i.e. com.google.apps.contacts) of
     *                    an application.
     * @param flags       Additional option flags of
     *                    {@link android.content.pm.PackageManager}
     *                    to modify the data returned.
     * @return returns the {@link ApplicationInfo} object of application.
     */
    ApplicationInfo getApplicationInfo(String packageName, int flags);

    /**
     * same of {@link #getApplicationInfo(String, int)}, getting sepcific target
     * user's application info.
     */
    ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId);


    /**
     * Return a List of the names of the packages that are running.
     */
    List<String> getRunningPackageNames();

    /**
     * same of {@link #getRunningPackageNames()}, get application packages running in specific user.
     */
    List<String> getRunningPackageNamesAsUser(int userId);

    /**
     * Uses the current user. The AsUser overload below takes the target user explicitly, and flags
     * are PackageManager query flags as for getPackageInfo.
     */
    List<ResolveInfo> queryIntentActivities(Intent intent, int flags);

    List<ResolveInfo> queryIntentActivitiesAsUser(Intent intent, int flags, int userId);

    /**
     * Receiver and service queries take a package name and a user id in one call, and no overload
     * without a user id is declared for them.
     */
    List<ResolveInfo> queryIntentReceivers(Intent intent, String packageName, int flags, int userId);

    List<ResolveInfo> queryIntentServices(Intent intent, String packageName, int flags, int userId);

    /**
     * Return a List of all packages that are installed.
     */
    List<PackageInfo> getInstalledPackages(int flags);

    /**
     * same of {@link #getInstalledPackages(int)}, getting installed packages
     * in specific user.
     */
    List<PackageInfo> getInstalledPackagesAsUser(int flags, int userId);

    /**
     * Get installed Application detail info
     *
     * @see PackageDetailInfo
     */
    List<PackageDetailInfo> getInstalledPackageDetails(int flags);

    /**
     * same of {@link #getInstalledPackageDetails(int)}, getting installed packages
     * in specific user.
     */
    List<PackageDetailInfo> getInstalledPackageDetailsAsUser(int flags, int userId);

    /**
     * Return a List of the names of all packages that are installed
     * on the Lite.
     */
    List<String> getInstalledPackageNames();

    /**
     * same of {@link #getInstalledPackageNames()}, returns what package names installed in specific user.
     */
    List<String> getInstalledPackageNamesAsUser(int userId);

    /**
     * Returns detail information about the Application.
     *
     * @param packageName The name of the target package
     * @param flags       Additional option flags to modify the data returned.
     * @return A PackageDetailInfo object containing information about the target package.
     */
    PackageDetailInfo getPackageDetailInfo(String packageName, int flags);

    /**
     * Return a List of the names of the processes that are running.
     */
    List<String> getRunningProcessNames();

    /**
     * Return a list of the services that are currently running.
     *
     * @param maxNum The maximum number of entries to return in the list.  The
     *               actual number returned may be smaller, depending on how many services
     *               are running.
     * @return Return a list of the services that are currently running.
     */
    List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum);

    /**
     * Return a list of the tasks that are currently running.
     *
     * @param maxNum The maximum number of entries to return in the list.
     */
    List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum);

    /**
     * Return a list of {@link ActivityManager.RunningAppProcessInfo} records describing each of
     * the running processes of Application.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses();

    /**
     * same of {@link #getRunningAppProcesses()}, but fetch specific user's process info.
     */
    List<ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId);

    /**
     * Return a {@link ActivityManager.RunningAppProcessInfo} records describing given pid
     *
     * @return A {@link ActivityManager.RunningAppProcessInfo} records
     */
    ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int pid);

    /**
     * Get the memory status information about the process.
     *
     * @param pids The pids to get information about.
     * @return Returns an array of memory information, one for each
     * requested pid.
     */
    Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids);


    /**
     * get users
     */
    int[] getUsers();

    /**
     * get calling userId
     */
    int getCallingUserId();

    /**
     * get current userId
     */
    int getUserId();

    /**
     * logger output enable control.
     */
    void broadcastLoggerEnabled(boolean enabled, boolean broadcast);

    /**
     * @see #broadcastLoggerEnabled(boolean, boolean)
     */
    void setLoggerEnabled(boolean enabled, boolean removeCaller);

    /**
     * set device environment info.
     */
    void setDeviceEnvInfo(DeviceEnvInfo config, boolean toast);

    /**
     * get device environment info.
     */
    DeviceEnvInfo getDeviceEnvInfo();

    /**
     * Overload without the toast flag. setDeviceEnvInfo(DeviceEnvInfo, boolean) is the form that
     * takes the flag explicitly.
     */
    void setDeviceEnvInfo(DeviceEnvInfo config);

    /**
     * set configuration context.
     */
    void setConfigurationContext(ConfigurationContext config, boolean toast);

    /**
     * Overload without the toast flag, paired with setConfigurationContext(ConfigurationContext,
     * boolean).
     */
    void setConfigurationContext(ConfigurationContext config);

    /**
     * get current set {@link ConfigurationContext}
     */
    ConfigurationContext getConfigurationContext();

    /**
     * set permission result for the given package.
     */
    void setPermissionResult(String packageName, String permission, int code);

    /**
     * batch set operation of {@link #setPermissionResult(String, String, int)}.
     */
    void setPermissionResults(String packageName, String[] permissions, int[] codes);

    /**
     * method same of above one, without a package name.
     */
    void setPermissionResult(String permission, int code);

    /**
     * batch set operation of {@link #setPermissionResult(String, int)}.
     */
    void setPermissionResults(String[] permissions, int[] codes);

    /**
     * set package configuration
     */
    void setPackageConfiguration(PackageConfiguration config);

    /**
     * set package configuration
     */
    void setPackageConfiguration(PackageConfiguration config, boolean persistent);

    /**
     * get current set package configuration
     */
    PackageConfiguration getPackageConfiguration();

    /**
     * get package name for the referrer.
     */
    String getPackageNameForReferrer(String referrer);

    /**
     * register server lifecycle callback
     */
    void registerServerLifecycle(ServerProviderLifecycle callback);

    /**
     * register a custom shell command resolver.
     */
    void registerCustomShell(String shell, Class<IShellCmdResolver> resolver);

    void registerAudioRecordCallback(AudioRecordCallback callback);

    /**
     * Returns whether the user was removed. User ids come from getUsers or createUser.
     */
    boolean removeUser(int userId);

    /**
     * create a new user, return new assigned id.
     */
    int createUser(boolean ephemeral);

    /**
     * Installs from a file path with no InstallConfig. The outcome comes back as a ResultParcel,
     * whereas uninstall reports only a boolean.
     */
    ResultParcel installPackage(String path);

    /**
     * Same as installPackage(String), with an InstallConfig passed along for the install.
     */
    ResultParcel installPackage(String path, InstallConfig config);

    /**
     * Takes a package name rather than a file path, plus an int options value.
     */
    ResultParcel installPackageFromBaseApk(String packageName, int options);

    /**
     * The form without a user id is paired with uninstallPackageAsUser, which takes the user last.
     */
    boolean uninstallPackage(String packageName);
    boolean uninstallPackageAsUser(String packageName, int userId);

    Drawable getLaunchActivityWindowBackground(String packageName);

    /**
     * Matches on an activity class name, not a package name.
     */
    boolean isActivityRunning(String className);
    boolean isActivityRunningAsUser(String className, int userId);

    void frontActivity(String packageName);
    void frontActivityAsUser(String packageName, int userId);

    Account[] getAccounts();

    /**
     * Takes an account type and an idType. In the matching AsUser form the user id sits between
     * these two strings, not at the end.
     */
    Account[] getAccounts(String accountType, String idType);
    Account[] getAccountsAsUser(int userId);
    Account[] getAccountsAsUser(String accountType, int userId, String idType);

    /**
     * Account calls follow one pattern: a form for the current user, and an AsUser form that takes
     * the user id last.
     */
    boolean removeAccount(Account account);
    boolean removeAccountAsUser(Account account, int userId);

    /**
     * key names an entry in the account's user data, as in AccountManager.getUserData.
     */
    String getUserData(Account account, String key);
    String getUserDataAsUser(Account account, String key, int userId);

    String getPassword(Account account);
    String getPasswordAsUser(Account account, int userId);

    /**
     * authority names the content authority to sync, and extras goes along with the request.
     */
    void requestSync(Account account, String authority, Bundle extras);
    void requestSyncAsUser(Account account, String authority, Bundle extras, int userId);

    /**
     * Plain broadcast. The binder broadcast methods further down are a separate set with their own
     * receiver registration.
     */
    void sendBroadcast(Intent intent);
    void sendBroadcastAsUser(Intent intent, int userId);

    /**
     * Deprecated, so callers get a compiler warning. forceStopPackage and killProcess are the stop
     * calls here that are not deprecated.
     */
    @Deprecated
    void killApplication(String packageName);

    /**
     * Targets one process by its process name. forceStopPackage works by package name instead.
     */
    void killProcess(String processName);
    void killProcessAsUser(String processName, int userId);

    void forceStopPackage(String packageName);
    void forceStopPackageAsUser(String packageName, int userId);

    void resetInstrumentation();

    /**
     * These three report the SDK itself. LiteConfig can carry an OnSDKVersionChangedListener.
     */
    String getSDKVersionName();
    int getSDKVersionCode();
    String getSDKIdentifier();

    Instrumentation getInstrumentation();
    InstrumentationInfo getInstrumentationInfo(ComponentName componentName, int flags);


    /**
     * Returns an Intent that can be handed to startActivity or startActivityAsUser.
     */
    Intent getLaunchIntentForPackage(String packageName);
    Intent getLaunchIntentForPackageAsUser(String packageName, int userId);

    /**
     * Gives the launch ActivityInfo rather than an Intent, for callers that need the component
     * details.
     */
    ActivityInfo getLaunchActivityInfoForPackage(String packageName);
    ActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId);

    String getProcessName();

    String getPackageName();

    /**
     * Argument order here is permission, then package. checkPermissions below takes the package
     * first and then the permissions.
     */
    int checkPermission(String permission, String packageName);

    int[] checkPermissions(String packageName, String[] permissions);

    boolean isPackageInstalled(String packageName);
    boolean isPackageInstalledAsUser(String packageName, int userId);
    /**
     * Lets callers tell an install that is still under way apart from one that isInstalled already
     * reports.
     */
    boolean isPackageInstallationInProgress(String packageName);

    EnvironmentInfo getPackageEnvironmentInfo(String packageName);

    void clearApplicationUserData(String packageName);
    void clearApplicationUserDataAsUser(String packageName, int userId);


    /**
     * Reports whether the server is alive. getServerPackageName names that server's package.
     */
    boolean isServerAlive();
    void sendBinderEvent(int action, Bundle extra);
    /**
     * Remove a listener by passing the same instance to unregisterReceivedEventListener.
     */
    void registerReceivedEventListener(OnReceivedEventListener listener);
    void unregisterReceivedEventListener(OnReceivedEventListener listener);

    String[] getDangerousPermissions(String packageName);

    /**
     * permissions and grantResults are parallel arrays, as in onRequestPermissionsResult, so both
     * must have the same length.
     */
    Intent buildRequestPermissionsResultIntent(String[] permissions, int[] grantResults);

    /**
     * The parameters follow platform activity-result delivery. token identifies the target
     * activity and resultWho its sub-target, while requestCode, resultCode and data carry the
     * result.
     */
    void sendActivityResult(IBinder token, String resultWho, int requestCode, int resultCode, Intent data);

    /**
     * get the host dir of the target package.
     */
    File getHostDir(String packageName, String type);

    /**
     * get the host dir of the target package and given subdir.
     */
    File getHostDir(String packageName, String type, String subDir);

    /**
     * like {@link #getHostDir(String, String)}, for the given user.
     */
    File getHostDirAsUser(String packageName, String type, int userId);

    /**
     * like {@link #getHostDir(String, String, String)}, for the given user.
     */
    File getHostDirAsUser(String packageName, String type, String subDir, int userId);

    /**
     * get target app process started or not.
     *
     * @param packageName target pkg name.
     * @param isInForeground check run in foreground or not
     */
    boolean isApplicationRunning(String packageName, boolean isInForeground);
    /**
     * Short form of isApplicationRunning(String, boolean) without the foreground flag.
     */
    boolean isApplicationRunning(String packageName);
    boolean isApplicationRunningAsUser(String packageName, boolean isInForeground, int userId);

    /**
     * start activity.
     */
    void startActivity(Intent intent);
    void startActivityAsUser(Intent intent, int userId);

    void startService(Intent intent);
    void startServiceAsUser(Intent intent, int userId);

    /**
     * send binder broadcast.
     */
    void sendBinderBroadcast(Intent intent);
    /**
     * ordered selects ordered delivery. The one-argument form does not say which mode it uses.
     */
    void sendBinderBroadcast(Intent intent, boolean ordered);
    void sendBinderBroadcastAsUser(Intent intent, int userId);
    void sendBinderBroadcastAsUser(Intent intent, boolean ordered, int userId);

    /**
     * Unregister with the same receiver type used to register. A BroadcastReceiver pairs with an
     * IntentFilter, and an IBroadcastReceiver.Stub pairs with action strings.
     */
    void unregisterBinderBroadcastReceiver(BroadcastReceiver receiver);

    void unregisterBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver);

    void registerBinderBroadcastReceiver(BroadcastReceiver receiver, IntentFilter intentFilter);

    /**
     * actions is varargs, so calling with no actions passes an empty array.
     */
    void registerBinderBroadcastReceiver(IBroadcastReceiver.Stub receiver, String... actions);

    /**
     * Here the user id sits between the receiver and the filter, not last as in most AsUser
     * methods.
     */
    void registerBinderBroadcastReceiverAsUser(BroadcastReceiver receiver, int userId, IntentFilter intentFilter);

    void registerBinderBroadcastReceiverAsUser(IBroadcastReceiver.Stub receiver, int userId, String... actions);

    /**
     * get the server package name.
     */
    String getServerPackageName();
}
