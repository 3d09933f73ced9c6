/*
 * Client-side front end to a remote IActivityManager, created once and shared through getInstance.
 * Most methods cast getService() to IActivityManager, forward their arguments, and on any
 * exception log it and return a fallback (false, -1, null, an empty list or an error code) instead
 * of throwing. A few methods work inside the current process instead. Activity lookup and
 * finishing read the host ActivityThread and Activity fields through the Ref_* reflection
 * wrappers. Service connections are wrapped in ServiceConnectionWrapper objects kept in a static
 * map, and unbindService passes the matching wrapper to the system.
 */
package com.calvitia.sdk.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.IIntentReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.BaseServiceClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderNative;
import com.calvitia.sdk.server.IBinderProxyService;
import com.calvitia.sdk.server.virtualservice.am.AppTaskInfo;
import com.calvitia.sdk.server.virtualservice.am.IActivityManager;
import com.calvitia.sdk.server.virtualservice.am.IntentSenderData;
import com.calvitia.sdk.server.virtualservice.am.RunningServiceInfoEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class VirtualActivityManager extends BaseServiceClient {

    /**
     * The single shared instance, created on the first getInstance call and never replaced.
     */
    private static VirtualActivityManager instance;

    // original connection -> wrapper handed to the system
    private static final Map<ServiceConnection, ServiceConnectionWrapper> wrappers = new HashMap<>();

    /**
     * The null check and creation run under the class lock, so concurrent first calls create only
     * one instance. The return reads the field after the lock is released.
     */
    public static VirtualActivityManager getInstance() {
        synchronized (VirtualActivityManager.class) {
            if (instance == null)
                instance = new VirtualActivityManager();
        }
        return instance;
    }

    /**
     * One helper serves every caller; getManager rebinds its service before each use.
     */
    private final ActivityManagerHelper manager;

    private VirtualActivityManager() {
        // The base client is built with the name "activity"; asInterface below turns its binder
        // into the IActivityManager that every cast in this class relies on.
        super("activity");
        this.manager = new ActivityManagerHelper();
    }

    /**
     * Each call pushes the current getService() result into the shared helper, so the helper uses
     * the latest binder. Every call returns the same helper object.
     */
    public ActivityManagerHelper getManager() {
        manager.setService((IActivityManager) getService());
        return manager;
    }

    public IActivityManager asManager(final IBinder binder) {
        return IActivityManager.Stub.asInterface(binder);
    }

    /**
     * Delegates to asManager so the base class converts raw binders with IActivityManager.Stub.
     */
    @Override
    public IInterface asInterface(final IBinder binder) {
        return asManager(binder);
    }

    /**
     * The user id is read from VirtualClient, the same user VirtualRuntime gives the other methods here.
     */
    public int startActivity(Intent intent, ActivityInfo stubInfo, IBinder token, Bundle options, String resultWho, int requestCode, String callerPkg) {
        ActivityManagerHelper manager = getManager();
        // There is no try/catch here, unlike most methods, so any failure handling is whatever
        // ActivityManagerHelper.startActivity does.
        return manager.startActivity(intent, stubInfo, token, options, resultWho, requestCode, callerPkg, VirtualClient.getInst().getUserId());
    }

    public int startActivityAsCaller(Intent intent) {
        // Without an explicit user, user id 0 is used.
        return startActivityAsCaller(intent, 0);
    }

    public int startActivityAsCaller(Intent intent, int userId) {
        // Goes through the helper rather than calling the service directly, so the helper is
        // rebound first via getManager.
        return getManager().startActivityIntent(intent, userId);
    }

    public int startActivities(Intent[] intents, String[] resolvedTypes, IBinder token, Bundle options, String packageName, int userId) {
        try {
            return ((IActivityManager) getService()).startActivities(intents, resolvedTypes, token, options, packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Reached only after an exception; the compat error code signals that no activities were
        // started.
        return com.calvitia.sdk.compat.ActivityManagerCompat.START_RESULT_ERROR;
    }

    public void startActivityFromHistory(Intent intent) {
        try {
            ((IActivityManager) getService()).startActivityFromHistory(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public android.app.Activity getActivityForToken(IBinder token) {
        // Looks the token up in the host main thread's mActivities map, whose values are
        // ActivityClientRecord objects. A token that does not belong to this process yields no
        // record.
        Object record = Ref_ActivityThread.mActivities.get(HostContext.getMainThread()).get(token);
        if (record != null) {
            // Reads the Activity held by the record, which may itself be null.
            return Ref_ActivityThread.ActivityClientRecord.activity.get(record);
        }
        return null;
    }

    /**
     * Hands the real component and service binder to the wrapped connection when the
     * delivered binder is an {@link IBinderProxyService}.
     */
    public static class ServiceConnectionWrapper implements ServiceConnection {

        private final ServiceConnection delegate;

        public ServiceConnectionWrapper(ServiceConnection delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // When the delivered binder converts to IBinderProxyService, the real component and
            // service binder are unpacked from it. Otherwise the callback passes through
            // unchanged.
            IBinderProxyService proxyBinder = IBinderProxyService.Stub.asInterface(service);
            if (proxyBinder != null) {
                ComponentName component;
                IBinder binder;
                try {
                    component = proxyBinder.getComponent();
                    binder = proxyBinder.getService();
                } catch (RemoteException e) {
                    // If either remote call fails, the delegate never receives onServiceConnected
                    // for this binding.
                    AppLogger.w(e);
                    return;
                }
                delegate.onServiceConnected(component, binder);
            } else {
                // Pass-through path: the delegate sees exactly the name and binder the system
                // delivered.
                delegate.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The disconnect name is forwarded as given by the system, not an unpacked component.
            delegate.onServiceDisconnected(name);
        }
    }

    public ServiceConnectionWrapper wrapConnection(ServiceConnection connection) {
        // Keyed by the original connection, so wrapping the same connection twice returns the same
        // wrapper object. Unbinding can then hand the system the object it already holds.
        ServiceConnectionWrapper wrapper = wrappers.get(connection);
        if (wrapper == null) {
            wrapper = new ServiceConnectionWrapper(connection);
            wrappers.put(connection, wrapper);
        }
        return wrapper;
    }

    /**
     * Removes and returns the wrapper of the given connection, which may be the original connection
     * or its wrapper; any other argument is returned unchanged and the map is left as is.
     */
    public ServiceConnection unwrapConnection(ServiceConnection connection) {
        // Searches the values linearly because the argument may be either the key or the wrapper
        // itself.
        Iterator<ServiceConnectionWrapper> iterator = wrappers.values().iterator();
        while (iterator.hasNext()) {
            ServiceConnectionWrapper value = iterator.next();
            // Identity comparison. Example: wrapConnection(c) returned w; then unwrapConnection(c)
            // and unwrapConnection(w) both find w.
            if (connection == value || connection == value.delegate) {
                // Removing through the iterator changes the map during the loop without a
                // ConcurrentModificationException. Once removed, a second call with the same
                // connection falls through to the end.
                iterator.remove();
                return value;
            }
        }
        // A connection that was never wrapped, or was already unwrapped, comes back as the same
        // object.
        return connection;
    }

    public int initProcess(String pkgName, String processName, int userId) {
        try {
            // Passes null as the first argument, where bindProcess passes the host process name.
            // -1 is returned after an exception.
            return ((IActivityManager) getService()).bindOrInitProcess(null, pkgName, processName, userId);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isConnected(), e);
        }
        return -1;
    }

    public boolean bindProcess(String clientPkgName, String clientProcessName, int clientUid) {
        try {
            // Any service result other than -1 counts as success; an exception also yields false.
            return ((IActivityManager) getService()).bindOrInitProcess(HostContext.getProcessName(), clientPkgName, clientProcessName, clientUid) != -1;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public int queryStubIdByPkgNameAndProcessName(String pkgName, String processName) {
        try {
            return ((IActivityManager) getService()).queryStubIdByPkgNameAndProcessName(pkgName, processName);
        } catch (Exception e) {
            AppLogger.e("initProcess isAlive = " + isConnected(), e);
        }
        // -1 after an exception.
        return -1;
    }

    public boolean finishActivityAffinity(IBinder token) {
        try {
            return ((IActivityManager) getService()).finishActivityAffinity(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean isAppInactive(String pkgName) {
        try {
            // The user comes from VirtualRuntime, not from an argument.
            return ((IActivityManager) getService()).isAppInactive(pkgName, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void setAppInactive(String pkgName, boolean isInactive) {
        try {
            ((IActivityManager) getService()).setAppInactive(pkgName, isInactive, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityResumed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityResumed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void addOrUpdateIntentSender(IntentSenderData intentSenderData) {
        try {
            ((IActivityManager) getService()).addOrUpdateIntentSender(intentSenderData, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void removeIntentSender(IBinder token) {
        try {
            ((IActivityManager) getService()).removeIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public android.os.IInterface acquireProviderClient(int userId, ProviderInfo providerInfo) {
        try {
            // The service returns a raw binder for the provider.
            IBinder provider = ((IActivityManager) getService()).acquireProviderClient(userId, providerInfo);
            if (provider != null) {
                // Converts the raw binder through the reflected ContentProviderNative.asInterface.
                // A null binder or any exception gives null.
                return Ref_ContentProviderNative.asInterface.invoke(provider);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void forceStopPackage(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).forceStopPackage(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unbindService(Context context, ServiceConnection connection) {
        try {
            // The connection is unwrapped first, so the wrapper that was bound is the object
            // unbound, and it leaves the static map. Context.unbindService throws
            // IllegalArgumentException for a connection the system does not know; that is logged
            // as a warning rather than rethrown.
            context.unbindService(unwrapConnection(connection));
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    public String getPackageForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getPackageForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ActivityInfo getActivityInfoForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityInfoForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ComponentName getActivityClassForToken(IBinder token) {
        try {
            return ((IActivityManager) getService()).getActivityClassForToken(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void activityFinish(IBinder token) {
        try {
            ((IActivityManager) getService()).activityFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean broadcastFinish(IBinder token) {
        try {
            return ((IActivityManager) getService()).broadcastFinish(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean finishActivity(IBinder token) {
        // Only activities from this process's ActivityThread can be found; otherwise this returns
        // false without contacting anything.
        Activity activity = getActivityForToken(token);
        if (activity == null) {
            AppLogger.e("finishActivity fail, activity = null");
            return false;
        }
        // walk up to the top-level parent activity
        while (true) {
            // Follows mParent until it is null. For an activity embedded in a parent (child →
            // parent), the loop stops at the parent, whose result is the one reported.
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                break;
            }
            activity = parent;
        }
        // The token stays the one passed in, but the result code and data come from the topmost
        // activity. The stop flags are always 0.
        boolean result = com.calvitia.sdk.compat.ActivityManagerCompat.finishActivity(token, Ref_Activity.mResultCode.get(activity), Ref_Activity.mResultData.get(activity), 0);
        // Marked finished after the call, whether or not finishing succeeded.
        Ref_Activity.mFinished.set(activity, true);
        return result;
    }

    public boolean finishActivityWithResult(IBinder token, int resultCode, Intent resultData, int stopFlags) {
        Activity activity = getActivityForToken(token);
        // With no local activity, the caller's result code, data and flags are used unchanged.
        if (activity == null) {
            return com.calvitia.sdk.compat.ActivityManagerCompat.finishActivity(token, resultCode, resultData, stopFlags);
        }
        // walk up to the top-level parent activity
        while (true) {
            Activity parent = Ref_Activity.mParent.get(activity);
            if (parent == null) {
                break;
            }
            activity = parent;
        }
        // When a local activity exists, the caller's resultCode and resultData are replaced by the
        // topmost activity's fields. Only stopFlags from the caller survives.
        resultCode = Ref_Activity.mResultCode.get(activity);
        resultData = Ref_Activity.mResultData.get(activity);
        boolean result = com.calvitia.sdk.compat.ActivityManagerCompat.finishActivity(token, resultCode, resultData, stopFlags);
        Ref_Activity.mFinished.set(activity, true);
        return result;
    }

    public boolean finishActivityDefault(IBinder token, int resultCode, Intent resultData) {
        // Equivalent to finishActivityWithResult with stopFlags 0.
        return finishActivityWithResult(token, resultCode, resultData, 0);
    }

    @Deprecated
    public void sendResult(IBinder token, String resultWho, int requestCode) {
        // Sends an empty result: null data and result code 0.
        sendActivityResult(token, resultWho, requestCode, null, 0);
    }

    @Deprecated
    public void sendActivityResult(IBinder token, String resultWho, int requestCode, Intent data, int resultCode) {
        Activity activity = getActivityForToken(token);
        // Only dispatched when the token maps to a local activity; otherwise nothing happens. The
        // result is delivered through the host main thread's reflected sendActivityResult.
        if (activity != null) {
            ActivityThread mainThread = HostContext.getMainThread();
            Ref_ActivityThread.sendActivityResult.invoke(mainThread, token, resultWho, requestCode, data, resultCode);
        }
    }

    public android.content.ComponentName getCallingActivity(IBinder token, String packageName) {
        try {
            return ((IActivityManager) getService()).getCallingActivity(token, packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public String getCallingPackage(IBinder token) {
        try {
            return ((IActivityManager) getService()).getCallingPackage(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public IntentSenderData getIntentSender(IBinder token) {
        try {
            return ((IActivityManager) getService()).getIntentSender(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean startActivityIntentSender(final IBinder caller, final Intent intent, final IBinder token, final String resultWho, final int requestCode, final Bundle options, final int flagsMask, final int flagsValues) {
        try {
            // false is returned only after an exception; otherwise the service's answer is passed
            // through.
            return ((IActivityManager) getService()).startActivityIntentSender(caller, intent, token, resultWho, requestCode, options, flagsMask, flagsValues);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void registerReceiver(String packageName, String receiverPackageName, final IIntentReceiver receiver, IntentFilter intentFilter, int requiredPermission, int userId) {
        try {
            ((IActivityManager) getService()).registerReceiver(packageName, receiverPackageName, receiver, intentFilter, requiredPermission, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void unregisterReceiver(final IIntentReceiver receiver) {
        try {
            ((IActivityManager) getService()).unregisterReceiver(receiver);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    @Deprecated
    public void sendBroadcast(Intent intent) {
        try {
            ((IActivityManager) getService()).sendBroadcast(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void sendBroadcastToApp(Intent intent) {
        // Targets the VirtualRuntime user.
        sendBroadcastToAppAsUser(intent, VirtualRuntime.getUserId());
    }

    public void sendBroadcastToAppAsUser(Intent intent, int userId) {
        try {
            ((IActivityManager) getService()).sendBroadcastToAppAsUser(intent, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean isApplicationRunningAsUser(String packageName, boolean includeSystem, int userId) {
        try {
            // false after an exception.
            return ((IActivityManager) getService()).isApplicationRunningAsUser(packageName, includeSystem, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public List<String> getRunningPackageNames() {
        return getRunningPackageNamesAsUser(VirtualRuntime.getUserId());
    }

    public List<String> getRunningPackageNamesAsUser(int userId) {
        try {
            // Whatever the service returns is passed through as is; only an exception yields the
            // new empty list.
            return ((IActivityManager) getService()).getRunningPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<String> getRunningProcessNames() {
        try {
            // Same fallback as above: an exception gives an empty list.
            return ((IActivityManager) getService()).getRunningProcessNames();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public void onApplicationBinded(String packageName) {
        try {
            ((IActivityManager) getService()).onApplicationBinded(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public AppTaskInfo getTaskInfo(int taskId) {
        try {
            // null after an exception.
            return ((IActivityManager) getService()).getTaskInfo(taskId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<ActivityManager.RunningTaskInfo> getTasks(int userId) {
        try {
            // An exception yields an empty list.
            return ((IActivityManager) getService()).getTasks(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public String getAppProcessName(int pid) {
        try {
            return ((IActivityManager) getService()).getAppProcessName(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void killProcessAsUser(String processName, int userId) {
        try {
            ((IActivityManager) getService()).killProcessAsUser(processName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public ActivityInfo resolveActivityInfo(final Intent intent, final int flags) {
        try {
            // Resolution uses the VirtualRuntime user, with the caller's flags passed through.
            return ((IActivityManager) getService()).resolveActivityInfo(intent, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public void killApplication(String pkgName) {
        try {
            ((IActivityManager) getService()).killApplication(pkgName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public boolean startInstrumentation(ComponentName className, String profileFile, final int flags, final Bundle arguments, final android.app.IInstrumentationWatcher watcher, final android.app.IUiAutomationConnection uiAutomationConnection, int userId, String instructionSet) {
        try {
            // false after an exception.
            return ((IActivityManager) getService()).startInstrumentation(className, profileFile, flags, arguments, watcher, uiAutomationConnection, userId, instructionSet);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public boolean clearApplicationUserData(String packageName, boolean keepState, final android.content.pm.IPackageDataObserver observer, int userId) {
        try {
            // false after an exception.
            return ((IActivityManager) getService()).clearApplicationUserData(packageName, keepState, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public List<ActivityManager.RunningServiceInfo> getServices(String packageName, int maxNum, int userId) {
        try {
            // Each RunningServiceInfoEx is converted to the framework's RunningServiceInfo,
            // keeping the service's order. A null list or an exception gives an empty list.
            List<RunningServiceInfoEx> services = ((IActivityManager) getService()).getServices(packageName, maxNum, userId);
            if (services != null) {
                List<ActivityManager.RunningServiceInfo> result = new ArrayList<>();
                for (RunningServiceInfoEx ex : services) {
                    result.add(ex.toRunningServiceInfo());
                }
                return result;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
        try {
            // Same conversion as getServices; null or failure becomes an empty list.
            List<RunningServiceInfoEx> runningServices = ((IActivityManager) getService()).getRunningServices(maxNum);
            if (runningServices != null) {
                List<ActivityManager.RunningServiceInfo> result = new ArrayList<>();
                for (RunningServiceInfoEx ex : runningServices) {
                    result.add(ex.toRunningServiceInfo());
                }
                return result;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public int getUidByPid(int pid) {
        try {
            // -1 after an exception.
            return ((IActivityManager) getService()).getUidByPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public List<String> getProcessPkgList(int pid) {
        try {
            // A null list from the service is turned into an empty list, as is an exception.
            List<String> list = ((IActivityManager) getService()).getProcessPkgList(pid);
            if (list != null) {
                return list;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public boolean isAppPid(int pid) {
        try {
            // false after an exception.
            return ((IActivityManager) getService()).isAppPid(pid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }


    public android.app.ActivityManager.RunningAppProcessInfo getRunningAppProcessInfo(int stubId) {
        try {
            // null after an exception.
            return ((IActivityManager) getService()).getRunningAppProcessInfo(stubId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public List<android.app.ActivityManager.RunningAppProcessInfo> getRunningAppProcessesAsUser(int userId) {
        try {
            // An exception yields an empty list.
            return ((IActivityManager) getService()).getRunningAppProcessesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public void activityCreated(IBinder clientActivityToken, IBinder token, int taskId) {
        try {
            ((IActivityManager) getService()).activityCreated(clientActivityToken, token, taskId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public void activityDestroyed(IBinder token) {
        try {
            ((IActivityManager) getService()).activityDestroyed(token);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<AppTaskInfo> getTaskInfoList(String packageName) {
        try {
            // Unlike most list methods here, failure returns null rather than an empty list, so
            // callers must check for null.
            return ((IActivityManager) getService()).getTaskInfoList(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public boolean isActivityRunningAsUser(String packageName, int userId) {
        try {
            // false after an exception.
            return ((IActivityManager) getService()).isActivityRunningAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public void frontActivityAsUser(String packageName, int userId) {
        try {
            ((IActivityManager) getService()).frontActivityAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }
}
