/*
 * Gives code in the virtual environment a typed front end to the remote package service registered
 * under ServiceContext.PACKAGE_SERVICE. Each method casts the interface from the inherited
 * getServiceInterface() to IPackageManager and forwards its arguments. On failure it logs the
 * exception and returns a neutral fallback: false, null, -1, -3, 0, an empty array or list, or a
 * failure ResultParcel. Overloads without a user id fill in VirtualRuntime.getUserId(), so they
 * act for the user the calling process runs as. ParceledListSlice and ParcelableList responses are
 * unwrapped to plain lists before they are returned.
 */
package com.calvitia.sdk.serviceclient;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.VirtualServiceClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.context.ServiceContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.EnvironmentInfo;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.PackageDetailInfo;
import com.calvitia.sdk.model.ResultParcel;
import com.calvitia.sdk.proxy.VirtualRuntime;
import com.calvitia.sdk.server.virtualservice.am.LaunchActivityInfo;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.IPackageManager;
import com.calvitia.sdk.server.virtualservice.pm.ParcelableList;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton: the only constructor is private, so getInstance() is the sole way to get
 * an instance.
 */
public final class PackageManagerClient extends VirtualServiceClient {
    private static PackageManagerClient instance;

    private PackageManagerClient() {
        super(ServiceContext.PACKAGE_SERVICE);
    }

    /**
     * Overrides the superclass conversion hook by delegating to asPackageManager. This is why
     * every method below can cast getServiceInterface() to IPackageManager.
     */
    @Override
    public IInterface asServiceInterface(IBinder binder) {
        return asPackageManager(binder);
    }

    /**
     * Uses the generated AIDL stub's asInterface, which returns the local object when the binder
     * lives in the same process and a proxy otherwise.
     */
    public IPackageManager asPackageManager(IBinder binder) {
        return IPackageManager.Stub.asInterface(binder);
    }

    /**
     * Creates the instance on the first call while holding the class lock, so two threads racing
     * on that first call cannot build two clients; every later call returns the same object.
     */
    public static PackageManagerClient getInstance() {
        synchronized (PackageManagerClient.class) {
            if (instance == null) {
                instance = new PackageManagerClient();
            }
        }

        return instance;
    }

    /**
     * Checks against the user id of the running virtual process; see isPackageInstalledAsUser for
     * the failure result.
     */
    public boolean isPackageInstalledAsCurrentUser(String pkgName) {
        return isPackageInstalledAsUser(pkgName, VirtualRuntime.getUserId());
    }

    /**
     * Any exception, including a remote failure, is logged and reported as not installed. So false
     * does not tell an absent package apart from an unreachable service.
     */
    public boolean isPackageInstalledAsUser(String pkgName, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).isPackageInstalledAsUser(pkgName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Returns null both when the service has no name for the uid and when the call fails.
     */
    public String getNameForUid(int uid) {
        try {
            return ((IPackageManager) getServiceInterface()).getNameForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * A null result may mean the service answered null or that the call threw; the log is the only
     * way to tell which.
     */
    public String getServerPackageName() {
        try {
            return ((IPackageManager) getServiceInterface()).getServerPackageName();
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * Purely local check with no remote call. It is true for null or empty names and for the name
     * from MainPackageEnvironment.getServerHostPkgName(); for example, "" gives true without even
     * reading the server name.
     */
    public boolean isEmptyOrServerPackage(String pkgName) {
        return TextUtils.isEmpty(pkgName) || MainPackageEnvironment.getServerHostPkgName().equals(pkgName);
    }

    /**
     * Only the first entry of the service's list is used. A null or empty list, or a failure,
     * yields null.
     */
    public String getPackageNameForReferrer(String referrer) {
        try {
            List<String> pkgNames = ((IPackageManager) getServiceInterface()).getNamesForReferrer(referrer);
            if (pkgNames != null && !pkgNames.isEmpty()) {
                return pkgNames.get(0);
            }

        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Unlike most lookups here, a failure falls back to the host's own package name rather than
     * null, so a throwing call still gives a usable name. A null returned by the service itself is
     * passed through unchanged.
     */
    public String getHostPackageName(String packageName) {
        try {
            return ((IPackageManager) getServiceInterface()).getHostPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return HostContext.getPackageName();
    }

    public String getReferrer(String pkgName) {
        try {
            return ((IPackageManager) getServiceInterface()).getReferrer(pkgName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * A null or empty package name returns null without making the remote call.
     */
    public EnvironmentInfo getPackageEnvironmentInfo(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                return ((IPackageManager) getServiceInterface()).getPackageEnvironmentInfo(packageName);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * On failure returns a zero-length array rather than null, so that result can be iterated
     * directly. A null array from the service is still passed through.
     */
    public String[] getDangerousPermissions(String packageName) {
        try {
            return ((IPackageManager) getServiceInterface()).getDangerousPermissions(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new String[0];
    }

    /**
     * A failure reads as not in progress, the same as a completed or unknown install.
     */
    public boolean isPackageInstallationInProgress(String packageName) {
        try {
            return ((IPackageManager) getServiceInterface()).isPackageInstallationInProgress(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return false;
    }

    /**
     * The slice is unwrapped with getList(). A null slice and an exception both give a new empty
     * list, so an empty result cannot tell no match from failure.
     */
    public List<ResolveInfo> queryIntentServices(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> resolveInfos = ((IPackageManager) getServiceInterface()).queryIntentServices(
                    intent, resolvedType, flags, userId);
            if (resolveInfos != null) {
                return resolveInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public String getInstallerPackageName(String packageName) {
        try {
            return ((IPackageManager) getServiceInterface()).getInstallerPackageName(packageName);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Passes a null observer, so the caller gets no completion callback.
     */
    public void clearApplicationUserData(String pkgName, int userId) {
        clearApplicationUserData(pkgName, null, userId);
    }

    /**
     * Errors are only logged; the caller gets no sign that clearing failed.
     */
    public void clearApplicationUserData(String pkgName, IPackageDataObserver observer, int userId) {
        try {
            ((IPackageManager) getServiceInterface()).clearApplicationUserData(pkgName, observer, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public PermissionInfo getPermissionInfo(String name, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getPermissionInfo(name, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    /**
     * Defaults needSaveData to true and targets the current virtual user; for example,
     * uninstallPackage(p) becomes uninstallPackageAsUser(p, true, VirtualRuntime.getUserId()).
     */
    public boolean uninstallPackage(String packageName) {
        return uninstallPackage(packageName, true);
    }

    public boolean uninstallPackage(String packageName, boolean needSaveData) {
        return uninstallPackageAsUser(packageName, needSaveData, VirtualRuntime.getUserId());
    }

    /**
     * False covers both a refusal reported by the service and a thrown exception.
     */
    public boolean uninstallPackageAsUser(String packageName, boolean needSaveData, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).uninstallPackageAsUser(packageName, needSaveData, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public Intent getLaunchIntentForPackageAsUser(String pkgName, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getLaunchIntentForPackageAsUser(pkgName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
            return null;
        }
    }

    /**
     * The single argument is forwarded as the first parameter of the three-argument overload, with
     * no config and the host package as installer.
     */
    public ResultParcel installPackage(String pkgPath) {
        return installPackage(pkgPath, null, HostContext.getPackageName());
    }

    /**
     * A null config is replaced by one built with default builder settings. If converting the
     * config to JSON throws, the error is swallowed and a null config string is sent. Remote
     * failures are logged and returned as ResultParcel.failure(e) instead of being thrown.
     */
    public ResultParcel installPackage(String pkgName, InstallConfig installConfig, String installerPkgName) {
        if (installConfig == null) {
            InstallConfig.Builder builder = new InstallConfig.Builder();
            installConfig = builder.build();
        }

        JSONObject installJson = null;
        try {
            installJson = installConfig.toJSONObject();
        } catch (Throwable ignored) {
        }

        try {
            return ((IPackageManager) getServiceInterface()).installPackageFromConfig(pkgName, installJson != null ? installJson.toString() : null, installerPkgName);
        } catch (Exception e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }

    /**
     * Catches Throwable, not just Exception, so errors raised during the call also come back as a
     * failure result.
     */
    public ResultParcel installPackageFromBaseApk(String packagePath, int reinstallFlag) {
        try {
            return ((IPackageManager) getServiceInterface()).installPackageFromBaseApk(packagePath, reinstallFlag);
        } catch (Throwable e) {
            AppLogger.e(e);
            return ResultParcel.failure(e);
        }
    }

    /**
     * A failure yields -1, which callers must check before using the value as a uid.
     */
    public int getUidForSharedUser(String name) {
        try {
            return ((IPackageManager) getServiceInterface()).getUidForSharedUser(name);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -1;
    }

    public String[] getPackagesForUid(int uid) {
        try {
            return ((IPackageManager) getServiceInterface()).getPackagesForUid(uid);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new String[0];
    }

    /**
     * Resolves the provider for the current virtual user by delegating to resolveContentProvider.
     */
    public ProviderInfo resolveContentProviderForCurrentUser(String name, int flags) {
        return resolveContentProvider(name, flags, VirtualRuntime.getUserId());
    }


    public ProviderInfo resolveContentProvider(String name, int flags, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).resolveContentProvider(name, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ApplicationInfo getApplicationInfoAsUser(String packageName, int flags, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getApplicationInfoAsUser(packageName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ApplicationInfo getApplicationInfoAsCurrentUser(String packageName, int flags) {
        return getApplicationInfoAsUser(packageName, flags, VirtualRuntime.getUserId());
    }

    /**
     * Takes no user id; the flags are the only input to the service.
     */
    public List<ApplicationInfo> getInstalledApplications(int flags) {
        try {
            ParceledListSlice<ApplicationInfo> applicationInfos = ((IPackageManager) getServiceInterface()).getInstalledApplications(flags);
            if (applicationInfos != null) {
                return applicationInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    /**
     * The caller supplies the user id, and a null slice or failure gives a new empty list.
     */
    public List<PackageInfo> getInstalledPackages(int flags, int userId) {
        try {
            ParceledListSlice<PackageInfo> packageInfos = ((IPackageManager) getServiceInterface()).getInstalledPackagesAsUser(flags, userId);
            if (packageInfos != null) {
                return packageInfos.getList();

            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public PackageDetailInfo getPackageDetailInfo(String packageName, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getPackageDetailInfo(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Measures the remote call with SystemClock.uptimeMillis and logs the entry count and elapsed
     * time; for example, 42 packages fetched in 15 ms logs "count = 42, 15ms". A null response or
     * any exception returns a new empty list.
     */
    public List<PackageDetailInfo> getInstalledPackageDetails(int flags, int userId) {
        try {
            long st = SystemClock.uptimeMillis();
            ParcelableList<PackageDetailInfo> response =
                    ((IPackageManager) getServiceInterface()).getInstalledPackageDetailsAsUser(flags, userId);
            if (response != null) {
                List<PackageDetailInfo> infos = response.getList();
                AppLogger.d("getInstalledPackageDetails count = " + infos.size() + ", " + (SystemClock.uptimeMillis() - st) + "ms");
                return infos;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    /**
     * The service's list is returned as is; only a failure maps to a new empty list.
     */
    public List<String> getInstalledPackageNames(int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getInstalledPackageNamesAsUser(userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public ResolveInfo resolveService(Intent intent, String resolvedType, int flags, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).resolveService(intent, resolvedType, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Queries for the current virtual user and returns 0 when the call fails.
     */
    public int getComponentEnabledSetting(ComponentName component) {
        try {
            return ((IPackageManager) getServiceInterface()).getComponentEnabledSetting(component, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return 0;
    }

    /**
     * The user id is always the current virtual user; failures are logged but not reported to the
     * caller.
     */
    public void setComponentEnabledSetting(ComponentName component, int newState, int flags) {
        try {
            ((IPackageManager) getServiceInterface()).setComponentEnabledSetting(component, newState, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
    }

    public List<ResolveInfo> queryIntentReceivers(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> resolveInfos = ((IPackageManager) getServiceInterface()).queryIntentReceivers(intent, resolvedType, flags, userId);
            if (resolveInfos != null) {
                return resolveInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    /**
     * bootCompleted is forwarded to the service as is and is not interpreted here.
     */
    public List<ReceiverInfo> getReceiverInfos(String packageName, String className, int flags, boolean bootCompleted) {
        try {
            ParcelableList<ReceiverInfo> receiverInfos = ((IPackageManager) getServiceInterface()).getReceiverInfos(packageName, className, flags, bootCompleted);
            if (receiverInfos != null) {
                return receiverInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }

    /**
     * The caller supplies the user id here, unlike getReceiverInfo below, which always uses the
     * current virtual user.
     */
    public ReceiverInfo getReceiverInfoFromComponent(ComponentName componentName, int systemUserId, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getReceiverInfoFromComponent(componentName, systemUserId, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public ActivityInfo getReceiverInfo(ComponentName component, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getReceiverInfo(component, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Looks up the activity for the current virtual user; a failure gives null, as for an unknown
     * component.
     */
    public ActivityInfo getActivityInfo(ComponentName component, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getActivityInfo(component, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public LaunchActivityInfo getLaunchActivityInfoForPackageAsUser(String packageName, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getLaunchActivityInfoForPackageAsUser(packageName, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    public PackageInfo getPackageInfoAsUser(String packageName, int flags, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).getPackageInfoAsUser(packageName, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Sends flags 0 and the current virtual user; a failure yields -1.
     */
    public int getPackageUid(String packageName) {
        try {
            return ((IPackageManager) getServiceInterface()).getPackageUid(packageName, 0, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
            return -1;
        }
    }

    /**
     * Returns the service's comparison code, or -3 when the call throws.
     */
    public int checkSignatures(String pkgName1, String pkgName2) {
        try {
            return ((IPackageManager) getServiceInterface()).checkSignatures(pkgName1, pkgName2);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return -3;
    }

    /**
     * Only RemoteException is caught, so any other exception, such as a failed cast, reaches the
     * caller instead of producing -3.
     */
    public int checkUidSignatures(int firstUid, int secondUid) {
        try {
            return ((IPackageManager) getServiceInterface()).checkUidSignatures(firstUid, secondUid);
        } catch (RemoteException e) {
            AppLogger.e(e);
        }
        return -3;
    }

    public InstrumentationInfo getInstrumentationInfo(ComponentName component, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getInstrumentationInfo(component, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public PermissionGroupInfo getPermissionGroupInfo(String name, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getPermissionGroupInfo(name, flags);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ServiceInfo getServiceInfo(ComponentName component, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getServiceInfo(component, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    public ProviderInfo getProviderInfo(ComponentName component, int flags) {
        try {
            return ((IPackageManager) getServiceInterface()).getProviderInfo(component, flags, VirtualRuntime.getUserId());
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return null;
    }

    /**
     * Derives the MIME type from the intent through the host context's content resolver, then
     * delegates. The intent must be non-null because this call runs outside any try block.
     */
    public List<ResolveInfo> queryIntentActivities(Intent intent, int flags, int userId) {
        return queryIntentActivities(intent, intent.resolveTypeIfNeeded(HostContext.getContext().getContentResolver()), flags, userId);
    }

    public List<ResolveInfo> queryIntentActivities(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> resolveInfos = ((IPackageManager) getServiceInterface()).queryIntentActivities(intent, resolvedType, flags, userId);
            if (resolveInfos != null) {
                return resolveInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ResolveInfo> queryIntentContentProviders(Intent intent, String resolvedType, int flags, int userId) {
        try {
            ParceledListSlice<ResolveInfo> resolveInfos = ((IPackageManager) getServiceInterface()).queryIntentContentProviders(intent, resolvedType,
                    flags, userId);

            if (resolveInfos != null) {
                return resolveInfos.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return new ArrayList<>();
    }

    public List<ProviderInfo> queryContentProviders(String processName, int uid, int flags) {
        try {
            ParceledListSlice<ProviderInfo> queryContentProviders = ((IPackageManager) getServiceInterface()).queryContentProviders(processName, uid, flags);
            if (queryContentProviders != null) {
                return queryContentProviders.getList();
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        return new ArrayList<>();
    }


    /**
     * The installer interface comes from the service; null means the call failed.
     */
    public IPackageInstaller getPackageInstaller() {
        try {
            return ((IPackageManager) getServiceInterface()).getPackageInstaller();
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * False covers both an unsupported intent and a failed call.
     */
    public boolean activitySupportsIntent(ComponentName componentName, Intent intent, String resolvedType) {
        try {
            return ((IPackageManager) getServiceInterface()).activitySupportsIntent(componentName, intent, resolvedType);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    public ResolveInfo resolveActivityAsUser(Intent intent, int flags, int userId) {
        try {
            return ((IPackageManager) getServiceInterface()).resolveActivityAsUser(intent, flags, userId);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }

    /**
     * Resolves for the current virtual user. A null result is returned unchanged; the only extra
     * work in that case is a debug log when the action is speech recognition and the running
     * client is one particular package.
     */
    public ResolveInfo resolveIntent(Intent intent, String resolvedType, int flags) {
        try {
            ResolveInfo resolveInfo = ((IPackageManager) getServiceInterface()).resolveIntent(intent, resolvedType, flags, VirtualRuntime.getUserId());
            if (resolveInfo == null) {
                String action = intent.getAction();
                // The client package name is read only on the null path and is used for nothing
                // but the log check.
                String currentPkgName = VirtualClient.getInst().getVirtualClientPkgName();
                if (!TextUtils.isEmpty(action) && !TextUtils.isEmpty(currentPkgName)) {
                    if (action.equals("android.speech.action.RECOGNIZE_SPEECH") && currentPkgName.equals("com.google.android.apps.maps")) {
                        AppLogger.d("resolveIntent request speech " + currentPkgName);
                    }
                }
            }
            return resolveInfo;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return null;
    }
}
